/*
 * Holds one delivery setup as a JPA entity with its own table and joined inheritance. It links two
 * optional persons: the one who delivers and the one who receives. Both links are lazy many-to-one
 * associations read through getters, so code that needs their data should use the ...Inicializado
 * getters. Those getters pass the current reference to InicializarEntidadDAO and keep what comes
 * back. Copying works at three depths: copiarA and duplicar duplicate the linked persons,
 * clonarDAO copies base fields plus the same person references, and clonar copies base fields
 * only.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Se utiliza para configurar la entrega de un elemento de venta, indicando el
 * repartidor que la realiza y el cliente que la recibe.
 */
@Entity
@Table(name = "configuraciondeentregadeelementodeventa", indexes = { @Index(columnList = "bajalogica_long", name = "indice_11171"), @Index(columnList = "bajalogica", name = "indice_11172"), @Index(columnList = "altalogica_long", name = "indice_11173"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_11174"), @Index(columnList = "iduniversal", name = "indice_11175"), @Index(columnList = "id", name = "indice_11177"), @Index(columnList = "iddeservidor", name = "indice_11178"), @Index(columnList = "id, iddeservidor", name = "indice_11179") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeEntregaDeElementoDeVentaDAO extends EntidadPersistenteDAO {

  // Backing field for the delivering person. Null means none is assigned; tieneRepartidor reports
  // this and copiarA uses it to skip duplication.
  private PersonaDAO repartidor = null;
  // Backing field for the receiving person, where null has the same meaning as for repartidor.
  private PersonaDAO cliente = null;

  // ################### Constructores
  public ConfiguracionDeEntregaDeElementoDeVentaDAO() {
  }

  // Builds the entity around a composite identifier, which is handed to the parent class.
  public ConfiguracionDeEntregaDeElementoDeVentaDAO(final IDCompuestoDAO iDCompuesto) {
    super(iDCompuesto);
  }

  public ConfiguracionDeEntregaDeElementoDeVentaDAO(final Long id) {
    super(id);
  }

  @Override
  public boolean estaPersistidoEnCascada() {
    // Delegates entirely to the parent check, and the two person links are not examined here. The
    // result therefore matches the parent's in every case.
    if(!super.estaPersistidoEnCascada()) {
      return false;
    }
    return true;
  }

  // ################### booleanos de composicion
  public boolean tieneRepartidor() {
    return repartidor != null;
  }

  public boolean tieneCliente() {
    return cliente != null;
  }

  // ################### Metodos heredados
  @Override
  public int compareTo(Object obj) {
    // Starts at 1, so a null argument sorts this entity after it instead of throwing.
    int nResultado = 1;

    if(obj != null){
      // Orders by the inherited toString text with accents stripped from both sides. Two entities
      // whose texts differ only in accents therefore compare as 0.
      nResultado = CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }

    return nResultado;
  }

  // ################### Duplicacion
  @Override
  public ConfiguracionDeEntregaDeElementoDeVentaDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
    // Builds an empty instance and fills it through copiarA, which copies parent fields and then
    // duplicates each present person.
    ConfiguracionDeEntregaDeElementoDeVentaDAO resultado = new ConfiguracionDeEntregaDeElementoDeVentaDAO();
    copiarA(resultado, ModalidadDeCopia.COMPLETA);
    return resultado;
  }

  @Override
  public ConfiguracionDeEntregaDeElementoDeVentaDAO duplicar() {
    // The no-argument form asks for a complete copy.
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(final ConfiguracionDeEntregaDeElementoDeVentaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
    // Parent fields are copied first, before the two own links are handled.
    super.copiarA(entidadDuplicada, modalidadDeCopia);
    // Only present links are duplicated. An absent one leaves the target's field as it was, which
    // for a fresh instance is null.
    if(tieneRepartidor()) {
      // Reading through the initializing getter also replaces this entity's own field with the
      // initialized instance. The copy then receives the person's own duplicar result, not the
      // same reference.
      entidadDuplicada.setRepartidor(getRepartidorInicializado().duplicar(modalidadDeCopia));
    }
    if(tieneCliente()) {
      entidadDuplicada.setCliente(getClienteInicializado().duplicar(modalidadDeCopia));
    }
  }

  public void copiarA(final ConfiguracionDeEntregaDeElementoDeVentaDAO entidadDuplicada) {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  // ################### Otros metodos
  public ConfiguracionDeEntregaDeElementoDeVentaDAO clonar() {
    // Copies only base bookkeeping fields. It carries neither the creation and last-modification
    // users nor the repartidor and cliente links, so both links are null in the result.
    ConfiguracionDeEntregaDeElementoDeVentaDAO resultado = new ConfiguracionDeEntregaDeElementoDeVentaDAO();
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
    return resultado;
  }

  // Unlike clonar, this also copies the creation and last-modification users and both person
  // links.
  public ConfiguracionDeEntregaDeElementoDeVentaDAO clonarDAO() {
    ConfiguracionDeEntregaDeElementoDeVentaDAO resultado = new ConfiguracionDeEntregaDeElementoDeVentaDAO();
    // Copio las propiedades esenciales.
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

    // Copio las propiedades propias.
    resultado.setRepartidor(this.getRepartidor());
    // Both links are assigned as the same references, not duplicated. A change made to a linked
    // person through the clone is therefore visible through the original too.
    resultado.setCliente(this.getCliente());
    return resultado;
  }

  // ################### Getters y setters de las propiedades propias

  @Transient
  public PersonaDAO getRepartidorInicializado() {
    // Passes the current reference to InicializarEntidadDAO and stores whatever it returns in the
    // field, so later getRepartidor calls see that same instance.
    repartidor = InicializarEntidadDAO.inicializarPersonaDAO(getRepartidor());
    return repartidor;
  }

  @Transient
  public PersonaDAO getRepartidorInicializadoOCreado() {
    // A missing link is first replaced by an empty PersonaDAO. The initializer then never receives
    // null from this path, and the entity keeps the new person afterwards.
    if(repartidor == null){
      repartidor = new PersonaDAO();
    }
    return getRepartidorInicializado();
  }

  @Transient
  public PersonaDAO getClienteInicializado() {
    // Follows the same pattern as getRepartidorInicializado, applied to the cliente field.
    cliente = InicializarEntidadDAO.inicializarPersonaDAO(getCliente());
    return cliente;
  }

  @Transient
  public PersonaDAO getClienteInicializadoOCreado() {
    // Applies the same creation rule as for repartidor: an absent cliente becomes a new empty
    // PersonaDAO stored on this entity.
    if(cliente == null){
      cliente = new PersonaDAO();
    }
    return getClienteInicializado();
  }

  // Mapping annotations sit on getters, so JPA reads and writes this link through getRepartidor
  // and setRepartidor. With lazy fetching the value returned may be a proxy until it is
  // initialized.
  @ManyToOne(fetch = FetchType.LAZY)
  public PersonaDAO getRepartidor() {
    return repartidor;
  }

  @ManyToOne(fetch = FetchType.LAZY)
  public PersonaDAO getCliente() {
    return cliente;
  }

  // Re-declares the inherited list to map it here as many-to-many with every cascade type.
  // Persisting, merging or removing this entity therefore applies to its account configurations as
  // well.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }

  // Plain assignment with no checks; passing null clears the link.
  public void setRepartidor(final PersonaDAO repartidor) {
    this.repartidor = repartidor;
  }

  public void setCliente(final PersonaDAO cliente) {
    this.cliente = cliente;
  }
}
