package na.server.auto.dao.services.commons.model;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;

/**
 * The entity (or one of the collection) of a composite id.
 */
public class NxDaoCompundIdFilter extends NxDaoFilter {

	private final IDCompuestoDAO idCompuesto;

	public NxDaoCompundIdFilter(IDCompuestoDAO idCompuesto) {
		this.idCompuesto = idCompuesto;
	}

	public IDCompuestoDAO toIdCompuestoDao() {
		return idCompuesto;
	}
}
