package na.server.core.dao.herramientas.varios;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;

/**
 * Composite ids between client and server.
 */
public class IDCompuestoDAOUtiles {

	/**
	 * The server form of a client composite id; null stays null.
	 */
	public static IDCompuestoDAO generar(IDCompuestoDTO idCompuestoDTO) {
		return idCompuestoDTO == null ? null : new IDCompuestoDAO(idCompuestoDTO.getId(), idCompuestoDTO.getIdDeServidor());
	}
}
