package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the resellers: by the attributes of a potential reseller.
 */
public class CriterioDeBusquedaDeRevendedorDAO extends CriterioDeBusquedaDeRevendedorPotencialDAO {

	public CriterioDeBusquedaDeRevendedorDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, incluirFiltroPorBajaLogica, "RevendedorDAO");
	}
}
