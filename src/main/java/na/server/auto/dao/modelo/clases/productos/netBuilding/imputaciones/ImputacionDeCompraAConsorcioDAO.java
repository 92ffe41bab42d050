/*
 * A JPA entity that extends a purchase imputation with four many-to-one references: an owners'
 * consortium, an accounting period, a proration type and an optional expense settlement. With
 * joined inheritance, its columns live in their own table, linked to the parent rows. Mapping
 * annotations sit on the getters, so the getters define the persistent properties. Equality and
 * hashing use the parent's id once the entity is persisted, and the references before that. Two
 * copy paths exist: duplicar and copiarA build deep copies, while clonar and clonarDAO copy fields
 * one by one and share the referenced objects.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding.imputaciones;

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
import na.server.auto.dao.modelo.clases.productos.netProject.imputaciones.ImputacionDeCompraDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@SuppressWarnings("serial")
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="imputaciondecompraaconsorcio", indexes = { 
	@Index(columnList = "consorciodepropietarios_id", name = "indice_6224")
	,@Index(columnList = "periodocontable_id", name = "indice_6225")
	,@Index(columnList = "tipodeprorrateo_id", name = "indice_6226")
	,@Index(columnList = "liquidaciondeexpensas_id", name = "indice_6227")
	,@Index(columnList = "remito_id", name = "indice_6228")
	,@Index(columnList = "factura_id", name = "indice_6229")
	,@Index(columnList = "tique_id", name = "indice_6230")
	,@Index(columnList = "notadecredito_id", name = "indice_6231")
	,@Index(columnList = "comprobanteequivalente_id", name = "indice_6232")
	,@Index(columnList = "fechadereferencia_long", name = "indice_6233")
	,@Index(columnList = "periodocontableimputado_id", name = "indice_6234")
	,@Index(columnList = "bajalogica_long", name = "indice_6235")
	,@Index(columnList = "bajalogica", name = "indice_6236")
	,@Index(columnList = "altalogica_long", name = "indice_6237")
	,@Index(columnList = "fechadeultimamodificacion_long", name = "indice_6238")
	,@Index(columnList = "iduniversal", name = "indice_6239")
	,@Index(columnList = "id", name = "indice_6241")
	,@Index(columnList = "iddeservidor", name = "indice_6242")
	,@Index(columnList = "id, iddeservidor", name = "indice_6243")
})

public class ImputacionDeCompraAConsorcioDAO extends ImputacionDeCompraDAO {
		
	// These fields start null. Each is filled through its setter, or lazily replaced with an
	// initialized instance by the matching Inicializado getter.
	private ConsorcioDePropietariosDAO consorcioDePropietarios=null;
	private PeriodoContableDAO periodoContable=null;
	private TipoDeProrrateoDAO tipoDeProrrateo=null;
	private LiquidacionDeExpensasDAO liquidacionDeExpensas=null;
	
	public ImputacionDeCompraAConsorcioDAO(){
		super();
	}
		
	public ImputacionDeCompraAConsorcioDAO(IDCompuestoDAO id) {
		super(id);
	}
	
	public ImputacionDeCompraAConsorcioDAO(Long idLongDeServidor) {
		super(idLongDeServidor);
	}

	// Returns exactly what the parent returns, so none of the four references declared here
	// changes the outcome.
	public boolean estaPersistidoEnCascada(){
		if(!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	
	public boolean tieneConsorcioDePropietarios(){
		return consorcioDePropietarios!=null;
	}

	public boolean tienePeriodoContable(){
	    return periodoContable!=null;
	}
	
	public boolean tieneTipoDeProrrateo(){
		return tipoDeProrrateo!=null;
	}
	
	public boolean tieneLiquidacionDeExpensas(){
	    return liquidacionDeExpensas!=null;
	}
	
		
	// Orders entities by their toString text after both sides pass through
	// CaracteresUtilesDTO.desacentuar, then uses String.compareTo. A null argument returns 1,
	// which places null before this entity.
	@Override
	public int compareTo(Object obj){
		if(obj!=null){
			return (CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		}
		return 1;	
	}
	
	// Built to match equals. A persisted entity hashes like its parent, while an unsaved one also
	// folds in three references. The expense settlement is left out of both methods.
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();	
		// A persisted entity returns the parent's hash alone, so two instances that are equal by
		// id hash the same whatever references they have loaded.
		if (estaPersistido()) return result;
		// Standard 31-multiplier mixing, where a null reference adds 0. Example: if the parent
		// hash is 7 and the consortium hashes to 5, the step gives 31*7+5 = 222, and the next
		// steps repeat the same pattern.
		result = prime * result
				+ ((consorcioDePropietarios == null) ? 0 : consorcioDePropietarios.hashCode());	
		result = prime * result
				+ ((periodoContable == null) ? 0 : periodoContable.hashCode());
		result = prime * result
				+ ((tipoDeProrrateo == null) ? 0 : tipoDeProrrateo.hashCode());
		return result;
	}
	
	public boolean equals(Object obj) {
		if (this == obj){
			return true;
		}
		if (obj == null){
			return false;
		}
		// This class check runs before the cast on the next line, and the cast depends on it to
		// turn away objects of other classes.
		if (!equalsPorClass(obj)){
			return false;
		}
		
		ImputacionDeCompraAConsorcioDAO other = (ImputacionDeCompraAConsorcioDAO) obj;
		// Ids decide only when both sides are persisted. If just one side has been saved, the
		// comparison falls through to the parent's equals and then to the field-by-field checks.
		if(estaPersistido() && other.estaPersistido()){
			return igualPorId(other);
		}
		
		if(!super.equals(obj)){
			return false;
		}
		// A null reference matches only a null reference on the other side.
		if (consorcioDePropietarios == null) {
			if (other.consorcioDePropietarios != null)
				return false;
		} else if (!getConsorcioDePropietariosInicializado().equals(other.getConsorcioDePropietariosInicializado())){
			return false;
		}
		if (periodoContable == null) {
			if (other.periodoContable != null)
			    return false;
		} else if (!getPeriodoContableInicializado().equals(other.getPeriodoContableInicializado())){
			return false;
		}
		if (tipoDeProrrateo == null) {
			if (other.tipoDeProrrateo != null){
				return false;
			}
		} else if (!getTipoDeProrrateoInicializado().equals(other.getTipoDeProrrateoInicializado())){
			return false;
		}

		return true;
	}
	
	// Builds a new instance and copies into it with the given mode.
	@Override
	public ImputacionDeCompraAConsorcioDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		ImputacionDeCompraAConsorcioDAO entidadDuplicada=new ImputacionDeCompraAConsorcioDAO();
		copiarA(entidadDuplicada,modalidadDeCopia);
		return entidadDuplicada;
	}
	
	@Override
	public ImputacionDeCompraAConsorcioDAO duplicar(){
		// With no mode given, a full copy is made.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// The parent copies the inherited state first. Each present reference is then initialized and
	// duplicated with the same mode, so the target gets its own reference objects rather than
	// shared ones. When a reference is absent, the target's existing value stays unchanged; on a
	// new instance from duplicar, that value is null.
	public void copiarA(ImputacionDeCompraAConsorcioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		if(tieneConsorcioDePropietarios()){
			entidadDuplicada.setConsorcioDePropietarios(getConsorcioDePropietariosInicializado().duplicar(modalidadDeCopia));
		}
		if(tienePeriodoContable()){
		    entidadDuplicada.setPeriodoContable(getPeriodoContableInicializado().duplicar(modalidadDeCopia));
		}
		if(tieneTipoDeProrrateo()){
			entidadDuplicada.setTipoDeProrrateo(getTipoDeProrrateoInicializado().duplicar(modalidadDeCopia));
		}
		if(tieneLiquidacionDeExpensas()){
			entidadDuplicada.setLiquidacionDeExpensas(getLiquidacionDeExpensasInicializado().duplicar(modalidadDeCopia));
		}
	}
	
	// A shortcut that copies in COMPLETA mode.
	public void copiarA(ImputacionDeCompraAConsorcioDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only the bookkeeping fields (version, logical deletion and creation, security levels,
	// managed company, ordinal, search text), plus the identification and the reference date. The
	// id, the documents and all four references of this class are left unset.
	public ImputacionDeCompraAConsorcioDAO clonar() {
		ImputacionDeCompraAConsorcioDAO objetoClon = new ImputacionDeCompraAConsorcioDAO();
		objetoClon.setVersion(getVersion());
		objetoClon.setBajaLogica(getBajaLogica());
		objetoClon.setAltaLogica(getAltaLogica());
		objetoClon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		objetoClon.setIdUniversal(getIdUniversal());
		objetoClon.setClasePersistida(getClasePersistida());
		objetoClon.setIdDeMigracion(getIdDeMigracion());
		objetoClon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoClon.setUsoInterno(getUsoInterno());
		objetoClon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoClon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoClon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoClon.setOrdinal(getOrdinal());
		objetoClon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());		
		objetoClon.setIdentificacion(getIdentificacion());
		objetoClon.setFechaDeReferencia(getFechaDeReferencia());		
		return objetoClon;
	}
	
	// Copies everything clonar copies, plus the last-modifying user and the creating user, the
	// purchase documents, the classification, the imputed period and the four references of this
	// class. The references are assigned as the same objects, not duplicated, and the id is still
	// left unset.
	public ImputacionDeCompraAConsorcioDAO clonarDAO() {
		ImputacionDeCompraAConsorcioDAO objetoClon = new ImputacionDeCompraAConsorcioDAO();
		objetoClon.setVersion(getVersion());
		objetoClon.setBajaLogica(getBajaLogica());
		objetoClon.setAltaLogica(getAltaLogica());
		objetoClon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());	
		objetoClon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		objetoClon.setUsuarioDeCreacion(getUsuarioDeCreacion());
		objetoClon.setIdUniversal(getIdUniversal());
		objetoClon.setClasePersistida(getClasePersistida());
		objetoClon.setIdDeMigracion(getIdDeMigracion());
		objetoClon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoClon.setUsoInterno(getUsoInterno());
		objetoClon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoClon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoClon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoClon.setOrdinal(getOrdinal());
		objetoClon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		objetoClon.setIdentificacion(getIdentificacion());
		objetoClon.setRemito(getRemito());
		objetoClon.setFactura(getFactura());
		objetoClon.setTique(getTique());
		objetoClon.setNotaDeCredito(getNotaDeCredito());
		objetoClon.setComprobanteEquivalente(getComprobanteEquivalente());
		objetoClon.setFechaDeReferencia(getFechaDeReferencia());
		objetoClon.setClasificacionDeImputacionDeCompra(getClasificacionDeImputacionDeCompra());
		objetoClon.setPeriodoContableImputado(getPeriodoContableImputado());
		objetoClon.setConsorcioDePropietarios(getConsorcioDePropietarios());
		objetoClon.setPeriodoContable(getPeriodoContable());
		objetoClon.setTipoDeProrrateo(getTipoDeProrrateo());
		objetoClon.setLiquidacionDeExpensas(getLiquidacionDeExpensas());
		return objetoClon;
	}
		
	// Returns this entity's own accounting period in initialized form, not the imputed period
	// inherited from the parent. The body itself throws nothing.
	@Transient
	public PeriodoContableDAO getPeriodoContableDeImputacion() throws ExcepcionErrorDeValidacionDeDocumento{
		return this.getPeriodoContableInicializado();
	}
	
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializado() {
		// The initialized result is stored back in the field, so later plain getter calls, equals
		// and copies all use the same instance.
		consorcioDePropietarios = InicializarEntidadDAO.inicializarConsorcioDePropietariosDAO(getConsorcioDePropietarios());
		return consorcioDePropietarios;
	}
	
	// When no consortium is set, a new empty one is stored in the field before initialization. The
	// entity then keeps referencing that new object.
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializadoOCreado() {
		if (consorcioDePropietarios == null) {
			consorcioDePropietarios = new ConsorcioDePropietariosDAO();
		}
		return getConsorcioDePropietariosInicializado();
	}
	
	@Transient
    public PeriodoContableDAO getPeriodoContableInicializado() {
        // Same write-back pattern as the consortium: the field is replaced by the initialized
        // instance.
        periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
        return periodoContable;
    }
    
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		// When the period is missing, an empty instance is created and stored in the field, then
		// initialized.
		if (periodoContable == null) {
			periodoContable = new PeriodoContableDAO();
		}
		return getPeriodoContableInicializado();
	}
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializado() {
	    // Replaces the field with its initialized form so that equals and copiarA work on loaded
	    // data.
	    tipoDeProrrateo = InicializarEntidadDAO.inicializarTipoDeProrrateoDAO(getTipoDeProrrateo());
	    return tipoDeProrrateo;
	}
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializadoOCreado() {
	    // When the proration type is missing, an empty instance is created and kept by this
	    // entity.
	    if (tipoDeProrrateo == null) {
	        tipoDeProrrateo = new TipoDeProrrateoDAO();
	    }
	    return getTipoDeProrrateoInicializado();
	}
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializado() {
	    // Initializes the optional settlement. It is used by copiarA only when a settlement is
	    // present.
	    liquidacionDeExpensas = InicializarEntidadDAO.inicializarLiquidacionDeExpensasDAO(getLiquidacionDeExpensas());
	    return liquidacionDeExpensas;
	}
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializadoOCreado() {
	    // When the settlement is missing, an empty instance is created and stored, so a settlement
	    // is present from then on.
	    if (liquidacionDeExpensas == null) {
	        liquidacionDeExpensas = new LiquidacionDeExpensasDAO();
	    }
	    return getLiquidacionDeExpensasInicializado();
	}
	
	// A required reference: optional=false on the association and @NotNull for bean validation
	// both reject a null consortium. The period and the proration type below use the same pair.
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	@NotNull @Basic(optional = false)
	public ConsorcioDePropietariosDAO getConsorcioDePropietarios() {
		return consorcioDePropietarios;
	}
	
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	@NotNull @Basic(optional = false)
	public PeriodoContableDAO getPeriodoContable() {
	    return periodoContable;
	}
	
	@ManyToOne(fetch=FetchType.LAZY, optional=false)
	@NotNull @Basic(optional = false)
	public TipoDeProrrateoDAO getTipoDeProrrateo() {
		return tipoDeProrrateo;
	}
	
	// The only reference without optional=false or @NotNull, so a null settlement is allowed.
	@ManyToOne(fetch=FetchType.LAZY)
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensas() {
	    return liquidacionDeExpensas;
	}

	// The setters below assign the value directly, with no initialization or validation. A null
	// value is accepted here and only rejected later by the constraints on the required getters.
	public void setConsorcioDePropietarios(ConsorcioDePropietariosDAO consorcioDePropietarios) {
		this.consorcioDePropietarios = consorcioDePropietarios;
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
