package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the ledger accounts, on the client.
 */
public class CriterioDeBusquedaDeCuentaContableDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;


	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDeCuentaContableDTO() {
	}

	public CriterioDeBusquedaDeCuentaContableDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDeCuentaContableDTO buscarTodos(int cantidadMaxima) {
		return new CriterioDeBusquedaDeCuentaContableDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDeCuentaContableDTO buscarTodos() {
		return buscarTodos(10000);
	}
}
