/*
 * Maps an employee onto the empleado table as a JOINED subclass of PersonaFisicaDAO with no
 * columns of its own, indexing only the key columns. It overrides duplicar and nothing else, so
 * that the copy it returns is typed as an EmpleadoDAO.
 */
package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "empleado", indexes = {
		@Index(columnList = "id", name = "indice_95008"),
		@Index(columnList = "iddeservidor", name = "indice_95009"),
		@Index(columnList = "id, iddeservidor", name = "indice_95010") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EmpleadoDAO extends PersonaFisicaDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EmpleadoDAO() {
	}

	public EmpleadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EmpleadoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public EmpleadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EmpleadoDAO resultado = new EmpleadoDAO();
		// No copiarA overload is declared in this class. This call therefore binds to the most
		// specific inherited one, and the result holds only what that overload copies.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EmpleadoDAO duplicar() {
		// The no-argument form always asks for ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
