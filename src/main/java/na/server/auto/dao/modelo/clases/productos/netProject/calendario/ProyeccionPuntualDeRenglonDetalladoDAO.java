/*
 * Holds one punctual entry of a detailed line's projection as a JPA entity in its own joined
 * table: two non-null double percentages, projected and real, that default to 0.0 in the database.
 * The parent ProyeccionDeRenglonDetalladoDAO owns a cascaded list of these and sums each
 * percentage across it. Two saved entries are equal by id, and a saved entry hashes as the
 * superclass does; otherwise both percentages also count. BigDecimal accessors convert to and from
 * the stored doubles, and copiarA, clonar and clonarDAO each copy both percentages along with the
 * base fields.
 */
package na.server.auto.dao.modelo.clases.productos.netProject.calendario;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "proyeccionpuntualderenglondetallado", indexes =
{
@Index(columnList = "bajalogica_long", name = "indice_8586"),
@Index(columnList = "bajalogica", name = "indice_8587"),
@Index(columnList = "altalogica_long", name = "indice_8588"),
@Index(columnList = "fechadeultimamodificacion_long", name = "indice_8589"),
@Index(columnList = "iduniversal", name = "indice_8590"),
@Index(columnList = "id", name = "indice_8592"),
@Index(columnList = "iddeservidor", name = "indice_8593"),
@Index(columnList = "id, iddeservidor", name = "indice_8594"),
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ProyeccionPuntualDeRenglonDetalladoDAO extends EntidadPersistenteDAO
{
    // Campos persistidos
	
	private double porcentajeProyectado = 0.0;
    // Both percentages are plain doubles with no range check in the setters, so negative values or
    // values above 100 are stored as given.
    private double porcentajeReal       = 0.0;
    
	// Constructors
	public ProyeccionPuntualDeRenglonDetalladoDAO()
	{
		super();
	}
	
	
	public ProyeccionPuntualDeRenglonDetalladoDAO(final IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}
	
	
	public ProyeccionPuntualDeRenglonDetalladoDAO(final Long id)
	{
		super(id);
	}
	
	
	// Own overriden methods
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Has no child entities, so it reports exactly what the superclass reports.
		if (!super.estaPersistidoEnCascada())
			return false;
		
		return true;
	}
	
	
    public int compareTo(Object obj)
    {
         // Compares the de-accented toString text "Proyectado: x Real: y" character by character,
         // so 10.0 sorts before 9.0 because '1' precedes '9'.
         if (obj != null)
              return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
         else return 1;
    }
    
    
    public int hashCode()
    {
         final int prime = 31;
         int       result = super.hashCode();
         if (estaPersistido()) return result;
         // Unsaved entries fold in the bit-based Double hash of each percentage, so 0.0 and -0.0
         // hash differently.
         result = prime * result + Double.valueOf(porcentajeProyectado).hashCode();
         result = prime * result + Double.valueOf(porcentajeReal).hashCode();
         return result;
    }
    
    
    public boolean equals(Object obj)
    {
         if (this == obj) return true;
         if (obj == null) return false;
         if (!equalsPorClass(obj)) return false;
         
         ProyeccionPuntualDeRenglonDetalladoDAO other = (ProyeccionPuntualDeRenglonDetalladoDAO)obj;
         if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
         
         if (!super.equals(obj))
              return false;          
         
         
         // Double.equals compares bit patterns: NaN equals NaN here, while 0.0 and -0.0 count as
         // different.
         if (!Double.valueOf(porcentajeProyectado).equals(other.porcentajeProyectado))
              return false;      
         
         if (!Double.valueOf(porcentajeReal).equals(other.porcentajeReal))
              return false;      
         
         
         return true;
    }
    
    
    public ProyeccionPuntualDeRenglonDetalladoDAO duplicar(final ModalidadDeCopia modalidadDeCopia)
    {
    	// Copies using the requested modalidadDeCopia.
    	final ProyeccionPuntualDeRenglonDetalladoDAO resultado = new ProyeccionPuntualDeRenglonDetalladoDAO();
       // Copiamos todas las propiedades
       copiarA(resultado, modalidadDeCopia);
       return resultado;
    }
    
    
    public ProyeccionPuntualDeRenglonDetalladoDAO duplicar() {return duplicar(ModalidadDeCopia.COMPLETA);}
    
    
    /**
     * Copia los atributos básicos de ProyeccionPuntualDeRenglonDetalladoDAO en otra
     * instancia.
     * 
     * @param entidadDuplicada
     * @param modalidadDeCopia
     */
    public void copiarA(final ProyeccionPuntualDeRenglonDetalladoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia)
    {
	     super.copiarA(entidadDuplicada, modalidadDeCopia);
	     
	     // Only the two percentages are added on top of the superclass copy; this entity has no
	     // associations to duplicate.
	     entidadDuplicada.setPorcentajeProyectado(getPorcentajeProyectado());
	     entidadDuplicada.setPorcentajeReal(getPorcentajeReal());
    }
    

    public void copiarA(final ProyeccionPuntualDeRenglonDetalladoDAO entidadDuplicada)
    {copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);}


    public ProyeccionPuntualDeRenglonDetalladoDAO clonar()
    {
    	// Copies base fields except the two user fields, plus both percentages; no id setter is
    	// called.
    	final ProyeccionPuntualDeRenglonDetalladoDAO resultado = new ProyeccionPuntualDeRenglonDetalladoDAO();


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

// Campos
    
      resultado.setPorcentajeProyectado(getPorcentajeProyectado());
      resultado.setPorcentajeReal(getPorcentajeReal());

       return resultado;
   }


    public ProyeccionPuntualDeRenglonDetalladoDAO clonarDAO()
    {
    	// Differs from clonar only by also copying the creation and last-modification users.
    	final ProyeccionPuntualDeRenglonDetalladoDAO resultado = new ProyeccionPuntualDeRenglonDetalladoDAO();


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

// Campos
    
      resultado.setPorcentajeProyectado(getPorcentajeProyectado());
      resultado.setPorcentajeReal(getPorcentajeReal());

       return resultado;
   }


	// new BigDecimal(double) keeps the exact binary value, so a stored 0.1 becomes
	// 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
	@Transient
	public BigDecimal getPorcentajeProyectadoComoBigDecimal()
	{return new BigDecimal(porcentajeProyectado);}


	// Same exact binary conversion, applied to the real percentage.
	@Transient
	public BigDecimal getPorcentajeRealComoBigDecimal()
	{return new BigDecimal(porcentajeReal);}

	
    // This text also drives compareTo, so changing its format changes the ordering.
    @Transient
	@Override
	public String toString()
    {return "Proyectado: " + porcentajeProyectado + " Real: " + porcentajeReal;}
    
    
	// Java getters and setters
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentajeProyectado()
	{return porcentajeProyectado;}


	// As for the projected percentage, the column is NOT NULL with a PostgreSQL default of 0.0, so
	// inserts that omit it still store zero; @NotNull on the primitive getter cannot fail because
	// the boxed value is never null.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getPorcentajeReal()
	{return porcentajeReal;}


	// Re-declares the inherited association so this entity's table gets its own lazy, cascaded
	// many-to-many mapping.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{return super.getConfiguracionesDeCuentasContables();}
	
	
	public void setPorcentajeProyectado(final double porcentajeProyectado)
	{this.porcentajeProyectado = porcentajeProyectado;}


	// Narrows to double, so digits beyond double precision are lost; a null valor throws
	// NullPointerException.
	public void setPorcentajeProyectadoComoBigDecimal(final BigDecimal valor)
	{porcentajeProyectado = valor.doubleValue();}
	

	public void setPorcentajeReal(final double porcentajeReal)
	{this.porcentajeReal = porcentajeReal;}


	// Same narrowing and null behaviour as the projected-percentage BigDecimal setter.
	public void setPorcentajeRealComoBigDecimal(final BigDecimal valor)
	{porcentajeReal = valor.doubleValue();}
	
}
