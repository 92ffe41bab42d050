package na.server.auto.dao.modelo.clases.trazabilidad;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "lote", indexes = {
		@Index(columnList = "id", name = "indice_96311"),
		@Index(columnList = "iddeservidor", name = "indice_96312"),
		@Index(columnList = "id, iddeservidor", name = "indice_96313") })
@Inheritance(strategy = InheritanceType.JOINED)
public class LoteDAO extends DocumentoInternoDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public LoteDAO() {
	}

	public LoteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public LoteDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public LoteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		LoteDAO resultado = new LoteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public LoteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
