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
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance: this table holds only the columns declared here, and the inherited fields
 * stay in the parent tables, linked by id.
 */
@Entity
@Table(name="datosdecobanzaypagospordefecto", indexes={@Index(name="indice_2960", columnList="cobrador_id"),@Index(name="indice_2961", columnList="id"),@Index(name="indice_2962", columnList="iddeservidor"),@Index(name="indice_2963", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class DatosDeCobanzaYPagosPorDefectoDAO extends PlantillaDeDatosDeUbicacionDAO
{

  /// Atributos:
  private Boolean cobro = new Boolean(false);
  private Boolean pago = new Boolean(false);
  private PersonaDAO cobrador = null;

  /**
   * Construye el objeto con todos los valores por defecto.
   */
  public DatosDeCobanzaYPagosPorDefectoDAO() {super();}

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DatosDeCobanzaYPagosPorDefectoDAO(IDCompuestoDAO iDCompuesto) { super(iDCompuesto); }

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DatosDeCobanzaYPagosPorDefectoDAO(Long id) { super(id); }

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
    // No check of its own is added, and cobrador is not examined, so the result is the parent's.
    if (!super.estaPersistidoEnCascada()) { return false; }
    return true;
  }

  public boolean tieneCobro() { return (this.cobro != null); }

  // tieneCobro is checked first because && unboxes the Boolean from getCobro(). A null cobro would
  // otherwise throw NullPointerException; with the check it yields false.
  public boolean esCobro() { return tieneCobro() && getCobro(); }

  public boolean tienePago() { return (this.pago != null); }

  public boolean esPago() { return tienePago() && getPago(); }

  public boolean tieneCobrador()
  {
    return (this.cobrador != null);
  }

  @Override
  public int compareTo(Object obj)
  {
    if (obj != null)
    {
      // Both sides are compared by their toString() text with accents removed, so strings that
      // differ only in accents compare as 0. A null argument returns 1, which sorts this object
      // after it.
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }
    return 1;
  }

  @Override
  public DatosDeCobanzaYPagosPorDefectoDAO duplicar(ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    DatosDeCobanzaYPagosPorDefectoDAO resultado = new DatosDeCobanzaYPagosPorDefectoDAO();
    copiarA(resultado, ModalidadDeCopia.COMPLETA);
    return resultado;
  }

  @Override
  public DatosDeCobanzaYPagosPorDefectoDAO duplicar()
  {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(DatosDeCobanzaYPagosPorDefectoDAO entidadDuplicada/*in,out*/, ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    super.copiarA(entidadDuplicada, modalidadDeCopia);

    // The flags are copied as Boolean references, so a null cobro or pago stays null in the copy.
    entidadDuplicada.setCobro(getCobro());
    entidadDuplicada.setPago(getPago());
    if (tieneCobrador())
    {
      // The collector is duplicated with the given mode rather than shared, so the copy owns its
      // own PersonaDAO. Going through the initialized getter loads a lazy reference before it is
      // copied. Without a collector, the target's cobrador is left untouched.
      entidadDuplicada.setCobrador(getCobradorInicializado().duplicar(modalidadDeCopia));
    }
  }

  public void copiarA(DatosDeCobanzaYPagosPorDefectoDAO entidadDuplicada/*in,out*/)
  {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   */
  @Override
  public DatosDeCobanzaYPagosPorDefectoDAO clonar()
  {
    DatosDeCobanzaYPagosPorDefectoDAO resultado = new DatosDeCobanzaYPagosPorDefectoDAO();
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
    resultado.setCobro(getCobro());
    resultado.setPago(getPago());
    return resultado;
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   * Esta versi&oacute;n es espec&iacute;fica para la capa DAO.
   */
  @Override
  public DatosDeCobanzaYPagosPorDefectoDAO clonarDAO()
  {
    DatosDeCobanzaYPagosPorDefectoDAO resultado = new DatosDeCobanzaYPagosPorDefectoDAO();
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
    resultado.setCobro(getCobro());
    resultado.setPago(getPago());
    // Unlike clonar, clonarDAO also carries the audit users, contraparte, domicilio and the
    // cobrador reference itself, not a duplicate of it.
    resultado.setCobrador(getCobrador());
    return resultado;
  }

  /**
   * NOTA: tener en cuenta que: puede ser nulo si el modelo indica campo nullable = true
   */
  @Transient public PersonaDAO getCobradorInicializado()
  {
    // The field is replaced by what the initializer returns, so later reads of cobrador see the
    // loaded instance instead of a lazy reference. The result is null when no collector is set.
    cobrador = InicializarEntidadDAO.inicializarPersonaDAO(getCobrador());
    return cobrador;
  }
  @Transient public PersonaDAO getCobradorInicializadoOCreado()
  {
    // An empty PersonaDAO is created only when there is no collector, so callers that need one to
    // fill in always get an object to work on.
    if (cobrador == null) { cobrador = new PersonaDAO(); }
    return getCobradorInicializado();
  }

  // The column defaults to false, matching the field's initial value, so new rows and new objects
  // start with the same flag.
  @Column(columnDefinition="boolean DEFAULT false")
  public Boolean getCobro() { return cobro; }

  @Column(columnDefinition="boolean DEFAULT false")
  public Boolean getPago() { return pago; }

  // Lazy fetch: this may return an unloaded reference, so use getCobradorInicializado before
  // reading the collector's data.
  @ManyToOne(fetch=FetchType.LAZY)
  public PersonaDAO getCobrador() { return cobrador; }

  public void setCobro(Boolean cobro) { this.cobro = cobro; }

  public void setPago(Boolean pago) { this.pago = pago; }

  public void setCobrador(PersonaDAO cobrador) { this.cobrador = cobrador; }

}
