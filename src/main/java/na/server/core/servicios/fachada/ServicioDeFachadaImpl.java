package na.server.core.servicios.fachada;

import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.servicios.fachada.ServicioDeFachada;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Server side of the client's Fachada: receives each request and answers it with the result of its action.
 */
public class ServicioDeFachadaImpl extends RemoteServiceServlet implements ServicioDeFachada {

	private static final long serialVersionUID = 1L;

	@Override
	public RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> invocar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<?> peticion) throws ExcepcionGeneral {
		if (peticion == null || peticion.getAccionGeneralDeEntidadPersistenteDTO() == null) {
			throw new ExcepcionGeneral("La peticion no indica ninguna accion");
		}
		switch (peticion.getAccionGeneralDeEntidadPersistenteDTO()) {
		default:
			throw new ExcepcionGeneral("La accion " + peticion.getAccionGeneralDeEntidadPersistenteDTO() + " no esta disponible para "
					+ peticion.getEntidadesPersistentesDTO().size() + " entidades");
		}
	}
}
