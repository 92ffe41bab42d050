package na.shared.core.impresion;

import java.io.Serializable;

/**
 * A file the server generated for the user: where it is on the server and the name to offer it under.
 */
public class ResultadoDeImpresion implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rutaDeArchivo = null;
	private String nombreDelArchivoGenerado = null;

	public ResultadoDeImpresion() {
	}

	public String getRutaDeArchivo() {
		return rutaDeArchivo;
	}

	public void setRutaDeArchivo(String rutaDeArchivo) {
		this.rutaDeArchivo = rutaDeArchivo;
	}

	public String getNombreDelArchivoGenerado() {
		return nombreDelArchivoGenerado;
	}

	public void setNombreDelArchivoGenerado(String nombreDelArchivoGenerado) {
		this.nombreDelArchivoGenerado = nombreDelArchivoGenerado;
	}
}
