/*
 * JPA entity that links a geographic zone, a business-unit grouping and a point-of-sale grouping
 * under an optional name, with all three links required and loaded lazily. Each "Inicializado"
 * getter passes its field through InicializarEntidadDAO and stores the result back into the field,
 * and each "InicializadoOCreado" getter first puts a new empty object there when the field is
 * null. Persisted instances compare and hash by identifier through the parent; unpersisted ones
 * also compare the three linked objects, never the name. copiarA duplicates the linked objects,
 * clonarDAO shares the same references, and clonar leaves them out.
 */
package na.server.auto.dao.modelo.clases.geografia;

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
import na.server.auto.dao.modelo.clases.documentacion.AgrupacionDePuntoDeVentaDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.ventas.AgrupacionDeUnidadDeNegocioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "zonageograficacondicional", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3980"), @Index(columnList = "bajalogica", name = "indice_3981"), @Index(columnList = "altalogica_long", name = "indice_3982"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3983"), @Index(columnList = "iduniversal", name = "indice_3984"), @Index(columnList = "id", name = "indice_3986"), @Index(columnList = "iddeservidor", name = "indice_3987"), @Index(columnList = "id, iddeservidor", name = "indice_3988") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ZonaGeograficaCondicionalDAO extends EntidadPersistenteDAO
 {
  // Optional, unlike in the other place entities: the column allows null and carries no @NotNull.
  private String nombre = null;
  // All three links start null and must be set before the @NotNull checks on their getters pass.
  private ZonaGeograficaDAO zonaGeografica = null;
  private AgrupacionDeUnidadDeNegocioDAO agrupacionDeUnidadDeNegocio = null;
  private AgrupacionDePuntoDeVentaDAO agrupacionDePuntoDeVenta = null;

  public ZonaGeograficaCondicionalDAO()
   {
    super();
   }

  public ZonaGeograficaCondicionalDAO(IDCompuestoDAO iDCompuesto)
   {
    super(iDCompuesto);
   }

  public ZonaGeograficaCondicionalDAO(Long id)
   {
    super(id);
   }

  @Override
  public boolean estaPersistidoEnCascada()
   {
    // Adds no condition of its own, so the result is the parent's check alone.
    if (!super.estaPersistidoEnCascada()) return false;
    return true;
   }

  public boolean tieneNombre()
   {
    // An empty string counts as no name, so the helpers below treat "" the same as null.
    return (nombre != null) && (!nombre.isEmpty());
   }

  @Transient
  public String[] getNombre(String separador)
   {
    // separador is a regular expression; a null or empty name gives an empty array.
    if (tieneNombre()) return nombre.split(separador);

    return new String[0];
   }

  public String getNombre(int longitud)
   {
    // A longer name is cut to longitud characters; a shorter name, or null, is returned unchanged.
    if (tieneNombre() && (getNombre().length() > longitud)) { return nombre.substring(0, longitud); }

    return getNombre();
   }

  public String getNombre(int posicionInicial, int posicionFinal)
   {
    // With "Levante" (length 7), 1 and 4 give "eva", 1 and 9 give "evante", and 8 and 9 give "".
    if (tieneNombre() && (getNombre().length() > posicionFinal)) { return nombre.substring(posicionInicial, posicionFinal); }

    if (tieneNombre() && (getNombre().length() > posicionInicial)) { return nombre.substring(posicionInicial); }

    return "";
   }

  public boolean tieneZonaGeografica()
   {
    return (zonaGeografica != null);
   }

  public boolean tieneAgrupacionDeUnidadDeNegocio()
   {
    return (agrupacionDeUnidadDeNegocio != null);
   }

  public boolean tieneAgrupacionDePuntoDeVenta()
   {
    return (agrupacionDePuntoDeVenta != null);
   }

  @Override
  public int compareTo(Object obj)
   {
    // Orders by accent-stripped toString, which is the name; a null argument returns 1.
    if (obj != null) { return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }

    return 1;
   }

  @Override
  public int hashCode()
   {
    final int prime = 31;
    int result = super.hashCode();
    // Persisted instances hash like the parent alone, matching equals, which compares them only by
    // identifier.
    if (estaPersistido()) return result;
    // With all three links null, each step multiplies by 31 and adds 0, giving 29791 times the
    // parent's hash.
    result = prime * result + ((zonaGeografica == null) ? 0 : zonaGeografica.hashCode());
    result = prime * result + ((agrupacionDeUnidadDeNegocio == null) ? 0 : agrupacionDeUnidadDeNegocio.hashCode());
    result = prime * result + ((agrupacionDePuntoDeVenta == null) ? 0 : agrupacionDePuntoDeVenta.hashCode());
    return result;
   }

  @Override
  public boolean equals(Object obj)
   {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!equalsPorClass(obj)) return false;

    final ZonaGeograficaCondicionalDAO other = (ZonaGeograficaCondicionalDAO) obj;

    // When only one side is persisted, the comparison continues with parent state and the three
    // links.
    if ((this.estaPersistido()) && (other.estaPersistido())) return igualPorId(other);

    if (!super.equals(obj)) return false;

    if (zonaGeografica == null)
     {
      if (other.zonaGeografica != null) return false;
     }
    else if (!getZonaGeograficaInicializado().equals(other.getZonaGeograficaInicializado())) return false;

    if (agrupacionDeUnidadDeNegocio == null)
     {
      if (other.agrupacionDeUnidadDeNegocio != null) return false;
     }
    else if (!getAgrupacionDeUnidadDeNegocioInicializado().equals(other.getAgrupacionDeUnidadDeNegocioInicializado())) return false;

    // nombre takes no part in equality, so two unpersisted zones that differ only by name are
    // equal.
    if (agrupacionDePuntoDeVenta == null)
     {
      if (other.agrupacionDePuntoDeVenta != null) return false;
     }
    else if (!getAgrupacionDePuntoDeVentaInicializado().equals(other.getAgrupacionDePuntoDeVentaInicializado())) return false;

    return true;
   }

  @Override
  public ZonaGeograficaCondicionalDAO duplicar(ModalidadDeCopia modalidadDeCopia)
   {
    ZonaGeograficaCondicionalDAO resultado = new ZonaGeograficaCondicionalDAO();
    copiarA(resultado, modalidadDeCopia);
    return resultado;
   }

  @Override
  public ZonaGeograficaCondicionalDAO duplicar()
   {
    return duplicar(ModalidadDeCopia.COMPLETA);
   }

  public void copiarA(ZonaGeograficaCondicionalDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
   {
    super.copiarA(entidadDuplicada, modalidadDeCopia);
    // The name is copied as a plain value, before the links.
    entidadDuplicada.setNombre(getNombre());

    // Each link is copied with its own duplicar in the same mode, so the copy gets new linked
    // objects rather than shared ones; absent links stay null in the copy.
    if (tieneZonaGeografica()) entidadDuplicada.setZonaGeografica(getZonaGeograficaInicializado().duplicar(modalidadDeCopia));

    if (tieneAgrupacionDeUnidadDeNegocio()) entidadDuplicada.setAgrupacionDeUnidadDeNegocio(getAgrupacionDeUnidadDeNegocioInicializado().duplicar(modalidadDeCopia));

    if (tieneAgrupacionDePuntoDeVenta()) entidadDuplicada.setAgrupacionDePuntoDeVenta(getAgrupacionDePuntoDeVentaInicializado().duplicar(modalidadDeCopia));
   }

  public void copiarA(ZonaGeograficaCondicionalDAO entidadDuplicada)
   {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

  public ZonaGeograficaCondicionalDAO clonar()
   {
    // Copies inherited fields and the name only, so the clone's three required links stay null.
    ZonaGeograficaCondicionalDAO resultado = new ZonaGeograficaCondicionalDAO();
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
    resultado.setNombre(this.getNombre());
    return resultado;
   }

  public ZonaGeograficaCondicionalDAO clonarDAO()
   {
    ZonaGeograficaCondicionalDAO resultado = new ZonaGeograficaCondicionalDAO();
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
    resultado.setNombre(this.getNombre());
    // Unlike copiarA, these lines hand over the same linked instances, read straight from the
    // fields with no initialization step.
    resultado.setZonaGeografica(this.getZonaGeografica());
    resultado.setAgrupacionDeUnidadDeNegocio(this.getAgrupacionDeUnidadDeNegocio());
    resultado.setAgrupacionDePuntoDeVenta(this.getAgrupacionDePuntoDeVenta());
    return resultado;
   }

  @Override
  @Transient
  public String toString()
   {
    return getNombre();
   }

  @Transient
  public String getNombreInicializadoOCreado()
   {
    if (nombre == null) nombre = "";
    return getNombre();
   }

  @Transient
  public ZonaGeograficaDAO getZonaGeograficaInicializado()
   {
    // Whatever InicializarEntidadDAO returns replaces the field, so later reads of zonaGeografica
    // see that object.
    zonaGeografica = InicializarEntidadDAO.inicializarZonaGeograficaDAO(getZonaGeografica());
    return zonaGeografica;
   }

  @Transient
  public ZonaGeograficaDAO getZonaGeograficaInicializadoOCreado()
   {
    // The new empty zone is stored in this entity first and then goes through the same
    // initialization as an existing one.
    if (zonaGeografica == null) zonaGeografica = new ZonaGeograficaDAO();

    return getZonaGeograficaInicializado();
   }

  @Transient
  public AgrupacionDeUnidadDeNegocioDAO getAgrupacionDeUnidadDeNegocioInicializado()
   {
    // Same pattern as the zone getter: the returned grouping replaces the field.
    agrupacionDeUnidadDeNegocio = InicializarEntidadDAO.inicializarAgrupacionDeUnidadDeNegocioDAO(getAgrupacionDeUnidadDeNegocio());
    return agrupacionDeUnidadDeNegocio;
   }

  @Transient
  public AgrupacionDeUnidadDeNegocioDAO getAgrupacionDeUnidadDeNegocioInicializadoOCreado()
   {
    // Creates and attaches an empty business-unit grouping when none is set.
    if (agrupacionDeUnidadDeNegocio == null) agrupacionDeUnidadDeNegocio = new AgrupacionDeUnidadDeNegocioDAO();

    return getAgrupacionDeUnidadDeNegocioInicializado();
   }

  @Transient
  public AgrupacionDePuntoDeVentaDAO getAgrupacionDePuntoDeVentaInicializado()
   {
    // Same pattern as the zone getter: the returned grouping replaces the field.
    agrupacionDePuntoDeVenta = InicializarEntidadDAO.inicializarAgrupacionDePuntoDeVentaDAO(getAgrupacionDePuntoDeVenta());
    return agrupacionDePuntoDeVenta;
   }

  @Transient
  public AgrupacionDePuntoDeVentaDAO getAgrupacionDePuntoDeVentaInicializadoOCreado()
   {
    // Creates and attaches an empty point-of-sale grouping when none is set.
    if (agrupacionDePuntoDeVenta == null) agrupacionDePuntoDeVenta = new AgrupacionDePuntoDeVentaDAO();

    return getAgrupacionDePuntoDeVentaInicializado();
   }

  @Column(columnDefinition = "character varying(255)")
  public String getNombre()
   {
    return nombre;
   }

  // The lazy fetch lets the plain getter return an unloaded reference; code that reads fields of
  // the linked object uses the Inicializado variant.
  @NotNull
  @Basic(optional = false)
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  public ZonaGeograficaDAO getZonaGeografica()
   {
    return zonaGeografica;
   }

  @NotNull
  @Basic(optional = false)
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  public AgrupacionDeUnidadDeNegocioDAO getAgrupacionDeUnidadDeNegocio()
   {
    return agrupacionDeUnidadDeNegocio;
   }

  @NotNull
  @Basic(optional = false)
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  public AgrupacionDePuntoDeVentaDAO getAgrupacionDePuntoDeVenta()
   {
    return agrupacionDePuntoDeVenta;
   }

  @Override
  @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
   {
    return super.getConfiguracionesDeCuentasContables();
   }

  public void setNombre(String nombre)
   {
    this.nombre = nombre;
   }

  public void setZonaGeografica(ZonaGeograficaDAO zonaGeografica)
   {
    // Plain assignment with no null check, so passing null clears a link that validation requires.
    this.zonaGeografica = zonaGeografica;
   }

  public void setAgrupacionDeUnidadDeNegocio(AgrupacionDeUnidadDeNegocioDAO agrupacionDeUnidadDeNegocio)
   {
    this.agrupacionDeUnidadDeNegocio = agrupacionDeUnidadDeNegocio;
   }

  public void setAgrupacionDePuntoDeVenta(AgrupacionDePuntoDeVentaDAO agrupacionDePuntoDeVenta)
   {
    this.agrupacionDePuntoDeVenta = agrupacionDePuntoDeVenta;
   }
 }
