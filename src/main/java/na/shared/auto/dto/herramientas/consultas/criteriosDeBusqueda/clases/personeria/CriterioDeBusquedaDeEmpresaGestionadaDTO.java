package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the managed companies, on the client.
 */
public class CriterioDeBusquedaDeEmpresaGestionadaDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;


	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDeEmpresaGestionadaDTO() {
	}

	public CriterioDeBusquedaDeEmpresaGestionadaDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDeEmpresaGestionadaDTO buscarTodos(int cantidadMaxima) {
		return new CriterioDeBusquedaDeEmpresaGestionadaDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDeEmpresaGestionadaDTO buscarTodos() {
		return buscarTodos(10000);
	}
}
