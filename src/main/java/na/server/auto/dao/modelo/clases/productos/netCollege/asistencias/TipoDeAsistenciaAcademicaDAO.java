/*
 * Maps a JPA entity for a kind of attendance: its name, whether it counts as present and/or
 * absent, and how many absences it adds. It has its own table with eight indexes and joined-table
 * inheritance. esPresente and esAusente read the two flags and treat null as false.
 * toStringDetallado and its HTML form render the name with the absence count. Identity depends on
 * persistence state: when both sides are persisted they compare by id, otherwise by the base
 * equality plus nombre. duplicar fills a fresh instance through copiarA, which runs the base copy
 * before copying the four fields of this class.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the tipodeasistenciaacademica table: a kind of attendance record (present, absent, late...) and the absences it counts.
 */
@Entity
@Table(name = "tipodeasistenciaacademica", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94056"), @Index(columnList = "bajalogica", name = "indice_94057"), @Index(columnList = "altalogica_long", name = "indice_94058"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94059"), @Index(columnList = "iduniversal", name = "indice_94060"), @Index(columnList = "id", name = "indice_94061"), @Index(columnList = "iddeservidor", name = "indice_94062"), @Index(columnList = "id, iddeservidor", name = "indice_94063") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeAsistenciaAcademicaDAO extends EntidadPersistenteDAO {

	private String nombre = null;
	private Boolean presente = null;
	private Boolean ausente = null;
	// A primitive double, so it is never null and starts at 0.
	private double cantidadDeFaltasAComputar = 0;

	public TipoDeAsistenciaAcademicaDAO() {
		super();
	}

	public TipoDeAsistenciaAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeAsistenciaAcademicaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no condition of its own, so the result is exactly the base class answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Transient
	public boolean esPresente() {
		// Unboxes only after the null check, so an unset presente yields false instead of throwing
		// NullPointerException.
		return presente != null && presente;
	}

	@Transient
	public boolean esAusente() {
		return ausente != null && ausente;
	}

	@Transient
	public String toStringDetallado() {
		// A null nombre prints as "null". With nombre "Tarde" and a count of 1 the result is
		// "Tarde (1.0 faltas)", because a double always prints with a decimal part.
		return nombre + " (" + cantidadDeFaltasAComputar + " faltas)";
	}

	@Transient
	public String toStringDetalladoEnHTML() {
		return "<b>" + nombre + "</b> (" + cantidadDeFaltasAComputar + " faltas)";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// nombre enters the hash only while estaPersistido is false, so the value depends on the
		// persistence state at the time of the call.
		if (!this.estaPersistido()) {
			result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		}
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
		// The cast below runs only after equalsPorClass has accepted obj.
		if (!equalsPorClass(obj)) {
			return false;
		}
		TipoDeAsistenciaAcademicaDAO other = (TipoDeAsistenciaAcademicaDAO) obj;
		// When both sides are persisted, the id alone decides, and nombre and the base equality
		// are not consulted.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		// Reached when at least one side is not persisted. Then the base equality and an equal
		// nombre are both required, and two null names count as equal.
		if (!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeAsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The target starts from the no-argument constructor, so any state it gets comes from
		// copiarA.
		TipoDeAsistenciaAcademicaDAO resultado = new TipoDeAsistenciaAcademicaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeAsistenciaAcademicaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeAsistenciaAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Base state is copied first, then the four fields of this class. The mode reaches only
		// the base copy, and these four fields are copied whatever mode is given.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setPresente(getPresente());
		entidadDuplicada.setAusente(getAusente());
		entidadDuplicada.setCantidadDeFaltasAComputar(getCantidadDeFaltasAComputar());
	}

	public void copiarA(TipoDeAsistenciaAcademicaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@Transient
	public String toString() {
		// Returns the bare name, which is null when it was never set.
		return nombre;
	}

	public String getNombre() {
		return nombre;
	}

	public Boolean getPresente() {
		return presente;
	}

	public Boolean getAusente() {
		return ausente;
	}

	public double getCantidadDeFaltasAComputar() {
		return cantidadDeFaltasAComputar;
	}

	// Redeclares the inherited list as a lazy many-to-many association. The list loads on first
	// read, and cascade ALL carries every entity operation on this record to the linked accounting
	// configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setPresente(Boolean presente) {
		this.presente = presente;
	}

	public void setAusente(Boolean ausente) {
		this.ausente = ausente;
	}

	public void setCantidadDeFaltasAComputar(double cantidadDeFaltasAComputar) {
		this.cantidadDeFaltasAComputar = cantidadDeFaltasAComputar;
	}
}
