/*
 * Maps a rubro as a JPA entity on the rubro table: a unique, non-null name, an optional
 * description, keywords, a publish flag and a lazily loaded, cascaded photo. The getters carry the
 * mapping (property access), so helpers with get-style names are marked @Transient. The three text
 * fields share a family of helpers: tieneX for non-empty checks, splitting by a separator, and
 * bounded substrings that return empty or unchanged text on short values. The name drives
 * toString, ordering, hashing and the equality of unsaved objects, while persisted objects compare
 * by id. duplicar/copiarA copy the photo deeply, clonarDAO shares it, and clonar omits it.
 */
package na.server.auto.dao.modelo.clases.articulos;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "rubro", indexes = { @Index(columnList = "bajalogica_long", name = "indice_524"), @Index(columnList = "bajalogica", name = "indice_525"), @Index(columnList = "altalogica_long", name = "indice_526"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_527"), @Index(columnList = "iduniversal", name = "indice_528"), @Index(columnList = "id", name = "indice_530"), @Index(columnList = "iddeservidor", name = "indice_531"), @Index(columnList = "id, iddeservidor", name = "indice_532") })
public class RubroDAO extends EntidadPersistenteDAO {

	// Starts as "" so that a new rubro meets the not-null name column, although RubroDAO(String)
	// can still set it to null.
	private String nombre = "";
	private String descripcion = "";
	// Null means no photo; copiarA and estaPersistidoEnCascada check tieneFoto before touching it.
	private FotoDAO foto = null;
	// Boxed so it can be null; esPublicar reads null as false.
	private Boolean publicar = false;
	// Unlike nombre and descripcion, this starts null. getPalabrasClaves() therefore returns null
	// until a value is set or getPalabrasClavesInicializadoOCreado() runs.
	private String palabrasClaves = null;

	public RubroDAO() {
	}

	// Sets only the name; the inherited part stays as the implicit no-argument superclass
	// constructor leaves it.
	public RubroDAO(String nombre) {
		this.nombre = nombre;
	}

	public RubroDAO(IDCompuestoDAO iDCompuesto){
		super(iDCompuesto);
	}

	public RubroDAO(Long id){
		super(id);
	}

	/**
	* Devuelve true si el objeto y todos los atributos que no son tipos java basicos y formen parte de un campo persistente estan persistidos
	* @return boolean
	*/
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// The photo is loaded through getFotoInicializado and checked with its own cascading test,
		// so the check recurses into the photo's links rather than stopping one level deep.
		if (tieneFoto() && !getFotoInicializado().estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneNombre() {
		// Null and "" both count as absent; every name helper below branches on this.
		return nombre != null && !nombre.isEmpty();
	}

	@Transient
    public String[] getNombre(String separador) {
		// The separator is a regular expression, so "." or "|" must be escaped. split drops
		// trailing empty parts: "a,b,," with "," gives [a, b]. No name gives an empty array.
		if (tieneNombre()) {
			return nombre.split(separador);
		}
		return new String[0];
	}

    /**
     * Es en realidad un substring de Nombre.
     * @param longitud {@link int}
     * @return {@link String}
     */    
    public String getNombre(int longitud) {
	// Truncates to at most longitud characters: "Herramientas" with 4 gives "Herr", and with 20
	// gives the whole name. A negative longitud makes substring throw. With no name, the stored
	// value comes back unchanged, which may be null.
	if (tieneNombre() && getNombre().length() > longitud)
	{
	    return nombre.substring(0, longitud);
	}
	return getNombre();
    }

    /**
     * Es en realidad un substring de Nombre.
     * @param posicionInicial {@link int}
     * @param posicionFinal {@link int}
     * @return {@link String}
     */
    public String getNombre(int posicionInicial, int posicionFinal) {
	// Traced with "Herramientas" (12 chars): (2, 5) gives "rra"; (2, 20) fails this test and
	// returns the tail "rramientas"; (20, 30) gives "". Unlike the one-argument version, a missing
	// name yields "", not null. If posicionInicial is greater than posicionFinal, substring
	// throws.
	if (tieneNombre() && getNombre().length() > posicionFinal)
	{
	    return nombre.substring(posicionInicial, posicionFinal);
	}
	if (tieneNombre() && getNombre().length() > posicionInicial)
	{
	    return nombre.substring(posicionInicial);
	}
	return "";
    }

	public boolean tieneDescripcion() {
		return descripcion != null && !descripcion.isEmpty();
	}

	@Transient
    public String[] getDescripcion(String separador) {
		// Same rules as getNombre(String): the separator is a regex, and an absent description
		// gives an empty array.
		if (tieneDescripcion()) {
			return descripcion.split(separador);
		}
		return new String[0];
	}

    /**
     * Es en realidad un substring de Descripcion.
     * @param longitud {@link int}
     * @return {@link String}
     */    
    public String getDescripcion(int longitud) {
	// Mirrors getNombre(int): truncates to longitud, and returns null or "" as stored when there
	// is no description.
	if (tieneDescripcion() && getDescripcion().length() > longitud)
	{
	    return descripcion.substring(0, longitud);
	}
	return getDescripcion();
    }

    /**
     * Es en realidad un substring de Descripcion.
     * @param posicionInicial {@link int}
     * @param posicionFinal {@link int}
     * @return {@link String}
     */
    public String getDescripcion(int posicionInicial, int posicionFinal) {
	// Mirrors getNombre(int, int), returning "" when there is no description or posicionInicial is
	// past its end.
	if (tieneDescripcion() && getDescripcion().length() > posicionFinal)
	{
	    return descripcion.substring(posicionInicial, posicionFinal);
	}
	if (tieneDescripcion() && getDescripcion().length() > posicionInicial)
	{
	    return descripcion.substring(posicionInicial);
	}
	return "";
    }

	public boolean tieneFoto() {
		return foto != null;
	}

	public boolean tienePublicar() {
		return publicar != null;
	}

	public boolean esPublicar() {
		// A null flag reads as false here, whereas getPublicar() returns the null itself.
		return tienePublicar() && getPublicar();
	}

	public boolean tienePalabrasClaves() {
		return palabrasClaves != null && !palabrasClaves.isEmpty();
	}

	@Transient
	public String[] getPalabrasClaves(String separador) {
		// Keywords are stored as one string, so the caller's separator decides how they are split;
		// absent keywords give an empty array.
		if (tienePalabrasClaves()) {
			return palabrasClaves.split(separador);
		}
		return new String[0];
	}

    /**
     * Es en realidad un substring de PalabrasClaves.
     * @param longitud {@link int}
     * @return {@link String}
     */    
    public String getPalabrasClaves(int longitud) {
	// Because palabrasClaves starts null, this returns null for a rubro whose keywords were never
	// set.
	if (tienePalabrasClaves() && getPalabrasClaves().length() > longitud)
	{
	    return palabrasClaves.substring(0, longitud);
	}
	return getPalabrasClaves();
    }

    /**
     * Es en realidad un substring de PalabrasClaves.
     * @param posicionInicial {@link int}
     * @param posicionFinal {@link int}
     * @return {@link String}
     */
    public String getPalabrasClaves(int posicionInicial, int posicionFinal) {
	// Mirrors getNombre(int, int) over the keywords, returning "" when they are absent.
	if (tienePalabrasClaves() && getPalabrasClaves().length() > posicionFinal)
	{
	    return palabrasClaves.substring(posicionInicial, posicionFinal);
	}
	if (tienePalabrasClaves() && getPalabrasClaves().length() > posicionInicial)
	{
	    return palabrasClaves.substring(posicionInicial);
	}
	return "";
    }

	/**
	* Comparar con otro Rubro
	* @param o {@link Object}
	* @return devuelve int
	*/
	@Override
	public int compareTo(Object o) {
		// toString is the name, so rubros sort by name after desacentuar is applied to both texts.
		// Any other object is compared through its own toString, and a null argument returns 1.
		if (o != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(o.toString()));
		}
		return 1;
	}

	/**
	 * Cálculo de Hash Code
	 * @return int
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
    	int result = super.hashCode();
    	// Persisted rubros hash as the superclass does. Unsaved ones add the name, in line with
    	// equals comparing names only for unsaved pairs.
    	if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	/**
	 * Comprobar que los equals se toman solamente por la propia clase
	 * @param obj {@link Object}
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj)) {
			return false;
		}
		RubroDAO other = (RubroDAO)obj;
		// Persisted pairs compare by id only, so two rows with the same name but different ids are
		// not equal. Otherwise, inherited equality plus a null-safe name comparison decide.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		return true;
	}

	/**
	 * Crea una instancia nueva del objeto, con los mismos valores.
	 * @param modalidadDeCopia {@link ModalidadDeCopia}
	 * @return Rubro
	 */
	@Override
	public RubroDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Builds an empty instance and lets copiarA fill it, so all the copy rules live in
		// copiarA.
		RubroDAO resultado = new RubroDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/**
	 * Crea una instancia nueva del objeto, con los mismos valores.
	 * @return Rubro
	 */
	@Override
	public RubroDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos de este objeto sobre "entidadDuplicada".
	 * @param entidadDuplicada {@link RubroDAO}
	 * @param modalidadDeCopia {@link ModalidadDeCopia}
	 */
	public void copiarA(RubroDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia){
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setDescripcion(getDescripcion());
		// The photo is duplicated with the same ModalidadDeCopia rather than shared. The text
		// fields and the flag are passed as the same String and Boolean objects, which are
		// immutable.
		if (tieneFoto()) {
			entidadDuplicada.setFoto(getFotoInicializado().duplicar(modalidadDeCopia));		
		}
		entidadDuplicada.setPublicar(getPublicar());
		entidadDuplicada.setPalabrasClaves(getPalabrasClaves());
	}

	/**
	 * Copia los atributos de este objeto sobre "entidadDuplicada".
	 * @param entidadDuplicada {@link RubroDAO}
	 */
	public void copiarA(RubroDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona los atributos sin "clonar" al objeto.
	 * @return RubroDAO
	 */
	public RubroDAO clonar() {
		// Copies the metadata and every scalar field, but sets no photo, no id and no user fields.
		RubroDAO resultado = new RubroDAO();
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
		resultado.setDescripcion(getDescripcion());
		resultado.setPublicar(getPublicar());
		resultado.setPalabrasClaves(getPalabrasClaves());
		return resultado;
	}

	/**
	 * Clona los DAO sin "clonar" al objeto.
	 * @return RubroDAO
	 */
	public RubroDAO clonarDAO() {
		// Adds the two user fields and shares the very same FotoDAO reference with the original.
		RubroDAO resultado = new RubroDAO();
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
		resultado.setDescripcion(getDescripcion());
		resultado.setFoto(getFoto());
		resultado.setPublicar(getPublicar());
		resultado.setPalabrasClaves(getPalabrasClaves());
		return resultado;
	}

	/**
	 * Obtiene un valor para este objeto.
	 * @return texto
	 */
	@Override
	@Transient
	public String toString() {
		// Returns the raw name, so a null name makes toString return null.
		return getNombre();
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Replaces a null name with "" in the field itself before returning it.
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	@Transient
	public String getDescripcionInicializadoOCreado() {
		// Replaces a null description with "" in the field itself before returning it.
		if (descripcion == null) {
			descripcion = "";
		}
		return getDescripcion();
	}

	@Transient
	public FotoDAO getFotoInicializado() {
		// The field is replaced by what InicializarEntidadDAO returns, so loading the lazy photo
		// also updates this object.
		foto = InicializarEntidadDAO.inicializarFotoDAO(getFoto());
		return foto;
	}

	@Transient
	public FotoDAO getFotoInicializadoOCreado() {
		// A missing photo becomes a new FotoDAO held in the field, which then goes through the
		// same initialization.
		if (foto == null) {
			foto = new FotoDAO();
		}
		return getFotoInicializado();
	}

	@Transient
	public String getPalabrasClavesInicializadoOCreado() {
		// Replaces null keywords with "" in the field, after which getPalabrasClaves() no longer
		// returns null.
		if (palabrasClaves == null) {
			palabrasClaves = "";
		}
		return getPalabrasClaves();
	}

	// Not null and unique in the database, so saving a second rubro with an existing name is
	// rejected by the unique constraint; the database default is "".
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	@NotNull
	public String getNombre() {
		return nombre;
	}

	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getDescripcion() {
		return descripcion;
	}

	// Cascade ALL on this many-to-one makes persist, merge and remove on the rubro apply to its
	// photo too.
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public FotoDAO getFoto() {
		return foto;
	}

	// The database default of false matches the field initializer.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getPublicar() {
		return publicar;
	}

	// The column has no default, matching the null field initializer.
	@Column(columnDefinition = "character varying(255)")
	public String getPalabrasClaves() {
		return palabrasClaves;
	}

	// Re-declared only to attach the mapping on this entity; cascade ALL carries persist, merge
	// and remove to the linked configurations.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// No check here; the @NotNull and unique rules on getNombre apply only when the entity is
	// validated or saved.
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFoto(FotoDAO foto) {
		this.foto = foto;
	}

	// Accepts null, which esPublicar then reads as false.
	public void setPublicar(Boolean publicar) {
		this.publicar = publicar;
	}

	public void setPalabrasClaves(String palabrasClaves) {
		this.palabrasClaves = palabrasClaves;
	}

}
