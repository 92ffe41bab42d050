/*
 * Maps a configuration record that ties a required person to a required text value and two Boolean
 * flags, stored in its own table joined to the ConfiguracionDAO hierarchy. Equality and hashing
 * change with persisted state: saved instances compare by identifier, while unsaved ones compare
 * the persona and the class text on top of the superclass fields. Copies come three ways: duplicar
 * goes through copiarA and duplicates the persona with the same copy mode, clonar copies base and
 * own scalar fields without the persona, and clonarDAO also carries the audit users and shares the
 * same persona reference.
 */
package na.server.auto.dao.modelo.clases.sistema.configuraciones;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Implementación que mapea la entidad <i>ConfiguracionDePersonalizacionDeAdministradorDeDocumento</i>.
 */
@Entity
@Table(name = "configuraciondepersonalizaciondeadministradordedocumento",
indexes = {
@Index(columnList = "bajalogica_long", name = "indice_10563"),
@Index(columnList = "bajalogica", name = "indice_10564"), 
@Index(columnList = "altalogica_long", name = "indice_10565"), 
@Index(columnList = "fechadeultimamodificacion_long", name = "indice_10566"), 
@Index(columnList = "iduniversal", name = "indice_10567"), 
@Index(columnList = "id", name = "indice_10569"), 
@Index(columnList = "iddeservidor", name = "indice_10570"), 
@Index(columnList = "id, iddeservidor", name = "indice_10571")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO extends ConfiguracionDAO
{
	/**
	 * Genera un nuevo objeto de ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO. 
	 */
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO()
	{
		// No-argument constructor, which JPA needs to build instances; duplicar, clonar and
		// clonarDAO also start from it.
		super();
	}
	
	/**
	 * Genera un nuevo objeto de ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO. 
	 * @param pIDCompuesto es un identificador compuesto para la entidad {@link IDCompuestoDAO}.
	 */
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO(IDCompuestoDAO pIDCompuesto)
	{
		// Delegates the composite identifier to the superclass, which owns identity handling.
		super(pIDCompuesto);
	}

	/**
	 * Genera un nuevo objeto de ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO. 
	 * @param pID es el ID de la superclase.
	 */
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO(Long pID)
	{
		// Delegates the single numeric identifier to the superclass.
		super(pID);
	}

	/**
	 * variables requeridas para el mapeo.
	 */
	private PersonaDAO persona = null;
	// Starts at false rather than null, so tieneDeFactura is true on a fresh instance; the column
	// default of false matches this initial value.
	private Boolean deFactura = new Boolean(false);
	private Boolean deRemito = new Boolean(false);
	// Null until assigned, yet the column is NOT NULL and the getter carries @NotNull, so it must
	// be set before saving; getClaseDeAdministradorDeDocumentoInicializadoOCreado swaps null for
	// an empty string.
	private String claseDeAdministradorDeDocumento = null;

	/**
	 * @see na.server.auto.dao.modelo.clases.sistema.configuraciones.ConfiguracionDAO#estaPersistidoEnCascada()
	 */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Adds no check of its own, so the result is exactly the superclass answer.
		if(!super.estaPersistidoEnCascada())
		{
			return false;
		}
		return true;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#tienePersona()
	 */
	public boolean tienePersona()
	{
		return persona != null;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#tieneDeFactura()
	 */
	public boolean tieneDeFactura()
	{
		// Only tests for null; a stored false still counts as present.
		return deFactura != null;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#esDeFactura()
	 */
	public boolean esDeFactura()
	{
		// Null-safe: the presence check runs first, so a null flag yields false instead of failing
		// when the Boolean is unboxed.
		return tieneDeFactura() && this.getDeFactura();
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#tieneDeRemito()
	 */
	public boolean tieneDeRemito()
	{
		// Same rule as tieneDeFactura: only null counts as absent.
		return deRemito != null;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#esDeRemito()
	 */
	public boolean esDeRemito()
	{
		// A null flag yields false, just as in esDeFactura.
		return tieneDeRemito() && this.getDeRemito();
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#tieneClaseDeAdministradorDeDocumento()
	 */
	public boolean tieneClaseDeAdministradorDeDocumento()
	{
		// An empty string counts as absent, the same as null, so every accessor below treats both
		// alike.
		return claseDeAdministradorDeDocumento != null && !claseDeAdministradorDeDocumento.isEmpty();
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getClaseDeAdministradorDeDocumento(String separador)
	 */
	@Transient
	public String[] getClaseDeAdministradorDeDocumento(String separador)
	{
		if(tieneClaseDeAdministradorDeDocumento())
		{
			// String.split reads the separator as a regular expression, so "a,b" with "," gives
			// ["a","b"], but characters such as "." or "|" must be escaped; a null or empty value
			// gives a zero-length array.
			return claseDeAdministradorDeDocumento.split(separador);
		}
		return new String[0];
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getClaseDeAdministradorDeDocumento(int longitud)
	 */
	public String getClaseDeAdministradorDeDocumento(int longitud)
	{
		// Truncates only when the text is longer than the limit: "abcdef" with 3 returns "abc";
		// "ab" with 3 returns "ab" whole, and a null value comes back as null.
		if(tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > longitud)
		{
			return claseDeAdministradorDeDocumento.substring(0, longitud);
		}
		return getClaseDeAdministradorDeDocumento();
	}
	
	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getClaseDeAdministradorDeDocumento(int posicionInicial, int posicionFinal)
	 */
	public String getClaseDeAdministradorDeDocumento(int posicionInicial, int posicionFinal)
	{
		// Trace with "abcdef" (length 6): arguments 1 and 4 give "bcd"; arguments 2 and 10 skip
		// this branch and the next returns "cdef"; arguments 7 and 9 fail both checks and return
		// "".
		if(tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > posicionFinal)
		{
			return claseDeAdministradorDeDocumento.substring(posicionInicial, posicionFinal);
		}
		if(tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > posicionInicial)
		{
			return claseDeAdministradorDeDocumento.substring(posicionInicial);
		}
		return "";
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#compareTo(Object obj)
	 */
	@Override
	public int compareTo(Object obj)
	{
		if(obj != null)
		{
			// Orders by toString with accents stripped, so accented and plain spellings sort
			// together; String.compareTo keeps the comparison case-sensitive.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument sorts before this instance.
		return 1;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the superclass hash is used, so later edits to persona or the class
		// text cannot change the hash of a saved entity; the two flags never take part in hashing.
		if (estaPersistido()) return result;
		result = prime * result + ((persona == null) ? 0 : persona.hashCode());
		result = prime * result + ((claseDeAdministradorDeDocumento == null) ? 0 : claseDeAdministradorDeDocumento.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO other = (ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO) obj;
		// Identifier comparison applies only when both sides are persisted; if just one is, the
		// field-by-field comparison below runs instead.
		if(estaPersistido() && other.estaPersistido())
		{
			return igualPorId(other);
		}
		if (!super.equals(obj))
			return false;
		// The persona is read through getPersonaInicializado on both objects, which can replace
		// the stored persona field in each of them as a side effect of comparing.
		if (persona == null)
		{
			if (other.persona != null)
				return false;
		}
		else
		if (!getPersonaInicializado().equals(other.getPersonaInicializado()))
			return false;
		// The flags deFactura and deRemito play no part in equality, matching hashCode.
		if (claseDeAdministradorDeDocumento == null)
		{
			if (other.claseDeAdministradorDeDocumento != null)
				return false;
		}
		else
		if (!claseDeAdministradorDeDocumento.equals(other.claseDeAdministradorDeDocumento))
			return false;
		return true;
	}

	@Override
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{

		// The fresh instance gets its values only from copiarA below.
		ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO resultado =  new ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO duplicar()
	{

		// The no-argument form always uses the COMPLETA copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	/**
	 * Copia todos los valores del objeto actual a otro que recibe como parámetro.
	 * @param entidadDuplicada es la implementación que recibirá todas las
	 * asignaciones del objeto actual.
	 */
	public void copiarA(ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{

		// Superclass fields are copied first, then this class adds its own.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if(tienePersona())
		{

			// The persona is duplicated with the same mode rather than shared; with no persona the
			// target keeps its null.
			entidadDuplicada.setPersona(this.getPersonaInicializado().duplicar(modalidadDeCopia));
		}
		// The flags and the class text are passed as references; Boolean and String are immutable,
		// so sharing them is harmless.
		entidadDuplicada.setDeFactura(this.getDeFactura());
		entidadDuplicada.setDeRemito(this.getDeRemito());
		entidadDuplicada.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
	}

	/**
	 * Copia todos los valores del objeto actual a otro que recibe como parámetro.
	 * @param entidadDuplicada es la implementación que recibirá todas las
	 * asignaciones del objeto actual.
	 */
	public void copiarA(ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO entidadDuplicada)
	{

		// Shortcut that always copies in COMPLETA mode.
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO clonar()
	{

		// Copies the listed base fields and the three own scalar values, but leaves out the
		// persona and both audit user fields.
		ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO resultado = new ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO();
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
		resultado.setDeFactura(this.getDeFactura());
		resultado.setDeRemito(this.getDeRemito());
		resultado.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
		return resultado;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.Configuracion#clonar()
	 */
	public ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO clonarDAO()
	{

		// Unlike clonar, this copies the creation and last-modification users and hands over the
		// same persona reference without duplicating it.
		ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO resultado = new ConfiguracionDePersonalizacionDeAdministradorDeDocumentoDAO();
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
		resultado.setPersona(this.getPersona());
		resultado.setDeFactura(this.getDeFactura());
		resultado.setDeRemito(this.getDeRemito());
		resultado.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
		return resultado;
	}

	/**
	 * Inicializa las estructuras vacías de la entidad.
	 */
	@Transient
	public PersonaDAO getPersonaInicializado()
	{
		// Stores whatever the initializer returns back into the field, so later direct reads of
		// persona see that same object.
		persona = InicializarEntidadDAO.inicializarPersonaDAO(getPersona());
		return persona;
	}

	/**
	 * Inicializa y crea las estructuras vacías de la entidad.
	 */
	@Transient
	public PersonaDAO getPersonaInicializadoOCreado()
	{
		if(persona == null)
		{
			// Creates an empty PersonaDAO only when none is set, then runs the same initialization
			// as getPersonaInicializado.
			persona = new PersonaDAO();
		}
		return getPersonaInicializado();
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getClaseDeAdministradorDeDocumento()
	 */
	@Transient
	public String getClaseDeAdministradorDeDocumentoInicializadoOCreado()
	{
		if(claseDeAdministradorDeDocumento == null)
		{
			// Turns null into an empty string; tieneClaseDeAdministradorDeDocumento still reports
			// false for it.
			claseDeAdministradorDeDocumento = "";
		}
		return getClaseDeAdministradorDeDocumento();
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getPersona()
	 */
	@NotNull 
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public PersonaDAO getPersona()
	{
		// Lazy fetching means the object returned here may be an uninitialized proxy; the equality
		// and copy paths read it through getPersonaInicializado instead.
		return persona;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getDeFactura()
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getDeFactura()
	{
		// May return null if the setter was given null, despite the initial false.
		return deFactura;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getDeRemito()
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getDeRemito()
	{
		return deRemito;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#getClaseDeAdministradorDeDocumento()
	 */
	@NotNull 
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getClaseDeAdministradorDeDocumento()
	{
		// Returns the raw value, which may be null or empty on an unsaved instance.
		return claseDeAdministradorDeDocumento;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#setPersona(PersonaDAO persona)
	 */
	public void setPersona(PersonaDAO persona)
	{
		// Stores the reference as given, with no null check, although the mapping marks the
		// relation as required.
		this.persona = persona;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#setDeFactura(Boolean deFactura)
	 */
	public void setDeFactura(Boolean deFactura)
	{
		// Accepts null; esDeFactura then reports false.
		this.deFactura = deFactura;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#setDeRemito(Boolean deRemito)
	 */
	public void setDeRemito(Boolean deRemito)
	{
		// Accepts null; esDeRemito then reports false.
		this.deRemito = deRemito;
	}

	/**
	 * @see na.shared.core.modelo.clases.sistema.configuraciones.ConfiguracionDePersonalizacionDeAdministradorDeDocumento#setClaseDeAdministradorDeDocumento(String claseDeAdministradorDeDocumento)
	 */
	public void setClaseDeAdministradorDeDocumento(String claseDeAdministradorDeDocumento)
	{
		// Stores the text unchanged; the split and substring accessors apply their rules only when
		// they are read.
		this.claseDeAdministradorDeDocumento = claseDeAdministradorDeDocumento;
	}
}
