/*
 * JPA entity whose only column of its own is a unique, non-null name. Identity, audit and
 * logical-deletion data come from EntidadPersistenteDAO. The name drives the text helpers,
 * toString and accent-insensitive ordering, and for unsaved instances also hashCode and equals.
 * Copies are made two ways: duplicar goes through copiarA, which runs the base copy and then sets
 * the name, while clonar and clonarDAO copy each inherited field by hand through setters.
 */
package na.server.auto.dao.modelo.clases.contable.auxiliares;

import java.util.List;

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
@Table(name = "periodopersonalizado", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_1286"),
		@Index(columnList = "bajalogica", name = "indice_1287"),
		@Index(columnList = "altalogica_long", name = "indice_1288"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_1289"),
		@Index(columnList = "iduniversal", name = "indice_1290"),
		@Index(columnList = "id", name = "indice_1292"),
		@Index(columnList = "iddeservidor", name = "indice_1293"),
		@Index(columnList = "id, iddeservidor", name = "indice_1294")})
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoPersonalizadoDAO extends EntidadPersistenteDAO {
	
	//****** atributos simples ******// 
	
	/** Nombre **/
	private String nombre  = null;
	
		
	public PeriodoPersonalizadoDAO() {
		super();
	}

	public PeriodoPersonalizadoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PeriodoPersonalizadoDAO(Long id) {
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
	// True only for a non-null, non-empty name; the split and substring helpers check it first so
	// they never call methods on a null name.
	public boolean tieneNombre(){
		return nombre != null && !nombre.isEmpty();
	}
	
	@Transient
	public String[] getNombre(String separador){
		if(tieneNombre()){
			return nombre.split(separador);
		}
		return new String[0];
	}
	// Cuts the name to at most longitud characters: "Trimestre" with 4 gives "Trim". A shorter or
	// null name is returned unchanged, so the result can be null.
	public String getNombre(int longitud){
		if(tieneNombre() && getNombre().length() > longitud){
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}
	// Has three cases. For "Semestre" (8 chars): 2,5 gives "mes" (end inside the name); 2,10 gives
	// "mestre" (end past the name, start inside); 9,12 gives "" (start past the name). A null or
	// empty name also gives "".
	public String getNombre(int posicionInicial, int posicionFinal){
		if(tieneNombre() && getNombre().length() > posicionFinal){
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if(tieneNombre() && getNombre().length() > posicionInicial){
			return nombre.substring(posicionInicial);
		}
		return "";
	}
	// Compares toString, which is the name, after desacentuar on both sides, so accented and plain
	// spellings sort together. A null argument returns 1, placing it before this entity.
	@Override
	public int compareTo(Object obj) {
		if(obj != null){
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}
	// A persisted entity hashes only through the base, matching equals, which then compares ids.
	// An unsaved one mixes in the name with the usual multiplier of 31.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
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
		// The cast relies on equalsPorClass having passed just above.
		PeriodoPersonalizadoDAO other = (PeriodoPersonalizadoDAO) obj;
		// Two persisted entities are equal by id alone, even with different names. Otherwise base
		// equality and the name must both match, and two null names count as equal.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		} else {			
			if (!super.equals(obj)) {
				return false;
			}			
			if (nombre == null) {
				if (other.nombre != null) {
					return false;
				}
			} else {
				if (!nombre.equals(other.nombre)) {
					return false;
				}
			}
			return true;			
		}
	}
	
	@Override
	public PeriodoPersonalizadoDAO duplicar(ModalidadDeCopia modalidadDeCopia){
		PeriodoPersonalizadoDAO resultado = new PeriodoPersonalizadoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}
	@Override
	public PeriodoPersonalizadoDAO duplicar(){
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// The base fields are copied first, then the name reference.
	public void copiarA(PeriodoPersonalizadoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}
	public void copiarA(PeriodoPersonalizadoDAO entidadDuplicada){
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Builds a new instance and copies the inherited fields one by one, without any id, creation
	// or last-modification user, or the configuration list.
	public PeriodoPersonalizadoDAO clonar(){
		PeriodoPersonalizadoDAO resultado = new PeriodoPersonalizadoDAO();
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
		resultado.setNombre(getNombre());
		return resultado;
	}
	// Same as clonar, plus the creation and last-modification users.
	public PeriodoPersonalizadoDAO clonarDAO(){
		PeriodoPersonalizadoDAO resultado = new PeriodoPersonalizadoDAO();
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
		resultado.setNombre(getNombre());
		return resultado;
	}
	@Transient
	@Override
	public String toString() {
		return nombre;
	}
		
	//****** transient ******// 
	
	@Transient
	public String getNombreInicializadoOCreado(){
		if(nombre == null){
			nombre = "";
		}
		return getNombre();
	}
		
	//****** atributos simples ******//
	
	/** Nombre **/	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}
	
	
	//****** atributos complejos ******// 
	
	/** ManyToMany ConfiguracionesDeCuentasContables **/ 
	@Override
	@ManyToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
		
	
	//****** Set ******// 
	
	/** Nombre **/
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	
	
}
