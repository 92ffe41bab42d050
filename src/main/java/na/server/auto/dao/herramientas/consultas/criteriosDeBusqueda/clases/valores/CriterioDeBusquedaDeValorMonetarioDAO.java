/*
 * Condition on an embedded monetary value. Its only searchable part is the double amount monto,
 * which is created on first request and reported as an atomic attribute once built.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores;

import java.util.List;

import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDouble;

/**
 * Conditions on the amount of an embedded amount of money.
 */
public class CriterioDeBusquedaDeValorMonetarioDAO extends CriterioDeBusquedaDAO {

	private CriterioPuntualDeBusqueda monto = null;

	public CriterioDeBusquedaDeValorMonetarioDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		// The class name is fixed to ValorMonetarioDAO and the two other slots are null, so
		// callers give only the parent and the attribute name.
		super(criterioDeBusquedaDAOPadre, "ValorMonetarioDAO", null, nombreDeAtributo, null);
	}

	@Override
	protected boolean esParteEmbebida() {
		return true;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (monto != null)
			resultado.add(monto);
		return resultado;
	}

	public CriterioPuntualDeBusqueda getMonto() {
		if (monto == null)
			monto = new CriterioPuntualDeBusquedaDeDouble("monto");
		return monto;
	}
}
