/*
 * Maps the textoenriquecido table as a JOINED-inheritance entity that holds only the state
 * inherited from EntidadPersistenteDAO, with the usual eight indexes. Unlike its siblings it
 * declares no copiarA. Both forms of duplicar therefore rely on the inherited copy, and the
 * no-argument form requests ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.multimedia.html;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "textoenriquecido", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96116"),
		@Index(columnList = "bajalogica", name = "indice_96117"),
		@Index(columnList = "altalogica_long", name = "indice_96118"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96119"),
		@Index(columnList = "iduniversal", name = "indice_96120"),
		@Index(columnList = "id", name = "indice_96121"),
		@Index(columnList = "iddeservidor", name = "indice_96122"),
		@Index(columnList = "id, iddeservidor", name = "indice_96123") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TextoEnriquecidoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TextoEnriquecidoDAO() {
	}

	public TextoEnriquecidoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TextoEnriquecidoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TextoEnriquecidoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// No copiarA is declared in this class, so this call binds to the one inherited from
		// EntidadPersistenteDAO. The copy holds exactly what that method transfers.
		TextoEnriquecidoDAO resultado = new TextoEnriquecidoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TextoEnriquecidoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// CascadeType.ALL includes REMOVE. Deleting a TextoEnriquecidoDAO through the
		// EntityManager therefore also deletes the configurations in its list, and persisting it
		// persists new configurations added to that list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
