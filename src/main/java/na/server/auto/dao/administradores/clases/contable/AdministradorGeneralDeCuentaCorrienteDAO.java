package na.server.auto.dao.administradores.clases.contable;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para CuentaCorrienteDAO.
 */
public class AdministradorGeneralDeCuentaCorrienteDAO extends AdministradorGeneralDeEntidad<CuentaCorrienteDAO> {

	public AdministradorGeneralDeCuentaCorrienteDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * The local CuentaCorrienteDAO of the master-data one, imported when there is none; each one is handled once per run.
	 */
	public CuentaCorrienteDAO actualizarConDatosMaestros(CuentaCorrienteDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(entidadEnDatosMaestros);
	}
}
