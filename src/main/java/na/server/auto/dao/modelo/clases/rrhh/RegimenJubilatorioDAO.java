/*
 * Maps the regimenjubilatorio table as a JPA entity carrying only the columns of its
 * EntidadPersistenteDAO base, with joined-table inheritance for subclasses. duplicar produces a
 * new blank instance and copies into it through the inherited copiarA, using COMPLETA when no mode
 * is given. The account configuration list is the one property remapped, lazily loaded and
 * cascaded for every operation.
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
 * All listed indexes cover base-class columns and take effect only when JPA generates the schema.
 * With JOINED, subclasses add their own table whose rows share this table's key.
 */
@Entity
@Table(name = "regimenjubilatorio", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96172"),
		@Index(columnList = "bajalogica", name = "indice_96173"),
		@Index(columnList = "altalogica_long", name = "indice_96174"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96175"),
		@Index(columnList = "iduniversal", name = "indice_96176"),
		@Index(columnList = "id", name = "indice_96177"),
		@Index(columnList = "iddeservidor", name = "indice_96178"),
		@Index(columnList = "id, iddeservidor", name = "indice_96179") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RegimenJubilatorioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RegimenJubilatorioDAO() {
	}

	// The id, composite here or plain in the next constructor, goes straight to the base class;
	// this class has no fields to initialize.
	public RegimenJubilatorioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RegimenJubilatorioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RegimenJubilatorioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh object of this class receives the copy, which keeps the returned type concrete;
		// copiarA handles the mode.
		RegimenJubilatorioDAO resultado = new RegimenJubilatorioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RegimenJubilatorioDAO duplicar() {
		// Delegates with COMPLETA, the mode used whenever none is given.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden for the annotations only: configurations load lazily on first access, and
		// cascade ALL applies persist, merge, remove, refresh and detach to them as well; the
		// value is the superclass's list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
