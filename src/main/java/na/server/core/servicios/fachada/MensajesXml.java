package na.server.core.servicios.fachada;

/**
 * The messages shown to the user when a service fails.
 */
public class MensajesXml {

	public MensajesXml() {
	}

	/**
	 * The message of the code, with the cause's message after it when there is one.
	 */
	public String obtenerMensaje(String codigo, String mensajePorDefecto, Throwable causa) {
		if (causa == null || causa.getMessage() == null)
			return mensajePorDefecto;
		return mensajePorDefecto + ": " + causa.getMessage();
	}
}
