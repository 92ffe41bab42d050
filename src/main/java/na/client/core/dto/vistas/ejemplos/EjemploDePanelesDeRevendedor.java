/*
 * Builds a two-column page once, with the search panel and a Buscar button on the left and the
 * result panel on the right. A search, whether from the button or from the panel itself, goes
 * through buscarRevendedores. That method validates the panel, turns the shared field
 * configuration into a criterion and sends it through Fachada, then hands the answer or the
 * failure to the result panel. Componente.abrir runs inicializar before dibujar, which only
 * returns the page already built.
 */
package na.client.core.dto.vistas.ejemplos;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDeRevendedorPotencialDTO;
import na.client.auto.dto.vista.abms.clases.personeria.externo.PanelDeBusquedaDeRevendedorPotencial;
import na.client.auto.dto.vista.abms.clases.personeria.externo.PanelDeResultadoDeRevendedor;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.vistas.inicio.VistaDTODeNexus;
import na.client.core.modelo.componente.Componente;
import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.auto.dto.herramientas.consultas.GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;

/**
 * Example that hosts the search panel of revendedores potenciales and the result panel of revendedores, as no
 * screen of this program does: the search panel with its selectors loaded from the server, and its search fills
 * the result panel with the revendedores the server finds. Opened by the URL parameter ejemplo=PanelesDeRevendedor.
 */
public class EjemploDePanelesDeRevendedor extends Componente {

	/**
	 * VistaDTODeNexus compares the ejemplo URL parameter with this name, case included, to open
	 * this page.
	 */
	public static final String NOMBRE = "PanelesDeRevendedor";

	private final FlowPanel panelPrincipal = new FlowPanel();
	/**
	 * Given to the search panel and read again at each search, so the criterion is built from
	 * whatever this object holds at click time.
	 */
	private ConfiguracionDeCamposDeRevendedorPotencialDTO configuracionDeCampos = null;
	private PanelDeBusquedaDeRevendedorPotencial panelDeBusqueda = null;
	private PanelDeResultadoDeRevendedor panelDeResultado = null;

	public EjemploDePanelesDeRevendedor(ComponenteDTO componenteDTO) {
		super(componenteDTO);
	}

	@Override
	protected void inicializar() {
		configuracionDeCampos = new ConfiguracionDeCamposDeRevendedorPotencialDTO();
		configuracionDeCampos.getIdCompuestoInicializado().getIdInicializado().setEtiqueta("Id");
		configuracionDeCampos.getIdUniversalInicializado().setEtiqueta("Id universal");
		configuracionDeCampos.getApellidoInicializado().setEtiqueta("Apellido");
		configuracionDeCampos.getNombreInicializado().setEtiqueta("Nombre");
		configuracionDeCampos.getNumeroDeTelefonoCelularInicializado().setEtiqueta("Telefono celular");
		configuracionDeCampos.getCasillaDeCorreoElectronicoInicializado().setEtiqueta("Correo electronico");
		configuracionDeCampos.getDocumentoDeIdentidadInicializado().getNumeroDeDocumentoInicializado().setEtiqueta("Numero de documento");
		configuracionDeCampos.getPuntoDeDistribucionInicializado().getGeneralInicializado("Punto de distribucion", false);
		configuracionDeCampos.getGerenteRelacionadoInicializado().getGeneralInicializado("Gerente relacionado", false);
		configuracionDeCampos.getTipoDeRevendedorInicializado().getGeneralInicializado("Tipo de revendedor", false);

		// Overriding buscar routes the panel's own search to buscarRevendedores, so the button and
		// the panel start the same search.
		panelDeBusqueda = new PanelDeBusquedaDeRevendedorPotencial(getComponenteDTO(), configuracionDeCampos) {
			@Override
			public void buscar() {
				buscarRevendedores();
			}
		};
		panelDeBusqueda.inicializar();
		panelDeResultado = new PanelDeResultadoDeRevendedor(getComponenteDTO()) {
			// The row actions belong to the screens that host these panels, which are not part of this program.
			@Override
			public void dejarDeUsarEntidad(RevendedorDTO entidad) {
			}

			@Override
			public void visualizarEntidad(RevendedorDTO entidad) {
			}

			@Override
			public void generarPDF(RevendedorDTO entidad) {
			}

			@Override
			public void editarEntidad(RevendedorDTO entidad) {
			}
		};

		FlowPanel columnaDeBusqueda = new FlowPanel();
		columnaDeBusqueda.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelDeFiltro());
		// Height follows the main view: the window height minus the 40 px header and 10 px padding
		// on each side, so an 800 px window gives 740 px.
		columnaDeBusqueda.setPixelSize(300, VistaDTODeNexus.getAltoPanelPrincipalSinRelleno());
		columnaDeBusqueda.add(panelDeBusqueda);
		Button buscar = new Button("Buscar");
		buscar.getElement().setId("botonBuscar");
		buscar.addClickHandler(evento -> panelDeBusqueda.buscar());
		columnaDeBusqueda.add(buscar);
		FlowPanel contenedor = new FlowPanel();
		contenedor.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelContenedorBirt());
		// Takes the main width less 315 px, the 300 px search column and 15 more; a 1280 px window
		// gives 1280 - 20 - 315 = 945 px. Both sizes are read once here; onRedimensionar is not
		// overridden, so they keep their values when the window is resized.
		contenedor.setWidth((VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno() - 315) + "px");
		contenedor.add(panelDeResultado);
		panelPrincipal.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelPrincipalBirt());
		panelPrincipal.add(columnaDeBusqueda);
		panelPrincipal.add(contenedor);
	}

	@Override
	protected Widget dibujar() {
		// Returns the panel filled by inicializar; called before inicializar, it would still be an
		// empty FlowPanel.
		return panelPrincipal;
	}

	private void buscarRevendedores() {
		// A failed validation stops here, before any request, and leaves the result panel as it
		// was.
		if (!panelDeBusqueda.validar()) {
			return;
		}
		// The result panel enters its loading state before the request, and the callbacks below
		// follow it with cargarError or setDatos.
		panelDeResultado.iniciarCarga();
		// Each click sends its own request; if several are in flight, the answer that arrives last
		// is the one left in the result panel.
		Fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<RevendedorDTO>(
				PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
				GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda.toCriterioDeBusquedaDeRevendedorDTO(configuracionDeCampos),
				ConfiguracionDeCargaDeRevendedorDTO.generarConfiguracionDelPanelDeResultado()),
				new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<RevendedorDTO>>() {
					@Override
					public void onFailure(Throwable caught) {
						panelDeResultado.cargarError(caught);
					}

					@Override
					public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<RevendedorDTO> respuesta) {
						panelDeResultado.setDatos(respuesta.getEntidadesPersistentesDTO());
					}
				});
	}
}
