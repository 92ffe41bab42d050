/*
 * Maps a managed company as its own joined table, keyed by id and server id, with no columns or
 * state of its own. Duplicating and copying build an instance of this subclass and leave every
 * field copy to the parent, so a copy carries exactly what the parent's copy routine carries.
 */
package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the empresagestionada table: a company managed by this installation, a company (EmpresaDAO) under JOINED inheritance.
 */
@Entity
@Table(name = "empresagestionada", indexes = { @Index(columnList = "id", name = "indice_94013"), @Index(columnList = "iddeservidor", name = "indice_94014"), @Index(columnList = "id, iddeservidor", name = "indice_94015") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EmpresaGestionadaDAO extends EmpresaDAO {


	public EmpresaGestionadaDAO() {
		super();
	}

	public EmpresaGestionadaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EmpresaGestionadaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no check of its own, so the result is always whatever the parent reports.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public EmpresaGestionadaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The instance is created here rather than in the parent so that the copy's runtime type
		// stays this subclass.
		EmpresaGestionadaDAO resultado = new EmpresaGestionadaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EmpresaGestionadaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EmpresaGestionadaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(EmpresaGestionadaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

}
