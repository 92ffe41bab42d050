/*
 * Builds load configurations for a reseller type. generar creates a fresh instance and sets the
 * inherited campoPorEntidad flag from its argument, and generarConfiguracionMinima delegates to
 * generar with true.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a kind of reseller: its own attributes.
 */
public class ConfiguracionDeCargaDeTipoDeRevendedorDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	public ConfiguracionDeCargaDeTipoDeRevendedorDTO() {
	}

	/**
	 * Each call returns a new instance, and nothing is cached or shared between callers.
	 */
	public static ConfiguracionDeCargaDeTipoDeRevendedorDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeTipoDeRevendedorDTO resultado = new ConfiguracionDeCargaDeTipoDeRevendedorDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	public static ConfiguracionDeCargaDeTipoDeRevendedorDTO generarConfiguracionMinima() {
		return generar(true);
	}
}
