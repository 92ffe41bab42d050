package na.shared.auto.dto.modelo.clases.vista.reporte;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Una columna de un reporte o de una exportación: su id y su etiqueta.
 */
public class ConfiguracionDeColumnaDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String etiqueta = null;

	public ConfiguracionDeColumnaDTO() {
	}

	public ConfiguracionDeColumnaDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		return String.valueOf(etiqueta);
	}

	public String getEtiqueta() {
		return etiqueta;
	}

	public void setEtiqueta(String etiqueta) {
		this.etiqueta = etiqueta;
	}
}
