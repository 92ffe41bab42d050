/*
 * Holds the columns and identity rules shared by the mapped entities: a composite id, logical
 * dates with minute twins, audit users and descriptive attributes. Mapping annotations sit on the
 * getters, so JPA reads and writes state through them, and each date setter recomputes its "_Long"
 * twin from the date. Before insert, the @PrePersist hook gives an entity without an id part a new
 * one from Conversacion. Hashing and toString are built from that id, and equality compares it
 * once both sides are persisted. Subclasses build copies through duplicar, which creates an
 * unpersisted instance and fills it with copiarA.
 */
package na.server.auto.dao.modelo.clases.persistencia;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.Transient;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.core.servicios.Conversacion;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Root of every persistent entity. Its columns live in the table of each root entity; subclasses of an entity
 * join on id and iddeservidor. Dates keep a twin "_Long" column with the local time in minutes.
 */
@MappedSuperclass
public abstract class EntidadPersistenteDAO implements Serializable, Comparable<Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * The server id of the ids this program creates.
	 */
	public static final Long ID_DE_SERVIDOR = 1L;

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private IDCompuestoDAO idCompuesto = null;
	private Long version = null;
	private Date bajaLogica = null;
	/**
	 * Minutes twin of bajaLogica, recomputed by setBajaLogica through aMinutos; altaLogica and
	 * fechaDeUltimaModificacion are paired with their twins the same way below.
	 */
	private Long bajaLogica_Long = null;
	private Date altaLogica = null;
	private Long altaLogica_Long = null;
	private Date fechaDeUltimaModificacion = null;
	private Long fechaDeUltimaModificacion_Long = null;
	/**
	 * Mapped with FetchType.LAZY on its getter, so the value read back may be an uninitialised
	 * Hibernate proxy rather than a loaded UsuarioDAO.
	 */
	private UsuarioDAO usuarioDeUltimaModificacion = null;
	private UsuarioDAO usuarioDeCreacion = null;
	private Long idUniversal = null;
	private String clasePersistida = null;
	private Long idDeMigracion = null;
	private String idDeMigracionComoTexto = null;
	private Boolean usoInterno = null;
	private Double nivelDeSeguridadDeLectura = null;
	private Double nivelDeSeguridadDeEscritura = null;
	private Long idDeEmpresaGestionada = null;
	private Long ordinal = null;
	private String textoDeBusquedaDeEntidadPersistente = null;
	/**
	 * Not mapped at this level and null until set; it becomes a relation only in a subclass that
	 * overrides its getter with a mapping, as ActividadDAO does.
	 */
	private List<ConfiguracionDeCuentaContableDAO> configuracionesDeCuentasContables = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EntidadPersistenteDAO() {
	}

	/**
	 * Keeps the given id as it is; if its id part is null the entity still counts as unpersisted
	 * and asignarIdCompuesto will replace it on insert.
	 */
	public EntidadPersistenteDAO(IDCompuestoDAO idCompuesto) {
		this.idCompuesto = idCompuesto;
	}

	public EntidadPersistenteDAO(Long id) {
		this.idCompuesto = new IDCompuestoDAO(id, ID_DE_SERVIDOR);
	}

	/**
	 * A new entity, also one reached by cascade, takes the next composite id before it is inserted.
	 */
	@PrePersist
	protected void asignarIdCompuesto() {
		// Only the id part is checked: an entity holding an IDCompuestoDAO with a null id still
		// gets a fresh one, while one built with a non-null Long id keeps it.
		if (!estaPersistido()) {
			setIdCompuesto(Conversacion.generarIdCompuesto());
		}
	}

	/**
	 * Minutes of local time since the epoch, the form of the "_Long" columns; null for no date.
	 */
	public static Long aMinutos(Date fecha) {
		// getTime counts UTC milliseconds, so the raw offset of the default zone is added before
		// dividing by 60000: with offset 0, 120000 ms gives 2; with a raw offset of -3 h, one hour
		// after the epoch gives (3600000 - 10800000) / 60000 = -120. getRawOffset ignores daylight
		// saving, and long division truncates toward zero.
		return fecha == null ? null : (fecha.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	// *********************************
	// **** ESTADO DE PERSISTENCIA ****
	// *********************************
	@Transient
	public boolean estaPersistido() {
		// Only the id part decides; the server part is not looked at.
		return idCompuesto != null && idCompuesto.getId() != null;
	}

	@Transient
	public boolean estaPersistidoEnCascada() {
		return estaPersistido();
	}

	public boolean tieneIdUniversal() {
		return idUniversal != null;
	}

	/**
	 * Same class, Hibernate proxies seen through.
	 */
	public boolean equalsPorClass(Object obj) {
		// Hibernate.getClass unwraps a lazy proxy, such as one returned by a lazy @ManyToOne
		// getter, so a proxy and the entity it stands for count as the same class, where plain
		// getClass would differ.
		return obj != null && Hibernate.getClass(this) == Hibernate.getClass(obj);
	}

	/**
	 * True when both are persisted with the same composite id; a null entity is never equal.
	 */
	public boolean igualPorId(EntidadPersistenteDAO otra) {
		// Both sides must be persisted, so two entities without an id part are never equal here;
		// the ids are then compared with IDCompuestoDAO.equals on both parts.
		return otra != null && estaPersistido() && otra.estaPersistido()
				&& getIdCompuesto().equals(otra.getIdCompuesto());
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Orders by the text of toString after passing each through
			// CaracteresUtilesDTO.desacentuar, not by id value; String.compareTo orders by
			// characters, so ids with different digit counts order as text rather than as numbers.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// Any non-null entity sorts after null.
		return 1;
	}

	@Override
	public int hashCode() {
		// Built from the composite id alone: no id gives 31, and an id of 7*1 gives 31 + 1179 =
		// 1210.
		return 31 + ((idCompuesto == null) ? 0 : idCompuesto.hashCode());
	}

	/**
	 * Equal when of the same class with the same composite id, or both still without one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Also rejects null, and because it sees through Hibernate proxies an entity and a proxy
		// for it can be equal.
		if (!equalsPorClass(obj))
			return false;
		EntidadPersistenteDAO other = (EntidadPersistenteDAO) obj;
		// A persisted and an unpersisted entity are never equal; when both are persisted the
		// composite ids decide.
		return estaPersistido() == other.estaPersistido() && (!estaPersistido() || igualPorId(other));
	}

	/**
	 * ActividadDAO, BancoDAO and ClienteDAO implement it by creating a new instance of their own
	 * type and filling it through their own copiarA overload.
	 */
	public abstract EntidadPersistenteDAO duplicar(ModalidadDeCopia modalidadDeCopia);

	/**
	 * Those subclasses make this the ModalidadDeCopia.COMPLETA form of the other duplicar.
	 */
	public abstract EntidadPersistenteDAO duplicar();

	/**
	 * Copies the descriptive attributes; the copy is a new entity, so id, version, universal id, dates and users
	 * stay its own.
	 */
	public void copiarA(EntidadPersistenteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The migration ids and the accounting configuration list are not copied either, and
		// modalidadDeCopia is not read at this level; subclass overloads call this first and then
		// copy their own fields.
		entidadDuplicada.setClasePersistida(getClasePersistida());
		entidadDuplicada.setUsoInterno(getUsoInterno());
		entidadDuplicada.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		entidadDuplicada.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		entidadDuplicada.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		entidadDuplicada.setOrdinal(getOrdinal());
		entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
	}

	@Override
	public String toString() {
		// Gives for example "ActividadDAO 7*1", or "ActividadDAO null" before an id is set;
		// compareTo sorts on this text.
		return getClass().getSimpleName() + " " + idCompuesto;
	}

	public String toStringCorto() {
		return toString();
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@EmbeddedId
	public IDCompuestoDAO getIdCompuesto() {
		// @EmbeddedId on a getter makes the hierarchy use property access, so JPA maps the getters
		// rather than the fields.
		return idCompuesto;
	}

	@Transient
	public IDCompuestoDAO getIdCompuestoInicializado() {
		// Creates an empty null*null id on first use so callers can fill its parts; the entity
		// still counts as unpersisted until the id part is set.
		if (idCompuesto == null) {
			idCompuesto = new IDCompuestoDAO();
		}
		return idCompuesto;
	}

	public void setIdCompuesto(IDCompuestoDAO idCompuesto) {
		this.idCompuesto = idCompuesto;
	}

	@Column(name = "version")
	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	@Column(name = "bajalogica")
	public Date getBajaLogica() {
		return bajaLogica;
	}

	public void setBajaLogica(Date bajaLogica) {
		this.bajaLogica = bajaLogica;
		// Keeps the minutes twin in step with the date; a null date clears the twin too.
		this.bajaLogica_Long = aMinutos(bajaLogica);
	}

	@Column(name = "bajalogica_long")
	public Long getBajaLogica_Long() {
		return bajaLogica_Long;
	}

	public void setBajaLogica_Long(Long bajaLogica_Long) {
		// Sets only the minutes; bajaLogica itself is not changed.
		this.bajaLogica_Long = bajaLogica_Long;
	}

	@Column(name = "altalogica")
	public Date getAltaLogica() {
		return altaLogica;
	}

	public void setAltaLogica(Date altaLogica) {
		this.altaLogica = altaLogica;
		this.altaLogica_Long = aMinutos(altaLogica);
	}

	@Column(name = "altalogica_long")
	public Long getAltaLogica_Long() {
		return altaLogica_Long;
	}

	public void setAltaLogica_Long(Long altaLogica_Long) {
		this.altaLogica_Long = altaLogica_Long;
	}

	@Column(name = "fechadeultimamodificacion")
	public Date getFechaDeUltimaModificacion() {
		return fechaDeUltimaModificacion;
	}

	public void setFechaDeUltimaModificacion(Date fechaDeUltimaModificacion) {
		this.fechaDeUltimaModificacion = fechaDeUltimaModificacion;
		this.fechaDeUltimaModificacion_Long = aMinutos(fechaDeUltimaModificacion);
	}

	@Column(name = "fechadeultimamodificacion_long")
	public Long getFechaDeUltimaModificacion_Long() {
		return fechaDeUltimaModificacion_Long;
	}

	public void setFechaDeUltimaModificacion_Long(Long fechaDeUltimaModificacion_Long) {
		this.fechaDeUltimaModificacion_Long = fechaDeUltimaModificacion_Long;
	}

	/**
	 * May return an uninitialised Hibernate proxy; equalsPorClass sees through such proxies when
	 * comparing classes.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioDeUltimaModificacion() {
		return usuarioDeUltimaModificacion;
	}

	public void setUsuarioDeUltimaModificacion(UsuarioDAO usuarioDeUltimaModificacion) {
		this.usuarioDeUltimaModificacion = usuarioDeUltimaModificacion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioDeCreacion() {
		return usuarioDeCreacion;
	}

	public void setUsuarioDeCreacion(UsuarioDAO usuarioDeCreacion) {
		this.usuarioDeCreacion = usuarioDeCreacion;
	}

	@Column(name = "iduniversal")
	public Long getIdUniversal() {
		return idUniversal;
	}

	public void setIdUniversal(Long idUniversal) {
		this.idUniversal = idUniversal;
	}

	@Column(name = "clasepersistida")
	public String getClasePersistida() {
		return clasePersistida;
	}

	public void setClasePersistida(String clasePersistida) {
		this.clasePersistida = clasePersistida;
	}

	@Column(name = "iddemigracion")
	public Long getIdDeMigracion() {
		return idDeMigracion;
	}

	public void setIdDeMigracion(Long idDeMigracion) {
		this.idDeMigracion = idDeMigracion;
	}

	@Column(name = "iddemigracioncomotexto")
	public String getIdDeMigracionComoTexto() {
		return idDeMigracionComoTexto;
	}

	public void setIdDeMigracionComoTexto(String idDeMigracionComoTexto) {
		this.idDeMigracionComoTexto = idDeMigracionComoTexto;
	}

	@Column(name = "usointerno")
	public Boolean getUsoInterno() {
		return usoInterno;
	}

	public void setUsoInterno(Boolean usoInterno) {
		this.usoInterno = usoInterno;
	}

	@Column(name = "niveldeseguridaddelectura")
	public Double getNivelDeSeguridadDeLectura() {
		return nivelDeSeguridadDeLectura;
	}

	public void setNivelDeSeguridadDeLectura(Double nivelDeSeguridadDeLectura) {
		this.nivelDeSeguridadDeLectura = nivelDeSeguridadDeLectura;
	}

	@Column(name = "niveldeseguridaddeescritura")
	public Double getNivelDeSeguridadDeEscritura() {
		return nivelDeSeguridadDeEscritura;
	}

	public void setNivelDeSeguridadDeEscritura(Double nivelDeSeguridadDeEscritura) {
		this.nivelDeSeguridadDeEscritura = nivelDeSeguridadDeEscritura;
	}

	@Column(name = "iddeempresagestionada")
	public Long getIdDeEmpresaGestionada() {
		return idDeEmpresaGestionada;
	}

	public void setIdDeEmpresaGestionada(Long idDeEmpresaGestionada) {
		this.idDeEmpresaGestionada = idDeEmpresaGestionada;
	}

	@Column(name = "ordinal")
	public Long getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(Long ordinal) {
		this.ordinal = ordinal;
	}

	@Column(name = "textodebusquedadeentidadpersistente")
	public String getTextoDeBusquedaDeEntidadPersistente() {
		return textoDeBusquedaDeEntidadPersistente;
	}

	public void setTextoDeBusquedaDeEntidadPersistente(String textoDeBusquedaDeEntidadPersistente) {
		this.textoDeBusquedaDeEntidadPersistente = textoDeBusquedaDeEntidadPersistente;
	}

	/**
	 * Mapped by each root entity that overrides it; here it is only the field.
	 */
	@Transient
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return configuracionesDeCuentasContables;
	}

	public void setConfiguracionesDeCuentasContables(List<ConfiguracionDeCuentaContableDAO> configuracionesDeCuentasContables) {
		this.configuracionesDeCuentasContables = configuracionesDeCuentasContables;
	}
}
