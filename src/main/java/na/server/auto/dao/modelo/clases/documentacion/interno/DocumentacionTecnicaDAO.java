/*
 * Maps the documentaciontecnica table as a JPA entity that adds nothing to the
 * EntidadPersistenteDAO base except its own table and mappings. Construction passes any identity
 * to the superclass. duplicar produces a blank copy filled by the inherited copiarA. The getter
 * override gives the account-configuration list a lazy, fully cascading many-to-many mapping.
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
 * The JOINED strategy stores each subclass in a separate table keyed by the same primary key as
 * this one.
 */
@Entity
@Table(name = "documentaciontecnica", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95148"),
		@Index(columnList = "bajalogica", name = "indice_95149"),
		@Index(columnList = "altalogica_long", name = "indice_95150"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95151"),
		@Index(columnList = "iduniversal", name = "indice_95152"),
		@Index(columnList = "id", name = "indice_95153"),
		@Index(columnList = "iddeservidor", name = "indice_95154"),
		@Index(columnList = "id, iddeservidor", name = "indice_95155") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentacionTecnicaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DocumentacionTecnicaDAO() {
	}

	public DocumentacionTecnicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DocumentacionTecnicaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public DocumentacionTecnicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Because copiarA is not redeclared here, the inherited version decides which state
		// reaches resultado for each mode.
		DocumentacionTecnicaDAO resultado = new DocumentacionTecnicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DocumentacionTecnicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// With lazy fetch the list may be an uninitialized collection, loaded when first read
		// inside an open persistence context.
		return super.getConfiguracionesDeCuentasContables();
	}
}
