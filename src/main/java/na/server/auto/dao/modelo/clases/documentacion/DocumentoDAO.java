/*
 * Holds the state shared by every document type as a mapped superclass: dates, issuer, accounting
 * period, currencies and conversions, numbering, codes and notes, plus data kept only in memory,
 * such as the referenced documents. Each of the five dates is stored twice, as the Date and as the
 * Long that aMinutos derives from it, and only the Date setter keeps the pair together. Some
 * references can be loaded through getters ending in Inicializado, which pass the value through
 * InicializarEntidadDAO and store the result back in the field. Subclasses supply the totals and
 * call copiarA to carry these fields into a copy after the parent's own copy step.
 */
package na.server.auto.dao.modelo.clases.documentacion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.costos.CuentaDeCostoDAO;
import na.server.auto.dao.modelo.clases.documentacion.auxiliares.NumeroDeDocumentoDAO;
import na.server.auto.dao.modelo.clases.documentacion.circuitos.CircuitoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.documentacion.tipos.TipoDeDocumentoGeneralDAO;
import na.server.auto.dao.modelo.clases.multimedia.ComprobanteFisicoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.valores.ConversionDeValorMonetarioDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.auto.dao.modelo.clases.ventas.UnidadDeNegocioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Common part of every document; its columns live in the table of each document root (documentointerno, documentocomercial).
 */
