package na.server.auto.dao.administradores.clases.valores;

import na.server.auto.dao.modelo.clases.valores.ProporcionValorizadaDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ProporcionValorizadaDAO.
 */
public class AdministradorGeneralDeProporcionValorizadaDAO extends AdministradorGeneralDeEntidad<ProporcionValorizadaDAO> {

	public AdministradorGeneralDeProporcionValorizadaDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data ProporcionValorizadaDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(ProporcionValorizadaDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
