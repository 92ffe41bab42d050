/*
 * JPA entity for a time-bounded change to the price and cost percentages of one sales element,
 * stored with joined inheritance on top of EntidadPersistenteDAO. Each date setter also stores a
 * minute count shifted by the local raw time-zone offset, and those minute columns are indexed.
 * Equality and hashing use the id once an entity is persisted, and the dates and percentages
 * before that. There are three copy paths: duplicar/copiarA deep-copy the sales element, clonar
 * leaves it out, and clonarDAO shares the same reference.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales.auxiliares;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Indexes cover the minute-count columns, the audit columns and the id columns, so queries on
 * these can use indexes instead of converting dates in SQL.
 */
@Entity
@Table(name = "modificaciontemporaldevaloresdeelementodeventa", indexes = { @javax.persistence.Index(columnList = "fechadesde_long", name = "indice_2429"), @javax.persistence.Index(columnList = "fechahasta_long", name = "indice_2430"), @javax.persistence.Index(columnList = "bajalogica_long", name = "indice_2431"), @javax.persistence.Index(columnList = "bajalogica", name = "indice_2432"), @javax.persistence.Index(columnList = "altalogica_long", name = "indice_2433"), @javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_2434"), @javax.persistence.Index(columnList = "iduniversal", name = "indice_2435"), @javax.persistence.Index(columnList = "id", name = "indice_2437"), @javax.persistence.Index(columnList = "iddeservidor", name = "indice_2438"), @javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_2439")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ModificacionTemporalDeValoresDeElementoDeVentaDAO extends EntidadPersistenteDAO {
	
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO() {
		super();
	}
	
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}
	
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO(Long id) {
		super(id);
	}
	
	// Returns exactly what the superclass returns; no field of this class adds to the cascade
	// check.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (super.estaPersistidoEnCascada()) {
		
			return true;
		}
		return false;
	}
	
	private Date fechaDesde = null;
	// Fecha expresada en minutos, con el desfase de la zona horaria local
	private Long fechaDesde_Long = (fechaDesde != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null);
	
	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	}
	
	private Date fechaHasta = null;
	// Same as fechaDesde_Long: this starts as null and gets a value only through the setters.
	private Long fechaHasta_Long = (fechaHasta != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000) / 60 : null);
	
	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	}
	
	// Mapped as a lazy many-to-one through its getter, so it may hold an uninitialized proxy until
	// getElementoDeVentaInicializado is called.
	private ElementoDeVentaDAO elementoDeVenta = null;
	
	public boolean tieneElementoDeVenta() {
		return elementoDeVenta != null;
	}
	
	// Both percentages default to 0.0, the same value as the database column default declared on
	// their getters.
	private double porcentualDeModificacionDePrecio = 0.0;
	
	private double porcentualDeModificacionDeCosto = 0.0;
	
	// new BigDecimal(double) keeps the exact binary value, so a stored 0.1 comes back as
	// 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
	@Transient
	public BigDecimal getPorcentualDeModificacionDePrecioComoBigDecimal() {
		return new BigDecimal(porcentualDeModificacionDePrecio);
	}
	
	@Transient
	public BigDecimal getPorcentualDeModificacionDeCostoComoBigDecimal() {
		return new BigDecimal(porcentualDeModificacionDeCosto);
	}
	
	// Orders by the toString texts after each passes through CaracteresUtilesDTO.desacentuar; a
	// null argument returns 1, so this entity sorts after null.
	@Override
	public int compareTo(Object obj) {
		
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}
	
	// A persisted entity returns only the superclass hash. A transient one also mixes in both
	// dates and both percentages. elementoDeVenta is never included.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + (fechaDesde == null ? 0 : fechaDesde.hashCode());
		result = prime * result + (fechaHasta == null ? 0 : fechaHasta.hashCode());
		result = prime * result + Double.valueOf(porcentualDeModificacionDePrecio).hashCode();
		result = prime * result + Double.valueOf(porcentualDeModificacionDeCosto).hashCode();
		
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		ModificacionTemporalDeValoresDeElementoDeVentaDAO other = (ModificacionTemporalDeValoresDeElementoDeVentaDAO) obj;
		// When both sides are persisted, the id alone decides the result and no field is compared.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (fechaDesde == null) {
			if (other.fechaDesde != null) {
				return false;
			}
		} else if (!fechaDesde.equals(other.fechaDesde)) {
			return false;
		}
		if (fechaHasta == null) {
			if (other.fechaHasta != null) {
				return false;
			}
		} else if (!fechaHasta.equals(other.fechaHasta)) {
			return false;
		}
		// other's double is autoboxed and Double.equals compares bit patterns, so NaN equals NaN,
		// but 0.0 and -0.0 are not equal.
		if (!Double.valueOf(porcentualDeModificacionDePrecio).equals(other.porcentualDeModificacionDePrecio)) {
			return false;
		}
		if (!Double.valueOf(porcentualDeModificacionDeCosto).equals(other.porcentualDeModificacionDeCosto)) {
			return false;
		}
		
		return true;
	}
	
	// Builds a fresh entity and fills it through copiarA, which applies the given copy mode to the
	// sales element too.
	@Override
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ModificacionTemporalDeValoresDeElementoDeVentaDAO resultado = new ModificacionTemporalDeValoresDeElementoDeVentaDAO();
		copiarA(resultado, modalidadDeCopia);
		
		return resultado;
	}
	
	@Override
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// The superclass state is copied first. The dates go through their setters, so the copy's
	// minute columns are recomputed. The sales element is initialized and then duplicated in the
	// same mode instead of shared; if there is none, the copy keeps its null.
	public void copiarA(ModificacionTemporalDeValoresDeElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
		if (tieneElementoDeVenta()) {
			entidadDuplicada.setElementoDeVenta(getElementoDeVentaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setPorcentualDeModificacionDePrecio(getPorcentualDeModificacionDePrecio());
		entidadDuplicada.setPorcentualDeModificacionDeCosto(getPorcentualDeModificacionDeCosto());
	}
	
	public void copiarA(ModificacionTemporalDeValoresDeElementoDeVentaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies the bookkeeping fields, dates and percentages, but not the user fields or the sales
	// element, so the result has no element.
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO clonar() {
		
		ModificacionTemporalDeValoresDeElementoDeVentaDAO resultado = new ModificacionTemporalDeValoresDeElementoDeVentaDAO();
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
		resultado.setPorcentualDeModificacionDePrecio(getPorcentualDeModificacionDePrecio());
		resultado.setPorcentualDeModificacionDeCosto(getPorcentualDeModificacionDeCosto());
		return resultado;
	}
	
	// Like clonar, but it also copies both user fields and puts the same sales element reference
	// on the copy, so changes through either entity show in the other.
	public ModificacionTemporalDeValoresDeElementoDeVentaDAO clonarDAO() {
		
		ModificacionTemporalDeValoresDeElementoDeVentaDAO resultado = new ModificacionTemporalDeValoresDeElementoDeVentaDAO();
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
		resultado.setElementoDeVenta(getElementoDeVenta());
		resultado.setPorcentualDeModificacionDePrecio(getPorcentualDeModificacionDePrecio());
		resultado.setPorcentualDeModificacionDeCosto(getPorcentualDeModificacionDeCosto());
		
		return resultado;
	}
	
	// Replaces the field with the initialized result, so later getElementoDeVenta calls return
	// that same object.
	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializado() {
		elementoDeVenta = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementoDeVenta());
		return elementoDeVenta;
	}
	
	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializadoOCreado() {
		if (elementoDeVenta == null) {
			elementoDeVenta = new ElementoDeVentaDAO();
		}
		return getElementoDeVentaInicializado();
	}
	
	// Mapping annotations sit on getters, so JPA uses property access and reads and writes values
	// through these getter and setter pairs.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}
	
	// Has no annotations, so it is mapped with default settings and may be null in the database.
	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaHasta() {
		return fechaHasta;
	}
	
	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}
	
	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaDAO getElementoDeVenta() {
		return elementoDeVenta;
	}
	
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	
	public double getPorcentualDeModificacionDePrecio() {
		return porcentualDeModificacionDePrecio;
	}
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	
	public double getPorcentualDeModificacionDeCosto() {
		return porcentualDeModificacionDeCosto;
	}
	
	// Overridden only to put a lazy many-to-many mapping with CascadeType.ALL on this entity's
	// accounting configurations; the list itself comes from the superclass.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// Shifts by the raw offset, which excludes daylight saving, then converts milliseconds to
	// whole minutes with long division. Example: with getTime() 3600000 and offset 3600000
	// (UTC+1), the sum is 7200000, which gives 7200 seconds and then 120 minutes. A null date
	// clears the minute value.
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if (tieneFechaDesde()) {
			setFechaDesde_Long(((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		} else {
			setFechaDesde_Long(null);
		}
	}
	
	// Sets the minute value directly without touching fechaDesde, so calling this after
	// setFechaDesde can leave the two out of step.
	public void setFechaDesde_Long(Long fechaDesde) {
		this.fechaDesde_Long = fechaDesde;
		
	}
	
	// Same conversion as setFechaDesde; a null date clears fechaHasta_Long.
	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (tieneFechaHasta()) {
			setFechaHasta_Long(((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60);
		} else {
			setFechaHasta_Long(null);
		}
	}
	
	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
		
	}
	
	public void setElementoDeVenta(ElementoDeVentaDAO elementoDeVenta) {
		this.elementoDeVenta = elementoDeVenta;
	}
	
	public void setPorcentualDeModificacionDePrecio(double porcentualDeModificacionDePrecio) {
		this.porcentualDeModificacionDePrecio = porcentualDeModificacionDePrecio;
	}
	
	// A null argument throws NullPointerException, and digits beyond double precision are lost in
	// doubleValue.
	public void setPorcentualDeModificacionDePrecioComoBigDecimal(BigDecimal valor) {
		porcentualDeModificacionDePrecio = valor.doubleValue();
	}
	
	public void setPorcentualDeModificacionDeCosto(double porcentualDeModificacionDeCosto) {
		this.porcentualDeModificacionDeCosto = porcentualDeModificacionDeCosto;
	}
	
	// As with the price setter, null throws and the value is narrowed to a double.
	public void setPorcentualDeModificacionDeCostoComoBigDecimal(BigDecimal valor) {
		porcentualDeModificacionDeCosto = valor.doubleValue();
	}
	
}
