/*
 * Maps the plandeobrasocial table as a JPA entity that defines no columns beyond the
 * EntidadPersistenteDAO base, with joined-table inheritance for any subclass. duplicar builds an
 * empty instance and fills it via the inherited copiarA, defaulting to COMPLETA when no mode is
 * given. Only the account configuration list is remapped, as a lazy many-to-many with all
 * cascades.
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
 * The indexed columns come from the base class; JPA creates these indexes only when generating the
 * schema from the mappings. JOINED stores each subclass's extra columns in a separate table
 * sharing this table's key.
 */
@Entity
@Table(name = "plandeobrasocial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96164"),
		@Index(columnList = "bajalogica", name = "indice_96165"),
		@Index(columnList = "altalogica_long", name = "indice_96166"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96167"),
		@Index(columnList = "iduniversal", name = "indice_96168"),
		@Index(columnList = "id", name = "indice_96169"),
		@Index(columnList = "iddeservidor", name = "indice_96170"),
		@Index(columnList = "id, iddeservidor", name = "indice_96171") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PlanDeObraSocialDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PlanDeObraSocialDAO() {
	}

	// Forwards the composite id to the base class; the Long form below does the same with a plain
	// id.
	public PlanDeObraSocialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PlanDeObraSocialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PlanDeObraSocialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts as a new instance of this very class, so duplicar returns the concrete
		// type; copiarA does the copying by mode.
		PlanDeObraSocialDAO resultado = new PlanDeObraSocialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PlanDeObraSocialDAO duplicar() {
		// Without a mode, copying is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Present only to carry the mapping annotations: LAZY defers loading the configurations,
		// and cascade ALL passes every entity operation on to them; the list comes unchanged from
		// the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
}
