/*
 * Builds searches over ResumenDeCostosDeDocumentoInternoDAO, either as a root query with a
 * paginator or as a child of another criterion. All root constructors pass through the paginator
 * constructor, which adds the condition that baja lógica equals NULL; the child constructor skips
 * that condition. The optional sub-criteria for documentoInterno and moneda are created on demand,
 * and they are listed among the entity attributes only after that.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.costos;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.interno.CriterioDeBusquedaDeDocumentoInternoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores.CriterioDeBusquedaDeMonedaDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "ResumenDeCostosDeDocumentoInternoDAO"; only the active ones are searched.
 */
public class CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Null until the matching getter runs; getAtributosTipoEntidad leaves out any that are still
	 * null.
	 */
	private CriterioDeBusquedaDeDocumentoInternoDAO documentoInterno = null;
	private CriterioDeBusquedaDeMonedaDAO moneda = null;

	/**
	 * Default root query: a paginator of (500, 1), plus the baja lógica condition added by the
	 * delegated constructor.
	 */
	public CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO() throws ExcepcionGeneral {
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		super(estadoDePaginador, "ResumenDeCostosDeDocumentoInternoDAO");
		// This runs for every root constructor, because the no-argument and int constructors
		// delegate here; it is never applied to child criteria.
		getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * For example, 20 yields a paginator of (20, 1) and the same baja lógica condition.
	 */
	public CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO(int cantidadMaximaDeResultados) throws ExcepcionGeneral {
		this(new EstadoDePaginador(cantidadMaximaDeResultados, 1));
	}

	/**
	 * The child form adds no baja lógica condition, so filtering depends only on what the caller
	 * sets.
	 */
	public CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	/**
	 * Passes Integer.MAX_VALUE through the int constructor, which leads to a paginator of
	 * (Integer.MAX_VALUE, 1).
	 */
	public static CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO buscarTodos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeResumenDeCostosDeDocumentoInternoDAO(Integer.MAX_VALUE);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		// Appends documentoInterno and then moneda to the inherited list, each only if its getter
		// has already created it.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (documentoInterno != null)
			resultado.add(documentoInterno);
		if (moneda != null)
			resultado.add(moneda);
		return resultado;
	}

	/**
	 * Created once, with this criterion as parent, class "DocumentoInternoDAO" and attribute
	 * "documentoInterno"; later calls return the same instance.
	 */
	public CriterioDeBusquedaDeDocumentoInternoDAO getDocumentoInternoInicializado() {
		if (documentoInterno == null)
			documentoInterno = new CriterioDeBusquedaDeDocumentoInternoDAO(this, "DocumentoInternoDAO", "documentoInterno");
		return documentoInterno;
	}

	/**
	 * Same lazy pattern, with class "MonedaDAO" and attribute "moneda".
	 */
	public CriterioDeBusquedaDeMonedaDAO getMonedaInicializado() {
		if (moneda == null)
			moneda = new CriterioDeBusquedaDeMonedaDAO(this, "MonedaDAO", "moneda");
		return moneda;
	}
}
