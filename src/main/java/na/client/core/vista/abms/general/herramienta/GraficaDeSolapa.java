package na.client.core.vista.abms.general.herramienta;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Widget;

import na.client.core.vista.componentes.filtros.Campo;
import na.client.core.vista.componentes.grillas.Grilla;

/**
 * The content of one tab of a form; it validates the fields put in it.
 */
public abstract class GraficaDeSolapa extends Composite {

	private final FlowPanel panel = new FlowPanel();
	private final List<Campo<?>> campos = new ArrayList<Campo<?>>();

	protected GraficaDeSolapa() {
		initWidget(panel);
	}

	public void add(Widget widget) {
		if (widget instanceof Campo) {
			campos.add((Campo<?>) widget);
		}
		panel.add(widget);
	}

	/**
	 * Shows in the fields bound to the edited entity the values of the given one, of the same class, and redraws
	 * the grids of the edited entity's lists.
	 */
	public void cargarDe(Object entidad) {
		for (Campo<?> campo : campos) {
			campo.getFiltroDTO().copiarValorDe(entidad);
			campo.refrescar();
		}
		for (Widget widget : panel) {
			if (widget instanceof Grilla) {
				((Grilla<?>) widget).redibujar();
			}
		}
	}

	/**
	 * True when every field is valid; each invalid one shows why.
	 */
	public boolean validar() {
		boolean valido = true;
		for (Campo<?> campo : campos) {
			valido = campo.validar() && valido;
		}
		return valido;
	}
}
