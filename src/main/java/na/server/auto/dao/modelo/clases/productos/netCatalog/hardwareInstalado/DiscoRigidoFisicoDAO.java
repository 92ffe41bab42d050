/*
 * Stores rows of the discorigidofisico table in a JOINED inheritance tree and declares no columns
 * beyond those inherited from EntidadPersistenteDAO. A copy is made by duplicar, which creates a
 * blank instance with the no-argument constructor and passes it to copiarA, and copiarA leaves all
 * copying to the superclass. The only mapping declared here is the lazily loaded, fully cascading
 * link to accounting configurations, attached by overriding its getter.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado;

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
 * Entity for the discorigidofisico table: a physical hard disk of a catalogued computer.
 */
@Entity
@Table(name = "discorigidofisico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94163"), @Index(columnList = "bajalogica", name = "indice_94164"), @Index(columnList = "altalogica_long", name = "indice_94165"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94166"), @Index(columnList = "iduniversal", name = "indice_94167"), @Index(columnList = "id", name = "indice_94168"), @Index(columnList = "iddeservidor", name = "indice_94169"), @Index(columnList = "id, iddeservidor", name = "indice_94170") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DiscoRigidoFisicoDAO extends EntidadPersistenteDAO {


	// Builds an instance with no key; duplicar uses it to create the blank copy target, and JPA
	// needs a no-argument constructor to instantiate loaded rows.
	public DiscoRigidoFisicoDAO() {
		super();
	}

	// Binds the new instance to an existing composite key; the Long overload below does the same
	// with a plain id, and both leave key handling to the superclass.
	public DiscoRigidoFisicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DiscoRigidoFisicoDAO(Long id) {
		super(id);
	}

	// Returns exactly what the superclass check returns, because this class adds no condition of
	// its own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// The copy starts from the no-argument constructor, so it receives no key from a constructor;
	// what it does receive depends on the superclass copy under the given mode.
	@Override
	public DiscoRigidoFisicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DiscoRigidoFisicoDAO resultado = new DiscoRigidoFisicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Uses ModalidadDeCopia.COMPLETA when the caller names no mode.
	@Override
	public DiscoRigidoFisicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(DiscoRigidoFisicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(DiscoRigidoFisicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Re-declared so this entity carries the many-to-many mapping: the list loads lazily on first
	// access, and every persist, merge, remove, refresh and detach on the disk cascades to the
	// linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
