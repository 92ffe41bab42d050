/*
 * Holds the field settings for the two relations of an accounting configuration, its account and
 * its commercial circuit kind, each as a nested entity field configuration. Each relation has a
 * plain getter that returns null until configured and an Inicializado getter that creates it on
 * the first call and returns that same instance afterwards. Code that only reads should use the
 * plain getter; code that sets up labels or filters uses the Inicializado one.
 */
package na.client.auto.dto.vista.abms.campos.clases.contabilidad;

import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;

/**
 * Configuration of the fields of an accounting configuration: its account and its kind of commercial circuit.
 */
public class ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO extends ConfiguracionDeCamposDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO> {

	/**
	 * Stays null until getCuentaContableInicializado runs, so a null here means the account field
	 * was never configured.
	 */
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<CuentaContableDTO> cuentaContable = null;
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO> tipoDeCircuitoComercial = null;

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<CuentaContableDTO> getCuentaContable() {
		return cuentaContable;
	}

	/**
	 * Creates the configuration on the first call only. Settings made through the returned object
	 * stay on this instance for later calls.
	 */
	public ConfiguracionDeCamposDeEntidadPersistenteDTO<CuentaContableDTO> getCuentaContableInicializado() {
		if (cuentaContable == null) {
			cuentaContable = new ConfiguracionDeCamposDeEntidadPersistenteDTO<CuentaContableDTO>();
		}
		return cuentaContable;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO> getTipoDeCircuitoComercial() {
		return tipoDeCircuitoComercial;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO> getTipoDeCircuitoComercialInicializado() {
		if (tipoDeCircuitoComercial == null) {
			tipoDeCircuitoComercial = new ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeCircuitoComercialDTO>();
		}
		return tipoDeCircuitoComercial;
	}
}
