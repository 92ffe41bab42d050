package na.server.auto.dao.services.commons.model;

/**
 * An amount of money equal to the value.
 */
public class NxDaoMoneyFilter extends NxDaoFilter {

	private final Double value;

	public NxDaoMoneyFilter(Double value) {
		this.value = value;
	}

	public Double getAmountValue() {
		return value;
	}
}
