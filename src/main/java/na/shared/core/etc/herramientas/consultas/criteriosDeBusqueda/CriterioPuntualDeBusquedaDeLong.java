/*
 * Criterion on a Long attribute whose convertir turns any Number into a Long and keeps null, so
 * Integer 5 becomes 5L.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type Long.
 */
public class CriterioPuntualDeBusquedaDeLong extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeLong() {
	}

	public CriterioPuntualDeBusquedaDeLong(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// longValue drops any fraction, so 2.9 gives 2; a value that is not a Number throws
		// ClassCastException.
		return valor == null ? null : Long.valueOf(((Number) valor).longValue());
	}
}
