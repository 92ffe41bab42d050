/*
 * Maps a professional classification to its own table, joined to the inherited entity table, with
 * one name column that must be present and unique. The name drives toString, which compareTo
 * strips of accents before comparing, and it drives the substring and split helpers. Equality and
 * hashing depend on whether the instance is saved: two saved instances compare by id alone, while
 * unsaved ones also compare names and fold the name into the hash. Copies come from duplicar,
 * which goes through the inherited copiarA and then copies the name, or from clonar and clonarDAO,
 * which set a fixed list of inherited fields one by one.
 */
package na.server.auto.dao.modelo.clases.rrhh;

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
@Table(name = "clasificacionprofesional", indexes = { @Index(columnList = "bajalogica_long", name = "indice_9624"), @Index(columnList = "bajalogica", name = "indice_9625"),
  @Index(columnList = "altalogica_long", name = "indice_9626"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_9627"),
  @Index(columnList = "iduniversal", name = "indice_9628"), @Index(columnList = "id", name = "indice_9630"), @Index(columnList = "iddeservidor", name = "indice_9631"),
  @Index(columnList = "id, iddeservidor", name = "indice_9632") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ClasificacionProfesionalDAO extends EntidadPersistenteDAO { // NOSONAR

  // Starts null; the mapping comes from the annotations on getNombre(), and tieneNombre treats
  // null and an empty string alike as no name.
  private String nombre = null;

  public ClasificacionProfesionalDAO() {
    super();
  }

  public ClasificacionProfesionalDAO(String nombre) {
    super();
    this.nombre = nombre;
  }

  public ClasificacionProfesionalDAO(IDCompuestoDAO iDCompuesto) {
    super(iDCompuesto);
  }

  public ClasificacionProfesionalDAO(Long id) {
    super(id);
  }

  // Returns the inherited result unchanged; this class adds no check of its own.
  @Override
  public boolean estaPersistidoEnCascada() { // NOSONAR
    if (!super.estaPersistidoEnCascada()) { // NOSONAR
      return false;
    }
    return true;
  }

  public boolean tieneNombre() {
    return nombre != null && !nombre.isEmpty();
  }

  // separador is a regular expression, as String.split takes it: "Jefe-Turno" with "-" gives
  // ["Jefe", "Turno"], while a dot must be escaped. Trailing empty pieces are dropped, and a null
  // or empty name gives an empty array.
  @Transient
  public String[] getNombre(String separador) {
    if (tieneNombre()) {
      return nombre.split(separador);
    }
    return new String[0];
  }

  // A longer name is cut to longitud characters: "Oficial" with longitud 5 gives "Ofici". A
  // null name, or one not longer than longitud, is returned unchanged. longitud must not be negative
  // whenever the name is longer, or substring throws.
  public String getNombre(int longitud) {
    if (tieneNombre() && getNombre().length() > longitud) {
      return nombre.substring(0, longitud);
    }
    return getNombre();
  }

  // Three cases on the name "Oficial" (7 characters): (2, 4) gives "ic"; (2, 9) has its end past
  // the length, so the tail from 2, "icial", is returned; (7, 9) starts at the end and gives "". A
  // null name also gives "", unlike getNombre(int), which returns null.
  public String getNombre(int posicionInicial, int posicionFinal) {
    if (tieneNombre() && getNombre().length() > posicionFinal) {
      return nombre.substring(posicionInicial, posicionFinal);
    }
    if (tieneNombre() && getNombre().length() > posicionInicial) {
      return nombre.substring(posicionInicial);
    }
    return "";
  }

  // Orders by the accent-stripped toString of both sides, so obj may be of any type; a null obj
  // sorts before this one, because 1 is returned.
  @Override
  public int compareTo(Object obj) {
    if (obj != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }
    return 1;
  }

  // A saved instance uses only the inherited hash, so renaming it leaves the hash unchanged; an
  // unsaved one computes 31 * inherited hash + name hash, with 0 for a null name.
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    if (estaPersistido()) return result;
    result = prime * result + (nombre == null ? 0 : nombre.hashCode()); // NOSONAR
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) { // NOSONAR
      return true;
    }
    if (obj == null) { // NOSONAR
      return false;
    }
    if (!equalsPorClass(obj)) {
      return false;
    }
    ClasificacionProfesionalDAO other = (ClasificacionProfesionalDAO) obj; // NOSONAR

    // When both sides are saved, ids alone decide and names are ignored; if only one is saved, the
    // inherited comparison and the name check below apply.
    if (estaPersistido() && other.estaPersistido()) {
      return igualPorId(other);
    }

    if (!super.equals(obj)) { // NOSONAR
      return false;
    }
    // Two null names match; a null name never matches a non-null one.
    if (nombre == null) { // NOSONAR
      if (other.nombre != null) { // NOSONAR
        return false;
      }
    } else if (!nombre.equals(other.nombre)) { // NOSONAR
      return false;
    }
    return true;
  }

  // Builds an empty instance and fills it through copiarA; the no-argument overload below comes
  // here with COMPLETA.
  @Override
  public ClasificacionProfesionalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
    ClasificacionProfesionalDAO resultado = new ClasificacionProfesionalDAO();
    copiarA(resultado, ModalidadDeCopia.COMPLETA);
    return resultado;
  }

  @Override
  public ClasificacionProfesionalDAO duplicar() {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  // Inherited state is copied first, then the name; the same String is shared, since strings
  // cannot change.
  public void copiarA(ClasificacionProfesionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    super.copiarA(entidadDuplicada, modalidadDeCopia); // NOSONAR
    entidadDuplicada.setNombre(getNombre());
  }

  public void copiarA(ClasificacionProfesionalDAO entidadDuplicada) {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  // Sets each listed inherited field one by one instead of going through copiarA; unlike
  // clonarDAO, it does not copy the creation and last-modification users.
  public ClasificacionProfesionalDAO clonar() {
    ClasificacionProfesionalDAO resultado = new ClasificacionProfesionalDAO();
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

  public ClasificacionProfesionalDAO clonarDAO() {
    ClasificacionProfesionalDAO resultado = new ClasificacionProfesionalDAO();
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

  // Returns the raw name, null included, so compareTo and any display of this entity see exactly
  // the stored value.
  @Override
  @Transient
  public String toString() {
    return nombre;
  }

  // Side effect: a null name is replaced by "" in the field itself, so tieneNombre still gives
  // false afterwards but getNombre no longer returns null.
  @Transient
  public String getNombreInicializadoOCreado() {
    if (nombre == null) {
      nombre = ""; // NOSONAR
    }
    return getNombre();
  }

  // The column definition forbids nulls and duplicate names in the database, in addition to the
  // @NotNull check on the property.
  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
  public String getNombre() {
    return nombre;
  }

  // Overridden to attach the mapping for this entity: the list loads lazily, and every operation,
  // removal included, cascades to the linked configurations.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() { // NOSONAR
    return super.getConfiguracionesDeCuentasContables(); // NOSONAR
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

}
