/*
 * Holds the address fields shared by concrete address entities. As a mapped superclass it has no
 * table of its own, and each subclass's table receives these columns and foreign keys. The
 * mappings sit on the getters, so the provider reads and writes state through the getter and
 * setter pairs. duplicar is a template: a subclass supplies the blank instance through
 * getInstanciaParaDuplicar, and copiarA fills it with the inherited state and then every address
 * field. clonar and clonarDAO are left for subclasses.
 */
package na.server.auto.dao.modelo.clases.geografia;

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
import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Atributos comunes de los domicilios; cada subclase da la instancia que duplicar completa.
 */
@MappedSuperclass
public abstract class PlantillaDeDomicilioDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;
	private String calle = null;
	/**
	 * altura is numeric while alturaEnTexto is a separate text field; copiarA copies both
	 * independently, and nothing here keeps them consistent.
	 */
	private Double altura = null;
	private String alturaEnTexto = null;
	private String torre = null;
	private String piso = null;
	private String departamento = null;
	private String unidadFuncional = null;
	private String codigoPostal = null;
	/**
	 * Not owned: copiarA hands the same LocalidadDAO reference to the duplicate, and
	 * tieneLocalidad reports whether it is set.
	 */
	private LocalidadDAO localidad = null;
	private String entreCalles = null;
	private String partido = null;
	private String zonaOBarrio = null;
	private String observaciones = null;
	private GeoCodificacionDAO geoCodificacion = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlantillaDeDomicilioDAO() {
	}

	public PlantillaDeDomicilioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlantillaDeDomicilioDAO(Long id) {
		super(id);
	}

	/**
	 * Nueva instancia de la clase concreta, sobre la que duplicar copia los atributos.
	 */
	@Transient
	protected abstract PlantillaDeDomicilioDAO getInstanciaParaDuplicar();

	/**
	 * Checks only for a non-null reference through the getter, so an unloaded lazy proxy would
	 * count as present without any of its data being read.
	 */
	public boolean tieneLocalidad() {
		return getLocalidad() != null;
	}

	@Override
	public PlantillaDeDomicilioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The concrete class comes from the subclass, so this method serves every subclass without
		// being redeclared. A null from getInstanciaParaDuplicar makes copiarA throw a
		// NullPointerException no later than the first address setter.
		PlantillaDeDomicilioDAO resultado = getInstanciaParaDuplicar();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(PlantillaDeDomicilioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited state goes first. The fifteen address fields below are then copied the same
		// way for every modalidadDeCopia, because the mode only reaches the superclass.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setCalle(getCalle());
		entidadDuplicada.setAltura(getAltura());
		entidadDuplicada.setAlturaEnTexto(getAlturaEnTexto());
		entidadDuplicada.setTorre(getTorre());
		entidadDuplicada.setPiso(getPiso());
		entidadDuplicada.setDepartamento(getDepartamento());
		entidadDuplicada.setUnidadFuncional(getUnidadFuncional());
		entidadDuplicada.setCodigoPostal(getCodigoPostal());
		// Shares the LocalidadDAO with the source rather than duplicating it; the same holds for
		// the GeoCodificacionDAO below.
		entidadDuplicada.setLocalidad(getLocalidad());
		entidadDuplicada.setEntreCalles(getEntreCalles());
		entidadDuplicada.setPartido(getPartido());
		entidadDuplicada.setZonaOBarrio(getZonaOBarrio());
		entidadDuplicada.setObservaciones(getObservaciones());
		entidadDuplicada.setGeoCodificacion(getGeoCodificacion());
	}

	/**
	 * Copies with ModalidadDeCopia.COMPLETA into the given entity; this instance is only read.
	 */
	public void copiarA(PlantillaDeDomicilioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Left abstract; each concrete subclass must implement it along with clonarDAO and
	 * getInstanciaParaDuplicar.
	 */
	public abstract PlantillaDeDomicilioDAO clonar();

	public abstract PlantillaDeDomicilioDAO clonarDAO();

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "nombre")
	public String getNombre() {
		return nombre;
	}

	@Column(name = "calle")
	public String getCalle() {
		return calle;
	}

	/**
	 * Double allows null, which copiarA passes on unchanged; this class enforces no range.
	 */
	@Column(name = "altura")
	public Double getAltura() {
		return altura;
	}

	@Column(name = "alturaentexto")
	public String getAlturaEnTexto() {
		return alturaEnTexto;
	}

	@Column(name = "torre")
	public String getTorre() {
		return torre;
	}

	@Column(name = "piso")
	public String getPiso() {
		return piso;
	}

	@Column(name = "departamento")
	public String getDepartamento() {
		return departamento;
	}

	@Column(name = "unidadfuncional")
	public String getUnidadFuncional() {
		return unidadFuncional;
	}

	@Column(name = "codigopostal")
	public String getCodigoPostal() {
		return codigoPostal;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public LocalidadDAO getLocalidad() {
		return localidad;
	}

	@Column(name = "entrecalles")
	public String getEntreCalles() {
		return entreCalles;
	}

	@Column(name = "partido")
	public String getPartido() {
		return partido;
	}

	@Column(name = "zonaobarrio")
	public String getZonaOBarrio() {
		return zonaOBarrio;
	}

	@Column(name = "observaciones")
	public String getObservaciones() {
		return observaciones;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public GeoCodificacionDAO getGeoCodificacion() {
		return geoCodificacion;
	}

	/**
	 * The body only delegates; the override puts a lazy, fully cascading many-to-many mapping on
	 * the inherited configurations for each subclass table.
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Setters store the value as given with no validation; the provider also calls them when
	 * loading, because the mappings sit on the getters.
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public void setAltura(Double altura) {
		this.altura = altura;
	}

	public void setAlturaEnTexto(String alturaEnTexto) {
		this.alturaEnTexto = alturaEnTexto;
	}

	public void setTorre(String torre) {
		this.torre = torre;
	}

	public void setPiso(String piso) {
		this.piso = piso;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public void setUnidadFuncional(String unidadFuncional) {
		this.unidadFuncional = unidadFuncional;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public void setLocalidad(LocalidadDAO localidad) {
		this.localidad = localidad;
	}

	public void setEntreCalles(String entreCalles) {
		this.entreCalles = entreCalles;
	}

	public void setPartido(String partido) {
		this.partido = partido;
	}

	public void setZonaOBarrio(String zonaOBarrio) {
		this.zonaOBarrio = zonaOBarrio;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public void setGeoCodificacion(GeoCodificacionDAO geoCodificacion) {
		this.geoCodificacion = geoCodificacion;
	}
}
