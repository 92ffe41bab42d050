/*
 * JPA entity for a valued transport service. It links a RemitoExtendidoDAO, a VisitaDAO, a
 * ChoferDAO and a DocumentoComercialDAO, and embeds two money amounts: the driver's pay and the
 * client's final price. Lazy associations are read through the "Inicializado" getters, which pass
 * the field through InicializarEntidadDAO and store the result back into the field. recalcular
 * fills the driver and both amounts from the visit. equals and hashCode compare by id once both
 * sides report estaPersistido(), and by association fields before that. duplicar/copiarA deep-copy
 * the graph, while clonar and clonarDAO build shallower copies.
 */
package na.server.auto.dao.modelo.clases.valores;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.transporte.RemitoExtendidoDAO;
import na.server.auto.dao.modelo.clases.transporte.VisitaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The table and its indexes cover each foreign-key column, the logical-delete and timestamp
 * columns, and the id pairs. JOINED inheritance means a subclass keeps its own table, joined to
 * this one by primary key.
 */
@Entity
@Table(name = "serviciodetrasladovalorizado", indexes = { @Index(columnList = "remitoextendido_id", name = "indice_11797"), @Index(columnList = "visita_id", name = "indice_11798"), @Index(columnList = "chofer_id", name = "indice_11799"),
		@Index(columnList = "documentocomercialasociado_id", name = "indice_11800"), @Index(columnList = "bajalogica_long", name = "indice_11801"), @Index(columnList = "bajalogica", name = "indice_11802"),
		@Index(columnList = "altalogica_long", name = "indice_11803"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_11804"), @Index(columnList = "iduniversal", name = "indice_11805"),
		@Index(columnList = "id", name = "indice_11807"), @Index(columnList = "iddeservidor", name = "indice_11808"), @Index(columnList = "id, iddeservidor", name = "indice_11809") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ServicioDeTrasladoValorizadoDAO extends EntidadPersistenteDAO {
	// These are backing fields for property access: the mapping annotations sit on the getters, so
	// the persistence provider reads and writes state through the getters and setters.
	private RemitoExtendidoDAO	remitoExtendido			= null;
	private VisitaDAO			visita					= null;
	private ChoferDAO			chofer					= null;
	// pagoDelChofer and precioFinalDelCliente are embedded values stored as columns of this table,
	// not associations, so their "Inicializado" getters create an empty value instead of calling
	// an initializer.
	private ValorMonetarioDAO	pagoDelChofer			= null;
	private DocumentoComercialDAO documentoComercialAsociado	= null;
	private ValorMonetarioDAO	precioFinalDelCliente	= null;

	public ServicioDeTrasladoValorizadoDAO() {
		super();
	}

	public ServicioDeTrasladoValorizadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ServicioDeTrasladoValorizadoDAO(Long id) {
		super(id);
	}

	// No check is added beyond the superclass, so the result is always exactly
	// super.estaPersistidoEnCascada().
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	public boolean tieneRemitoExtendido() {
		return remitoExtendido != null;
	}

	public boolean tieneVisita() {
		return visita != null;
	}

	public boolean tieneChofer() {
		return chofer != null;
	}

	public boolean tienePagoDelChofer() {
		return pagoDelChofer != null;
	}

	public boolean tieneDocumentoComercialAsociado() {
		return documentoComercialAsociado != null;
	}

	public boolean tienePrecioFinalDelCliente() {
		return precioFinalDelCliente != null;
	}

	// Ordering runs both objects' toString() output through CaracteresUtilesDTO.desacentuar and
	// then compares the strings. A null argument returns 1, so this instance sorts after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else
			return 1;
	}

	// The hash starts from super.hashCode() and mixes in the four associations with the usual
	// 31-multiplier scheme. The two money values are left out, which matches equals.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the superclass hash is returned. This agrees with equals, which
		// compares persisted pairs by id alone.
		if (estaPersistido()) return result;
		result = prime * result + ((remitoExtendido == null) ? 0 : remitoExtendido.hashCode());
		result = prime * result + ((visita == null) ? 0 : visita.hashCode());
		result = prime * result + ((chofer == null) ? 0 : chofer.hashCode());
		result = prime * result + ((documentoComercialAsociado == null) ? 0 : documentoComercialAsociado.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// equalsPorClass must pass before the cast below, or the cast could throw
		// ClassCastException.
		if (!equalsPorClass(obj))
			return false;
		ServicioDeTrasladoValorizadoDAO other = (ServicioDeTrasladoValorizadoDAO) obj;
		// When both sides are persisted, identity is decided by igualPorId alone, and association
		// contents are ignored.
		if (estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj))
			return false;
		// The null test reads the raw field, but the comparison goes through the initializing
		// getters. Lazy proxies on both sides are therefore initialized and written back before
		// equals is called on them.
		if (remitoExtendido == null) {
			if (other.remitoExtendido != null)
				return false;
		} else if (!this.getRemitoExtendidoInicializado().equals(other.getRemitoExtendidoInicializado()))
			return false;
		if (visita == null) {
			if (other.visita != null)
				return false;
		} else if (!this.getVisitaInicializado().equals(other.getVisitaInicializado()))
			return false;
		if (chofer == null) {
			if (other.chofer != null)
				return false;
		} else if (!this.getChoferInicializado().equals(other.getChoferInicializado()))
			return false;
		if (documentoComercialAsociado == null) {
			if (other.documentoComercialAsociado != null)
				return false;
		} else if (!this.getDocumentoComercialAsociadoInicializado().equals(other.getDocumentoComercialAsociadoInicializado()))
			return false;
		return true;
	}

	// A fresh entity is built with the no-argument constructor, so every association starts null,
	// and copiarA then fills it in.
	@Override
	public ServicioDeTrasladoValorizadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ServicioDeTrasladoValorizadoDAO resultado = new ServicioDeTrasladoValorizadoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ServicioDeTrasladoValorizadoDAO duplicar() {
		// With no mode given, ModalidadDeCopia.COMPLETA is used.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The superclass fields are copied first. Then each non-null association and money value is
	// duplicated with the same mode, so the copy gets its own objects instead of sharing this
	// entity's. A null member is skipped and stays null in the target.
	public void copiarA(ServicioDeTrasladoValorizadoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tieneRemitoExtendido())
			entidadDuplicada.setRemitoExtendido(this.getRemitoExtendidoInicializado().duplicar(modalidadDeCopia));
		if (this.tieneVisita())
			entidadDuplicada.setVisita(this.getVisitaInicializado().duplicar(modalidadDeCopia));
		if (this.tieneChofer())
			entidadDuplicada.setChofer(this.getChoferInicializado().duplicar(modalidadDeCopia));
		if (this.tienePagoDelChofer())
			entidadDuplicada.setPagoDelChofer(this.getPagoDelChoferInicializado().duplicar(modalidadDeCopia));
		if (this.tieneDocumentoComercialAsociado())
			entidadDuplicada.setDocumentoComercialAsociado(this.getDocumentoComercialAsociadoInicializado().duplicar(modalidadDeCopia));
		if (this.tienePrecioFinalDelCliente())
			entidadDuplicada.setPrecioFinalDelCliente(this.getPrecioFinalDelClienteInicializado().duplicar(modalidadDeCopia));
	}

	// This overload delegates with ModalidadDeCopia.COMPLETA.
	public void copiarA(ServicioDeTrasladoValorizadoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Only the inherited bookkeeping fields listed here are copied. The usuario fields, all four
	// associations and both money values are left null on the result.
	public ServicioDeTrasladoValorizadoDAO clonar() {
		ServicioDeTrasladoValorizadoDAO resultado = new ServicioDeTrasladoValorizadoDAO();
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

	// Unlike clonar, this also copies the creation and last-modification users. It assigns the
	// same four association instances (shared, not duplicated), read through the plain getters, so
	// lazy proxies stay uninitialized. The two money values are not copied.
	public ServicioDeTrasladoValorizadoDAO clonarDAO() {
		ServicioDeTrasladoValorizadoDAO resultado = new ServicioDeTrasladoValorizadoDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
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
		resultado.setRemitoExtendido(this.getRemitoExtendido());
		resultado.setVisita(this.getVisita());
		resultado.setChofer(this.getChofer());
		resultado.setDocumentoComercialAsociado(this.getDocumentoComercialAsociado());
		return resultado;
	}

	// visita must be non-null, because it is dereferenced with no check. The driver comes from the
	// visit. The driver's pay is a duplicate of the principal valued service's operating cost, so
	// later edits here do not change the visit's cost. The client price is the visit's total in
	// monedaActual.
	@Transient
	public void recalcular(MonedaDAO monedaActual) throws ExcepcionGeneral {
		this.chofer = visita.getChoferInicializado();
		this.pagoDelChofer = visita.getServicioValorizadoPrincipal().getCostoOperativo().duplicar();
		this.precioFinalDelCliente = visita.getTotal(monedaActual);
	}

	// @Transient keeps this helper getter from being mapped as a property. The initialized
	// instance replaces the field, so later plain getter calls return it.
	@Transient
	public RemitoExtendidoDAO getRemitoExtendidoInicializado() {
		remitoExtendido = InicializarEntidadDAO.inicializarRemitoExtendidoDAO(this.getRemitoExtendido());
		return remitoExtendido;
	}

	// A null field is first set to a new empty RemitoExtendidoDAO, which then stays attached to
	// this entity, and only then initialized. The same pattern repeats for visita, chofer and
	// documentoComercialAsociado below.
	@Transient
	public RemitoExtendidoDAO getRemitoExtendidoInicializadoOCreado() {
		if (remitoExtendido == null)
			remitoExtendido = new RemitoExtendidoDAO();
		return getRemitoExtendidoInicializado();
	}

	@Transient
	public VisitaDAO getVisitaInicializado() {
		visita = InicializarEntidadDAO.inicializarVisitaDAO(this.getVisita());
		return visita;
	}

	@Transient
	public VisitaDAO getVisitaInicializadoOCreado() {
		if (visita == null)
			visita = new VisitaDAO();
		return getVisitaInicializado();
	}

	@Transient
	public ChoferDAO getChoferInicializado() {
		chofer = InicializarEntidadDAO.inicializarChoferDAO(this.getChofer());
		return chofer;
	}

	@Transient
	public ChoferDAO getChoferInicializadoOCreado() {
		if (chofer == null)
			chofer = new ChoferDAO();
		return getChoferInicializado();
	}

	// No initializer call is made here, because the value is embedded. A null field is replaced by
	// a new empty ValorMonetarioDAO and kept. copiarA calls this only after tienePagoDelChofer(),
	// so copying never creates one.
	@Transient
	public ValorMonetarioDAO getPagoDelChoferInicializado() {
		if (pagoDelChofer == null)
			pagoDelChofer = new ValorMonetarioDAO();
		return pagoDelChofer;
	}

	@Transient
	public DocumentoComercialDAO getDocumentoComercialAsociadoInicializado() {
		documentoComercialAsociado = InicializarEntidadDAO.inicializarDocumentoComercialDAO(this.getDocumentoComercialAsociado());
		return documentoComercialAsociado;
	}

	@Transient
	public DocumentoComercialDAO getDocumentoComercialAsociadoInicializadoOCreado() {
		if (documentoComercialAsociado == null)
			documentoComercialAsociado = new DocumentoComercialDAO();
		return getDocumentoComercialAsociadoInicializado();
	}

	// This works the same way as getPagoDelChoferInicializado: it creates and keeps an empty value
	// when the field is null.
	@Transient
	public ValorMonetarioDAO getPrecioFinalDelClienteInicializado() {
		if (precioFinalDelCliente == null)
			precioFinalDelCliente = new ValorMonetarioDAO();
		return precioFinalDelCliente;
	}

	// This is a mandatory lazy many-to-one. optional=false and @NotNull reject a null reference
	// when persisted or validated, even though the field may be null in memory. The join column is
	// remitoextendido_id, as indexed on the table.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public RemitoExtendidoDAO getRemitoExtendido() {
		return remitoExtendido;
	}

	// This is a mandatory lazy association to the visit, mapped to visita_id. recalcular reads the
	// driver and the amounts from it.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public VisitaDAO getVisita() {
		return visita;
	}

	// This is a mandatory lazy association mapped to chofer_id. recalcular overwrites it with the
	// visit's driver.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public ChoferDAO getChofer() {
		return chofer;
	}

	// Only the monto attribute of the embedded value is renamed, to pagodelchofer_monto, with a
	// database default of 0.0. The column definition uses PostgreSQL cast syntax.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "pagodelchofer_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getPagoDelChofer() {
		return pagoDelChofer;
	}

	// This is a mandatory lazy association mapped to documentocomercialasociado_id.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public DocumentoComercialDAO getDocumentoComercialAsociado() {
		return documentoComercialAsociado;
	}

	// This is the second embedded ValorMonetarioDAO. Its monto column is renamed to
	// preciofinaldelcliente_monto so it does not clash with the driver's pay column.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "preciofinaldelcliente_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getPrecioFinalDelCliente() {
		return precioFinalDelCliente;
	}

	// The inherited list is re-declared only to attach a lazy many-to-many mapping with
	// CascadeType.ALL. Persist, merge and remove on this entity then cascade to the accounting
	// configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// The setters below assign directly with no checks. A null set on a mandatory association is
	// caught only by the @NotNull/optional=false constraints at validation or flush time.
	public void setRemitoExtendido(RemitoExtendidoDAO remitoExtendido) {
		this.remitoExtendido = remitoExtendido;
	}

	public void setVisita(VisitaDAO visita) {
		this.visita = visita;
	}

	public void setChofer(ChoferDAO chofer) {
		this.chofer = chofer;
	}

	public void setPagoDelChofer(ValorMonetarioDAO pagoDelChofer) {
		this.pagoDelChofer = pagoDelChofer;
	}

	public void setDocumentoComercialAsociado(DocumentoComercialDAO documentoComercialAsociado) {
		this.documentoComercialAsociado = documentoComercialAsociado;
	}

	public void setPrecioFinalDelCliente(ValorMonetarioDAO precioFinalDelCliente) {
		this.precioFinalDelCliente = precioFinalDelCliente;
	}

}
