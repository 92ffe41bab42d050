/*
 * Child criterion for a ZonaGeograficaDAO attribute of another criterion, with no conditions of
 * its own.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.geografia;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ZonaGeograficaDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeZonaGeograficaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Parent, class name and attribute name go unchanged to the inherited constructor.
	 */
	public CriterioDeBusquedaDeZonaGeograficaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
