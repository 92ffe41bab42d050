package na.server.auto.dao.modelo.clases.rrhh.entidades;

import java.math.BigDecimal;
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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Persistent work-risk insurer. It has a required name, a reference percentage and a required
 * PersonaDAO.
 */
@Entity // Servidor
@Table(name="aseguradoraderiesgodetrabajo",
indexes= {@Index(columnList="persona_id", name="indice_9757"), @Index(columnList="bajalogica_long", name="indice_9758"), @Index(columnList="bajalogica", name="indice_9759"), @Index(columnList="altalogica_long", name="indice_9760"), @Index(columnList="fechadeultimamodificacion_long", name="indice_9761"), @Index(columnList="iduniversal", name="indice_9762"), @Index(columnList="id", name="indice_9764"), @Index(columnList="iddeservidor", name="indice_9765"), @Index(columnList="id, iddeservidor", name="indice_9766")}) // Servidor
@Inheritance(strategy = InheritanceType.JOINED)
public class AseguradoraDeRiesgoDeTrabajoDAO extends EntidadPersistenteDAO {

    private String nombre = null; // No debe ser nulo -ni vacío- (Propiedad String rápida)
    private double porcentajeDeReferencia = 0; // No debe ser NULL (Propiedad Rápida de tipo Number val-defecto: '0.0')
    private PersonaDAO persona = null; // No debe ser NULL

	public AseguradoraDeRiesgoDeTrabajoDAO() { // Constructor por defecto
	}

	public AseguradoraDeRiesgoDeTrabajoDAO(IDCompuestoDAO idUniversal) { // Constructor con IDCompuesto
		super(idUniversal);
	}

	public AseguradoraDeRiesgoDeTrabajoDAO(Long id) { // Constructor con id
		super(id);
	}
	
    
	
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	
	
	public boolean tieneNombre() { // No debe ser nulo y ni vacío
		return (nombre != null && !nombre.isEmpty());
	}
	
	/**
	 * Separa la cadena nombre usando el separador indicado.
	 * 
	 * @param caracterSeparador expresión con la cual se separa el texto
	 * @return separar
	 */
	@Transient
	public String[] getNombre(String caracterSeparador) {
		// Starting from an empty array means a null or empty name yields a zero-length result,
		// never null.
		String[] separar = {};
		if (tieneNombre()) {
			// The separator is a regular expression. For example, "A.B" split with "\\." gives
			// ["A","B"], while an unescaped "." or "|" does not split on the literal character.
			separar = nombre.split(caracterSeparador);
			} 
		return separar;
	}
	
	/**
	 * Corta la cadena nombre cuando es más larga que la longitud indicada.
	 * 
	 * @param caracterCortador longitud a partir de la cual se corta el campo texto
	 * @return texto
	 */
	public String getNombre(int caracterCortador) {
		String texto = getNombre();
		// Names of length caracterCortador or less come back unchanged, and so does a null name.
		if (tieneNombre() && getNombre().length() > caracterCortador) {
				texto = nombre.substring(0, caracterCortador);
			} 
		return texto;
	}

