/*
 * Search criterion for a sale-element category, with one string point criterion, codigo, built on
 * first request. Every public constructor adds a filter requiring the logical-deletion attribute
 * to equal NULL. The id constructor adds an equality on the id on top of that filter.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.ventas.online;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "CategoriaDeElementoDeVentaDAO"; only the active ones are searched.
 */
public class CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	private CriterioPuntualDeBusqueda codigo = null;

	/**
	 * Delegates with a paginator state of (500, 1).
	 */
	public CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO() throws ExcepcionGeneral {
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		super(estadoDePaginador, "CategoriaDeElementoDeVentaDAO");
		getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * Goes through the paginator constructor with (1, 1), so the logical-deletion filter is
	 * already set. The id condition is joined with AND, so a category with that id that is
	 * logically deleted does not match.
	 */
	public CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO(Long idDeEntidad) throws ExcepcionGeneral {
		this(new EstadoDePaginador(1, 1));
		getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(idDeEntidad);
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (codigo != null)
			resultado.add(codigo);
		return resultado;
	}

	/**
	 * Returns the same criterion on every call.
	 */
	public CriterioPuntualDeBusqueda getCodigoInicializado() {
		if (codigo == null)
			codigo = new CriterioPuntualDeBusquedaDeString("codigo");
		return codigo;
	}
}
