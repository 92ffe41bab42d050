/*
 * Checked exception for a document that breaks a rule; its constructors pass message and cause
 * unchanged up to ExcepcionGeneral.
 */
package na.shared.core.excepciones;

/**
 * A document breaks one of its rules.
 */
public class ExcepcionErrorDeValidacionDeDocumento extends ExcepcionGeneral {

	private static final long serialVersionUID = 1L;

	public ExcepcionErrorDeValidacionDeDocumento() {
	}

	public ExcepcionErrorDeValidacionDeDocumento(String mensaje) {
		super(mensaje);
	}

	public ExcepcionErrorDeValidacionDeDocumento(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
