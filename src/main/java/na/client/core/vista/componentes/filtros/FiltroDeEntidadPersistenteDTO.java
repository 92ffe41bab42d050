package na.client.core.vista.componentes.filtros;

/**
 * Configuration of a field that selects an entity; in a filter the selection may be negated (every entity but the
 * one selected).
 */
public class FiltroDeEntidadPersistenteDTO<T> extends FiltroDTO<T> {

	private boolean negado = false;

	public Object getValorComoEntidadPersistente() {
		return getValor();
	}

	public boolean isNegado() {
		return negado;
	}

	public void setNegado(boolean negado) {
		this.negado = negado;
	}

	@Override
	public <E> FiltroDeEntidadPersistenteDTO<T> vincular(E entidad, Vinculo<E, T> vinculo) {
		return (FiltroDeEntidadPersistenteDTO<T>) super.vincular(entidad, vinculo);
	}

	@Override
	protected FiltroDTO<T> crear() {
		return new FiltroDeEntidadPersistenteDTO<T>();
	}
}
