/*
 * Child criterion for a TipoDeProporcionDAO attribute of another criterion; it adds no conditions
 * beyond the inherited ones.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "TipoDeProporcionDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeTipoDeProporcionDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Both names come from the caller and are passed on unchanged, together with the parent.
	 */
	public CriterioDeBusquedaDeTipoDeProporcionDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
