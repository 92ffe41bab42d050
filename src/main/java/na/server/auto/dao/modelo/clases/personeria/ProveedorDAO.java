/*
 * Maps a supplier as an EmpresaDAO subtype stored in its own joined table proveedor, indexed on
 * id, on iddeservidor and on the two together, and declares no fields of its own. duplicar builds
 * an empty ProveedorDAO and passes it to copiarA, which only calls the superclass copiarA, so
 * every copied value is whatever EmpresaDAO and its ancestors copy.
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
@Table(name = "proveedor", indexes = {
		@Index(columnList = "id", name = "indice_93114"),
		@Index(columnList = "iddeservidor", name = "indice_93115"),
		@Index(columnList = "id, iddeservidor", name = "indice_93116") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProveedorDAO extends EmpresaDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ProveedorDAO() {
	}

	public ProveedorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProveedorDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ProveedorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ProveedorDAO resultado = new ProveedorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProveedorDAO duplicar() {
		// The parameterless form fixes the mode to COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ProveedorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Takes a ProveedorDAO target and adds nothing beyond delegating to the superclass with
		// the same mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ProveedorDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
}
