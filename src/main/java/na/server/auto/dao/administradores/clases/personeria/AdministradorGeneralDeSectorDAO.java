package na.server.auto.dao.administradores.clases.personeria;

import na.server.auto.dao.modelo.clases.personeria.SectorDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para SectorDAO.
 */
public class AdministradorGeneralDeSectorDAO extends AdministradorGeneralDeEntidad<SectorDAO> {

	public AdministradorGeneralDeSectorDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data SectorDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(SectorDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
