/*
 * Maps a JPA entity holding a percentage and a required description, and calcularComision uses
 * that percentage to take a share of an invoice subtotal. The class builds on
 * EntidadPersistenteDAO and adds its two fields to hashing, equality and copying. It also adds
 * them to the text toString builds, which compareTo then sorts by. Copies come three ways:
 * duplicar goes through copiarA, which calls the parent's copiarA before setting both fields,
 * while clonar and clonarDAO set the parent's fields one setter at a time. The mapping annotations
 * sit on the getters, so the fields themselves carry none.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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
import na.server.auto.dao.modelo.clases.documentacion.comerciales.FacturaDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance, any subclass entity keeps its own columns in a separate table joined to
 * this one by key; the eight indexes include one over the pair id, iddeservidor.
 */
@SuppressWarnings( "serial" )
@Entity
@Table( name = "tipodecomision", indexes = { @Index( columnList = "bajalogica_long", name = "indice_2293" ) , @Index( columnList = "bajalogica", name = "indice_2294" ) , @Index( columnList = "altalogica_long", name = "indice_2295" ) , @Index( columnList = "fechadeultimamodificacion_long", name = "indice_2296" ) , @Index( columnList = "iduniversal", name = "indice_2297" ) , @Index( columnList = "id", name = "indice_2299" ) , @Index( columnList = "iddeservidor", name = "indice_2300" ) , @Index( columnList = "id, iddeservidor", name = "indice_2301" ) } )
@Inheritance( strategy = InheritanceType.JOINED )
public class TipoDeComisionDAO extends EntidadPersistenteDAO
    {

    // Held as a percentage, not a fraction: 15 means 15%, and calcularComision divides by 100
    // before multiplying.
    private double             porcentaje     = 0d;

    // Starts null, though the mapped column and @NotNull on getDescripcion require a value before
    // the entity is saved.
    private String             descripcion    = null;

    public TipoDeComisionDAO()
	{
	super();
	}

    public TipoDeComisionDAO( IDCompuestoDAO iDCompuesto )
	{
	super( iDCompuesto );
	}

    public TipoDeComisionDAO( Long id )
	{
	super( id );
	}

    @Override
    public boolean estaPersistidoEnCascada()
	{
	if ( !super.estaPersistidoEnCascada() )
	    {
	    return false;
	    }
	// TODO Agregar a este método las validaciones por las relaciones con otros DAOs (tipo padre-hijo) pero no las validaciones por referencias".
	return true;
	}

    @Transient
    public BigDecimal getPorcentajeComoBigDecimal()
	{
	return new BigDecimal( porcentaje );
	}

    public boolean tieneDescripcion()
	{
	// False for both null and empty text, so the split and substring helpers treat an empty
	// description like a missing one.
	return descripcion != null && !descripcion.isEmpty();
	}

    @Transient
    public String[] getDescripcion( String separador )
	{
	if ( tieneDescripcion() )
	    {
	    // separador is a regular expression for String.split, so characters such as '.' or '|'
	    // must be escaped; with no description an empty array comes back rather than null.
	    return descripcion.split( separador );
	    }

	return new String[ 0 ];
	}

    public String getDescripcion( int longitud )
	{
	// Truncates only when the text is longer than longitud: "Comision" with 4 gives "Comi", with
	// 20 the whole text, and a null description returns null.
	if ( tieneDescripcion() && getDescripcion().length() > longitud )
	    {
	    return descripcion.substring( 0 , longitud );
	    }
	return getDescripcion();
	}

    public String getDescripcion( int posicionInicial , int posicionFinal )
	{
	// Takes the range [posicionInicial, posicionFinal) when the text runs past posicionFinal, else
	// the tail from posicionInicial, else empty text; for "Comision", (2,5) gives "mis", (2,20)
	// gives "mision" and (10,20) gives "".
	if ( tieneDescripcion() && getDescripcion().length() > posicionFinal )
	    {
	    return descripcion.substring( posicionInicial , posicionFinal );
	    }
	if ( tieneDescripcion() && getDescripcion().length() > posicionInicial )
	    {
	    return descripcion.substring( posicionInicial );
	    }
	return "";
	}

    @Override
    public int compareTo( Object obj )
	{
	if ( obj != null )
	    {
	    // Orders by the toString text of both sides after each goes through desacentuar; a
	    // non-null argument of any class is compared by its own toString, and a null argument
	    // sorts before this one.
	    return CaracteresUtilesDTO.desacentuar( toString() ).compareTo( CaracteresUtilesDTO.desacentuar( obj.toString() ) );
	    }
	return 1;
	}

    @Override
    public int hashCode()
	{
	final int prime = 31;
	int result = super.hashCode();
	// Persisted objects are equal by id alone, so their hash is the parent's alone.
	if ( estaPersistido() )
	    {
	    return result;
	    }
	// Unpersisted objects mix in both fields, matching the fields equals compares in that case.
	result = prime * result + new Double( porcentaje ).hashCode();
	result = prime * result + ( ( descripcion == null ) ? 0 : descripcion.hashCode() );
	return result;
	}

    @Override
    public boolean equals( Object obj )
	{
	if ( this == obj )
	    {
	    return true;
	    }
	if ( obj == null )
	    {
	    return false;
	    }
	if ( !equalsPorClass( obj ) )
	    {
	    return false;
	    }
	TipoDeComisionDAO other = ( TipoDeComisionDAO ) obj;
	// Two persisted objects are compared by igualPorId alone; if only one is persisted, the check
	// falls through to the parent's equals and the field comparison.
	if ( estaPersistido() && other.estaPersistido() )
	    {
	    return igualPorId( other );
	    }
	if ( !super.equals( obj ) )
	    {
	    return false;
	    }
	// Double.equals, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps
	// equality consistent with the Double hashCode used above.
	if ( !( Double.valueOf( porcentaje ).equals( Double.valueOf( other.porcentaje ) ) ) )
	    {
	    return false;
	    }
	if ( descripcion == null )
	    {
	    if ( other.descripcion != null )
		{
		return false;
		}
	    }
	else if ( !descripcion.equals( other.descripcion ) )
	    {
	    return false;
	    }
	return true;
	}

    @Override
    public TipoDeComisionDAO duplicar( ModalidadDeCopia modalidadDeCopia )
	{
	TipoDeComisionDAO resultado = new TipoDeComisionDAO();
	copiarA( resultado , ModalidadDeCopia.COMPLETA );
	return resultado;
	}

    @Override
    public TipoDeComisionDAO duplicar()
	{
	return duplicar( ModalidadDeCopia.COMPLETA );
	}

    public void copiarA( TipoDeComisionDAO entidadDuplicada , ModalidadDeCopia modalidadDeCopia )
	{
	super.copiarA( entidadDuplicada , modalidadDeCopia );
	entidadDuplicada.setPorcentaje( getPorcentaje() );
	// The copy shares the same description string, which is immutable, so later edits to either
	// object stay separate.
	entidadDuplicada.setDescripcion( getDescripcion() );
	}

    public void copiarA( TipoDeComisionDAO entidadDuplicada )
	{
	copiarA( entidadDuplicada , ModalidadDeCopia.COMPLETA );
	}

    // Sets the listed parent fields and both own fields, but no id and no relation lists; the
    // creation and last-modification users stay unset here.
    public TipoDeComisionDAO clonar()
	{
	TipoDeComisionDAO resultado = new TipoDeComisionDAO();
	resultado.setVersion( getVersion() );
	resultado.setBajaLogica( getBajaLogica() );
	resultado.setAltaLogica( getAltaLogica() );
	resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
	resultado.setIdUniversal( getIdUniversal() );
	resultado.setClasePersistida( getClasePersistida() );
	resultado.setIdDeMigracion( getIdDeMigracion() );
	resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
	resultado.setUsoInterno( getUsoInterno() );

	resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
	resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
	resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
	resultado.setOrdinal( getOrdinal() );
	resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
	resultado.setPorcentaje( getPorcentaje() );
	resultado.setDescripcion( getDescripcion() );
	return resultado;
	}

    public TipoDeComisionDAO clonarDAO()
	{
	TipoDeComisionDAO resultado = new TipoDeComisionDAO();
	resultado.setVersion( getVersion() );
	resultado.setBajaLogica( getBajaLogica() );
	resultado.setAltaLogica( getAltaLogica() );
	resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
	// These two user fields are what this copy carries beyond clonar.
	resultado.setUsuarioDeUltimaModificacion( getUsuarioDeUltimaModificacion() );
	resultado.setUsuarioDeCreacion( getUsuarioDeCreacion() );
	resultado.setIdUniversal( getIdUniversal() );
	resultado.setClasePersistida( getClasePersistida() );
	resultado.setIdDeMigracion( getIdDeMigracion() );
	resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
	resultado.setUsoInterno( getUsoInterno() );

	resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura() );
	resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
	resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
	resultado.setOrdinal( getOrdinal() );
	resultado.setTextoDeBusquedaDeEntidadPersistente( getTextoDeBusquedaDeEntidadPersistente() );
	resultado.setPorcentaje( getPorcentaje() );
	resultado.setDescripcion( getDescripcion() );
	return resultado;
	}

    @Override
    @Transient
    public String toString()
	{
	// For example "Venta" with porcentaje 15 gives "Venta 15.0%", since the double prints with a
	// decimal part.
	return getDescripcion() + " " + getPorcentaje() + "%";
	}

    @Transient
    public ValorMonetarioDAO calcularComision( FacturaDAO documento , MonedaDAO moneda ) throws ExcepcionGeneral
	{
	if ( documento != null )
	    {
	    // Multiplies the subtotal in the given currency by porcentaje / 100; a subtotal of 200 at
	    // porcentaje 15 gives 200 × 0.15 = 30, and an ExcepcionGeneral from the subtotal lookup
	    // propagates to the caller.
	    return documento.getSubTotal( moneda ).multiplicar( getPorcentaje() / 100d );
	    }

	// With no invoice the result is a zero amount in the requested currency rather than null.
	return new ValorMonetarioDAO( 0d , moneda );
	}

    @Transient
    public String getDescripcionInicializadoOCreado()
	{
	if ( descripcion == null )
	    {
	    // Writes the empty text into the field itself, so the entity stays changed after this
	    // getter returns.
	    descripcion = "";
	    }
	return getDescripcion();
	}

    /**
     * Bean Property: porcentaje
     */
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false , columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision" )
    public double getPorcentaje()
	{
	return porcentaje;
	}

    /**
     * Bean Property: descripcion
     */
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false , columnDefinition = "character varying(255) NOT NULL" )
    public String getDescripcion()
	{
	return descripcion;
	}

    @Override
    @ManyToMany( fetch = FetchType.LAZY , cascade = { CascadeType.ALL } )
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
	// Overridden only to attach the mapping: the list loads lazily, and persist, merge, remove,
	// refresh and detach all cascade to the linked configurations.
	return super.getConfiguracionesDeCuentasContables();
	}

    /**
     * Bean Property: porcentaje
     */
    public void setPorcentaje( double porcentaje )
	{
	this.porcentaje = porcentaje;
	}

    /**
     * Bean Property: porcentaje
     */
    public void setPorcentajeComoBigDecimal( BigDecimal valor )
	{
	// valor must not be null; the BigDecimal is narrowed to a double, so digits beyond double
	// precision are lost.
	this.porcentaje = valor.doubleValue();
	}

    /**
     * Bean Property: descripcion
     */
    public void setDescripcion( String descripcion )
	{
	this.descripcion = descripcion;
	}

    }
