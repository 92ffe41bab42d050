package na.shared.core.herramientas.texto;

/**
 * Text helpers usable on the client and on the server.
 */
public class StringsUtiles {

	/**
	 * The texts of the first array followed by those of the second; a null array counts as empty.
	 */
	public static String[] juntar(String[] primeros, String[] segundos) {
		int cantidadDePrimeros = primeros == null ? 0 : primeros.length;
		int cantidadDeSegundos = segundos == null ? 0 : segundos.length;
		String[] resultado = new String[cantidadDePrimeros + cantidadDeSegundos];
		for (int i = 0; i < cantidadDePrimeros; i++)
			resultado[i] = primeros[i];
		for (int i = 0; i < cantidadDeSegundos; i++)
			resultado[cantidadDePrimeros + i] = segundos[i];
		return resultado;
	}
}
