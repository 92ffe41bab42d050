/*
 * Maps one student's academic attendance record as a JPA entity, stored in its own table that is
 * joined to its parent's table. It holds lazy links to the student, to the proposed and computed
 * attendance types, to the registered parts, and to the users who justified, validated or
 * cancelled the record. Each Date setter also stores a companion minute count shifted by the
 * default zone's raw offset, and the indexed *_long columns hold that count. Getters ending in
 * Inicializado pass a link through InicializarEntidadDAO and store the result back; the OCreado
 * variants first put a blank instance in place. Copying comes in three depths: copiarA duplicates
 * linked entities, clonarDAO shares them, and clonar leaves them out.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.auxiliar.EstadoDeAsistenciaAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.personas.AlumnoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Each minute-count column and each foreign key gets its own index. The universal id, id, server
 * id and the id and server id pair are indexed as well.
 */
@Entity
@Table(name = "asistenciaacademica", indexes = { @Index(columnList = "fechadereferencia_long", name = "indice_7447"),
		@Index(columnList = "alumno_id", name = "indice_7448"), @Index(columnList = "partecomputado_id", name = "indice_7449"),
		@Index(columnList = "usuarioquejustifico_id", name = "indice_7450"), @Index(columnList = "usuarioquevalido_id", name = "indice_7451"),
		@Index(columnList = "usuarioqueanulo_id", name = "indice_7452"), @Index(columnList = "fechadejustificacion_long", name = "indice_7453"),
		@Index(columnList = "fechadevalidacion_long", name = "indice_7454"), @Index(columnList = "fechadeanulacion_long", name = "indice_7455"),
		@Index(columnList = "bajalogica_long", name = "indice_7456"), @Index(columnList = "bajalogica", name = "indice_7457"),
		@Index(columnList = "altalogica_long", name = "indice_7458"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7459"),
		@Index(columnList = "iduniversal", name = "indice_7460"), @Index(columnList = "id", name = "indice_7462"),
		@Index(columnList = "iddeservidor", name = "indice_7463"), @Index(columnList = "id, iddeservidor", name = "indice_7464") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AsistenciaAcademicaDAO extends EntidadPersistenteDAO {
	// The mapping annotations sit on the getters, so the getters decide the columns and these
	// fields only hold state behind them.
	private Date fechaDeReferencia = null;
	// Field initializers run in textual order, so the date above is still null here and this value
	// always starts as null. Only setFechaDeReferencia fills it.
	private Long fechaDeReferencia_Long = fechaDeReferencia != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	private AlumnoDAO alumno = null;
	// Stays null until a setter or getPartesRegistradosInicializado supplies a list, so code that
	// reads the field directly must handle null.
	private List<ParteDeAsistenciaAcademicaDAO> partesRegistrados = null;
	private TipoDeAsistenciaAcademicaDAO partePropuesto = null;
	private TipoDeAsistenciaAcademicaDAO parteComputado = null;
	// Embedded in this entity's table rather than mapped as its own entity. Both state getters
	// whose names contain Inicializado create an empty one when it is null.
	private EstadoDeAsistenciaAcademicaDAO estadoDeAsistenciaAcademica = null;
	private UsuarioDAO usuarioQueJustifico = null;
	private UsuarioDAO usuarioQueValido = null;
	private UsuarioDAO usuarioQueAnulo = null;
	private Date fechaDeJustificacion = null;
	// Like the reference-date pair, this starts null and is kept in step only by its Date setter.
	// The same holds for the validation and cancellation pairs below.
	private Long fechaDeJustificacion_Long = fechaDeJustificacion != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	private Date fechaDeValidacion = null;
	private Long fechaDeValidacion_Long = fechaDeValidacion != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	private Date fechaDeAnulacion = null;
	private Long fechaDeAnulacion_Long = fechaDeAnulacion != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	// Both counts start at 1, matching the column default, so a new object and a row inserted
	// without these columns agree.
	private int cantidadDeInasistenciasSeguidas = 1;
	private int cantidadDeMediasInasistenciasSeguidas = 1;

	public AsistenciaAcademicaDAO() {
		super();
	}

	public AsistenciaAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AsistenciaAcademicaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// True only when this entity and every registered part report themselves persisted. With
		// no parts, the answer comes from super alone.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// Reading through the initialized getter replaces a null field with an empty list as a
		// side effect.
		for (ParteDeAsistenciaAcademicaDAO subEntidadPersistente : getPartesRegistradosInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}

	public boolean tieneFechaDeReferencia() {
		return fechaDeReferencia != null;
	}

	public boolean tieneAlumno() {
		return alumno != null;
	}

	public boolean tienePartesRegistrados() {
		// Also stores an empty list in the field when it was null, so even this check changes
		// state.
		return !getPartesRegistradosInicializado().isEmpty();
	}

	public boolean tieneEnPartesRegistrados(ParteDeAsistenciaAcademicaDAO entidadABuscar) {
		// Matches with igualPorId rather than equals. The argument must not be null once the list
		// has entries, since the call is made on it.
		for (ParteDeAsistenciaAcademicaDAO entidadActual : getPartesRegistradosInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	public boolean tieneParteComputado() {
		return parteComputado != null;
	}

	public boolean tieneEstadoDeAsistenciaAcademica() {
		return estadoDeAsistenciaAcademica != null;
	}

	public boolean tieneUsuarioQueJustifico() {
		return usuarioQueJustifico != null;
	}

	public boolean tieneUsuarioQueValido() {
		return usuarioQueValido != null;
	}

	public boolean tieneUsuarioQueAnulo() {
		return usuarioQueAnulo != null;
	}

	public boolean tieneFechaDeJustificacion() {
		return fechaDeJustificacion != null;
	}

	public boolean tieneFechaDeValidacion() {
		return fechaDeValidacion != null;
	}

	public boolean tieneFechaDeAnulacion() {
		return fechaDeAnulacion != null;
	}

	@Transient
	public BigInteger getCantidadDeInasistenciasSeguidasComoBigInteger() {
		// Transient views for callers that work with BigInteger; they add no column.
		return BigInteger.valueOf(cantidadDeInasistenciasSeguidas);
	}

	@Transient
	public BigInteger getCantidadDeMediasInasistenciasSeguidasComoBigInteger() {
		return BigInteger.valueOf(cantidadDeMediasInasistenciasSeguidas);
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped text of toString on both sides, so obj may be any type. A
		// null argument returns 1, which places this record after it.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Only the reference date, alumno, parteComputado and the two counts are mixed into the
		// hash. The other associations, the users and the justification, validation and
		// cancellation dates never affect it.
		// Saved records compare by id alone in equals, so their hash must not depend on fields.
		if (estaPersistido()) {
			return super.hashCode();
		}
		int result = super.hashCode();
		result = prime * result + (fechaDeReferencia == null ? 0 : fechaDeReferencia.hashCode());
		result = prime * result + (alumno == null ? 0 : alumno.hashCode());
		result = prime * result + (parteComputado == null ? 0 : parteComputado.hashCode());
		result = prime * result + Integer.valueOf(cantidadDeInasistenciasSeguidas).hashCode();
		result = prime * result + Integer.valueOf(cantidadDeMediasInasistenciasSeguidas).hashCode();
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
		AsistenciaAcademicaDAO other = (AsistenciaAcademicaDAO) obj;
		// Two saved records are equal exactly when their ids match, which agrees with hashCode. If
		// only one side is saved, the field comparison below runs.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		// Unsaved records must agree first on the base-class fields and then on the same fields
		// that hashCode mixes in, so equal objects hash alike.
		if (!super.equals(obj)) {
			return false;
		}
		if (fechaDeReferencia == null) {
			if (other.fechaDeReferencia != null) {
				return false;
			}
		} else if (!fechaDeReferencia.equals(other.fechaDeReferencia)) {
			return false;
		}
		if (alumno == null) {
			if (other.alumno != null) {
				return false;
			}
		} else if (!getAlumnoInicializado().equals(other.getAlumnoInicializado())) {
			return false;
		}
		if (parteComputado == null) {
			if (other.parteComputado != null) {
				return false;
			}
		} else if (!getParteComputadoInicializado().equals(other.getParteComputadoInicializado())) {
			return false;
		}
		if (cantidadDeInasistenciasSeguidas != other.cantidadDeInasistenciasSeguidas) {
			return false;
		}
		if (cantidadDeMediasInasistenciasSeguidas != other.cantidadDeMediasInasistenciasSeguidas) {
			return false;
		}
		return true;
	}

	@Override
	public AsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds a fresh unsaved instance and fills it through copiarA; the no-argument form below
		// uses COMPLETA.
		AsistenciaAcademicaDAO resultado = new AsistenciaAcademicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AsistenciaAcademicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AsistenciaAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base fields are copied first through super, then each present link is duplicated with
		// the same mode. Absent links are left untouched on the target rather than cleared, so a
		// reused target keeps its old values for them.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The Date setters recompute the target's minute counts from the Date instead of copying
		// the stored counts.
		entidadDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		if (tieneAlumno()) {
			entidadDuplicada.setAlumno(getAlumnoInicializado().duplicar(modalidadDeCopia));
		}
		// The copy gets its own list holding the same entries, so a change through one entity does not
		// show in the other.
		entidadDuplicada.setPartesRegistrados(getPartesRegistrados() == null ? null : new ArrayList<ParteDeAsistenciaAcademicaDAO>(getPartesRegistrados()));
		if (tienePartePropuesto()) {
			entidadDuplicada.setPartePropuesto(getPartePropuestoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneParteComputado()) {
			entidadDuplicada.setParteComputado(getParteComputadoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneEstadoDeAsistenciaAcademica()) {
			entidadDuplicada.setEstadoDeAsistenciaAcademica(getEstadoDeAsistenciaAcademicaInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneUsuarioQueJustifico()) {
			entidadDuplicada.setUsuarioQueJustifico(getUsuarioQueJustificoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneUsuarioQueValido()) {
			entidadDuplicada.setUsuarioQueValido(getUsuarioQueValidoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneUsuarioQueAnulo()) {
			entidadDuplicada.setUsuarioQueAnulo(getUsuarioQueAnuloInicializado().duplicar(modalidadDeCopia));
		}
		// A null date here clears the target's date and its minute count.
		entidadDuplicada.setFechaDeJustificacion(getFechaDeJustificacion());
		entidadDuplicada.setFechaDeValidacion(getFechaDeValidacion());
		entidadDuplicada.setFechaDeAnulacion(getFechaDeAnulacion());
		entidadDuplicada.setCantidadDeInasistenciasSeguidas(getCantidadDeInasistenciasSeguidas());
		entidadDuplicada.setCantidadDeMediasInasistenciasSeguidas(getCantidadDeMediasInasistenciasSeguidas());
	}

	public void copiarA(AsistenciaAcademicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public AsistenciaAcademicaDAO clonar() {
		// Copies the base metadata, without the creation and last-modification users, and this
		// class's plain values. No link, list or embedded state is set, so those stay null, while
		// the version and universal id carry over unchanged.
		AsistenciaAcademicaDAO resultado = new AsistenciaAcademicaDAO();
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
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setFechaDeJustificacion(getFechaDeJustificacion());
		resultado.setFechaDeValidacion(getFechaDeValidacion());
		resultado.setFechaDeAnulacion(getFechaDeAnulacion());
		resultado.setCantidadDeInasistenciasSeguidas(getCantidadDeInasistenciasSeguidas());
		resultado.setCantidadDeMediasInasistenciasSeguidas(getCantidadDeMediasInasistenciasSeguidas());
		return resultado;
	}

	public AsistenciaAcademicaDAO clonarDAO() {
		// Like clonar, but also copies both audit users and the single-valued links. Those links
		// are shared references, not duplicates. The registered-parts list and the embedded state
		// are not set and stay null in the result.
		AsistenciaAcademicaDAO resultado = new AsistenciaAcademicaDAO();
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
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setAlumno(getAlumno());
		resultado.setPartePropuesto(getPartePropuesto());
		resultado.setParteComputado(getParteComputado());
		resultado.setUsuarioQueJustifico(getUsuarioQueJustifico());
		resultado.setUsuarioQueValido(getUsuarioQueValido());
		resultado.setUsuarioQueAnulo(getUsuarioQueAnulo());
		resultado.setFechaDeJustificacion(getFechaDeJustificacion());
		resultado.setFechaDeValidacion(getFechaDeValidacion());
		resultado.setFechaDeAnulacion(getFechaDeAnulacion());
		resultado.setCantidadDeInasistenciasSeguidas(getCantidadDeInasistenciasSeguidas());
		resultado.setCantidadDeMediasInasistenciasSeguidas(getCantidadDeMediasInasistenciasSeguidas());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Joins the date, the student and the computed part with spaces, and null fields print as
		// "null". compareTo orders by this text.
		return fechaDeReferencia + " " + alumno + " " + parteComputado;
	}

	@Transient
	public String toStringDetalladoEnHTML() {
		// When the proposed type equals the computed one, the result is just the computed type's
		// HTML. Otherwise it is "Computado: " plus the computed HTML plus "<br/>Propuesto: " plus
		// the proposed type's plain detailed text. A missing proposed type counts as different, so
		// the second form is also chosen then.
		String html = "";
		if (!tienePartePropuestoIgualAlComputado()) {
			html = "Computado: ";
		}
		html += getParteComputadoInicializado().toStringDetalladoEnHTML();
		if (!tienePartePropuestoIgualAlComputado()) {
			html += "<br/>Propuesto: " + getPartePropuestoInicializado().toStringDetallado();
		}
		return html;
	}

	@Transient
	public boolean tienePartePropuesto() {
		return partePropuesto != null;
	}

	@Transient
	public boolean tienePartePropuestoIgualAlComputado() {
		// False when no proposed type exists; otherwise equals on the two initialized types
		// decides.
		if (tienePartePropuesto()) {
			return getPartePropuestoInicializado().equals(getParteComputadoInicializado());
		} else {
			return false;
		}
	}

	@Transient
	public boolean esAusente() {
		// This and the classification checks below read everything from the computed type, never
		// from the proposed one.
		return getParteComputadoInicializado().esAusente();
	}

	@Transient
	public boolean esPresente() {
		return getParteComputadoInicializado().esPresente();
	}

	@Transient
	public boolean esAusenteJustificado() {
		// Requires the computed part to be an absence and the embedded state to mark it justified.
		// The state is read through the initialized getter, which creates it when missing.
		return esAusente() && Boolean.TRUE.equals(getEstadoDeAsistenciaAcademicaInicializado().getJustificado());
	}

	@Transient
	public boolean esAusenteInjustificado() {
		// Uses the state's own estaInjustificado test rather than the Boolean field, and like the
		// justified check it creates the state when missing.
		return esAusente() && getEstadoDeAsistenciaAcademicaInicializado().estaInjustificado();
	}

	@Transient
	public double getCantidadDeFaltasAComputar() {
		// Taken as a double directly from the computed type; this record adds nothing to it.
		return getParteComputadoInicializado().getCantidadDeFaltasAComputar();
	}

	@Transient
	public EstadoDeAsistenciaAcademicaDAO getEstadoDeAsistenciaAcademicaInicializadoOCreado() {
		// Behaves the same as getEstadoDeAsistenciaAcademicaInicializado: both create an empty
		// embedded state when none exists, and neither calls InicializarEntidadDAO.
		if (estadoDeAsistenciaAcademica == null) {
			estadoDeAsistenciaAcademica = new EstadoDeAsistenciaAcademicaDAO();
		}
		return estadoDeAsistenciaAcademica;
	}

	public void limpiarPartesRegistrados() {
		// Drops only the list reference and leaves the parts themselves alone. The next call to
		// getPartesRegistradosInicializado starts again from an empty list.
		partesRegistrados = null;
	}

	@Transient
	public AlumnoDAO getAlumnoInicializado() {
		// Stores InicializarEntidadDAO's result back into the field, so later direct reads see the
		// same object that this returns. The other Inicializado getters below follow the same
		// pattern.
		alumno = InicializarEntidadDAO.inicializarAlumnoDAO(getAlumno());
		return alumno;
	}

	@Transient
	public AlumnoDAO getAlumnoInicializadoOCreado() {
		// A null link is first replaced by a blank AlumnoDAO, which stays attached to this record
		// afterwards.
		if (alumno == null) {
			alumno = new AlumnoDAO();
		}
		return getAlumnoInicializado();
	}

	@Transient
	public List<ParteDeAsistenciaAcademicaDAO> getPartesRegistradosInicializado() {
		// The empty list created here also goes through the initializer, and whatever the
		// initializer returns replaces the field.
		if (partesRegistrados == null) {
			partesRegistrados = new ArrayList<ParteDeAsistenciaAcademicaDAO>();
		}
		partesRegistrados = InicializarEntidadDAO.inicializarParteDeAsistenciaAcademicaDAO(getPartesRegistrados());
		return partesRegistrados;
	}

	@Transient
	public TipoDeAsistenciaAcademicaDAO getPartePropuestoInicializado() {
		partePropuesto = InicializarEntidadDAO.inicializarTipoDeAsistenciaAcademicaDAO(getPartePropuesto());
		return partePropuesto;
	}

	@Transient
	public TipoDeAsistenciaAcademicaDAO getPartePropuestoInicializadoOCreado() {
		if (partePropuesto == null) {
			partePropuesto = new TipoDeAsistenciaAcademicaDAO();
		}
		return getPartePropuestoInicializado();
	}

	@Transient
	public TipoDeAsistenciaAcademicaDAO getParteComputadoInicializado() {
		parteComputado = InicializarEntidadDAO.inicializarTipoDeAsistenciaAcademicaDAO(getParteComputado());
		return parteComputado;
	}

	@Transient
	public TipoDeAsistenciaAcademicaDAO getParteComputadoInicializadoOCreado() {
		if (parteComputado == null) {
			parteComputado = new TipoDeAsistenciaAcademicaDAO();
		}
		return getParteComputadoInicializado();
	}

	@Transient
	public EstadoDeAsistenciaAcademicaDAO getEstadoDeAsistenciaAcademicaInicializado() {
		if (estadoDeAsistenciaAcademica == null) {
			estadoDeAsistenciaAcademica = new EstadoDeAsistenciaAcademicaDAO();
		}
		return estadoDeAsistenciaAcademica;
	}

	@Transient
	public UsuarioDAO getUsuarioQueJustificoInicializado() {
		usuarioQueJustifico = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueJustifico());
		return usuarioQueJustifico;
	}

	@Transient
	public UsuarioDAO getUsuarioQueJustificoInicializadoOCreado() {
		if (usuarioQueJustifico == null) {
			usuarioQueJustifico = new UsuarioDAO();
		}
		return getUsuarioQueJustificoInicializado();
	}

	@Transient
	public UsuarioDAO getUsuarioQueValidoInicializado() {
		usuarioQueValido = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueValido());
		return usuarioQueValido;
	}

	@Transient
	public UsuarioDAO getUsuarioQueValidoInicializadoOCreado() {
		if (usuarioQueValido == null) {
			usuarioQueValido = new UsuarioDAO();
		}
		return getUsuarioQueValidoInicializado();
	}

	@Transient
	public UsuarioDAO getUsuarioQueAnuloInicializado() {
		usuarioQueAnulo = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueAnulo());
		return usuarioQueAnulo;
	}

	@Transient
	public UsuarioDAO getUsuarioQueAnuloInicializadoOCreado() {
		if (usuarioQueAnulo == null) {
			usuarioQueAnulo = new UsuarioDAO();
		}
		return getUsuarioQueAnuloInicializado();
	}

	// The reference date is a required column. Getters without annotations, such as the _Long
	// ones, map as plain columns by default, and those are the columns the *_long indexes cover.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public AlumnoDAO getAlumno() {
		return alumno;
	}

	// With CascadeType.ALL, persisting, merging, removing or refreshing this record cascades to
	// every listed part.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ParteDeAsistenciaAcademicaDAO> getPartesRegistrados() {
		return partesRegistrados;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeAsistenciaAcademicaDAO getPartePropuesto() {
		return partePropuesto;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public TipoDeAsistenciaAcademicaDAO getParteComputado() {
		return parteComputado;
	}

	// Its columns live in this entity's table, and the state has no identity of its own.
	@Embedded
	public EstadoDeAsistenciaAcademicaDAO getEstadoDeAsistenciaAcademica() {
		return estadoDeAsistenciaAcademica;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueJustifico() {
		return usuarioQueJustifico;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueValido() {
		return usuarioQueValido;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueAnulo() {
		return usuarioQueAnulo;
	}

	public Date getFechaDeJustificacion() {
		return fechaDeJustificacion;
	}

	public Long getFechaDeJustificacion_Long() {
		return fechaDeJustificacion_Long;
	}

	public Date getFechaDeValidacion() {
		return fechaDeValidacion;
	}

	public Long getFechaDeValidacion_Long() {
		return fechaDeValidacion_Long;
	}

	public Date getFechaDeAnulacion() {
		return fechaDeAnulacion;
	}

	public Long getFechaDeAnulacion_Long() {
		return fechaDeAnulacion_Long;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 1")
	public int getCantidadDeInasistenciasSeguidas() {
		return cantidadDeInasistenciasSeguidas;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 1")
	public int getCantidadDeMediasInasistenciasSeguidas() {
		return cantidadDeMediasInasistenciasSeguidas;
	}

	// Overridden to carry the mapping for the inherited list on this entity, with lazy loading and
	// full cascade.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Worked example: a Date with getTime() 120000 in a default zone with raw offset 3600000 gives
	// (120000 + 3600000) / 1000 / 60 = 62. getRawOffset leaves out daylight saving, and integer
	// division drops leftover seconds. Passing null clears the minute count.
	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		if (tieneFechaDeReferencia()) {
			setFechaDeReferencia_Long((getFechaDeReferencia().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaDeReferencia_Long(null);
		}
	}

	// Sets only the minute count and leaves the Date as is; the next call to the Date setter
	// overwrites it.
	public void setFechaDeReferencia_Long(Long fechaDeReferencia) {
		this.fechaDeReferencia_Long = fechaDeReferencia;
	}

	public void setAlumno(AlumnoDAO alumno) {
		this.alumno = alumno;
	}

	public void setPartesRegistrados(List<ParteDeAsistenciaAcademicaDAO> partesRegistrados) {
		// Keeps the caller's own list rather than a copy, so later changes made through either
		// reference show in both.
		this.partesRegistrados = partesRegistrados;
	}

	public void setPartePropuesto(TipoDeAsistenciaAcademicaDAO partePropuesto) {
		this.partePropuesto = partePropuesto;
	}

	public void setParteComputado(TipoDeAsistenciaAcademicaDAO parteComputado) {
		this.parteComputado = parteComputado;
	}

	public void setEstadoDeAsistenciaAcademica(EstadoDeAsistenciaAcademicaDAO estadoDeAsistenciaAcademica) {
		this.estadoDeAsistenciaAcademica = estadoDeAsistenciaAcademica;
	}

	public void setUsuarioQueJustifico(UsuarioDAO usuarioQueJustifico) {
		this.usuarioQueJustifico = usuarioQueJustifico;
	}

	public void setUsuarioQueValido(UsuarioDAO usuarioQueValido) {
		this.usuarioQueValido = usuarioQueValido;
	}

	public void setUsuarioQueAnulo(UsuarioDAO usuarioQueAnulo) {
		this.usuarioQueAnulo = usuarioQueAnulo;
	}

	// Uses the same minute conversion as the reference date, kept in step with the justification
	// Date.
	public void setFechaDeJustificacion(Date fechaDeJustificacion) {
		this.fechaDeJustificacion = fechaDeJustificacion;
		if (tieneFechaDeJustificacion()) {
			setFechaDeJustificacion_Long((getFechaDeJustificacion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaDeJustificacion_Long(null);
		}
	}

	public void setFechaDeJustificacion_Long(Long fechaDeJustificacion) {
		this.fechaDeJustificacion_Long = fechaDeJustificacion;
	}

	// Uses the same minute conversion, kept in step with the validation Date.
	public void setFechaDeValidacion(Date fechaDeValidacion) {
		this.fechaDeValidacion = fechaDeValidacion;
		if (tieneFechaDeValidacion()) {
			setFechaDeValidacion_Long((getFechaDeValidacion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaDeValidacion_Long(null);
		}
	}

	public void setFechaDeValidacion_Long(Long fechaDeValidacion) {
		this.fechaDeValidacion_Long = fechaDeValidacion;
	}

	// Uses the same minute conversion, kept in step with the cancellation Date.
	public void setFechaDeAnulacion(Date fechaDeAnulacion) {
		this.fechaDeAnulacion = fechaDeAnulacion;
		if (tieneFechaDeAnulacion()) {
			setFechaDeAnulacion_Long((getFechaDeAnulacion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaDeAnulacion_Long(null);
		}
	}

	public void setFechaDeAnulacion_Long(Long fechaDeAnulacion) {
		this.fechaDeAnulacion_Long = fechaDeAnulacion;
	}

	public void setCantidadDeInasistenciasSeguidas(int cantidadDeInasistenciasSeguidas) {
		this.cantidadDeInasistenciasSeguidas = cantidadDeInasistenciasSeguidas;
	}

	// BigInteger.intValue keeps only the low 32 bits, so values outside the int range wrap, and a
	// null argument throws NullPointerException.
	public void setCantidadDeInasistenciasSeguidasComoBigInteger(BigInteger valor) {
		cantidadDeInasistenciasSeguidas = valor.intValue();
	}

	public void setCantidadDeMediasInasistenciasSeguidas(int cantidadDeMediasInasistenciasSeguidas) {
		this.cantidadDeMediasInasistenciasSeguidas = cantidadDeMediasInasistenciasSeguidas;
	}

	// Narrows the value the same way as the full-absence count above.
	public void setCantidadDeMediasInasistenciasSeguidasComoBigInteger(BigInteger valor) {
		cantidadDeMediasInasistenciasSeguidas = valor.intValue();
	}
}
