/*
 * Keeps a subtype of PartidaDeLoteDAO in its own joined table, with no state of its own. It exists
 * so these rows can be told apart and copied as their own type. duplicar() fixes COMPLETA as the
 * mode and forwards to duplicar(mode), which creates an empty instance and fills it through the
 * inherited copiarA.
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
 * Only the key columns id and iddeservidor are indexed, singly and together; this class adds no
 * columns to index.
 */
@Entity
@Table(name = "partidadeloteporelementodeventa", indexes = {
		@Index(columnList = "id", name = "indice_96226"),
		@Index(columnList = "iddeservidor", name = "indice_96227"),
		@Index(columnList = "id, iddeservidor", name = "indice_96228") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PartidaDeLotePorElementoDeVentaDAO extends PartidaDeLoteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PartidaDeLotePorElementoDeVentaDAO() {
	}

	public PartidaDeLotePorElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PartidaDeLotePorElementoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PartidaDeLotePorElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PartidaDeLotePorElementoDeVentaDAO resultado = new PartidaDeLotePorElementoDeVentaDAO();
		// The copy work is entirely inherited, since this class declares no copiarA of its own.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PartidaDeLotePorElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
