/*
 * Builds the filter column of an ABM screen: a bold title, the screen's own search tab, a list of
 * maximum result counts, a list of which records to show by their active state, and a Buscar
 * button that runs that tab's search. The subclass supplies the tab through getSolapaDeBusqueda,
 * which the constructor calls once and keeps, so validar and the button always use that same
 * instance. The two getters turn the current list choices back into a number and an enum value.
 */
package na.client.core.vista.abms.general.filtro;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;

import na.client.core.herramientas.diccionario.Diccionario;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;

/**
 * The filter column of an ABM: the search tab of the screen, how many results at most, which by their logical
 * removal, and the button that searches.
 */
public abstract class PanelDeFiltro extends Composite {

	/**
	 * The list items are added in this order and the selected index is read back into this array,
	 * so the two must stay aligned.
	 */
	private static final int[] CANTIDADES_MAXIMAS = { 100, 500, 1000, 5000 };

	private final FlowPanel panel = new FlowPanel();
	private final ListBox cantidadMaximaDeResultados = new ListBox();
	private final ListBox activos = new ListBox();
	private final PanelDeBusqueda solapaDeBusqueda;

	public PanelDeFiltro(ComponenteDTO componenteDTO) {
		initWidget(panel);
		setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelDeFiltro());
		getElement().setId("panelDeFiltro");
		Label titulo = new Label(Diccionario.getEntrada("CGDD.Busqueda"));
		titulo.getElement().getStyle().setProperty("fontWeight", "bold");
		titulo.getElement().getStyle().setProperty("padding", "8px");
		panel.add(titulo);
		solapaDeBusqueda = getSolapaDeBusqueda();
		// The tab's fields must exist before it is shown; inicializar builds them only on its
		// first call.
		solapaDeBusqueda.inicializar();
		panel.add(solapaDeBusqueda);
		for (int cantidad : CANTIDADES_MAXIMAS) {
			cantidadMaximaDeResultados.addItem(String.valueOf(cantidad));
		}
		panel.add(envolver("Cantidad maxima de resultados", cantidadMaximaDeResultados));
		for (TipoDeDiscriminacionDeActivos tipo : TipoDeDiscriminacionDeActivos.values()) {
			// Each item's text is the readable label and its value is the enum name, which
			// getTipoDeDiscriminacionDeActivos passes to valueOf.
			activos.addItem(tipo.getEtiqueta(), tipo.name());
		}
		activos.getElement().setId("activos");
		panel.add(envolver("Registros", activos));
		Button buscar = new Button("Buscar");
		buscar.getElement().setId("botonBuscar");
		buscar.getElement().getStyle().setProperty("margin", "8px");
		buscar.addClickHandler(evento -> solapaDeBusqueda.buscar());
		panel.add(buscar);
	}

	/**
	 * Stacks a block label above the list, with the field styles that Campo also uses.
	 */
	private FlowPanel envolver(String etiqueta, ListBox lista) {
		FlowPanel campo = new FlowPanel();
		campo.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().campo());
		Label texto = new Label(etiqueta);
		texto.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().etiquetaDeCampo());
		texto.getElement().getStyle().setProperty("display", "block");
		campo.add(texto);
		campo.add(lista);
		return campo;
	}

	public abstract PanelDeBusqueda getSolapaDeBusqueda();

	public boolean validar() {
		return solapaDeBusqueda.validar();
	}

	public Integer getCantidadMaximaDeResultados() {
		// When nothing is selected the index is -1 and Math.max makes it 0, giving 100; index 2
		// gives 1000.
		return CANTIDADES_MAXIMAS[Math.max(0, cantidadMaximaDeResultados.getSelectedIndex())];
	}

	public TipoDeDiscriminacionDeActivos getTipoDeDiscriminacionDeActivos() {
		return TipoDeDiscriminacionDeActivos.valueOf(activos.getSelectedValue());
	}
}
