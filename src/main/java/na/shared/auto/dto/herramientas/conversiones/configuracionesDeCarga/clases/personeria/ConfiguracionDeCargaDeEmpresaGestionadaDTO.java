/*
 * Load configuration for a managed company, with no relations; instances differ only in the
 * inherited campoPorEntidad flag.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;

/**
 * Load configuration of a managed company: its own attributes.
 */
public class ConfiguracionDeCargaDeEmpresaGestionadaDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	public ConfiguracionDeCargaDeEmpresaGestionadaDTO() {
	}

	/**
	 * With false, a company reached as a relation is loaded only by its id, which is how the
	 * point-of-distribution form asks for it.
	 */
	public static ConfiguracionDeCargaDeEmpresaGestionadaDTO generar(boolean campoPorEntidad) {
		ConfiguracionDeCargaDeEmpresaGestionadaDTO resultado = new ConfiguracionDeCargaDeEmpresaGestionadaDTO();
		resultado.setCampoPorEntidad(campoPorEntidad);
		return resultado;
	}

	public static ConfiguracionDeCargaDeEmpresaGestionadaDTO generarConfiguracionMinima() {
		return generar(true);
	}
}
