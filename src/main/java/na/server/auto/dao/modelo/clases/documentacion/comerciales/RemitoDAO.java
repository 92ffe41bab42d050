/*
 * Maps the remito table as a DocumentoComercialDAO subclass that declares no fields of its own,
 * only constructors and duplicar overloads returning the concrete type. Its table carries indexes
 * on id and iddeservidor, separately and combined.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "remito", indexes = {
		@Index(columnList = "id", name = "indice_96046"),
		@Index(columnList = "iddeservidor", name = "indice_96047"),
		@Index(columnList = "id, iddeservidor", name = "indice_96048") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RemitoDAO extends DocumentoComercialDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RemitoDAO() {
	}

	public RemitoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RemitoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RemitoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts from a blank remito and takes whatever the inherited copiarA writes for
		// the given mode.
		RemitoDAO resultado = new RemitoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RemitoDAO duplicar() {
		// With no argument the mode is ModalidadDeCopia.COMPLETA, and the covariant return type
		// lets callers keep a RemitoDAO without casting.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
}
