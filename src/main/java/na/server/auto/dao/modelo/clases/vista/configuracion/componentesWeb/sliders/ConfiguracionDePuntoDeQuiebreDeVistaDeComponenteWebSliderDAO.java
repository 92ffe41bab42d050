/*
 * Persists one breakpoint setting for a slider view: an integer window width in pixels plus an
 * optional lazy many-to-one link to a ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO. Copies
 * come in three kinds. duplicar builds a new instance and fills it through copiarA, which runs the
 * base copy, then the width, then a recursive duplicar of the linked configuration. clonar copies
 * the base attributes and the width but no link. clonarDAO also copies the creation and
 * last-modification users and points the copy at the same linked object. Equality and hashing use
 * the id once persisted, and the width before that.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

import java.math.BigInteger;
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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance stores this class's own columns in its own table, joined by key to the tables
 * of the classes above it. The indexes cover the base columns used for logical deletion, creation,
 * modification time and the id pair.
 */
@Entity
@Table(name = "cdpdqdvdcws",
	indexes = {
			@Index(name = "indice_12426",  columnList="bajalogica_long" )
 , @Index(name = "indice_12427",  columnList="bajalogica" )
 , @Index(name = "indice_12428",  columnList="altalogica_long" )
 , @Index(name = "indice_12429",  columnList="fechadeultimamodificacion_long" )
 , @Index(name = "indice_12430",  columnList="iduniversal" )
  , @Index(name = "indice_12432",  columnList="id" )
 , @Index(name = "indice_12433",  columnList="iddeservidor" )
 , @Index(name = "indice_12434",  columnList="id, iddeservidor" )	
	})

