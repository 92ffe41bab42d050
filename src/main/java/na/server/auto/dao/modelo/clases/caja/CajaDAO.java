/*
 * Maps table "caja" as a joined-inheritance entity that holds no fields beyond what it inherits.
 * Everything passes through its base. The constructors forward identifiers, and duplicar creates a
 * blank CajaDAO that an inherited copiarA fills in. The accounting-configuration getter returns
 * the base list and declares it a lazy, fully cascading many-to-many association.
 */
package na.server.auto.dao.modelo.clases.caja;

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

@Entity
@Table(name = "caja", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91028"),
		@Index(columnList = "bajalogica", name = "indice_91029"),
		@Index(columnList = "altalogica_long", name = "indice_91030"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91031"),
		@Index(columnList = "iduniversal", name = "indice_91032"),
		@Index(columnList = "id", name = "indice_91033"),
		@Index(columnList = "iddeservidor", name = "indice_91034"),
		@Index(columnList = "id, iddeservidor", name = "indice_91035") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CajaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CajaDAO() {
	}

	// Forwards the composite identifier to the base constructor.
	public CajaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Forwards a plain Long identifier to the base constructor.
	public CajaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CajaDAO resultado = new CajaDAO();
		// The caller's mode reaches copiarA unchanged; duplicar() supplies COMPLETA.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CajaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// With lazy fetch, the list is read from the database on first access rather than when
		// this row is loaded; cascade ALL applies persist, merge, remove, refresh and detach to
		// each entry.
		return super.getConfiguracionesDeCuentasContables();
	}
}
