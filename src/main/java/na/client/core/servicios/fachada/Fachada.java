package na.client.core.servicios.fachada;

import java.io.Serializable;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;

/**
 * The client's single door to the server: sends a request and hands the answer, or the failure, to the callback.
 */
public class Fachada {

	private static ServicioDeFachadaAsync servicio = null;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T extends Serializable> void invocar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion,
			AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T>> callback) {
		if (servicio == null) {
			servicio = GWT.create(ServicioDeFachada.class);
		}
		servicio.invocar(peticion, (AsyncCallback) callback);
	}

	/**
	 * Reads the entity of the given id anew from the server (a search with no criterion of the given entity); the
	 * callback gets it, or null when the server does not answer it.
	 */
	public static <T extends Serializable> void leer(T entidad, final AsyncCallback<T> callback) {
		invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<T>(
				PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, entidad),
				new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T>>() {
					@Override
					public void onFailure(Throwable caught) {
						callback.onFailure(caught);
					}

					@Override
					public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T> respuesta) {
						callback.onSuccess(respuesta.getPrimerEntidadPersistenteDTO());
					}
				});
	}
}
