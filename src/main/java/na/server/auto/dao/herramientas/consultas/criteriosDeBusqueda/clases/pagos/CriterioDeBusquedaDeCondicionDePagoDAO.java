/*
 * Nested criterion built from a parent criterion, with no attributes of its own.
 * CriterioDeBusquedaDeEmpresaDAO creates it for the collection condicionesDePago.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.pagos;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "CondicionDePagoDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeCondicionDePagoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * The three-argument base constructor fills in null for the instantiated class name and the
	 * alias.
	 */
	public CriterioDeBusquedaDeCondicionDePagoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
