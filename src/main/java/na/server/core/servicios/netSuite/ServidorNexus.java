package na.server.core.servicios.netSuite;

import na.server.core.servicios.Conversacion;

/**
 * Starts the server: opens the persistence unit, which creates or updates the table of every entity, and keeps
 * running.
 */
public class ServidorNexus {

	public static void main(String[] args) throws Exception {
		Conversacion.getFabricaDeEntityManagers();
		System.out.println("Servidor Nexus iniciado");
		Thread.currentThread().join();
	}
}
