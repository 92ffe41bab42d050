/*
 * Boolean field configuration; vincular narrows the return type and crear supplies the instance
 * the base copy fills.
 */
package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a check box.
 */
public class FiltroDeBooleanDTO extends FiltroDTO<Boolean> {

	@Override
	public <E> FiltroDeBooleanDTO vincular(E entidad, Vinculo<E, Boolean> vinculo) {
		return (FiltroDeBooleanDTO) super.vincular(entidad, vinculo);
	}

	@Override
	protected FiltroDTO<Boolean> crear() {
		return new FiltroDeBooleanDTO();
	}
}
