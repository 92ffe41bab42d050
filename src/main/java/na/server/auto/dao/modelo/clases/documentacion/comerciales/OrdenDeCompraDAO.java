/*
 * Maps the ordendecompra table as a JOINED subclass of DocumentoComercialDAO with no fields of its
 * own. Its table is indexed only on id and iddeservidor, and the document data stays in the parent
 * tables. duplicar builds an empty OrdenDeCompraDAO and fills it through the inherited copiarA.
 * The no-argument form uses ModalidadDeCopia.COMPLETA.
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
@Table(name = "ordendecompra", indexes = {
		@Index(columnList = "id", name = "indice_92143"),
		@Index(columnList = "iddeservidor", name = "indice_92144"),
		@Index(columnList = "id, iddeservidor", name = "indice_92145") })
@Inheritance(strategy = InheritanceType.JOINED)
public class OrdenDeCompraDAO extends DocumentoComercialDAO {

	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public OrdenDeCompraDAO() {
	}

	public OrdenDeCompraDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public OrdenDeCompraDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public OrdenDeCompraDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Overriding keeps the result an OrdenDeCompraDAO, whereas the DocumentoComercialDAO
		// duplicar returns the parent type. The copied content comes from the inherited
		// commercial-document copy.
		OrdenDeCompraDAO resultado = new OrdenDeCompraDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public OrdenDeCompraDAO duplicar() {
		// Fixes the mode to ModalidadDeCopia.COMPLETA, so both duplicar forms share one copy path.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
}
