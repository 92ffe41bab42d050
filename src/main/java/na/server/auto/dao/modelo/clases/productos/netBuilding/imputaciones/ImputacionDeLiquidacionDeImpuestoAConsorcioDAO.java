/*
 * JPA entity that extends a tax-liquidation imputation with four many-to-one links:
 * consorcioDePropietarios, periodoContable, tipoDeProrrateo and an optional liquidacionDeExpensas.
 * Equality has two modes. When both sides are persisted, they compare by id. Otherwise they
 * compare by the inherited fields plus the three required links, and each link is first passed
 * through InicializarEntidadDAO. duplicar builds a fresh instance that copiarA fills with
 * duplicated links. clonar copies only inherited metadata, while clonarDAO also shares the
 * existing link objects. Each *Inicializado getter overwrites its field with the initialized
 * value, so later plain reads of the field see that value too.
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
import na.server.auto.dao.modelo.clases.productos.netAccount.imputaciones.ImputacionDeLiquidacionDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.ConsorcioDePropietariosDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.LiquidacionDeExpensasDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.TipoDeProrrateoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Mapped with JOINED inheritance, so this table holds only the subclass columns and is joined to
 * the superclass tables by key. There is one index per foreign-key column, plus indexes on id, on
 * iddeservidor and on the pair.
 */
@Entity
@Table(
	name = "imputaciondeliquidaciondeimpuestoaconsorcio",
	indexes = { 
		@Index(columnList = "consorciodepropietarios_id", name = "indice_6262"),
		@Index(columnList = "periodocontable_id", name = "indice_6263"),
		@Index(columnList = "tipodeprorrateo_id", name = "indice_6264"),
		@Index(columnList = "liquidaciondeexpensas_id", name = "indice_6265"),
		@Index(columnList = "id", name = "indice_6266"),
		@Index(columnList = "iddeservidor", name = "indice_6267"),
		@Index(columnList = "id, iddeservidor", name = "indice_6268"),
	}
)
@Inheritance(
	strategy = InheritanceType.JOINED
)
public class ImputacionDeLiquidacionDeImpuestoAConsorcioDAO extends ImputacionDeLiquidacionDeImpuestoDAO{

	// The first three links are declared required by their getters' mappings;
	// liquidacionDeExpensas is optional. All four start null until set.
	private ConsorcioDePropietariosDAO consorcioDePropietarios = null;
	private PeriodoContableDAO periodoContable = null;
	private TipoDeProrrateoDAO tipoDeProrrateo = null;
	private LiquidacionDeExpensasDAO liquidacionDeExpensas = null;

	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO() {
		super();
	}

	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

 	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO(Long id) {
		super(id);
	}
 	
