package na.server.auto.dao.modelo.clases.documentacion.interno.rifa;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Clase de datos persistente CuponDeRifa.<br>
 *
 */
@Entity
@Table(name = "cuponderifa", indexes = { @Index(columnList = "numero", name = "indice_3386"),
    @Index(columnList = "receptor_id", name = "indice_3387"),
    @Index(columnList = "documentocomercial_id", name = "indice_3388"),
    @Index(columnList = "bajalogica_long", name = "indice_3389"), @Index(columnList = "bajalogica", name = "indice_3390"),
    @Index(columnList = "altalogica_long", name = "indice_3391"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3392"),
    @Index(columnList = "iduniversal", name = "indice_3393"), @Index(columnList = "id", name = "indice_3395"),
    @Index(columnList = "iddeservidor", name = "indice_3396"),
    @Index(columnList = "id, iddeservidor", name = "indice_3397"), })
@Inheritance(strategy = InheritanceType.JOINED)
public class CuponDeRifaDAO extends EntidadPersistenteDAO {

  /**
   * Atributo numero.
   */
  private Long numero = null;

  /**
   * Atributo receptor.
   */
  private PersonaDAO receptor = null;

  /**
   * Atributo indicador de impreso.
   */
  private Boolean impreso = new Boolean(false);

  /**
   * Atributo documento comercial.
   */
  private DocumentoComercialDAO documentoComercial = null;

  /**
   * Constructor por defecto de la clase de datos persistente CuponDeRifa.
   */
  public CuponDeRifaDAO() {
  }

  /**
   * Constructor de la clase de datos persistente CuponDeRifa con atributos.
   *
   * @param paramIDCompuesto
   *          es el parametro extraido de atributos.
   */
  public CuponDeRifaDAO(IDCompuestoDAO paramIDCompuesto) {
    // Identity comes from the compound id. numero and receptor, both required by the mapping, stay
    // null until set.
    super(paramIDCompuesto);
  }

  /**
   * Constructor de la clase de datos persistente CuponDeRifa.
   *
   * @param paramId
   *          es el atributo id.
   */
  public CuponDeRifaDAO(Long paramId) {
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
   * Este metodo se usa para conocer si el objeto tiene inicializado el numero.
   *
   * @return si el numero esta inicializado.
   */
  public boolean tieneNumero() {
    return (numero != null);
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el receptor.
   *
   * @return si el receptor esta inicializado.
   */
  public boolean tieneReceptor() {
    return (receptor != null);
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el indicador de impreso.
   *
   * @return si el indicador de impreso esta inicializado.
   */
  public boolean tieneImpreso() {
    return (impreso != null);
  }

  /**
   * Este metodo se usa para saber si es impreso.
   *
   * @return si es impreso.
   */
  public boolean esImpreso() {
    // The null check guards the unboxing; a null flag reads as not printed.
    return tieneImpreso() && getImpreso();
  }

  /**
   * Este metodo se usa para conocer si el objeto tiene inicializado el documento comercial.
   *
   * @return si el documento comercial esta inicializado.
   */
  public boolean tieneDocumentoComercial() {
    return (documentoComercial != null);
  }

  /**
   * Compara este objeto con otro.
   *
   * @return si el objeto es mayor que el otro.
   */
  @Override
  public int compareTo(Object paramObject) {

    // Ordering uses the toString text "numero receptor", so numbers compare as text: "10 ..."
    // sorts before "9 ...". Building that text also initializes the receptor on both sides. A null
    // argument sorts this object after it.
    if (paramObject != null) {
      return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(paramObject.toString()));
    }

    return 1;
  }

  /**
   * Obtiene hash para esta clase.
   *
   * @return el hash calculado a partir del numero, el receptor y el indicador de impreso.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    if (estaPersistido()) return result;
    // documentoComercial is not hashed, matching equals. receptor contributes its hashCode as
    // currently held, without initialization.
    result = (prime * result) + ((numero == null) ? 0 : numero.hashCode());
    result = (prime * result) + ((receptor == null) ? 0 : receptor.hashCode());
    result = (prime * result) + ((impreso == null) ? 0 : impreso.hashCode());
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
    CuponDeRifaDAO other = (CuponDeRifaDAO) obj;
    // Two persisted coupons are equal exactly when their ids match; the fields below are compared
    // only when that is not the case.
    if (estaPersistido() && other.estaPersistido()) {
      return igualPorId(other);
    }
    if (!super.equals(obj)) {
      return false;
    }

    if (numero == null) {
      if (other.numero != null) {
        return false;
      }
    } else if (!numero.equals(other.numero)) {
      return false;
    }

    // The receptor comparison goes through getReceptorInicializado on both sides. This replaces
    // each receptor field with its initialized form before comparing.
    if (receptor == null) {
      if (other.receptor != null) {
        return false;
      }
    } else if (!getReceptorInicializado().equals(other.getReceptorInicializado())) {
      return false;
    }

    if (impreso == null) {
      if (other.impreso != null) {
        return false;
      }
    } else if (!impreso.equals(other.impreso)) {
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
  public CuponDeRifaDAO duplicar(ModalidadDeCopia paramModalidadDeCopia) {

    CuponDeRifaDAO resultado = new CuponDeRifaDAO();
    copiarA(resultado, paramModalidadDeCopia);

    return resultado;
  }

  /**
   * Obtiene una duplicacion de este objeto.
   *
   * @return la duplicacion de este objeto.
   */
  @Override
  public CuponDeRifaDAO duplicar() {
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
  public void copiarA(CuponDeRifaDAO paramEntidadDuplicada, ModalidadDeCopia paramModalidadDeCopia) {

    // Unlike the type entity, the associations here are duplicated, not shared. receptor and
    // documentoComercial are copied with duplicar and the given copy mode.
    super.copiarA(paramEntidadDuplicada, paramModalidadDeCopia);

    paramEntidadDuplicada.setNumero(getNumero());
    // When this coupon has no receptor, the target keeps whatever receptor it already had; the
    // same holds for documentoComercial.
    if (tieneReceptor()) {
      paramEntidadDuplicada.setReceptor(getReceptorInicializado().duplicar(paramModalidadDeCopia));
    }
    paramEntidadDuplicada.setImpreso(getImpreso());
    if (tieneDocumentoComercial()) {
      paramEntidadDuplicada.setDocumentoComercial(getDocumentoComercialInicializado().duplicar(paramModalidadDeCopia));
    }
  }

  /**
   * Copia los atributos de este objeto a otros.
   *
   * @param paramEntidadDuplicada
   *          es el atributo de entidad duplicada.
   */
  public void copiarA(CuponDeRifaDAO paramEntidadDuplicada) {
    copiarA(paramEntidadDuplicada, ModalidadDeCopia.COMPLETA);
  }

  /**
   * Obtiene una copia de este objeto sin sus asociaciones.
   *
   * @return la copia de este objeto sin sus asociaciones.
   */
  public CuponDeRifaDAO clonar() {

    // Copies the base attributes, numero and impreso only. receptor and documentoComercial stay
    // null, so the copy needs a receptor before it meets the required mapping.
    CuponDeRifaDAO resultado = new CuponDeRifaDAO();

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
    resultado.setNumero(getNumero());
    resultado.setImpreso(getImpreso());

    return resultado;
  }

  /**
   * Obtiene un DAO a partir de este objeto transitorio.
   *
   * @return el DAO a partir de este objeto transitorio.
   */
  public CuponDeRifaDAO clonarDAO() {

    // Also copies the users. The receptor and documentoComercial references are shared rather than
    // duplicated, and the id is not copied.
    CuponDeRifaDAO resultado = new CuponDeRifaDAO();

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
    resultado.setNumero(getNumero());
    resultado.setReceptor(getReceptor());
    resultado.setImpreso(getImpreso());
    resultado.setDocumentoComercial(getDocumentoComercial());

    return resultado;
  }

  /**
   * Obtiene le numero con el receptor como un objeto legible.
   *
   * @return el numero con el receptor como un objeto legible.
   */
  @Transient
  @Override
  public String toString() {

    // A null numero prints as "null". This call also initializes and stores the receptor.
    return getNumero() + " " + getReceptorInicializado();
  }

  /**
   * Obtiene el receptor inicializado.
   *
   * @return el receptor inicializado.
   */
  @Transient
  public PersonaDAO getReceptorInicializado() {

    // The field is overwritten with the initialized result, so later reads of receptor see that
    // same object.
    receptor = InicializarEntidadDAO.inicializarPersonaDAO(getReceptor());

    return receptor;
  }

  /**
   * Obtiene el receptor inicializado o creado.
   *
   * @return el receptor inicializado o creado.
   */
  @Transient
  public PersonaDAO getReceptorInicializadoOCreado() {

    if (receptor == null) {

      // A new unsaved PersonaDAO is stored in the field before initialization, so the coupon then
      // references it.
      receptor = new PersonaDAO();
    }

    return getReceptorInicializado();
  }

  /**
   * Obtiene el documento comercial inicializado.
   *
   * @return el documento comercial inicializado.
   */
  @Transient
  public DocumentoComercialDAO getDocumentoComercialInicializado() {

    // The field is overwritten with the initialized result, so later reads of documentoComercial
    // see that same object.
    documentoComercial = InicializarEntidadDAO.inicializarDocumentoComercialDAO(getDocumentoComercial());

    return documentoComercial;
  }

  /**
   * Obtiene el documento comercial inicializado o creado.
   *
   * @return el documento comercial inicializado o creado.
   */
  @Transient
  public DocumentoComercialDAO getDocumentoComercialInicializadoOCreado() {

    if (documentoComercial == null) {

      // A new unsaved DocumentoComercialDAO is stored in the field, so the coupon then references
      // it.
      documentoComercial = new DocumentoComercialDAO();
    }

    return getDocumentoComercialInicializado();
  }

  @NotNull
  @Basic(optional = false)
  @Column(nullable = false)
  public Long getNumero() {
    return this.numero;
  }

  // Required both by validation and by the non-optional many-to-one, so a coupon cannot be stored
  // without a receptor. It loads lazily.
  @NotNull
  @Basic(optional = false)
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  public PersonaDAO getReceptor() {
    return this.receptor;
  }

  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT false")
  public Boolean getImpreso() {
    return this.impreso;
  }

  // Optional and lazily loaded; getDocumentoComercialInicializado replaces the field with the
  // initialized result.
  @ManyToOne(fetch = FetchType.LAZY)
  public DocumentoComercialDAO getDocumentoComercial() {
    return this.documentoComercial;
  }

  // Overridden only to attach the mapping: the list loads lazily, and every persistence operation
  // on a coupon cascades to its configurations.
  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
    return super.getConfiguracionesDeCuentasContables();
  }

  public void setNumero(Long numero) {
    this.numero = numero;
  }

  public void setReceptor(PersonaDAO receptor) {
    this.receptor = receptor;
  }

  public void setImpreso(Boolean impreso) {
    this.impreso = impreso;
  }

  public void setDocumentoComercial(DocumentoComercialDAO documentoComercial) {
    this.documentoComercial = documentoComercial;
  }

}
