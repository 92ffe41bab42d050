package na.server.auto.dao.modelo.clases.productos.netTime;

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
 * <b>Descripción</b><br>
 * Tipo de avance permitido en una tarea dentro de un proyecto
 * <br>
 * 
 * <b>Incluye</b><br>
 * <ul>
 * <li>toString, compareTo, hashCode y equals</li>
 * <li>Anotaciones para la persistencia</li>
 * <li>Constructores</li>
 * <li>Copia: duplicar, clonar, clonarDAO y copiarA(TipoDeAvanceDeTareaDAO)</li>
 * <li>Atributos</li>
 * <li>Getters y setters con anotaciones para la persistencia</li>
 * </ul>
 */
@Entity
@Table(name = "tipodeavancedetarea",
        indexes = {
                @Index(columnList = "bajalogica_long",
                        name = "indice_9259"),
                @Index(columnList = "bajalogica",
                        name = "indice_9260"),
                @Index(columnList = "altalogica_long",
                        name = "indice_9261"),
                @Index(columnList = "fechadeultimamodificacion_long",
                        name = "indice_9262"),
                @Index(columnList = "iduniversal",
                        name = "indice_9263"),
                @Index(columnList = "id",
                        name = "indice_9265"),
                @Index(columnList = "iddeservidor",
                        name = "indice_9266"),
                @Index(columnList = "id, iddeservidor",
                        name = "indice_9267")
        })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeAvanceDeTareaDAO
