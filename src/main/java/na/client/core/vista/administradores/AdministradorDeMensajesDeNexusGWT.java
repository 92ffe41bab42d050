/*
 * Shows messages to the user in two ways. A success appears as a notice fixed near the top-left
 * corner that hides itself after a set time. An error opens a modal window with a title, the text
 * and a Cerrar button, and it stays until that button is pressed. The Throwable overload uses the
 * title "Error" and the exception's text.
 */
package na.client.core.vista.administradores;

import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;

import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.core.servicios.fachada.MensajeDePresentacion;

/**
 * Shows the messages of the screens: a success as a notice at the top that goes away by itself, an error in a
 * window that the user closes.
 */
public class AdministradorDeMensajesDeNexusGWT {

	/**
	 * In milliseconds, so the notice stays 4 seconds.
	 */
	private static final int DURACION_DE_AVISO = 4000;

	public void mostrarMensajeDeExito(MensajeDePresentacion mensaje) {
		// Auto-hide is on, so a click outside the notice also closes it before the timer.
		final PopupPanel aviso = new PopupPanel(true);
		FlowPanel contenido = new FlowPanel();
		contenido.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().mensajeDeExito());
		contenido.getElement().setId("mensajeDeExito");
		Label titulo = new Label(mensaje.getTitulo());
		titulo.getElement().getStyle().setProperty("fontWeight", "bold");
		contenido.add(titulo);
		contenido.add(new Label(mensaje.getDescripcion()));
		aviso.setWidget(contenido);
		aviso.setPopupPosition(20, 20);
		aviso.show();
		new Timer() {
			@Override
			public void run() {
				aviso.hide();
			}
		}.schedule(DURACION_DE_AVISO);
	}

	public void mostrarMensajeDeError(String titulo, String texto) {
		// Auto-hide is off and the dialog is modal, so only the Cerrar button closes it.
		final DialogBox ventana = new DialogBox(false, true);
		ventana.setText(titulo);
		FlowPanel contenido = new FlowPanel();
		contenido.getElement().setId("mensajeDeError");
		HTML descripcion = new HTML();
		// setText shows the error literally, so any markup in the message is not interpreted.
		descripcion.setText(texto);
		descripcion.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().mensajeDeError());
		contenido.add(descripcion);
		Button cerrar = new Button("Cerrar");
		cerrar.addClickHandler(evento -> ventana.hide());
		contenido.add(cerrar);
		ventana.setWidget(contenido);
		ventana.setGlassEnabled(true);
		ventana.center();
	}

	public void mostrarMensajeDeError(Throwable error) {
		// Falls back to toString when the exception has no message, so the window never shows an
		// empty text.
		mostrarMensajeDeError("Error", error.getMessage() != null ? error.getMessage() : error.toString());
	}
}
