/*
 * Stores a one-off calendar event as a JPA entity with its own table. It holds a title, a long
 * description, start and end instants with numeric companions, an all-day flag, a lazily loaded
 * event type and an external identification code. The start and end setters keep each numeric
 * column in step with its Date, and those numeric columns are indexed, like the event type key.
 * Copies come from duplicar, which fills a new instance through copiarA after the superclass copy.
 * They also come from clonar and clonarDAO, which set fields one by one, with clonarDAO also
 * carrying the creating and last-modifying users.
 */
package na.server.auto.dao.modelo.clases.productos.netCalendar;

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
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.eventos.TipoDeEventoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the eventodecalendariopuntual table: a one-off calendar event, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "eventodecalendariopuntual", indexes = { @Index(columnList = "comienzo_long", name = "indice_94224"), @Index(columnList = "fin_long", name = "indice_94225"), @Index(columnList = "tipodeevento_id", name = "indice_94226"), @Index(columnList = "bajalogica_long", name = "indice_94227"), @Index(columnList = "bajalogica", name = "indice_94228"), @Index(columnList = "altalogica_long", name = "indice_94229"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94230"), @Index(columnList = "iduniversal", name = "indice_94231"), @Index(columnList = "id", name = "indice_94232"), @Index(columnList = "iddeservidor", name = "indice_94233"), @Index(columnList = "id, iddeservidor", name = "indice_94234") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EventoDeCalendarioPuntualDAO extends EntidadPersistenteDAO {

	// Short title; unlike descripcion it has no column definition, so it takes the default string
	// column.
	private String titulo = null;
	private String descripcion = null;
	// Start instant; set it through setComienzo so that comienzo_Long follows.
	private Date comienzo = null;
	// Numeric form of comienzo as returned by aMinutos, held in the indexed comienzo_long column.
	private Long comienzo_Long = null;
	// End instant; no ordering against comienzo is enforced in this class.
	private Date fin = null;
	// Numeric form of fin as returned by aMinutos, held in the indexed fin_long column.
	private Long fin_Long = null;
	// Boolean object, so null is possible besides true and false.
	private Boolean todoElDia = null;
	// Reference to an event type that several events can point to; every copy path keeps the same
	// instance rather than duplicating it.
	private TipoDeEventoDAO tipoDeEvento = null;
	private String codigoDeIdentificacionExterno = null;

	// The no-arg constructor is what the copy methods use for their blank target.
	public EventoDeCalendarioPuntualDAO() {
		super();
	}

	// Passes an existing composite id to the superclass.
	public EventoDeCalendarioPuntualDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Passes a plain id to the superclass.
	public EventoDeCalendarioPuntualDAO(Long id) {
		super(id);
	}

	// Returns the inherited check unchanged; this entity adds no condition.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Creates an empty instance for copiarA to fill. The mode reaches only the superclass copy,
	// because all seven own fields are set regardless.
	@Override
	public EventoDeCalendarioPuntualDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EventoDeCalendarioPuntualDAO resultado = new EventoDeCalendarioPuntualDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EventoDeCalendarioPuntualDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies the superclass state first, then the seven own fields. comienzo and fin go through
	// their setters, so comienzo_Long and fin_Long are recomputed in the target from the dates
	// instead of being copied. tipoDeEvento is shared, not duplicated.
	public void copiarA(EventoDeCalendarioPuntualDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setComienzo(getComienzo());
		entidadDuplicada.setFin(getFin());
		entidadDuplicada.setTodoElDia(getTodoElDia());
		entidadDuplicada.setTipoDeEvento(getTipoDeEvento());
		entidadDuplicada.setCodigoDeIdentificacionExterno(getCodigoDeIdentificacionExterno());
	}

	public void copiarA(EventoDeCalendarioPuntualDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets inherited and own fields directly, skipping the superclass copy logic. Identity values,
	// the account configurations and the two user fields are not set. The Date objects and the
	// event type are the same instances as in the source.
	public EventoDeCalendarioPuntualDAO clonar() {
		EventoDeCalendarioPuntualDAO resultado = new EventoDeCalendarioPuntualDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setComienzo(getComienzo());
		resultado.setFin(getFin());
		resultado.setTodoElDia(getTodoElDia());
		resultado.setTipoDeEvento(getTipoDeEvento());
		resultado.setCodigoDeIdentificacionExterno(getCodigoDeIdentificacionExterno());
		return resultado;
	}

	// Identical to clonar, with usuarioDeUltimaModificacion and usuarioDeCreacion copied as well.
	public EventoDeCalendarioPuntualDAO clonarDAO() {
		EventoDeCalendarioPuntualDAO resultado = new EventoDeCalendarioPuntualDAO();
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setComienzo(getComienzo());
		resultado.setFin(getFin());
		resultado.setTodoElDia(getTodoElDia());
		resultado.setTipoDeEvento(getTipoDeEvento());
		resultado.setCodigoDeIdentificacionExterno(getCodigoDeIdentificacionExterno());
		return resultado;
	}

	public String getTitulo() {
		return titulo;
	}

	// The text column definition frees the description from the default string column length (255
	// under JPA defaults) that titulo keeps.
	@Column(columnDefinition = "text")
	public String getDescripcion() {
		return descripcion;
	}

	public Date getComienzo() {
		return comienzo;
	}

	public Long getComienzo_Long() {
		return comienzo_Long;
	}

	public Date getFin() {
		return fin;
	}

	public Long getFin_Long() {
		return fin_Long;
	}

	public Boolean getTodoElDia() {
		return todoElDia;
	}

	// Lazy many-to-one, so the type row is fetched on first access. Its key column is the one
	// indexed as tipodeevento_id.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeEventoDAO getTipoDeEvento() {
		return tipoDeEvento;
	}

	public String getCodigoDeIdentificacionExterno() {
		return codigoDeIdentificacionExterno;
	}

	// Redeclares the inherited list with a lazy many-to-many mapping for this entity, cascading
	// every persistence operation to the configurations.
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

	// Stores the start and derives comienzo_Long in the same step, keeping the pair aligned.
	public void setComienzo(Date comienzo) {
		this.comienzo = comienzo;
		this.comienzo_Long = aMinutos(comienzo);
	}

	// Writes only the number, leaving comienzo as it was, so the two can differ until setComienzo
	// runs again.
	public void setComienzo_Long(Long comienzo_Long) {
		this.comienzo_Long = comienzo_Long;
	}

	// Stores the end and derives fin_Long in the same step.
	public void setFin(Date fin) {
		this.fin = fin;
		this.fin_Long = aMinutos(fin);
	}

	// Writes only fin_Long; fin is untouched.
	public void setFin_Long(Long fin_Long) {
		this.fin_Long = fin_Long;
	}

	public void setTodoElDia(Boolean todoElDia) {
		this.todoElDia = todoElDia;
	}

	// Stores the reference only. The relation declares no cascade, so persisting the event does
	// not persist the type.
	public void setTipoDeEvento(TipoDeEventoDAO tipoDeEvento) {
		this.tipoDeEvento = tipoDeEvento;
	}

	public void setCodigoDeIdentificacionExterno(String codigoDeIdentificacionExterno) {
		this.codigoDeIdentificacionExterno = codigoDeIdentificacionExterno;
	}
}
