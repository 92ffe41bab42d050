/*
 * Maps the sitio table as one table of a JOINED hierarchy, with no columns of its own beyond the
 * inherited persistent-entity state and indexes on those inherited columns. duplicar produces a
 * copy by creating an empty instance and letting copiarA fill it, and copiarA hands the work
 * entirely to the superclass. The only association declared here is the lazily loaded, fully
 * cascading accounting-configuration list, attached by overriding its getter.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.red.web;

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
 * Entity for the sitio table: a web site served under a domain.
 */
@Entity
@Table(name = "sitio", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94179"), @Index(columnList = "bajalogica", name = "indice_94180"), @Index(columnList = "altalogica_long", name = "indice_94181"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94182"), @Index(columnList = "iduniversal", name = "indice_94183"), @Index(columnList = "id", name = "indice_94184"), @Index(columnList = "iddeservidor", name = "indice_94185"), @Index(columnList = "id, iddeservidor", name = "indice_94186") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SitioDAO extends EntidadPersistenteDAO {


	// No-argument constructor used by duplicar for the copy target and by the provider when it
	// materialises rows.
	public SitioDAO() {
		super();
	}

	// Attaches a composite key at construction; the Long overload does the same from a single id.
	public SitioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public SitioDAO(Long id) {
		super(id);
	}

	// Result is the superclass result unchanged.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// The copy is created without a key, and the mode is passed on to the superclass copy, the
	// only copying that happens.
	@Override
	public SitioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SitioDAO resultado = new SitioDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Copies with ModalidadDeCopia.COMPLETA.
	@Override
	public SitioDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(SitioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(SitioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Overridden only to carry the mapping: configurations load lazily, and every persist, merge,
	// remove, refresh and detach on the site cascades to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
