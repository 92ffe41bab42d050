package na.shared.core.vista.constantes;

/**
 * The kinds of message shown to the user.
 */
public enum TipoDeMensaje {
	EXITOSO, INTERROGACION
}
