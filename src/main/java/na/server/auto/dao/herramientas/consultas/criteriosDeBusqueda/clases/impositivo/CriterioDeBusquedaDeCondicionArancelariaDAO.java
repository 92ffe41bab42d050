/*
 * Child criterion for a CondicionArancelariaDAO attribute of another criterion, adding no
 * conditions of its own.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "CondicionArancelariaDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeCondicionArancelariaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Only a parent-linked form exists; both names are passed on to the inherited constructor as
	 * given.
	 */
	public CriterioDeBusquedaDeCondicionArancelariaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
