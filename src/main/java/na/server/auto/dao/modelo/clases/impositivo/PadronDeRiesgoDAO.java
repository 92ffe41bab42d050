/*
 * Persists one tax-risk registry row as a JPA entity, joined-inheritance subclass of
 * EntidadPersistenteDAO: a CUIT and legal name, withholding and perception rates, a tax type and
 * an optional validity range. Mapping annotations sit on the getters, and each date setter also
 * fills a parallel minute-count Long that backs the indexed fechadesde_long and fechahasta_long
 * columns. Three copy paths differ in how they treat the tax type: copiarA and duplicar duplicate
 * it, clonar leaves it out, and clonarDAO shares the same reference. Equality and hashing use the
 * id once persisted, and otherwise the parent's fields plus both rates.
 */
package na.server.auto.dao.modelo.clases.impositivo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Padr&oacute;n de riesgo. Guarda las al&iacute;cuotas de retenci&oacute;n y percepci&oacute;n de impuestos de un CUIT.
 */
@Entity
@Table(name = "padronderiesgo", indexes = {
    @Index(columnList = "fechadesde_long", name = "indice_4300")
    , @Index(columnList = "fechahasta_long", name = "indice_4301")
    , @Index(columnList = "tipodeimpuesto_id", name = "indice_4303")
    , @Index(columnList = "bajalogica_long", name = "indice_4304")
    , @Index(columnList = "bajalogica", name = "indice_4305")
    , @Index(columnList = "altalogica_long", name = "indice_4306")
    , @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4307")
    , @Index(columnList = "iduniversal", name = "indice_4308")
    , @Index(columnList = "id", name = "indice_4310")
    , @Index(columnList = "iddeservidor", name = "indice_4311")
    , @Index(columnList = "id, iddeservidor", name = "indice_4312")
    , @Index(columnList = "cuit, tipodeimpuesto_id", name = "indice_4313")    
})

@Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
public class PadronDeRiesgoDAO extends EntidadPersistenteDAO {

    private Date 			fechaDesde = null;
    // Since fechaDesde is already null when this initializer runs, the value starts as null; a
    // minute count only appears through setFechaDesde.
    private Long 			fechaDesde_Long = (fechaDesde != null)?((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset())/1000)/60:null;
    private Date 			fechaHasta = null;
    // Evaluates to null for the same reason as fechaDesde_Long; setFechaHasta is what fills it.
    private Long 			fechaHasta_Long = (fechaHasta != null)?((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset())/1000)/60:null;
    private String 			cuit = "";
    private String 			razonSocial = "";
    // These starting rates match the DEFAULT clauses in the column definitions, so new entities
    // and rows inserted without a value get the same 4.5 and 6.0.
    private double 			alicuotaDeRetencion = 4.5;
    private double 			alicuotaDePercepcion = 6.0;
    private TipoDeImpuestoDAO 		tipoDeImpuesto = null;

	public PadronDeRiesgoDAO() {
		super();
	}

	public PadronDeRiesgoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * @param id El identificador.
	 */	
	public PadronDeRiesgoDAO(Long id) {
		super(id);
	}

