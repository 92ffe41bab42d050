package na.server.auto.dao.modelo.clases.productos.netMailing;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.TipoDeContactoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * With JOINED inheritance, each subclass of this entity keeps its own columns in its own table,
 * joined to this table by key. The indexes cover the base persistent columns, including a
 * composite index on id together with iddeservidor.
 */
@Entity
@Table(name = "agrupaciondetipodecontacto",
indexes={
	@javax.persistence.Index(columnList = "bajalogica_long", name = "indice_8263"),
	@javax.persistence.Index(columnList = "bajalogica", name = "indice_8264"),
	@javax.persistence.Index(columnList = "altalogica_long", name = "indice_8265"),
	@javax.persistence.Index(columnList = "fechadeultimamodificacion_long", name = "indice_8266"),
	@javax.persistence.Index(columnList = "iduniversal", name = "indice_8267"),
	@javax.persistence.Index(columnList = "id", name = "indice_8269"),
	@javax.persistence.Index(columnList = "iddeservidor", name = "indice_8270"),
	@javax.persistence.Index(columnList = "id, iddeservidor", name = "indice_8271")
})
@Inheritance(strategy=InheritanceType.JOINED)

public class AgrupacionDeTipoDeContactoDAO extends EntidadPersistenteDAO{
	/**
	 * Si implementas o heredas un atributo agregalo en la funcion de copia.
	 * Si heredas atributos Collection recorda inicializarlos.
	 */
	
	//Atributos especificos-->
    private List<TipoDeContactoDAO> tiposDeContactoAEnviar = null;
    // The flags start as false rather than null, so the es* queries return false on a new
    // instance. A setter can still store null, and then the matching tiene* query returns false.
    private Boolean enviarAProfesionales = new Boolean(false);
    private Boolean enviarAAnunciantes = new Boolean(false);
    private Boolean enviarAInscriptos = new Boolean(false);
    private Boolean enviarAProveedores = new Boolean(false);
    private Boolean enviarAClientes = new Boolean(false);
    private Boolean enviarAPersonas = new Boolean(false);
    private Boolean enviarAUsuarios = new Boolean(false);
    
    //--->Agregar Atributos Especificos Arriba, con Anotaciones
    
	// Constructores
    public AgrupacionDeTipoDeContactoDAO() {
    	super();
    }
    
	// Both argument constructors pass their identifier straight to the base class and set no
	// fields of their own.
	public AgrupacionDeTipoDeContactoDAO(IDCompuestoDAO iDCompuesto) {
    	super(iDCompuesto);
    }
	
	public AgrupacionDeTipoDeContactoDAO(Long id) {
        super(id);
    }

	// Funciones
	@Override
	public boolean estaPersistidoEnCascada() {
		// The result always equals the base class answer; this class adds no cascade condition of
		// its own.
		if (!super.estaPersistidoEnCascada()) return false; 
		return true;
	}
	
	// This goes through the initializing getter, so it never sees null and may replace the stored
	// field as a side effect.
	public boolean tieneTiposDeContactoAEnviar() {
    	return !getTiposDeContactoAEnviarInicializado().isEmpty();
    }
    
