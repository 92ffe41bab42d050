package na.client.core.vista.componentes.filtros;

/**
 * Configuration of one field of a filter or of a form: its label, description, whether it is required, and its
 * value. A field of a form is bound to an entity: its value is read from it and written back to it.
 */
public abstract class FiltroDTO<V> {

	/**
	 * Reads and writes the bound property of an entity of the form's class.
	 */
	public interface Vinculo<E, V> {

		V leer(E entidad);

		void escribir(E entidad, V valor);
	}

	private String etiqueta = null;
	private String descripcion = null;
	private boolean requerido = false;
	private V valor = null;
	private Object entidad = null;
	@SuppressWarnings("rawtypes")
	private Vinculo vinculo = null;

	public String getEtiqueta() {
		return etiqueta;
	}

	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public boolean isRequerido() {
		return requerido;
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}

	@SuppressWarnings("unchecked")
	public V getValor() {
		return vinculo != null ? (V) vinculo.leer(entidad) : valor;
	}

	@SuppressWarnings("unchecked")
	public void setValor(V valor) {
		if (vinculo != null) {
			vinculo.escribir(entidad, valor);
		} else {
			this.valor = valor;
		}
	}

	/**
	 * In a field bound to an entity, takes the value of the same property of another entity of its class.
	 */
	@SuppressWarnings("unchecked")
	public void copiarValorDe(Object otraEntidad) {
		if (vinculo != null) {
			setValor((V) vinculo.leer(otraEntidad));
		}
	}

	public boolean tieneValor() {
		return getValor() != null;
	}

	/**
	 * The copy of this configuration bound to a property of the entity.
	 */
	public <E> FiltroDTO<V> vincular(E entidad, Vinculo<E, V> vinculo) {
		FiltroDTO<V> vinculado = crear();
		vinculado.setEtiqueta(etiqueta);
		vinculado.setDescripcion(descripcion);
		vinculado.setRequerido(requerido);
		vinculado.entidad = entidad;
		vinculado.vinculo = vinculo;
		return vinculado;
	}

	protected abstract FiltroDTO<V> crear();
}
