/*
 * Maps an income record to the "ingreso" table: a date, plus a lazily loaded many-to-one
 * FormaDeIngresoDAO and UsuarioDAO, on top of the persistent-entity base. Every setFecha call also
 * stores the date as whole minutes since the epoch, shifted by the default time zone's raw offset,
 * and that value backs the indexed fecha_long column. Copies come in three depths. duplicar and
 * copiarA initialize and duplicate both relations. clonar copies only base data and the date.
 * clonarDAO also copies the users and passes on the same relation references.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "ingreso",
      indexes = { 
@Index( name = "indice_11309", columnList = "fecha_long"), 
@Index( name = "indice_11310", columnList = "bajalogica_long"), 
@Index( name = "indice_11311", columnList = "bajalogica"), 
@Index( name = "indice_11312", columnList = "altalogica_long"), 
@Index( name = "indice_11313", columnList = "fechadeultimamodificacion_long"), 
@Index( name = "indice_11314", columnList = "iduniversal"), 
@Index( name = "indice_11316", columnList = "id"), 
@Index( name = "indice_11317", columnList = "iddeservidor"), 
@Index( name = "indice_11318", columnList = "id, iddeservidor") 
}
)
@Inheritance(strategy = InheritanceType.JOINED)
public class IngresoDAO extends EntidadPersistenteDAO {

   private Date fecha = null;
   // This initializer runs while fecha is still null, so fecha_Long always starts null; only
   // setFecha fills it.
   private Long fecha_Long = fecha != null ? (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/1000/60 : null;
   private FormaDeIngresoDAO formaDeIngreso = null;
   private UsuarioDAO usuario = null;

   public IngresoDAO() {
      super();
   }

   public IngresoDAO(final IDCompuestoDAO idCompuesto) {
      super(idCompuesto);
   }

   public IngresoDAO(final Long idDeServidor) {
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

   public boolean tieneFecha() {
      return fecha != null;   }

   public boolean tieneFormaDeIngreso() {
      return formaDeIngreso != null;   }

   public boolean tieneUsuario() {
      return usuario != null;   }

   // Orders by the accent-stripped toString text, which begins with the formatted date; any
   // non-null object is compared through its own toString, and null counts as smaller, giving 1.
   @Override
   public int compareTo(final Object object) {
      if (object != null) {
         return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(object.toString()));
      }
      return 1;
   }

   @Override
   public IngresoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
      final IngresoDAO entidadDuplicada = new IngresoDAO();
      copiarA(entidadDuplicada, modalidadDeCopia);
      return entidadDuplicada;
   }

   @Override
   public IngresoDAO duplicar() {
      return duplicar(ModalidadDeCopia.COMPLETA);
   }

   // The superclass copies the base fields first. The date goes through setFecha, so the copy's
   // minute value is recomputed rather than copied. Each relation that is present is initialized
   // and replaced in the copy by the result of its own duplicar with the same copy mode; a null
   // relation stays null in the copy.
   public void copiarA(final IngresoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
      super.copiarA(entidadDuplicada, modalidadDeCopia);
      
      entidadDuplicada.setFecha(getFecha());
      if (tieneFormaDeIngreso()) {
         entidadDuplicada.setFormaDeIngreso(getFormaDeIngresoInicializado().duplicar(modalidadDeCopia));
      }
      if (tieneUsuario()) {
         entidadDuplicada.setUsuario(getUsuarioInicializado().duplicar(modalidadDeCopia));
      }
   }

   public void copiarA(final IngresoDAO entidadDuplicada) {
      copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

   /**
    * Crea una copia con las propiedades basicas de la entidad persistente y la fecha, sin las relaciones.
    * 
    * @return el objeto clonado.
    */
   public IngresoDAO clonar() {
      final IngresoDAO objClone = new IngresoDAO();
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
      objClone.setFecha(getFecha());
      return objClone;
   }

   /**
    * Crea una copia que incluye, ademas, los usuarios de creacion y de ultima modificacion y las relaciones, sin el id.
    * 
    * @return el objeto clonado.
    */
   public IngresoDAO clonarDAO() {
      final IngresoDAO objClone = new IngresoDAO();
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
      objClone.setFecha(getFecha());
      // Unlike copiarA, these two lines pass on the same FormaDeIngresoDAO and UsuarioDAO
      // references, so the clone and the original point at the same related objects.
      objClone.setFormaDeIngreso(getFormaDeIngreso());
      objClone.setUsuario(getUsuario());
      return objClone;
   }

   @Transient
   @Override
   public String toString() {
      // String concatenation prints a missing relation as "null", so a record with neither
      // relation set ends in "desde null por null".
      return FechasDAO.formatear(fecha) + " " + "desde" + " " + formaDeIngreso + " " + "por" + " " + usuario;
   }

   // Stores whatever InicializarEntidadDAO returns back into the field, so later direct reads of
   // formaDeIngreso see the initialized object; @Transient keeps this helper from being mapped as
   // a column.
   @Transient
   public FormaDeIngresoDAO getFormaDeIngresoInicializado() {
      formaDeIngreso = InicializarEntidadDAO.inicializarFormaDeIngresoDAO(getFormaDeIngreso());
      return formaDeIngreso;
   }

   @Transient
   public FormaDeIngresoDAO getFormaDeIngresoInicializadoOCreado() {
      // A fresh empty FormaDeIngresoDAO is assigned first so the initializer always receives a
      // non-null argument.
      if (formaDeIngreso == null) {
         formaDeIngreso = new FormaDeIngresoDAO();
      }
      return getFormaDeIngresoInicializado();
      }

   @Transient
   public UsuarioDAO getUsuarioInicializado() {
      // Same write-back as the FormaDeIngreso helper: the field is replaced by the initializer's
      // result.
      usuario = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuario());
      return usuario;
   }

   @Transient
   public UsuarioDAO getUsuarioInicializadoOCreado() {
      if (usuario == null) {
         usuario = new UsuarioDAO();
      }
      return getUsuarioInicializado();
      }

   public Date getFecha() {
      return fecha;
   }

   // Though unannotated, this getter still maps to the fecha_long column under property access; it
   // returns the stored minute count, not a value derived on each read.
   public Long getFecha_Long() {
      return fecha_Long;
   }

   @ManyToOne(fetch=FetchType.LAZY)
   public FormaDeIngresoDAO getFormaDeIngreso() {
      return formaDeIngreso;
   }

   @ManyToOne(fetch=FetchType.LAZY)
   public UsuarioDAO getUsuario() {
      return usuario;
   }

   // Redeclared only to attach the mapping: a lazy many-to-many whose cascade ALL carries persist,
   // merge, remove, refresh and detach through to the linked configurations.
   @ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
   @Override
   public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
      return super.getConfiguracionesDeCuentasContables();
   }

   public void setFecha(final Date fecha) {
      this.fecha = fecha;
      if (tieneFecha()) {
         // Example: with getTime() = 120000 ms and a default raw offset of +3600000 ms (UTC+1),
         // (120000 + 3600000) / 1000 / 60 = 62 minutes. The raw offset ignores daylight saving,
         // and integer division drops leftover seconds.
         setFecha_Long((getFecha().getTime()+TimeZone.getDefault().getRawOffset())/1000/60);
      } else {
         setFecha_Long(null);
      }
   }

   // Sets only the minute value and leaves fecha unchanged, so calling it directly can leave the
   // two out of step.
   public void setFecha_Long(final Long fecha) {
      this.fecha_Long = fecha;
   }

   public void setFormaDeIngreso(final FormaDeIngresoDAO formaDeIngreso) {
      this.formaDeIngreso = formaDeIngreso;
   }

   public void setUsuario(final UsuarioDAO usuario) {
      this.usuario = usuario;
   }

}
