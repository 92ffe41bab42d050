package na.client.core.vista.abms.general.filtro;

/**
 * Which entities a search lists by their logical removal: the ones in use, the ones no longer used, or all.
 */
public enum TipoDeDiscriminacionDeActivos {
	ACTIVOS("Activos"), INACTIVOS("Dados de baja"), TODOS("Todos");

	private final String etiqueta;

	private TipoDeDiscriminacionDeActivos(String etiqueta) {
		this.etiqueta = etiqueta;
	}

	public String getEtiqueta() {
		return etiqueta;
	}
}
