/*
 * Records one stock movement of an ElementoDeVentaDAO as a row of
 * historicodestockdeelementodeventa, linked lazily to its item, batch, deposit and commercial or
 * internal document. cambiarCantidadEnStockTotalPosteriorSinAcumulacion fills the before, after
 * and total-after quantities from a given starting stock and returns the after value, so rows can
 * be walked in order with each result feeding the next call. Copies go through duplicar and the
 * typed copiarA, or through clonarDAO, which sets each inherited property by hand. The
 * Inicializado getters pass a lazy reference through InicializarEntidadDAO and keep what it
 * returns.
 */
package na.server.auto.dao.modelo.clases.stock;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * One change of the stock of a sales item: the quantity it adds (an egress adds a negative one), the stock of its
 * item, batch and deposit before and after it, and the document that caused it.
 */
@Entity
@Table(name = "historicodestockdeelementodeventa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_99500"),
		@Index(columnList = "bajalogica", name = "indice_99501"),
		@Index(columnList = "altalogica_long", name = "indice_99502"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_99503"),
		@Index(columnList = "iduniversal", name = "indice_99504"),
		@Index(columnList = "id", name = "indice_99505"),
		@Index(columnList = "iddeservidor", name = "indice_99506"),
		@Index(columnList = "id, iddeservidor", name = "indice_99507"),
		@Index(columnList = "elementodeventa_id", name = "indice_99508"),
		@Index(columnList = "loteasociado_id", name = "indice_99509"),
		@Index(columnList = "fechadecambiodestock", name = "indice_99510") })
@Inheritance(strategy = InheritanceType.JOINED)
public class HistoricoDeStockDeElementoDeVentaDAO extends EntidadPersistenteDAO {

	// Five references, all starting null. None of their mappings marks them as required, so a row
	// may carry a commercial document, an internal one, both or neither.
	private ElementoDeVentaDAO elementoDeVenta = null;
	private LoteDAO loteAsociado = null;
	private DepositoDAO depositoAsociado = null;
	private DocumentoComercialDAO documentoComercialAsociado = null;
	private DocumentoInternoDAO documentoInternoAsociado = null;
	// Has no column annotation. It is indexed, as are the item and batch id columns, for lookups
	// by the time of the change.
	private Date fechaDeCambioDeStock = null;
	// egreso and ingreso are nullable Booleans set independently. The stock calculation reads
	// neither, so only the sign of cantidadEnStockAsociado decides whether stock rises or falls.
	private Boolean egreso = null;
	private Boolean ingreso = null;
	// All four quantities are doubles starting at 0. cantidadEnStockAsociado is the signed change,
	// and the calculation below writes the other three.
	private double cantidadEnStockAsociado = 0;
	private double cantidadEnStockAnterior = 0;
	private double cantidadEnStockPosterior = 0;
	private double cantidadEnStockTotalPosterior = 0;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public HistoricoDeStockDeElementoDeVentaDAO() {
	}

	public HistoricoDeStockDeElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public HistoricoDeStockDeElementoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************
	// **** CALCULO DEL STOCK ****
	// ****************************
	/**
	 * Takes the given stock as the one before this change and leaves the stock after it, without adding the
	 * quantities that this row held before; returns the stock after it.
	 */
	public double cambiarCantidadEnStockTotalPosteriorSinAcumulacion(double cantidadEnStockAnterior) {
		// Example: given 10 with cantidadEnStockAsociado of -3, anterior becomes 10, posterior 7
		// and total posterior 7, and 7 is returned. With a change of 0, all three equal the input.
		setCantidadEnStockAnterior(cantidadEnStockAnterior);
		// The sum uses the value passed in, not the anterior stored before the call. Calling twice
		// with the same input gives the same result instead of applying the change twice.
		setCantidadEnStockPosterior(cantidadEnStockAnterior + getCantidadEnStockAsociado());
		// Total posterior is set to the same value as posterior; this method never makes them
		// differ.
		setCantidadEnStockTotalPosterior(getCantidadEnStockPosterior());
		return getCantidadEnStockPosterior();
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public HistoricoDeStockDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		HistoricoDeStockDeElementoDeVentaDAO resultado = new HistoricoDeStockDeElementoDeVentaDAO();
		// The typed resultado selects the copiarA below, so all twelve fields of this class follow
		// the inherited ones.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public HistoricoDeStockDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(HistoricoDeStockDeElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// References and the Date are passed as the same objects. A change made in place to that
		// Date through either entity is seen by both.
		entidadDuplicada.setElementoDeVenta(getElementoDeVenta());
		entidadDuplicada.setLoteAsociado(getLoteAsociado());
		entidadDuplicada.setDepositoAsociado(getDepositoAsociado());
		entidadDuplicada.setDocumentoComercialAsociado(getDocumentoComercialAsociado());
		entidadDuplicada.setDocumentoInternoAsociado(getDocumentoInternoAsociado());
		entidadDuplicada.setFechaDeCambioDeStock(getFechaDeCambioDeStock());
		entidadDuplicada.setEgreso(getEgreso());
		entidadDuplicada.setIngreso(getIngreso());
		entidadDuplicada.setCantidadEnStockAsociado(getCantidadEnStockAsociado());
		entidadDuplicada.setCantidadEnStockAnterior(getCantidadEnStockAnterior());
		entidadDuplicada.setCantidadEnStockPosterior(getCantidadEnStockPosterior());
		entidadDuplicada.setCantidadEnStockTotalPosterior(getCantidadEnStockTotalPosterior());
	}

