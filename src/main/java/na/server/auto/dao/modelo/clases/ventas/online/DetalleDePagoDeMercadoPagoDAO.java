/*
 * Maps one payment record to the detalledepagodemercadopago table. It holds a required payment
 * code, an embedded amount paid, a credited flag, and payment and crediting dates. Each date is
 * mirrored by an indexed _Long value holding minutes shifted by the default time zone's raw
 * offset, and that value is recomputed by the date's setter. Equality depends on persistence
 * state: two persisted records compare by id, while otherwise the superclass comparison and the
 * payment code decide, and hashCode follows the same split. The payment code is also the toString
 * text, so it drives ordering.
 */
package na.server.auto.dao.modelo.clases.ventas.online;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance gives this class its own table, joined on the primary key. Besides the
 * bookkeeping columns, the index list covers the two date-minute columns.
 */
@Entity
@Table(name="detalledepagodemercadopago",indexes={@Index(columnList="fechadepago_long",name="indice_12049"),
@Index(columnList="fechadeacreditacion_long",name="indice_12050"),
@Index(columnList="bajalogica_long",name="indice_12051"),@Index(columnList="bajalogica",name="indice_12052"),
@Index(columnList="altalogica_long",name="indice_12053"),@Index(columnList="fechadeultimamodificacion_long",name="indice_12054"),
@Index(columnList="iduniversal",name="indice_12055"),
@Index(columnList="id",name="indice_12057"),@Index(columnList="iddeservidor",name="indice_12058"),
@Index(columnList="id, iddeservidor",name="indice_12059")})
@Inheritance(strategy=InheritanceType.JOINED)
public class DetalleDePagoDeMercadoPagoDAO extends EntidadPersistenteDAO{
	//-----------------------------------------------------
	// ATRIBUTOS
	//-----------------------------------------------------
	private String codigoDePago=null;
	// Null until set or until getTotalAbonadoInicializado creates an empty value.
	private ValorMonetarioDAO totalAbonado=null;
	// Starts false; null is still possible through the setter and is treated as not credited.
	private Boolean acreditado=new Boolean(false);
	private Date fechaDePago=null;
	// The initializer runs while fechaDePago is still null, so this starts as null. Only
	// setFechaDePago or setFechaDePago_Long fill it.
	private Long fechaDePago_Long=fechaDePago!=null?(System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60:null;
	private Date fechaDeAcreditacion=null;
	// Starts as null for the same reason; setFechaDeAcreditacion keeps it in step afterwards.
	private Long fechaDeAcreditacion_Long=fechaDeAcreditacion!=null?(System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60:null;
	//-----------------------------------------------------
	// CONSTRUCTORES
	//-----------------------------------------------------
	public DetalleDePagoDeMercadoPagoDAO() {
		super();
	}
	public DetalleDePagoDeMercadoPagoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	public DetalleDePagoDeMercadoPagoDAO(Long id) {
		super(id);
	}
	//-----------------------------------------------------
	// ESTA PERSISTIDO EN CASCADA
	//-----------------------------------------------------
	@Override
	public boolean estaPersistidoEnCascada() {
		// The result always equals the superclass check; the embedded amount adds no condition
		// here.
		if(!super.estaPersistidoEnCascada()) return false;
		return true;
	}
	//-----------------------------------------------------
	// TIENE ATRIBUTOS
	//-----------------------------------------------------
	public boolean tieneCodigoDePago() {
		// Both null and "" count as no code.
		return (codigoDePago!=null && !codigoDePago.isEmpty());
	}
	@Transient
	public String[] getCodigoDePago(String separador) {
		// The separator is a regular expression under String.split; with no code the result is an
		// empty array.
		if(tieneCodigoDePago()) return codigoDePago.split(separador);
		return new String[0];
	}
	public String getCodigoDePago(int longitud) {
		// With code "MP12345", longitud 4 gives "MP12" and longitud 20 gives the whole code. With
		// no code it returns the field, which may be null or "".
		if(tieneCodigoDePago() && getCodigoDePago().length()>longitud) return codigoDePago.substring(0, longitud);
		return getCodigoDePago();
	}
	public String getCodigoDePago(int posicionInicial,int posicionFinal) {
		// With code "ABCDEF": (1,3) gives "BC", (1,9) gives "BCDEF" from the next line, and (6,9)
		// gives "".
		if(tieneCodigoDePago() && getCodigoDePago().length()>posicionFinal) return codigoDePago.substring(posicionInicial, posicionFinal);
		if(tieneCodigoDePago() && getCodigoDePago().length()>posicionInicial) return codigoDePago.substring(posicionInicial);
		return "";
	}
	public boolean tieneTotalAbonado() {
		return (totalAbonado!=null);
	}
	public boolean tieneAcreditado() {
		return (acreditado!=null);
	}
	public boolean esAcreditado() {
		// Null counts as not credited.
		return (tieneAcreditado() && getAcreditado());
	}
	public boolean tieneFechaDePago() {
		return (fechaDePago!=null);
	}
	public boolean tieneFechaDeAcreditacion() {
		return (fechaDeAcreditacion!=null);
	}
	//-----------------------------------------------------
	// COMPARADOR
	//-----------------------------------------------------
	@Override
	public int compareTo(Object obj) {
		// toString returns the payment code, so records sort by their accent-stripped code. A null
		// argument returns 1.
		if(obj!=null) return (CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		return 1;
	
	}
	//-----------------------------------------------------
	// HASH
	//-----------------------------------------------------
	@Override
	public int hashCode() {
		final int prime=31;
		int result=super.hashCode();
		// Once persisted, the hash is the superclass hash alone, so editing the code later does
		// not move the object between hash buckets. For an unsaved record with super hash 7 and
		// code "A" (hash 65), the result is 31*7+65 = 282.
		if (estaPersistido()) return result;
		result=prime*result+((codigoDePago==null)?0:codigoDePago.hashCode());
		return result;
	}
	//-----------------------------------------------------
	// EQUALS
	//-----------------------------------------------------
	@Override
	public boolean equals(Object obj) {
		if(this==obj) return true;
		if(obj==null) return false;
		// The cast on the next line relies on this check having accepted obj.
		if(!equalsPorClass(obj)) return false;
		DetalleDePagoDeMercadoPagoDAO other=(DetalleDePagoDeMercadoPagoDAO) obj;
		// When both sides are persisted only the ids decide, and the codes are ignored.
		if(estaPersistido() && other.estaPersistido()) return igualPorId(other);
		// For unsaved records the superclass comparison must pass first, then the codes must
		// match, with two nulls counting as equal.
		if(!super.equals(obj)) return false;
		if(codigoDePago==null) {
			if(other.codigoDePago!=null) return false;
		} else if(!codigoDePago.equals(other.codigoDePago)) return false;
		return true;
	}
	//-----------------------------------------------------
	// DUPLICADOR
	//-----------------------------------------------------
	@Override
	public DetalleDePagoDeMercadoPagoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DetalleDePagoDeMercadoPagoDAO resultado=new DetalleDePagoDeMercadoPagoDAO();
		// The copy mode is passed on to copiarA, which also hands it to the amount's duplicar.
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	@Override
	public DetalleDePagoDeMercadoPagoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(DetalleDePagoDeMercadoPagoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// Base fields are copied before this class's fields.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setCodigoDePago(getCodigoDePago());
		// The tieneTotalAbonado guard means getTotalAbonadoInicializado never creates an empty
		// amount here. The copy receives the result of duplicar, not this entity's reference.
		if(tieneTotalAbonado()) entidadDuplicada.setTotalAbonado(this.getTotalAbonadoInicializado().duplicar(modalidadDeCopia));
		entidadDuplicada.setAcreditado(getAcreditado());
		// Dates go through the setters, so the copy's _Long values are recomputed from the copied
		// dates.
		entidadDuplicada.setFechaDePago(getFechaDePago());
		entidadDuplicada.setFechaDeAcreditacion(getFechaDeAcreditacion());
	}
	public void copiarA(DetalleDePagoDeMercadoPagoDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	public DetalleDePagoDeMercadoPagoDAO clonar() {
		// Copies base bookkeeping fields plus code, flag and dates field by field. The date
		// setters recompute the minute values on the new entity.
		DetalleDePagoDeMercadoPagoDAO resultado=new DetalleDePagoDeMercadoPagoDAO();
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
		resultado.setCodigoDePago(getCodigoDePago());
		resultado.setAcreditado(getAcreditado());
		resultado.setFechaDePago(getFechaDePago());
		resultado.setFechaDeAcreditacion(getFechaDeAcreditacion());
		return resultado;
	}
	public DetalleDePagoDeMercadoPagoDAO clonarDAO() {
		// Matches clonar and also copies the creation and last-modification users.
		DetalleDePagoDeMercadoPagoDAO resultado=new DetalleDePagoDeMercadoPagoDAO();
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
		resultado.setCodigoDePago(getCodigoDePago());
		resultado.setAcreditado(getAcreditado());
		resultado.setFechaDePago(getFechaDePago());
		resultado.setFechaDeAcreditacion(getFechaDeAcreditacion());
		return resultado;
	}
	@Override
	@Transient
	public String toString() {
		// Returns null when no code is set.
		return this.codigoDePago;
	}
	//-----------------------------------------------------
	// GETS Y SETS
	//-----------------------------------------------------
	//-----------------------------------------------------
	// CODIGO DE PAGO
	@Transient
	public String getCodigoDePagoInicializadoOCreado() {
		// Replaces a null code with "" in the field itself before returning it.
		if(this.codigoDePago==null) this.codigoDePago="";
		return getCodigoDePago();
	}
	// The code must be set before persisting: bean validation and the NOT NULL column both refuse
	// null.
	@NotNull
	@Basic(optional=false)
	@Column(nullable=false,columnDefinition="character varying(255) NOT NULL")
	public String getCodigoDePago() {
		return codigoDePago;
	}
	//-----------------------------------------------------
	// TOTAL ABONADO
	@Transient
	public ValorMonetarioDAO getTotalAbonadoInicializado() {
		// Creates and stores an empty amount when none is present, so calling it changes the
		// entity.
		if(this.totalAbonado==null) this.totalAbonado=new ValorMonetarioDAO();
		return this.totalAbonado;
	}
	// The embedded monto is stored in totalabonado_monto with a database default of 0.0.
	@Embedded
	@AttributeOverrides({@AttributeOverride(name="monto",column=@Column(name="totalabonado_monto",columnDefinition="double precision DEFAULT '0.0'::double precision"))})
	public ValorMonetarioDAO getTotalAbonado() {
		return totalAbonado;
	}
	//-----------------------------------------------------
	// ACREDITADO
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getAcreditado() {
		return this.acreditado;
	}
	//-----------------------------------------------------
	// FECHA DE PAGO
	public Date getFechaDePago() {
		return fechaDePago;
	}
	// Minutes since the epoch after adding the default zone's raw offset, or null when there is no
	// payment date.
	public Long getFechaDePago_Long() {
		return fechaDePago_Long;
	}
	//-----------------------------------------------------
	// FECHA DE ACREDITACION
	public Date getFechaDeAcreditacion() {
		return fechaDeAcreditacion;
	}
	public Long getFechaDeAcreditacion_Long() {
		return fechaDeAcreditacion_Long;
	}
	//-----------------------------------------------------
	// CONFIGURACIONES DE CUENTAS CONTABLES
	@Override
	@ManyToMany(fetch=FetchType.LAZY,cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables(){
		// Redeclares the inherited list with a lazy many-to-many mapping whose CascadeType.ALL
		// carries persistence operations through to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
	//-----------------------------------------------------
	// SETS 
	//-----------------------------------------------------
	// CODIGO DE PAGO
	public void setCodigoDePago(String codigoDePago) {
		this.codigoDePago=codigoDePago;
	}
	// TOTAL ABONADO
	public void setTotalAbonado(ValorMonetarioDAO totalAbonado) {
		this.totalAbonado=totalAbonado;
	}
	// ACREDITADO
	public void setAcreditado(Boolean acreditado) {
		this.acreditado=acreditado;
	}
	// FECHA DE PAGO
	public void setFechaDePago(Date fechaDePago) {
		this.fechaDePago=fechaDePago;
		// Milliseconds plus the raw offset, divided down to whole minutes. getRawOffset leaves out
		// daylight saving. For example, getTime 3,600,000 with offset -10,800,000 gives -7,200,000
		// / 1000 / 60 = -120.
		if(tieneFechaDePago()) setFechaDePago_Long((this.getFechaDePago().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		else setFechaDePago_Long(null);
	}
	// Sets only the minute value and leaves fechaDePago unchanged.
	public void setFechaDePago_Long(Long fechaDePago) {
		this.fechaDePago_Long=fechaDePago;
	}
	// FECHA DE ACREDITACION
	public void setFechaDeAcreditacion(Date fechaDeAcreditacion) {
		this.fechaDeAcreditacion=fechaDeAcreditacion;
		// Same conversion as setFechaDePago. A null date clears the minute value.
		if(tieneFechaDeAcreditacion()) setFechaDeAcreditacion_Long((this.getFechaDeAcreditacion().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
		else setFechaDeAcreditacion_Long(null);
	}
	// Sets only the minute value and leaves fechaDeAcreditacion unchanged.
	public void setFechaDeAcreditacion_Long(Long fechaDeAcreditacion) {
		this.fechaDeAcreditacion_Long=fechaDeAcreditacion;
	}
}
