package na.server.core.herramientas.letras;

import java.text.Normalizer;

/**
 * Text helpers of the server.
 */
public class TextoUtilesDAO {

	/**
	 * The text fit for a URL: lower case, without accents, each run of other characters than letters and digits
	 * turned into one '-', and no '-' at the ends. " Ropa de Niño!" gives "ropa-de-nino".
	 */
	public static String simplificarParaURL(String texto) {
		if (texto == null)
			return null;
		String sinAcentos = Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return sinAcentos.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-+|-+$", "");
	}
}
