/*
 * Embeddable value holding a single flag, movimientos, whose column lives in the owning entity's
 * table.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Kind of a bank account transaction, embedded in it.
 */
@Embeddable
public class TipoDeTransaccionDeCuentaBancariaDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean movimientos = false;

	public TipoDeTransaccionDeCuentaBancariaDAO() {
	}

	/**
	 * The mode argument is not read: every call returns a new instance carrying only the current
	 * movimientos value.
	 */
	public TipoDeTransaccionDeCuentaBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeTransaccionDeCuentaBancariaDAO resultado = new TipoDeTransaccionDeCuentaBancariaDAO();
		resultado.setMovimientos(getMovimientos());
		return resultado;
	}

	/**
	 * DEFAULT false in the DDL gives rows written without this column the value false, matching
	 * the field's initial value.
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getMovimientos() {
		return movimientos;
	}

	public void setMovimientos(Boolean movimientos) {
		this.movimientos = movimientos;
	}
}
