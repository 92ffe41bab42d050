/*
 * Maps the discorigidologico table as a JOINED subclass table whose only columns come from
 * EntidadPersistenteDAO, plus indexes on inherited columns such as bajalogica, iduniversal and the
 * composite (id, iddeservidor). Callers use duplicar to copy an instance: it creates an empty
 * instance and fills it through copiarA, which delegates wholly to the superclass copy under the
 * chosen ModalidadDeCopia. The override of the accounting-configurations getter is the single
 * place an association mapping is declared.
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
 * Entity for the discorigidologico table: a logical drive of a catalogued computer.
 */
@Entity
@Table(name = "discorigidologico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94171"), @Index(columnList = "bajalogica", name = "indice_94172"), @Index(columnList = "altalogica_long", name = "indice_94173"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94174"), @Index(columnList = "iduniversal", name = "indice_94175"), @Index(columnList = "id", name = "indice_94176"), @Index(columnList = "iddeservidor", name = "indice_94177"), @Index(columnList = "id, iddeservidor", name = "indice_94178") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DiscoRigidoLogicoDAO extends EntidadPersistenteDAO {


	// Creates an instance with no key; the provider needs it for loading, and duplicar uses it for
	// its copy target.
	public DiscoRigidoLogicoDAO() {
		super();
	}

	// Creates an instance tied to a known composite key; the Long constructor below does the same
	// from a plain id, and both pass the key straight to the superclass.
	public DiscoRigidoLogicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DiscoRigidoLogicoDAO(Long id) {
		super(id);
	}

	// Gives the same answer as the superclass check; no extra condition is added at this level.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Fills a fresh keyless instance through copiarA, so the mode passed here decides only what
	// the superclass copies.
	@Override
	public DiscoRigidoLogicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DiscoRigidoLogicoDAO resultado = new DiscoRigidoLogicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Shorthand for a copy in ModalidadDeCopia.COMPLETA.
	@Override
	public DiscoRigidoLogicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(DiscoRigidoLogicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(DiscoRigidoLogicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Declares the mapping on this entity's getter: configurations are fetched lazily when the
	// list is first read, and all cascade types propagate from the drive to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