extends EntidadPersistenteDAO
{

	// ***********************************************************************************************************
	// Atributos
	// ***********************************************************************************************************

	/**
	 * Nombre corto del concepto que reconoce el tipo de avance de una tarea dentro de un proyecto
	 */
	private String nombre = null;

	/**
	 * Detalle y desarrrollo del concepto que reconoce el tipo de avance de una tarea
	 */
	private String descripcion = null;

	// ***********************************************************************************************************
	// Constructores
	// ***********************************************************************************************************

	/**
	 * Crea una instancia sin atributos inicializados
	 */
	public TipoDeAvanceDeTareaDAO()
	{
		super();
	}

	public TipoDeAvanceDeTareaDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public TipoDeAvanceDeTareaDAO(Long id)
	{
		super(id);
	}

	// ***********************************************************************************************************
	// Métodos
	// ***********************************************************************************************************

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Adds no checks of its own, so the answer is exactly the parent's.
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	/**
	 * Indica si el atributo {@link TipoDeAvanceDeTareaDAO #nombre} tiene algún contenido
	 *
	 * @return booleano que indica si el atributo nombre tiene o no, nulo o nada
	 */
	public boolean tieneNombre()
	{
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #nombre} segmentando el atributo por moléculas por el separador
	 * deseado
	 */
	@Transient
	public String[] getNombre(String separador)
	{
		// String.split treats the separator as a regular expression, so characters such as "." or
		// "|" must be escaped to split on them literally. A null or empty name gives an empty
		// array, never null.
		if (tieneNombre()) { return nombre.split(separador); }
		return new String[0];
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #nombre}, acotado a la cantidad indicada
	 *
	 * @param longitud definido como valor al cual se acota el resultado
	 * @return {@link TipoDeAvanceDeTareaDAO #nombre}, acotando el resultado en caso de ser necesario, si el atributo no
	 * tiene valor, retorna null
	 */
	public String getNombre(int longitud)
	{
		// With no name the stored value is returned as it is, so the result may be null or empty.
		if (tieneNombre() && getNombre().length() > longitud) { return nombre.substring(0, longitud); }
		return getNombre();
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #nombre} sub segmentado por los intervalos indicados
	 */
	public String getNombre(int posicionInicial, int posicionFinal)
	{
		// Example with nombre "Revision" (8 characters): (2, 5) gives "vis", (2, 20) gives
		// "vision" because the end lies past the text, and (10, 20) gives "". A negative start, or
		// a start above the end, makes substring throw.
		if (tieneNombre() && getNombre().length() > posicionFinal) { return nombre.substring(posicionInicial, posicionFinal); }
		if (tieneNombre() && getNombre().length() > posicionInicial) { return nombre.substring(posicionInicial); }
		return "";
	}

	/**
	 * Indica si el atributo {@link TipoDeAvanceDeTareaDAO #descripcion} tiene algún contenido
	 *
	 * @return booleano que indica si el atributo descripcion tiene o no, nulo o nada
	 */
	public boolean tieneDescripcion()
	{
		return descripcion != null && !descripcion.isEmpty();
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #descripcion} segmentando el atributo por moléculas por el
	 * separador deseado
	 */
	@Transient
	public String[] getDescripcion(String separador)
	{
		// The separator is a regular expression here too. A null or empty description gives an
		// empty array.
		if (tieneDescripcion()) { return descripcion.split(separador); }
		return new String[0];
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #descripcion}, acotado a la cantidad indicada
	 *
	 * @param longitud definido como valor al cual se acota el resultado
	 * @return {@link TipoDeAvanceDeTareaDAO #descripcion}, acotando el resultado en caso de ser necesario, si el
	 * atributo no tiene valor, retorna null
	 */
	public String getDescripcion(int longitud)
	{
		// With no description the stored value is returned unchanged, which may be null.
		if (tieneDescripcion() && getDescripcion().length() > longitud) { return descripcion.substring(0, longitud); }
		return getDescripcion();
	}

	/**
	 * Retorna el valor de {@link TipoDeAvanceDeTareaDAO #descripcion} sub segmentado por los intervalos indicados
	 */
	public String getDescripcion(int posicionInicial, int posicionFinal)
	{
		// The bounds behave as in the name version: an end beyond the text returns the tail from
		// the start position, and a start at or past the end returns "".
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) { return descripcion.substring(posicionInicial, posicionFinal); }
		if (tieneDescripcion() && getDescripcion().length() > posicionInicial) { return descripcion.substring(posicionInicial); }
		return "";
	}

	/**
	 * Permite diferenciar basado en el valor del nombre de la instancia, desacentuado
	 *
	 * @return int
	 */
	@Override
	public int compareTo(Object obj)
	{
		// Both sides are compared by their toString text with accents removed, so any non-null
		// object can be compared. This instance always compares greater than null.
		if (obj != null) { return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); }
		return 1;
	}

	/**
	 * Basado en el valor de nombre
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Combines the inherited hash with nombre. The description takes no part, as in equals.
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + (nombre == null ? 0 : nombre.hashCode());
		return result;
	}

	/**
	 * Basado en el id si ambas instancias están persistidas, si no en el valor de nombre
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{ return true; }
		if (obj == null)
		{ return false; }
		if (!equalsPorClass(obj))
		{ return false; }
		final TipoDeAvanceDeTareaDAO other = (TipoDeAvanceDeTareaDAO) obj;
		// Once both sides are persisted, only the id decides. Two stored rows with the same name
		// but different ids are not equal.
		if (estaPersistido() && other.estaPersistido())
		{ return this.igualPorId(other); }
		// Instances that are not both persisted must agree on the inherited comparison and on
		// nombre. The description is never compared.
		if (!super.equals(obj))
		{ return false; }
		if (nombre == null)
		{
			if (other.nombre != null)
			{ return false; }
		}
		else if (!nombre.equals(other.nombre))
		{ return false; }
		return true;
	}

	/**
	 * Retorna una nueva instancia con los atributos copiados de esta
	 *
	 * @return una nueva instancia con los atributos copiados de esta
	 */
	@Override
	public TipoDeAvanceDeTareaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		TipoDeAvanceDeTareaDAO resultado = new TipoDeAvanceDeTareaDAO();
		// Se indica constante para que copie todos los atributos que correspondan
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public TipoDeAvanceDeTareaDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos de la jerarquía superior y los propios a la entidad indicada<br>
	 *
	 * @param entidadDuplicada del tipo {@link TipoDeAvanceDeTareaDAO} que recibe la copia
	 */
	public void copiarA(TipoDeAvanceDeTareaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Inherited attributes are copied first, then the two own fields. The String values are
		// shared, which is harmless because they are immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Atributos propios
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setDescripcion(this.getDescripcion());
	}

	public void copiarA(TipoDeAvanceDeTareaDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Retorna una referencia de esta instancia, pero con el ID en null
	 *
	 * @return una referencia de esta instancia, pero con el ID en null
	 */
	public TipoDeAvanceDeTareaDAO clonar()
	{
		// No id is copied, and neither are the creation and last modification users. Only
		// clonarDAO adds those two.
		TipoDeAvanceDeTareaDAO resultado = new TipoDeAvanceDeTareaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// The universal id is kept, so the clone and the original hold the same value in the
		// indexed iduniversal column.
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
		resultado.setDescripcion(this.getDescripcion());
		return resultado;
	}

	/**
	 * Retorna una referencia de esta instancia, pero con el ID en null, incluyendo los usuarios de creación y de
	 * última modificación
	 *
	 * @return una referencia de esta instancia, pero con el ID en null
	 */
	public TipoDeAvanceDeTareaDAO clonarDAO()
	{
		TipoDeAvanceDeTareaDAO resultado = new TipoDeAvanceDeTareaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// These two users are the only difference from clonar.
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
		resultado.setDescripcion(this.getDescripcion());
		return resultado;
	}

	/**
	 * Básicamente el toString debe permitir que el usuario reconozca a que registro pertenece en un combo, lista,
	 * tabla, etc
	 *
	 * @return nombre
	 */
	@Override
	@Transient
	public String toString()
	{
		// Returns null while nombre is unset. compareTo orders instances by this value.
		return nombre;
	}

	/**
	 * Getter para el atributo {@link TipoDeAvanceDeTareaDAO #nombre}. El atributo puede ser nulo cuando se crea y se
	 * evita la primera inicializacion .<br>
	 * En la ejecución del algoritmo, es mas comodo inicializar si es necesario.
	 */
	@Transient
	public String getNombreInicializadoOCreado()
	{
		if (nombre == null)
		{
			// Writes "" into the field itself, so the instance stays changed after the call.
			// tieneNombre still answers false afterwards.
			nombre = "";
		}
		return getNombre();
	}

	/**
	 * Getter para el atributo {@link TipoDeAvanceDeTareaDAO #descripcion}. El atributo puede ser nulo cuando se crea y
	 * se evita la primera inicializacion .<br>
	 * En la ejecución del algoritmo, es mas comodo inicializar si es necesario.
	 */
	@Transient
	public String getDescripcionInicializadoOCreado()
	{
		if (descripcion == null)
		{
			// Writes "" into the field, with the same lasting side effect as the name version.
			descripcion = "";
		}
		return getDescripcion();
	}

	// The column is unique and NOT NULL, with at most 255 characters, so two types with the same
	// name cannot both be stored. setNombre enforces none of this, so a null, long or repeated
	// name fails only at validation or on write.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre()
	{
		return nombre;
	}

	// Optional column, also limited to 255 characters.
	@Column(columnDefinition = "character varying(255)")
	public String getDescripcion()
	{
		return descripcion;
	}

	/**
	 * Redefine el mapeo de las configuraciones de cuentas contables heredadas
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY,
			cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		// The inherited list is returned unchanged. The override adds only the mapping above: the
		// list loads lazily, and every persist, merge or removal of this type cascades to its
		// account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * <b>Obligatorio</b> <br>
	 * Setter para el atributo {@link TipoDeAvanceDeTareaDAO #nombre}
	 *
	 * @param nombre a reemplazar del atributo {@link TipoDeAvanceDeTareaDAO #nombre}
	 * @see #nombre
	 */
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	/**
	 * <b>Opcional</b> <br>
	 * Setter para el atributo {@link TipoDeAvanceDeTareaDAO #descripcion}
	 *
	 * @param descripcion a reemplazar del atributo {@link TipoDeAvanceDeTareaDAO #descripcion}
	 * @see #descripcion
	 */
	public void setDescripcion(String descripcion)
	{
		this.descripcion = descripcion;
	}

}
