/*
 * Holds the email accounts of one product detail as a lazily fetched, fully cascaded one-to-many
 * list in a JPA entity joined to its parent's table. Most readers go through
 * getCuentasDeCorreoElectronicoInicializado. That getter turns a null list into an empty one,
 * hands it to InicializarEntidadDAO and stores what comes back, so each call may swap the field
 * for another list object. Persistence checks, presence tests and lookups walk that initialized
 * list, while toString and hayCambios read the raw field and treat null apart. duplicar gives the
 * copy a new list of the same accounts, whereas clonar and clonarDAO copy only inherited fields.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.softwareInstalado.CuentaDeCorreoElectronicoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
<p>
 * Producto con varios correos electronicos y sus valores.
 * </p>
 */
@Entity
@Table(name = "detalledecorreoelectronico", indexes  = {
 @Index(columnList = "bajalogica_long", name = "indice_6490")
, @Index(columnList = "bajalogica", name = "indice_6491")
, @Index(columnList = "altalogica_long", name = "indice_6492")
, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6493")
, @Index(columnList = "iduniversal", name = "indice_6494")
, @Index(columnList = "id", name = "indice_6496")
, @Index(columnList = "iddeservidor", name = "indice_6497")
, @Index(columnList = "id, iddeservidor", name = "indice_6498")
 })
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeCorreoElectronicoDAO extends DetalleDAO {

	// <editor-fold defaultstate="collapsed" desc="Atributos">
	/** Conexiones. */
	private List< CuentaDeCorreoElectronicoDAO > cuentasDeCorreoElectronico = null ;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Constructores">
	/**
	Construye una instancia tipica.
	 */
	public DetalleDeCorreoElectronicoDAO()
	{
		// Leaves the account list null; the initialized getter creates it on first use.
		super() ;
	}

	public DetalleDeCorreoElectronicoDAO(
			final IDCompuestoDAO iDCompuesto )
	{
		super( iDCompuesto ) ;
	}

	public DetalleDeCorreoElectronicoDAO(
			final Long id )
	{
		super( id ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Observadores">
	// <editor-fold defaultstate="collapsed" desc="Persistencia">
	/**
	 * Valida la persistencia del objeto y, en cascada, la de sus cuentas de correo.
	 */
	@Override
	public boolean estaPersistidoEnCascada()
	{
		//se valida a si mismo.
		if ( !super.estaPersistidoEnCascada() )
		{
			return ( false ) ;
		}

		// Stops at the first account not persisted in cascade. An empty or null list passes, and
		// the walk may replace the list field through the initialized getter.
		for ( final CuentaDeCorreoElectronicoDAO subEntidadPersistente : getCuentasDeCorreoElectronicoInicializado() )
		{
			if ( !subEntidadPersistente.estaPersistidoEnCascada() )
			{
				return ( false ) ;
			}
		}
		return ( true ) ;
	}
	// </editor-fold>
	// <editor-fold defaultstate="collapsed" desc="Iteradores">
	// <editor-fold defaultstate="collapsed" desc="Conexiones">
	public boolean tieneCuentasDeCorreoElectronico()
	{
		// Reading through the initialized getter makes a null list count as empty, and leaves the
		// field holding a list afterwards.
		return ( !getCuentasDeCorreoElectronicoInicializado().isEmpty() ) ;
	}

	public boolean tieneEnCuentasDeCorreoElectronico(
			final CuentaDeCorreoElectronicoDAO entidadABuscar )
	{
		final List<CuentaDeCorreoElectronicoDAO> listadoInicializado = getCuentasDeCorreoElectronicoInicializado() ;
		for ( final CuentaDeCorreoElectronicoDAO entidadActual : listadoInicializado )
		{
			// Matches by id through igualPorId called on the searched entity, not by equals. A
			// null entidadABuscar gives false on an empty list and throws NullPointerException
			// once the list has an element.
			if ( entidadABuscar.igualPorId( entidadActual ) )
			{
				return ( true ) ;
			}
		}

		return ( false ) ;
	}
	// </editor-fold>
	// </editor-fold>
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Hash, Igualdad, Duplicar, Clonar, ToString y hayCambios">
	@Override
	public int compareTo( final Object obj )
	{
		if ( obj != null )
		{
			// Orders by display text, so two details with the same account count give the same
			// text before desacentuar. A null argument ranks lowest.
			return ( CaracteresUtilesDTO.desacentuar( this.toString() )
					.compareTo(
							CaracteresUtilesDTO.desacentuar( obj.toString() ) ) ) ;
		}
		else
		{
			return 1 ;
		}
	}

	@Override
	public DetalleDeCorreoElectronicoDAO duplicar(
			final ModalidadDeCopia modalidadDeCopia )
	{
		final DetalleDeCorreoElectronicoDAO resultado = new DetalleDeCorreoElectronicoDAO() ;
		// The new entity starts with a null list, which copiarA then replaces.
		copiarA( resultado , modalidadDeCopia ) ;
		return ( resultado ) ;
	}

	@Override
	public DetalleDeCorreoElectronicoDAO duplicar()
	{
		// COMPLETA is the mode used when none is given, here and in the one-argument copiarA.
		return ( duplicar( ModalidadDeCopia.COMPLETA ) ) ;
	}

	public void copiarA(
			final DetalleDeCorreoElectronicoDAO entidadDuplicada
			, final ModalidadDeCopia modalidadDeCopia )
	{
		super.copiarA( entidadDuplicada , modalidadDeCopia ) ;
		// Passes a new list holding the same accounts, so adding or removing accounts on either
		// entity does not show up on the other.
		entidadDuplicada.setCuentasDeCorreoElectronico( getCuentasDeCorreoElectronico() == null
				? null : new ArrayList<>( getCuentasDeCorreoElectronico() ) ) ;
	}

	public void copiarA( final DetalleDeCorreoElectronicoDAO entidadDuplicada )
	{
		copiarA(
				entidadDuplicada
				, ModalidadDeCopia.COMPLETA ) ;
	}

	@Override
	public DetalleDeCorreoElectronicoDAO clonar()
	{
		// Copies the inherited fields one at a time. No accounts are copied, so the clone's list
		// field stays null.
		final DetalleDeCorreoElectronicoDAO resultado = new DetalleDeCorreoElectronicoDAO() ;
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

		return resultado ;
	}

	@Override
	public DetalleDeCorreoElectronicoDAO clonarDAO()
	{
		// Like clonar, plus the two user fields; the account list again stays null.
		final DetalleDeCorreoElectronicoDAO resultado = new DetalleDeCorreoElectronicoDAO() ;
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

		return resultado ;
	}

	@Override
	@Transient
	public String toString()
	{
		// Null and an empty list read differently: null gives "No hay conexiones", an empty list
		// gives "Hay 0 casillas", and three accounts give "Hay 3 casillas".
		if ( this.cuentasDeCorreoElectronico == null )
		{
			return ( "No hay conexiones" ) ;
		}
		return ( "Hay " + this.cuentasDeCorreoElectronico.size() + " casillas" ) ;
	}

	@Transient
	public boolean hayCambios( final DetalleDeCorreoElectronicoDAO detalleDeCorreoElectronico )
	{
		// Reports a change only when both lists exist and their sizes differ. Sizes 2 and 3 give
		// true, sizes 2 and 2 give false whatever accounts they hold, and a null list on either
		// side gives false. When this list is null the argument is never read, so a null argument
		// throws NullPointerException only when this list is set.
		if ( this.cuentasDeCorreoElectronico != null
				&& detalleDeCorreoElectronico.cuentasDeCorreoElectronico != null )
		{
			if ( this.cuentasDeCorreoElectronico.size()
				!= detalleDeCorreoElectronico.cuentasDeCorreoElectronico.size() )
			{
				return ( true ) ;
			}
		}
		return ( false ) ;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Observadores (BDD)">
	// <editor-fold defaultstate="collapsed" desc="Inicializadores">
	// <editor-fold defaultstate="collapsed" desc="Visibles Directo por JPA">
	public void limpiarCuentasDeCorreoElectronico()
	{
		// Drops the reference instead of clearing the list, so any other holder of the same list
		// object keeps its accounts. The next initialized read starts from a new empty list.
		this.cuentasDeCorreoElectronico = null ;
	}

	@Transient
	public List< CuentaDeCorreoElectronicoDAO > getCuentasDeCorreoElectronicoInicializado()
	{
		// Null becomes an empty list first, so InicializarEntidadDAO never receives null from
		// here. Whatever it returns is stored back and returned.
		if ( this.cuentasDeCorreoElectronico == null )
		{
			this.cuentasDeCorreoElectronico = new ArrayList<>() ;
		}
		this.cuentasDeCorreoElectronico = InicializarEntidadDAO.inicializarCuentaDeCorreoElectronicoDAO(
				getCuentasDeCorreoElectronico() ) ; 
		return (  this.cuentasDeCorreoElectronico) ;
	}

	// With lazy fetch the accounts are loaded on first access. CascadeType.ALL carries persist,
	// merge, remove, refresh and detach from this detail to each account.
	@OneToMany(
			fetch = FetchType.LAZY
			, cascade = CascadeType.ALL
			)
	public List< CuentaDeCorreoElectronicoDAO > getCuentasDeCorreoElectronico()
	{
		// Returns the field as stored, possibly null; callers that need a list should use the
		// initialized getter.
		return (  this.cuentasDeCorreoElectronico ) ;
	}
	// </editor-fold>
	// </editor-fold>
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="Modificadores (BDD)">
	// <editor-fold defaultstate="collapsed" desc="Visibles Directo por JPA">
	public void setCuentasDeCorreoElectronico(
			final List< CuentaDeCorreoElectronicoDAO > cuentasDeCorreoElectronico )
	{
		// Stores the given list itself, not a copy, so later changes made through the caller's
		// reference show here too.
		this.cuentasDeCorreoElectronico = cuentasDeCorreoElectronico ;
	}
	// </editor-fold>
	// </editor-fold>
}
