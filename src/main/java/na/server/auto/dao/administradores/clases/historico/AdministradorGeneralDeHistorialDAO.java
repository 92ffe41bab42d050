package na.server.auto.dao.administradores.clases.historico;

import na.server.auto.dao.modelo.clases.historico.HistorialDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para HistorialDAO.
 */
public class AdministradorGeneralDeHistorialDAO extends AdministradorGeneralDeEntidad<HistorialDAO> {

	public AdministradorGeneralDeHistorialDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data HistorialDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(HistorialDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
