/*
 * Maps a valued ElementoDeVentaDAO entry to one joined table. It holds ten embedded monetary
 * amounts, each stored in its own *_monto column, plus percentages, texts, and links to taxes,
 * valued proportions, an ElementoDeVentaDAO and a TipoDeProporcionDAO. The mapping annotations sit
 * on the getters, so JPA reads and writes through the accessors. duplicar() chooses the full-copy
 * mode, and duplicar(mode) fills a blank instance through copiarA. copiarA duplicates the embedded
 * amounts, copies both lists into new lists and shares the referenced entities. Helper methods
 * marked @Transient answer presence checks and create empty lists on demand.
 */
package na.server.auto.dao.modelo.clases.valores;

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
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import java.util.ArrayList;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.TipoDeProporcionDAO;
import na.server.auto.dao.modelo.clases.impositivo.ImpuestoDAO;

/**
 * With JOINED inheritance, any subclass of this entity gets its own table, keyed to this one.
 */
@Entity
@Table(name = "elementodeventavalorizado", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93032"),
		@Index(columnList = "bajalogica", name = "indice_93033"),
		@Index(columnList = "altalogica_long", name = "indice_93034"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93035"),
		@Index(columnList = "iduniversal", name = "indice_93036"),
		@Index(columnList = "id", name = "indice_93037"),
		@Index(columnList = "iddeservidor", name = "indice_93038"),
		@Index(columnList = "id, iddeservidor", name = "indice_93039") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ElementoDeVentaValorizadoDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ValorMonetarioDAO costoOperativo = new ValorMonetarioDAO();

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private ValorMonetarioDAO valorDeReferencia = null;
	// Unlike costoOperativo, which starts as an empty ValorMonetarioDAO, valorDeReferencia and the
	// amounts below start as null. Readers must check them for null before use.
	private ValorMonetarioDAO valorDeOrigenDelCalculo = null;
	private ValorMonetarioDAO precioFinalPreCalculado = null;
	private ValorMonetarioDAO precioNetoPreCalculado = null;
	private ValorMonetarioDAO costoFinal = null;
	private ValorMonetarioDAO totalCostoBaseDeAdquisicion = null;
	private ValorMonetarioDAO subTotalCostoBaseDeAdquisicion = null;
	private ValorMonetarioDAO costoPorComisiones = null;
	// These are plain Double columns with no default, so null and 0.0 stay distinct in memory and
	// in the row.
	private Double precioFinalPorPorcentaje = null;
	private Double factorDeImportacion = null;
	// A many-to-many link through elementodeventavalorizado_impuestos with no cascade, so the
	// taxes must already be persistent when this entity is flushed. The field stays null until it
	// is set or until getImpuestosInicializado creates an empty list.
	private List<ImpuestoDAO> impuestos = null;
	private ValorMonetarioDAO precioSugerido = null;
	// Mapped the same way as impuestos, through its own join table and also without cascade.
	private List<ProporcionValorizadaDAO> proporcionesValorizadas = null;
	private String numerosDeSerie = null;
	// Fetched lazily, so it may hold an unloaded reference. getElementoDeVentaInicializado
	// replaces it with the result of InicializarEntidadDAO.
	private ElementoDeVentaDAO elementoDeVenta = null;
	// Discount and surcharge each keep an applied, a general and a particular percentage side by
	// side. Nothing in this class derives one from another, so callers set each one.
	private Double porcentajeDeDescuentoAplicado = null;
	private Double porcentajeDeDescuentoGeneral = null;
	private Double porcentajeDeDescuentoParticular = null;
	private String leyendaDeDescuentoAplicado = null;
	private Double porcentajeDeRecargoAplicado = null;
	private Double porcentajeDeRecargoGeneral = null;
	private Double porcentajeDeRecargoParticular = null;
	private String conversionDeMedida = null;
	private Double cuantiaFinal = null;
	// Also a lazy many-to-one, but its Inicializado getter returns the field without calling any
	// helper.
	private TipoDeProporcionDAO tipoDeProporcion = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ElementoDeVentaValorizadoDAO() {
	}

	public ElementoDeVentaValorizadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ElementoDeVentaValorizadoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ElementoDeVentaValorizadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The blank instance starts with an empty costoOperativo and nulls elsewhere; copiarA then
		// overwrites every field declared in this class.
		ElementoDeVentaValorizadoDAO resultado = new ElementoDeVentaValorizadoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ElementoDeVentaValorizadoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// An overload typed to this class, so duplicar binds to it at compile time. The superclass
	// first copies its own state with the given mode, then each field of this class is copied in
	// declaration order.
	public void copiarA(ElementoDeVentaValorizadoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Each non-null embedded amount goes through its own no-argument duplicar(), so the mode
		// passed here reaches only the superclass copy. A null source amount stays null, including
		// costoOperativo, which replaces the empty value the blank target started with.
		entidadDuplicada.setCostoOperativo(getCostoOperativo() == null ? null : getCostoOperativo().duplicar());
		entidadDuplicada.setValorDeReferencia(getValorDeReferencia() == null ? null : getValorDeReferencia().duplicar());
		entidadDuplicada.setValorDeOrigenDelCalculo(getValorDeOrigenDelCalculo() == null ? null : getValorDeOrigenDelCalculo().duplicar());
		entidadDuplicada.setPrecioFinalPreCalculado(getPrecioFinalPreCalculado() == null ? null : getPrecioFinalPreCalculado().duplicar());
		entidadDuplicada.setPrecioNetoPreCalculado(getPrecioNetoPreCalculado() == null ? null : getPrecioNetoPreCalculado().duplicar());
		entidadDuplicada.setCostoFinal(getCostoFinal() == null ? null : getCostoFinal().duplicar());
		entidadDuplicada.setTotalCostoBaseDeAdquisicion(getTotalCostoBaseDeAdquisicion() == null ? null : getTotalCostoBaseDeAdquisicion().duplicar());
		entidadDuplicada.setSubTotalCostoBaseDeAdquisicion(getSubTotalCostoBaseDeAdquisicion() == null ? null : getSubTotalCostoBaseDeAdquisicion().duplicar());
		entidadDuplicada.setCostoPorComisiones(getCostoPorComisiones() == null ? null : getCostoPorComisiones().duplicar());
		// Double and String values are immutable, so plain reference copies are enough for the
		// scalar fields.
		entidadDuplicada.setPrecioFinalPorPorcentaje(getPrecioFinalPorPorcentaje());
		entidadDuplicada.setFactorDeImportacion(getFactorDeImportacion());
		// Builds a new ArrayList over the same ImpuestoDAO objects. Example: the source holds [a,
		// b] and the copy gets its own [a, b]. Adding c to the copy leaves the source with two
		// entries, yet a and b are the very same objects in both lists.
		entidadDuplicada.setImpuestos(getImpuestos() == null ? null : new ArrayList<ImpuestoDAO>(getImpuestos()));
		entidadDuplicada.setPrecioSugerido(getPrecioSugerido() == null ? null : getPrecioSugerido().duplicar());
		// Handled like the taxes: a new list holding the same ProporcionValorizadaDAO elements,
		// not duplicates of them.
		entidadDuplicada.setProporcionesValorizadas(getProporcionesValorizadas() == null ? null : new ArrayList<ProporcionValorizadaDAO>(getProporcionesValorizadas()));
		entidadDuplicada.setNumerosDeSerie(getNumerosDeSerie());
		// The ElementoDeVentaDAO here, and the TipoDeProporcionDAO at the end, are shared by
		// reference between source and copy.
		entidadDuplicada.setElementoDeVenta(getElementoDeVenta());
		entidadDuplicada.setPorcentajeDeDescuentoAplicado(getPorcentajeDeDescuentoAplicado());
		entidadDuplicada.setPorcentajeDeDescuentoGeneral(getPorcentajeDeDescuentoGeneral());
		entidadDuplicada.setPorcentajeDeDescuentoParticular(getPorcentajeDeDescuentoParticular());
		entidadDuplicada.setLeyendaDeDescuentoAplicado(getLeyendaDeDescuentoAplicado());
		entidadDuplicada.setPorcentajeDeRecargoAplicado(getPorcentajeDeRecargoAplicado());
		entidadDuplicada.setPorcentajeDeRecargoGeneral(getPorcentajeDeRecargoGeneral());
		entidadDuplicada.setPorcentajeDeRecargoParticular(getPorcentajeDeRecargoParticular());
		entidadDuplicada.setConversionDeMedida(getConversionDeMedida());
		entidadDuplicada.setCuantiaFinal(getCuantiaFinal());
		entidadDuplicada.setTipoDeProporcion(getTipoDeProporcion());
	}

	// Shorthand for copiarA with COMPLETA, the same mode duplicar() uses.
	public void copiarA(ElementoDeVentaValorizadoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "costooperativo_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getCostoOperativo() {
		// Only this amount has a non-null initial value. Its mapping uses the @AttributeOverrides
		// container form, which has the same effect as the single @AttributeOverride used on the
		// other amounts.
		return costoOperativo;
	}

	public void setCostoOperativo(ValorMonetarioDAO costoOperativo) {
		// Accepts null, and copiarA passes null when the source amount is null, so the initial
		// empty value does not always survive.
		this.costoOperativo = costoOperativo;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach this entity's mapping to the inherited list: lazy, with every
		// cascade type. Persisting, merging or removing this entity therefore carries over to the
		// linked account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// @Transient keeps JPA from treating these helper methods as mapped properties under
	// getter-based mapping. The result is true only for a non-null, non-empty list: null gives
	// false, [] gives false and [a] gives true.
	@Transient
	public boolean tieneImpuestos() {
		return impuestos != null && !impuestos.isEmpty();
	}

	// When the field is null, this creates an empty list and stores it in the field, so taxes
	// added through it end up in the mapped list. A non-null list is returned itself, not a copy.
	@Transient
	public List<ImpuestoDAO> getImpuestosInicializado() {
		if (impuestos == null) {
			impuestos = new ArrayList<ImpuestoDAO>();
		}
		return impuestos;
	}

	// Uses the same presence rule as tieneImpuestos, applied to the valued proportions.
	@Transient
	public boolean tieneProporcionesValorizadas() {
		return proporcionesValorizadas != null && !proporcionesValorizadas.isEmpty();
	}

	// Creates the list on demand, the same way as getImpuestosInicializado; the new list becomes
	// the mapped one.
	@Transient
	public List<ProporcionValorizadaDAO> getProporcionesValorizadasInicializado() {
		if (proporcionesValorizadas == null) {
			proporcionesValorizadas = new ArrayList<ProporcionValorizadaDAO>();
		}
		return proporcionesValorizadas;
	}

	// Checks only the reference; nothing here loads the linked entity.
	@Transient
	public boolean tieneElementoDeVenta() {
		return elementoDeVenta != null;
	}

	// Stores back into the field whatever InicializarEntidadDAO.inicializarElementoDeVentaDAO
	// returns for the current value, then returns it. Later getElementoDeVenta calls see that same
	// object.
	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializado() {
		elementoDeVenta = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementoDeVenta());
		return elementoDeVenta;
	}

	// Returns the field as it is; unlike getElementoDeVentaInicializado, it calls no helper and
	// changes nothing.
	@Transient
	public TipoDeProporcionDAO getTipoDeProporcionInicializado() {
		return tipoDeProporcion;
	}

	// A reference check only, like tieneElementoDeVenta.
	@Transient
	public boolean tieneTipoDeProporcion() {
		return tipoDeProporcion != null;
	}

	// Each of the ten embedded amounts maps its monto attribute to its own prefixed column, which
	// lets the same embeddable type appear repeatedly in one table. The 0.0 default applies only
	// when the schema is generated from these annotations.
	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "valordereferencia_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getValorDeReferencia() {
		return valorDeReferencia;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "valordeorigendelcalculo_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getValorDeOrigenDelCalculo() {
		return valorDeOrigenDelCalculo;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "preciofinalprecalculado_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getPrecioFinalPreCalculado() {
		return precioFinalPreCalculado;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "precionetoprecalculado_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getPrecioNetoPreCalculado() {
		return precioNetoPreCalculado;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "costofinal_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getCostoFinal() {
		return costoFinal;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "totalcostobasedeadquisicion_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getTotalCostoBaseDeAdquisicion() {
		return totalCostoBaseDeAdquisicion;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "subtotalcostobasedeadquisicion_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getSubTotalCostoBaseDeAdquisicion() {
		return subTotalCostoBaseDeAdquisicion;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "costoporcomisiones_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getCostoPorComisiones() {
		return costoPorComisiones;
	}

	// From here on, the Double and String properties map to lowercase columns named after the
	// property, with no declared default.
	@Column(name = "preciofinalporporcentaje")
	public Double getPrecioFinalPorPorcentaje() {
		return precioFinalPorPorcentaje;
	}

	@Column(name = "factordeimportacion")
	public Double getFactorDeImportacion() {
		return factorDeImportacion;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "elementodeventavalorizado_impuestos")
	public List<ImpuestoDAO> getImpuestos() {
		return impuestos;
	}

	@Embedded
	@AttributeOverride(name = "monto", column = @Column(name = "preciosugerido_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision"))
	public ValorMonetarioDAO getPrecioSugerido() {
		return precioSugerido;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "elementodeventavalorizado_proporcionesvalorizadas")
	public List<ProporcionValorizadaDAO> getProporcionesValorizadas() {
		return proporcionesValorizadas;
	}

	@Column(name = "numerosdeserie")
	public String getNumerosDeSerie() {
		return numerosDeSerie;
	}

	// Declares no @JoinColumn, so the foreign-key column follows JPA's default naming.
	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaDAO getElementoDeVenta() {
		return elementoDeVenta;
	}

	@Column(name = "porcentajededescuentoaplicado")
	public Double getPorcentajeDeDescuentoAplicado() {
		return porcentajeDeDescuentoAplicado;
	}

	@Column(name = "porcentajededescuentogeneral")
	public Double getPorcentajeDeDescuentoGeneral() {
		return porcentajeDeDescuentoGeneral;
	}

	@Column(name = "porcentajededescuentoparticular")
	public Double getPorcentajeDeDescuentoParticular() {
		return porcentajeDeDescuentoParticular;
	}

	@Column(name = "leyendadedescuentoaplicado")
	public String getLeyendaDeDescuentoAplicado() {
		return leyendaDeDescuentoAplicado;
	}

	@Column(name = "porcentajederecargoaplicado")
	public Double getPorcentajeDeRecargoAplicado() {
		return porcentajeDeRecargoAplicado;
	}

	@Column(name = "porcentajederecargogeneral")
	public Double getPorcentajeDeRecargoGeneral() {
		return porcentajeDeRecargoGeneral;
	}

	@Column(name = "porcentajederecargoparticular")
	public Double getPorcentajeDeRecargoParticular() {
		return porcentajeDeRecargoParticular;
	}

	@Column(name = "conversiondemedida")
	public String getConversionDeMedida() {
		return conversionDeMedida;
	}

	@Column(name = "cuantiafinal")
	public Double getCuantiaFinal() {
		return cuantiaFinal;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeProporcionDAO getTipoDeProporcion() {
		return tipoDeProporcion;
	}

	// Setters store the given reference as it is, null included; copiarA fills the duplicate only
	// through them.
	public void setValorDeReferencia(ValorMonetarioDAO valorDeReferencia) {
		this.valorDeReferencia = valorDeReferencia;
	}

	public void setValorDeOrigenDelCalculo(ValorMonetarioDAO valorDeOrigenDelCalculo) {
		this.valorDeOrigenDelCalculo = valorDeOrigenDelCalculo;
	}

	public void setPrecioFinalPreCalculado(ValorMonetarioDAO precioFinalPreCalculado) {
		this.precioFinalPreCalculado = precioFinalPreCalculado;
	}

	public void setPrecioNetoPreCalculado(ValorMonetarioDAO precioNetoPreCalculado) {
		this.precioNetoPreCalculado = precioNetoPreCalculado;
	}

	public void setCostoFinal(ValorMonetarioDAO costoFinal) {
		this.costoFinal = costoFinal;
	}

	public void setTotalCostoBaseDeAdquisicion(ValorMonetarioDAO totalCostoBaseDeAdquisicion) {
		this.totalCostoBaseDeAdquisicion = totalCostoBaseDeAdquisicion;
	}

	public void setSubTotalCostoBaseDeAdquisicion(ValorMonetarioDAO subTotalCostoBaseDeAdquisicion) {
		this.subTotalCostoBaseDeAdquisicion = subTotalCostoBaseDeAdquisicion;
	}

	public void setCostoPorComisiones(ValorMonetarioDAO costoPorComisiones) {
		this.costoPorComisiones = costoPorComisiones;
	}

	public void setPrecioFinalPorPorcentaje(Double precioFinalPorPorcentaje) {
		this.precioFinalPorPorcentaje = precioFinalPorPorcentaje;
	}

	public void setFactorDeImportacion(Double factorDeImportacion) {
		this.factorDeImportacion = factorDeImportacion;
	}

	// Keeps the caller's own list, so later changes to it show up here. copiarA passes a new
	// ArrayList so that source and copy do not share one list.
	public void setImpuestos(List<ImpuestoDAO> impuestos) {
		this.impuestos = impuestos;
	}

	public void setPrecioSugerido(ValorMonetarioDAO precioSugerido) {
		this.precioSugerido = precioSugerido;
	}

	// Keeps the caller's list in the same way as setImpuestos.
	public void setProporcionesValorizadas(List<ProporcionValorizadaDAO> proporcionesValorizadas) {
		this.proporcionesValorizadas = proporcionesValorizadas;
	}

	public void setNumerosDeSerie(String numerosDeSerie) {
		this.numerosDeSerie = numerosDeSerie;
	}

	public void setElementoDeVenta(ElementoDeVentaDAO elementoDeVenta) {
		this.elementoDeVenta = elementoDeVenta;
	}

	public void setPorcentajeDeDescuentoAplicado(Double porcentajeDeDescuentoAplicado) {
		this.porcentajeDeDescuentoAplicado = porcentajeDeDescuentoAplicado;
	}

	public void setPorcentajeDeDescuentoGeneral(Double porcentajeDeDescuentoGeneral) {
		this.porcentajeDeDescuentoGeneral = porcentajeDeDescuentoGeneral;
	}

	public void setPorcentajeDeDescuentoParticular(Double porcentajeDeDescuentoParticular) {
		this.porcentajeDeDescuentoParticular = porcentajeDeDescuentoParticular;
	}

	public void setLeyendaDeDescuentoAplicado(String leyendaDeDescuentoAplicado) {
		this.leyendaDeDescuentoAplicado = leyendaDeDescuentoAplicado;
	}

	public void setPorcentajeDeRecargoAplicado(Double porcentajeDeRecargoAplicado) {
		this.porcentajeDeRecargoAplicado = porcentajeDeRecargoAplicado;
	}

	public void setPorcentajeDeRecargoGeneral(Double porcentajeDeRecargoGeneral) {
		this.porcentajeDeRecargoGeneral = porcentajeDeRecargoGeneral;
	}

	public void setPorcentajeDeRecargoParticular(Double porcentajeDeRecargoParticular) {
		this.porcentajeDeRecargoParticular = porcentajeDeRecargoParticular;
	}

	public void setConversionDeMedida(String conversionDeMedida) {
		this.conversionDeMedida = conversionDeMedida;
	}

	public void setCuantiaFinal(Double cuantiaFinal) {
		this.cuantiaFinal = cuantiaFinal;
	}

	public void setTipoDeProporcion(TipoDeProporcionDAO tipoDeProporcion) {
		this.tipoDeProporcion = tipoDeProporcion;
	}
}
