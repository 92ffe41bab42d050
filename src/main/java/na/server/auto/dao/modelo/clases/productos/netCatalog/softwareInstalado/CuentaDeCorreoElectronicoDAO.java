/*
 * Maps the cuentadecorreoelectronico table as a JOINED subclass table without fields of its own;
 * all its columns and its indexed values (bajalogica, altalogica_long, iduniversal, id,
 * iddeservidor and the composite (id, iddeservidor)) come from EntidadPersistenteDAO. duplicar
 * copies an instance by creating an empty one and passing it to copiarA, which delegates wholly to
 * the superclass copy under the requested ModalidadDeCopia. The getter override is the only place
 * a mapping is declared, for the accounting configurations.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.softwareInstalado;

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
 * Entity for the cuentadecorreoelectronico table: an e-mail account installed on a catalogued computer.
 */
@Entity
@Table(name = "cuentadecorreoelectronico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94155"), @Index(columnList = "bajalogica", name = "indice_94156"), @Index(columnList = "altalogica_long", name = "indice_94157"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94158"), @Index(columnList = "iduniversal", name = "indice_94159"), @Index(columnList = "id", name = "indice_94160"), @Index(columnList = "iddeservidor", name = "indice_94161"), @Index(columnList = "id, iddeservidor", name = "indice_94162") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaDeCorreoElectronicoDAO extends EntidadPersistenteDAO {


	// Keyless constructor; both duplicar and the persistence provider instantiate through it.
	public CuentaDeCorreoElectronicoDAO() {
		super();
	}

	// Starts the instance with a known composite key; the Long constructor below starts it from a
	// plain id instead.
	public CuentaDeCorreoElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaDeCorreoElectronicoDAO(Long id) {
		super(id);
	}

	// Returns the superclass answer as is; the account adds nothing to check.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Fresh keyless target filled by copiarA, so the resulting state is whatever the superclass
	// copies under this mode.
	@Override
	public CuentaDeCorreoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CuentaDeCorreoElectronicoDAO resultado = new CuentaDeCorreoElectronicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Full copy, using ModalidadDeCopia.COMPLETA.
	@Override
	public CuentaDeCorreoElectronicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Only delegates, because the account has no fields of its own; any field added later would
	// need copying here after the super call.
	public void copiarA(CuentaDeCorreoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CuentaDeCorreoElectronicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Puts the lazily fetched, all-cascade many-to-many mapping on this entity, so operations on
	// the account propagate to its accounting configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
