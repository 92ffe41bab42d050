/*
 * Stores one memory module as seven optional text columns on top of the shared
 * EntidadPersistenteDAO base. Every column gets the same family of helpers: a presence test,
 * split, prefix and substring readers, and an accessor that replaces null with "" in place.
 * toString builds a readable label from four of the fields, and compareTo orders entities by that
 * label. Copies are made through duplicar, which has copiarA fill a blank instance after the base
 * class copies its own state, or through clonar and clonarDAO, which set base and own fields one
 * by one.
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
 * subclass keeps its own columns in a separate table joined on the key.
 */
@Entity 
@Table(indexes = { @Index(columnList="bajalogica_long",name="indice_6833"), @Index(columnList="bajalogica",name="indice_6834"), @Index(columnList="altalogica_long",name="indice_6835"), @Index(columnList="fechadeultimamodificacion_long",name="indice_6836"), @Index(columnList="iduniversal",name="indice_6837"), @Index(columnList="id",name="indice_6839"), @Index(columnList="iddeservidor",name="indice_6840"), @Index(columnList="id, iddeservidor",name="indice_6841") },name="memoriaram")
@Inheritance(strategy=InheritanceType.JOINED)
public class MemoriaRamDAO extends EntidadPersistenteDAO {
          // All seven fields start null; the tiene helpers read null and "" alike as absent, while
          // the plain getters return null unchanged.
          private String bits = null;
          private String capacidad = null;
          private String fabricante = null;
          private String velocidad = null;
          private String tipo = null;
          private String banco = null;
          private String numeroDeSerie = null;

           // JPA needs this no-argument constructor, and the copy methods use it to build blank
           // targets.
           public MemoriaRamDAO() {
           }

           // Hands the key to the base class; every own field stays null.
           public MemoriaRamDAO( IDCompuestoDAO iDCompuesto ) {
              super( iDCompuesto );
           } 

           public MemoriaRamDAO( Long id ) {
              super( id );
           } 

@Override
          public boolean estaPersistidoEnCascada() {
            // Adds no condition of its own, so the result is exactly the base class answer.
            if ( !super.estaPersistidoEnCascada() ) return false;            return true;
          }

