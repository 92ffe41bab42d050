/*
 * JPA entity that extends ConfiguracionDAO with a code string, a required lazily loaded PersonaDAO
 * and a document administrator class name, stored in its own joined-inheritance table. The string
 * helpers split or cut the two text fields and return empty results when a field is unset.
 * Equality and hashing depend on persistence state: two persisted instances compare by id, and
 * otherwise every field is compared, with the person forced through InicializarEntidadDAO first.
 * duplicar and copiarA make a deep copy that duplicates the person. clonar copies fields without
 * the person, and clonarDAO copies fields and shares the same person reference.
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

@Entity
@Table(name = "configuraciondelogicadenegocio", indexes = {
		@Index(name = "indice_10515", columnList = "bajalogica_long"),
		@Index(name = "indice_10516", columnList = "bajalogica"),
		@Index(name = "indice_10517", columnList = "altalogica_long"),
		@Index(name = "indice_10518", columnList = "fechadeultimamodificacion_long"),
		@Index(name = "indice_10519", columnList = "iduniversal"),
		@Index(name = "indice_10521", columnList = "id"),
		@Index(name = "indice_10522", columnList = "iddeservidor"),
		@Index(name = "indice_10523", columnList = "id, iddeservidor")  })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeLogicaDeNegocioDAO extends ConfiguracionDAO	{

	
	// These fields start null and are mapped through the annotated getters below, not here. Their
	// columns are declared NOT NULL, so each must be set before the entity is saved.
	private String codigo = null;
	private PersonaDAO persona = null;
	private String claseDeAdministradorDeDocumento = null;

	
	public ConfiguracionDeLogicaDeNegocioDAO()	{
		super();
	}

	public ConfiguracionDeLogicaDeNegocioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}
	
	public ConfiguracionDeLogicaDeNegocioDAO(Long id)	{
		super(id);
	}
	
	// The result is exactly the parent's; this class adds no check of its own, not even on
	// persona.
	@Override
	public boolean estaPersistidoEnCascada() {

		if (!super.estaPersistidoEnCascada())	{
			return false;
		}
		return true;
	}
	
	// An empty string counts as having no code, which matters because getCodigoInicializadoOCreado
	// stores "" in place of null.
	public boolean tieneCodigo()	{
		return codigo != null && !codigo.isEmpty();
	}
	
	// String.split treats separador as a regular expression and drops trailing empty pieces, so
	// "A-B-C" with "-" gives three parts, while "." would need escaping. Returns an empty array,
	// never null, when there is no code.
	@Transient
	public String[] getCodigo(String separador)	{
		
		if (tieneCodigo())	{
			return codigo.split(separador);
		} else	{
			return new String[0];
		}
	}
	
	// Cuts the code to its first longitud characters, so "ABCDEF" with 3 gives "ABC". Shorter
	// codes come back whole, and a missing code comes back as null, not "". longitud must not be
	// negative, or substring throws.
	public String getCodigo(int longitud)	{
		
		if (tieneCodigo() && getCodigo().length() > longitud)	{
			return codigo.substring(0, longitud);
		} else	{
			return getCodigo();
		}
	}

	// For "ABCDEF": (1, 4) gives "BCD"; (2, 10) falls to the second branch and gives "CDEF"; (7,
	// 10) gives "". Unlike getCodigo(int), a missing code yields "" rather than null.
	public String getCodigo(int posicionInicial, int posicionFinal)	{

		if (tieneCodigo() && getCodigo().length() > posicionFinal)	{
			return codigo.substring(posicionInicial, posicionFinal);
		} else if (tieneCodigo() && getCodigo().length() > posicionInicial)	{
			return codigo.substring(posicionInicial);
		} else	{
			return "";
		}
	}	
	public boolean tienePersona()	{
		return persona != null;
	}
	
	public boolean tieneClaseDeAdministradorDeDocumento()	{
		return claseDeAdministradorDeDocumento != null && !claseDeAdministradorDeDocumento.isEmpty();
	}
	
	// Same splitting rules as getCodigo(String): separador is a regex and an unset value gives an
	// empty array.
	@Transient
	public String[] getClaseDeAdministradorDeDocumento(String separador)	{
		
		if (tieneClaseDeAdministradorDeDocumento())	{
			return claseDeAdministradorDeDocumento.split(separador);
		} else	{
			return new String[0];
		}
	}
	
	// Returns null when the class name is unset and the whole value when it is no longer than
	// longitud.
	public String getClaseDeAdministradorDeDocumento(int longitud)	{
		
		if (tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > longitud)	{
			return claseDeAdministradorDeDocumento.substring(0, longitud);
		} else	{
			return getClaseDeAdministradorDeDocumento();
		}
	}

	// Same branch order as getCodigo(int, int), returning "" when the class name is unset or
	// shorter than posicionInicial.
	public String getClaseDeAdministradorDeDocumento(int posicionInicial, int posicionFinal)	{

		if (tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > posicionFinal)	{
			return claseDeAdministradorDeDocumento.substring(posicionInicial, posicionFinal);
		} else if (tieneClaseDeAdministradorDeDocumento() && getClaseDeAdministradorDeDocumento().length() > posicionInicial)	{
			return claseDeAdministradorDeDocumento.substring(posicionInicial);
		} else	{
			return "";
		}
	}	
	// Orders by toString with accents removed from both sides, so only accent marks are ignored,
	// not other differences. A null argument sorts before this object.
	@Override
	public int compareTo(Object obj)	{
		
		if (obj != null)	{
			
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else	{
			return 1;
		}
	}

	// Once persisted, only the parent's hash is used, so editing the fields below does not change
	// the hash. Before that, the raw persona field is hashed without being initialized.
	@Override
	public int hashCode()	{
		
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((persona == null) ? 0 : persona.hashCode());
		result = prime * result + ((claseDeAdministradorDeDocumento == null) ? 0 : claseDeAdministradorDeDocumento.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)	{
		
		if (this == obj)	{
			return true;
		}
		if (obj == null)	{
			return false;
		}
		if (!equalsPorClass(obj))	{
			return false;
		}
		
		// The cast relies on equalsPorClass having accepted obj.
		final ConfiguracionDeLogicaDeNegocioDAO other = (ConfiguracionDeLogicaDeNegocioDAO) obj;
		// When both sides are persisted, only ids count and the field checks below are skipped.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (codigo == null)	{
			if (other.codigo != null) {
				return false;
			}
		} else if (!codigo.equals(other.codigo)) {
			return false;
		}
		if (persona == null)	{
			if (other.persona != null) {
				return false;
			}
		} else if (!this.getPersonaInicializado().equals(other.getPersonaInicializado())) {
			return false;
		}
		if (claseDeAdministradorDeDocumento == null)	{
			if (other.claseDeAdministradorDeDocumento != null) {
				return false;
			}
		} else if (!claseDeAdministradorDeDocumento.equals(other.claseDeAdministradorDeDocumento)) {
			return false;
		}

		return true;
	}

	@Override
	public ConfiguracionDeLogicaDeNegocioDAO duplicar(ModalidadDeCopia modalidadDeCopia)	{

		ConfiguracionDeLogicaDeNegocioDAO resultado = new ConfiguracionDeLogicaDeNegocioDAO();

		this.copiarA(resultado, modalidadDeCopia);
		
		return resultado;
	}
    @Override
	public ConfiguracionDeLogicaDeNegocioDAO duplicar()	{
		
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// Parent fields are copied first. The person is duplicated with the same modalidad rather than
	// shared. When this object has no person, the target's persona is left as it was.
	public void copiarA(ConfiguracionDeLogicaDeNegocioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)	{
		
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		
		entidadDuplicada.setCodigo(this.getCodigo());
		if (this.tienePersona())	{
			entidadDuplicada.setPersona(this.getPersonaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
	}
	
	// Shortcut that always uses ModalidadDeCopia.COMPLETA.
	public void copiarA(ConfiguracionDeLogicaDeNegocioDAO entidadDuplicada)	{
		
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed base fields plus code and class name. It does not copy the person or the
	// creating and last-modifying users, and no id is set here.
	public ConfiguracionDeLogicaDeNegocioDAO clonar()	{

		ConfiguracionDeLogicaDeNegocioDAO resultado = new ConfiguracionDeLogicaDeNegocioDAO();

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
		resultado.setCodigo(this.getCodigo());
		resultado.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
		
		return resultado;
	}
	
	// Unlike clonar, it also copies both user fields and hands over the same PersonaDAO reference,
	// which may still be uninitialized.
	public ConfiguracionDeLogicaDeNegocioDAO clonarDAO()	{

		ConfiguracionDeLogicaDeNegocioDAO resultado = new ConfiguracionDeLogicaDeNegocioDAO();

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
		resultado.setCodigo(this.getCodigo());
		resultado.setPersona(this.getPersona());
		resultado.setClaseDeAdministradorDeDocumento(this.getClaseDeAdministradorDeDocumento());
		
		return resultado;
	}

	// Writes "" into the field itself, so later calls and persistence see "" instead of null,
	// while tieneCodigo stays false.
	@Transient
	public String getCodigoInicializadoOCreado()	{
		
		if (this.codigo == null)	{
			this.codigo = "";
		}
		
		return this.getCodigo();
	}
	
	// Each call stores back whatever inicializarPersonaDAO returns, so the field may end up
	// holding a different object than before.
	@Transient
	public PersonaDAO getPersonaInicializado()	{
		
		this.persona = InicializarEntidadDAO.inicializarPersonaDAO(this.getPersona());
		
		return this.persona;
	}	
	
	// A missing person is replaced by a new empty PersonaDAO held by this entity, which then goes
	// through the same initialization.
	@Transient
	public PersonaDAO getPersonaInicializadoOCreado()	{
		
		if (this.persona == null)	{
			this.persona = new PersonaDAO();
		}
		
		return this.getPersonaInicializado();
	}	
    
	@Transient
    public String getClaseDeAdministradorDeDocumentoInicializadoOCreado()	{
		
		if (this.claseDeAdministradorDeDocumento == null)	{
			this.claseDeAdministradorDeDocumento = "";
		}

		return this.getClaseDeAdministradorDeDocumento();
    }	

    
    // Mapping annotations sit on getters, so the provider reads and writes state through these
    // accessors.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo() {
		return codigo;
	}

    // Lazy fetch means this may return an unloaded proxy; callers needing its data use
    // getPersonaInicializado.
    @NotNull
    @Basic(optional = false)
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	public PersonaDAO getPersona() {
		return persona;
	}
	
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getClaseDeAdministradorDeDocumento() {
		return claseDeAdministradorDeDocumento;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setPersona(PersonaDAO persona) {
		this.persona = persona;
	}

	public void setClaseDeAdministradorDeDocumento(String claseDeAdministradorDeDocumento) {
		this.claseDeAdministradorDeDocumento = claseDeAdministradorDeDocumento;
	}
	
	
}
