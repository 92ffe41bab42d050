/*
 * Maps a JPA entity that ties one current-account adjustment to one functional unit. It is stored
 * in its own table and uses a joined-inheritance layout over the shared persistent-entity base.
 * Both references load lazily. The ...Inicializado getters pass each reference through
 * InicializarEntidadDAO and write the result back into the field, and the cascade check and
 * copying read the references through those getters. Ordering and text form both depend on the
 * functional unit's toString. clonar and clonarDAO build shallow copies setter by setter, while
 * copiarA builds a deep copy by duplicating each reference.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.AjusteDeCuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes cover the logical-deletion, creation, last-modification and universal-id columns,
 * plus id and server id separately and together. JOINED means any subclass keeps its own columns
 * in a separate table joined on the key.
 */
@Entity
@Table(name = "ajustedecuentacorrientedeunidadfuncional", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6042"), @Index(columnList = "bajalogica", name = "indice_6043"), @Index(columnList = "altalogica_long", name = "indice_6044"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_6045"), @Index(columnList = "iduniversal", name = "indice_6046"),
		@Index(columnList = "id", name = "indice_6048"), @Index(columnList = "iddeservidor", name = "indice_6049"), @Index(columnList = "id, iddeservidor", name = "indice_6050") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AjusteDeCuentaCorrienteDeUnidadFuncionalDAO extends EntidadPersistenteDAO {

	// Owned one-to-one side with cascade ALL, so persisting or removing this entity carries
	// through to the adjustment.
	private AjusteDeCuentaCorrienteDAO ajusteDeCuentaCorriente = null;
	// Shared many-to-one side; null until set or created through
	// getUnidadFuncionalInicializadoOCreado.
	private UnidadFuncionalDAO unidadFuncional = null;

	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO() {
		super();
	}

	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO(Long id) {
		super(id);
	}

	// Short-circuits in order: the base check first, then each non-null reference. A null
	// reference counts as satisfied, so an entity with neither reference set passes when the base
	// check passes.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		if (tieneAjusteDeCuentaCorriente()) {
			// Goes through the initializing getter, so this check may replace the field with
			// whatever InicializarEntidadDAO returns.
			if (!getAjusteDeCuentaCorrienteInicializado().estaPersistidoEnCascada()) {
				return false;
			}
		}
		if (tieneUnidadFuncional()) {
			if (!getUnidadFuncionalInicializado().estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}

	public boolean tieneAjusteDeCuentaCorriente() {
		return ajusteDeCuentaCorriente != null;
	}

	public boolean tieneUnidadFuncional() {
		return unidadFuncional != null;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AjusteDeCuentaCorrienteDeUnidadFuncionalDAO resultado = new AjusteDeCuentaCorrienteDeUnidadFuncionalDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The base copy runs first, then each non-null reference is duplicated rather than shared, so
	// the copy never points at the same adjustment or unit instance as the source.
	public void copiarA(AjusteDeCuentaCorrienteDeUnidadFuncionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneAjusteDeCuentaCorriente()) {
			entidadDuplicada.setAjusteDeCuentaCorriente(getAjusteDeCuentaCorrienteInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneUnidadFuncional()) {
			entidadDuplicada.setUnidadFuncional(getUnidadFuncionalInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(AjusteDeCuentaCorrienteDeUnidadFuncionalDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies only the base bookkeeping fields (version, logical dates, ids, security levels,
	// ordinal and search text). Both references and the creation and modification users stay unset
	// on the result.
	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO clonar() {
		AjusteDeCuentaCorrienteDeUnidadFuncionalDAO resultado = new AjusteDeCuentaCorrienteDeUnidadFuncionalDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	// Same as clonar, but it also copies the two user fields and assigns both references as the
	// same instances, without initializing or duplicating them.
	public AjusteDeCuentaCorrienteDeUnidadFuncionalDAO clonarDAO() {
		AjusteDeCuentaCorrienteDeUnidadFuncionalDAO resultado = new AjusteDeCuentaCorrienteDeUnidadFuncionalDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setAjusteDeCuentaCorriente(getAjusteDeCuentaCorriente());
		resultado.setUnidadFuncional(getUnidadFuncional());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// String concatenation turns a null unit into the text "Ajuste de null", so this never
		// throws when the unit is missing.
		return "Ajuste de " + unidadFuncional;
	}

	@Transient
	public AjusteDeCuentaCorrienteDAO getAjusteDeCuentaCorrienteInicializado() {
		// The returned instance replaces the field, so later plain getter calls and persistence
		// see the initialized reference.
		ajusteDeCuentaCorriente = InicializarEntidadDAO.inicializarAjusteDeCuentaCorrienteDAO(getAjusteDeCuentaCorriente());
		return ajusteDeCuentaCorriente;
	}

	@Transient
	public AjusteDeCuentaCorrienteDAO getAjusteDeCuentaCorrienteInicializadoOCreado() {
		if (ajusteDeCuentaCorriente == null) {
			ajusteDeCuentaCorriente = new AjusteDeCuentaCorrienteDAO();
		}
		return getAjusteDeCuentaCorrienteInicializado();
	}

	@Transient
	public UnidadFuncionalDAO getUnidadFuncionalInicializado() {
		unidadFuncional = InicializarEntidadDAO.inicializarUnidadFuncionalDAO(getUnidadFuncional());
		return unidadFuncional;
	}

	@Transient
	public UnidadFuncionalDAO getUnidadFuncionalInicializadoOCreado() {
		if (unidadFuncional == null) {
			unidadFuncional = new UnidadFuncionalDAO();
		}
		return getUnidadFuncionalInicializado();
	}

	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public AjusteDeCuentaCorrienteDAO getAjusteDeCuentaCorriente() {
		return ajusteDeCuentaCorriente;
	}

	// Every cascade type except REMOVE applies, so persisting or merging this adjustment also
	// persists or merges the referenced UnidadFuncionalDAO, while deleting it leaves the unit in
	// place, since other adjustments may point at it.
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	public UnidadFuncionalDAO getUnidadFuncional() {
		return unidadFuncional;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Plain assignment with no initialization, so a lazy proxy passed in stays as it is until one
	// of the initializing getters is called.
	public void setAjusteDeCuentaCorriente(AjusteDeCuentaCorrienteDAO ajusteDeCuentaCorriente) {
		this.ajusteDeCuentaCorriente = ajusteDeCuentaCorriente;
	}

	public void setUnidadFuncional(UnidadFuncionalDAO unidadFuncional) {
		this.unidadFuncional = unidadFuncional;
	}

}
