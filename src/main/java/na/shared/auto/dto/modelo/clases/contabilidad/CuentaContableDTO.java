/*
 * Accounting account DTO holding a code and a name, which together form its display text.
 */
package na.shared.auto.dto.modelo.clases.contabilidad;

import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * Cuenta contable del plan de cuentas.
 */
public class CuentaContableDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private String codigo = null;
	private String nombre = null;

	public CuentaContableDTO() {
	}

	public CuentaContableDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// Missing parts become empty text but the space stays. Code "4.1" without a name gives
		// "4.1 ", and nothing set gives a single space.
		return (codigo != null ? codigo : "") + " " + (nombre != null ? nombre : "");
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
