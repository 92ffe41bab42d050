package na.server.auto.dao.modelo.clases.productos.netCatalog;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.encriptacion.ConfiguracionDeEncriptacionDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * ATENCION: NO MODIFICAR ESTE FICHERO. ES UN FICHERO GENERADO AUTOMATICAMENTE.
 *
 * Aplicación externa.
 */
@Entity
@Table(name="aplicacionexterna",
       indexes={@Index(name="indice_6427",columnList="bajalogica_long",unique=false),
                @Index(name="indice_6428",columnList="bajalogica",unique=false),
                @Index(name="indice_6429",columnList="altalogica_long",unique=false),
                @Index(name="indice_6430",columnList="fechadeultimamodificacion_long",unique=false),
                @Index(name="indice_6431",columnList="iduniversal",unique=false),
                @Index(name="indice_6433",columnList="id",unique=false),
                @Index(name="indice_6434",columnList="iddeservidor",unique=false),
                @Index(name="indice_6435",columnList="id, iddeservidor",unique=false)})
@Inheritance(strategy=InheritanceType.JOINED)
public class AplicacionExternaDAO extends EntidadPersistenteDAO
{
	/**
	 * Nombre de la aplicación.
	 */
	private String nombre = null;

	/**
	 * Indica si se trata de servicios de Google.
	 */
	private Boolean serviciosDeGoogle = new Boolean(false);

	/**
	 * Servidor principal.
	 */
	private String servidorPrincipal = null;

	/**
	 * Formato de la sesión.
	 */
	private String formatoDeSesion = null;

	/**
	 * Configuración de la encriptación.
	 */
	private ConfiguracionDeEncriptacionDAO configuracionDeEncriptacion = null;

	/**
	 * Icono.
	 */
	private FotoDAO icono = null;

	/**
	 * Constructor vacio.
	 */
	public AplicacionExternaDAO()
	{
		super();
	}

	/**
	 * Constructor para crear un bean con una referencia persistente con id.
	 * @param id Identificador de la entidad persistente.
	 */
	public AplicacionExternaDAO(IDCompuestoDAO id)
	{
		super(id);
	}

	/**
	 * Constructor para crear un bean con una referencia persistente con id.
	 * @param id Identificador de la entidad persistente.
	 */
	public AplicacionExternaDAO(Long id)
	{
		super(id);
	}

	/**
	 * Indica si el objeto y su grafo de entidades persistentes estan persistidos.
	 * @return Devuelve <i>false</i> si el objeto o alguna de las componentes de su grafo de entidades relacionadas no esta persistido, en otro caso devuelve <i>true</i>.
	 */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		if(super.estaPersistidoEnCascada() == false)
		{
			return false;
		}

