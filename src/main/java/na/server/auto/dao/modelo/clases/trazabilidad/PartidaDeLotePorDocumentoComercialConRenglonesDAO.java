/*
 * Maps the partidadelotepordocumentocomercialconrenglones table as a JOINED subclass of
 * PartidaDeLoteDAO, and the class adds no fields. Its constructors forward identifiers to the
 * parent. duplicar creates an empty instance of this exact type and fills it with the copiarA
 * inherited through PartidaDeLoteDAO. The no-argument duplicar uses ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.trazabilidad;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Indexes only id and iddeservidor. With JOINED strategy, a row here shares its key with the
 * matching parent row.
 */
@Entity
@Table(name = "partidadelotepordocumentocomercialconrenglones", indexes = {
		@Index(columnList = "id", name = "indice_96220"),
		@Index(columnList = "iddeservidor", name = "indice_96221"),
		@Index(columnList = "id, iddeservidor", name = "indice_96222") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PartidaDeLotePorDocumentoComercialConRenglonesDAO extends PartidaDeLoteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PartidaDeLotePorDocumentoComercialConRenglonesDAO() {
	}

	// Forwards the composite identifier to PartidaDeLoteDAO.
	public PartidaDeLotePorDocumentoComercialConRenglonesDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Forwards the numeric identifier to PartidaDeLoteDAO.
	public PartidaDeLotePorDocumentoComercialConRenglonesDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PartidaDeLotePorDocumentoComercialConRenglonesDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Creating the result here, not in the parent, keeps the duplicate typed as this subclass.
		PartidaDeLotePorDocumentoComercialConRenglonesDAO resultado = new PartidaDeLotePorDocumentoComercialConRenglonesDAO();
		// This class has no copiarA overload, so the copy holds only what the inherited copy logic
		// sets.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PartidaDeLotePorDocumentoComercialConRenglonesDAO duplicar() {
		// Full copy by default.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
