package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a reseller: its own attributes (with the names of its kind of person and its activity),
 * its preferred point of distribution and its manager.
 */
public class ConfiguracionDeCargaDeRevendedorDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private ConfiguracionDeCargaDePuntoDeDistribucionDTO puntoDeDistribucionPreferencial = null;
	private ConfiguracionDeCargaDeRevendedorDTO gerente = null;

	public ConfiguracionDeCargaDeRevendedorDTO() {
	}

	public static ConfiguracionDeCargaDeRevendedorDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeRevendedorDTO resultado = new ConfiguracionDeCargaDeRevendedorDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	public static ConfiguracionDeCargaDeRevendedorDTO generarConfiguracionMinima() {
		return generar(true);
	}

	/**
	 * The rows of the result panel: the preferred point of distribution and the manager as entities (their columns).
	 */
	public static ConfiguracionDeCargaDeRevendedorDTO generarConfiguracionDelPanelDeResultado() {
		ConfiguracionDeCargaDeRevendedorDTO resultado = generarConfiguracionMinima();
		resultado.setPuntoDeDistribucionPreferencial(ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionMinima());
		resultado.setGerente(generarConfiguracionMinima());
		return resultado;
	}

	public ConfiguracionDeCargaDePuntoDeDistribucionDTO getPuntoDeDistribucionPreferencial() {
		return puntoDeDistribucionPreferencial;
	}

	public void setPuntoDeDistribucionPreferencial(ConfiguracionDeCargaDePuntoDeDistribucionDTO puntoDeDistribucionPreferencial) {
		this.puntoDeDistribucionPreferencial = puntoDeDistribucionPreferencial;
	}

	public ConfiguracionDeCargaDeRevendedorDTO getGerente() {
		return gerente;
	}

	public void setGerente(ConfiguracionDeCargaDeRevendedorDTO gerente) {
		this.gerente = gerente;
	}
}
