/*
 * Persists an academic period that ties a period type to a school cycle over a start and end date,
 * with equality, hashing, ordering and copying rules for use inside the wider persistence model.
 * Each date setter also computes a minute-count column, which the table indexes for range queries.
 * Relations are read lazily, so the code that needs their contents first passes them through the
 * initializer helpers, which also replace the held reference. Equality switches from id-based to
 * field-based depending on whether both instances are already persisted. Copying comes in three
 * strengths: the duplicar methods deep-copy relations, clonarDAO shares them, and clonar omits
 * them.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.academico;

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
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Mapped as its own table joined to the superclass table; the index list covers the two foreign
 * keys, both minute columns and the inherited audit and id columns, including a composite on id
 * and server id.
 */
@Entity
@Table(name = "periododeciclolectivoacademico", indexes = { @Index(columnList = "tipodeperiodoacademico_id", name = "indice_7357"),
		@Index(columnList = "ciclolectivoacademico_id", name = "indice_7358"), @Index(columnList = "fechadesde_long", name = "indice_7359"),
		@Index(columnList = "fechahasta_long", name = "indice_7360"), @Index(columnList = "bajalogica_long", name = "indice_7361"),
		@Index(columnList = "bajalogica", name = "indice_7362"), @Index(columnList = "altalogica_long", name = "indice_7363"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_7364"), @Index(columnList = "iduniversal", name = "indice_7365"),
		@Index(columnList = "id", name = "indice_7367"), @Index(columnList = "iddeservidor", name = "indice_7368"),
		@Index(columnList = "id, iddeservidor", name = "indice_7369") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoDeCicloLectivoAcademicoDAO extends EntidadPersistenteDAO {

	/*--------------------------------
	 * SERIALIZACIÓN
	 --------------------------------*/

	private TipoDePeriodoAcademicoDAO tipoDePeriodoAcademico = null;

	// Required by the mapping on its getter, yet null until set; toString and toStringCorto need
	// it and the period type to be non-null.
	private CicloLectivoAcademicoDAO cicloLectivoAcademico = null;

	private Date fechaDesde = null;

	// Starts null because fechaDesde is still null when this initializer runs; setFechaDesde keeps
	// it in step afterwards.
	private Long fechaDesde_Long = fechaDesde != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;

	private Date fechaHasta = null;

	// Starts null for the same reason; setFechaHasta keeps it in step with fechaHasta.
	private Long fechaHasta_Long = fechaHasta != null ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;

	/*--------------------------------
	 * CONSTRUCTORES
	 --------------------------------*/
	public PeriodoDeCicloLectivoAcademicoDAO() {
		super();
	}

	public PeriodoDeCicloLectivoAcademicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PeriodoDeCicloLectivoAcademicoDAO(Long id) {
		super(id);
	}

	/*------------------------------------
	 * ASSERTS
	 ------------------------------------*/
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/* ------------------------------------
	 * CONSULTORES
	 ------------------------------------*/
	public boolean tieneTipoDePeriodoAcademico() {
		return tipoDePeriodoAcademico != null;
	}

	public boolean tieneCicloLectivoAcademico() {
		return cicloLectivoAcademico != null;
	}

	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	}

	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	}

	/*------------------------------------
	 * COMPARACIÓN
	 ------------------------------------*/
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Orders by the accent-stripped toString of both sides, so the sort is textual (type
			// name, then cycle text), not by date; this inherits toString's need for both
			// relations to be set.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}

		// A null argument sorts this instance after it.
		return 1;
	}

	/*------------------------------------
	 * HASH CODE Y EQUALS
	 ------------------------------------*/
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Persisted instances are equal by id alone, so they hash by the superclass hash alone.
		if (this.estaPersistido()) {
			return result;
		}
		// Otherwise mixes in field hashes in addition to the superclass hash, so changing a relation
		// or date changes the hash. Re-key any hash-based collection afterwards.
		result = prime * result + ((this.tipoDePeriodoAcademico == null) ? 0 : this.tipoDePeriodoAcademico.hashCode());
		result = prime * result + ((this.cicloLectivoAcademico == null) ? 0 : this.cicloLectivoAcademico.hashCode());
		result = prime * result + ((this.fechaDesde == null) ? 0 : this.fechaDesde.hashCode());
		result = prime * result + ((this.fechaHasta == null) ? 0 : this.fechaHasta.hashCode());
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
		if (!this.equalsPorClass(obj)) {
			return false;
		}
		PeriodoDeCicloLectivoAcademicoDAO other = (PeriodoDeCicloLectivoAcademicoDAO) obj;

		// Two persisted instances compare by id alone, matching the id-only hash above.
		if (this.estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}

		// In any other case the superclass fields must match before this class's own fields are
		// checked.
		if (!super.equals(obj)) {
			return false;
		}
		if (this.tipoDePeriodoAcademico == null) {
			if (other.tipoDePeriodoAcademico != null) {
				return false;
			}
		} else if (!this.getTipoDePeriodoAcademicoInicializado().equals(other.getTipoDePeriodoAcademicoInicializado())) {
			return false;
		}
		if (this.cicloLectivoAcademico == null) {
			if (other.cicloLectivoAcademico != null) {
				return false;
			}
		} else if (!this.getCicloLectivoAcademicoInicializado().equals(other.getCicloLectivoAcademicoInicializado())) {
			return false;
		}
		if (this.fechaDesde == null) {
			if (other.fechaDesde != null) {
				return false;
			}
		} else if (!this.fechaDesde.equals(other.fechaDesde)) {
			return false;
		}
		if (this.fechaHasta == null) {
			if (other.fechaHasta != null) {
				return false;
			}
		} else if (!this.fechaHasta.equals(other.fechaHasta)) {
			return false;
		}
		return true;
	}

	/*------------------------------------
	 * PROROTIPOS
	 -----------------------------------*/

	@Override
	public PeriodoDeCicloLectivoAcademicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// A fresh, unsaved instance; identity and metadata come only from what the superclass
		// copiarA transfers.
		PeriodoDeCicloLectivoAcademicoDAO resultado = new PeriodoDeCicloLectivoAcademicoDAO();

		// Delegates all field transfer so duplicar and copiarA share one copying path.
		this.copiarA(resultado, modalidadDeCopia);

		return resultado;

	}

	@Override
	public PeriodoDeCicloLectivoAcademicoDAO duplicar() {
		// Full copy mode is the default when none is given.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PeriodoDeCicloLectivoAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass state is copied first so the relations and dates set below are layered on top
		// of it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if (this.tieneTipoDePeriodoAcademico()) {
			// The relation is itself duplicated with the same mode, so the copy gets its own
			// instance rather than sharing this one's.
			entidadDuplicada.setTipoDePeriodoAcademico(this.getTipoDePeriodoAcademicoInicializado().duplicar(modalidadDeCopia));
		}
		if (this.tieneCicloLectivoAcademico()) {
			entidadDuplicada.setCicloLectivoAcademico(this.getCicloLectivoAcademicoInicializado().duplicar(modalidadDeCopia));
		}
		// The dates are passed by reference, so source and copy hold the same Date objects, and
		// the setters recompute the minute columns on the copy.
		entidadDuplicada.setFechaDesde(this.getFechaDesde());
		entidadDuplicada.setFechaHasta(this.getFechaHasta());
	}

	public void copiarA(PeriodoDeCicloLectivoAcademicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public PeriodoDeCicloLectivoAcademicoDAO clonar() {
		// Copies audit, security and search metadata plus the two dates, but neither relation nor
		// any user field, and sets no id, so the result is unsaved.
		PeriodoDeCicloLectivoAcademicoDAO resultado = new PeriodoDeCicloLectivoAcademicoDAO();

		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());

		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());

		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());

		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());

		resultado.setUsoInterno(this.getUsoInterno());

		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());

		return resultado;
	}

	// Like clonar but also copies the creating and last-modifying user and both relations; the
	// relations are shared references, not duplicates.
	public PeriodoDeCicloLectivoAcademicoDAO clonarDAO() {
		PeriodoDeCicloLectivoAcademicoDAO resultado = new PeriodoDeCicloLectivoAcademicoDAO();

		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());

		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());

		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());

		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());

		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());

		resultado.setUsoInterno(this.getUsoInterno());

		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		resultado.setTipoDePeriodoAcademico(this.getTipoDePeriodoAcademico());
		resultado.setCicloLectivoAcademico(this.getCicloLectivoAcademico());
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());

		return resultado;
	}

	/*------------------------------------
	 * TO STRING
	 ------------------------------------*/
	@Override
	@Transient
	public String toString() {
		// Builds the text from the type's name and the cycle's own text; a null relation here
		// throws a NullPointerException.
		return tipoDePeriodoAcademico.getNombre() + " " + cicloLectivoAcademico.toString();
	}

	@Override
	@Transient
	public String toStringCorto() {
		// Only the type's abbreviation, so periods of the same type in different cycles give equal
		// short text.
		return tipoDePeriodoAcademico.getAbreviatura();
	}

	/* ------------------------------------
	 * DESSERIALIZACION
	 ------------------------------------*/
	@Transient
	public TipoDePeriodoAcademicoDAO getTipoDePeriodoAcademicoInicializado() {
		// Replaces the held reference with the helper's result, so later reads of the field see
		// the initialized entity.
		tipoDePeriodoAcademico = InicializarEntidadDAO.inicializarTipoDePeriodoAcademicoDAO(this.getTipoDePeriodoAcademico());
		return tipoDePeriodoAcademico;
	}

	@Transient
	public TipoDePeriodoAcademicoDAO getTipoDePeriodoAcademicoInicializadoOCreado() {

		// A blank type is created only when none is set, so callers get a non-null target to fill
		// in; it is not saved by this call.
		if (tipoDePeriodoAcademico == null) {
			tipoDePeriodoAcademico = new TipoDePeriodoAcademicoDAO();
		}

		return getTipoDePeriodoAcademicoInicializado();
	}

	@Transient
	public CicloLectivoAcademicoDAO getCicloLectivoAcademicoInicializado() {
		// Same side effect as the type initializer: the field is overwritten with the helper's
		// result.
		cicloLectivoAcademico = InicializarEntidadDAO.inicializarCicloLectivoAcademicoDAO(this.getCicloLectivoAcademico());
		return cicloLectivoAcademico;
	}

	@Transient
	public CicloLectivoAcademicoDAO getCicloLectivoAcademicoInicializadoOCreado() {

		// Creates an empty cycle only when the field is null, then passes it through the
		// initializer.
		if (cicloLectivoAcademico == null) {
			cicloLectivoAcademico = new CicloLectivoAcademicoDAO();
		}

		return getCicloLectivoAcademicoInicializado();
	}

	// Property access: JPA reads mappings from getters, and this one makes the type a required,
	// lazily fetched foreign key.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public TipoDePeriodoAcademicoDAO getTipoDePeriodoAcademico() {
		return tipoDePeriodoAcademico;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public CicloLectivoAcademicoDAO getCicloLectivoAcademico() {
		return cicloLectivoAcademico;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}

	// Not annotated, so under property access it maps to the default column this table indexes;
	// the value is minutes since the epoch shifted by the zone's raw offset.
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

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach a lazy many-to-many mapping that cascades every operation to
		// the account configurations; the list itself comes from the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}

	/* ------------------------------------
	 * SERIALIZACIÓN
	 ------------------------------------*/
	public void setTipoDePeriodoAcademico(TipoDePeriodoAcademicoDAO tipoDePeriodoAcademico) {
		this.tipoDePeriodoAcademico = tipoDePeriodoAcademico;
	}

	public void setCicloLectivoAcademico(CicloLectivoAcademicoDAO cicloLectivoAcademico) {
		this.cicloLectivoAcademico = cicloLectivoAcademico;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;

		if (tieneFechaDesde()) {
			// Example: getTime 120000 ms in a zone with raw offset 0 gives 120000/1000/60 = 2;
			// with offset -10800000 ms the same instant gives (120000 - 10800000)/1000/60 = -178.
			// The raw offset ignores daylight saving and uses the JVM default zone at call time.
			setFechaDesde_Long((this.getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			// Clearing the date also clears the minute column so the two never disagree.
			setFechaDesde_Long(null);
		}

	}

	// Writes the column alone, leaving fechaDesde unchanged; JPA also calls it when loading a row.
	public void setFechaDesde_Long(Long fechaDesde) {
		this.fechaDesde_Long = fechaDesde;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;

		if (tieneFechaHasta()) {
			// Same minute conversion as the start date, in the JVM's current default zone.
			setFechaHasta_Long((this.getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaHasta_Long(null);
		}

	}

	// Sets only the minute column, without touching fechaHasta.
	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
	}

}
