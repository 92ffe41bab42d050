/*
 * Child criterion for a CuentaCorrienteDAO attribute of another criterion, adding nothing to the
 * inherited conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contable;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "CuentaCorrienteDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeCuentaCorrienteDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * Only a parent-linked constructor exists, and the caller picks both the class name and the
	 * attribute name.
	 */
	public CriterioDeBusquedaDeCuentaCorrienteDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
