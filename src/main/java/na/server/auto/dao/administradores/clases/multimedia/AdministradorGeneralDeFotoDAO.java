package na.server.auto.dao.administradores.clases.multimedia;

import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para FotoDAO.
 */
public class AdministradorGeneralDeFotoDAO extends AdministradorGeneralDeEntidad<FotoDAO> {

	public AdministradorGeneralDeFotoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data FotoDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(FotoDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
