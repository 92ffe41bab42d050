/*
 * Child criterion for a TipoDeImpuestoDAO attribute of another criterion; it adds no conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "TipoDeImpuestoDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeTipoDeImpuestoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * There is no root constructor, so the criterion always hangs under the given parent, with the
	 * caller's names.
	 */
	public CriterioDeBusquedaDeTipoDeImpuestoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
