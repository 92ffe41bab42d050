package na.client.core.vista.componentes.grillas;

import com.google.gwt.cell.client.TextCell;
import com.google.gwt.dom.client.BrowserEvents;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.user.client.ui.Label;

import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;

/**
 * A grid of the elements of a list of the entity a form edits, with a title; the screen says what a click on a
 * row, a double click, a check box or a click on the free space of the grid does.
 */
public abstract class GrillaDeDatos<T> extends Grilla<T> {

	private final Object entidadEnEdicion;
	private boolean clicSobreFila = false;

	public GrillaDeDatos(ComponenteDTO componenteDTO, FiltroDeEntidadPersistenteDTO<T> configuracion, TipoDeSeleccionDeRegistros tipoDeSeleccion,
			String titulo, Object entidadEnEdicion) {
		super(tipoDeSeleccion);
		this.entidadEnEdicion = entidadEnEdicion;
		Label etiqueta = new Label(titulo);
		etiqueta.getElement().getStyle().setProperty("fontWeight", "bold");
		getPanel().insert(etiqueta, 0);
		agregarColumna(new Columna<T, String>(new TextCell(), configuracion.getEtiqueta() != null ? configuracion.getEtiqueta() : titulo, 100) {
			@Override
			public String getValue(T elemento) {
				return elemento == null ? "" : elemento.toString();
			}
		});
		getTabla().setEmptyTableWidget(new Label("Sin elementos: haga clic aqui para agregar uno"));
		getTabla().addCellPreviewHandler(evento -> {
			if (BrowserEvents.CLICK.equals(evento.getNativeEvent().getType())) {
				clicSobreFila = true;
				clicSobreElementoDeGrilla(evento.getIndex(), evento.getValue(), evento.getColumn());
			} else if (BrowserEvents.DBLCLICK.equals(evento.getNativeEvent().getType())) {
				clicSobreDosElementoDeGrilla(evento.getIndex(), evento.getValue(), evento.getColumn());
			}
		});
		getPanelDeComponente().setHeight("150px");
		addDomHandler(evento -> {
			if (!clicSobreFila) {
				clicSobreNingunElementoDeGrilla();
			}
			clicSobreFila = false;
		}, ClickEvent.getType());
	}

	public abstract void clicSobreElementoDeGrilla(int nroFila, T elementoActual, int nroColumna);

	public abstract void clicSobreDosElementoDeGrilla(int nroFila, T elementoActual, int nroColumna);

	public abstract void clicSobreElementoCheckeableDeGrilla(int nroFila, T elementoActual, int nroColumna, Boolean checked);

	public abstract void clicSobreNingunElementoDeGrilla();

	/**
	 * The entity the form edits, the owner of the list.
	 */
	@SuppressWarnings("unchecked")
	public <E> E getEntidadEnEdicion() {
		return (E) entidadEnEdicion;
	}

	public void setAltoDelPanelDeComponente(int alto, Style.Unit unidad) {
		getPanelDeComponente().setHeight(alto + unidad.getType());
	}
}
