/*
 * Maps the modalidaddecontratacion table as a JPA entity with no columns of its own beyond those
 * of EntidadPersistenteDAO, open to subclasses through joined tables. duplicar creates a blank
 * instance of this class and lets the inherited copiarA fill it; the no-argument form passes
 * COMPLETA. The single remapped property is the account configuration list, loaded lazily with
 * every cascade.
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
 * Every index listed covers an inherited column, applied only when JPA generates the schema from
 * these mappings. Under JOINED, a subclass keeps its extra columns in its own table, joined to
 * this one by key.
 */
@Entity
@Table(name = "modalidaddecontratacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96156"),
		@Index(columnList = "bajalogica", name = "indice_96157"),
		@Index(columnList = "altalogica_long", name = "indice_96158"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96159"),
		@Index(columnList = "iduniversal", name = "indice_96160"),
		@Index(columnList = "id", name = "indice_96161"),
		@Index(columnList = "iddeservidor", name = "indice_96162"),
		@Index(columnList = "id, iddeservidor", name = "indice_96163") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ModalidadDeContratacionDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ModalidadDeContratacionDAO() {
	}

	// Keyed constructors forward the composite or plain id to EntidadPersistenteDAO; nothing else
	// is initialized here.
	public ModalidadDeContratacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ModalidadDeContratacionDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ModalidadDeContratacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Creating the copy as this exact class keeps duplicar returning the right type; copiarA
		// then copies according to the mode.
		ModalidadDeContratacionDAO resultado = new ModalidadDeContratacionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ModalidadDeContratacionDAO duplicar() {
		// The no-argument form always copies in COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping: LAZY loads the configurations on first use, and
		// cascade ALL makes persist, merge, remove, refresh and detach reach them too; the list
		// itself is the superclass's.
		return super.getConfiguracionesDeCuentasContables();
	}
}
