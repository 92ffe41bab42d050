/*
 * Defines the JPA entity for table cuentabancaria, which carries no fields beyond what
 * EntidadPersistenteDAO supplies. Constructors forward identifiers to the parent, and duplicar
 * returns a new instance filled by the inherited copiarA. The override of
 * getConfiguracionesDeCuentasContables attaches a lazy, fully cascading many-to-many mapping to
 * the inherited list.
 */
package na.server.auto.dao.modelo.clases.contable;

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
 * Eight indexes cover the listed columns, one of them the pair id and iddeservidor. JOINED
 * inheritance puts the own columns of any subclass in a separate table.
 */
@Entity
@Table(name = "cuentabancaria", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91001"),
		@Index(columnList = "bajalogica", name = "indice_91002"),
		@Index(columnList = "altalogica_long", name = "indice_91003"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91004"),
		@Index(columnList = "iduniversal", name = "indice_91005"),
		@Index(columnList = "id", name = "indice_91006"),
		@Index(columnList = "iddeservidor", name = "indice_91007"),
		@Index(columnList = "id, iddeservidor", name = "indice_91008") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaBancariaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CuentaBancariaDAO() {
	}

	public CuentaBancariaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaBancariaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CuentaBancariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// With no fields declared here, the duplicate holds exactly what the inherited copiarA
		// copies for the given mode.
		CuentaBancariaDAO resultado = new CuentaBancariaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CuentaBancariaDAO duplicar() {
		// Defaults to ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list unchanged; only the annotations differ from the parent.
		return super.getConfiguracionesDeCuentasContables();
	}
}
