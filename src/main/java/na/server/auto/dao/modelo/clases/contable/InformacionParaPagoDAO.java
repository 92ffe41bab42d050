/*
 * Declares the JPA entity behind table informacionparapago. It adds no fields, so its state is the
 * parent's plus the mapping declared here. Constructors pass identifiers up, and duplicar builds a
 * fresh instance that the inherited copiarA fills according to the copy mode. duplicar() fixes
 * that mode to COMPLETA.
 */
package na.server.auto.dao.modelo.clases.contable;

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
 * Indexes each listed column plus the composite pair id and iddeservidor. Under JOINED inheritance
 * a subclass entity would store its own columns in another table joined by key.
 */
@Entity
@Table(name = "informacionparapago", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96100"),
		@Index(columnList = "bajalogica", name = "indice_96101"),
		@Index(columnList = "altalogica_long", name = "indice_96102"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96103"),
		@Index(columnList = "iduniversal", name = "indice_96104"),
		@Index(columnList = "id", name = "indice_96105"),
		@Index(columnList = "iddeservidor", name = "indice_96106"),
		@Index(columnList = "id, iddeservidor", name = "indice_96107") })
@Inheritance(strategy = InheritanceType.JOINED)
public class InformacionParaPagoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public InformacionParaPagoDAO() {
	}

	public InformacionParaPagoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Forwards a plain Long id to the parent constructor, instead of the composite identifier
	// taken above.
	public InformacionParaPagoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public InformacionParaPagoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Returns the concrete type, so callers need no cast. The copied content depends entirely
		// on the inherited copiarA.
		InformacionParaPagoDAO resultado = new InformacionParaPagoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public InformacionParaPagoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Delegates to the parent; the annotations make the list lazy and cascade every operation
		// to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
