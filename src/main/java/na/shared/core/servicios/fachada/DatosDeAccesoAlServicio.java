package na.shared.core.servicios.fachada;

import java.io.Serializable;

/**
 * The ticket a caller of a service holds. A service built from it opens its own conversation with the database.
 */
public class DatosDeAccesoAlServicio implements Serializable {

	private static final long serialVersionUID = 1L;

	public DatosDeAccesoAlServicio() {
	}
}
