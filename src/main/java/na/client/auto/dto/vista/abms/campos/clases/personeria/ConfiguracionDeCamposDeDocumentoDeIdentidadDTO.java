/*
 * Holds the string filter for a document number. getNumeroDeDocumento may return null, while
 * getNumeroDeDocumentoInicializado creates the filter once and returns that same instance
 * afterwards.
 */
package na.client.auto.dto.vista.abms.campos.clases.personeria;

import na.client.core.vista.componentes.filtros.FiltroDeStringDTO;

/**
 * Configuration of the fields of an identity document: its number.
 */
public class ConfiguracionDeCamposDeDocumentoDeIdentidadDTO {

	private FiltroDeStringDTO numeroDeDocumento = null;

	public FiltroDeStringDTO getNumeroDeDocumento() {
		return numeroDeDocumento;
	}

	public FiltroDeStringDTO getNumeroDeDocumentoInicializado() {
		if (numeroDeDocumento == null) {
			numeroDeDocumento = new FiltroDeStringDTO();
		}
		return numeroDeDocumento;
	}
}
