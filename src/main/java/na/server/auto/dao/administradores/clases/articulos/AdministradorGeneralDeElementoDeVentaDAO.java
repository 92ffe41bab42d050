package na.server.auto.dao.administradores.clases.articulos;

import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;

/** Implementación del patrón DAO para ElementoDeVentaDAO.
 */
public class AdministradorGeneralDeElementoDeVentaDAO extends AdministradorGeneralDeEntidad<ElementoDeVentaDAO> {

	public AdministradorGeneralDeElementoDeVentaDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		super(conversacion);
	}

	/**
	 * Reports whether this master-data ElementoDeVentaDAO would be used or imported, or that it has no universal id.
	 */
	public void verificarActualizacionConDatosMaestros(ElementoDeVentaDAO entidad) throws ExcepcionGeneral {
		verificarEntidadConDatosMaestros(entidad);
	}
}
