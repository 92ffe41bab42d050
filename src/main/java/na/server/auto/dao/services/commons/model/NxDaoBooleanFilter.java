/*
 * Holds one Boolean, fixed at construction and possibly null, read after toNxDaoBooleanFilter.
 */
package na.server.auto.dao.services.commons.model;

/**
 * Equal to true or false.
 */
public class NxDaoBooleanFilter extends NxDaoFilter {

	private final Boolean value;

	public NxDaoBooleanFilter(Boolean value) {
		this.value = value;
	}

	public Boolean getValue() {
		return value;
	}
}
