/*
 * Persists the dia entity as a JOINED subclass of EntidadPersistenteDAO, and the class has no
 * fields of its own. Its cascade check, copying and duplication all end in the parent's logic.
 * duplicar creates an empty DiaDAO and passes it to the copiarA overload typed for DiaDAO. That
 * overload forwards unchanged to the parent's copy. Overloads without a mode default to
 * ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.tiempo;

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
 * Entity for the dia table: a day of the week.
 */
@Entity
@Table(name = "dia", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94099"), @Index(columnList = "bajalogica", name = "indice_94100"), @Index(columnList = "altalogica_long", name = "indice_94101"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94102"), @Index(columnList = "iduniversal", name = "indice_94103"), @Index(columnList = "id", name = "indice_94104"), @Index(columnList = "iddeservidor", name = "indice_94105"), @Index(columnList = "id, iddeservidor", name = "indice_94106") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DiaDAO extends EntidadPersistenteDAO {


	// Explicit super call, the same as the implicit one in the sibling constructors.
	public DiaDAO() {
		super();
	}

	public DiaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DiaDAO(Long id) {
		super(id);
	}

	// The result equals the parent's answer, because this class adds no associations that would
	// also need checking.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Overload resolution picks copiarA(DiaDAO, ModalidadDeCopia) here, because resultado is
	// statically a DiaDAO.
	@Override
	public DiaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DiaDAO resultado = new DiaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DiaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Adds nothing to the parent copy. It gives the type a DiaDAO-specific entry point for
	// copying.
	public void copiarA(DiaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Convenience form that copies in full mode.
	public void copiarA(DiaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Lazy many-to-many with CascadeType.ALL: the configurations load on first access, and
		// every entity-manager operation on the dia is passed on to them.
		return super.getConfiguracionesDeCuentasContables();
	}
}
