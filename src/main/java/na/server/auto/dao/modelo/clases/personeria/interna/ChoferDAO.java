/*
 * Maps the chofer table as a JOINED subclass of EmpleadoDAO and adds no fields. Its indexes cover
 * only id and iddeservidor, because the other columns live in the parent tables. The constructors
 * forward identity upward, and duplicar fills a new instance through the inherited copiarA.
 */
package na.server.auto.dao.modelo.clases.personeria.interna;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "chofer", indexes = {
		@Index(columnList = "id", name = "indice_95011"),
		@Index(columnList = "iddeservidor", name = "indice_95012"),
		@Index(columnList = "id, iddeservidor", name = "indice_95013") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ChoferDAO extends EmpleadoDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ChoferDAO() {
	}

	public ChoferDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ChoferDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ChoferDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ChoferDAO resultado = new ChoferDAO();
		// No copiarA overload is declared here, so every field copied for this mode is handled by
		// inherited code.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ChoferDAO duplicar() {
		// The convenience form always uses ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
