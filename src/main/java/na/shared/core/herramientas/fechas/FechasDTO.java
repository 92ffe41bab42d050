package na.shared.core.herramientas.fechas;

import java.util.Date;

/**
 * Date helpers usable on the client and on the server (no java.text there).
 */
public class FechasDTO {

	/**
	 * The date as dd/MM/yyyy; null gives an empty text.
	 */
	@SuppressWarnings("deprecation")
	public static String formatear(Date fecha) {
		if (fecha == null)
			return "";
		return dosDigitos(fecha.getDate()) + "/" + dosDigitos(fecha.getMonth() + 1) + "/" + (fecha.getYear() + 1900);
	}

	private static String dosDigitos(int valor) {
		return valor < 10 ? "0" + valor : String.valueOf(valor);
	}
}
