package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

import java.io.Serializable;

/**
 * The page of results a search asks for: how many results a page holds and which page (from 1) is read.
 */
public class EstadoDePaginador implements Serializable {

	private static final long serialVersionUID = 1L;

	private int cantidadMaximaDeResultados = 0;
	private int pagina = 1;

	public EstadoDePaginador() {
	}

	public EstadoDePaginador(int cantidadMaximaDeResultados, int pagina) {
		this.cantidadMaximaDeResultados = cantidadMaximaDeResultados;
		this.pagina = pagina;
	}

	public int getCantidadMaximaDeResultados() {
		return cantidadMaximaDeResultados;
	}

	public int getPagina() {
		return pagina;
	}

	/**
	 * Position of the first result of the page, counting from 0.
	 */
	public long getPrimerResultado() {
		return (long) (pagina - 1) * cantidadMaximaDeResultados;
	}
}
