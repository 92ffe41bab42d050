package na.shared.auto.dto.modelo.clases.personeria.externo;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Persona que puede llegar a ser revendedor; se muestra por su apellido y nombre.
 */
public class RevendedorPotencialDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String apellido = null;
	private String nombre = null;

	public RevendedorPotencialDTO() {
	}

	public RevendedorPotencialDTO(Long id) {
		super(id);
	}

	/**
	 * "apellido, nombre", or the one of them there is; empty for none.
	 */
	@Override
	public String toString() {
		if (apellido == null)
			return nombre != null ? nombre : "";
		return nombre != null ? apellido + ", " + nombre : apellido;
	}

	public String getApellido() {
		return apellido;
	}

	public void setApellido(String apellido) {
		this.apellido = apellido;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
