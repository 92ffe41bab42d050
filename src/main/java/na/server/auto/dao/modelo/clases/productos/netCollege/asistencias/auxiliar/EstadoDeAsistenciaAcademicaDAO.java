/*
 * Holds a single nullable justified flag embedded in an owning entity's table. It answers
 * estaInjustificado from that flag and copies it into a fresh instance through duplicar and
 * copiarA.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.auxiliar;

import java.io.Serializable;

import javax.persistence.Embeddable;

import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Embedded state of an attendance: whether the absence was justified.
 */
@Embeddable
public class EstadoDeAsistenciaAcademicaDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean justificado = null;

	public EstadoDeAsistenciaAcademicaDAO() {
	}

	public boolean estaInjustificado() {
		// Null counts as unjustified, so only an explicit true makes this return false.
		return justificado == null || !justificado;
	}

	public EstadoDeAsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EstadoDeAsistenciaAcademicaDAO resultado = new EstadoDeAsistenciaAcademicaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public EstadoDeAsistenciaAcademicaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EstadoDeAsistenciaAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The mode is ignored and the flag is always copied, even when it is null.
		entidadDuplicada.setJustificado(getJustificado());
	}

	public Boolean getJustificado() {
		return justificado;
	}

	public void setJustificado(Boolean justificado) {
		this.justificado = justificado;
	}
}