	/**
	 * Devuelve la parte de la cadena nombre entre las posiciones indicadas.
	 * 
	 * @param posicionInicial Posición del primer caracter a partir de donde se corta la cadena.
	 * @param posicionFinal Posición donde termina el corte de la cadena (excluida).
	 * @return la subcadena, o vacía si no hay nombre suficiente
	 */
	public String getNombre(int posicionInicial, int posicionFinal) {
		
		// Example with "Prevencion" (length 10): (2,5) gives "eve", (2,20) gives "evencion" and
		// (12,20) gives "". posicionInicial must be non-negative and not above posicionFinal, or
		// substring throws.
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
			} 
		else if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		else {
			return "";
		}
		
	}

	
	
	@Transient
	public BigDecimal getPorcentajeDeReferenciaComoBigDecimal() { 
		// The BigDecimal(double) constructor keeps the exact binary value. For example, 0.1
		// becomes 0.1000000000000000055511151231257827..., not 0.1.
		return new BigDecimal(porcentajeDeReferencia);
	}
	
	
	public boolean tienePersona() { // No debe ser NULL
		return (persona != null);
	}
	
	

	
	public int compareTo(Object obj) {
		
		if(obj != null) 
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}
	
	
	
	@Override
	public int hashCode() { // Se usan los atributos naturales o 'de negocio'
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + Double.valueOf(porcentajeDeReferencia).hashCode();
		result = prime * result + ((persona == null) ? 0 : persona.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) { // Se usan los atributos naturales o 'de negocio'
		// Si ambas entidades están persistidas se compara por ID solamente
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		AseguradoraDeRiesgoDeTrabajoDAO other = (AseguradoraDeRiesgoDeTrabajoDAO) obj;
		
		// Two persisted entities are equal only by id. Otherwise nombre, porcentajeDeReferencia
		// and persona must all match, and comparing persona may lazily load both sides.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		
		if (!super.equals(obj))
			return false;
		if (nombre == null) {
			if (other.nombre != null)
				return false;
		} else if (!nombre.equals(other.nombre))
			return false;
		// Boxed comparison: NaN equals NaN, but 0.0 and -0.0 differ. This matches the Double hash
		// used in hashCode.
		if (!Double.valueOf(porcentajeDeReferencia).equals(other.porcentajeDeReferencia))
			return false;
		if (persona == null) {
			if (other.persona != null)
				return false;
		} else if (!getPersonaInicializado().equals(other.getPersonaInicializado()))
			return false;
		return true;
	}
	
	
	
	public AseguradoraDeRiesgoDeTrabajoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        AseguradoraDeRiesgoDeTrabajoDAO resultado = new AseguradoraDeRiesgoDeTrabajoDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
	}
	public AseguradoraDeRiesgoDeTrabajoDAO duplicar() { // Copia todo por defecto
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	
	// The persona is deep-copied only when present. When absent, the target keeps its previous
	// persona.
	public void copiarA(AseguradoraDeRiesgoDeTrabajoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) { // Método para duplicación total
		super.copiarA(entidadDuplicada, modalidadDeCopia);
			
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setPorcentajeDeReferencia(getPorcentajeDeReferencia());
		if (tienePersona()) 
			entidadDuplicada.setPersona(getPersonaInicializado().duplicar(modalidadDeCopia));
		
		
	}

	public void copiarA(AseguradoraDeRiesgoDeTrabajoDAO entidadDuplicada) { // Método para duplicación total
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies the base bookkeeping fields plus nombre and the percentage. The users and persona are
	// left unset, and idUniversal is shared with the source.
	public AseguradoraDeRiesgoDeTrabajoDAO clonar() {	
		AseguradoraDeRiesgoDeTrabajoDAO resultado = new AseguradoraDeRiesgoDeTrabajoDAO();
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
		resultado.setPorcentajeDeReferencia(getPorcentajeDeReferencia());
		
		return resultado;
	}
	
	// Unlike clonar, this also copies the users and the persona reference. That persona is shared,
	// not duplicated.
	public AseguradoraDeRiesgoDeTrabajoDAO clonarDAO() {	
		AseguradoraDeRiesgoDeTrabajoDAO resultado = new AseguradoraDeRiesgoDeTrabajoDAO();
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
		resultado.setPorcentajeDeReferencia(getPorcentajeDeReferencia());
		
		resultado.setPersona(getPersona());

		return resultado;
	}
	
	@Override
	@Transient
	public String toString() { // Sobreescribimos toString() con el 'atributo principal' o 'identificador de negocio'
			// Can return null while nombre is unset, which is also the text compareTo works from.
			return nombre;
	}
	

	@Transient
	public String getNombreInicializadoOCreado() {
		// Turns a null name into "" permanently, so tieneNombre stays false but the field is no
		// longer null.
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	// This overwrites the field with the initializer's result on every call.
	@Transient
	public PersonaDAO getPersonaInicializado() { // Para inicializar perezosamente la entidad
		persona = InicializarEntidadDAO.inicializarPersonaDAO(getPersona());
		return persona; 
	}
	
	@Transient
	public PersonaDAO getPersonaInicializadoOCreado() { // Por si necesitamos asignar propiedades a la entidad compleja atributo sin que la misma sea nula
		// A blank PersonaDAO created here makes tienePersona true before any property is set.
		if (persona == null) {
			persona = new PersonaDAO();
		}
		return getPersonaInicializado();
	}
    
    @NotNull
    @Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}
    
    // The primitive double can never be null. The database default is 0.0, the same as the field's
    // initial value.
    @NotNull
    @Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentajeDeReferencia() {
		return porcentajeDeReferencia;
	}
    
    @NotNull
    @Basic(optional = false)
    @ManyToOne(fetch = FetchType.LAZY, optional= false)
	public PersonaDAO getPersona() {
		return persona;
	}

    /**
     * Para obtener las configuraciones contables de una entidad
     */
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        // The override exists only to carry the mapping. With CascadeType.ALL, every operation on
        // this entity also reaches its account configurations.
        return super.getConfiguracionesDeCuentasContables();
    }


	public void setNombre(String valor) {
		this.nombre = valor;
	}
	
	public void setPorcentajeDeReferencia(double valor) {
		this.porcentajeDeReferencia = valor;
	}
	public void setPorcentajeDeReferenciaComoBigDecimal(BigDecimal valor) {
		// Throws NullPointerException on null. Digits beyond double precision are lost.
		this.porcentajeDeReferencia = valor.doubleValue();
	}
	public void setPersona(PersonaDAO valor) {
		this.persona = valor;
	}
	
}
