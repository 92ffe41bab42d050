/*
 * Maps a business unit as a JPA entity with no columns of its own. Identity, audit state and
 * copying come from EntidadPersistenteDAO; the class gives only its table, indexes and the mapping
 * of the inherited account-configuration list. duplicar builds an empty instance and fills it
 * through copiarA, which only calls the base class.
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
 * JOINED inheritance gives each subclass its own table joined here by primary key. The indexes
 * cover inherited columns only, singly and as the pair id, iddeservidor.
 */
@Entity
@Table(name = "unidaddenegocio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92032"),
		@Index(columnList = "bajalogica", name = "indice_92033"),
		@Index(columnList = "altalogica_long", name = "indice_92034"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92035"),
		@Index(columnList = "iduniversal", name = "indice_92036"),
		@Index(columnList = "id", name = "indice_92037"),
		@Index(columnList = "iddeservidor", name = "indice_92038"),
		@Index(columnList = "id, iddeservidor", name = "indice_92039") })
@Inheritance(strategy = InheritanceType.JOINED)
public class UnidadDeNegocioDAO extends EntidadPersistenteDAO {

	// Identifies the serialized form; changing it makes instances serialized before the change
	// unreadable.
	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public UnidadDeNegocioDAO() {
	}

	public UnidadDeNegocioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public UnidadDeNegocioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public UnidadDeNegocioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		UnidadDeNegocioDAO resultado = new UnidadDeNegocioDAO();
		// Passes the requested mode on unchanged, so the duplicate matches what the base class
		// copies in that mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public UnidadDeNegocioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Only delegates because the class declares no fields; a new field must be copied here.
	public void copiarA(UnidadDeNegocioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Present only to attach a lazy many-to-many mapping that cascades every operation,
		// removal included, to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
