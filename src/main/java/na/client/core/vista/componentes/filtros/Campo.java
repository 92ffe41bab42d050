package na.client.core.vista.componentes.filtros;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;

/**
 * Base of the field widgets: a label, the editor of the value and the line of its message. The value lives in the
 * field's configuration (FiltroDTO), bound to an entity in a form. A required field without value does not
 * validate and says so.
 */
public abstract class Campo<V> extends Composite {

	private final FlowPanel panel = new FlowPanel();
	private final Label etiqueta = new Label();
	private final Label mensaje = new Label();
	private final FiltroDTO<V> filtroDTO;
	private final boolean requerido;
	private final int anchoDeEtiqueta;
	private final Long ancho;
	private final String textoDeEtiqueta;
	private final boolean etiquetaEnElMismoRenglon;

	/**
	 * A null etiqueta or descripcion takes the one of the configuration; anchos of 0 (or null) take the width
	 * available.
	 */
	protected Campo(String textoDeEtiqueta, String descripcion, FiltroDTO<V> filtroDTO, boolean requerido, int anchoDeEtiqueta, Long ancho,
			boolean etiquetaEnElMismoRenglon) {
		this.filtroDTO = filtroDTO;
		this.requerido = requerido || filtroDTO.isRequerido();
		this.anchoDeEtiqueta = anchoDeEtiqueta;
		this.ancho = ancho;
		this.etiquetaEnElMismoRenglon = etiquetaEnElMismoRenglon;
		this.textoDeEtiqueta = textoDeEtiqueta != null ? textoDeEtiqueta : filtroDTO.getEtiqueta();
		etiqueta.setText((this.textoDeEtiqueta != null ? this.textoDeEtiqueta : "") + (this.requerido ? " *" : ""));
		String ayuda = descripcion != null ? descripcion : filtroDTO.getDescripcion();
		if (ayuda != null) {
			etiqueta.setTitle(ayuda);
		}
		initWidget(panel);
		setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().campo());
	}

	/**
	 * Puts the editor after the label; the subclass calls it once its editor exists.
	 */
	protected void armar(Widget editor) {
		etiqueta.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().etiquetaDeCampo());
		if (etiquetaEnElMismoRenglon) {
			if (anchoDeEtiqueta > 0) {
				etiqueta.setWidth(anchoDeEtiqueta + "px");
			}
		} else {
			etiqueta.getElement().getStyle().setProperty("display", "block");
		}
		panel.add(etiqueta);
		if (ancho != null && ancho > 0) {
			editor.setWidth(ancho + "px");
		} else if (!etiquetaEnElMismoRenglon) {
			editor.setWidth("95%");
		}
		panel.add(editor);
		mensaje.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().mensajeDeCampo());
		panel.add(mensaje);
	}

	public FiltroDTO<V> getFiltroDTO() {
		return filtroDTO;
	}

	public String getEtiqueta() {
		return textoDeEtiqueta;
	}

	public boolean isRequerido() {
		return requerido;
	}

	/**
	 * True when the value is valid; otherwise the message under the field tells why.
	 */
	public boolean validar() {
		String error = getError();
		mensaje.setText(error != null ? error : "");
		return error == null;
	}

	/**
	 * The reason the value is not valid, or null.
	 */
	protected String getError() {
		if (requerido && !filtroDTO.tieneValor()) {
			return "El campo " + (textoDeEtiqueta != null ? textoDeEtiqueta + " " : "") + "es requerido";
		}
		return null;
	}

	/**
	 * Shows again the value of the configuration, after it changed from outside the field.
	 */
	public abstract void refrescar();

	/**
	 * What pressing Enter in the field does; nothing unless a screen says otherwise.
	 */
	public void accionOnEnter() {
	}
}
