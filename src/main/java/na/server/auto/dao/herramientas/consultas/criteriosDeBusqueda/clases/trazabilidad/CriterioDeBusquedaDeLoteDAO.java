/*
 * Search criterion for a batch that can branch into two nested criteria: the kind of batch and its
 * state as a document. Each is built on first request with this criterion as parent. A nested
 * criterion joins the query only once it exists, because the entity-attribute list adds just the
 * non-null ones after the inherited entries.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.trazabilidad;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.CriterioDeBusquedaDeEstadoDelDocumentoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "LoteDAO": its kind and the state of the batch as a document.
 */
public class CriterioDeBusquedaDeLoteDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Both stay null until their getter runs; a null field means no condition on that attribute.
	 */
	private CriterioDeBusquedaDeTipoDeLoteDAO tipoDeLote = null;
	private CriterioDeBusquedaDeEstadoDelDocumentoDAO estadoDelDocumento = null;

	public CriterioDeBusquedaDeLoteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		// Inherited entries come first, then the kind, then the state, whatever order the getters
		// were called in.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (tipoDeLote != null)
			resultado.add(tipoDeLote);
		if (estadoDelDocumento != null)
			resultado.add(estadoDelDocumento);
		return resultado;
	}

	public CriterioDeBusquedaDeTipoDeLoteDAO getTipoDeLoteInicializado() {
		if (tipoDeLote == null)
			tipoDeLote = new CriterioDeBusquedaDeTipoDeLoteDAO(this, "TipoDeLoteDAO", "tipoDeLote");
		return tipoDeLote;
	}

	public CriterioDeBusquedaDeEstadoDelDocumentoDAO getEstadoDelDocumentoInicializado() {
		if (estadoDelDocumento == null)
			estadoDelDocumento = new CriterioDeBusquedaDeEstadoDelDocumentoDAO(this, "EstadoDelDocumentoDAO", "estadoDelDocumento");
		return estadoDelDocumento;
	}
}
