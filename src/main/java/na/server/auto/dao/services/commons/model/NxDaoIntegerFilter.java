/*
 * Holds one Long, fixed at construction and possibly null, read after toNxDaoIntegerFilter.
 */
package na.server.auto.dao.services.commons.model;

/**
 * Equal to a whole number.
 */
public class NxDaoIntegerFilter extends NxDaoFilter {

	private final Long value;

	public NxDaoIntegerFilter(Long value) {
		this.value = value;
	}

	public Long getValue() {
		return value;
	}
}
