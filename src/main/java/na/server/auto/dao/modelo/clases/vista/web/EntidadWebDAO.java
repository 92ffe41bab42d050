package na.server.auto.dao.modelo.clases.vista.web;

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

/**
 * DAO de EntidadWeb
 *
 */
@Entity
@Table(name = "entidadweb", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_12914"),
		@Index(columnList = "bajalogica", name = "indice_12915"),
		@Index(columnList = "altalogica_long", name = "indice_12916"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_12917"),
		@Index(columnList = "iduniversal", name = "indice_12918"),
		@Index(columnList = "id", name = "indice_12920"),
		@Index(columnList = "iddeservidor", name = "indice_12921"),
		@Index(columnList = "id, iddeservidor", name = "indice_12922")
	})
@Inheritance(strategy = InheritanceType.JOINED)
public class EntidadWebDAO extends EntidadPersistenteDAO {

	// codigo and codigoConcatenado map to NOT NULL, unique columns (see their getters); clasesCss
	// is optional. codigo is also what toString returns.
	private String codigo = null;
	private String codigoConcatenado = null;
	private String clasesCss = null;

	/**
	 * Constructor de la clase
	 */
	public EntidadWebDAO() {
		super();
	}

	/**
	 * Constructor de la clase
	 *
	 * @param iDCompuesto
	 */
	public EntidadWebDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor de la clase
	 *
	 * @param id
	 */
	public EntidadWebDAO(Long id) {
		super(id);
	}

	// Adds no checks of its own, so the result always equals the superclass result.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Métodos de acceso a atributos de texto

	/**
	 * Devuelve true si tieneCodigo
	 * @return tieneCodigo
	 */
	public boolean tieneCodigo() {
		// An empty string counts as absent, the same as null.
		return	codigo != null && !codigo.isEmpty();
	}

	/**
	 * Devuelve un array con el codigo dividido usando el separador
	 * @param separador caracter de separación
	 * @return codigo
	 */
	@Transient
	public String[] getCodigo(String separador) {
		if (tieneCodigo()) {
			// split takes a regular expression, so separators such as "." or "|" must be escaped.
			// A null or empty codigo yields a zero-length array.
			return codigo.split(separador);
		} else {
			return new String[0];
		}
	}

	/**
	 * Devuelve longitud caracteres del codigo
	 * @param longitud longitud de los caracteres a devolver
	 * @return codigo
	 */
	public String getCodigo(int longitud) {
		if (tieneCodigo() && getCodigo().length() > longitud) {
			return codigo.substring(0, longitud);
		} else {
			return getCodigo();
		}
	}

	/**
	 * Devuelve de la posición inicial a la final el codigo
	 * @param posicionInicial posición inicial
	 * @param posicionFinal posición final
	 * @return codigo
	 */
	public String getCodigo(int posicionInicial, int posicionFinal) {
		// Same range rules as the other text fields. Example: "ABC-123" with (4, 10) returns "123"
		// because the end past the length falls back to the tail.
		if (tieneCodigo() && getCodigo().length() > posicionFinal) {
			return codigo.substring(posicionInicial, posicionFinal);
		} else if (tieneCodigo() && getCodigo().length() > posicionInicial) {
			return codigo.substring(posicionInicial);
		} else {
			return "";
		}
	}

	/**
	 * Devuelve true si tieneCodigoConcatenado
	 * @return tieneCodigoConcatenado
	 */
	public boolean tieneCodigoConcatenado() {
		return	codigoConcatenado != null && !codigoConcatenado.isEmpty();
	}

	/**
	 * Devuelve un array con el codigoConcatenado dividido usando el separador
	 * @param separador caracter de separación
	 * @return codigoConcatenado
	 */
	@Transient
	public String[] getCodigoConcatenado(String separador) {
		if (tieneCodigoConcatenado()) {
			return codigoConcatenado.split(separador);
		} else {
			return new String[0];
		}
	}

	/**
	 * Devuelve longitud caracteres del codigoConcatenado
	 * @param longitud longitud de los caracteres a devolver
	 * @return codigoConcatenado
	 */
	public String getCodigoConcatenado(int longitud) {
		if (tieneCodigoConcatenado() && getCodigoConcatenado().length() > longitud) {
			return codigoConcatenado.substring(0, longitud);
		} else {
			return getCodigoConcatenado();
		}
	}

	/**
	 * Devuelve de la posición inicial a la final el codigoConcatenado
	 * @param posicionInicial posición inicial
	 * @param posicionFinal posición final
	 * @return codigoConcatenado
	 */
	public String getCodigoConcatenado(int posicionInicial, int posicionFinal) {
		if (tieneCodigoConcatenado() && getCodigoConcatenado().length() > posicionFinal) {
			return codigoConcatenado.substring(posicionInicial, posicionFinal);
		} else if (tieneCodigoConcatenado() && getCodigoConcatenado().length() > posicionInicial) {
			return codigoConcatenado.substring(posicionInicial);
		} else {
			return "";
		}
	}

