package na.server.core.servicios.netSuite;

import java.io.File;

import na.server.core.servicios.ConfiguracionDelServidor;

/**
 * Directories of the server on disk. The web application lives where the setting nexus.web.directorio says,
 * by default src/main/webapp under the working directory.
 */
public class DirectoriosDelSistema {

	/**
	 * The absolute path of the WEB-INF directory of the web application, ending with the separator.
	 */
	public static String getRutaDelDirectorioDelWebInfDelWebApp() {
		String webApp = ConfiguracionDelServidor.get("nexus.web.directorio");
		return new File(webApp == null ? "src/main/webapp" : webApp, "WEB-INF").getAbsolutePath() + File.separator;
	}

	/**
	 * The absolute path of the directory for the files generated for the users, ending with the separator: the
	 * setting nexus.directorioTemporal, by default the temporary directory of the system.
	 */
	public String getRutaDelDirectorioTemporal() {
		String temporal = ConfiguracionDelServidor.get("nexus.directorioTemporal");
		return new File(temporal == null ? System.getProperty("java.io.tmpdir") : temporal).getAbsolutePath() + File.separator;
	}
}
