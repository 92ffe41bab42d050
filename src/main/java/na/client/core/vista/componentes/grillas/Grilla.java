/*
 * Wraps a CellTable in a scroll panel with a status label below it. A ListDataProvider feeds the
 * table and a ListHandler sorts the same backing list, so setDatos hands the new list to both.
 * Subclasses add columns with agregarColumna and reach the table, sorter and panels through
 * protected getters. Each change to the data ends in redibujar, which refreshes the provider,
 * redraws and rewrites the status as a row count; iniciarCarga and cargarError only set the status
 * text, which the next redibujar overwrites.
 */
package na.client.core.vista.componentes.grillas;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.user.cellview.client.CellTable;
import com.google.gwt.user.cellview.client.ColumnSortEvent;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.view.client.ListDataProvider;
import com.google.gwt.view.client.MultiSelectionModel;
import com.google.gwt.view.client.NoSelectionModel;
import com.google.gwt.view.client.SelectionModel;
import com.google.gwt.view.client.SingleSelectionModel;

import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;

/**
 * Base of the grids: a table of elements with sortable columns, a selection as its kind says, and a line that
 * tells when it is loading, empty or failed.
 */
public abstract class Grilla<T> extends Composite {

	/**
	 * Chosen at construction; it fixes the selection model for the life of the grid.
	 */
	public enum TipoDeSeleccionDeRegistros {
		SIN_SELECCION, SELECCION_UNICA, SELECCION_MULTIPLE
	}

	/**
	 * One page holds up to 1000 rows.
	 */
	private static final int FILAS_POR_PAGINA = 1000;

	private final FlowPanel panel = new FlowPanel();
	private final ScrollPanel panelDeComponente = new ScrollPanel();
	private final CellTable<T> tabla = new CellTable<T>(FILAS_POR_PAGINA);
	private final ListDataProvider<T> proveedorDeDatos = new ListDataProvider<T>();
	/**
	 * Made with the provider's first list; setDatos points it at each new one so sorting reorders
	 * what the table shows.
	 */
	private final ColumnSortEvent.ListHandler<T> ordenador = new ColumnSortEvent.ListHandler<T>(proveedorDeDatos.getList());
	private final Label estado = new Label();
	private final SelectionModel<T> modeloDeSeleccion;

	protected Grilla(TipoDeSeleccionDeRegistros tipoDeSeleccion) {
		switch (tipoDeSeleccion) {
		case SELECCION_MULTIPLE:
			modeloDeSeleccion = new MultiSelectionModel<T>();
			break;
		case SELECCION_UNICA:
			modeloDeSeleccion = new SingleSelectionModel<T>();
			break;
		// Covers SIN_SELECCION: rows cannot be selected.
		default:
			modeloDeSeleccion = new NoSelectionModel<T>();
		}
		tabla.setSelectionModel(modeloDeSeleccion);
		tabla.setWidth("100%");
		tabla.addColumnSortHandler(ordenador);
		proveedorDeDatos.addDataDisplay(tabla);
		panelDeComponente.setWidget(tabla);
		panel.add(panelDeComponente);
		panel.add(estado);
		initWidget(panel);
		setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().grilla());
	}

	protected CellTable<T> getTabla() {
		return tabla;
	}

	protected ColumnSortEvent.ListHandler<T> getOrdenador() {
		return ordenador;
	}

	protected SelectionModel<T> getModeloDeSeleccion() {
		return modeloDeSeleccion;
	}

	protected FlowPanel getPanel() {
		return panel;
	}

	protected ScrollPanel getPanelDeComponente() {
		return panelDeComponente;
	}

	protected void agregarColumna(Columna<T, ?> columna) {
		tabla.addColumn(columna, columna.getTitulo());
		// Widths are percentages of the table, which is 100% wide; columns of 50, 25 and 25 fill
		// it.
		tabla.setColumnWidth(columna, columna.getAncho(), Unit.PCT);
	}

	public void iniciarCarga() {
		estado.setText("Cargando...");
	}

	public void cargarError(Throwable error) {
		estado.setText("Error: " + (error.getMessage() != null ? error.getMessage() : error.toString()));
	}

	/**
	 * Shows the list itself: what the grid adds goes into it.
	 */
	public void setDatos(List<T> datos) {
		proveedorDeDatos.setList(datos);
		// The handler gets the provider's list rather than datos, so sorting reorders the rows the
		// table displays.
		ordenador.setList(proveedorDeDatos.getList());
		redibujar();
	}

	public ArrayList<T> getDatos() {
		// A copy, so changes by the caller do not alter the grid's rows.
		return new ArrayList<T>(proveedorDeDatos.getList());
	}

	public void agregarElemento(T elemento) {
		proveedorDeDatos.getList().add(elemento);
		redibujar();
	}

	public void agregarObjetoAlInicio(T elemento) {
		proveedorDeDatos.getList().add(0, elemento);
		redibujar();
	}

	/**
	 * Puts the element in the row of the one equal to it; an element with no row is left out.
	 */
	public void reemplazarEntidad(T elemento) {
		// indexOf uses equals, so an updated object equal to an old row takes that row's place.
		int indice = proveedorDeDatos.getList().indexOf(elemento);
		if (indice >= 0) {
			proveedorDeDatos.getList().set(indice, elemento);
		}
		// Redraws even when no row matched.
		redibujar();
	}

	public ArrayList<T> getObjetosSeleccionados() {
		ArrayList<T> seleccionados = new ArrayList<T>();
		// Walks the rows in display order, so the result follows the current sort; selected
		// objects not among the rows are left out.
		for (T elemento : proveedorDeDatos.getList()) {
			if (modeloDeSeleccion.isSelected(elemento)) {
				seleccionados.add(elemento);
			}
		}
		return seleccionados;
	}

	public void redibujar() {
		proveedorDeDatos.refresh();
		tabla.redraw();
		// With 3 rows the status reads "3 registros".
		estado.setText(proveedorDeDatos.getList().isEmpty() ? "No hay registros" : proveedorDeDatos.getList().size() + " registros");
	}
}
