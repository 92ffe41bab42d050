package na.server.auto.dao.modelo.clases.sistema.configuraciones;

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
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance: a subclass keeps its own columns in a separate table joined to this one by
 * key.
 */
@Entity
@Table(name = "configuraciondeadministradordeentidades", indexes ={@Index(name="indice_10424", columnList="bajalogica_long"),@Index(name="indice_10425", columnList="bajalogica"),@Index(name="indice_10426", columnList="altalogica_long"),@Index(name="indice_10427", columnList="fechadeultimamodificacion_long"),@Index(name="indice_10428", columnList="iduniversal"),@Index(name="indice_10430", columnList="id"),@Index(name="indice_10431", columnList="iddeservidor"),@Index(name="indice_10432", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ConfiguracionDeAdministradorDeEntidadesDAO extends na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO {

   //Atributos sales de la clase ConfiguracionDeAdministradorDeEntidadesDAO
   private java.lang.String baseDeDatos = null;
   // Defaults to false, matching the DEFAULT false column definition on getPorDefecto, so a new
   // instance and a row inserted without this column agree. funcional below follows the same rule.
   private java.lang.Boolean porDefecto = new Boolean(false);
   private java.lang.String nombre = null;
   private java.lang.Boolean funcional = new Boolean(false);

   /**
    * Constructor vac&iacute;o sin par&aacute;metros
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO() {
      super();
   }

   /**
    * Constructor que inicializa todos los atributos de la clase con los argumentos
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO(java.lang.String baseDeDatos, java.lang.Boolean porDefecto, java.lang.String nombre, java.lang.Boolean funcional) {
      // Arguments are stored as given. Passing null replaces the false defaults of porDefecto and
      // funcional, after which esFuncional throws.
      super();
      this.baseDeDatos = baseDeDatos;
      this.porDefecto = porDefecto;
      this.nombre = nombre;
      this.funcional = funcional;
   }

   /**
    * Constructor que inicializa el id de la clase con el argumento
    * @param iDCompuesto ID compuesto que ser&aacute; usado como ID de esta clase
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO(IDCompuestoDAO iDCompuesto) {
      super(iDCompuesto);
   }

   /**
    * Constructor que inicializa el id de la clase con el argumento
    * @param id ID que ser&aacute; usado como ID de esta clase
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO(Long id) {
      super(id);
   }

   /**
    * <p>
    * Indica si esta entidad persistente ya fue almacenada en los repositorios persistentes.
    * </p>
    */
   @Override
   public boolean estaPersistidoEnCascada() {
      // This class references no other entities, so its cascade state is just the inherited one.
      if (!super.estaPersistidoEnCascada()) {
         return false;
      }
      return true;
   }

   /**
    * <p>
    * Verifica si el atributo baseDeDatos no es nulo y no est&aacute; vac&iacute;o.
    * </p>
    * 
    * @return true si el atributo baseDeDatos no es nulo y no est&aacute; vac&iacute;o.
    */
   public boolean tieneBaseDeDatos() {
      return baseDeDatos != null && !baseDeDatos.isEmpty();
   }

   /**
    * <p>
    * Devuelve baseDeDatos como un arreglo de Strings.
    * 
    * @param separador
    *           string que se utilizar&aacute; como separador para dividir la cadena.
    * @return un arreglo con las partes de baseDeDatos.
    */
   @Transient
   public String[] getBaseDeDatos(String separador) {
      if (tieneBaseDeDatos()) {
         // String.split takes a regular expression, so separators such as "." or "|" must be
         // escaped. Trailing empty parts are dropped, e.g. "a;b;;" split on ";" gives two
         // elements. Null or empty text yields an empty array, never null.
         return baseDeDatos.split(separador);
      }
      return new String[0];
   }

   /**
    * <p>
    * Devuelve baseDeDatos recortada al tama&ntilde;o ingresado, teniendo en cuenta que puede ser nula o puede tener menos caracteres que el tama&ntilde;o ingresado.
    * 
    * @param longitud
    *           longitud m&aacute;xima a devolver de baseDeDatos.
    */
   public String getBaseDeDatos(int longitud) {
      // Trims only when strictly longer: "abcdef" with 4 gives "abcd", and with 6 or more gives
      // the whole text. A null value is returned as null and an empty one as empty. A negative
      // longitud on non-empty text makes substring throw.
      if (tieneBaseDeDatos() && getBaseDeDatos().length() > longitud) {
         return baseDeDatos.substring(0, longitud);
      } else {
         return getBaseDeDatos();
      }
   }

   /**
    * <p>
    * Devuelve baseDeDatos recortada entre las posiciones ingresadas, teniendo en cuenta que puede ser nula o puede tener menos caracteres que las posiciones ingresadas.
    * 
    * @param posicionInicial
    *           posici&oacute;n desde donde empezar a recortar baseDeDatos.
    * @param posicionFinal
    *           posici&oacute;n donde terminar de recortar baseDeDatos.
    */
   public String getBaseDeDatos(int posicionInicial, int posicionFinal) {
      // With "abcdef": (2, 4) gives "cd"; (2, 6) or (2, 9) fall to the next branch and give
      // "cdef"; (6, 8) gives "". Negative positions, or posicionInicial greater than
      // posicionFinal, make substring throw StringIndexOutOfBoundsException.
      if (tieneBaseDeDatos() && getBaseDeDatos().length() > posicionFinal) {
         return baseDeDatos.substring(posicionInicial, posicionFinal);
      } else if (tieneBaseDeDatos() && getBaseDeDatos().length() > posicionInicial) {
         return baseDeDatos.substring(posicionInicial);
      } else {
         return "";
      }
   }

   /**
    * <p>
    * Verifica si el atributo porDefecto no es nulo.
    * </p>
    * 
    * @return true si el atributo porDefecto no es nulo.
    */
   public boolean tienePorDefecto() {
      return porDefecto != null;
   }

   /**
    * <p>
    * Verifica si el atributo nombre no es nulo y no est&aacute; vac&iacute;o.
    * </p>
    * 
    * @return true si el atributo nombre no es nulo y no est&aacute; vac&iacute;o.
    */
   public boolean tieneNombre() {
      return nombre != null && !nombre.isEmpty();
   }

   /**
    * <p>
    * Devuelve el nombre como un arreglo de Strings.
    * 
    * @param separador
    *           string que se utilizar&aacute; como separador para dividir la cadena.
    * @return un arreglo con las partes del nombre.
    */
   @Transient
   public String[] getNombre(String separador) {
      if (tieneNombre()) {
         // Same splitting rules as getBaseDeDatos(String): the separator is a regular expression,
         // and null or empty text gives an empty array.
         return nombre.split(separador);
      }
      return new String[0];
   }

   /**
    * <p>
    * Devuelve el nombre recortado al tama&ntilde;o ingresado, teniendo en cuenta que puede ser nulo o puede tener menos caracteres que el tama&ntilde;o ingresado.
    * 
    * @param longitud
    *           longitud m&aacute;xima a devolver del nombre.
    */
   public String getNombre(int longitud) {
      // Same trimming rules as getBaseDeDatos(int): a null nombre comes back as null.
      if (tieneNombre() && getNombre().length() > longitud) {
         return nombre.substring(0, longitud);
      } else {
         return getNombre();
      }
   }

   /**
    * <p>
    * Devuelve el nombre recortado entre las posiciones ingresadas, teniendo en cuenta que puede ser nulo o puede tener menos caracteres que las posiciones ingresadas.
    * 
    * @param posicionInicial
    *           posici&oacute;n desde donde empezar a recortar el nombre.
    * @param posicionFinal
    *           posici&oacute;n donde terminar de recortar el nombre.
    */
   public String getNombre(int posicionInicial, int posicionFinal) {
      // Same position rules as getBaseDeDatos(int, int): e.g. "abcdef" with (2, 6) gives "cdef".
      if (tieneNombre() && getNombre().length() > posicionFinal) {
         return nombre.substring(posicionInicial, posicionFinal);
      } else if (tieneNombre() && getNombre().length() > posicionInicial) {
         return nombre.substring(posicionInicial);
      } else {
         return "";
      }
   }

   /**
    * <p>
    * Verifica si el atributo funcional no es nulo.
    * </p>
    * 
    * @return true si el atributo funcional no es nulo.
    */
   public boolean tieneFuncional() {
      return funcional != null;
   }

   /**
    * Devuelve un valor entero, menor a cero si este objeto es menor al objeto ingresado, cero iguales y mayor a cero si el objeto de referencia es menor.
    */
   @Override
   public int compareTo(Object obj) {
      if (obj != null) {
         // Orders by the accent-stripped toString() text, so any object type can be compared. Two
         // configurations with equal nombre and baseDeDatos give 0 even with different ids. A null
         // argument sorts before this object.
         return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
      } else {
         // el objecto recibido es null y el objecto de referencia no lo es, por lo tanto es mas chico
         return 1;
      }
   }

   /**
    * Crea una copia completa de esta entidad, sin importar la modalidad de copia ingresada.
    * 
    * @return una copia de ConfiguracionDeAdministradorDeEntidadesDAO.
    */
   @Override
   public ConfiguracionDeAdministradorDeEntidadesDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
      ConfiguracionDeAdministradorDeEntidadesDAO resultado = new ConfiguracionDeAdministradorDeEntidadesDAO();
      // The received modalidad is ignored; copiarA always runs with COMPLETA.
      this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

      return resultado;
   }

   /**
    * Crea una copia completa de esta entidad.
    * 
    * @return una copia completa de ConfiguracionDeAdministradorDeEntidadesDAO.
    */
   @Override
   public ConfiguracionDeAdministradorDeEntidadesDAO duplicar() {
      return duplicar(ModalidadDeCopia.COMPLETA);
   }

   /**
    * Copia esta entidad en la ConfiguracionDeAdministradorDeEntidadesDAO ingresada.
    */
   public void copiarA(ConfiguracionDeAdministradorDeEntidadesDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
      super.copiarA(entidadDuplicada, modalidadDeCopia);

      // Plain assignment suffices because String and Boolean are immutable, so sharing them with
      // the copy cannot leak later changes.
      entidadDuplicada.setBaseDeDatos(this.getBaseDeDatos());

      entidadDuplicada.setPorDefecto(this.getPorDefecto());

      entidadDuplicada.setNombre(this.getNombre());

      entidadDuplicada.setFuncional(this.getFuncional());

   }

   /**
    * Copia esta entidad en la ConfiguracionDeAdministradorDeEntidadesDAO ingresada.
    */
   public void copiarA(ConfiguracionDeAdministradorDeEntidadesDAO entidadDuplicada) {
      copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

   /**
    * Crea una copia de esta entidad persistente, incluyendo los atributos de esta clase y parte de los atributos heredados.
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO clonar() {
      // The id, the creation and last-modification users and configuracionesDeCuentasContables are
      // not copied here. Use clonarDAO when the users are needed.
      ConfiguracionDeAdministradorDeEntidadesDAO resultado = new ConfiguracionDeAdministradorDeEntidadesDAO();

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

      resultado.setBaseDeDatos(this.getBaseDeDatos());

      resultado.setPorDefecto(this.getPorDefecto());

      resultado.setNombre(this.getNombre());

      resultado.setFuncional(this.getFuncional());

      return resultado;
   }

   /**
    * Crea una copia de esta entidad persistente como clonar(), incluyendo adem&aacute;s los usuarios de creaci&oacute;n y de &uacute;ltima modificaci&oacute;n.
    */
   public ConfiguracionDeAdministradorDeEntidadesDAO clonarDAO() {
      // Same as clonar plus both users, which are passed as the getters return them, without
      // duplicating them.
      ConfiguracionDeAdministradorDeEntidadesDAO resultado = new ConfiguracionDeAdministradorDeEntidadesDAO();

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

      resultado.setBaseDeDatos(this.getBaseDeDatos());

      resultado.setPorDefecto(this.getPorDefecto());

      resultado.setNombre(this.getNombre());

      resultado.setFuncional(this.getFuncional());

      return resultado;
   }

   /**
    * Devuelve una cadena de caracteres con el nombre y la base de datos de esta configuraci&oacute;n.
    */
   @Override
   @Transient
   public String toString() {

      // A null attribute prints as "null", e.g. "Principal baseDeDatos: null". compareTo orders by
      // this text, so changing the format changes sort order.
      return nombre + " baseDeDatos: " + baseDeDatos;
   }

   /**
    * Devuelve el valor de porDefecto, que puede ser nulo.
    */
   @Transient
   public Boolean esPorDefecto() {
      // Unlike esFuncional, this keeps the wrapper, returning null when porDefecto was set to
      // null.
      return porDefecto;
   }

   /**
    * Devuelve el valor de funcional como boolean.
    */
   @Transient
   public boolean esFuncional() {
      // getFuncional() is unboxed here, so this throws NullPointerException when funcional was set
      // to null.
      return getFuncional();
   }

   /**
    * Devuelve el valor de baseDeDatos.
    */
   @Transient
   public String getAdministradorDeEntidades() {
      // Returns the same value as getBaseDeDatos(); @Transient keeps it from being mapped as a
      // second column.
      return baseDeDatos;
   }

   //Getters de la clase ConfiguracionDeAdministradorDeEntidadesDAO

   /**
    * <p>
    * Devuelve el valor del atributo baseDeDatos. en caso de ser nulo se inicializa o se crea.
    * </p>
    * 
    * @return el valor de baseDeDatos o uno inicializado o creado.
    */
   @Transient
   public String getBaseDeDatosInicializadoOCreado() {
      // Since the mapping is declared on getters, @Transient keeps this getX method from being
      // read as a property. A null value is replaced by "" and kept in the field, so a later save
      // stores an empty string instead of null, and tieneBaseDeDatos still returns false.
      if (baseDeDatos == null) {
         baseDeDatos = "";
      }
      return getBaseDeDatos();
   }

   /**
    * <p>
    * Devuelve el valor del atributo nombre. en caso de ser nulo se inicializa o se crea.
    * </p>
    * 
    * @return el valor de nombre o uno inicializado o creado.
    */
   @Transient
   public String getNombreInicializadoOCreado() {
      // Same as getBaseDeDatosInicializadoOCreado: a null nombre becomes "" in the field and is
      // saved that way.
      if (nombre == null) {
         nombre = "";
      }
      return getNombre();
   }

   /**
    * <p>
    * Devuelve el valor del atributo baseDeDatos.
    * </p>
    * 
    * @return el valor de baseDeDatos.
    */
   @Column(columnDefinition = "character varying(255)")
   public java.lang.String getBaseDeDatos() {
      return this.baseDeDatos;
   }

   /**
    * <p>
    * Devuelve el valor del atributo porDefecto.
    * </p>
    * 
    * @return el valor de porDefecto.
    */
   @Column(columnDefinition = "boolean DEFAULT false")
   public java.lang.Boolean getPorDefecto() {
      return this.porDefecto;
   }

   /**
    * <p>
    * Devuelve el valor del atributo nombre.
    * </p>
    * 
    * @return el valor de nombre.
    */
   @Column(columnDefinition = "character varying(255)")
   public java.lang.String getNombre() {
      return this.nombre;
   }

   /**
    * <p>
    * Devuelve el valor del atributo funcional.
    * </p>
    * 
    * @return el valor de funcional.
    */
   @Column(columnDefinition = "boolean DEFAULT false")
   public java.lang.Boolean getFuncional() {
      return this.funcional;
   }

   //Getters de los atributos padre de la clase ConfiguracionDeAdministradorDeEntidadesDAO

   /**
    * <p>
    * Devuelve el valor del atributo configuracionesDeCuentasContables.
    * </p>
    * 
    * @return el valor de configuracionesDeCuentasContables.
    */
   @Override
   @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
   public java.util.List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
      // Overridden only to attach the mapping. The inherited list is mapped as a lazy
      // many-to-many, and CascadeType.ALL propagates persist, merge and remove to the linked
      // ConfiguracionDeCuentaContableDAO entities.
      return super.getConfiguracionesDeCuentasContables();
   }

   //Setters de la clase ConfiguracionDeAdministradorDeEntidadesDAO

   /**
    * <p>
    * Establece el valor del atributo baseDeDatos.
    * </p>
    * 
    * @param baseDeDatos
    *           valor a establecer en baseDeDatos.
    */
   public void setBaseDeDatos(java.lang.String baseDeDatos) {
      this.baseDeDatos = baseDeDatos;
   }

   /**
    * <p>
    * Establece el valor del atributo porDefecto.
    * </p>
    * 
    * @param porDefecto
    *           valor a establecer en porDefecto.
    */
   public void setPorDefecto(java.lang.Boolean porDefecto) {
      this.porDefecto = porDefecto;
   }

   /**
    * <p>
    * Establece el valor del atributo nombre.
    * </p>
    * 
    * @param nombre
    *           valor a establecer en nombre.
    */
   public void setNombre(java.lang.String nombre) {
      this.nombre = nombre;
   }

   /**
    * <p>
    * Establece el valor del atributo funcional.
    * </p>
    * 
    * @param funcional
    *           valor a establecer en funcional.
    */
   public void setFuncional(java.lang.Boolean funcional) {
      this.funcional = funcional;
   }
}
