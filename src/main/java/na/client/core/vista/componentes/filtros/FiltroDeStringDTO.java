/*
 * Text field configuration; vincular narrows the return type and crear supplies the instance the
 * base copy fills.
 */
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
	public <E> FiltroDeStringDTO vincular(E entidad, Vinculo<E, String> vinculo) {
		return (FiltroDeStringDTO) super.vincular(entidad, vinculo);
	}

	@Override
	protected FiltroDTO<String> crear() {
		return new FiltroDeStringDTO();
	}
}
