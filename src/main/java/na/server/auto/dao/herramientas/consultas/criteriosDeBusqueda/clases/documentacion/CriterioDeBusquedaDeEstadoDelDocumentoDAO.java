/*
 * Extends the persistent-entity criterion with one optional Boolean condition on validado. The
 * condition is created on the first getValidadoInicializado call and is listed by
 * getAtributosTipoAtomico only after that. A criterion whose getter was never called therefore
 * filters on nothing extra.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeBoolean;

/**
 * Search criterion for "EstadoDelDocumentoDAO": whether the document is validated.
 */
public class CriterioDeBusquedaDeEstadoDelDocumentoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Null until getValidadoInicializado creates it.
	 */
	private CriterioPuntualDeBusqueda validado = null;

	public CriterioDeBusquedaDeEstadoDelDocumentoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Adds validado after the inherited entries when it exists; otherwise the inherited list
		// comes back with nothing added.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (validado != null)
			resultado.add(validado);
		return resultado;
	}

	/**
	 * Returns the same instance on every call after the first, so settings made on it are the ones
	 * reported.
	 */
	public CriterioPuntualDeBusqueda getValidadoInicializado() {
		if (validado == null)
			validado = new CriterioPuntualDeBusquedaDeBoolean("validado");
		return validado;
	}
}
