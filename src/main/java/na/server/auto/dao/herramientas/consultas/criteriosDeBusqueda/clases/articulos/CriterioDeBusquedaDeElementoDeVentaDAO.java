package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ElementoDeVentaDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeElementoDeVentaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	public CriterioDeBusquedaDeElementoDeVentaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
