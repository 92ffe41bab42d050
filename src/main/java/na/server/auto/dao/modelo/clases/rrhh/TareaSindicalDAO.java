/*
 * Maps the tareasindical table as a JPA entity that adds nothing to the EntidadPersistenteDAO
 * columns and supports subclasses through joined tables. duplicar starts from an empty instance
 * and fills it by the inherited copiarA; the no-argument form picks COMPLETA. The account
 * configuration list is remapped as a lazy many-to-many with every cascade.
 */
package na.server.auto.dao.modelo.clases.rrhh;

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
 * These indexes sit on inherited columns and are created only when JPA builds the schema from
 * mappings. JOINED gives each subclass its own table linked to this one by the shared key.
 */
@Entity
@Table(name = "tareasindical", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96180"),
		@Index(columnList = "bajalogica", name = "indice_96181"),
		@Index(columnList = "altalogica_long", name = "indice_96182"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96183"),
		@Index(columnList = "iduniversal", name = "indice_96184"),
		@Index(columnList = "id", name = "indice_96185"),
		@Index(columnList = "iddeservidor", name = "indice_96186"),
		@Index(columnList = "id, iddeservidor", name = "indice_96187") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TareaSindicalDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TareaSindicalDAO() {
	}

	// Both keyed constructors simply hand the id to EntidadPersistenteDAO.
	public TareaSindicalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TareaSindicalDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TareaSindicalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A new instance of exactly this class is the target, so the copy keeps the concrete type;
		// copiarA fills it according to the mode.
		TareaSindicalDAO resultado = new TareaSindicalDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TareaSindicalDAO duplicar() {
		// No mode given means a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Exists only to carry the mapping: LAZY delays loading the configurations, cascade ALL
		// forwards all entity operations to them, and the list returned is the superclass's.
		return super.getConfiguracionesDeCuentasContables();
	}
}
