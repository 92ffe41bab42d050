/*
 * Maps the contact-history type entity to table tipodehistorialdecontactos and adds no columns
 * beyond the inherited persistent state. The table gets eight indexes over inherited columns:
 * logical deletion, logical creation, last modification, universal id, id, server id, and the pair
 * id with iddeservidor. JOINED inheritance puts each subclass in its own table keyed to this one.
 * duplicar builds a blank instance and fills it through copiarA, and copiarA relies entirely on
 * the parent.
 */
package na.server.auto.dao.modelo.clases.historial;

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
@Table(name = "tipodehistorialdecontactos", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93149"),
		@Index(columnList = "bajalogica", name = "indice_93150"),
		@Index(columnList = "altalogica_long", name = "indice_93151"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93152"),
		@Index(columnList = "iduniversal", name = "indice_93153"),
		@Index(columnList = "id", name = "indice_93154"),
		@Index(columnList = "iddeservidor", name = "indice_93155"),
		@Index(columnList = "id, iddeservidor", name = "indice_93156") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeHistorialDeContactosDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeHistorialDeContactosDAO() {
	}

	public TipoDeHistorialDeContactosDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeHistorialDeContactosDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeHistorialDeContactosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh instance is needed because copiarA only writes into an existing object; it never
		// creates one.
		TipoDeHistorialDeContactosDAO resultado = new TipoDeHistorialDeContactosDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeHistorialDeContactosDAO duplicar() {
		// COMPLETA is the default mode, so both the no-argument duplicar and the one-argument
		// copiarA produce the same kind of copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeHistorialDeContactosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// With no fields declared here, nothing is added after the parent copy. A field added
		// later must be copied after this call so the parent cannot overwrite it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(TipoDeHistorialDeContactosDAO entidadDuplicada) {
		// Overload resolution picks the two-argument method of this class, because the argument's
		// static type is TipoDeHistorialDeContactosDAO.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Re-declared so the many-to-many mapping, with lazy loading and every cascade type,
		// applies to this entity; the list itself is still held by the parent.
		return super.getConfiguracionesDeCuentasContables();
	}
}
