/*
 * Builds a search criterion for HistoricoDeStockDeElementoDeVentaDAO rows, with two atomic
 * sub-criteria and four nested entity criteria. The atomic ones are the stock change date, as a
 * Date, and the quantity after the change, as a Double. The nested ones cover the sale element,
 * lot, deposit and commercial document. Each sub-criterion is created on the first call to its
 * ...Inicializado getter and cached, and the getAtributos overrides list only the created ones
 * after the inherited entries. The three top-level constructors all reach the paginator
 * constructor, which always adds the logical-deletion filter; the nested constructor does not.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.stock;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos.CriterioDeBusquedaDeElementoDeVentaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.comerciales.CriterioDeBusquedaDeDocumentoComercialDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.trazabilidad.CriterioDeBusquedaDeLoteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDouble;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "HistoricoDeStockDeElementoDeVentaDAO"; only the active rows are searched.
 */
public class CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Stays null until getFechaDeCambioDeStockInicializado is called, and while null it is left
	 * out of getAtributosTipoAtomico.
	 */
	private CriterioPuntualDeBusqueda fechaDeCambioDeStock = null;
	private CriterioPuntualDeBusqueda cantidadEnStockPosterior = null;
	private CriterioDeBusquedaDeElementoDeVentaDAO elementoDeVenta = null;
	private CriterioDeBusquedaDeLoteDAO loteAsociado = null;
	private CriterioDeBusquedaDeDepositoDAO depositoAsociado = null;
	private CriterioDeBusquedaDeDocumentoComercialDAO documentoComercialAsociado = null;

	public CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO() throws ExcepcionGeneral {
		// Default paginator arguments of 500 and 1; the paginator constructor then adds the
		// logical-deletion filter.
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		super(estadoDePaginador, "HistoricoDeStockDeElementoDeVentaDAO");
		// Runs for every top-level constructor, so these queries always include the
		// logical-deletion comparison to NULL; only the nested constructor skips it.
		getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	public CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO(int cantidadMaximaDeResultados) throws ExcepcionGeneral {
		this(new EstadoDePaginador(cantidadMaximaDeResultados, 1));
	}

	public CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	public static CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO buscarTodos() throws ExcepcionGeneral {
		// Integer.MAX_VALUE goes through the int constructor into the paginator's first slot, the
		// one labelled cantidadMaximaDeResultados.
		return new CriterioDeBusquedaDeHistoricoDeStockDeElementoDeVentaDAO(Integer.MAX_VALUE);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		// Criteria are added in a fixed order (sale element, lot, deposit, document), and only
		// those whose getters were called. For example, after getLoteAsociadoInicializado() alone
		// the list gains one entry.
		if (elementoDeVenta != null)
			resultado.add(elementoDeVenta);
		if (loteAsociado != null)
			resultado.add(loteAsociado);
		if (depositoAsociado != null)
			resultado.add(depositoAsociado);
		if (documentoComercialAsociado != null)
			resultado.add(documentoComercialAsociado);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (fechaDeCambioDeStock != null)
			resultado.add(fechaDeCambioDeStock);
		if (cantidadEnStockPosterior != null)
			resultado.add(cantidadEnStockPosterior);
		return resultado;
	}

	public CriterioDeBusquedaDeElementoDeVentaDAO getElementoDeVentaInicializado() {
		if (elementoDeVenta == null)
			elementoDeVenta = new CriterioDeBusquedaDeElementoDeVentaDAO(this, "ElementoDeVentaDAO", "elementoDeVenta");
		return elementoDeVenta;
	}

	public CriterioDeBusquedaDeLoteDAO getLoteAsociadoInicializado() {
		if (loteAsociado == null)
			loteAsociado = new CriterioDeBusquedaDeLoteDAO(this, "LoteDAO", "loteAsociado");
		return loteAsociado;
	}

	public CriterioDeBusquedaDeDepositoDAO getDepositoAsociadoInicializado() {
		if (depositoAsociado == null)
			depositoAsociado = new CriterioDeBusquedaDeDepositoDAO(this, "DepositoDAO", "depositoAsociado");
		return depositoAsociado;
	}

	public CriterioDeBusquedaDeDocumentoComercialDAO getDocumentoComercialAsociadoInicializado() {
		if (documentoComercialAsociado == null)
			documentoComercialAsociado = new CriterioDeBusquedaDeDocumentoComercialDAO(this, "DocumentoComercialDAO", "documentoComercialAsociado");
		return documentoComercialAsociado;
	}

	public CriterioPuntualDeBusqueda getFechaDeCambioDeStockInicializado() {
		if (fechaDeCambioDeStock == null)
			fechaDeCambioDeStock = new CriterioPuntualDeBusquedaDeDate("fechaDeCambioDeStock");
		return fechaDeCambioDeStock;
	}

	public CriterioPuntualDeBusqueda getCantidadEnStockPosteriorInicializado() {
		// Uses a Double criterion, so the quantity after the change is matched as a decimal value
		// rather than a whole number.
		if (cantidadEnStockPosterior == null)
			cantidadEnStockPosterior = new CriterioPuntualDeBusquedaDeDouble("cantidadEnStockPosterior");
		return cantidadEnStockPosterior;
	}
}
