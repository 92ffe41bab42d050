package na.server.core.herramientas.fechas;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the server: formats, today and now, years and months, differences and ranges.
 */
public class FechasDAO {

	public static final String FORMATO_DE_FECHA = "dd/MM/yyyy";
	public static final String FORMATO_DE_FECHA_Y_HORA = "dd/MM/yyyy HH:mm:ss";

	/**
	 * The date as dd/MM/yyyy; "" for no date.
	 */
	public static String formatear(Date fecha) {
		return formatear(fecha, FORMATO_DE_FECHA);
	}

	public static String formatear(Date fecha, String patron) {
		return fecha == null ? "" : new SimpleDateFormat(patron).format(fecha);
	}

	public static String formatearConMesYAnio(Date fecha) {
		return formatear(fecha, "MM/yyyy");
	}

	public static String toString(Date fecha) {
		return formatear(fecha);
	}

	public static String getFechaYHoraComoTexto() {
		return formatear(ahora(), FORMATO_DE_FECHA_Y_HORA);
	}

	public static Date ahora() {
		return new Date();
	}

	/**
	 * Today at midnight.
	 */
	public static Date hoy() {
		Calendar calendario = Calendar.getInstance();
		calendario.set(Calendar.HOUR_OF_DAY, 0);
		calendario.set(Calendar.MINUTE, 0);
		calendario.set(Calendar.SECOND, 0);
		calendario.set(Calendar.MILLISECOND, 0);
		return calendario.getTime();
	}

	public static int getNumeroDeAnio(Date fecha) {
		return calendario(fecha).get(Calendar.YEAR);
	}

	/**
	 * The month from 1 (January) to 12.
	 */
	public static int getNumeroDeMes(Date fecha) {
		return calendario(fecha).get(Calendar.MONTH) + 1;
	}

	/**
	 * Whole years from desde to hasta: an anniversary not yet reached does not count.
	 */
	public static int getDiferenciaEnAnios(Date desde, Date hasta) {
		Calendar inicio = calendario(desde);
		Calendar fin = calendario(hasta);
		int anios = fin.get(Calendar.YEAR) - inicio.get(Calendar.YEAR);
		inicio.add(Calendar.YEAR, anios);
		if (inicio.after(fin)) {
			anios--;
		}
		return anios;
	}

	/**
	 * Years from desde to hasta, a started year counting as a whole one.
	 */
	public static int getDiferenciaEnAniosTecho(Date desde, Date hasta) {
		int anios = getDiferenciaEnAnios(desde, hasta);
		Calendar aniversario = calendario(desde);
		aniversario.add(Calendar.YEAR, anios);
		return aniversario.getTime().before(hasta) ? anios + 1 : anios;
	}

	/**
	 * True when fecha lies between desde and hasta, both included.
	 */
	public static boolean estaEntreFechas(Date fecha, Date desde, Date hasta) {
		return !fecha.before(desde) && !fecha.after(hasta);
	}

	private static Calendar calendario(Date fecha) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		return calendario;
	}
}
