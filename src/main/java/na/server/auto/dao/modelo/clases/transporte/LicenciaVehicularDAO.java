/*
 * Maps a vehicle licence to the "licenciavehicular" table, with a required unique number and
 * required start and end validity dates, on top of the persistent-entity base. Each date setter
 * also stores a minute count, shifted by the default time zone's raw offset, for the indexed _long
 * columns. The getNumero overloads split or cut the number. Equality defers to igualPorId when
 * both sides are persisted, and hashing to the superclass hash when this one is; otherwise both
 * also use the number and dates. duplicar, copiarA, clonar and clonarDAO copy every field of this
 * class, and clonarDAO also copies the users.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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

/**
 * As in the other entities here, annotations on getters mean property access, and JOINED
 * inheritance gives any subclass its own table joined by key.
 */
@Entity
@Table(name = "licenciavehicular",
      indexes = { 
@Index( name = "indice_11323", columnList = "fechadeiniciodevigencia_long"), 
@Index( name = "indice_11324", columnList = "fechadefindevigencia_long"), 
@Index( name = "indice_11325", columnList = "bajalogica_long"), 
@Index( name = "indice_11326", columnList = "bajalogica"), 
@Index( name = "indice_11327", columnList = "altalogica_long"), 
@Index( name = "indice_11328", columnList = "fechadeultimamodificacion_long"), 
@Index( name = "indice_11329", columnList = "iduniversal"), 
@Index( name = "indice_11331", columnList = "id"), 
@Index( name = "indice_11332", columnList = "iddeservidor"), 
@Index( name = "indice_11333", columnList = "id, iddeservidor") 
}
)
@Inheritance(strategy = InheritanceType.JOINED)
public class LicenciaVehicularDAO extends EntidadPersistenteDAO {

   private String numero = null;
   private Date fechaDeInicioDeVigencia = null;
   // Both minute fields are initialized while their dates are still null, so they start null; only
   // the date setters fill them.
   private Long fechaDeInicioDeVigencia_Long = fechaDeInicioDeVigencia != null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null;
   private Date fechaDeFinDeVigencia = null;
   private Long fechaDeFinDeVigencia_Long = fechaDeFinDeVigencia != null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null;

   public LicenciaVehicularDAO() {
      super();
   }

   public LicenciaVehicularDAO(final IDCompuestoDAO idCompuesto) {
      super(idCompuesto);
   }

   public LicenciaVehicularDAO(final Long idDeServidor) {
      super(idDeServidor);
   }

   // Adds no checks of its own; the result is exactly the superclass result.
   @Override
   public boolean estaPersistidoEnCascada() {
      if (!super.estaPersistidoEnCascada()) {
         return false;
      }
      
      return true;
   }

   // An empty string counts as no number. The split and range overloads then return an empty
   // result, while getNumero(int) returns the field as it is.
   public boolean tieneNumero() {
      return numero != null && !numero.isEmpty();   }

   // split treats the separator as a regular expression, so "." or "|" must be escaped; for
   // example, "AB-12-C" split on "-" gives ["AB", "12", "C"], and trailing empty pieces are
   // dropped.
   @Transient
   public String[] getNumero(final String separador) {
      if (tieneNumero()) {
         return numero.split(separador);
      }
      return new String[] {};
   }

   // Returns at most the first hasta characters: "ABC123" with hasta 3 gives "ABC", and with hasta
   // 10 gives the whole number. A null or empty number is returned unchanged, so null stays null
   // here.
   public String getNumero(final int hasta) {
      if (tieneNumero() && getNumero().length() > hasta) {
         return numero.substring(0, hasta);
      }
      return getNumero();
   }

   // Takes characters from desde up to but not including hasta, clamped to the end. For "ABC123",
   // (1, 4) gives "BC1"; (2, 10) falls to the second branch and gives "C123"; (6, 10) gives "".
   // When the number is longer than hasta, desde must not exceed hasta, or substring throws.
   public String getNumero(final int desde, final int hasta) {
      if (tieneNumero() && getNumero().length() > hasta) {
         return numero.substring(desde, hasta);
      }
      if (tieneNumero() && getNumero().length() > desde) {
         return numero.substring(desde);
      }
      return "";
   }

   public boolean tieneFechaDeInicioDeVigencia() {
      return fechaDeInicioDeVigencia != null;
   }

