/*
 * Maps RevendedorPotencialDAO to and from its DTO by surname and name, and exports those two
 * fields with the composite id. The static copiarCriterio carries a search criterion's conditions
 * over to the DAO criterion. Because it is package-private and static, ConversorDeRevendedor in
 * the same package calls it without an instance of this class.
 */
package na.server.auto.dao.herramientas.conversiones.clases.personeria.externo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorPotencialDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.RevendedorPotencialDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorPotencialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorPotencialDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorPotencialDTO;

/**
 * RevendedorPotencialDAO and its DTO: surname and name. A search of potential resellers finds the resellers too.
 */
public class ConversorDeRevendedorPotencial extends ConversorDeEntidadPersistente<RevendedorPotencialDTO, RevendedorPotencialDAO> {

	@Override
	public Class<RevendedorPotencialDTO> getClaseDTO() {
		return RevendedorPotencialDTO.class;
	}

	@Override
	public Class<RevendedorPotencialDAO> getClaseDAO() {
		return RevendedorPotencialDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeRevendedorPotencialDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDeRevendedorPotencialDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		// Minimal default configuration; copiarAtributosADTO ignores the configuration anyway.
		return ConfiguracionDeCargaDeRevendedorPotencialDTO.generarConfiguracionMinima();
	}

	@Override
	protected RevendedorPotencialDTO crearDTO() {
		return new RevendedorPotencialDTO();
	}

	@Override
	protected RevendedorPotencialDAO crearDAO() {
		return new RevendedorPotencialDAO();
	}

	@Override
	protected void copiarAtributosADTO(RevendedorPotencialDAO entidad, RevendedorPotencialDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion,
			Conversacion conversacion) {
		// Only apellido and nombre cross, whatever the configuration.
		dto.setApellido(entidad.getApellido());
		dto.setNombre(entidad.getNombre());
	}

	@Override
	protected void copiarAtributosADAO(RevendedorPotencialDTO dto, RevendedorPotencialDAO entidad, Conversacion conversacion) {
		// Overwrites both fields, nulls included; the entity's other fields are untouched.
		entidad.setApellido(dto.getApellido());
		entidad.setNombre(dto.getNombre());
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		CriterioDeBusquedaDeRevendedorPotencialDAO hacia = new CriterioDeBusquedaDeRevendedorPotencialDAO(getEstadoDePaginador(criterio), false);
		// Unchecked cast: the criterion must be a CriterioDeBusquedaDeRevendedorPotencialDTO or a
		// subtype, or ClassCastException follows.
		copiarCriterio((CriterioDeBusquedaDeRevendedorPotencialDTO) criterio, hacia);
		return hacia;
	}

	/**
	 * The conditions of a criterion of potential resellers, also those of a criterion of resellers.
	 */
	static void copiarCriterio(CriterioDeBusquedaDeRevendedorPotencialDTO desde, CriterioDeBusquedaDeRevendedorPotencialDAO hacia) {
		// Base conditions are copied first, then each specific condition only when its tiene...
		// test passes. Plain values go through copiar. For example, a criterion with only apellido
		// and tipoDeRevendedor set yields the base conditions, an apellido condition and the
		// type's base conditions; no other specific getter is touched.
		copiarCriterioBase(desde, hacia);
		if (desde.tieneIdUniversal())
			copiar(desde.getIdUniversal(), hacia.getIdUniversalInicializado());
		if (desde.tieneApellido())
			copiar(desde.getApellido(), hacia.getApellidoInicializado());
		if (desde.tieneNombre())
			copiar(desde.getNombre(), hacia.getNombreInicializado());
		if (desde.tieneTelefonoMovil())
			copiar(desde.getTelefonoMovil(), hacia.getTelefonoMovilInicializado());
		if (desde.tieneCorreoElectronico())
			copiar(desde.getCorreoElectronico(), hacia.getCorreoElectronicoInicializado());
		if (desde.tieneNumeroDeDocumento())
			copiar(desde.getNumeroDeDocumento(), hacia.getNumeroDeDocumentoInicializado());
		// The point of distribution, the related manager and the reseller type bring only their
		// base conditions through copiarCriterioBase. Conditions specific to their own criterion
		// types are not copied.
		if (desde.tienePuntoDeDistribucion())
			copiarCriterioBase(desde.getPuntoDeDistribucion(), hacia.getPuntoDeDistribucionInicializado());
		if (desde.tieneGerenteRelacionado())
			copiarCriterioBase(desde.getGerenteRelacionado(), hacia.getGerenteRelacionadoInicializado());
		if (desde.tieneTipoDeRevendedor())
			copiarCriterioBase(desde.getTipoDeRevendedor(), hacia.getTipoDeRevendedorInicializado());
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Columns and values line up by index: idCompuesto, apellido, nombre.
		return new String[] { "idCompuesto", "apellido", "nombre" };
	}

	@Override
	public Object[] getValoresDeExcel(RevendedorPotencialDAO entidad) {
		return new Object[] { entidad.getIdCompuesto(), entidad.getApellido(), entidad.getNombre() };
	}
}
