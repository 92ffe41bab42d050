/*
 * JPA entity for one stage of a legal case, stored in table "etapa" with joined inheritance over
 * EntidadPersistenteDAO. It holds five texts: codigo, nombre, estadoGeneral, estadoDeSituacion and
 * descripcion. Each text has the same helper family: a presence test, a split, a truncation and a
 * bounded substring. codigo and estadoGeneral carry the unique, non-null columns and, until the
 * entity is persisted, also drive equals and hashCode. Text output and sorting use estadoGeneral
 * alone, while duplicar/copiarA, clonar and clonarDAO build copies that differ in which inherited
 * fields they carry.
 */
package na.server.auto.dao.modelo.clases.legal;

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
 * Representa una etapa de un juicio.<br>
*/
@Entity
@Table(name = "etapa",indexes = { @Index(columnList = "bajalogica_long", name = "indice_4417"),  @Index(columnList = "bajalogica", name = "indice_4418"), @Index(columnList = "altalogica_long", name = "indice_4419"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_4420"), @Index(columnList = "iduniversal", name = "indice_4421"), @Index(columnList = "id", name = "indice_4423"), @Index(columnList = "iddeservidor", name = "indice_4424"), @Index(columnList = "id, iddeservidor", name = "indice_4425")})
@Inheritance(strategy=InheritanceType.JOINED)
public class EtapaDAO extends EntidadPersistenteDAO {
	
	// Atributos propios de la clase.
	// Código amigable y único de la etapa.
	private String codigo = null;
	// Nombre (definición corta) de la etapa.
	private String nombre = null;
	// Definición completa del estado general de la etapa.
	private String estadoGeneral = null;
	// Definición completa del estado de situación de la etapa.
	private String estadoDeSituacion = null;
	// Descripción completa de la etapa.
	private String descripcion = null;
	
	/**
	 * Constructor vacío.
	 */		
	public EtapaDAO()
	{
		super();
	}
	/**
	 * Constructor con valor por defecto.
	 */		
	public EtapaDAO(String pNombre)
	{
		super();
		// Only nombre is filled, so codigo and estadoGeneral stay null and must be set before the
		// entity meets its @NotNull getters.
		nombre = pNombre;
	}
	/**
	 * Constructor con IDCompuestoDAO.
	 */		
	public EtapaDAO(IDCompuestoDAO pIDCompuesto)
	{
		super(pIDCompuesto);
	}
	/**
	 * Constructor con ID.
	 */		
	public EtapaDAO(Long pId)
	{
		super(pId);
	}
		

	// Información heredada desde EntidadPersistenteDAO.
	@Override
	public boolean estaPersistidoEnCascada(){
		// The override adds no checks of its own, so the result is exactly the superclass answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		// No se incluyen los atributos que pueden ser casteados de tipo.
		return true;
	}
	
	// Métodos propios de la entidad.
	
	public boolean tieneCodigo() {
		// An empty string counts as absent, the same as null.
		return (((codigo != null) && (!codigo.isEmpty())));
	}
	
	@Transient
	public String[] getCodigo(String pSeparador) {
		if (tieneCodigo()) {
			// String.split treats pSeparador as a regular expression, so "." or "|" must be
			// escaped, and trailing empty parts are dropped: "A-B-" split on "-" gives ["A","B"].
			return codigo.split(pSeparador);
		} else {
			// An absent code yields an empty array rather than null, so callers can loop without a
			// check.
			return new String[0];
		}
	}
	
	public String getCodigo(int pLongitudMaxima) {
		// With codigo "ABCDEFG" and pLongitudMaxima 3 this returns "ABC". A code no longer than
		// the limit comes back unchanged, and a null code returns null. A negative limit on an
		// existing code makes substring throw StringIndexOutOfBoundsException.
		if ((tieneCodigo()) && (getCodigo().length() > pLongitudMaxima)) {
			return codigo.substring(0, pLongitudMaxima);
		} else {			
			return getCodigo();
		}
	}
	
	public String getCodigo(int pPosicionInicial, int pPosicionFinal) {
		// With codigo "ABCDEF" (length 6), (1,4) gives "BCD". (2,6) fails the first test because 6
		// is not greater than 6, then takes substring(2) = "CDEF". (7,9) gives "". An absent code
		// returns "" here, not null, and a start greater than the end throws.
		if ((tieneCodigo()) && (getCodigo().length() > pPosicionFinal)) {
			return codigo.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneCodigo()) && (getCodigo().length() > pPosicionInicial)) {
			return codigo.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}	
	
	public boolean tieneNombre() {
		return (((nombre != null) && (!nombre.isEmpty())));
	}
	
	@Transient
	public String[] getNombre(String pSeparador) {
		if (tieneNombre()) {
			// Same regular-expression splitting as the codigo variant, applied to nombre.
			return nombre.split(pSeparador);
		} else {
			return new String[0];
		}
	}
	
	public String getNombre(int pLongitudMaxima) {
		// Truncates nombre by the same rule as the codigo variant, so a null nombre still returns
		// null.
		if ((tieneNombre()) && (getNombre().length() > pLongitudMaxima)) {
			return nombre.substring(0, pLongitudMaxima);
		} else {			
			return getNombre();
		}
	}
	
	public String getNombre(int pPosicionInicial, int pPosicionFinal) {
		// Same three-way choice as the codigo variant: the full slice, the tail from the start, or
		// "".
		if ((tieneNombre()) && (getNombre().length() > pPosicionFinal)) {
			return nombre.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneNombre()) && (getNombre().length() > pPosicionInicial)) {
			return nombre.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}	
	
	public boolean tieneEstadoGeneral() {
		return (((estadoGeneral != null) && (!estadoGeneral.isEmpty())));
	}
	
	@Transient
	public String[] getEstadoGeneral(String pSeparador) {
		if (tieneEstadoGeneral()) {
			// estadoGeneral is split with the same regular-expression rules as codigo.
			return estadoGeneral.split(pSeparador);
		} else {
			return new String[0];
		}		
	}	
	
	public String getEstadoGeneral(int pLongitudMaxima) {
		// Truncation of estadoGeneral, which is also the entity's text form and its sort key.
		if ((tieneEstadoGeneral()) && (getEstadoGeneral().length() > pLongitudMaxima)) {
			return estadoGeneral.substring(0, pLongitudMaxima);
		} else {			
			return getEstadoGeneral();
		}
	}
	
	public String getEstadoGeneral(int pPosicionInicial, int pPosicionFinal) {
		if ((tieneEstadoGeneral()) && (getEstadoGeneral().length() > pPosicionFinal)) {
			return estadoGeneral.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneEstadoGeneral()) && (getEstadoGeneral().length() > pPosicionInicial)) {
			return estadoGeneral.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}	
	
	public boolean tieneEstadoDeSituacion() {
		return (((estadoDeSituacion != null) && (!estadoDeSituacion.isEmpty())));
	}
	
	@Transient
	public String[] getEstadoDeSituacion(String pSeparador) {
		// estadoDeSituacion is a text column with no length bound, so splitting may yield many
		// parts.
		if (tieneEstadoDeSituacion()) {
			return estadoDeSituacion.split(pSeparador);
		} else {
			return new String[0];
		}		
	}	
	
	public String getEstadoDeSituacion(int pLongitudMaxima) {
		// estadoDeSituacion has no column length limit, so this truncation is the only bound on
		// what callers receive.
		if ((tieneEstadoDeSituacion()) && (getEstadoDeSituacion().length() > pLongitudMaxima)) {
			return estadoDeSituacion.substring(0, pLongitudMaxima);
		} else {			
			return getEstadoDeSituacion();
		}
	}
	
	public String getEstadoDeSituacion(int pPosicionInicial, int pPosicionFinal) {
		if ((tieneEstadoDeSituacion()) && (getEstadoDeSituacion().length() > pPosicionFinal)) {
			return estadoDeSituacion.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneEstadoDeSituacion()) && (getEstadoDeSituacion().length() > pPosicionInicial)) {
			return estadoDeSituacion.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}	
	
	public boolean tieneDescripcion() {
		return (((descripcion != null) && (!descripcion.isEmpty())));
	}
	
	@Transient
	public String[] getDescripcion(String pSeparador) {
		if (tieneDescripcion()) {
			// Absent descripcion yields an empty array, matching the other split helpers.
			return descripcion.split(pSeparador);
		} else {
			return new String[0];
		}		
	}	
	
	public String getDescripcion(int pLongitudMaxima) {
		if ((tieneDescripcion()) && (getDescripcion().length() > pLongitudMaxima)) {
			return descripcion.substring(0, pLongitudMaxima);
		} else {			
			return getDescripcion();
		}
	}
	
	public String getDescripcion(int pPosicionInicial, int pPosicionFinal) {
		// For descripcion "Demanda" (length 7), (0,3) gives "Dem" and (3,7) falls to substring(3)
		// = "anda".
		if ((tieneDescripcion()) && (getDescripcion().length() > pPosicionFinal)) {
			return descripcion.substring(pPosicionInicial, pPosicionFinal);
		} else if ((tieneDescripcion()) && (getDescripcion().length() > pPosicionInicial)) {
			return descripcion.substring(pPosicionInicial);
		} else {			
			return "";
		}
	}	
	
	// Métodos de EntidadPersistenteDAO sobreescritos.
	
	@Override
	public int compareTo(Object pObjeto) {
		if (pObjeto != null) {
			// Ordering compares this etapa's toString (estadoGeneral) with the other object's
			// toString, both passed through CaracteresUtilesDTO.desacentuar before
			// String.compareTo. A null argument sorts before this entity because the result is 1.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(pObjeto.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the superclass hash is used. Before that, codigo and estadoGeneral
		// are mixed in, so an instance's hash can change when it becomes persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((codigo == null) ? 0 : codigo.hashCode());
		result = prime * result + ((estadoGeneral == null) ? 0 : estadoGeneral.hashCode());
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
		// The cast below relies on equalsPorClass having accepted obj.
		if (!equalsPorClass(obj)) {
			return false;
		}
		EtapaDAO other = (EtapaDAO) obj;
		// Two persisted etapas are equal by id alone. Otherwise super.equals must hold and codigo
		// and estadoGeneral must match, with null matching only null. nombre, estadoDeSituacion
		// and descripcion never take part.
		if ((estaPersistido()) && (other.estaPersistido())){
			return igualPorId(other);
		}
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
		if (estadoGeneral == null) {
			if (other.estadoGeneral != null) {
				return false;
			}
		} else if (!estadoGeneral.equals(other.estadoGeneral)) {
			return false;
		}		
		return true;
	}	
	
	@Override
	public EtapaDAO duplicar(ModalidadDeCopia pModalidadDeCopia) {
		// The new instance starts empty and is filled by copiarA. Only the superclass part is
		// passed the copy mode.
		EtapaDAO resultado = new EtapaDAO();
		copiarA(resultado, pModalidadDeCopia);
		return resultado;		
	}
	
	@Override
	public EtapaDAO duplicar() {
		// The no-argument form uses the COMPLETA copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}	
	
	public void copiarA(EtapaDAO pEntidadDuplicada, ModalidadDeCopia pModalidadDeCopia) {
		// Superclass fields are copied first. The five own texts are then copied whatever the
		// mode.
		super.copiarA(pEntidadDuplicada, pModalidadDeCopia);
		pEntidadDuplicada.setCodigo(getCodigo());
		pEntidadDuplicada.setNombre(getNombre());
		pEntidadDuplicada.setEstadoGeneral(getEstadoGeneral());
		pEntidadDuplicada.setEstadoDeSituacion(getEstadoDeSituacion());
		pEntidadDuplicada.setDescripcion(getDescripcion());		
	}
	
	public void copiarA(EtapaDAO pEntidadDuplicada) {
		copiarA(pEntidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	public EtapaDAO clonar() {
		EtapaDAO resultado = new EtapaDAO();
		// clonar sets each inherited field by hand instead of calling copiarA, and sets no id.
		// Unlike clonarDAO it leaves out usuarioDeUltimaModificacion and usuarioDeCreacion.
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
		// No se incluyen los atributos que pueden ser casteados de tipo.
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		resultado.setEstadoGeneral(getEstadoGeneral());
		resultado.setEstadoDeSituacion(getEstadoDeSituacion());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}
	
	public EtapaDAO clonarDAO() {
		EtapaDAO resultado = new EtapaDAO();
		resultado.setVersion(getVersion());	
		resultado.setBajaLogica(getBajaLogica());		
		resultado.setAltaLogica(getAltaLogica());	
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are what separate clonarDAO from clonar. Everything else copied is
		// the same.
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
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		resultado.setEstadoGeneral(getEstadoGeneral());
		resultado.setEstadoDeSituacion(getEstadoDeSituacion());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}				
	
	// Representación textual de la entidad.
	@Override
	@Transient
	public String toString() {
		// Returns estadoGeneral directly, which can be null before it is set.
		return estadoGeneral;
	}	
	
	@Transient
	public boolean esEtapaDeMedidaCautelar() {
		// The prefix test is case-sensitive: "MC-01" and "COMPLEMENTO" give true, "mc-01" gives
		// false. A null estadoGeneral throws NullPointerException.
		return getEstadoGeneral().startsWith("MC")||getEstadoGeneral().startsWith("COM");
	}
	
	/* Metodos de JPA.  */
	
	@Transient
	public String getCodigoInicializadoOCreado() {
		if (codigo == null) {
			// The field itself is replaced with "", so later getCodigo calls return "" instead of
			// null, while tieneCodigo stays false.
			codigo = "";
		}
		return getCodigo();
	}
	
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}	
	
	@Transient
	public String getEstadoGeneralInicializadoOCreado() {
		if (estadoGeneral == null) {
			// Writes "" into estadoGeneral, which also changes toString from null to "".
			estadoGeneral = "";
		}
		return getEstadoGeneral();
	}	
	
	@Transient
	public String getEstadoDeSituacionInicializadoOCreado() {
		if (estadoDeSituacion == null) {
			estadoDeSituacion = "";
		}
		return getEstadoDeSituacion();
	}	
	
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			descripcion = "";
		}
		return getDescripcion();
	}	

	// Atributos propios de la clase.
	@NotNull
	@Basic(optional = false)
	@Column(nullable=false, unique=true, columnDefinition="character varying(255) NOT NULL")
	public String getCodigo() {
		return codigo;
	}
	@Column(columnDefinition="character varying(255)")
	public String getNombre() {
		return nombre;
	}	
	// Like codigo, estadoGeneral is unique, so no two rows in "etapa" may share either value.
	@NotNull
	@Basic(optional = false)
	@Column(nullable=false, unique=true, columnDefinition="character varying(255) NOT NULL")
	public String getEstadoGeneral() {
		return estadoGeneral;
	}
	// estadoDeSituacion and descripcion map to unbounded text columns. codigo, nombre and
	// estadoGeneral are limited to 255 characters.
	@Column(columnDefinition="text")
	public String getEstadoDeSituacion() {
		return estadoDeSituacion;
	}	
	@Column(columnDefinition="text")
	public String getDescripcion() {
		return descripcion;
	}
	
	// Entidades relacionadas.
	@Override
	@ManyToMany(fetch= FetchType.LAZY, cascade={CascadeType.ALL}) 
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The override exists only to attach the mapping: a lazily loaded many-to-many whose
		// persistence operations all cascade to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	/* Metodos de asignación.  */
	
	// Atributos propios de la clase.
	public void setCodigo(String val) {
		// Setters assign without validation or trimming, so null and "" are both accepted here.
		codigo = val;	
	}	
	public void setNombre(String val) {
		nombre = val;	
	}			
	public void setEstadoGeneral(String val) {
		estadoGeneral = val;	
	}	
	public void setEstadoDeSituacion(String val) {
		estadoDeSituacion = val;	
	}
	public void setDescripcion(String val) {
		descripcion = val;	
	}	
}
