package na.server.auto.dao.administradores.clases.personeria;

import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para SucursalDAO.
 */
public class AdministradorGeneralDeSucursalDAO extends AdministradorGeneralDeEntidad<SucursalDAO> {

	public AdministradorGeneralDeSucursalDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data SucursalDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(SucursalDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
