package na.shared.auto.dto.modelo.clases.persistencia;

import java.io.Serializable;

import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Base of the DTOs that are embedded in another one: they have no id of their own, only their values.
 */
public abstract class EntidadEmbebidaDTO implements Serializable, Comparable<Object> {

	private static final long serialVersionUID = 1L;

	public abstract EntidadEmbebidaDTO duplicar(ModalidadDeCopia modalidadDeCopia);

	public abstract EntidadEmbebidaDTO duplicar();

	/**
	 * An embedded DTO holds no state of its own at this level; subclasses copy theirs after calling this.
	 */
	public void copiarA(EntidadEmbebidaDTO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
	}
}
