/*
 * Links an accounting account to a commercial circuit type. Both references start null, and the
 * tiene methods test for them. The Inicializado getters create an empty DTO on first access, so
 * callers can fill nested fields without a null check.
 */
package na.shared.auto.dto.modelo.clases.contabilidad;

import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;

/**
 * La cuenta contable que una entidad usa en un tipo de circuito comercial.
 */
public class ConfiguracionDeCuentaContableDTO extends EntidadPersistenteDTO {

	private static final long serialVersionUID = 1L;

	private CuentaContableDTO cuentaContable = null;
	private TipoDeCircuitoComercialDTO tipoDeCircuitoComercial = null;

	public ConfiguracionDeCuentaContableDTO() {
	}

	public ConfiguracionDeCuentaContableDTO(Long id) {
		super(id);
	}

	@Override
	public String toString() {
		// String concatenation prints a missing reference as "null". For example, account "1.1
		// Caja" without a circuit type shows "1.1 Caja (null)", and a type with no name shows "1.1
		// Caja ()".
		return cuentaContable + " (" + tipoDeCircuitoComercial + ")";
	}

	public CuentaContableDTO getCuentaContable() {
		return cuentaContable;
	}

	public void setCuentaContable(CuentaContableDTO cuentaContable) {
		this.cuentaContable = cuentaContable;
	}

	public boolean tieneCuentaContable() {
		return cuentaContable != null;
	}

	/**
	 * Unlike the plain getter, this stores the new empty account in the field. tieneCuentaContable
	 * then returns true even if nothing was filled in.
	 */
	public CuentaContableDTO getCuentaContableInicializado() {
		if (cuentaContable == null)
			cuentaContable = new CuentaContableDTO();
		return cuentaContable;
	}

	public TipoDeCircuitoComercialDTO getTipoDeCircuitoComercial() {
		return tipoDeCircuitoComercial;
	}

	public void setTipoDeCircuitoComercial(TipoDeCircuitoComercialDTO tipoDeCircuitoComercial) {
		this.tipoDeCircuitoComercial = tipoDeCircuitoComercial;
	}

	public boolean tieneTipoDeCircuitoComercial() {
		return tipoDeCircuitoComercial != null;
	}

	/**
	 * Same store-on-first-access rule as the account: afterwards tieneTipoDeCircuitoComercial is
	 * true.
	 */
	public TipoDeCircuitoComercialDTO getTipoDeCircuitoComercialInicializado() {
		if (tipoDeCircuitoComercial == null)
			tipoDeCircuitoComercial = new TipoDeCircuitoComercialDTO();
		return tipoDeCircuitoComercial;
	}
}
