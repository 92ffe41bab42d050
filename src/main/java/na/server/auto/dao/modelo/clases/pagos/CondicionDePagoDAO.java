/*
 * Maps the condiciondepago table as an entity whose columns all come from EntidadPersistenteDAO,
 * indexed like the other entities. duplicar builds a new CondicionDePagoDAO and fills it through
 * copiarA, which defers to the superclass. Callers that omit ModalidadDeCopia get COMPLETA.
 */
package na.server.auto.dao.modelo.clases.pagos;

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
 * Condicion de pago de una empresa.
 */
@Entity
@Table(name = "condiciondepago", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100008"),
		@Index(columnList = "bajalogica", name = "indice_100009"),
		@Index(columnList = "altalogica_long", name = "indice_100010"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100011"),
		@Index(columnList = "iduniversal", name = "indice_100012"),
		@Index(columnList = "id", name = "indice_100013"),
		@Index(columnList = "iddeservidor", name = "indice_100014"),
		@Index(columnList = "id, iddeservidor", name = "indice_100015") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CondicionDePagoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CondicionDePagoDAO() {
	}

	public CondicionDePagoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CondicionDePagoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CondicionDePagoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A blank instance is created first, so any state the superclass copy does not set keeps
		// the defaults of the no-argument constructor.
		CondicionDePagoDAO resultado = new CondicionDePagoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CondicionDePagoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Declared with a CondicionDePagoDAO parameter, so it is an overload. A call through an
	// EntidadPersistenteDAO-typed reference goes to the inherited method, with the same effect,
	// since this one only forwards.
	public void copiarA(CondicionDePagoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CondicionDePagoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Redeclared only to attach the lazy many-to-many mapping with all cascade types for this
		// entity's link to accounting configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
