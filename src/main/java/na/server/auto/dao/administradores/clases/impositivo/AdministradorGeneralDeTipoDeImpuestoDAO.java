package na.server.auto.dao.administradores.clases.impositivo;

import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para TipoDeImpuestoDAO.
 */
public class AdministradorGeneralDeTipoDeImpuestoDAO extends AdministradorGeneralDeEntidad<TipoDeImpuestoDAO> {

	public AdministradorGeneralDeTipoDeImpuestoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data TipoDeImpuestoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(TipoDeImpuestoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
