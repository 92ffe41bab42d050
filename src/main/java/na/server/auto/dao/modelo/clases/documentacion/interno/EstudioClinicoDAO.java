/*
 * Maps the estudioclinico table as a JPA entity whose state all comes from EntidadPersistenteDAO.
 * The three constructors differ only in how identity is set. duplicar creates a new empty instance
 * and copies into it with the inherited copiarA. The overridden getter maps the linked account
 * configurations for this table.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno;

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
 * Each listed column is indexed alone, and id with iddeservidor is also indexed together for
 * lookups by the pair.
 */
@Entity
@Table(name = "estudioclinico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96108"),
		@Index(columnList = "bajalogica", name = "indice_96109"),
		@Index(columnList = "altalogica_long", name = "indice_96110"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96111"),
		@Index(columnList = "iduniversal", name = "indice_96112"),
		@Index(columnList = "id", name = "indice_96113"),
		@Index(columnList = "iddeservidor", name = "indice_96114"),
		@Index(columnList = "id, iddeservidor", name = "indice_96115") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EstudioClinicoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EstudioClinicoDAO() {
	}

	public EstudioClinicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EstudioClinicoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public EstudioClinicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// resultado starts from the no-argument constructor, so nothing is shared with this
		// instance except what copiarA assigns.
		EstudioClinicoDAO resultado = new EstudioClinicoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EstudioClinicoDAO duplicar() {
		// Delegates with ModalidadDeCopia.COMPLETA; the covariant return type spares callers a
		// cast.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// With cascade ALL, saving or removing an estudio clinico also saves or removes the
		// configurations in this list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
