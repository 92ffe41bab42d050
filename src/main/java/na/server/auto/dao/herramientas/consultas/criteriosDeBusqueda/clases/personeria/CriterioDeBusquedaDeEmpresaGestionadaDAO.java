/*
 * Builds the search criterion for the entity class named EmpresaGestionadaDAO, either as a
 * top-level query with its own paginator or nested under a parent criterion as one of its
 * attributes. It adds no attributes of its own.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import java.util.List;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the managed companies.
 */
public class CriterioDeBusquedaDeEmpresaGestionadaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	public CriterioDeBusquedaDeEmpresaGestionadaDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, "EmpresaGestionadaDAO");
		// The inherited logical-deletion criterion is initialized and set to compare equal to NULL
		// only when asked for here; the nested constructor never sets it.
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDeEmpresaGestionadaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, "EmpresaGestionadaDAO", nombreDeAtributo);
	}

	public static CriterioDeBusquedaDeEmpresaGestionadaDAO buscarTodos() {
		// Passes Integer.MAX_VALUE and 1 to the paginator and always turns on the logical-deletion
		// filter.
		return new CriterioDeBusquedaDeEmpresaGestionadaDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), true);
	}
}
