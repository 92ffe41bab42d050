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
 * Tipo de una tarea dentro de un proyecto
 * <br>
 * 
 * <b>Incluye</b><br>
 * <ul>
 * <li>toString, compareTo, hashCode y equals</li>
 * <li>Anotaciones para la persistencia</li>
 * <li>Constructores</li>
 * <li>Copia: duplicar, clonar, clonarDAO y copiarA(TipoDeTareaDAO)</li>
 * <li>Atributos</li>
 * <li>Getters y setters con anotaciones para la persistencia</li>
 * </ul>
 */
@Entity
@Table(name = "tipodetarea",
        indexes = {
                @Index(columnList = "bajalogica_long",
                        name = "indice_9273"),
                @Index(columnList = "bajalogica",
                        name = "indice_9274"),
                @Index(columnList = "altalogica_long",
                        name = "indice_9275"),
                @Index(columnList = "fechadeultimamodificacion_long",
                        name = "indice_9276"),
                @Index(columnList = "iduniversal",
                        name = "indice_9277"),
                @Index(columnList = "id",
                        name = "indice_9279"),
                @Index(columnList = "iddeservidor",
                        name = "indice_9280"),
                @Index(columnList = "id, iddeservidor",
                        name = "indice_9281")
        })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeTareaDAO
