/*
 * Maps a row of the "detalledecausa" table that ties together a contract, a valued sale element
 * and a querellante through three lazy many-to-one associations, on top of the shared
 * persistent-entity base. Each association has three accessors: a plain getter that JPA maps, an
 * "Inicializado" getter that passes the field through InicializarEntidadDAO and stores the result
 * back in the field, and an "InicializadoOCreado" getter that first puts an empty instance in a
 * null field. The copy methods differ in depth. copiarA and duplicar(mode) duplicate each set
 * association, clonarDAO shares the same references, clonar copies only base attributes, and
 * duplicar() shares initialized associations without base attributes. toString builds the text
 * that compareTo sorts by.
 */
package na.server.auto.dao.modelo.clases.legal;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contractual.ContratoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.QuerellanteDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance, each subclass keeps its own table joined to this one. The indexes cover
 * the three foreign key columns and the base bookkeeping columns.
 */
@Entity
@Table(name = "detalledecausa", indexes = { @Index(columnList = "contrato_id", name = "indice_4380"), @Index(columnList = "elementodeventavalorizado_id", name = "indice_4381"),
		@Index(columnList = "querellante_id", name = "indice_4382"), @Index(columnList = "bajalogica_long", name = "indice_4383"), @Index(columnList = "bajalogica", name = "indice_4384"),
		@Index(columnList = "altalogica_long", name = "indice_4385"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4386"),
		@Index(columnList = "iduniversal", name = "indice_4387"), @Index(columnList = "id", name = "indice_4389"), @Index(columnList = "iddeservidor", name = "indice_4390"),
		@Index(columnList = "id, iddeservidor", name = "indice_4391") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeCausaDAO extends EntidadPersistenteDAO {

	// JPA fills this field through the @ManyToOne on getContrato. Null means no contract, and
	// tieneContrato and the copy methods check for that.
	private ContratoDAO contrato = null;

	private ElementoDeVentaValorizadoDAO elementoDeVentaValorizado = null;

	private QuerellanteDAO querellante = null;

	/**
	 * Constructor.
	 */
	public DetalleDeCausaDAO() {
	}

	/**
	 * Constructor.
	 * 
	 * @param contrato
	 * @param elemento
	 */
	public DetalleDeCausaDAO(final ContratoDAO contrato, final ElementoDeVentaValorizadoDAO elemento) {
		// querellante stays null here; only the two given associations are set.
		this.contrato = contrato;
		elementoDeVentaValorizado = elemento;
	}

	/**
	 * Constructor.
	 * 
	 * @param iDCompuesto
	 */
	public DetalleDeCausaDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor.
	 * 
	 * @param id
	 */
	public DetalleDeCausaDAO(final Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// Returns exactly the base result, because none of the three associations adds a condition
		// of its own.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/**
	 * @return el tieneContrato.
	 */
	public boolean tieneContrato() {
		return contrato != null;
	}

	/**
	 * @return el tieneElementoDeVentaValorizado.
	 */
	public boolean tieneElementoDeVentaValorizado() {
		return elementoDeVentaValorizado != null;
	}

	/**
	 * @return el tieneQuerellante.
	 */
	public boolean tieneQuerellante() {
		return querellante != null;
	}

	@Override
	public int compareTo(final Object obj) {
		// Compares the toString texts after both pass through CaracteresUtilesDTO.desacentuar, so
		// the order follows querellante name first, then contract, then element. A null argument
		// returns 1, which places this entity after null.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public DetalleDeCausaDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		// Starts from a blank instance so that copiarA alone decides which base attributes and
		// associations are carried over under the given mode.
		final DetalleDeCausaDAO resultado = new DetalleDeCausaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public void copiarA(final DetalleDeCausaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// Base attributes are copied first. After that, each association is duplicated only if it
		// is set. An association that is unset here is left as it was on the target, not cleared.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneContrato()) {
			// The contract is initialized before duplication so that a lazy reference is not
			// copied unloaded. As a side effect, this entity's own field is replaced with the
			// initialized instance.
			entidadDuplicada.setContrato(getContratoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneElementoDeVentaValorizado()) {
			entidadDuplicada.setElementoDeVentaValorizado(getElementoDeVentaValorizadoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneQuerellante()) {
			entidadDuplicada.setQuerellante(getQuerellanteInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(final DetalleDeCausaDAO entidadDuplicada) {
		// Uses COMPLETA as the default copy mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public DetalleDeCausaDAO clonar() {
		// Copies only the listed base attributes. The three associations and the creation and
		// last-modification users stay unset on the result.
		final DetalleDeCausaDAO resultado = new DetalleDeCausaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

		return resultado;
	}

	public DetalleDeCausaDAO clonarDAO() {
		final DetalleDeCausaDAO resultado = new DetalleDeCausaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Unlike clonar, this also carries over the creating and modifying users.
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		// The associations are shared references, not duplicates, so a change made through the
		// clone's contract shows up in this entity too.
		resultado.setContrato(this.getContrato());
		resultado.setElementoDeVentaValorizado(this.getElementoDeVentaValorizado());
		resultado.setQuerellante(this.getQuerellante());

		return resultado;
	}

	// Example: with querellante full name N, contract type T and no element, the text is "N | T |
	// ". This shape is what compareTo orders by.
	@Transient
	@Override
	public String toString() {
		// Any of querellante, contrato and elementoDeVentaValorizado that is not set contributes empty
		// text. The resulting text is also the sort key used by compareTo.
		return (querellante != null ? querellante.getNombreCompleto() : "") + " | " + (contrato != null ? contrato.getTipoDeContratoInicializado() : "") + " | "
				+ (elementoDeVentaValorizado != null ? elementoDeVentaValorizado.toString() : "");
	}

	@Override
	@Transient
	public DetalleDeCausaDAO duplicar() {

		// Only the three associations are set. Base attributes such as version or ordinal are not
		// copied, unlike in duplicar(mode).
		final DetalleDeCausaDAO detalle = new DetalleDeCausaDAO();

		// Each Inicializado getter also writes its initialized result back into this entity's
		// field before sharing it with the new detail.
		detalle.setContrato(this.getContratoInicializado());
		detalle.setElementoDeVentaValorizado(this.getElementoDeVentaValorizadoInicializado());
		detalle.setQuerellante(this.getQuerellanteInicializado());

		return detalle;
	}

	@Transient
	public boolean igualPorIdDeContratoYQuerellante(final DetalleDeCausaDAO otroDetalle) {
		if (otroDetalle == null) {
			return false;
		}
		if (this == otroDetalle) {
			return true;
		}
		// Matching ids short-circuit to true before any association is looked at.
		if (this.igualPorId(otroDetalle)) {
			return true;
		}
		// Two null contracts count as equal, but one null and one set do not. The querellante
		// check below follows the same rule. The valued sale element is never compared, so two
		// details that differ only in element still match.
		if (this.contrato == null) {
			if (otroDetalle.contrato != null) {
				return false;
			}
		} else if (!this.contrato.igualPorId(otroDetalle.contrato)) {
			return false;
		}
		if (this.querellante == null) {
			if (otroDetalle.querellante != null) {
				return false;
			}
		} else if (!this.querellante.igualPorId(otroDetalle.querellante)) {
			return false;
		}
		return true;
	}

	@Transient
	public ContratoDAO getContratoInicializado() {
		// The initializer's result is stored back into the field, so later plain getContrato calls
		// return the initialized instance.
		contrato = InicializarEntidadDAO.inicializarContratoDAO(getContrato());
		return contrato;
	}

	@Transient
	public ContratoDAO getContratoInicializadoOCreado() {
		// Creates an empty contract so the initializer always gets a non-null one. The new
		// contract is only attached in memory and is not persisted here.
		if (contrato == null) {
			contrato = new ContratoDAO();
		}
		return getContratoInicializado();
	}

	@Transient
	public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizadoInicializado() {
		elementoDeVentaValorizado = InicializarEntidadDAO.inicializarElementoDeVentaValorizadoDAO(getElementoDeVentaValorizado());
		return elementoDeVentaValorizado;
	}

	@Transient
	public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizadoInicializadoOCreado() {
		if (elementoDeVentaValorizado == null) {
			// Same create-then-initialize pattern as for the contract. The new element exists only
			// in memory until the entity is saved.
			elementoDeVentaValorizado = new ElementoDeVentaValorizadoDAO();
		}
		return getElementoDeVentaValorizadoInicializado();
	}

	@Transient
	public QuerellanteDAO getQuerellanteInicializado() {
		querellante = InicializarEntidadDAO.inicializarQuerellanteDAO(getQuerellante());
		return querellante;
	}

	@Transient
	public QuerellanteDAO getQuerellanteInicializadoOCreado() {
		if (querellante == null) {
			// Creates an empty querellante, which getNombreCompleto in toString can then be called
			// on.
			querellante = new QuerellanteDAO();
		}
		return getQuerellanteInicializado();
	}

	/**
	 * @return el contrato
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public ContratoDAO getContrato() {
		// Under the LAZY mapping this field may still hold an unloaded proxy. Callers that need
		// its data use getContratoInicializado instead.
		return contrato;
	}

	/**
	 * @return el elementoDeVentaValorizado
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizado() {
		return elementoDeVentaValorizado;
	}

	/**
	 * @return el querellante
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public QuerellanteDAO getQuerellante() {
		return querellante;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to map the inherited list on this entity as many-to-many with
		// CascadeType.ALL. Every persist, merge or remove of a detail therefore cascades to its
		// account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * @param contrato
	 *            el contrato a establecer
	 */
	public void setContrato(final ContratoDAO contrato) {
		// This replaces only the contract reference. It does not initialize, duplicate or check
		// the value given.
		this.contrato = contrato;
	}

	/**
	 * @param elementoDeVentaValorizado
	 *            el elementoDeVentaValorizado a establecer
	 */
	public void setElementoDeVentaValorizado(final ElementoDeVentaValorizadoDAO elementoDeVentaValorizado) {
		this.elementoDeVentaValorizado = elementoDeVentaValorizado;
	}

	/**
	 * @param querellante
	 *            el querellante a establecer
	 */
	public void setQuerellante(final QuerellanteDAO querellante) {
		this.querellante = querellante;
	}
}
