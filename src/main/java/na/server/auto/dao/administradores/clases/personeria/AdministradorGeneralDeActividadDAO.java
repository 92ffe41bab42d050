package na.server.auto.dao.administradores.clases.personeria;

import na.server.auto.dao.modelo.clases.personeria.ActividadDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ActividadDAO.
 */
public class AdministradorGeneralDeActividadDAO extends AdministradorGeneralDeEntidad<ActividadDAO> {

	public AdministradorGeneralDeActividadDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * The local ActividadDAO of the master-data one, imported when there is none; each one is handled once per run.
	 */
	public ActividadDAO actualizarConDatosMaestros(ActividadDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(entidadEnDatosMaestros);
	}
}