	/**
	 * Devuelve true si tieneClasesCss
	 * @return tieneClasesCss
	 */
	public boolean tieneClasesCss() {
		return	clasesCss != null && !clasesCss.isEmpty();
	}

	/**
	 * Devuelve un array con el clasesCss dividido usando el separador
	 * @param separador caracter de separación
	 * @return clasesCss
	 */
	@Transient
	public String[] getClasesCss(String separador) {
		if (tieneClasesCss()) {
			// Example: "btn btn-primary" split on " " gives ["btn", "btn-primary"]. The separator
			// is a regular expression, so "\\s+" also absorbs repeated spaces.
			return clasesCss.split(separador);
		} else {
			return new String[0];
		}
	}

	/**
	 * Devuelve longitud caracteres del clasesCss
	 * @param longitud longitud de los caracteres a devolver
	 * @return clasesCss
	 */
	public String getClasesCss(int longitud) {
		if (tieneClasesCss() && getClasesCss().length() > longitud) {
			return clasesCss.substring(0, longitud);
		} else {
			return getClasesCss();
		}
	}

	/**
	 * Devuelve de la posición inicial a la final el clasesCss
	 * @param posicionInicial posición inicial
	 * @param posicionFinal posición final
	 * @return clasesCss
	 */
	public String getClasesCss(int posicionInicial, int posicionFinal) {
		if (tieneClasesCss() && getClasesCss().length() > posicionFinal) {
			return clasesCss.substring(posicionInicial, posicionFinal);
		} else if (tieneClasesCss() && getClasesCss().length() > posicionInicial) {
			return clasesCss.substring(posicionInicial);
		} else {
			return "";
		}
	}

