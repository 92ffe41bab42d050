package na.shared.core.excepciones;

/**
 * Error of the data services; every error of the program is one.
 */
public class NxDaoException extends Exception {

	private static final long serialVersionUID = 1L;

	public NxDaoException() {
	}

	public NxDaoException(String mensaje) {
		super(mensaje);
	}

	public NxDaoException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
