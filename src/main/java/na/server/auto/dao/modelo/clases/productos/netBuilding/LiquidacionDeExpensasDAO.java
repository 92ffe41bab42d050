/*
 * Maps a common-expense settlement to its own table as a JPA entity with JOINED inheritance and no
 * fields of its own. Its state lives in the inherited persistent-entity base, and the
 * account-configuration list is remapped here. duplicar and copiarA route all copying through the
 * superclass, steered only by the copy mode.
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
 * Entity for the liquidaciondeexpensas table: a settlement of the common expenses of an owners' association.
 */
@Entity
@Table(name = "liquidaciondeexpensas", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94115"), @Index(columnList = "bajalogica", name = "indice_94116"), @Index(columnList = "altalogica_long", name = "indice_94117"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94118"), @Index(columnList = "iduniversal", name = "indice_94119"), @Index(columnList = "id", name = "indice_94120"), @Index(columnList = "iddeservidor", name = "indice_94121"), @Index(columnList = "id, iddeservidor", name = "indice_94122") })
@Inheritance(strategy = InheritanceType.JOINED)
public class LiquidacionDeExpensasDAO extends EntidadPersistenteDAO {


	// The no-arg constructor gives the empty target that duplicar fills.
	public LiquidacionDeExpensasDAO() {
		super();
	}

	// Keeps the given composite id by handing it to the superclass.
	public LiquidacionDeExpensasDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Keeps the given plain id by handing it to the superclass.
	public LiquidacionDeExpensasDAO(Long id) {
		super(id);
	}

	// Gives the same answer as the inherited check; no extra requirement applies to this entity.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Creates an empty instance and delegates to copiarA. With no own fields, the result depends
	// only on what the superclass copies under the given mode.
	@Override
	public LiquidacionDeExpensasDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		LiquidacionDeExpensasDAO resultado = new LiquidacionDeExpensasDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public LiquidacionDeExpensasDAO duplicar() {
		// Same as duplicar with ModalidadDeCopia.COMPLETA.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Pure delegation to the superclass copy, typed for this entity.
	public void copiarA(LiquidacionDeExpensasDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(LiquidacionDeExpensasDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Puts a lazy many-to-many mapping for this entity on the inherited configuration list, with
	// all persistence operations cascading to the configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
