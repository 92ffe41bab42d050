/*
 * JPA entity that ties one required PersonaFisicaDAO to a lazily loaded many-to-many list of
 * EstudioClinicoDAO. Lazy relations are read through the *Inicializado getters, which pass the raw
 * value through InicializarEntidadDAO and store the result back in the field. equals and hashCode
 * compare only by id once persisted; before that they also compare the person. duplicar builds a
 * fresh instance that copiarA fills, while clonar and clonarDAO copy the inherited bookkeeping
 * fields one by one.
 */
package na.server.auto.dao.modelo.clases.rrhh.documentacion;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.documentacion.interno.EstudioClinicoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity // Servidor
@Table(name="resumendeestudiosclinicos",
indexes= {@Index(columnList="personafisica_id", name="indice_9738"), @Index(columnList="bajalogica_long", name="indice_9739"), @Index(columnList="bajalogica", name="indice_9740"), @Index(columnList="altalogica_long", name="indice_9741"), @Index(columnList="fechadeultimamodificacion_long", name="indice_9742"), @Index(columnList="iduniversal", name="indice_9743"), @Index(columnList="id", name="indice_9745"), @Index(columnList="iddeservidor", name="indice_9746"), @Index(columnList="id, iddeservidor", name="indice_9747")}) // Servidor
@Inheritance(strategy = InheritanceType.JOINED)
public class ResumenDeEstudiosClinicosDAO extends EntidadPersistenteDAO {

    // New instances start with null here, so a person must be set before saving, because
    // getPersonaFisica is mapped as required.
    private PersonaFisicaDAO personaFisica = null; // No debe ser NULL
    // Null and empty are both allowed here; getEstudiosClinicosInicializado turns null into a new
    // empty list.
    private List<EstudioClinicoDAO> estudiosClinicos = null; // Puede ser nulo

	public ResumenDeEstudiosClinicosDAO() { // Constructor por defecto
	}

	public ResumenDeEstudiosClinicosDAO(IDCompuestoDAO idUniversal) { // Constructor con IDCompuesto
		super(idUniversal);
	}

	public ResumenDeEstudiosClinicosDAO(Long id) { // Constructor con id
		super(id);
	}
	
    
	
