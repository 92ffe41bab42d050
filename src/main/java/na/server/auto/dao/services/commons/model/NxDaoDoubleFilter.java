/*
 * Holds one Double, fixed at construction and possibly null, read after toNxDaoDoubleFilter.
 */
package na.server.auto.dao.services.commons.model;

/**
 * Equal to a number.
 */
public class NxDaoDoubleFilter extends NxDaoFilter {

	private final Double value;

	public NxDaoDoubleFilter(Double value) {
		this.value = value;
	}

	public Double getValue() {
		return value;
	}
}
