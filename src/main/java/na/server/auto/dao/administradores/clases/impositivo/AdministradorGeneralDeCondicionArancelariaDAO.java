package na.server.auto.dao.administradores.clases.impositivo;

import na.server.auto.dao.modelo.clases.impositivo.CondicionArancelariaDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para CondicionArancelariaDAO.
 */
public class AdministradorGeneralDeCondicionArancelariaDAO extends AdministradorGeneralDeEntidad<CondicionArancelariaDAO> {

	public AdministradorGeneralDeCondicionArancelariaDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * The local CondicionArancelariaDAO of the master-data one, imported when there is none; each one is handled once per run.
	 */
	public CondicionArancelariaDAO actualizarConDatosMaestros(CondicionArancelariaDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(entidadEnDatosMaestros);
	}
}
