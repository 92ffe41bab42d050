/*
 * The asynchronous form of ServicioDeFachada that Fachada obtains through GWT.create; the answer
 * or the failure reaches the callback instead of returning.
 */
package na.client.core.servicios.fachada;

import com.google.gwt.user.client.rpc.AsyncCallback;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;

public interface ServicioDeFachadaAsync {

	void invocar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion, AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?>> callback);
}
