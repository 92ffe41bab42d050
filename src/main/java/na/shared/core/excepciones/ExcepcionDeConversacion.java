package na.shared.core.excepciones;

/**
 * A conversation with the database could not be opened or used.
 */
public class ExcepcionDeConversacion extends ExcepcionGeneral {

	private static final long serialVersionUID = 1L;

	public ExcepcionDeConversacion() {
	}

	public ExcepcionDeConversacion(String mensaje) {
		super(mensaje);
	}

	public ExcepcionDeConversacion(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
