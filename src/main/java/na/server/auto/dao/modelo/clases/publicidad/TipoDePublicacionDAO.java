/*
 * Maps a publication type as a JPA entity with joined inheritance, adding a required unique name
 * to the state inherited from the persistent entity base. The name helpers trim, slice or split
 * that name, and toString returns it, so compareTo orders types by accent-stripped name. Equality
 * and hashing compare ids once both objects are persisted and fall back to inherited fields plus
 * name before that. duplicar and copiarA copy inherited state and name into a new instance, while
 * clonar and clonarDAO copy a fixed list of base properties field by field.
 */
package na.server.auto.dao.modelo.clases.publicidad;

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

/** ***********************************************************
 * Tipo de la Publicacion
************************************************************/

@Entity
@Table(name = "tipodepublicacion", indexes = { 
  @Index(columnList="bajalogica_long", name = "indice_9395"),
  @Index(columnList="bajalogica", name = "indice_9396"),
  @Index(columnList="altalogica_long", name = "indice_9397"),
  @Index(columnList="fechadeultimamodificacion_long", name = "indice_9398"),
  @Index(columnList="iduniversal", name = "indice_9399"),
  @Index(columnList="id", name = "indice_9401"),
  @Index(columnList="iddeservidor", name = "indice_9402"),
  @Index(columnList="id, iddeservidor", name = "indice_9403")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDePublicacionDAO extends EntidadPersistenteDAO {

   // Stays null until setNombre or getNombreInicializadoOCreado assigns it.
   private String nombre = null;

/**
 * Constructor por defecto
 */

public TipoDePublicacionDAO() {
}

/**
 * CONSTRUCTOR POR PARÁMETROS
 * @param iDCompuesto
 */

public TipoDePublicacionDAO(IDCompuestoDAO iDCompuesto) {
   super(iDCompuesto);
}
/**
 * Constructor por id
 */

public TipoDePublicacionDAO(Long id) {
   super(id);
}
/**
 * OPERACION estaPersistidoEnCascada
 * @return boolean
 */

@Override
public boolean estaPersistidoEnCascada() {
   // Only the inherited check decides the result; this class adds no cascaded state of its own to
   // verify.
   if (!super.estaPersistidoEnCascada())
       return false;
   return true;
}
/**
 * OPERACION tieneNombre
 * @return boolean
 */

public boolean tieneNombre() {
   // An empty string counts as no name, so the helpers below treat "" like null.
   return nombre != null && !nombre.isEmpty();
   }
/**
 * OPERACION getNombre
 * @return String[]
 */

@Transient
public String[] getNombre(String separador) {
   // String.split takes separador as a regular expression; "Radio;TV" split on ";" gives
   // {"Radio","TV"}, and a missing name gives an empty array rather than null.
   if (this.tieneNombre())
       return this.nombre.split(separador);
   else
       return new String[0];
}
/**
 * OPERACION getNombre
 * @return String
 */

public String getNombre(int longitud) {
   // Cuts to the first longitud characters: "Revista" with 3 gives "Rev". A name of that length or
   // shorter comes back whole, and a null name returns null.
   if (this.tieneNombre() && this.getNombre().length() > longitud)
       return this.nombre.substring(0, longitud);
   else
       return this.getNombre();
}
/**
 * OPERACION getNombre
 * @return String
 */

public String getNombre(int posicionInicial, int posicionFinal) {
   // For "Revista" (7 chars), 2 and 5 give "vis"; 2 and 10 fall through to substring(2), giving
   // "vista"; a start at or past the length, or no name, gives "".
   if (this.tieneNombre() && this.getNombre().length() > posicionFinal)
       return this.nombre.substring(posicionInicial,
               posicionFinal);
   else if (this.tieneNombre() == true
           && this.getNombre().length() > posicionInicial)
       return this.nombre.substring(posicionInicial);
   else
       return "";
}
/**
 * OPERACION compareTo
 * @return int
 */

@Override
public int compareTo(Object obj) {
   // Compares the names returned by toString after removing accents; a null argument sorts this
   // object after it.
   if (obj != null)
       return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
               CaracteresUtilesDTO.desacentuar(obj.toString()));
   else
       return 1;
}
/**
 * OPERACION hashCode
 * @return int
 */

@Override
public int hashCode() {
   final int prime = 31;
   int result = super.hashCode();
   // Once persisted, the name is left out, which keeps the hash in line with equals comparing only
   // ids in that state.
   if (estaPersistido()) return result;
   result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
   return result;
}
/**
 * OPERACION equals
 * @return boolean
 */

@Override
public boolean equals(Object obj) {
   if (this == obj)
       return true;
   if (obj == null)
       return false;
   if (!equalsPorClass(obj))
       return false;
   TipoDePublicacionDAO other = (TipoDePublicacionDAO) obj;
   // Two persisted objects are equal exactly when their ids match, whatever their names.
   if (this.estaPersistido() && other.estaPersistido())
       return this.igualPorId(other);
   if (!super.equals(obj))
       return false;
   // Two null names count as equal; a null and a non-null name do not.
   if (nombre == null) {
       if (other.nombre != null)
           return false;
   } else if (!nombre.equals(other.nombre))
       return false;
   return true;
}
/**
 * OPERACION duplicar
 * @return TipoDePublicacionDAO
 */

 @Override
 public TipoDePublicacionDAO duplicar(ModalidadDeCopia modalidadDeCopia){
   TipoDePublicacionDAO resultado = new TipoDePublicacionDAO();
   // Fills a new instance from the no-arg constructor using COMPLETA mode.
   this.copiarA(resultado,ModalidadDeCopia.COMPLETA);
    return resultado;
}
/**
 * OPERACION duplicar
 * @return TipoDePublicacionDAO
 */

 @Override
 public TipoDePublicacionDAO duplicar(){return this.duplicar(ModalidadDeCopia.COMPLETA);}
 /** * copiarA
 * @return void
 */

public void copiarA(TipoDePublicacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    // Inherited state is copied first, then the name.
    super.copiarA(entidadDuplicada,modalidadDeCopia);
    entidadDuplicada.setNombre(this.getNombre());
}
/**
* copiarA
*/
public void copiarA(TipoDePublicacionDAO entidadDuplicada){this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);}
/**
 * OPERACION clonar
 * @return TipoDePublicacionDAO
 */

public TipoDePublicacionDAO clonar() {
   // Copies a fixed list of base properties plus the name; unlike clonarDAO it does not copy the
   // creation and last-modification users.
   TipoDePublicacionDAO resultado = new TipoDePublicacionDAO();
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

/**
* clonarDAO
*/
public TipoDePublicacionDAO clonarDAO() {
   // Same copy as clonar, plus the creation and last-modification users.
   TipoDePublicacionDAO resultado = new TipoDePublicacionDAO();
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
/**
 * OPERACION toString
 * @return String
 */

@Override
@Transient
public String toString() {
   // Returns null when no name is set.
   return nombre;
}
@Transient
public String getNombreInicializadoOCreado() {
   // Replaces a null name with "" on this object, so later calls also see an empty, non-null name.
   if (nombre == null)
       nombre = "";
   return this.getNombre();
}
/**
 * ATRIBUTO <String>Nombre
 */

@NotNull
@Basic(optional = false)
@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
public String getNombre() {
   // Mapping annotations sit on the getter, so the name column is non-null, unique and at most 255
   // characters.
   return this.nombre;
}
/**
* ROL <List<ConfiguracionDeCuentaContableDAO>>ConfiguracionesDeCuentasContables
*/

@Override
@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
   // Returns the inherited list unchanged; the override only adds the mapping, lazy loading and
   // cascading every operation to the linked configurations.
   return super.getConfiguracionesDeCuentasContables();
}
public void setNombre(String nombre) {
   // Accepts null or duplicates here; @NotNull and the unique column are only enforced at
   // validation or write time.
   this.nombre = nombre;
}
   }
