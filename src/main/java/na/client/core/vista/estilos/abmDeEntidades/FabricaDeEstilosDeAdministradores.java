package na.client.core.vista.estilos.abmDeEntidades;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

/**
 * The styles of the ABM screens: the main panel with the filter column and the container of toolbar and results,
 * and the parts of the filters, forms, grids and messages.
 */
public interface FabricaDeEstilosDeAdministradores extends ClientBundle {

	FabricaDeEstilosDeAdministradores instancia = GWT.create(FabricaDeEstilosDeAdministradores.class);

	interface AdministradoresCssResource extends CssResource {

		String panelPrincipalBirt();

		String panelContenedorBirt();

		String panelDeFiltro();

		String barraDeHerramientas();

		String botonDeBarraDeHerramientas();

		String campo();

		String etiquetaDeCampo();

		String mensajeDeCampo();

		String grilla();

		String mensajeDeExito();

		String mensajeDeError();
	}

	@Source("administradores.css")
	AdministradoresCssResource administradoresCssResource();
}