          // True only for a non-null, non-empty value; a string of spaces counts as present.
          public boolean tieneBits() {
              return bits != null && !bits.isEmpty();
          }
      // Uses String.split, so separador is a regular expression and trailing empty pieces are
      // dropped; an absent value gives an empty array rather than null.
      @Transient
          public String[] getBits( String separador ) {
               if ( tieneBits() ) { return bits.split( separador );}
               return new String[0];
          }
          // Truncates only when the value is longer than longitud, otherwise returns the stored
          // value, null included. For "64", 1 gives "6" and 5 gives "64".
          public String getBits( int longitud ) {
              if ( tieneBits() && getBits().length() > longitud ) return bits.substring( 0, longitud );
              return this.getBits();
          }
          // Picks the range, the tail from posicionInicial, or "" depending on how far the value
          // reaches, as the worked capacidad example below shows.
          public String getBits( int posicionInicial, int posicionFinal ) {
              if ( tieneBits() && this.getBits().length() > posicionFinal ) return bits.substring( posicionInicial, posicionFinal );
              if ( tieneBits() && this.getBits().length() > posicionInicial ) return bits.substring( posicionInicial );
              return "";
          }
          // Same presence rule as tieneBits; each of the six families that follow repeats the bits
          // helpers line for line, reading only its own field.
          public boolean tieneCapacidad() {
              return capacidad != null && !capacidad.isEmpty();
          }
      @Transient
          public String[] getCapacidad( String separador ) {
               if ( tieneCapacidad() ) { return capacidad.split( separador );}
               return new String[0];
          }
          // For capacidad "16384", longitud 2 gives "16", while any longitud of 5 or more returns
          // the whole value.
          public String getCapacidad( int longitud ) {
              if ( tieneCapacidad() && getCapacidad().length() > longitud ) return capacidad.substring( 0, longitud );
              return this.getCapacidad();
          }
          // For capacidad "16 GB" (length 5), (0,2) gives "16"; (3,8) gives "GB" because 5 is not
          // above 8 but is above 3; (5,8) gives "" because the value does not reach past the
          // start.
          public String getCapacidad( int posicionInicial, int posicionFinal ) {
              if ( tieneCapacidad() && this.getCapacidad().length() > posicionFinal ) return capacidad.substring( posicionInicial, posicionFinal );
              if ( tieneCapacidad() && this.getCapacidad().length() > posicionInicial ) return capacidad.substring( posicionInicial );
              return "";
          }
          public boolean tieneFabricante() {
              return fabricante != null && !fabricante.isEmpty();
          }
      // Because separador is a regular expression, a literal dot has to be passed as "\\." or the
      // result will not be split on dots.
      @Transient
          public String[] getFabricante( String separador ) {
               if ( tieneFabricante() ) { return fabricante.split( separador );}
               return new String[0];
          }
          // An absent fabricante falls through to the plain getter, so null comes back as null and
          // "" as "".
          public String getFabricante( int longitud ) {
              if ( tieneFabricante() && getFabricante().length() > longitud ) return fabricante.substring( 0, longitud );
              return this.getFabricante();
          }
          public String getFabricante( int posicionInicial, int posicionFinal ) {
              if ( tieneFabricante() && this.getFabricante().length() > posicionFinal ) return fabricante.substring( posicionInicial, posicionFinal );
              if ( tieneFabricante() && this.getFabricante().length() > posicionInicial ) return fabricante.substring( posicionInicial );
              return "";
          }
          public boolean tieneVelocidad() {
              return velocidad != null && !velocidad.isEmpty();
          }
      // "DDR4;3200" with ";" gives ["DDR4","3200"]; an empty or null value gives a zero-length
      // array.
      @Transient
          public String[] getVelocidad( String separador ) {
               if ( tieneVelocidad() ) { return velocidad.split( separador );}
               return new String[0];
          }
          public String getVelocidad( int longitud ) {
              if ( tieneVelocidad() && getVelocidad().length() > longitud ) return velocidad.substring( 0, longitud );
              return this.getVelocidad();
          }
          // When posicionFinal equals the length, the second branch applies and returns from
          // posicionInicial to the end, the same text the first branch would give.
          public String getVelocidad( int posicionInicial, int posicionFinal ) {
              if ( tieneVelocidad() && this.getVelocidad().length() > posicionFinal ) return velocidad.substring( posicionInicial, posicionFinal );
              if ( tieneVelocidad() && this.getVelocidad().length() > posicionInicial ) return velocidad.substring( posicionInicial );
              return "";
          }
          public boolean tieneTipo() {
              return tipo != null && !tipo.isEmpty();
          }
      @Transient
          public String[] getTipo( String separador ) {
               if ( tieneTipo() ) { return tipo.split( separador );}
               return new String[0];
          }
          public String getTipo( int longitud ) {
              if ( tieneTipo() && getTipo().length() > longitud ) return tipo.substring( 0, longitud );
              return this.getTipo();
          }
          // Absent values always yield "", never null, unlike the one-argument prefix reader.
          public String getTipo( int posicionInicial, int posicionFinal ) {
              if ( tieneTipo() && this.getTipo().length() > posicionFinal ) return tipo.substring( posicionInicial, posicionFinal );
              if ( tieneTipo() && this.getTipo().length() > posicionInicial ) return tipo.substring( posicionInicial );
              return "";
          }
          public boolean tieneBanco() {
              return banco != null && !banco.isEmpty();
          }
      @Transient
          public String[] getBanco( String separador ) {
               if ( tieneBanco() ) { return banco.split( separador );}
               return new String[0];
          }
          public String getBanco( int longitud ) {
              if ( tieneBanco() && getBanco().length() > longitud ) return banco.substring( 0, longitud );
              return this.getBanco();
          }
          // Same range rule as the other fields, applied to banco.
          public String getBanco( int posicionInicial, int posicionFinal ) {
              if ( tieneBanco() && this.getBanco().length() > posicionFinal ) return banco.substring( posicionInicial, posicionFinal );
              if ( tieneBanco() && this.getBanco().length() > posicionInicial ) return banco.substring( posicionInicial );
              return "";
          }
          public boolean tieneNumeroDeSerie() {
              return numeroDeSerie != null && !numeroDeSerie.isEmpty();
          }
      @Transient
          public String[] getNumeroDeSerie( String separador ) {
               if ( tieneNumeroDeSerie() ) { return numeroDeSerie.split( separador );}
               return new String[0];
          }
          public String getNumeroDeSerie( int longitud ) {
              if ( tieneNumeroDeSerie() && getNumeroDeSerie().length() > longitud ) return numeroDeSerie.substring( 0, longitud );
              return this.getNumeroDeSerie();
          }
          // Same range rule as the other fields, applied to numeroDeSerie.
          public String getNumeroDeSerie( int posicionInicial, int posicionFinal ) {
              if ( tieneNumeroDeSerie() && this.getNumeroDeSerie().length() > posicionFinal ) return numeroDeSerie.substring( posicionInicial, posicionFinal );
              if ( tieneNumeroDeSerie() && this.getNumeroDeSerie().length() > posicionInicial ) return numeroDeSerie.substring( posicionInicial );
              return "";
          }

