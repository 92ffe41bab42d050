/*
 * Extends the persistent-entity criterion with two optional string conditions, on codigo and on
 * nombre. Each one stays null until its getter creates it. getAtributosTipoAtomico then reports
 * only the ones created, so a criterion whose getters were never called adds no condition of its
 * own.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;

/**
 * Search criterion for "ElementoDeVentaDAO": its code and its name.
 */
public class CriterioDeBusquedaDeElementoDeVentaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Null means no condition on this attribute; only getCodigoInicializado sets it.
	 */
	private CriterioPuntualDeBusqueda codigo = null;
	private CriterioPuntualDeBusqueda nombre = null;

	public CriterioDeBusquedaDeElementoDeVentaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Appends to the inherited list in field order, codigo before nombre; for example, with
		// only nombre created, the result gains exactly one entry.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (codigo != null)
			resultado.add(codigo);
		if (nombre != null)
			resultado.add(nombre);
		return resultado;
	}

	/**
	 * Created once and then reused, so the caller configures the same object that
	 * getAtributosTipoAtomico later reports.
	 */
	public CriterioPuntualDeBusqueda getCodigoInicializado() {
		if (codigo == null)
			codigo = new CriterioPuntualDeBusquedaDeString("codigo");
		return codigo;
	}

	/**
	 * Same lazy pattern as codigo, with a string condition on the attribute nombre.
	 */
	public CriterioPuntualDeBusqueda getNombreInicializado() {
		if (nombre == null)
			nombre = new CriterioPuntualDeBusquedaDeString("nombre");
		return nombre;
	}
}
