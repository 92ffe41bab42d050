/*
 * Maps an entity to its own table, joined to its parent's, keyed in practice by a unique,
 * mandatory name, with accounting configurations in a lazy, fully cascaded many-to-many. Persisted
 * instances compare and hash by inherited identity alone, while transient ones also bring the name
 * into equals and hashCode. duplicar routes copying through copiarA, which runs the superclass
 * first and then sets the name; clonar and clonarDAO instead set a fixed list of inherited fields
 * one by one. The name helpers give empty results for a null or empty name rather than throwing.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.inscripciones;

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

/**
 * The indexes cover bajalogica, altalogica, fechadeultimamodificacion, iduniversal, id and
 * iddeservidor, with a composite index for queries on id and iddeservidor together.
 */
@Entity
@Table(name = "motivodedesinscripcionacademica", indexes = { 
         @Index(columnList = "bajalogica_long", name = "indice_7930"), @Index(columnList = "bajalogica", name = "indice_7931"),  @Index(columnList = "altalogica_long", name = "indice_7932"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7933"), @Index(columnList = "iduniversal", name = "indice_7934"),  @Index(columnList = "id", name = "indice_7936"), @Index(columnList = "iddeservidor", name = "indice_7937"), @Index(columnList = "id, iddeservidor", name = "indice_7938")  })
@Inheritance(strategy = InheritanceType.JOINED)
public class MotivoDeDesinscripcionAcademicaDAO extends EntidadPersistenteDAO  {
  // Null until set; the mapped column is NOT NULL, so a name must be assigned before the entity is
  // saved.
  private String nombre = null;
  
  /**
   * 
   * Constructor vacio, ESTO ES NECESARIO PARA JPA!
   * 
   */ 
  public MotivoDeDesinscripcionAcademicaDAO() {
    super();
 
  }
  
  // Hands the composite id to the superclass and sets nothing else, so nombre stays null.
  public MotivoDeDesinscripcionAcademicaDAO(IDCompuestoDAO idCompuesto) {
    super(idCompuesto);
 
  }
  
  public MotivoDeDesinscripcionAcademicaDAO(Long idSinCompletar) {
    super(idSinCompletar);
 
  }
  
  @Override
  public boolean estaPersistidoEnCascada() {
    // Contributes no check of its own, so the answer is always the inherited one.
    if (!super.estaPersistidoEnCascada()) {
      return false;
    }
    return true;
  }
  
  public boolean tieneNombre() {
    // A name of only blanks still counts as present; only null or "" give false.
    return nombre != null && !nombre.isEmpty();    
  }
  
  // The separator is treated as a regular expression by String.split: "x;y" with ";" gives [x, y];
  // a null or empty name yields an empty array.
  @Transient
  public String[] getNombre(String separador) {
    if (tieneNombre())
    {
      return nombre.split(separador);
    }
    else
    {
      return new String[] {};
    }
  }
  
  public String getNombre(int longitud) {
    // With "Economico" (9 characters), 3 gives "Eco" and 12 gives the whole name; a null name is
    // returned as null, and a negative longitud on a non-empty name makes substring throw.
    if (tieneNombre() && getNombre().length() > longitud) {
      return nombre.substring(0, longitud);
    }
    return getNombre();
  }
  
  // For "Mudanza" (length 7), (1,3) gives "ud", (1,9) falls back to the tail "udanza", and (7,9)
  // gives ""; a null or empty name also gives "". If pos1 is greater than pos2 while the name is
  // longer than pos2, substring throws.
  public String getNombre(int pos1, int pos2) {
    if (tieneNombre() && getNombre().length() > pos2) {
      return nombre.substring(pos1, pos2);
    }
    if (tieneNombre() && getNombre().length() > pos1) {
      return nombre.substring(pos1);
    }
    return "";
  }
  
  @Override
  public int compareTo(Object o) {
    // Compares the accent-stripped toString of both objects, so the argument need not be of this
    // class; a null argument gives 1, sorting this instance after null.
    if (o != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
    }
    return 1;
  }  
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Persisted instances return the inherited hash unchanged, consistent with id-only equality;
    // otherwise the name is mixed in, e.g. inherited hash 10 and name "B" (hash 66) give 31*10+66
    // = 376.
    if (estaPersistido()) return result;
    result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    //verificar que sea la misma clase
    if(!equalsPorClass (obj)) {
      return false;
    }    
    
    // Safe only because equalsPorClass has already returned false for objects of another class.
    final MotivoDeDesinscripcionAcademicaDAO other = (MotivoDeDesinscripcionAcademicaDAO) obj;
    // Two persisted instances are equal exactly when igualPorId says so, whatever their names;
    // otherwise both the inherited equals and a null-aware name match must hold.
    if (estaPersistido() && other.estaPersistido()) {
        return igualPorId(other);
    }
    if (!super.equals(obj)) {
      return false;
    }

        if (nombre == null) {
          if (other.nombre != null) {
            return false;
          }
        } else if (!nombre.equals(other.nombre)) {
          return false;
        }

    return true;
  }
  

  @Override
  public MotivoDeDesinscripcionAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
  {
    // A blank instance is filled by copiarA with the requested mode; the no-argument duplicar asks
    // for COMPLETA.
    MotivoDeDesinscripcionAcademicaDAO resultado = new MotivoDeDesinscripcionAcademicaDAO();
    this.copiarA(resultado,modalidadDeCopia);
    return resultado;
  }  
  
  @Override
  public MotivoDeDesinscripcionAcademicaDAO duplicar()
  {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }  
  
  public void copiarA(MotivoDeDesinscripcionAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    // The mode is passed on to the superclass for inherited state, while nombre is copied in every
    // mode.
    super.copiarA(entidadDuplicada, modalidadDeCopia);
           entidadDuplicada.setNombre(getNombre());                
  }
  
public void copiarA(MotivoDeDesinscripcionAcademicaDAO entidadDuplicada) {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
}
  
  public MotivoDeDesinscripcionAcademicaDAO clonar()
  {
    // Assigns inherited fields directly rather than through copiarA; the creation and
    // last-modification users, the id and the accounting configurations are not set here.
    MotivoDeDesinscripcionAcademicaDAO resultado = new MotivoDeDesinscripcionAcademicaDAO();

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
             
    resultado.setNombre(this.getNombre()); 
              
    return resultado;
  }

  public MotivoDeDesinscripcionAcademicaDAO clonarDAO()
  {
    // Differs from clonar only in also copying usuarioDeUltimaModificacion and usuarioDeCreacion.
    MotivoDeDesinscripcionAcademicaDAO resultado = new MotivoDeDesinscripcionAcademicaDAO();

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
             
    resultado.setNombre(this.getNombre()); 
              
    return resultado;
  }  
    

  @Override
  @Transient
  public String toString() {
    // May return null when no name is set; compareTo builds its ordering from this text.
    return nombre;
  }
    
  @Transient  
  public String getNombreInicializadoOCreado() {
    // Mutates the instance, storing "" in place of null, so the caller always gets a non-null
    // name, yet tieneNombre still reports false.
    if (nombre == null) {
       nombre = "";
    }
    return getNombre();
  }  

  // A unique, NOT NULL column of up to 255 characters: a duplicate name fails at the database, and
  // bean validation can reject a null name beforehand.
  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
  public String getNombre()
  {
    return this.nombre;
  }    
     
  // Redeclared here to carry the mapping: configurations load on first access, and all entity
  // operations cascade to them.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }    
                
  /**
   *
   * Sets the {@link #nombre}.
   *
   * @param nombre  Establece el atributo {@link #nombre}. Se espera un {@link String}. Objeto de tipo String
   */
  public void setNombre( String nombre) 
  {
    this.nombre = nombre;
  }
  
   
  
}
