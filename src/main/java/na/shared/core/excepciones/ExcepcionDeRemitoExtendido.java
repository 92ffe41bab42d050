package na.shared.core.excepciones;

/**
 * An extended delivery note, or the data loaded into it, breaks one of its rules.
 */
public class ExcepcionDeRemitoExtendido extends ExcepcionGeneral {

	private static final long serialVersionUID = 1L;

	public ExcepcionDeRemitoExtendido() {
	}

	public ExcepcionDeRemitoExtendido(String mensaje) {
		super(mensaje);
	}
}