    // Matches by identifier through igualPorId, not by reference. entidadABuscar must be non-null
    // whenever the list has elements, or the first call throws a NullPointerException.
    public boolean tieneEnTiposDeContactoAEnviar(TipoDeContactoDAO entidadABuscar) {
        for (TipoDeContactoDAO entidadActual : getTiposDeContactoAEnviarInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }
    
    // Each tiene* query only checks for a non-null flag, and the matching es* query also requires
    // it to be true.
    public boolean tieneEnviarAProfesionales() {
		return (enviarAProfesionales != null);
	}
    
    public boolean esEnviarAProfesionales() {
		// The && short-circuits before unboxing, so a null flag yields false instead of throwing.
		// For example, null gives false, Boolean.FALSE gives false, and Boolean.TRUE gives true.
		return (this.tieneEnviarAProfesionales() && this.getEnviarAProfesionales());
	}
    
    public boolean tieneEnviarAAnunciantes() {
		return (enviarAAnunciantes != null);
	}
    
    public boolean esEnviarAAnunciantes() {
		return (this.tieneEnviarAAnunciantes() && this.getEnviarAAnunciantes());
	}
    
    public boolean tieneEnviarAInscriptos() {
		return (enviarAInscriptos != null);
	}
    
    public boolean esEnviarAInscriptos() {
		return (this.tieneEnviarAInscriptos() && this.getEnviarAInscriptos());
	}
    
    public boolean tieneEnviarAProveedores() {
		return (enviarAProveedores != null);
	}
    
    public boolean esEnviarAProveedores() {
		return (this.tieneEnviarAProveedores() && this.getEnviarAProveedores());
	}
    
    public boolean tieneEnviarAClientes() {
		return (enviarAClientes != null);
	}
    
    public boolean esEnviarAClientes() {
		return (this.tieneEnviarAClientes() && this.getEnviarAClientes());
	}
    
    public boolean tieneEnviarAPersonas() {
		return (enviarAPersonas != null);
	}
    
    public boolean esEnviarAPersonas() {
		return (this.tieneEnviarAPersonas() && this.getEnviarAPersonas());
	}
    
    public boolean tieneEnviarAUsuarios() {
		return (enviarAUsuarios != null);
	}
    
    public boolean esEnviarAUsuarios() {
		return (this.tieneEnviarAUsuarios() && this.getEnviarAUsuarios());
	}
    
	@Override
	public int compareTo(Object obj) {
		// Both toString texts go through CaracteresUtilesDTO.desacentuar and are then compared
		// with String.compareTo. A null argument returns 1, which places this instance after null.
		if (obj != null) {
			return na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(na.shared.core.herramientas.html.CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}
	
	@Override
	public AgrupacionDeTipoDeContactoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
    	// Starts from a default-constructed instance, so only what copiarA sets is carried over.
    	AgrupacionDeTipoDeContactoDAO resultado = new AgrupacionDeTipoDeContactoDAO();
    	copiarA(resultado, modalidadDeCopia);
    	return resultado;
    }
    
    @Override
    public AgrupacionDeTipoDeContactoDAO duplicar()  {
    	// With no argument, the copy mode is ModalidadDeCopia.COMPLETA.
    	return duplicar(ModalidadDeCopia.COMPLETA);
    }
    
    public void copiarA(AgrupacionDeTipoDeContactoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    	// Inherited fields are copied first by the base class, and then this class's own fields
    	// are copied.
    	super.copiarA(entidadDuplicada, modalidadDeCopia);
    	
    	// The duplicate gets its own list holding the same contact types, so adding or removing
    	// contact types on one entity does not change the other.
    	entidadDuplicada.setTiposDeContactoAEnviar(this.getTiposDeContactoAEnviar() == null ? null : new ArrayList<TipoDeContactoDAO>(this.getTiposDeContactoAEnviar()));
    	// Boolean values are immutable, so both entities can safely share the same flag objects.
    	entidadDuplicada.setEnviarAProfesionales(this.getEnviarAProfesionales());
    	entidadDuplicada.setEnviarAAnunciantes(this.getEnviarAAnunciantes());
    	entidadDuplicada.setEnviarAInscriptos(this.getEnviarAInscriptos());
    	entidadDuplicada.setEnviarAProveedores(this.getEnviarAProveedores());
    	entidadDuplicada.setEnviarAClientes(this.getEnviarAClientes());
    	entidadDuplicada.setEnviarAPersonas(this.getEnviarAPersonas());
    	entidadDuplicada.setEnviarAUsuarios(this.getEnviarAUsuarios());
    	
    	//--->Agregar Atributos Especificos Arriba
    }
    
    public void copiarA(AgrupacionDeTipoDeContactoDAO entidadDuplicada) {
    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }
    
    // Copies the listed base fields and the seven flags, but not the identifier passed to the
    // constructors or the contact-type list. In the clone, the list field therefore stays null
    // until something sets or initializes it.
    public AgrupacionDeTipoDeContactoDAO clonar() {
    	AgrupacionDeTipoDeContactoDAO clon = new AgrupacionDeTipoDeContactoDAO();
    	
		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		
		//Atributos especificos-->
		clon.setEnviarAProfesionales(this.getEnviarAProfesionales());
		clon.setEnviarAAnunciantes(this.getEnviarAAnunciantes());
		clon.setEnviarAInscriptos(this.getEnviarAInscriptos());
		clon.setEnviarAProveedores(this.getEnviarAProveedores());
		clon.setEnviarAClientes(this.getEnviarAClientes());
		clon.setEnviarAPersonas(this.getEnviarAPersonas());
		clon.setEnviarAUsuarios(this.getEnviarAUsuarios());
		//--->Agregar Atributos Especificos Arriba

    	return clon;
    }
    
	// The same as clonar, except that it also copies the creation user and the last-modification
	// user.
	public AgrupacionDeTipoDeContactoDAO clonarDAO() {
		AgrupacionDeTipoDeContactoDAO clon = new AgrupacionDeTipoDeContactoDAO();
		
		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		clon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		
		//Atributos especificos-->
		clon.setEnviarAProfesionales(this.getEnviarAProfesionales());
		clon.setEnviarAAnunciantes(this.getEnviarAAnunciantes());
		clon.setEnviarAInscriptos(this.getEnviarAInscriptos());
		clon.setEnviarAProveedores(this.getEnviarAProveedores());
		clon.setEnviarAClientes(this.getEnviarAClientes());
		clon.setEnviarAPersonas(this.getEnviarAPersonas());
		clon.setEnviarAUsuarios(this.getEnviarAUsuarios());
		//--->Agregar Atributos Especificos Arriba

		return clon;
	}
	
    // Sets the field to null rather than emptying the list, so other holders of the old list keep
    // its elements. After this, getTiposDeContactoAEnviar returns null and the initializing getter
    // creates a new empty list.
    public void limpiarTiposDeContactoAEnviar() {
    	this.tiposDeContactoAEnviar = null;
    }
    
	// Relaciones-------
	@Transient
	public List<TipoDeContactoDAO> getTiposDeContactoAEnviarInicializado() {
		// The null check comes first so the initializer never receives null. The field is then
		// replaced by whatever list InicializarEntidadDAO returns.
		if (this.tiposDeContactoAEnviar == null) this.tiposDeContactoAEnviar = new ArrayList<TipoDeContactoDAO>();
    	this.tiposDeContactoAEnviar = InicializarEntidadDAO.inicializarTipoDeContactoDAO(this.getTiposDeContactoAEnviar());        	
    	return this.tiposDeContactoAEnviar;
	}
	
	// The mapping is placed on the getter, so the persistence provider reads and writes this
	// relation through this getter and its setter. The association loads lazily.
	@ManyToMany(fetch=FetchType.LAZY)
	public List<TipoDeContactoDAO> getTiposDeContactoAEnviar() {
    	return this.tiposDeContactoAEnviar;
    }
    
	// The column definition sets a database-level default of false for rows inserted without a
	// value. The same definition is repeated for each of the seven flags.
	@Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAProfesionales() {
		return this.enviarAProfesionales;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAAnunciantes() {
		return this.enviarAAnunciantes;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAInscriptos() {
		return this.enviarAInscriptos;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAProveedores() {
		return this.enviarAProveedores;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAClientes() {
		return this.enviarAClientes;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAPersonas() {
		return this.enviarAPersonas;
	}
    
    @Column(columnDefinition="boolean DEFAULT false")
	public Boolean getEnviarAUsuarios() {
		return this.enviarAUsuarios;
	}

	// This override only changes the inherited relation's mapping, adding cascade of all
	// operations. It returns the base class list unchanged.
	@Override
	@ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
	
	// Stores the given reference without copying it, so later changes to the caller's list show up
	// here. Passing null brings back the same state as limpiarTiposDeContactoAEnviar.
	public void setTiposDeContactoAEnviar(List<TipoDeContactoDAO> tiposDeContactoAEnviar) {
    	this.tiposDeContactoAEnviar = tiposDeContactoAEnviar;
    }
	
	public void setEnviarAProfesionales(Boolean enviarAProfesionales) {
		this.enviarAProfesionales = enviarAProfesionales;
	}
    
    public void setEnviarAAnunciantes(Boolean enviarAAnunciantes) {
		this.enviarAAnunciantes = enviarAAnunciantes;
	}
    
    public void setEnviarAInscriptos(Boolean enviarAInscriptos) {
		this.enviarAInscriptos = enviarAInscriptos;
	}
    
    public void setEnviarAProveedores(Boolean enviarAProveedores) {
		this.enviarAProveedores = enviarAProveedores;
	}
    
    public void setEnviarAClientes(Boolean enviarAClientes) {
		this.enviarAClientes = enviarAClientes;
	}
    
    public void setEnviarAPersonas(Boolean enviarAPersonas) {
		this.enviarAPersonas = enviarAPersonas;
	}
    
    public void setEnviarAUsuarios(Boolean enviarAUsuarios) {
		this.enviarAUsuarios = enviarAUsuarios;
	}
}
