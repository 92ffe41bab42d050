/*
 * Shows a modal form to create a managed company from its razón social. After construction, abrir
 * is scheduled. generarNuevaEntidadDeEmpresaGestionada creates a blank entity, a modal panel, and
 * a string filter bound to the entity's razón social inside one tab. On accept the tab is
 * validated and the entity is sent with GUARDAR. Success shows the entity the server returned and
 * hides the panel; failure shows the error and leaves the panel open.
 */
package na.client.auto.dto.vista.abms.clases.personeria;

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
import na.client.core.vista.componentes.filtros.CampoDeTexto;
import na.client.core.vista.componentes.filtros.FiltroDTO;
import na.client.core.vista.componentes.filtros.FiltroDeStringDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.servicios.fachada.MensajeDePresentacion;
import na.shared.core.vista.constantes.TipoDeMensaje;

/**
 * ABM of empresas gestionadas, as other screens open it: made from a screen, it opens itself; the alta form saves
 * a new managed company by its razón social.
 */
public class ABMDeEmpresaGestionada extends Componente {

	private final FlowPanel panelPrincipal = new FlowPanel();
	/**
	 * Assigned on each alta call and read by the success callback to hide the panel.
	 */
	private PanelModalConFormularioDeEntidadPersistente panelModalConFormulario = null;

	public ABMDeEmpresaGestionada(ComponenteDTO componenteDTO) {
		super(componenteDTO);
		// Deferred as in the other ABM, so abrir runs after the constructor has returned.
		Scheduler.get().scheduleDeferred(() -> abrir());
	}

	@Override
	protected void inicializar() {
	}

	@Override
	protected Widget dibujar() {
		return panelPrincipal;
	}

	public void generarNuevaEntidadDeEmpresaGestionada() {
		// A fresh entity is made on each call. The bound field writes the razón social into it,
		// and it is the object GUARDAR sends.
		final EmpresaGestionadaDTO nuevaEntidad = new EmpresaGestionadaDTO();
		panelModalConFormulario = new PanelModalConFormularioDeEntidadPersistente("Alta de empresa gestionada",
				(int) (VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno() * 0.5), (int) (VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() * 0.5)) {
			@Override
			public void onAceptar() {
				// Invalid input stops here, with no request sent.
				if (!getPanelDeEnlacesTabuladores().validar()) {
					return;
				}
				Fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<EmpresaGestionadaDTO>(
						PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.GUARDAR, nuevaEntidad),
						new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<EmpresaGestionadaDTO>>() {
							@Override
							public void onFailure(Throwable caught) {
								mostrarMensajeDeError(caught);
							}

							@Override
							public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<EmpresaGestionadaDTO> respuesta) {
								MensajeDePresentacion mensaje = new MensajeDePresentacion(TipoDeMensaje.EXITOSO);
								mensaje.setTitulo("Empresa gestionada guardada");
								// Describes the first entity in the answer rather than
								// nuevaEntidad, so the message shows what the server returned.
								mensaje.setDescripcion(String.valueOf(respuesta.getPrimerEntidadPersistenteDTO()));
								mostrarMensajeDeExito(mensaje);
								panelModalConFormulario.ocultar();
							}
						});
			}
		};
		// Binding through getRazonSocial and setRazonSocial links the text field's value to
		// nuevaEntidad.
		FiltroDeStringDTO razonSocial = new FiltroDeStringDTO().vincular(nuevaEntidad, new FiltroDTO.Vinculo<EmpresaGestionadaDTO, String>() {
			@Override
			public String leer(EmpresaGestionadaDTO entidad) {
				return entidad.getRazonSocial();
			}

			@Override
			public void escribir(EmpresaGestionadaDTO entidad, String valor) {
				entidad.setRazonSocial(valor);
			}
		});
		GraficaDeSolapaParaFormulario solapa = new GraficaDeSolapaParaFormulario();
		// The text field is built over the bound razonSocial filter, so what is typed there
		// reaches nuevaEntidad.
		solapa.add(new CampoDeTexto("Razon social", null, razonSocial, true, 150, 300L, true));
		// Added after the panel is created, as the first tab, named General.
		panelModalConFormulario.agregarPanel(solapa, "General", 0);
	}
}
