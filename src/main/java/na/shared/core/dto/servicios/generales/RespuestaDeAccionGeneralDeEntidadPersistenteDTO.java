package na.shared.core.dto.servicios.generales;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The facade's answer to a request: the entities the action found or saved.
 */
public class RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<T> entidadesPersistentesDTO = new ArrayList<T>();

	public RespuestaDeAccionGeneralDeEntidadPersistenteDTO() {
	}

	public RespuestaDeAccionGeneralDeEntidadPersistenteDTO(ArrayList<T> entidadesPersistentesDTO) {
		this.entidadesPersistentesDTO = entidadesPersistentesDTO;
	}

	public ArrayList<T> getEntidadesPersistentesDTO() {
		return entidadesPersistentesDTO;
	}

	/**
	 * The first entity of the answer, or null when there is none.
	 */
	public T getPrimerEntidadPersistenteDTO() {
		return entidadesPersistentesDTO.isEmpty() ? null : entidadesPersistentesDTO.get(0);
	}
}
