/*
 * Base of the typed attribute filters; a consumer holding the general type narrows it with the
 * to... method for the kind it expects.
 */
package na.server.auto.dao.services.commons.model;

/**
 * The filter of one attribute; each kind reads its value in the attribute's type.
 */
public abstract class NxDaoFilter {

	/**
	 * Each to... method is a plain cast: on a filter of another kind it throws ClassCastException.
	 */
	public NxDaoIntegerFilter toNxDaoIntegerFilter() {
		return (NxDaoIntegerFilter) this;
	}

	public NxDaoDoubleFilter toNxDaoDoubleFilter() {
		return (NxDaoDoubleFilter) this;
	}

	public NxDaoBooleanFilter toNxDaoBooleanFilter() {
		return (NxDaoBooleanFilter) this;
	}

	public NxDaoStringFilter toNxDaoStringFilter() {
		return (NxDaoStringFilter) this;
	}

	public NxDaoDateFilter toNxDaoDateFilter() {
		return (NxDaoDateFilter) this;
	}

	public NxDaoCompundIdFilter toNxDaoCompundIdFilter() {
		return (NxDaoCompundIdFilter) this;
	}

	public NxDaoMoneyFilter toNxDaoMoneyFilter() {
		return (NxDaoMoneyFilter) this;
	}
}
