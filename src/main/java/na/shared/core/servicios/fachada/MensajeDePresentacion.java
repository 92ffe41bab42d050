/*
 * Holds a message for the user. Its kind is fixed at construction and has no setter, while the
 * title and description are set afterwards.
 */
package na.shared.core.servicios.fachada;

import java.io.Serializable;

import na.shared.core.vista.constantes.TipoDeMensaje;

/**
 * A message shown to the user: its kind, a title and a description.
 */
public class MensajeDePresentacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private TipoDeMensaje tipoDeMensaje = null;
	private String titulo = null;
	private String descripcion = null;

	/**
	 * Leaves the kind, title and description null, and no setter can change the kind later.
	 */
	public MensajeDePresentacion() {
	}

	public MensajeDePresentacion(TipoDeMensaje tipoDeMensaje) {
		this.tipoDeMensaje = tipoDeMensaje;
	}

	public TipoDeMensaje getTipoDeMensaje() {
		return tipoDeMensaje;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
