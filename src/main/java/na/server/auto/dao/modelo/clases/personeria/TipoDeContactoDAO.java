/*
 * Maps the tipodecontacto table as a JPA entity with joined inheritance and declares no fields of
 * its own. Its constructors hand an IDCompuestoDAO or a Long id to EntidadPersistenteDAO. duplicar
 * creates a fresh instance and lets the inherited copiarA fill it according to the copy mode. The
 * overridden getter only adds the many-to-many mapping to account configurations.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
 * The indexes name bajalogica, bajalogica_long, altalogica_long, fechadeultimamodificacion_long
 * and iduniversal, none of which is mapped in this class. id and iddeservidor are indexed singly
 * and together, so a lookup by either one or by the pair can use an index.
 */
@Entity
@Table(name = "tipodecontacto", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95164"),
		@Index(columnList = "bajalogica", name = "indice_95165"),
		@Index(columnList = "altalogica_long", name = "indice_95166"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95167"),
		@Index(columnList = "iduniversal", name = "indice_95168"),
		@Index(columnList = "id", name = "indice_95169"),
		@Index(columnList = "iddeservidor", name = "indice_95170"),
		@Index(columnList = "id, iddeservidor", name = "indice_95171") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeContactoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeContactoDAO() {
	}

	public TipoDeContactoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeContactoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeContactoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeContactoDAO resultado = new TipoDeContactoDAO();
		// No copiarA is declared here, so the copy fills only what the inherited method handles
		// for this mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeContactoDAO duplicar() {
		// The no-argument form always copies with ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Present only to place the lazy, cascade-ALL many-to-many annotation on this entity. The
		// list itself lives in the superclass and is fetched when first touched. Removing a
		// tipodecontacto row cascades removal to its linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
