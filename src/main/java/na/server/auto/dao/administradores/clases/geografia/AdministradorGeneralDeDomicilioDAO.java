package na.server.auto.dao.administradores.clases.geografia;

import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para DomicilioDAO.
 */
public class AdministradorGeneralDeDomicilioDAO extends AdministradorGeneralDeEntidad<DomicilioDAO> {

	public AdministradorGeneralDeDomicilioDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * The local DomicilioDAO of the master-data one, imported when there is none; each one is handled once per run.
	 */
	public DomicilioDAO actualizarConDatosMaestros(DomicilioDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(entidadEnDatosMaestros);
	}
}
