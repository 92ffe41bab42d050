package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a whole number field.
 */
public class FiltroDeLongDTO extends FiltroDTO<Long> {

	@Override
	public FiltroDeLongDTO vincular(Vinculo<Long> vinculo) {
		return (FiltroDeLongDTO) super.vincular(vinculo);
	}

	@Override
	protected FiltroDTO<Long> crear() {
		return new FiltroDeLongDTO();
	}
}
