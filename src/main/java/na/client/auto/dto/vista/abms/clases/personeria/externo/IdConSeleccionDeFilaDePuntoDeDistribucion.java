package na.client.auto.dto.vista.abms.clases.personeria.externo;

import java.util.List;

/**
 * The notice a screen of puntos de distribución sends when the rows selected in its result panel change.
 */
public class IdConSeleccionDeFilaDePuntoDeDistribucion {

	private final List<FilaDeResultadoDePuntoDeDistribucion> filas;

	public IdConSeleccionDeFilaDePuntoDeDistribucion(List<FilaDeResultadoDePuntoDeDistribucion> filas) {
		this.filas = filas;
	}

	public List<FilaDeResultadoDePuntoDeDistribucion> getFilas() {
		return filas;
	}
}
