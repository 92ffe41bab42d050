/*
 * Maps an import configuration for price lists onto the configuraciondeimportaciondelistadeprecio
 * table, holding two non-null text columns: a unique nombre and ejecutorDeImportacion. Both start
 * as the empty string in Java and default to '' in the column, and the InicializadoOCreado getters
 * turn a null back into the empty string. Equality compares ids alone when both sides are
 * persisted, and hashing uses only the superclass value once this side is persisted. Otherwise
 * both strings are added to the superclass comparison, while compareTo orders by the
 * accent-stripped nombre returned by toString. duplicar copies through copiarA, which lets the
 * superclass copy inherited state before the two strings; clonar and clonarDAO set fields one by
 * one, and clonarDAO also copies the creation and modification users.
 */
package na.server.auto.dao.modelo.clases.precios;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

//@formatter:off
@Entity
@Table(name = "configuraciondeimportaciondelistadeprecio", indexes = {
			// Índices que mejoran el "where" de búsquedas.
			// Columnas de indización de EntidadPersistente.
			@Index(columnList = "bajalogica_long", name = "indice_5918"),
			@Index(columnList = "bajalogica", name = "indice_5919"),
			@Index(columnList = "altalogica_long", name = "indice_5920"),
			@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5921"),
			@Index(columnList = "iduniversal", name = "indice_5922"),
			@Index(columnList = "id", name = "indice_5924"),
			@Index(columnList = "iddeservidor", name = "indice_5925"),
			@Index(columnList = "id, iddeservidor", name = "indice_5926")		})
