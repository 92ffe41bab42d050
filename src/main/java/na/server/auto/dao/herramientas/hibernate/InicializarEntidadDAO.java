package na.server.auto.dao.herramientas.hibernate;

import java.util.List;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;

/**
 * Loads lazy associations: an entity comes back unproxied (null stays null), a list comes back loaded.
 */
public class InicializarEntidadDAO {

	@SuppressWarnings("unchecked")
	private static <T> T inicializar(T entidad) {
		return entidad == null ? null : (T) Hibernate.unproxy(entidad);
	}

	private static <T> List<T> inicializar(List<T> entidades) {
		Hibernate.initialize(entidades);
		return entidades;
	}

	// **** persistencia ****
	public static UsuarioDAO inicializarUsuarioDAO(UsuarioDAO entidad) {
		return inicializar(entidad);
	}

	public static List<UsuarioDAO> inicializarUsuarioDAO(List<UsuarioDAO> entidades) {
		return inicializar(entidades);
	}

	// **** chunk A ****

	// **** chunk B ****

	// **** chunk C ****

	// **** chunk D ****

	// **** chunk E ****

	// **** chunk F ****

	// **** chunk G ****

	// **** services ****
}
