package na.shared.auto.dto.modelo.clases.persistencia;

import java.io.Serializable;

/**
 * Composite id of an entity on the client: the id within its server and the server that created it.
 */
public class IDCompuestoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id = null;
	private Long idDeServidor = null;

	public IDCompuestoDTO() {
	}

	public IDCompuestoDTO(Long id, Long idDeServidor) {
		this.id = id;
		this.idDeServidor = idDeServidor;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdDeServidor() {
		return idDeServidor;
	}

	public void setIdDeServidor(Long idDeServidor) {
		this.idDeServidor = idDeServidor;
	}

	@Override
	public String toString() {
		return id + "*" + idDeServidor;
	}
}
