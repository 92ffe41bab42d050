/*
 * Holds the columns shared by every history record: title, description, observation, state
 * description, a user, two dates, a template type and an external file summary. As a mapped
 * superclass it has no table of its own; each concrete subclass entity stores these columns in its
 * own table. Each date is kept twice, once as a Date and once as a Long that the date setter
 * derives through aMinutos, so the two stay in step when set that way. Subclasses must supply
 * duplicar, clonar and clonarDAO. They can reuse copiarA to carry the common fields, which are
 * copied by reference.
 */
package na.server.auto.dao.modelo.clases.historico;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.auto.dao.modelo.clases.transporte.externos.ResumenDeArchivoExternoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Atributos comunes de los registros de un historial.
 */
@MappedSuperclass
public abstract class PlantillaDeHistorialDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String titulo = null;
	/**
	 * Both the Date and its Long companion are columns. setFecha fills both, while setFecha_Long
	 * writes only the Long.
	 */
	private Date fecha = null;
	private Long fecha_Long = null;
	/**
	 * Follows the same pairing rule as fecha, with its companion fechaDeReferencia_Long.
	 */
	private Date fechaDeReferencia = null;
	private Long fechaDeReferencia_Long = null;
	private String descripcion = null;
	/**
	 * The three references below are lazy many-to-one links with no cascade, so the entities they
	 * point to must already exist or be saved separately.
	 */
	private UsuarioDAO usuario = null;
	private String observacion = null;
	private String descripcionDeEstado = null;
	private TipoDePlantillaDeHistorialDAO tipoDePlantillaDeHistorial = null;
	private ResumenDeArchivoExternoDAO resumenDeArchivoExterno = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlantillaDeHistorialDAO() {
	}

	public PlantillaDeHistorialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlantillaDeHistorialDAO(Long id) {
		super(id);
	}

	/**
	 * Carga los datos de un registro del historial.
	 */
	@Transient
	protected void inicializar(String titulo, String descripcion, String observacion, String descripcionDeEstado, UsuarioDAO usuario, Date fecha,
			Date fechaDeReferencia) {
		// Goes through the setters instead of assigning fields, so each date also sets its Long
		// companion. The template type and the file summary are not touched here.
		setTitulo(titulo);
		setDescripcion(descripcion);
		setObservacion(observacion);
		setDescripcionDeEstado(descripcionDeEstado);
		setUsuario(usuario);
		setFecha(fecha);
		setFechaDeReferencia(fechaDeReferencia);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public abstract PlantillaDeHistorialDAO duplicar(ModalidadDeCopia modalidadDeCopia);

	@Override
	public PlantillaDeHistorialDAO duplicar() {
		// Resolves to the subclass's duplicar(ModalidadDeCopia), which is abstract here, so the
		// concrete type decides how the instance is built.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PlantillaDeHistorialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited state is copied first. The mode has no further effect in this class, because
		// the fields below are copied the same way in every mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTitulo(getTitulo());
		// The target receives the same Date instance, not a copy, so changing that object later
		// affects both records. The Long companion is recomputed by the setter instead of being
		// copied.
		entidadDuplicada.setFecha(getFecha());
		entidadDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		entidadDuplicada.setDescripcion(getDescripcion());
		// The user, the template type and the external file summary are shared references; no
		// related entity is duplicated.
		entidadDuplicada.setUsuario(getUsuario());
		entidadDuplicada.setObservacion(getObservacion());
		entidadDuplicada.setDescripcionDeEstado(getDescripcionDeEstado());
		entidadDuplicada.setTipoDePlantillaDeHistorial(getTipoDePlantillaDeHistorial());
		entidadDuplicada.setResumenDeArchivoExterno(getResumenDeArchivoExterno());
	}

	public void copiarA(PlantillaDeHistorialDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Declared abstract so each concrete record type must return an instance of its own class.
	 */
	public abstract PlantillaDeHistorialDAO clonar();

	/**
	 * Also left to each subclass; in this class it is declared alongside clonar, and both return
	 * the concrete record type.
	 */
	public abstract PlantillaDeHistorialDAO clonarDAO();

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "titulo")
	public String getTitulo() {
		return titulo;
	}

	@Column(name = "fecha")
	public Date getFecha() {
		return fecha;
	}

	/**
	 * Stored next to fecha in a column of its own, with the value aMinutos derived when setFecha
	 * last ran, or the value given to setFecha_Long.
	 */
	@Column(name = "fecha_long")
	public Long getFecha_Long() {
		return fecha_Long;
	}

	@Column(name = "fechadereferencia")
	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	@Column(name = "fechadereferencia_long")
	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	@Column(name = "descripcion")
	public String getDescripcion() {
		return descripcion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuario() {
		return usuario;
	}

	@Column(name = "observacion")
	public String getObservacion() {
		return observacion;
	}

	@Column(name = "descripciondeestado")
	public String getDescripcionDeEstado() {
		return descripcionDeEstado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDePlantillaDeHistorialDAO getTipoDePlantillaDeHistorial() {
		return tipoDePlantillaDeHistorial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ResumenDeArchivoExternoDAO getResumenDeArchivoExterno() {
		return resumenDeArchivoExterno;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
		// Keeps the Long column derived from the same date; whatever aMinutos returns for a null
		// date is what gets stored.
		this.fecha_Long = aMinutos(fecha);
	}

	public void setFecha_Long(Long fecha_Long) {
		// Changes only the Long column. A later setFecha will overwrite this value with one
		// derived from the date.
		this.fecha_Long = fecha_Long;
	}

	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		// Applies the same derivation as setFecha, so the reference date and its Long column
		// change together.
		this.fechaDeReferencia_Long = aMinutos(fechaDeReferencia);
	}

	public void setFechaDeReferencia_Long(Long fechaDeReferencia_Long) {
		this.fechaDeReferencia_Long = fechaDeReferencia_Long;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setUsuario(UsuarioDAO usuario) {
		this.usuario = usuario;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public void setDescripcionDeEstado(String descripcionDeEstado) {
		this.descripcionDeEstado = descripcionDeEstado;
	}

	public void setTipoDePlantillaDeHistorial(TipoDePlantillaDeHistorialDAO tipoDePlantillaDeHistorial) {
		this.tipoDePlantillaDeHistorial = tipoDePlantillaDeHistorial;
	}

	public void setResumenDeArchivoExterno(ResumenDeArchivoExternoDAO resumenDeArchivoExterno) {
		this.resumenDeArchivoExterno = resumenDeArchivoExterno;
	}
}
