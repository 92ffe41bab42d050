package na.client.core.vista.componentes.filtros;

/**
 * Configuration of one field of a filter or of a form: its label, description, whether it is required, and its
 * value. A field of a form is bound to an entity: its value is read from it and written back to it.
 */
public abstract class FiltroDTO<V> {

	/**
	 * Reads and writes the bound property of the entity in the form.
	 */
	public interface Vinculo<V> {

		V leer();

		void escribir(V valor);
	}

	private String etiqueta = null;
	private String descripcion = null;
	private boolean requerido = false;
	private V valor = null;
	private Vinculo<V> vinculo = null;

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

	public V getValor() {
		return vinculo != null ? vinculo.leer() : valor;
	}

	public void setValor(V valor) {
		if (vinculo != null) {
			vinculo.escribir(valor);
		} else {
			this.valor = valor;
		}
	}

	public boolean tieneValor() {
		return getValor() != null;
	}

	/**
	 * The copy of this configuration bound to a property of an entity.
	 */
	public FiltroDTO<V> vincular(Vinculo<V> vinculo) {
		FiltroDTO<V> vinculado = crear();
		vinculado.setEtiqueta(etiqueta);
		vinculado.setDescripcion(descripcion);
		vinculado.setRequerido(requerido);
		vinculado.vinculo = vinculo;
		return vinculado;
	}

	protected abstract FiltroDTO<V> crear();
}
