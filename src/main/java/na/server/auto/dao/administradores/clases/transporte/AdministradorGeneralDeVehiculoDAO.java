package na.server.auto.dao.administradores.clases.transporte;

import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para VehiculoDAO.
 */
public class AdministradorGeneralDeVehiculoDAO extends AdministradorGeneralDeEntidad<VehiculoDAO> {

	public AdministradorGeneralDeVehiculoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data VehiculoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(VehiculoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
