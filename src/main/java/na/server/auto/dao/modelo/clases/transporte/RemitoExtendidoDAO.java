/*
 * Maps the remitoextendido table as a JOINED subclass of EntidadPersistenteDAO, and the class
 * declares no state of its own. duplicar builds an empty RemitoExtendidoDAO and fills it with the
 * copiarA inherited from the parent, since no typed overload exists here. The copy therefore
 * carries only what the parent copies. The no-argument duplicar uses ModalidadDeCopia.COMPLETA.
 * The accounting-configuration getter is overridden solely to declare its many-to-many mapping for
 * this entity.
 */
package na.server.auto.dao.modelo.clases.transporte;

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
 * None of the indexed columns is declared in this class. With JOINED strategy, this table's rows
 * share their key with the parent's rows.
 */
@Entity
@Table(name = "remitoextendido", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91092"),
		@Index(columnList = "bajalogica", name = "indice_91093"),
		@Index(columnList = "altalogica_long", name = "indice_91094"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91095"),
		@Index(columnList = "iduniversal", name = "indice_91096"),
		@Index(columnList = "id", name = "indice_91097"),
		@Index(columnList = "iddeservidor", name = "indice_91098"),
		@Index(columnList = "id, iddeservidor", name = "indice_91099") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RemitoExtendidoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RemitoExtendidoDAO() {
	}

	// Only the parent constructor runs, with the composite identifier.
	public RemitoExtendidoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Only the parent constructor runs, with a numeric identifier.
	public RemitoExtendidoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RemitoExtendidoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Creating the result here, not in the parent, keeps the returned object typed as
		// RemitoExtendidoDAO.
		RemitoExtendidoDAO resultado = new RemitoExtendidoDAO();
		// Resolves to the inherited copiarA, because this class has no overload for its own type.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RemitoExtendidoDAO duplicar() {
		// Full copy by default.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Delegates to the parent. The annotations make the list load lazily, and CascadeType.ALL
		// spreads every persistence operation on the remito to its configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
