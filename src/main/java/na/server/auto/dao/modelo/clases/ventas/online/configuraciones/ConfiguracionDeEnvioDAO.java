/*
 * Maps a shipping configuration, made of a name and a free-shipping flag, to its own table joined
 * to the base persistent entity, with the mapping annotations placed on the getters. The name
 * drives identity only before persistence: equals and hashCode use it until both sides are
 * persisted, and after that equality falls to the id. Copies come in two forms. duplicar and
 * copiarA let the superclass copy its state and then set the two local fields. clonar and
 * clonarDAO set each inherited property one by one, and clonarDAO also copies the creating and
 * last-modifying users.
 */
package na.server.auto.dao.modelo.clases.ventas.online.configuraciones;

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

/**
 * Each index covers one base column, plus one composite index on id and iddeservidor. With JOINED
 * inheritance, subclasses get their own tables, joined to this one by key.
 */
@Entity
@Table(name = "configuraciondeenvio", indexes = {@Index(columnList = "bajalogica_long", name = "indice_11998"),
		@Index(columnList = "bajalogica", name = "indice_11999"), @Index(columnList = "altalogica_long", name = "indice_12000"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_12001"), @Index(columnList = "iduniversal", name = "indice_12002"),
		@Index(columnList = "id", name = "indice_12004"), @Index(columnList = "iddeservidor", name = "indice_12005"),
		@Index(columnList = "id, iddeservidor", name = "indice_12006")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeEnvioDAO extends EntidadPersistenteDAO {

	
	// Atributos
	// ---------
	private String nombre = null;
	
	// Starts as false to match the column default, but setEnvioGratis can still store null, which
	// esEnvioGratis reads as false.
	private Boolean envioGratis = new Boolean(false);

	/**
	 * Constructor.
	 */
	public ConfiguracionDeEnvioDAO() {
		super();
	}

	/**
	 * Constructor.
	 */
	public ConfiguracionDeEnvioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor.
	 */
	public ConfiguracionDeEnvioDAO(Long id) {
		super(id);
	}

	/**
	 * Indica si esta persistido en cascada.
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/**
	 * Indica si tiene "nombre".
	 */
	public boolean tieneNombre() {
		return this.nombre != null && !this.nombre.isEmpty();
	}

	/**
	 * Obtiene el nombre en un array, separado por el parámetro.
	 * @param separador
	 * @return
	 */
	@Transient
	public String[] getNombre(String separador) {
		if (this.tieneNombre()) {
			// split takes a regular expression, so a separator such as "." or "|" is not matched
			// literally; for example "a.b".split(".") returns an empty array.
			return this.nombre.split(separador);
		}
		// A null or empty name yields a zero-length array rather than null.
		return new String[] {};
	}

	/**
	 * Obtiene el nombre, hasta el número de dígitos indicado.
	 * @param longitud
	 * @return
	 */
	public String getNombre(int longitud) {
		// Truncates only when the name is longer: "Madrid" with longitud 3 gives "Mad" and with 10
		// gives "Madrid". A null name returns null, and a negative longitud on a non-empty name
		// makes substring throw.
		if (this.tieneNombre() && this.getNombre().length() > longitud ) {
			return this.nombre.substring(0, longitud);
		}
		return this.getNombre();
	}

	/**
	 * @param posicionInicial
	 * @param posicionFinal
	 * @return
	 */
	public String getNombre(int posicionInicial, int posicionFinal) {
		// With "Madrid" (length 6), (1, 4) gives "adr", (2, 10) falls to the next branch and gives
		// "drid", and (7, 10) gives "". If this branch is taken with posicionInicial above
		// posicionFinal, substring throws.
		if (this.tieneNombre() && this.getNombre().length() > posicionFinal) {
			return this.nombre.substring(posicionInicial, posicionFinal);
		} else if (this.tieneNombre() && this.getNombre().length() > posicionInicial) {
			return this.nombre.substring(posicionInicial);
		}
		// Null or empty names, and starts at or past the length, give an empty string rather than
		// null.
		return "";
	}

	/**
	 * Indica si tiene "envioGratis".
	 */
	public boolean tieneEnvioGratis() {
		return this.envioGratis != null;
	}

	/**
	 * Indica si "envioGratis" es true.
	 */
	public boolean esEnvioGratis() {
		// The null check comes first so that unboxing getEnvioGratis cannot throw, which makes
		// null count as false.
		return this.tieneEnvioGratis() && this.getEnvioGratis();
	}

	/**
	 * Comparador para ordenar un conjunto de ConfiguracionDeEnvioDAO desacentuando su representación de texto.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares accent-stripped toString values, so ordering follows the "Configuración de
			// envío: " prefix plus the name, and it works against any object type. A null argument
			// returns 1, placing this instance after it.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	/**
	 * Retorna un código hashing de este objeto.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the inherited hash is used, matching equals, which then compares by
		// id. Before that, the name is mixed in with the 31 multiplier, so renaming an unpersisted
		// instance held in a hash set changes its bucket.
		if (estaPersistido()) return result;
		result = prime * result + ((this.nombre == null) ? 0 : this.nombre.hashCode());
		return result;
	}

	/**
	 * Retorna true de ser iguale a un objeto indicado.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The cast below relies on this class check passing first.
		if (!this.equalsPorClass(obj))
			return false;
		ConfiguracionDeEnvioDAO other = (ConfiguracionDeEnvioDAO) obj;
		// Two persisted instances are equal by id alone, whatever their names. If either is
		// unpersisted, both the inherited comparison and the null-safe name comparison must pass.
		if ((this.estaPersistido()) && ((other).estaPersistido())) {
			return this.igualPorId(other);
		} else {
			if (!super.equals(obj))
				return false;
			if (this.nombre == null) {
				if (other.nombre != null)
					return false;
			} else if (!this.nombre.equals(other.nombre))
				return false;
		}
		return true;
	}

	/**
	 * Retorna una copia de este objeto.
	 */
	@Override
	public ConfiguracionDeEnvioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionDeEnvioDAO resultado = new ConfiguracionDeEnvioDAO();
		// copiarA fills inherited state in the requested copy mode, then nombre and envioGratis.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Retorna una copia de este objeto.
	 */
	@Override
	public ConfiguracionDeEnvioDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos en un objeto indicado.
	 */
	public void copiarA(ConfiguracionDeEnvioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copy runs first, then the two local fields are copied by reference, which
		// is enough because String and Boolean are immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setEnvioGratis(this.getEnvioGratis());
	}

	/**
	 * Copia los atributos en un objeto indicado
	 */
	public void copiarA(ConfiguracionDeEnvioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Retorna un clon del objeto.
	 */
	public ConfiguracionDeEnvioDAO clonar() {
		// Sets each inherited property explicitly instead of going through copiarA; unlike
		// clonarDAO, it does not copy the creating and last-modifying users.
		ConfiguracionDeEnvioDAO resultado = new ConfiguracionDeEnvioDAO();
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
		resultado.setNombre(this.getNombre());
		resultado.setEnvioGratis(this.getEnvioGratis());
		return resultado;
	}

	/**
	 * Retorna un clon del objeto.
	 */
	public ConfiguracionDeEnvioDAO clonarDAO() {
		// Same as clonar, plus the creating and last-modifying users.
		ConfiguracionDeEnvioDAO resultado = new ConfiguracionDeEnvioDAO();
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
		resultado.setNombre(this.getNombre());
		resultado.setEnvioGratis(this.getEnvioGratis());
		return resultado;
	}

	/**
	 * Retorna la representación del objeto en formato de texto.
	 */
	@Override
	@Transient
	public String toString() {
		// A null name renders as "null" here, and this text is also what compareTo sorts on.
		return "Configuración de envío: " + this.nombre;
	}

	/**
	 * Asegura que el campo nombre tenga un valor distinto de NULL.
	 * @return
	 */
	@Transient
	public String getNombreInicializadoOCreado() {
		// The first call writes "" into the field, changing the instance as a side effect, and
		// tieneNombre still returns false afterwards.
		if (this.nombre == null) {
			this.nombre = "";
		}
		return this.getNombre();
	}

	/**
	 * Obtiene "nombre".
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		// Because of the NOT NULL column and @NotNull, a null name fails validation or the insert,
		// so set it, or call getNombreInicializadoOCreado, before saving.
		return this.nombre;
	}

	/**
	 * Obtiene "envioGratis".
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEnvioGratis() {
		// Can return null if set that way; callers wanting a plain boolean should use
		// esEnvioGratis.
		return this.envioGratis;
	}

	/**
	 * Obtiene "configuracionesDeCuentasContables".
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping. The join is loaded lazily, and every entity
		// operation on this configuration cascades to the linked accounting configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// Setter extendidos
	// -----------------
	
	/**
	 * Establece "nombre".
	 * @param nombre 
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Establece "envioGratis".
	 * @param envioGratis 
	 */
	public void setEnvioGratis(Boolean envioGratis) {
		this.envioGratis = envioGratis;
	}

}
