/*
 * Persists, as a JPA entity in its own joined table, the projection attached to one detailed line:
 * a required lazy many-to-one link to a RenglonDetalladoDAO plus an owned, cascaded list of
 * punctual projections. The …Inicializado getters pass the raw associations through
 * InicializarEntidadDAO and store the result back in the fields. Several methods, including the
 * checks, totals, equality and cascade test, read through those getters, so they may create an
 * empty list on first use. Two saved entities are equal by id; otherwise the superclass fields and
 * the line decide. Copies come in three depths: copiarA and duplicar rebuild the line and the
 * list, clonarDAO shares the line, and clonar copies only base fields.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.renglones.RenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "proyeccionderenglondetallado", indexes =
{
@Index(columnList = "renglondetallado_id", name = "indice_8568"),
@Index(columnList = "bajalogica_long", name = "indice_8569"),
@Index(columnList = "bajalogica", name = "indice_8570"),
@Index(columnList = "altalogica_long", name = "indice_8571"),
@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8572"),
@Index(columnList = "iduniversal", name = "indice_8573"),
@Index(columnList = "id", name = "indice_8575"),
@Index(columnList = "iddeservidor", name = "indice_8576"),
@Index(columnList = "id, iddeservidor", name = "indice_8577"),
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ProyeccionDeRenglonDetalladoDAO extends EntidadPersistenteDAO
{
	// Mapped through its getter (property access), so the annotations there govern it; null until
	// set or loaded, although the mapping marks it required, so a line must be assigned before
	// validation or saving.
	private RenglonDetalladoDAO			renglonDetallado			= null;
	// Null means not yet initialised; getProyeccionesPuntualesInicializado swaps null for an empty
	// list, and limpiarProyeccionesPuntuales puts it back to null.
	private List<ProyeccionPuntualDeRenglonDetalladoDAO> proyeccionesPuntuales	= null;

    
	// Constructors
	public ProyeccionDeRenglonDetalladoDAO()
	{
		super();
	}
	
	
	// Sets only the line; the punctual list stays null until the first initialised access.
	public ProyeccionDeRenglonDetalladoDAO(final RenglonDetalladoDAO renglonDetallado)
	{
		super();
		this.renglonDetallado = renglonDetallado;
	}
	
	
	
	public ProyeccionDeRenglonDetalladoDAO(final IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}
	
	
	public ProyeccionDeRenglonDetalladoDAO(final Long id)
	{
		super(id);
	}
	
	
	// Own overriden methods
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// True only when the superclass check passes and every punctual projection also passes its
		// own; with no punctual projections the superclass alone decides, and a null list is first
		// replaced by an empty one.
		if (!super.estaPersistidoEnCascada())
			return false;
		
		for (final ProyeccionPuntualDeRenglonDetalladoDAO subEntidadPersistente : getProyeccionesPuntualesInicializado())
			if (!subEntidadPersistente.estaPersistidoEnCascada())
				return false;
		
		return true;
	}
	
	
    public boolean tieneRenglonDetallado()
    {
         // Reads the raw field, so unlike most checks here it triggers no initialisation.
         return renglonDetallado != null;
    }
    

	
    public boolean tieneProyeccionesPuntuales()
    {
         // As a side effect, stores an empty list in the field when it was null.
         return !getProyeccionesPuntualesInicializado().isEmpty();
    }
    
    
    public boolean tieneEnProyeccionesPuntuales(final ProyeccionPuntualDeRenglonDetalladoDAO entidadABuscar)
    {
         // Matches with igualPorId rather than equals; a null entidadABuscar is dereferenced as
         // soon as the list has any element, raising NullPointerException.
         for (final ProyeccionPuntualDeRenglonDetalladoDAO entidadActual : getProyeccionesPuntualesInicializado())
              if (entidadABuscar.igualPorId(entidadActual)) return true;
         return false;
    }

    
    // Methods implementing or overriding methods in supertypes
    
    public int compareTo(Object obj)
    {
         // Orders by the accent-stripped toString of both objects, so the order follows whatever
         // text toString yields; a null argument returns 1, placing this entity after it.
         if (obj != null)
              return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
         else return 1;
    }
    
    
    public int hashCode()
    {
         final int prime = 31;
         int       result = super.hashCode();
         if (estaPersistido()) return result;
         // An unsaved entity also hashes the line; equals compares two persisted entities by id alone.
         result = prime * result + ((renglonDetallado == null) ? 0 : renglonDetallado.hashCode());
         return result;
    }
    
    
    public boolean equals(Object obj)
    {
         if (this == obj) return true;
         if (obj == null) return false;
         if (!equalsPorClass(obj)) return false;
         
         ProyeccionDeRenglonDetalladoDAO other = (ProyeccionDeRenglonDetalladoDAO)obj;
         // If only one side is saved, comparison falls through to the superclass fields and the
         // line, so a saved and an unsaved entity can still be equal.
         if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
         
         if (!super.equals(obj))
              return false;          
         
         
         // Both lines are compared after initialisation, which can replace each entity's field
         // with the initialiser's result.
         if (renglonDetallado == null)
         {
              if (other.renglonDetallado != null)
                   return false;
         }
         else if (!getRenglonDetalladoInicializado().equals(other.getRenglonDetalladoInicializado())) { return false; }
         
         return true;
    }
    
    
    public ProyeccionDeRenglonDetalladoDAO duplicar(final ModalidadDeCopia modalidadDeCopia)
    {
    	// Builds a fresh entity and fills it through copiarA, so the copy gets its own duplicated
    	// line and punctual list rather than shared ones.
    	final ProyeccionDeRenglonDetalladoDAO resultado = new ProyeccionDeRenglonDetalladoDAO();
       // Copiamos todas las propiedades
       copiarA(resultado, ModalidadDeCopia.COMPLETA);
       return resultado;
    }
    
    
    public ProyeccionDeRenglonDetalladoDAO duplicar() {return duplicar(ModalidadDeCopia.COMPLETA);}
    
    
    /**
     * Copia los atributos básicos de ProyeccionDeRenglonDetalladoDAO en otra
     * instancia.
     * 
     * @param entidadDuplicada
     * @param modalidadDeCopia
     */
    public void copiarA(final ProyeccionDeRenglonDetalladoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia)
    {
	     super.copiarA(entidadDuplicada, modalidadDeCopia);
	     
	     // The line is not shared: the copy receives what the line's own duplicar returns for the
	     // same mode, and with no line the copy's line is left as it was.
	     if (tieneRenglonDetallado())
	          entidadDuplicada.setRenglonDetallado(getRenglonDetalladoInicializado().duplicar(modalidadDeCopia));
	     
	     // The duplicate gets its own list of punctual projections, each duplicated with the same
	     // mode.
	     if (getProyeccionesPuntuales() != null) {
	     	// Reads the raw list, so a null list is skipped and the copy's list is left untouched
	     	// rather than set to an empty one.
	     	List<ProyeccionPuntualDeRenglonDetalladoDAO> proyeccionesPuntuales = new ArrayList<ProyeccionPuntualDeRenglonDetalladoDAO>();
	     	for (ProyeccionPuntualDeRenglonDetalladoDAO elemento : getProyeccionesPuntuales()) {
	     		proyeccionesPuntuales.add(elemento.duplicar(modalidadDeCopia));
	     	}
	     	entidadDuplicada.setProyeccionesPuntuales(proyeccionesPuntuales);
	     }
    }
    

    public void copiarA(final ProyeccionDeRenglonDetalladoDAO entidadDuplicada)
    {copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);}


    public ProyeccionDeRenglonDetalladoDAO clonar()
    {
    	// Copies only base-entity fields: not the line, not the punctual list, and not the
    	// creation or last-modification users; no id setter is called.
    	final ProyeccionDeRenglonDetalladoDAO resultado = new ProyeccionDeRenglonDetalladoDAO();


// Campos de EntidadPersistenteDAO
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


    public ProyeccionDeRenglonDetalladoDAO clonarDAO()
    {
    	// Like clonar but also copies the two user fields and shares the same RenglonDetalladoDAO
    	// object by reference; the punctual list is still not copied.
    	final ProyeccionDeRenglonDetalladoDAO resultado = new ProyeccionDeRenglonDetalladoDAO();


// Campos de EntidadPersistenteDAO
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

// Relaciones
	resultado.setRenglonDetallado(getRenglonDetallado());

       return resultado;
   }


    // Sums the projected percentages of all punctual projections: an empty list gives 0.0, and
    // entries 25.0 and 40.0 give 65.0; no cap is applied to the total.
    @Transient
    public double getTotalPorcentajeProyectado()
	{
		double resultado = 0.0;
		for (final ProyeccionPuntualDeRenglonDetalladoDAO proyeccionPuntualDeRenglonDetallado : getProyeccionesPuntualesInicializado())
		     resultado += proyeccionPuntualDeRenglonDetallado.getPorcentajeProyectado();
		return resultado;
	}
	
    
    // Same summation over the real percentages, e.g. 10.0 and 15.5 give 25.5.
    @Transient
	public double getTotalPorcentajeReal()
	{
		double resultado = 0.0;
		for (final ProyeccionPuntualDeRenglonDetalladoDAO proyeccionPuntualDeRenglonDetallado : getProyeccionesPuntualesInicializado())
		     resultado += proyeccionPuntualDeRenglonDetallado.getPorcentajeReal();
		return resultado;
	}
	

	// Drops only the reference; the next initialised access starts again from a new empty list.
	public void limpiarProyeccionesPuntuales()
	{proyeccionesPuntuales = null;}
	
	
    @Transient
	public RenglonDetalladoDAO getRenglonDetalladoInicializado()
	{
		// Stores the initialiser's result back into the field so later raw reads see the
		// initialised object; a null line is handed to the initialiser as is.
		renglonDetallado = InicializarEntidadDAO.inicializarRenglonDetalladoDAO(getRenglonDetallado());
		return renglonDetallado;
	}


	@Transient
	public RenglonDetalladoDAO getRenglonDetalladoInicializadoOCreado()
	{
	    // Creates a blank, unsaved line only when none is set, then runs the usual initialisation.
	    if (renglonDetallado == null)
		     renglonDetallado = new RenglonDetalladoDAO();
		return getRenglonDetalladoInicializado();
	}

	
	@Transient
	public List<ProyeccionPuntualDeRenglonDetalladoDAO> getProyeccionesPuntualesInicializado()
	{
	    // The null check runs first so the initialiser always receives a list, and its return
	    // value then replaces the field.
	    if (proyeccionesPuntuales == null)
		     proyeccionesPuntuales = new ArrayList<ProyeccionPuntualDeRenglonDetalladoDAO>();
		proyeccionesPuntuales = InicializarEntidadDAO.inicializarProyeccionPuntualDeRenglonDetalladoDAO(getProyeccionesPuntuales());
		return proyeccionesPuntuales;
	}


	// Java getters and setters
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public RenglonDetalladoDAO getRenglonDetallado()
	{return renglonDetallado;}


	// Cascade ALL makes persisting, merging or removing this projection do the same to its
	// punctual projections.
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ProyeccionPuntualDeRenglonDetalladoDAO> getProyeccionesPuntuales()
	{return proyeccionesPuntuales;}
	

	// Re-declares the inherited association so this entity's table gets its own lazy, cascaded
	// many-to-many mapping.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{return super.getConfiguracionesDeCuentasContables();}


	public void setRenglonDetallado(final RenglonDetalladoDAO renglonDetallado)
	{this.renglonDetallado = renglonDetallado;}
	
	
	// Stores the given list itself, not a copy, so later changes to the caller's list show here.
	public void setProyeccionesPuntuales(final List<ProyeccionPuntualDeRenglonDetalladoDAO> proyeccionesPuntuales)
    {this.proyeccionesPuntuales = proyeccionesPuntuales;}
     
     
}
