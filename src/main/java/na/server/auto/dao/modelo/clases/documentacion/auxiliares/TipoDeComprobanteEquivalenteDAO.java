/*
 * Maps a JPA entity with a unique, required nombre and an optional codigoDeIdentificacionEstatal
 * on top of EntidadPersistenteDAO. Equality and hashing add only nombre to the parent's checks,
 * and only while the objects are unpersisted. Copying through duplicar and copiarA, or through
 * clonar and clonarDAO, carries both fields. toString joins the two texts and compareTo sorts by
 * the result. Each text field gets the same helpers: an emptiness test, splitting, truncation, a
 * substring range and a getter that replaces null with empty text.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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

@SuppressWarnings( "serial" )
@Entity
@Table( name = "tipodecomprobanteequivalente", indexes = { @Index( columnList = "bajalogica_long", name = "indice_2307" ) , @Index( columnList = "bajalogica", name = "indice_2308" ) , @Index( columnList = "altalogica_long", name = "indice_2309" ) , @Index( columnList = "fechadeultimamodificacion_long", name = "indice_2310" ) , @Index( columnList = "iduniversal", name = "indice_2311" ) , @Index( columnList = "id", name = "indice_2313" ) , @Index( columnList = "iddeservidor", name = "indice_2314" ) , @Index( columnList = "id, iddeservidor", name = "indice_2315" ) } )
@Inheritance( strategy = InheritanceType.JOINED )
public class TipoDeComprobanteEquivalenteDAO extends EntidadPersistenteDAO
    {
    public TipoDeComprobanteEquivalenteDAO()
	{
	super();
	}

    public TipoDeComprobanteEquivalenteDAO( IDCompuestoDAO iDCompuesto )
	{
	super( iDCompuesto );
	}

    public TipoDeComprobanteEquivalenteDAO( Long id )
	{
	super( id );
	}

    // Must be non-null and unique per the mapping on getNombre, yet it starts null until a setter
    // or getNombreInicializadoOCreado fills it.
    private String             nombre = null;

    // Optional, since its column allows null, and it never takes part in equals or hashCode.
    private String             codigoDeIdentificacionEstatal      = null;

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

    public boolean tieneNombre()
	{
	// Null and empty text both count as absent here, which is what makes the helpers below return
	// empty results instead of failing.
	return nombre != null && !nombre.isEmpty();
	}

    @Transient
    public String[] getNombre( String separador )
	{
	if ( tieneNombre() )
	    {
	    // separador is handed to String.split as a regular expression, so '.' or '|' must be
	    // escaped to split on them literally.
	    return nombre.split( separador );
	    }

	return new String[ 0 ];
	}

    public String getNombre( int longitud )
	{
	// "Factura" with longitud 3 gives "Fac"; text no longer than longitud, or a null nombre, is
	// returned as it is.
	if ( tieneNombre() && getNombre().length() > longitud )
	    {
	    return nombre.substring( 0 , longitud );
	    }
	return getNombre();
	}

    public String getNombre( int posicionInicial , int posicionFinal )
	{
	// For "Recibo", (1,3) gives "ec" because the text runs past index 3, (1,10) gives the tail
	// "ecibo", and (7,10) gives "".
	if ( tieneNombre() && getNombre().length() > posicionFinal )
	    {
	    return nombre.substring( posicionInicial , posicionFinal );
	    }
	if ( tieneNombre() && getNombre().length() > posicionInicial )
	    {
	    return nombre.substring( posicionInicial );
	    }
	return "";
	}

    public boolean tieneCodigoDeIdentificacionEstatal()
	{
	// Same null-or-empty test as tieneNombre, used by the code helpers below.
	return codigoDeIdentificacionEstatal != null && !codigoDeIdentificacionEstatal.isEmpty();
	}

    @Transient
    public String[] getCodigoDeIdentificacionEstatal( String separador )
	{
	if ( tieneCodigoDeIdentificacionEstatal() )
	    {
	    // The same regular-expression rule as the nombre split applies to separador here.
	    return codigoDeIdentificacionEstatal.split( separador );
	    }

	return new String[ 0 ];
	}

    public String getCodigoDeIdentificacionEstatal( int longitud )
	{
	// "ABCDE" with longitud 2 gives "AB"; a null code stays null.
	if ( tieneCodigoDeIdentificacionEstatal() && getCodigoDeIdentificacionEstatal().length() > longitud )
	    {
	    return codigoDeIdentificacionEstatal.substring( 0 , longitud );
	    }
	return getCodigoDeIdentificacionEstatal();
	}

    public String getCodigoDeIdentificacionEstatal( int posicionInicial , int posicionFinal )
	{
	// For "ABCDE", (1,3) gives "BC", (3,9) gives the tail "DE", and (6,9) gives "".
	if ( tieneCodigoDeIdentificacionEstatal() && getCodigoDeIdentificacionEstatal().length() > posicionFinal )
	    {
	    return codigoDeIdentificacionEstatal.substring( posicionInicial , posicionFinal );
	    }
	if ( tieneCodigoDeIdentificacionEstatal() && getCodigoDeIdentificacionEstatal().length() > posicionInicial )
	    {
	    return codigoDeIdentificacionEstatal.substring( posicionInicial );
	    }
	return "";
	}

    @Override
    public int compareTo( Object obj )
	{
	if ( obj != null )
	    {
	    // Sorting follows the toString text of both sides, each passed through desacentuar; a null
	    // argument sorts before this object.
	    return CaracteresUtilesDTO.desacentuar( toString() ).compareTo( CaracteresUtilesDTO.desacentuar( obj.toString() ) );
	    }
	return 1;
	}

    @Override
    public int hashCode()
	{
	final int prime = 31;
	int result = super.hashCode();
	// A persisted object hashes by the parent alone, in line with the id-only equality; otherwise
	// only nombre is mixed in, so two unpersisted objects that differ only in code share a hash.
	if (estaPersistido()) return result;
	result = prime * result + ( ( nombre == null ) ? 0 : nombre.hashCode() );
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
	TipoDeComprobanteEquivalenteDAO other = ( TipoDeComprobanteEquivalenteDAO ) obj;
	// Only when both sides are persisted does igualPorId decide alone; with one or neither
	// persisted, the parent's equals and then nombre decide.
	if ( estaPersistido() && other.estaPersistido() )
	    {
	    return igualPorId( other );
	    }
	if ( !super.equals( obj ) )
	    {
	    return false;
	    }
	// Null-safe comparison of nombre: two nulls are equal, and one null is unequal to any text.
	if ( nombre == null )
	    {
	    if ( other.nombre != null )
		{
		return false;
		}
	    }
	else if ( !nombre.equals( other.nombre ) )
	    {
	    return false;
	    }
	return true;
	}

    @Override
    public TipoDeComprobanteEquivalenteDAO duplicar( ModalidadDeCopia modalidadDeCopia )
	{
	TipoDeComprobanteEquivalenteDAO resultado = new TipoDeComprobanteEquivalenteDAO();
	// The given mode reaches copiarA and, through it, the parent's copiarA; duplicar() with no
	// argument uses COMPLETA.
	copiarA( resultado , modalidadDeCopia );
	return resultado;
	}

    @Override
    public TipoDeComprobanteEquivalenteDAO duplicar()
	{
	return duplicar( ModalidadDeCopia.COMPLETA );
	}

    public void copiarA( TipoDeComprobanteEquivalenteDAO entidadDuplicada , ModalidadDeCopia modalidadDeCopia )
	{
	super.copiarA( entidadDuplicada , modalidadDeCopia );
	entidadDuplicada.setNombre( getNombre() );
	entidadDuplicada.setCodigoDeIdentificacionEstatal( getCodigoDeIdentificacionEstatal() );
	}

    public void copiarA( TipoDeComprobanteEquivalenteDAO entidadDuplicada )
	{
	copiarA( entidadDuplicada , ModalidadDeCopia.COMPLETA );
	}

    // Copies the listed parent fields plus nombre and code but sets no id and no relation lists;
    // the creation and last-modification users are left out here.
    public TipoDeComprobanteEquivalenteDAO clonar()
	{
	TipoDeComprobanteEquivalenteDAO resultado = new TipoDeComprobanteEquivalenteDAO();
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
	resultado.setNombre( getNombre() );
	resultado.setCodigoDeIdentificacionEstatal( getCodigoDeIdentificacionEstatal() );
	return resultado;
	}

    public TipoDeComprobanteEquivalenteDAO clonarDAO()
	{
	TipoDeComprobanteEquivalenteDAO resultado = new TipoDeComprobanteEquivalenteDAO();
	resultado.setVersion( getVersion() );
	resultado.setBajaLogica( getBajaLogica() );
	resultado.setAltaLogica( getAltaLogica() );
	resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
	// These two user fields are the only ones clonarDAO copies beyond what clonar does.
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
	resultado.setNombre( getNombre() );
	resultado.setCodigoDeIdentificacionEstatal( getCodigoDeIdentificacionEstatal() );
	return resultado;
	}

    @Override
    @Transient
    public String toString()
	{
	if ( this.nombre != null )
	    {
	    // With a name the result reads like "Ticket de X1"; with no name only the code is
	    // returned, which is null when it is unset too.
	    return nombre + " de " + this.codigoDeIdentificacionEstatal;
	    }
	return this.codigoDeIdentificacionEstatal;
	}

    @Transient
    public String getNombreInicializadoOCreado()
	{
	if ( nombre == null )
	    {
	    // Stores the empty text in the field, so the entity stays changed after the call.
	    nombre = "";
	    }
	return getNombre();
	}

    @Transient
    public String getCodigoDeIdentificacionEstatalInicializadoOCreado()
	{
	if ( codigoDeIdentificacionEstatal == null )
	    {
	    // Same as for nombre: null becomes "" in the field itself, not only in the returned value.
	    codigoDeIdentificacionEstatal = "";
	    }
	return getCodigoDeIdentificacionEstatal();
	}

    /**
     * Bean Property: nombre
     */
    @NotNull
    @Basic( optional = false )
    @Column( nullable = false , unique = true , columnDefinition = "character varying(255) NOT NULL" )
    public String getNombre()
	{
	return nombre;
	}

    /**
     * Bean Property: codigoDeIdentificacionEstatal
     */
    @Column( columnDefinition = "character varying(255)" )
    public String getCodigoDeIdentificacionEstatal()
	{
	return codigoDeIdentificacionEstatal;
	}

    @Override
    @ManyToMany( fetch = FetchType.LAZY , cascade = { CascadeType.ALL } )
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
	// Overridden only to place the mapping: the list loads lazily, and persist, merge, remove,
	// refresh and detach all cascade to the linked configurations.
	return super.getConfiguracionesDeCuentasContables();
	}

    /**
     * Bean Property: nombre
     */
    public void setNombre( String nombre )
	{
	this.nombre = nombre;
	}

    /**
     * Bean Property: codigoDeIdentificacionEstatal
     */
    public void setCodigoDeIdentificacionEstatal( String codigoDeIdentificacionEstatal )
	{
	this.codigoDeIdentificacionEstatal = codigoDeIdentificacionEstatal;
	}

    }
