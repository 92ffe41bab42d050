/*
 * Search criterion for Boolean attributes. Values pass through convertir unchanged, so
 * compararPorVerdadero stores Boolean.TRUE as given.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type Boolean.
 */
public class CriterioPuntualDeBusquedaDeBoolean extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeBoolean() {
	}

	public CriterioPuntualDeBusquedaDeBoolean(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// No conversion: a value of another type is stored as received.
		return valor;
	}
}
