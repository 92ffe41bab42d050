/*
 * Maps a document state to the estadodeldocumento table, adding one field, a validation flag, to
 * the inherited persistent-entity fields. duplicar builds a new instance and fills it through
 * copiarA, which lets the parent copy its part before copying the flag; the no-argument form uses
 * the COMPLETA mode.
 */
package na.server.auto.dao.modelo.clases.documentacion;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * The state a document is in, such as validated.
 */
@Entity
@Table(name = "estadodeldocumento", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_99519"),
		@Index(columnList = "bajalogica", name = "indice_99520"),
		@Index(columnList = "altalogica_long", name = "indice_99521"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_99522"),
		@Index(columnList = "iduniversal", name = "indice_99523"),
		@Index(columnList = "id", name = "indice_99524"),
		@Index(columnList = "iddeservidor", name = "indice_99525"),
		@Index(columnList = "id, iddeservidor", name = "indice_99526") })
@Inheritance(strategy = InheritanceType.JOINED)
public class EstadoDelDocumentoDAO extends EntidadPersistenteDAO {

	// A Boolean rather than a boolean, so an object that never set it holds null, a third state
	// beside true and false.
	private Boolean validado = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public EstadoDelDocumentoDAO() {
	}

	public EstadoDelDocumentoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public EstadoDelDocumentoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public EstadoDelDocumentoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EstadoDelDocumentoDAO resultado = new EstadoDelDocumentoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public EstadoDelDocumentoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(EstadoDelDocumentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copy runs first and the flag is copied after it, so the copy's validation
		// state matches this one's, null included.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setValidado(getValidado());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getValidado() {
		// The column's DEFAULT false is applied by the database only when an insert leaves this
		// column out; an insert that writes null stores null.
		return validado;
	}

	public void setValidado(Boolean validado) {
		this.validado = validado;
	}

	// Re-declared to map the inherited configuration list as a lazy many-to-many with cascade ALL
	// for this entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
