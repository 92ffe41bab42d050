/*
 * Search criterion for Double attributes: convertir turns any Number into a Double before it is
 * stored.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type Double.
 */
public class CriterioPuntualDeBusquedaDeDouble extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeDouble() {
	}

	public CriterioPuntualDeBusquedaDeDouble(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// Null stays null, and a value that is not a Number throws ClassCastException. A Long 5
		// passed to compararPorDistinto becomes 5.0.
		return valor == null ? null : Double.valueOf(((Number) valor).doubleValue());
	}
}
