/*
 * Subclasses supply the validation and the two button actions. A caller loads content, then
 * crearCuadroDeDialogo builds and centers the modal box, and the buttons call back into the
 * subclass before hiding it. The content, button and error panels are fields that outlive the
 * DialogBox, so content loaded before creation appears once the box is built. recentrar keeps a
 * shown box centered as its content changes.
 */
package na.client.core.herramientas.cuadroDeDialogoNexus;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

import na.client.core.vista.componentes.botones.BotonDeBarraDeHerramientas;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.core.servicios.fachada.MensajeDePresentacion;

/**
 * A modal dialog with a content and the buttons Aceptar and Cancelar (each may be left out). Aceptar closes it
 * only when validarAceptar agrees; otherwise the dialog shows the reason it wrote.
 */
public abstract class ManejadorDeCuadroDeDialogo {

	private final boolean mostrarBotonAceptar;
	private final boolean mostrarBotonCancelar;
	/**
	 * Null until crearCuadroDeDialogo; ocultar and recentrar do nothing while it is null.
	 */
	private DialogBox cuadroDeDialogo = null;
	private final FlowPanel contenido = new FlowPanel();
	/**
	 * Buttons added with agregarBoton before crearCuadroDeDialogo come before Aceptar and
	 * Cancelar; those added after come behind them.
	 */
	private final FlowPanel botones = new FlowPanel();
	private final Label mensajeDeError = new Label();

	public ManejadorDeCuadroDeDialogo(boolean mostrarBotonAceptar, boolean mostrarBotonCancelar) {
		this.mostrarBotonAceptar = mostrarBotonAceptar;
		this.mostrarBotonCancelar = mostrarBotonCancelar;
	}

	/**
	 * Returns false to keep the dialog open and writes the reason into the builder; that text
	 * replaces the error label.
	 */
	public abstract boolean validarAceptar(StringBuilder mensajeError);

	public abstract void onClickCancelar();

	public abstract void onClickAceptar();

	public void crearCuadroDeDialogo(String titulo) {
		// Not hidden by an outside click, and modal; the glass below dims the page behind it.
		cuadroDeDialogo = new DialogBox(false, true);
		cuadroDeDialogo.setText(titulo);
		cuadroDeDialogo.setGlassEnabled(true);
		cuadroDeDialogo.getElement().setId("cuadroDeDialogo");
		FlowPanel panel = new FlowPanel();
		panel.add(contenido);
		mensajeDeError.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().mensajeDeCampo());
		panel.add(mensajeDeError);
		if (mostrarBotonAceptar) {
			Button aceptar = new Button("Aceptar");
			aceptar.getElement().setId("botonAceptarDelDialogo");
			aceptar.addClickHandler(evento -> aceptar());
			botones.add(aceptar);
		}
		if (mostrarBotonCancelar) {
			Button cancelar = new Button("Cancelar");
			cancelar.addClickHandler(evento -> {
				onClickCancelar();
				ocultar();
			});
			botones.add(cancelar);
		}
		panel.add(botones);
		cuadroDeDialogo.setWidget(panel);
		cuadroDeDialogo.center();
	}

	private void aceptar() {
		StringBuilder mensaje = new StringBuilder();
		// An old reason stays in the label until a later failure replaces it, since a passing
		// check does not clear it.
		if (!validarAceptar(mensaje)) {
			mensajeDeError.setText(mensaje.toString());
			return;
		}
		onClickAceptar();
		ocultar();
	}

	public void cargarContenido(MensajeDePresentacion mensaje) {
		contenido.clear();
		Label titulo = new Label(mensaje.getTitulo());
		titulo.getElement().getStyle().setProperty("fontWeight", "bold");
		contenido.add(titulo);
		contenido.add(new Label(mensaje.getDescripcion()));
		recentrar();
	}

	/**
	 * Puts the widget as the content; reemplazar false adds it after the present content.
	 */
	public void cargarContenido(Widget widget, boolean reemplazar) {
		if (reemplazar) {
			contenido.clear();
		}
		contenido.add(widget);
		recentrar();
	}

	public void agregarBoton(BotonDeBarraDeHerramientas boton) {
		botones.add(boton);
	}

	public void ocultar() {
		if (cuadroDeDialogo != null) {
			cuadroDeDialogo.hide();
		}
	}

	private void recentrar() {
		// center() would also show a hidden box, so it is called only while the box is showing.
		if (cuadroDeDialogo != null && cuadroDeDialogo.isShowing()) {
			cuadroDeDialogo.center();
		}
	}
}
