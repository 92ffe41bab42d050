/*
 * Builds searches over TipoDeCircuitoComercialDAO, either as a root query with a paginator or as
 * one attribute of a parent criterion, and fixes the class name in both cases.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the kinds of commercial circuit.
 */
public class CriterioDeBusquedaDeTipoDeCircuitoComercialDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * A true incluirFiltroPorBajaLogica adds the condition that baja lógica equals NULL; false
	 * leaves only what the inherited criterion holds.
	 */
	public CriterioDeBusquedaDeTipoDeCircuitoComercialDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, "TipoDeCircuitoComercialDAO");
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDeTipoDeCircuitoComercialDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		// Unlike the root constructor, this one never adds the baja lógica condition.
		super(criterioDeBusquedaDAOPadre, "TipoDeCircuitoComercialDAO", nombreDeAtributo);
	}
}
