/*
 * Persists a purchase imputation assigned to a consorcio de propietarios, a unidad funcional, a
 * periodo contable and a tipo de prorrateo, with an optional liquidacion de expensas, as a
 * joined-inheritance subclass of ImputacionDeCompraDAO. The five associations are lazy many-to-one
 * references. The Inicializado getters pass each one through InicializarEntidadDAO and store the
 * result back in the field, and equals, copiarA and getPeriodoContableDeImputacion all read
 * through them. Identity depends on persistence state: when both instances are persisted they
 * compare by id, and otherwise the four required associations also count. Copies come in three
 * depths: duplicar gives the copy duplicated associations, clonarDAO shares the same association
 * objects, and clonar copies no associations at all.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding.auxiliares;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.ConsorcioDePropietariosDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.LiquidacionDeExpensasDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.TipoDeProrrateoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.UnidadFuncionalDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.imputaciones.ImputacionDeCompraDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Rows sit in their own table, joined to the parent table under JOINED inheritance. The indexes
 * cover the document foreign keys, the reference and logical-deletion columns, the accounting
 * period, and the id columns, including the composite of id and iddeservidor.
 */
@Entity @Table(name = "imputaciondecompraaunidadfuncional", indexes = { @Index(columnList = "remito_id", name = "indice_6068") , @Index(columnList = "factura_id", name = "indice_6069") , @Index(columnList = "tique_id", name = "indice_6070") , @Index(columnList = "notadecredito_id", name = "indice_6071") , @Index(columnList = "comprobanteequivalente_id", name = "indice_6072") , @Index(columnList = "fechadereferencia_long", name = "indice_6073") , @Index(columnList = "periodocontableimputado_id", name = "indice_6074") , @Index(columnList = "bajalogica_long", name = "indice_6075") , @Index(columnList = "bajalogica", name = "indice_6076") , @Index(columnList = "altalogica_long", name = "indice_6077") , @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6078") , @Index(columnList = "iduniversal", name = "indice_6079") , @Index(columnList = "id", name = "indice_6081") , @Index(columnList = "iddeservidor", name = "indice_6082") , @Index(columnList = "id, iddeservidor", name = "indice_6083") }) @Inheritance(strategy = InheritanceType.JOINED) public class ImputacionDeCompraAUnidadFuncionalDAO extends ImputacionDeCompraDAO {

	// Every association starts null. The first four must be set before saving, because their
	// getters carry NotNull and optional=false; liquidacionDeExpensas may stay null.
	private ConsorcioDePropietariosDAO consorcioDePropietarios = null;
	private UnidadFuncionalDAO unidadFuncional = null;
	private PeriodoContableDAO periodoContable = null;
	private TipoDeProrrateoDAO tipoDeProrrateo = null;
	private LiquidacionDeExpensasDAO liquidacionDeExpensas = null;

	public ImputacionDeCompraAUnidadFuncionalDAO() {
	}

	public ImputacionDeCompraAUnidadFuncionalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeCompraAUnidadFuncionalDAO(Long id) {
		super(id);
	}

	// Adds no check of its own, so the result is always whatever the superclass returns.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return  true;
	}

	public boolean tieneConsorcioDePropietarios() {
		return consorcioDePropietarios != null;
	}

	public boolean tieneUnidadFuncional() {
		return unidadFuncional != null;
	}

	public boolean tienePeriodoContable() {
		return periodoContable != null;
	}

	public boolean tieneTipoDeProrrateo() {
		return tipoDeProrrateo != null;
	}

	public boolean tieneLiquidacionDeExpensas() {
		return liquidacionDeExpensas != null;
	}

	// Orders instances by their toString texts after CaracteresUtilesDTO.desacentuar has processed
	// both. A null argument returns 1, so this instance sorts after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance keeps the superclass hash whatever its associations hold. Only
		// unsaved instances mix in the four required associations, in the same order as equals
		// checks them. liquidacionDeExpensas is left out here and in equals alike.
		if (estaPersistido()) return result;
		result = prime * result + ((consorcioDePropietarios == null) ? 0 : consorcioDePropietarios.hashCode());
		result = prime * result + ((unidadFuncional == null) ? 0 : unidadFuncional.hashCode());
		result = prime * result + ((periodoContable == null) ? 0 : periodoContable.hashCode());
		result = prime * result + ((tipoDeProrrateo == null) ? 0 : tipoDeProrrateo.hashCode());
		return result;
	}

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		ImputacionDeCompraAUnidadFuncionalDAO other = (ImputacionDeCompraAUnidadFuncionalDAO) obj;
		// The id shortcut applies only when both sides are persisted. If only one is persisted,
		// the comparison falls through to super.equals and the field-by-field checks.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj))
			return false;
		// Each association is compared null-aware. When this side is non-null, both sides are read
		// through their Inicializado getters, which overwrite the field on this object and on the
		// other with the initialized value, so equals can change the fields of both objects.
		if (consorcioDePropietarios == null) {
			if (other.consorcioDePropietarios != null)
				return false;
		} else if (!getConsorcioDePropietariosInicializado().equals(other.getConsorcioDePropietariosInicializado()))
			return false;
		if (unidadFuncional == null) {
			if (other.unidadFuncional != null)
				return false;
		} else if (!getUnidadFuncionalInicializado().equals(other.getUnidadFuncionalInicializado()))
			return false;
		if (periodoContable == null) {
			if (other.periodoContable != null)
				return false;
		} else if (!getPeriodoContableInicializado().equals(other.getPeriodoContableInicializado()))
			return false;
		if (tipoDeProrrateo == null) {
			if (other.tipoDeProrrateo != null)
				return false;
		} else if (!getTipoDeProrrateoInicializado().equals(other.getTipoDeProrrateoInicializado()))
			return false;
		return true;
	}

	@Override
	public ImputacionDeCompraAUnidadFuncionalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeCompraAUnidadFuncionalDAO resultado = new ImputacionDeCompraAUnidadFuncionalDAO();
		// The copy is made in the requested mode, and the target starts from the no-arg
		// constructor with every association null.
		copiarA(resultado, modalidadDeCopia);  
		return resultado;
	}

	@Override
	public ImputacionDeCompraAUnidadFuncionalDAO duplicar() {
		// With no mode given, the copy is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ImputacionDeCompraAUnidadFuncionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited state is copied first. Each association present here is then duplicated in the
		// same mode, so the target gets its own new association objects rather than shared
		// references. When an association is absent here, no setter is called and the target keeps
		// whatever it already held; a fresh target therefore stays null.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tieneConsorcioDePropietarios())
			entidadDuplicada.setConsorcioDePropietarios(getConsorcioDePropietariosInicializado().duplicar(modalidadDeCopia));
		if (this.tieneUnidadFuncional())
			entidadDuplicada.setUnidadFuncional(getUnidadFuncionalInicializado().duplicar(modalidadDeCopia));
		if (this.tienePeriodoContable())
			entidadDuplicada.setPeriodoContable(getPeriodoContableInicializado().duplicar(modalidadDeCopia));
		if (this.tieneTipoDeProrrateo())
			entidadDuplicada.setTipoDeProrrateo(getTipoDeProrrateoInicializado().duplicar(modalidadDeCopia));
		if (this.tieneLiquidacionDeExpensas())
			entidadDuplicada.setLiquidacionDeExpensas(getLiquidacionDeExpensasInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(ImputacionDeCompraAUnidadFuncionalDAO entidadDuplicada) {
		// Shortcut for a COMPLETA copy into an existing target.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	} 
	
	public ImputacionDeCompraAUnidadFuncionalDAO clonar() {
		// Copies only version, logical-deletion and bookkeeping values, migration ids, security
		// levels, ordinal, search text, identification and reference date. The creation and
		// last-modification users, the purchase documents, the classification and every
		// association stay unset on the result.
		ImputacionDeCompraAUnidadFuncionalDAO resultado = new ImputacionDeCompraAUnidadFuncionalDAO();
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
		resultado.setIdentificacion(this.getIdentificacion());
		resultado.setFechaDeReferencia(this.getFechaDeReferencia());
		return resultado;
	}
	
	public ImputacionDeCompraAUnidadFuncionalDAO clonarDAO() {
		// Copies everything clonar copies, plus the two user fields, the five purchase documents,
		// the classification, the imputed accounting period and all five local associations. These
		// are assigned by reference, so the clone and the source point at the same associated
		// objects, unlike duplicar.
		ImputacionDeCompraAUnidadFuncionalDAO resultado = new ImputacionDeCompraAUnidadFuncionalDAO();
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
		resultado.setIdentificacion(this.getIdentificacion());
		resultado.setRemito(this.getRemito());
		resultado.setFactura(this.getFactura());
		resultado.setTique(this.getTique());
		resultado.setNotaDeCredito(this.getNotaDeCredito());
		resultado.setComprobanteEquivalente(this.getComprobanteEquivalente());
		resultado.setFechaDeReferencia(this.getFechaDeReferencia());
		resultado.setClasificacionDeImputacionDeCompra(this.getClasificacionDeImputacionDeCompra());
		resultado.setPeriodoContableImputado(this.getPeriodoContableImputado());
		resultado.setConsorcioDePropietarios(this.getConsorcioDePropietarios());
		resultado.setUnidadFuncional(this.getUnidadFuncional());
		resultado.setPeriodoContable(this.getPeriodoContable());
		resultado.setTipoDeProrrateo(this.getTipoDeProrrateo());
		resultado.setLiquidacionDeExpensas(this.getLiquidacionDeExpensas());
		return resultado;
	}

    @Override
    @Transient
	public PeriodoContableDAO getPeriodoContableDeImputacion() throws ExcepcionErrorDeValidacionDeDocumento {
		// Answers with this entity's own periodoContable, initialized, and not with the
		// periodoContableImputado inherited from the superclass. This body raises no exception of
		// its own.
		return getPeriodoContableInicializado();
	}

	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializado() {
		// The initialized result is written back into the field, so later calls to the plain
		// getter, copiarA and equals see the same instance.
		consorcioDePropietarios = InicializarEntidadDAO.inicializarConsorcioDePropietariosDAO(getConsorcioDePropietarios());
		return consorcioDePropietarios;
	}
	
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializadoOCreado() {
		// A null association is replaced by a new empty instance before initialization. The new
		// object is therefore attached to this entity, and tieneConsorcioDePropietarios turns true
		// afterwards.
		if (consorcioDePropietarios == null) consorcioDePropietarios = new ConsorcioDePropietariosDAO();
		return getConsorcioDePropietariosInicializado();
	}
	
	
	@Transient
	public UnidadFuncionalDAO getUnidadFuncionalInicializado() {
		unidadFuncional = InicializarEntidadDAO.inicializarUnidadFuncionalDAO(getUnidadFuncional());
		return unidadFuncional;
	}
	
	@Transient
	public UnidadFuncionalDAO getUnidadFuncionalInicializadoOCreado() {
		// Same create-then-initialize pattern as the consorcio variant. It attaches a new empty
		// unidad funcional when none is set.
		if (unidadFuncional == null) unidadFuncional= new UnidadFuncionalDAO();
		return getUnidadFuncionalInicializado();
	}
	
	
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		// Also backs getPeriodoContableDeImputacion, so that call has the same write-back effect
		// on this field.
		periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}
	
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		if (periodoContable == null) periodoContable= new PeriodoContableDAO();
		return getPeriodoContableInicializado();
	}
	
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializado() {
		tipoDeProrrateo = InicializarEntidadDAO.inicializarTipoDeProrrateoDAO(getTipoDeProrrateo());
		return tipoDeProrrateo;
	}
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializadoOCreado() {
		if (tipoDeProrrateo == null) tipoDeProrrateo= new TipoDeProrrateoDAO();
		return getTipoDeProrrateoInicializado();
	}
	
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializado() {
		// This is the only optional association, and copiarA is the only method that uses this
		// getter.
		liquidacionDeExpensas = InicializarEntidadDAO.inicializarLiquidacionDeExpensasDAO(getLiquidacionDeExpensas());
		return liquidacionDeExpensas;
	}
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializadoOCreado() {
		if (liquidacionDeExpensas == null) liquidacionDeExpensas= new LiquidacionDeExpensasDAO();
		return getLiquidacionDeExpensasInicializado();
	}
	
	// Lazy fetch means the plain getter may return a reference that is not yet loaded; code that
	// needs its data goes through the Inicializado variant. NotNull and optional=false together
	// make the consorcio mandatory for both validation and the mapping.
	@NotNull @Basic(optional = false) @ManyToOne(fetch = FetchType.LAZY, optional = false) public ConsorcioDePropietariosDAO getConsorcioDePropietarios() {
		return this.consorcioDePropietarios;
	}

	@NotNull @Basic(optional = false) @ManyToOne(fetch = FetchType.LAZY, optional = false) public UnidadFuncionalDAO getUnidadFuncional() {
		return this.unidadFuncional;
	}

	@NotNull @Basic(optional = false) @ManyToOne(fetch = FetchType.LAZY, optional = false) public PeriodoContableDAO getPeriodoContable() {
		return this.periodoContable;
	}

	@NotNull @Basic(optional = false) @ManyToOne(fetch = FetchType.LAZY, optional = false) public TipoDeProrrateoDAO getTipoDeProrrateo() {
		return this.tipoDeProrrateo;
	}

	// Unlike the other four, this association has no NotNull and no optional=false, so the
	// liquidacion can be absent when saving.
	@ManyToOne(fetch = FetchType.LAZY) public LiquidacionDeExpensasDAO getLiquidacionDeExpensas() {
		return this.liquidacionDeExpensas;
	}

	// The setters store the argument as given, without any checks. A null passed to any of the
	// first four setters is only rejected later, when the NotNull constraint on the matching
	// getter is validated.
	public void setConsorcioDePropietarios(ConsorcioDePropietariosDAO consorcioDePropietarios) {
		this.consorcioDePropietarios = consorcioDePropietarios;
	}

	public void setUnidadFuncional(UnidadFuncionalDAO unidadFuncional) {
		this.unidadFuncional = unidadFuncional;
	}

	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}

	public void setTipoDeProrrateo(TipoDeProrrateoDAO tipoDeProrrateo) {
		this.tipoDeProrrateo = tipoDeProrrateo;
	}

	public void setLiquidacionDeExpensas(LiquidacionDeExpensasDAO liquidacionDeExpensas) {
		this.liquidacionDeExpensas = liquidacionDeExpensas;
	}


}
