package na.client.core.vista.componentes.botones;

/**
 * What a button does when pressed.
 */
public interface CallbackOnBotonPresionado {

	void onBotonPresionado();
}
