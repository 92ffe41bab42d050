/*
 * Builds load configurations for a potential reseller. generar creates a fresh instance and sets
 * the inherited campoPorEntidad flag from its argument, and generarConfiguracionMinima delegates
 * to generar with true.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a potential reseller: its own attributes.
 */
public class ConfiguracionDeCargaDeRevendedorPotencialDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	public ConfiguracionDeCargaDeRevendedorPotencialDTO() {
	}

	/**
	 * Each call returns a new instance, and nothing is cached or shared between callers.
	 */
	public static ConfiguracionDeCargaDeRevendedorPotencialDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeRevendedorPotencialDTO resultado = new ConfiguracionDeCargaDeRevendedorPotencialDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	public static ConfiguracionDeCargaDeRevendedorPotencialDTO generarConfiguracionMinima() {
		return generar(true);
	}
}
