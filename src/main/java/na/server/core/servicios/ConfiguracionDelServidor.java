package na.server.core.servicios;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The server's settings: nexus.properties on the class path, each overridable by a system property.
 */
public class ConfiguracionDelServidor {

	private static Properties propiedades = null;

	public static synchronized String get(String clave) {
		if (propiedades == null) {
			Properties cargadas = new Properties();
			try (InputStream entrada = ConfiguracionDelServidor.class.getResourceAsStream("/nexus.properties")) {
				cargadas.load(entrada);
			} catch (IOException e) {
				throw new IllegalStateException("No se pueden leer los ajustes nexus.properties", e);
			}
			propiedades = cargadas;
		}
		return System.getProperty(clave, propiedades.getProperty(clave));
	}

	/**
	 * JDBC URL of the database with the given name on the configured PostgreSQL server. The session reads dates
	 * written as text day first (DateStyle DMY), as the native queries write them (dd/MM/yyyy).
	 */
	public static String getUrlDeBaseDeDatos(String nombre) {
		return "jdbc:postgresql://" + get("nexus.bd.servidor") + ":" + get("nexus.bd.puerto") + "/" + nombre + "?options=-c%20DateStyle=ISO,DMY";
	}
}
