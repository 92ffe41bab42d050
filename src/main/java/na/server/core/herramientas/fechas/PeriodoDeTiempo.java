package na.server.core.herramientas.fechas;

/**
 * A span of time in which a scheduled task runs; the schedules list them.
 */
public class PeriodoDeTiempo {
}
