/*
 * Embedded in an e-mail group, it holds whether the group was read and when. leer records a
 * reading at the time given by FechasDAO.ahora(). duplicar copies both values into a new instance.
 */
package na.server.auto.dao.modelo.clases.productos.netMailing;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Sending state of a group of e-mails, embedded in the group: whether it was read and when.
 */
@Embeddable
public class EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as false rather than null, so a fresh state reads as not yet read.
	 */
	private Boolean leido = false;
	private Date fechaDeLectura = null;

	public EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO() {
	}

	/**
	 * Marks the group as read now.
	 */
	public void leer() {
		// Sets both values together, and calling it again overwrites the earlier reading time.
		setLeido(true);
		setFechaDeLectura(FechasDAO.ahora());
	}

	public EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO resultado = new EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO();
		// The mode is ignored and both fields are always copied. The new instance shares the same
		// Date object.
		resultado.setLeido(getLeido());
		resultado.setFechaDeLectura(getFechaDeLectura());
		return resultado;
	}

	/**
	 * Explicit column names with the estadodeenvio_ prefix, stored in the owning entity's table.
	 */
	@Column(name = "estadodeenvio_leido")
	public Boolean getLeido() {
		return leido;
	}

	public void setLeido(Boolean leido) {
		this.leido = leido;
	}

	@Column(name = "estadodeenvio_fechadelectura")
	public Date getFechaDeLectura() {
		return fechaDeLectura;
	}

	public void setFechaDeLectura(Date fechaDeLectura) {
		this.fechaDeLectura = fechaDeLectura;
	}
}
