/*
 * Maps the credencialexterna table as a JPA entity adding no columns to those of
 * EntidadPersistenteDAO, with subclasses stored in joined tables. duplicar instantiates a blank
 * object of this class and copies into it using the inherited copiarA, taking COMPLETA when no
 * mode is passed. The one remapped property is the account configuration list, lazily loaded and
 * cascaded for every operation.
 */
package na.server.auto.dao.modelo.clases.seguridad;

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
 * All indexes here cover columns from the base class and are created only when JPA generates the
 * schema. With JOINED, a subclass row spans this table and its own, joined by the shared key.
 */
@Entity
@Table(name = "credencialexterna", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95038"),
		@Index(columnList = "bajalogica", name = "indice_95039"),
		@Index(columnList = "altalogica_long", name = "indice_95040"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95041"),
		@Index(columnList = "iduniversal", name = "indice_95042"),
		@Index(columnList = "id", name = "indice_95043"),
		@Index(columnList = "iddeservidor", name = "indice_95044"),
		@Index(columnList = "id, iddeservidor", name = "indice_95045") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CredencialExternaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CredencialExternaDAO() {
	}

	// The composite id goes to the base class; the Long constructor below does the same with a
	// plain id.
	public CredencialExternaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CredencialExternaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CredencialExternaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The target is a new instance of this very class, so duplicar returns the concrete type;
		// copiarA copies by mode.
		CredencialExternaDAO resultado = new CredencialExternaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CredencialExternaDAO duplicar() {
		// A call without a mode copies in COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden just to carry the annotations: configurations load lazily when first used,
		// cascade ALL extends every entity operation to them, and the list comes from the
		// superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
}
