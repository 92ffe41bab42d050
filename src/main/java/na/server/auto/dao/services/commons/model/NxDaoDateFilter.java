package na.server.auto.dao.services.commons.model;

import na.shared.core.etc.modelo.clases.filtros.RangoDeFechas;

/**
 * Within a range of dates, both ends included.
 */
public class NxDaoDateFilter extends NxDaoFilter {

	private final RangoDeFechas dateRange;

	public NxDaoDateFilter(RangoDeFechas dateRange) {
		this.dateRange = dateRange;
	}

	public RangoDeFechas getDateRange() {
		return dateRange;
	}
}
