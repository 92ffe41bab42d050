/*
 * Text box holding a whole number: leer parses it on every key up and value change, and Enter runs
 * accionOnEnter after parsing.
 */
package na.client.core.vista.componentes.filtros;

import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.ui.TextBox;

/**
 * A field of a whole number; a text that is not one does not validate.
 */
public class CampoNumerico extends Campo<Long> {

	private final TextBox caja = new TextBox();
	/**
	 * Set only by a failed parse; getError reports it instead of the base error.
	 */
	private boolean numeroInvalido = false;

	public CampoNumerico(String etiqueta, String descripcion, FiltroDeLongDTO filtroDTO, boolean requerido, Long ancho, boolean etiquetaEnElMismoRenglon) {
		this(etiqueta, descripcion, filtroDTO, requerido, ancho, etiquetaEnElMismoRenglon, false, 0);
	}

	public CampoNumerico(String etiqueta, String descripcion, FiltroDeLongDTO filtroDTO, boolean requerido, Long ancho, boolean etiquetaEnElMismoRenglon,
			boolean soloLectura, int anchoDeEtiqueta) {
		super(etiqueta, descripcion, filtroDTO, requerido, anchoDeEtiqueta, ancho, etiquetaEnElMismoRenglon);
		// Fills the box from the filter before the handlers are added.
		refrescar();
		caja.setReadOnly(soloLectura);
		caja.addValueChangeHandler(evento -> leer());
		caja.addKeyUpHandler(evento -> {
			leer();
			if (evento.getNativeKeyCode() == KeyCodes.KEY_ENTER) {
				accionOnEnter();
			}
		});
		armar(caja);
	}

	@Override
	public void refrescar() {
		caja.setValue(getFiltroDTO().getValor() == null ? "" : getFiltroDTO().getValor().toString());
		numeroInvalido = false;
	}

	private void leer() {
		// Trimmed first, so " 42 " stores 42 and blank text stores null.
		String texto = caja.getValue().trim();
		numeroInvalido = false;
		if (texto.isEmpty()) {
			getFiltroDTO().setValor(null);
			return;
		}
		try {
			getFiltroDTO().setValor(Long.valueOf(texto));
		} catch (NumberFormatException e) {
			// On text like "12a" the filter keeps its previous value; only the flag changes.
			numeroInvalido = true;
		}
	}

	@Override
	protected String getError() {
		// The message shows the untrimmed text of the box.
		return numeroInvalido ? "No es un numero: " + caja.getValue() : super.getError();
	}
}