	@Override
	public boolean estaPersistidoEnCascada() {
		// The result is the same as the superclass's; none of the four links of this class change
		// it.
		if (!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}

	// --------------------------------------------------------------------------
	// tiene
	// --------------------------------------------------------------------------

	public boolean tieneConsorcioDePropietarios() {
		return consorcioDePropietarios != null;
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

	// --------------------------------------------------------------------------
	// resto
	// --------------------------------------------------------------------------

	@Override
	public int compareTo(Object obj) {
		// Both texts are stripped of accents before comparing, so an accented and an unaccented
		// spelling of the same text compare as 0. Any non-null object is compared by its toString,
		// whatever its class.
		if (obj != null){
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument makes this entity sort after it.
		return 1;
	}

	// --------------------------------------------------------------------------
	// owners
	// --------------------------------------------------------------------------

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes only by the superclass value, matching equals, which compares
		// persisted pairs by id alone.
		if (estaPersistido()) return result;
		// For an unpersisted entity, the hashes of the three required links are folded in with
		// multiplier 31, and a null link contributes 0. liquidacionDeExpensas is left out, as it
		// is in equals.
		result = prime * result + ((consorcioDePropietarios == null) ? 0 : consorcioDePropietarios.hashCode());
		result = prime * result + ((periodoContable == null) ? 0 : periodoContable.hashCode());
		result = prime * result + ((tipoDeProrrateo == null) ? 0 : tipoDeProrrateo.hashCode());		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// --------------------------------------------------------------------------
		// PERSISTENCIA
		// --------------------------------------------------------------------------
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The cast below relies on this check having passed.
		if (!equalsPorClass(obj)) {
			return false;
		}
		ImputacionDeLiquidacionDeImpuestoAConsorcioDAO other = (ImputacionDeLiquidacionDeImpuestoAConsorcioDAO) obj;		
		// If only one side is persisted, the comparison falls through to the field-by-field
		// checks.
		if (estaPersistido() && other.estaPersistido()){
			return igualPorId(other);
		}
				
		// --------------------------------------------------------------------------
		// NO PERSISTIDO
		// --------------------------------------------------------------------------
		if(!super.equals(obj)){
			return false;	
		}
		// Two null links count as equal. A non-null link is passed through InicializarEntidadDAO
		// on both sides before equals, which also replaces the fields of both entities.
		if (consorcioDePropietarios == null) {
			if (other.consorcioDePropietarios != null) {
				return false;
			}
		} else if (!getConsorcioDePropietariosInicializado().equals(other.getConsorcioDePropietariosInicializado())) {
			return false;
		}
		// Same pattern as the consorcio check, applied to periodoContable.
		if (periodoContable == null) {
			if (other.periodoContable != null) {
				return false;
			}
		} else if (!getPeriodoContableInicializado().equals(other.getPeriodoContableInicializado())) {
			return false;
		}
		// tipoDeProrrateo is the last link compared; liquidacionDeExpensas plays no part in
		// equality.
		if (tipoDeProrrateo == null) {
			if (other.tipoDeProrrateo != null) {
				return false;
			}
		} else if (!getTipoDeProrrateoInicializado().equals(other.getTipoDeProrrateoInicializado())) {
			return false;
		}		
		return true;
	}	

	// Clonar
	
	@Override
	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from an empty instance so that only what copiarA sets is carried over.
		ImputacionDeLiquidacionDeImpuestoAConsorcioDAO resultado = new ImputacionDeLiquidacionDeImpuestoAConsorcioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO duplicar(){
		// With no argument, the duplicate uses ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(ImputacionDeLiquidacionDeImpuestoAConsorcioDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// hereda
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		// settea
		if (tieneConsorcioDePropietarios()) {
			entidadDuplicada.setConsorcioDePropietarios(getConsorcioDePropietariosInicializado().duplicar(modalidadDeCopia));
		}
		
		// settea
		if (tienePeriodoContable()) {
			entidadDuplicada.setPeriodoContable(getPeriodoContableInicializado().duplicar(modalidadDeCopia));
		}
		
		// settea
		if (tieneTipoDeProrrateo()) {
			entidadDuplicada.setTipoDeProrrateo(getTipoDeProrrateoInicializado().duplicar(modalidadDeCopia));
		}
		
		// settea
		if (tieneLiquidacionDeExpensas()) {
			entidadDuplicada.setLiquidacionDeExpensas(getLiquidacionDeExpensasInicializado().duplicar(modalidadDeCopia));
		}
		
		
	}
	
	// Convenience form that always uses ModalidadDeCopia.COMPLETA.
	public void copiarA(ImputacionDeLiquidacionDeImpuestoAConsorcioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO clonar() {
		// Copies only inherited bookkeeping and identification fields. The four links,
		// liquidacionDeImpuestoParticular and the user fields are left unset, unlike clonarDAO.
		ImputacionDeLiquidacionDeImpuestoAConsorcioDAO resultado = new ImputacionDeLiquidacionDeImpuestoAConsorcioDAO();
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
		resultado.setObservacion(getObservacion());
		return resultado;
	}

	@Override
	public ImputacionDeLiquidacionDeImpuestoAConsorcioDAO clonarDAO() {
		// Copies the same fields as clonar plus both user fields, liquidacionDeImpuestoParticular
		// and the four links. The links are assigned as the same objects, not duplicated, so the
		// clone and the source share them.
		ImputacionDeLiquidacionDeImpuestoAConsorcioDAO resultado = new ImputacionDeLiquidacionDeImpuestoAConsorcioDAO();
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
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setLiquidacionDeImpuestoParticular(getLiquidacionDeImpuestoParticular());
		resultado.setObservacion(getObservacion());
		resultado.setConsorcioDePropietarios(getConsorcioDePropietarios());
		resultado.setPeriodoContable(getPeriodoContable());
		resultado.setTipoDeProrrateo(getTipoDeProrrateo());
		resultado.setLiquidacionDeExpensas(getLiquidacionDeExpensas());
		return resultado;
	}

	// -------------------------------------------------------------------------
	// PERIODOS CONTABLES
	// -------------------------------------------------------------------------

	@Transient
	public PeriodoContableDAO getPeriodoContableImputado() throws ExcepcionErrorDeValidacionDeDocumento{
		// The imputed period is this entity's own periodoContable after initialization. Nothing in
		// this body throws the declared exception.
		return getPeriodoContableInicializado(); 
	}

	// --------------------------------------------------------------------------
	// INICIALIZACION
	// --------------------------------------------------------------------------	

	// ------------------------- inicializados -------------------------
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializado() {
		// Whatever InicializarEntidadDAO returns for the current value is stored back into the
		// field, so equals and copiarA, which call this, also update the field.
		consorcioDePropietarios = InicializarEntidadDAO.inicializarConsorcioDePropietariosDAO(getConsorcioDePropietarios());
		return consorcioDePropietarios;
	}
	
	@Transient
	public ConsorcioDePropietariosDAO getConsorcioDePropietariosInicializadoOCreado() {
		// A missing consorcio is replaced by a new empty instance that stays attached to this
		// entity before it is initialized.
		if (consorcioDePropietarios == null){
			consorcioDePropietarios = new ConsorcioDePropietariosDAO();
		}	
		return getConsorcioDePropietariosInicializado();
	}
	
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(getPeriodoContable());
		return periodoContable;
	}
	
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		// Same create-then-initialize pattern, applied to periodoContable.
		if (periodoContable == null){
			periodoContable = new PeriodoContableDAO();
		}	
		return getPeriodoContableInicializado();
	}
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializado() {
		tipoDeProrrateo = InicializarEntidadDAO.inicializarTipoDeProrrateoDAO(getTipoDeProrrateo());
		return tipoDeProrrateo;
	}
	
	@Transient
	public TipoDeProrrateoDAO getTipoDeProrrateoInicializadoOCreado() {
		// Same create-then-initialize pattern, applied to tipoDeProrrateo.
		if (tipoDeProrrateo == null){
			tipoDeProrrateo = new TipoDeProrrateoDAO();
		}	
		return getTipoDeProrrateoInicializado();
	}
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializado() {
		// Also called by copiarA when the link is present, so duplicating refreshes this field on
		// the source.
		liquidacionDeExpensas = InicializarEntidadDAO.inicializarLiquidacionDeExpensasDAO(getLiquidacionDeExpensas());
		return liquidacionDeExpensas;
	}
	
	@Transient
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensasInicializadoOCreado() {
		// Same create-then-initialize pattern, applied to the optional liquidacionDeExpensas.
		if (liquidacionDeExpensas == null){
			liquidacionDeExpensas = new LiquidacionDeExpensasDAO();
		}	
		return getLiquidacionDeExpensasInicializado();
	}
	

	// -------------------------getters owners-------------------------

	@NotNull
	@Basic(optional = false)
	@ManyToOne(
		fetch = FetchType.LAZY,
		optional = false
	)
	public ConsorcioDePropietariosDAO getConsorcioDePropietarios() {
		// Lazily fetched, so the value returned here may not be loaded yet; callers that need its
		// content use the *Inicializado variant.
		return consorcioDePropietarios;
	}

	// Same required lazy mapping as the consorcio link.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(
		fetch = FetchType.LAZY,
		optional = false
	)
	public PeriodoContableDAO getPeriodoContable() {
		return periodoContable;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(
		fetch = FetchType.LAZY,
		optional = false
	)
	public TipoDeProrrateoDAO getTipoDeProrrateo() {
		return tipoDeProrrateo;
	}

	// Unlike the other three links, this one has neither optional=false nor @NotNull, so a null
	// value is allowed here.
	@ManyToOne(
		fetch = FetchType.LAZY
	)
	public LiquidacionDeExpensasDAO getLiquidacionDeExpensas() {
		return liquidacionDeExpensas;
	}

	// ------------------------- setters owners -------------------------

	public void setConsorcioDePropietarios(ConsorcioDePropietariosDAO consorcioDePropietarios) {
		// Plain assignment with no check. For the three required links, rejection of null rests on
		// the @NotNull and optional=false declared on their getters.
		this.consorcioDePropietarios = consorcioDePropietarios;
	}
	
	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		this.periodoContable = periodoContable;
	}
	
	public void setTipoDeProrrateo(TipoDeProrrateoDAO tipoDeProrrateo) {
		this.tipoDeProrrateo = tipoDeProrrateo;
	}	
	
	public void setLiquidacionDeExpensas(LiquidacionDeExpensasDAO liquidacionDeExpensas) {
		// Changing this link does not affect hashCode or equals, since neither reads
		// liquidacionDeExpensas.
		this.liquidacionDeExpensas = liquidacionDeExpensas;
	}

}
