/*
 * Builds a search criterion for ArticuloEnDepositoDAO with two lazily created nested criteria,
 * article and deposit, which getAtributosTipoEntidad reports only once their getters have been
 * called. Every top-level constructor funnels into the paginator one, which always sets the
 * logical-deletion criterion to compare equal to NULL. The nested constructor takes the class name
 * from the caller and sets no filter.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.stock;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos.CriterioDeBusquedaDeArticuloDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "ArticuloEnDepositoDAO"; only the active ones are searched.
 */
public class CriterioDeBusquedaDeArticuloEnDepositoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	private CriterioDeBusquedaDeArticuloDAO articulo = null;
	private CriterioDeBusquedaDeDepositoDAO deposito = null;

	public CriterioDeBusquedaDeArticuloEnDepositoDAO() throws ExcepcionGeneral {
		// Default cap of 500, passed in the same slot that cantidadMaximaDeResultados fills in the
		// int constructor.
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeArticuloEnDepositoDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		super(estadoDePaginador, "ArticuloEnDepositoDAO");
		// Unconditional here, unlike the criteria that take incluirFiltroPorBajaLogica.
		getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	public CriterioDeBusquedaDeArticuloEnDepositoDAO(int cantidadMaximaDeResultados) throws ExcepcionGeneral {
		this(new EstadoDePaginador(cantidadMaximaDeResultados, 1));
	}

	public CriterioDeBusquedaDeArticuloEnDepositoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	public static CriterioDeBusquedaDeArticuloEnDepositoDAO buscarTodos() throws ExcepcionGeneral {
		// Routes through the int constructor, so it is the same as passing Integer.MAX_VALUE with
		// the logical-deletion filter on.
		return new CriterioDeBusquedaDeArticuloEnDepositoDAO(Integer.MAX_VALUE);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (articulo != null)
			resultado.add(articulo);
		if (deposito != null)
			resultado.add(deposito);
		return resultado;
	}

	public CriterioDeBusquedaDeArticuloDAO getArticuloInicializado() {
		if (articulo == null)
			articulo = new CriterioDeBusquedaDeArticuloDAO(this, "ArticuloDAO", "articulo");
		return articulo;
	}

	public CriterioDeBusquedaDeDepositoDAO getDepositoInicializado() {
		if (deposito == null)
			deposito = new CriterioDeBusquedaDeDepositoDAO(this, "DepositoDAO", "deposito");
		return deposito;
	}
}
