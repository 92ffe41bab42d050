/*
 * JPA entity for a place reference that holds a required name and a "rendimiento" factor
 * defaulting to 1.0, stored in its own table joined to the parent entity's table. Name helpers
 * split, truncate or slice the name, and toString returns it, so compareTo orders entities by
 * their accent-stripped names. Two persisted instances compare by identifier; otherwise equality
 * also needs matching parent state, name and rendimiento. duplicar builds a blank instance and
 * fills it through copiarA, while clonar and clonarDAO copy a fixed set of inherited fields by
 * hand.
 */
package na.server.auto.dao.modelo.clases.geografia;

import java.math.BigDecimal;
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
@Table(name = "referenciadelugar", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3944"), @Index(columnList = "bajalogica", name = "indice_3945"), @Index(columnList = "altalogica_long", name = "indice_3946"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3947"), @Index(columnList = "iduniversal", name = "indice_3948"), @Index(columnList = "id", name = "indice_3950"), @Index(columnList = "iddeservidor", name = "indice_3951"), @Index(columnList = "id, iddeservidor", name = "indice_3952"), @Index(columnList = "nombre", name = "indice_3953") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ReferenciaDeLugarDAO extends EntidadPersistenteDAO
 {
  // Starts null even though the column is NOT NULL; getNombreInicializadoOCreado swaps a null for
  // an empty string.
  private String nombre = null;
  // Matches the column default declared on getRendimiento, so new objects and rows without a value
  // agree on 1.0.
  private double rendimiento = 1.0;

  public ReferenciaDeLugarDAO()
   {
    super();
   }

  public ReferenciaDeLugarDAO(IDCompuestoDAO iDCompuesto)
   {
    super(iDCompuesto);
   }

  public ReferenciaDeLugarDAO(Long id)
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
    // String.split reads separador as a regular expression, so "Norte-Sur" with "-" gives
    // ["Norte", "Sur"]; a null or empty name yields an empty array.
    if (tieneNombre()) return nombre.split(separador);

    return new String[0];
   }

  public String getNombre(int longitud)
   {
    // "Valencia" with longitud 3 gives "Val"; a name at or under the limit is returned unchanged,
    // and so is null.
    if (tieneNombre() && (getNombre().length() > longitud)) { return nombre.substring(0, longitud); }

    return getNombre();
   }

  public String getNombre(int posicionInicial, int posicionFinal)
   {
    // With "Barcelona" (length 9), 2 and 5 give "rce"; 2 and 20 fall through to the next line and
    // give "rcelona"; 12 and 20 give "".
    if (tieneNombre() && (getNombre().length() > posicionFinal)) { return nombre.substring(posicionInicial, posicionFinal); }

    if (tieneNombre() && (getNombre().length() > posicionInicial)) { return nombre.substring(posicionInicial); }

    return "";
   }

  @Transient
  public BigDecimal getRendimientoComoBigDecimal()
   {
    // new BigDecimal(double) keeps the exact binary value, so a rendimiento of 0.1 becomes a long
    // decimal expansion rather than 0.1.
    return new BigDecimal(rendimiento);
   }

  @Override
  public int compareTo(Object obj)
   {
    // Compares against the other object's toString, whatever its type; a null argument returns 1,
    // placing this entity after null.
    if (obj != null) { return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }

    return 1;
   }

  @Override
  public int hashCode()
   {
    // nombre and rendimiento are left out because persisted instances compare by identifier alone.
    return super.hashCode();
   }

  @Override
  public boolean equals(Object obj)
   {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!equalsPorClass(obj)) return false;

    final ReferenciaDeLugarDAO other = (ReferenciaDeLugarDAO) obj;

    // Two persisted instances are equal when their identifiers match, even if their names or
    // rendimiento differ.
    if ((this.estaPersistido()) && (other.estaPersistido())) return igualPorId(other);

    if (!super.equals(obj)) return false;

    if (nombre == null)
     {
      if (other.nombre != null) return false;
     }
    else if (!nombre.equals(other.nombre)) return false;

    // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0.
    if (!Double.valueOf(rendimiento).equals(other.rendimiento)) return false;

    return true;
   }

  @Override
  public ReferenciaDeLugarDAO duplicar(ModalidadDeCopia modalidadDeCopia)
   {
    ReferenciaDeLugarDAO resultado = new ReferenciaDeLugarDAO();
    copiarA(resultado, modalidadDeCopia);
    return resultado;
   }

  @Override
  public ReferenciaDeLugarDAO duplicar()
   {
    return duplicar(ModalidadDeCopia.COMPLETA);
   }

  public void copiarA(ReferenciaDeLugarDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
   {
    // Parent state is copied first; the mode reaches only the parent, and the two own values are
    // copied the same way in every mode.
    super.copiarA(entidadDuplicada, modalidadDeCopia);
    entidadDuplicada.setNombre(getNombre());
    entidadDuplicada.setRendimiento(getRendimiento());
   }

  public void copiarA(ReferenciaDeLugarDAO entidadDuplicada)
   {
    copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

  public ReferenciaDeLugarDAO clonar()
   {
    ReferenciaDeLugarDAO resultado = new ReferenciaDeLugarDAO();
    // No identifier setter is called, so the clone keeps whatever the no-argument constructor
    // gives it.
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
    resultado.setRendimiento(this.getRendimiento());
    return resultado;
   }

  public ReferenciaDeLugarDAO clonarDAO()
   {
    ReferenciaDeLugarDAO resultado = new ReferenciaDeLugarDAO();
    resultado.setVersion(this.getVersion());
    resultado.setBajaLogica(this.getBajaLogica());
    resultado.setAltaLogica(this.getAltaLogica());
    resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
    // clonarDAO differs from clonar only in also copying the creation and last-modification users.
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
    resultado.setRendimiento(this.getRendimiento());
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
    // Writes the empty string into the field, so the entity itself changes, yet tieneNombre still
    // reports false afterwards.
    if (nombre == null) nombre = "";
    return getNombre();
   }

  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
  public String getNombre()
   {
    return nombre;
   }

  @NotNull
  @Basic(optional = false)
  @Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '1.0'::double precision")
  public double getRendimiento()
   {
    return rendimiento;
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

  public void setRendimiento(double rendimiento)
   {
    this.rendimiento = rendimiento;
   }

  public void setRendimientoComoBigDecimal(BigDecimal valor)
   {
    // A null valor throws NullPointerException, and digits beyond double precision are lost in the
    // conversion.
    rendimiento = valor.doubleValue();
   }
 }
