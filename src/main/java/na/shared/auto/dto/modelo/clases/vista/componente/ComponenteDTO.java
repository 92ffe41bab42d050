package na.shared.auto.dto.modelo.clases.vista.componente;

import java.io.Serializable;
import java.util.ArrayList;

import na.shared.core.modelo.componente.TipoDeComponente;

/**
 * Describes a screen to open: its kind and the menu option it was opened from, if any. A screen sends notices
 * to the receivers registered on its descriptor (they are not sent to the server).
 */
public class ComponenteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Receives the notices a screen sends, such as the rows selected in its result panel.
	 */
	public interface ReceptorDeAvisos {
		void recibirAviso(Object aviso);
	}

	private TipoDeComponente tipoDeComponente = null;
	private String opcionDeMenu = null;
	private transient ArrayList<ReceptorDeAvisos> receptoresDeAvisos = null;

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

	public boolean tieneOpcionDeMenu() {
		return opcionDeMenu != null;
	}

	public String getOpcionDeMenu() {
		return opcionDeMenu;
	}

	public void setOpcionDeMenu(String opcionDeMenu) {
		this.opcionDeMenu = opcionDeMenu;
	}

	public void agregarReceptorDeAvisos(ReceptorDeAvisos receptor) {
		if (receptoresDeAvisos == null)
			receptoresDeAvisos = new ArrayList<ReceptorDeAvisos>();
		receptoresDeAvisos.add(receptor);
	}

	public void enviarAviso(Object aviso) {
		if (receptoresDeAvisos != null)
			for (ReceptorDeAvisos receptor : new ArrayList<ReceptorDeAvisos>(receptoresDeAvisos))
				receptor.recibirAviso(aviso);
	}
}
