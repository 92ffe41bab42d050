package na.client.core.vista.abms.general.herramienta;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;

import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * The modal form of an entity, shown as soon as it is made: its tabs, the line of its errors and the buttons
 * Aceptar (what the screen says) and Cancelar (closes it).
 */
public abstract class PanelModalConFormularioDeEntidadPersistente {

	private static final int ALTO_DE_TITULO_Y_BOTONES = 110;

	private final DialogBox ventana = new DialogBox(false, true);
	private final PanelDeEnlacesTabuladores panelDeEnlacesTabuladores;
	private final Label mensajeDeError = new Label();

	public PanelModalConFormularioDeEntidadPersistente(String titulo, int ancho, int alto) {
		this(titulo, ancho, alto, false, null);
	}

	/**
	 * A form that edits (edicion true) the given entity; an entity with an id is read anew from the server.
	 */
	public PanelModalConFormularioDeEntidadPersistente(String titulo, int ancho, int alto, boolean edicion, Object entidad) {
		panelDeEnlacesTabuladores = new PanelDeEnlacesTabuladores(Math.max(100, alto - ALTO_DE_TITULO_Y_BOTONES));
		ventana.setText(titulo);
		ventana.setGlassEnabled(true);
		ventana.getElement().setId("formulario");
		FlowPanel contenido = new FlowPanel();
		contenido.setWidth(ancho + "px");
		contenido.add(panelDeEnlacesTabuladores);
		mensajeDeError.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().mensajeDeCampo());
		contenido.add(mensajeDeError);
		Button aceptar = new Button(edicion ? "Actualizar" : "Guardar");
		aceptar.getElement().setId("botonAceptarDelFormulario");
		aceptar.addClickHandler(evento -> {
			mensajeDeError.setText("");
			onAceptar();
		});
		Button cancelar = new Button("Cancelar");
		cancelar.getElement().setId("botonCancelarDelFormulario");
		cancelar.addClickHandler(evento -> ocultar());
		contenido.add(aceptar);
		contenido.add(cancelar);
		ventana.setWidget(contenido);
		ventana.center();
		if (entidad instanceof EntidadPersistenteDTO && ((EntidadPersistenteDTO) entidad).getId() != null) {
			leer((EntidadPersistenteDTO) entidad);
		}
	}

	/**
	 * Reads the edited entity anew from the server (the form may be opened with its id alone) and shows its values;
	 * the list of accounting configurations a grid of the form shows takes the read ones. When it cannot be read
	 * the form keeps the values it has.
	 */
	private <T extends EntidadPersistenteDTO> void leer(T entidad) {
		Fachada.leer(entidad, new AsyncCallback<T>() {
			@Override
			public void onFailure(Throwable caught) {
			}

			@Override
			public void onSuccess(T leida) {
				if (leida != null) {
					if (entidad.getConfiguracionesDeCuentasContables() != null && leida.getConfiguracionesDeCuentasContables() != null) {
						entidad.getConfiguracionesDeCuentasContables().clear();
						entidad.getConfiguracionesDeCuentasContables().addAll(leida.getConfiguracionesDeCuentasContables());
					}
					panelDeEnlacesTabuladores.cargarDe(leida);
				}
			}
		});
	}

	public abstract void onAceptar();

	public PanelDeEnlacesTabuladores getPanelDeEnlacesTabuladores() {
		return panelDeEnlacesTabuladores;
	}

	public void agregarPanel(GraficaDeSolapa grafica, String titulo, int margen) {
		panelDeEnlacesTabuladores.agregar(grafica, titulo, margen);
		ventana.center();
	}

	public void ocultar() {
		ventana.hide();
	}

	/**
	 * Shows the error in the form, which stays open.
	 */
	public void mostrarMensajeDeError(Throwable error) {
		mensajeDeError.setText(error.getMessage() != null ? error.getMessage() : error.toString());
	}
}
