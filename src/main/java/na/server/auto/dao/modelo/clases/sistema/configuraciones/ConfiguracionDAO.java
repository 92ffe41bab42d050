/*
 * Abstract mapped superclass over EntidadPersistenteDAO: it has no table of its own and adds no
 * state, only constructors that forward an id or composite id and the mapping of the inherited
 * accounting-configuration list.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;

/**
 * Common root of the configurations; its columns live in the table of each subclass.
 */
@MappedSuperclass
public abstract class ConfiguracionDAO extends EntidadPersistenteDAO {

	public ConfiguracionDAO() {
		super();
	}

	public ConfiguracionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDAO(Long id) {
		super(id);
	}

	/**
	 * This lazy many-to-many mapping with every cascade is inherited by each entity that extends
	 * this class.
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
