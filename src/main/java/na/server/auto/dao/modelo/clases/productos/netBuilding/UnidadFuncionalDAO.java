/*
 * Maps a functional unit of an owners' association to its own table as a JPA entity using JOINED
 * inheritance. It declares no fields, so everything it stores, including the account
 * configurations remapped here, is inherited. Copying delegates to the superclass, with the copy
 * mode passed straight through.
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
 * Entity for the unidadfuncional table: a unit (flat, shop) of an owners' association.
 */
@Entity
@Table(name = "unidadfuncional", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94123"), @Index(columnList = "bajalogica", name = "indice_94124"), @Index(columnList = "altalogica_long", name = "indice_94125"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94126"), @Index(columnList = "iduniversal", name = "indice_94127"), @Index(columnList = "id", name = "indice_94128"), @Index(columnList = "iddeservidor", name = "indice_94129"), @Index(columnList = "id, iddeservidor", name = "indice_94130") })
@Inheritance(strategy = InheritanceType.JOINED)
public class UnidadFuncionalDAO extends EntidadPersistenteDAO {


	// Empty instance, used by duplicar as its copy target.
	public UnidadFuncionalDAO() {
		super();
	}

	// Builds around an existing composite id, forwarded to the superclass.
	public UnidadFuncionalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Builds around a plain id, forwarded to the superclass.
	public UnidadFuncionalDAO(Long id) {
		super(id);
	}

	// Yields the inherited result as is; nothing further is checked here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Fills a fresh instance through copiarA. Only the superclass state is copied, according to
	// the mode.
	@Override
	public UnidadFuncionalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		UnidadFuncionalDAO resultado = new UnidadFuncionalDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public UnidadFuncionalDAO duplicar() {
		// COMPLETA is the mode used when none is given.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Delegates entirely to the superclass copy; the overload exists typed on this entity.
	public void copiarA(UnidadFuncionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(UnidadFuncionalDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Maps the inherited configurations for this entity as lazy many-to-many, with every
	// persistence operation cascading to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
