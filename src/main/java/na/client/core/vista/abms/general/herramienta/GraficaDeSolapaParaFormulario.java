package na.client.core.vista.abms.general.herramienta;

/**
 * A tab of the form of an entity: its fields one under the other.
 */
public class GraficaDeSolapaParaFormulario extends GraficaDeSolapa {

	public GraficaDeSolapaParaFormulario() {
		getElement().getStyle().setProperty("padding", "8px 0");
	}
}
