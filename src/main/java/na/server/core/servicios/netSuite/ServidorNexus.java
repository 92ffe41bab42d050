package na.server.core.servicios.netSuite;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.resource.Resource;

import na.server.core.servicios.ConfiguracionDelServidor;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.fachada.ServicioDeDescargaDeArchivos;
import na.server.core.servicios.fachada.ServicioDeFachadaImpl;

/**
 * Starts the server: opens the persistence unit, which creates or updates the table of every entity, then serves
 * the web client and its RPC facade on the port of the settings, and keeps running.
 */
public class ServidorNexus {

	public static void main(String[] args) throws Exception {
		Conversacion.getFabricaDeEntityManagers();
		Server servidor = iniciarServidorWeb(Integer.parseInt(ConfiguracionDelServidor.get("nexus.web.puerto")));
		System.out.println("Servidor Nexus iniciado en http://localhost:" + ConfiguracionDelServidor.get("nexus.web.puerto") + "/");
		servidor.join();
	}

	/**
	 * Serves the host page and the compiled client from the class path folder "web", and the facade and the
	 * downloads of generated files under the module's path; port 0 takes a free one.
	 */
	public static Server iniciarServidorWeb(int puerto) throws Exception {
		Server servidor = new Server(puerto);
		ServletContextHandler contexto = new ServletContextHandler();
		contexto.setContextPath("/");
		contexto.setBaseResource(Resource.newClassPathResource("/web"));
		contexto.setWelcomeFiles(new String[] { "index.html" });
		contexto.addServlet(ServicioDeFachadaImpl.class, "/nexus/fachada");
		contexto.addServlet(ServicioDeDescargaDeArchivos.class, "/nexus/descarga");
		contexto.addServlet(DefaultServlet.class, "/");
		servidor.setHandler(contexto);
		servidor.start();
		return servidor;
	}
}
