/*
 * Shows a modal form to edit an existing accounting configuration. The component draws an empty
 * panel and schedules abrir after construction. buscarPorIDYEditarConfiguracionDeCuentaContable
 * then builds a modal panel, two entity filters bound to the configuration's account and
 * commercial circuit kind, and one tab holding a search field for each; the bindings' escribir
 * methods set the chosen values on the configuration. On accept the tab is validated, that same
 * configuration is sent with ACTUALIZAR, and the panel is hidden only after a successful answer.
 */
package na.client.auto.dto.vista.abms.clases.contabilidad;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.vistas.inicio.VistaDTODeNexus;
import na.client.core.modelo.componente.Componente;
import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.abms.general.herramienta.GraficaDeSolapaParaFormulario;
import na.client.core.vista.abms.general.herramienta.PanelModalConFormularioDeEntidadPersistente;
import na.client.core.vista.componentes.filtros.CampoDeEntidadGenerico;
import na.client.core.vista.componentes.filtros.FiltroDTO;
import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad.CriterioDeBusquedaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos.CriterioDeBusquedaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos.ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.servicios.fachada.MensajeDePresentacion;
import na.shared.core.vista.constantes.TipoDeMensaje;

/**
 * ABM of accounting configurations, as other screens open it: made from a screen, it opens itself; it edits a
 * configuration given by its id, its account and its kind of commercial circuit.
 */
public class ABMDeConfiguracionDeCuentaContable extends Componente {

	/**
	 * Empty container returned by dibujar; the form lives in the modal panel, not here.
	 */
	private final FlowPanel panelPrincipal = new FlowPanel();
	/**
	 * Assigned by each call of the edit method and read by the success callback to hide the panel.
	 */
	private PanelModalConFormularioDeEntidadPersistente panelModalConFormulario = null;

	public ABMDeConfiguracionDeCuentaContable(ComponenteDTO componenteDTO) {
		super(componenteDTO);
		// Deferred, so abrir runs only after the current event handling returns, that is, after
		// the constructor and the caller's code that follows it have finished.
		Scheduler.get().scheduleDeferred(() -> abrir());
	}

	/**
	 * Nothing to prepare here, since all widgets are built on each edit call.
	 */
	@Override
	protected void inicializar() {
	}

	@Override
	protected Widget dibujar() {
		return panelPrincipal;
	}

	/**
	 * configuracion must not be null. Its id goes into the title, it is the target of both
	 * bindings, and it is the object sent to the server.
	 */
	public void buscarPorIDYEditarConfiguracionDeCuentaContable(final ConfiguracionDeCuentaContableDTO configuracion) {
		// The size is half the main panel's width and height without padding, truncated by the int
		// cast; for example, a width of 1365 gives 682.
		panelModalConFormulario = new PanelModalConFormularioDeEntidadPersistente("Editando configuracion de cuenta contable id:" + configuracion.getIdCompuesto(),
				(int) (VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno() * 0.5), (int) (VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() * 0.5), true,
				configuracion) {
			@Override
			public void onAceptar() {
				// If validation fails, nothing is sent and the panel stays open for corrections.
				if (!getPanelDeEnlacesTabuladores().validar()) {
					return;
				}
				// Sends the configuration object itself, carrying whatever the bound fields wrote
				// into it.
				Fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO>(
						PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.ACTUALIZAR, configuracion),
						new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO>>() {
							@Override
							public void onFailure(Throwable caught) {
								// The panel is not hidden on failure, so the user can try again.
								mostrarMensajeDeError(caught);
							}

							@Override
							public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO> respuesta) {
								MensajeDePresentacion mensaje = new MensajeDePresentacion(TipoDeMensaje.EXITOSO);
								mensaje.setTitulo("Configuracion de cuenta contable actualizada");
								// The description is built from the local configuration, not from
								// respuesta.
								mensaje.setDescripcion(String.valueOf(configuracion));
								mostrarMensajeDeExito(mensaje);
								panelModalConFormulario.ocultar();
							}
						});
			}
		};
		// Binds a new filter to the configuration's account through its getter and setter. The
		// filter is kept only by the field built from it below.
		FiltroDeEntidadPersistenteDTO<CuentaContableDTO> cuenta = new FiltroDeEntidadPersistenteDTO<CuentaContableDTO>()
				.vincular(configuracion, new FiltroDTO.Vinculo<ConfiguracionDeCuentaContableDTO, CuentaContableDTO>() {
					@Override
					public CuentaContableDTO leer(ConfiguracionDeCuentaContableDTO entidad) {
						return entidad.getCuentaContable();
					}

					@Override
					public void escribir(ConfiguracionDeCuentaContableDTO entidad, CuentaContableDTO valor) {
						entidad.setCuentaContable(valor);
					}
				});
		// Same binding for the commercial circuit kind.
		FiltroDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO> tipo = new FiltroDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO>()
				.vincular(configuracion, new FiltroDTO.Vinculo<ConfiguracionDeCuentaContableDTO, TipoDeCircuitoComercialDTO>() {
					@Override
					public TipoDeCircuitoComercialDTO leer(ConfiguracionDeCuentaContableDTO entidad) {
						return entidad.getTipoDeCircuitoComercial();
					}

					@Override
					public void escribir(ConfiguracionDeCuentaContableDTO entidad, TipoDeCircuitoComercialDTO valor) {
						entidad.setTipoDeCircuitoComercial(valor);
					}
				});
		GraficaDeSolapaParaFormulario solapa = new GraficaDeSolapaParaFormulario();
		// Each field is required, shows its label on the same row at a width of 200, and gets a
		// BUSCAR_POR_CRITERIO_DE_BUSQUEDA request with the buscarTodos criterion as its search.
		solapa.add(new CampoDeEntidadGenerico.Builder().setFiltroDTO(cuenta).etiqueta("Cuenta Contable").requerido(true).etiquetaEnElMismoRenglon(true)
				.anchoDeEtiqueta(200).build(new CuentaContableDTO())
				.getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<CuentaContableDTO>(
						PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
						CriterioDeBusquedaDeCuentaContableDTO.buscarTodos(), ConfiguracionDeCargaDeCuentaContableDTO.generar(true))));
		solapa.add(new CampoDeEntidadGenerico.Builder().setFiltroDTO(tipo).etiqueta("Tipo De Circuito Comercial").requerido(true)
				.etiquetaEnElMismoRenglon(true).anchoDeEtiqueta(200).build(new TipoDeCircuitoComercialDTO())
				.getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO>(
						PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
						CriterioDeBusquedaDeTipoDeCircuitoComercialDTO.buscarTodos(), ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO.generar(true))));
		// The tab is added only after the panel exists, at position 0 under the name General.
		panelModalConFormulario.agregarPanel(solapa, "General", 0);
	}
}
