/*
 * Maps a person the system deals with as the root of a joined-inheritance tree on the shared
 * persistent base, with mappings declared on the getters. It holds plain dates, flags, percentages
 * and texts, one owned identity document, four shared lookup references and three many-to-many
 * lists. The copy routes differ in depth. copiarA, reached through duplicar, duplicates the
 * document. clonar copies only plain values. clonarDAO also carries the creating and modifying
 * users and shares the document and the references. Subclasses call this copiarA first and then
 * add their own fields.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.impositivo.CondicionArancelariaDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.auxiliares.TipoDePersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import java.util.ArrayList;
import javax.persistence.JoinTable;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;

/**
 * Persona fisica o juridica con la que el sistema opera.
 */
@Entity
@Table(name = "persona", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95000"),
		@Index(columnList = "bajalogica", name = "indice_95001"),
		@Index(columnList = "altalogica_long", name = "indice_95002"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95003"),
		@Index(columnList = "iduniversal", name = "indice_95004"),
		@Index(columnList = "id", name = "indice_95005"),
		@Index(columnList = "iddeservidor", name = "indice_95006"),
		@Index(columnList = "id, iddeservidor", name = "indice_95007") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private Date fechaAlta = null;
	// Owned one-to-one with full cascade. copiarA gives the copy its own duplicate of it, while
	// clonarDAO hands the copy this same instance.
	private DocumentoDeIdentidadDAO documento = null;
	private Boolean prohibirFacturacion = null;
	private String observaciones = null;
	private String observacionesParaImpresion = null;
	private Date fechaDeUltimaDeuda = null;
	private Date fechaDeUltimaActividadDeVenta = null;
	private Date fechaDeUltimaActividadDeCompra = null;
	private Date fechaDePrimeraActividadDeVenta = null;
	private Date fechaDePrimeraActividadDeCompra = null;
	private Date fechaDeUltimaActividadDePago = null;
	private Date fechaDeUltimaActividadDeCobro = null;
	private Boolean puedeComprar = null;
	private Boolean puedeVender = null;
	private Boolean esDeudorIncobrable = null;
	// Shared lookup reference with no cascade. copiarA and clonarDAO pass the same instance along,
	// and clonar drops it; actividad, tipoDePersona and the mailbox follow the same rule.
	private CondicionArancelariaDAO condicionArancelaria = null;
	// Percentages and the day count are stored as given; nothing here checks their range on set or
	// on copy.
	private Double porcentajeDeDescuentoPorDefecto = null;
	private Double porcentajeDeDescuentoMaximo = null;
	private Double porcentajeDeRecargoPorDefecto = null;
	private Integer diasDeVencimientoDeLaFactura = null;
	private ActividadDAO actividad = null;
	private TipoDePersonaDAO tipoDePersona = null;
	private String parametrosDeLiquidacion = null;
	private String codigosDeIdentificacionDePagoElectronico = null;
	private CasillaDeCorreoElectronicoDAO casillaDeCorreoElectronico = null;
	private String disponibilidadHoraria = null;
	private String codigosDeBusquedaExternos = null;
	// This list and the two lists below it are mapped only through join tables. None of the copy
	// methods in this class sets them, so a copy made here has null lists.
	private List<CuentaCorrienteDAO> cuentasCorrientes = null;
	private String estadoDeAFIP = null;
	private List<ConfiguracionDeRedSocialDAO> configuracionesDeRedesSociales = null;
	private List<FotoDAO> imagenes = null;
	private String colorRGB = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PersonaDAO() {
	}

	public PersonaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PersonaDAO(Long id) {
		super(id);
	}

	// Marked transient so that property access does not map it as a column. It guarantees a
	// non-null document: it creates an empty one when the field is missing, then routes the field
	// through the shared initializer.
	@Transient
	public DocumentoDeIdentidadDAO getDocumentoInicializadoOCreado() {
		if (documento == null) {
			documento = new DocumentoDeIdentidadDAO();
		}
		// By this point getDocumento returns the non-null field, so the initializer never receives
		// null from this path. Its return value replaces the field, so later getDocumento calls
		// see the initialized instance.
		documento = InicializarEntidadDAO.inicializarDocumentoDeIdentidadDAO(getDocumento());
		return documento;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PersonaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The instance is created here so the copy is a PersonaDAO; PersonaFisicaDAO overrides
		// duplicar to keep its own type.
		PersonaDAO resultado = new PersonaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PersonaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PersonaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base fields are copied first. Subclass copiarA methods call this one before copying
		// their own fields, so that order holds all the way down the tree.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaAlta(getFechaAlta());
		// With no source document, the target's document is left as it was, which for a fresh
		// target from duplicar means null.
		if (getDocumento() != null) {
			// Deep copy in the same mode, so the copy does not share the cascaded one-to-one
			// document with the original.
			entidadDuplicada.setDocumento(getDocumento().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setProhibirFacturacion(getProhibirFacturacion());
		entidadDuplicada.setObservaciones(getObservaciones());
		entidadDuplicada.setObservacionesParaImpresion(getObservacionesParaImpresion());
		entidadDuplicada.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		entidadDuplicada.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		entidadDuplicada.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		entidadDuplicada.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		entidadDuplicada.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		entidadDuplicada.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		entidadDuplicada.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		entidadDuplicada.setPuedeComprar(getPuedeComprar());
		entidadDuplicada.setPuedeVender(getPuedeVender());
		entidadDuplicada.setEsDeudorIncobrable(getEsDeudorIncobrable());
		// From here on, lookup references are copied by reference and not duplicated.
		entidadDuplicada.setCondicionArancelaria(getCondicionArancelaria());
		entidadDuplicada.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		entidadDuplicada.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		entidadDuplicada.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		entidadDuplicada.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		entidadDuplicada.setActividad(getActividad());
		entidadDuplicada.setTipoDePersona(getTipoDePersona());
		entidadDuplicada.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		entidadDuplicada.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		entidadDuplicada.setCasillaDeCorreoElectronico(getCasillaDeCorreoElectronico());
		entidadDuplicada.setDisponibilidadHoraria(getDisponibilidadHoraria());
		entidadDuplicada.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		entidadDuplicada.setColorRGB(getColorRGB());
		entidadDuplicada.setEstadoDeAFIP(getEstadoDeAFIP());
	}

	public void copiarA(PersonaDAO entidadDuplicada) {
		// COMPLETA is the mode used by every entry point in this class that takes no explicit
		// mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Builds a copy of plain values only: the listed base values plus this class's plain fields.
	// It sets no document, lookup references, lists or creating and modifying users. The
	// no-argument constructor is used, so the clone gets no id or composite id from this method.
	public PersonaDAO clonar() {
		PersonaDAO resultado = new PersonaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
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
		resultado.setFechaAlta(getFechaAlta());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setEstadoDeAFIP(getEstadoDeAFIP());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		return resultado;
	}

	// Like clonar, but also copies the creating and last-modifying users, the document and the
	// lookup references, all by reference. The source and the clone end up holding the same
	// document instance, and the lists are still left null.
	public PersonaDAO clonarDAO() {
		PersonaDAO resultado = new PersonaDAO();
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
		resultado.setFechaAlta(getFechaAlta());
		resultado.setDocumento(getDocumento());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setCondicionArancelaria(getCondicionArancelaria());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setActividad(getActividad());
		resultado.setTipoDePersona(getTipoDePersona());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setCasillaDeCorreoElectronico(getCasillaDeCorreoElectronico());
		resultado.setEstadoDeAFIP(getEstadoDeAFIP());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "fechaalta")
	public Date getFechaAlta() {
		return fechaAlta;
	}

	// Lazy, with every cascade type, so persist, merge and remove on the person also reach its
	// document.
	@OneToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public DocumentoDeIdentidadDAO getDocumento() {
		return documento;
	}

	@Column(name = "prohibirfacturacion")
	public Boolean getProhibirFacturacion() {
		return prohibirFacturacion;
	}

	@Column(name = "observaciones")
	public String getObservaciones() {
		return observaciones;
	}

	@Column(name = "observacionesparaimpresion")
	public String getObservacionesParaImpresion() {
		return observacionesParaImpresion;
	}

	@Column(name = "fechadeultimadeuda")
	public Date getFechaDeUltimaDeuda() {
		return fechaDeUltimaDeuda;
	}

	@Column(name = "fechadeultimaactividaddeventa")
	public Date getFechaDeUltimaActividadDeVenta() {
		return fechaDeUltimaActividadDeVenta;
	}

	@Column(name = "fechadeultimaactividaddecompra")
	public Date getFechaDeUltimaActividadDeCompra() {
		return fechaDeUltimaActividadDeCompra;
	}

	@Column(name = "fechadeprimeraactividaddeventa")
	public Date getFechaDePrimeraActividadDeVenta() {
		return fechaDePrimeraActividadDeVenta;
	}

	@Column(name = "fechadeprimeraactividaddecompra")
	public Date getFechaDePrimeraActividadDeCompra() {
		return fechaDePrimeraActividadDeCompra;
	}

	@Column(name = "fechadeultimaactividaddepago")
	public Date getFechaDeUltimaActividadDePago() {
		return fechaDeUltimaActividadDePago;
	}

	@Column(name = "fechadeultimaactividaddecobro")
	public Date getFechaDeUltimaActividadDeCobro() {
		return fechaDeUltimaActividadDeCobro;
	}

	@Column(name = "puedecomprar")
	public Boolean getPuedeComprar() {
		return puedeComprar;
	}

	@Column(name = "puedevender")
	public Boolean getPuedeVender() {
		return puedeVender;
	}

	@Column(name = "esdeudorincobrable")
	public Boolean getEsDeudorIncobrable() {
		return esDeudorIncobrable;
	}

	// Lazy many-to-one with no cascade, so the referenced record has to be persisted on its own.
	// The join column name is left to the provider's default.
	@ManyToOne(fetch = FetchType.LAZY)
	public CondicionArancelariaDAO getCondicionArancelaria() {
		return condicionArancelaria;
	}

	@Column(name = "porcentajededescuentopordefecto")
	public Double getPorcentajeDeDescuentoPorDefecto() {
		return porcentajeDeDescuentoPorDefecto;
	}

	@Column(name = "porcentajededescuentomaximo")
	public Double getPorcentajeDeDescuentoMaximo() {
		return porcentajeDeDescuentoMaximo;
	}

	@Column(name = "porcentajederecargopordefecto")
	public Double getPorcentajeDeRecargoPorDefecto() {
		return porcentajeDeRecargoPorDefecto;
	}

	@Column(name = "diasdevencimientodelafactura")
	public Integer getDiasDeVencimientoDeLaFactura() {
		return diasDeVencimientoDeLaFactura;
	}

	// Same lazy, non-cascading reference pattern as the tariff condition.
	@ManyToOne(fetch = FetchType.LAZY)
	public ActividadDAO getActividad() {
		return actividad;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDePersonaDAO getTipoDePersona() {
		return tipoDePersona;
	}

	@Column(name = "parametrosdeliquidacion")
	public String getParametrosDeLiquidacion() {
		return parametrosDeLiquidacion;
	}

	@Column(name = "codigosdeidentificaciondepagoelectronico")
	public String getCodigosDeIdentificacionDePagoElectronico() {
		return codigosDeIdentificacionDePagoElectronico;
	}

	// Same lazy, non-cascading pattern; the mailbox is shared, not owned, and copiarA and
	// clonarDAO pass it on unchanged.
	@ManyToOne(fetch = FetchType.LAZY)
	public CasillaDeCorreoElectronicoDAO getCasillaDeCorreoElectronico() {
		return casillaDeCorreoElectronico;
	}

	@Column(name = "disponibilidadhoraria")
	public String getDisponibilidadHoraria() {
		return disponibilidadHoraria;
	}

	@Column(name = "codigosdebusquedaexternos")
	public String getCodigosDeBusquedaExternos() {
		return codigosDeBusquedaExternos;
	}

	@Column(name = "colorrgb")
	public String getColorRGB() {
		return colorRGB;
	}

	// The list is held by the base class. The override only attaches a lazy many-to-many mapping
	// with every cascade type, matching the one on the public body entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setFechaAlta(Date fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	// Stores the given instance as is; clonarDAO relies on this to share the source's document.
	public void setDocumento(DocumentoDeIdentidadDAO documento) {
		this.documento = documento;
	}

	public void setProhibirFacturacion(Boolean prohibirFacturacion) {
		this.prohibirFacturacion = prohibirFacturacion;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public void setObservacionesParaImpresion(String observacionesParaImpresion) {
		this.observacionesParaImpresion = observacionesParaImpresion;
	}

	public void setFechaDeUltimaDeuda(Date fechaDeUltimaDeuda) {
		this.fechaDeUltimaDeuda = fechaDeUltimaDeuda;
	}

	public void setFechaDeUltimaActividadDeVenta(Date fechaDeUltimaActividadDeVenta) {
		this.fechaDeUltimaActividadDeVenta = fechaDeUltimaActividadDeVenta;
	}

	public void setFechaDeUltimaActividadDeCompra(Date fechaDeUltimaActividadDeCompra) {
		this.fechaDeUltimaActividadDeCompra = fechaDeUltimaActividadDeCompra;
	}

	public void setFechaDePrimeraActividadDeVenta(Date fechaDePrimeraActividadDeVenta) {
		this.fechaDePrimeraActividadDeVenta = fechaDePrimeraActividadDeVenta;
	}

	public void setFechaDePrimeraActividadDeCompra(Date fechaDePrimeraActividadDeCompra) {
		this.fechaDePrimeraActividadDeCompra = fechaDePrimeraActividadDeCompra;
	}

	public void setFechaDeUltimaActividadDePago(Date fechaDeUltimaActividadDePago) {
		this.fechaDeUltimaActividadDePago = fechaDeUltimaActividadDePago;
	}

	public void setFechaDeUltimaActividadDeCobro(Date fechaDeUltimaActividadDeCobro) {
		this.fechaDeUltimaActividadDeCobro = fechaDeUltimaActividadDeCobro;
	}

	public void setPuedeComprar(Boolean puedeComprar) {
		this.puedeComprar = puedeComprar;
	}

	public void setPuedeVender(Boolean puedeVender) {
		this.puedeVender = puedeVender;
	}

	public void setEsDeudorIncobrable(Boolean esDeudorIncobrable) {
		this.esDeudorIncobrable = esDeudorIncobrable;
	}

	public void setCondicionArancelaria(CondicionArancelariaDAO condicionArancelaria) {
		this.condicionArancelaria = condicionArancelaria;
	}

	public void setPorcentajeDeDescuentoPorDefecto(Double porcentajeDeDescuentoPorDefecto) {
		this.porcentajeDeDescuentoPorDefecto = porcentajeDeDescuentoPorDefecto;
	}

	public void setPorcentajeDeDescuentoMaximo(Double porcentajeDeDescuentoMaximo) {
		this.porcentajeDeDescuentoMaximo = porcentajeDeDescuentoMaximo;
	}

	public void setPorcentajeDeRecargoPorDefecto(Double porcentajeDeRecargoPorDefecto) {
		this.porcentajeDeRecargoPorDefecto = porcentajeDeRecargoPorDefecto;
	}

	public void setDiasDeVencimientoDeLaFactura(Integer diasDeVencimientoDeLaFactura) {
		this.diasDeVencimientoDeLaFactura = diasDeVencimientoDeLaFactura;
	}

	public void setActividad(ActividadDAO actividad) {
		this.actividad = actividad;
	}

	public void setTipoDePersona(TipoDePersonaDAO tipoDePersona) {
		this.tipoDePersona = tipoDePersona;
	}

	public void setParametrosDeLiquidacion(String parametrosDeLiquidacion) {
		this.parametrosDeLiquidacion = parametrosDeLiquidacion;
	}

	public void setCodigosDeIdentificacionDePagoElectronico(String codigosDeIdentificacionDePagoElectronico) {
		this.codigosDeIdentificacionDePagoElectronico = codigosDeIdentificacionDePagoElectronico;
	}

	public void setCasillaDeCorreoElectronico(CasillaDeCorreoElectronicoDAO casillaDeCorreoElectronico) {
		this.casillaDeCorreoElectronico = casillaDeCorreoElectronico;
	}

	public void setDisponibilidadHoraria(String disponibilidadHoraria) {
		this.disponibilidadHoraria = disponibilidadHoraria;
	}

	public void setCodigosDeBusquedaExternos(String codigosDeBusquedaExternos) {
		this.codigosDeBusquedaExternos = codigosDeBusquedaExternos;
	}

	public void setColorRGB(String colorRGB) {
		this.colorRGB = colorRGB;
	}

	@Transient
	public boolean tieneCondicionArancelaria() {
		// Only tests the field for null; a set reference counts as present without being read.
		return condicionArancelaria != null;
	}

	@Transient
	public boolean tieneActividad() {
		return actividad != null;
	}

	@Transient
	public boolean tieneCuentasCorrientes() {
		// False for both null and an empty list, so callers need not check for null first.
		return cuentasCorrientes != null && !cuentasCorrientes.isEmpty();
	}

	@Transient
	public List<CuentaCorrienteDAO> getCuentasCorrientesInicializado() {
		// Creates and stores an empty list when none is set, so items added through the returned
		// list stay on this entity. An existing list is returned unchanged.
		if (cuentasCorrientes == null) {
			cuentasCorrientes = new ArrayList<CuentaCorrienteDAO>();
		}
		return cuentasCorrientes;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "persona_cuentascorrientes")
	public List<CuentaCorrienteDAO> getCuentasCorrientes() {
		// Many-to-many through the join table persona_cuentascorrientes with no cascade, so linked
		// accounts must be persisted separately.
		return cuentasCorrientes;
	}

	@Column(name = "estadodeafip")
	public String getEstadoDeAFIP() {
		return estadoDeAFIP;
	}

	// Same non-cascading join-table pattern, here in persona_configuracionesderedessociales; the
	// images below use persona_imagenes.
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "persona_configuracionesderedessociales")
	public List<ConfiguracionDeRedSocialDAO> getConfiguracionesDeRedesSociales() {
		return configuracionesDeRedesSociales;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "persona_imagenes")
	public List<FotoDAO> getImagenes() {
		return imagenes;
	}

	// Replaces the list reference. getCuentasCorrientesInicializado then returns this list, or
	// creates a fresh one if null was passed.
	public void setCuentasCorrientes(List<CuentaCorrienteDAO> cuentasCorrientes) {
		this.cuentasCorrientes = cuentasCorrientes;
	}

	public void setEstadoDeAFIP(String estadoDeAFIP) {
		this.estadoDeAFIP = estadoDeAFIP;
	}

	public void setConfiguracionesDeRedesSociales(List<ConfiguracionDeRedSocialDAO> configuracionesDeRedesSociales) {
		this.configuracionesDeRedesSociales = configuracionesDeRedesSociales;
	}

	public void setImagenes(List<FotoDAO> imagenes) {
		this.imagenes = imagenes;
	}
}
