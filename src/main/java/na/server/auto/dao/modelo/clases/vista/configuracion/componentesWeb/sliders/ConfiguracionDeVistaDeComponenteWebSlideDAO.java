/*
 * Persists a slide view setting whose only own state is an optional lazy many-to-one link to a
 * DatoDeComponenteWebSlideDAO. Everything else comes from EntidadPersistenteDAO. There are three
 * kinds of copy. duplicar fills a fresh instance through copiarA, which duplicates the linked data
 * recursively. clonar copies base attributes only. clonarDAO also copies the user fields and
 * points the copy at the same linked object. There is no equals or hashCode override here, so
 * equality is whatever the base class defines.
 */
package na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders;

import java.util.List;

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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance gives this class its own table, joined by key to its parents' tables. The
 * indexes cover the base columns: logical deletion, creation, modification time, universal id and
 * the id pair.
 */
@Entity
@Table(name = "configuraciondevistadecomponentewebslide",
	indexes = {
			@Index(name = "indice_12439",  columnList="bajalogica_long" )
 , @Index(name = "indice_12440",  columnList="bajalogica" )
 , @Index(name = "indice_12441",  columnList="altalogica_long" )
 , @Index(name = "indice_12442",  columnList="fechadeultimamodificacion_long" )
 , @Index(name = "indice_12443",  columnList="iduniversal" )
  , @Index(name = "indice_12445",  columnList="id" )
 , @Index(name = "indice_12446",  columnList="iddeservidor" )
 , @Index(name = "indice_12447",  columnList="id, iddeservidor" )	
	})

