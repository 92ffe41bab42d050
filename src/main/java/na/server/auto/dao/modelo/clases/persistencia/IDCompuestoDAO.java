/*
 * Value type for the two-part key each entity embeds; JPA maps the id and iddeservidor columns
 * through its getters. Equality and ordering both go through the same null-aware comparar, and
 * hashing treats a null part as 0, so two ids agree when both parts match, nulls included.
 */
package na.server.auto.dao.modelo.clases.persistencia;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite id of every persistent entity: the id within its server and the server that created it.
 * Its text form is "id*idDeServidor".
 */
@Embeddable
public class IDCompuestoDAO implements Serializable, Comparable<IDCompuestoDAO> {

	private static final long serialVersionUID = 1L;

	private Long id = null;
	private Long idDeServidor = null;

	public IDCompuestoDAO() {
	}

	public IDCompuestoDAO(Long id, Long idDeServidor) {
		this.id = id;
		this.idDeServidor = idDeServidor;
	}

	@Column(name = "id")
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "iddeservidor")
	public Long getIdDeServidor() {
		return idDeServidor;
	}

	public void setIdDeServidor(Long idDeServidor) {
		this.idDeServidor = idDeServidor;
	}

	/**
	 * Orders by id, then by server; a missing part sorts first.
	 */
	@Override
	public int compareTo(IDCompuestoDAO otro) {
		// Throws NullPointerException when otro is null, since its fields are read directly;
		// (null, 5) sorts before (3, 1) because the id part decides first.
		int resultado = comparar(id, otro.id);
		return resultado != 0 ? resultado : comparar(idDeServidor, otro.idDeServidor);
	}

	private static int comparar(Long a, Long b) {
		if (a == null) {
			return b == null ? 0 : -1;
		}
		return b == null ? 1 : a.compareTo(b);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For 7*1: 31 * (31 + 7) + 1 = 1179.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idDeServidor == null) ? 0 : idDeServidor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof IDCompuestoDAO))
			return false;
		IDCompuestoDAO other = (IDCompuestoDAO) obj;
		// A null part matches only null, so null*1 equals null*1 but not 0*1.
		return comparar(id, other.id) == 0 && comparar(idDeServidor, other.idDeServidor) == 0;
	}

	@Override
	public String toString() {
		return id + "*" + idDeServidor;
	}
}
