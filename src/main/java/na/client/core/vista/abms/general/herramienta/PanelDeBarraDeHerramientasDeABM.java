package na.client.core.vista.abms.general.herramienta;

import java.util.List;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;

import na.client.core.vista.componentes.botones.BotonDeBarraDeHerramientas;
import na.client.core.vista.componentes.botones.CallbackOnBotonPresionado;
import na.client.core.vista.componentes.botones.IconoDeBoton;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;

/**
 * The toolbar of an ABM: show or hide the filters, new entity, export all to PDF and to Excel, stop using all; each
 * button only when its flag says so, then the screen's own buttons. Importing is not part of this program: its flag
 * and class are kept for the screens that name them.
 */
public abstract class PanelDeBarraDeHerramientasDeABM<T> extends Composite {

	private final FlowPanel panel = new FlowPanel();

	public PanelDeBarraDeHerramientasDeABM(ComponenteDTO componenteDTO, boolean mostrarBotonDeFiltros, boolean mostrarBotonDeNuevaEntidad,
			boolean mostrarBotonDePDF, boolean mostrarBotonDeExcel, boolean mostrarBotonDeImportar, boolean mostrarBotonDeDejarDeUsarTodas,
			List<BotonDeBarraDeHerramientas> botonesAdicionales) {
		initWidget(panel);
		setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().barraDeHerramientas());
		if (mostrarBotonDeFiltros) {
			agregar("botonFiltros", "Filtros", "#546e7a", IconoDeBoton.FILTROS, () -> colapsarOExpandirFiltros());
		}
		if (mostrarBotonDeNuevaEntidad) {
			agregar("botonNuevo", "Nuevo", "#2e7d32", IconoDeBoton.NUEVO, () -> generarNuevaEntidad());
		}
		if (mostrarBotonDePDF) {
			agregar("botonPDF", "PDF", "#c62828", IconoDeBoton.PDF, () -> exportarTodasLasEntidadesAPDF());
		}
		if (mostrarBotonDeExcel) {
			agregar("botonExcel", "Excel", "#1b5e20", IconoDeBoton.EXCEL, () -> exportarTodasLasEntidadesAExcel());
		}
		if (mostrarBotonDeDejarDeUsarTodas) {
			agregar("botonDejarDeUsarTodas", "Dejar de usar todas", "#6d4c41", IconoDeBoton.ELIMINAR, () -> dejarDeUsarTodasLasEntidades());
		}
		if (botonesAdicionales != null) {
			for (BotonDeBarraDeHerramientas boton : botonesAdicionales) {
				panel.add(boton);
			}
		}
	}

	private void agregar(String id, String texto, String color, IconoDeBoton icono, CallbackOnBotonPresionado accion) {
		BotonDeBarraDeHerramientas boton = new BotonDeBarraDeHerramientas.Builder().textoDelBoton(texto).color(color).iconoDeBoton(icono)
				.callbackOnBotonPresionado(accion).build();
		boton.getElement().setId(id);
		panel.add(boton);
	}

	public abstract void colapsarOExpandirFiltros();

	public abstract void generarNuevaEntidad();

	public abstract void dejarDeUsarTodasLasEntidades();

	public abstract void exportarTodasLasEntidadesAPDF();

	public abstract void exportarTodasLasEntidadesAExcel();

	/**
	 * The class whose import the import button opens; "" for a screen that imports nothing.
	 */
	protected abstract String getClaseDeImportacionDeEntidades();

	/**
	 * The entity the toolbar acts on.
	 */
	protected abstract T getEntidad();
}
