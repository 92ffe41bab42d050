/*
 * Maps an identity document type to the tipodedocumentodeidentidad table. It holds a required
 * unique abbreviation, an optional description, an optional validation mask and a flag that asks
 * for the holder's activity status to be checked with AFIP. The column mappings sit on the plain
 * getters, while the overloaded getters marked @Transient give split, truncated and sliced views
 * of each text field without changing the stored value. Equality and hashing use the id once both
 * objects are persisted and the abbreviation before that, and toString and compareTo also rest on
 * the abbreviation. duplicar/copiarA and the two clonar methods build new instances that carry
 * this entity's values.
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
@Table(name = "tipodedocumentodeidentidad", indexes = {
			@Index(name="indice_5870", columnList="bajalogica_long", unique=false),
			@Index(name="indice_5871", columnList="bajalogica", unique=false),
			@Index(name="indice_5872", columnList="altalogica_long", unique=false),
			@Index(name="indice_5873", columnList="fechadeultimamodificacion_long", unique=false),
			@Index(name="indice_5874", columnList="iduniversal", unique=false),
			@Index(name="indice_5876", columnList="id", unique=false),
			@Index(name="indice_5877", columnList="iddeservidor", unique=false),
			@Index(name="indice_5878", columnList="id, iddeservidor", unique=false) })
@Inheritance( strategy = InheritanceType.JOINED )
public class TipoDeDocumentoDeIdentidadDAO extends EntidadPersistenteDAO {

	// Mapped as NOT NULL and unique through getAbreviatura; it is also the text behind toString
	// and compareTo, and what equals and hashCode compare while an entity is not persisted.
	private String abreviatura = null;
	private String descripcion = null;
	private String mascaraDeValidacion = null;
	// Starts false for new instances, matching the column default, but the setter accepts null,
	// and tieneValidarEstadoDeActividadEnAFIP reports that case.
	private Boolean validarEstadoDeActividadEnAFIP = new Boolean(false);
	
	public TipoDeDocumentoDeIdentidadDAO(){
	}
	
	// Sets only the two texts; the mask stays null and the flag stays false.
	public TipoDeDocumentoDeIdentidadDAO(String abreviatura, String descripcion) {
				this.abreviatura = abreviatura;				
				this.descripcion = descripcion;				
                }
	
	public TipoDeDocumentoDeIdentidadDAO(IDCompuestoDAO iDCompuesto){
		super(iDCompuesto);
	}
	
	public TipoDeDocumentoDeIdentidadDAO(Long id){
		super(id);
	}
    
    // Adds no checks of its own, so the result is always whatever the superclass reports.
    @Override
	public boolean estaPersistidoEnCascada(){
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

    /* **********************************
     *        GETTERS
     * **********************************/
	public boolean tieneAbreviatura() {
		// True only for a non-null, non-empty abbreviation; text made only of spaces still counts
		// as present.
		return this.abreviatura!=null && !this.abreviatura.isEmpty();
	}	
	
	

	// separador is a regular expression for String.split, so characters such as '.' or '|' must be
	// escaped, and trailing empty pieces are dropped; a null or empty abbreviation yields an empty
	// array rather than null.
	@Transient
	public String [] getAbreviatura(String separador) {
		if(this.tieneAbreviatura()) {
			return this.abreviatura.split(separador);
		} else {
			return new String [0];
		}
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  NOTA: La longitud debe ser longitud máxima en la posición indicada.
	 *        En caso de no cumplir con las condiciones vuelve el valor sin cambios
	 */
	public String getAbreviatura(int longitud) {
		// For example, "CUIT" with longitud 2 gives "CU", while longitud 10 returns "CUIT"
		// unchanged; a null abbreviation comes back as null. longitud is expected to be
		// non-negative, since substring(0, longitud) throws otherwise.
		if(this.tieneAbreviatura() && this.getAbreviatura().length() > longitud)
			return this.abreviatura.substring(0, longitud);
		else
			return this.getAbreviatura();
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  En caso de no cumplir con las condiciones vuelve una cadena vacía
	 */
	public String getAbreviatura(int posicionInicial, int posicionFinal) {
		// With "DNI-EXT" (length 7): (0, 3) gives "DNI"; (4, 10) fails the first test because 7 is
		// not greater than 10, passes the second and gives "EXT"; (8, 10) gives "".
		// posicionInicial must not exceed posicionFinal when the first branch is taken.
		if(this.tieneAbreviatura() && this.getAbreviatura().length() > posicionFinal)
			return this.abreviatura.substring(posicionInicial, posicionFinal);
		else if(this.tieneAbreviatura() && this.getAbreviatura().length() > posicionInicial)
			return this.abreviatura.substring(posicionInicial);
		else
			return "";
	}
	
	

	
	
	public boolean tieneDescripcion() {
		return this.descripcion!=null && !this.descripcion.isEmpty();
	}	
	
	

	@Transient
	public String [] getDescripcion(String separador) {
		// Same rules as the abbreviation variant: separador is a regex, and an absent description
		// gives an empty array.
		if(this.tieneDescripcion()) {
			return this.descripcion.split(separador);
		} else {
			return new String [0];
		}
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  NOTA: La longitud debe ser longitud máxima en la posición indicada.
	 *        En caso de no cumplir con las condiciones vuelve el valor sin cambios
	 */
	public String getDescripcion(int longitud) {
		// Returns the first longitud characters only when the description is longer; otherwise it
		// returns the value as stored, including null.
		if(this.tieneDescripcion() && this.getDescripcion().length() > longitud)
			return this.descripcion.substring(0, longitud);
		else
			return this.getDescripcion();
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  En caso de no cumplir con las condiciones vuelve una cadena vacía
	 */
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		// Falls back to the tail from posicionInicial when posicionFinal is past the end, and to
		// "" when even posicionInicial is past it.
		if(this.tieneDescripcion() && this.getDescripcion().length() > posicionFinal)
			return this.descripcion.substring(posicionInicial, posicionFinal);
		else if(this.tieneDescripcion() && this.getDescripcion().length() > posicionInicial)
			return this.descripcion.substring(posicionInicial);
		else
			return "";
	}
	
	

	
	
	public boolean tieneMascaraDeValidacion() {
		return this.mascaraDeValidacion!=null && !this.mascaraDeValidacion.isEmpty();
	}	
	
	

	@Transient
	public String [] getMascaraDeValidacion(String separador) {
		// A null or empty mask yields an empty array; separador is treated as a regular
		// expression.
		if(this.tieneMascaraDeValidacion()) {
			return this.mascaraDeValidacion.split(separador);
		} else {
			return new String [0];
		}
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  NOTA: La longitud debe ser longitud máxima en la posición indicada.
	 *        En caso de no cumplir con las condiciones vuelve el valor sin cambios
	 */
	public String getMascaraDeValidacion(int longitud) {
		// Truncates only when the mask is longer than longitud; a shorter or null mask is returned
		// as stored.
		if(this.tieneMascaraDeValidacion() && this.getMascaraDeValidacion().length() > longitud)
			return this.mascaraDeValidacion.substring(0, longitud);
		else
			return this.getMascaraDeValidacion();
	}

	/**
	 *  Cuando requiero sólo parte del valor.
	 *  En caso de no cumplir con las condiciones vuelve una cadena vacía
	 */
	public String getMascaraDeValidacion(int posicionInicial, int posicionFinal) {
		// Same slicing rules as for the abbreviation, applied to the mask.
		if(this.tieneMascaraDeValidacion() && this.getMascaraDeValidacion().length() > posicionFinal)
			return this.mascaraDeValidacion.substring(posicionInicial, posicionFinal);
		else if(this.tieneMascaraDeValidacion() && this.getMascaraDeValidacion().length() > posicionInicial)
			return this.mascaraDeValidacion.substring(posicionInicial);
		else
			return "";
	}
	
	

	
	
	public boolean tieneValidarEstadoDeActividadEnAFIP() {
		// Only tests for null; a stored false still counts as present.
		return !(this.validarEstadoDeActividadEnAFIP==null);
	}
	
	public boolean esValidarEstadoDeActividadEnAFIP() {
		// True only when the flag is non-null and true, so a null flag reads as false here instead
		// of failing on unboxing.
		return (this.tieneValidarEstadoDeActividadEnAFIP() && this.getValidarEstadoDeActividadEnAFIP().booleanValue());
	}
	


	
	@Override
	public int compareTo(Object o) {
		if(o!=null){
			// Compares the toString text of both objects, here the abbreviation, after passing
			// each through CaracteresUtilesDTO.desacentuar; any non-null object is accepted.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		} else {
			// A null argument sorts before this entity.
			return 1;
		}
	}
	
	@Override
	public int hashCode(){
		final int prime=31;
		int result=super.hashCode();
		// Persisted entities hash only by the superclass value, which matches equals comparing
		// them by id alone; before that the abbreviation is mixed in with the usual multiplier 31.
		// If estaPersistido changes while the object is a key in a HashMap or HashSet, its hash
		// changes with it.
		if (estaPersistido()) return result;
		result=prime*result+((abreviatura==null)?0:abreviatura.hashCode());;
		return result;		
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (this==obj) return true;
		if (obj==null) return false;
		if (!equalsPorClass(obj)) return false;
		TipoDeDocumentoDeIdentidadDAO other=(TipoDeDocumentoDeIdentidadDAO) obj;
		// Si ambos están persistidos se comparan sólo por id
		if(this.estaPersistido() && other.estaPersistido()) {
			// When both are persisted only the id decides, so two rows with the same abbreviation
			// but different ids are unequal.
			return igualPorId(other);
		} else {
			// Otherwise the superclass equality must hold and the abbreviations must match, with
			// null equal only to null.
			if(!super.equals(obj)) return false;
				if(abreviatura==null){
					if(other.abreviatura!=null) return false;
				} else if(!abreviatura.equals(other.abreviatura)) return false;
		}
		return true;
	}

	
    /* **********************************
	 *        Duplicación y CLONES
     * **********************************/
	
	@Override
	public TipoDeDocumentoDeIdentidadDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Fills a new empty instance through copiarA; the copy mode only reaches the superclass
		// copy.
		TipoDeDocumentoDeIdentidadDAO resultado = new TipoDeDocumentoDeIdentidadDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeDocumentoDeIdentidadDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Superclass fields are copied first. The four fields of this class are then set in every
	// mode; they are assigned by reference, so the copy shares the same String and Boolean
	// objects.
	public void copiarA(TipoDeDocumentoDeIdentidadDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);		
		entidadDuplicada.setAbreviatura(this.getAbreviatura());
		entidadDuplicada.setDescripcion(this.getDescripcion());
		entidadDuplicada.setMascaraDeValidacion(this.getMascaraDeValidacion());
		entidadDuplicada.setValidarEstadoDeActividadEnAFIP(this.getValidarEstadoDeActividadEnAFIP());		
	}
	
	public void copiarA(TipoDeDocumentoDeIdentidadDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

    // Copies the base bookkeeping fields and the four fields of this class, but not the creation
    // and last-modification users, which only clonarDAO copies; neither method sets an id.
    public TipoDeDocumentoDeIdentidadDAO clonar() {
    	TipoDeDocumentoDeIdentidadDAO resultado = new TipoDeDocumentoDeIdentidadDAO();	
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
		resultado.setAbreviatura(this.getAbreviatura());		
		resultado.setDescripcion(this.getDescripcion());		
		resultado.setMascaraDeValidacion(this.getMascaraDeValidacion());		
		resultado.setValidarEstadoDeActividadEnAFIP((this.getValidarEstadoDeActividadEnAFIP()));
		
		return resultado;
      }
	  
        // Same as clonar, plus usuarioDeCreacion and usuarioDeUltimaModificacion.
        public TipoDeDocumentoDeIdentidadDAO clonarDAO() {
    	TipoDeDocumentoDeIdentidadDAO resultado = new TipoDeDocumentoDeIdentidadDAO();	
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
		  resultado.setAbreviatura(this.getAbreviatura());		
		  resultado.setDescripcion(this.getDescripcion());		
		  resultado.setMascaraDeValidacion(this.getMascaraDeValidacion());		  
		  resultado.setValidarEstadoDeActividadEnAFIP(this.getValidarEstadoDeActividadEnAFIP());
		  
		return resultado;	
      }
    
    
	@Override
	@Transient
	public String toString() {
		// Can return null before an abbreviation is set.
		return this.getAbreviatura();
	}

	@Transient
	public boolean esCUIT() {
		// Case-insensitive, so "cuit" also matches; a null abbreviation gives false because
		// equalsIgnoreCase returns false for null.
		if ("CUIT".equalsIgnoreCase(this.abreviatura)) {
			return true;
		}
		return false;
	}
	
	
	@Transient
	public String getAbreviaturaInicializadoOCreado() {
		if (this.abreviatura == null) {
			// Writes "" into the field instead of only returning it, so afterwards equals and
			// hashCode see an empty abbreviation rather than null.
			this.abreviatura="";
		}		
		return this.getAbreviatura();
	}
	
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (this.descripcion == null) {
			this.descripcion="";
		}		
		return this.getDescripcion();
	}
	
	@Transient
	public String getMascaraDeValidacionInicializadoOCreado() {
		if (this.mascaraDeValidacion == null) {
			this.mascaraDeValidacion="";
		}		
		return this.getMascaraDeValidacion();
	}

    /* **********************************
     *        GETTERS
     * **********************************/
	
	@NotNull
	@Basic( optional=false )
	@Column(nullable=false, unique = true, columnDefinition="character varying(255) NOT NULL")
	public String getAbreviatura() {
		// Mapped not null and unique, so the database rejects a second type with the same
		// abbreviation.
		return abreviatura;
	}
	
	@Column(columnDefinition="character varying(255)")
	public String getDescripcion() {
		return descripcion;
	}
	
	@Column(columnDefinition="character varying(255)")
	public String getMascaraDeValidacion() {
		return mascaraDeValidacion;
	}
	
	// The schema default is false, matching the field's starting value.
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getValidarEstadoDeActividadEnAFIP() {
		return validarEstadoDeActividadEnAFIP;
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
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public void setMascaraDeValidacion(String mascaraDeValidacion) {
		this.mascaraDeValidacion = mascaraDeValidacion;
	}
	
	public void setValidarEstadoDeActividadEnAFIP(Boolean validarEstadoDeActividadEnAFIP) {
		this.validarEstadoDeActividadEnAFIP = validarEstadoDeActividadEnAFIP;
	}

}
