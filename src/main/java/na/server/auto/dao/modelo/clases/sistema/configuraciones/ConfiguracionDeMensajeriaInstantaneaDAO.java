package na.server.auto.dao.modelo.clases.sistema.configuraciones;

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
 * Clase encargada de la persistencia de ConfiguracionDeMensajeriaInstantaneaDAO
 */
@Entity
@Table(name = "configuraciondemensajeriainstantanea", indexes = {
			@Index(columnList = "bajalogica_long", name = "indice_10537"),
			@Index(columnList = "bajalogica", name = "indice_10538"),
			@Index(columnList = "altalogica_long", name = "indice_10539"),
			@Index(columnList = "fechadeultimamodificacion_long", name = "indice_10540"),
			@Index(columnList = "iduniversal", name = "indice_10541"),
			@Index(columnList = "id", name = "indice_10543"),
			@Index(columnList = "iddeservidor", name = "indice_10544"),
			@Index(columnList = "id, iddeservidor", name = "indice_10545")
			})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeMensajeriaInstantaneaDAO extends EntidadPersistenteDAO
{
	// CAMPOS JAVA Y TABLAS
	/** Almacena el camino donde se almacenarán los archivos que se transferirán desde y hacia el servidor. */
	private String pathCompartidoTransferenciaArchivos = null;

	/** Dirección desde donde se subirán los archivos al servidor. */
	private String urlSubidaTransferenciaArchivos = null;

	/** Dirección desde donde se descargarán los archivos al servidor. */
	private String urlDescargaTransferenciaArchivos = null;

	// MÉTODOS
	/** Constructor. */
	public ConfiguracionDeMensajeriaInstantaneaDAO()
	{
	}

	/**
	 * Constructor
	 * @param iDCompuesto
	 */
	public ConfiguracionDeMensajeriaInstantaneaDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	/**
	 * Constructor
	 * @param id
	 */
	public ConfiguracionDeMensajeriaInstantaneaDAO(Long id)
	{
		super(id);
	}

	/**
	 * Indica si esta clase está persistida en cascada; delega en la clase padre.
	 * @return boolean
	 */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// This class adds no condition of its own, so the answer is the parent's.
		if(!super.estaPersistidoEnCascada()) return false;

		return true;
	}

	// Métodos encargados de retornar el camino donde se almacenarán los archivos que se transferirán desde y hacia el servidor.

	/**
	* Indica si el camino donde se almacenarán los archivos transferidos tiene un valor no vacío.
	* @return boolean
	*/
	public boolean tienePathCompartidoTransferenciaArchivos()
	{
		// An empty string counts the same as null. The split, truncating and fragment getters
		// treat both as having no value.
		return pathCompartidoTransferenciaArchivos != null && !pathCompartidoTransferenciaArchivos.isEmpty();
	}

	/**
	 * Devuelve el camino donde se almacenarán los archivos transferidos, dividido por el separador indicado.
	 * @param separador
	 * @return String[]
	 */
	@Transient
	public String[] getPathCompartidoTransferenciaArchivos(String separador)
	{
		// String.split takes a regular expression, so metacharacters such as "." or "|" must be
		// escaped. An unescaped "." matches every character and leaves an empty array, because
		// split drops trailing empty strings. A null or empty path gives a zero-length array,
		// never null.
		if(tienePathCompartidoTransferenciaArchivos()) return this.pathCompartidoTransferenciaArchivos.split(separador);
		else return new String[0];
	}

	/**
	 * Devuelve el camino donde se almacenarán los archivos transferidos, recortado a la longitud indicada.
	 * @param longitud
	 * @return String
	 */
	public String getPathCompartidoTransferenciaArchivos(int longitud)
	{
		if(tienePathCompartidoTransferenciaArchivos())
		{
			// Returns the field unchanged when it already fits, else its first longitud
			// characters: "abcdef" with 4 gives "abcd". A null or empty field is returned as it is
			// (null stays null), and a negative longitud throws.
			if(getPathCompartidoTransferenciaArchivos().length() <= longitud) return getPathCompartidoTransferenciaArchivos();
			else return this.pathCompartidoTransferenciaArchivos.substring(0, longitud);
		}
		else return getPathCompartidoTransferenciaArchivos();
	}

	/**
	 * Devuelve el fragmento del camino donde se almacenarán los archivos transferidos entre las posiciones indicadas.
	 * @param posicionInicial
	 * @param posicionFinal
	 * @return String
	 */
	public String getPathCompartidoTransferenciaArchivos(int posicionInicial, int posicionFinal)
	{
		if(tienePathCompartidoTransferenciaArchivos())
		{
			if(getPathCompartidoTransferenciaArchivos().length() > posicionFinal)
			{
				// Both bounds are used only when the text runs past posicionFinal. Otherwise the
				// next block returns everything from posicionInicial, so posicionFinal is silently
				// clamped to the length. For "abcdef": (2,4) gives "cd", (2,6) and (2,10) give
				// "cdef", and (7,10) gives "". posicionInicial must not be negative or greater
				// than posicionFinal, or substring throws.
				return this.pathCompartidoTransferenciaArchivos.substring(posicionInicial, posicionFinal);
			}
		}

		if(tienePathCompartidoTransferenciaArchivos())
		{
			if(getPathCompartidoTransferenciaArchivos().length() > posicionInicial) return this.pathCompartidoTransferenciaArchivos.substring(posicionInicial);
		}

		return "";
	}

	// Métodos encargados de retornar la Dirección desde donde se subirán los archivos al servidor.

	/**
	* Indica si la Dirección desde donde se subirán los archivos al servidor tiene un valor no vacío.
	* @return boolean
	*/
	public boolean tieneUrlSubidaTransferenciaArchivos()
	{
		// Null and "" are both treated as an upload URL with no value.
		return urlSubidaTransferenciaArchivos != null && !urlSubidaTransferenciaArchivos.isEmpty();
	}

	/**
	 * Devuelve la Dirección desde donde se subirán los archivos al servidor, dividida por el separador indicado.
	 * @param separador
	 * @return String[]
	 */
	@Transient
	public String[] getUrlSubidaTransferenciaArchivos(String separador)
	{
		if(tieneUrlSubidaTransferenciaArchivos()) return this.urlSubidaTransferenciaArchivos.split(separador);
		else return new String[0];
	}

	/**
	 * Devuelve la Dirección desde donde se subirán los archivos al servidor, recortada a la longitud indicada.
	 * @param longitud
	 * @return String
	 */
	public String getUrlSubidaTransferenciaArchivos(int longitud)
	{
		if(tieneUrlSubidaTransferenciaArchivos())
		{
			// Same rule as the path: the whole URL if it fits in longitud, else its first longitud
			// characters. A null URL is returned as null.
			if(getUrlSubidaTransferenciaArchivos().length() <= longitud) return getUrlSubidaTransferenciaArchivos();
			else return this.urlSubidaTransferenciaArchivos.substring(0, longitud);
		}
		else return getUrlSubidaTransferenciaArchivos();
	}

	/**
	 * Devuelve el fragmento de la Dirección desde donde se subirán los archivos al servidor entre las posiciones indicadas.
	 * @param posicionInicial
	 * @param posicionFinal
	 * @return String
	 */
	public String getUrlSubidaTransferenciaArchivos(int posicionInicial, int posicionFinal)
	{
		if(tieneUrlSubidaTransferenciaArchivos())
		{
			if(getUrlSubidaTransferenciaArchivos().length() > posicionFinal)
			{
				// Same clamping as the shared path: the end bound applies only when the URL is
				// longer than posicionFinal, otherwise the fragment runs to the end of the text. A
				// start at or past the length, or a null or empty URL, yields "".
				return this.urlSubidaTransferenciaArchivos.substring(posicionInicial, posicionFinal);
			}
		}

		if(tieneUrlSubidaTransferenciaArchivos())
		{
			if(getUrlSubidaTransferenciaArchivos().length() > posicionInicial) return this.urlSubidaTransferenciaArchivos.substring(posicionInicial);
		}

		return "";
	}

	// Métodos encargados de retornar la Dirección desde donde se descargarán los archivos al servidor.

	/**
	* Indica si la Dirección desde donde se descargarán los archivos tiene un valor no vacío.
	* @return boolean
	*/
	public boolean tieneUrlDescargaTransferenciaArchivos()
	{
		// Null and "" are both treated as a download URL with no value.
		return urlDescargaTransferenciaArchivos != null && !urlDescargaTransferenciaArchivos.isEmpty();
	}

	/**
	 * Devuelve la Dirección desde donde se descargarán los archivos, dividida por el separador indicado.
	 * @param separador
	 * @return String[]
	 */
	@Transient
	public String[] getUrlDescargaTransferenciaArchivos(String separador)
	{
		if(tieneUrlDescargaTransferenciaArchivos()) return this.urlDescargaTransferenciaArchivos.split(separador);
		else return new String[0];
	}

	/**
	 * Devuelve la Dirección desde donde se descargarán los archivos, recortada a la longitud indicada.
	 * @param longitud
	 * @return String
	 */
	public String getUrlDescargaTransferenciaArchivos(int longitud)
	{
		if(tieneUrlDescargaTransferenciaArchivos())
		{
			// Same rule as the path: the whole URL if it fits, else a prefix of longitud
			// characters. A null or empty URL is returned unchanged.
			if(getUrlDescargaTransferenciaArchivos().length() <= longitud) return getUrlDescargaTransferenciaArchivos();
			else return this.urlDescargaTransferenciaArchivos.substring(0, longitud);
		}
		else return getUrlDescargaTransferenciaArchivos();
	}

	/**
	 * Devuelve el fragmento de la Dirección desde donde se descargarán los archivos entre las posiciones indicadas.
	 * @param posicionInicial
	 * @param posicionFinal
	 * @return String
	 */
	public String getUrlDescargaTransferenciaArchivos(int posicionInicial, int posicionFinal)
	{
		if(tieneUrlDescargaTransferenciaArchivos())
		{
			if(getUrlDescargaTransferenciaArchivos().length() > posicionFinal)
			{
				// Same clamping as the other two fields. A short URL returns its tail from
				// posicionInicial, and an out-of-range or missing URL returns "" instead of
				// throwing.
				return this.urlDescargaTransferenciaArchivos.substring(posicionInicial, posicionFinal);
			}
		}

		if(tieneUrlDescargaTransferenciaArchivos())
		{
			if(getUrlDescargaTransferenciaArchivos().length() > posicionInicial) return this.urlDescargaTransferenciaArchivos.substring(posicionInicial);
		}

		return "";
	}

	// --------- DUPLICADO ---------------------------------------------------------------------------------
	/**
	 * Crea una nueva instancia con una copia de los campos de esta clase según la modalidad indicada.
	 * @param modalidadDeCopia
	 * @return ConfiguracionDeMensajeriaInstantaneaDAO
	 */
	@Override
	public ConfiguracionDeMensajeriaInstantaneaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		ConfiguracionDeMensajeriaInstantaneaDAO claseDuplicada = new ConfiguracionDeMensajeriaInstantaneaDAO();
		copiarA(claseDuplicada, modalidadDeCopia);
		return claseDuplicada;
	}

	/**
	 * Crea una nueva instancia con una copia completa de los campos de esta clase.
	 * @return ConfiguracionDeMensajeriaInstantaneaDAO
	 */
	@Override
	public ConfiguracionDeMensajeriaInstantaneaDAO duplicar()
	{
		// The no-argument form always makes a complete copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Este método establece todos los campos de la clase pasada como argumento iguales a los de esta clase.
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 */
	public void copiarA(ConfiguracionDeMensajeriaInstantaneaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Parent fields are copied first, then the three fields of this class. Only the string
		// references are copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPathCompartidoTransferenciaArchivos(getPathCompartidoTransferenciaArchivos());
		entidadDuplicada.setUrlSubidaTransferenciaArchivos(getUrlSubidaTransferenciaArchivos());
		entidadDuplicada.setUrlDescargaTransferenciaArchivos(getUrlDescargaTransferenciaArchivos());
	}

	/**
	 * Este método establece todos los campos de la clase pasada como argumento iguales a los de esta clase.
	 * @param entidadDuplicada
	 */
	public void copiarA(ConfiguracionDeMensajeriaInstantaneaDAO entidadDuplicada)
	{
		// Without a mode, a complete copy is made.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Duplica la clase, copiando la información de todos sus campos _(idenpendientemente de si están marcados o no como transient), exceptuando las colecciones_.
	 * @return ConfiguracionDeMensajeriaInstantaneaDAO
	 */
	public ConfiguracionDeMensajeriaInstantaneaDAO clonar()
	{
		// No identifier is set, and the account configuration list is not copied. The clone does
		// not carry the original's creation and last-modification users.
		ConfiguracionDeMensajeriaInstantaneaDAO clase = new ConfiguracionDeMensajeriaInstantaneaDAO();
		clase.setVersion(getVersion());
		clase.setBajaLogica(getBajaLogica());
		clase.setAltaLogica(getAltaLogica());
		clase.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		clase.setIdUniversal(getIdUniversal());
		clase.setClasePersistida(getClasePersistida());
		clase.setIdDeMigracion(this.getIdDeMigracion());
		clase.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clase.setUsoInterno(this.getUsoInterno());
		clase.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clase.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clase.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clase.setOrdinal(this.getOrdinal());
		clase.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clase.setPathCompartidoTransferenciaArchivos(getPathCompartidoTransferenciaArchivos());
		clase.setUrlSubidaTransferenciaArchivos(getUrlSubidaTransferenciaArchivos());
		clase.setUrlDescargaTransferenciaArchivos(getUrlDescargaTransferenciaArchivos());
		return clase;
	}

	/**
	 * Duplica la clase, copiando la información de todos sus campos _(idenpendientemente de si están marcados o no como transient)_, incluidos los usuarios de creación y de última modificación.
	 * @return ConfiguracionDeMensajeriaInstantaneaDAO
	 */
	public ConfiguracionDeMensajeriaInstantaneaDAO clonarDAO()
	{
		// Differs from clonar only in also copying the creation and last-modification users. The
		// identifier is likewise left unset.
		ConfiguracionDeMensajeriaInstantaneaDAO clase  = new ConfiguracionDeMensajeriaInstantaneaDAO();
		clase.setVersion(getVersion());
		clase.setBajaLogica(getBajaLogica());
		clase.setAltaLogica(getAltaLogica());
		clase.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		clase.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		clase.setUsuarioDeCreacion(getUsuarioDeCreacion());
		clase.setIdUniversal(getIdUniversal());
		clase.setClasePersistida(getClasePersistida());
		clase.setIdDeMigracion(this.getIdDeMigracion());
		clase.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clase.setUsoInterno(this.getUsoInterno());
		clase.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clase.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clase.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clase.setOrdinal(this.getOrdinal());
		clase.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clase.setPathCompartidoTransferenciaArchivos(getPathCompartidoTransferenciaArchivos());
		clase.setUrlSubidaTransferenciaArchivos(getUrlSubidaTransferenciaArchivos());
		clase.setUrlDescargaTransferenciaArchivos(getUrlDescargaTransferenciaArchivos());
		return clase;
	}

	/** Retorna el camino compartido de transferencia de archivos. */
	@Override
	@Transient
	public String toString()
	{
		// Returns null when the path was never set, and that value also feeds compareTo.
		return this.pathCompartidoTransferenciaArchivos;
	}

	/** Compara por el texto desacentuado de toString(); un objeto nulo queda antes. */
	@Override
	public int compareTo(Object obj)
	{
	    // Ordering ignores accents, so "camión" and "camion" compare as equal. Only the shared
	    // path of this object takes part in the comparison, not the URLs.
	    if(obj != null) return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
	    else return 1;
	}

	// GETTERS, SETTERS E INICIALIZADORES
	/**
	 * Devuelve un valor que representa el camino donde se almacenarán los archivos que se transferirán desde y hacia el servidor.
	 * Si el objeto estaba a null, le colocará una cadena vacía.
	 * @return String
	 */
	@Transient
	public String getPathCompartidoTransferenciaArchivosInicializadoOCreado()
	{
		// This getter writes to the entity: a null path becomes "" and stays that way. If the
		// instance is saved afterwards, the column holds an empty string instead of null.
		// tienePathCompartidoTransferenciaArchivos still answers false in both cases.
		if(this.pathCompartidoTransferenciaArchivos == null) this.pathCompartidoTransferenciaArchivos = "";
		return this.getPathCompartidoTransferenciaArchivos();
	}

	/**
	 * Devuelve un valor que representa la Dirección desde donde se subirán los archivos al servidor.
	 * Si el objeto estaba a null, le colocará una cadena vacía.
	 * @return String
	 */
	@Transient
	public String getUrlSubidaTransferenciaArchivosInicializadoOCreado()
	{
		// Changes the stored URL from null to "", which is what gets persisted if the entity is
		// saved after this call.
		if(this.urlSubidaTransferenciaArchivos == null) this.urlSubidaTransferenciaArchivos = "";
		return this.getUrlSubidaTransferenciaArchivos();
	}

	/**
	 * Devuelve un valor que representa la Dirección desde donde se descargarán los archivos al servidor.
	 * Si el objeto estaba a null, le colocará una cadena vacía.
	 * @return String
	 */
	@Transient
	public String getUrlDescargaTransferenciaArchivosInicializadoOCreado()
	{
		// Changes the stored URL from null to "", which is what gets persisted if the entity is
		// saved after this call.
		if(this.urlDescargaTransferenciaArchivos == null) this.urlDescargaTransferenciaArchivos = "";
		return this.getUrlDescargaTransferenciaArchivos();
	}

	/**
	* Devuelve un valor que representa el camino donde se almacenarán los archivos que se transferirán desde y hacia el servidor.
	* @return String
	*/
	@Column(columnDefinition = "character varying(255)")
	public String getPathCompartidoTransferenciaArchivos()
	{
		// The column holds at most 255 characters. getPathCompartidoTransferenciaArchivos(255)
		// returns a value that fits.
		return pathCompartidoTransferenciaArchivos;
	}

	/**
	* Devuelve un valor que representa la Dirección desde donde se subirán los archivos al servidor.
	* @return String
	*/
	@Column(columnDefinition = "character varying(255)")
	public String getUrlSubidaTransferenciaArchivos()
	{
		return urlSubidaTransferenciaArchivos;
	}

	/**
	* Devuelve un valor que representa la Dirección desde donde se descargarán los archivos al servidor.
	* @return String
	*/
	@Column(columnDefinition = "character varying(255)")
	public String getUrlDescargaTransferenciaArchivos()
	{
		return urlDescargaTransferenciaArchivos;
	}

	/**
	 * Obtiene las configuraciones de cuentas contables relacionadas con esta clase.
	 * @return List<ConfiguracionDeCuentaContableDAO>
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		// The mapping is declared on this subclass getter. Because of CascadeType.ALL, every
		// entity operation on this configuration, removal included, also reaches the linked
		// account configurations. The list loads lazily, on first access.
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Establece el camino donde se almacenarán los archivos que se transferirán desde y hacia el servidor.
	 * @param pathCompartidoTransferenciaArchivos
	 */
	public void setPathCompartidoTransferenciaArchivos(String pathCompartidoTransferenciaArchivos)
	{
		this.pathCompartidoTransferenciaArchivos = pathCompartidoTransferenciaArchivos;
	}

	/**
	 * Establece la Dirección desde donde se subirán los archivos al servidor.
	 * @param urlSubidaTransferenciaArchivos
	 */
	public void setUrlSubidaTransferenciaArchivos(String urlSubidaTransferenciaArchivos)
	{
		this.urlSubidaTransferenciaArchivos = urlSubidaTransferenciaArchivos;
	}

	/**
	 * Establece la Dirección desde donde se descargarán los archivos al servidor.
	 * @param urlDescargaTransferenciaArchivos
	 */
	public void setUrlDescargaTransferenciaArchivos(String urlDescargaTransferenciaArchivos)
	{
		this.urlDescargaTransferenciaArchivos = urlDescargaTransferenciaArchivos;
	}
}
