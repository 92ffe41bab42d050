package na.client.core.herramientas.diccionario;

import java.util.HashMap;
import java.util.Map;

import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.RequestException;
import com.google.gwt.http.client.Response;

/**
 * The texts of the screens by key, read once from the dictionary file the server serves (lines "clave=texto"); a
 * text may take one parameter, written {0}. A key with no text shows as itself.
 */
public class Diccionario {

	public static final String RUTA = "diccionario/diccionario.txt";
	private static final String PARAMETRO = "{0}";

	private static final Map<String, String> entradas = new HashMap<String, String>();

	/**
	 * Reads the file and then runs the given command, also when the file cannot be read.
	 */
	public static void cargar(final Runnable alTerminar) {
		RequestBuilder pedido = new RequestBuilder(RequestBuilder.GET, GWT.getHostPageBaseURL() + RUTA);
		try {
			pedido.sendRequest(null, new RequestCallback() {
				@Override
				public void onResponseReceived(Request request, Response response) {
					if (response.getStatusCode() == 200) {
						leer(response.getText());
					}
					alTerminar.run();
				}

				@Override
				public void onError(Request request, Throwable exception) {
					alTerminar.run();
				}
			});
		} catch (RequestException e) {
			alTerminar.run();
		}
	}

	public static void leer(String texto) {
		for (String linea : texto.split("\n")) {
			linea = linea.trim();
			int separador = linea.indexOf('=');
			if (linea.isEmpty() || linea.startsWith("#") || separador < 0) {
				continue;
			}
			entradas.put(linea.substring(0, separador).trim(), linea.substring(separador + 1).trim());
		}
	}

	public static String getEntrada(String clave) {
		String texto = entradas.get(clave);
		return texto == null ? clave : texto;
	}

	public static String getEntrada(String clave, String parametro) {
		String texto = getEntrada(clave);
		String valor = parametro == null ? "" : parametro;
		return texto.contains(PARAMETRO) ? texto.replace(PARAMETRO, valor) : texto + " " + valor;
	}
}
