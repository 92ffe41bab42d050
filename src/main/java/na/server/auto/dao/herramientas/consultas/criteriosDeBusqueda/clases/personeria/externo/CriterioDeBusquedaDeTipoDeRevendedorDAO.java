/*
 * Builds the search criterion for TipoDeRevendedorDAO with no attributes of its own. It can be
 * used top-level, with a paginator and an optional logical-deletion filter, or nested under a
 * parent criterion as its attribute nombreDeAtributo.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the kinds of reseller.
 */
public class CriterioDeBusquedaDeTipoDeRevendedorDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	public CriterioDeBusquedaDeTipoDeRevendedorDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, "TipoDeRevendedorDAO");
		// Only the paginated constructor can set the logical-deletion criterion to compare equal
		// to NULL; the nested one never does.
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDeTipoDeRevendedorDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, "TipoDeRevendedorDAO", nombreDeAtributo);
	}
}
