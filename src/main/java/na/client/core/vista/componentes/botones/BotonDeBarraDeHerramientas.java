/*
 * A toolbar button made only through its Builder. The Builder collects the text, colour, icon and
 * click action, each with a default, and build passes them to the private constructor. That
 * constructor sets the caption, style and background and attaches the action.
 */
package na.client.core.vista.componentes.botones;

import com.google.gwt.user.client.ui.Button;

import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;

/**
 * A button of a toolbar or of a dialog: icon, text and colour, and what it does when pressed.
 */
public class BotonDeBarraDeHerramientas extends Button {

	/**
	 * Defaults: empty text, a grey background, no icon and no action.
	 */
	public static class Builder {

		private String textoDelBoton = "";
		private String color = "#546e7a";
		private IconoDeBoton iconoDeBoton = null;
		private CallbackOnBotonPresionado callbackOnBotonPresionado = null;

		public Builder textoDelBoton(String textoDelBoton) {
			this.textoDelBoton = textoDelBoton;
			return this;
		}

		public Builder color(String color) {
			this.color = color;
			return this;
		}

		public Builder iconoDeBoton(IconoDeBoton iconoDeBoton) {
			this.iconoDeBoton = iconoDeBoton;
			return this;
		}

		public Builder callbackOnBotonPresionado(CallbackOnBotonPresionado callbackOnBotonPresionado) {
			this.callbackOnBotonPresionado = callbackOnBotonPresionado;
			return this;
		}

		public BotonDeBarraDeHerramientas build() {
			return new BotonDeBarraDeHerramientas(this);
		}
	}

	private BotonDeBarraDeHerramientas(final Builder builder) {
		// The caption is the icon character, a space, then the text. NUEVO with "Nuevo" gives "+
		// Nuevo"; with no icon it is just the text.
		super((builder.iconoDeBoton != null ? builder.iconoDeBoton.getCaracter() + " " : "") + builder.textoDelBoton);
		setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().botonDeBarraDeHerramientas());
		// An inline background set on the element takes precedence over the colour from the style
		// class.
		getElement().getStyle().setBackgroundColor(builder.color);
		// With no callback, no click handler is added and the button does nothing when pressed.
		if (builder.callbackOnBotonPresionado != null) {
			addClickHandler(evento -> builder.callbackOnBotonPresionado.onBotonPresionado());
		}
	}
}
