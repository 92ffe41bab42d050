/*
 * Maps an entity that keeps only the state inherited from EntidadPersistenteDAO, in a table of its
 * own joined by the JOINED strategy. duplicar() supplies COMPLETA and forwards to duplicar(mode),
 * which builds an empty instance and copies into it through this class's copiarA. That copiarA
 * delegates wholly to the superclass. The one-argument copiarA is a shorthand for the full mode.
 */
package na.server.auto.dao.modelo.clases.valores;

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

/**
 * Indexes the same columns as the other EntidadPersistenteDAO tables, including the
 * id/iddeservidor key both singly and together.
 */
@Entity
@Table(name = "valormonetariocondicional", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93117"),
		@Index(columnList = "bajalogica", name = "indice_93118"),
		@Index(columnList = "altalogica_long", name = "indice_93119"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93120"),
		@Index(columnList = "iduniversal", name = "indice_93121"),
		@Index(columnList = "id", name = "indice_93122"),
		@Index(columnList = "iddeservidor", name = "indice_93123"),
		@Index(columnList = "id, iddeservidor", name = "indice_93124") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ValorMonetarioCondicionalDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ValorMonetarioCondicionalDAO() {
	}

	public ValorMonetarioCondicionalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ValorMonetarioCondicionalDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ValorMonetarioCondicionalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ValorMonetarioCondicionalDAO resultado = new ValorMonetarioCondicionalDAO();
		// resultado is declared with this class's type, so the typed copiarA overload below is the
		// one chosen.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ValorMonetarioCondicionalDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Adds nothing to the superclass copy yet; it gives duplicar a typed entry point.
	public void copiarA(ValorMonetarioCondicionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Full-copy shorthand, matching the mode duplicar() uses.
	public void copiarA(ValorMonetarioCondicionalDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping: lazy loading with every cascade type. Persist,
		// merge and removal of this entity therefore reach its account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
