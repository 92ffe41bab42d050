/*
 * Maps RevendedorDAO to and from its DTO. Personal data, plus id-and-name views of the kind of
 * person and the activity, always cross toward the DTO. The preferred point of distribution and
 * the manager cross only under a ConfiguracionDeCargaDeRevendedorDTO: the point through the held
 * ConversorDePuntoDeDistribucion, and the manager through this converter itself. Toward the
 * entity, every relation is read with leer. Search criteria are copied by the static helper of
 * ConversorDeRevendedorPotencial.
 */
package na.server.auto.dao.herramientas.conversiones.clases.personeria.externo;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorDAO;
import na.server.auto.dao.modelo.clases.personeria.ActividadDAO;
import na.server.auto.dao.modelo.clases.personeria.auxiliares.TipoDePersonaDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.PuntoDeDistribucionDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.RevendedorDAO;
import na.server.core.dao.herramientas.conversiones.ConversorDeEntidadPersistente;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.personeria.ActividadDTO;
import na.shared.auto.dto.modelo.clases.personeria.auxiliares.TipoDePersonaDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorDTO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * RevendedorDAO and its DTO: surname, name, e-mail, birth date, the names of its kind of person and of its activity,
 * and, as the load configuration says, its preferred point of distribution and its manager.
 */
public class ConversorDeRevendedor extends ConversorDeEntidadPersistente<RevendedorDTO, RevendedorDAO> {

	/**
	 * Used for the preferred point in both copiarAtributosADTO and the export. Building this
	 * converter also builds that converter's own nested converters.
	 */
	private final ConversorDePuntoDeDistribucion conversorDePuntoDeDistribucion = new ConversorDePuntoDeDistribucion();

	@Override
	public Class<RevendedorDTO> getClaseDTO() {
		return RevendedorDTO.class;
	}

	@Override
	public Class<RevendedorDAO> getClaseDAO() {
		return RevendedorDAO.class;
	}

	@Override
	public Class<CriterioDeBusquedaDeRevendedorDTO> getClaseDeCriterioDTO() {
		return CriterioDeBusquedaDeRevendedorDTO.class;
	}

	@Override
	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto() {
		return ConfiguracionDeCargaDeRevendedorDTO.generarConfiguracionDelPanelDeResultado();
	}

	@Override
	protected RevendedorDTO crearDTO() {
		return new RevendedorDTO();
	}

	@Override
	protected RevendedorDAO crearDAO() {
		return new RevendedorDAO();
	}

	@Override
	protected void copiarAtributosADTO(RevendedorDAO entidad, RevendedorDTO dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion) {
		dto.setApellido(entidad.getApellido());
		dto.setNombre(entidad.getNombre());
		dto.setCorreoElectronico(entidad.getCorreoElectronico());
		dto.setFechaDeNacimiento(entidad.getFechaDeNacimiento());
		// These one-argument calls resolve to the private static toDTO overloads below, not to the
		// inherited three-argument toDTO. They run for every configuration.
		dto.setTipoDePersona(toDTO(entidad.getTipoDePersona()));
		dto.setActividad(toDTO(entidad.getActividad()));
		// Other configuration types, null included, stop here and leave the point and the manager
		// unset.
		if (!(configuracion instanceof ConfiguracionDeCargaDeRevendedorDTO))
			return;
		ConfiguracionDeCargaDeRevendedorDTO configuracionDeRevendedor = (ConfiguracionDeCargaDeRevendedorDTO) configuracion;
		if (configuracionDeRevendedor.getPuntoDeDistribucionPreferencial() != null)
			dto.setPuntoDeDistribucionPreferencial(conversorDePuntoDeDistribucion.toDTO(entidad.getPuntoDeDistribucionPreferencial(),
					configuracionDeRevendedor.getPuntoDeDistribucionPreferencial(), conversacion));
		// The manager is a RevendedorDAO too, so the inherited toDTO of this same converter
		// handles it, using the nested configuration from getGerente().
		if (configuracionDeRevendedor.getGerente() != null)
			dto.setGerente(toDTO(entidad.getGerente(), configuracionDeRevendedor.getGerente(), conversacion));
	}

