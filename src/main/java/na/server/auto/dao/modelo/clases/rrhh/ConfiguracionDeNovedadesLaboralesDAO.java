/*
 * Holds two lazily loaded lists of TipoDeNovedadLaboralDAO, the additional ones and the
 * presentismo ones, for a configuration entity kept in its own joined table. Both lists start
 * null. The Inicializado getters turn null into an empty list, pass it through
 * InicializarEntidadDAO and store what comes back, and the tiene methods read through those
 * getters. copiarA gives a copy its own lists, with every element duplicated, whereas clonar and
 * clonarDAO copy only inherited scalar fields and leave the lists out. toString is a fixed label,
 * so comparisons between configurations use the same text.
 */
package na.server.auto.dao.modelo.clases.rrhh;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "configuraciondenovedadeslaborales", indexes = { @Index(columnList = "bajalogica_long", name = "indice_9679"), @Index(columnList = "bajalogica", name = "indice_9680"),
  @Index(columnList = "altalogica_long", name = "indice_9681"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_9682"),
  @Index(columnList = "iduniversal", name = "indice_9683"), @Index(columnList = "id", name = "indice_9685"), @Index(columnList = "iddeservidor", name = "indice_9686"),
  @Index(columnList = "id, iddeservidor", name = "indice_9687") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeNovedadesLaboralesDAO extends EntidadPersistenteDAO { // NOSONAR

  // Null means not yet set, or cleared; copiarA skips a null list, and
  // getTiposDeNovedadesAdicionalesInicializado swaps it for an empty one.
  private List<TipoDeNovedadLaboralDAO> tiposDeNovedadesAdicionales = null;

  private List<TipoDeNovedadLaboralDAO> tiposDeNovedadesDePresentismo = null;

  public ConfiguracionDeNovedadesLaboralesDAO() {
    super();
  }

  public ConfiguracionDeNovedadesLaboralesDAO(IDCompuestoDAO iDCompuesto) {
    super(iDCompuesto);
  }

  public ConfiguracionDeNovedadesLaboralesDAO(Long id) {
    super(id);
  }

  @Override
  public boolean estaPersistidoEnCascada() { // NOSONAR
    if (!super.estaPersistidoEnCascada()) { // NOSONAR
      return false;
    }
    return true;
  }

  // Because it reads through the Inicializado getter, this check also leaves the field non-null.
  public boolean tieneTiposDeNovedadesAdicionales() {
    return !getTiposDeNovedadesAdicionalesInicializado().isEmpty();
  }

  // Matches by id through igualPorId called on entidadABuscar. A null argument therefore throws
  // once the list has an element, while an empty list gives false without using the argument.
  public boolean tieneEnTiposDeNovedadesAdicionales(TipoDeNovedadLaboralDAO entidadABuscar) {
    for (TipoDeNovedadLaboralDAO entidadActual : getTiposDeNovedadesAdicionalesInicializado()) {
      if (entidadABuscar.igualPorId(entidadActual)) {
        return true;
      }
    }
    return false;
  }

  // Same rule as tieneTiposDeNovedadesAdicionales: the check leaves the presentismo field
  // non-null.
  public boolean tieneTiposDeNovedadesDePresentismo() {
    return !getTiposDeNovedadesDePresentismoInicializado().isEmpty();
  }

  // Same id matching as tieneEnTiposDeNovedadesAdicionales, with the same need for a non-null
  // argument when the list has elements.
  public boolean tieneEnTiposDeNovedadesDePresentismo(TipoDeNovedadLaboralDAO entidadABuscar) {
    for (TipoDeNovedadLaboralDAO entidadActual : getTiposDeNovedadesDePresentismoInicializado()) {
      if (entidadABuscar.igualPorId(entidadActual)) {
        return true;
      }
    }
    return false;
  }

  // toString never varies, so two instances of this class compare on identical text; against
  // another object, the fixed label is compared with that object's accent-stripped text, and a
  // null obj gives 1.
  @Override
  public int compareTo(Object obj) {
    if (obj != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }
    return 1;
  }

  // Fills a new empty instance through copiarA; the no-argument overload comes here with COMPLETA.
  @Override
  public ConfiguracionDeNovedadesLaboralesDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
    ConfiguracionDeNovedadesLaboralesDAO resultado = new ConfiguracionDeNovedadesLaboralesDAO();
    copiarA(resultado, ModalidadDeCopia.COMPLETA);
    return resultado;
  }

  @Override
  public ConfiguracionDeNovedadesLaboralesDAO duplicar() {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  // The copy receives its own lists of types, each type duplicated with the same mode.
  public void copiarA(ConfiguracionDeNovedadesLaboralesDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    super.copiarA(entidadDuplicada, modalidadDeCopia); // NOSONAR
    // A null list is skipped, so the target keeps whatever list it already had; an empty list
    // yields a new empty list.
    if (getTiposDeNovedadesAdicionales() != null) {
      List<TipoDeNovedadLaboralDAO> tiposDeNovedadesAdicionales = new ArrayList<TipoDeNovedadLaboralDAO>();
      for (TipoDeNovedadLaboralDAO elemento : getTiposDeNovedadesAdicionales()) {
        tiposDeNovedadesAdicionales.add(elemento.duplicar(modalidadDeCopia));
      }
      entidadDuplicada.setTiposDeNovedadesAdicionales(tiposDeNovedadesAdicionales);
    }
    if (getTiposDeNovedadesDePresentismo() != null) {
      List<TipoDeNovedadLaboralDAO> tiposDeNovedadesDePresentismo = new ArrayList<TipoDeNovedadLaboralDAO>();
      for (TipoDeNovedadLaboralDAO elemento : getTiposDeNovedadesDePresentismo()) {
        tiposDeNovedadesDePresentismo.add(elemento.duplicar(modalidadDeCopia));
      }
      entidadDuplicada.setTiposDeNovedadesDePresentismo(tiposDeNovedadesDePresentismo);
    }
  }

  public void copiarA(ConfiguracionDeNovedadesLaboralesDAO entidadDuplicada) {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  // The lists are not copied, so the clone's lists start null. Only the listed inherited fields
  // carry over, without the creation and last-modification users.
  public ConfiguracionDeNovedadesLaboralesDAO clonar() {
    ConfiguracionDeNovedadesLaboralesDAO resultado = new ConfiguracionDeNovedadesLaboralesDAO();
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
    return resultado;
  }

  // Same as clonar, plus the creation and last-modification users; the lists are still not copied.
  public ConfiguracionDeNovedadesLaboralesDAO clonarDAO() {
    ConfiguracionDeNovedadesLaboralesDAO resultado = new ConfiguracionDeNovedadesLaboralesDAO();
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
    return resultado;
  }

  // A fixed label rather than per-instance data, so every configuration prints and sorts by the
  // same text.
  @Override
  @Transient
  public String toString() {
    return "Configuracion de Novedades Laborales";
  }

  // Drops the reference instead of emptying the list, so the list object keeps its elements for
  // anyone still holding it, and the next Inicializado call starts from a new empty list.
  public void limpiarTiposDeNovedadesAdicionales() {
    tiposDeNovedadesAdicionales = null;
  }

  public void limpiarTiposDeNovedadesDePresentismo() {
    tiposDeNovedadesDePresentismo = null;
  }

  // The null check must come first so that InicializarEntidadDAO receives a list; its return value
  // is stored back in the field, so later reads see exactly what that call returned.
  @Transient
  public List<TipoDeNovedadLaboralDAO> getTiposDeNovedadesAdicionalesInicializado() {
    if (tiposDeNovedadesAdicionales == null) {
      tiposDeNovedadesAdicionales = new ArrayList<TipoDeNovedadLaboralDAO>(); // NOSONAR
    }
    tiposDeNovedadesAdicionales = InicializarEntidadDAO.inicializarTipoDeNovedadLaboralDAO(getTiposDeNovedadesAdicionales());
    return tiposDeNovedadesAdicionales;
  }

  // Same steps as the additional-types version, applied to the presentismo list.
  @Transient
  public List<TipoDeNovedadLaboralDAO> getTiposDeNovedadesDePresentismoInicializado() {
    if (tiposDeNovedadesDePresentismo == null) {
      tiposDeNovedadesDePresentismo = new ArrayList<TipoDeNovedadLaboralDAO>(); // NOSONAR
    }
    tiposDeNovedadesDePresentismo = InicializarEntidadDAO.inicializarTipoDeNovedadLaboralDAO(getTiposDeNovedadesDePresentismo());
    return tiposDeNovedadesDePresentismo;
  }

  // Lazy and with no cascade, so saving or removing this configuration does not persist or remove
  // the types themselves.
  @OneToMany(fetch = FetchType.LAZY)
  public List<TipoDeNovedadLaboralDAO> getTiposDeNovedadesAdicionales() {
    return tiposDeNovedadesAdicionales;
  }

  @OneToMany(fetch = FetchType.LAZY)
  public List<TipoDeNovedadLaboralDAO> getTiposDeNovedadesDePresentismo() {
    return tiposDeNovedadesDePresentismo;
  }

  // Overridden to attach the mapping for this entity: the list loads lazily, and every operation,
  // removal included, cascades to the linked configurations.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() { // NOSONAR
    return super.getConfiguracionesDeCuentasContables(); // NOSONAR
  }

  // Stores the caller's list itself, not a copy, so later changes to that list show up here.
  public void setTiposDeNovedadesAdicionales(List<TipoDeNovedadLaboralDAO> tiposDeNovedadesAdicionales) {
    this.tiposDeNovedadesAdicionales = tiposDeNovedadesAdicionales;
  }

  public void setTiposDeNovedadesDePresentismo(List<TipoDeNovedadLaboralDAO> tiposDeNovedadesDePresentismo) {
    this.tiposDeNovedadesDePresentismo = tiposDeNovedadesDePresentismo; // NOSONAR
  }

}
