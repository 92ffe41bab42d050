/*
 * Activity DTO holding a single name, which is also its display text.
 */
package na.shared.auto.dto.modelo.clases.personeria;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Actividad; se muestra por su nombre.
 */
public class ActividadDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String nombre = null;

	public ActividadDTO() {
	}

	public ActividadDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// A null name shows as empty text rather than "null", so lists and sorting by compareTo
		// see "" for unnamed activities.
		return nombre != null ? nombre : "";
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
