package na.server.core.herramientas.excel.poi;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * An Excel workbook (.xlsx) filled cell by cell in memory and written to its file at the end. Sheets and rows are
 * made when first written. A number, a boolean and a date keep their type; an amount of money is written as its
 * amount; a collection as the texts of its elements separated by ", "; anything else as its text; null leaves
 * the cell empty.
 *
 * @param <T> the kind of the entities whose data the workbook holds
 */
public class ExcelPoi<T> {

	private final String ruta;
	private final XSSFWorkbook libro = new XSSFWorkbook();
	private CellStyle estiloDeFecha = null;

	private ExcelPoi(String ruta) {
		this.ruta = ruta;
	}

	public static <T> ExcelPoi<T> fabricar(String ruta) {
		return new ExcelPoi<T>(ruta);
	}

	public void escribirCelda(String hoja, int fila, int columna, Object valor) {
		if (valor == null) {
			return;
		}
		Sheet sheet = libro.getSheet(hoja);
		if (sheet == null) {
			sheet = libro.createSheet(hoja);
		}
		Row row = sheet.getRow(fila);
		if (row == null) {
			row = sheet.createRow(fila);
		}
		Cell celda = row.createCell(columna);
		if (valor instanceof Number) {
			celda.setCellValue(((Number) valor).doubleValue());
		} else if (valor instanceof Boolean) {
			celda.setCellValue((Boolean) valor);
		} else if (valor instanceof Date) {
			celda.setCellValue((Date) valor);
			celda.setCellStyle(getEstiloDeFecha());
		} else if (valor instanceof ValorMonetarioDAO) {
			celda.setCellValue(((ValorMonetarioDAO) valor).getMonto());
		} else if (valor instanceof Collection) {
			List<String> textos = new ArrayList<String>();
			for (Object elemento : (Collection<?>) valor) {
				textos.add(String.valueOf(elemento));
			}
			celda.setCellValue(String.join(", ", textos));
		} else {
			celda.setCellValue(valor.toString());
		}
	}

	private CellStyle getEstiloDeFecha() {
		if (estiloDeFecha == null) {
			estiloDeFecha = libro.createCellStyle();
			estiloDeFecha.setDataFormat(libro.getCreationHelper().createDataFormat().getFormat(FechasDAO.FORMATO_DE_FECHA_Y_HORA));
		}
		return estiloDeFecha;
	}

	/**
	 * Writes the workbook to its file; a workbook with nothing written gets an empty sheet.
	 */
	public void escribir() throws ExcepcionGeneral {
		if (libro.getNumberOfSheets() == 0) {
			libro.createSheet();
		}
		try (OutputStream salida = new FileOutputStream(ruta)) {
			libro.write(salida);
			libro.close();
		} catch (IOException e) {
			throw new ExcepcionGeneral("No se puede escribir el archivo Excel " + ruta + ": " + e.getMessage(), e);
		}
	}
}
