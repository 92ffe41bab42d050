/*
 * A mapped superclass whose code, registration date, minute count and employee become columns of
 * each concrete entity that extends it; it has no table of its own. Setting the date also derives
 * fechaDeRegistro_Long, a count of minutes shifted by the default time zone's raw offset, stored
 * beside the Date. Subclasses must supply both duplicar forms and getDescripcionDeClase. copiarA
 * copies the code, date and employee after the base copy.
 */
package na.server.auto.dao.modelo.clases.productos.netFingerPrint;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class PlantillaDeRegistroDeFichadoDePersonaDAO extends EntidadPersistenteDAO {

	private String codigo = null;
	private Date fechaDeRegistro = null;
	private Long fechaDeRegistro_Long = null;
	private EmpleadoDAO empleado = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlantillaDeRegistroDeFichadoDePersonaDAO() {
	}

	/**
	 * Uses the setters rather than plain assignment, so fechaDeRegistro_Long is derived here as
	 * well.
	 */
	public PlantillaDeRegistroDeFichadoDePersonaDAO(EmpleadoDAO empleado, Date fechaDeRegistro) {
		setEmpleado(empleado);
		setFechaDeRegistro(fechaDeRegistro);
	}

	public PlantillaDeRegistroDeFichadoDePersonaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlantillaDeRegistroDeFichadoDePersonaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public abstract PlantillaDeRegistroDeFichadoDePersonaDAO duplicar(ModalidadDeCopia modalidadDeCopia);

	@Override
	public abstract PlantillaDeRegistroDeFichadoDePersonaDAO duplicar();

	/**
	 * The kind of register, as shown to the user.
	 */
	@Transient
	public abstract String getDescripcionDeClase();

	public void copiarA(PlantillaDeRegistroDeFichadoDePersonaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		// Going through the setter recomputes the copy's minute count from the same Date object,
		// which both instances then share. The employee reference is shared too.
		entidadDuplicada.setFechaDeRegistro(getFechaDeRegistro());
		entidadDuplicada.setEmpleado(getEmpleado());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public Date getFechaDeRegistro() {
		return fechaDeRegistro;
	}

	public void setFechaDeRegistro(Date fechaDeRegistro) {
		this.fechaDeRegistro = fechaDeRegistro;
		// Adds the raw offset, which excludes daylight saving, then divides down to whole minutes,
		// truncating toward zero. For example, 3,600,000 ms with offset 0 gives 60, and with an
		// offset of −10,800,000 ms gives −120.
		this.fechaDeRegistro_Long = fechaDeRegistro == null ? null : (fechaDeRegistro.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaDeRegistro_Long() {
		return fechaDeRegistro_Long;
	}

	/**
	 * Sets only the minute count and leaves fechaDeRegistro as it is, so the two values can
	 * disagree.
	 */
	public void setFechaDeRegistro_Long(Long fechaDeRegistro_Long) {
		this.fechaDeRegistro_Long = fechaDeRegistro_Long;
	}

	/**
	 * Lazy many-to-one, so the employee is loaded on first access rather than together with this
	 * record.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public EmpleadoDAO getEmpleado() {
		return empleado;
	}

	public void setEmpleado(EmpleadoDAO empleado) {
		this.empleado = empleado;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
