package na.server.auto.dao.modelo.clases.sistema.configuraciones;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;
import na.shared.core.servicios.inicio.ComponenteGraficoDeInicio;

/**
 * Almacena una configuracion de navegacion de la aplicacion web, definiendo un
 * patron para un componente grafico correspondiente
 */
@Entity
@Table(name = "configuraciondereglasdenavegacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_10572"),
		@Index(columnList = "bajalogica", name = "indice_10573"),
		@Index(columnList = "altalogica_long", name = "indice_10574"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_10575"),
		@Index(columnList = "iduniversal", name = "indice_10576"),
		@Index(columnList = "id", name = "indice_10578"),
		@Index(columnList = "iddeservidor", name = "indice_10579"),
		@Index(columnList = "id, iddeservidor", name = "indice_10580") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeReglasDeNavegacionDAO extends EntidadPersistenteDAO {

	/**
	 * Este es el patron de navegacion http para acceder a este componente
	 */
	private String patron = null;

	/**
	 * Este es el nombre del componente grafico que debe instanciar la
	 * aplicacion para este patron de navegacion
	 */
	private ComponenteGraficoDeInicio componenteGraficoDeInicio = null;

	/**
	 * Esta es la configuracion del administrador de entidades que debera estar
	 * disponible por el ComponenteGraficoDeInicio cuando se instancie
	 */
	private ConfiguracionDeAdministradorDeEntidadesDAO configuracionDeAdministradorDeEntidades = null;

	/**
	 * Este es el nombre de este elemento de configuracion para usar en
	 * definiciones simples
	 */
	private String nombre = null;

	/**
	 * Indica si esta regla de navegacion usa un usuario de navegacion
	 */
	private Boolean usaUsuarioDeNavegacion = null;

	/**
	 * Este codigo de configuracion se usa para el sitio llamado
	 * ConfiguracionDeSitioOnlineDAO
	 */
	private String codigoDeConfiguracionDeSitioOnline = null;

	public ConfiguracionDeReglasDeNavegacionDAO() {
		super();
	}

	/**
	 * Se crea un objeto con el IDCompuestoDAO indicado
	 * 
	 * @param iDCompuesto
	 */
	public ConfiguracionDeReglasDeNavegacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor que toma solo el Id del servidor
	 * 
	 * @param id
	 *            <code>Long</code> con el id que se usara como id del servidor
	 *            de persistencia
	 */
	public ConfiguracionDeReglasDeNavegacionDAO(Long id) {
		super(id);
	}

	/**
	 * Indica si esta entidad es persistente y esta en todas las cascadas que la
	 * cargan (elementos padre)
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no condition of its own beyond the superclass check.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tienePatron() {
		return this.patron != null && !this.patron.isEmpty();
	}

	/**
	 *
	 * @param separador
	 *            <code>String</code> con el texto por el cual se dividira
	 * @return <code>Array<String></code> con el patron dividido
	 */
	@Transient
	public String[] getPatron(String separador) {
		if (this.tienePatron()) {
			return this.patron.split(separador);
		}
		return new String[0];
	}

	// When the pattern is absent or not longer than longitud, the stored value comes back
	// unchanged, which may be null.
	public String getPatron(int longitud) {
		if (this.tienePatron() && this.getPatron().length() > longitud) {
			return this.patron.substring(0, longitud);
		}
		return this.getPatron();
	}

	// Returns substring(posicionInicial, posicionFinal) when the pattern is longer than
	// posicionFinal. Otherwise it returns the tail from posicionInicial, or "" when the pattern is
	// absent or too short. With "abcdef": (2,4) gives "cd", (2,10) gives "cdef" and (7,9) gives
	// "". posicionInicial must be non-negative and not above posicionFinal, or substring throws
	// StringIndexOutOfBoundsException.
	public String getPatron(int posicionInicial, int posicionFinal) {
		if (this.tienePatron() && this.getPatron().length() > posicionFinal) {
			return this.patron.substring(posicionInicial, posicionFinal);
		} else if (this.tienePatron() && this.getPatron().length() > posicionInicial) {
			return this.patron.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneConfiguracionDeAdministradorDeEntidades() {
		return configuracionDeAdministradorDeEntidades != null;
	}

	public boolean tieneNombre() {
		return this.nombre != null && !this.nombre.isEmpty();
	}

	/**
	 *
	 * @param separador
	 *            <code>String</code> con el texto por el cual se dividira
	 * @return <code>Array<String></code> con el nombre dividido
	 */
	@Transient
	public String[] getNombre(String separador) {
		if (this.tieneNombre()) {
			return this.nombre.split(separador);
		}
		return new String[0];
	}

	public String getNombre(int longitud) {
		if (this.tieneNombre() && this.getNombre().length() > longitud) {
			return this.nombre.substring(0, longitud);
		}
		return this.getNombre();
	}

	// Same rules as getPatron(int, int), applied to the name.
	public String getNombre(int posicionInicial, int posicionFinal) {
		if (this.tieneNombre() && this.getNombre().length() > posicionFinal) {
			return this.nombre.substring(posicionInicial, posicionFinal);
		} else if (this.tieneNombre() && this.getNombre().length() > posicionInicial) {
			return this.nombre.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneUsaUsuarioDeNavegacion() {
		return usaUsuarioDeNavegacion != null;
	}

	// A null flag counts as false, and checking it first avoids unboxing a null Boolean.
	public boolean esUsaUsuarioDeNavegacion() {
		return tieneUsaUsuarioDeNavegacion() && this.getUsaUsuarioDeNavegacion();
	}

	public boolean tieneCodigoDeConfiguracionDeSitioOnline() {
		return this.codigoDeConfiguracionDeSitioOnline != null && !this.codigoDeConfiguracionDeSitioOnline.isEmpty();
	}

	/**
	 *
	 * @param separador
	 *            <code>String</code> con el texto por el cual se dividira
	 * @return <code>Array<String></code> con el codigoDeConfiguracionDeSitioOnline
	 *         dividido
	 */
	@Transient
	public String[] getCodigoDeConfiguracionDeSitioOnline(String separador) {
		if (this.tieneCodigoDeConfiguracionDeSitioOnline()) {
			return this.codigoDeConfiguracionDeSitioOnline.split(separador);
		}
		return new String[0];
	}

	public String getCodigoDeConfiguracionDeSitioOnline(int longitud) {
		if (this.tieneCodigoDeConfiguracionDeSitioOnline() && this.getCodigoDeConfiguracionDeSitioOnline().length() > longitud) {
			return this.codigoDeConfiguracionDeSitioOnline.substring(0, longitud);
		}
		return this.getCodigoDeConfiguracionDeSitioOnline();
	}

	// Same rules as getPatron(int, int), applied to the online site code.
	public String getCodigoDeConfiguracionDeSitioOnline(int posicionInicial, int posicionFinal) {
		if (this.tieneCodigoDeConfiguracionDeSitioOnline() && this.getCodigoDeConfiguracionDeSitioOnline().length() > posicionFinal) {
			return this.codigoDeConfiguracionDeSitioOnline.substring(posicionInicial, posicionFinal);
		} else if (this.tieneCodigoDeConfiguracionDeSitioOnline() && this.getCodigoDeConfiguracionDeSitioOnline().length() > posicionInicial) {
			return this.codigoDeConfiguracionDeSitioOnline.substring(posicionInicial);
		}
		return "";
	}

	@Override
	public int compareTo(final Object object) {
		if (object != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(object.toString()));
		}
		return 1;
	}

	@Override
	public ConfiguracionDeReglasDeNavegacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionDeReglasDeNavegacionDAO resultado = new ConfiguracionDeReglasDeNavegacionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una nueva instancia duplicada de ConfiguracionDeReglasDeNavegacionDAO
	 * con las mismas propiedades
	 *
	 */
	@Override
	public ConfiguracionDeReglasDeNavegacionDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies the superclass fields first, then this class's fields. The entity manager
	// configuration is the only field duplicated into a new object with the given modality. The
	// other fields are assigned directly, and a missing configuration leaves the target's own
	// value untouched.
	public void copiarA(final ConfiguracionDeReglasDeNavegacionDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setPatron(this.getPatron());
		entidadDuplicada.setComponenteGraficoDeInicio(this.getComponenteGraficoDeInicio());
		if (this.tieneConfiguracionDeAdministradorDeEntidades()) {
			// Reads the relation through the initializing getter, which also replaces this
			// entity's own field with the initialized object.
			entidadDuplicada.setConfiguracionDeAdministradorDeEntidades(this.getConfiguracionDeAdministradorDeEntidadesInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setUsaUsuarioDeNavegacion(this.getUsaUsuarioDeNavegacion());
		entidadDuplicada.setCodigoDeConfiguracionDeSitioOnline(this.getCodigoDeConfiguracionDeSitioOnline());
	}

	public void copiarA(final ConfiguracionDeReglasDeNavegacionDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the scalar fields and the superclass bookkeeping values. It leaves the start
	// component, the entity manager configuration and the creation and modification users unset on
	// the result.
	public ConfiguracionDeReglasDeNavegacionDAO clonar() {
		ConfiguracionDeReglasDeNavegacionDAO resultado = new ConfiguracionDeReglasDeNavegacionDAO();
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
		resultado.setPatron(this.getPatron());
		resultado.setNombre(this.getNombre());
		resultado.setUsaUsuarioDeNavegacion(this.getUsaUsuarioDeNavegacion());
		resultado.setCodigoDeConfiguracionDeSitioOnline(this.getCodigoDeConfiguracionDeSitioOnline());
		return resultado;
	}

	// Unlike clonar, this also copies the users, the start component and the entity manager
	// configuration. The configuration reference is shared with the original, not duplicated, so
	// changes to it show in both entities.
	public ConfiguracionDeReglasDeNavegacionDAO clonarDAO() {
		ConfiguracionDeReglasDeNavegacionDAO resultado = new ConfiguracionDeReglasDeNavegacionDAO();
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
		resultado.setPatron(this.getPatron());
		resultado.setComponenteGraficoDeInicio(this.getComponenteGraficoDeInicio());
		resultado.setConfiguracionDeAdministradorDeEntidades(this.getConfiguracionDeAdministradorDeEntidades());
		resultado.setNombre(this.getNombre());
		resultado.setUsaUsuarioDeNavegacion(this.getUsaUsuarioDeNavegacion());
		resultado.setCodigoDeConfiguracionDeSitioOnline(this.getCodigoDeConfiguracionDeSitioOnline());
		return resultado;
	}


	/**
	 * Muestra la informacion de depuracion de la entidad
	 */
	@Override
	public @Transient String toString() {
		// A null component prints as empty text. A null name or configuration prints as "null",
		// and compareTo inherits that text.
		String componenteGraficoDeInicioTexto = "";
		if (componenteGraficoDeInicio != null)
			componenteGraficoDeInicioTexto += componenteGraficoDeInicio.toString();
		return nombre + ": componenteGraficoDeInicio: " + componenteGraficoDeInicioTexto + " " + configuracionDeAdministradorDeEntidades;
	}

	/**
	 * Obtiene una referencia al patron de esta configuracion de navegacion.
	 * 
	 * @return <code>String</code> con el patron de configuracion. Se garantiza la
	 *         inicializacion del objeto y se crea vacio en caso de no tenerlo.
	 */
	@Transient
	public String getPatronInicializadoOCreado() {
		// Stores "" in place of null, so the entity keeps the empty value and would persist it.
		// tienePatron still returns false afterwards.
		if (this.patron == null) {
			this.patron = "";
		}

		return this.getPatron();
	}

	/**
	 * Obtiene una referencia al administrador de entidades, inicializado mediante
	 * InicializarEntidadDAO.
	 * 
	 * @return DAO <code>ConfiguracionDeAdministradorDeEntidadesDAO</code> con el
	 *         administrador de entidades inicializado.
	 */
	@Transient
	public ConfiguracionDeAdministradorDeEntidadesDAO getConfiguracionDeAdministradorDeEntidadesInicializado() {
		// Overwrites the field with whatever InicializarEntidadDAO returns, so later reads of the
		// relation see that same object.
		this.configuracionDeAdministradorDeEntidades = InicializarEntidadDAO
				.inicializarConfiguracionDeAdministradorDeEntidadesDAO(this.getConfiguracionDeAdministradorDeEntidades());

		return this.configuracionDeAdministradorDeEntidades;
	}

	/**
	 * Obtiene una referencia al administrador de entidades. Lo crea vacio en caso
	 * de no tenerlo y luego lo inicializa.
	 * 
	 * @return DAO <code>ConfiguracionDeAdministradorDeEntidadesDAO</code> con el
	 *         administrador de entidades. Se garantiza la inicializacion del
	 *         objeto y se crea vacio en caso de no tenerlo.
	 */
	@Transient
	public ConfiguracionDeAdministradorDeEntidadesDAO getConfiguracionDeAdministradorDeEntidadesInicializadoOCreado() {
		// A missing configuration is replaced by a new, unsaved instance kept in the field.
		// Persisting this entity then refers to that new object.
		if (this.configuracionDeAdministradorDeEntidades == null) {
			this.configuracionDeAdministradorDeEntidades = new ConfiguracionDeAdministradorDeEntidadesDAO();
		}

		return this.getConfiguracionDeAdministradorDeEntidadesInicializado();
	}

	/**
	 * Obtiene una referencia al nombre de esta configuracion de navegacion.
	 * 
	 * @return <code>String</code> con el nombre de configuracion. Se garantiza la
	 *         inicializacion del objeto y se crea vacio en caso de no tenerlo.
	 */
	@Transient
	public String getNombreInicializadoOCreado() {
		// Same rule as getPatronInicializadoOCreado: null becomes a stored "", and tieneNombre
		// stays false.
		if (this.nombre == null) {
			this.nombre = "";
		}

		return this.getNombre();
	}

	/**
	 * Obtiene una referencia al codigo del sitio online de esta configuracion de navegacion.
	 * 
	 * @return <code>String</code> con el codigo del sitio online asociado. Se
	 *         garantiza la inicializacion del objeto y se crea vacio en caso de no
	 *         tenerlo.
	 */
	@Transient
	public String getCodigoDeConfiguracionDeSitioOnlineInicializadoOCreado() {
		// Same rule as getPatronInicializadoOCreado: null becomes a stored "", and the matching
		// tiene check stays false.
		if (this.codigoDeConfiguracionDeSitioOnline == null) {
			this.codigoDeConfiguracionDeSitioOnline = "";
		}

		return this.getCodigoDeConfiguracionDeSitioOnline();
	}

	/**
	 * Este es el patron de navegacion http para acceder a este componente
	 */
	public @Column(columnDefinition = "character varying(255)") String getPatron() {
		return patron;
	}

	/**
	 * Este es el nombre del componente grafico que debe instanciar la aplicacion
	 * para este patron de navegacion
	 */
	public @Enumerated(EnumType.STRING) ComponenteGraficoDeInicio getComponenteGraficoDeInicio() {
		// Stored by constant name, so renaming a ComponenteGraficoDeInicio constant orphans rows
		// saved under the old name.
		return componenteGraficoDeInicio;
	}

	/**
	 * Esta es la configuracion del administrador de entidades que debera estar
	 * disponible por el ComponenteGraficoDeInicio cuando se instancie
	 */
	public @ManyToOne(fetch = FetchType.LAZY) ConfiguracionDeAdministradorDeEntidadesDAO getConfiguracionDeAdministradorDeEntidades() {
		// Fetched lazily, so reading it outside an open session may need the initializing getter
		// instead.
		return configuracionDeAdministradorDeEntidades;
	}

	/**
	 * Este es el nombre de este elemento de configuracion para usar en definiciones
	 * simples
	 */
	public @Column(columnDefinition = "character varying(255)") String getNombre() {
		return nombre;
	}

	/**
	 * Indica si esta regla de navegacion usa un usuario de navegacion
	 */
	public @Column(columnDefinition = "boolean DEFAULT false") Boolean getUsaUsuarioDeNavegacion() {
		// Returns null when never set, even though the column declares a database default of
		// false. Callers that need a plain boolean go through esUsaUsuarioDeNavegacion.
		return usaUsuarioDeNavegacion;
	}

	/**
	 * Este codigo de configuracion se usa para el sitio llamado
	 * ConfiguracionDeSitioOnlineDAO
	 */
	public @Column(columnDefinition = "character varying(255)") String getCodigoDeConfiguracionDeSitioOnline() {
		return codigoDeConfiguracionDeSitioOnline;
	}

	/**
	 * La coleccion de las configuraciones de cuentas contables relacionadas con
	 * esta entidad.
	 */
	@Override
	public @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL) List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Este es el patron de navegacion http para acceder a este componente
	 */
	public void setPatron(String patron) {
		this.patron = patron;
	}

	/**
	 * Este es el nombre del componente grafico que debe instanciar la aplicacion
	 * para este patron de navegacion
	 */
	public void setComponenteGraficoDeInicio(ComponenteGraficoDeInicio componenteGraficoDeInicio) {
		this.componenteGraficoDeInicio = componenteGraficoDeInicio;
	}

	/**
	 * Esta es la configuracion del administrador de entidades que debera estar
	 * disponible por el ComponenteGraficoDeInicio cuando se instancie
	 */
	public void setConfiguracionDeAdministradorDeEntidades(ConfiguracionDeAdministradorDeEntidadesDAO configuracionDeAdministradorDeEntidades) {
		this.configuracionDeAdministradorDeEntidades = configuracionDeAdministradorDeEntidades;
	}

	/**
	 * Este es el nombre de este elemento de configuracion para usar en definiciones
	 * simples
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Indica si esta regla de navegacion usa un usuario de navegacion
	 */
	public void setUsaUsuarioDeNavegacion(Boolean usaUsuarioDeNavegacion) {
		this.usaUsuarioDeNavegacion = usaUsuarioDeNavegacion;
	}

	/**
	 * Este codigo de configuracion se usa para el sitio llamado
	 * ConfiguracionDeSitioOnlineDAO
	 */
	public void setCodigoDeConfiguracionDeSitioOnline(String codigoDeConfiguracionDeSitioOnline) {
		this.codigoDeConfiguracionDeSitioOnline = codigoDeConfiguracionDeSitioOnline;
	}
}
