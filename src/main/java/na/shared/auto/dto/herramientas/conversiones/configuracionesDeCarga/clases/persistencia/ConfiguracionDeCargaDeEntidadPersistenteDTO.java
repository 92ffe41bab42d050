package na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia;

import java.io.Serializable;

/**
 * Says how the server turns an entity into its DTO: which relations it loads. An entity asked for is loaded with
 * its own attributes; a relation whose configuration is absent is not loaded, and a related entity is loaded with
 * its attributes when its configuration is "campo por entidad", or else only with its id.
 */
public abstract class ConfiguracionDeCargaDeEntidadPersistenteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean campoPorEntidad = false;

	public boolean esCampoPorEntidad() {
		return campoPorEntidad;
	}

	public void setCampoPorEntidad(boolean campoPorEntidad) {
		this.campoPorEntidad = campoPorEntidad;
	}
}
