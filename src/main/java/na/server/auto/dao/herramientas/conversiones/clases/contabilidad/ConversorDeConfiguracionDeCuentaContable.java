package na.server.auto.dao.herramientas.conversiones.clases.contabilidad;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * ConfiguracionDeCuentaContableDAO and its DTO; it is saved on its own or with the entity that holds it, and is
 * not searched by criterion.
 */
public class ConversorDeConfiguracionDeCuentaContable extends ConversorDeEntidadPersistente<ConfiguracionDeCuentaContableDTO, ConfiguracionDeCuentaContableDAO> {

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
	}

	@Override
	protected void copiarAtributosADAO(ConfiguracionDeCuentaContableDTO dto, ConfiguracionDeCuentaContableDAO entidad, Conversacion conversacion) throws ExcepcionGeneral {
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		throw new UnsupportedOperationException("Las configuraciones de cuentas contables no se buscan por criterio");
	}

	@Override
	public String[] getColumnasDeExcel() {
		return new String[] { "idCompuesto" };
	}

	@Override
	public Object[] getValoresDeExcel(ConfiguracionDeCuentaContableDAO entidad) {
		return new Object[] { entidad.getIdCompuesto() };
	}
}
