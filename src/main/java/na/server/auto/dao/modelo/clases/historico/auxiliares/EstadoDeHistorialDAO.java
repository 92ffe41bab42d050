package na.server.auto.dao.modelo.clases.historico.auxiliares;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Estado de un registro del historial, guardado en la tabla del registro.
 */
@Embeddable
public class EstadoDeHistorialDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String nombre = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EstadoDeHistorialDAO() {
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public EstadoDeHistorialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EstadoDeHistorialDAO resultado = new EstadoDeHistorialDAO();
		resultado.setNombre(getNombre());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "estado_nombre")
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
