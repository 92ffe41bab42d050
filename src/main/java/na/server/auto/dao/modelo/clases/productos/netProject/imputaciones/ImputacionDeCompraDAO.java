/*
 * Holds the properties shared by purchase imputation entities: links to up to five commercial
 * documents, a reference date plus a minute-count copy, a classification string and an imputed
 * accounting period. Being a mapped superclass it has no table; each concrete subclass maps these
 * properties into its own table and must supply both duplicar forms, while copiarA here copies the
 * shared part. Lazy references are read raw through the plain getters or passed through the
 * Inicializado getters, which store the initializer's result back into the field. identificar
 * builds the identification text from whichever documents are set.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.imputaciones;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;

/**
 * No table exists for this class; its getter-mapped properties become columns and foreign keys in
 * every concrete subclass's table, so changing a mapping here changes all of those tables.
 */
@MappedSuperclass
public abstract class ImputacionDeCompraDAO extends EntidadPersistenteDAO {

	private String identificacion = null;
	private DocumentoComercialDAO remito = null;
	private DocumentoComercialDAO factura = null;
	private DocumentoComercialDAO tique = null;
	private DocumentoComercialDAO notaDeCredito = null;
	private DocumentoComercialDAO comprobanteEquivalente = null;
	private Date fechaDeReferencia = null;
	/**
	 * Kept in step with fechaDeReferencia by setFechaDeReferencia; it is the numeric form of the
	 * date, counted in minutes.
	 */
	private Long fechaDeReferencia_Long = null;
	private String clasificacionDeImputacionDeCompra = null;
	private PeriodoContableDAO periodoContableImputado = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ImputacionDeCompraDAO() {
	}

	public ImputacionDeCompraDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeCompraDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public abstract ImputacionDeCompraDAO duplicar(ModalidadDeCopia modalidadDeCopia);

	@Override
	public abstract ImputacionDeCompraDAO duplicar();

	/**
	 * Assigns the same referenced objects to the copy rather than duplicating them, so original
	 * and copy share document and period instances. The date goes through its setter, so the
	 * copy's minute value is recomputed rather than copied.
	 */
	public void copiarA(ImputacionDeCompraDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setIdentificacion(getIdentificacion());
		entidadDuplicada.setRemito(getRemito());
		entidadDuplicada.setFactura(getFactura());
		entidadDuplicada.setTique(getTique());
		entidadDuplicada.setNotaDeCredito(getNotaDeCredito());
		entidadDuplicada.setComprobanteEquivalente(getComprobanteEquivalente());
		entidadDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		entidadDuplicada.setClasificacionDeImputacionDeCompra(getClasificacionDeImputacionDeCompra());
		entidadDuplicada.setPeriodoContableImputado(getPeriodoContableImputado());
	}

	/**
	 * The tiene checks read the fields directly, so a null test never forces a lazy reference to
	 * load; a reference that is set but not yet loaded still counts as present.
	 */
	public boolean tieneRemito() {
		return remito != null;
	}

	public boolean tieneFactura() {
		return factura != null;
	}

	public boolean tieneTique() {
		return tique != null;
	}

	public boolean tieneNotaDeCredito() {
		return notaDeCredito != null;
	}

	public boolean tieneComprobanteEquivalente() {
		return comprobanteEquivalente != null;
	}

	public boolean tienePeriodoContableImputado() {
		return periodoContableImputado != null;
	}

	/**
	 * The accounting period the purchase is imputed to.
	 */
	@Transient
	public PeriodoContableDAO getPeriodoContableDeImputacion() throws ExcepcionErrorDeValidacionDeDocumento {
		// Goes through the Inicializado getter, so calling it also replaces the stored period with
		// the initializer's result; the body shown throws nothing itself.
		return getPeriodoContableImputadoInicializado();
	}

