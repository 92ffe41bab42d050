/*
 * Text box bound to a FiltroDeStringDTO: on every key up and value change the text is written to
 * the filter, with empty text stored as null. refrescar copies the filter's value back into the
 * box.
 */
package na.client.core.vista.componentes.filtros;

import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.ui.TextBox;

/**
 * A text field.
 */
public class CampoDeTexto extends Campo<String> {

	private final TextBox caja = new TextBox();

	public CampoDeTexto(String etiqueta, String descripcion, FiltroDeStringDTO filtroDTO, boolean requerido, int anchoDeEtiqueta, Long ancho,
			boolean etiquetaEnElMismoRenglon) {
		super(etiqueta, descripcion, filtroDTO, requerido, anchoDeEtiqueta, ancho, etiquetaEnElMismoRenglon);
		caja.setValue(filtroDTO.getValor());
		caja.addValueChangeHandler(evento -> getFiltroDTO().setValor(caja.getValue().isEmpty() ? null : caja.getValue()));
		// The value is stored before the Enter check so that accionOnEnter sees the latest text.
		caja.addKeyUpHandler(evento -> {
			getFiltroDTO().setValor(caja.getValue().isEmpty() ? null : caja.getValue());
			if (evento.getNativeKeyCode() == KeyCodes.KEY_ENTER) {
				accionOnEnter();
			}
		});
		armar(caja);
	}

	@Override
	public void refrescar() {
		caja.setValue(getFiltroDTO().getValor());
	}
}
