package na.client.core.vista.abms.general.filtro;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;

import na.client.core.vista.componentes.filtros.Campo;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;

/**
 * The search tab of a filter column: the fields of the criterion, made by inicializarCampos() once the panel is
 * built, and the search they start.
 */
public abstract class PanelDeBusqueda extends Composite {

	private final ComponenteDTO componenteDTO;
	private final FlowPanel panelDeCampos = new FlowPanel();
	private final List<Campo<?>> camposAValidar = new ArrayList<Campo<?>>();
	private boolean inicializado = false;

	public PanelDeBusqueda(ComponenteDTO componenteDTO) {
		this.componenteDTO = componenteDTO;
		initWidget(panelDeCampos);
	}

	/**
	 * The dictionary keys the panel uses.
	 */
	protected String[] entradasDeDiccionarioAUtilizar() {
		return new String[0];
	}

	protected abstract void inicializarCampos();

	public abstract void buscar();

	/**
	 * Makes the fields, once.
	 */
	public void inicializar() {
		if (!inicializado) {
			inicializado = true;
			inicializarCampos();
		}
	}

	public ComponenteDTO getComponenteDTO() {
		return componenteDTO;
	}

	public FlowPanel getPanelDeCampos() {
		return panelDeCampos;
	}

	public List<Campo<?>> getCamposAValidar() {
		return camposAValidar;
	}

	/**
	 * True when every field to validate is valid; each invalid one shows why.
	 */
	public boolean validar() {
		boolean valido = true;
		for (Campo<?> campo : camposAValidar) {
			valido = campo.validar() && valido;
		}
		return valido;
	}
}
