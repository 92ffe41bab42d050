/*
 * Builds load configurations for a point of distribution at three levels.
 * generarConfiguracionMinima sets only the flag and no relations, so nothing related is loaded.
 * The panel and form variants start from it and add the company and the accounting configurations,
 * and they differ only in whether the company comes with its attributes or by its id. The
 * resulting tree tells the server's conversion what to load, and a null field means that relation
 * is left out.
 */
package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo;

import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.ConfiguracionDeCargaDeEmpresaGestionadaDTO;

/**
 * Load configuration of a point of distribution: its company and its accounting configurations.
 */
public class ConfiguracionDeCargaDePuntoDeDistribucionDTO extends ConfiguracionDeCargaDeEntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Null by default, and a null relation is not loaded at all.
	 */
	private ConfiguracionDeCargaDeEmpresaGestionadaDTO empresaGestionada = null;
	private ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO configuracionesDeCuentasContables = null;

	public ConfiguracionDeCargaDePuntoDeDistribucionDTO() {
	}

	/**
	 * Code and name only, as the selectors show them.
	 */
	public static ConfiguracionDeCargaDePuntoDeDistribucionDTO generarConfiguracionMinima() {
		ConfiguracionDeCargaDePuntoDeDistribucionDTO resultado = new ConfiguracionDeCargaDePuntoDeDistribucionDTO();
		// Without this, the point itself, when it is related to another entity such as a
		// reseller's preferred point, would come back with only its id.
		resultado.setCampoPorEntidad(true);
		return resultado;
	}

	/**
	 * The rows of the result panel: the company as an entity (its column) and the accounting configurations
	 * the edit form shows.
	 */
	public static ConfiguracionDeCargaDePuntoDeDistribucionDTO generarConfiguracionDelPanelDeResultado() {
		ConfiguracionDeCargaDePuntoDeDistribucionDTO resultado = generarConfiguracionMinima();
		// true here loads the company's attributes, which the panel needs to fill its column.
		resultado.setEmpresaGestionada(ConfiguracionDeCargaDeEmpresaGestionadaDTO.generar(true));
		resultado.setConfiguracionesDeCuentasContables(ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO.generar(true));
		return resultado;
	}

	/**
	 * The form: the company by its id and the accounting configurations.
	 */
	public static ConfiguracionDeCargaDePuntoDeDistribucionDTO generarConfiguracionDelFormulario() {
		ConfiguracionDeCargaDePuntoDeDistribucionDTO resultado = generarConfiguracionMinima();
		// false here loads only the company's id, as the form takes the company by its id.
		resultado.setEmpresaGestionada(ConfiguracionDeCargaDeEmpresaGestionadaDTO.generar(false));
		resultado.setConfiguracionesDeCuentasContables(ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO.generar(true));
		return resultado;
	}

	public ConfiguracionDeCargaDeEmpresaGestionadaDTO getEmpresaGestionada() {
		return empresaGestionada;
	}

	public void setEmpresaGestionada(ConfiguracionDeCargaDeEmpresaGestionadaDTO empresaGestionada) {
		this.empresaGestionada = empresaGestionada;
	}

	public ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO getConfiguracionesDeCuentasContables() {
		return configuracionesDeCuentasContables;
	}

	public void setConfiguracionesDeCuentasContables(ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO configuracionesDeCuentasContables) {
		this.configuracionesDeCuentasContables = configuracionesDeCuentasContables;
	}
}
