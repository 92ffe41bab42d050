/*
 * Load configuration for a ledger account, with no relations of its own; only the campoPorEntidad
 * flag from the base class varies.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a ledger account: its own attributes.
 */
public class ConfiguracionDeCargaDeCuentaContableDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	public ConfiguracionDeCargaDeCuentaContableDTO() {
	}

	public static ConfiguracionDeCargaDeCuentaContableDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeCuentaContableDTO resultado = new ConfiguracionDeCargaDeCuentaContableDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	/**
	 * Same as generar(true): the account, when it is a relation of another entity, is loaded with
	 * its attributes instead of only its id.
	 */
	public static ConfiguracionDeCargaDeCuentaContableDTO generarConfiguracionMinima() {
		return generar(true);
	}
}
