/*
 * Maps TipoDeCircuitoComercialDAO to and from its DTO, and nombre is the only field that crosses
 * in either direction. Search criteria cross with only their base conditions. Spreadsheet export
 * writes the composite id and the name. Every method overrides ConversorDeEntidadPersistente, and
 * the class keeps no state of its own.
 */
package na.server.auto.dao.herramientas.conversiones.clases.documentacion.circuitos;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos.CriterioDeBusquedaDeTipoDeCircuitoComercialDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos.CriterioDeBusquedaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos.ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;

/**
 * TipoDeCircuitoComercialDAO and its DTO: its name.
 */
public class ConversorDeTipoDeCircuitoComercial extends ConversorDeEntidadPersistente<TipoDeCircuitoComercialDTO, TipoDeCircuitoComercialDAO> {

	@Override
	public Class<TipoDeCircuitoComercialDTO> getClaseDTO() {
		return TipoDeCircuitoComercialDTO.class;
	}

	@Override
	public Class<TipoDeCircuitoComercialDAO> getClaseDAO() {
		return TipoDeCircuitoComercialDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeTipoDeCircuitoComercialDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDeTipoDeCircuitoComercialDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		// The default load configuration comes from generar(true), where the sibling converters
		// call named factories. copiarAtributosADTO below never reads whatever configuration it
		// gets.
		return ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO.generar(true);
	}

	@Override
	protected TipoDeCircuitoComercialDTO crearDTO() {
		return new TipoDeCircuitoComercialDTO();
	}

	@Override
	protected TipoDeCircuitoComercialDAO crearDAO() {
		return new TipoDeCircuitoComercialDAO();
	}

	@Override
	protected void copiarAtributosADTO(TipoDeCircuitoComercialDAO entidad, TipoDeCircuitoComercialDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion,
			Conversacion conversacion) {
		// Neither the configuration nor the conversation is read, so every configuration yields
		// the same DTO: only nombre is set, and the DTO's other fields stay as this method finds
		// them.
		dto.setNombre(entidad.getNombre());
	}

	@Override
	protected void copiarAtributosADAO(TipoDeCircuitoComercialDTO dto, TipoDeCircuitoComercialDAO entidad, Conversacion conversacion) {
		// Overwrites the entity's nombre with the DTO's value, null included; nothing else on the
		// entity changes here.
		entidad.setNombre(dto.getNombre());
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// Only the base conditions of the incoming criterion are carried over. The argument is not
		// cast, so a criterion of any subtype is accepted.
		CriterioDeBusquedaDeTipoDeCircuitoComercialDAO hacia = new CriterioDeBusquedaDeTipoDeCircuitoComercialDAO(getEstadoDePaginador(criterio), false);
		copiarCriterioBase(criterio, hacia);
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Column i names value i of getValoresDeExcel: idCompuesto at index 0, nombre at index 1.
		// Both arrays must change together to stay aligned.
		return new String[] { "idCompuesto", "nombre" };
	}

	@Override
	public Object[] getValoresDeExcel(TipoDeCircuitoComercialDAO entidad) {
		return new Object[] { entidad.getIdCompuesto(), entidad.getNombre() };
	}
}