	public HistoricoDeStockDeElementoDeVentaDAO clonarDAO() {
		HistoricoDeStockDeElementoDeVentaDAO resultado = new HistoricoDeStockDeElementoDeVentaDAO();
		// Sets sixteen inherited properties by hand, including both user references, then the same
		// twelve fields that copiarA sets. No id setter is called, and the mode-based inherited
		// copy is not used.
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setElementoDeVenta(getElementoDeVenta());
		resultado.setLoteAsociado(getLoteAsociado());
		resultado.setDepositoAsociado(getDepositoAsociado());
		resultado.setDocumentoComercialAsociado(getDocumentoComercialAsociado());
		resultado.setDocumentoInternoAsociado(getDocumentoInternoAsociado());
		resultado.setFechaDeCambioDeStock(getFechaDeCambioDeStock());
		resultado.setEgreso(getEgreso());
		resultado.setIngreso(getIngreso());
		resultado.setCantidadEnStockAsociado(getCantidadEnStockAsociado());
		resultado.setCantidadEnStockAnterior(getCantidadEnStockAnterior());
		resultado.setCantidadEnStockPosterior(getCantidadEnStockPosterior());
		resultado.setCantidadEnStockTotalPosterior(getCantidadEnStockTotalPosterior());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializado() {
		// Replaces the field with what InicializarEntidadDAO returns for the current reference, so
		// later calls to getElementoDeVenta see that result too. @Transient keeps this getter out
		// of the JPA mapping.
		this.elementoDeVenta = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementoDeVenta());
		return this.elementoDeVenta;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaDAO getElementoDeVenta() {
		return elementoDeVenta;
	}

	public void setElementoDeVenta(ElementoDeVentaDAO elementoDeVenta) {
		this.elementoDeVenta = elementoDeVenta;
	}

	@Transient
	public LoteDAO getLoteAsociadoInicializado() {
		// Same pattern for the batch: the field is overwritten with the result returned for the
		// current reference.
		this.loteAsociado = InicializarEntidadDAO.inicializarLoteDAO(getLoteAsociado());
		return this.loteAsociado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public LoteDAO getLoteAsociado() {
		return loteAsociado;
	}

	public void setLoteAsociado(LoteDAO loteAsociado) {
		this.loteAsociado = loteAsociado;
	}

	@Transient
	public DepositoDAO getDepositoAsociadoInicializado() {
		// Same pattern for the deposit: the stored reference becomes the one returned by
		// inicializarDepositoDAO.
		this.depositoAsociado = InicializarEntidadDAO.inicializarDepositoDAO(getDepositoAsociado());
		return this.depositoAsociado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DepositoDAO getDepositoAsociado() {
		return depositoAsociado;
	}

	public void setDepositoAsociado(DepositoDAO depositoAsociado) {
		this.depositoAsociado = depositoAsociado;
	}

	@Transient
	public DocumentoComercialDAO getDocumentoComercialAsociadoInicializado() {
		// Same pattern for the commercial document; later plain getter calls return the stored
		// result.
		this.documentoComercialAsociado = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getDocumentoComercialAsociado());
		return this.documentoComercialAsociado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getDocumentoComercialAsociado() {
		return documentoComercialAsociado;
	}

	public void setDocumentoComercialAsociado(DocumentoComercialDAO documentoComercialAsociado) {
		this.documentoComercialAsociado = documentoComercialAsociado;
	}

	@Transient
	public DocumentoInternoDAO getDocumentoInternoAsociadoInicializado() {
		// Same pattern for the internal document; later plain getter calls return the stored
		// result.
		this.documentoInternoAsociado = InicializarEntidadDAO.inicializarDocumentoInternoDAO(getDocumentoInternoAsociado());
		return this.documentoInternoAsociado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoInternoDAO getDocumentoInternoAsociado() {
		return documentoInternoAsociado;
	}

	public void setDocumentoInternoAsociado(DocumentoInternoDAO documentoInternoAsociado) {
		this.documentoInternoAsociado = documentoInternoAsociado;
	}

	public Date getFechaDeCambioDeStock() {
		return fechaDeCambioDeStock;
	}

	public void setFechaDeCambioDeStock(Date fechaDeCambioDeStock) {
		this.fechaDeCambioDeStock = fechaDeCambioDeStock;
	}

	// The column defaults to false, but the field itself may hold null; the same holds for
	// ingreso.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEgreso() {
		return egreso;
	}

	public void setEgreso(Boolean egreso) {
		this.egreso = egreso;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getIngreso() {
		return ingreso;
	}

	public void setIngreso(Boolean ingreso) {
		this.ingreso = ingreso;
	}

	// Primitive doubles cannot be null, which matches the NOT NULL columns. The 0.0 default agrees
	// with each field's initial value, and the three quantities below are mapped the same way.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStockAsociado() {
		return cantidadEnStockAsociado;
	}

	public void setCantidadEnStockAsociado(double cantidadEnStockAsociado) {
		this.cantidadEnStockAsociado = cantidadEnStockAsociado;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStockAnterior() {
		return cantidadEnStockAnterior;
	}

	public void setCantidadEnStockAnterior(double cantidadEnStockAnterior) {
		this.cantidadEnStockAnterior = cantidadEnStockAnterior;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStockPosterior() {
		return cantidadEnStockPosterior;
	}

	public void setCantidadEnStockPosterior(double cantidadEnStockPosterior) {
		this.cantidadEnStockPosterior = cantidadEnStockPosterior;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStockTotalPosterior() {
		return cantidadEnStockTotalPosterior;
	}

	public void setCantidadEnStockTotalPosterior(double cantidadEnStockTotalPosterior) {
		this.cantidadEnStockTotalPosterior = cantidadEnStockTotalPosterior;
	}

	// The list comes from the base class and is mapped here lazily, with every cascade to the
	// linked accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