@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeVistaDeComponenteWebSlideDAO extends EntidadPersistenteDAO 
{
	///Declaración de atributos proyectables.
	private DatoDeComponenteWebSlideDAO datoDeComponenteWebSlide = null;


	public ConfiguracionDeVistaDeComponenteWebSlideDAO( )
	{
		// The link starts as null; all other state is set up by the base constructor.
		super();
	}

	///Generación de constructores adicionales.
	public ConfiguracionDeVistaDeComponenteWebSlideDAO(IDCompuestoDAO iDCompuesto )
	{
		// Builds an entity that carries a composite identifier from the start.
		super(iDCompuesto);
	}

	public ConfiguracionDeVistaDeComponenteWebSlideDAO(Long id )
	{
		// Builds an entity identified by a plain numeric id.
		super(id);
	}


	@Override
	public boolean estaPersistidoEnCascada()
	{
		// Gives false whenever the base check fails and true otherwise; the linked data never
		// affects the result.
		if(!super.estaPersistidoEnCascada())
			return false;
		return true;
	}
	
	
	///Generando metodos "tiene ...".
	public boolean tieneDatoDeComponenteWebSlide()
   	{
		// copiarA checks this before duplicating the linked data, so a missing link is simply not
		// copied.
		return datoDeComponenteWebSlide != null;
   	}

	///Ordenando EntidadPersistenteDAO.
   	@Override
   	public int compareTo(Object obj) 
   	{
		 // A null argument sorts this entity after it, because the default of 1 is kept.
		 int resultado = 1;
		 if(obj != null)
		 {
				 // Compares the toString text of both objects, each passed through
				 // CaracteresUtilesDTO.desacentuar, so the result depends on how toString is
				 // defined, not on the link.
				 resultado =	CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()) );
		 }
	    return resultado;
   	}

	
	
	///Sobreescribiendo metodo duplicar de EntidadPersistenteDAO
	@Override
	public ConfiguracionDeVistaDeComponenteWebSlideDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// The copy goes into a fresh instance, so the link there starts as null.
		ConfiguracionDeVistaDeComponenteWebSlideDAO resultado = new ConfiguracionDeVistaDeComponenteWebSlideDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}
	
	
	@Override
	public ConfiguracionDeVistaDeComponenteWebSlideDAO duplicar()
	{
		// With no mode given, the copy is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	

	///Copia los atributos de esta entidad a la entidad indicada.
	public void copiarA(ConfiguracionDeVistaDeComponenteWebSlideDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia )
	{
		// Base attributes are copied before the link.
		super.copiarA(entidadDuplicada, modalidadDeCopia );
		
		// The linked data is initialized and then duplicated with the same mode, so the copy owns
		// a separate object and does not share the original.
		if(tieneDatoDeComponenteWebSlide())
	   		entidadDuplicada.setDatoDeComponenteWebSlide(getDatoDeComponenteWebSlideInicializado().duplicar(modalidadDeCopia));

		
	}

	
	public void copiarA(ConfiguracionDeVistaDeComponenteWebSlideDAO entidadDuplicada )
	{
		// Overload that copies with the COMPLETA mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	


	///Metodo clonar.
	public ConfiguracionDeVistaDeComponenteWebSlideDAO clonar()
	{
		// Only the listed base attributes are copied. The link and the user fields are left unset
		// on the clone.
		ConfiguracionDeVistaDeComponenteWebSlideDAO resultado = new  ConfiguracionDeVistaDeComponenteWebSlideDAO();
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
		
		// The result has no linked data even if this entity has some; use clonarDAO or duplicar to
		// carry it.
		return resultado;
	}
	
	

	///Metodo clonarDAO.
	public ConfiguracionDeVistaDeComponenteWebSlideDAO clonarDAO()
	{
		// Like clonar, but also copies the creation and last-modification users and the link.
		ConfiguracionDeVistaDeComponenteWebSlideDAO resultado = new  ConfiguracionDeVistaDeComponenteWebSlideDAO();
		///Copiamos atributos de na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO
		resultado.setVersion( getVersion() );
		resultado.setBajaLogica( getBajaLogica() );
		resultado.setAltaLogica( getAltaLogica() );
		resultado.setFechaDeUltimaModificacion( getFechaDeUltimaModificacion() );
		// The user fields are copied only here, not in clonar.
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
		
		//Copiando atributos proyectables.
		resultado.setDatoDeComponenteWebSlide( getDatoDeComponenteWebSlide());

		
		// The link in the result is the same object as in this entity, so changes made through
		// either one are visible to both.
		return resultado;
	}
	

	@Transient
	public DatoDeComponenteWebSlideDAO getDatoDeComponenteWebSlideInicializado()
	{
		// Stores back into the field what InicializarEntidadDAO returns for the current link, so
		// later direct reads of the field see that same object.
		datoDeComponenteWebSlide = InicializarEntidadDAO.inicializarDatoDeComponenteWebSlideDAO(getDatoDeComponenteWebSlide());
		return datoDeComponenteWebSlide;
	}		
	
	
	
	@Transient
	public DatoDeComponenteWebSlideDAO getDatoDeComponenteWebSlideInicializadoOCreado()
	{
		// Creates an empty linked data object only when none exists; an existing link is kept and
		// then initialized.
		if(datoDeComponenteWebSlide == null)
			datoDeComponenteWebSlide = new DatoDeComponenteWebSlideDAO();
		
		// Goes through the initializing getter, so a newly created object and an existing one are
		// treated the same way.
		return getDatoDeComponenteWebSlideInicializado();
	}						
	

	//Declaración de los getter para BD.
	///getters para BD de atributos proyectados.
	@ManyToOne( fetch = FetchType.LAZY)
	public DatoDeComponenteWebSlideDAO getDatoDeComponenteWebSlide()
	{
		return datoDeComponenteWebSlide;
	}


	// Re-declares the inherited list as a lazy many-to-many with cascade ALL, so persist, merge,
	// remove, refresh and detach of this entity propagate to the linked accounting configurations.
	@ManyToMany( fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		return super.getConfiguracionesDeCuentasContables();
	}


	///setter para atributos proyectables.
	public void setDatoDeComponenteWebSlide(DatoDeComponenteWebSlideDAO datoDeComponenteWebSlide)
	{
		// Replaces the link without touching the previous linked object; passing null clears it.
		this.datoDeComponenteWebSlide = datoDeComponenteWebSlide;
	}
}
