package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the resellers, on the client: a reseller is searched by the attributes of a potential reseller.
 */
public class CriterioDeBusquedaDeRevendedorDTO extends CriterioDeBusquedaDeRevendedorPotencialDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDeRevendedorDTO() {
	}

	public CriterioDeBusquedaDeRevendedorDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDeRevendedorDTO buscarTodos(int cantidadMaxima) {
		return new CriterioDeBusquedaDeRevendedorDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDeRevendedorDTO buscarTodos() {
		return buscarTodos(10000);
	}
}
