/*
 * Hibernate entity, in a joined table beneath EntidadPersistenteDAO, holding an optional persona,
 * an optional elementoDeVenta and a text field claseDeCalculoDeValoresDeElementoDeVenta, and
 * redeclaring the inherited list of ConfiguracionDeCuentaContableDAO as a lazy many-to-many with
 * every cascade. Both references are fetched lazily, and the *Inicializado getters pass them
 * through InicializarEntidadDAO and store the result back in the field. The text field starts as
 * an empty string, and helpers split it or cut substrings, falling back to shorter results when
 * the text is too short. copiarA copies the two references with duplicar, clonarDAO shares them,
 * and clonar copies only the text and inherited fields.
 */
package na.server.auto.dao.modelo.clases.productos.netPack;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * POJO DAO/Persistent Object Hibernate Object Relational Mapping (ORM) + Data Access Object Data Access Object asociado
 * de la entidad ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO.java
 *
 */
@Entity
@Table(name = "configuraciondecalculodevaloresdeelementodeventa",
       indexes = {@Index(columnList = "persona_id", name = "indice_8371"),
                  @Index(columnList = "elementodeventa_id", name = "indice_8372"),
                  @Index(columnList = "bajalogica_long", name = "indice_8373"),
                  @Index(columnList = "bajalogica", name = "indice_8374"),
                  @Index(columnList = "altalogica_long", name = "indice_8375"),
                  @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8376"),
                  @Index(columnList = "iduniversal", name = "indice_8377"),
                  @Index(columnList = "id", name = "indice_8379"),
                  @Index(columnList = "iddeservidor", name = "indice_8380"),
                  @Index(columnList = "id, iddeservidor", name = "indice_8381")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO extends EntidadPersistenteDAO {

	private PersonaDAO        persona                                    = null;
	private ElementoDeVentaDAO elementoDeVenta                            = null;
	// Starts as an empty string, which tieneClaseDeCalculoDeValoresDeElementoDeVenta treats the
	// same as null.
	private String            claseDeCalculoDeValoresDeElementoDeVenta = "";

	/**
	 * Constructor por defecto.
	 */
	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO() {
		super();
	}

	/**
	 * Contructor con clave compuesta.
	 *
	 * @param identificador
	 */
	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO(IDCompuestoDAO identificador) {
		super(identificador);
	}

	/**
	 * Contructor con clave única.
	 *
	 * @param id
	 */
	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO(Long id) {
		super(id);
	}


	// Checks none of this class's fields, so the result is exactly the parent's.
	@Override
	public boolean estaPersistidoEnCascada() {

		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tienePersona() {
		return persona != null;
	}

	public boolean tieneElementoDeVenta() {
		return elementoDeVenta != null;
	}

	public boolean tieneClaseDeCalculoDeValoresDeElementoDeVenta() {
		// False for both null and the empty string, so every helper below treats either as no
		// value.
		return claseDeCalculoDeValoresDeElementoDeVenta != null && !claseDeCalculoDeValoresDeElementoDeVenta.isEmpty();
	}


	@Transient
	public String[] getClaseDeCalculoDeValoresDeElementoDeVenta(String separador) {

		// String.split takes separador as a regular expression and drops trailing empty pieces:
		// "a;b;" with ";" gives ["a", "b"], while a separator such as "." must be escaped. With no
		// value the result is an empty array, not null.
		if (tieneClaseDeCalculoDeValoresDeElementoDeVenta()) {
			return claseDeCalculoDeValoresDeElementoDeVenta.split(separador);
		}
		return new String[0];
	}


	public String getClaseDeCalculoDeValoresDeElementoDeVenta(int longitud) {

		// Truncates only when longer: for "ABCDEF", longitud 3 gives "ABC" and longitud 10 returns
		// the whole text; a null field comes back as null and an empty one as "".
		if (tieneClaseDeCalculoDeValoresDeElementoDeVenta() && (getClaseDeCalculoDeValoresDeElementoDeVenta().length() > longitud)) {
			return claseDeCalculoDeValoresDeElementoDeVenta.substring(0, longitud);
		}
		return getClaseDeCalculoDeValoresDeElementoDeVenta();
	}


	public String getClaseDeCalculoDeValoresDeElementoDeVenta(int posicionInicial, int posicionFinal) {

		// For "ABCDEF" (length 6), (2, 4) gives "CD"; (2, 8) fails this test and falls to the
		// second branch, giving "CDEF"; (7, 9) gives "", as do null and empty text. In this first
		// branch posicionInicial must not exceed posicionFinal, or substring throws.
		if (tieneClaseDeCalculoDeValoresDeElementoDeVenta() && (getClaseDeCalculoDeValoresDeElementoDeVenta().length() > posicionFinal)) {
			return claseDeCalculoDeValoresDeElementoDeVenta.substring(posicionInicial, posicionFinal);
		}
		if (tieneClaseDeCalculoDeValoresDeElementoDeVenta() && (getClaseDeCalculoDeValoresDeElementoDeVenta().length() > posicionInicial)) {
			return claseDeCalculoDeValoresDeElementoDeVenta.substring(posicionInicial);
		} else
			return "";
	}

	// Orden alfabético del texto sin acentos
	@Override
	public int compareTo(Object obj) {

		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument returns 1, placing null before this instance; any other argument is
		// compared only by its toString text after desacentuar strips the accents from both sides.
		return 1;
	}

	@Override
	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO resultado = new ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {

		// Parent state is copied first; each present reference is then replaced in the copy by its
		// own duplicar result under the given mode, and an absent one stays null. The string is
		// assigned as is, since strings are immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tienePersona()) {
			entidadDuplicada.setPersona(this.getPersonaInicializado().duplicar(modalidadDeCopia));
		}
		if (this.tieneElementoDeVenta()) {
			entidadDuplicada.setElementoDeVenta(this.getElementoDeVentaInicializado().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setClaseDeCalculoDeValoresDeElementoDeVenta(this.getClaseDeCalculoDeValoresDeElementoDeVenta());
	}

	public void copiarA(ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO entidadDuplicada) {

		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO clonar() {

		// Copies the inherited bookkeeping fields and the calculation class text, but no id, no
		// creation or modification user, and neither persona nor elementoDeVenta.
		ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO resultado = new ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO();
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
		resultado.setClaseDeCalculoDeValoresDeElementoDeVenta(this.getClaseDeCalculoDeValoresDeElementoDeVenta());
		return resultado;
	}

	public ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO clonarDAO() {

		// Also copies both user fields and assigns persona and elementoDeVenta by reference,
		// uninitialised, so clone and original share the same related objects.
		ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO resultado = new ConfiguracionDeCalculoDeValoresDeElementoDeVentaDAO();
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

		// de la clase ConfiguracionDeCalculoDeValoresDeElementoDeVenta
		resultado.setPersona(this.getPersona());
		resultado.setElementoDeVenta(this.getElementoDeVenta());
		resultado.setClaseDeCalculoDeValoresDeElementoDeVenta(this.getClaseDeCalculoDeValoresDeElementoDeVenta());
		return resultado;
	}

	/* getters, setters y related methods para atributos */

	@Transient
	public PersonaDAO getPersonaInicializado() {

		// getPersona is read first, so a null persona is passed on as null, and whatever
		// inicializarPersonaDAO returns replaces the field.
		persona = InicializarEntidadDAO.inicializarPersonaDAO(getPersona());
		return persona;
	}

	@Transient
	public PersonaDAO getPersonaInicializadoOCreado() {

		// When no persona is set, an empty PersonaDAO is created and kept in the field, so
		// initialisation gets a non-null argument.
		if (persona == null) {
			persona = new PersonaDAO();
		}
		return getPersonaInicializado();
	}

	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializado() {

		// Same write-back as getPersonaInicializado, applied to elementoDeVenta.
		elementoDeVenta = InicializarEntidadDAO.inicializarElementoDeVentaDAO(getElementoDeVenta());
		return elementoDeVenta;
	}

	@Transient
	public ElementoDeVentaDAO getElementoDeVentaInicializadoOCreado() {

		if (elementoDeVenta == null) {
			elementoDeVenta = new ElementoDeVentaDAO();
		}
		return getElementoDeVentaInicializado();
	}

	@Transient
	public String getClaseDeCalculoDeValoresDeElementoDeVentaInicializadoOCreado() {

		// Turns only null into ""; the field itself is then returned, so the result is never null.
		if (claseDeCalculoDeValoresDeElementoDeVenta == null) {
			claseDeCalculoDeValoresDeElementoDeVenta = "";
		}
		return getClaseDeCalculoDeValoresDeElementoDeVenta();
	}

	// Without optional = false this association may be empty, so callers check tienePersona before
	// using it.
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getPersona() {
		return persona;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public ElementoDeVentaDAO getElementoDeVenta() {
		return elementoDeVenta;
	}

	// The PostgreSQL column default gives rows inserted without this column an empty string,
	// matching the field's initial value.
	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getClaseDeCalculoDeValoresDeElementoDeVenta() {
		return claseDeCalculoDeValoresDeElementoDeVenta;
	}

	// Redeclared only to carry the mapping: a lazy many-to-many whose persist, merge, remove,
	// refresh and detach operations all cascade to the listed ConfiguracionDeCuentaContableDAO
	// objects.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setPersona(PersonaDAO persona) {
		this.persona = persona;
	}

	public void setElementoDeVenta(ElementoDeVentaDAO elementoDeVenta) {
		this.elementoDeVenta = elementoDeVenta;
	}

	public void setClaseDeCalculoDeValoresDeElementoDeVenta(String claseDeCalculoDeValoresDeElementoDeVenta) {
		this.claseDeCalculoDeValoresDeElementoDeVenta = claseDeCalculoDeValoresDeElementoDeVenta;
	}


}
