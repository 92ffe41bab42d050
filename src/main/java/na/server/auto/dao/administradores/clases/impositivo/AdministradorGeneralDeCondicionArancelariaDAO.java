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

	@Override
	protected void completarAtributosAutomatizadosGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionGeneral() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesDePreActualizacionGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void accionesDePosActualizacionGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionesDePreActualizacionGenerales() throws ExcepcionGeneral {
	}

	@Override
	protected void validacionesDePosActualizacionGenerales() throws ExcepcionGeneral {
	}

	/**
	 * The local CondicionArancelariaDAO of the master-data one, imported when there is none; each one is handled once per run.
	 */
	public CondicionArancelariaDAO actualizarConDatosMaestros(CondicionArancelariaDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		return actualizarEntidadConDatosMaestros(entidadEnDatosMaestros);
	}
}
