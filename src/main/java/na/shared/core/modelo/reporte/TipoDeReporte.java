package na.shared.core.modelo.reporte;

/**
 * Kind of a report, stored by constant name. The code names no kind yet, so none is declared.
 */
public enum TipoDeReporte {
}
