package na.server.auto.dao.administradores.clases.correoElectronico;

import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para CasillaDeCorreoElectronicoDAO.
 */
public class AdministradorGeneralDeCasillaDeCorreoElectronicoDAO extends AdministradorGeneralDeEntidad<CasillaDeCorreoElectronicoDAO> {

	public AdministradorGeneralDeCasillaDeCorreoElectronicoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data CasillaDeCorreoElectronicoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(CasillaDeCorreoElectronicoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
