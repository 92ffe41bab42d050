/*
 * Adds a bank code to the EmpresaDAO entity, kept in its own banco table whose rows join on id and
 * iddeservidor, so only those columns are indexed here. Copying follows the same path as the other
 * entities: duplicar creates an unpersisted BancoDAO, and the BancoDAO overload of copiarA fills
 * inherited attributes through super before setting the code.
 */
package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import javax.persistence.Column;

/**
 * Empresa bancaria.
 */
@Entity
@Table(name = "banco", indexes = {
		@Index(columnList = "id", name = "indice_100048"),
		@Index(columnList = "iddeservidor", name = "indice_100049"),
		@Index(columnList = "id, iddeservidor", name = "indice_100050") })
@Inheritance(strategy = InheritanceType.JOINED)
public class BancoDAO extends EmpresaDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String codigoBancario = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public BancoDAO() {
	}

	public BancoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public BancoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public BancoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The static type BancoDAO makes copiarA resolve to the overload that also copies
		// codigoBancario.
		BancoDAO resultado = new BancoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public BancoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(BancoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Runs first with the same ModalidadDeCopia, so inherited attributes are filled before the
		// code.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigoBancario(getCodigoBancario());
	}

	public void copiarA(BancoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************

	@Column(name = "codigobancario")
	public String getCodigoBancario() {
		// Null until set; copiarA passes it to the duplicate as it is.
		return codigoBancario;
	}

	public void setCodigoBancario(String codigoBancario) {
		this.codigoBancario = codigoBancario;
	}
}
