/*
 * Maps a JPA entity with no fields of its own for a kind of reinstatement. It is stored in its own
 * table with eight indexes. Joined-table inheritance puts any subclass columns in separate tables
 * joined to this one by key. Copying is typed on top of the inherited base: duplicar creates an
 * empty instance and passes it to copiarA, which hands everything to the base copy. The inherited
 * accounting-configuration list is redeclared as a lazy, cascading many-to-many association.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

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
 * Entity for the tipodereincorporacionparaasistenciaacademica table: a kind of reinstatement of a student after absences.
 */
@Entity
@Table(name = "tipodereincorporacionparaasistenciaacademica", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94064"), @Index(columnList = "bajalogica", name = "indice_94065"), @Index(columnList = "altalogica_long", name = "indice_94066"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94067"), @Index(columnList = "iduniversal", name = "indice_94068"), @Index(columnList = "id", name = "indice_94069"), @Index(columnList = "iddeservidor", name = "indice_94070"), @Index(columnList = "id, iddeservidor", name = "indice_94071") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeReincorporacionParaAsistenciaAcademicaDAO extends EntidadPersistenteDAO {


	public TipoDeReincorporacionParaAsistenciaAcademicaDAO() {
		super();
	}

	public TipoDeReincorporacionParaAsistenciaAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeReincorporacionParaAsistenciaAcademicaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Contributes no extra check, so the answer is always the one the base class gives.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeReincorporacionParaAsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy begins from the no-argument constructor, and all of its state comes from the
		// base copiarA.
		TipoDeReincorporacionParaAsistenciaAcademicaDAO resultado = new TipoDeReincorporacionParaAsistenciaAcademicaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeReincorporacionParaAsistenciaAcademicaDAO duplicar() {
		// Shorthand for a full copy using ModalidadDeCopia.COMPLETA.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeReincorporacionParaAsistenciaAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// There are no local fields to copy, so the mode only influences what the base class
		// copies.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Full-copy convenience form that passes ModalidadDeCopia.COMPLETA to the two-argument
	// copiarA.
	public void copiarA(TipoDeReincorporacionParaAsistenciaAcademicaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list unchanged. The override only attaches the lazy, cascade-ALL
		// many-to-many mapping to this entity's getter.
		return super.getConfiguracionesDeCuentasContables();
	}
}
