package na.client.core.modelo.comportamiento.operaciones.contable;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;

/**
 * Prepares the saving of an accounting configuration from the panel that creates or edits one: a new one, or the
 * given one with the account and kind of circuit chosen.
 */
public class VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO {

	private ConfiguracionDeCuentaContableDTO configuracion = null;
	private boolean nueva = true;

	public void nuevo(CuentaContableDTO cuentaContable, TipoDeCircuitoComercialDTO tipoDeCircuitoComercial) {
		configuracion = new ConfiguracionDeCuentaContableDTO();
		nueva = true;
		asignar(cuentaContable, tipoDeCircuitoComercial);
	}

	public void actualizar(ConfiguracionDeCuentaContableDTO configuracionDeCuentaContable, CuentaContableDTO cuentaContable,
			TipoDeCircuitoComercialDTO tipoDeCircuitoComercial) {
		configuracion = configuracionDeCuentaContable;
		nueva = false;
		asignar(cuentaContable, tipoDeCircuitoComercial);
	}

	private void asignar(CuentaContableDTO cuentaContable, TipoDeCircuitoComercialDTO tipoDeCircuitoComercial) {
		configuracion.setCuentaContable(cuentaContable);
		configuracion.setTipoDeCircuitoComercial(tipoDeCircuitoComercial);
	}

	/**
	 * The request that saves a new configuration or updates the one edited.
	 */
	public PeticionDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO> generarPeticionDePersistencia() {
		return new PeticionDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO>(
				nueva ? PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.GUARDAR
						: PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.ACTUALIZAR,
				configuracion);
	}
}
