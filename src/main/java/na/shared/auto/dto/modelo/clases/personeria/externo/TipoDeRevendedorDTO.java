/*
 * Reseller type DTO holding a single name, which is also its display text.
 */
package na.shared.auto.dto.modelo.clases.personeria.externo;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Tipo de revendedor; se muestra por su nombre.
 */
public class TipoDeRevendedorDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String nombre = null;

	public TipoDeRevendedorDTO() {
	}

	public TipoDeRevendedorDTO(Long id) {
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
