package na.client.core.vista.componentes.utiles;

import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.Window;

import na.shared.core.impresion.ResultadoDeImpresion;

/**
 * Downloads in the browser a file the server generated (a PDF, an Excel workbook), from the server's download
 * service by its generated name.
 */
public class ImpresionesUtiles {

	public static final String SERVICIO_DE_DESCARGA = "descarga";

	public static void descargar(ResultadoDeImpresion resultadoDeImpresion) {
		if (resultadoDeImpresion == null || resultadoDeImpresion.getNombreDelArchivoGenerado() == null) {
			return;
		}
		Window.open(GWT.getModuleBaseURL() + SERVICIO_DE_DESCARGA + "?archivo=" + URL.encodeQueryString(resultadoDeImpresion.getNombreDelArchivoGenerado()),
				"_self", "");
	}
}
