/*
 * Builds a search criterion for PuntoDeDistribucionDAO entities that callers fill in through
 * lazily created sub-criteria: three atomic ones (idUniversal as a Long, codigo and nombre as
 * Strings) and one nested company criterion. Each ...Inicializado getter creates its criterion on
 * the first call and returns the same object afterwards. The two getAtributos overrides then
 * report only the criteria that were created, appended after the inherited ones. A criterion can
 * be top-level, with its own paginator and an optional logical-deletion filter, or nested under a
 * parent as one of its attributes.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import java.util.List;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the points of distribution: universal id, code, name and company.
 */
public class CriterioDeBusquedaDePuntoDeDistribucionDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	private CriterioPuntualDeBusqueda idUniversal = null;
	private CriterioPuntualDeBusqueda codigo = null;
	private CriterioPuntualDeBusqueda nombre = null;
	/**
	 * Nested criterion built with this object as its parent and the attribute name
	 * empresaGestionada, so conditions set on it are scoped to the related company.
	 */
	private CriterioDeBusquedaDeEmpresaGestionadaDAO empresaGestionada = null;

	public CriterioDeBusquedaDePuntoDeDistribucionDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) {
		super(estadoDePaginador, "PuntoDeDistribucionDAO");
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * The criterion of the attribute nombreDeAtributo of the parent's entity.
	 */
	public CriterioDeBusquedaDePuntoDeDistribucionDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, "PuntoDeDistribucionDAO", nombreDeAtributo);
	}

	public static CriterioDeBusquedaDePuntoDeDistribucionDAO buscarTodos() {
		// Same paginator arguments as the company criterion's buscarTodos, Integer.MAX_VALUE and
		// 1, with the logical-deletion filter on.
		return new CriterioDeBusquedaDePuntoDeDistribucionDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), true);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		// A null field means the caller never requested that criterion, so it is left out of the
		// list.
		if (empresaGestionada != null)
			resultado.add(empresaGestionada);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (idUniversal != null)
			resultado.add(idUniversal);
		if (codigo != null)
			resultado.add(codigo);
		if (nombre != null)
			resultado.add(nombre);
		return resultado;
	}

	public CriterioPuntualDeBusqueda getIdUniversalInicializado() {
		if (idUniversal == null)
			idUniversal = new CriterioPuntualDeBusquedaDeLong("idUniversal");
		return idUniversal;
	}

	public CriterioPuntualDeBusqueda getCodigoInicializado() {
		if (codigo == null)
			codigo = new CriterioPuntualDeBusquedaDeString("codigo");
		return codigo;
	}

	public CriterioPuntualDeBusqueda getNombreInicializado() {
		if (nombre == null)
			nombre = new CriterioPuntualDeBusquedaDeString("nombre");
		return nombre;
	}

	public CriterioDeBusquedaDeEmpresaGestionadaDAO getEmpresaGestionadaInicializado() {
		if (empresaGestionada == null)
			empresaGestionada = new CriterioDeBusquedaDeEmpresaGestionadaDAO(this, "empresaGestionada");
		return empresaGestionada;
	}
}
