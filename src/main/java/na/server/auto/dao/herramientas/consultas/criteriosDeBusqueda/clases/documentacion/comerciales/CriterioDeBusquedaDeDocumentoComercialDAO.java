/*
 * Child criterion for a DocumentoComercialDAO attribute of another criterion, with no conditions
 * beyond the inherited ones.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.comerciales;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "DocumentoComercialDAO".
 */
public class CriterioDeBusquedaDeDocumentoComercialDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Parent, class name and attribute name are handed unchanged to the inherited constructor.
	 */
	public CriterioDeBusquedaDeDocumentoComercialDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
