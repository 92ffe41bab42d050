package na.shared.core.herramientas.html;

/**
 * Text helpers shared by the server and the GWT client (plain Java, no java.text).
 */
public class CaracteresUtilesDTO {

	private static final String CON_ACENTO = "áéíóúàèìòùäëïöüâêîôûÁÉÍÓÚÀÈÌÒÙÄËÏÖÜÂÊÎÔÛ";
	private static final String SIN_ACENTO = "aeiouaeiouaeiouaeiouAEIOUAEIOUAEIOUAEIOU";

	/**
	 * The text with its accented vowels replaced by plain ones; a null text gives "".
	 */
	public static String desacentuar(String texto) {
		if (texto == null) {
			return "";
		}
		StringBuilder resultado = new StringBuilder(texto.length());
		for (int i = 0; i < texto.length(); i++) {
			char caracter = texto.charAt(i);
			int posicion = CON_ACENTO.indexOf(caracter);
			resultado.append(posicion < 0 ? caracter : SIN_ACENTO.charAt(posicion));
		}
		return resultado.toString();
	}

	public static String acentoO() {
		return "ó";
	}
}
