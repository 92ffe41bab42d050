package na.server.auto.dao.services.commons.model;

/**
 * Containing a text, upper or lower case alike.
 */
public class NxDaoStringFilter extends NxDaoFilter {

	private final String value;

	public NxDaoStringFilter(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
