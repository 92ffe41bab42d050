package na.shared.core.servicios.inicio;

/**
 * Graphic component the application opens for a navigation pattern, stored by constant name. The code names no
 * component yet, so none is declared.
 */
public enum ComponenteGraficoDeInicio {
}
