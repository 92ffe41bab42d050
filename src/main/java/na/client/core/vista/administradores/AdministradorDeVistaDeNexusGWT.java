package na.client.core.vista.administradores;

/**
 * The services of the main view that every screen uses; one for the whole client.
 */
public class AdministradorDeVistaDeNexusGWT {

	private static final AdministradorDeVistaDeNexusGWT instancia = new AdministradorDeVistaDeNexusGWT();

	private final AdministradorDeMensajesDeNexusGWT administradorDeMensajesDeNexusGWT = new AdministradorDeMensajesDeNexusGWT();

	public static AdministradorDeVistaDeNexusGWT getInstancia() {
		return instancia;
	}

	public AdministradorDeMensajesDeNexusGWT getAdministradorDeMensajesDeNexusGWT() {
		return administradorDeMensajesDeNexusGWT;
	}
}
