/*
 * Persistent scheduled-task entity that adds a wait time in seconds, segundosDeEspera, to
 * ProgramacionDeHorarioDAO and stores it in a joined-inheritance table. duplicar builds an empty
 * instance and passes it to copiarA, which copies the parent fields before this one. clonar and
 * clonarDAO copy a fixed field list through setters. equals and hashCode compare by id once the
 * object is persisted and by field values before that. compareTo orders by the toString text, so
 * any change to that text changes sort order.
 */
package na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas;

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

/** Programación que se ejecuta al inicio, tras 'segundosDeEspera' de espera.
 * */
@Entity
@Table (name="programaciondehorarioalinicio",
        indexes = {@Index(columnList = "id", name = "indice_9199"),
                   @Index(columnList = "iddeservidor", name = "indice_9200"),
                   @Index(columnList = "id, iddeservidor", name = "indice_9201")
                  }
)
@Inheritance(strategy=InheritanceType.JOINED)
public class
       ProgramacionDeHorarioAlInicioDAO
       
       extends

       ProgramacionDeHorarioDAO{
   
   // Wait in seconds. The default of 0 matches the column default declared on getSegundosDeEspera.
   private   long segundosDeEspera = 0;
   
   // No-argument constructor, which JPA needs to build the entity when it loads a row;
   // segundosDeEspera stays at 0.
   public ProgramacionDeHorarioAlInicioDAO (){};
    
   // ---------------------------
   
   public ProgramacionDeHorarioAlInicioDAO (IDCompuestoDAO iDCompuesto){
      
      // Identity comes from the parent constructor, and segundosDeEspera keeps its default of 0.
      super (iDCompuesto);
      
      
   }
   
   // ---------------------------
   
   public ProgramacionDeHorarioAlInicioDAO (Long id){
      
      super (id);
      
   }
   
   // --------------------------------------------
   @Override
   public boolean estaPersistidoEnCascada(){

      // The result equals the superclass answer, because the long added here refers to no other
      // entity.
      if (!super.estaPersistidoEnCascada()) return false;

      return true;
      
   }
   
   // --------------------------------------------
   @Override
   public int compareTo(Object obj) {
      
      // The order comes from comparing text, so wait times compare character by character: "10"
      // sorts before "9" because '1' is less than '9'.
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
      // Once persisted, the hash is the parent's alone, which keeps it consistent with equals
      // comparing only ids and stable when segundosDeEspera is edited.
      if (estaPersistido()) return result;
      // Example: for a wait of 5, Long.hashCode gives 5, so result = 31 * parentHash + 5.
      result = prime * result + Long.valueOf(segundosDeEspera).hashCode();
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
      
      ProgramacionDeHorarioAlInicioDAO other = (ProgramacionDeHorarioAlInicioDAO) obj;

      // When both objects are persisted, equality rests on ids alone, whatever the wait values
      // held in memory.
      if (estaPersistido() && other.estaPersistido()){

         return igualPorId(other);
                  
      }
      
      // For objects not yet persisted, the inherited fields decide first, then the wait.
      if (!super.equals(obj)){
         
         return false;
         
      }
      
      // other.segundosDeEspera is boxed, so this is a value comparison.
      if (!Long.valueOf(segundosDeEspera).equals(other.segundosDeEspera)){
         
         return false;
         
      }
      
      return true;
   }
   
   
   
   // --------------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioDAO duplicar (ModalidadDeCopia modalidadDeCopia){

      // The new instance holds default values until copiarA fills it.
      ProgramacionDeHorarioAlInicioDAO resultado = new ProgramacionDeHorarioAlInicioDAO ();

      this.copiarA (resultado, modalidadDeCopia);
      
      return resultado;
      
   }
   
   // ---------------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioDAO duplicar (){
      
      return duplicar (ModalidadDeCopia.COMPLETA);
      
   }
   
   // --------------------------------------------
   public void copiarA (ProgramacionDeHorarioAlInicioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
   
      // The parent copy runs first. The mode is passed only to the parent, and the wait is copied
      // the same way in every mode.
      super.copiarA (entidadDuplicada, modalidadDeCopia);
   
      entidadDuplicada.setSegundosDeEspera (this.getSegundosDeEspera ());
      
   
   }
   
   // ---------------------------
   public void copiarA (ProgramacionDeHorarioAlInicioDAO entidadDuplicada){
      
      // Calls without a mode copy in COMPLETA mode.
      this.copiarA (entidadDuplicada, ModalidadDeCopia.COMPLETA);
      
   }
   
   // ---------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioDAO clonar (){
   
      // No id setter is called, so the clone shares no identity set here. A new persistent field
      // must be added to this list and to clonarDAO by hand.
      ProgramacionDeHorarioAlInicioDAO resultado =
         
                 new ProgramacionDeHorarioAlInicioDAO();
      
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


      return resultado;
      
   }
   
   // ---------------------------------------
   @Override
   public ProgramacionDeHorarioAlInicioDAO clonarDAO (){
   
      // Same list as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
      ProgramacionDeHorarioAlInicioDAO resultado =
         
                 new ProgramacionDeHorarioAlInicioDAO();
      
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
 

      return resultado;
      
   }
   
   // ---------------------------------------------
   @Override @Transient
   public String toString (){
      
      // Example: a wait of 5 gives "Al inicio con 5 segundos de espera". The text holds no id, so
      // two instances with the same wait compare as 0 in compareTo.
      return "Al inicio con " + segundosDeEspera + " segundos de espera";
      
   }
   // --------------------------------------------
   
   
   @NotNull
   @Basic (optional = false)
   @Column (nullable = false,
            columnDefinition = "bigint NOT NULL DEFAULT 0")
   public long getSegundosDeEspera() {
      
      // The mapping sits on the getter, so the provider reads the value through this property. The
      // column is non-null with a default of 0.
      return segundosDeEspera;
      
   }

   public void setSegundosDeEspera(long segundosDeEspera) {
      
      // No range check is made, so negative values are stored as given.
      this.segundosDeEspera = segundosDeEspera;
      
   }

}
