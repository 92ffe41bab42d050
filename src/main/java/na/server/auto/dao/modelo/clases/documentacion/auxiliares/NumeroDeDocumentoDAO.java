/*
 * Holds a document number as a JPA embeddable value with three parts: a numeric prefix, a numeric
 * number and a free-text alphanumeric form, each null until set. duplicar builds a separate holder
 * with the same three values. Because Long and String are immutable, the copy and the original can
 * then be changed independently.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The number of a document: prefix (point of sale), number, and its alphanumeric form.
 */
@Embeddable
public class NumeroDeDocumentoDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long prefijo = null;
	private Long numero = null;
	private String numeroAlfanumerico = null;

	public NumeroDeDocumentoDAO() {
	}

	public NumeroDeDocumentoDAO duplicar() {
		NumeroDeDocumentoDAO resultado = new NumeroDeDocumentoDAO();
		resultado.setPrefijo(getPrefijo());
		resultado.setNumero(getNumero());
		resultado.setNumeroAlfanumerico(getNumeroAlfanumerico());
		return resultado;
	}

	public Long getPrefijo() {
		return prefijo;
	}

	public void setPrefijo(Long prefijo) {
		this.prefijo = prefijo;
	}

	public Long getNumero() {
		return numero;
	}

	public void setNumero(Long numero) {
		this.numero = numero;
	}

	public String getNumeroAlfanumerico() {
		return numeroAlfanumerico;
	}

	public void setNumeroAlfanumerico(String numeroAlfanumerico) {
		this.numeroAlfanumerico = numeroAlfanumerico;
	}
}
