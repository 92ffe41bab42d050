/*
 * Defines a search criterion that can only be built nested under a parent criterion, for the
 * attribute nombreDeAtributo, with the entity class name supplied by the caller. It adds no
 * attributes beyond the inherited ones.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "SectorDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeSectorDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	public CriterioDeBusquedaDeSectorDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
