/*
 * Search criterion for Integer attributes: convertir turns any Number into an Integer before it is
 * stored.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type Integer.
 */
public class CriterioPuntualDeBusquedaDeInteger extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeInteger() {
	}

	public CriterioPuntualDeBusquedaDeInteger(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// intValue truncates, so compararPorMayor(2.9) stores 2, which selects the same whole
		// numbers. A Long beyond the int range wraps around.
		return valor == null ? null : Integer.valueOf(((Number) valor).intValue());
	}
}