@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO extends EntidadPersistenteDAO 
{
	///Declaración de atributos simples.
	private int anchoDeVentanaEnPixelesMenorOIgual = 0;

	///Declaración de atributos proyectables.
	private ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO configuracionDeVistaDeComponenteWebSliderPuntual = null;


	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO( )
	{
		// Base state is set up only by EntidadPersistenteDAO; the width keeps its field default of
		// 0 and the link stays null.
		super();
	}

	///Generación de constructores adicionales.
	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO(IDCompuestoDAO iDCompuesto )
	{
		// Lets a caller build an entity that already carries a composite identifier, for example
		// to stand for a row known only by key.
		super(iDCompuesto);
	}

	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO(Long id )
	{
		// Same as above, but with a plain numeric id.
		super(id);
	}


	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Gives false whenever the base check fails and true otherwise, so the linked
		// configuration never affects the result.
		if(!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	
	
	///Generando métodos que permitan obtener el valor como BigInteger.
	@Transient
	public BigInteger getAnchoDeVentanaEnPixelesMenorOIgualComoBigInteger()
	{
		// Widens the int without loss, for callers that work in BigInteger; 320 becomes BigInteger
		// 320.
		return BigInteger.valueOf(anchoDeVentanaEnPixelesMenorOIgual);
	}

	
	///Generando metodos "tiene ...".
	public boolean tieneConfiguracionDeVistaDeComponenteWebSliderPuntual()
   	{
		// A null link means no per-breakpoint view configuration; copiarA uses this check to skip
		// the nested duplicate.
		return configuracionDeVistaDeComponenteWebSliderPuntual != null;
   	}

	///Ordenando EntidadPersistenteDAO.
   	@Override
   	public int compareTo(Object obj) 
   	{
		 // A null argument sorts this entity after it, because the default of 1 is kept.
		 int resultado = 1;
		 if(obj != null)
		 {
				 // Orders by the toString text of both objects, each first passed through
				 // CaracteresUtilesDTO.desacentuar. Any two entity types can be compared, not only
				 // this class.
				 resultado =	CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()) );
		 }
	    return resultado;
   	}

   	
   	///Generando método hashcode.
	@Override
   	public int hashCode() {
   		final int prime = 31;
   		// Starts from the base hash so that base attributes take part in it.
   		int result = super.hashCode();
   		// Once persisted, the hash depends only on the base, so it matches equals, which then
   		// compares by id. Example: base hash 7 and width 320 give 7 when persisted, and 31*7+320 =
   		// 537 when not.
   		if (estaPersistido()) return result;
   		result = prime * result
   				+ (this.anchoDeVentanaEnPixelesMenorOIgual);
   		return result;
   	}

   	
   	///Generando método equals.
	@Override
   	public boolean equals(Object obj) {
   		if (this == obj)
   			return true;
   		if (obj == null)
   			return false;
   		// The class check runs before the cast below, so the cast cannot fail for objects of
   		// another class.
   		if(!equalsPorClass(obj))
   			return false;
   		final ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO other = (ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO) obj;
   		// If both sides are persisted, identity decides, and the width and the link are ignored;
   		// two rows with the same id are equal even after one was edited in memory.
   		if(estaPersistido() && other.estaPersistido()) 			
   			return igualPorId(other);
   		
   		// Before persistence, base attributes must match and then the width; the linked
   		// configuration is never compared.
   		if (!super.equals(obj))
   			return false;
   		if (this.anchoDeVentanaEnPixelesMenorOIgual != other.anchoDeVentanaEnPixelesMenorOIgual)
   			return false;
   		return true;
   	}

	
	
	///Sobreescribiendo metodo duplicar de EntidadPersistenteDAO
	@Override
	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// A fresh instance receives the copy, so nothing from a previous state of the target can
		// leak into the result.
		ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO resultado = new ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO();
		// The mode is passed down unchanged to the base copy and to the nested duplicate.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	
	
	@Override
	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO duplicar()
	{
		// With no mode given, the copy is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	

	///Copia los atributos de esta entidad a la entidad indicada.
	public void copiarA(ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia )
	{
		// Base attributes are copied first, then this class's own, so a subclass override of
		// copiarA can rely on the same order.
		super.copiarA(entidadDuplicada, modalidadDeCopia );
		entidadDuplicada.setAnchoDeVentanaEnPixelesMenorOIgual(getAnchoDeVentanaEnPixelesMenorOIgual());
		// Only a non-null link is copied. When it is null the target keeps whatever link it had,
		// which is null for the new instance made in duplicar.
		if(tieneConfiguracionDeVistaDeComponenteWebSliderPuntual())
	   		entidadDuplicada.setConfiguracionDeVistaDeComponenteWebSliderPuntual(getConfiguracionDeVistaDeComponenteWebSliderPuntualInicializado().duplicar(modalidadDeCopia));

		
	}

	
	public void copiarA(ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO entidadDuplicada )
	{
		// Convenience overload that copies with the COMPLETA mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	


	///Metodo clonar.
	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO clonar()
	{
		// The clone gets the listed base attributes and the width; its linked configuration stays
		// null, unlike in clonarDAO.
		ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO resultado = new  ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO();
		///Copiamos atributos de na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setIdUniversal( getIdUniversal());
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		
		///Copiamos atributos de na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO

		resultado.setAnchoDeVentanaEnPixelesMenorOIgual( getAnchoDeVentanaEnPixelesMenorOIgual());

		
		// The users of creation and last modification are not copied here; clonarDAO does copy
		// them.
		return resultado;
	}
	
	

	///Metodo clonarDAO.
	public ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO clonarDAO()
	{
		// Same as clonar, plus the two user fields and the link.
		ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO resultado = new  ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO();
		///Copiamos atributos de na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal( getIdUniversal());
		resultado.setClasePersistida( getClasePersistida() );
		resultado.setIdDeMigracion( getIdDeMigracion() );
		resultado.setIdDeMigracionComoTexto( getIdDeMigracionComoTexto() );
		resultado.setUsoInterno( getUsoInterno() );
		resultado.setNivelDeSeguridadDeLectura( getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura( getNivelDeSeguridadDeEscritura() );
		resultado.setIdDeEmpresaGestionada( getIdDeEmpresaGestionada() );
		resultado.setOrdinal( getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		
		///Copiamos atributos de na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.ConfiguracionDePuntoDeQuiebreDeVistaDeComponenteWebSliderDAO
		resultado.setAnchoDeVentanaEnPixelesMenorOIgual( getAnchoDeVentanaEnPixelesMenorOIgual());

		//Copiando atributos proyectables.
		resultado.setConfiguracionDeVistaDeComponenteWebSliderPuntual( getConfiguracionDeVistaDeComponenteWebSliderPuntual());

		
		// The link in the result is the same object as in this entity, not a duplicate, so changes
		// made through either one are seen by both.
		return resultado;
	}
	

	@Transient
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO getConfiguracionDeVistaDeComponenteWebSliderPuntualInicializado()
	{
		// Overwrites the field with what InicializarEntidadDAO returns for the current link, so
		// later reads of the field see that object too; copiarA calls this before duplicating.
		configuracionDeVistaDeComponenteWebSliderPuntual = InicializarEntidadDAO.inicializarConfiguracionDeVistaDeComponenteWebSliderPuntualDAO(getConfiguracionDeVistaDeComponenteWebSliderPuntual());
		return configuracionDeVistaDeComponenteWebSliderPuntual;
	}		
	
	
	
	@Transient
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO getConfiguracionDeVistaDeComponenteWebSliderPuntualInicializadoOCreado()
	{
		// Creates an empty linked configuration when none exists, then initializes it through the
		// method above; the new object is kept on this entity.
		if(configuracionDeVistaDeComponenteWebSliderPuntual == null)
			configuracionDeVistaDeComponenteWebSliderPuntual = new ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO();
		
		return getConfiguracionDeVistaDeComponenteWebSliderPuntualInicializado();
	}						
	

	//Declaración de los getter para BD.
	///getters para BD de atributos simples.
	@NotNull
	@Basic( optional = false )
	@Column( nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getAnchoDeVentanaEnPixelesMenorOIgual()
	{
		// Mapped as a NOT NULL integer with a database default of 0, which matches the field's
		// Java default for new instances.
		return anchoDeVentanaEnPixelesMenorOIgual;
	}

	///getters para BD de atributos proyectados.
	@ManyToOne( fetch = FetchType.LAZY)
	public ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO getConfiguracionDeVistaDeComponenteWebSliderPuntual()
	{
		return configuracionDeVistaDeComponenteWebSliderPuntual;
	}


	// Re-declares the inherited list as a lazy many-to-many for this entity with cascade ALL, so
	// persist, merge, remove, refresh and detach on this entity also reach the linked accounting
	// configurations.
	@ManyToMany( fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}


	///setter para atributos simples.
	public void setAnchoDeVentanaEnPixelesMenorOIgual( int  anchoDeVentanaEnPixelesMenorOIgual)
	{
		// No range check: negative or zero widths are stored as given.
		this.anchoDeVentanaEnPixelesMenorOIgual = anchoDeVentanaEnPixelesMenorOIgual;
	}

	///Generando métodos que permitan especificar el valor como BigInteger.
	public void setAnchoDeVentanaEnPixelesMenorOIgualComoBigInteger(BigInteger  anchoDeVentanaEnPixelesMenorOIgual)
	{
		// Converts with BigInteger.intValue; a null argument throws NullPointerException before
		// the field changes.
		this.anchoDeVentanaEnPixelesMenorOIgual = anchoDeVentanaEnPixelesMenorOIgual.intValue();
	}

	///setter para atributos proyectables.
	public void setConfiguracionDeVistaDeComponenteWebSliderPuntual(ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO configuracionDeVistaDeComponenteWebSliderPuntual)
	{
		// Replaces the link without touching the old linked object; passing null clears the link.
		this.configuracionDeVistaDeComponenteWebSliderPuntual = configuracionDeVistaDeComponenteWebSliderPuntual;
	}
}
