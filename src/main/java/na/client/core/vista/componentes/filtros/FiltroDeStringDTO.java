package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a text field.
 */
public class FiltroDeStringDTO extends FiltroDTO<String> {

	@Override
	public boolean tieneValor() {
		return getValor() != null && !getValor().trim().isEmpty();
	}

	@Override
	public FiltroDeStringDTO vincular(Vinculo<String> vinculo) {
		return (FiltroDeStringDTO) super.vincular(vinculo);
	}

	@Override
	protected FiltroDTO<String> crear() {
		return new FiltroDeStringDTO();
	}
}
