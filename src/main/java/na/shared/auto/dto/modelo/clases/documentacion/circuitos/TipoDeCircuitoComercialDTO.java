/*
 * Commercial circuit type DTO holding only a name, which is also its display text.
 */
package na.shared.auto.dto.modelo.clases.documentacion.circuitos;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Tipo de circuito comercial (compras, ventas...).
 */
public class TipoDeCircuitoComercialDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String nombre = null;

	public TipoDeCircuitoComercialDTO() {
	}

	public TipoDeCircuitoComercialDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// A null name shows as empty text rather than "null", which is what makes an unnamed type
		// appear as "()" in the account configuration label.
		return nombre != null ? nombre : "";
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
