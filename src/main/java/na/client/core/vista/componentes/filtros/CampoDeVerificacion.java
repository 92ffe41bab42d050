/*
 * Check box bound to a FiltroDeBooleanDTO, its label on the same line and no set widths.
 */
package na.client.core.vista.componentes.filtros;

import com.google.gwt.user.client.ui.CheckBox;

/**
 * A check box.
 */
public class CampoDeVerificacion extends Campo<Boolean> {

	private final CheckBox casilla = new CheckBox();

	public CampoDeVerificacion(String etiqueta, String descripcion, FiltroDeBooleanDTO filtroDTO, boolean requerido) {
		super(etiqueta, descripcion, filtroDTO, requerido, 0, 0L, true);
		// A null value shows unchecked; the filter stays null until the box is clicked.
		casilla.setValue(Boolean.TRUE.equals(filtroDTO.getValor()));
		casilla.addValueChangeHandler(evento -> getFiltroDTO().setValor(casilla.getValue()));
		armar(casilla);
	}

	@Override
	public void refrescar() {
		casilla.setValue(Boolean.TRUE.equals(getFiltroDTO().getValor()));
	}
}