  // Compares the labels built by toString after CaracteresUtilesDTO.desacentuar on both sides, so
  // two modules with equal fabricante, capacidad, tipo and velocidad compare as 0 even if bits,
  // banco or numeroDeSerie differ; a null argument returns 1.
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
          public MemoriaRamDAO duplicar( ModalidadDeCopia modalidadDeCopia ) {
              MemoriaRamDAO resultado = new MemoriaRamDAO();
              this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
              return resultado;
          }


         @Override         
          public MemoriaRamDAO duplicar() { 
               return this.duplicar(ModalidadDeCopia.COMPLETA);
          }


          // The base class copies its state first, then all seven own fields are set; Java strings
          // cannot change, so sharing references gives the copy the same text.
          public void copiarA(MemoriaRamDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
              super.copiarA( entidadDuplicada, modalidadDeCopia );
              entidadDuplicada.setBits(this.getBits());
              entidadDuplicada.setCapacidad(this.getCapacidad());
              entidadDuplicada.setFabricante(this.getFabricante());
              entidadDuplicada.setVelocidad(this.getVelocidad());
              entidadDuplicada.setTipo(this.getTipo());
              entidadDuplicada.setBanco(this.getBanco());
              entidadDuplicada.setNumeroDeSerie(this.getNumeroDeSerie());
}


         // Copies into an existing target in COMPLETA mode.
         public void copiarA(MemoriaRamDAO entidadDuplicada) { 
               this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
          }


         // Sets the listed base fields and all seven own fields directly without going through
         // copiarA; no identifier is set, and unlike clonarDAO the creating and last-modifying
         // users are left out.
         public MemoriaRamDAO clonar() {
              MemoriaRamDAO resultado = new MemoriaRamDAO();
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
              resultado.setBits(this.getBits());
              resultado.setCapacidad(this.getCapacidad());
              resultado.setFabricante(this.getFabricante());
              resultado.setVelocidad(this.getVelocidad());
              resultado.setTipo(this.getTipo());
              resultado.setBanco(this.getBanco());
              resultado.setNumeroDeSerie(this.getNumeroDeSerie());
                return resultado;
          }

         // Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
         public MemoriaRamDAO clonarDAO() {
              MemoriaRamDAO resultado = new MemoriaRamDAO();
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
              resultado.setBits(this.getBits());
              resultado.setCapacidad(this.getCapacidad());
              resultado.setFabricante(this.getFabricante());
              resultado.setVelocidad(this.getVelocidad());
              resultado.setTipo(this.getTipo());
              resultado.setBanco(this.getBanco());
              resultado.setNumeroDeSerie(this.getNumeroDeSerie());
                return resultado;
          }

         // Reads the fields directly, so a null one prints as the word "null". fabricante "X",
         // capacidad "8GB", tipo "DDR4" and velocidad "3200" give "X 8GB DDR4 de 3200"; bits,
         // banco and numeroDeSerie are not part of the label.
         @Override
         @Transient
         public String toString() {
                  return this.fabricante + " " + this.capacidad + " " + this.tipo + " de " + this.velocidad;
         }


          // Writes "" into the field itself when it is null, so afterwards the plain getter also
          // returns "" and a later save stores "" rather than null.
          @Transient public String getBitsInicializadoOCreado() { if(this.bits == null ) {this.bits = "";} return this.getBits(); }

          @Transient public String getCapacidadInicializadoOCreado() { if(this.capacidad == null ) {this.capacidad = "";} return this.getCapacidad(); }

          @Transient public String getFabricanteInicializadoOCreado() { if(this.fabricante == null ) {this.fabricante = "";} return this.getFabricante(); }

          @Transient public String getVelocidadInicializadoOCreado() { if(this.velocidad == null ) {this.velocidad = "";} return this.getVelocidad(); }

          @Transient public String getTipoInicializadoOCreado() { if(this.tipo == null ) {this.tipo = "";} return this.getTipo(); }

          @Transient public String getBancoInicializadoOCreado() { if(this.banco == null ) {this.banco = "";} return this.getBanco(); }

          // Like the other six accessors, this changes entity state as a side effect of reading.
          @Transient public String getNumeroDeSerieInicializadoOCreado() { if(this.numeroDeSerie == null ) {this.numeroDeSerie = "";} return this.getNumeroDeSerie(); }



// Each of these seven getters is what JPA maps, to a varchar column of up to 255 characters.
@Column(columnDefinition = "character varying(255)")
public String getBits() {return this.bits;}

@Column(columnDefinition = "character varying(255)")
public String getCapacidad() {return this.capacidad;}

@Column(columnDefinition = "character varying(255)")
public String getFabricante() {return this.fabricante;}

@Column(columnDefinition = "character varying(255)")
public String getVelocidad() {return this.velocidad;}

@Column(columnDefinition = "character varying(255)")
public String getTipo() {return this.tipo;}

@Column(columnDefinition = "character varying(255)")
public String getBanco() {return this.banco;}

@Column(columnDefinition = "character varying(255)")
public String getNumeroDeSerie() {return this.numeroDeSerie;}




                  // Re-maps the base class list as a lazily loaded many-to-many, with every entity
                  // operation (persist, merge, remove, refresh, detach) cascading to the linked
                  // configurations.
                  @Override
                 @ManyToMany(fetch=FetchType.LAZY, cascade = CascadeType.ALL)
                public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
                      	    return super.getConfiguracionesDeCuentasContables();
                }





          // Setters store the value as given, null included, which the helpers then treat as
          // absent.
          public void setBits(String bits) {
              this.bits = bits;    
          }

          public void setCapacidad(String capacidad) {
              this.capacidad = capacidad;    
          }

          public void setFabricante(String fabricante) {
              this.fabricante = fabricante;    
          }

          public void setVelocidad(String velocidad) {
              this.velocidad = velocidad;    
          }

          public void setTipo(String tipo) {
              this.tipo = tipo;    
          }

          public void setBanco(String banco) {
              this.banco = banco;    
          }

          public void setNumeroDeSerie(String numeroDeSerie) {
              this.numeroDeSerie = numeroDeSerie;    
          }

          }
