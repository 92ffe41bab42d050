/*
 * Whole number field configuration; vincular narrows the return type and crear supplies the
 * instance the base copy fills.
 */
package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a whole number field.
 */
public class FiltroDeLongDTO extends FiltroDTO<Long> {

	@Override
	public <E> FiltroDeLongDTO vincular(E entidad, Vinculo<E, Long> vinculo) {
		return (FiltroDeLongDTO) super.vincular(entidad, vinculo);
	}

	@Override
	protected FiltroDTO<Long> crear() {
		return new FiltroDeLongDTO();
	}
}
