package na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares;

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
 * Clase de datos persistente TipoDeOrdenDeTaller.<br>
 *
 */
@Entity
@Table(name = "tipodeordendetaller", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3120"),
    @Index(columnList = "bajalogica", name = "indice_3121"),
    @Index(columnList = "altalogica_long", name = "indice_3122"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3123"),
    @Index(columnList = "iduniversal", name = "indice_3124"), @Index(columnList = "id", name = "indice_3126"),
    @Index(columnList = "iddeservidor", name = "indice_3127"),
    @Index(columnList = "id, iddeservidor", name = "indice_3128"), })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeOrdenDeTallerDAO extends EntidadPersistenteDAO {

  /**
   * Atributo nombre.
   */
  private String nombre = null;

  /**
   * Atributo indicador de mantenimiento.
   */
  private Boolean mantenimiento = new Boolean(false);

  /**
   * Atributo indicador de reparacion.
   */
  private Boolean reparacion = new Boolean(false);

  /**
   * Atributo color del RGB.
   */
  private String colorRGB = null;

  /**
   * Constructor por defecto de la clase de datos persistente TipoDeOrdenDeTaller.
   */
  public TipoDeOrdenDeTallerDAO() {
  }

  /**
   * Constructor de la clase de datos persistente TipoDeOrdenDeTaller con el nombre.
   *
   * @param paramNombre
   *          es el atributo nombre.
   */
  public TipoDeOrdenDeTallerDAO(String paramNombre) {
    // Only the name is set here; mantenimiento and reparacion keep their initial false values, and
    // colorRGB stays null.
    nombre = paramNombre;
  }

  /**
   * Constructor de la clase de datos persistente TipoDeOrdenDeTaller con atributos.
   *
   * @param paramIDCompuesto
   *          es el parametro extraido de atributos.
   */
  public TipoDeOrdenDeTallerDAO(IDCompuestoDAO paramIDCompuesto) {
    // Identity comes from the compound id handled by the superclass; every attribute of this class
    // keeps its initial value.
    super(paramIDCompuesto);
  }

  /**
   * Constructor de la clase de datos persistente TipoDeOrdenDeTaller.
   *
   * @param paramId
   *          es el atributo id.
   */
  public TipoDeOrdenDeTallerDAO(Long paramId) {
    super(paramId);
  }

  /**
   * Este metodo se usa para determinar si el objeto es persistido en cascada.
   *
   * @return si el objeto es persistido en cascada.
   */
  @Override
  public boolean estaPersistidoEnCascada() {

    // This type adds no cascaded associations of its own, so the result is exactly the superclass
    // answer.
    boolean esPersistidoEnCascada = true;
    if (!super.estaPersistidoEnCascada()) {
      return false;
    }

    return esPersistidoEnCascada;
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el nombre.
   *
   * @return si el nombre esta inicializado.
   */
  public boolean tieneNombre() {
    // An empty name counts as absent, so after getNombreInicializadoOCreado this still returns
    // false.
    return (nombre != null) && (!nombre.isEmpty());
  }

  /**
   * Obtiene todas las subcadenas del nombre.
   *
   * @param paramSeparador
   *          es el parametro extraido del separador.
   *
   * @return array de subcadenas con separador a obtener el nombre.
   */
  @Transient
  public String[] getNombre(String paramSeparador) {
    // The separator is a regular expression for String.split, so characters such as '.' or '|'
    // must be escaped, and trailing empty pieces are dropped. A null or empty name gives an empty
    // array, never null.
    if (tieneNombre()) {
      return nombre.split(paramSeparador);
    } else {
      return new String[0];
    }
  }

  /**
   * Obtiene una subcadena de longitud desde el nombre.
   *
   * @param paramLongitud
   *          es el parametro extraido de la longitud.
   *
   * @return subcadena de longitud a obtener el nombre.
   */
  public String getNombre(int paramLongitud) {
    if (tieneNombre() && (getNombre().length() > paramLongitud)) {
      return nombre.substring(0, paramLongitud);
    }
    return getNombre();
  }

  /**
   * Obtiene una subcadena desde la posicion inicial de caracter a la posicion final de caracter desde el nombre.
   *
   * @param paramPosicionInicialDeCaracter
   *          es la posicion inicial de caracter.
   * @param paramPosicionFinalDeCaracter
   *          es la posicion final de caracter.
   *
   * @return subcadena de la posicion inicial de caracter a la posicion final de caracter a obtener el nombre.
   */
  public String getNombre(int paramPosicionInicialDeCaracter, int paramPosicionFinalDeCaracter) {
    // If the name is longer than the end index, the exact range is returned. Otherwise the tail
    // from the start index is returned, and otherwise an empty string. With "Reparacion" (10
    // chars), (2, 5) gives "par", (2, 20) gives "paracion" and (12, 20) gives "". A negative
    // start, or a start past the end in the first branch, throws StringIndexOutOfBoundsException.
    if (tieneNombre() && (getNombre().length() > paramPosicionFinalDeCaracter)) {
      return nombre.substring(paramPosicionInicialDeCaracter, paramPosicionFinalDeCaracter);
    } else if (tieneNombre() && (getNombre().length() > paramPosicionInicialDeCaracter)) {
      return nombre.substring(paramPosicionInicialDeCaracter);
    } else {
      return "";
    }
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el indicador de mantenimiento.
   *
   * @return si el indicador de mantenimiento esta inicializado.
   */
  public boolean tieneMantenimiento() {
    // This is only a null check; a Boolean false still counts as present.
    return (mantenimiento != null);
  }

  /**
   * Este metodo se usa para saber si es mantenimiento.
   *
   * @return si es mantenimiento.
   */
  public boolean esMantenimiento() {
    // The null check comes first so that unboxing a null flag cannot throw; a null flag reads as
    // not maintenance.
    return tieneMantenimiento() && getMantenimiento();
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el indicador de reparacion.
   *
   * @return si el indicador de reparacion esta inicializado.
   */
  public boolean tieneReparacion() {
    return (reparacion != null);
  }

  /**
   * Este metodo se usa para saber si es reparacion.
   *
   * @return si es reparacion.
   */
  public boolean esReparacion() {
    // Same rule as esMantenimiento: a null flag reads as false instead of failing on unboxing.
    return tieneReparacion() && getReparacion();
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el color del RGB.
   *
   * @return si el color del RGB esta inicializado.
   */
  public boolean tieneColorRGB() {
    return (colorRGB != null) && (!colorRGB.isEmpty());
  }

  /**
   * Obtiene todas las subcadenas del color del RGB.
   *
   * @param paramSeparador
   *          es el parametro extraido del separador.
   *
   * @return array de subcadenas con separador a obtener el color del RGB.
   */
  @Transient
  public String[] getColorRGB(String paramSeparador) {
    // Same rules as getNombre(String): the separator is a regex, and a null or empty color gives
    // an empty array.
    if (tieneColorRGB()) {
      return colorRGB.split(paramSeparador);
    } else {
      return new String[0];
    }
  }

  /**
   * Obtiene una subcadena de longitud desde el color del RGB.
   *
   * @param paramLongitud
   *          es el parametro extraido de la longitud.
   *
   * @return subcadena de longitud a obtener el color del RGB.
   */
  public String getColorRGB(int paramLongitud) {
    if (tieneColorRGB() && (getColorRGB().length() > paramLongitud)) {
      return colorRGB.substring(0, paramLongitud);
    }
    return getColorRGB();
  }

  /**
   * Obtiene una subcadena desde la posicion inicial de caracter a la posicion final de caracter desde el color del RGB.
   *
   * @param paramPosicionInicialDeCaracter
   *          es la posicion inicial de caracter.
   * @param paramPosicionFinalDeCaracter
   *          es la posicion final de caracter.
   *
   * @return subcadena de la posicion inicial de caracter a la posicion final de caracter a obtener el color del RGB.
   */
  public String getColorRGB(int paramPosicionInicialDeCaracter, int paramPosicionFinalDeCaracter) {
    // Same branches as getNombre(int, int): the exact range, then the tail from the start, then an
    // empty string when the color is absent or too short.
    if (tieneColorRGB() && (getColorRGB().length() > paramPosicionFinalDeCaracter)) {
      return colorRGB.substring(paramPosicionInicialDeCaracter, paramPosicionFinalDeCaracter);
    } else if (tieneColorRGB() && (getColorRGB().length() > paramPosicionInicialDeCaracter)) {
      return colorRGB.substring(paramPosicionInicialDeCaracter);
    } else {
      return "";
    }
  }

  /**
   * Compara este objeto con otro.
   *
   * @return si el objeto es mayor que el otro.
   */
  @Override
  public int compareTo(Object paramObject) {

    // Both sides are compared through their toString forms after CaracteresUtilesDTO.desacentuar.
    // A null argument sorts this object after it.
    if (paramObject != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(paramObject.toString()));
    }

    return 1;
  }

  /**
   * Obtiene hash para esta clase.
   *
   * @return el hash calculado a partir del nombre y los indicadores.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    // colorRGB is left out, matching the fields that equals compares.
    int result = super.hashCode();
    if (estaPersistido()) return result;
    result = (prime * result) + ((nombre == null) ? 0 : nombre.hashCode());
    result = (prime * result) + ((mantenimiento == null) ? 0 : mantenimiento.hashCode());
    result = (prime * result) + ((reparacion == null) ? 0 : reparacion.hashCode());
    return result;
  }

  /**
   * Verifica si otro objeto es igual a este.
   *
   * @return si los objetos son iguales.
   */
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
    TipoDeOrdenDeTallerDAO other = (TipoDeOrdenDeTallerDAO) obj;
    // When both sides are persisted, only the id decides; nombre, mantenimiento and reparacion are
    // not compared.
    if (estaPersistido() && other.estaPersistido()) {
      return igualPorId(other);
    }
    // For objects that are not both persisted, the superclass check must pass before the fields
    // below are compared.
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

    if (mantenimiento == null) {
      if (other.mantenimiento != null) {
        return false;
      }
    } else if (!mantenimiento.equals(other.mantenimiento)) {
      return false;
    }

    if (reparacion == null) {
      if (other.reparacion != null) {
        return false;
      }
    } else if (!reparacion.equals(other.reparacion)) {
      return false;
    }

    return true;
  }

  /**
   * Obtiene una duplicacion de este objeto.
   *
   * @param paramModalidadDeCopia
   *          es el atributo ModalidadDeCopia.
   *
   * @return la duplicacion de este objeto.
   */
  @Override
  public TipoDeOrdenDeTallerDAO duplicar(ModalidadDeCopia paramModalidadDeCopia) {

    TipoDeOrdenDeTallerDAO resultado = new TipoDeOrdenDeTallerDAO();
    copiarA(resultado, paramModalidadDeCopia);

    return resultado;
  }

  /**
   * Obtiene una duplicacion de este objeto.
   *
   * @return la duplicacion de este objeto.
   */
  @Override
  public TipoDeOrdenDeTallerDAO duplicar() {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  /**
   * Copia los atributos de este objeto a otros.
   *
   * @param paramEntidadDuplicada
   *          es el atributo de entidad duplicada.
   *
   * @param paramModalidadDeCopia
   *          es el atributo ModalidadDeCopia.
   */
  public void copiarA(TipoDeOrdenDeTallerDAO paramEntidadDuplicada, ModalidadDeCopia paramModalidadDeCopia) {

    // The superclass copies its own state first. The fields below are immutable String and Boolean
    // values, so sharing the references keeps the two objects independent.
    super.copiarA(paramEntidadDuplicada, paramModalidadDeCopia);

    paramEntidadDuplicada.setNombre(getNombre());
    paramEntidadDuplicada.setMantenimiento(getMantenimiento());
    paramEntidadDuplicada.setReparacion(getReparacion());
    paramEntidadDuplicada.setColorRGB(getColorRGB());
  }

  /**
   * Copia los atributos de este objeto a otros.
   *
   * @param paramEntidadDuplicada
   *          es el atributo de entidad duplicada.
   */
  public void copiarA(TipoDeOrdenDeTallerDAO paramEntidadDuplicada) {
    copiarA(paramEntidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  /**
   * Obtiene una copia de este objeto.
   *
   * @return la copia de este objeto.
   */
  public TipoDeOrdenDeTallerDAO clonar() {

    // Copies the base attributes and the fields of this class. It does not copy the id, nor the
    // creating and last-modifying users that clonarDAO also copies.
    TipoDeOrdenDeTallerDAO resultado = new TipoDeOrdenDeTallerDAO();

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
    resultado.setMantenimiento(getMantenimiento());
    resultado.setReparacion(getReparacion());
    resultado.setColorRGB(getColorRGB());

    return resultado;
  }

  /**
   * Obtiene un DAO a partir de este objeto transitorio.
   *
   * @return el DAO a partir de este objeto transitorio.
   */
  public TipoDeOrdenDeTallerDAO clonarDAO() {

    // Differs from clonar only in also copying the creating and last-modifying users; the id is
    // still not copied.
    TipoDeOrdenDeTallerDAO resultado = new TipoDeOrdenDeTallerDAO();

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
    resultado.setMantenimiento(getMantenimiento());
    resultado.setReparacion(getReparacion());
    resultado.setColorRGB(getColorRGB());

    return resultado;
  }

  /**
   * Obtiene el nombre como un objeto legible.
   *
   * @return el nombre como un objeto legible.
   */
  @Transient
  @Override
  public String toString() {

    // Returns null when no name is set.
    return nombre;
  }

  /**
   * Obtiene el nombre inicializado o creado.
   *
   * @return el nombre inicializado o creado.
   */
  @Transient
  public String getNombreInicializadoOCreado() {

    if (nombre == null) {

      // The empty string stored here still makes tieneNombre() return false.
      nombre = "";
    }

    return getNombre();
  }

  /**
   * Obtiene el color del RGB inicializado o creado.
   *
   * @return el color del RGB inicializado o creado.
   */
  @Transient
  public String getColorRGBInicializadoOCreado() {

    if (colorRGB == null) {

      // The empty string stored here still makes tieneColorRGB() return false.
      colorRGB = "";
    }

    return getColorRGB();
  }

  // The name is required and unique at database level, so two types cannot share a name.
  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
  public String getNombre() {
    return this.nombre;
  }

  // The database default of false mirrors the field initializer, so rows inserted without a value
  // for this column read as not maintenance.
  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
  public Boolean getMantenimiento() {
    return this.mantenimiento;
  }

  // Same rule as mantenimiento: the column is required, and the database default matches the
  // initial false.
  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
  public Boolean getReparacion() {
    return this.reparacion;
  }

  // This is the only optional column of the class; null and empty are both treated as absent by
  // tieneColorRGB.
  @Column(columnDefinition = "character varying(255)")
  public String getColorRGB() {
    return this.colorRGB;
  }

  // Overridden only to attach the mapping: the list loads lazily, and every persistence operation
  // on this type cascades to its configurations.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public void setMantenimiento(Boolean mantenimiento) {
    this.mantenimiento = mantenimiento;
  }

  public void setReparacion(Boolean reparacion) {
    this.reparacion = reparacion;
  }

  public void setColorRGB(String colorRGB) {
    this.colorRGB = colorRGB;
  }

}
