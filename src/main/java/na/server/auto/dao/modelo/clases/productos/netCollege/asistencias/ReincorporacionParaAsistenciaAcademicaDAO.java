/*
 * Maps a JPA entity for an academic attendance reinstatement record, which links a reinstatement
 * type, a student and an academic cycle to a reinstatement date. The date is also kept as a Long
 * of minutes in the field fechaDeReincorporacion_Long, and only setFechaDeReincorporacion keeps
 * the two in step. Equality and hashing switch from field comparison to the inherited id check
 * once the entity is persisted. The duplicar and copiarA methods make deep copies through each
 * association's own duplicar. The clonar and clonarDAO methods make shallow copies. The
 * ...Inicializado getters pass each lazy association through InicializarEntidadDAO and store what
 * it returns back in the field.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.academico.CicloLectivoAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.personas.AlumnoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "reincorporacionparaasistenciaacademica", indexes = {
		@Index(columnList = "tipodereincorporacionparaasistenciaacademica_id", name = "indice_7553"),
		@Index(columnList = "alumno_id", name = "indice_7554"),
		@Index(columnList = "fechadereincorporacion_long", name = "indice_7555"),
		@Index(columnList = "ciclolectivoacademico_id", name = "indice_7556"),
		@Index(columnList = "bajalogica_long", name = "indice_7557"),
		@Index(columnList = "bajalogica", name = "indice_7558"),
		@Index(columnList = "altalogica_long", name = "indice_7559"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_7560"),
		@Index(columnList = "iduniversal", name = "indice_7561"), @Index(columnList = "id", name = "indice_7563"),
		@Index(columnList = "iddeservidor", name = "indice_7564"),
		@Index(columnList = "id, iddeservidor", name = "indice_7565") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ReincorporacionParaAsistenciaAcademicaDAO extends EntidadPersistenteDAO {

	private TipoDeReincorporacionParaAsistenciaAcademicaDAO tipoDeReincorporacionParaAsistenciaAcademica = null;

	private AlumnoDAO alumno = null;

	private Date fechaDeReincorporacion = null;

	// This initializer runs right after fechaDeReincorporacion has been set to null, so every new
	// instance starts with null here. A value appears only through setFechaDeReincorporacion or
	// setFechaDeReincorporacion_Long.
	private Long fechaDeReincorporacion_Long = fechaDeReincorporacion != null
			? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;

	private CicloLectivoAcademicoDAO cicloLectivoAcademico = null;

	public ReincorporacionParaAsistenciaAcademicaDAO() {
		super();
	}

	public ReincorporacionParaAsistenciaAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ReincorporacionParaAsistenciaAcademicaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {

		// Adds no check of its own, so the result is exactly the inherited one.
		if (super.estaPersistidoEnCascada() == false) {
			return false;
		}

		return true;
	}

	public boolean tieneTipoDeReincorporacionParaAsistenciaAcademica() {
		return tipoDeReincorporacionParaAsistenciaAcademica != null;
	}

	public boolean tieneAlumno() {
		return alumno != null;
	}

	public boolean tieneFechaDeReincorporacion() {
		return fechaDeReincorporacion != null;
	}

	public boolean tieneCicloLectivoAcademico() {
		return cicloLectivoAcademico != null;
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped toString text, so accented and plain spellings sort
		// together. A null argument returns 1, which places this instance after null.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes only by the inherited value, so later edits to its fields
		// don't change its hash. Unsaved entities mix in the four own fields with the usual factor
		// of 31. The fields are read directly here, without the initializing getters.
		if (estaPersistido()) return result;
		result = prime * result
				+ ((tipoDeReincorporacionParaAsistenciaAcademica == null) ? 0
						: tipoDeReincorporacionParaAsistenciaAcademica.hashCode());
		result = prime * result + ((alumno == null) ? 0 : alumno.hashCode());
		result = prime * result + ((fechaDeReincorporacion == null) ? 0 : fechaDeReincorporacion.hashCode());
		result = prime * result + ((cicloLectivoAcademico == null) ? 0 : cicloLectivoAcademico.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The class check must run before the cast on the next line, which would otherwise throw
		// for a different type.
		if (equalsPorClass(obj) == false) {
			return false;
		}
		ReincorporacionParaAsistenciaAcademicaDAO other = (ReincorporacionParaAsistenciaAcademicaDAO) obj;
		// When both sides are persisted, only the ids matter and field values are ignored. In
		// every other case the inherited equality and then each field must match.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (super.equals(obj) == false) {
			return false;
		}
		// Association fields are compared through the ...Inicializado getters, so this method can
		// replace the field references of both this object and the other one as a side effect.
		if (tipoDeReincorporacionParaAsistenciaAcademica == null) {
			if (other.tipoDeReincorporacionParaAsistenciaAcademica != null)
				return false;
		} else if (getTipoDeReincorporacionParaAsistenciaAcademicaInicializado()
				.equals(other.getTipoDeReincorporacionParaAsistenciaAcademicaInicializado()) == false)
			return false;
		if (alumno == null) {
			if (other.alumno != null)
				return false;
		} else if (getAlumnoInicializado().equals(other.getAlumnoInicializado()) == false)
			return false;
		if (fechaDeReincorporacion == null) {
			if (other.fechaDeReincorporacion != null)
				return false;
		} else if (fechaDeReincorporacion.equals(other.fechaDeReincorporacion) == false)
			return false;
		if (cicloLectivoAcademico == null) {
			if (other.cicloLectivoAcademico != null)
				return false;
		} else if (getCicloLectivoAcademicoInicializado().equals(other.getCicloLectivoAcademicoInicializado()) == false)
			return false;
		return true;
	}

	@Override
	public ReincorporacionParaAsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// The copy starts from the no-argument constructor, so it gets no id from this instance
		// apart from what the inherited copiarA sets.
		ReincorporacionParaAsistenciaAcademicaDAO resultado = new ReincorporacionParaAsistenciaAcademicaDAO();

		// The copy uses the mode that is passed in.
		copiarA(resultado, modalidadDeCopia);

		return resultado;
	}

	@Override
	public ReincorporacionParaAsistenciaAcademicaDAO duplicar() {
		// The no-argument form always uses the COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ReincorporacionParaAsistenciaAcademicaDAO entidadDuplicada,
			ModalidadDeCopia modalidadDeCopia) {

		// The inherited state is copied first, and then each own association is copied through its
		// own duplicar with the same mode, so the depth of the copy follows modalidadDeCopia down
		// the object graph.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if (tieneTipoDeReincorporacionParaAsistenciaAcademica()) {
			entidadDuplicada
					.setTipoDeReincorporacionParaAsistenciaAcademica(getTipoDeReincorporacionParaAsistenciaAcademicaInicializado()
							.duplicar(modalidadDeCopia));
		}

		if (tieneAlumno()) {
			entidadDuplicada.setAlumno(getAlumnoInicializado().duplicar(modalidadDeCopia));
		}

		// The same Date instance is handed to the copy, and its setter recomputes the minutes
		// value for the copy.
		entidadDuplicada.setFechaDeReincorporacion(getFechaDeReincorporacion());

		if (tieneCicloLectivoAcademico()) {
			entidadDuplicada
					.setCicloLectivoAcademico(getCicloLectivoAcademicoInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ReincorporacionParaAsistenciaAcademicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public ReincorporacionParaAsistenciaAcademicaDAO clonar() {

		// Copies the inherited bookkeeping values except the creation and last-modification users.
		// Of its own fields it copies only the date, so the type, student and cycle of the result
		// stay null.
		ReincorporacionParaAsistenciaAcademicaDAO resultado = new ReincorporacionParaAsistenciaAcademicaDAO();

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

		resultado.setFechaDeReincorporacion(getFechaDeReincorporacion());

		return resultado;
	}

	public ReincorporacionParaAsistenciaAcademicaDAO clonarDAO() {

		// Unlike clonar, this also copies both user values and shares the three association
		// references without duplicating them, so both objects point at the same related entities.
		ReincorporacionParaAsistenciaAcademicaDAO resultado = new ReincorporacionParaAsistenciaAcademicaDAO();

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

		resultado.setTipoDeReincorporacionParaAsistenciaAcademica(getTipoDeReincorporacionParaAsistenciaAcademica());
		resultado.setAlumno(getAlumno());
		resultado.setFechaDeReincorporacion(getFechaDeReincorporacion());
		resultado.setCicloLectivoAcademico(getCicloLectivoAcademico());

		return resultado;
	}

	@Transient
	public TipoDeReincorporacionParaAsistenciaAcademicaDAO getTipoDeReincorporacionParaAsistenciaAcademicaInicializado() {
		// Whatever InicializarEntidadDAO returns replaces the field, so later plain getter calls
		// see the initialized object.
		tipoDeReincorporacionParaAsistenciaAcademica = InicializarEntidadDAO
				.inicializarTipoDeReincorporacionParaAsistenciaAcademicaDAO(getTipoDeReincorporacionParaAsistenciaAcademica());
		return tipoDeReincorporacionParaAsistenciaAcademica;
	}

	@Transient
	public TipoDeReincorporacionParaAsistenciaAcademicaDAO getTipoDeReincorporacionParaAsistenciaAcademicaInicializadoOCreado() {

		// A null field is first replaced by a new, empty type, which means this method never
		// leaves the association null when the initializer returns what it is given.
		if (tipoDeReincorporacionParaAsistenciaAcademica == null) {
			tipoDeReincorporacionParaAsistenciaAcademica = new TipoDeReincorporacionParaAsistenciaAcademicaDAO();
		}

		return getTipoDeReincorporacionParaAsistenciaAcademicaInicializado();
	}

	@Transient
	public AlumnoDAO getAlumnoInicializado() {
		// Same pattern as the type getter, applied to the student association.
		alumno = InicializarEntidadDAO.inicializarAlumnoDAO(getAlumno());
		return alumno;
	}

	@Transient
	public AlumnoDAO getAlumnoInicializadoOCreado() {

		// Creates an empty student when none is set, then initializes it as above.
		if (alumno == null) {
			alumno = new AlumnoDAO();
		}

		return getAlumnoInicializado();
	}

	@Transient
	public CicloLectivoAcademicoDAO getCicloLectivoAcademicoInicializado() {
		// Same pattern again, applied to the academic cycle.
		cicloLectivoAcademico = InicializarEntidadDAO.inicializarCicloLectivoAcademicoDAO(getCicloLectivoAcademico());
		return cicloLectivoAcademico;
	}

	@Transient
	public CicloLectivoAcademicoDAO getCicloLectivoAcademicoInicializadoOCreado() {

		// Creates an empty academic cycle when none is set, then initializes it.
		if (cicloLectivoAcademico == null) {
			cicloLectivoAcademico = new CicloLectivoAcademicoDAO();
		}

		return getCicloLectivoAcademicoInicializado();
	}

	// The reinstatement type is required: bean validation rejects null, and the lazy many-to-one
	// join is declared non-optional.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public TipoDeReincorporacionParaAsistenciaAcademicaDAO getTipoDeReincorporacionParaAsistenciaAcademica() {
		return tipoDeReincorporacionParaAsistenciaAcademica;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public AlumnoDAO getAlumno() {
		return alumno;
	}

	// The date is required, both through validation and through a NOT NULL column.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeReincorporacion() {
		return fechaDeReincorporacion;
	}

	// Minutes since the epoch, shifted by the default zone's raw offset when set through
	// setFechaDeReincorporacion. It has no mapping annotation, so it is stored as an ordinary
	// column.
	public Long getFechaDeReincorporacion_Long() {
		return fechaDeReincorporacion_Long;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public CicloLectivoAcademicoDAO getCicloLectivoAcademico() {
		return cicloLectivoAcademico;
	}

	// Overrides only to attach the many-to-many mapping with every cascade type to the inherited
	// list, so persisting or removing this entity also acts on its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTipoDeReincorporacionParaAsistenciaAcademica(
			TipoDeReincorporacionParaAsistenciaAcademicaDAO tipoDeReincorporacionParaAsistenciaAcademica) {
		this.tipoDeReincorporacionParaAsistenciaAcademica = tipoDeReincorporacionParaAsistenciaAcademica;
	}

	public void setAlumno(AlumnoDAO alumno) {
		this.alumno = alumno;
	}

	// Converts to whole minutes: (getTime() + rawOffset) / 1000 / 60. For example, getTime() of
	// 120000 ms with an offset of -10800000 ms (UTC-3) gives -10680000 / 1000 = -10680, and -10680
	// / 60 = -178. Long division truncates toward zero. The raw offset ignores daylight saving, so
	// the result follows standard local time.
	public void setFechaDeReincorporacion(Date fechaDeReincorporacion) {
		this.fechaDeReincorporacion = fechaDeReincorporacion;

		if (tieneFechaDeReincorporacion()) {
			setFechaDeReincorporacion_Long(
					(getFechaDeReincorporacion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);

		} else {
			// A null date clears the minutes value too, so the two fields stay consistent.
			setFechaDeReincorporacion_Long(null);
		}

	}

	// Sets the minutes value directly without touching the Date, so calling this alone can leave
	// the two fields out of step.
	public void setFechaDeReincorporacion_Long(Long fechaDeReincorporacion) {
		this.fechaDeReincorporacion_Long = fechaDeReincorporacion;
	}

	public void setCicloLectivoAcademico(CicloLectivoAcademicoDAO cicloLectivoAcademico) {
		this.cicloLectivoAcademico = cicloLectivoAcademico;
	}

}