@MappedSuperclass
public abstract class DocumentoDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;

	private Date fechaDeEmision = null;
	private Long fechaDeEmision_Long = null;
	private Date fechaDeVencimiento = null;
	private Long fechaDeVencimiento_Long = null;
	private Date fechaDeSegundoVencimiento = null;
	private Long fechaDeSegundoVencimiento_Long = null;
	private Date fechaEstimadaDePago = null;
	private Long fechaEstimadaDePago_Long = null;
	/**
	 * This and the other entity references below are mapped many-to-one and fetched lazily through
	 * their getters, so until first used they may hold a JPA proxy rather than a fully read
	 * object.
	 */
	private PersonaDAO emisorDelDocumento = null;
	private PeriodoContableDAO periodoContable = null;
	private CuentaDeCostoDAO cuentaDeCosto = null;
	private PuntoDeVentaDAO puntoDeVentaSugerido = null;
	private CircuitoComercialDAO circuitoComercial = null;
	private ComprobanteFisicoDAO comprobanteFisico = null;
	private TipoDeDocumentoGeneralDAO tipoDeDocumento = null;
	private String observacionesInternas = null;
	private String observacionesParaImpresion = null;
	private MonedaDAO moneda = null;
	private ConversionDeValorMonetarioDAO conversionDeValorMonetario = null;
	private UnidadDeNegocioDAO unidadDeNegocio = null;
	private String identificacion = null;
	private String identificacionCorta = null;
	/**
	 * Starts at 1, as does proporcionDeIntercambio below, so a document that never sets either one
	 * carries a factor of 1 rather than 0.
	 */
	private double interpretacion = 1d;
	private String codigoDeAutorizacion = null;
	private String codigoDeAplicacionExterna = null;
	private Date fechaDeVencimientoDeCodigoDeAutorizacion = null;
	private Long fechaDeVencimientoDeCodigoDeAutorizacion_Long = null;
	private String codigoDeIdentificacionGrafica = null;
	private double proporcionDeIntercambio = 1d;
	private String accionOrigen = null;
	private MonedaDAO monedaDeImpresion = null;
	private ConversionDeValorMonetarioDAO conversionDeValorMonetarioDeImpresion = null;
	private String variablesDeNomenclatura = null;
	private String xmlDeVariablesResultado = null;
	private String regimenEstatal = null;
	private String codigoEstatal = null;
	private String codigoDeBarra = null;
	/**
	 * Created up front so the number never starts out null; copiarA depends on that, because it
	 * calls duplicar on this value.
	 */
	private NumeroDeDocumentoDAO numero = new NumeroDeDocumentoDAO();
	/**
	 * Not persisted; it is filled by its setter or by getEmpresaGestionadaInstanciadaInicializado,
	 * and copiarA does not carry it over.
	 */
	private EmpresaGestionadaDAO empresaGestionadaInstanciada = null;
	/**
	 * Both reference lists are transient and start empty rather than null. copiarA leaves them
	 * out, so a copy begins with its own empty lists.
	 */
	private List<DocumentoComercialDAO> documentosReferenciados = new ArrayList<DocumentoComercialDAO>();
	private List<DocumentoInternoDAO> documentosInternosReferenciados = new ArrayList<DocumentoInternoDAO>();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DocumentoDAO() {
	}

	public DocumentoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DocumentoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(DocumentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent's fields are copied first; the steps below then add the document fields on
		// top of them.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Dates go through their Date setters, so each Long value of the copy is recomputed by
		// aMinutos instead of being read from this document.
		entidadDuplicada.setFechaDeEmision(getFechaDeEmision());
		entidadDuplicada.setFechaDeVencimiento(getFechaDeVencimiento());
		entidadDuplicada.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
		entidadDuplicada.setFechaEstimadaDePago(getFechaEstimadaDePago());
		// Entity references are assigned as they are, so the copy points to the same issuer,
		// period, currency and other objects, not to copies of them.
		entidadDuplicada.setEmisorDelDocumento(getEmisorDelDocumento());
		entidadDuplicada.setPeriodoContable(getPeriodoContable());
		entidadDuplicada.setCuentaDeCosto(getCuentaDeCosto());
		entidadDuplicada.setPuntoDeVentaSugerido(getPuntoDeVentaSugerido());
		entidadDuplicada.setCircuitoComercial(getCircuitoComercial());
		entidadDuplicada.setComprobanteFisico(getComprobanteFisico());
		entidadDuplicada.setTipoDeDocumento(getTipoDeDocumento());
		entidadDuplicada.setObservacionesInternas(getObservacionesInternas());
		entidadDuplicada.setObservacionesParaImpresion(getObservacionesParaImpresion());
		entidadDuplicada.setMoneda(getMoneda());
		entidadDuplicada.setConversionDeValorMonetario(getConversionDeValorMonetario());
		entidadDuplicada.setUnidadDeNegocio(getUnidadDeNegocio());
		entidadDuplicada.setIdentificacion(getIdentificacion());
		entidadDuplicada.setIdentificacionCorta(getIdentificacionCorta());
		entidadDuplicada.setInterpretacion(getInterpretacion());
		entidadDuplicada.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
		entidadDuplicada.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
		entidadDuplicada.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
		entidadDuplicada.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
		entidadDuplicada.setProporcionDeIntercambio(getProporcionDeIntercambio());
		entidadDuplicada.setAccionOrigen(getAccionOrigen());
		entidadDuplicada.setMonedaDeImpresion(getMonedaDeImpresion());
		entidadDuplicada.setConversionDeValorMonetarioDeImpresion(getConversionDeValorMonetarioDeImpresion());
		entidadDuplicada.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
		entidadDuplicada.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
		entidadDuplicada.setRegimenEstatal(getRegimenEstatal());
		entidadDuplicada.setCodigoEstatal(getCodigoEstatal());
		entidadDuplicada.setCodigoDeBarra(getCodigoDeBarra());
		// The embedded number is the one value that is duplicated instead of shared, so editing
		// the copy's number leaves this document's number untouched. It needs getNumero() to be
		// non-null here, or the call throws NullPointerException.
		entidadDuplicada.setNumero(getNumero().duplicar());
	}

	public boolean tienePeriodoContable() {
		// Reads the field directly, so it tells whether a period is set without going through the
		// lazy getter or InicializarEntidadDAO.
		return periodoContable != null;
	}

	/**
	 * The total of the document in the given currency.
	 */
	@Transient
	public abstract ValorMonetarioDAO getTotal(MonedaDAO moneda) throws ExcepcionGeneral;

	/**
	 * The total before taxes of the document in the given currency.
	 */
	@Transient
	public abstract ValorMonetarioDAO getSubTotal(MonedaDAO moneda) throws ExcepcionGeneral;

	@Transient
	public boolean esDocumentoEmitido() {
		return false;
	}

	@Transient
	public boolean tieneContraparte() {
		return false;
	}

	/**
	 * The other party of the document; none at this level.
	 */
	@Transient
	public PersonaDAO getContraparteInicializado() {
		return null;
	}

	@Transient
	public String toStringCompleto() {
		// Falls back to the ordinary toString, so at this level the full text and the plain text
		// are the same.
		return toString();
	}

	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInstanciadaInicializado() {
		// Runs the current value through InicializarEntidadDAO and stores what comes back in the
		// field, so later calls to the plain getter return that same object without another pass.
		empresaGestionadaInstanciada = InicializarEntidadDAO.inicializarEmpresaGestionadaDAO(getEmpresaGestionadaInstanciada());
		return empresaGestionadaInstanciada;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public Date getFechaDeEmision() {
		return fechaDeEmision;
	}

	public Long getFechaDeEmision_Long() {
		return fechaDeEmision_Long;
	}

	public void setFechaDeEmision(Date fechaDeEmision) {
		// Keeps the Long column in step with the date; the other four date setters below pair
		// their values the same way.
		this.fechaDeEmision = fechaDeEmision;
		this.fechaDeEmision_Long = aMinutos(fechaDeEmision);
	}

	public void setFechaDeEmision_Long(Long fechaDeEmision_Long) {
		// Only the Long changes here, so after a direct call the Date and the Long can differ
		// until the Date setter runs again; the same holds for the other Long setters below.
		this.fechaDeEmision_Long = fechaDeEmision_Long;
	}

	public Date getFechaDeVencimiento() {
		return fechaDeVencimiento;
	}

	public Long getFechaDeVencimiento_Long() {
		return fechaDeVencimiento_Long;
	}

	public void setFechaDeVencimiento(Date fechaDeVencimiento) {
		this.fechaDeVencimiento = fechaDeVencimiento;
		this.fechaDeVencimiento_Long = aMinutos(fechaDeVencimiento);
	}

	public void setFechaDeVencimiento_Long(Long fechaDeVencimiento_Long) {
		this.fechaDeVencimiento_Long = fechaDeVencimiento_Long;
	}

	public Date getFechaDeSegundoVencimiento() {
		return fechaDeSegundoVencimiento;
	}

	public Long getFechaDeSegundoVencimiento_Long() {
		return fechaDeSegundoVencimiento_Long;
	}

	public void setFechaDeSegundoVencimiento(Date fechaDeSegundoVencimiento) {
		this.fechaDeSegundoVencimiento = fechaDeSegundoVencimiento;
		this.fechaDeSegundoVencimiento_Long = aMinutos(fechaDeSegundoVencimiento);
	}

	public void setFechaDeSegundoVencimiento_Long(Long fechaDeSegundoVencimiento_Long) {
		this.fechaDeSegundoVencimiento_Long = fechaDeSegundoVencimiento_Long;
	}

	public Date getFechaEstimadaDePago() {
		return fechaEstimadaDePago;
	}

	public Long getFechaEstimadaDePago_Long() {
		return fechaEstimadaDePago_Long;
	}

	public void setFechaEstimadaDePago(Date fechaEstimadaDePago) {
		this.fechaEstimadaDePago = fechaEstimadaDePago;
		this.fechaEstimadaDePago_Long = aMinutos(fechaEstimadaDePago);
	}

	public void setFechaEstimadaDePago_Long(Long fechaEstimadaDePago_Long) {
		this.fechaEstimadaDePago_Long = fechaEstimadaDePago_Long;
	}

	/**
	 * A lazy many-to-one, so the issuer is read only when the returned object is first used. Using
	 * it outside the open Hibernate session can fail with a lazy-initialization error;
	 * getEmisorDelDocumentoInicializado is the other way to reach it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getEmisorDelDocumento() {
		return emisorDelDocumento;
	}

	@Transient
	public PersonaDAO getEmisorDelDocumentoInicializado() {
		// Replaces the field with the value InicializarEntidadDAO returns for it, so the plain
		// getter then returns the same object.
		emisorDelDocumento = InicializarEntidadDAO.inicializarPersonaDAO(getEmisorDelDocumento());
		return emisorDelDocumento;
	}

	public void setEmisorDelDocumento(PersonaDAO emisorDelDocumento) {
		this.emisorDelDocumento = emisorDelDocumento;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PeriodoContableDAO getPeriodoContable() {
		return periodoContable;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		// Same pattern as the issuer: the result of InicializarEntidadDAO overwrites the field.
		periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}

	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaDeCostoDAO getCuentaDeCosto() {
		return cuentaDeCosto;
	}

	public void setCuentaDeCosto(CuentaDeCostoDAO cuentaDeCosto) {
		this.cuentaDeCosto = cuentaDeCosto;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PuntoDeVentaDAO getPuntoDeVentaSugerido() {
		return puntoDeVentaSugerido;
	}

	public void setPuntoDeVentaSugerido(PuntoDeVentaDAO puntoDeVentaSugerido) {
		this.puntoDeVentaSugerido = puntoDeVentaSugerido;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CircuitoComercialDAO getCircuitoComercial() {
		return circuitoComercial;
	}

	public void setCircuitoComercial(CircuitoComercialDAO circuitoComercial) {
		this.circuitoComercial = circuitoComercial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ComprobanteFisicoDAO getComprobanteFisico() {
		return comprobanteFisico;
	}

	public void setComprobanteFisico(ComprobanteFisicoDAO comprobanteFisico) {
		this.comprobanteFisico = comprobanteFisico;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeDocumentoGeneralDAO getTipoDeDocumento() {
		return tipoDeDocumento;
	}

	public void setTipoDeDocumento(TipoDeDocumentoGeneralDAO tipoDeDocumento) {
		this.tipoDeDocumento = tipoDeDocumento;
	}

	public String getObservacionesInternas() {
		return observacionesInternas;
	}

	public void setObservacionesInternas(String observacionesInternas) {
		this.observacionesInternas = observacionesInternas;
	}

	public String getObservacionesParaImpresion() {
		return observacionesParaImpresion;
	}

	public void setObservacionesParaImpresion(String observacionesParaImpresion) {
		this.observacionesParaImpresion = observacionesParaImpresion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMoneda() {
		// The document currency. getTotal and getSubTotal take their own currency argument, so a
		// total can be asked for in a currency other than this one.
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ConversionDeValorMonetarioDAO getConversionDeValorMonetario() {
		return conversionDeValorMonetario;
	}

	public void setConversionDeValorMonetario(ConversionDeValorMonetarioDAO conversionDeValorMonetario) {
		this.conversionDeValorMonetario = conversionDeValorMonetario;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UnidadDeNegocioDAO getUnidadDeNegocio() {
		return unidadDeNegocio;
	}

	public void setUnidadDeNegocio(UnidadDeNegocioDAO unidadDeNegocio) {
		this.unidadDeNegocio = unidadDeNegocio;
	}

	public String getIdentificacion() {
		return identificacion;
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	public String getIdentificacionCorta() {
		return identificacionCorta;
	}

	public void setIdentificacionCorta(String identificacionCorta) {
		this.identificacionCorta = identificacionCorta;
	}

	public double getInterpretacion() {
		return interpretacion;
	}

	public void setInterpretacion(double interpretacion) {
		this.interpretacion = interpretacion;
	}

	public String getCodigoDeAutorizacion() {
		return codigoDeAutorizacion;
	}

	public void setCodigoDeAutorizacion(String codigoDeAutorizacion) {
		this.codigoDeAutorizacion = codigoDeAutorizacion;
	}

	public String getCodigoDeAplicacionExterna() {
		return codigoDeAplicacionExterna;
	}

	public void setCodigoDeAplicacionExterna(String codigoDeAplicacionExterna) {
		this.codigoDeAplicacionExterna = codigoDeAplicacionExterna;
	}

	public Date getFechaDeVencimientoDeCodigoDeAutorizacion() {
		return fechaDeVencimientoDeCodigoDeAutorizacion;
	}

	public Long getFechaDeVencimientoDeCodigoDeAutorizacion_Long() {
		return fechaDeVencimientoDeCodigoDeAutorizacion_Long;
	}

	public void setFechaDeVencimientoDeCodigoDeAutorizacion(Date fechaDeVencimientoDeCodigoDeAutorizacion) {
		this.fechaDeVencimientoDeCodigoDeAutorizacion = fechaDeVencimientoDeCodigoDeAutorizacion;
		this.fechaDeVencimientoDeCodigoDeAutorizacion_Long = aMinutos(fechaDeVencimientoDeCodigoDeAutorizacion);
	}

	public void setFechaDeVencimientoDeCodigoDeAutorizacion_Long(Long fechaDeVencimientoDeCodigoDeAutorizacion_Long) {
		this.fechaDeVencimientoDeCodigoDeAutorizacion_Long = fechaDeVencimientoDeCodigoDeAutorizacion_Long;
	}

	public String getCodigoDeIdentificacionGrafica() {
		return codigoDeIdentificacionGrafica;
	}

	public void setCodigoDeIdentificacionGrafica(String codigoDeIdentificacionGrafica) {
		this.codigoDeIdentificacionGrafica = codigoDeIdentificacionGrafica;
	}

	public double getProporcionDeIntercambio() {
		return proporcionDeIntercambio;
	}

	public void setProporcionDeIntercambio(double proporcionDeIntercambio) {
		this.proporcionDeIntercambio = proporcionDeIntercambio;
	}

	public String getAccionOrigen() {
		return accionOrigen;
	}

	public void setAccionOrigen(String accionOrigen) {
		this.accionOrigen = accionOrigen;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMonedaDeImpresion() {
		// The print currency and its conversion are separate references from moneda and
		// conversionDeValorMonetario, so the two pairs can point to different currencies.
		return monedaDeImpresion;
	}

	public void setMonedaDeImpresion(MonedaDAO monedaDeImpresion) {
		this.monedaDeImpresion = monedaDeImpresion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ConversionDeValorMonetarioDAO getConversionDeValorMonetarioDeImpresion() {
		return conversionDeValorMonetarioDeImpresion;
	}

	public void setConversionDeValorMonetarioDeImpresion(ConversionDeValorMonetarioDAO conversionDeValorMonetarioDeImpresion) {
		this.conversionDeValorMonetarioDeImpresion = conversionDeValorMonetarioDeImpresion;
	}

	public String getVariablesDeNomenclatura() {
		return variablesDeNomenclatura;
	}

	public void setVariablesDeNomenclatura(String variablesDeNomenclatura) {
		this.variablesDeNomenclatura = variablesDeNomenclatura;
	}

	public String getXmlDeVariablesResultado() {
		return xmlDeVariablesResultado;
	}

	public void setXmlDeVariablesResultado(String xmlDeVariablesResultado) {
		this.xmlDeVariablesResultado = xmlDeVariablesResultado;
	}

	public String getRegimenEstatal() {
		return regimenEstatal;
	}

	public void setRegimenEstatal(String regimenEstatal) {
		this.regimenEstatal = regimenEstatal;
	}

	public String getCodigoEstatal() {
		return codigoEstatal;
	}

	public void setCodigoEstatal(String codigoEstatal) {
		this.codigoEstatal = codigoEstatal;
	}

	public String getCodigoDeBarra() {
		return codigoDeBarra;
	}

	public void setCodigoDeBarra(String codigoDeBarra) {
		this.codigoDeBarra = codigoDeBarra;
	}

	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "prefijo", column = @Column(name = "numero_prefijo")), @AttributeOverride(name = "numero", column = @Column(name = "numero_numero")), @AttributeOverride(name = "numeroAlfanumerico", column = @Column(name = "numero_numeroalfanumerico")) })
	public NumeroDeDocumentoDAO getNumero() {
		// The overrides map the embedded prefijo, numero and numeroAlfanumerico properties to
		// columns prefixed with numero_, which keeps them apart from the document's own columns in
		// the subclass table. Renaming a property of NumeroDeDocumentoDAO needs the matching
		// override changed here.
		return numero;
	}

	public void setNumero(NumeroDeDocumentoDAO numero) {
		this.numero = numero;
	}

	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInstanciada() {
		// Transient, like the two reference lists below: these values never reach the database and
		// are gone when the document is read again.
		return empresaGestionadaInstanciada;
	}

	public void setEmpresaGestionadaInstanciada(EmpresaGestionadaDAO empresaGestionadaInstanciada) {
		this.empresaGestionadaInstanciada = empresaGestionadaInstanciada;
	}

	@Transient
	public List<DocumentoComercialDAO> getDocumentosReferenciados() {
		return documentosReferenciados;
	}

	public void setDocumentosReferenciados(List<DocumentoComercialDAO> documentosReferenciados) {
		this.documentosReferenciados = documentosReferenciados;
	}

	@Transient
	public List<DocumentoInternoDAO> getDocumentosInternosReferenciados() {
		return documentosInternosReferenciados;
	}

	public void setDocumentosInternosReferenciados(List<DocumentoInternoDAO> documentosInternosReferenciados) {
		this.documentosInternosReferenciados = documentosInternosReferenciados;
	}

	/**
	 * Re-declared to give the inherited list a lazy many-to-many mapping with cascade ALL, so
	 * every entity operation on a document also applies to its account configurations.
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
