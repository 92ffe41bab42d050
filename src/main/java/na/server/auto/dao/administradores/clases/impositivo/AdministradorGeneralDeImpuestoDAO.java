package na.server.auto.dao.administradores.clases.impositivo;

import na.server.auto.dao.modelo.clases.impositivo.ImpuestoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ImpuestoDAO.
 */
public class AdministradorGeneralDeImpuestoDAO extends AdministradorGeneralDeEntidad<ImpuestoDAO> {

	public AdministradorGeneralDeImpuestoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data ImpuestoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(ImpuestoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
