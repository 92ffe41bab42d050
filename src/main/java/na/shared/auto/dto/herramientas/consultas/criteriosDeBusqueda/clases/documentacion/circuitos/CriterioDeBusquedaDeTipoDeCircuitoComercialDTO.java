package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the kinds of commercial circuit, on the client.
 */
public class CriterioDeBusquedaDeTipoDeCircuitoComercialDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;


	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDeTipoDeCircuitoComercialDTO() {
	}

	public CriterioDeBusquedaDeTipoDeCircuitoComercialDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDeTipoDeCircuitoComercialDTO buscarTodos(int cantidadMaxima) {
		return new CriterioDeBusquedaDeTipoDeCircuitoComercialDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDeTipoDeCircuitoComercialDTO buscarTodos() {
		return buscarTodos(10000);
	}
}
