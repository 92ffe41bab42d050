package na.shared.core.servicios.reporte.tablaConFiltros;

/**
 * The file formats rows are exported to.
 */
public enum FormatoDeArchivo {
	PDF
}