	// Adds no condition of its own, so the result always equals the parent's check.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	public boolean tieneFechaDesde() {
		return (fechaDesde != null);
	}

	public boolean tieneFechaHasta() {
		return (fechaHasta != null);
	}

	public boolean tieneCuit() {
		return ((cuit != null) && !cuit.isEmpty());
	}

	// String.split takes a regular expression, so a separator such as "." or "|" must be escaped,
	// and trailing empty pieces are dropped. An empty or null CUIT gives an empty array rather
	// than a single empty element.
	@Transient
	public String[] getCuit(String separador) {
		if (tieneCuit()) {
			return cuit.split(separador);
		}
		return new String[0];
	}

	// Truncates to at most longitud characters. With "20123456789", longitud 2 gives "20" and
	// longitud 20 gives the whole string. A null CUIT falls to the else branch and returns null.
	public String getCuit(int longitud) {
		if (tieneCuit() && (getCuit().length() > longitud))
			return cuit.substring(0, longitud);
		else
			return getCuit();
	}

	// Degrades gracefully past the end. With "20123456789" (length 11), (2, 10) gives "12345678";
	// (2, 11) fails the first test because 11 > 11 is false and returns substring(2) =
	// "123456789"; (11, 12) returns "". A start greater than the end still throws from substring.
	public String getCuit(int posicionInicial, int posicionFinal) {
		if (tieneCuit() && (getCuit().length() > posicionFinal))
			return cuit.substring(posicionInicial, posicionFinal);
		else if (tieneCuit() && (getCuit().length() > posicionInicial))
			return cuit.substring(posicionInicial);
		else
			return "";
	}

	public boolean tieneRazonSocial() {
		return ((razonSocial != null) && !razonSocial.isEmpty());
	}

	// Same regex and empty-value rules as getCuit(String).
	@Transient
	public String[] getRazonSocial(String separador) {
		if (tieneRazonSocial()) {
			return razonSocial.split(separador);
		}
		return new String[0];
	}

	// Same truncation rules as getCuit(int), including returning null when the name is null.
	public String getRazonSocial(int longitud) {
		if (tieneRazonSocial() && (getRazonSocial().length() > longitud))
			return razonSocial.substring(0, longitud);
		else
			return getRazonSocial();
	}

	// Same bounds handling as getCuit(int, int), applied to the legal name.
	public String getRazonSocial(int posicionInicial, int posicionFinal) {
		if (tieneRazonSocial() && (getRazonSocial().length() > posicionFinal))
			return razonSocial.substring(posicionInicial, posicionFinal);
		else if (tieneRazonSocial() && (getRazonSocial().length() > posicionInicial))
			return razonSocial.substring(posicionInicial);
		else
			return "";
	}

	@Transient
	public BigDecimal getAlicuotaDeRetencionComoBigDecimal() {
		// new BigDecimal(double) keeps the exact binary value of the double: 4.5 becomes exactly
		// 4.5, but a rate like 0.1 would carry a long binary expansion.
		return new BigDecimal(alicuotaDeRetencion); // NO se usa valueOf
	}

	@Transient
	public BigDecimal getAlicuotaDePercepcionComoBigDecimal() {
		return new BigDecimal(alicuotaDePercepcion); // NO se usa valueOf
	}

	public boolean tieneTipoDeImpuesto() {
		return (tipoDeImpuesto != null);
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by toString, which is the CUIT, after removing accents. A null argument sorts
		// before this entity.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes only with the parent's value, so the hash does not change when
		// the rates are edited after saving.
		if (estaPersistido()) return result;
		result = prime * result + Double.valueOf(alicuotaDeRetencion).hashCode();
		result = prime * result + Double.valueOf(alicuotaDePercepcion).hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		PadronDeRiesgoDAO other = (PadronDeRiesgoDAO) obj;
		// Two persisted entities are compared only by id; the rate checks below apply when either
		// side is not yet saved.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		if (!super.equals(obj))
			return false;
		// Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
		if (!Double.valueOf(alicuotaDeRetencion).equals(other.alicuotaDeRetencion))
			return false;
		if (!Double.valueOf(alicuotaDePercepcion).equals(other.alicuotaDePercepcion))
			return false;
		return true;
	}

	/**
	 * Duplica siempre con "ModalidadDeCopia.COMPLETA".
	 * 
	 * @param modalidadDeCopia No se tiene en cuenta.
	 */
	@Override
	public PadronDeRiesgoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh unsaved instance is the target, so the copy never takes this entity's identity
		// from the constructor.
		PadronDeRiesgoDAO resultado = new PadronDeRiesgoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	/**
	 * Duplica completamente.
	 */
	@Override
	public PadronDeRiesgoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos y el tipo de impuesto (duplicado con la modalidad indicada).
	 * 
	 * @param entidadDuplicada Es el destino.
	 * @param modalidadDeCopia Modalidad usada al duplicar el tipo de impuesto.
	 */
	public void copiarA(PadronDeRiesgoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
		entidadDuplicada.setCuit(getCuit());
		entidadDuplicada.setRazonSocial(getRazonSocial());
		entidadDuplicada.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		entidadDuplicada.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
		// getTipoDeImpuestoInicializado also replaces this entity's own field with the initialized
		// instance before the duplicate is made. Without a tax type, the target keeps its
		// constructor default of null.
		if (tieneTipoDeImpuesto())
			entidadDuplicada.setTipoDeImpuesto(getTipoDeImpuestoInicializado().duplicar(modalidadDeCopia));
	}
	
	/**
	 * Copia con "ModalidadDeCopia.COMPLETA".
	 * 
	 * @param entidadDuplicada Es el destino.
	 */
	public void copiarA(PadronDeRiesgoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una nueva instancia no persistida con los atributos básicos.
	 */
	public PadronDeRiesgoDAO clonar() {
		// Copies base and own attributes but not the tax type or the creation and
		// last-modification users, so the result has no tax type.
		PadronDeRiesgoDAO resultado = new PadronDeRiesgoDAO();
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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		resultado.setCuit(getCuit());
		resultado.setRazonSocial(getRazonSocial());
		resultado.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		resultado.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
		return resultado;
	}

	/**
	 * Crea una nueva instancia no persistida con los atributos de DAO básicos.
	 */
	public PadronDeRiesgoDAO clonarDAO() {
		// Unlike clonar, copies the user fields and assigns the same tax-type instance, so both
		// entities share one object.
		PadronDeRiesgoDAO resultado = new PadronDeRiesgoDAO();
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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		resultado.setCuit(getCuit());
		resultado.setRazonSocial(getRazonSocial());
		resultado.setAlicuotaDeRetencion(getAlicuotaDeRetencion());
		resultado.setAlicuotaDePercepcion(getAlicuotaDePercepcion());
		resultado.setTipoDeImpuesto(getTipoDeImpuesto());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// May return null when the CUIT was set to null, and compareTo depends on this value.
		return cuit;
	}

	@Transient
	public String getCuitInicializadoOCreado() {
		// Stores "" in the field, so later tieneCuit calls still return false but no caller sees
		// null.
		if (cuit == null)
			cuit = "";
		return getCuit();
	}

	@Transient
	public String getRazonSocialInicializadoOCreado() {
		if (razonSocial == null)
			razonSocial = "";
		return getRazonSocial();
	}

	@Transient
	public TipoDeImpuestoDAO getTipoDeImpuestoInicializado() {
		// Overwrites the field with whatever InicializarEntidadDAO returns for the current value,
		// so callers and the entity then hold the same instance.
		tipoDeImpuesto = InicializarEntidadDAO.inicializarTipoDeImpuestoDAO(getTipoDeImpuesto());
		return tipoDeImpuesto;
	}

	@Transient
	public TipoDeImpuestoDAO getTipoDeImpuestoInicializadoOCreado() {
		// Creates an unsaved TipoDeImpuestoDAO when none is set, so the entity then holds that new
		// object.
		if (tipoDeImpuesto == null)
			tipoDeImpuesto = new TipoDeImpuestoDAO();
		return getTipoDeImpuestoInicializado();
	}

	/**
	 * @return Fecha desde la que rige.
	 */
	public Date getFechaDesde() {
		return fechaDesde;
	}

	/**
	 * @return "fechaDesde" en minutos.
	 */
	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}

	/**
	 * @return Fecha hasta la que rige.
	 */
	public Date getFechaHasta() {
		return fechaHasta;
	}

	/**
	 * @return "fechaHasta" en minutos.
	 */
	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}

	/**
	 * @return CUIT del contribuyente.
	 */
	@Column(columnDefinition="character varying(255) DEFAULT ''::character varying")
	public String getCuit() {
		return cuit;
	}	
	
	/**
	 * @return La razón social.
	 */
	@Column(columnDefinition="character varying(255) DEFAULT ''::character varying")
	public String getRazonSocial() {
		return razonSocial;
	}

	/**
	 * @return Alícuota de retención.
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '4.5'::double precision")	
	public double getAlicuotaDeRetencion() {
		return alicuotaDeRetencion;
	}

	/**
	 * @return Alícuota de percepción.
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '6.0'::double precision")
	public double getAlicuotaDePercepcion() {
		return alicuotaDePercepcion;
	}

	/**
	 * @return El tipo de impuesto.
	 */
	@ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	public TipoDeImpuestoDAO getTipoDeImpuesto() {
		return tipoDeImpuesto;
	}

	/**
	 * Sobrescrito para indicar el FetchType y la cascada.
	 */
	@Override
	@ManyToMany(fetch = javax.persistence.FetchType.LAZY, cascade = { javax.persistence.CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Se controla automáticamente "fechaDesde_Long".
	 *
	 * @param fechaDesde Fecha desde la que rige.
	 */
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		// Stores minutes since the epoch, shifted by the default zone's raw offset, which ignores
		// daylight saving. For getTime() 60000 and an offset of -3 hours (-10800000 ms), (60000 -
		// 10800000) / 1000 / 60 gives -179, with integer division truncating toward zero.
		if (tieneFechaDesde())
			setFechaDesde_Long((((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60));
		else
			setFechaDesde_Long(null);		
	}

	/**
	 * @param fechaDesde "fechaDesde" en minutos.
	 */
	public void setFechaDesde_Long(Long fechaDesde) {
		// Setting this directly does not touch fechaDesde, so the two can disagree; setFechaDesde
		// keeps them in step.
		this.fechaDesde_Long = fechaDesde;
	}

	/**
	 * Se controla automáticamente "fechaHasta_Long".
	 *
	 * @param fechaHasta Fecha hasta la que rige.
	 */
	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		// Same minute conversion as setFechaDesde, so both range bounds share one unit and one
		// offset.
		if (tieneFechaHasta())
			setFechaHasta_Long((((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60));
		else
			setFechaHasta_Long(null);		
	}

	/**
	 * @param fechaHasta "fechaHasta" en minutos.
	 */
	public void setFechaHasta_Long(Long fechaHasta) {
		// Bypasses setFechaHasta, so fechaHasta is left as it was.
		this.fechaHasta_Long = fechaHasta;
	}

	/**
	 * @param cuit CUIT del contribuyente.
	 */
	public void setCuit(String cuit) {
		this.cuit = cuit;
	}

	/**
	 * @param razonSocial La razón social.
	 */
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	/**
	 * @param alicuotaDeRetencion Alícuota de retención.
	 */
	public void setAlicuotaDeRetencion(double alicuotaDeRetencion) {
		this.alicuotaDeRetencion = alicuotaDeRetencion;
	}

	/**
	 * @param valor Alícuota de retención.
	 */
	public void setAlicuotaDeRetencionComoBigDecimal(BigDecimal valor) {
		// A null value throws NullPointerException, and digits beyond double precision are lost.
		this.alicuotaDeRetencion = valor.doubleValue();
	}

	/**
	 * @param alicuotaDePercepcion Alícuota de percepción.
	 */
	public void setAlicuotaDePercepcion(double alicuotaDePercepcion) {
		this.alicuotaDePercepcion = alicuotaDePercepcion;
	}

	/**
	 * @param valor Alícuota de percepción.
	 */
	public void setAlicuotaDePercepcionComoBigDecimal(BigDecimal valor) {
		// Same null and precision behavior as setAlicuotaDeRetencionComoBigDecimal.
		this.alicuotaDePercepcion = valor.doubleValue();
	}

	/**
	 * @param tipoDeImpuesto El tipo de impuesto.
	 */
	public void setTipoDeImpuesto(TipoDeImpuestoDAO tipoDeImpuesto) {
		this.tipoDeImpuesto = tipoDeImpuesto;
	}

}
