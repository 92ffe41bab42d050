/*
 * Persists a memory reader as a row of table lectordememoria, adding a description string to the
 * state inherited from EntidadPersistenteDAO. Each description helper checks tieneDescripcion
 * before using the field, so a null or empty value yields an empty array, the value as is, or ""
 * rather than an exception. duplicar routes through copiarA, which lets the superclass copy
 * inherited state and then copies the description. clonar and clonarDAO build a new instance and
 * set a fixed list of inherited fields directly. Sorting compares the toString text of both
 * entities after CaracteresUtilesDTO.desacentuar.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * All indexed columns other than the key come from the inherited state; this class declares only
 * descripcion.
 */
@Entity
@Table(
  name = "lectordememoria", 
  indexes = {
    @javax.persistence.Index(columnList = "bajalogica_long", name = "indice_6807"), @javax.persistence.Index(columnList = "bajalogica", name = "indice_6808"), @javax.persistence.Index(columnList = "altalogica_long", name = "indice_6809"), @javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_6810"), 
    @javax.persistence.Index(columnList = "iduniversal", name = "indice_6811"), @javax.persistence.Index(columnList = "id", name = "indice_6813"), @javax.persistence.Index(columnList = "iddeservidor", name = "indice_6814"), @javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_6815") })
@Inheritance(strategy=InheritanceType.JOINED)
public class LectorDeMemoriaDAO
  extends EntidadPersistenteDAO
{
  // Null initially; tieneDescripcion treats null and "" the same way.
  private String descripcion = null;
  


  // JPA requires a no-argument constructor. duplicar and both clone methods also create their
  // copies with it, so copies carry no identifier.
  public LectorDeMemoriaDAO() {}
  

  public LectorDeMemoriaDAO(IDCompuestoDAO iDCompuesto)
  {
    super(iDCompuesto);
  }
  
  // No condition of its own, so the outcome is the superclass's.
  @Override
    public boolean estaPersistidoEnCascada()
    {
        if (!super.estaPersistidoEnCascada())
            return false;
        return true;
    }

	
    // The helpers below call this first, so null never reaches length, split or substring.
    public boolean tieneDescripcion() { return (descripcion != null) && (!descripcion.isEmpty()); }
    
	@Transient
	  public String[] getDescripcion(String separador) {
	    if (tieneDescripcion()) {
	      // String.split interprets the separator as a regular expression and drops trailing empty
	      // parts: "p-q--" with "-" gives [p, q].
	      return descripcion.split(separador);
	    }
	    return new String[0];
	  }
	  
	  public LectorDeMemoriaDAO(Long id) {
	    super(id);
	  }
	  
	  
	  // Returns longitud characters when the text is longer than longitud, e.g.
	  // "abcdef" with longitud 4 gives "abcd". Otherwise it returns the whole text, and null if the
	  // description is null.
	  public String getDescripcion(int longitud) {
	    if ((tieneDescripcion()) && (getDescripcion().length() > longitud)) {
	      return descripcion.substring(0, longitud);
	    }
	    return getDescripcion();
	  }
	  

	  // For "abcdef": (2, 5) gives "cde", (4, 9) gives "ef" through the second branch, and (9, 12)
	  // gives "".
	  public String getDescripcion(int posicionInicial, int posicionFinal)
	  {
	    // posicionInicial must be at most posicionFinal, since String.substring throws otherwise.
	    if ((tieneDescripcion()) && (getDescripcion().length() > posicionFinal)) {
	      return descripcion.substring(posicionInicial, posicionFinal);
	    }
	    if ((tieneDescripcion()) && (getDescripcion().length() > posicionInicial)) {
	      return descripcion.substring(posicionInicial);
	    }
	    // Returned when the description is null or empty, or when posicionInicial is at or beyond
	    // the end.
	    return "";
	  }
	  
	  @Override
	  public int compareTo(Object obj)
	  {
	    if (obj != null) {
	      // Order follows the toString text of both sides, not the description field.
	      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	    }
	    // A null argument makes this entity compare as greater.
	    return 1;
	  }
	  

	  @Override
	  public LectorDeMemoriaDAO duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia)
	  {
	    // The copy starts without an identifier; copiarA supplies the inherited state and the
	    // description.
	    LectorDeMemoriaDAO resultado = new LectorDeMemoriaDAO();
	    copiarA(resultado, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	    return resultado;
	  }
	  

	  @Override
	  public LectorDeMemoriaDAO duplicar()
	  {
	    return duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	  }
	  
	  public void copiarA(LectorDeMemoriaDAO entidadDuplicada, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia modalidadDeCopia)
	  {
	    // The superclass copies inherited state first, then the description. Sharing the immutable
	    // String is harmless.
	    super.copiarA(entidadDuplicada, modalidadDeCopia);
	    entidadDuplicada.setDescripcion(getDescripcion());
	  }
	  

	  public void copiarA(LectorDeMemoriaDAO entidadDuplicada)
	  {
	    copiarA(entidadDuplicada, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia.COMPLETA);
	  }
	  

	  public LectorDeMemoriaDAO clonar()
	  {
	    // Copies only the listed fields and omits both user fields that clonarDAO copies. Neither
	    // clone method sets the identifier or the accounting configurations.
	    LectorDeMemoriaDAO resultado = new LectorDeMemoriaDAO();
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
	    resultado.setDescripcion(getDescripcion());
	    
	    return resultado;
	  }
	  

	  public LectorDeMemoriaDAO clonarDAO()
	  {
	    // Like clonar, but it also carries over usuarioDeUltimaModificacion and usuarioDeCreacion.
	    LectorDeMemoriaDAO resultado = new LectorDeMemoriaDAO();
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
	    resultado.setDescripcion(getDescripcion());
	    
	    return resultado;
	  }
	
    /**
     * 
     * Inicializa y devuelve el valor de descripcion
     *
     */
    
    @Transient

    public String getDescripcionInicializadoOCreado() 
    {        
        // Stores "" in the field, so getDescripcion afterwards returns "" rather than null, while
        // tieneDescripcion still returns false.
        if (descripcion == null) 
            descripcion = "";        
        return getDescripcion();            
    }
    	
    /**
     * 
     * @return descripcion
     */
    @Column(columnDefinition="character varying(255)")
    public String getDescripcion() 
    {
        // The @Column on this getter maps descripcion to a character varying(255) column.
        return descripcion;
    }
    
    
    @Override
    @ManyToMany(fetch=FetchType.LAZY,cascade=CascadeType.ALL)  
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() { 
        // The list loads lazily, and every persistence operation on this reader cascades to each
        // linked ConfiguracionDeCuentaContableDAO.
        return super.getConfiguracionesDeCuentasContables();
    }
    
    
    
    
			
	/**
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) 
    {
        // No trimming or length check here, even though the column holds at most 255 characters.
        this.descripcion = descripcion;
    }
	
}
