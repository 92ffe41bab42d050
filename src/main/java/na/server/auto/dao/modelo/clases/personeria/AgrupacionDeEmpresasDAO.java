package na.server.auto.dao.modelo.clases.personeria;

import java.util.ArrayList;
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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
*          Esta clase es una agrupación de empresas.
*          Correspondiente a la entidad
AgrupacionDeEmpresas
*/
@Entity
@Table( name = "agrupaciondeempresas" , indexes = {
			@Index(columnList = "bajalogica_long", name = "indice_5076"),
			@Index(columnList = "bajalogica", name = "indice_5077"),
			@Index(columnList = "altalogica_long", name = "indice_5078"),
			@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5079"),
			@Index(columnList = "iduniversal", name = "indice_5080"),
			@Index(columnList = "id", name = "indice_5082"),
			@Index(columnList = "iddeservidor", name = "indice_5083"),
			@Index(columnList = "id, iddeservidor", name = "indice_5084")
		})
@Inheritance(strategy = InheritanceType.JOINED)
public class AgrupacionDeEmpresasDAO extends EntidadPersistenteDAO {

	private String descripcion = null;
	private List<EmpresaDAO> empresas = null;

	public AgrupacionDeEmpresasDAO() {
		super();

	}

	public AgrupacionDeEmpresasDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);

	}

	public AgrupacionDeEmpresasDAO(Long id) {
		super(id);

	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// --------------------------------------
	// Funcionalidades booleanas sobre atributos String de la clase.
	// --------------------------------------
	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}
	// --------------------------------------

	// --------------------------------------
	// Métodos especiales sobre atributos string.
	// --------------------------------------

	/**
     * Funcionalidad que permite separar la cadena String descripcion de la clase en cada punto donde se encuentra el caracter pasado como argumento.
     *
     *
     * @param separador - Caracter que marca el punto donde se debe separar la cadena de texto.
     * @return String [] - Retorna un arreglo de cadenas de texto según los separadores encontrados.
     */
	@Transient
	public String[] getDescripcion(String separador) {
		if (tieneDescripcion()) {
			// String.split takes a regular expression, so separators such as "." or "|" must be
			// escaped; "a.b".split(".") returns an empty array.
			return descripcion.split(separador);
		} else {
			return new String[0];
		}
	}

	/**
     * Funcionalidad que permite recortar el atributo descripcion de la clase cuando supera la longitud especificada,
     * conservando los primeros longitud caracteres.
     *
     *
     * @param longitud - Longitud a partir de la cual se recorta la cadena de texto.
     * @return String - Retorna la cadena de texto recortada.
     */
	public String getDescripcion(int longitud) {
		if (tieneDescripcion() && getDescripcion().length() > longitud) {
			// Keeps longitud characters, so "Ventas" with longitud 4 gives "Vent". With a
			// negative longitud and a non-empty description, substring throws
			// StringIndexOutOfBoundsException. When the text fits, it is returned unchanged, null
			// included.
			return descripcion.substring(0, longitud);
		} else {
			return getDescripcion();
		}
	}

	/**
     * Funcionalidad que permite obtener una cadena de texto contenida en un rango de caracteres especificada, que abarca desde el inicio hasta el final dados por argumento.
     * Es equivalente a getDescripcion.substring(inicio, final);
     *
     *
     * @param posicionInicial - Posicion inicial donde se comenzará a recortar el texto.
     * @param posicionFinal - Posición final donde terminará recortar el texto.
     * @return String - Retorna la cadena de texto recortada.
     */
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		// With "Ventas", (1, 3) gives "en", (2, 10) falls to the next branch and gives "ntas", and
		// (7, 9) gives "". A negative start, or a start greater than the end, throws.
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		} else if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		} else {
			return "";
		}
	}
	// --------------------------------------
	// Manejo Colecciones: Métodos booleanos y de relleno de colecciones.
	// --------------------------------------

	public boolean tieneEmpresas() {
		return !getEmpresasInicializado().isEmpty();
	}

	// entidadABuscar must not be null, since igualPorId is called on it.
	public boolean tieneEnEmpresas(EmpresaDAO entidadABuscar) {
		for (EmpresaDAO entidadActual : getEmpresasInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering uses the description, through toString, after
			// CaracteresUtilesDTO.desacentuar. A null argument sorts before this entity.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (!estaPersistido()) {
			result = prime * result + ((descripcion == null) ? 0 : descripcion.hashCode());
		}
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
		AgrupacionDeEmpresasDAO other = (AgrupacionDeEmpresasDAO) obj;
		// Two persisted instances are equal by id alone, whatever their descriptions. Description
		// and parent fields count only when at least one side is not persisted.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (descripcion == null) {
			if (other.descripcion != null) {
				return false;
			}
		} else if (!descripcion.equals(other.descripcion)) {
			return false;
		}
		return true;
	}

	@Override
	public AgrupacionDeEmpresasDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AgrupacionDeEmpresasDAO resultado = new AgrupacionDeEmpresasDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AgrupacionDeEmpresasDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AgrupacionDeEmpresasDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(getDescripcion());
		// The duplicate receives a copy of the list, so changes to the companies of either entity
		// do not show on the other.
		entidadDuplicada.setEmpresas(getEmpresas() == null ? null : new ArrayList<EmpresaDAO>(getEmpresas()));
	}

	public void copiarA(AgrupacionDeEmpresasDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the audit, security and search fields but no id and no company list. clonarDAO also
	// copies the creation and last-modification users.
	public AgrupacionDeEmpresasDAO clonar() {
		AgrupacionDeEmpresasDAO resultado = new AgrupacionDeEmpresasDAO();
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
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}

	public AgrupacionDeEmpresasDAO clonarDAO() {
		AgrupacionDeEmpresasDAO resultado = new AgrupacionDeEmpresasDAO();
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
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}

	// --------------------------------------
	// TOSTRING: Método toString para mostrar en la GUI.
	// --------------------------------------
	@Transient
	@Override
	public String toString() {
		return this.descripcion;
	}

	/**
     * Devuelve los ids de las empresas entre paréntesis y separados por comas, para usar en una cláusula SQL IN.
     */
	@Transient
	public String getStringConIdsParaSqlIn() {
		StringBuilder ids = new StringBuilder("(");
		// Reads the field directly, not getEmpresasInicializado, so a list that was never set also
		// yields "()".
		if (empresas != null) {
			for (EmpresaDAO empresa : empresas) {
				// Every company must have a non-null getIdCompuesto. With ids 3 and 7 the builder
				// holds "(3,7," before the trailing comma is removed, giving "(3,7)".
				ids.append(empresa.getIdCompuesto().getId()).append(',');
			}
			int ultimaComa = ids.lastIndexOf(",");
			// A null or empty list appends no comma, so the deletion is skipped and the result is
			// "()".
			if (ultimaComa >= 0) {
				ids.delete(ultimaComa, ids.length());
			}
		}
		ids.append(')');
		return ids.toString();
	}

	/**
     * Operación que se usa para limpiar la colección de empresas.
     */
	public void limpiarEmpresas() {
		// Setting null instead of clearing leaves the previous list object untouched.
		empresas = null;
	}

	// --------------------------------------
	// Métodos getInicializadoOCreado: permite obtener el/la atributo/colección
	// inicializado o un nuevo enumerado/colección sin persistir.
	// --------------------------------------
	/**
     * Devuelve el valor inicializado del atributo descripcion de AgrupacionDeEmpresasDAO, si no está inicializado lo devuelve vacío.
     */
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			// Writes "" into the field, so afterwards the entity no longer equals an unpersisted
			// copy whose description is still null.
			descripcion = "";
		}
		return getDescripcion();
	}
	// Fin get inicializado o creado

	// --------------------------------------
	// Métodos getInicializado*: permite obtener el atributo inicializado.
	// --------------------------------------
	/**
     * Devuelve el valor inicializado del atributo empresas de AgrupacionDeEmpresasDAO.
     */
	@Transient
	public List<EmpresaDAO> getEmpresasInicializado() {
		// A null list is first replaced by an empty ArrayList, so the initializer never receives
		// null.
		if (empresas == null) {
			empresas = new ArrayList<EmpresaDAO>();
		}
		// The field is replaced by whatever InicializarEntidadDAO.inicializarEmpresaDAO returns
		// for the current list, so each call may swap the list instance. tieneEmpresas and
		// tieneEnEmpresas also go through here.
		empresas = InicializarEntidadDAO.inicializarEmpresaDAO(getEmpresas());
		return empresas;
	}
	// Fin get inicializado

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion() {
		// The column is NOT NULL varchar(255), so the description must be set and at most 255
		// characters before storing.
		return descripcion;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	public List<EmpresaDAO> getEmpresas() {
		return empresas;
	}

	// Overridden only to add the mapping, so persistence operations cascade to the account
	// configurations but not to the companies.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setEmpresas(List<EmpresaDAO> empresas) {
		this.empresas = empresas;
	}

}
