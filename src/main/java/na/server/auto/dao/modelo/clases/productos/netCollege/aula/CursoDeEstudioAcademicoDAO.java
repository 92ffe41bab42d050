/*
 * Maps a JPA entity for a course of studies, with no fields beyond those it inherits. It is stored
 * in its own table with eight indexes and joined-table inheritance. duplicar builds an empty
 * instance and fills it through copiarA, which delegates fully to the base copy. The
 * single-argument forms of duplicar and copiarA default to ModalidadDeCopia.COMPLETA. The
 * inherited accounting-configuration list is redeclared as a lazy many-to-many with cascade ALL.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.aula;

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
 * Entity for the cursodeestudioacademico table: a course of studies.
 */
@Entity
@Table(name = "cursodeestudioacademico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94083"), @Index(columnList = "bajalogica", name = "indice_94084"), @Index(columnList = "altalogica_long", name = "indice_94085"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94086"), @Index(columnList = "iduniversal", name = "indice_94087"), @Index(columnList = "id", name = "indice_94088"), @Index(columnList = "iddeservidor", name = "indice_94089"), @Index(columnList = "id, iddeservidor", name = "indice_94090") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CursoDeEstudioAcademicoDAO extends EntidadPersistenteDAO {


	public CursoDeEstudioAcademicoDAO() {
		super();
	}

	public CursoDeEstudioAcademicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CursoDeEstudioAcademicoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds nothing to the check, so it returns whatever the base class returns.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public CursoDeEstudioAcademicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The duplicate starts from the no-argument constructor, so every copied value arrives
		// through copiarA.
		CursoDeEstudioAcademicoDAO resultado = new CursoDeEstudioAcademicoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CursoDeEstudioAcademicoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CursoDeEstudioAcademicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// With no local fields, the copy is entirely the base copy, and the mode affects only
		// that.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CursoDeEstudioAcademicoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Lazy fetch defers loading the configurations until first access. Cascade ALL propagates
	// persist, merge, remove, refresh and detach to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
