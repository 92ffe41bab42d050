/*
 * Maps a driver-category record to the categoriadechofer table as a JPA entity. Its only own state
 * is a mandatory, unique descripcion; identity, audit and security fields come from
 * EntidadPersistenteDAO. The mapping annotations sit on the getters, so persistence reads and
 * writes through getDescripcion and setDescripcion. Until both sides of a comparison carry a
 * persisted identity, equality, hashing and ordering follow descripcion; after that, equals uses
 * the id and hashCode uses only the superclass value. Copies come from duplicar and copiarA, which
 * hand inherited state to the superclass, or from clonar and clonarDAO, which set each field by
 * hand.
 */
package na.server.auto.dao.modelo.clases.personeria.auxiliares;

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
@Table(name = "categoriadechofer", indexes = { 
				@Index(columnList = "bajalogica_long", name = "indice_5122") , 
				@Index(columnList = "bajalogica", name = "indice_5123") , 
				@Index(columnList = "altalogica_long", name = "indice_5124") , 
				@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5125") , 
				@Index(columnList = "iduniversal", name = "indice_5126") , 
				@Index(columnList = "id", name = "indice_5128") , 
				@Index(columnList = "iddeservidor", name = "indice_5129") , 
				@Index(columnList = "id, iddeservidor", name = "indice_5130") } )
@Inheritance(strategy=InheritanceType.JOINED)
public class CategoriaDeChoferDAO extends EntidadPersistenteDAO{	

	// Null until set or loaded, but the column forbids null, so it needs a value before saving;
	// getDescripcionInicializadoOCreado turns null into an empty string.
	private String descripcion=null;
	
	public CategoriaDeChoferDAO() {
	}
	
	public CategoriaDeChoferDAO(IDCompuestoDAO idCompuesto) {
        super(idCompuesto);
    }
	
	public CategoriaDeChoferDAO(Long id) {
	        super(id);
	    } 

	// Holds no related entities of its own, so the answer comes entirely from the superclass
	// check.
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}
	
	public boolean tieneDescripcion(){
		return descripcion != null && !descripcion.isEmpty();
	}
	
	// String.split treats the separator as a regular expression. A null or empty descripcion
	// yields an empty array, not null.
	@Transient
	public String[] getDescripcion(String separador){
		if (tieneDescripcion()){
			return descripcion.split(separador);
		}else{
			return new String[0];
		}
	}
	
	// Cuts the text to its first longitud characters: "Profesional" with 4 gives "Prof". Shorter
	// or equal text comes back whole, and a null descripcion comes back as null. A negative
	// longitud on a non-empty value throws StringIndexOutOfBoundsException.
	public String getDescripcion(int longitud) {		
		if (tieneDescripcion()&& getDescripcion().length() > longitud) {
			return descripcion.substring(0,longitud);
		} else {
			return getDescripcion();
		}		
	}
	
	// Never returns null. With "Camion" (length 6), (2,4) gives "mi", (2,10) falls to the second
	// branch and gives "mion", and (7,10) gives "". A negative posicionInicial, or one above
	// posicionFinal, still throws in the first branch.
	public String getDescripcion(int posicionInicial, int posicionFinal) {		
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		} else if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		} else {
			return "";
		}		
	}

	// Compares the toString of both sides with accents stripped, so a non-null argument of any
	// type is ordered by its own toString. A null argument sorts before this one.
	@Override
	public int compareTo(Object obj) {		
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;			
	}

	// Once persisted, the hash is only the superclass value, so it does not change when
	// descripcion is edited. This matches equals, which compares persisted pairs by id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result+ ((descripcion == null) ? 0 : descripcion.hashCode());
		return result;
	}

	// When both sides are persisted, the id alone decides. Otherwise the superclass comparison
	// must pass and descripcion must match, with two nulls counting as equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {return true;}
		if (obj == null) {return false;}
		if (!equalsPorClass ( obj )) {return false;}
		final CategoriaDeChoferDAO other = (CategoriaDeChoferDAO) obj;
		if (this.estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {return false;}
		if (descripcion == null) {
			if (other.descripcion != null) { return false; }
		} else if (!descripcion.equals(other.descripcion)) { return false; }
		return true;
	}

	// The result starts from the no-argument constructor, so it holds only what copiarA transfers.
	@Override
	public CategoriaDeChoferDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final CategoriaDeChoferDAO resultado = new CategoriaDeChoferDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public CategoriaDeChoferDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CategoriaDeChoferDAO entidadDuplicada,	ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(getDescripcion());
	}

	public void copiarA(CategoriaDeChoferDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the inherited metadata and descripcion into a new instance. It sets no identifier and
	// leaves out the two audit user fields that clonarDAO copies.
	public CategoriaDeChoferDAO clonar(){
		final CategoriaDeChoferDAO resultado = new CategoriaDeChoferDAO();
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
		resultado.setDescripcion(this.getDescripcion());
		return resultado;
	}
	
	// Same as clonar, but also carries usuarioDeUltimaModificacion and usuarioDeCreacion.
	public CategoriaDeChoferDAO clonarDAO(){
		final CategoriaDeChoferDAO resultado = new CategoriaDeChoferDAO();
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
		resultado.setDescripcion(this.getDescripcion());
		return resultado;
	}

	// Returns the raw descripcion, which may be null; compareTo orders by this value.
	@Transient
    @Override
	public String toString(){
		return descripcion;
	}
	
	// The empty string is written into the entity itself, so it stays and would be saved in place
	// of null.
	@Transient
	public String getDescripcionInicializadoOCreado(){
		if (descripcion == null){
			descripcion = "";
		}
		return getDescripcion();
	}
						
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion(){ 
		return descripcion;
	}

	// Overridden to attach the lazy many-to-many mapping. CascadeType.ALL makes persist, merge and
	// remove on this entity reach the linked account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade=CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setDescripcion(final String descripcion) {
		this.descripcion = descripcion;
	}
}
