/*
 * Holds the numeric id filter. getId returns null until getIdInicializado creates the
 * FiltroDeLongDTO, which later calls then reuse.
 */
package na.client.auto.dto.vista.abms.campos.clases.persistencia;

import na.client.core.vista.componentes.filtros.FiltroDeLongDTO;

/**
 * Configuration of the id field of an entity.
 */
public class ConfiguracionDeCamposDeIDCompuestoDTO {

	private FiltroDeLongDTO id = null;

	public FiltroDeLongDTO getId() {
		return id;
	}

	public FiltroDeLongDTO getIdInicializado() {
		if (id == null) {
			id = new FiltroDeLongDTO();
		}
		return id;
	}
}