	/**
	 * Builds a TipoDePersonaDTO from getIdCompuesto().getId() and the name only. Null gives null.
	 * A non-null entity must have a composite id, or getId() is called on null and a
	 * NullPointerException follows.
	 */
	private static TipoDePersonaDTO toDTO(TipoDePersonaDAO tipoDePersona) {
		if (tipoDePersona == null)
			return null;
		TipoDePersonaDTO resultado = new TipoDePersonaDTO(tipoDePersona.getIdCompuesto().getId());
		resultado.setNombre(tipoDePersona.getNombre());
		return resultado;
	}

	/**
	 * Same shape for ActividadDTO: id and name only, null for null, with no load configuration or
	 * conversation involved.
	 */
	private static ActividadDTO toDTO(ActividadDAO actividad) {
		if (actividad == null)
			return null;
		ActividadDTO resultado = new ActividadDTO(actividad.getIdCompuesto().getId());
		resultado.setNombre(actividad.getNombre());
		return resultado;
	}

	/**
	 * The kind of person, the activity, the preferred point of distribution and the manager are the saved ones of the DTO's ids.
	 */
	@Override
	protected void copiarAtributosADAO(RevendedorDTO dto, RevendedorDAO entidad, Conversacion conversacion) throws ExcepcionGeneral {
		entidad.setApellido(dto.getApellido());
		entidad.setNombre(dto.getNombre());
		entidad.setCorreoElectronico(dto.getCorreoElectronico());
		entidad.setFechaDeNacimiento(dto.getFechaDeNacimiento());
		// On every call, each relation is replaced by what leer gives for the DTO's reference. The
		// manager is read as RevendedorDAO, the same class this converter maps.
		entidad.setTipoDePersona(leer(TipoDePersonaDAO.class, dto.getTipoDePersona(), conversacion));
		entidad.setActividad(leer(ActividadDAO.class, dto.getActividad(), conversacion));
		entidad.setPuntoDeDistribucionPreferencial(leer(PuntoDeDistribucionDAO.class, dto.getPuntoDeDistribucionPreferencial(), conversacion));
		entidad.setGerente(leer(RevendedorDAO.class, dto.getGerente(), conversacion));
	}

	@Override
	public CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		CriterioDeBusquedaDeRevendedorDAO hacia = new CriterioDeBusquedaDeRevendedorDAO(getEstadoDePaginador(criterio), false);
		// This compiles only because the reseller criterion types are assignable to the
		// potential-reseller types that copiarCriterio takes. A criterion of another type throws
		// ClassCastException at the cast.
		ConversorDeRevendedorPotencial.copiarCriterio((CriterioDeBusquedaDeRevendedorDTO) criterio, hacia);
		return hacia;
	}

	@Override
	public String[] getColumnasDeExcel() {
		// Seven columns, matched by position to the seven values below.
		return new String[] { "idCompuesto", "apellido", "nombre", "correoElectronico", "fechaDeNacimiento", "puntoDeDistribucionPreferencial", "gerente" };
	}

	@Override
	public Object[] getValoresDeExcel(RevendedorDAO entidad) {
		// The point and the manager go out as DTOs converted with a null configuration and a null
		// conversation, not as text. The kind of person and the activity are not exported.
		return new Object[] { entidad.getIdCompuesto(), entidad.getApellido(), entidad.getNombre(), entidad.getCorreoElectronico(), entidad.getFechaDeNacimiento(),
				conversorDePuntoDeDistribucion.toDTO(entidad.getPuntoDeDistribucionPreferencial(), null, null),
				toDTO(entidad.getGerente(), null, null) };
	}
}
