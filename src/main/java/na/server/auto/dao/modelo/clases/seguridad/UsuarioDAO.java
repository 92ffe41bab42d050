/*
 * Maps the usuario table as a persistent entity with no fields of its own, so all of its state
 * comes from EntidadPersistenteDAO. The constructors pass an id or a composite id up to that base.
 * duplicar builds a fresh instance and fills it through the inherited copiarA, using
 * ModalidadDeCopia.COMPLETA when no mode is given.
 */
package na.server.auto.dao.modelo.clases.seguridad;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * With JOINED inheritance, each subclass gets its own table, joined to usuario by key. The eight
 * indexes cover the common columns, including the pair id and iddeservidor.
 */
@Entity
@Table(name = "usuario", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_90001"),
		@Index(columnList = "bajalogica", name = "indice_90002"),
		@Index(columnList = "altalogica_long", name = "indice_90003"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_90004"),
		@Index(columnList = "iduniversal", name = "indice_90005"),
		@Index(columnList = "id", name = "indice_90006"),
		@Index(columnList = "iddeservidor", name = "indice_90007"),
		@Index(columnList = "id, iddeservidor", name = "indice_90008") })
@Inheritance(strategy = InheritanceType.JOINED)
public class UsuarioDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public UsuarioDAO() {
	}

	public UsuarioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public UsuarioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public UsuarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts empty from the no-argument constructor, and the inherited copiarA
		// decides which values reach it for the given mode.
		UsuarioDAO resultado = new UsuarioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public UsuarioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
}
