package na.client.core.vista.componentes.utiles;

import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.Window;

import na.shared.core.impresion.ResultadoDeImpresion;

/**
 * Downloads in the browser a file the server generated (a PDF, an Excel workbook), under its name.
 */
public class ImpresionesUtiles {

	public static final String SERVICIO_DE_DESCARGA = "descarga";

	public static void descargar(ResultadoDeImpresion resultadoDeImpresion) {
		if (resultadoDeImpresion == null || resultadoDeImpresion.getRutaDeArchivo() == null) {
			return;
		}
		String direccion = GWT.getModuleBaseURL() + SERVICIO_DE_DESCARGA + "?ruta=" + URL.encodeQueryString(resultadoDeImpresion.getRutaDeArchivo());
		if (resultadoDeImpresion.getNombreDelArchivoGenerado() != null) {
			direccion += "&nombre=" + URL.encodeQueryString(resultadoDeImpresion.getNombreDelArchivoGenerado());
		}
		Window.open(direccion, "_self", "");
	}
}
