/*
 * JPA entity for a distribution point: a unique code, a name and a required owning managed
 * company, stored in its own joined-inheritance table. Equality and hashing go by id once an
 * instance is persisted, and by code, name and company before that. duplicar and copiarA deep-copy
 * the company, clonar copies only scalar fields, and clonarDAO copies scalars and shares the same
 * company reference. The company is loaded lazily, so code that reads into it first goes through
 * getEmpresaGestionadaInicializado, which replaces the field with the initialized instance.
 */
package na.server.auto.dao.modelo.clases.personeria.externo;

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
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Punto de distribución identificado por código y nombre, propiedad de una empresa gestionada.
 */
@Entity
@Table(name = "puntodedistribucion", 
indexes
={
		@Index(columnList="empresagestionada_id", name = "indice_5403"),
		@Index(columnList="bajalogica_long", name = "indice_5404"),
		@Index(columnList="bajalogica", name = "indice_5405"),
		@Index(columnList="altalogica_long", name = "indice_5406"),
		@Index(columnList="fechadeultimamodificacion_long", name = "indice_5407"),
		@Index(columnList="iduniversal", name = "indice_5408"),
		@Index(columnList="id", name = "indice_5410"),
		@Index(columnList="iddeservidor", name = "indice_5411"),
		@Index(columnList="id, iddeservidor", name = "indice_5412")})
		
@Inheritance(strategy=InheritanceType.JOINED)
public class PuntoDeDistribucionDAO extends EntidadPersistenteDAO
{

	
	
	//colección de propiedades:
	
	/**
	 * Código con que se identifica el punto de distribución.
	 */	
	private String codigo = null;
	
	/**
	 * Nombre con el que se identifica el punto de distribución.
	 */	
	private String nombre = null;
	
	/**
	 * Empresa gestionada del sistema propietaria del punto de distribución.
	 */	
	private EmpresaGestionadaDAO empresaGestionada = null;
	

	
	//constructores:
	public PuntoDeDistribucionDAO() 
	{
		super();
		
	}
	
	public PuntoDeDistribucionDAO(IDCompuestoDAO iDCompuesto) 
	{
		super(iDCompuesto);
	}
	
	public PuntoDeDistribucionDAO(Long id) 
	{
		super(id);
	}
	
	/**
	* Valida que la entidad y todas las que están contenidas por agregación estén persistidas.
	 */ 
	@Override
	public boolean estaPersistidoEnCascada() 	{
		// Returns the base result unchanged; the empresaGestionada relation is not walked by this
		// check.
		if (!super.estaPersistidoEnCascada()) return false;

		
		return true;
	}
	
	
	  
	public boolean tieneCodigo() {
		// Null and "" both count as no code, so every overload below treats an empty code as
		// absent.
		return codigo != null && !codigo.isEmpty();
	}
	

	@Transient
	public String[] getCodigo(String separador) 	{
		// String.split takes separador as a regular expression; for example "A-B" with "-" gives
		// ["A","B"], and an absent code gives an empty array, never null.
		if (tieneCodigo()) return codigo.split(separador);
		else return new String[0];		
	}
    
	public String getCodigo(int longitud) 	{
		// Truncates only when longer: "ABCDEF" with 3 gives "ABC". Otherwise the raw value is
		// returned, which may be null or "". A negative longitud on a non-empty code makes
		// substring throw.
		if (tieneCodigo() && getCodigo().length()>longitud) return codigo.substring(0, longitud);
		else return getCodigo();		
	}
	
