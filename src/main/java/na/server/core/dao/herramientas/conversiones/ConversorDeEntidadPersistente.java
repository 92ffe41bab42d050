package na.server.core.dao.herramientas.conversiones;

import java.util.ArrayList;
import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Turns the entities of one class into their DTOs and back, and the client's search criterion into the
 * server's. An entity becomes a DTO as its load configuration says (see ConfiguracionDeCargaDeEntidadPersistenteDTO);
 * a DTO with an id is written onto the entity read by that id, one without becomes a new entity.
 */
public abstract class ConversorDeEntidadPersistente<D extends EntidadPersistenteDTO, E extends EntidadPersistenteDAO> {

	public abstract Class<D> getClaseDTO();

	public abstract Class<E> getClaseDAO();

	public abstract Class<? extends CriterioDeBusquedaDeEntidadPersistenteDTO> getClaseDeCriterioDTO();

	/**
	 * The configuration of the entities a request without one answers with.
	 */
	public abstract ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaPorDefecto();

	protected abstract D crearDTO();

	protected abstract E crearDAO();

	/**
	 * The entity's own attributes and the relations the configuration names.
	 */
	protected abstract void copiarAtributosADTO(E entidad, D dto, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion);

	protected abstract void copiarAtributosADAO(D dto, E entidad, Conversacion conversacion) throws ExcepcionGeneral;

	public abstract CriterioDeBusquedaDeEntidadPersistenteDAO toCriterioDeBusquedaDAO(CriterioDeBusquedaDeEntidadPersistenteDTO criterio);

	/**
	 * Column titles and values of a row of the Excel export.
	 */
	public abstract String[] getColumnasDeExcel();

	public abstract Object[] getValoresDeExcel(E entidad);

	// *****************************************************************
	// **** ENTIDAD A DTO ****
	// *****************************************************************
	/**
	 * Null gives null; with no configuration the entity's own attributes are loaded.
	 */
	public D toDTO(E entidad, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion) {
		if (entidad == null)
			return null;
		D dto = crearDTO();
		dto.setIdCompuesto(new IDCompuestoDTO(entidad.getIdCompuesto().getId(), entidad.getIdCompuesto().getIdDeServidor()));
		if (configuracion != null && !configuracion.esCampoPorEntidad())
			return dto;
		dto.setBajaLogica(entidad.getBajaLogica());
		dto.setIdUniversal(entidad.getIdUniversal());
		dto.setIdDeMigracion(entidad.getIdDeMigracion());
		dto.setIdDeMigracionComoTexto(entidad.getIdDeMigracionComoTexto());
		dto.setUsoInterno(entidad.getUsoInterno());
		dto.setIdDeEmpresaGestionada(entidad.getIdDeEmpresaGestionada());
		dto.setOrdinal(entidad.getOrdinal());
		dto.setTextoDeBusquedaDeEntidadPersistente(entidad.getTextoDeBusquedaDeEntidadPersistente());
		copiarAtributosADTO(entidad, dto, configuracion, conversacion);
		return dto;
	}

	public ArrayList<D> toDTOs(List<E> entidades, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion, Conversacion conversacion) {
		ArrayList<D> resultado = new ArrayList<D>();
		for (E entidad : entidades)
			resultado.add(toDTO(entidad, configuracion, conversacion));
		return resultado;
	}

	// *****************************************************************
	// **** DTO A ENTIDAD ****
	// *****************************************************************
	/**
	 * The entity the DTO stands for with the DTO's attributes written on it; the logical removal is left as it is.
	 */
	public E toDAO(D dto, Conversacion conversacion) throws ExcepcionGeneral {
		E entidad = dto.getId() == null ? crearDAO() : leer(dto, conversacion);
		entidad.setIdUniversal(dto.getIdUniversal());
		entidad.setIdDeMigracion(dto.getIdDeMigracion());
		entidad.setIdDeMigracionComoTexto(dto.getIdDeMigracionComoTexto());
		entidad.setUsoInterno(dto.getUsoInterno());
		entidad.setIdDeEmpresaGestionada(dto.getIdDeEmpresaGestionada());
		entidad.setOrdinal(dto.getOrdinal());
		entidad.setTextoDeBusquedaDeEntidadPersistente(dto.getTextoDeBusquedaDeEntidadPersistente());
		copiarAtributosADAO(dto, entidad, conversacion);
		return entidad;
	}

	/**
	 * The saved entity of the DTO's id (and server, when the DTO has it).
	 */
	public E leer(EntidadPersistenteDTO dto, Conversacion conversacion) throws ExcepcionGeneral {
		return leer(getClaseDAO(), dto, conversacion);
	}

	/**
	 * The saved entity of the class with the DTO's id; null for a null DTO or one without id.
	 */
	public static <T extends EntidadPersistenteDAO> T leer(Class<T> clase, EntidadPersistenteDTO dto, Conversacion conversacion) throws ExcepcionGeneral {
		if (dto == null || dto.getId() == null)
			return null;
		List<?> resultado;
		if (dto.getIdCompuesto().getIdDeServidor() == null)
			resultado = conversacion.consultar("select x from " + clase.getSimpleName() + " x where x.idCompuesto.id = ?1", dto.getId());
		else
			resultado = conversacion.consultar("select x from " + clase.getSimpleName() + " x where x.idCompuesto.id = ?1 and x.idCompuesto.idDeServidor = ?2",
					dto.getId(), dto.getIdCompuesto().getIdDeServidor());
		if (resultado.isEmpty())
			throw new ExcepcionGeneral("No se encuentra " + clase.getSimpleName() + " con id " + dto.getId());
		return clase.cast(resultado.get(0));
	}

	// *****************************************************************
	// **** CRITERIOS ****
	// *****************************************************************
	/**
	 * The conditions of the client's criterion common to every entity (logical removal and composite id) go
	 * into the server's one.
	 */
	protected static void copiarCriterioBase(CriterioDeBusquedaDeEntidadPersistenteDTO desde, CriterioDeBusquedaDeEntidadPersistenteDAO hacia) {
		if (desde.tieneBajaLogica())
			copiar(desde.getBajaLogicaInicializado(), hacia.getBajaLogicaInicializado());
		copiar(desde.getIdCompuestoInicializado().getIdInicializado(), hacia.getIdCompuestoInicializado().getIdInicializado());
		copiar(desde.getIdCompuestoInicializado().getIdDeServidorInicializado(), hacia.getIdCompuestoInicializado().getIdDeServidorInicializado());
	}

	/**
	 * The paging of the client's criterion; without one, every record.
	 */
	protected static EstadoDePaginador getEstadoDePaginador(CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		return criterio.getEstadoDePaginador() != null ? criterio.getEstadoDePaginador() : new EstadoDePaginador(Integer.MAX_VALUE, 1);
	}

	/**
	 * The conditions and the order of one attribute; nothing when the client's criterion does not have it.
	 */
	protected static void copiar(CriterioPuntualDeBusqueda desde, CriterioPuntualDeBusqueda hacia) {
		if (desde == null)
			return;
		hacia.getCondiciones().addAll(desde.getCondiciones());
		if (desde.getPrioridadDeOrden() != null)
			hacia.ordenarResultadoEnPrimerOrden(desde.esOrdenAscendente());
	}
}
