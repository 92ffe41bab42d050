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
*          Esta clase es una agrupación de empleados.
*          Correspondiente a la entidad
AgrupacionDeEmpleados
*/
@Entity
@Table( name = "agrupaciondeempleados" , indexes = {
			@Index(columnList = "bajalogica_long", name = "indice_5059"),
			@Index(columnList = "bajalogica", name = "indice_5060"),
			@Index(columnList = "altalogica_long", name = "indice_5061"),
			@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5062"),
			@Index(columnList = "iduniversal", name = "indice_5063"),
			@Index(columnList = "id", name = "indice_5065"),
			@Index(columnList = "iddeservidor", name = "indice_5066"),
			@Index(columnList = "id, iddeservidor", name = "indice_5067")
		})
@Inheritance(strategy = InheritanceType.JOINED)
public class AgrupacionDeEmpleadosDAO extends EntidadPersistenteDAO {

	private String descripcion = null;
	private List<EmpleadoDAO> empleados = null;

	public AgrupacionDeEmpleadosDAO() {
		super();

	}

	public AgrupacionDeEmpleadosDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);

	}

	public AgrupacionDeEmpleadosDAO(Long id) {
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
			// Null and empty descriptions both give an empty array, never an array holding one
			// empty string.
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
			// StringIndexOutOfBoundsException. When the text fits, the description is returned
			// unchanged, null included.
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

	public boolean tieneEmpleados() {
		return !getEmpleadosInicializado().isEmpty();
	}

	// entidadABuscar must not be null, since igualPorId is called on it. A null or empty
	// collection gives false.
	public boolean tieneEnEmpleados(EmpleadoDAO entidadABuscar) {
		for (EmpleadoDAO entidadActual : getEmpleadosInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering uses the toString text, which here is the description, after
			// CaracteresUtilesDTO.desacentuar. Any object can be compared through its own
			// toString, and a null argument sorts before this entity.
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
		AgrupacionDeEmpleadosDAO other = (AgrupacionDeEmpleadosDAO) obj;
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
	public AgrupacionDeEmpleadosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AgrupacionDeEmpleadosDAO resultado = new AgrupacionDeEmpleadosDAO();
		this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public AgrupacionDeEmpleadosDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AgrupacionDeEmpleadosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(getDescripcion());
		// The duplicate receives its own copy of the list, so adding or removing employees on one
		// entity does not show on the other.
		entidadDuplicada.setEmpleados(getEmpleados() == null ? null : new ArrayList<EmpleadoDAO>(getEmpleados()));
	}

	public void copiarA(AgrupacionDeEmpleadosDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the audit, security and search fields but no id and no employee list. clonarDAO
	// copies the same plus the creation and last-modification users.
	public AgrupacionDeEmpleadosDAO clonar() {
		AgrupacionDeEmpleadosDAO resultado = new AgrupacionDeEmpleadosDAO();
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

	public AgrupacionDeEmpleadosDAO clonarDAO() {
		AgrupacionDeEmpleadosDAO resultado = new AgrupacionDeEmpleadosDAO();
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
		// Returns null when no description has been set.
		return this.descripcion;
	}

	/**
     * Operación que se usa para limpiar la colección de empleados.
     */
	public void limpiarEmpleados() {
		// Setting null instead of clearing leaves a list shared with a duplicate untouched; the
		// next getEmpleadosInicializado starts from a new empty list.
		empleados = null;
	}

	// --------------------------------------
	// Métodos getInicializadoOCreado: permite obtener el/la atributo/colección
	// inicializado o un nuevo enumerado/colección sin persistir.
	// --------------------------------------
	/**
     * Devuelve el valor inicializado del atributo descripcion de AgrupacionDeEmpleadosDAO, si no está inicializado lo devuelve vacío.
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
     * Devuelve el valor inicializado del atributo empleados de AgrupacionDeEmpleadosDAO.
     */
	@Transient
	public List<EmpleadoDAO> getEmpleadosInicializado() {
		// A null list is first replaced by an empty ArrayList, so the initializer never receives
		// null.
		if (empleados == null) {
			empleados = new ArrayList<EmpleadoDAO>();
		}
		// The field is replaced by whatever InicializarEntidadDAO.inicializarEmpleadoDAO returns
		// for the current list, so each call may swap the list instance. tieneEmpleados and
		// tieneEnEmpleados also go through here.
		empleados = InicializarEntidadDAO.inicializarEmpleadoDAO(getEmpleados());
		return empleados;
	}
	// Fin get inicializado

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion() {
		// The column is NOT NULL varchar(255), so the description must be set and at most 255
		// characters before the entity is stored.
		return descripcion;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	public List<EmpleadoDAO> getEmpleados() {
		return empleados;
	}

	// Overridden only to add the mapping, so every persistence operation on this entity cascades
	// to its account configurations. The employee list has no cascade, and its employees are
	// stored on their own.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setEmpleados(List<EmpleadoDAO> empleados) {
		this.empleados = empleados;
	}

}
