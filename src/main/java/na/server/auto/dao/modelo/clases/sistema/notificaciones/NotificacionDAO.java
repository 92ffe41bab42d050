/*
 * Base of the notification entities: the notificacion table holds the title, the description, the
 * emergente flag, the accept and reject statements, and the user who finished the notification.
 * Each concrete subclass adds its own table under JOINED inheritance. The class is abstract, so
 * every concrete subclass must implement clonar and clonarDAO. It can call copiarA to carry these
 * six fields after the inherited ones. Mappings sit on the getters, and the setters are used to
 * load values.
 */
package na.server.auto.dao.modelo.clases.sistema.notificaciones;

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
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Notice shown to a user; emergente marks one that pops up. Each kind of notification joins on its id.
 */
@Entity
@Table(name = "notificacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97008"),
		@Index(columnList = "bajalogica", name = "indice_97009"),
		@Index(columnList = "altalogica_long", name = "indice_97010"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97011"),
		@Index(columnList = "iduniversal", name = "indice_97012"),
		@Index(columnList = "id", name = "indice_97013"),
		@Index(columnList = "iddeservidor", name = "indice_97014"),
		@Index(columnList = "id, iddeservidor", name = "indice_97015") })
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class NotificacionDAO extends EntidadPersistenteDAO {

	// All six fields start null. None of their columns is declared NOT NULL, so a notification can
	// be stored with any of them empty.
	private String titulo = null;
	private String descripcion = null;
	// A Boolean rather than a boolean, so it has three states: null, false and true. Code that
	// reads it must handle null before unboxing, or unboxing throws NullPointerException.
	private Boolean emergente = null;
	private String sentenciaDeAceptarNotificacion = null;
	private String sentenciaDeRechazarNotificacion = null;
	private UsuarioDAO usuarioQueFinalizo = null;

	public NotificacionDAO() {
		super();
	}

	public NotificacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public NotificacionDAO(Long id) {
		super(id);
	}

	public void copiarA(NotificacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The inherited copy runs first, then the six fields of this class are set regardless of
		// the mode. usuarioQueFinalizo is passed as the same object, so the original and the copy
		// point at one user.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setEmergente(getEmergente());
		entidadDuplicada.setSentenciaDeAceptarNotificacion(getSentenciaDeAceptarNotificacion());
		entidadDuplicada.setSentenciaDeRechazarNotificacion(getSentenciaDeRechazarNotificacion());
		entidadDuplicada.setUsuarioQueFinalizo(getUsuarioQueFinalizo());
	}

	public abstract NotificacionDAO clonar();

	public abstract NotificacionDAO clonarDAO();

	// A varchar(255) column holds at most 255 characters. descripcion uses text instead, whose
	// column type sets no length limit.
	@Column(columnDefinition = "character varying(255)")
	public String getTitulo() {
		return titulo;
	}

	@Column(columnDefinition = "text")
	public String getDescripcion() {
		return descripcion;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEmergente() {
		return emergente;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getSentenciaDeAceptarNotificacion() {
		return sentenciaDeAceptarNotificacion;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getSentenciaDeRechazarNotificacion() {
		return sentenciaDeRechazarNotificacion;
	}

	// A lazy many-to-one: the user is read on first access. No cascade is declared, so persisting
	// or removing a notification does not reach the user.
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueFinalizo() {
		return usuarioQueFinalizo;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setEmergente(Boolean emergente) {
		this.emergente = emergente;
	}

	public void setSentenciaDeAceptarNotificacion(String sentenciaDeAceptarNotificacion) {
		this.sentenciaDeAceptarNotificacion = sentenciaDeAceptarNotificacion;
	}

	public void setSentenciaDeRechazarNotificacion(String sentenciaDeRechazarNotificacion) {
		this.sentenciaDeRechazarNotificacion = sentenciaDeRechazarNotificacion;
	}

	public void setUsuarioQueFinalizo(UsuarioDAO usuarioQueFinalizo) {
		this.usuarioQueFinalizo = usuarioQueFinalizo;
	}
}
