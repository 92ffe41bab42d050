/*
 * Child criterion for a DocumentoInternoDAO attribute of another criterion; it adds no conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.interno;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "DocumentoInternoDAO".
 */
public class CriterioDeBusquedaDeDocumentoInternoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * The costs-summary criterion builds one of these with itself as parent, "DocumentoInternoDAO"
	 * and "documentoInterno".
	 */
	public CriterioDeBusquedaDeDocumentoInternoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