extends EntidadPersistenteDAO
{

	// ***********************************************************************************************************
	// Atributos
	// ***********************************************************************************************************

	/**
	 * Nombre corto del tipo de tarea dentro de un proyecto
	 */
	private String nombre = null;

	/**
	 * Detalle y desarrrollo del tipo de tarea dentro de un proyecto
	 */
	private String descripcion = null;

	// ***********************************************************************************************************
	// Constructores
	// ***********************************************************************************************************

	/**
	 * Crea una instancia sin atributos inicializados
	 */
	public TipoDeTareaDAO()
	{
		super();
	}

	public TipoDeTareaDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	public TipoDeTareaDAO(Long id)
	{
		super(id);
	}

	// ***********************************************************************************************************
	// Métodos
	// ***********************************************************************************************************

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// No checks of its own are added, so the result equals the parent's answer.
		if (!super.estaPersistidoEnCascada()) { return false; }
		return true;
	}

	/**
	 * Indica si el atributo {@link TipoDeTareaDAO #nombre} tiene algún contenido
	 *
	 * @return booleano que indica si el atributo nombre tiene o no, nulo o nada
	 */
	public boolean tieneNombre()
	{
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #nombre} segmentando el atributo por moléculas por el separador deseado
	 */
	@Transient
	public String[] getNombre(String separador)
	{
		// The separator passed to String.split is a regular expression, so "." or "|" need
		// escaping. A missing or empty name yields an empty array, never null.
		if (tieneNombre()) { return nombre.split(separador); }
		return new String[0];
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #nombre}, acotado a la cantidad indicada
	 *
	 * @param longitud definido como valor al cual se acota el resultado
	 * @return {@link TipoDeTareaDAO #nombre}, acotando el resultado en caso de ser necesario, si el atributo no tiene
	 * valor, retorna null
	 */
	public String getNombre(int longitud)
	{
		// When there is no name, the stored value comes back as it is, possibly null or empty.
		if (tieneNombre() && getNombre().length() > longitud) { return nombre.substring(0, longitud); }
		return getNombre();
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #nombre} sub segmentado por los intervalos indicados
	 */
	public String getNombre(int posicionInicial, int posicionFinal)
	{
		// Example with nombre "Revision" (8 characters): (2, 5) returns "vis", (2, 20) returns
		// "vision", and (10, 20) returns "". A negative start, or a start greater than the end,
		// makes substring throw.
		if (tieneNombre() && getNombre().length() > posicionFinal) { return nombre.substring(posicionInicial, posicionFinal); }
		if (tieneNombre() && getNombre().length() > posicionInicial) { return nombre.substring(posicionInicial); }
		return "";
	}

	/**
	 * Indica si el atributo {@link TipoDeTareaDAO #descripcion} tiene algún contenido
	 *
	 * @return booleano que indica si el atributo descripcion tiene o no, nulo o nada
	 */
	public boolean tieneDescripcion()
	{
		return descripcion != null && !descripcion.isEmpty();
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #descripcion} segmentando el atributo por moléculas por el separador
	 * deseado
	 */
	@Transient
	public String[] getDescripcion(String separador)
	{
		// The separator is also a regular expression here. A missing description yields an empty
		// array.
		if (tieneDescripcion()) { return descripcion.split(separador); }
		return new String[0];
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #descripcion}, acotado a la cantidad indicada
	 *
	 * @param longitud definido como valor al cual se acota el resultado
	 * @return {@link TipoDeTareaDAO #descripcion}, acotando el resultado en caso de ser necesario, si el atributo no
	 * tiene valor, retorna null
	 */
	public String getDescripcion(int longitud)
	{
		// When there is no description, the stored value is returned, possibly null.
		if (tieneDescripcion() && getDescripcion().length() > longitud) { return descripcion.substring(0, longitud); }
		return getDescripcion();
	}

	/**
	 * Retorna el valor de {@link TipoDeTareaDAO #descripcion} sub segmentado por los intervalos indicados
	 */
	public String getDescripcion(int posicionInicial, int posicionFinal)
	{
		// The bounds work as for the name: an end past the text gives the tail from the start, and
		// a start at or past the end gives "".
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
		// Compares the accent-free toString text of both sides, so any non-null object can be
		// compared. A null argument always makes this instance the greater one.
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
		// The inherited hash is mixed with nombre. The description is left out, matching equals.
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
		final TipoDeTareaDAO other = (TipoDeTareaDAO) obj;
		// When both are persisted, the id alone decides, and the name is ignored.
		if (estaPersistido() && other.estaPersistido())
		{ return this.igualPorId(other); }
		// Otherwise both the inherited comparison and nombre must match. The description never
		// takes part.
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
	public TipoDeTareaDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		TipoDeTareaDAO resultado = new TipoDeTareaDAO();
		// Se indica constante para que copie todos los atributos que correspondan
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public TipoDeTareaDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos de la jerarquía superior y los propios a la entidad indicada<br>
	 *
	 * @param entidadDuplicada del tipo {@link TipoDeTareaDAO} que recibe la copia
	 */
	public void copiarA(TipoDeTareaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// Parent attributes are copied before the own fields. The Strings are shared, and they are
		// immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Atributos propios
		entidadDuplicada.setNombre(this.getNombre());
		entidadDuplicada.setDescripcion(this.getDescripcion());
	}

	public void copiarA(TipoDeTareaDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Retorna una referencia de esta instancia, pero con el ID en null
	 *
	 * @return una referencia de esta instancia, pero con el ID en null
	 */
	public TipoDeTareaDAO clonar()
	{
		// Neither the id nor the creation and last modification users are copied. clonarDAO adds
		// the users.
		TipoDeTareaDAO resultado = new TipoDeTareaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// The clone keeps the same universal id as the original.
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
	public TipoDeTareaDAO clonarDAO()
	{
		TipoDeTareaDAO resultado = new TipoDeTareaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		// Copying these two users is all that separates this method from clonar.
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
		// May be null while nombre is unset. Ordering in compareTo relies on this text.
		return nombre;
	}

	/**
	 * Getter para el atributo {@link TipoDeTareaDAO #nombre}. El atributo puede ser nulo cuando se crea y se evita la
	 * primera inicializacion .<br>
	 * En la ejecución del algoritmo, es mas comodo inicializar si es necesario.
	 */
	@Transient
	public String getNombreInicializadoOCreado()
	{
		if (nombre == null)
		{
			// The field itself becomes "", so the change outlives the call. tieneNombre remains
			// false.
			nombre = "";
		}
		return getNombre();
	}

	/**
	 * Getter para el atributo {@link TipoDeTareaDAO #descripcion}. El atributo puede ser nulo cuando se crea y se evita
	 * la primera inicializacion .<br>
	 * En la ejecución del algoritmo, es mas comodo inicializar si es necesario.
	 */
	@Transient
	public String getDescripcionInicializadoOCreado()
	{
		if (descripcion == null)
		{
			// The field itself becomes "", so this also changes the instance for good.
			descripcion = "";
		}
		return getDescripcion();
	}

	// The column is unique, NOT NULL and at most 255 characters long, so a name can belong to only
	// one stored type. setNombre checks none of this, so errors surface at validation or on write.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre()
	{
		return nombre;
	}

	// Nullable column of at most 255 characters.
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
		// Returns the inherited list as it is. The mapping above makes it load lazily and cascades
		// every persist, merge and removal to the account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * <b>Obligatorio</b> <br>
	 * Setter para el atributo {@link TipoDeTareaDAO #nombre}
	 *
	 * @param nombre a reemplazar del atributo {@link TipoDeTareaDAO #nombre}
	 * @see #nombre
	 */
	public void setNombre(String nombre)
	{
		this.nombre = nombre;
	}

	/**
	 * <b>Opcional</b> <br>
	 * Setter para el atributo {@link TipoDeTareaDAO #descripcion}
	 *
	 * @param descripcion a reemplazar del atributo {@link TipoDeTareaDAO #descripcion}
	 * @see #descripcion
	 */
	public void setDescripcion(String descripcion)
	{
		this.descripcion = descripcion;
	}

}
