/*
 * Maps EmpresaGestionadaDAO to and from its DTO through razonSocial alone, in both directions.
 * Search criteria keep only their base conditions. Spreadsheet export adds the universal id to the
 * composite id and the razón social. All methods override ConversorDeEntidadPersistente, and the
 * class holds no state of its own.
 */
package na.server.auto.dao.herramientas.conversiones.clases.personeria;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.ConfiguracionDeCargaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;

/**
 * EmpresaGestionadaDAO and its DTO: the company is named by its business name (razón social).
 */
public class ConversorDeEmpresaGestionada extends ConversorDeEntidadPersistente<EmpresaGestionadaDTO, EmpresaGestionadaDAO> {

	@Override
	public Class<EmpresaGestionadaDTO> getClaseDTO() {
		return EmpresaGestionadaDTO.class;
	}

	@Override
	public Class<EmpresaGestionadaDAO> getClaseDAO() {
		return EmpresaGestionadaDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeEmpresaGestionadaDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDeEmpresaGestionadaDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		// The default load configuration is the minimal one from
		// ConfiguracionDeCargaDeEmpresaGestionadaDTO. It has no effect on copiarAtributosADTO,
		// which never reads its configuration.
		return ConfiguracionDeCargaDeEmpresaGestionadaDTO.generarConfiguracionMinima();
	}

	@Override
	protected EmpresaGestionadaDTO crearDTO() {
		return new EmpresaGestionadaDTO();
	}

	@Override
	protected EmpresaGestionadaDAO crearDAO() {
		return new EmpresaGestionadaDAO();
	}

	@Override
	protected void copiarAtributosADTO(EmpresaGestionadaDAO entidad, EmpresaGestionadaDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion,
			Conversacion conversacion) {
		// Copies razonSocial for any configuration, a null one included. The DTO's other fields
		// are left as this method finds them.
		dto.setRazonSocial(entidad.getRazonSocial());
	}

	@Override
	protected void copiarAtributosADAO(EmpresaGestionadaDTO dto, EmpresaGestionadaDAO entidad, Conversacion conversacion) {
		// The entity's razonSocial takes the DTO's value even when that value is null.
		entidad.setRazonSocial(dto.getRazonSocial());
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// No subtype-specific condition is copied: copiarCriterioBase alone fills the new
		// criterion, whose paginator state comes from the incoming one.
		CriterioDeBusquedaDeEmpresaGestionadaDAO hacia = new CriterioDeBusquedaDeEmpresaGestionadaDAO(getEstadoDePaginador(criterio), false);
		copiarCriterioBase(criterio, hacia);
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Three columns, matched by position to getValoresDeExcel: idCompuesto, idUniversal,
		// razonSocial. The DTO mapping above carries no idUniversal; the export reads it straight
		// from the entity.
		return new String[] { "idCompuesto", "idUniversal", "razonSocial" };
	}

	@Override
	public Object[] getValoresDeExcel(EmpresaGestionadaDAO entidad) {
		return new Object[] { entidad.getIdCompuesto(), entidad.getIdUniversal(), entidad.getRazonSocial() };
	}
}
