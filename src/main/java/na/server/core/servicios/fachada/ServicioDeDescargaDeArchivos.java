package na.server.core.servicios.fachada;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves the files the server generated (exports, prints) as downloads: nexus/descarga?archivo=name, where name is
 * the ResultadoDeImpresion's generated file name. Only files of the directory of generated files are served.
 */
public class ServicioDeDescargaDeArchivos extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * The directory where the generated files are written, ending with the separator; it is created when missing.
	 */
	public static String getRutaDelDirectorioDeArchivosGenerados() {
		File directorio = new File(System.getProperty("java.io.tmpdir"), "nexus");
		directorio.mkdirs();
		return directorio.getAbsolutePath() + File.separator;
	}

	@Override
	protected void doGet(HttpServletRequest peticion, HttpServletResponse respuesta) throws IOException {
		String nombre = peticion.getParameter("archivo");
		if (nombre == null || nombre.isEmpty() || nombre.contains("/") || nombre.contains("\\") || nombre.startsWith(".")) {
			respuesta.sendError(HttpServletResponse.SC_BAD_REQUEST, "Archivo invalido");
			return;
		}
		File archivo = new File(getRutaDelDirectorioDeArchivosGenerados(), nombre);
		if (!archivo.isFile()) {
			respuesta.sendError(HttpServletResponse.SC_NOT_FOUND, "No existe el archivo " + nombre);
			return;
		}
		String tipo = nombre.endsWith(".pdf") ? "application/pdf"
				: nombre.endsWith(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/octet-stream";
		respuesta.setContentType(tipo);
		respuesta.setHeader("Content-Disposition", "attachment; filename=\"" + nombre + "\"");
		respuesta.setContentLengthLong(archivo.length());
		Files.copy(archivo.toPath(), respuesta.getOutputStream());
	}
}
