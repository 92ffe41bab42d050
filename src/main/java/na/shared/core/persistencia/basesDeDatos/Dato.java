package na.shared.core.persistencia.basesDeDatos;

import java.io.Serializable;

/**
 * One value handed between components, such as a URL parameter of a screen; its id names it where several go
 * together, such as the column of a row to export.
 */
public abstract class Dato<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id = null;

	public abstract T getDato();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
