/*
 * Holds one text value, with the optional id it takes from Dato; the value is fixed at
 * construction.
 */
package na.shared.core.persistencia.basesDeDatos;

/**
 * A text value.
 */
public class DatoString extends Dato<String> {

	private static final long serialVersionUID = 1L;

	private String dato = null;

	public DatoString() {
	}

	public DatoString(String dato) {
		this.dato = dato;
	}

	public DatoString(String dato, Long id) {
		this.dato = dato;
		setId(id);
	}

	@Override
	public String getDato() {
		return dato;
	}

	@Override
	public String toString() {
		// Returns the value itself, which may be null.
		return dato;
	}
}
