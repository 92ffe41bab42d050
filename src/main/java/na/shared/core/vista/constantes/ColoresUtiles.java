package na.shared.core.vista.constantes;

/**
 * Colours of the screens, as CSS values.
 */
public class ColoresUtiles {

	public static final String MATERIAL_NARANJA = "#FF9800";
}
