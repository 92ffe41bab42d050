/*
 * Child criterion for an ImpuestoDAO attribute of another criterion, with only the inherited
 * conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ImpuestoDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeImpuestoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Parent, class name and attribute name go unchanged to the inherited constructor.
	 */
	public CriterioDeBusquedaDeImpuestoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
