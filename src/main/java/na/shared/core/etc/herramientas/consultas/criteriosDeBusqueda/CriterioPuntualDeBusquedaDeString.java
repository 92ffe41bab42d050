/*
 * Criterion on a String attribute whose convertir turns each non-null value into its toString text
 * and keeps null.
 */
package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

/**
 * Conditions on an attribute of type String.
 */
public class CriterioPuntualDeBusquedaDeString extends CriterioPuntualDeBusqueda {

	private static final long serialVersionUID = 1L;

	protected CriterioPuntualDeBusquedaDeString() {
	}

	public CriterioPuntualDeBusquedaDeString(String nombreDeAtributo) {
		super(nombreDeAtributo);
	}

	@Override
	protected Object convertir(Object valor) {
		// Any object is accepted, so Long 7 becomes "7".
		return valor == null ? null : valor.toString();
	}
}
