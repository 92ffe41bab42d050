/*
 * Holds optional conditions on the id and idDeServidor parts of a composite id. It always sits
 * under another criterion, with attribute name idCompuesto and class name IDCompuestoDAO. Each
 * part's Long criterion is created on first request and is reported by getAtributosTipoAtomico
 * only once it exists. CriterioDeBusquedaDeEntidadPersistenteDAO.compararPorIdCompuesto sets both
 * parts.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia;

import java.util.List;

import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;

/**
 * Conditions on the two parts of an entity's embedded composite id.
 */
public class CriterioDeBusquedaDeIDCompuestoDAO extends CriterioDeBusquedaDAO {

	private CriterioPuntualDeBusqueda id = null;
	private CriterioPuntualDeBusqueda idDeServidor = null;

	public CriterioDeBusquedaDeIDCompuestoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre) {
		super(criterioDeBusquedaDAOPadre, "IDCompuestoDAO", null, "idCompuesto", null);
	}

	/**
	 * Overrides the base answer with true, flagging this criterion as an embedded part.
	 */
	@Override
	protected boolean esParteEmbebida() {
		return true;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (id != null)
			resultado.add(id);
		if (idDeServidor != null)
			resultado.add(idDeServidor);
		return resultado;
	}

	public CriterioPuntualDeBusqueda getIdInicializado() {
		if (id == null)
			id = new CriterioPuntualDeBusquedaDeLong("id");
		return id;
	}

	public CriterioPuntualDeBusqueda getIdDeServidorInicializado() {
		if (idDeServidor == null)
			idDeServidor = new CriterioPuntualDeBusquedaDeLong("idDeServidor");
		return idDeServidor;
	}
}
