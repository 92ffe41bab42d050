package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "recibo", indexes = {
		@Index(columnList = "id", name = "indice_95054"),
		@Index(columnList = "iddeservidor", name = "indice_95055"),
		@Index(columnList = "id, iddeservidor", name = "indice_95056") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ReciboDAO extends DocumentoComercialDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ReciboDAO() {
	}

	public ReciboDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ReciboDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ReciboDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ReciboDAO resultado = new ReciboDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ReciboDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
