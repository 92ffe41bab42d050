/*
 * Maps the zonasindical table as a JPA entity with no columns of its own over the
 * EntidadPersistenteDAO base, extendable through joined tables. duplicar makes an empty instance
 * of this class and fills it with the inherited copiarA, the no-argument form using COMPLETA. The
 * account configuration list is remapped as a lazy many-to-many with all cascades.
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
 * The listed indexes cover inherited columns and exist only once JPA generates the schema from
 * these mappings. JOINED places each subclass's own columns in a separate table sharing this key.
 */
@Entity
@Table(name = "zonasindical", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96196"),
		@Index(columnList = "bajalogica", name = "indice_96197"),
		@Index(columnList = "altalogica_long", name = "indice_96198"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96199"),
		@Index(columnList = "iduniversal", name = "indice_96200"),
		@Index(columnList = "id", name = "indice_96201"),
		@Index(columnList = "iddeservidor", name = "indice_96202"),
		@Index(columnList = "id, iddeservidor", name = "indice_96203") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ZonaSindicalDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ZonaSindicalDAO() {
	}

	// Forwards the composite id, or the plain Long in the next constructor, to the base class; no
	// other state is set.
	public ZonaSindicalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ZonaSindicalDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ZonaSindicalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Copying into a new instance of this exact class keeps the concrete type; copiarA applies
		// the chosen mode.
		ZonaSindicalDAO resultado = new ZonaSindicalDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ZonaSindicalDAO duplicar() {
		// Calls the one-argument form with COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Declared only to hold the mapping: LAZY defers fetching the configurations, cascade ALL
		// extends persist, merge, remove, refresh and detach to them, and the list is returned
		// from the superclass.
		return super.getConfiguracionesDeCuentasContables();
	}
}
