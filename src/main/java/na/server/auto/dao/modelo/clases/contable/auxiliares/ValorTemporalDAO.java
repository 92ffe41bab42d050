/*
 * JPA entity holding a double amount and a from/to date pair. Each date also keeps a minute-count
 * shadow, and those shadows back the indexed fechadesde_long and fechahasta_long columns. The date
 * setters keep each shadow in step with its Date, while the _Long setters write the shadow alone.
 * Equality, hashing and copying follow the same scheme as the other entities in this package, but
 * ordering uses the amount's text form.
 */
package na.server.auto.dao.modelo.clases.contable.auxiliares;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity 
@Table(name = "valortemporal", indexes = {
		@Index(columnList = "fechadesde_long", name = "indice_1299"),
		@Index(columnList = "fechahasta_long", name = "indice_1300"),
		@Index(columnList = "bajalogica_long", name = "indice_1301"),
		@Index(columnList = "bajalogica", name = "indice_1302"),
		@Index(columnList = "altalogica_long", name = "indice_1303"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_1304"),
		@Index(columnList = "iduniversal", name = "indice_1305"),
		@Index(columnList = "id", name = "indice_1307"),
		@Index(columnList = "iddeservidor", name = "indice_1308"),
		@Index(columnList = "id, iddeservidor", name = "indice_1309")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ValorTemporalDAO extends EntidadPersistenteDAO {
	
	//****** atributos simples ******// 
	
	/** Monto **/
	private double monto=0.0;
	/** FechaDesde **/
	private Date fechaDesde = new Date();
	
	// Starts from the current clock rather than from fechaDesde, so both are taken at construction
	// time. Value = (epoch ms + default zone raw offset, ignoring daylight saving) / 1000 / 60, in
	// whole minutes; for example, 90,000 ms with offset 0 gives 1.
	private Long fechaDesde_Long = fechaDesde!=null?(System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60:null;

	/** FechaHasta **/
	private Date fechaHasta = new Date();
	
	// Same rule for fechaHasta, so a fresh instance has both dates and both shadows set to the
	// moment of creation.
	private Long fechaHasta_Long = fechaHasta!=null?(System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60:null;

		
	public ValorTemporalDAO() {
		super();
	}

	public ValorTemporalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ValorTemporalDAO(Long id) {
		super(id);
	}
	
	// Adds no condition of its own, so the result is always exactly the base class's answer.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		} 
		return true;
	}
	@Transient
	public BigDecimal getMontoComoBigDecimal(){
		// new BigDecimal(double) keeps the exact binary value: monto 0.1 becomes
		// 0.1000000000000000055511151231257827…, not 0.1.
		return new BigDecimal(monto);
	}
	// setFechaDesde uses this to choose between computing the shadow and clearing it to null.
	public boolean tieneFechaDesde(){
		return fechaDesde != null;
	}
	public boolean tieneFechaHasta(){
		return fechaHasta != null;
	}
	// Compares toString, which is the amount as text, so the order is lexicographic rather than
	// numeric: "10.0" sorts before "9.0" because '1' < '9'.
	@Override
	public int compareTo(Object obj) {
		if(obj != null){
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}
	// A persisted entity hashes only through the base. An unsaved one mixes in the amount's Double
	// hash and both dates.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + Double.valueOf(monto).hashCode();
		result = prime * result + ((fechaDesde == null) ? 0 : fechaDesde.hashCode());
		result = prime * result + ((fechaHasta == null) ? 0 : fechaHasta.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		ValorTemporalDAO other = (ValorTemporalDAO) obj;
		// Two persisted entities are equal by id alone. Otherwise base equality, the amount and
		// both dates must match, with two null dates counting as equal.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		} else {			
			if (!super.equals(obj)) {
				return false;
			}			
			// Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
			if (!Double.valueOf(monto).equals(other.monto)) {
				return false;
			}
			if (fechaDesde == null) {
				if (other.fechaDesde != null) {
					return false;
				}
			} else {
				if (!fechaDesde.equals(other.fechaDesde)) {
					return false;
				}
			}
			if (fechaHasta == null) {
				if (other.fechaHasta != null) {
					return false;
				}
			} else {
				if (!fechaHasta.equals(other.fechaHasta)) {
					return false;
				}
			}
			return true;			
		}
	}
	
	@Override
	public ValorTemporalDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		ValorTemporalDAO resultado = new ValorTemporalDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	@Override
	public ValorTemporalDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// Going through setFechaDesde and setFechaHasta recomputes the copy's shadows. The copy keeps
	// the same Date objects, so setTime on one also changes the other.
	public void copiarA(ValorTemporalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setMonto(getMonto());
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
	}
	public void copiarA(ValorTemporalDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Builds a new instance and copies the inherited fields one by one, without any id, creation
	// or last-modification user, or the configuration list. The dates are shared references.
	public ValorTemporalDAO clonar(){
		ValorTemporalDAO resultado = new ValorTemporalDAO();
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
		resultado.setMonto(getMonto());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
	}
	// Same as clonar, plus the creation and last-modification users.
	public ValorTemporalDAO clonarDAO(){
		ValorTemporalDAO resultado = new ValorTemporalDAO();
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
		resultado.setMonto(getMonto());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
	}
	@Transient
	@Override
	public String toString() {
		return monto+"";
	}
		
	//****** atributos simples ******//
	
	/** Monto **/	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getMonto() {
		return monto;
	}
	
	/** FechaDesde **/	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}

	// Returns the value last stored by setFechaDesde or setFechaDesde_Long; it is not recomputed
	// from fechaDesde on read.
	public Long getFechaDesde_Long(){
		return fechaDesde_Long;
	}
	
	/** FechaHasta **/	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaHasta() {
		return fechaHasta;
	}

	public Long getFechaHasta_Long(){
		return fechaHasta_Long;
	}
	
	
	//****** atributos complejos ******// 
	
	/** ManyToMany ConfiguracionesDeCuentasContables **/ 
	@Override
	@ManyToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
		
	
	//****** Set ******// 
	
	/** Monto **/
	public void setMonto(double monto) {
		this.monto = monto;
	}

	// A null valor throws NullPointerException, and digits beyond double precision are lost.
	public void setMontoComoBigDecimal( BigDecimal valor){
		this.monto = valor.doubleValue();
	}
	
	/** FechaDesde **/
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if(tieneFechaDesde()){
			setFechaDesde_Long((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}else{
			setFechaDesde_Long(null);
		}
	}

	// Writes only the shadow; fechaDesde is left untouched, so the two can disagree afterward.
	public void setFechaDesde_Long(Long fechaDesde) {
		this.fechaDesde_Long = fechaDesde;
	}
	
	/** FechaHasta **/
	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if(tieneFechaHasta()){
			setFechaHasta_Long((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		}else{
			setFechaHasta_Long(null);
		}
		
	}

	// Writes only the shadow; fechaHasta is left untouched.
	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
	}

	
	
}
