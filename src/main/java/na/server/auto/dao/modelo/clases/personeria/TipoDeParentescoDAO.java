/*
 * Maps a kinship type to the tipodeparentesco table, with a single required, unique name. The name
 * is the entity's text form: toString returns it, and compareTo orders by it after desacentuar.
 * equals and hashCode use the name until both sides are persisted, after which only the id counts.
 * Overloaded @Transient getters give split, truncated and sliced views of the name, and
 * duplicar/copiarA, clonar and clonarDAO build new instances that carry its values.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
@Table(name = "tipodeparentesco", indexes = {
			@Index(name="indice_5884", columnList="bajalogica_long", unique=false),
			@Index(name="indice_5885", columnList="bajalogica", unique=false),
			@Index(name="indice_5886", columnList="altalogica_long", unique=false),
			@Index(name="indice_5887", columnList="fechadeultimamodificacion_long", unique=false),
			@Index(name="indice_5888", columnList="iduniversal", unique=false),
			@Index(name="indice_5890", columnList="id", unique=false),
			@Index(name="indice_5891", columnList="iddeservidor", unique=false),
			@Index(name="indice_5892", columnList="id, iddeservidor", unique=false) })
@Inheritance( strategy = InheritanceType.JOINED )
public class TipoDeParentescoDAO extends EntidadPersistenteDAO {

	// Mapped as NOT NULL and unique through getNombre; it is the only value of this class that
	// takes part in ordering, equality and hashing.
	private String nombre = null;
	
	public TipoDeParentescoDAO(){
	}
	
	public TipoDeParentescoDAO(String nombre) {
				// Goes through setNombre, which only assigns the field.
				this.setNombre(nombre);				
                }
	
	public TipoDeParentescoDAO(IDCompuestoDAO iDCompuesto){
		super(iDCompuesto);
	}
	
	public TipoDeParentescoDAO(Long id){
		super(id);
	}
    
    @Override
	public boolean estaPersistidoEnCascada(){
		// Adds no checks of its own, so the result is always whatever the superclass reports.
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

    /* **********************************
     *        GETTERS
     * **********************************/
	public boolean tieneNombre() {
		// True only for a non-null, non-empty name; text made only of spaces still counts.
		return this.nombre!=null && !this.nombre.isEmpty();
	}	
	
	

	@Transient
	public String [] getNombre(String separador) {
		// separador is a regular expression for String.split, and trailing empty pieces are
		// dropped; an absent name gives an empty array, never null.
		if(this.tieneNombre()) {
			return this.nombre.split(separador);
		} else {
			return new String [0];
		}
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  NOTA: La longitud debe ser longitud máxima en la posición indicada.
	 *        En caso de no cumplir con las condiciones vuelve el valor sin cambios
	 */
	public String getNombre(int longitud) {
		// For example, "Hermano" with longitud 3 gives "Her", while longitud 10 returns "Hermano"
		// unchanged; a null name comes back as null.
		if(this.tieneNombre() && this.getNombre().length() > longitud)
			return this.nombre.substring(0, longitud);
		else
			return this.getNombre();
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  En caso de no cumplir con las condiciones vuelve una cadena vacía
	 */
	public String getNombre(int posicionInicial, int posicionFinal) {
		// With "Tio-Abuelo" (length 10): (0, 3) gives "Tio"; (4, 20) skips the first branch
		// because 10 is not greater than 20 and gives "Abuelo"; (11, 20) gives "".
		if(this.tieneNombre() && this.getNombre().length() > posicionFinal)
			return this.nombre.substring(posicionInicial, posicionFinal);
		else if(this.tieneNombre() && this.getNombre().length() > posicionInicial)
			return this.nombre.substring(posicionInicial);
		else
			return "";
	}
	
	

	

	
	
	@Override
	public int compareTo(Object o) {
		if(o!=null){
			// Compares the names of both objects, taken through toString and desacentuar; a null
			// argument sorts before this entity.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		} else {
			return 1;
		}
	}
	
	@Override
	public int hashCode(){
		final int prime=31;
		int result=super.hashCode();
		// Persisted entities hash by the superclass value alone, which matches equals comparing
		// them by id; before that the name is mixed in with multiplier 31, so the hash changes if
		// estaPersistido changes.
		if (estaPersistido()) return result;
		result=prime*result+((nombre==null)?0:nombre.hashCode());;
		return result;		
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this==obj) return true;
		if (obj==null) return false;
		if (!equalsPorClass(obj)) return false;
		TipoDeParentescoDAO other=(TipoDeParentescoDAO) obj;
		// Si ambos están persistidos se comparan sólo por id
		if(this.estaPersistido() && other.estaPersistido()) {
			// When both are persisted only the id decides, even if the names are equal.
			return igualPorId(other);
		} else {
			// Otherwise the superclass equality must hold and the names must match, with null
			// equal only to null.
			if(!super.equals(obj)) return false;
				if(nombre==null){
					if(other.nombre!=null) return false;
				} else if(!nombre.equals(other.nombre)) return false;
		}
		return true;
	}

	
    /* **********************************
	 *        Duplicación y CLONES
     * **********************************/
	
	@Override
	public TipoDeParentescoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds an empty instance and fills it through copiarA.
		TipoDeParentescoDAO resultado = new TipoDeParentescoDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public TipoDeParentescoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeParentescoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass fields are copied first with the given mode; the name is then always copied
		// by reference.
		super.copiarA(entidadDuplicada, modalidadDeCopia);		
		entidadDuplicada.setNombre(this.getNombre());		
	}
	
	public void copiarA(TipoDeParentescoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

    // Copies the base bookkeeping fields and the name, but not the creation and last-modification
    // users, which only clonarDAO copies; no id is set on the result.
    public TipoDeParentescoDAO clonar() {
    	TipoDeParentescoDAO resultado = new TipoDeParentescoDAO();	
		  resultado.setVersion(this.getVersion());
		  resultado.setBajaLogica(this.getBajaLogica());
		  resultado.setAltaLogica(this.getAltaLogica());
		  resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		  resultado.setIdUniversal(this.getIdUniversal());
		  resultado.setClasePersistida(this.getClasePersistida());
		  resultado.setIdDeMigracion(this.getIdDeMigracion());
		  resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		  resultado.setUsoInterno(this.getUsoInterno());
		  resultado.setNivelDeSeguridadDeLectura( this.getNivelDeSeguridadDeLectura());
		  resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		  resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		  resultado.setOrdinal(this.getOrdinal());
		  resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNombre(this.getNombre());		
		return resultado;
      }
	  
        // Same as clonar, plus usuarioDeCreacion and usuarioDeUltimaModificacion.
        public TipoDeParentescoDAO clonarDAO() {
    	TipoDeParentescoDAO resultado = new TipoDeParentescoDAO();	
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
		  resultado.setNivelDeSeguridadDeLectura( this.getNivelDeSeguridadDeLectura());
		  resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		  resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		  resultado.setOrdinal(this.getOrdinal());
		  resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());		  
		  resultado.setNombre(this.getNombre());		
		  
		return resultado;	
      }
    
    
	@Override
	@Transient
	public String toString() {
		// Can return null before a name is set, and compareTo then works on that null value.
		return this.getNombre();
	}
	
	
	@Transient
	public String getNombreInicializadoOCreado() {
		if (this.nombre == null) {
			// Writes "" into the field, so the entity keeps an empty name afterwards, and equals
			// and hashCode see it instead of null.
			this.nombre="";
		}		
		return this.getNombre();
	}

    /* **********************************
     *        GETTERS
     * **********************************/
	
	@NotNull
	@Basic( optional=false )
	@Column(nullable=false, unique = true, columnDefinition="character varying(255) NOT NULL")
	public String getNombre() {
		// Mapped not null and unique, so the database rejects a second kinship type with the same
		// name.
		return nombre;
	}
	
	// Re-declares the inherited list to attach its mapping here: it loads lazily, and every entity
	// operation cascades to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	
	
	
    /* **********************************
     *        SETTERS
     * **********************************/
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
