/*
 * JPA entity for the "ubicacion" table, joined to its base entity's table, that adds two optional
 * text columns, departamento and conexion, to the inherited persistent fields. For each column it
 * has a presence check that treats null and empty alike, a regex split, and truncating or
 * substring readers that fall back instead of throwing. Copies are made either through copiarA,
 * which lets the base class copy its own fields by ModalidadDeCopia, or through the two clone
 * methods, which set a fixed list of base fields by hand. Instances are ordered by their
 * accent-stripped toString text.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.impresoras;

import java.util.List;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "ubicacion", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6980"), @Index(columnList = "bajalogica", name = "indice_6981"), @Index(columnList = "altalogica_long", name = "indice_6982"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6983"), @Index(columnList = "iduniversal", name = "indice_6984"), @Index(columnList = "id", name = "indice_6986"), @Index(columnList = "iddeservidor", name = "indice_6987"), @Index(columnList = "id, iddeservidor", name = "indice_6988") })
@Inheritance(strategy = InheritanceType.JOINED)
public class UbicacionDAO extends EntidadPersistenteDAO {

  // ####### Atributos y variables de DAO #######

  private String departamento = null;
  // Both columns start as null, and no setter or getter enforces the 255-character column limit.
  private String conexion = null;

  // ####### Constructores de DAO #######

  public UbicacionDAO() {
    super();
  }

  public UbicacionDAO(IDCompuestoDAO idCompuesto) {
    super(idCompuesto);
  }

  public UbicacionDAO(Long id) {
    super(id);
  }

  @Override
  public boolean estaPersistidoEnCascada() {
    // Adds no cascade condition of its own, so the result always equals the base class's answer.
    if (!super.estaPersistidoEnCascada()) {
      return false;
    }
    return true;
  }

  // ####### TIENE de DAO #######

  public boolean tieneDepartamento() {
    return departamento != null && !departamento.isEmpty();
  }

  @Transient
  public String[] getDepartamento(String valor) {
    // The argument is a regular expression, as in String.split, e.g. "A;B" with ";" gives
    // ["A","B"]; with no value the result is an empty array, not [""].
    return tieneDepartamento() ? departamento.split(valor) : new String[0];
  }

  public String getDepartamento(int caracteres) {
    if (tieneDepartamento() && getDepartamento().length() > caracteres) {
      // Values longer than caracteres come back as their first caracteres characters, e.g.
      // "Almacen" with 5 gives "Almac". Values not longer than caracteres, null included, come back
      // as stored.
      return departamento.substring(0, caracteres);
    } else {
      return getDepartamento();
    }
  }

  public String getDepartamento(int desde, int hasta) {
    // With "Almacen" (length 7): (2,5) gives "mac"; (2,10) falls to the second branch and gives
    // "macen"; (9,10) gives "". A null or empty value always gives "", never null.
    if (tieneDepartamento() && getDepartamento().length() > hasta) {
      return departamento.substring(desde, hasta);
    } else if (tieneDepartamento() && getDepartamento().length() > desde) {
      return departamento.substring(desde);
    } else {
      return "";
    }
  }

  public boolean tieneConexion() {
    return conexion != null && !conexion.isEmpty();
  }

  @Transient
  public String[] getConexion(String valor) {
    return tieneConexion() ? conexion.split(valor) : new String[0];
  }

  public String getConexion(int caracteres) {
    // Same rule as for departamento: null passes through as null, and only values longer than
    // caracteres are cut.
    if (tieneConexion() && getConexion().length() > caracteres) {
      return conexion.substring(0, caracteres);
    } else {
      return getConexion();
    }
  }

  public String getConexion(int desde, int hasta) {
    // Same branches as the departamento version: "" for null, empty or too-short values, and the
    // tail from desde when hasta is past the end.
    if (tieneConexion() && getConexion().length() > hasta) {
      return conexion.substring(desde, hasta);
    } else if (tieneConexion() && getConexion().length() > desde) {
      return conexion.substring(desde);
    } else {
      return "";
    }
  }

  @Override
  public int compareTo(Object o) {
    // Both sides are compared by toString with accents removed, so an accented and an unaccented
    // spelling of the same text compare as equal; a null argument sorts after this one.
    if (o != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar((o.toString())));
    }
    return 1;
  }

  // ####### Métodos de DAO #######

  @Override
  public UbicacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
    UbicacionDAO duplicada = new UbicacionDAO();
    // The new instance starts blank, and copiarA fills in the base fields by mode plus both
    // columns.
    copiarA(duplicada, modalidadDeCopia);
    return duplicada;
  }

  @Override
  public UbicacionDAO duplicar() {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(UbicacionDAO duplicada, ModalidadDeCopia modalidadDeCopia) {
    // The base class copies its fields first, according to the mode; departamento and conexion are
    // then copied whatever the mode.
    super.copiarA(duplicada, modalidadDeCopia);
    duplicada.setDepartamento(getDepartamento());
    duplicada.setConexion(getConexion());
  }

  public void copiarA(UbicacionDAO duplicada) {
    copiarA(duplicada, ModalidadDeCopia.COMPLETA);
  }

  public UbicacionDAO clonar() {
    // Sets only the listed base fields plus both columns; identifiers and accounting
    // configurations stay as the no-argument constructor leaves them.
    UbicacionDAO clon = new UbicacionDAO();
    clon.setVersion(getVersion());
    clon.setBajaLogica(getBajaLogica());
    clon.setAltaLogica(getAltaLogica());
    clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
    clon.setIdUniversal(getIdUniversal());
    clon.setClasePersistida(getClasePersistida());
    clon.setIdDeMigracion(getIdDeMigracion());
    clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
    clon.setUsoInterno(getUsoInterno());
    clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
    clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
    clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
    clon.setOrdinal(getOrdinal());
    clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
    clon.setDepartamento(getDepartamento());
    clon.setConexion(getConexion());
    return clon;
  }

  public UbicacionDAO clonarDAO() {
    // Same as clonar, but it also carries over the creating and last-modifying users.
    UbicacionDAO clon = new UbicacionDAO();
    clon.setVersion(getVersion());
    clon.setBajaLogica(getBajaLogica());
    clon.setAltaLogica(getAltaLogica());
    clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
    clon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
    clon.setUsuarioDeCreacion(getUsuarioDeCreacion());
    clon.setIdUniversal(getIdUniversal());
    clon.setClasePersistida(getClasePersistida());
    clon.setIdDeMigracion(getIdDeMigracion());
    clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
    clon.setUsoInterno(getUsoInterno());
    clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
    clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
    clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
    clon.setOrdinal(getOrdinal());
    clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
    clon.setDepartamento(getDepartamento());
    clon.setConexion(getConexion());
    return clon;
  }

  // ####### Getters y Setters de DAO #######

  @Transient
  public String getDepartamentoInicializadoOCreado() {
    // The field itself is changed, so after this call getDepartamento returns "" instead of null,
    // while tieneDepartamento still returns false.
    if (departamento == null) {
      departamento = "";
    }
    return getDepartamento();
  }

  @Transient
  public String getConexionInicializadoOCreado() {
    // As with departamento, this writes "" into the field itself, so getConexion no longer returns
    // null afterwards.
    if (conexion == null) {
      conexion = "";
    }
    return getConexion();
  }

  // The column mapping sits on the getter, and the overloaded getters that take parameters are not
  // mapped.
  @Column(columnDefinition = "character varying(255)")
  public String getDepartamento() {
    return departamento;
  }

  @Column(columnDefinition = "character varying(255)")
  public String getConexion() {
    return conexion;
  }

  // Overridden only to declare the inherited list as a lazy many-to-many with every cascade for
  // this entity; the list itself comes from the base class.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = (CascadeType.ALL))
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }

  public void setDepartamento(String departamento) {
    this.departamento = departamento;
  }

  public void setConexion(String conexion) {
    this.conexion = conexion;
  }
}
