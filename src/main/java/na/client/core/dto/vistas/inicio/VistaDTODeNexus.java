package na.client.core.dto.vistas.inicio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import na.client.auto.dto.vista.abms.clases.personeria.externo.ABMDePuntoDeDistribucion;
import na.client.core.dto.vistas.ejemplos.EjemploDePanelesDeRevendedor;
import na.client.core.herramientas.diccionario.Diccionario;
import na.client.core.modelo.componente.Componente;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.client.core.vista.eventos.CerrarSolapaEvent;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.auto.etc.herramientas.version.Version;
import na.shared.core.modelo.componente.TipoDeComponente;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.persistencia.basesDeDatos.DatoString;

/**
 * The main view and entry point of the web client: a header and the main panel, where the screen named by the
 * URL parameter "componente" opens with the other URL parameters in its parameter map.
 */
public class VistaDTODeNexus implements EntryPoint {

	public static final String PARAMETRO_DE_COMPONENTE = "componente";
	/**
	 * Opens an example instead of a screen: ?ejemplo=PanelesDeRevendedor.
	 */
	public static final String PARAMETRO_DE_EJEMPLO = "ejemplo";
	private static final int ALTO_DE_CABECERA = 40;
	private static final int RELLENO = 10;

	public static int getAltoPanelPrincipalSinRelleno() {
		return Window.getClientHeight() - ALTO_DE_CABECERA - 2 * RELLENO;
	}

	public static int getAnchoPanelPrincipalSinRelleno() {
		return Window.getClientWidth() - 2 * RELLENO;
	}

	/**
	 * Reads the dictionary first: the screens take their texts from it.
	 */
	@Override
	public void onModuleLoad() {
		FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().ensureInjected();
		RootPanel.getBodyElement().getStyle().setMargin(0, com.google.gwt.dom.client.Style.Unit.PX);
		Diccionario.cargar(() -> abrirVista());
	}

	private void abrirVista() {
		Label cabecera = new Label(Version.getNombreDeVersion() + " " + Version.get());
		cabecera.getElement().setId("cabecera");
		cabecera.setHeight(ALTO_DE_CABECERA + "px");
		FlowPanel panelPrincipal = new FlowPanel();
		panelPrincipal.getElement().setId("panelPrincipal");
		panelPrincipal.getElement().getStyle().setPadding(RELLENO, com.google.gwt.dom.client.Style.Unit.PX);
		RootPanel.get().add(cabecera);
		RootPanel.get().add(panelPrincipal);

		if (EjemploDePanelesDeRevendedor.NOMBRE.equals(Window.Location.getParameter(PARAMETRO_DE_EJEMPLO))) {
			panelPrincipal.add(new EjemploDePanelesDeRevendedor(new ComponenteDTO()).abrir());
			return;
		}
		String nombre = Window.Location.getParameter(PARAMETRO_DE_COMPONENTE);
		if (nombre == null) {
			panelPrincipal.add(new Label("Indique la pantalla a abrir con ?" + PARAMETRO_DE_COMPONENTE + "=<nombre>"));
			return;
		}
		TipoDeComponente tipo = TipoDeComponente.getTipoReporte(nombre);
		Componente componente = tipo == null ? null : fabricarComponente(new ComponenteDTO(tipo));
		if (componente == null) {
			panelPrincipal.add(new Label("No existe la pantalla " + nombre));
			return;
		}
		Map<String, Dato<?>> parametros = new HashMap<String, Dato<?>>();
		for (Map.Entry<String, List<String>> parametro : Window.Location.getParameterMap().entrySet()) {
			if (!PARAMETRO_DE_COMPONENTE.equals(parametro.getKey())) {
				parametros.put(parametro.getKey(), new DatoString(parametro.getValue().get(0)));
			}
		}
		componente.setMapaDeParametros(parametros);
		// A screen that closes itself while it opens leaves the main panel empty.
		final boolean[] cerrada = { false };
		Componente.getBuzonDeEventos().addHandler(CerrarSolapaEvent.TYPE, evento -> {
			cerrada[0] = true;
			panelPrincipal.clear();
		});
		Widget vista = componente.abrir();
		if (!cerrada[0]) {
			panelPrincipal.add(vista);
		}
	}

	/**
	 * The screen of the given kind; null for a kind that has no screen in this program.
	 */
	private static Componente fabricarComponente(ComponenteDTO componenteDTO) {
		switch (componenteDTO.getTipoDeComponente()) {
		case ABMDePuntoDeDistribucion:
			return new ABMDePuntoDeDistribucion(componenteDTO);
		default:
			return null;
		}
	}
}
