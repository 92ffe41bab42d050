/*
 * A JPA entity for a web page that adds no fields to EntidadWebDAO; its rows go to table
 * paginaweb, joined to the parent's table on the primary key, and duplicar returns a copy of this
 * same class.
 */
package na.server.auto.dao.modelo.clases.vista.web;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * A web page; its codes are those of EntidadWebDAO.
 */
@Entity
@Table(name = "paginaweb", indexes = {
		@Index(columnList = "id", name = "indice_97088"),
		@Index(columnList = "iddeservidor", name = "indice_97089"),
		@Index(columnList = "id, iddeservidor", name = "indice_97090") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PaginaWebDAO extends EntidadWebDAO {

	public PaginaWebDAO() {
		super();
	}

	public PaginaWebDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PaginaWebDAO(Long id) {
		super(id);
	}

	@Override
	public PaginaWebDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from a blank page and fills it through the inherited copiarA in the complete copy
		// mode.
		PaginaWebDAO resultado = new PaginaWebDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public PaginaWebDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
