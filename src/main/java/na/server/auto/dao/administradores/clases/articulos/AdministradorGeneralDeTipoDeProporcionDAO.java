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

	/**
	 * Reports whether this master-data TipoDeProporcionDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(TipoDeProporcionDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
