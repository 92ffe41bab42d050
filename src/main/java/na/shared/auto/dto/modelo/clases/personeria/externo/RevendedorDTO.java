/*
 * Reseller DTO that extends the potential reseller with email, birth date, preferred distribution
 * point, manager, person type and activity. Display text, ids and equality are inherited, so a
 * reseller shows as its surname and name. The point and the manager have tiene and Inicializado
 * accessors; person type and activity have only a getter, a setter and a tiene check.
 */
package na.shared.auto.dto.modelo.clases.personeria.externo;

import java.util.Date;

import na.shared.auto.dto.modelo.clases.personeria.ActividadDTO;
import na.shared.auto.dto.modelo.clases.personeria.auxiliares.TipoDePersonaDTO;

/**
 * Revendedor: un revendedor potencial que revende, con su punto de distribución preferencial y su gerente.
 */
public class RevendedorDTO extends RevendedorPotencialDTO {

	private static final long serialVersionUID = 1L;

	private String correoElectronico = null;
	private Date fechaDeNacimiento = null;
	private PuntoDeDistribucionDTO puntoDeDistribucionPreferencial = null;
	/**
	 * The manager is itself a RevendedorDTO, so managers can chain. getGerenteInicializado adds
	 * only one empty level per call.
	 */
	private RevendedorDTO gerente = null;
	private TipoDePersonaDTO tipoDePersona = null;
	private ActividadDTO actividad = null;

	public RevendedorDTO() {
	}

	public RevendedorDTO(Long id) {
		super(id);
	}

	public String getCorreoElectronico() {
		return correoElectronico;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	public Date getFechaDeNacimiento() {
		return fechaDeNacimiento;
	}

	public void setFechaDeNacimiento(Date fechaDeNacimiento) {
		this.fechaDeNacimiento = fechaDeNacimiento;
	}

	public PuntoDeDistribucionDTO getPuntoDeDistribucionPreferencial() {
		return puntoDeDistribucionPreferencial;
	}

	public void setPuntoDeDistribucionPreferencial(PuntoDeDistribucionDTO puntoDeDistribucionPreferencial) {
		this.puntoDeDistribucionPreferencial = puntoDeDistribucionPreferencial;
	}

	public boolean tienePuntoDeDistribucionPreferencial() {
		return puntoDeDistribucionPreferencial != null;
	}

	/**
	 * Creates and stores an empty point on the first call, so tienePuntoDeDistribucionPreferencial
	 * returns true afterwards.
	 */
	public PuntoDeDistribucionDTO getPuntoDeDistribucionPreferencialInicializado() {
		if (puntoDeDistribucionPreferencial == null)
			puntoDeDistribucionPreferencial = new PuntoDeDistribucionDTO();
		return puntoDeDistribucionPreferencial;
	}

	public RevendedorDTO getGerente() {
		return gerente;
	}

	public void setGerente(RevendedorDTO gerente) {
		this.gerente = gerente;
	}

	public boolean tieneGerente() {
		return gerente != null;
	}

	/**
	 * The created manager has no id, so until one is set it equals only itself under the inherited
	 * equals.
	 */
	public RevendedorDTO getGerenteInicializado() {
		if (gerente == null)
			gerente = new RevendedorDTO();
		return gerente;
	}

	public TipoDePersonaDTO getTipoDePersona() {
		return tipoDePersona;
	}

	public void setTipoDePersona(TipoDePersonaDTO tipoDePersona) {
		this.tipoDePersona = tipoDePersona;
	}

	/**
	 * There is no initializing getter for this reference, so getTipoDePersona stays null until a
	 * value is set.
	 */
	public boolean tieneTipoDePersona() {
		return tipoDePersona != null;
	}

	public ActividadDTO getActividad() {
		return actividad;
	}

	public void setActividad(ActividadDTO actividad) {
		this.actividad = actividad;
	}

	public boolean tieneActividad() {
		return actividad != null;
	}
}
