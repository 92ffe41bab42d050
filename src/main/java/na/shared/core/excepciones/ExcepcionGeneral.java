package na.shared.core.excepciones;

/**
 * Checked error of the program, with the message shown to the user.
 */
public class ExcepcionGeneral extends NxDaoException {

	private static final long serialVersionUID = 1L;

	public ExcepcionGeneral() {
	}

	public ExcepcionGeneral(String mensaje) {
		super(mensaje);
	}

	public ExcepcionGeneral(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