	/**
	 * Builds the identification from the purchase documents it imputes.
	 */
	public void identificar() {
		String texto = "Imputacion de Compra";
		// Fixed order: factura, remito, tique, notaDeCredito, comprobanteEquivalente, skipping
		// nulls, each adding a space and its toString. With only factura and tique set the text is
		// "Imputacion de Compra" + " " + factura + " " + tique; with none set it stays "Imputacion
		// de Compra".
		for (DocumentoComercialDAO documento : new DocumentoComercialDAO[] { factura, remito, tique, notaDeCredito, comprobanteEquivalente }) {
			if (documento != null) {
				texto += " " + documento;
			}
		}
		// Overwrites any earlier identificacion, including one set by hand or copied by copiarA.
		setIdentificacion(texto);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Transient
	public DocumentoComercialDAO getRemitoInicializado() {
		// Each Inicializado getter hands the current reference to InicializarEntidadDAO and stores
		// what comes back in the field, so the plain getter afterwards returns that same object;
		// @Transient keeps these getters out of the mapping.
		this.remito = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getRemito());
		return remito;
	}

	@Transient
	public DocumentoComercialDAO getFacturaInicializado() {
		this.factura = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getFactura());
		return factura;
	}

	@Transient
	public DocumentoComercialDAO getTiqueInicializado() {
		this.tique = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getTique());
		return tique;
	}

	@Transient
	public DocumentoComercialDAO getNotaDeCreditoInicializado() {
		this.notaDeCredito = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getNotaDeCredito());
		return notaDeCredito;
	}

	@Transient
	public DocumentoComercialDAO getComprobanteEquivalenteInicializado() {
		this.comprobanteEquivalente = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getComprobanteEquivalente());
		return comprobanteEquivalente;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableImputadoInicializado() {
		this.periodoContableImputado = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContableImputado());
		return periodoContableImputado;
	}

	/**
	 * With the getter-based mapping used here, unannotated getters such as this one, the two date
	 * getters and the classification map to basic columns by default.
	 */
	public String getIdentificacion() {
		return identificacion;
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	/**
	 * Foreign key to the document, loaded lazily, so until first access the field may hold an
	 * unloaded proxy rather than the full document.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getRemito() {
		return remito;
	}

	public void setRemito(DocumentoComercialDAO remito) {
		this.remito = remito;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getFactura() {
		return factura;
	}

	public void setFactura(DocumentoComercialDAO factura) {
		this.factura = factura;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getTique() {
		return tique;
	}

	public void setTique(DocumentoComercialDAO tique) {
		this.tique = tique;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getNotaDeCredito() {
		return notaDeCredito;
	}

	public void setNotaDeCredito(DocumentoComercialDAO notaDeCredito) {
		this.notaDeCredito = notaDeCredito;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public DocumentoComercialDAO getComprobanteEquivalente() {
		return comprobanteEquivalente;
	}

	public void setComprobanteEquivalente(DocumentoComercialDAO comprobanteEquivalente) {
		this.comprobanteEquivalente = comprobanteEquivalente;
	}

	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		// Stores minutes since the epoch shifted by the default zone's raw offset, which ignores
		// daylight saving. Example: 7,200,000 ms with a raw offset of -10,800,000 gives (7,200,000
		// - 10,800,000) / 1000 / 60 = -60. Long division truncates toward zero, and a null date
		// clears the minute value as well.
		this.fechaDeReferencia_Long = fechaDeReferencia == null ? null : (fechaDeReferencia.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	public void setFechaDeReferencia_Long(Long fechaDeReferencia_Long) {
		// Sets only the minute value; fechaDeReferencia is left untouched, so the two can disagree
		// after this call.
		this.fechaDeReferencia_Long = fechaDeReferencia_Long;
	}

	public String getClasificacionDeImputacionDeCompra() {
		return clasificacionDeImputacionDeCompra;
	}

	public void setClasificacionDeImputacionDeCompra(String clasificacionDeImputacionDeCompra) {
		this.clasificacionDeImputacionDeCompra = clasificacionDeImputacionDeCompra;
	}

	/**
	 * Lazy foreign key to the period; getPeriodoContableImputadoInicializado is the path that
	 * swaps it for an initialized object.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public PeriodoContableDAO getPeriodoContableImputado() {
		return periodoContableImputado;
	}

	public void setPeriodoContableImputado(PeriodoContableDAO periodoContableImputado) {
		this.periodoContableImputado = periodoContableImputado;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Re-declared only to put the lazy, cascade-all many-to-many mapping on this getter; the
		// value comes unchanged from the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
}