   public boolean tieneFechaDeFinDeVigencia() {
      return fechaDeFinDeVigencia != null;
   }

   // Orders by the accent-stripped number text, since toString returns the number; a null argument
   // counts as smaller, giving 1.
   @Override
   public int compareTo(final Object object) {
      if (object != null) {
         return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(object.toString()));
      }
      return 1;
   }

      // When estaPersistido() is true, the superclass hash is returned unchanged, so this class's
      // fields don't affect it. Otherwise the number and both dates are folded in with multiplier
      // 31, and a null field counts as 0.
      @Override
   public int hashCode() {
      final int prime = 31;
      int result = super.hashCode();
      if (estaPersistido()) return result;
      result = prime * result + ((numero == null) ? 0 : numero.hashCode());
      result = prime * result + ((fechaDeInicioDeVigencia == null) ? 0 : fechaDeInicioDeVigencia.hashCode());
      result = prime * result + ((fechaDeFinDeVigencia == null) ? 0 : fechaDeFinDeVigencia.hashCode());
      return result;
   }

   // Two persisted licences are equal exactly when igualPorId says so, whatever their numbers or
   // dates. Otherwise the superclass equals must pass, and the number and both dates must match,
   // with null matching only null. Date.equals compares millisecond values.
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
      LicenciaVehicularDAO other = (LicenciaVehicularDAO) obj;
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
      if (fechaDeInicioDeVigencia == null) {
         if (other.fechaDeInicioDeVigencia != null) {
            return false;
         }
      } else if (!fechaDeInicioDeVigencia.equals(other.fechaDeInicioDeVigencia)) {
         return false;
      }
      if (fechaDeFinDeVigencia == null) {
         if (other.fechaDeFinDeVigencia != null) {
            return false;
         }
      } else if (!fechaDeFinDeVigencia.equals(other.fechaDeFinDeVigencia)) {
         return false;
      }
      return true;
   }

   @Override
   public LicenciaVehicularDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
      final LicenciaVehicularDAO entidadDuplicada = new LicenciaVehicularDAO();
      copiarA(entidadDuplicada, modalidadDeCopia);
      return entidadDuplicada;
   }

   @Override
   public LicenciaVehicularDAO duplicar() {
      return duplicar(ModalidadDeCopia.COMPLETA);
   }

   // The date setters recompute the minute values in the copy; the number's String reference is
   // reused, and Strings cannot change.
   public void copiarA(final LicenciaVehicularDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
      super.copiarA(entidadDuplicada, modalidadDeCopia);
      
      entidadDuplicada.setNumero(getNumero());
      entidadDuplicada.setFechaDeInicioDeVigencia(getFechaDeInicioDeVigencia());
      entidadDuplicada.setFechaDeFinDeVigencia(getFechaDeFinDeVigencia());
   }

   public void copiarA(final LicenciaVehicularDAO entidadDuplicada) {
      copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

   /**
    * Crea una copia con las propiedades basicas de la entidad persistente y los atributos de la licencia.
    * 
    * @return el objeto clonado.
    */
   public LicenciaVehicularDAO clonar() {
      final LicenciaVehicularDAO objClone = new LicenciaVehicularDAO();
      objClone.setVersion(getVersion());
      objClone.setBajaLogica(getBajaLogica());
      objClone.setAltaLogica(getAltaLogica());
      objClone.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
      objClone.setIdUniversal(getIdUniversal());
      objClone.setClasePersistida(getClasePersistida());
      objClone.setIdDeMigracion(getIdDeMigracion());
      objClone.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
      objClone.setUsoInterno(getUsoInterno());
      objClone.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
      objClone.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
      objClone.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
      objClone.setOrdinal(getOrdinal());
      objClone.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
      objClone.setNumero(getNumero());
      objClone.setFechaDeInicioDeVigencia(getFechaDeInicioDeVigencia());
      objClone.setFechaDeFinDeVigencia(getFechaDeFinDeVigencia());
      return objClone;
   }

   /**
    * Crea una copia que incluye, ademas, los usuarios de creacion y de ultima modificacion, sin el id.
    * 
    * @return el objeto clonado.
    */
   public LicenciaVehicularDAO clonarDAO() {
      // Differs from clonar only in also copying the creation and last-modification users.
      final LicenciaVehicularDAO objClone = new LicenciaVehicularDAO();
      objClone.setVersion(getVersion());
      objClone.setBajaLogica(getBajaLogica());
      objClone.setAltaLogica(getAltaLogica());
      objClone.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
      objClone.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
      objClone.setUsuarioDeCreacion(getUsuarioDeCreacion());
      objClone.setIdUniversal(getIdUniversal());
      objClone.setClasePersistida(getClasePersistida());
      objClone.setIdDeMigracion(getIdDeMigracion());
      objClone.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
      objClone.setUsoInterno(getUsoInterno());
      objClone.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
      objClone.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
      objClone.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
      objClone.setOrdinal(getOrdinal());
      objClone.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
      objClone.setNumero(getNumero());
      objClone.setFechaDeInicioDeVigencia(getFechaDeInicioDeVigencia());
      objClone.setFechaDeFinDeVigencia(getFechaDeFinDeVigencia());
      return objClone;
   }

   @Transient
   @Override
   public String toString() {
      // Returns null when no number is set.
      return getNumero();
   }

   @Transient
   public String getNumeroInicializadoOCreado() {
      // Replaces a null number with "", so the result is never null; an empty number stays empty.
      numero = tieneNumero()?numero:"";      
      return getNumero();
   }

   // nullable = false, unique = true and the column definition make the database reject a missing
   // or repeated number; @NotNull lets a Bean Validation provider reject null earlier.
   @NotNull
   @Basic(optional = false)
   @Column(nullable = false, unique = true, columnDefinition="character varying(255) NOT NULL")
   public String getNumero() {
      return numero;
   }

   // The start date is required at both the validation and the column level, as is the end date
   // below.
   @NotNull
   @Basic(optional = false)
   @Column(nullable = false)
   public Date getFechaDeInicioDeVigencia() {
      return fechaDeInicioDeVigencia;
   }

   // Though unannotated, this getter maps to the fechadeiniciodevigencia_long column under
   // property access.
   public Long getFechaDeInicioDeVigencia_Long() {
      return fechaDeInicioDeVigencia_Long;
   }

   @NotNull
   @Basic(optional = false)
   @Column(nullable = false)
   public Date getFechaDeFinDeVigencia() {
      return fechaDeFinDeVigencia;
   }

   public Long getFechaDeFinDeVigencia_Long() {
      return fechaDeFinDeVigencia_Long;
   }

   @ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
   @Override
   public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
      return super.getConfiguracionesDeCuentasContables();
   }

   public void setNumero(final String numero) {
      this.numero = numero;
   }

   public void setFechaDeInicioDeVigencia(final Date fechaDeInicioDeVigencia) {
      this.fechaDeInicioDeVigencia = fechaDeInicioDeVigencia;
      if (tieneFechaDeInicioDeVigencia()) {
         // Example: a start date with getTime() = 0 in a zone whose raw offset is -10800000 ms
         // (UTC-3) stores (0 - 10800000) / 1000 / 60 = -180.
         setFechaDeInicioDeVigencia_Long((getFechaDeInicioDeVigencia().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
      } else {
         setFechaDeInicioDeVigencia_Long(null);
      }
   }

   // Sets only the minute value and leaves the start date unchanged.
   public void setFechaDeInicioDeVigencia_Long(final Long fechaDeInicioDeVigencia) {
      this.fechaDeInicioDeVigencia_Long = fechaDeInicioDeVigencia;
   }

   public void setFechaDeFinDeVigencia(final Date fechaDeFinDeVigencia) {
      this.fechaDeFinDeVigencia = fechaDeFinDeVigencia;
      if (tieneFechaDeFinDeVigencia()) {
         // Same formula as the start date; for example, getTime() = 90000 ms with offset 0 stores
         // 1, because the extra 30 seconds are truncated.
         setFechaDeFinDeVigencia_Long((getFechaDeFinDeVigencia().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
      } else {
         setFechaDeFinDeVigencia_Long(null);
      }
   }

   // Sets only the minute value and leaves the end date unchanged.
   public void setFechaDeFinDeVigencia_Long(final Long fechaDeFinDeVigencia) {
      this.fechaDeFinDeVigencia_Long = fechaDeFinDeVigencia;
   }

}
