/*
 * Child criterion for a ConfiguracionDeCuentaContableDAO attribute of another criterion, carrying
 * only the inherited conditions.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Search criterion for "ConfiguracionDeCuentaContableDAO" as an attribute of another criterion.
 */
public class CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {

	/**
	 * There is no root constructor, so this criterion exists only under a parent; the class and
	 * attribute names pass through unchanged.
	 */
	public CriterioDeBusquedaDeConfiguracionDeCuentaContableDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}
}
