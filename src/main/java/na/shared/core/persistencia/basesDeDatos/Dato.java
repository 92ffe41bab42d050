package na.shared.core.persistencia.basesDeDatos;

import java.io.Serializable;

/**
 * One value handed between components, such as a URL parameter of a screen.
 */
public abstract class Dato<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract T getDato();
}
