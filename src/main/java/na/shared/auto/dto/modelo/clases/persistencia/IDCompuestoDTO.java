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

	public Long getIdDeServidor() {
		return idDeServidor;
	}
}
