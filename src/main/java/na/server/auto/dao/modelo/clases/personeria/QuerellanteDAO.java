/*
 * Maps a complainant as a PersonaFisicaDAO subtype stored in its own joined table querellante,
 * indexed on id, on iddeservidor and on the two together, and declares no fields of its own.
 * duplicar builds an empty QuerellanteDAO and passes it to copiarA, which only calls the
 * superclass copiarA, so every copied value is whatever PersonaFisicaDAO and its ancestors copy.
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
@Table(name = "querellante", indexes = {
		@Index(columnList = "id", name = "indice_93111"),
		@Index(columnList = "iddeservidor", name = "indice_93112"),
		@Index(columnList = "id, iddeservidor", name = "indice_93113") })
@Inheritance(strategy = InheritanceType.JOINED)
public class QuerellanteDAO extends PersonaFisicaDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public QuerellanteDAO() {
	}

	public QuerellanteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public QuerellanteDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public QuerellanteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		QuerellanteDAO resultado = new QuerellanteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public QuerellanteDAO duplicar() {
		// The parameterless form fixes the mode to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(QuerellanteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Takes a QuerellanteDAO target and adds nothing beyond delegating to the superclass with
		// the same mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(QuerellanteDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
}
