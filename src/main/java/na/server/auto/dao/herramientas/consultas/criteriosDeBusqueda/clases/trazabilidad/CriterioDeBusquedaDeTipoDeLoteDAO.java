/*
 * Search criterion for the kind of a batch, holding two boolean point criteria, porCompra and
 * porProduccion. Each is built by its getter and reported as an atomic attribute only once built.
 * It can only be created under a parent criterion, as the batch criterion does.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.trazabilidad;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeBoolean;

/**
 * Search criterion for "TipoDeLoteDAO": bought or produced.
 */
public class CriterioDeBusquedaDeTipoDeLoteDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Null until first asked for; a null field adds nothing to the atomic-attribute list.
	 */
	private CriterioPuntualDeBusqueda porCompra = null;
	private CriterioPuntualDeBusqueda porProduccion = null;

	public CriterioDeBusquedaDeTipoDeLoteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (porCompra != null)
			resultado.add(porCompra);
		if (porProduccion != null)
			resultado.add(porProduccion);
		return resultado;
	}

	/**
	 * Repeated calls return the same instance, so conditions set through it accumulate on one
	 * criterion; the porProduccion getter works the same way.
	 */
	public CriterioPuntualDeBusqueda getPorCompraInicializado() {
		if (porCompra == null)
			porCompra = new CriterioPuntualDeBusquedaDeBoolean("porCompra");
		return porCompra;
	}

	public CriterioPuntualDeBusqueda getPorProduccionInicializado() {
		if (porProduccion == null)
			porProduccion = new CriterioPuntualDeBusquedaDeBoolean("porProduccion");
		return porProduccion;
	}
}
