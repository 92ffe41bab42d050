/*
 * Person type DTO holding a single name, which is also its display text.
 */
package na.shared.auto.dto.modelo.clases.personeria.auxiliares;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Tipo de persona; se muestra por su nombre.
 */
public class TipoDePersonaDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String nombre = null;

	public TipoDePersonaDTO() {
	}

	public TipoDePersonaDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// A null name shows as empty text rather than "null", so compareTo sorts unnamed types
		// first.
		return nombre != null ? nombre : "";
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
