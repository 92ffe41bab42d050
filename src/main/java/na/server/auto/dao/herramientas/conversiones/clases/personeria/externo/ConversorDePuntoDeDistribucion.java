/*
 * Maps PuntoDeDistribucionDAO to and from its DTO. Code and name always cross. The company and the
 * accounting configuration list cross toward the DTO only under a point-specific load
 * configuration that asks for them, and the two nested converters held in fields do that work.
 * Toward the entity, the company is read through leer and the configurations are rebuilt one by
 * one. Search criteria copy each condition that is set, and the export renders the company as
 * text.
 */
package na.server.auto.dao.herramientas.conversiones.clases.personeria.externo;

import java.util.ArrayList;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDAO;
import na.server.auto.dao.herramientas.conversiones.clases.contabilidad.ConversorDeConfiguracionDeCuentaContable;
import na.server.auto.dao.herramientas.conversiones.clases.personeria.ConversorDeEmpresaGestionada;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.PuntoDeDistribucionDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * PuntoDeDistribucionDAO and its DTO: code, name, company and accounting configurations.
 */
public class ConversorDePuntoDeDistribucion extends ConversorDeEntidadPersistente<PuntoDeDistribucionDTO, PuntoDeDistribucionDAO> {

	/**
	 * Both nested converters are created once per instance. conversorDeEmpresaGestionada serves
	 * copiarAtributosADTO and the export; conversorDeConfiguracionDeCuentaContable serves both
	 * directions of the accounting list.
	 */
	private final ConversorDeEmpresaGestionada conversorDeEmpresaGestionada = new ConversorDeEmpresaGestionada();
	private final ConversorDeConfiguracionDeCuentaContable conversorDeConfiguracionDeCuentaContable = new ConversorDeConfiguracionDeCuentaContable();

	@Override
	public Class<PuntoDeDistribucionDTO> getClaseDTO() {
		return PuntoDeDistribucionDTO.class;
	}

	@Override
	public Class<PuntoDeDistribucionDAO> getClaseDAO() {
		return PuntoDeDistribucionDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDePuntoDeDistribucionDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDePuntoDeDistribucionDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		// The result-panel configuration is the default. Its company and accounting
		// sub-configurations decide which of those two copiarAtributosADTO fills.
		return ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelPanelDeResultado();
	}

	@Override
	protected PuntoDeDistribucionDTO crearDTO() {
		return new PuntoDeDistribucionDTO();
	}

	@Override
	protected PuntoDeDistribucionDAO crearDAO() {
		return new PuntoDeDistribucionDAO();
	}

	@Override
	protected void copiarAtributosADTO(PuntoDeDistribucionDAO entidad, PuntoDeDistribucionDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion,
			Conversacion conversacion) {
		dto.setCodigo(entidad.getCodigo());
		dto.setNombre(entidad.getNombre());
		// Any configuration that is not a ConfiguracionDeCargaDePuntoDeDistribucionDTO, null
		// included, stops here with only codigo and nombre set.
		if (!(configuracion instanceof ConfiguracionDeCargaDePuntoDeDistribucionDTO))
			return;
		ConfiguracionDeCargaDePuntoDeDistribucionDTO configuracionDePunto = (ConfiguracionDeCargaDePuntoDeDistribucionDTO) configuracion;
		// The company needs both a sub-configuration and tieneEmpresaGestionada() on the entity.
		// If either is missing, the DTO's company is not set at all.
		if (configuracionDePunto.getEmpresaGestionada() != null && entidad.tieneEmpresaGestionada())
			dto.setEmpresaGestionada(conversorDeEmpresaGestionada.toDTO(entidad.getEmpresaGestionadaInicializado(), configuracionDePunto.getEmpresaGestionada(), conversacion));
		// The accounting list needs both a sub-configuration and a non-null list on the entity. An
		// empty list still goes through toDTOs.
		if (configuracionDePunto.getConfiguracionesDeCuentasContables() != null && entidad.getConfiguracionesDeCuentasContables() != null)
			dto.setConfiguracionesDeCuentasContables(conversorDeConfiguracionDeCuentaContable.toDTOs(entidad.getConfiguracionesDeCuentasContables(),
					configuracionDePunto.getConfiguracionesDeCuentasContables(), conversacion));
	}

	/**
	 * The company is the saved one of the DTO's company id; a list of accounting configurations that came in the
	 * DTO replaces the entity's one.
	 */
	@Override
	protected void copiarAtributosADAO(PuntoDeDistribucionDTO dto, PuntoDeDistribucionDAO entidad, Conversacion conversacion) throws ExcepcionGeneral {
		entidad.setCodigo(dto.getCodigo());
		entidad.setNombre(dto.getNombre());
		// The company is set on every call, from whatever leer returns for the DTO's company
		// reference.
		entidad.setEmpresaGestionada(leer(EmpresaGestionadaDAO.class, dto.getEmpresaGestionada(), conversacion));
		// A null DTO list leaves the entity's configurations untouched, while an empty one
		// replaces them with an empty list. For example, two DTO configurations give a new
		// ArrayList of two DAOs in the same order, not the DTO's own list.
		if (dto.getConfiguracionesDeCuentasContables() != null) {
			ArrayList<ConfiguracionDeCuentaContableDAO> configuraciones = new ArrayList<ConfiguracionDeCuentaContableDAO>();
			for (ConfiguracionDeCuentaContableDTO configuracion : dto.getConfiguracionesDeCuentasContables())
				configuraciones.add(conversorDeConfiguracionDeCuentaContable.toDAO(configuracion, conversacion));
			entidad.setConfiguracionesDeCuentasContables(configuraciones);
		}
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// Unchecked cast: a criterion that is not a CriterioDeBusquedaDePuntoDeDistribucionDTO
		// throws ClassCastException.
		CriterioDeBusquedaDePuntoDeDistribucionDTO desde = (CriterioDeBusquedaDePuntoDeDistribucionDTO) criterio;
		CriterioDeBusquedaDePuntoDeDistribucionDAO hacia = new CriterioDeBusquedaDePuntoDeDistribucionDAO(getEstadoDePaginador(desde), false);
		copiarCriterioBase(desde, hacia);
		// Each condition is copied only when its tiene... test passes, so unset conditions stay
		// unset in the DAO criterion. The company contributes only its base conditions.
		if (desde.tieneIdUniversal())
			copiar(desde.getIdUniversal(), hacia.getIdUniversalInicializado());
		if (desde.tieneCodigo())
			copiar(desde.getCodigo(), hacia.getCodigoInicializado());
		if (desde.tieneNombre())
			copiar(desde.getNombre(), hacia.getNombreInicializado());
		if (desde.tieneEmpresaGestionada())
			copiarCriterioBase(desde.getEmpresaGestionada(), hacia.getEmpresaGestionadaInicializado());
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Five columns, in the order of the values from getValoresDeExcel; the last one holds
		// text, not an entity.
		return new String[] { "idCompuesto", "idUniversal", "codigo", "nombre", "empresaGestionada" };
	}

	@Override
	public Object[] getValoresDeExcel(PuntoDeDistribucionDAO entidad) {
		// The company is converted with a null configuration and a null conversation, then turned
		// into a String by toString(). A point without a company gets null in that cell.
		return new Object[] { entidad.getIdCompuesto(), entidad.getIdUniversal(), entidad.getCodigo(), entidad.getNombre(),
				entidad.tieneEmpresaGestionada() ? conversorDeEmpresaGestionada.toDTO(entidad.getEmpresaGestionadaInicializado(), null, null).toString() : null };
	}
}
