/*
 * Search criterion for Date attributes. convertir passes values through unchanged, and the range
 * comparisons store their Date bounds without calling it.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type Date.
 */
public class CriterioPuntualDeBusquedaDeDate extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeDate() {
	}

	public CriterioPuntualDeBusquedaDeDate(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// No conversion: a value of another type is stored as received.
		return valor;
	}
}
