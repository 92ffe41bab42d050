/*
 * Builds the load configuration for an accounting configuration, which names two relations to
 * load: the ledger account and the kind of commercial circuit. Per the base class, a relation
 * whose field is null is not loaded, and generar fills both fields so that both relations are
 * loaded.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos.ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of an accounting configuration: its ledger account and its kind of circuit.
 */
public class ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private ConfiguracionDeCargaDeCuentaContableDTO cuentaContable = null;
	private ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO tipoDeCircuitoComercial = null;

	public ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO() {
	}

	/**
	 * With the ledger account and the kind of circuit as entities.
	 */
	public static ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO generar(boolean campoPorEntidad) {
		// campoPorEntidad applies only to this object; it decides whether the accounting
		// configuration itself, when it is a related entity, comes with its attributes or just its
		// id.
		ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO resultado = new ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		// Both relations are always generated with true, whatever campoPorEntidad is, so the
		// account and the circuit come with their attributes whenever this configuration is used.
		resultado.setCuentaContable(ConfiguracionDeCargaDeCuentaContableDTO.generar(true));
		resultado.setTipoDeCircuitoComercial(ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO.generar(true));
		return resultado;
	}

	public ConfiguracionDeCargaDeCuentaContableDTO getCuentaContable() {
		return cuentaContable;
	}

	public void setCuentaContable(ConfiguracionDeCargaDeCuentaContableDTO cuentaContable) {
		this.cuentaContable = cuentaContable;
	}

	public ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO getTipoDeCircuitoComercial() {
		return tipoDeCircuitoComercial;
	}

	public void setTipoDeCircuitoComercial(ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO tipoDeCircuitoComercial) {
		this.tipoDeCircuitoComercial = tipoDeCircuitoComercial;
	}
}
