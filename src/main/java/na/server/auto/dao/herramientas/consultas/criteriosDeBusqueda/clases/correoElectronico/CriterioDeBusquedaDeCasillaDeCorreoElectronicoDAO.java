/*
 * Child criterion for a CasillaDeCorreoElectronicoDAO attribute of another criterion, with no
 * conditions of its own.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.correoElectronico;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "CasillaDeCorreoElectronicoDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Parent, class name and attribute name go unchanged to the inherited constructor; there is no
	 * root form of this criterion.
	 */
	public CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
