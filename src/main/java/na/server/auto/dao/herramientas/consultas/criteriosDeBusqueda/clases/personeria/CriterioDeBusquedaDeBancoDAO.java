/*
 * Builds queries on banks, extending the company criterion with a codigoBancario condition. The
 * root constructors go through Empresa's protected (estado, nombreDeClase) constructor, which adds
 * no filter, so the bajaLogica-equals-null condition is added once here under the class name
 * BancoDAO. The parent-based constructor adds no such condition.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import java.util.List;

import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "BancoDAO"; the criterion of each attribute is made when first asked for, and only those made take
 * part in the query.
 */
public class CriterioDeBusquedaDeBancoDAO extends CriterioDeBusquedaDeEmpresaDAO {
	private CriterioPuntualDeBusqueda codigoBancario = null;

	/**
	 * Chains to the paginator constructor with EstadoDePaginador(500, 1), which in turn switches
	 * the bajaLogica filter on.
	 */
	public CriterioDeBusquedaDeBancoDAO() throws ExcepcionGeneral {
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeBancoDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		this(estadoDePaginador, true);
	}

	/**
	 * With incluirFiltroPorBajaLogica false, no bajaLogica criterion is created, so no condition
	 * on bajaLogica is added at all.
	 */
	public CriterioDeBusquedaDeBancoDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) throws ExcepcionGeneral {
		super(estadoDePaginador, "BancoDAO");
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	public CriterioDeBusquedaDeBancoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	protected CriterioDeBusquedaDeBancoDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	/**
	 * Being static, it hides Empresa's buscarTodos rather than overriding it, and yields a Banco
	 * criterion. Integer.MAX_VALUE replaces 500 as the first paginator argument, and the
	 * bajaLogica filter stays on.
	 */
	public static CriterioDeBusquedaDeBancoDAO buscarTodos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeBancoDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1));
	}

	public static CriterioDeBusquedaDeBancoDAO buscarTodosConInactivos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeBancoDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), false);
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// codigoBancario comes after every atomic criterion of Empresa and of the persistent base.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (codigoBancario != null)
			resultado.add(codigoBancario);
		return resultado;
	}

	public CriterioPuntualDeBusqueda getCodigoBancarioInicializado() {
		if (codigoBancario == null)
			codigoBancario = new CriterioPuntualDeBusquedaDeString("codigoBancario");
		return codigoBancario;
	}
}
