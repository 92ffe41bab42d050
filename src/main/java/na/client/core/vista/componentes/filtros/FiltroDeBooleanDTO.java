package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a check box.
 */
public class FiltroDeBooleanDTO extends FiltroDTO<Boolean> {

	@Override
	public FiltroDeBooleanDTO vincular(Vinculo<Boolean> vinculo) {
		return (FiltroDeBooleanDTO) super.vincular(vinculo);
	}

	@Override
	protected FiltroDTO<Boolean> crear() {
		return new FiltroDeBooleanDTO();
	}
}