	// Adds no check of its own, so it returns exactly what the superclass returns.
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) return false;
		return true;
	}

	
	
	public boolean tienePersonaFisica() { // No debe ser NULL
		return (personaFisica != null);
	}
	
	// Goes through the initializing getter, so it can replace the field as a side effect, for
	// example turning null into an empty list.
	public boolean tieneEstudiosClinicos() { // Puede ser nulo
		return !(getEstudiosClinicosInicializado().isEmpty());
	}
	
	// Matches by igualPorId, not equals. If the list is non-empty, a null argument throws
	// NullPointerException on the first call.
	public boolean tieneEnEstudiosClinicos(EstudioClinicoDAO entidadABuscar) {
		for (EstudioClinicoDAO entidadActual: getEstudiosClinicosInicializado()) 
			if (entidadABuscar.igualPorId(entidadActual)) 
				return true;
		return false;
	}

	
	
	// Orders by the accent-stripped text of toString on both sides. A null argument returns 1, so
	// this entity sorts after null.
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
		// A persisted entity hashes only by the inherited value. An unsaved one adds the person:
		// with base s and person hash h, the result is 31*s + h. The hash therefore changes at the
		// moment the entity becomes persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((personaFisica == null) ? 0 : personaFisica.hashCode());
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
		ResumenDeEstudiosClinicosDAO other = (ResumenDeEstudiosClinicosDAO) obj;
		
		// When both entities are saved, the id alone decides, and the person is not consulted.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		
		// For unsaved entities the inherited fields must match first, and then only the person is
		// compared. The study list never takes part in equality.
		if (!super.equals(obj))
			return false;
		if (personaFisica == null) {
			if (other.personaFisica != null)
				return false;
		} else if (!getPersonaFisicaInicializado().equals(other.getPersonaFisicaInicializado()))
			return false;
		return true;
	}
	
	
	
	// Starts from a blank instance, so id and inherited state come only from what copiarA copies.
	public ResumenDeEstudiosClinicosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        ResumenDeEstudiosClinicosDAO resultado = new ResumenDeEstudiosClinicosDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
	}
	public ResumenDeEstudiosClinicosDAO duplicar() { // Copia todo por defecto
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	
	// The person is deep-duplicated with the same copy mode. The studies are not duplicated: the
	// copy gets a new list holding the same study objects, or null if the source list is null. The
	// list is read raw, so it is not initialized first.
	public void copiarA(ResumenDeEstudiosClinicosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) { // Método para duplicación total
		super.copiarA(entidadDuplicada, modalidadDeCopia);
			
		if (tienePersonaFisica()) 
			entidadDuplicada.setPersonaFisica(getPersonaFisicaInicializado().duplicar(modalidadDeCopia));
		
			// La lista se copia, con los mismos estudios
			entidadDuplicada.setEstudiosClinicos(getEstudiosClinicos() == null ? null : new ArrayList<EstudioClinicoDAO>(getEstudiosClinicos())); 
		
	}

	public void copiarA(ResumenDeEstudiosClinicosDAO entidadDuplicada) { // Método para duplicación total
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Copies only inherited bookkeeping. The person, the studies and the user fields are left
	// unset.
	public ResumenDeEstudiosClinicosDAO clonar() {	
		ResumenDeEstudiosClinicosDAO resultado = new ResumenDeEstudiosClinicosDAO();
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
		
		return resultado;
	}
	
	// Unlike clonar, this also copies the creation and last-modification users. It shares the same
	// PersonaFisicaDAO reference instead of duplicating it, and it leaves out the studies.
	public ResumenDeEstudiosClinicosDAO clonarDAO() {	
		ResumenDeEstudiosClinicosDAO resultado = new ResumenDeEstudiosClinicosDAO();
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
		
		resultado.setPersonaFisica(getPersonaFisica());

		return resultado;
	}
	
	/**
	 * Método para "limpiar" la lista de estudios clínicos.
	 * 
	 */ 
	public void limpiarEstudiosClinicos() { // Sólo limpiar las listas o colecciones 
		// Drops the reference instead of clearing the list, so a list shared with another instance
		// stays intact. The next initializing getter starts a new empty list.
		estudiosClinicos = null;
	}
	

	@Transient
	public PersonaFisicaDAO getPersonaFisicaInicializado() { // Para inicializar perezosamente la entidad
		// The initialized value is written back into the field, so later direct reads of the field
		// see it too.
		personaFisica = InicializarEntidadDAO.inicializarPersonaFisicaDAO(getPersonaFisica());
		return personaFisica; 
	}
	
	@Transient
	public PersonaFisicaDAO getPersonaFisicaInicializadoOCreado() { // Por si necesitamos asignar propiedades a la entidad compleja atributo sin que la misma sea nula
		// Creates a blank person only when none is set. An existing one is kept and initialized.
		if (personaFisica == null) {
			personaFisica = new PersonaFisicaDAO();
		}
		return getPersonaFisicaInicializado();
	}

	@Transient
	public List<EstudioClinicoDAO> getEstudiosClinicosInicializado() { // Para inicializar perezosamente la entidad
	    // Null is replaced first, so the initializer always receives a non-null list.
	    if ( estudiosClinicos == null)
	    	estudiosClinicos = new ArrayList<EstudioClinicoDAO>();
		estudiosClinicos = InicializarEntidadDAO.inicializarEstudioClinicoDAO(getEstudiosClinicos());
		return estudiosClinicos;
	}

    
    // Both bean validation and the JPA mapping reject a missing person.
    @NotNull
    @Basic(optional = false)
    @ManyToOne(fetch = FetchType.LAZY, optional= false)
	public PersonaFisicaDAO getPersonaFisica() {
		return personaFisica;
	}
    
    // No cascade is set, so saving this entity does not save new studies. They must be persisted
    // on their own.
    @ManyToMany(fetch = FetchType.LAZY)
	public List<EstudioClinicoDAO> getEstudiosClinicos() {
		return estudiosClinicos;
	}

    /**
     * Para obtener las configuraciones contables de una entidad
     */
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        // Overridden only to attach the mapping, with cascade ALL, to the inherited list.
        return super.getConfiguracionesDeCuentasContables();
    }


	// Stores the given reference without copying it.
	public void setPersonaFisica(PersonaFisicaDAO valor) {
		this.personaFisica = valor;
	}
	
	// Keeps the caller's list object, so later changes to it by the caller show up in this entity.
	public void setEstudiosClinicos(List<EstudioClinicoDAO> valor) {
		this.estudiosClinicos = valor;
	}
	
}