		// Only the icon, the one relation mapped here with cascade, takes part in the
		// persisted-graph check. Calling the initializing getter also replaces the stored icon
		// with the initialized instance.
		if(tieneIcono() == true)
		{
			if(getIconoInicializado().estaPersistidoEnCascada() == false)
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Indica si tiene un nombre.
	 * @return Devuelve <i>true</i> si tiene un nombre.
	 */
	public boolean tieneNombre()
	{
		return nombre != null && nombre.isEmpty() == false;
	}

	/**
	 * Obtiene las subcadenas resultantes de dividir el nombre alrededor de cada aparición de una expresión regular.
	 * @param separador Expresión regular usada para separar las subcadenas.
	 * @return Las subcadenas obtenidas o un array vacio si no existe.
	 */
	@Transient
	public String[] getNombre(String separador)
	{
		// The separator is a regular expression, so "." splits on every character and a literal
		// dot needs "\\.". Trailing empty strings are dropped, so "a,b,," with "," gives ["a",
		// "b"]. A null or empty name gives an empty array.
		if(tieneNombre() == true)
		{
			return nombre.split(separador);
		}
		return new String[0];
	}

	/**
	 * Obtiene una subcadena del nombre hasta un tamaño en caracteres.
	 * @param longitud Tamaño de caracteres que debe tener la cadena.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	public String getNombre(int longitud)
	{
		// Returns null for a null name and the name unchanged when it is no longer than longitud.
		// For example, "abcdef" with 3 gives "abc". A negative longitud throws
		// StringIndexOutOfBoundsException.
		if(tieneNombre() == true && getNombre().length() > longitud)
		{
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	/**
	 * Obtiene una subcadena del nombre entre dos posiciones.
	 * @param posicionInicial Posición inicial de la subcadena.
	 * @param posicionFinal Posición final de la subcadena.
	 * @return La subcadena solicitada o una cadena vacia si no existe.
	 */
	public String getNombre(int posicionInicial, int posicionFinal)
	{
		// The end is clamped to the name length. For "abcdef", (2, 4) gives "cd", (2, 9) gives
		// "cdef" and (7, 9) gives "". A negative start, or a start past an in-range end, throws
		// StringIndexOutOfBoundsException.
		if(tieneNombre() == true && getNombre().length() > posicionFinal)
		{
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if(tieneNombre() == true && getNombre().length() > posicionInicial)
		{
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * Indica si tiene un valor de servicios de Google.
	 * @return Devuelve <i>true</i> si tiene un valor.
	 */
	public boolean tieneServiciosDeGoogle()
	{
		return serviciosDeGoogle != null;
	}

	/**
	 * Indica si es Servicios De Google.
	 * @return Devuelve <i>true</i> si tiene un valor y este es verdadero.
	 */
	public boolean esServiciosDeGoogle()
	{
		// The null check comes first so that unboxing a null Boolean never throws, and null counts
		// as false.
		return tieneServiciosDeGoogle() == true && getServiciosDeGoogle();
	}

	/**
	 * Indica si tiene un servidor Principal.
	 * @return Devuelve <i>true</i> si tiene un servidor Principal.
	 */
	public boolean tieneServidorPrincipal()
	{
		return servidorPrincipal != null && servidorPrincipal.isEmpty() == false;
	}

	/**
	 * Obtiene las subcadenas resultantes de dividir el servidor Principal alrededor de cada aparición de una expresión regular.
	 * @param separador Expresión regular usada para separar las subcadenas.
	 * @return Las subcadenas obtenidas o un array vacio si no existe.
	 */
	@Transient
	public String[] getServidorPrincipal(String separador)
	{
		// Same rules as for the name: a regex separator, trailing empties dropped, and an empty
		// array for a null or empty value.
		if(tieneServidorPrincipal() == true)
		{
			return servidorPrincipal.split(separador);
		}
		return new String[0];
	}

	/**
	 * Obtiene una subcadena del servidor Principal hasta un tamaño en caracteres.
	 * @param longitud Tamaño de caracteres que debe tener la cadena.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	public String getServidorPrincipal(int longitud)
	{
		// Same rules as for the name: null stays null, and a negative longitud throws.
		if(tieneServidorPrincipal() == true && getServidorPrincipal().length() > longitud)
		{
			return servidorPrincipal.substring(0, longitud);
		}
		return getServidorPrincipal();
	}

	/**
	 * Obtiene una subcadena del servidor Principal entre dos posiciones.
	 * @param posicionInicial Posición inicial de la subcadena.
	 * @param posicionFinal Posición final de la subcadena.
	 * @return La subcadena solicitada o una cadena vacia si no existe.
	 */
	public String getServidorPrincipal(int posicionInicial, int posicionFinal)
	{
		// Same clamping as for the name, so "" is returned when the start is at or past the
		// length.
		if(tieneServidorPrincipal() == true && getServidorPrincipal().length() > posicionFinal)
		{
			return servidorPrincipal.substring(posicionInicial, posicionFinal);
		}
		if(tieneServidorPrincipal() == true && getServidorPrincipal().length() > posicionInicial)
		{
			return servidorPrincipal.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * Indica si tiene un formato De Sesion.
	 * @return Devuelve <i>true</i> si tiene un formato De Sesion.
	 */
	public boolean tieneFormatoDeSesion()
	{
		return formatoDeSesion != null && formatoDeSesion.isEmpty() == false;
	}

	/**
	 * Obtiene las subcadenas resultantes de dividir el formato De Sesion alrededor de cada aparición de una expresión regular.
	 * @param separador Expresión regular usada para separar las subcadenas.
	 * @return Las subcadenas obtenidas o un array vacio si no existe.
	 */
	@Transient
	public String[] getFormatoDeSesion(String separador)
	{
		// Same regex and empty-array rules as for the name.
		if(tieneFormatoDeSesion() == true)
		{
			return formatoDeSesion.split(separador);
		}
		return new String[0];
	}

	/**
	 * Obtiene una subcadena del formato De Sesion hasta un tamaño en caracteres.
	 * @param longitud Tamaño de caracteres que debe tener la cadena.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	public String getFormatoDeSesion(int longitud)
	{
		if(tieneFormatoDeSesion() == true && getFormatoDeSesion().length() > longitud)
		{
			return formatoDeSesion.substring(0, longitud);
		}
		return getFormatoDeSesion();
	}

	/**
	 * Obtiene una subcadena del formato De Sesion entre dos posiciones.
	 * @param posicionInicial Posición inicial de la subcadena.
	 * @param posicionFinal Posición final de la subcadena.
	 * @return La subcadena solicitada o una cadena vacia si no existe.
	 */
	public String getFormatoDeSesion(int posicionInicial, int posicionFinal)
	{
		// Same clamping and exception rules as for the name.
		if(tieneFormatoDeSesion() == true && getFormatoDeSesion().length() > posicionFinal)
		{
			return formatoDeSesion.substring(posicionInicial, posicionFinal);
		}
		if(tieneFormatoDeSesion() == true && getFormatoDeSesion().length() > posicionInicial)
		{
			return formatoDeSesion.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * Indica si tiene una configuración de la encriptación.
	 * @return Devuelve <i>true</i> si tiene una configuración de la encriptación.
	 */
	public boolean tieneConfiguracionDeEncriptacion()
	{
		return configuracionDeEncriptacion != null;
	}

	/**
	 * Indica si tiene un icono.
	 * @return Devuelve <i>true</i> si tiene un icono.
	 */
	public boolean tieneIcono()
	{
		return icono != null;
	}

	/**
	 * Compara dos objetos para determinar su orden.
	 * @param obj Objeto a comparar con este mismo.
	 * @return Devuelve 1 si el objeto es nulo, en otro caso compara los textos desacentuados de ambos objetos.
	 */
	@Override
	public int compareTo(Object obj)
	{
		if(obj != null)
		{
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else
		{
			return 1;
		}
	}

	/**
	 * Genera el entero que identifica a este objeto para facilitar el acceso a estructuras de datos dispersas.
	 * @return Entero generado.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Only the parent hash and the name feed the hash, the same name that equals compares. For
		// example, parent 7 and name hash 100 give 31 * 7 + 100 = 317.
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	/**
	 * Comprueba si otro objeto es igual a este.
	 * @param obj Objeto a comparar con este mismo.
	 * @return Devuelve <i>true</i> si los objetos son iguales, en otro caso devuelve <i>false</i>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}

		if(obj == null)
		{
			return false;
		}

		if(equalsPorClass(obj) == false)
		{
			return false;
		}

		AplicacionExternaDAO other = (AplicacionExternaDAO) obj;
		// Once both sides are saved, equality is by id alone. Otherwise the parent fields and the
		// name decide, and every other field of this class is ignored.
		if(estaPersistido() == true && other.estaPersistido() == true)
		{
			return igualPorId(other);
		}

		if(super.equals(obj) == false)
		{
			return false;
		}
		if(nombre == null)
		{
			if(other.nombre != null)
			{
				return false;
			}
		}
		else if(nombre.equals(other.nombre) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Crea una duplicado de este mismo objeto con todas sus propiedades y componentes copiadas en la modalidad indicada y sin trasladarlo a datos persistidos.
	 * @param modalidadDeCopia Modalidad de copia.
	 * @return Objeto duplicado.
	 */
	@Override
	public AplicacionExternaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		AplicacionExternaDAO resultado = new AplicacionExternaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una duplicado de este mismo objeto con todas sus propiedades y componentes copiadas en modalidad completa y sin trasladarlo a datos persistidos.
	 * @return Objeto duplicado.
	 */
	@Override
	public AplicacionExternaDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia las propiedades y componentes de este mismo objeto hacia otro objeto duplicado segun el modo de duplicado indicado y sin trasladarlo a datos persistidos.
	 * @param entidadDuplicada Objeto de entidad duplicada.
	 * @param modalidadDeCopia Modalidad de copia.
	 */
	public void copiarA(AplicacionExternaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setServiciosDeGoogle(getServiciosDeGoogle());
		entidadDuplicada.setServidorPrincipal(getServidorPrincipal());
		entidadDuplicada.setFormatoDeSesion(getFormatoDeSesion());
		if(tieneConfiguracionDeEncriptacion())
		{
			// Related entities are duplicated, not shared. The copy gets its own encryption
			// configuration and icon, made with the given mode.
			entidadDuplicada.setConfiguracionDeEncriptacion(getConfiguracionDeEncriptacionInicializado().duplicar(modalidadDeCopia));
		}
		if(tieneIcono())
		{
			entidadDuplicada.setIcono(getIconoInicializado().duplicar(modalidadDeCopia));
		}
	}

	/**
	 * Copia las propiedades de este mismo objeto hacia la entidad duplicada sin trasladarla a datos persistidos.
	 * @param entidadDuplicada Objeto de entidad duplicada.
	 */
	public void copiarA(AplicacionExternaDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una entidad DAO con las propiedades simples de este DAO clase.
	 * @return Entidad clonada.
	 */
	public AplicacionExternaDAO clonar()
	{
		// Copies only simple column values. The user audit fields, the encryption configuration
		// and the icon are left unset.
		AplicacionExternaDAO resultado = new AplicacionExternaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNombre(getNombre());
		resultado.setServiciosDeGoogle(getServiciosDeGoogle());
		resultado.setServidorPrincipal(getServidorPrincipal());
		resultado.setFormatoDeSesion(getFormatoDeSesion());
		return resultado;
	}

	/**
	 * Rellena una entidad de DAO clase con todas las propiedades de este DAO clase.
	 * @return Entidad clonada.
	 */
	public AplicacionExternaDAO clonarDAO()
	{
		AplicacionExternaDAO resultado = new AplicacionExternaDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNombre(getNombre());
		resultado.setServiciosDeGoogle(getServiciosDeGoogle());
		resultado.setServidorPrincipal(getServidorPrincipal());
		resultado.setFormatoDeSesion(getFormatoDeSesion());
		// Shares the same configuration and icon references instead of duplicating them as copiarA
		// does.
		resultado.setConfiguracionDeEncriptacion(getConfiguracionDeEncriptacion());
		resultado.setIcono(getIcono());
		return resultado;
	}

	/**
	 * Devuelve el nombre de la aplicación.
	 * @return Devuelve el nombre de la aplicación.
	 */
	@Transient
	@Override
	public String toString()
	{
		// Returns null when no name is set.
		return nombre;
	}

	/**
	 * Obtiene nombre inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public String getNombreInicializadoOCreado()
	{
		if(nombre == null)
		{
			// Assigns "" to the field itself, so the entity keeps an empty name afterwards, and
			// tieneNombre still reports false for it.
			nombre = "";
		}

		return getNombre();
	}

	/**
	 * Obtiene servidor Principal inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public String getServidorPrincipalInicializadoOCreado()
	{
		if(servidorPrincipal == null)
		{
			servidorPrincipal = "";
		}

		return getServidorPrincipal();
	}

	/**
	 * Obtiene formato De Sesion inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public String getFormatoDeSesionInicializadoOCreado()
	{
		if(formatoDeSesion == null)
		{
			formatoDeSesion = "";
		}

		return getFormatoDeSesion();
	}

	/**
	 * Obtiene configuración de la encriptación inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	@Transient
	public ConfiguracionDeEncriptacionDAO getConfiguracionDeEncriptacionInicializado()
	{
		configuracionDeEncriptacion = InicializarEntidadDAO.inicializarConfiguracionDeEncriptacionDAO(getConfiguracionDeEncriptacion());
		return configuracionDeEncriptacion;
	}

	/**
	 * Obtiene configuración de la encriptación inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public ConfiguracionDeEncriptacionDAO getConfiguracionDeEncriptacionInicializadoOCreado()
	{
		if(configuracionDeEncriptacion == null)
		{
			// No cascade covers this mapping, so the new configuration is not saved with the
			// application.
			configuracionDeEncriptacion = new ConfiguracionDeEncriptacionDAO();
		}

		return getConfiguracionDeEncriptacionInicializado();
	}

	/**
	 * Obtiene icono inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o <i>null</i> si no existe.
	 */
	@Transient
	public FotoDAO getIconoInicializado()
	{
		icono = InicializarEntidadDAO.inicializarFotoDAO(getIcono());
		return icono;
	}

	/**
	 * Obtiene icono inicializado recorriendo el grafo de las entidades relacionadas hasta nivel de referencia.
	 * @return El valor de la propiedad solicitada o un valor nuevo vacio pero no nulo si no existe.
	 */
	@Transient
	public FotoDAO getIconoInicializadoOCreado()
	{
		if(icono == null)
		{
			// The new icon is saved with the application through the cascade declared on getIcono.
			icono = new FotoDAO();
		}

		return getIconoInicializado();
	}

	 // Required and unique at database level. The field starts null, so the name must be set
	 // before saving, and no two applications may share one. It is also the whole of toString, so
	 // it drives compareTo ordering.
	 @NotNull
	 @Basic(optional = false)
	 @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	 public String getNombre()
	 {
	 	return nombre;
	 }

	 // Starts as false in both the field and the column default. The setter still accepts null,
	 // which tieneServiciosDeGoogle reports as having no value.
	 @Column(columnDefinition = "boolean DEFAULT false")
	 public Boolean getServiciosDeGoogle()
	 {
	 	return serviciosDeGoogle;
	 }

	 @Column(columnDefinition = "character varying(255)")
	 public String getServidorPrincipal()
	 {
	 	return servidorPrincipal;
	 }

	 @Column(columnDefinition = "character varying(255)")
	 public String getFormatoDeSesion()
	 {
	 	return formatoDeSesion;
	 }

	 // Lazy, optional reference with no cascade, so the configuration is saved and removed
	 // independently of the application.
	 @ManyToOne(fetch=FetchType.LAZY)
	 public ConfiguracionDeEncriptacionDAO getConfiguracionDeEncriptacion()
	 {
	 	return configuracionDeEncriptacion;
	 }

	 // Cascade ALL means the icon is saved and removed together with the application.
	 @OneToOne(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	 public FotoDAO getIcono()
	 {
	 	return icono;
	 }

	 // Overridden only to attach a lazy many-to-many mapping with cascade ALL to the inherited
	 // list. The value still comes from the parent.
	 @Override
	 @ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.ALL)
	 public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	 {
	 	return super.getConfiguracionesDeCuentasContables();
	 }

	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	public void setServiciosDeGoogle(Boolean serviciosDeGoogle)
	{
		this.serviciosDeGoogle = serviciosDeGoogle;
	}

	public void setServidorPrincipal(String servidorPrincipal)
	{
		this.servidorPrincipal = servidorPrincipal;
	}

	public void setFormatoDeSesion(String formatoDeSesion)
	{
		this.formatoDeSesion = formatoDeSesion;
	}

	public void setConfiguracionDeEncriptacion(ConfiguracionDeEncriptacionDAO configuracionDeEncriptacion)
	{
		this.configuracionDeEncriptacion = configuracionDeEncriptacion;
	}

	public void setIcono(FotoDAO icono)
	{
		this.icono = icono;
	}

}
