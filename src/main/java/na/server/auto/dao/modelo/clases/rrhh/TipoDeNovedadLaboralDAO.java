/*
 * Maps the tipodenovedadlaboral table as a JPA entity holding only the EntidadPersistenteDAO
 * columns, with joined tables for any subclass. duplicar creates a blank instance of this class
 * and fills it through the inherited copiarA, falling back to COMPLETA when called without a mode.
 * Its only remapped property is the account configuration list, a lazy many-to-many cascading
 * every operation.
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
 * Each index covers a column declared in the base class; JPA applies them only while generating
 * the schema. Under JOINED, subclass rows add a row in their own table keyed like this one.
 */
@Entity
@Table(name = "tipodenovedadlaboral", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96188"),
		@Index(columnList = "bajalogica", name = "indice_96189"),
		@Index(columnList = "altalogica_long", name = "indice_96190"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96191"),
		@Index(columnList = "iduniversal", name = "indice_96192"),
		@Index(columnList = "id", name = "indice_96193"),
		@Index(columnList = "iddeservidor", name = "indice_96194"),
		@Index(columnList = "id, iddeservidor", name = "indice_96195") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeNovedadLaboralDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeNovedadLaboralDAO() {
	}

	// Keyed constructors pass the identity, composite or plain, straight to the base class.
	public TipoDeNovedadLaboralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeNovedadLaboralDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeNovedadLaboralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Building the target as this exact class keeps duplicar's return type concrete; copiarA
		// copies into it by mode.
		TipoDeNovedadLaboralDAO resultado = new TipoDeNovedadLaboralDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeNovedadLaboralDAO duplicar() {
		// The mode defaults to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only so the annotations apply: the configurations load lazily on first access
		// and share every cascaded operation, while the list itself comes from the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
}
