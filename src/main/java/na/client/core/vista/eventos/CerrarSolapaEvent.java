package na.client.core.vista.eventos;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Asks the main view to close the screen that fires it.
 */
public class CerrarSolapaEvent extends GwtEvent<CerrarSolapaEvent.Handler> {

	public interface Handler extends EventHandler {

		void onCerrarSolapa(CerrarSolapaEvent evento);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onCerrarSolapa(this);
	}
}
