/*
 * Converts a ledger account between entity and DTO by copying code and name both ways. It also
 * builds its search criterion from a criterion DTO and supplies spreadsheet columns and values.
 * ConversorDeConfiguracionDeCuentaContable uses it for its nested account.
 */
package na.server.auto.dao.herramientas.conversiones.clases.contabilidad;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad.CriterioDeBusquedaDeCuentaContableDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.contabilidad.CuentaContableDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad.CriterioDeBusquedaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;

/**
 * CuentaContableDAO and its DTO: code and name.
 */
public class ConversorDeCuentaContable extends ConversorDeEntidadPersistente<CuentaContableDTO, CuentaContableDAO> {

	@Override
	public Class<CuentaContableDTO> getClaseDTO() {
		return CuentaContableDTO.class;
	}

	@Override
	public Class<CuentaContableDAO> getClaseDAO() {
		return CuentaContableDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeCuentaContableDTO> getClaseDeCriterioDTO() {
		// Unlike the configuration converter, this type names a criterion DTO class.
		return CriterioDeBusquedaDeCuentaContableDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		return ConfiguracionDeCargaDeCuentaContableDTO.generar(true);
	}

	@Override
	protected CuentaContableDTO crearDTO() {
		return new CuentaContableDTO();
	}

	@Override
	protected CuentaContableDAO crearDAO() {
		return new CuentaContableDAO();
	}

	@Override
	protected void copiarAtributosADTO(CuentaContableDAO entidad, CuentaContableDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion) {
		dto.setCodigo(entidad.getCodigo());
		dto.setNombre(entidad.getNombre());
	}

	@Override
	protected void copiarAtributosADAO(CuentaContableDTO dto, CuentaContableDAO entidad, Conversacion conversacion) {
		entidad.setCodigo(dto.getCodigo());
		entidad.setNombre(dto.getNombre());
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// The paginator state comes from the incoming criterion and false is passed as the second
		// argument; copiarCriterioBase then copies from the DTO criterion onto the new one before
		// it is returned.
		CriterioDeBusquedaDeCuentaContableDAO hacia = new CriterioDeBusquedaDeCuentaContableDAO(getEstadoDePaginador(criterio), false);
		copiarCriterioBase(criterio, hacia);
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// One column per value in getValoresDeExcel: id, code, name.
		return new String[] { "idCompuesto", "codigo", "nombre" };
	}

	@Override
	public Object[] getValoresDeExcel(CuentaContableDAO entidad) {
		// Values are taken straight from the entity with no conversion.
		return new Object[] { entidad.getIdCompuesto(), entidad.getCodigo(), entidad.getNombre() };
	}
}
