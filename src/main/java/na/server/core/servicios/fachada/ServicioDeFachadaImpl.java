/*
 * Dispatches each RPC request by its action to one private handler, all sharing one Conversacion
 * opened per call and finalized in the finally block whatever the outcome. Searches and reads by
 * id convert the found entities to DTOs. Saving and logical removal first convert or read every
 * entity and persist it inside a single transaction, commit, and only then build the answer DTOs.
 * The two exports write a file under the generated-files directory and answer with only its path
 * and name. Every handler that returns DTOs picks the load configuration through
 * getConfiguracionDeCarga.
 */
package na.server.core.servicios.fachada;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.servicios.fachada.ServicioDeFachada;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.ConsultaDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.dao.herramientas.conversiones.ConversoresDeEntidades;
import na.server.core.herramientas.excel.poi.ExcelPoi;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.impresion.ResultadoDeImpresion;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.servicios.reporte.tablaConFiltros.FormatoDeArchivo;

/**
 * Server side of the client's Fachada: receives each request and answers it with the result of its action. A
 * search runs the request's criterion; saving, updating and removing write the request's entities in one
 * transaction (removal by the management policy is logical: the entity gets its bajaLogica); the answer's entities
 * are loaded as the request's load configuration says, or as the entity's default one. Exports write a file in the
 * directory of generated files and answer with it, to be downloaded from ServicioDeDescargaDeArchivos.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class ServicioDeFachadaImpl extends RemoteServiceServlet implements ServicioDeFachada {

	private static final long serialVersionUID = 1L;

	@Override
	public RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> invocar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion) throws ExcepcionGeneral {
		// A null request, or one with no action, fails before a conversation is opened, so there
		// is nothing to finalize.
		if (peticion == null || peticion.getAccionGeneralDeEntidadPersistenteDTO() == null) {
			throw new ExcepcionGeneral("La peticion no indica ninguna accion");
		}
		// One conversation per call; every handler receives it except exportarRegistros, which
		// builds its PDF only from what the request carries.
		Conversacion conversacion = new Conversacion();
		try {
			switch (peticion.getAccionGeneralDeEntidadPersistenteDTO()) {
			case BUSCAR_POR_CRITERIO_DE_BUSQUEDA:
				return buscar(peticion, conversacion);
			// GUARDAR and ACTUALIZAR fall through to the same handler; any action not listed
			// reaches the default branch and is refused.
			case GUARDAR:
			case ACTUALIZAR:
				return guardar(peticion, conversacion);
			case ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION:
				return eliminarPorPoliticaDeGestionDeEliminacion(peticion, conversacion);
			case EXPORTAR_A_EXCEL:
				return exportarAExcel(peticion, conversacion);
			case EXPORTAR_REGISTROS:
				return exportarRegistros(peticion);
			default:
				throw new ExcepcionGeneral("La accion " + peticion.getAccionGeneralDeEntidadPersistenteDTO() + " no esta disponible para "
						+ peticion.getEntidadesPersistentesDTO().size() + " entidades");
			}
		} catch (RuntimeException e) {
			// A RuntimeException from any handler is recorded on the conversation and rethrown as
			// ExcepcionGeneral carrying only its message, so the client receives an
			// ExcepcionGeneral rather than the raw runtime error.
			Conversacion.registrarError(conversacion, e);
			throw new ExcepcionGeneral("No se pudo realizar la accion " + peticion.getAccionGeneralDeEntidadPersistenteDTO() + ": " + e.getMessage());
		} finally {
			// Runs on success, on ExcepcionGeneral and on runtime failure alike, including after a
			// handler has committed.
			conversacion.finalizar();
		}
	}

	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> buscar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion, Conversacion conversacion)
			throws ExcepcionGeneral {
		// Three cases: with no criterion but some entities, they are read by id; with no criterion
		// and no entities, the search is refused; otherwise the criterion is run.
		if (peticion.getCriterioDeBusquedaDTO() == null && !peticion.getEntidadesPersistentesDTO().isEmpty())
			return leerPorId(peticion, conversacion);
		if (peticion.getCriterioDeBusquedaDTO() == null)
			throw new ExcepcionGeneral("La busqueda no tiene criterio");
		// The converter is chosen by the criterion's class, so one search yields entities handled
		// by a single converter.
		ConversorDeEntidadPersistente conversor = ConversoresDeEntidades.porClaseDeCriterio(peticion.getCriterioDeBusquedaDTO().getClass());
		List<EntidadPersistenteDAO> entidades = new ArrayList<EntidadPersistenteDAO>();
		// Only the first column of each result row is taken as the entity; any further columns of
		// the row are ignored, and the row order is kept.
		for (Object[] fila : new ConsultaDAO(conversacion.getEntityManager(), conversor.toCriterioDeBusquedaDAO(peticion.getCriterioDeBusquedaDTO())).generarResultado()
				.toListaDeObjectArray())
			entidades.add((EntidadPersistenteDAO) fila[0]);
		return new RespuestaDeAccionGeneralDeEntidadPersistenteDTO(conversor.toDTOs(entidades, getConfiguracionDeCarga(peticion, conversor), conversacion));
	}

	/**
	 * A search with no criterion reads the request's entities by their id (a form reads so the entity it edits).
	 */
	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> leerPorId(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion, Conversacion conversacion)
			throws ExcepcionGeneral {
		ArrayList<Serializable> resultado = new ArrayList<Serializable>();
		for (Serializable dto : peticion.getEntidadesPersistentesDTO()) {
			// The converter is looked up per DTO, so one request may mix entity classes; the
			// answers stay in the request's order.
			ConversorDeEntidadPersistente conversor = ConversoresDeEntidades.porClaseDeDTO(dto.getClass());
			resultado.add(conversor.toDTO(conversor.leer((EntidadPersistenteDTO) dto, conversacion), getConfiguracionDeCarga(peticion, conversor), conversacion));
		}
		return new RespuestaDeAccionGeneralDeEntidadPersistenteDTO(resultado);
	}

	/**
	 * New DTOs become new entities, DTOs with an id update their entity; all are saved in one transaction.
	 */
	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> guardar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion, Conversacion conversacion)
			throws ExcepcionGeneral {
		ArrayList<Serializable> resultado = new ArrayList<Serializable>();
		// The transaction is opened before any DTO is converted, so conversion and every persist
		// happen inside it.
		conversacion.comenzarTransaccion();
		List<EntidadPersistenteDAO> entidades = new ArrayList<EntidadPersistenteDAO>();
		List<ConversorDeEntidadPersistente> conversores = new ArrayList<ConversorDeEntidadPersistente>();
		// Entities and their converters go into two parallel lists, index i of one matching index
		// i of the other.
		for (Serializable dto : peticion.getEntidadesPersistentesDTO()) {
			ConversorDeEntidadPersistente conversor = ConversoresDeEntidades.porClaseDeDTO(dto.getClass());
			EntidadPersistenteDAO entidad = conversor.toDAO((EntidadPersistenteDTO) dto, conversacion);
			conversacion.persistir(entidad);
			entidades.add(entidad);
			conversores.add(conversor);
		}
		// A single commit covers the whole request; the answer is built only afterwards, from the
		// entities as they stand after the commit, each with its own converter.
		conversacion.realizarCommit();
		for (int i = 0; i < entidades.size(); i++)
			resultado.add(conversores.get(i).toDTO(entidades.get(i), getConfiguracionDeCarga(peticion, conversores.get(i)), conversacion));
		return new RespuestaDeAccionGeneralDeEntidadPersistenteDTO(resultado);
	}

	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> eliminarPorPoliticaDeGestionDeEliminacion(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion,
			Conversacion conversacion) throws ExcepcionGeneral {
		ArrayList<Serializable> resultado = new ArrayList<Serializable>();
		// One timestamp is taken before the loop, so every entity removed by this request gets the
		// same bajaLogica.
		Date ahora = new Date();
		conversacion.comenzarTransaccion();
		List<EntidadPersistenteDAO> entidades = new ArrayList<EntidadPersistenteDAO>();
		for (Serializable dto : peticion.getEntidadesPersistentesDTO()) {
			// Each entity is read through its DTO rather than built from it, and only its
			// bajaLogica is set before persisting.
			EntidadPersistenteDAO entidad = ConversoresDeEntidades.porClaseDeDTO(dto.getClass()).leer((EntidadPersistenteDTO) dto, conversacion);
			entidad.setBajaLogica(ahora);
			conversacion.persistir(entidad);
			entidades.add(entidad);
		}
		conversacion.realizarCommit();
		for (int i = 0; i < entidades.size(); i++) {
			// The converter is looked up again by index: entidades holds exactly one entity per
			// request DTO, in the same order, so entity i belongs to DTO i.
			ConversorDeEntidadPersistente conversor = ConversoresDeEntidades.porClaseDeDTO(peticion.getEntidadesPersistentesDTO().get(i).getClass());
			resultado.add(conversor.toDTO(entidades.get(i), getConfiguracionDeCarga(peticion, conversor), conversacion));
		}
		return new RespuestaDeAccionGeneralDeEntidadPersistenteDTO(resultado);
	}

	/**
	 * One sheet: a header row and one row per entity of the request, read again from the database.
	 */
	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> exportarAExcel(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion, Conversacion conversacion)
			throws ExcepcionGeneral {
		// An empty request is refused, since the converter is taken from the first DTO and serves
		// every row.
		if (peticion.getEntidadesPersistentesDTO().isEmpty())
			throw new ExcepcionGeneral("No hay datos para exportar");
		ConversorDeEntidadPersistente conversor = ConversoresDeEntidades.porClaseDeDTO(peticion.getEntidadesPersistentesDTO().get(0).getClass());
		// The name starts with an underscore and holds no path separator, so
		// ServicioDeDescargaDeArchivos accepts it; the time and a random UUID keep names apart.
		String nombreDelArchivo = "_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".xlsx";
		String ruta = ServicioDeDescargaDeArchivos.getRutaDelDirectorioDeArchivosGenerados() + nombreDelArchivo;
		ExcelPoi<EntidadPersistenteDAO> excel = ExcelPoi.fabricar(ruta);
		String hoja = "DATOS";
		// Row 0 holds the converter's column titles, one cell per column index.
		String[] columnas = conversor.getColumnasDeExcel();
		for (int c = 0; c < columnas.length; c++)
			excel.escribirCelda(hoja, 0, c, columnas[c]);
		// fila is incremented before writing, so the first entity lands on row 1 below the header
		// and the n-th on row n.
		int fila = 0;
		for (Serializable dto : peticion.getEntidadesPersistentesDTO()) {
			// The row values come from the entity read again through the conversation, not from
			// the DTO the client sent.
			Object[] valores = conversor.getValoresDeExcel(conversor.leer((EntidadPersistenteDTO) dto, conversacion));
			fila++;
			for (int c = 0; c < valores.length; c++)
				excel.escribirCelda(hoja, fila, c, valores[c]);
		}
		// Written only after every row is filled; the answer then points at this same path.
		excel.escribir();
		return conResultadoDeImpresion(ruta, nombreDelArchivo);
	}

	/**
	 * The rows as the client shows them: a title and a table with the request's columns; each value goes to the
	 * column of its id.
	 */
	private RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> exportarRegistros(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion) throws ExcepcionGeneral {
		// Only PDF is produced; any other format, null included, is refused.
		if (peticion.getFormatoDeArchivo() != FormatoDeArchivo.PDF)
			throw new ExcepcionGeneral("Formato de archivo no disponible: " + peticion.getFormatoDeArchivo());
		List<ConfiguracionDeColumnaDTO> columnas = peticion.getColumnasParaExportar();
		if (columnas.isEmpty())
			throw new ExcepcionGeneral("No hay columnas para exportar");
		String nombreDelArchivo = "_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".pdf";
		String ruta = ServicioDeDescargaDeArchivos.getRutaDelDirectorioDeArchivosGenerados() + nombreDelArchivo;
		// A4 in landscape orientation.
		Document documento = new Document(PageSize.A4.rotate());
		try (FileOutputStream salida = new FileOutputStream(ruta)) {
			// The writer is attached before open, so everything added after open goes to salida.
			PdfWriter.getInstance(documento, salida);
			documento.open();
			Paragraph titulo = new Paragraph(peticion.getTitulo() == null ? "" : peticion.getTitulo(), new Font(Font.HELVETICA, 14, Font.BOLD));
			titulo.setSpacingAfter(10);
			documento.add(titulo);
			// One table column per requested column; setHeaderRows(1) marks the first row as a
			// header that iText repeats on each page.
			PdfPTable tabla = new PdfPTable(columnas.size());
			tabla.setWidthPercentage(100);
			tabla.setHeaderRows(1);
			Font fuenteDeTitulo = new Font(Font.HELVETICA, 10, Font.BOLD);
			Font fuente = new Font(Font.HELVETICA, 9);
			for (ConfiguracionDeColumnaDTO columna : columnas) {
				PdfPCell celda = new PdfPCell(new Phrase(columna.getEtiqueta() == null ? "" : columna.getEtiqueta(), fuenteDeTitulo));
				celda.setHorizontalAlignment(Element.ALIGN_CENTER);
				tabla.addCell(celda);
			}
			// Cells are added row by row, exactly one per column, so each data row fills one table
			// row; a row's values are matched by column id, not by position.
			for (List<Dato<?>> fila : peticion.getFilasParaExportar())
				for (ConfiguracionDeColumnaDTO columna : columnas)
					tabla.addCell(new Phrase(valorDeColumna(fila, columna.getId()), fuente));
			documento.add(tabla);
			// The document is closed inside the try, before try-with-resources closes the stream.
			documento.close();
		} catch (IOException | DocumentException e) {
			// Both I/O and iText failures surface as ExcepcionGeneral keeping their cause.
			throw new ExcepcionGeneral("No se pudo generar el PDF: " + e.getMessage(), e);
		}
		return conResultadoDeImpresion(ruta, nombreDelArchivo);
	}

	// Returns the text of the first Dato in the row whose id equals the column id, skipping null
	// entries; a null column id, no match or a null value gives an empty string. For a row with id
	// 3 holding 'A' and id 5 holding null, column 3 gives 'A', columns 5 and 7 give ''.
	private static String valorDeColumna(List<Dato<?>> fila, Long idDeColumna) {
		for (Dato<?> dato : fila)
			if (dato != null && idDeColumna != null && idDeColumna.equals(dato.getId()))
				return dato.getDato() == null ? "" : dato.getDato().toString();
		return "";
	}

	// The answer carries no entities: ruta is the file's full path on the server, nombreDelArchivo
	// the bare name that the download servlet takes as its archivo parameter.
	private static RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> conResultadoDeImpresion(String ruta, String nombreDelArchivo) {
		ResultadoDeImpresion resultadoDeImpresion = new ResultadoDeImpresion();
		resultadoDeImpresion.setRutaDeArchivo(ruta);
		resultadoDeImpresion.setNombreDelArchivoGenerado(nombreDelArchivo);
		RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> respuesta = new RespuestaDeAccionGeneralDeEntidadPersistenteDTO();
		respuesta.setResultadoDeImpresion(resultadoDeImpresion);
		return respuesta;
	}

	// The request's load configuration, when set, applies to every entity of the answer whatever
	// its class; otherwise each converter's default is used.
	private static ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCarga(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion,
			ConversorDeEntidadPersistente conversor) {
		return peticion.getConfiguracionDeCargaDeEntidadPersistenteDTO() != null ? peticion.getConfiguracionDeCargaDeEntidadPersistenteDTO()
				: conversor.getConfiguracionDeCargaPorDefecto();
	}
}
