/*
 * Maps table "tipodeelementodeventa" as an entity with joined inheritance and no fields of its
 * own; every indexed column comes from outside this class. For duplication, duplicar() calls
 * duplicar(COMPLETA), which builds an empty instance and fills it through an inherited copiarA.
 * The accounting-configuration getter returns the base list unchanged, and its only added effect
 * is to attach a lazy, fully cascading many-to-many mapping to this entity.
 */
package na.server.auto.dao.modelo.clases.articulos;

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
@Table(name = "tipodeelementodeventa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91060"),
		@Index(columnList = "bajalogica", name = "indice_91061"),
		@Index(columnList = "altalogica_long", name = "indice_91062"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91063"),
		@Index(columnList = "iduniversal", name = "indice_91064"),
		@Index(columnList = "id", name = "indice_91065"),
		@Index(columnList = "iddeservidor", name = "indice_91066"),
		@Index(columnList = "id, iddeservidor", name = "indice_91067") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeElementoDeVentaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeElementoDeVentaDAO() {
	}

	// Hands the composite identifier to the base constructor; this class sets nothing else.
	public TipoDeElementoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Variant that takes a single Long identifier instead of a composite one.
	public TipoDeElementoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeElementoDeVentaDAO resultado = new TipoDeElementoDeVentaDAO();
		// This class declares no copiarA overload for its own type, so the call binds to an
		// inherited version, and that version alone decides what is copied.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the same list as the base getter; with cascade ALL, removing this entity also
		// removes every configuration in it.
		return super.getConfiguracionesDeCuentasContables();
	}
}
