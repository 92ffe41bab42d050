/*
 * Defines a search criterion that has no top-level constructor, so it is always attached to a
 * parent criterion under nombreDeAtributo. The class name comes from the caller, and the class
 * declares no attributes.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.auxiliares;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "TipoDePersonaDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeTipoDePersonaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	public CriterioDeBusquedaDeTipoDePersonaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
