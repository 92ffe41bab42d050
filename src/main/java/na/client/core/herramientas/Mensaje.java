package na.client.core.herramientas;

import na.client.core.vista.administradores.AdministradorDeVistaDeNexusGWT;

/**
 * Shortcuts to show a message from anywhere in the client.
 */
public class Mensaje {

	public static void mostrarEnVentana(Throwable error) {
		AdministradorDeVistaDeNexusGWT.getInstancia().getAdministradorDeMensajesDeNexusGWT().mostrarMensajeDeError(error);
	}
}
