package na.shared.core.etc.modelo.clases.filtros;

import java.io.Serializable;
import java.util.Date;

/**
 * A range of dates; a null end leaves that side open.
 */
public class RangoDeFechas implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date desde = null;
	private Date hasta = null;

	public RangoDeFechas() {
	}

	public RangoDeFechas(Date desde, Date hasta) {
		this.desde = desde;
		this.hasta = hasta;
	}

	public Date getDesde() {
		return desde;
	}

	public Date getHasta() {
		return hasta;
	}
}
