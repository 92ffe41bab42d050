/*
 * Names ArticuloDAO searches but defines no attribute of its own, so every condition on it comes
 * from the inherited persistent-entity criterion.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ArticuloDAO".
 */
public class CriterioDeBusquedaDeArticuloDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Links the new criterion under its parent, passing the caller's class and attribute names on
	 * unchanged.
	 */
	public CriterioDeBusquedaDeArticuloDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
