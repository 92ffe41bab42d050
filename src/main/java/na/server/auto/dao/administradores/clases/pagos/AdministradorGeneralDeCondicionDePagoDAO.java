package na.server.auto.dao.administradores.clases.pagos;

import na.server.auto.dao.modelo.clases.pagos.CondicionDePagoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para CondicionDePagoDAO.
 */
public class AdministradorGeneralDeCondicionDePagoDAO extends AdministradorGeneralDeEntidad<CondicionDePagoDAO> {

	public AdministradorGeneralDeCondicionDePagoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data CondicionDePagoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(CondicionDePagoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
