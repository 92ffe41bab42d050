/*
 * Child criterion for a DomicilioDAO attribute of another criterion, carrying only the inherited
 * conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.geografia;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "DomicilioDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeDomicilioDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * There is no root constructor; the caller's class and attribute names pass through unchanged.
	 */
	public CriterioDeBusquedaDeDomicilioDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
