/*
 * Stores an entity with one optional text field, descripcion, on top of the shared
 * EntidadPersistenteDAO base. Overloaded getters read that text as split pieces, a prefix or a
 * substring, and each treats null and empty alike as absent. Copies are made in two ways. duplicar
 * creates a blank instance and has copiarA fill it, the base class first and then descripcion,
 * while clonar and clonarDAO set inherited fields one by one. The accounting configuration list
 * comes from the base class and is only re-mapped here.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado;

import java.util.List;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Every index is on a column inherited from the base class; under the JOINED strategy each
 * subclass of this entity keeps its own columns in a separate table joined on the key.
 */
@Entity 
@Table(indexes = { @Index(columnList="bajalogica_long",name="indice_6820"), @Index(columnList="bajalogica",name="indice_6821"), @Index(columnList="altalogica_long",name="indice_6822"), @Index(columnList="fechadeultimamodificacion_long",name="indice_6823"), @Index(columnList="iduniversal",name="indice_6824"), @Index(columnList="id",name="indice_6826"), @Index(columnList="iddeservidor",name="indice_6827"), @Index(columnList="id, iddeservidor",name="indice_6828") },name="lectoroptico")
@Inheritance(strategy=InheritanceType.JOINED)
public class LectorOpticoDAO extends EntidadPersistenteDAO {
          // Null until set; the helpers below read null and "" the same way, but the plain getter
          // returns null unchanged.
          private String descripcion = null;

           // JPA needs this no-argument constructor to instantiate the entity, and the copy
           // methods use it to build blank targets.
           public LectorOpticoDAO() {
           }

           // Hands the key to the base class; descripcion stays null.
           public LectorOpticoDAO( IDCompuestoDAO iDCompuesto ) {
              super( iDCompuesto );
           } 

           public LectorOpticoDAO( Long id ) {
              super( id );
           } 

@Override
          public boolean estaPersistidoEnCascada() {
            // Adds no condition of its own, so the result is exactly the base class answer.
            if ( !super.estaPersistidoEnCascada() ) return false;            return true;
          }

          // True only for a non-null, non-empty value; a string of spaces counts as present.
          public boolean tieneDescripcion() {
              return descripcion != null && !descripcion.isEmpty();
          }
      // Uses String.split, so separador is a regular expression and trailing empty pieces are
      // dropped, e.g. "a,b,," with "," gives ["a","b"]; an absent value gives an empty array
      // rather than null.
      @Transient
          public String[] getDescripcion( String separador ) {
               if ( tieneDescripcion() ) { return descripcion.split( separador );}
               return new String[0];
          }
          // Truncates only when the value is longer than longitud; otherwise the stored value
          // comes back as is, null included. For "ABCDEF", 3 gives "ABC" and 10 gives "ABCDEF".
          public String getDescripcion( int longitud ) {
              if ( tieneDescripcion() && getDescripcion().length() > longitud ) return descripcion.substring( 0, longitud );
              return this.getDescripcion();
          }
          // Returns the range when the value reaches past posicionFinal, the tail from
          // posicionInicial when it only reaches past the start, and "" otherwise. For "ABCDEF",
          // (1,4) gives "BCD", (2,10) gives "CDEF" and (6,10) gives "".
          public String getDescripcion( int posicionInicial, int posicionFinal ) {
              if ( tieneDescripcion() && this.getDescripcion().length() > posicionFinal ) return descripcion.substring( posicionInicial, posicionFinal );
              if ( tieneDescripcion() && this.getDescripcion().length() > posicionInicial ) return descripcion.substring( posicionInicial );
              return "";
          }

  // Both sides' toString text goes through CaracteresUtilesDTO.desacentuar before comparing; a
  // null argument returns 1, so this entity sorts after null.
  @Override
          public int compareTo(Object obj) {
              if ( obj != null ) {
                  return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
              } else {
                  return 1;
              }
          } 

         // Builds a blank instance and fills it through copiarA in COMPLETA mode.
         @Override         
          public LectorOpticoDAO duplicar( ModalidadDeCopia modalidadDeCopia ) {
              LectorOpticoDAO resultado = new LectorOpticoDAO();
              this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
              return resultado;
          }


         @Override         
          public LectorOpticoDAO duplicar() { 
               return this.duplicar(ModalidadDeCopia.COMPLETA);
          }


          // The base class copies its state before descripcion is set; Java strings cannot change,
          // so sharing the reference gives the copy the same text.
          public void copiarA(LectorOpticoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
              super.copiarA( entidadDuplicada, modalidadDeCopia );
              entidadDuplicada.setDescripcion(this.getDescripcion());
}


         public void copiarA(LectorOpticoDAO entidadDuplicada) { 
               this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
          }


         // Sets the listed base fields and descripcion directly without going through copiarA; no
         // identifier is set, and unlike clonarDAO the creating and last-modifying users are left
         // out.
         public LectorOpticoDAO clonar() {
              LectorOpticoDAO resultado = new LectorOpticoDAO();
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
              resultado.setDescripcion(this.getDescripcion());
                return resultado;
          }

         // Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
         public LectorOpticoDAO clonarDAO() {
              LectorOpticoDAO resultado = new LectorOpticoDAO();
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
              resultado.setDescripcion(this.getDescripcion());
                return resultado;
          }


          // Writes "" into the field itself when it is null, so after this call the plain getter
          // also returns "" and a later save stores "" rather than null.
          @Transient public String getDescripcionInicializadoOCreado() { if(this.descripcion == null ) {this.descripcion = "";} return this.getDescripcion(); }



// This getter is what JPA maps, to a varchar column of up to 255 characters.
@Column(columnDefinition = "character varying(255)")
public String getDescripcion() {return this.descripcion;}




                  // Re-maps the base class list as a lazily loaded many-to-many, with every entity
                  // operation (persist, merge, remove, refresh, detach) cascading to the linked
                  // configurations.
                  @Override
                 @ManyToMany(fetch=FetchType.LAZY, cascade = CascadeType.ALL)
                public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
                      	    return super.getConfiguracionesDeCuentasContables();
                }





          // Accepts null, which the presence and range helpers then treat as absent.
          public void setDescripcion(String descripcion) {
              this.descripcion = descripcion;    
          }


          }
