package na.client.auto.dto.vista.abms.clases.personeria.externo;

import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;

/**
 * One row of the result panel of puntos de distribución: the entity it shows.
 */
public class FilaDeResultadoDePuntoDeDistribucion {

	private final PuntoDeDistribucionDTO puntoDeDistribucion;

	public FilaDeResultadoDePuntoDeDistribucion(PuntoDeDistribucionDTO puntoDeDistribucion) {
		this.puntoDeDistribucion = puntoDeDistribucion;
	}

	public PuntoDeDistribucionDTO getPuntoDeDistribucion() {
		return puntoDeDistribucion;
	}
}
