/*
 * Persistent scheduled-task entity whose interval in milliseconds is measured from the last run,
 * built on ProgramacionDeHorarioAlInicioDAO and stored in a joined-inheritance table of its own.
 * enHorario decides whether a run falls due in a time window by adding intervalo to
 * ultimaEjecucion. Copying comes in two styles: duplicar creates an empty instance and passes it
 * to copiarA, which runs the parent copy first and then sets intervalo. clonar and clonarDAO
 * instead copy a fixed list of fields one setter at a time. equals and hashCode change basis once
 * the object is persisted, and compareTo orders objects by their toString text.
 */
package na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/** Programación que se ejecuta al inicio y luego vuelve a ejecutarse
 * cada 'intervalo' milisegundos desde la última ejecución.
 * */
@Entity
@Table (name="programaciondehorarioalinicioconrepeticionmanual",
        indexes = {@Index(columnList = "intervalo", name = "indice_9206"),
                   @Index(columnList = "id", name = "indice_9207"),
                   @Index(columnList = "iddeservidor", name = "indice_9208"),
                   @Index(columnList = "id, iddeservidor", name = "indice_9209")
                  }
)
@Inheritance(strategy=InheritanceType.JOINED)
public class
       ProgramacionDeHorarioAlInicioConRepeticionManualDAO
       
       extends

       ProgramacionDeHorarioAlInicioDAO{
   
   // Interval in milliseconds that enHorario adds to the last run time. The default of 100000 (100
   // seconds) equals the column default declared on getIntervalo, so new objects and rows without
   // a value agree.
   private   long intervalo = 100000;// En milisegundos
   
   // No-argument constructor, which JPA needs to build the entity when it loads a row; intervalo
   // stays at 100000.
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO (){}
   
   // ---------------------------
   
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO (long intervalo){
      
      // No id reaches a parent constructor here, so only the interval is set.
      this.intervalo = intervalo;
      
   }
    
   // ---------------------------
   
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO (IDCompuestoDAO iDCompuesto){
      
      // Identity comes from the parent constructor, and intervalo keeps its 100000 default until
      // it is set.
      super (iDCompuesto);
      
      
   }
   
   // ---------------------------
   
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO (Long id){
      
      super (id);
      
   }
   
   // --------------------------------------------
   @Override
   public boolean estaPersistidoEnCascada(){

      // The result equals the superclass answer, because the only field this class adds is a long
      // and refers to no other entity.
      if (!super.estaPersistidoEnCascada()) return false;

      return true;
      
   }
   
   // --------------------------------------------
   @Override
   public int compareTo(Object obj) {
      
      // The order comes from comparing text, so numbers compare character by character. If the
      // text before them matches, interval 100000 sorts before 20000 because '1' is less than '2'.
      if (obj != null) {

         // Se compara el texto sin acentos
         
         return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo((CaracteresUtilesDTO.desacentuar(obj.toString())));
         
      }

      // A null argument gives 1, so null sorts before any instance.
      return 1;
      
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = super.hashCode();
      // Once persisted, the hash is the parent's alone. This matches equals, which then compares
      // only ids, so editing intervalo cannot change the hash of a stored object.
      if (estaPersistido()) return result;
      // Long.hashCode is (int)(v ^ (v >>> 32)); for 100000 this is 100000, which gives 31 *
      // parentHash + 100000.
      result = prime * result + Long.valueOf(intervalo).hashCode();
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      
      if (this == obj){
         
         return true;
         
      }
      
      if (obj == null){
         
         return false;
         
      }
      
      // The class check runs before the cast below, so the cast is reached only when that check
      // passes.
      if (!equalsPorClass(obj)){ 
         
         return false;
         
      }
      
      ProgramacionDeHorarioAlInicioConRepeticionManualDAO other = (ProgramacionDeHorarioAlInicioConRepeticionManualDAO) obj;

      // When both objects are persisted, identity alone decides, so two copies of one row are
      // equal even if their intervals differ in memory.
      if (estaPersistido() && other.estaPersistido()){

         return igualPorId(other);
                  
      }
      
      // For objects not yet persisted, the inherited fields must match first and then the
      // interval.
      if (!super.equals(obj)){
         
         return false;
         
      }
      
      // other.intervalo is boxed to a Long, so this compares values, not references.
      if (!Long.valueOf(intervalo).equals(other.intervalo)){
         
         return false;
         
      }
      
      return true;
   }
   
   
   
   // --------------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO duplicar (ModalidadDeCopia modalidadDeCopia){

      // The new instance holds default values until copiarA overwrites them.
      ProgramacionDeHorarioAlInicioConRepeticionManualDAO resultado = new ProgramacionDeHorarioAlInicioConRepeticionManualDAO ();

      this.copiarA (resultado, modalidadDeCopia);
      
      return resultado;
      
   }
   
   // ---------------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO duplicar (){
      
      return duplicar (ModalidadDeCopia.COMPLETA);
      
   }
   
   // --------------------------------------------
   public void copiarA (ProgramacionDeHorarioAlInicioConRepeticionManualDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
   
      // The parent fields are copied first. modalidadDeCopia goes only to the parent, and the
      // interval is copied the same way in every mode.
      super.copiarA (entidadDuplicada, modalidadDeCopia);
   
      entidadDuplicada.setIntervalo (this.getIntervalo ());
      
   
   }
   
   // ---------------------------
   public void copiarA (ProgramacionDeHorarioAlInicioConRepeticionManualDAO entidadDuplicada){
      
      // Calls without a mode copy in COMPLETA mode.
      this.copiarA (entidadDuplicada, ModalidadDeCopia.COMPLETA);
      
   }
   
   // ---------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO clonar (){
   
      // This calls no id setter and copies only the listed fields, so any new persistent field has
      // to be added here and in clonarDAO by hand.
      ProgramacionDeHorarioAlInicioConRepeticionManualDAO resultado =
         
                 new ProgramacionDeHorarioAlInicioConRepeticionManualDAO();
      
      resultado.setVersion                                     (this.getVersion                                     ());
      resultado.setBajaLogica                                  (this.getBajaLogica                                  ());
      resultado.setAltaLogica                                  (this.getAltaLogica                                  ());
      resultado.setFechaDeUltimaModificacion                   (this.getFechaDeUltimaModificacion                   ());
      resultado.setIdUniversal                                 (this.getIdUniversal                                 ());
      resultado.setClasePersistida                             (this.getClasePersistida                             ());
      resultado.setIdDeMigracion                               (this.getIdDeMigracion                               ());
      resultado.setIdDeMigracionComoTexto                      (this.getIdDeMigracionComoTexto                      ());
      resultado.setUsoInterno                                  (this.getUsoInterno                                  ());
      resultado.setNivelDeSeguridadDeLectura                   (this.getNivelDeSeguridadDeLectura                   ());
      resultado.setNivelDeSeguridadDeEscritura                 (this.getNivelDeSeguridadDeEscritura                 ());
      resultado.setIdDeEmpresaGestionada                       (this.getIdDeEmpresaGestionada                       ());
      resultado.setOrdinal                                     (this.getOrdinal                                     ());
      resultado.setTextoDeBusquedaDeEntidadPersistente         (this.getTextoDeBusquedaDeEntidadPersistente         ());
      resultado.setUltimaEjecucion                             (this.getUltimaEjecucion                             ());
      resultado.setProximaEjecucion                            (this.getProximaEjecucion                            ());
      resultado.setEjecutarAlInicio                            (this.getEjecutarAlInicio                            ());
      resultado.setSegundosDeEsperaParaEjecucionAlInicio       (this.getSegundosDeEsperaParaEjecucionAlInicio       ());
      resultado.setEjecutarSoloEnDiasHabiles                   (this.getEjecutarSoloEnDiasHabiles                   ());
      resultado.setSegundosDeEspera                            (this.getSegundosDeEspera                            ());
      resultado.setIntervalo                                   (this.getIntervalo                                   ());


      return resultado;
      
   }
   
   // ---------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioConRepeticionManualDAO clonarDAO (){
   
      // Same list as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
      ProgramacionDeHorarioAlInicioConRepeticionManualDAO resultado =
         
                 new ProgramacionDeHorarioAlInicioConRepeticionManualDAO();
      
      resultado.setVersion                                     (this.getVersion                                     ());
      resultado.setBajaLogica                                  (this.getBajaLogica                                  ());
      resultado.setAltaLogica                                  (this.getAltaLogica                                  ());
      resultado.setFechaDeUltimaModificacion                   (this.getFechaDeUltimaModificacion                   ());
      resultado.setUsuarioDeUltimaModificacion                 (this.getUsuarioDeUltimaModificacion                 ());
      resultado.setUsuarioDeCreacion                           (this.getUsuarioDeCreacion                           ());
      resultado.setIdUniversal                                 (this.getIdUniversal                                 ());
      resultado.setClasePersistida                             (this.getClasePersistida                             ());
      resultado.setIdDeMigracion                               (this.getIdDeMigracion                               ());
      resultado.setIdDeMigracionComoTexto                      (this.getIdDeMigracionComoTexto                      ());
      resultado.setUsoInterno                                  (this.getUsoInterno                                  ());
      resultado.setNivelDeSeguridadDeLectura                   (this.getNivelDeSeguridadDeLectura                   ());
      resultado.setNivelDeSeguridadDeEscritura                 (this.getNivelDeSeguridadDeEscritura                 ());
      resultado.setIdDeEmpresaGestionada                       (this.getIdDeEmpresaGestionada                       ());
      resultado.setOrdinal                                     (this.getOrdinal                                     ());
      resultado.setTextoDeBusquedaDeEntidadPersistente         (this.getTextoDeBusquedaDeEntidadPersistente         ());
      resultado.setUltimaEjecucion                             (this.getUltimaEjecucion                             ());
      resultado.setProximaEjecucion                            (this.getProximaEjecucion                            ());
      resultado.setEjecutarAlInicio                            (this.getEjecutarAlInicio                            ());
      resultado.setSegundosDeEsperaParaEjecucionAlInicio       (this.getSegundosDeEsperaParaEjecucionAlInicio       ());
      resultado.setEjecutarSoloEnDiasHabiles                   (this.getEjecutarSoloEnDiasHabiles                   ());
      resultado.setSegundosDeEspera                            (this.getSegundosDeEspera                            ());
      resultado.setIntervalo                                   (this.getIntervalo                                   ());
 

      return resultado;
      
   }
   
   // ---------------------------------------------
   @Override @Transient
   public String toString (){
      
      // Example: with 5 seconds and interval 100000 the text is "Al inicio con 5 segundos de
      // espera con Repeticion Manual 100000(" followed by the composite id and ")". There is no
      // space before the parenthesis, and compareTo depends on this exact text.
      return "Al inicio con " + this.getSegundosDeEspera () + " segundos de espera con Repeticion Manual " + intervalo + "(" +
      
             this.getIdCompuesto()                        + ")"                     ;
      
   }
   // ---------------------------------------------
   @Override @Transient
   public boolean enHorario (Date fechaDesde, Date fechaHasta){
      
      
      
      // A task that has never run is due in every window, and the dates are not read. fechaDesde
      // and fechaHasta are only dereferenced after this point.
      if (this.getUltimaEjecucion () == null){
         
         return true;
         
      }
      
      // The next run is computed here from ultimaEjecucion, not read from the stored
      // proximaEjecucion. Example: a last run at 1,000,000 ms with intervalo 100000 gives
      // 1,100,000.
      Date proximaEjecucion = new Date (this.getUltimaEjecucion ().getTime () + this.getIntervalo ());
      
      // Both bounds are strict. A window from 1,050,000 to 1,150,000 contains 1,100,000 and
      // returns true, but a window that starts or ends exactly at 1,100,000 fails this test.
      if (fechaDesde.before (proximaEjecucion) && fechaHasta.after (proximaEjecucion)){
         
         return true;
         
      }
      
      // A window that starts after the due time means the run is overdue; for example, fechaDesde
      // 1,200,000 returns true.
      if (fechaDesde.after (proximaEjecucion)){
         
         return true;
         
      }
      
      // Reached when the window ends at or before the due time, or starts exactly at it. Example:
      // 1,000,000 to 1,090,000 returns false.
      return false;
      
   }
   
   // --------------------------------------------
   
   
   @NotNull
   @Basic (optional = false)
   @Column (nullable = false,
            columnDefinition = "bigint NOT NULL DEFAULT 100000")
   public long getIntervalo() {
      
      // The mapping sits on the getter, so the provider reads the field through this property. The
      // column is non-null with a default of 100000.
      return intervalo;
      
   }

   // No range check is made. Zero or a negative value makes the next run fall at or before the
   // last one, so any window starting after the last run reports the task as due.
   public void setIntervalo(long intervalo) {
      
      this.intervalo = intervalo;
      
   }

}
