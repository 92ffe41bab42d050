/*
 * Converts an accounting-account configuration between its persistence entity and its transfer
 * object. Its two references are delegated to a ledger-account converter and a circuit-type
 * converter held as fields. Toward the DTO, the load configuration decides which references are
 * filled; toward the entity, both references are replaced by reads through leer. Search by
 * criterion is not offered: the criterion DTO class is null and converting a criterion throws.
 */
package na.server.auto.dao.herramientas.conversiones.clases.contabilidad;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.conversiones.clases.documentacion.circuitos.ConversorDeTipoDeCircuitoComercial;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contabilidad.CuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * ConfiguracionDeCuentaContableDAO and its DTO: its ledger account and its kind of commercial circuit. It is saved on
 * its own or with the entity that holds it, and is not searched by criterion.
 */
public class ConversorDeConfiguracionDeCuentaContable extends ConversorDeEntidadPersistente<ConfiguracionDeCuentaContableDTO, ConfiguracionDeCuentaContableDAO> {

	/**
	 * One instance of each nested converter is created per converter object and reused for every
	 * conversion and spreadsheet row.
	 */
	private final ConversorDeCuentaContable conversorDeCuentaContable = new ConversorDeCuentaContable();
	private final ConversorDeTipoDeCircuitoComercial conversorDeTipoDeCircuitoComercial = new ConversorDeTipoDeCircuitoComercial();

	@Override
	public Class<ConfiguracionDeCuentaContableDTO> getClaseDTO() {
		return ConfiguracionDeCuentaContableDTO.class;
	}

	@Override
	public Class<ConfiguracionDeCuentaContableDAO> getClaseDAO() {
		return ConfiguracionDeCuentaContableDAO.class;
	}

	@Override
	public Class<? extends CriterioDeBusquedaDeEntidadPersistenteDTO> getClaseDeCriterioDTO() {
		// No criterion DTO class is given for this type, in line with toCriterioDeBusquedaDAO
		// throwing.
		return null;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		return ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO.generar(true);
	}

	@Override
	protected ConfiguracionDeCuentaContableDTO crearDTO() {
		return new ConfiguracionDeCuentaContableDTO();
	}

	@Override
	protected ConfiguracionDeCuentaContableDAO crearDAO() {
		return new ConfiguracionDeCuentaContableDAO();
	}

	@Override
	protected void copiarAtributosADTO(ConfiguracionDeCuentaContableDAO entidad, ConfiguracionDeCuentaContableDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion,
			Conversacion conversacion) {
		// Any other configuration type returns at once, leaving the DTO without account or circuit
		// type.
		if (!(configuracion instanceof ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO))
			return;
		ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO configuracionDeCuenta = (ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO) configuracion;
		// Each reference is converted only if its sub-configuration is set, and that
		// sub-configuration is handed to the nested converter. For example, a configuration with
		// only the account set yields a DTO whose circuit type is never set here.
		if (configuracionDeCuenta.getCuentaContable() != null)
			dto.setCuentaContable(conversorDeCuentaContable.toDTO(entidad.getCuentaContable(), configuracionDeCuenta.getCuentaContable(), conversacion));
		if (configuracionDeCuenta.getTipoDeCircuitoComercial() != null)
			dto.setTipoDeCircuitoComercial(
					conversorDeTipoDeCircuitoComercial.toDTO(entidad.getTipoDeCircuitoComercial(), configuracionDeCuenta.getTipoDeCircuitoComercial(), conversacion));
	}

	/**
	 * The ledger account and the kind of circuit are the saved ones of the DTO's ids.
	 */
	@Override
	protected void copiarAtributosADAO(ConfiguracionDeCuentaContableDTO dto, ConfiguracionDeCuentaContableDAO entidad, Conversacion conversacion) throws ExcepcionGeneral {
		entidad.setCuentaContable(leer(CuentaContableDAO.class, dto.getCuentaContable(), conversacion));
		// The reads run in order; if the second read fails with ExcepcionGeneral, the entity
		// already holds the new account but keeps its old circuit type.
		entidad.setTipoDeCircuitoComercial(leer(TipoDeCircuitoComercialDAO.class, dto.getTipoDeCircuitoComercial(), conversacion));
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// Always throws UnsupportedOperationException, whatever the criterion.
		throw new UnsupportedOperationException("Las configuraciones de cuentas contables no se buscan por criterio");
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Column names, in the order getValoresDeExcel fills its array.
		return new String[] { "idCompuesto", "cuentaContable", "tipoDeCircuitoComercial" };
	}

	@Override
	public Object[] getValoresDeExcel(ConfiguracionDeCuentaContableDAO entidad) {
		// Nested references are converted with a null configuration and a null conversation, at
		// the same indexes as their column names.
		return new Object[] { entidad.getIdCompuesto(), conversorDeCuentaContable.toDTO(entidad.getCuentaContable(), null, null),
				conversorDeTipoDeCircuitoComercial.toDTO(entidad.getTipoDeCircuitoComercial(), null, null) };
	}
}
