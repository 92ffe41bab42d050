/*
 * Maps the proyecto table as a JPA entity that adds no columns beyond what EntidadPersistenteDAO
 * provides. The constructors hand an identity straight to the superclass. duplicar builds a blank
 * instance and fills it through the inherited copiarA. The getter override re-declares the
 * account-configuration association with this entity's own mapping.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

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
 * With JOINED inheritance each subclass keeps its own table, joined to this one by primary key. id
 * and iddeservidor each get a single-column index, plus a combined one for lookups by the pair.
 */
@Entity
@Table(name = "proyecto", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95132"),
		@Index(columnList = "bajalogica", name = "indice_95133"),
		@Index(columnList = "altalogica_long", name = "indice_95134"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95135"),
		@Index(columnList = "iduniversal", name = "indice_95136"),
		@Index(columnList = "id", name = "indice_95137"),
		@Index(columnList = "iddeservidor", name = "indice_95138"),
		@Index(columnList = "id, iddeservidor", name = "indice_95139") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProyectoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ProyectoDAO() {
	}

	public ProyectoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProyectoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy is created with the no-argument constructor, so no id is carried over; the
		// result holds only what copiarA writes into it.
		ProyectoDAO resultado = new ProyectoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProyectoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The body only delegates. What the override adds is a lazy many-to-many mapping with
		// cascade ALL, so persist, merge, remove, refresh and detach on a project also reach its
		// linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
