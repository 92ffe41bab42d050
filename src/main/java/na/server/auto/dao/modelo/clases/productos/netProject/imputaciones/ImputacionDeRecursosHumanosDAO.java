/*
 * Stores, on top of the persistent-entity base, a link to one employee, a reference date with a
 * derived minute value, a unit quantity and two text notes. duplicar makes a fresh instance of
 * this type and fills it through copiarA; both the no-argument duplicar and the one-argument
 * copiarA default to COMPLETA mode. setFechaDeReferencia keeps the minute value in step through
 * the inherited aMinutos, and the table indexes empleado_id and fechadereferencia_long besides the
 * base columns.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.imputaciones;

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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the imputacionderecursoshumanos table: the charge of an employee's work, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "imputacionderecursoshumanos", indexes = { @Index(columnList = "empleado_id", name = "indice_94206"), @Index(columnList = "fechadereferencia_long", name = "indice_94207"), @Index(columnList = "bajalogica_long", name = "indice_94208"), @Index(columnList = "bajalogica", name = "indice_94209"), @Index(columnList = "altalogica_long", name = "indice_94210"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94211"), @Index(columnList = "iduniversal", name = "indice_94212"), @Index(columnList = "id", name = "indice_94213"), @Index(columnList = "iddeservidor", name = "indice_94214"), @Index(columnList = "id, iddeservidor", name = "indice_94215") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeRecursosHumanosDAO extends EntidadPersistenteDAO {

	private EmpleadoDAO empleado = null;
	private Date fechaDeReferencia = null;
	private Long fechaDeReferencia_Long = null;
	// Primitive, so unlike the other fields it can never be null and a new instance starts at 0.
	private double cantidadDeUnidades = 0;
	private String novedadLaboral = null;
	private String observacion = null;

	public ImputacionDeRecursosHumanosDAO() {
		super();
	}

	public ImputacionDeRecursosHumanosDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeRecursosHumanosDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Returns the inherited check's answer unchanged; this entity adds no cascade condition of
		// its own.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public ImputacionDeRecursosHumanosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built as this exact type so the copy keeps its class; copiarA then fills it by the given
		// mode.
		ImputacionDeRecursosHumanosDAO resultado = new ImputacionDeRecursosHumanosDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImputacionDeRecursosHumanosDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies the employee reference itself, so original and copy point to the same EmpleadoDAO.
	// The date goes through its setter, so the copy's minute value is recomputed by aMinutos
	// rather than copied.
	public void copiarA(ImputacionDeRecursosHumanosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setEmpleado(getEmpleado());
		entidadDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		entidadDuplicada.setCantidadDeUnidades(getCantidadDeUnidades());
		entidadDuplicada.setNovedadLaboral(getNovedadLaboral());
		entidadDuplicada.setObservacion(getObservacion());
	}

	public void copiarA(ImputacionDeRecursosHumanosDAO entidadDuplicada) {
		// Shorthand that always copies in COMPLETA mode.
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Lazy foreign key stored in empleado_id, the column the table's first index covers.
	@ManyToOne(fetch = FetchType.LAZY)
	public EmpleadoDAO getEmpleado() {
		return empleado;
	}

	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	public double getCantidadDeUnidades() {
		return cantidadDeUnidades;
	}

	// Mapped as a text column, so this note is not bound to the default length of 255 that the
	// unannotated observacion column gets.
	@Column(columnDefinition = "text")
	public String getNovedadLaboral() {
		return novedadLaboral;
	}

	public String getObservacion() {
		return observacion;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setEmpleado(EmpleadoDAO empleado) {
		this.empleado = empleado;
	}

	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		// Both values change together, so a null date also clears the minute value, as far as
		// aMinutos returns null for null.
		this.fechaDeReferencia_Long = aMinutos(fechaDeReferencia);
	}

	public void setFechaDeReferencia_Long(Long fechaDeReferencia_Long) {
		// Sets only the minute value and leaves fechaDeReferencia as it is, so the two can
		// disagree afterwards.
		this.fechaDeReferencia_Long = fechaDeReferencia_Long;
	}

	public void setCantidadDeUnidades(double cantidadDeUnidades) {
		this.cantidadDeUnidades = cantidadDeUnidades;
	}

	public void setNovedadLaboral(String novedadLaboral) {
		this.novedadLaboral = novedadLaboral;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}
}
