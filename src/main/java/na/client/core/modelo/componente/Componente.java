package na.client.core.modelo.componente;

import java.util.HashMap;
import java.util.Map;

import com.google.gwt.user.client.ui.Widget;

import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;

/**
 * Base of every screen. The main view builds it from its ComponenteDTO, hands it the parameters of the URL and
 * opens it: inicializar() first, then dibujar() gives the widget shown.
 */
public abstract class Componente {

	private ComponenteDTO componenteDTO = null;
	private Map<String, Dato<?>> mapaDeParametros = new HashMap<String, Dato<?>>();

	public Componente(ComponenteDTO componenteDTO) {
		this.componenteDTO = componenteDTO;
	}

	protected abstract void inicializar();

	protected abstract Widget dibujar();

	/**
	 * Called when the window changes size; a screen that lays itself out by size overrides it.
	 */
	protected void onRedimensionar() {
	}

	public Widget abrir() {
		inicializar();
		return dibujar();
	}

	public ComponenteDTO getComponenteDTO() {
		return componenteDTO;
	}

	public Map<String, Dato<?>> getMapaDeParametros() {
		return mapaDeParametros;
	}

	public void setMapaDeParametros(Map<String, Dato<?>> mapaDeParametros) {
		this.mapaDeParametros = mapaDeParametros;
	}
}
