/*
 * Persistent entity that links one academic hour to one day, both required lazy many-to-one
 * references mapped on the getters of a joined-inheritance table. Equality and hashing use the
 * inherited id once persisted and otherwise the pair of references, read through initializing
 * getters that replace the stored objects. Ordering is textual: toString joins the day and the
 * hour's text, and compareTo compares those strings without accents. duplicar and copiarA
 * deep-copy both references, clonarDAO shares them, and clonar copies only inherited metadata.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.horarios;

import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.tiempo.DiaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Objeto que asocia una hora académica a un día
 */

@Entity
@Table(name = "horarioacademico", indexes = { @Index(columnList = "horaacademica_id", name = "indice_7852"), @Index(columnList = "dia_id", name = "indice_7853"), @Index(columnList = "bajalogica_long",
		name = "indice_7854"), @Index(columnList = "bajalogica", name = "indice_7855"), @Index(columnList = "altalogica_long", name = "indice_7856"), @Index(columnList = "fechadeultimamodificacion_long",
				name = "indice_7857"), @Index(columnList = "iduniversal", name = "indice_7858"),
	@Index(columnList = "id", name = "indice_7860"), @Index(columnList = "iddeservidor", name = "indice_7861"), @Index(columnList = "id, iddeservidor", name = "indice_7862") })
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class HorarioAcademicoDAO
		extends
			EntidadPersistenteDAO {
	// Both references load lazily; code that needs their contents uses the Inicializado getters,
	// which store the initialized objects back here.
	private HoraAcademicaDAO	horaAcademica	= null;
	private DiaDAO				dia				= null;

	public HorarioAcademicoDAO () {
		super();
	}

	public HorarioAcademicoDAO (final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public HorarioAcademicoDAO (final Long id) {
		super(id);
	}

	// Returns exactly the inherited result.
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	public boolean tieneHoraAcademica() {
		return horaAcademica != null;
	}

	public boolean tieneDia() {
		return dia != null;
	}

	// Compares the toString texts after CaracteresUtilesDTO.desacentuar, so ordering is
	// alphabetical by day text and then hour name, not by time; obj may be of any class since only
	// its toString is used. With texts "X Primera" and "X Segunda" the hour names decide. A null
	// argument gives 1, placing this object after null.
	@Override
	public int compareTo(final Object obj) {
		if (obj != null) { return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }
		return 1;
	}

	// Persisted objects hash by the inherited value only; otherwise hour and day are mixed in with
	// multiplier 31, matching equals.
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = (prime * result) + ((horaAcademica == null) ? 0 : horaAcademica.hashCode());
		result = (prime * result) + ((dia == null) ? 0 : dia.hashCode());
		return result;
	}

	public boolean equals(final Object obj) {
		if (this == obj) { return true; }
		if (obj == null) { return false; }
		if (!equalsPorClass(obj)) { return false; }
		final HorarioAcademicoDAO other = (HorarioAcademicoDAO) obj;
		// Two persisted objects are equal by id alone; otherwise the inherited checks pass first,
		// then hour and day must match, each read through its initializing getter on both sides.
		if (estaPersistido() && other.estaPersistido()) { return igualPorId(other); }
		if (!super.equals(obj)) { return false; }
		if (horaAcademica == null) {
			if (other.horaAcademica != null) { return false; }
		} else if (!getHoraAcademicaInicializado().equals(other.getHoraAcademicaInicializado())) { return false; }
		if (dia == null) {
			if (other.dia != null) { return false; }
		} else if (!getDiaInicializado().equals(other.getDiaInicializado())) { return false; }
		return true;
	}

	public HorarioAcademicoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final HorarioAcademicoDAO resultado = new HorarioAcademicoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public HorarioAcademicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Inherited data first, then hour and day are each duplicated with the same modalidadDeCopia;
	// the hour's copy also duplicates its own type, so the copy holds new hour, day and type
	// objects.
	public void copiarA(final HorarioAcademicoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneHoraAcademica()) {
			entidadDuplicada.setHoraAcademica(getHoraAcademicaInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneDia()) {
			entidadDuplicada.setDia(getDiaInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(final HorarioAcademicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies inherited metadata only: hour, day and both user fields stay unset.
	public HorarioAcademicoDAO clonar() {
		final HorarioAcademicoDAO resultado = new HorarioAcademicoDAO();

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

		return resultado;
	}

	// Carries the user fields too and points at the same hour and day objects rather than
	// duplicates.
	public HorarioAcademicoDAO clonarDAO() {
		final HorarioAcademicoDAO resultado = new HorarioAcademicoDAO();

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
		resultado.setHoraAcademica(getHoraAcademica());
		resultado.setDia(getDia());

		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// String concatenation prints "null" for a missing part; the hour contributes its name.
		return dia + " " + horaAcademica;
	}

	@Transient
	public HoraAcademicaDAO getHoraAcademicaInicializado() {
		// Stores the initializer's result back into the field, so later reads, including those in
		// equals and copiarA, see the initialized instance.
		horaAcademica = InicializarEntidadDAO.inicializarHoraAcademicaDAO(getHoraAcademica());
		return horaAcademica;
	}

	// Creates a blank hour when none is set and keeps it, then initializes it;
	// getDiaInicializadoOCreado does the same for the day.
	@Transient
	public HoraAcademicaDAO getHoraAcademicaInicializadoOCreado() {
		if (horaAcademica == null) {
			horaAcademica = new HoraAcademicaDAO();
		}
		return getHoraAcademicaInicializado();
	}

	@Transient
	public DiaDAO getDiaInicializado() {
		dia = InicializarEntidadDAO.inicializarDiaDAO(getDia());
		return dia;
	}

	@Transient
	public DiaDAO getDiaInicializadoOCreado() {
		if (dia == null) {
			dia = new DiaDAO();
		}
		return getDiaInicializado();
	}

	// Both relations are required (not null, non-optional) and fetched lazily.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public HoraAcademicaDAO getHoraAcademica() {
		return horaAcademica;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public DiaDAO getDia() {
		return dia;
	}

	// Re-declared to attach a lazy many-to-many mapping cascading all operations to the accounting
	// configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setHoraAcademica(final HoraAcademicaDAO horaAcademica) {
		this.horaAcademica = horaAcademica;
	}

	public void setDia(final DiaDAO dia) {
		this.dia = dia;
	}
}
