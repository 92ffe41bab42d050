/*
 * Maps one payment-order entry: optional code text, an execution date kept alongside a derived
 * count of local minutes, and a lazy link to a payment order. setFechaDeEjecucion keeps the date
 * and its Long column in step, while setFechaDeEjecucion_Long writes the Long alone and leaves the
 * date unchanged. The code helpers return the code split by a separator, cut to a length or cut to
 * a range, and each handles a null or empty code in its own way. Copying follows the same scheme
 * as the report: copiarA duplicates the linked order, and clonarDAO shares it.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OrdenDePagoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name="ordendepagoasociada",
indexes = {
		@Index(columnList="fechadeejecucion_long", name="indice_1534"),
		@Index(columnList="bajalogica_long", name="indice_1535"),
		@Index(columnList="bajalogica", name="indice_1536"),
		@Index(columnList="altalogica_long", name="indice_1537"),
		@Index(columnList="fechadeultimamodificacion_long", name="indice_1538"),
		@Index(columnList="iduniversal", name="indice_1539"),
		@Index(columnList="id", name="indice_1541"),
		@Index(columnList="iddeservidor", name="indice_1542"),
		@Index(columnList="id, iddeservidor", name="indice_1543")
})
@Inheritance(strategy=InheritanceType.JOINED)
public class OrdenDePagoAsociadaDAO extends EntidadPersistenteDAO{ 
	private String codigo = null;
	// Starts at the moment the object is built, so a new entry is never without a date unless one
	// is set to null.
	private Date fechaDeEjecucion = new Date();
	// Minutes since the epoch shifted by the default zone's raw offset, with no daylight-saving
	// adjustment: a clock of 120000 ms and an offset of 3600000 give 3720000/1000/60 = 62. It
	// reads the clock separately from the Date above.
	private Long fechaDeEjecucion_Long = fechaDeEjecucion != null? Long.valueOf((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset())/1000/60) : null;
	private OrdenDePagoDAO ordenDePago = null;
	
	public OrdenDePagoAsociadaDAO() {
		super();
	}
	public OrdenDePagoAsociadaDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	public OrdenDePagoAsociadaDAO(final Long id) {
		super(id);
	}
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()){
			return false;
		}
		return true;
	}
	public boolean tieneCodigo(){
		return codigo != null && !codigo.isEmpty();
	}
	@Transient
	public String[] getCodigo(final String separador) {
		if (tieneCodigo()){
			return codigo.split(separador);
		}else {
			return new String[0];
		}
	}
	public String getCodigo(final int longitud){
		// A code longer than longitud is cut to longitud characters: "ABCDEF" with 4 gives
		// "ABCD". A non-empty code with a negative longitud throws.
		if (tieneCodigo() && getCodigo().length() > longitud){
			return codigo.substring(0, longitud);
		}else{
			return getCodigo();
		}
	}
	// With "ABCDEF": (1,3) gives "BC"; (2,10) falls to the second branch and gives "CDEF"; (7,9)
	// gives "". A start greater than the end, or a negative position, throws when the code is long
	// enough to reach substring.
	public String getCodigo(final int posicionInicial, final int posicionFinal){
		if (tieneCodigo() && getCodigo().length() > posicionFinal){
			return codigo.substring(posicionInicial, posicionFinal);
		}else if (tieneCodigo() && getCodigo().length() > posicionInicial){
			return codigo.substring(posicionInicial);
		}else{
			return "";
		}
	}
	public boolean tieneFechaDeEjecucion(){
		return fechaDeEjecucion != null;
	}
	public boolean tieneOrdenDePago(){
		return ordenDePago != null;
	}
	@Override
	public int compareTo(final Object toCompare){
		if (toCompare != null){
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(toCompare.toString()));
		}else {
			return 1;
		}
		
	}
	@Override
	public OrdenDePagoAsociadaDAO duplicar(final ModalidadDeCopia modalidadDeCopia){
		final OrdenDePagoAsociadaDAO resultado = new OrdenDePagoAsociadaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	@Override
	public OrdenDePagoAsociadaDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	// The code and the Date object are passed across as references, and the setter recomputes the
	// minutes column on the copy. The linked order is duplicated with the same mode.
	public void copiarA(final OrdenDePagoAsociadaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setFechaDeEjecucion(getFechaDeEjecucion());
		if (tieneOrdenDePago()){
			entidadDuplicada.setOrdenDePago(getOrdenDePagoInicializado().duplicar(modalidadDeCopia));
		}
	}
	public void copiarA(final OrdenDePagoAsociadaDAO entidadDuplicada){
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	// Copies base fields plus code and date, but no linked order and no user fields.
	public OrdenDePagoAsociadaDAO clonar(){
		final OrdenDePagoAsociadaDAO resultado = new OrdenDePagoAsociadaDAO();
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
		resultado.setCodigo(getCodigo());
		resultado.setFechaDeEjecucion(getFechaDeEjecucion());
		return resultado;
	}
	// Adds the user fields and shares the same linked order object instead of duplicating it.
	public OrdenDePagoAsociadaDAO clonarDAO(){
		final OrdenDePagoAsociadaDAO resultado = new OrdenDePagoAsociadaDAO();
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
		resultado.setCodigo(getCodigo());
		resultado.setFechaDeEjecucion(getFechaDeEjecucion());
		resultado.setOrdenDePago(getOrdenDePago());
		return resultado;
	}
	@Transient
	public String getCodigoInicializadoOCreado(){
		// Null is replaced by "" in the field itself, so tieneCodigo still reports false
		// afterwards.
		if (codigo == null){
			codigo = "";
		}
		return getCodigo();
	}
	@Transient
	public OrdenDePagoDAO getOrdenDePagoInicializado(){
		ordenDePago = InicializarEntidadDAO.inicializarOrdenDePagoDAO(getOrdenDePago());
		return ordenDePago;
	}
	@Transient
	public OrdenDePagoDAO getOrdenDePagoInicializadoOCreado(){
		if (ordenDePago == null){
			ordenDePago = new OrdenDePagoDAO();
		}
		return getOrdenDePagoInicializado();
	}
	// Stored as a varchar(255) column.
	@Column(columnDefinition="character varying(255)")
	public String getCodigo(){
		return codigo;
	}
	public Date getFechaDeEjecucion(){
		return fechaDeEjecucion;
	}
	public Long getFechaDeEjecucion_Long(){
		return fechaDeEjecucion_Long;
	}
	@ManyToOne(fetch = FetchType.LAZY)
	public OrdenDePagoDAO getOrdenDePago(){
		return ordenDePago;
	}
	@Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }
	
	public void setCodigo(final String codigo){
		this.codigo = codigo;
	}
	public void setFechaDeEjecucion(final Date fechaDeEjecucion){
		// Storing the date and deriving the Long together keeps the two columns in step: a time of
		// 90000 ms with a zero offset gives 1, because the integer division drops the half minute.
		// A null date clears the Long.
		this.fechaDeEjecucion = fechaDeEjecucion;
		if (tieneFechaDeEjecucion()){
			setFechaDeEjecucion_Long((getFechaDeEjecucion().getTime() + TimeZone.getDefault().getRawOffset())/1000/60);
		}else{
			setFechaDeEjecucion_Long(null);
		}
	}
	// Writes only the minutes column, so after this call it can disagree with fechaDeEjecucion.
	public void setFechaDeEjecucion_Long(final Long fechaDeEjecucion){
		fechaDeEjecucion_Long = fechaDeEjecucion;
	}
	// Stores the reference as given; getOrdenDePagoInicializado later sends it through the
	// initializer.
	public void setOrdenDePago(final OrdenDePagoDAO ordenDePago){
		this.ordenDePago = ordenDePago;
	}	
}
