package na.server.auto.dao.modelo.clases.documentacion;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netPack.TransportistaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance: only the columns declared here live in this table, and inherited fields are
 * joined from the parent tables by id.
 */
@Entity
@Table(name="datosdeentregaoretiropordefecto", indexes={@Index(name="indice_2964", columnList="transportista_id"),@Index(name="indice_2965", columnList="id"),@Index(name="indice_2966", columnList="iddeservidor"),@Index(name="indice_2967", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class DatosDeEntregaORetiroPorDefectoDAO extends PlantillaDeDatosDeUbicacionDAO
{

  /// Atributos:
  private TransportistaDAO transportista = null;
  private Boolean entrega = new Boolean(false);
  private Boolean retiro = new Boolean(false);

  /**
   * Construye el objeto con todos los valores por defecto.
   */
  public DatosDeEntregaORetiroPorDefectoDAO() {super();}

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DatosDeEntregaORetiroPorDefectoDAO(IDCompuestoDAO iDCompuesto) { super(iDCompuesto); }

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DatosDeEntregaORetiroPorDefectoDAO(Long id) { super(id); }

  /**
   * Si bien estar "persistido en cascada" tiene un significado distinto a "tener ID",
   * la regla aqu&iacute; ser&aacute; que para considerarse "tener ID" sea suficiente con
   * tener un ID universal.
   * De esta manera, se podr&aacute; tener bien respetados todos los potenciales ciclos de
   * vida del objeto, sin necesidad de tener que exigirse informaci&oacute;n innecesaria
   * ya que el ID est&aacute; garantizado por el hecho de inicializarse con todos los
   * objetos.
   * Partiendo de esta premisa, estar&aacute; entonces "persistido en cascada", cuando:
   * - Tenga su propio ID universal (sus interdependencias est&aacute;n en otro ciclo de control).
   * - Todas sus componentes con ID universal tambi&eacute;n est&eacute;n "persistidas en cascada".
   * De igual manera si alguna colecci&oacute;n de componentes posee un objeto sin ID universal,
   * se considerar&aacute; que el objeto no est&aacute;n persistido en cascada.
   * (Por ejemplo, si un objeto con ID tiene una colecci&oacute;n de componentes que puede estar o
   * no vac&iacute;a).
   */
  @Override
  public boolean estaPersistidoEnCascada()
  {
    // No check of its own is added, and transportista is not examined, so the parent's rule
    // decides alone.
    if (!super.estaPersistidoEnCascada()) { return false; }
    return true;
  }

  public boolean tieneTransportista()
  {
    return (this.transportista != null);
  }

  public boolean tieneEntrega() { return (this.entrega != null); }

  // tieneEntrega guards the unboxing of getEntrega() by &&. A null entrega therefore gives false
  // instead of a NullPointerException.
  public boolean esEntrega() { return tieneEntrega() && getEntrega(); }

  public boolean tieneRetiro() { return (this.retiro != null); }

  // Same guard for retiro: a null flag reads as false.
  public boolean esRetiro() { return tieneRetiro() && getRetiro(); }

  @Override
  public int compareTo(Object obj)
  {
    if (obj != null)
    {
      // Ordering uses toString() with accents removed on both sides, so texts that differ only in
      // accents compare as 0. A null argument returns 1 and places this object after it.
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }
    return 1;
  }

  @Override
  public DatosDeEntregaORetiroPorDefectoDAO duplicar(ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    DatosDeEntregaORetiroPorDefectoDAO resultado = new DatosDeEntregaORetiroPorDefectoDAO();
    copiarA(resultado, modalidadDeCopia);
    return resultado;
  }

  @Override
  public DatosDeEntregaORetiroPorDefectoDAO duplicar()
  {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(DatosDeEntregaORetiroPorDefectoDAO entidadDuplicada/*in,out*/, ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    super.copiarA(entidadDuplicada, modalidadDeCopia);

    if (tieneTransportista())
    {
      // The carrier is duplicated with the given mode, so the copy gets its own TransportistaDAO
      // instead of sharing the source's. Reading it through the initialized getter loads a lazy
      // reference first. When there is no carrier, the target keeps whatever it had.
      entidadDuplicada.setTransportista(getTransportistaInicializado().duplicar(modalidadDeCopia));
    }
    // The flags are copied as references, nulls included.
    entidadDuplicada.setEntrega(getEntrega());
    entidadDuplicada.setRetiro(getRetiro());
  }

  public void copiarA(DatosDeEntregaORetiroPorDefectoDAO entidadDuplicada/*in,out*/)
  {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   */
  @Override
  public DatosDeEntregaORetiroPorDefectoDAO clonar()
  {
    DatosDeEntregaORetiroPorDefectoDAO resultado = new DatosDeEntregaORetiroPorDefectoDAO();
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
    resultado.setNombreDeContacto(getNombreDeContacto());
    resultado.setTelefonoDeContacto(getTelefonoDeContacto());
    resultado.setObservaciones(getObservaciones());
    resultado.setHorario(getHorario());
    resultado.setEntrega(getEntrega());
    resultado.setRetiro(getRetiro());
    return resultado;
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   * Esta versi&oacute;n es espec&iacute;fica para la capa DAO.
   */
  @Override
  public DatosDeEntregaORetiroPorDefectoDAO clonarDAO()
  {
    DatosDeEntregaORetiroPorDefectoDAO resultado = new DatosDeEntregaORetiroPorDefectoDAO();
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
    resultado.setContraparte(getContraparte());
    resultado.setDomicilio(getDomicilio());
    resultado.setNombreDeContacto(getNombreDeContacto());
    resultado.setTelefonoDeContacto(getTelefonoDeContacto());
    resultado.setObservaciones(getObservaciones());
    resultado.setHorario(getHorario());
    // clonarDAO also copies the audit users, contraparte, domicilio and the same transportista
    // reference, none of which clonar sets.
    resultado.setTransportista(getTransportista());
    resultado.setEntrega(getEntrega());
    resultado.setRetiro(getRetiro());
    return resultado;
  }

  /**
   * NOTA: tener en cuenta que: puede ser nulo si el modelo indica campo nullable = true
   */
  @Transient public TransportistaDAO getTransportistaInicializado()
  {
    // The initialized carrier replaces the stored field, so later reads of transportista see the
    // loaded object instead of a lazy reference. The result may be null when there is no carrier.
    transportista = InicializarEntidadDAO.inicializarTransportistaDAO(getTransportista());
    return transportista;
  }
  @Transient public TransportistaDAO getTransportistaInicializadoOCreado()
  {
    // A new TransportistaDAO is created only when the field is null. Callers then get an object
    // they can fill in, and it is initialized the same way as an existing one.
    if (transportista == null) { transportista = new TransportistaDAO(); }
    return getTransportistaInicializado();
  }

  // Lazy fetch: the returned carrier may not be loaded yet, so use getTransportistaInicializado
  // before reading its fields.
  @ManyToOne(fetch=FetchType.LAZY)
  public TransportistaDAO getTransportista() { return transportista; }

  // The column defaults to false, like the field's initial value, so rows inserted without the
  // flag match new objects.
  @Column(columnDefinition="boolean DEFAULT false")
  public Boolean getEntrega() { return entrega; }

  @Column(columnDefinition="boolean DEFAULT false")
  public Boolean getRetiro() { return retiro; }

  public void setTransportista(TransportistaDAO transportista) { this.transportista = transportista; }

  public void setEntrega(Boolean entrega) { this.entrega = entrega; }

  public void setRetiro(Boolean retiro) { this.retiro = retiro; }

}
