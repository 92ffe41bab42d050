/*
 * Declares no members of its own, so every condition it can hold on an ActividadDAO attribute is
 * inherited from CriterioDeBusquedaDeEntidadPersistenteDAO.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ActividadDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeActividadDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Hands the parent criterion, the class name and the attribute name unchanged, in that order,
	 * to the superclass constructor.
	 */
	public CriterioDeBusquedaDeActividadDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
