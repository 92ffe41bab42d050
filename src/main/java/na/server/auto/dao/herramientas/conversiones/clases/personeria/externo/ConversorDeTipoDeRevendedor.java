/*
 * Maps TipoDeRevendedorDAO to and from its DTO by name alone. Search criteria keep only their base
 * conditions, and spreadsheet export writes the composite id and the name. All methods override
 * ConversorDeEntidadPersistente, and none keeps state between calls.
 */
package na.server.auto.dao.herramientas.conversiones.clases.personeria.externo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeTipoDeRevendedorDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.TipoDeRevendedorDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.TipoDeRevendedorDTO;

/**
 * TipoDeRevendedorDAO and its DTO: its name.
 */
public class ConversorDeTipoDeRevendedor extends ConversorDeEntidadPersistente<TipoDeRevendedorDTO, TipoDeRevendedorDAO> {

	@Override
	public Class<TipoDeRevendedorDTO> getClaseDTO() {
		return TipoDeRevendedorDTO.class;
	}

	@Override
	public Class<TipoDeRevendedorDAO> getClaseDAO() {
		return TipoDeRevendedorDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeTipoDeRevendedorDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDeTipoDeRevendedorDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		// Minimal default configuration. It does not shape the DTO, since copiarAtributosADTO
		// reads no configuration.
		return ConfiguracionDeCargaDeTipoDeRevendedorDTO.generarConfiguracionMinima();
	}

	@Override
	protected TipoDeRevendedorDTO crearDTO() {
		return new TipoDeRevendedorDTO();
	}

	@Override
	protected TipoDeRevendedorDAO crearDAO() {
		return new TipoDeRevendedorDAO();
	}

	@Override
	protected void copiarAtributosADTO(TipoDeRevendedorDAO entidad, TipoDeRevendedorDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion) {
		// Only nombre is copied; the configuration and conversation parameters go unread.
		dto.setNombre(entidad.getNombre());
	}

	@Override
	protected void copiarAtributosADAO(TipoDeRevendedorDTO dto, TipoDeRevendedorDAO entidad, Conversacion conversacion) {
		// The DTO's nombre replaces the entity's, null included.
		entidad.setNombre(dto.getNombre());
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// No cast and no specific condition: any criterion subtype is accepted, and only
		// copiarCriterioBase fills the result, paired with the incoming paginator state.
		CriterioDeBusquedaDeTipoDeRevendedorDAO hacia = new CriterioDeBusquedaDeTipoDeRevendedorDAO(getEstadoDePaginador(criterio), false);
		copiarCriterioBase(criterio, hacia);
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Two columns, in the same index order as the values from getValoresDeExcel: idCompuesto,
		// then nombre.
		return new String[] { "idCompuesto", "nombre" };
	}

	@Override
	public Object[] getValoresDeExcel(TipoDeRevendedorDAO entidad) {
		return new Object[] { entidad.getIdCompuesto(), entidad.getNombre() };
	}
}
