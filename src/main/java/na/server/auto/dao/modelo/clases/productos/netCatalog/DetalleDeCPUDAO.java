/*
 * Holds one processor's maker, model, speed text and core count as a JPA entity whose table is
 * joined to its parent's, and gives text helpers for those fields. Each text helper first asks the
 * matching presence test, which treats null and empty alike, before splitting or slicing. duplicar
 * fills a new instance through copiarA and the parent's copy. clonar and clonarDAO set inherited
 * fields one at a time, and clonarDAO adds the two user fields. Ordering and display both rest on
 * toString, while equality switches from id comparison to field comparison depending on whether
 * both sides are persisted.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog;

import java.math.BigInteger;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
<p>
 * Producto con un cpu instalado y varios valores.
 * </p>
 */
@Entity
@Table(name = "detalledecpu", indexes = {
 @Index(columnList = "bajalogica_long", name = "indice_6503")
, @Index(columnList = "bajalogica", name = "indice_6504")
, @Index(columnList = "altalogica_long", name = "indice_6505")
, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6506")
, @Index(columnList = "iduniversal", name = "indice_6507")
, @Index(columnList = "id", name = "indice_6509")
, @Index(columnList = "iddeservidor", name = "indice_6510")
, @Index(columnList = "id, iddeservidor", name = "indice_6511")
 })
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeCPUDAO extends DetalleDAO {

	// <editor-fold defaultstate="collapsed" desc="Atributos">
	/** Fabricante ( Intel / Asus ) */
	private String fabricante = null ;
	/** modelo. */
	private String modelo = null ;
	/** velocidad. */
	private String velocidad = null ;
	/** int nucleos */
	private int nucleos = 0 ;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructores">
	/**
	Construye una instancia tipica.
	 */
	public DetalleDeCPUDAO()
	{
		// duplicar, clonar and clonarDAO all build their copies with this no-argument constructor.
		super() ;
	}

	public DetalleDeCPUDAO(final IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto) ;
	}

	public DetalleDeCPUDAO(final Long id)
	{
		super(id) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Observadores">
	// <editor-fold defaultstate="collapsed" desc="Persistencia">
	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Adds no check of its own, so the result is exactly the inherited one; the fields
		// declared here are plain values with nothing to walk.
		if ( !super.estaPersistidoEnCascada() )
		{
			return ( false ) ;
		}
		return ( true ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="fabricante">
	public boolean tieneFabricante()
	{
		// Null and the empty string both count as absent, and the split and substring helpers
		// below rely on this so they never call methods on null.
		return ( this.fabricante != null
				&& !this.fabricante.isEmpty() ) ;
	}

	@Transient
	public String[] getFabricante( final String separador )
	{
		if ( tieneFabricante() )
		{
			// The separator is a regular expression, as with String.split, and trailing empty
			// parts are dropped: "Intel/Asus" with "/" gives {"Intel", "Asus"}. Absent text gives
			// an empty array, never null.
			return ( this.fabricante.split( separador ) ) ;
		}
		return ( new String[ 0 ] ) ;
	}

	public String getFabricante( final int longitud )
	{
		// Truncates only when the text is longer than longitud: "Intel" with 3 gives "Int", and
		// with 10 gives "Intel" unchanged. Absent text is returned as it is, so null stays null
		// and "" stays "".
		if ( tieneFabricante() && getFabricante().length() > longitud )
		{
			return ( this.fabricante.substring(
					0
					, longitud ) ) ;
		}
		return ( getFabricante() ) ;
	}

	public String getFabricante(
			final int posicionInicial
			, final int posicionFinal )
	{
		// There are three cases. Text longer than posicionFinal gives the exact slice, text that
		// only reaches past posicionInicial gives the tail, and anything else gives "". With
		// "Intel", (1,3) gives "nt", (1,9) gives "ntel" and (6,9) gives "". Null gives "" here,
		// unlike the one-argument form.
		if ( tieneFabricante() && getFabricante().length() > posicionFinal )
		{
			return ( this.fabricante.substring(
					posicionInicial
					, posicionFinal ) ) ;
		}
		else if ( tieneFabricante() && getFabricante().length() > posicionInicial )
		{
			return ( this.fabricante.substring(
					posicionInicial ) ) ;
		}
		return ( "" ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="modelo">
	public boolean tieneModelo()
	{
		return ( this.modelo != null
				&& !this.modelo.isEmpty() ) ;
	}

	@Transient
	public String[] getModelo( final String separador )
	{
		// Same regular-expression split and empty-array rule as the fabricante form.
		if ( tieneModelo() )
		{
			return ( this.modelo.split( separador ) ) ;
		}
		return ( new String[ 0 ] ) ;
	}

	public String getModelo( final int longitud )
	{
		// Same truncation rule as getFabricante(int): "Core i7" with 4 gives "Core", and null is
		// returned as null.
		if ( tieneModelo() && getModelo().length() > longitud )
		{
			return ( this.modelo.substring(
					0
					, longitud ) ) ;
		}
		return ( getModelo() ) ;
	}

	public String getModelo(
			final int posicionInicial
			, final int posicionFinal )
	{
		// Same three cases as the fabricante form, with "" for absent text.
		if ( tieneModelo() && getModelo().length() > posicionFinal )
		{
			return ( this.modelo.substring(
					posicionInicial
					, posicionFinal ) ) ;
		}
		else if ( tieneModelo() && getModelo().length() > posicionInicial )
		{
			return ( this.modelo.substring(
					posicionInicial ) ) ;
		}
		return ( "" ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="velocidad">
	public boolean tieneVelocidad()
	{
		return ( this.velocidad != null
				&& !this.velocidad.isEmpty() ) ;
	}	
	
	@Transient
	public String[] getVelocidad( final String separador )
	{
		if ( tieneVelocidad() )
		{
			// Same split rule as the fabricante form, with no array on absent text.
			return ( this.velocidad.split( separador ) ) ;
		}
		return ( new String[ 0 ] ) ;
	}

	public String getVelocidad( final int longitud )
	{
		// Same truncation rule: "3.40GHz" with 4 gives "3.40".
		if ( tieneVelocidad() && getVelocidad().length() > longitud )
		{
			return ( this.velocidad.substring(
					0
					, longitud ) ) ;
		}
		return ( getVelocidad() ) ;
	}

	public String getVelocidad(
			final int posicionInicial
			, final int posicionFinal )
	{
		// With "3.40GHz" (length 7), (0,4) gives "3.40", (4,20) falls to the tail case and gives
		// "GHz", and (8,20) gives "".
		if ( tieneVelocidad() && getVelocidad().length() > posicionFinal )
		{
			return ( this.velocidad.substring(
					posicionInicial
					, posicionFinal ) ) ;
		}
		else if ( tieneVelocidad() && getVelocidad().length() > posicionInicial )
		{
			return ( this.velocidad.substring(
					posicionInicial ) ) ;
		}
		return ( "" ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="nucleos">
	@Transient
	public BigInteger getNucleosComoBigInteger()
	{
		// Widens the int count, so every value fits; a count that was never set gives 0.
		return ( BigInteger.valueOf( this.nucleos ) ) ;
	}
	// </editor-fold>
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Metodos Sobrecargados">
	@Override
	public int compareTo( final Object obj )
	{
		if ( obj != null )
		{
			// Orders by the display text of both objects after CaracteresUtilesDTO.desacentuar.
			// Only modelo, velocidad and nucleos affect the order, and fabricante does not. obj
			// may be of any class, since its own toString is used.
			return ( CaracteresUtilesDTO.desacentuar( this.toString() )
					.compareTo(
							CaracteresUtilesDTO.desacentuar( obj.toString() ) ) ) ;
		}
		else
		{
			// A null argument ranks below this object, so nulls come first in ascending order.
			return 1 ;
		}
	}
	// </editor-fold>
	
	// <editor-fold defaultstate="collapsed" desc="Hash, Igualdad, Duplicar, Clonar, ToString y hayCambios">
	@Override
	public int hashCode()
	{
		final int prime = 31 ;
		int result = super.hashCode() ;
		// Uses the inherited hash alone, since persisted instances are equal by id whatever their
		// nucleos.
		result = prime * result ;
		return result ;
	}

	@Override
	public boolean equals( final Object obj )
	{
		if ( this == obj )
		{
			return true ;
		}
		if ( obj == null )
		{
			return false ;
		}
		// The cast below relies on this check having passed.
		if ( !equalsPorClass( obj ) )
		{
			return false ;
		}
		final DetalleDeCPUDAO other = ( DetalleDeCPUDAO ) obj ;
		// When both sides are persisted, only the id decides. Otherwise the inherited equals plus
		// nucleos decide. fabricante, modelo and velocidad take part in neither branch.
		if ( this.estaPersistido()
				&& other.estaPersistido() )
		{
			return this.igualPorId( other ) ;
		}
		else
		{
			if ( !super.equals( obj ) )
			{
				return false ;
			}
			if ( this.nucleos != other.nucleos )
			{
				return false ;
			}
		}
		return true ;
	}

	@Override
	public DetalleDeCPUDAO duplicar(
			final ModalidadDeCopia modalidadDeCopia )
	{
		// Builds an empty entity and lets copiarA fill it, so a field that copiarA skips never
		// reaches a duplicate.
		final DetalleDeCPUDAO resultado = new DetalleDeCPUDAO() ;
		copiarA( resultado , modalidadDeCopia ) ;
		return ( resultado ) ;
	}

	@Override
	public DetalleDeCPUDAO duplicar()
	{
		return ( duplicar( ModalidadDeCopia.COMPLETA ) ) ;
	}

	public void copiarA(
			final DetalleDeCPUDAO entidadDuplicada
			, final ModalidadDeCopia modalidadDeCopia )
	{
		// The parent copies its fields first under the given mode. The four CPU fields are then
		// copied as they are, whatever the mode; the Strings are immutable, so sharing them is
		// harmless.
		super.copiarA( entidadDuplicada , modalidadDeCopia ) ;
		entidadDuplicada.setFabricante( getFabricante() ) ;
		entidadDuplicada.setModelo( getModelo() ) ;
		entidadDuplicada.setVelocidad( getVelocidad() ) ;
		entidadDuplicada.setNucleos( getNucleos() ) ;
	}

	public void copiarA( final DetalleDeCPUDAO entidadDuplicada )
	{
		copiarA(
				entidadDuplicada
				, ModalidadDeCopia.COMPLETA ) ;
	}

	@Override
	public DetalleDeCPUDAO clonar()
	{
		final DetalleDeCPUDAO resultado = new DetalleDeCPUDAO() ;
		// Sets inherited fields one by one instead of calling copiarA. The id and the two user
		// fields are never set here, so the clone carries only what is listed.
		resultado.setVersion( this.getVersion() ) ;
		resultado.setBajaLogica( this.getBajaLogica() ) ;
		resultado.setAltaLogica( this.getAltaLogica() ) ;
		resultado.setFechaDeUltimaModificacion(
				this.getFechaDeUltimaModificacion() ) ;
		resultado.setIdUniversal( this.getIdUniversal() ) ;
		resultado.setClasePersistida( this.getClasePersistida() ) ;
		resultado.setIdDeMigracion( this.getIdDeMigracion() ) ;
		resultado.setIdDeMigracionComoTexto(
				this.getIdDeMigracionComoTexto() ) ;

		resultado.setUsoInterno( this.getUsoInterno() ) ;
		resultado.setNivelDeSeguridadDeLectura(
				this.getNivelDeSeguridadDeLectura() ) ;
		resultado.setNivelDeSeguridadDeEscritura(
				this.getNivelDeSeguridadDeEscritura() ) ;
		resultado.setIdDeEmpresaGestionada(
				this.getIdDeEmpresaGestionada() ) ;
		resultado.setOrdinal( this.getOrdinal() ) ;
		resultado.setTextoDeBusquedaDeEntidadPersistente(
				this.getTextoDeBusquedaDeEntidadPersistente() ) ;
		resultado.setActualizacionConCambios(
				this.getActualizacionConCambios() ) ;

		// <editor-fold defaultstate="collapsed" desc="Atributos y Asociaciones">
		resultado.setFabricante( getFabricante() ) ;
		resultado.setModelo( getModelo() ) ;
		resultado.setVelocidad( getVelocidad() ) ;
		resultado.setNucleos( getNucleos() ) ;
		// </editor-fold>

		return resultado ;
	}

	@Override
	public DetalleDeCPUDAO clonarDAO()
	{
		final DetalleDeCPUDAO resultado = new DetalleDeCPUDAO() ;
		// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion, which clonar
		// leaves unset.
		resultado.setVersion( this.getVersion() ) ;
		resultado.setBajaLogica( this.getBajaLogica() ) ;
		resultado.setAltaLogica( this.getAltaLogica() ) ;
		resultado.setFechaDeUltimaModificacion(
				this.getFechaDeUltimaModificacion() ) ;
		resultado.setUsuarioDeUltimaModificacion(
				this.getUsuarioDeUltimaModificacion() ) ;
		resultado.setUsuarioDeCreacion(
				this.getUsuarioDeCreacion() ) ;
		resultado.setIdUniversal( this.getIdUniversal() ) ;
		resultado.setClasePersistida( this.getClasePersistida() ) ;
		resultado.setIdDeMigracion( this.getIdDeMigracion() ) ;
		resultado.setIdDeMigracionComoTexto(
				this.getIdDeMigracionComoTexto() ) ;

		resultado.setUsoInterno( this.getUsoInterno() ) ;
		resultado.setNivelDeSeguridadDeLectura(
				this.getNivelDeSeguridadDeLectura() ) ;
		resultado.setNivelDeSeguridadDeEscritura(
				this.getNivelDeSeguridadDeEscritura() ) ;
		resultado.setIdDeEmpresaGestionada(
				this.getIdDeEmpresaGestionada() ) ;
		resultado.setOrdinal( this.getOrdinal() ) ;
		resultado.setTextoDeBusquedaDeEntidadPersistente(
				this.getTextoDeBusquedaDeEntidadPersistente() ) ;
		resultado.setActualizacionConCambios(
				this.getActualizacionConCambios() ) ;

		// <editor-fold defaultstate="collapsed" desc="Atributos y Asociaciones">
		resultado.setFabricante( getFabricante() ) ;
		resultado.setModelo( getModelo() ) ;
		resultado.setVelocidad( getVelocidad() ) ;
		resultado.setNucleos( getNucleos() ) ;
		// </editor-fold>

		return resultado ;
	}

	@Override
	@Transient
	public String toString()
	{
		// Modelo "i5", velocidad "3.2GHz" and 4 cores give "Procesador: i5 3.2GHz(4 nucleos)".
		// Null fields print as "null", no space comes before the parenthesis, and fabricante is
		// not shown.
		return ( "Procesador: " + this.modelo + " "
				+ this.velocidad + "(" + this.nucleos
				+ " nucleos)" ) ;
	}

	@Transient
	public boolean hayCambios( final DetalleDeCPUDAO detalleDeCPU )
	{
		// The three text fields are compared with Objects.equals, so null and "" count as a
		// change, and then the core count. A null argument throws NullPointerException.
		if ( !Objects.equals( this.fabricante , detalleDeCPU.fabricante ) )
		{
			return true ;
		}
		if ( !Objects.equals( this.modelo , detalleDeCPU.modelo ) )
		{
			return true ;
		}
		if ( !Objects.equals( this.velocidad , detalleDeCPU.velocidad ) )
		{
			return true ;
		}
		if ( this.nucleos != detalleDeCPU.nucleos )
		{
			return true ;
		}
		return ( false ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Observadores (BDD)">
	// <editor-fold defaultstate="collapsed" desc="Inicializadores">
	/**
	 * Retorna el atributo, inicializándolo vacío cuando es nulo.
	 */
	@Transient
	public String getFabricanteInicializadoOCreado()
	{
		// Replaces null with "" in the entity itself, so the field no longer holds null
		// afterwards; tieneFabricante still answers false for it.
		if ( this.fabricante == null )
		{
			this.fabricante = "" ;
		}
		return (  getFabricante() ) ;
	}

	@Transient
	public String getModeloInicializadoOCreado()
	{
		// Same null-to-"" replacement as the fabricante form, applied to modelo.
		if ( this.modelo == null )
		{
			this.modelo = "" ;
		}
		return (  getModelo() ) ;
	}

	@Transient
	public String getVelocidadInicializadoOCreado()
	{
		// Same null-to-"" replacement, applied to velocidad.
		if ( this.velocidad == null )
		{
			this.velocidad = "" ;
		}
		return (  getVelocidad() ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Visibles Directo por JPA">
	@Column(columnDefinition = "character varying(255)")
	public String getFabricante()
	{
		// The mapping annotations sit on the getters, so JPA reads this column through this getter
		// and writes it through setFabricante.
		return (  this.fabricante ) ;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getModelo()
	{
		return (  this.modelo ) ;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getVelocidad()
	{
		return (  this.velocidad ) ;
	}

	// <editor-fold defaultstate="collapsed" desc="nucleos">
	@NotNull
	@Basic(optional = false)
	@Column(
			nullable = false
			, columnDefinition = "integer NOT NULL DEFAULT 0" )
	public int getNucleos()
	{
		// The primitive int matches the NOT NULL DEFAULT 0 column, so an unset count is 0 both in
		// memory and in the table.
		return (  this.nucleos ) ;
	}
	// </editor-fold>
	// </editor-fold>
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Modificadores (BDD)">
	// <editor-fold defaultstate="collapsed" desc="Visibles Directo por JPA">
	public void setFabricante(
			final String fabricante )
	{
		// Stores the value as given, including null or "". There is no trimming and no length
		// check against the 255-character column.
		this.fabricante = fabricante ;
	}

	public void setModelo(
			final String modelo )
	{
		this.modelo = modelo ;
	}

	public void setVelocidad(
			final String velocidad )
	{
		this.velocidad = velocidad ;
	}
	// <editor-fold defaultstate="collapsed" desc="nucleos">
	public void setNucleos( final int nucleos )
	{
		this.nucleos = nucleos ;
	}

	public void setNucleosComoBigInteger(
			final BigInteger valor )
	{
		// intValue keeps only the low 32 bits, so values outside the int range come back altered.
		// A null argument throws NullPointerException.
		this.nucleos = valor.intValue() ;
	}
	// </editor-fold>
	// </editor-fold>
	// </editor-fold>
}
