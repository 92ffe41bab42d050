/*
 * Checked exception for a persistent entity that breaks a rule; it can be caught as
 * ExcepcionGeneral or as NxDaoException, since it extends both.
 */
package na.shared.core.excepciones;

/**
 * A persistent entity breaks one of its rules.
 */
public class ExcepcionPorErrorDeValidacionDeEntidadPersistente extends ExcepcionGeneral {

	private static final long serialVersionUID = 1L;

	public ExcepcionPorErrorDeValidacionDeEntidadPersistente() {
	}

	public ExcepcionPorErrorDeValidacionDeEntidadPersistente(String mensaje) {
		super(mensaje);
	}

	public ExcepcionPorErrorDeValidacionDeEntidadPersistente(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
