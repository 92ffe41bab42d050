package na.client.core.dto.servicios.generales;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A request to the facade: one general action on persistent entities and the entities it acts on.
 */
public class PeticionDeAccionGeneralDeEntidadPersistenteDTO<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum AccionGeneralDeEntidadPersistenteDTO {
		BUSCAR_POR_CRITERIO_DE_BUSQUEDA, GUARDAR, ACTUALIZAR, ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION, EXPORTAR_A_EXCEL
	}

	private AccionGeneralDeEntidadPersistenteDTO accionGeneralDeEntidadPersistenteDTO = null;
	private ArrayList<T> entidadesPersistentesDTO = new ArrayList<T>();

	public PeticionDeAccionGeneralDeEntidadPersistenteDTO() {
	}

	public PeticionDeAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accion, T entidadPersistenteDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accion;
		this.entidadesPersistentesDTO.add(entidadPersistenteDTO);
	}

	public PeticionDeAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accion, ArrayList<T> entidadesPersistentesDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accion;
		this.entidadesPersistentesDTO = entidadesPersistentesDTO;
	}

	public AccionGeneralDeEntidadPersistenteDTO getAccionGeneralDeEntidadPersistenteDTO() {
		return accionGeneralDeEntidadPersistenteDTO;
	}

	public void setAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accionGeneralDeEntidadPersistenteDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accionGeneralDeEntidadPersistenteDTO;
	}

	public ArrayList<T> getEntidadesPersistentesDTO() {
		return entidadesPersistentesDTO;
	}
}