	@Override
	public int hashCode() {
		// Mixes the superclass hash with codigo and codigoConcatenado. clasesCss is left out of
		// both hashCode and equals, so changing it never alters equality.
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((codigoConcatenado == null) ? 0 : codigoConcatenado.hashCode());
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
		// The class check must come before the cast below, which relies on it.
		if (!this.equalsPorClass(obj)) {
			return false;
		}
		EntidadWebDAO other = (EntidadWebDAO) obj;
		// When both sides are persisted, identity is decided by id alone. Otherwise the superclass
		// fields, codigo and codigoConcatenado must all match, with null equal only to null.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		} else {
			if (!super.equals(obj)) {
				return false;
			}
			if (codigo == null) {
				if (other.codigo != null) {
					return false;
				}
			} else if (!codigo.equals(other.codigo)) {
				return false;
			}
			if (codigoConcatenado == null) {
				if (other.codigoConcatenado != null) {
					return false;
				}
			} else if (!codigoConcatenado.equals(other.codigoConcatenado)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Duplica la entidad (por defecto es una copia completa)
	 * @param modalidadDeCopia Enum ModalidadDeCopia
	 * @return entidadDuplicada
	 */
	@Override
	public EntidadWebDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		EntidadWebDAO entidadDuplicada = new EntidadWebDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}

	/**
	 * Duplica la entidad (por defecto es una copia completa)
	 * @return entidadDuplicada
	 */
	@Override
	public EntidadWebDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia el estado de la entidad duplicada
	 * @param entidadDuplicada entidad duplicada
	 * @param modalidadDeCopia Enum ModalidadDeCopia
	 */
	public void copiarA(EntidadWebDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass state is copied first, then the three text fields are set on top of it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigo(getCodigo());
		entidadDuplicada.setCodigoConcatenado(getCodigoConcatenado());
		entidadDuplicada.setClasesCss(getClasesCss());
	}

	/**
	 * Copia (por defecto es una copia completa)
	 * @param entidadDuplicada entidad duplicada
	 */
	public void copiarA(EntidadWebDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona el objeto
	 * @return objetoClonado
	 */
	public EntidadWebDAO clonar() {
		// No identifier is passed to the new instance. Unlike clonarDAO, the creation and
		// last-modification users are not copied.
		EntidadWebDAO objetoClonado = new EntidadWebDAO();
		objetoClonado.setVersion(getVersion());
		objetoClonado.setBajaLogica(getBajaLogica());
		objetoClonado.setAltaLogica(getAltaLogica());
		objetoClonado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		objetoClonado.setIdUniversal(getIdUniversal());
		objetoClonado.setClasePersistida(getClasePersistida());
		objetoClonado.setIdDeMigracion(getIdDeMigracion());
		objetoClonado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoClonado.setUsoInterno(getUsoInterno());
		objetoClonado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoClonado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoClonado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoClonado.setOrdinal(getOrdinal());
		objetoClonado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		objetoClonado.setCodigo(getCodigo());
		objetoClonado.setCodigoConcatenado(getCodigoConcatenado());
		objetoClonado.setClasesCss(getClasesCss());
		return objetoClonado;
	}

	/**
	 * Clona el DAO
	 * @return objetoDAOClonado
	 */
	public EntidadWebDAO clonarDAO() {
		EntidadWebDAO objetoDAOClonado = new EntidadWebDAO();
		objetoDAOClonado.setVersion(getVersion());
		objetoDAOClonado.setBajaLogica(getBajaLogica());
		objetoDAOClonado.setAltaLogica(getAltaLogica());
		objetoDAOClonado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		objetoDAOClonado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		objetoDAOClonado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		objetoDAOClonado.setIdUniversal(getIdUniversal());
		objetoDAOClonado.setClasePersistida(getClasePersistida());
		objetoDAOClonado.setIdDeMigracion(getIdDeMigracion());
		objetoDAOClonado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoDAOClonado.setUsoInterno(getUsoInterno());
		objetoDAOClonado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoDAOClonado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoDAOClonado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoDAOClonado.setOrdinal(getOrdinal());
		objetoDAOClonado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		objetoDAOClonado.setCodigo(getCodigo());
		objetoDAOClonado.setCodigoConcatenado(getCodigoConcatenado());
		objetoDAOClonado.setClasesCss(getClasesCss());
		return objetoDAOClonado;
	}

	@Override
	@Transient
	public String toString() {
		// May return null while codigo is unset.
		return codigo;
	}

	/**
	 * Compara
	 * @param obj objeto
	 * @return 0 si son iguales / < 0 si el primero es menor que el segundo / > 0 si el primero es mayor que el segundo
	 */
	@Override
	@Transient
	public int compareTo(Object obj) {
		EntidadWebDAO entidadWeb = (EntidadWebDAO) obj;
		// codigoConcatenado must be non-null on both sides, or String.compareTo throws
		// NullPointerException.
		return getCodigoConcatenado().compareTo(entidadWeb.getCodigoConcatenado());
	}

	// Inicializado a string vacío si es null -------------------------------------------------------------------------------------

	/**
	 * Devuelve el código, pero si el valor es null devuelve un string vacío
	 * @return getCodigo
	 */
	@Transient
	public String getCodigoInicializadoOCreado() {
		if (codigo == null) {
			// Writes "" into the field itself. Because the column is unique, two entities both
			// saved with "" would collide.
			codigo = "";
		}
		return getCodigo();
	}

	/**
	 * Devuelve el codigoConcatenado, pero si el valor es null devuelve un string vacío
	 * @return getCodigoConcatenado
	 */
	@Transient
	public String getCodigoConcatenadoInicializadoOCreado() {
		if (codigoConcatenado == null) {
			codigoConcatenado = "";
		}
		return getCodigoConcatenado();
	}

	/**
	 * Devuelve el clasesCss, pero si el valor es null devuelve un string vacío
	 * @return getClasesCss
	 */
	@Transient
	public String getClasesCssInicializadoOCreado() {
		if (clasesCss == null) {
			clasesCss = "";
		}
		return getClasesCss();
	}

	// Getters y Setters

	/**
	 * Devuelve codigo
	 * @return codigo
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo() {
		return codigo;
	}

	/**
	 * Devuelve codigoConcatenado
	 * @return codigoConcatenado
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigoConcatenado() {
		return codigoConcatenado;
	}

	/**
	 * Devuelve clasesCss
	 * @return clasesCss
	 */
	@Column(columnDefinition = "character varying(255)")
	public String getClasesCss() {
		return clasesCss;
	}

	/**
	 * Devuelve configuracionesDeCuentasContables
	 * @return configuracionesDeCuentasContables
	 */
	@Override
	@ManyToMany(fetch=FetchType.LAZY,cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping here. With cascade ALL, persist, merge, remove and
		// refresh on this entity carry over to the linked configurations. Removing a web entity
		// therefore also removes them. The list is loaded lazily.
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Pre establece codigo
	 * @param asCodigo el codigo
	 */
	public void setCodigo(String asCodigo) {
		// The column is NOT NULL and unique. A null or duplicate value is accepted here and only
		// rejected when validated or written.
		this.codigo = asCodigo;
	}

	/**
	 * Pre establece codigoConcatenado
	 * @param asCodigoConcatenado el codigoConcatenado
	 */
	public void setCodigoConcatenado(String asCodigoConcatenado) {
		this.codigoConcatenado = asCodigoConcatenado;
	}

	/**
	 * Pre establece clasesCss
	 * @param asClasesCss el clasesCss
	 */
	public void setClasesCss(String asClasesCss) {
		this.clasesCss = asClasesCss;
	}
}
