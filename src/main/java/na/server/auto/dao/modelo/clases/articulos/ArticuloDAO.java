package na.server.auto.dao.modelo.clases.articulos;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "articulo", indexes = {
		@Index(columnList = "id", name = "indice_96300"),
		@Index(columnList = "iddeservidor", name = "indice_96301"),
		@Index(columnList = "id, iddeservidor", name = "indice_96302") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ArticuloDAO extends ElementoDeVentaDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ArticuloDAO() {
	}

	public ArticuloDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ArticuloDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ArticuloDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ArticuloDAO resultado = new ArticuloDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ArticuloDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
