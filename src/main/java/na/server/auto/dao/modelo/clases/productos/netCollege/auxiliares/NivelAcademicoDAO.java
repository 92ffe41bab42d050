package na.server.auto.dao.modelo.clases.productos.netCollege.auxiliares;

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

/***************************************************************************************************************/
/**
 * Instancia DAO de la clase 'Nivel Académico', responsable de su persistencia.
 */
@Entity
@Table(name = "nivelacademico", indexes = { @Index(name = "indice_7693", columnList = "bajalogica_long"),
				   @Index(name = "indice_7694", columnList = "bajalogica"),
				   @Index(name = "indice_7695", columnList = "altalogica_long"),
				   @Index(name = "indice_7696", columnList = "fechadeultimamodificacion_long"),
				   @Index(name = "indice_7697", columnList = "iduniversal"),
				   @Index(name = "indice_7699", columnList = "id"),
				   @Index(name = "indice_7700", columnList = "iddeservidor"),
				   @Index(name = "indice_7701", columnList = "id, iddeservidor")})
				   
@Inheritance(strategy = InheritanceType.JOINED)
public class NivelAcademicoDAO extends EntidadPersistenteDAO {

	/*************************************************************************************************************/
	// Constructores
	
	public NivelAcademicoDAO() {}
	
	public NivelAcademicoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public NivelAcademicoDAO(Long idPrincipal) {
		super(idPrincipal);
	}
	
	
	/**
	 * Indica si se encuentra persistido el objeto y todos los DAO relacionados en cascada.
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// No relation of this class needs checking, so the result is exactly the superclass's.
		if(!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;

	}

	
	
	/*********************************************************************************************************************************************/	
	// Attributos de la clase

	// -Attributo Nombre-------------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Getter que indica si el atributo Nombre fué construido.
	 * 
	 * @return true si el atributo Nombre fué construido. En el caso contrario se devuelve false.
	 */
	public boolean tieneNombre() { return (nombre != null && !nombre.isEmpty()); }
	
	/**
	 * Atributo Nombre.
	 * </p>
	 * Es el nombre que tiene este nivel académico para identificarlo. 
	 */
	private String nombre = null;
	/**
	 * Getter utilizado para el mapeo del atributo que determina el nivel académico por su nombre.
	 */	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() { return nombre; }

	/**
	 * Devuelve el nombre como un arreglo separando cada string por el separador especificado  
	 */
	@Transient
	public String[] getNombre(String separador) { 
		if(tieneNombre()) {
			// The separator is a regular expression, so "." or "|" must be escaped to split
			// literally. Trailing empty pieces are dropped. An absent or empty name gives an empty
			// array, never null.
			return nombre.split(separador);
		}
		// Si el String es vacio, devolvemos un array vacio
		return new String[0];
	}
	
