/*
 * Maps the ciclocurricularacademico table in a JOINED hierarchy, with no state of its own beyond
 * the inherited persistent-entity columns. duplicar creates an empty instance and fills it through
 * copiarA, and copiarA relies entirely on the superclass copy for the given ModalidadDeCopia. The
 * override of the accounting-configurations getter exists only so that the lazily loaded, fully
 * cascading many-to-many mapping is declared for this entity.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.academico;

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
 * Entity for the ciclocurricularacademico table: a curricular cycle of studies.
 */
@Entity
@Table(name = "ciclocurricularacademico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94048"), @Index(columnList = "bajalogica", name = "indice_94049"), @Index(columnList = "altalogica_long", name = "indice_94050"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94051"), @Index(columnList = "iduniversal", name = "indice_94052"), @Index(columnList = "id", name = "indice_94053"), @Index(columnList = "iddeservidor", name = "indice_94054"), @Index(columnList = "id, iddeservidor", name = "indice_94055") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CicloCurricularAcademicoDAO extends EntidadPersistenteDAO {


	// Needed by the provider to build loaded rows, and by duplicar to create its blank copy.
	public CicloCurricularAcademicoDAO() {
		super();
	}

	// Constructs the instance around a composite key; the Long overload takes a plain id instead,
	// and both delegate to the superclass.
	public CicloCurricularAcademicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CicloCurricularAcademicoDAO(Long id) {
		super(id);
	}

	// Gives back the superclass result unchanged.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// The new instance gets no key from its constructor, and the mode only shapes the superclass
	// copy that copiarA performs.
	@Override
	public CicloCurricularAcademicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CicloCurricularAcademicoDAO resultado = new CicloCurricularAcademicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Default copy in ModalidadDeCopia.COMPLETA.
	@Override
	public CicloCurricularAcademicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Nothing beyond the superclass copy, since the cycle declares no fields here.
	public void copiarA(CicloCurricularAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CicloCurricularAcademicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// The mapping lives on the getter: configurations load on first access, and all cascade
	// operations on the cycle reach them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
