package na.client.core.servicios.fachada;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * The RPC service behind Fachada; the server answers every request of the client through it.
 */
@RemoteServiceRelativePath("fachada")
public interface ServicioDeFachada extends RemoteService {

	RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> invocar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion) throws ExcepcionGeneral;
}
