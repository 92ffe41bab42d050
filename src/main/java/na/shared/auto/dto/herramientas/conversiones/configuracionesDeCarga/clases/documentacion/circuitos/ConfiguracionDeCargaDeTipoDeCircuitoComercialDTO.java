/*
 * Load configuration for a kind of commercial circuit; it declares no relations, so the base-class
 * flag is all it sets.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a kind of commercial circuit: its own attributes.
 */
public class ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	public ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO() {
	}

	public static ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO resultado = new ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	/**
	 * Delegates to generar(true), so a circuit related to another entity comes with its attributes
	 * rather than only its id.
	 */
	public static ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO generarConfiguracionMinima() {
		return generar(true);
	}
}
