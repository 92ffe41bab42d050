/*
 * Nested criterion built from a parent criterion. CriterioDeBusquedaDeEmpresaDAO uses it both for
 * the collection imagenes and for the single attribute logo.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.multimedia;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "FotoDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeFotoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Passes null as the instantiated class name and as the alias, through the three-argument base
	 * constructor.
	 */
	public CriterioDeBusquedaDeFotoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
