/*
 * Maps a grouping of business units as a JPA entity that adds no columns of its own. Identity,
 * audit state and copying come from EntidadPersistenteDAO, and the class supplies only its table,
 * the indexes and the mapping of the inherited account-configuration list. Duplication builds an
 * empty instance and fills it through copiarA, so any field added here must also be copied there
 * to reach duplicates.
 */
package na.server.auto.dao.modelo.clases.ventas;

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
 * With JOINED inheritance, each subclass keeps its own table joined to this one by primary key.
 * The indexes list only inherited columns, each on its own, plus id and iddeservidor together.
 */
@Entity
@Table(name = "agrupaciondeunidaddenegocio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93125"),
		@Index(columnList = "bajalogica", name = "indice_93126"),
		@Index(columnList = "altalogica_long", name = "indice_93127"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93128"),
		@Index(columnList = "iduniversal", name = "indice_93129"),
		@Index(columnList = "id", name = "indice_93130"),
		@Index(columnList = "iddeservidor", name = "indice_93131"),
		@Index(columnList = "id, iddeservidor", name = "indice_93132") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AgrupacionDeUnidadDeNegocioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public AgrupacionDeUnidadDeNegocioDAO() {
	}

	public AgrupacionDeUnidadDeNegocioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AgrupacionDeUnidadDeNegocioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public AgrupacionDeUnidadDeNegocioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AgrupacionDeUnidadDeNegocioDAO resultado = new AgrupacionDeUnidadDeNegocioDAO();
		// The caller's copy mode is passed straight through, so the duplicate holds whatever the
		// base class copies for that mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AgrupacionDeUnidadDeNegocioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Adds nothing beyond the base-class copy because the class declares no fields; a field added
	// later belongs here.
	public void copiarA(AgrupacionDeUnidadDeNegocioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Copies with ModalidadDeCopia.COMPLETA, the same default that duplicar() uses.
	public void copiarA(AgrupacionDeUnidadDeNegocioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to carry the mapping: a lazy many-to-many relation whose every
		// persistence operation, removal included, cascades to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
