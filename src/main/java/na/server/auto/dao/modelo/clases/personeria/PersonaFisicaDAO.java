package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "personafisica", indexes = {
		@Index(columnList = "id", name = "indice_96008"),
		@Index(columnList = "iddeservidor", name = "indice_96009"),
		@Index(columnList = "id, iddeservidor", name = "indice_96010") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaFisicaDAO extends PersonaDAO {

	private String apellido = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PersonaFisicaDAO() {
	}

	public PersonaFisicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PersonaFisicaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PersonaFisicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PersonaFisicaDAO resultado = new PersonaFisicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PersonaFisicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PersonaFisicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setApellido(getApellido());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getApellido() {
		return apellido;
	}

	public void setApellido(String apellido) {
		this.apellido = apellido;
	}
}
