package na.server.auto.dao.modelo.clases.documentacion;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance: this table adds no columns of its own, and every field comes from the parent
 * tables joined by id.
 */
@Entity
@Table(name="debitofiscal", indexes={@Index(name="indice_2968", columnList="id"),@Index(name="indice_2969", columnList="iddeservidor"),@Index(name="indice_2970", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class DebitoFiscalDAO extends AjusteFiscalDAO
{

  /**
   * Construye el objeto con todos los valores por defecto.
   */
  public DebitoFiscalDAO()
  {
    // The parent constructor runs first and sets its defaults, then the interpretation is
    // overwritten with -1.0. A later setInterpretacion call on the object still replaces it.
    super();

    // Un d&eacute;bito fiscal se interpreta en negativo por defecto:
    setInterpretacion(-1.0);
  }

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DebitoFiscalDAO(IDCompuestoDAO iDCompuesto) { super(iDCompuesto); }

  /**
   * Construye el objeto con todos los valores por defecto,
   * con ID universal y con ID de migraci&oacute;n.
   */
  public DebitoFiscalDAO(Long id) { super(id); }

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
    // No check of its own is added, so the result is the parent's.
    if (!super.estaPersistidoEnCascada()) { return false; }
    return true;
  }

  @Override
  public int compareTo(Object obj)
  {
    if (obj != null)
    {
      // Compared by unaccented toString() text: strings differing only in accents give 0, and a
      // null argument returns 1.
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
    }
    return 1;
  }

  @Override
  public DebitoFiscalDAO duplicar(ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    DebitoFiscalDAO resultado = new DebitoFiscalDAO();
    copiarA(resultado, modalidadDeCopia);
    return resultado;
  }

  @Override
  public DebitoFiscalDAO duplicar()
  {
    return duplicar(ModalidadDeCopia.COMPLETA);
  }

  public void copiarA(DebitoFiscalDAO entidadDuplicada/*in,out*/, ModalidadDeCopia modalidadDeCopia/*in*/)
  {
    // No fields are declared here, so the parent's copiarA copies everything.
    super.copiarA(entidadDuplicada, modalidadDeCopia);
  }

  public void copiarA(DebitoFiscalDAO entidadDuplicada/*in,out*/)
  {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   */
  @Override
  public DebitoFiscalDAO clonar()
  {
    DebitoFiscalDAO resultado = new DebitoFiscalDAO();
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
    resultado.setFechaDeEmision(getFechaDeEmision());
    // The source's interpretation is copied explicitly, so the clone keeps the source's value
    // instead of the -1.0 its constructor set.
    resultado.setInterpretacion(getInterpretacion());
    return resultado;
  }

  /**
   * Duplica el objeto "en origen", es decir, en su propia subclase.
   * Esta versi&oacute;n es espec&iacute;fica para la capa DAO.
   */
  @Override
  public DebitoFiscalDAO clonarDAO()
  {
    DebitoFiscalDAO resultado = new DebitoFiscalDAO();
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
    resultado.setFechaDeEmision(getFechaDeEmision());
    // clonarDAO also carries the audit users and the tax-type grouping, which clonar does not set.
    resultado.setAgrupacionDeTiposDeImpuesto(getAgrupacionDeTiposDeImpuesto());
    resultado.setInterpretacion(getInterpretacion());
    return resultado;
  }

}
