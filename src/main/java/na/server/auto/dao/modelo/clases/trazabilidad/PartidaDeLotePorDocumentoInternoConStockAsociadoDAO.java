/*
 * Stores a subtype of PartidaDeLoteDAO that adds no fields, mappings or behaviour of its own. With
 * the JOINED strategy it gets its own table, joined to the parent's table by key. duplicar()
 * chooses the full-copy mode and forwards to duplicar(mode), which builds a blank instance and
 * fills it. Both return this subclass type, so callers need no cast.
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
 * The table is indexed only on id, iddeservidor and the pair, because this class declares no other
 * columns.
 */
@Entity
@Table(name = "partidadelotepordocumentointernoconstockasociado", indexes = {
		@Index(columnList = "id", name = "indice_96223"),
		@Index(columnList = "iddeservidor", name = "indice_96224"),
		@Index(columnList = "id, iddeservidor", name = "indice_96225") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PartidaDeLotePorDocumentoInternoConStockAsociadoDAO extends PartidaDeLoteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO() {
	}

	public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PartidaDeLotePorDocumentoInternoConStockAsociadoDAO resultado = new PartidaDeLotePorDocumentoInternoConStockAsociadoDAO();
		// No copiarA is declared in this class, so the whole copy is done by the overload
		// inherited from PartidaDeLoteDAO or above.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PartidaDeLotePorDocumentoInternoConStockAsociadoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
