/*
 * Maps the listadeprecio table as a JPA entity with joined inheritance, with no fields beyond
 * those of EntidadPersistenteDAO. The constructors pass identity upward. duplicar fills a new
 * instance through the inherited copiarA. The overridden getter places the many-to-many mapping to
 * account configurations on this entity.
 */
package na.server.auto.dao.modelo.clases.precios;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * id and iddeservidor are indexed separately and as a pair. bajalogica, bajalogica_long,
 * altalogica_long, fechadeultimamodificacion_long and iduniversal are also indexed, though this
 * class maps none of them.
 */
@Entity
@Table(name = "listadeprecio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96148"),
		@Index(columnList = "bajalogica", name = "indice_96149"),
		@Index(columnList = "altalogica_long", name = "indice_96150"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96151"),
		@Index(columnList = "iduniversal", name = "indice_96152"),
		@Index(columnList = "id", name = "indice_96153"),
		@Index(columnList = "iddeservidor", name = "indice_96154"),
		@Index(columnList = "id, iddeservidor", name = "indice_96155") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ListaDePrecioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ListaDePrecioDAO() {
	}

	public ListaDePrecioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ListaDePrecioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ListaDePrecioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ListaDePrecioDAO resultado = new ListaDePrecioDAO();
		// No copiarA is declared here, so the inherited one fills the new instance for the given
		// mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ListaDePrecioDAO duplicar() {
		// Uses ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list and exists only to hold the lazy, cascade-ALL mapping.
		// Deleting a listadeprecio row therefore also deletes its linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