	public String getCodigo(int posicionInicial, int posicionFinal) 	{
		// Trace with "ABCDEF": (1,3) takes the first branch and gives "BC"; (2,10) fails the first
		// test, passes 6>2 and gives "CDEF"; a start at or past the length, or no code, gives "".
		// A start greater than the end throws in the first branch.
		if (tieneCodigo() && getCodigo().length()>posicionFinal) return codigo.substring(posicionInicial, posicionFinal);
		else if (tieneCodigo() && getCodigo().length()>posicionInicial) return codigo.substring(posicionInicial);
		else return "";		
	}
	
    
    
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}
	
    
	@Transient
	public String[] getNombre(String separador) 	{
		// Same rules as the code split: regex separator, empty array when there is no name.
		if (tieneNombre()) return nombre.split(separador);
		else return new String[0];		
	}
    
	public String getNombre(int longitud) 	{
		// Same truncation rule as getCodigo(int); may return null when the name is unset.
		if (tieneNombre() && getNombre().length()>longitud) return nombre.substring(0, longitud);
		else return getNombre();		
	}
	
	public String getNombre(int posicionInicial, int posicionFinal) 	{
		// Same three-way slicing as the code version, ending in "" when the name is absent or too
		// short.
		if (tieneNombre() && getNombre().length()>posicionFinal) return nombre.substring(posicionInicial, posicionFinal);
		else if (tieneNombre() && getNombre().length()>posicionInicial) return nombre.substring(posicionInicial);
		else return "";		
	}
	
	
	
	public boolean tieneEmpresaGestionada() 
	{
		// Only checks the reference; a lazy, uninitialized company still counts as present.
		return empresaGestionada != null;
	}	
		
	@Override
	public int compareTo(Object obj) 
	{	
		if (obj != null)
		{
			// Orders by toString with accents removed, i.e. "codigo nombre", so a null code sorts
			// as the text "null".
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); //un criterio posible...
		}
		else
		{	
			// A non-null instance compares as greater than a null argument.
			return 1; //si no hay nada a comparar esto va después.
		}
	}	
	
	
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance hashes by the base value alone, so a transient instance held in a
		// hash-based collection will hash differently after it is saved.
		if (estaPersistido()) return result;
		// Each field is folded in with the factor 31, and a null field contributes 0.
		result = prime * result + (codigo == null ? 0 : codigo.hashCode());
		result = prime * result + (nombre == null ? 0 : nombre.hashCode());

		result = prime * result + (empresaGestionada == null ? 0 : empresaGestionada.hashCode());
		
		return result;
	}	
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)return true;	
		if (obj == null) return false;	
		if (!equalsPorClass(obj))return false;	
		PuntoDeDistribucionDAO other = (PuntoDeDistribucionDAO) obj;
		//si las dos instancias están persistidas se usa el id para saber si son iguales
		if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
		//si no se pueden usar atributos caracteristicos
		if (!super.equals(obj))return false;
		
		if (codigo == null) {if (other.codigo != null) return false;} else if (!codigo.equals(other.codigo)) return false;
		if (nombre == null) {if (other.nombre != null) return false;} else if (!nombre.equals(other.nombre)) return false;
		
		// Both companies are initialized before comparing, which also replaces other's field with
		// its initialized instance.
		if (empresaGestionada == null)	{if (other.empresaGestionada != null) return false;}
		else if (!getEmpresaGestionadaInicializado().equals(other.getEmpresaGestionadaInicializado())) return false;
		return true;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public PuntoDeDistribucionDAO duplicar(ModalidadDeCopia modalidadDeCopia)	{
		PuntoDeDistribucionDAO resultado = new PuntoDeDistribucionDAO();
		 // The modalidadDeCopia argument is not forwarded; the copy always uses COMPLETA.
		 copiarA(resultado,ModalidadDeCopia.COMPLETA);  //el proceso de duplicación siempre es completo
		return resultado;
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	public PuntoDeDistribucionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA); //por defecto siempre es completa la duplicación (FULLCOPY).
	}
	
	/**
	 * Copia las propiedades de esta entidad en la entidad indicada, duplicando las relaciones.
	 */
	public void copiarA(PuntoDeDistribucionDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada,modalidadDeCopia);
			// Strings are immutable, so copying the references is enough here.
			entidadDuplicada.setCodigo(getCodigo());
			entidadDuplicada.setNombre(getNombre());
		// With no company the target's field is left untouched, which stays null for a fresh
		// instance from duplicar.
		if (tieneEmpresaGestionada())	{
			// The company is initialized and then duplicated, so the copy gets its own company
			// instance rather than sharing this one.
			entidadDuplicada.setEmpresaGestionada(getEmpresaGestionadaInicializado().duplicar(modalidadDeCopia)); 
		}
	}
	

	
	public void copiarA(PuntoDeDistribucionDAO entidadDuplicada)
	{
		  copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);  //el proceso de duplicación siempre es completo
	}
	
	
	/*
	 * Copia en una nueva instancia las propiedades, sin las relaciones.
	 */
	
	public PuntoDeDistribucionDAO clonar()
	{
		
		// clonar leaves empresaGestionada null and, unlike clonarDAO, does not copy the creation
		// and last-modification users.
		PuntoDeDistribucionDAO resultado = new PuntoDeDistribucionDAO();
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
		
		
		// Only the two scalar fields of this class are copied.
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		
		return resultado;
		
	}
	
	/*
	 * Copia en una nueva instancia todas las propiedades, incluidas las relaciones (sin duplicarlas).
	 */
	public PuntoDeDistribucionDAO clonarDAO()
	{
		
		PuntoDeDistribucionDAO resultado = new PuntoDeDistribucionDAO(); 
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

		
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		// The same company reference is shared with the clone, not duplicated.
		resultado.setEmpresaGestionada(getEmpresaGestionada()); //EmpresaGestionadaDAO
		
		return resultado;
	}
	
	
	
	//getter()s y setter()s:
    
    @Override
    @Transient
    public String toString() {
    // Null fields render as "null"; for example code "P01" and name "Centro" give "P01 Centro".
    return codigo + " " + nombre ;
    }	
	
		
	@Transient
	public String getCodigoInicializadoOCreado() 
	{
		// Replaces a null code with "" in the field itself, so the entity is changed as a side
		// effect of reading.
		if (codigo==null) codigo= "" ;
		return getCodigo();
	}
		
	@Transient
	public String getNombreInicializadoOCreado() 
	{
		if (nombre==null) nombre= "" ;
		return getNombre();
	}
		
	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInicializado() 
	{
		// The field is overwritten with whatever the initializer returns, so later direct reads
		// see that instance.
		empresaGestionada=InicializarEntidadDAO.inicializarEmpresaGestionadaDAO(getEmpresaGestionada());
		return empresaGestionada;
	}
	
	
	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInicializadoOCreado() 
	{
		// A blank company is created and stored when none is set, then passed through the same
		// initialization.
		if (empresaGestionada==null) empresaGestionada= new EmpresaGestionadaDAO() ;
		return getEmpresaGestionadaInicializado();
	}
		
	// The column is NOT NULL and unique, so the database rejects two points with the same code.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo() 
	{
		return codigo;
	}
	
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() 
	{
		return nombre;
	}
	
	// The relation is required and declares no cascade, so the company is not saved along with
	// this entity.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch=FetchType.LAZY, optional = false)
	public EmpresaGestionadaDAO getEmpresaGestionada() 
	{
		return empresaGestionada;
	}
	
	// Re-declares the inherited list mapping with lazy fetch and full cascade for this entity's
	// table.
	@Override
	@ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() 
	{
		return super.getConfiguracionesDeCuentasContables();
	}
	
	
	public void setCodigo(String codigo) 
	{
		this.codigo = codigo;
	}
	
	public void setNombre(String nombre) 
	{
		this.nombre = nombre;
	}
	
	public void setEmpresaGestionada(EmpresaGestionadaDAO empresaGestionada) 
	{
		this.empresaGestionada = empresaGestionada;
	}
	
	
	
	
}
