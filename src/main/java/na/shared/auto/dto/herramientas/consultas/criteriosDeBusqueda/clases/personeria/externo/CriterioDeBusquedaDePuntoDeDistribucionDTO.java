/*
 * Describes a point-of-distribution search as optional conditions: a Long condition on
 * idUniversal, String conditions on codigo and nombre, and a nested managed-company criterion.
 * Each condition has a tiene... test, a plain getter that may return null, and an ...Inicializado
 * getter that creates it on first call. Callers set conditions through the ...Inicializado getter,
 * and readers check tiene... before using the plain getter. The paging and removal parts come from
 * the base class.
 */
package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Search criterion of the points of distribution, on the client: by universal id, code, name and company.
 */
public class CriterioDeBusquedaDePuntoDeDistribucionDTO extends CriterioDeBusquedaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field stays null, meaning no condition on that attribute, until its ...Inicializado
	 * getter runs.
	 */
	private CriterioPuntualDeBusqueda idUniversal = null;
	private CriterioPuntualDeBusqueda codigo = null;
	private CriterioPuntualDeBusqueda nombre = null;
	private CriterioDeBusquedaDeEmpresaGestionadaDTO empresaGestionada = null;

	/**
	 * A criterion of an attribute of another search: no page and no logical-removal condition of its own.
	 */
	public CriterioDeBusquedaDePuntoDeDistribucionDTO() {
	}

	public CriterioDeBusquedaDePuntoDeDistribucionDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		super(estadoDePaginador, iniciarBajaLogica);
	}

	/**
	 * Up to cantidadMaxima entities not logically removed.
	 */
	public static CriterioDeBusquedaDePuntoDeDistribucionDTO buscarTodos(int cantidadMaxima) {
		// For example, buscarTodos() passes 10000 here, which gives a paging state built from
		// (10000, 1) and a bajaLogica condition, so removed points are left out.
		return new CriterioDeBusquedaDePuntoDeDistribucionDTO(new EstadoDePaginador(cantidadMaxima, 1), true);
	}

	public static CriterioDeBusquedaDePuntoDeDistribucionDTO buscarTodos() {
		return buscarTodos(10000);
	}

	public boolean tieneIdUniversal() {
		return idUniversal != null;
	}

	public CriterioPuntualDeBusqueda getIdUniversal() {
		return idUniversal;
	}

	/**
	 * Calling it twice returns the same condition, so tieneIdUniversal stays true afterwards even
	 * if no value is ever set on it.
	 */
	public CriterioPuntualDeBusqueda getIdUniversalInicializado() {
		if (idUniversal == null)
			idUniversal = new CriterioPuntualDeBusquedaDeLong("idUniversal");
		return idUniversal;
	}

	public boolean tieneCodigo() {
		return codigo != null;
	}

	public CriterioPuntualDeBusqueda getCodigo() {
		return codigo;
	}

	public CriterioPuntualDeBusqueda getCodigoInicializado() {
		if (codigo == null)
			codigo = new CriterioPuntualDeBusquedaDeString("codigo");
		return codigo;
	}

	public boolean tieneNombre() {
		return nombre != null;
	}

	public CriterioPuntualDeBusqueda getNombre() {
		return nombre;
	}

	public CriterioPuntualDeBusqueda getNombreInicializado() {
		if (nombre == null)
			nombre = new CriterioPuntualDeBusquedaDeString("nombre");
		return nombre;
	}

	public boolean tieneEmpresaGestionada() {
		return empresaGestionada != null;
	}

	public CriterioDeBusquedaDeEmpresaGestionadaDTO getEmpresaGestionada() {
		return empresaGestionada;
	}

	/**
	 * The nested company criterion is built with the no-argument constructor, so it adds no page
	 * or removal condition of its own.
	 */
	public CriterioDeBusquedaDeEmpresaGestionadaDTO getEmpresaGestionadaInicializado() {
		if (empresaGestionada == null)
			empresaGestionada = new CriterioDeBusquedaDeEmpresaGestionadaDTO();
		return empresaGestionada;
	}
}
