package na.shared.auto.dto.modelo.clases.vista.componente;

import java.io.Serializable;

import na.shared.core.modelo.componente.TipoDeComponente;

/**
 * Describes a screen to open: its kind.
 */
public class ComponenteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TipoDeComponente tipoDeComponente = null;

	public ComponenteDTO() {
	}

	public ComponenteDTO(TipoDeComponente tipoDeComponente) {
		this.tipoDeComponente = tipoDeComponente;
	}

	public TipoDeComponente getTipoDeComponente() {
		return tipoDeComponente;
	}

	public void setTipoDeComponente(TipoDeComponente tipoDeComponente) {
		this.tipoDeComponente = tipoDeComponente;
	}
}
