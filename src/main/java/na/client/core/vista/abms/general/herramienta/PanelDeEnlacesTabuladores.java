/*
 * Holds the tabs of a form, each GraficaDeSolapa wrapped in a scroll panel of the fixed height.
 * The graficas list is kept in the same order as the tabs, so list index i is tab i. cargarDe and
 * validar pass on to every tab.
 */
package na.client.core.vista.abms.general.herramienta;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.TabPanel;

/**
 * The tabs of a form.
 */
public class PanelDeEnlacesTabuladores extends Composite {

	private final TabPanel solapas = new TabPanel();
	private final List<GraficaDeSolapa> graficas = new ArrayList<GraficaDeSolapa>();
	private final int alto;

	public PanelDeEnlacesTabuladores(int alto) {
		this.alto = alto;
		solapas.setWidth("100%");
		initWidget(solapas);
	}

	public void agregar(GraficaDeSolapa grafica, String titulo, int margen) {
		ScrollPanel contenedor = new ScrollPanel(grafica);
		contenedor.setHeight(alto + "px");
		contenedor.getElement().getStyle().setProperty("padding", margen + "px");
		solapas.add(contenedor, titulo);
		graficas.add(grafica);
		// The first tab added is selected so the form opens showing content.
		if (graficas.size() == 1) {
			solapas.selectTab(0);
		}
	}

	public void cargarDe(Object entidad) {
		for (GraficaDeSolapa grafica : graficas) {
			grafica.cargarDe(entidad);
		}
	}

	/**
	 * True when every tab is valid; otherwise the first invalid tab is shown.
	 */
	public boolean validar() {
		int primeraInvalida = -1;
		for (int i = 0; i < graficas.size(); i++) {
			// Every tab is validated, even after one fails, so each shows its messages; only the
			// first failing index is kept. With tabs 1 and 2 invalid, tab 1 is selected and false
			// is returned.
			if (!graficas.get(i).validar() && primeraInvalida < 0) {
				primeraInvalida = i;
			}
		}
		if (primeraInvalida >= 0) {
			solapas.selectTab(primeraInvalida);
		}
		return primeraInvalida < 0;
	}
}
