/*
 * Collects the options of an entity selector in a Builder and makes the selector when getCampo is
 * given a request. build keeps the Builder object itself, and getCampo reads its fields at call
 * time, so later changes to the Builder affect selectors made afterwards. With no options set
 * there is no filter, label or buttons, and nothing is required.
 */
package na.client.core.vista.componentes.filtros;

import java.io.Serializable;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;

/**
 * Makes an entity selector (CampoDeEntidadConColumnas) as its Builder says, for entities of the kind of the
 * prototype.
 */
public class CampoDeEntidadGenerico<T extends Serializable> {

	/**
	 * What the "new" button of the selector does.
	 */
	public interface CallbackOnCargarNuevaEntidad {

		void onCargarNuevaEntidad();
	}

	/**
	 * Fields are package-private because the selector's constructor reads them directly.
	 */
	public static class Builder {

		/**
		 * When null, each getCampo call makes a new empty filter; when set, every selector built
		 * from it shares that one filter and its value.
		 */
		FiltroDeEntidadPersistenteDTO<?> filtroDTO = null;
		String etiqueta = null;
		boolean requerido = false;
		boolean ordenarPorComparable = false;
		boolean setFoco = false;
		boolean etiquetaEnElMismoRenglon = false;
		Long ancho = null;
		int anchoDeEtiqueta = 0;
		/**
		 * Kept as Object and cast to the selector's type in getCampo; it is used only while the
		 * filter has no value.
		 */
		Object entidadPorDefecto = null;
		boolean mostrarBotonRecargar = false;
		boolean mostrarBotonNegarEntidad = false;
		CallbackOnCargarNuevaEntidad callbackOnCargarNuevaEntidad = null;

		public Builder setFiltroDTO(FiltroDeEntidadPersistenteDTO<?> filtroDTO) {
			this.filtroDTO = filtroDTO;
			return this;
		}

		public Builder etiqueta(String etiqueta) {
			this.etiqueta = etiqueta;
			return this;
		}

		public Builder requerido(boolean requerido) {
			this.requerido = requerido;
			return this;
		}

		public Builder ordenarPorComparable(boolean ordenarPorComparable) {
			this.ordenarPorComparable = ordenarPorComparable;
			return this;
		}

		public Builder setFoco(boolean setFoco) {
			this.setFoco = setFoco;
			return this;
		}

		public Builder etiquetaEnElMismoRenglon(boolean etiquetaEnElMismoRenglon) {
			this.etiquetaEnElMismoRenglon = etiquetaEnElMismoRenglon;
			return this;
		}

		public Builder ancho(Long ancho) {
			this.ancho = ancho;
			return this;
		}

		public Builder anchoDeEtiqueta(int anchoDeEtiqueta) {
			this.anchoDeEtiqueta = anchoDeEtiqueta;
			return this;
		}

		public Builder entidadPorDefecto(Object entidadPorDefecto) {
			this.entidadPorDefecto = entidadPorDefecto;
			return this;
		}

		public Builder mostrarBotonRecargar(boolean mostrarBotonRecargar) {
			this.mostrarBotonRecargar = mostrarBotonRecargar;
			return this;
		}

		public Builder mostrarBotonNegarEntidad(boolean mostrarBotonNegarEntidad) {
			this.mostrarBotonNegarEntidad = mostrarBotonNegarEntidad;
			return this;
		}

		/**
		 * A non-null callback shows the "new" button and makes the list reload on its next focus
		 * after the button is pressed.
		 */
		public Builder mostrarBotonNuevaEntidad(CallbackOnCargarNuevaEntidad callbackOnCargarNuevaEntidad) {
			this.callbackOnCargarNuevaEntidad = callbackOnCargarNuevaEntidad;
			return this;
		}

		/**
		 * The prototype only fixes T at the call site; the value itself is not kept.
		 */
		public <T extends Serializable> CampoDeEntidadGenerico<T> build(T prototipo) {
			return new CampoDeEntidadGenerico<T>(this);
		}
	}

	private final Builder builder;

	private CampoDeEntidadGenerico(Builder builder) {
		this.builder = builder;
	}

	/**
	 * The selector, listing what the request finds.
	 */
	@SuppressWarnings("unchecked")
	public CampoDeEntidadConColumnas<T> getCampo(PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion) {
		// A filter set on the Builder is reused as is, so its value and negation carry over into
		// the selector.
		FiltroDeEntidadPersistenteDTO<T> filtro = builder.filtroDTO != null ? (FiltroDeEntidadPersistenteDTO<T>) builder.filtroDTO
				: new FiltroDeEntidadPersistenteDTO<T>();
		return new CampoDeEntidadConColumnas<T>(builder, filtro, (T) builder.entidadPorDefecto, peticion);
	}
}
