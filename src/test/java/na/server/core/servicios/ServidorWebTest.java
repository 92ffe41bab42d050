/*
 * Starts the embedded Jetty web server on a free port and checks over HTTP that the host page, the
 * client script it names and the RPC endpoint each respond. It then calls the facade directly with
 * an empty request. The server test stops the server in a finally block, so a failed assertion
 * does not leave the port bound.
 */
package na.server.core.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO;
import na.server.core.servicios.fachada.ServicioDeFachadaImpl;
import na.server.core.servicios.netSuite.ServidorNexus;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * The web server serves the host page and the compiled client, and the facade answers a request.
 */
public class ServidorWebTest {

	@Test
	public void sirveLaPaginaYElClienteCompilado() throws Exception {
		// Port 0 lets the operating system pick a free port, so the real port has to be read back
		// from the first connector.
		Server servidor = ServidorNexus.iniciarServidorWeb(0);
		try {
			String base = "http://localhost:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort();
			assertTrue(leer(base + "/").contains("nexus/nexus.nocache.js"));
			assertTrue(leer(base + "/nexus/nexus.nocache.js").length() > 0);
			HttpURLConnection conexion = (HttpURLConnection) new URL(base + "/nexus/fachada").openConnection();
			// openConnection sends a GET by default, which is why 405 is the expected status here
			// rather than 200.
			assertEquals("the RPC servlet answers only POST", 405, conexion.getResponseCode());
		} finally {
			servidor.stop();
		}
	}

	@Test
	public void laFachadaRechazaUnaPeticionSinAccion() {
		try {
			// The no-argument request carries no action, so invocar must throw ExcepcionGeneral
			// with exactly this message; reaching fail() means it returned normally.
			new ServicioDeFachadaImpl().invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<String>());
			fail();
		} catch (ExcepcionGeneral e) {
			assertEquals("La peticion no indica ninguna accion", e.getMessage());
		}
	}

	/**
	 * Reads the whole body as UTF-8 text after asserting status 200, with the URL as the failure
	 * message so a failing fetch names its path.
	 */
	private static String leer(String url) throws Exception {
		HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(url, 200, conexion.getResponseCode());
		try (InputStream entrada = conexion.getInputStream()) {
			return new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
