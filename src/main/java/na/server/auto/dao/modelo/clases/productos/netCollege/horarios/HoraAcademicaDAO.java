/*
 * Persistent entity for one academic hour: a name, a start and end time, a required type and a
 * first-hour flag, mapped by JPA through its getters onto a joined-inheritance table. Setting
 * either time also stores a minute count derived from it, kept in a separate Long property that
 * the table indexes. Identity depends on persistence: once persisted, equality and hashing defer
 * to the inherited id logic, otherwise they compare type, name and both times. Copies come in
 * three depths: duplicar and copiarA deep-copy the type, clonarDAO shares it, and clonar leaves it
 * unset.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.horarios;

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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Hora académica con su horario de inicio y de fin
 */

@Entity
@Table(name = "horaacademica", indexes = { @Index(columnList = "tipodehoraacademica_id", name = "indice_7835"), @Index(columnList = "horariodeinicio_long",
		name = "indice_7837"), @Index(columnList = "horariodefin_long", name = "indice_7838"), @Index(columnList = "bajalogica_long", name = "indice_7839"), @Index(columnList = "bajalogica",
				name = "indice_7840"),
	@Index(columnList = "altalogica_long", name = "indice_7841"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7842"), @Index(columnList = "iduniversal", name = "indice_7843"),
	@Index(columnList = "id", name = "indice_7845"), @Index(columnList = "iddeservidor", name = "indice_7846"), @Index(columnList = "id, iddeservidor", name = "indice_7847") })
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class HoraAcademicaDAO
		extends
			EntidadPersistenteDAO {
	// Lazily loaded reference; read it through getTipoDeHoraAcademicaInicializado when its
	// contents are needed, since that call swaps in the initialized instance.
	private TipoDeHoraAcademicaDAO	tipoDeHoraAcademica	= null;
	private String					nombre				= null;
	private Date					horarioDeInicio		= null;
	// Field initializers run top to bottom, so horarioDeInicio is still null here and this starts
	// as null; setHorarioDeInicio keeps it in step from then on.
	private Long					horarioDeInicio_Long	= (horarioDeInicio != null ? (Long) ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null);
	private Date					horarioDeFin			= null;
	// As with the start minute, this starts as null and is filled only by setHorarioDeFin.
	private Long					horarioDeFin_Long		= (horarioDeFin != null ? (Long) ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null);
	// Defaults to false, matching the column default; a null set later is read as false by
	// esEsPrimerHora.
	private Boolean					esPrimerHora			= new Boolean(false);

	public HoraAcademicaDAO () {
		super();
	}

	public HoraAcademicaDAO (final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public HoraAcademicaDAO (final Long id) {
		super(id);
	}

	// Adds no checks of its own: the result is exactly the inherited one.
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	public boolean tieneTipoDeHoraAcademica() {
		return tipoDeHoraAcademica != null;
	}

	public boolean tieneNombre() {
		// An empty string counts as no name, so the getNombre overloads below treat "" like null.
		return (nombre != null) && !nombre.isEmpty();
	}

	// Uses String.split, so separador is a regular expression: "Primera.Hora" with "." matches
	// every character and yields an empty array, while the escaped pattern \\. gives two parts. No
	// name gives an empty array.
	@Transient
	public String[] getNombre(final String separador) {
		if (tieneNombre()) { return nombre.split(separador); }
		return new String[0];
	}

	// Truncates to longitud characters: "Primera" with 3 gives "Pri"; a shorter name, an empty one
	// or null comes back unchanged.
	public String getNombre(final int longitud) {
		if (tieneNombre() && (getNombre().length() > longitud)) { return nombre.substring(0, longitud); }
		return getNombre();
	}

	// Returns the range from posicionInicial up to but excluding posicionFinal, clipped at the end
	// of the name: for "Primera" (7 chars), (2, 4) gives "im", (2, 10) gives "imera" and (8, 10)
	// gives "". A missing name gives "".
	public String getNombre(final int posicionInicial, final int posicionFinal) {
		if (tieneNombre() && (getNombre().length() > posicionFinal)) { return nombre.substring(posicionInicial, posicionFinal); }
		if (tieneNombre() && (getNombre().length() > posicionInicial)) { return nombre.substring(posicionInicial); }
		return "";
	}

	public boolean tieneHorarioDeInicio() {
		return horarioDeInicio != null;
	}

	public boolean tieneHorarioDeFin() {
		return horarioDeFin != null;
	}

	public boolean tieneEsPrimerHora() {
		return esPrimerHora != null;
	}

	// Null-safe read of the flag: null counts as false, so callers need not check
	// tieneEsPrimerHora first.
	public boolean esEsPrimerHora() {
		return tieneEsPrimerHora() && getEsPrimerHora();
	}

	// Once persisted, only the inherited hash is used, in line with equals comparing by id; before
	// that, type, name and both times are mixed in with multiplier 31. esPrimerHora is left out
	// here and in equals.
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = (prime * result) + ((tipoDeHoraAcademica == null) ? 0 : tipoDeHoraAcademica.hashCode());
		result = (prime * result) + ((nombre == null) ? 0 : nombre.hashCode());
		result = (prime * result) + ((horarioDeInicio == null) ? 0 : horarioDeInicio.hashCode());
		result = (prime * result) + ((horarioDeFin == null) ? 0 : horarioDeFin.hashCode());
		return result;
	}

	public boolean equals(final Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (!equalsPorClass(obj)) { return false; }
		final HoraAcademicaDAO other = (HoraAcademicaDAO) obj;
		// Two persisted instances compare by id alone; if either is not yet persisted, the
		// inherited checks and then every field but esPrimerHora must match.
		if (estaPersistido() && other.estaPersistido()) { return igualPorId(other); }
		if (!super.equals(obj)) { return false; }
		// Types are compared through the initializing getter on both sides, which also replaces
		// each object's stored reference with the initialized one.
		if (tipoDeHoraAcademica == null) {
			if (other.tipoDeHoraAcademica != null) { return false; }
		} else if (!getTipoDeHoraAcademicaInicializado().equals(other.getTipoDeHoraAcademicaInicializado())) { return false; }
		if (nombre == null) {
			if (other.nombre != null) { return false; }
		} else if (!nombre.equals(other.nombre)) { return false; }
		if (horarioDeInicio == null) {
			if (other.horarioDeInicio != null) { return false; }
		} else if (!horarioDeInicio.equals(other.horarioDeInicio)) { return false; }
		if (horarioDeFin == null) {
			if (other.horarioDeFin != null) { return false; }
		} else if (!horarioDeFin.equals(other.horarioDeFin)) { return false; }
		return true;
	}

	// Fills a fresh instance through copiarA; the no-argument form below uses
	// ModalidadDeCopia.COMPLETA.
	public HoraAcademicaDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final HoraAcademicaDAO resultado = new HoraAcademicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public HoraAcademicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Inherited data first, then this class's fields; the type is duplicated with the same
	// modalidadDeCopia, so the copy gets its own type object.
	public void copiarA(final HoraAcademicaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneTipoDeHoraAcademica()) {
			entidadDuplicada.setTipoDeHoraAcademica(getTipoDeHoraAcademicaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setNombre(getNombre());
		// Going through the setters recomputes the minute values with the current default time
		// zone; the Date instances themselves are shared with the source.
		entidadDuplicada.setHorarioDeInicio(getHorarioDeInicio());
		entidadDuplicada.setHorarioDeFin(getHorarioDeFin());
		entidadDuplicada.setEsPrimerHora(getEsPrimerHora());
	}

	public void copiarA(final HoraAcademicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies inherited metadata and the scalar fields but sets no type, so tipoDeHoraAcademica
	// stays null, and the creation and last-modification users are not carried over.
	public HoraAcademicaDAO clonar() {
		final HoraAcademicaDAO resultado = new HoraAcademicaDAO();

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
		resultado.setNombre(getNombre());
		resultado.setHorarioDeInicio(getHorarioDeInicio());
		resultado.setHorarioDeFin(getHorarioDeFin());
		resultado.setEsPrimerHora(getEsPrimerHora());

		return resultado;
	}

	// Like clonar, but also carries both user fields and points at the same TipoDeHoraAcademicaDAO
	// instance rather than a duplicate.
	public HoraAcademicaDAO clonarDAO() {
		final HoraAcademicaDAO resultado = new HoraAcademicaDAO();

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
		resultado.setTipoDeHoraAcademica(getTipoDeHoraAcademica());
		resultado.setNombre(getNombre());
		resultado.setHorarioDeInicio(getHorarioDeInicio());
		resultado.setHorarioDeFin(getHorarioDeFin());
		resultado.setEsPrimerHora(getEsPrimerHora());

		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Returns null when no name is set.
		return nombre;
	}

	// Orders by start time, then by end time on ties; o must be a HoraAcademicaDAO, both must have
	// horarioDeInicio set, and horarioDeFin too when the starts are equal, or the Date comparison
	// throws NullPointerException.
	@Override
	@Transient
	public int compareTo(final Object o) {
		final HoraAcademicaDAO horaAcademica = (HoraAcademicaDAO) o;
		int orden = getHorarioDeInicio().compareTo(horaAcademica.getHorarioDeInicio());
		if (orden == 0) {
			orden = getHorarioDeFin().compareTo(horaAcademica.getHorarioDeFin());
		}
		return orden;
	}

	@Transient
	public TipoDeHoraAcademicaDAO getTipoDeHoraAcademicaInicializado() {
		// Stores the initializer's result back into the field, so later plain reads return the
		// initialized instance.
		tipoDeHoraAcademica = InicializarEntidadDAO.inicializarTipoDeHoraAcademicaDAO(getTipoDeHoraAcademica());
		return tipoDeHoraAcademica;
	}

	// Creates a blank type when none is set and keeps it on this object, then initializes it as
	// usual.
	@Transient
	public TipoDeHoraAcademicaDAO getTipoDeHoraAcademicaInicializadoOCreado() {
		if (tipoDeHoraAcademica == null) {
			tipoDeHoraAcademica = new TipoDeHoraAcademicaDAO();
		}
		return getTipoDeHoraAcademicaInicializado();
	}

	// Turns a missing name into "" and keeps it; tieneNombre still reports false afterwards.
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	// JPA reads mappings from the getters; this relation, the name and both times are required,
	// while the minute values and the flag may be null.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public TipoDeHoraAcademicaDAO getTipoDeHoraAcademica() {
		return tipoDeHoraAcademica;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getHorarioDeInicio() {
		return horarioDeInicio;
	}

	// Holds whatever setHorarioDeInicio last derived, or the value loaded from the database.
	public Long getHorarioDeInicio_Long() {
		return horarioDeInicio_Long;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getHorarioDeFin() {
		return horarioDeFin;
	}

	public Long getHorarioDeFin_Long() {
		return horarioDeFin_Long;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEsPrimerHora() {
		return esPrimerHora;
	}

	// Re-declared to attach a lazy many-to-many mapping with all operations cascaded to the
	// accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTipoDeHoraAcademica(final TipoDeHoraAcademicaDAO tipoDeHoraAcademica) {
		this.tipoDeHoraAcademica = tipoDeHoraAcademica;
	}

	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}

	public void setHorarioDeInicio(final Date horarioDeInicio) {
		this.horarioDeInicio = horarioDeInicio;
		if (tieneHorarioDeInicio()) {
			// Minutes since the epoch shifted by the zone's raw offset (daylight saving not
			// included), truncated by integer division: a Date 3,600,000 ms after the epoch in a
			// zone one hour ahead gives (3,600,000 + 3,600,000) / 1000 / 60 = 120. A null date
			// clears the minute value.
			setHorarioDeInicio_Long((Long) (((getHorarioDeInicio().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60)));
		} else {
			setHorarioDeInicio_Long(null);
		}
	}

	public void setHorarioDeInicio_Long(final Long horarioDeInicio) {
		this.horarioDeInicio_Long = horarioDeInicio;
	}

	public void setHorarioDeFin(final Date horarioDeFin) {
		this.horarioDeFin = horarioDeFin;
		if (tieneHorarioDeFin()) {
			// Same minute derivation as the start time, and a null date likewise clears it.
			setHorarioDeFin_Long((Long) (((getHorarioDeFin().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60)));
		} else {
			setHorarioDeFin_Long(null);
		}
	}

	public void setHorarioDeFin_Long(final Long horarioDeFin) {
		this.horarioDeFin_Long = horarioDeFin;
	}

	public void setEsPrimerHora(final Boolean esPrimerHora) {
		this.esPrimerHora = esPrimerHora;
	}
}
