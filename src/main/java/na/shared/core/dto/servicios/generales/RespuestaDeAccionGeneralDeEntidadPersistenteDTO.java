package na.shared.core.dto.servicios.generales;

import java.io.Serializable;
import java.util.ArrayList;

import na.shared.core.impresion.ResultadoDeImpresion;

/**
 * The facade's answer to a request: the entities the action found or saved, or the file an export generated.
 */
public class RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<T> entidadesPersistentesDTO = new ArrayList<T>();
	private ResultadoDeImpresion resultadoDeImpresion = null;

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

	public ResultadoDeImpresion getResultadoDeImpresion() {
		return resultadoDeImpresion;
	}

	public void setResultadoDeImpresion(ResultadoDeImpresion resultadoDeImpresion) {
		this.resultadoDeImpresion = resultadoDeImpresion;
	}
}