	/**
	 * @param longitud límite del texto a retornar.
	 * @return En caso de existir la propiedad y ser menor a longitudes, retornar el texto completo.
	 * Si excede la longitud esperada, se retornará un substring hasta la longitud esperada
	 */
	public String getNombre(int longitud) {
		// Example: name "Secundario" with longitud 3 gives "Sec". A name no longer than longitud,
		// an empty one or a null one comes back unchanged. A negative longitud throws when the
		// name is not empty.
		if(tieneNombre() && getNombre().length()>longitud){
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}
	
	/**
	 * @param posicionInicial posición desde la que se toma el texto.
	 * @param posicionFinal posición hasta la que se toma el texto.
	 * @return El texto entre ambas posiciones; si es más corto que la posición final, desde la posición
	 * inicial hasta el final. Si no alcanza la posición inicial, un texto vacío.
	 */
	public String getNombre(int posicionInicial, int posicionFinal) {
		// posicionFinal is exclusive. With "Primario", (1, 4) gives "rim". With "Medio", (2, 9)
		// falls to the next branch and gives "dio", and (6, 9) gives "". When the name is not
		// empty, a negative posicionInicial or one above posicionFinal makes substring throw.
		if(tieneNombre() && getNombre().length()> posicionFinal){
			return nombre.substring(posicionInicial, posicionFinal);
		}
		else if(tieneNombre() && getNombre().length()> posicionInicial){
			return nombre.substring(posicionInicial);
		}
		return "";
	}
	
	// -Attributo Código-------------------------------------------------------------------------------------------------------------------------------	
	/**
	 * Getter que indica si el atributo Código fué construido.
	 * 
	 * @return true si el atributo Código fué construido. En el caso contrario se devuelve false.
	 */
	public boolean tieneCodigo() { return (codigo != null && !codigo.isEmpty()); }
	
	/**
	 * Atributo Código.
	 * </p>
	 * Es el código que tiene este nivel académico para identificarlo. 
	 */
	private String codigo = null;
	/**
	 * Getter utilizado para el mapeo del atributo que determina el nivel académico por su Código.
	 */	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo() { return codigo; }

	/**
	 * Devuelve el Código como un arreglo separando cada string por el separador especificado  
	 */
	@Transient
	public String[] getCodigo(String separador) { 
		if(tieneCodigo()) {
			// The split rules match getNombre(String): the separator is a regular expression, and
			// an absent or empty code gives an empty array.
			return codigo.split(separador);
		}
		// Si el String es vacio, devolvemos un array vacio
		return new String[0];
	}
	
	/**
	 * @param longitud límite del texto a retornar.
	 * @return En caso de existir la propiedad y ser menor a longitudes, retornar el texto completo.
	 * Si excede la longitud esperada, se retornará un substring hasta la longitud esperada
	 */
	public String getCodigo(int longitud) {
		// Example: code "NIV-02" with longitud 3 gives "NIV". Shorter, empty or null codes come
		// back unchanged.
		if(tieneCodigo() && getCodigo().length()>longitud){
			return codigo.substring(0, longitud);
		}
		return getCodigo();
	}
	
	/**
	 * @param posicionInicial posición desde la que se toma el texto.
	 * @param posicionFinal posición hasta la que se toma el texto.
	 * @return El texto entre ambas posiciones; si es más corto que la posición final, desde la posición
	 * inicial hasta el final. Si no alcanza la posición inicial, un texto vacío.
	 */
	public String getCodigo(int posicionInicial, int posicionFinal) {
		// The bounds match getNombre(int, int). For "NIV-02", (4, 6) reaches the second branch
		// because the length 6 is not greater than 6, and it still gives "02".
		if(tieneCodigo() && getCodigo().length()> posicionFinal){
			return codigo.substring(posicionInicial, posicionFinal);
		}
		else if(tieneCodigo() && getCodigo().length()> posicionInicial){
			return codigo.substring(posicionInicial);
		}
		return "";
	}
	/************************************************************************************/
	// Métodos de la entidad persistente
	
	@Override
	public int compareTo(Object obj) {
		if(obj!=null) {
			// Orders by the toString text of both sides after CaracteresUtilesDTO.desacentuar.
			// String.compareTo is case-sensitive, so "Terciario" sorts before "basico". A null
			// argument always puts this instance after it.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}else {
			return 1;
		}
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// Name and code are folded in after the superclass hash, in that order, with 0 for null.
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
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
		// The cast below depends on this class check having passed.
		if(!equalsPorClass(obj)) { 
			return false;
		}
		NivelAcademicoDAO other = (NivelAcademicoDAO) obj;
		// Once both sides are persisted, only the id is compared. Name and code decide equality
		// only while at least one side is unsaved.
		if(estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if(!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		if (codigo == null) {
			if (other.codigo != null)
				return false;
		} else if (!codigo.equals(other.codigo))
			return false;
		return true;
	}


	@Override
	public NivelAcademicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy is a fresh no-arg instance, so no id is set on it here.
		NivelAcademicoDAO resultado = new NivelAcademicoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public NivelAcademicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	public void copiarA(NivelAcademicoDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// Superclass fields go first, then name and code. The String references are shared, which
		// is harmless because String is immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setCodigo(getCodigo());
	}
	
	public void copiarA(NivelAcademicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}	
	
	 public NivelAcademicoDAO clonar() {
		// Copies the listed inherited fields one by one. It leaves out the creation and
		// last-modification users, and sets no id.
		NivelAcademicoDAO resultado = new NivelAcademicoDAO();
    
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
		resultado.setCodigo(getCodigo());
		return resultado;
	}

	/**
	 * Método de clonación específico para las instancias DAO. También copia los usuarios de creación
	 * y de última modificación.
	 */
	public  NivelAcademicoDAO clonarDAO() {
		// This matches clonar plus the two user fields. A field added to the superclass has to be
		// added to both lists.
		NivelAcademicoDAO resultado = new NivelAcademicoDAO();
    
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
		resultado.setCodigo(getCodigo());
		return resultado;
	}
	
	@Transient
	@Override
	public String toString() {
		// Returns the raw name, so an instance without one yields null.
		return this.nombre;
	}


	// This override carries the mapping: a lazy many-to-many with every cascade type. The list
	// loads on first access, and persist, merge and remove on this entity reach the linked
	// configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	/**
	 * Setter adaptado al atributo nombre.
	 */

	public void setNombre(String nombre) { this.nombre = nombre; }
	/**
	 * Setter adaptado al atributo Código.
	 */	

	public void setCodigo(String codigo) { this.codigo = codigo; }

	
	/**
	 * Este método se encarga de inicializar el atributo, si es uno de tipo texto, con un valor vacío.
	 * De manera tal que en procesos automáticos que creen el objeto y este inicializado ya pueda ser
	 * manipulado en controles para poder persistirlo.
	 * @return el nombre luego de su inicilalización
	 */
	@Transient
	public String getNombreInicializadoOCreado() { 
		
		// Replaces a null name with "". tieneNombre still returns false afterwards. Because the
		// column is unique, only one saved row can hold the empty name.
		if(nombre==null)
		{
			 nombre = "";
		}
		
		return getNombre();
	}

	/**
	 * Este método se encarga de inicializar el atributo, si es uno de tipo texto, con un valor vacío.
	 * De manera tal que en procesos automáticos que creen el objeto y este inicializado ya pueda ser
	 * manipulado en controles para poder persistirlo.
	 * @return el codigo luego de su inicilalización
	 */
	@Transient
	public String getCodigoInicializadoOCreado() { 
		
		// Replaces a null code with "" under the same rules. tieneCodigo stays false, and the
		// unique column lets only one saved row have it.
		if(codigo==null)
		{
			 codigo = "";
		}
		
		return getCodigo();
	}
}
/*******************************************************************************************/
