/*
 * Maps the shared record for anything bought or sold: codes, names, document texts, flags,
 * margins, observations, a suggested cost, and lazy links to rubro, currency, photo, supplier and
 * element type. It extends EntidadPersistenteDAO and is the JOINED parent of subtypes such as
 * ArticuloDAO. copiarA, reached from duplicar, lets the base class copy its fields and then copies
 * every field here; clonar copies chosen base fields and the plain values but no users or links;
 * clonarDAO adds users and links. Links are shared by reference, while the embedded suggested cost
 * is copied through its own duplicar.
 */
package na.server.auto.dao.modelo.clases.articulos;

import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.ProveedorDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * The last five indexes cover the columns named after the five ManyToOne properties below, so
 * lookups by rubro, currency, photo, supplier or element type can use them.
 */
@Entity
@Table(name = "elementodeventa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95022"),
		@Index(columnList = "bajalogica", name = "indice_95023"),
		@Index(columnList = "altalogica_long", name = "indice_95024"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95025"),
		@Index(columnList = "iduniversal", name = "indice_95026"),
		@Index(columnList = "id", name = "indice_95027"),
		@Index(columnList = "iddeservidor", name = "indice_95028"),
		@Index(columnList = "id, iddeservidor", name = "indice_95029"),
		@Index(columnList = "rubro_id", name = "indice_99000"),
		@Index(columnList = "moneda_id", name = "indice_99001"),
		@Index(columnList = "foto_id", name = "indice_99002"),
		@Index(columnList = "proveedor_id", name = "indice_99003"),
		@Index(columnList = "tipodeelementodeventa_id", name = "indice_99004") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ElementoDeVentaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String codigo = null;
	// Every field here starts as null except costoSugerido, and the boxed types (Boolean, Double,
	// Integer) let null mean a value that was never set; all three copy methods pass nulls through
	// unchanged.
	private String sku = null;
	private String codigoDelProveedor = null;
	private String codigoDelCliente = null;
	private String nombre = null;
	private String textoParaFactura = null;
	private String codigoDeIdentificacionGrafica = null;
	private String descripcion = null;
	private String descripcionAdicional = null;
	// rubro, moneda, foto, proveedor and tipoDeElementoDeVenta hold other entities rather than
	// values; copiarA and clonarDAO make the copy point at the same instances, and clonar leaves
	// all five null.
	private RubroDAO rubro = null;
	private String familia = null;
	private String linea = null;
	private MonedaDAO moneda = null;
	// These flags are three-valued: readers must handle null as well as true and false, because
	// nothing in this class fills a default.
	private Boolean puedeComprar = null;
	private Boolean puedeVender = null;
	private Boolean costoVariable = null;
	private Boolean automatizarPrecioEnSistemasExternos = null;
	private Double conversionDeCostoDeCompraACostoDeVenta = null;
	// Dates are mutable java.util.Date objects, and every copy method assigns the same Date
	// instance, so changing one in place through either entity changes it in both.
	private Date fechaDeHabilitacionDesde = null;
	private FotoDAO foto = null;
	private String observaciones = null;
	private String observacionesParaRemito = null;
	private String observacionesParaFactura = null;
	private String observacionesParaNotaDeCredito = null;
	private Integer orden = null;
	private Double margenSugeridoParaCompras = null;
	private Double margenDeGanaciaSobreElCosto = null;
	private Double margenDeGanaciaMinimoSobreElCosto = null;
	private ProveedorDAO proveedor = null;
	private Double valorDeclaradoPorPorcentaje = null;
	private Date fechaDeUltimaModificacionValores = null;
	private TipoDeElementoDeVentaDAO tipoDeElementoDeVenta = null;
	private Double porcentajeDeDescuentoEquivalenteParaCompras = null;
	private String codigoDeIdentificacionEstatal = null;
	private Boolean interpretarDescuento = null;
	private Boolean ignorarDescuento = null;
	private Boolean ignorarAcopio = null;
	private Boolean cuantiaVariable = null;
	private Boolean administrarCostoPorImportacion = null;
	private Boolean bloquearImpresion = null;
	private String clasificacionEstatal = null;
	private String variables = null;
	private Boolean generarHistoricoDeCompras = null;
	private String origenDeElementoDeVenta = null;
	private String palabrasClaves = null;
	private String etapaDeProduccion = null;
	private String variante = null;
	private String color = null;
	private String talle = null;
	private String garantia = null;
	private String descripcionTecnica = null;
	private Boolean permiteFacturacionSinValor = null;
	private String terminosLegales = null;
	// The only field created up front, so a new instance has a non-null suggested cost;
	// setCostoSugerido can still set null, which the copy methods check for.
	private ValorMonetarioDAO costoSugerido = new ValorMonetarioDAO();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ElementoDeVentaDAO() {
	}

	public ElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		// Key handling is left entirely to the base constructor; this class adds nothing beyond
		// its field initialisers.
		super(iDCompuesto);
	}

	public ElementoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built with the no-argument constructor, so costoSugerido starts as a fresh
		// ValorMonetarioDAO, which copiarA then replaces with a duplicate of this instance's cost.
		ElementoDeVentaDAO resultado = new ElementoDeVentaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ElementoDeVentaDAO duplicar() {
		// COMPLETA is the mode used when the caller names none.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The base copy comes first; modalidadDeCopia reaches only this call, and every field
		// below is copied the same way whatever the mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(this.getCodigo());
		entidadDuplicada.setSku(this.getSku());
		entidadDuplicada.setCodigoDelProveedor(this.getCodigoDelProveedor());
		entidadDuplicada.setCodigoDelCliente(this.getCodigoDelCliente());
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setTextoParaFactura(this.getTextoParaFactura());
		entidadDuplicada.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		entidadDuplicada.setDescripcion(this.getDescripcion());
		entidadDuplicada.setDescripcionAdicional(this.getDescripcionAdicional());
		// Links are assigned, not copied: the duplicate and this instance reference the same
		// RubroDAO, and the same holds for moneda, foto, proveedor and tipoDeElementoDeVenta
		// below.
		entidadDuplicada.setRubro(this.getRubro());
		entidadDuplicada.setFamilia(this.getFamilia());
		entidadDuplicada.setLinea(this.getLinea());
		entidadDuplicada.setMoneda(this.getMoneda());
		entidadDuplicada.setPuedeComprar(this.getPuedeComprar());
		entidadDuplicada.setPuedeVender(this.getPuedeVender());
		entidadDuplicada.setCostoVariable(this.getCostoVariable());
		entidadDuplicada.setAutomatizarPrecioEnSistemasExternos(this.getAutomatizarPrecioEnSistemasExternos());
		// Boxed numbers are immutable, so passing the same Double or Integer object leaves the two
		// entities independent, unlike the Date fields.
		entidadDuplicada.setConversionDeCostoDeCompraACostoDeVenta(this.getConversionDeCostoDeCompraACostoDeVenta());
		entidadDuplicada.setFechaDeHabilitacionDesde(this.getFechaDeHabilitacionDesde());
		entidadDuplicada.setFoto(this.getFoto());
		entidadDuplicada.setObservaciones(this.getObservaciones());
		entidadDuplicada.setObservacionesParaRemito(this.getObservacionesParaRemito());
		entidadDuplicada.setObservacionesParaFactura(this.getObservacionesParaFactura());
		entidadDuplicada.setObservacionesParaNotaDeCredito(this.getObservacionesParaNotaDeCredito());
		entidadDuplicada.setOrden(this.getOrden());
		entidadDuplicada.setMargenSugeridoParaCompras(this.getMargenSugeridoParaCompras());
		entidadDuplicada.setMargenDeGanaciaSobreElCosto(this.getMargenDeGanaciaSobreElCosto());
		entidadDuplicada.setMargenDeGanaciaMinimoSobreElCosto(this.getMargenDeGanaciaMinimoSobreElCosto());
		entidadDuplicada.setProveedor(this.getProveedor());
		entidadDuplicada.setValorDeclaradoPorPorcentaje(this.getValorDeclaradoPorPorcentaje());
		entidadDuplicada.setFechaDeUltimaModificacionValores(this.getFechaDeUltimaModificacionValores());
		entidadDuplicada.setTipoDeElementoDeVenta(this.getTipoDeElementoDeVenta());
		entidadDuplicada.setPorcentajeDeDescuentoEquivalenteParaCompras(this.getPorcentajeDeDescuentoEquivalenteParaCompras());
		entidadDuplicada.setCodigoDeIdentificacionEstatal(this.getCodigoDeIdentificacionEstatal());
		entidadDuplicada.setInterpretarDescuento(this.getInterpretarDescuento());
		entidadDuplicada.setIgnorarDescuento(this.getIgnorarDescuento());
		entidadDuplicada.setIgnorarAcopio(this.getIgnorarAcopio());
		entidadDuplicada.setCuantiaVariable(this.getCuantiaVariable());
		entidadDuplicada.setAdministrarCostoPorImportacion(this.getAdministrarCostoPorImportacion());
		entidadDuplicada.setBloquearImpresion(this.getBloquearImpresion());
		entidadDuplicada.setClasificacionEstatal(this.getClasificacionEstatal());
		entidadDuplicada.setVariables(this.getVariables());
		entidadDuplicada.setGenerarHistoricoDeCompras(this.getGenerarHistoricoDeCompras());
		entidadDuplicada.setOrigenDeElementoDeVenta(this.getOrigenDeElementoDeVenta());
		entidadDuplicada.setPalabrasClaves(this.getPalabrasClaves());
		entidadDuplicada.setEtapaDeProduccion(this.getEtapaDeProduccion());
		entidadDuplicada.setVariante(this.getVariante());
		entidadDuplicada.setColor(this.getColor());
		entidadDuplicada.setTalle(this.getTalle());
		entidadDuplicada.setGarantia(this.getGarantia());
		entidadDuplicada.setDescripcionTecnica(this.getDescripcionTecnica());
		entidadDuplicada.setPermiteFacturacionSinValor(this.getPermiteFacturacionSinValor());
		entidadDuplicada.setTerminosLegales(this.getTerminosLegales());
		// The copy gets the value returned by getCostoSugerido().duplicar() instead of the same
		// reference; a null cost stays null instead of failing on the call.
		entidadDuplicada.setCostoSugerido(getCostoSugerido() == null ? null : getCostoSugerido().duplicar());
	}

	public void copiarA(ElementoDeVentaDAO entidadDuplicada) {
		// For callers that always want COMPLETA, matching duplicar().
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * A new instance with the attributes of this one, without users and related entities.
	 */
	public ElementoDeVentaDAO clonar() {
		// Copies base fields one by one through setters instead of calling super.copiarA, and no
		// id is copied; the result is a plain ElementoDeVentaDAO even when called on a subclass
		// such as ArticuloDAO, so subclass fields like cantidadEnStock are not carried.
		ElementoDeVentaDAO resultado = new ElementoDeVentaDAO();
		// The version is copied too, so the clone carries the same version value as this instance.
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		// The last-modification date is copied as is rather than refreshed, and the users behind
		// it are left out here; clonarDAO copies them.
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// The clone carries the same idUniversal as this instance.
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		// From here on the plain values of this class follow in field order, skipping rubro,
		// moneda, foto, proveedor and tipoDeElementoDeVenta.
		resultado.setCodigo(this.getCodigo());
		resultado.setSku(this.getSku());
		resultado.setCodigoDelProveedor(this.getCodigoDelProveedor());
		resultado.setCodigoDelCliente(this.getCodigoDelCliente());
		resultado.setNombre(this.getNombre());
		resultado.setTextoParaFactura(this.getTextoParaFactura());
		resultado.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setDescripcionAdicional(this.getDescripcionAdicional());
		resultado.setFamilia(this.getFamilia());
		resultado.setLinea(this.getLinea());
		resultado.setPuedeComprar(this.getPuedeComprar());
		resultado.setPuedeVender(this.getPuedeVender());
		resultado.setCostoVariable(this.getCostoVariable());
		resultado.setAutomatizarPrecioEnSistemasExternos(this.getAutomatizarPrecioEnSistemasExternos());
		resultado.setConversionDeCostoDeCompraACostoDeVenta(this.getConversionDeCostoDeCompraACostoDeVenta());
		resultado.setFechaDeHabilitacionDesde(this.getFechaDeHabilitacionDesde());
		resultado.setObservaciones(this.getObservaciones());
		resultado.setObservacionesParaRemito(this.getObservacionesParaRemito());
		resultado.setObservacionesParaFactura(this.getObservacionesParaFactura());
		resultado.setObservacionesParaNotaDeCredito(this.getObservacionesParaNotaDeCredito());
		resultado.setOrden(this.getOrden());
		resultado.setMargenSugeridoParaCompras(this.getMargenSugeridoParaCompras());
		resultado.setMargenDeGanaciaSobreElCosto(this.getMargenDeGanaciaSobreElCosto());
		resultado.setMargenDeGanaciaMinimoSobreElCosto(this.getMargenDeGanaciaMinimoSobreElCosto());
		resultado.setValorDeclaradoPorPorcentaje(this.getValorDeclaradoPorPorcentaje());
		resultado.setFechaDeUltimaModificacionValores(this.getFechaDeUltimaModificacionValores());
		resultado.setPorcentajeDeDescuentoEquivalenteParaCompras(this.getPorcentajeDeDescuentoEquivalenteParaCompras());
		resultado.setCodigoDeIdentificacionEstatal(this.getCodigoDeIdentificacionEstatal());
		resultado.setInterpretarDescuento(this.getInterpretarDescuento());
		resultado.setIgnorarDescuento(this.getIgnorarDescuento());
		resultado.setIgnorarAcopio(this.getIgnorarAcopio());
		resultado.setCuantiaVariable(this.getCuantiaVariable());
		resultado.setAdministrarCostoPorImportacion(this.getAdministrarCostoPorImportacion());
		resultado.setBloquearImpresion(this.getBloquearImpresion());
		resultado.setClasificacionEstatal(this.getClasificacionEstatal());
		resultado.setVariables(this.getVariables());
		resultado.setGenerarHistoricoDeCompras(this.getGenerarHistoricoDeCompras());
		resultado.setOrigenDeElementoDeVenta(this.getOrigenDeElementoDeVenta());
		resultado.setPalabrasClaves(this.getPalabrasClaves());
		resultado.setEtapaDeProduccion(this.getEtapaDeProduccion());
		resultado.setVariante(this.getVariante());
		resultado.setColor(this.getColor());
		resultado.setTalle(this.getTalle());
		resultado.setGarantia(this.getGarantia());
		resultado.setDescripcionTecnica(this.getDescripcionTecnica());
		resultado.setPermiteFacturacionSinValor(this.getPermiteFacturacionSinValor());
		resultado.setTerminosLegales(this.getTerminosLegales());
		// The embedded cost is still duplicated here, because it is stored in this entity's own
		// columns rather than as a linked entity.
		resultado.setCostoSugerido(getCostoSugerido() == null ? null : getCostoSugerido().duplicar());
		return resultado;
	}

	/**
	 * As clonar, plus the users and the related entities.
	 */
	public ElementoDeVentaDAO clonarDAO() {
		// Same steps as clonar, plus the two user references and the five entity links. A field
		// added to the class but not to this list, to clonar or to copiarA is silently left at its
		// initial value in that kind of copy.
		ElementoDeVentaDAO resultado = new ElementoDeVentaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Both users are assigned by reference, like the entity links below.
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setCodigo(this.getCodigo());
		resultado.setSku(this.getSku());
		resultado.setCodigoDelProveedor(this.getCodigoDelProveedor());
		resultado.setCodigoDelCliente(this.getCodigoDelCliente());
		resultado.setNombre(this.getNombre());
		resultado.setTextoParaFactura(this.getTextoParaFactura());
		resultado.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setDescripcionAdicional(this.getDescripcionAdicional());
		// The first of the five links clonar leaves out; here each one points at the same instance
		// as in this entity.
		resultado.setRubro(this.getRubro());
		resultado.setFamilia(this.getFamilia());
		resultado.setLinea(this.getLinea());
		resultado.setMoneda(this.getMoneda());
		resultado.setPuedeComprar(this.getPuedeComprar());
		resultado.setPuedeVender(this.getPuedeVender());
		resultado.setCostoVariable(this.getCostoVariable());
		resultado.setAutomatizarPrecioEnSistemasExternos(this.getAutomatizarPrecioEnSistemasExternos());
		resultado.setConversionDeCostoDeCompraACostoDeVenta(this.getConversionDeCostoDeCompraACostoDeVenta());
		resultado.setFechaDeHabilitacionDesde(this.getFechaDeHabilitacionDesde());
		resultado.setFoto(this.getFoto());
		resultado.setObservaciones(this.getObservaciones());
		resultado.setObservacionesParaRemito(this.getObservacionesParaRemito());
		resultado.setObservacionesParaFactura(this.getObservacionesParaFactura());
		resultado.setObservacionesParaNotaDeCredito(this.getObservacionesParaNotaDeCredito());
		resultado.setOrden(this.getOrden());
		resultado.setMargenSugeridoParaCompras(this.getMargenSugeridoParaCompras());
		resultado.setMargenDeGanaciaSobreElCosto(this.getMargenDeGanaciaSobreElCosto());
		resultado.setMargenDeGanaciaMinimoSobreElCosto(this.getMargenDeGanaciaMinimoSobreElCosto());
		resultado.setProveedor(this.getProveedor());
		resultado.setValorDeclaradoPorPorcentaje(this.getValorDeclaradoPorPorcentaje());
		resultado.setFechaDeUltimaModificacionValores(this.getFechaDeUltimaModificacionValores());
		resultado.setTipoDeElementoDeVenta(this.getTipoDeElementoDeVenta());
		resultado.setPorcentajeDeDescuentoEquivalenteParaCompras(this.getPorcentajeDeDescuentoEquivalenteParaCompras());
		resultado.setCodigoDeIdentificacionEstatal(this.getCodigoDeIdentificacionEstatal());
		resultado.setInterpretarDescuento(this.getInterpretarDescuento());
		resultado.setIgnorarDescuento(this.getIgnorarDescuento());
		resultado.setIgnorarAcopio(this.getIgnorarAcopio());
		resultado.setCuantiaVariable(this.getCuantiaVariable());
		resultado.setAdministrarCostoPorImportacion(this.getAdministrarCostoPorImportacion());
		resultado.setBloquearImpresion(this.getBloquearImpresion());
		resultado.setClasificacionEstatal(this.getClasificacionEstatal());
		resultado.setVariables(this.getVariables());
		resultado.setGenerarHistoricoDeCompras(this.getGenerarHistoricoDeCompras());
		resultado.setOrigenDeElementoDeVenta(this.getOrigenDeElementoDeVenta());
		resultado.setPalabrasClaves(this.getPalabrasClaves());
		resultado.setEtapaDeProduccion(this.getEtapaDeProduccion());
		resultado.setVariante(this.getVariante());
		resultado.setColor(this.getColor());
		resultado.setTalle(this.getTalle());
		resultado.setGarantia(this.getGarantia());
		resultado.setDescripcionTecnica(this.getDescripcionTecnica());
		resultado.setPermiteFacturacionSinValor(this.getPermiteFacturacionSinValor());
		resultado.setTerminosLegales(this.getTerminosLegales());
		// Same null check and duplication of the cost as in copiarA and clonar.
		resultado.setCostoSugerido(getCostoSugerido() == null ? null : getCostoSugerido().duplicar());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getCodigoDelProveedor() {
		return codigoDelProveedor;
	}

	public void setCodigoDelProveedor(String codigoDelProveedor) {
		this.codigoDelProveedor = codigoDelProveedor;
	}

	public String getCodigoDelCliente() {
		return codigoDelCliente;
	}

	public void setCodigoDelCliente(String codigoDelCliente) {
		this.codigoDelCliente = codigoDelCliente;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTextoParaFactura() {
		return textoParaFactura;
	}

	public void setTextoParaFactura(String textoParaFactura) {
		this.textoParaFactura = textoParaFactura;
	}

	public String getCodigoDeIdentificacionGrafica() {
		return codigoDeIdentificacionGrafica;
	}

	public void setCodigoDeIdentificacionGrafica(String codigoDeIdentificacionGrafica) {
		this.codigoDeIdentificacionGrafica = codigoDeIdentificacionGrafica;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcionAdicional() {
		return descripcionAdicional;
	}

	public void setDescripcionAdicional(String descripcionAdicional) {
		this.descripcionAdicional = descripcionAdicional;
	}

	// Lazy many-to-one: the related rubro is loaded only when first accessed. The same fetch
	// setting holds for moneda, foto, proveedor and tipoDeElementoDeVenta.
	@ManyToOne(fetch = FetchType.LAZY)
	public RubroDAO getRubro() {
		return rubro;
	}

	public void setRubro(RubroDAO rubro) {
		this.rubro = rubro;
	}

	public String getFamilia() {
		return familia;
	}

	public void setFamilia(String familia) {
		this.familia = familia;
	}

	public String getLinea() {
		return linea;
	}

	public void setLinea(String linea) {
		this.linea = linea;
	}

	// A null currency is allowed by this mapping, since no optional=false or NotNull is set.
	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMoneda() {
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}

	public Boolean getPuedeComprar() {
		return puedeComprar;
	}

	public void setPuedeComprar(Boolean puedeComprar) {
		this.puedeComprar = puedeComprar;
	}

	public Boolean getPuedeVender() {
		return puedeVender;
	}

	public void setPuedeVender(Boolean puedeVender) {
		this.puedeVender = puedeVender;
	}

	public Boolean getCostoVariable() {
		return costoVariable;
	}

	public void setCostoVariable(Boolean costoVariable) {
		this.costoVariable = costoVariable;
	}

	public Boolean getAutomatizarPrecioEnSistemasExternos() {
		return automatizarPrecioEnSistemasExternos;
	}

	public void setAutomatizarPrecioEnSistemasExternos(Boolean automatizarPrecioEnSistemasExternos) {
		this.automatizarPrecioEnSistemasExternos = automatizarPrecioEnSistemasExternos;
	}

	public Double getConversionDeCostoDeCompraACostoDeVenta() {
		return conversionDeCostoDeCompraACostoDeVenta;
	}

	public void setConversionDeCostoDeCompraACostoDeVenta(Double conversionDeCostoDeCompraACostoDeVenta) {
		this.conversionDeCostoDeCompraACostoDeVenta = conversionDeCostoDeCompraACostoDeVenta;
	}

	public Date getFechaDeHabilitacionDesde() {
		return fechaDeHabilitacionDesde;
	}

	public void setFechaDeHabilitacionDesde(Date fechaDeHabilitacionDesde) {
		this.fechaDeHabilitacionDesde = fechaDeHabilitacionDesde;
	}

	// Lazy link to a single photo entity; copies share the same photo instance rather than
	// duplicating it.
	@ManyToOne(fetch = FetchType.LAZY)
	public FotoDAO getFoto() {
		return foto;
	}

	public void setFoto(FotoDAO foto) {
		this.foto = foto;
	}

	// columnDefinition text gives an unbounded text column instead of the JPA default varchar
	// length of 255; variables, descripcionTecnica and terminosLegales use the same definition.
	@Column(columnDefinition = "text")
	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getObservacionesParaRemito() {
		return observacionesParaRemito;
	}

	public void setObservacionesParaRemito(String observacionesParaRemito) {
		this.observacionesParaRemito = observacionesParaRemito;
	}

	public String getObservacionesParaFactura() {
		return observacionesParaFactura;
	}

	public void setObservacionesParaFactura(String observacionesParaFactura) {
		this.observacionesParaFactura = observacionesParaFactura;
	}

	public String getObservacionesParaNotaDeCredito() {
		return observacionesParaNotaDeCredito;
	}

	public void setObservacionesParaNotaDeCredito(String observacionesParaNotaDeCredito) {
		this.observacionesParaNotaDeCredito = observacionesParaNotaDeCredito;
	}

	public Integer getOrden() {
		return orden;
	}

	public void setOrden(Integer orden) {
		this.orden = orden;
	}

	public Double getMargenSugeridoParaCompras() {
		return margenSugeridoParaCompras;
	}

	public void setMargenSugeridoParaCompras(Double margenSugeridoParaCompras) {
		this.margenSugeridoParaCompras = margenSugeridoParaCompras;
	}

	public Double getMargenDeGanaciaSobreElCosto() {
		return margenDeGanaciaSobreElCosto;
	}

	public void setMargenDeGanaciaSobreElCosto(Double margenDeGanaciaSobreElCosto) {
		this.margenDeGanaciaSobreElCosto = margenDeGanaciaSobreElCosto;
	}

	public Double getMargenDeGanaciaMinimoSobreElCosto() {
		return margenDeGanaciaMinimoSobreElCosto;
	}

	public void setMargenDeGanaciaMinimoSobreElCosto(Double margenDeGanaciaMinimoSobreElCosto) {
		this.margenDeGanaciaMinimoSobreElCosto = margenDeGanaciaMinimoSobreElCosto;
	}

	// Lazy link to the supplier; like the other links, it is assigned by reference in copiarA and
	// clonarDAO and left out by clonar.
	@ManyToOne(fetch = FetchType.LAZY)
	public ProveedorDAO getProveedor() {
		return proveedor;
	}

	public void setProveedor(ProveedorDAO proveedor) {
		this.proveedor = proveedor;
	}

	public Double getValorDeclaradoPorPorcentaje() {
		return valorDeclaradoPorPorcentaje;
	}

	public void setValorDeclaradoPorPorcentaje(Double valorDeclaradoPorPorcentaje) {
		this.valorDeclaradoPorPorcentaje = valorDeclaradoPorPorcentaje;
	}

	public Date getFechaDeUltimaModificacionValores() {
		return fechaDeUltimaModificacionValores;
	}

	public void setFechaDeUltimaModificacionValores(Date fechaDeUltimaModificacionValores) {
		this.fechaDeUltimaModificacionValores = fechaDeUltimaModificacionValores;
	}

	// Lazy link to the element type, mapped the same way as the other four links.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeElementoDeVentaDAO getTipoDeElementoDeVenta() {
		return tipoDeElementoDeVenta;
	}

	public void setTipoDeElementoDeVenta(TipoDeElementoDeVentaDAO tipoDeElementoDeVenta) {
		this.tipoDeElementoDeVenta = tipoDeElementoDeVenta;
	}

	public Double getPorcentajeDeDescuentoEquivalenteParaCompras() {
		return porcentajeDeDescuentoEquivalenteParaCompras;
	}

	public void setPorcentajeDeDescuentoEquivalenteParaCompras(Double porcentajeDeDescuentoEquivalenteParaCompras) {
		this.porcentajeDeDescuentoEquivalenteParaCompras = porcentajeDeDescuentoEquivalenteParaCompras;
	}

	public String getCodigoDeIdentificacionEstatal() {
		return codigoDeIdentificacionEstatal;
	}

	public void setCodigoDeIdentificacionEstatal(String codigoDeIdentificacionEstatal) {
		this.codigoDeIdentificacionEstatal = codigoDeIdentificacionEstatal;
	}

	public Boolean getInterpretarDescuento() {
		return interpretarDescuento;
	}

	public void setInterpretarDescuento(Boolean interpretarDescuento) {
		this.interpretarDescuento = interpretarDescuento;
	}

	public Boolean getIgnorarDescuento() {
		return ignorarDescuento;
	}

	public void setIgnorarDescuento(Boolean ignorarDescuento) {
		this.ignorarDescuento = ignorarDescuento;
	}

	public Boolean getIgnorarAcopio() {
		return ignorarAcopio;
	}

	public void setIgnorarAcopio(Boolean ignorarAcopio) {
		this.ignorarAcopio = ignorarAcopio;
	}

	public Boolean getCuantiaVariable() {
		return cuantiaVariable;
	}

	public void setCuantiaVariable(Boolean cuantiaVariable) {
		this.cuantiaVariable = cuantiaVariable;
	}

	public Boolean getAdministrarCostoPorImportacion() {
		return administrarCostoPorImportacion;
	}

	public void setAdministrarCostoPorImportacion(Boolean administrarCostoPorImportacion) {
		this.administrarCostoPorImportacion = administrarCostoPorImportacion;
	}

	public Boolean getBloquearImpresion() {
		return bloquearImpresion;
	}

	public void setBloquearImpresion(Boolean bloquearImpresion) {
		this.bloquearImpresion = bloquearImpresion;
	}

	public String getClasificacionEstatal() {
		return clasificacionEstatal;
	}

	public void setClasificacionEstatal(String clasificacionEstatal) {
		this.clasificacionEstatal = clasificacionEstatal;
	}

	// Stored as unbounded text like the observations, so long content is not cut at the default
	// column length.
	@Column(columnDefinition = "text")
	public String getVariables() {
		return variables;
	}

	public void setVariables(String variables) {
		this.variables = variables;
	}

	public Boolean getGenerarHistoricoDeCompras() {
		return generarHistoricoDeCompras;
	}

	public void setGenerarHistoricoDeCompras(Boolean generarHistoricoDeCompras) {
		this.generarHistoricoDeCompras = generarHistoricoDeCompras;
	}

	public String getOrigenDeElementoDeVenta() {
		return origenDeElementoDeVenta;
	}

	public void setOrigenDeElementoDeVenta(String origenDeElementoDeVenta) {
		this.origenDeElementoDeVenta = origenDeElementoDeVenta;
	}

	public String getPalabrasClaves() {
		return palabrasClaves;
	}

	public void setPalabrasClaves(String palabrasClaves) {
		this.palabrasClaves = palabrasClaves;
	}

	public String getEtapaDeProduccion() {
		return etapaDeProduccion;
	}

	public void setEtapaDeProduccion(String etapaDeProduccion) {
		this.etapaDeProduccion = etapaDeProduccion;
	}

	public String getVariante() {
		return variante;
	}

	public void setVariante(String variante) {
		this.variante = variante;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getTalle() {
		return talle;
	}

	public void setTalle(String talle) {
		this.talle = talle;
	}

	public String getGarantia() {
		return garantia;
	}

	public void setGarantia(String garantia) {
		this.garantia = garantia;
	}

	@Column(columnDefinition = "text")
	public String getDescripcionTecnica() {
		return descripcionTecnica;
	}

	public void setDescripcionTecnica(String descripcionTecnica) {
		this.descripcionTecnica = descripcionTecnica;
	}

	public Boolean getPermiteFacturacionSinValor() {
		return permiteFacturacionSinValor;
	}

	public void setPermiteFacturacionSinValor(Boolean permiteFacturacionSinValor) {
		this.permiteFacturacionSinValor = permiteFacturacionSinValor;
	}

	@Column(columnDefinition = "text")
	public String getTerminosLegales() {
		return terminosLegales;
	}

	public void setTerminosLegales(String terminosLegales) {
		this.terminosLegales = terminosLegales;
	}

	// Embedded: the ValorMonetarioDAO fields are stored as columns of the elementodeventa table,
	// with monto renamed to costosugerido_monto and given a database default of 0.0.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "costosugerido_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getCostoSugerido() {
		return costoSugerido;
	}

	// Accepts null; duplicar, clonar and clonarDAO all check for it before calling duplicar on the
	// cost.
	public void setCostoSugerido(ValorMonetarioDAO costoSugerido) {
		this.costoSugerido = costoSugerido;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list as is; the override only places the many-to-many mapping,
		// fetched lazily and cascading every operation, on this entity's property.
		return super.getConfiguracionesDeCuentasContables();
	}
}
