/*
 * Maps an owners' association to its own table as a JPA entity with no fields of its own. All of
 * its state, including the account configurations remapped here, comes from the inherited
 * persistent-entity base. Copying is handled entirely by the superclass.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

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
 * Entity for the consorciodepropietarios table: a building owners' association.
 */
@Entity
@Table(name = "consorciodepropietarios", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94107"), @Index(columnList = "bajalogica", name = "indice_94108"), @Index(columnList = "altalogica_long", name = "indice_94109"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94110"), @Index(columnList = "iduniversal", name = "indice_94111"), @Index(columnList = "id", name = "indice_94112"), @Index(columnList = "iddeservidor", name = "indice_94113"), @Index(columnList = "id, iddeservidor", name = "indice_94114") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConsorcioDePropietariosDAO extends EntidadPersistenteDAO {


	// Blank instance; this is also the target that duplicar fills.
	public ConsorcioDePropietariosDAO() {
		super();
	}

	// Wraps an existing composite id and passes it unchanged to the superclass.
	public ConsorcioDePropietariosDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Wraps a plain id and passes it to the superclass.
	public ConsorcioDePropietariosDAO(Long id) {
		super(id);
	}

	// Returns the inherited result unchanged; no further condition is added here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Builds a blank instance and hands it to copiarA. The copy mode decides what the superclass
	// copies, since there are no own fields to set.
	@Override
	public ConsorcioDePropietariosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConsorcioDePropietariosDAO resultado = new ConsorcioDePropietariosDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConsorcioDePropietariosDAO duplicar() {
		// Shortcut for a COMPLETA copy.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Only forwards to the superclass copy. The parameter is typed on this class, so callers
	// holding this entity reach this overload.
	public void copiarA(ConsorcioDePropietariosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ConsorcioDePropietariosDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Redeclares the inherited configuration list to attach a lazy many-to-many mapping to this
	// entity. Every persistence operation cascades to the configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
