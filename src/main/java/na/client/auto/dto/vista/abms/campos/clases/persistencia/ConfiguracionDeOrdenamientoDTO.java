package na.client.auto.dto.vista.abms.campos.clases.persistencia;

/**
 * The field of a related entity a search is ordered by, and the alias of its parent in the query.
 */
public class ConfiguracionDeOrdenamientoDTO {

	private ConfiguracionDeCamposDeEntidadPersistenteDTO<?> campoPorEntidad = null;
	private String aliasDePadreParaOrdenamiento = null;

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<?> getCampoPorEntidad() {
		return campoPorEntidad;
	}

	public ConfiguracionDeOrdenamientoDTO setCampoPorEntidad(ConfiguracionDeCamposDeEntidadPersistenteDTO<?> campoPorEntidad) {
		this.campoPorEntidad = campoPorEntidad;
		return this;
	}

	public String getAliasDePadreParaOrdenamiento() {
		return aliasDePadreParaOrdenamiento;
	}

	public void setAliasDePadreParaOrdenamiento(String aliasDePadreParaOrdenamiento) {
		this.aliasDePadreParaOrdenamiento = aliasDePadreParaOrdenamiento;
	}
}
