package na.server.auto.dao.modelo.clases.sistema.configuraciones;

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
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance: a subclass keeps its own columns in a separate table joined to this one by
 * key.
 */
@Entity
@Table(name = "configuraciondeanulacion", indexes ={@Index(name="indice_10437", columnList="bajalogica_long"),@Index(name="indice_10438", columnList="bajalogica"),@Index(name="indice_10439", columnList="altalogica_long"),@Index(name="indice_10440", columnList="fechadeultimamodificacion_long"),@Index(name="indice_10441", columnList="iduniversal"),@Index(name="indice_10443", columnList="id"),@Index(name="indice_10444", columnList="iddeservidor"),@Index(name="indice_10445", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ConfiguracionDeAnulacionDAO extends na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO {

   //Atributos entidades de la clase ConfiguracionDeAnulacionDAO
   private EmpleadoDAO empleadoDeAnulacion = null;
   private PersonaDAO proveedorDeAnulacion = null;
   private PersonaDAO clienteDeAnulacion = null;

   /**
    * Constructor vac&iacute;o sin par&aacute;metros
    */
   public ConfiguracionDeAnulacionDAO() {
      super();
   }

   /**
    * Constructor que inicializa el id de la clase con el argumento
    * @param iDCompuesto ID compuesto que ser&aacute; usado como ID de esta clase
    */
   public ConfiguracionDeAnulacionDAO(IDCompuestoDAO iDCompuesto) {
      super(iDCompuesto);
   }

   /**
    * Constructor que inicializa el id de la clase con el argumento
    * @param id ID que ser&aacute; usado como ID de esta clase
    */
   public ConfiguracionDeAnulacionDAO(Long id) {
      super(id);
   }

   /**
    * <p>
    * Indica si esta entidad persistente y las entidades que referencia ya fueron almacenadas en los repositorios persistentes.
    * </p>
    */
   @Override
   public boolean estaPersistidoEnCascada() {
      if (!super.estaPersistidoEnCascada()) {
         return false;
      }
      // Each reference is checked only when present. The Inicializado getters overwrite the field
      // with what InicializarEntidadDAO returns, so this check can change the instance the field
      // holds.
      if (tieneEmpleadoDeAnulacion() && !getEmpleadoDeAnulacionInicializado().estaPersistidoEnCascada()) {
         return false;
      }
      if (tieneProveedorDeAnulacion() && !getProveedorDeAnulacionInicializado().estaPersistidoEnCascada()) {
         return false;
      }
      if (tieneClienteDeAnulacion() && !getClienteDeAnulacionInicializado().estaPersistidoEnCascada()) {
         return false;
      }
      return true;
   }

   /**
    * <p>
    * Verifica si el atributo empleadoDeAnulacion no es nulo.
    * </p>
    * 
    * @return true si el atributo empleadoDeAnulacion no es nulo.
    */
   public boolean tieneEmpleadoDeAnulacion() {
      return empleadoDeAnulacion != null;
   }

   /**
    * <p>
    * Verifica si el atributo proveedorDeAnulacion no es nulo.
    * </p>
    * 
    * @return true si el atributo proveedorDeAnulacion no es nulo.
    */
   public boolean tieneProveedorDeAnulacion() {
      return proveedorDeAnulacion != null;
   }

   /**
    * <p>
    * Verifica si el atributo clienteDeAnulacion no es nulo.
    * </p>
    * 
    * @return true si el atributo clienteDeAnulacion no es nulo.
    */
   public boolean tieneClienteDeAnulacion() {
      return clienteDeAnulacion != null;
   }

   /**
    * Devuelve un valor entero, menor a cero si este objeto es menor al objeto ingresado, cero iguales y mayor a cero si el objeto de referencia es menor.
    */
   @Override
   public int compareTo(Object obj) {
      // This class declares no toString, so ordering uses the inherited text with accents removed.
      // A null argument sorts before this object.
      if (obj != null) {
         return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
      } else {
         // el objecto recibido es null y el objecto de referencia no lo es, por lo tanto es mas chico
         return 1;
      }
   }

   /**
    * Crea una copia completa de esta entidad, sin importar la modalidad de copia ingresada.
    * 
    * @return una copia de ConfiguracionDeAnulacionDAO.
    */
   @Override
   public ConfiguracionDeAnulacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
      ConfiguracionDeAnulacionDAO resultado = new ConfiguracionDeAnulacionDAO();
      // The received modalidad is ignored. The copy, including its referenced entities, is always
      // made with COMPLETA.
      this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

      return resultado;
   }

   /**
    * Crea una copia completa de esta entidad.
    * 
    * @return una copia completa de ConfiguracionDeAnulacionDAO.
    */
   @Override
   public ConfiguracionDeAnulacionDAO duplicar() {
      return duplicar(ModalidadDeCopia.COMPLETA);
   }

   /**
    * Copia esta entidad en la ConfiguracionDeAnulacionDAO ingresada, duplicando las entidades referenciadas.
    */
   public void copiarA(ConfiguracionDeAnulacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
      super.copiarA(entidadDuplicada, modalidadDeCopia);

      if (this.tieneEmpleadoDeAnulacion()) {
         // Referenced entities are passed through duplicar instead of being assigned directly. An
         // absent reference leaves the copy's field untouched.
         entidadDuplicada.setEmpleadoDeAnulacion(this.getEmpleadoDeAnulacionInicializado().duplicar(modalidadDeCopia));
      }

      if (this.tieneProveedorDeAnulacion()) {
         entidadDuplicada.setProveedorDeAnulacion(this.getProveedorDeAnulacionInicializado().duplicar(modalidadDeCopia));
      }

      if (this.tieneClienteDeAnulacion()) {
         entidadDuplicada.setClienteDeAnulacion(this.getClienteDeAnulacionInicializado().duplicar(modalidadDeCopia));
      }

   }

   /**
    * Copia esta entidad en la ConfiguracionDeAnulacionDAO ingresada, duplicando las entidades referenciadas.
    */
   public void copiarA(ConfiguracionDeAnulacionDAO entidadDuplicada) {
      copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
   }

   /**
    * Crea una copia de esta entidad persistente con parte de los atributos heredados, sin las entidades referenciadas.
    */
   public ConfiguracionDeAnulacionDAO clonar() {
      // Referenced entities stay null. The id, both users and configuracionesDeCuentasContables
      // are not copied either.
      ConfiguracionDeAnulacionDAO resultado = new ConfiguracionDeAnulacionDAO();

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
      return resultado;
   }

   /**
    * Crea una copia de esta entidad persistente como clonar(), incluyendo adem&aacute;s los usuarios de creaci&oacute;n y de &uacute;ltima modificaci&oacute;n y las referencias a las entidades.
    */
   public ConfiguracionDeAnulacionDAO clonarDAO() {
      ConfiguracionDeAnulacionDAO resultado = new ConfiguracionDeAnulacionDAO();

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

      // Here the references are assigned directly, so the clone and this instance point at the
      // same entities. With CascadeType.ALL, saving or removing either one reaches those shared
      // entities.
      resultado.setEmpleadoDeAnulacion(this.getEmpleadoDeAnulacion());
      resultado.setProveedorDeAnulacion(this.getProveedorDeAnulacion());
      resultado.setClienteDeAnulacion(this.getClienteDeAnulacion());

      return resultado;
   }

   //Getters entidades de la clase ConfiguracionDeAnulacionDAO

   /**
    * <p>
    * Devuelve la entidad referenciada por el atributo empleadoDeAnulacion inicializada.
    * </p>
    * 
    * @return el empleadoDeAnulacion inicializado, pero con valor null si empleadoDeAnulacion no tiene valor.
    */
   @Transient
   public EmpleadoDAO getEmpleadoDeAnulacionInicializado() {
      // The field is overwritten with what InicializarEntidadDAO returns, so later reads of the
      // field and of getEmpleadoDeAnulacion see that instance.
      this.empleadoDeAnulacion = InicializarEntidadDAO.inicializarEmpleadoDAO(this.getEmpleadoDeAnulacion());
      return this.empleadoDeAnulacion;
   }

   /**
    * <p>
    * Devuelve la entidad empleadoDeAnulacion. Con valores inicializados y creada la referencia si es nula.
    * </p>
    * 
    * @return el empleadoDeAnulacion creado si era nulo.
    */
   @Transient
   public EmpleadoDAO getEmpleadoDeAnulacionInicializadoOCreado() {
      if (empleadoDeAnulacion == null) {
         // A missing reference is replaced by a new, unsaved EmpleadoDAO kept in the field, so
         // tieneEmpleadoDeAnulacion turns true. Through CascadeType.ALL, saving this configuration
         // also persists the new employee.
         empleadoDeAnulacion = new EmpleadoDAO();
      }
      return getEmpleadoDeAnulacionInicializado();
   }

   /**
    * <p>
    * Devuelve la entidad referenciada por el atributo proveedorDeAnulacion inicializada.
    * </p>
    * 
    * @return el proveedorDeAnulacion inicializado, pero con valor null si proveedorDeAnulacion no tiene valor.
    */
   @Transient
   public PersonaDAO getProveedorDeAnulacionInicializado() {
      // Same overwrite as for the employee: the field keeps the instance returned by the
      // initializer.
      this.proveedorDeAnulacion = InicializarEntidadDAO.inicializarPersonaDAO(this.getProveedorDeAnulacion());
      return this.proveedorDeAnulacion;
   }

   /**
    * <p>
    * Devuelve la entidad proveedorDeAnulacion. Con valores inicializados y creada la referencia si es nula.
    * </p>
    * 
    * @return el proveedorDeAnulacion creado si era nulo.
    */
   @Transient
   public PersonaDAO getProveedorDeAnulacionInicializadoOCreado() {
      if (proveedorDeAnulacion == null) {
         // A new, unsaved PersonaDAO is kept in the field and will be persisted with this
         // configuration through the cascade.
         proveedorDeAnulacion = new PersonaDAO();
      }
      return getProveedorDeAnulacionInicializado();
   }

   /**
    * <p>
    * Devuelve la entidad referenciada por el atributo clienteDeAnulacion inicializada.
    * </p>
    * 
    * @return el clienteDeAnulacion inicializado, pero con valor null si clienteDeAnulacion no tiene valor.
    */
   @Transient
   public PersonaDAO getClienteDeAnulacionInicializado() {
      // Same overwrite as for the employee: the field keeps the instance returned by the
      // initializer.
      this.clienteDeAnulacion = InicializarEntidadDAO.inicializarPersonaDAO(this.getClienteDeAnulacion());
      return this.clienteDeAnulacion;
   }

   /**
    * <p>
    * Devuelve la entidad clienteDeAnulacion. Con valores inicializados y creada la referencia si es nula.
    * </p>
    * 
    * @return el clienteDeAnulacion creado si era nulo.
    */
   @Transient
   public PersonaDAO getClienteDeAnulacionInicializadoOCreado() {
      if (clienteDeAnulacion == null) {
         // A new, unsaved PersonaDAO is kept in the field and will be persisted with this
         // configuration through the cascade.
         clienteDeAnulacion = new PersonaDAO();
      }
      return getClienteDeAnulacionInicializado();
   }

   /**
    * <p>
    * Devuelve el valor del atributo empleadoDeAnulacion.
    * </p>
    * 
    * @return el valor de empleadoDeAnulacion.
    */
   @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
   public na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO getEmpleadoDeAnulacion() {
      // Lazy many-to-one with CascadeType.ALL: the employee may be loaded on first access, and
      // persist, merge and remove of this configuration propagate to it.
      return this.empleadoDeAnulacion;
   }

   /**
    * <p>
    * Devuelve el valor del atributo proveedorDeAnulacion.
    * </p>
    * 
    * @return el valor de proveedorDeAnulacion.
    */
   @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
   public na.server.auto.dao.modelo.clases.personeria.PersonaDAO getProveedorDeAnulacion() {
      // Same mapping as the employee. Proveedor and cliente share the PersonaDAO type but are
      // separate associations.
      return this.proveedorDeAnulacion;
   }

   /**
    * <p>
    * Devuelve el valor del atributo clienteDeAnulacion.
    * </p>
    * 
    * @return el valor de clienteDeAnulacion.
    */
   @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
   public na.server.auto.dao.modelo.clases.personeria.PersonaDAO getClienteDeAnulacion() {
      return this.clienteDeAnulacion;
   }

   //Getters de los atributos padre de la clase ConfiguracionDeAnulacionDAO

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
      // Overridden only to attach the lazy many-to-many mapping, whose CascadeType.ALL propagates
      // persist, merge and remove to the linked configurations.
      return super.getConfiguracionesDeCuentasContables();
   }

   //Setters entidades de la clase ConfiguracionDeAnulacionDAO

   /**
    * <p>
    * Establece el valor del atributo empleadoDeAnulacion.
    * </p>
    * 
    * @param empleadoDeAnulacion
    *           valor a establecer en empleadoDeAnulacion.
    */
   public void setEmpleadoDeAnulacion(na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO empleadoDeAnulacion) {
      this.empleadoDeAnulacion = empleadoDeAnulacion;
   }

   /**
    * <p>
    * Establece el valor del atributo proveedorDeAnulacion.
    * </p>
    * 
    * @param proveedorDeAnulacion
    *           valor a establecer en proveedorDeAnulacion.
    */
   public void setProveedorDeAnulacion(na.server.auto.dao.modelo.clases.personeria.PersonaDAO proveedorDeAnulacion) {
      this.proveedorDeAnulacion = proveedorDeAnulacion;
   }

   /**
    * <p>
    * Establece el valor del atributo clienteDeAnulacion.
    * </p>
    * 
    * @param clienteDeAnulacion
    *           valor a establecer en clienteDeAnulacion.
    */
   public void setClienteDeAnulacion(na.server.auto.dao.modelo.clases.personeria.PersonaDAO clienteDeAnulacion) {
      this.clienteDeAnulacion = clienteDeAnulacion;
   }
}