//@formatter:on
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeImportacionDeListaDePrecioDAO extends EntidadPersistenteDAO {
	// ESCALARES.
	private String nombre = "";
	// Starts as the empty string like nombre, matching the column default, so a new entity holds
	// text rather than null; the setter can still store null.
	private String ejecutorDeImportacion = "";

	public ConfiguracionDeImportacionDeListaDePrecioDAO() {
		super();
	}

	public ConfiguracionDeImportacionDeListaDePrecioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeImportacionDeListaDePrecioDAO(Long id) {
		super(id);
	}

	// Returns exactly what the superclass returns; this class adds no conditions.
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Null and the empty string both mean no name.
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			// separador is a regular expression for String.split, so "." or "|" need escaping;
			// with no name an empty array comes back, never null.
			return nombre.split(separador);
		}

		return new String[0];
	}

	public String getNombre(int longitud) {
		// No name returns the field itself (null or the empty string), and a name of at most
		// longitud characters is returned whole.
		if (((tieneNombre()) == false) || getNombre().length() <= longitud) {
			return getNombre();
		}

		// Returns longitud characters: nombre "Mayorista" with longitud 4 gives "Mayo".
		// longitud must not be negative once nombre is longer than it.
		return nombre.substring(0, longitud);
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		// For "Mayorista" (9 characters), 2 and 5 give "yor"; this branch needs posicionFinal
		// below the length.
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}

		// Once posicionFinal reaches the length, the tail from posicionInicial is returned: 2 and
		// 9 give "yorista".
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}

		// No name, or posicionInicial at or past the end, gives the empty string rather than null.
		return "";
	}

	public boolean tieneEjecutorDeImportacion() {
		// Null and the empty string both count as having no value, which is the case for a newly
		// built entity.
		return ejecutorDeImportacion != null && !ejecutorDeImportacion.isEmpty();
	}

	@Transient
	public String[] getEjecutorDeImportacion(String separador) {
		if (tieneEjecutorDeImportacion()) {
			// Same regular-expression splitting as getNombre(String); an empty or null value gives
			// an empty array.
			return ejecutorDeImportacion.split(separador);
		}

		return new String[0];
	}

	public String getEjecutorDeImportacion(int longitud) {
		// A value that is null, empty or no longer than longitud is returned unchanged.
		if (((tieneEjecutorDeImportacion()) == false) || getEjecutorDeImportacion().length() <= longitud) {
			return getEjecutorDeImportacion();
		}

		// Cuts to the first longitud characters: "abcdef" with 4 gives "abcd"; a negative longitud
		// throws StringIndexOutOfBoundsException here.
		return ejecutorDeImportacion.substring(0, longitud);
	}

	public String getEjecutorDeImportacion(int posicionInicial, int posicionFinal) {
		// Same slicing rules as getNombre(int, int): "abcdef" with 1 and 3 gives "bc", with 1 and
		// 6 falls to the tail branch and gives "bcdef", and with 7 and 9 gives the empty string.
		if (tieneEjecutorDeImportacion() && getEjecutorDeImportacion().length() > posicionFinal) {
			return ejecutorDeImportacion.substring(posicionInicial, posicionFinal);
		}

		if (tieneEjecutorDeImportacion() && getEjecutorDeImportacion().length() > posicionInicial) {
			return ejecutorDeImportacion.substring(posicionInicial);
		}

		return "";
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by accent-stripped toString, that is nombre, with case-sensitive
		// String.compareTo; a null argument sorts before this entity.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString())
						.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return(1);
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) {
			// Persisted entities are equal by id alone, so the strings must not feed the hash.
			return result;
		}
		// Before persistence both strings feed the hash, nombre first: hash = 31 * (31 * super +
		// nombre hash) + ejecutor hash, with null counting as 0.
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result
				+ ((ejecutorDeImportacion == null) ? 0 : ejecutorDeImportacion.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		ConfiguracionDeImportacionDeListaDePrecioDAO other = (ConfiguracionDeImportacionDeListaDePrecioDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return (igualPorId(other)); // Si están persistidos entonces solo comparar ids.
		}
		// With at least one side unpersisted, the superclass equality must hold and then both
		// strings must match exactly, a null matching only another null.
		if (!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}
		if (ejecutorDeImportacion == null) {
			if (other.ejecutorDeImportacion != null) {
				return false;
			}
		} else if (!ejecutorDeImportacion.equals(other.ejecutorDeImportacion)) {
			return false;
		}
		return true;
	}

	public ConfiguracionDeImportacionDeListaDePrecioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built with the no-argument constructor, so the strings start as the empty string before
		// copiarA overwrites them.
		ConfiguracionDeImportacionDeListaDePrecioDAO resultado = new ConfiguracionDeImportacionDeListaDePrecioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public ConfiguracionDeImportacionDeListaDePrecioDAO duplicar() {
		return (duplicar(ModalidadDeCopia.COMPLETA));
	}

	/**
	 * Copia en la entidad indicada los campos heredados y los propios de esta entidad.
	 */
	public void copiarA(ConfiguracionDeImportacionDeListaDePrecioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copies inherited state first and is the only part that sees
		// modalidadDeCopia; both strings are then copied in every mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setEjecutorDeImportacion(getEjecutorDeImportacion());
	}

	/**
	 * Copia en la entidad indicada los campos heredados y los propios de esta entidad.
	 */
	public void copiarA(ConfiguracionDeImportacionDeListaDePrecioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una copia de la entidad sin los usuarios de creación y de última modificación.
	 */
	public ConfiguracionDeImportacionDeListaDePrecioDAO clonar() {
		// Sets inherited values one by one rather than through copiarA; no id and no user fields
		// are set.
		ConfiguracionDeImportacionDeListaDePrecioDAO resultado = new ConfiguracionDeImportacionDeListaDePrecioDAO();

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
		resultado.setEjecutorDeImportacion(getEjecutorDeImportacion());
		return resultado;
	}
	
	/**
	 * Crea una copia de la entidad incluyendo los usuarios de creación y de última modificación.
	 */
	public ConfiguracionDeImportacionDeListaDePrecioDAO clonarDAO() {
		// Differs from clonar only by also copying the last-modification and creation users.
		ConfiguracionDeImportacionDeListaDePrecioDAO resultado = new ConfiguracionDeImportacionDeListaDePrecioDAO();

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
		resultado.setEjecutorDeImportacion(getEjecutorDeImportacion());

		return resultado;
	}

	// @---------------------------- Métodos sobreescritos. ----------------------------@ //
	@Override
	@Transient
	public String toString() {
		// toString is the raw nombre, which compareTo relies on; it can be null after
		// setNombre(null).
		return this.nombre;
	}

	// @---------------------------- Métodos propios. ----------------------------@ //

	@Transient
	public String getNombreInicializadoOCreado() {
		// Writes the empty string back into the field, so later plain getNombre calls return it
		// too.
		if (this.nombre == null) {
			this.nombre = "";
		}

		return(getNombre());
	}

	@Transient
	public String getEjecutorDeImportacionInicializadoOCreado() {
		// Same repair for ejecutorDeImportacion; the field keeps the empty string afterwards.
		if (this.ejecutorDeImportacion == null) {
			this.ejecutorDeImportacion = "";
		}

		return(getEjecutorDeImportacion());
	}

	// @---------------------------- Accesos. ----------------------------@ //

	// @---- Accesos escalares. ----@ //
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	public String getNombre() {
		// Mapped as a unique, non-null column of up to 255 characters defaulting to '' in the
		// database, so two configurations cannot share a name.
		return this.nombre;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	public String getEjecutorDeImportacion() {
		// Non-null but not unique, with the same '' default; @NotNull rejects a null value set
		// through the setter once validation runs.
		return this.ejecutorDeImportacion;
	}

	// @---- Accesos References. ----@ //
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Declared here only to map the inherited collection on this entity with every cascade
		// operation.
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// @---- Modificadores escalares. ----@ //
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setEjecutorDeImportacion(String ejecutorDeImportacion) {
		// The value is stored as is, leaving @NotNull and the NOT NULL column to reject a null.
		this.ejecutorDeImportacion = ejecutorDeImportacion;
	}
}
