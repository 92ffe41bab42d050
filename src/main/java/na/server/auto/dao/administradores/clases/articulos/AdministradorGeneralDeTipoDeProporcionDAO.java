package na.server.auto.dao.administradores.clases.articulos;

import na.server.auto.dao.modelo.clases.articulos.TipoDeProporcionDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para TipoDeProporcionDAO.
 */
public class AdministradorGeneralDeTipoDeProporcionDAO extends AdministradorGeneralDeEntidad<TipoDeProporcionDAO> {

	public AdministradorGeneralDeTipoDeProporcionDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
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
	 * Reports whether this master-data TipoDeProporcionDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(TipoDeProporcionDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
