package na.server.auto.dao.administradores.clases.geografia;

import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ZonaGeograficaDAO.
 */
public class AdministradorGeneralDeZonaGeograficaDAO extends AdministradorGeneralDeEntidad<ZonaGeograficaDAO> {

	public AdministradorGeneralDeZonaGeograficaDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data ZonaGeograficaDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(ZonaGeograficaDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
