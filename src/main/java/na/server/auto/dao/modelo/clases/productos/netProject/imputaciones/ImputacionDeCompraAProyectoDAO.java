/*
 * JPA entity for a purchase imputation tied to a project, marked for joined-table inheritance and
 * extending ImputacionDeCompraDAO. It adds lazy many-to-one links to a project, a launch offer, a
 * detailed line and a project calendar period, plus an embedded monetary subtotal. The
 * "Inicializado" getters pass each raw reference through InicializarEntidadDAO and store the
 * result back in the field, so later plain getters return the initialized object. There are three
 * ways to copy: duplicar/copiarA deep-copies each present link, clonar copies only inherited
 * bookkeeping fields, and clonarDAO also shares the existing references. getPeriodoContable works
 * out an accounting period from the calendar period or the linked documents, and throws when none
 * yields one.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.imputaciones;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OfertaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ProyectoDAO;
import na.server.auto.dao.modelo.clases.documentacion.renglones.RenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Each foreign-key and bookkeeping column gets its own named index, so renaming a mapped column
 * also means changing the matching columnList entry.
 */
@Entity
@Table(name = "imputaciondecompraaproyecto", indexes = {
		@Index(columnList = "proyecto_id", name = "indice_8704"),
		@Index(columnList = "ofertadelanzamiento_id", name = "indice_8705"),
		@Index(columnList = "renglondetallado_id", name = "indice_8706"),
		@Index(columnList = "periododecalendariodeproyecto_id", name = "indice_8707"),
		@Index(columnList = "remito_id", name = "indice_8708"),
		@Index(columnList = "factura_id", name = "indice_8709"),
		@Index(columnList = "tique_id", name = "indice_8710"),
		@Index(columnList = "notadecredito_id", name = "indice_8711"),
		@Index(columnList = "comprobanteequivalente_id", name = "indice_8712"),
		@Index(columnList = "fechadereferencia_long", name = "indice_8713"),
		@Index(columnList = "periodocontableimputado_id", name = "indice_8714"),
		@Index(columnList = "bajalogica_long", name = "indice_8715"),
		@Index(columnList = "bajalogica", name = "indice_8716"),
		@Index(columnList = "altalogica_long", name = "indice_8717"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8718"),
		@Index(columnList = "iduniversal", name = "indice_8719"),
		@Index(columnList = "id", name = "indice_8721"),
		@Index(columnList = "iddeservidor", name = "indice_8722"),
		@Index(columnList = "id, iddeservidor", name = "indice_8723") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeCompraAProyectoDAO extends ImputacionDeCompraDAO {

	// Every link starts as null, and the tiene* methods test exactly that null state; copiarA
	// relies on them to skip absent links.
	private ProyectoDAO proyecto = null;
	private OfertaDAO ofertaDeLanzamiento = null;
	private RenglonDetalladoDAO renglonDetallado = null;
	private PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto = null;
	// Embedded value rather than an association; null means no subtotal, and only
	// getSubTotalAsignadoInicializado creates one on demand.
	private ValorMonetarioDAO subTotalAsignado = null;

	// No-argument constructor used by JPA and by duplicar, clonar and clonarDAO to start from a
	// blank instance.
	public ImputacionDeCompraAProyectoDAO() {
	}

	public ImputacionDeCompraAProyectoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeCompraAProyectoDAO(Long id) {
		super(id);
	}

	// The result always equals the parent's answer, because none of the links declared in this
	// class are checked here.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneProyecto() {
		return proyecto != null;
	}

	public boolean tieneOfertaDeLanzamiento() {
		return ofertaDeLanzamiento != null;
	}

	public boolean tieneRenglonDetallado() {
		return renglonDetallado != null;
	}

	public boolean tienePeriodoDeCalendarioDeProyecto() {
		return periodoDeCalendarioDeProyecto != null;
	}

	public boolean tieneSubTotalAsignado() {
		return subTotalAsignado != null;
	}

	// Compares the desacentuar forms of both toString results with String.compareTo; a null
	// argument returns 1, so null sorts before this object.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// Builds an empty instance and lets copiarA fill it, so anything a subclass adds must be
	// copied in its own copiarA chain.
	@Override
	public ImputacionDeCompraAProyectoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeCompraAProyectoDAO resultado = new ImputacionDeCompraAProyectoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImputacionDeCompraAProyectoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent's copy runs first for the inherited state; then each present link is duplicated
	// with the same mode, so the copy gets its own objects instead of sharing them. As a side
	// effect, the Inicializado getters replace this entity's own fields with their initialized
	// forms.
	public void copiarA(ImputacionDeCompraAProyectoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if (tieneProyecto()) {
			entidadDuplicada.setProyecto(getProyectoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneOfertaDeLanzamiento()) {
			entidadDuplicada.setOfertaDeLanzamiento(getOfertaDeLanzamientoInicializado().duplicar(modalidadDeCopia));
		}
		if (tieneRenglonDetallado()) {
			entidadDuplicada.setRenglonDetallado(getRenglonDetalladoInicializado().duplicar(modalidadDeCopia));
		}
		if (tienePeriodoDeCalendarioDeProyecto()) {
			entidadDuplicada.setPeriodoDeCalendarioDeProyecto(getPeriodoDeCalendarioDeProyectoInicializado()
					.duplicar(modalidadDeCopia));
		}
		if (tieneSubTotalAsignado()) {
			entidadDuplicada.setSubTotalAsignado(getSubTotalAsignadoInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ImputacionDeCompraAProyectoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies only inherited metadata such as version, logical dates, identifiers, security levels
	// and reference date; the users, the linked documents and every link of this class stay null
	// in the result.
	public ImputacionDeCompraAProyectoDAO clonar() {
		ImputacionDeCompraAProyectoDAO resultado = new ImputacionDeCompraAProyectoDAO();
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
		resultado.setIdentificacion(getIdentificacion());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		return resultado;
	}

	// Copies the same metadata as clonar plus the creating and last-modifying users, then assigns
	// the linked objects themselves, not duplicates. subTotalAsignado is not copied, so it stays
	// null in the result.
	public ImputacionDeCompraAProyectoDAO clonarDAO() {
		ImputacionDeCompraAProyectoDAO resultado = new ImputacionDeCompraAProyectoDAO();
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
		resultado.setIdentificacion(getIdentificacion());

		// Direct assignment means both entities point to the same document instances; a change
		// made through either one is seen by the other.
		resultado.setRemito(getRemito());
		resultado.setFactura(getFactura());
		resultado.setTique(getTique());
		resultado.setNotaDeCredito(getNotaDeCredito());
		resultado.setComprobanteEquivalente(getComprobanteEquivalente());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setClasificacionDeImputacionDeCompra(getClasificacionDeImputacionDeCompra());

		resultado.setPeriodoContableImputado(getPeriodoContableImputado());
		resultado.setProyecto(getProyecto());
		resultado.setOfertaDeLanzamiento(getOfertaDeLanzamiento());
		resultado.setRenglonDetallado(getRenglonDetallado());
		resultado.setPeriodoDeCalendarioDeProyecto(getPeriodoDeCalendarioDeProyecto());
		return resultado;
	}

	// obtiene el periodo contable desde el periodo de calendario o, si no hay,
	// desde el primer comprobante asociado que tenga uno
	@Transient
	public PeriodoContableDAO getPeriodoContable() throws ExcepcionErrorDeValidacionDeDocumento {
		// The calendar period takes precedence: when its initialized form is non-null, its
		// accounting period is returned without checking any document.
		if (getPeriodoDeCalendarioDeProyectoInicializado() != null) {
			return getPeriodoDeCalendarioDeProyectoInicializado().getPeriodoContableInicializado();
		}
		// Documents are tried in the fixed order factura, remito, tique, comprobante equivalente,
		// and a document counts only if it has its own period. For example, with no calendar
		// period, a factura without a period and a remito with period P, the result is P. The nota
		// de credito is never consulted.
		if (tieneFactura() && getFacturaInicializado().tienePeriodoContable()) {
			return getFacturaInicializado().getPeriodoContableInicializado();
		}
		if (tieneRemito() && getRemitoInicializado().tienePeriodoContable()) {
			return getRemitoInicializado().getPeriodoContableInicializado();
		}
		if (tieneTique() && getTiqueInicializado().tienePeriodoContable()) {
			return getTiqueInicializado().getPeriodoContableInicializado();
		}
		if (tieneComprobanteEquivalente() && getComprobanteEquivalenteInicializado().tienePeriodoContable()) {
			return getComprobanteEquivalenteInicializado().getPeriodoContableInicializado();
		}
		// Reached only when no source gave a period; the message carries the compound ID to
		// identify the record.
		throw new ExcepcionErrorDeValidacionDeDocumento("Imputacion de Compra: " + this.getIdCompuesto()
				+ " No tiene Periodo Contable");
	}

	@Override
	@Transient
	public PeriodoContableDAO getPeriodoContableDeImputacion() throws ExcepcionErrorDeValidacionDeDocumento {
		// Overrides the parent's hook by delegating to getPeriodoContable, so the same precedence
		// and the same exception apply.
		return getPeriodoContable();
	}

	@Transient
	public ProyectoDAO getProyectoInicializado() {
		// The initialized result is written back into the field, so getProyecto and tieneProyecto
		// see it from then on; this matters because the association is loaded lazily.
		this.proyecto = InicializarEntidadDAO.inicializarProyectoDAO(getProyecto());
		return proyecto;
	}

	@Transient
	public ProyectoDAO getProyectoInicializadoOCreado() {
		// A missing project is replaced by a new blank ProyectoDAO held in this entity's field
		// before initialization, so tieneProyecto returns true afterwards.
		if (this.proyecto == null) {
			this.proyecto = new ProyectoDAO();
		}
		return getProyectoInicializado();
	}

	@Transient
	public OfertaDAO getOfertaDeLanzamientoInicializado() {
		// Same write-back pattern as the project getter, applied to the launch offer.
		this.ofertaDeLanzamiento = InicializarEntidadDAO.inicializarOfertaDAO(getOfertaDeLanzamiento());
		return ofertaDeLanzamiento;
	}

	@Transient
	public OfertaDAO getOfertaDeLanzamientoInicializadoOCreado() {
		// Creates and keeps a blank OfertaDAO when none is set, then initializes it like an
		// existing one.
		if (this.ofertaDeLanzamiento == null) {
			this.ofertaDeLanzamiento = new OfertaDAO();
		}
		return getOfertaDeLanzamientoInicializado();
	}

	@Transient
	public RenglonDetalladoDAO getRenglonDetalladoInicializado() {
		// Stores the initialized detailed line back in the field, as the other link getters do.
		this.renglonDetallado = InicializarEntidadDAO.inicializarRenglonDetalladoDAO(getRenglonDetallado());
		return renglonDetallado;
	}

	@Transient
	public RenglonDetalladoDAO getRenglonDetalladoInicializadoOCreado() {
		if (this.renglonDetallado == null) {
			this.renglonDetallado = new RenglonDetalladoDAO();
		}
		return getRenglonDetalladoInicializado();
	}

	@Transient
	public PeriodoDeCalendarioDeProyectoDAO getPeriodoDeCalendarioDeProyectoInicializado() {
		// getPeriodoContable calls this twice, and the write-back makes the second call reuse the
		// already initialized instance.
		this.periodoDeCalendarioDeProyecto = InicializarEntidadDAO
				.inicializarPeriodoDeCalendarioDeProyectoDAO(getPeriodoDeCalendarioDeProyecto());
		return periodoDeCalendarioDeProyecto;
	}

	@Transient
	public PeriodoDeCalendarioDeProyectoDAO getPeriodoDeCalendarioDeProyectoInicializadoOCreado() {
		// Attaches a new empty calendar period when none is set; a later getPeriodoContable would
		// then read its accounting period instead of falling back to the documents.
		if (this.periodoDeCalendarioDeProyecto == null) {
			this.periodoDeCalendarioDeProyecto = new PeriodoDeCalendarioDeProyectoDAO();
		}
		return getPeriodoDeCalendarioDeProyectoInicializado();
	}

	@Transient
	public ValorMonetarioDAO getSubTotalAsignadoInicializado() {
		// Unlike the link getters, this does not go through InicializarEntidadDAO; it only creates
		// an empty ValorMonetarioDAO when the field is null, which makes tieneSubTotalAsignado
		// true afterwards.
		if (this.subTotalAsignado == null) {
			this.subTotalAsignado = new ValorMonetarioDAO();
		}
		return subTotalAsignado;
	}

	// Mapping annotations sit on the getters, so JPA reads and writes state through these
	// accessors and setters. The returned object may still be a lazy Hibernate proxy; use
	// getProyectoInicializado before reading its data.
	@ManyToOne(fetch = FetchType.LAZY)
	public ProyectoDAO getProyecto() {
		return this.proyecto;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public OfertaDAO getOfertaDeLanzamiento() {
		return this.ofertaDeLanzamiento;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public RenglonDetalladoDAO getRenglonDetallado() {
		return this.renglonDetallado;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PeriodoDeCalendarioDeProyectoDAO getPeriodoDeCalendarioDeProyecto() {
		return this.periodoDeCalendarioDeProyecto;
	}

	// The embedded monto is stored in its own column, subtotalasignado_monto; when the schema is
	// generated, that column defaults to 0.0.
	@Embedded
	@AttributeOverrides({
			@AttributeOverride(name = "monto", column = @Column(name = "subtotalasignado_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getSubTotalAsignado() {
		return this.subTotalAsignado;
	}

	// Plain assignment with no initialization or checks; JPA also calls it when loading a row.
	public void setProyecto(ProyectoDAO proyecto) {
		this.proyecto = proyecto;
	}

	public void setOfertaDeLanzamiento(OfertaDAO ofertaDeLanzamiento) {
		this.ofertaDeLanzamiento = ofertaDeLanzamiento;
	}

	public void setRenglonDetallado(RenglonDetalladoDAO renglonDetallado) {
		this.renglonDetallado = renglonDetallado;
	}

	public void setPeriodoDeCalendarioDeProyecto(PeriodoDeCalendarioDeProyectoDAO periodoDeCalendarioDeProyecto) {
		this.periodoDeCalendarioDeProyecto = periodoDeCalendarioDeProyecto;
	}

	public void setSubTotalAsignado(ValorMonetarioDAO subTotalAsignado) {
		this.subTotalAsignado = subTotalAsignado;
	}

}
