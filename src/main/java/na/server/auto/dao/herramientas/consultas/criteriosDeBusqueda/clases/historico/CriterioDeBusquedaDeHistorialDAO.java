/*
 * Child criterion for a HistorialDAO attribute of another criterion, carrying only the inherited
 * conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.historico;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "HistorialDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeHistorialDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * There is no root constructor; the caller picks the class and attribute names.
	 */
	public CriterioDeBusquedaDeHistorialDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
