/*
 * Records a goods dispatch as a JPA entity with joined inheritance, linking an optional
 * TransportistaDAO and an optional receiving person. Both links are lazy many-to-one associations.
 * The ...Inicializado getters run them through InicializarEntidadDAO and keep the returned
 * instance in the field. The toString text names both parties and sets compareTo's ordering.
 * duplicar and copiarA copy deeply by duplicating each present link, clonarDAO shares the links,
 * and clonar leaves them out.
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
import na.server.auto.dao.modelo.clases.productos.netPack.TransportistaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Se utiliza para registrar cada despacho de mercaderia que se envia a un
 * cliente, junto con el transportista encargado de realizar la entrega.
 */
@Entity
@Table(name = "despachodemercaderia", indexes = { @Index(columnList = "bajalogica_long", name = "indice_11184"), @Index(columnList = "bajalogica", name = "indice_11185"), @Index(columnList = "altalogica_long", name = "indice_11186"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_11187"), @Index(columnList = "iduniversal", name = "indice_11188"), @Index(columnList = "id", name = "indice_11190"), @Index(columnList = "iddeservidor", name = "indice_11191"), @Index(columnList = "id, iddeservidor", name = "indice_11192") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DespachoDeMercaderiaDAO extends EntidadPersistenteDAO {

  // Backing field for the transporter. Null means none is assigned, which tieneTransportista
  // reports and copiarA uses to skip duplication.
  private TransportistaDAO transportista = null;
  // Backing field for the receiving person, where null has the same meaning as for transportista.
  private PersonaDAO cliente = null;

  // ################### Constructores
  public DespachoDeMercaderiaDAO() {
  }

  // Builds the entity around a composite identifier, which is handed to the parent class.
  public DespachoDeMercaderiaDAO(final IDCompuestoDAO iDCompuesto) {
    super(iDCompuesto);
  }

  public DespachoDeMercaderiaDAO(final Long id) {
    super(id);
  }

  @Override
  public boolean estaPersistidoEnCascada() {
    // Delegates entirely to the parent check, and neither link is examined here.
    if(!super.estaPersistidoEnCascada()) {
      return false;
    }
    return true;
  }

  // ################### booleanos de composicion
  public boolean tieneTransportista() {
    return transportista != null;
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
      // Compares the accent-stripped toString texts. For example, two dispatches with the same
      // transporter sort by the client part of "Despacho de Mercaderia para X realizado por Y", so
      // all dispatches for one client group together only if the transporter texts also match.
      nResultado = CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }

    return nResultado;
  }

  // ################### Duplicacion
  @Override
  public DespachoDeMercaderiaDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
    DespachoDeMercaderiaDAO resultado = new DespachoDeMercaderiaDAO();
    // The requested copy mode is passed on to copiarA, which hands it to each linked entity's
    // duplicar.
    copiarA(resultado, modalidadDeCopia);
    return resultado;
  }

  @Override
  public DespachoDeMercaderiaDAO duplicar() {
    // The no-argument form asks for a complete copy.
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(final DespachoDeMercaderiaDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
    // Parent fields are copied first, before the two own links are handled.
    super.copiarA(entidadDuplicada, modalidadDeCopia);
    // Only present links are duplicated; for a fresh target an absent one stays null.
    if(tieneTransportista()) {
      // The initializing getter also swaps this entity's field for the initialized instance before
      // its duplicar is called with the same mode.
      entidadDuplicada.setTransportista(getTransportistaInicializado().duplicar(modalidadDeCopia));
    }
    if(tieneCliente()) {
      entidadDuplicada.setCliente(getClienteInicializado().duplicar(modalidadDeCopia));
    }
  }

  public void copiarA(final DespachoDeMercaderiaDAO entidadDuplicada) {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  // ################### Otros metodos
  public DespachoDeMercaderiaDAO clonar() {
    // Copies base bookkeeping fields only. It carries neither the creation and modification users
    // nor the transporter and client, so both links are null in the result.
    DespachoDeMercaderiaDAO resultado = new DespachoDeMercaderiaDAO();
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

  // Unlike clonar, this also copies the users and both links.
  public DespachoDeMercaderiaDAO clonarDAO() {
    DespachoDeMercaderiaDAO resultado = new DespachoDeMercaderiaDAO();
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
    resultado.setTransportista(this.getTransportista());
    // Both links are copied as the same references, so the clone and the original point at one
    // transporter and one client.
    resultado.setCliente(this.getCliente());
    return resultado;
  }

  @Override
  @Transient
  public String toString() {
    // String.valueOf turns an absent link into the text "null". With neither link set, the result
    // is "Despacho de Mercaderia para null realizado por null". The method reads the fields
    // directly, so it does not initialize the lazy links.
    return "Despacho de Mercaderia para " + String.valueOf(cliente) + " realizado por " + String.valueOf(transportista);
  }

  // ################### Getters y setters de las propiedades propias
  @Transient
  public TransportistaDAO getTransportistaInicializado() {
    // Passes the current reference to InicializarEntidadDAO and stores the returned instance, so
    // getTransportista then returns that same object.
    transportista = InicializarEntidadDAO.inicializarTransportistaDAO(getTransportista());
    return transportista;
  }

  @Transient
  public TransportistaDAO getTransportistaInicializadoOCreado() {
    // An absent transporter is first replaced by an empty TransportistaDAO that stays on this
    // entity. The initializer then never receives null from this path.
    if(transportista == null){
      transportista = new TransportistaDAO();
    }
    return getTransportistaInicializado();
  }

  @Transient
  public PersonaDAO getClienteInicializado() {
    // Follows the same pattern as getTransportistaInicializado, applied to cliente.
    cliente = InicializarEntidadDAO.inicializarPersonaDAO(getCliente());
    return cliente;
  }

  @Transient
  public PersonaDAO getClienteInicializadoOCreado() {
    // An absent client becomes a new empty PersonaDAO kept on this entity before initialization.
    if(cliente == null){
      cliente = new PersonaDAO();
    }
    return getClienteInicializado();
  }

  // JPA maps this link through the getter and setter pair. Because fetching is lazy, the value may
  // be a proxy until it is initialized.
  @ManyToOne(fetch = FetchType.LAZY)
  public TransportistaDAO getTransportista() {
    return transportista;
  }

  @ManyToOne(fetch = FetchType.LAZY)
  public PersonaDAO getCliente() {
    return cliente;
  }

  // Re-declares the inherited list to map it as many-to-many with every cascade type. Operations
  // on this entity therefore also apply to its account configurations.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }

  // Plain assignment with no checks; passing null clears the transporter.
  public void setTransportista(final TransportistaDAO transportista) {
    this.transportista = transportista;
  }

  // Plain assignment with no checks; passing null clears the client.
  public void setCliente(final PersonaDAO cliente) {
    this.cliente = cliente;
  }
}
