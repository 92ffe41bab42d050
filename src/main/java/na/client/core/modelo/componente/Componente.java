package na.client.core.modelo.componente;

import java.util.HashMap;
import java.util.Map;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Widget;

import na.client.core.herramientas.diccionario.Diccionario;
import na.client.core.vista.administradores.AdministradorDeVistaDeNexusGWT;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.servicios.fachada.MensajeDePresentacion;

/**
 * Base of every screen. The main view builds it from its ComponenteDTO, hands it the parameters of the URL and
 * opens it: inicializar() first, then dibujar() gives the widget shown.
 */
public abstract class Componente {

	private static final SimpleEventBus buzonDeEventos = new SimpleEventBus();

	private ComponenteDTO componenteDTO = null;
	private Map<String, Dato<?>> mapaDeParametros = new HashMap<String, Dato<?>>();
	private HandlerRegistration registroDeRedimension;

	public Componente(ComponenteDTO componenteDTO) {
		this.componenteDTO = componenteDTO;
	}

	/**
	 * The events the screens fire (such as closing one) reach the main view through this bus.
	 */
	public static SimpleEventBus getBuzonDeEventos() {
		return buzonDeEventos;
	}

	protected abstract void inicializar();

	protected abstract Widget dibujar();

	/**
	 * The dictionary keys the screen uses.
	 */
	protected String[] entradasDeDiccionarioAUtilizar() {
		return new String[0];
	}

	/**
	 * Called when the window changes size; a screen that lays itself out by size overrides it.
	 */
	protected void onRedimensionar() {
	}

	public Widget abrir() {
		inicializar();
		// The screen follows window resizes while it is shown.
		Widget widget = dibujar();
		widget.addAttachHandler(evento -> {
			if (evento.isAttached()) {
				registroDeRedimension = Window.addResizeHandler(e -> onRedimensionar());
			} else {
				registroDeRedimension.removeHandler();
			}
		});
		return widget;
	}

	public ComponenteDTO getComponenteDTO() {
		return componenteDTO;
	}

	public Map<String, Dato<?>> getMapaDeParametros() {
		return mapaDeParametros;
	}

	public void setMapaDeParametros(Map<String, Dato<?>> mapaDeParametros) {
		this.mapaDeParametros = mapaDeParametros;
	}

	public String getEntradaDeDiccionario(String clave) {
		return Diccionario.getEntrada(clave);
	}

	public String getEntradaDeDiccionario(String clave, String parametro) {
		return Diccionario.getEntrada(clave, parametro);
	}

	public void lanzar(GwtEvent<?> evento) {
		buzonDeEventos.fireEvent(evento);
	}

	/**
	 * Reports that the screen opened: its title becomes the title of the window.
	 */
	public void lanzarCambioEstadoExitoso(String titulo) {
		Window.setTitle(titulo);
	}

	public void lanzarCambioEstadoExitoso(String titulo, String descripcion) {
		Window.setTitle(titulo.equals(descripcion) ? titulo : titulo + " - " + descripcion);
	}

	public AdministradorDeVistaDeNexusGWT getAdministradorDeVistaDeNexusGWT() {
		return AdministradorDeVistaDeNexusGWT.getInstancia();
	}

	public void mostrarMensajeDeExito(MensajeDePresentacion mensaje) {
		getAdministradorDeVistaDeNexusGWT().getAdministradorDeMensajesDeNexusGWT().mostrarMensajeDeExito(mensaje);
	}

	public void mostrarMensajeDeError(Throwable error) {
		getAdministradorDeVistaDeNexusGWT().getAdministradorDeMensajesDeNexusGWT().mostrarMensajeDeError(error);
	}
}
