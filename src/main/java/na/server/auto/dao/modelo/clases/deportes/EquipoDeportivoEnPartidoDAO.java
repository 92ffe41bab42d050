/*
 * Embeddable value holding one team's score for a match, with a duplicar that copies just that
 * score.
 */
package na.server.auto.dao.modelo.clases.deportes;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * A team's part in a match, embedded in the match; the score column is named by the match.
 */
@Embeddable
public class EquipoDeportivoEnPartidoDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	private double puntajeDelEquipoDeportivo = 0;

	public EquipoDeportivoEnPartidoDAO() {
	}

	/**
	 * Ignores modalidadDeCopia: every mode copies only the score, so 3.0 here gives a new instance
	 * holding 3.0.
	 */
	public EquipoDeportivoEnPartidoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EquipoDeportivoEnPartidoDAO resultado = new EquipoDeportivoEnPartidoDAO();
		resultado.setPuntajeDelEquipoDeportivo(getPuntajeDelEquipoDeportivo());
		return resultado;
	}

	/**
	 * The column DEFAULT of 0.0 matches the field's initial 0.
	 */
	@Column(columnDefinition = "double precision DEFAULT '0.0'::double precision")
	public double getPuntajeDelEquipoDeportivo() {
		return puntajeDelEquipoDeportivo;
	}

	public void setPuntajeDelEquipoDeportivo(double puntajeDelEquipoDeportivo) {
		this.puntajeDelEquipoDeportivo = puntajeDelEquipoDeportivo;
	}
}
