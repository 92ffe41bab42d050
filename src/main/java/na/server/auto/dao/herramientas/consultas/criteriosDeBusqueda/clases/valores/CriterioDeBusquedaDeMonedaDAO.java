/*
 * Search criterion for a currency, built only under a parent criterion; it declares no attributes,
 * so its conditions are the inherited persistent-entity ones.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "MonedaDAO".
 */
public class CriterioDeBusquedaDeMonedaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * The parent and both names are passed up unchanged.
	 */
	public CriterioDeBusquedaDeMonedaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
