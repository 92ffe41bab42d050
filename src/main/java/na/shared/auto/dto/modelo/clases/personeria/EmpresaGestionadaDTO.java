/*
 * Managed company DTO holding a legal name, which is its display text when set.
 */
package na.shared.auto.dto.modelo.clases.personeria;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Empresa gestionada por el sistema; se muestra por su razón social.
 */
public class EmpresaGestionadaDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String razonSocial = null;

	public EmpresaGestionadaDTO() {
	}

	public EmpresaGestionadaDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// Without a legal name the label falls back to the id. Id 12 shows "Empresa gestionada
		// 12", and no id shows "Empresa gestionada null".
		return razonSocial != null ? razonSocial : "Empresa gestionada " + getId();
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
}
