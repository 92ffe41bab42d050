/*
 * Builds searches over CuentaContableDAO, either as a root query with a paginator or as the
 * criterion of one attribute of a parent. In both cases the class name is fixed here rather than
 * supplied by the caller. buscarTodos gives a root query with the widest limit and the baja lógica
 * filter switched on.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad;

import java.util.List;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the ledger accounts.
 */
public class CriterioDeBusquedaDeCuentaContableDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * When incluirFiltroPorBajaLogica is true, a condition is added that the baja lógica attribute
	 * equals NULL; when it is false, the inherited criterion is left as it is.
	 */
	public CriterioDeBusquedaDeCuentaContableDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, "CuentaContableDAO");
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDeCuentaContableDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, "CuentaContableDAO", nombreDeAtributo);
	}

	public static CriterioDeBusquedaDeCuentaContableDAO buscarTodos() {
		// Passes Integer.MAX_VALUE as the paginator's first argument and true for the filter.
		return new CriterioDeBusquedaDeCuentaContableDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), true);
	}
}
