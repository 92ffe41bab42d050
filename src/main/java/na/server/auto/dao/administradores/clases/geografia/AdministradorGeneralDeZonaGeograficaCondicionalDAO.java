package na.server.auto.dao.administradores.clases.geografia;

import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaCondicionalDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ZonaGeograficaCondicionalDAO.
 */
public class AdministradorGeneralDeZonaGeograficaCondicionalDAO extends AdministradorGeneralDeEntidad<ZonaGeograficaCondicionalDAO> {

	public AdministradorGeneralDeZonaGeograficaCondicionalDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data ZonaGeograficaCondicionalDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(ZonaGeograficaCondicionalDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
