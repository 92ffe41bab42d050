/*
 * Maps the notademovimiento table as a JOINED subclass of DocumentoComercialDAO that adds one text
 * field, condicionDePago. Its copiarA overload runs the inherited commercial-document copy and
 * then sets condicionDePago. duplicar, clonar and clonarDAO each build an empty
 * NotaDeMovimientoDAO and go through that overload. Only the key columns id and iddeservidor are
 * indexed here.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Commercial documents that move goods (orders and the like) under JOINED inheritance.
 */
@Entity
@Table(name = "notademovimiento", indexes = {
		@Index(columnList = "id", name = "indice_92146"),
		@Index(columnList = "iddeservidor", name = "indice_92147"),
		@Index(columnList = "id, iddeservidor", name = "indice_92148") })
@Inheritance(strategy = InheritanceType.JOINED)
public class NotaDeMovimientoDAO extends DocumentoComercialDAO {

	private static final long serialVersionUID = 1L;

	private String condicionDePago = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public NotaDeMovimientoDAO() {
	}

	public NotaDeMovimientoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public NotaDeMovimientoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public NotaDeMovimientoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Because resultado is typed NotaDeMovimientoDAO, this call picks the overload declared
		// below, so condicionDePago is copied too.
		NotaDeMovimientoDAO resultado = new NotaDeMovimientoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public NotaDeMovimientoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent copy runs first. The single field of this class is then copied by reference,
	// which is enough for an immutable String.
	public void copiarA(NotaDeMovimientoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCondicionDePago(getCondicionDePago());
	}

	// Overrides the inherited clonar, which builds a DocumentoComercialDAO and does not copy
	// condicionDePago. This version keeps both the subclass type and the field.
	@Override
	public NotaDeMovimientoDAO clonar() {
		NotaDeMovimientoDAO nuevaInstancia = new NotaDeMovimientoDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// Same steps as clonar. Overriding it as well makes clonarDAO also return a
	// NotaDeMovimientoDAO that carries condicionDePago.
	@Override
	public NotaDeMovimientoDAO clonarDAO() {
		NotaDeMovimientoDAO nuevaInstancia = new NotaDeMovimientoDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getCondicionDePago() {
		return condicionDePago;
	}

	public void setCondicionDePago(String condicionDePago) {
		this.condicionDePago = condicionDePago;
	}

}
