package na.client.core.vista.componentes.botones;

/**
 * The icons of the buttons, drawn as characters before the text.
 */
public enum IconoDeBoton {
	FILTROS("\u2630"), NUEVO("+"), EDITAR_CAMPO("\u270E"), ELIMINAR("\u2716"), PDF("\u2B07"), EXCEL("\u2B07"), RECARGAR("\u21BB");

	private final String caracter;

	private IconoDeBoton(String caracter) {
		this.caracter = caracter;
	}

	public String getCaracter() {
		return caracter;
	}
}
