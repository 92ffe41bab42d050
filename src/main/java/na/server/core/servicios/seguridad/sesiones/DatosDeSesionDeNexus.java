package na.server.core.servicios.seguridad.sesiones;

import java.io.Serializable;

/**
 * The session of a user of the server. A service built from it opens its own conversation with the database.
 */
public class DatosDeSesionDeNexus implements Serializable {

	private static final long serialVersionUID = 1L;

	public DatosDeSesionDeNexus() {
	}
}
