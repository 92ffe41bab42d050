/*
 * Maps the factura table as a JOINED subclass of DocumentoComercialDAO with no fields of its own.
 * Its table is indexed only on the key columns id and iddeservidor, while the document columns
 * stay in the parent tables. duplicar creates an empty FacturaDAO and fills it through the
 * inherited copiarA. The no-argument form fixes the mode to ModalidadDeCopia.COMPLETA.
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
@Table(name = "factura", indexes = {
		@Index(columnList = "id", name = "indice_92149"),
		@Index(columnList = "iddeservidor", name = "indice_92150"),
		@Index(columnList = "id, iddeservidor", name = "indice_92151") })
@Inheritance(strategy = InheritanceType.JOINED)
public class FacturaDAO extends DocumentoComercialDAO {

	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public FacturaDAO() {
	}

	public FacturaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FacturaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public FacturaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Overriding duplicar keeps the result a FacturaDAO, whereas the DocumentoComercialDAO
		// version builds the parent type. The content comes from the inherited commercial-document
		// copy.
		FacturaDAO resultado = new FacturaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public FacturaDAO duplicar() {
		// Fixes the mode to ModalidadDeCopia.COMPLETA, so both duplicar forms share one copy path.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
}
