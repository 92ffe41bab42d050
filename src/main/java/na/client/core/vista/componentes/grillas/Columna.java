package na.client.core.vista.componentes.grillas;

import com.google.gwt.cell.client.Cell;
import com.google.gwt.user.cellview.client.Column;

/**
 * A column of a grid: its cell, its title and its share of the width of the grid, in percent.
 */
public abstract class Columna<T, C> extends Column<T, C> {

	private final String titulo;
	private final int ancho;

	public Columna(Cell<C> celda, String titulo, int ancho) {
		super(celda);
		this.titulo = titulo;
		this.ancho = ancho;
	}

	public String getTitulo() {
		return titulo;
	}

	public int getAncho() {
		return ancho;
	}
}
