/*
 * Carries one request from the client to the server through Fachada and ServicioDeFachada. The
 * action decides which fields matter. Saving, updating or a search by entity fill the entity list
 * through the one-entity or list constructor. A search by criterion uses the criterion constructor
 * and leaves the list empty. An export is filled through the setters for format, title, columns
 * and rows. Both export lists and the entity list start empty rather than null, and every other
 * field starts null.
 */
package na.client.core.dto.servicios.generales;

import java.io.Serializable;
import java.util.ArrayList;

import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.servicios.reporte.tablaConFiltros.FormatoDeArchivo;

/**
 * A request to the facade: one general action on persistent entities and the entities it acts on; a search
 * carries its criterion, and the load configuration says how the entities of the answer are loaded. An export of
 * rows carries the format, the title, the columns and the rows (each value names its column by its id).
 */
public class PeticionDeAccionGeneralDeEntidadPersistenteDTO<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fachada.leer sends BUSCAR_POR_CRITERIO_DE_BUSQUEDA with one entity and no criterion, while
	 * EjemploDePanelesDeRevendedor sends it with a criterion and a load configuration, so a search
	 * comes in both shapes.
	 */
	public enum AccionGeneralDeEntidadPersistenteDTO {
		BUSCAR_POR_CRITERIO_DE_BUSQUEDA, GUARDAR, ACTUALIZAR, ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION, EXPORTAR_A_EXCEL, EXPORTAR_REGISTROS
	}

	private AccionGeneralDeEntidadPersistenteDTO accionGeneralDeEntidadPersistenteDTO = null;
	/**
	 * There is no setter for this list: callers that need more entities add them to the list the
	 * getter returns.
	 */
	private ArrayList<T> entidadesPersistentesDTO = new ArrayList<T>();
	private CriterioDeBusquedaDeEntidadPersistenteDTO criterioDeBusquedaDTO = null;
	private ConfiguracionDeCargaDeEntidadPersistenteDTO configuracionDeCargaDeEntidadPersistenteDTO = null;
	private FormatoDeArchivo formatoDeArchivo = null;
	private String titulo = null;
	private ArrayList<ConfiguracionDeColumnaDTO> columnasParaExportar = new ArrayList<ConfiguracionDeColumnaDTO>();
	private ArrayList<ArrayList<Dato<?>>> filasParaExportar = new ArrayList<ArrayList<Dato<?>>>();

	/**
	 * With no arguments nothing is set and the action stays null, so a request built this way
	 * needs setAccionGeneralDeEntidadPersistenteDTO before it is sent.
	 */
	public PeticionDeAccionGeneralDeEntidadPersistenteDTO() {
	}

	/**
	 * Wraps a single entity in the list; a null entity still gives a list of one element, null.
	 */
	public PeticionDeAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accion, T entidadPersistenteDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accion;
		this.entidadesPersistentesDTO.add(entidadPersistenteDTO);
	}

	/**
	 * Keeps the caller's list itself, so later changes to it show in the request; a null list
	 * leaves getEntidadesPersistentesDTO returning null.
	 */
	public PeticionDeAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accion, ArrayList<T> entidadesPersistentesDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accion;
		this.entidadesPersistentesDTO = entidadesPersistentesDTO;
	}

	/**
	 * Used for a search by criterion: the entity list stays empty, and the load configuration
	 * shapes the entities of the answer.
	 */
	public PeticionDeAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accion, CriterioDeBusquedaDeEntidadPersistenteDTO criterioDeBusquedaDTO,
			ConfiguracionDeCargaDeEntidadPersistenteDTO configuracionDeCargaDeEntidadPersistenteDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accion;
		this.criterioDeBusquedaDTO = criterioDeBusquedaDTO;
		this.configuracionDeCargaDeEntidadPersistenteDTO = configuracionDeCargaDeEntidadPersistenteDTO;
	}

	public AccionGeneralDeEntidadPersistenteDTO getAccionGeneralDeEntidadPersistenteDTO() {
		return accionGeneralDeEntidadPersistenteDTO;
	}

	public void setAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO accionGeneralDeEntidadPersistenteDTO) {
		this.accionGeneralDeEntidadPersistenteDTO = accionGeneralDeEntidadPersistenteDTO;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<T> getEntidadesPersistentesDTO() {
		return entidadesPersistentesDTO;
	}

	public CriterioDeBusquedaDeEntidadPersistenteDTO getCriterioDeBusquedaDTO() {
		return criterioDeBusquedaDTO;
	}

	public void setCriterioDeBusquedaDTO(CriterioDeBusquedaDeEntidadPersistenteDTO criterioDeBusquedaDTO) {
		this.criterioDeBusquedaDTO = criterioDeBusquedaDTO;
	}

	public ConfiguracionDeCargaDeEntidadPersistenteDTO getConfiguracionDeCargaDeEntidadPersistenteDTO() {
		return configuracionDeCargaDeEntidadPersistenteDTO;
	}

	public void setConfiguracionDeCargaDeEntidadPersistenteDTO(ConfiguracionDeCargaDeEntidadPersistenteDTO configuracionDeCargaDeEntidadPersistenteDTO) {
		this.configuracionDeCargaDeEntidadPersistenteDTO = configuracionDeCargaDeEntidadPersistenteDTO;
	}

	public FormatoDeArchivo getFormatoDeArchivo() {
		return formatoDeArchivo;
	}

	public void setFormatoDeArchivo(FormatoDeArchivo formatoDeArchivo) {
		this.formatoDeArchivo = formatoDeArchivo;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public ArrayList<ConfiguracionDeColumnaDTO> getColumnasParaExportar() {
		return columnasParaExportar;
	}

	public void setColumnasParaExportar(ArrayList<ConfiguracionDeColumnaDTO> columnasParaExportar) {
		this.columnasParaExportar = columnasParaExportar;
	}

	/**
	 * The outer list holds the rows in order, each inner list the values of one row.
	 */
	public ArrayList<ArrayList<Dato<?>>> getFilasParaExportar() {
		return filasParaExportar;
	}

	public void setFilasParaExportar(ArrayList<ArrayList<Dato<?>>> filasParaExportar) {
		this.filasParaExportar = filasParaExportar;
	}
}
