package na.client.auto.dto.vista.abms.campos.clases.persistencia;

import na.client.core.vista.abms.general.filtro.TipoDeDiscriminacionDeActivos;
import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;

/**
 * Configuration of the fields of an entity in a filter or a form. As a field of another entity it is one selector
 * ("general") of the entity itself; campoPorEntidad says the relation is chosen as a whole entity.
 */
public class ConfiguracionDeCamposDeEntidadPersistenteDTO<T> {

	private FiltroDeEntidadPersistenteDTO<T> general = null;
	private boolean campoPorEntidad = false;
	private Integer cantidadMaximaDeResultados = null;
	private TipoDeDiscriminacionDeActivos activos = TipoDeDiscriminacionDeActivos.ACTIVOS;

	public FiltroDeEntidadPersistenteDTO<T> getGeneral() {
		return general;
	}

	public FiltroDeEntidadPersistenteDTO<T> getGeneralInicializado() {
		if (general == null) {
			general = new FiltroDeEntidadPersistenteDTO<T>();
		}
		return general;
	}

	public FiltroDeEntidadPersistenteDTO<T> getGeneralInicializado(String etiqueta, boolean requerido) {
		getGeneralInicializado().setEtiqueta(etiqueta);
		getGeneralInicializado().setRequerido(requerido);
		return general;
	}

	public boolean isCampoPorEntidad() {
		return campoPorEntidad;
	}

	public void setCampoPorEntidad(boolean campoPorEntidad) {
		this.campoPorEntidad = campoPorEntidad;
	}

	public Integer getCantidadMaximaDeResultados() {
		return cantidadMaximaDeResultados;
	}

	public void setCantidadMaximaDeResultados(Integer cantidadMaximaDeResultados) {
		this.cantidadMaximaDeResultados = cantidadMaximaDeResultados;
	}

	public TipoDeDiscriminacionDeActivos getActivos() {
		return activos;
	}

	public void setActivos(TipoDeDiscriminacionDeActivos activos) {
		this.activos = activos;
	}
}
