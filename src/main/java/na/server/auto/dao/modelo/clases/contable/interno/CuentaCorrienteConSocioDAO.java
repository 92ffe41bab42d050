package na.server.auto.dao.modelo.clases.contable.interno;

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
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.SocioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Links one current account to one partner. With JOINED inheritance, its own columns live in a
 * separate table joined to the parent's table by key.
 */
@Entity
@Table(name = "cuentacorrienteconsocio", indexes = {
		@Index(name = "indice_1496", columnList = "bajalogica_long"),
		@Index(name = "indice_1497", columnList = "bajalogica"),
		@Index(name = "indice_1498", columnList = "altalogica_long"),

		@Index(name = "indice_1499", columnList = "fechadeultimamodificacion_long"),

		@Index(name = "indice_1500", columnList = "iduniversal"), @Index(name = "indice_1502", columnList = "id"),
		@Index(name = "indice_1503", columnList = "iddeservidor"),
		@Index(name = "indice_1504", columnList = "id, iddeservidor") })

// CuentaCorrienteConSocioDAO ES disjoint-subclass de EntidadPersistenteDAO
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaCorrienteConSocioDAO extends EntidadPersistenteDAO
{
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	// Atributos, constructores y metodos de
	// instancia del objeto transitable
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////

	// Relacion de asociacion, con FetchType.LAZY
	private CuentaCorrienteDAO cuentaCorriente= null;
	
	// Relacion de asociacion, con FetchType.LAZY
	private SocioDAO socio= null;
	
	public CuentaCorrienteConSocioDAO()
	{
		super();
	}

	/** Constructor a partir de un identificador compuesto */	
	public CuentaCorrienteConSocioDAO(final IDCompuestoDAO idCompuesto)
	{
		super(idCompuesto);
	}

	/** Constructor a partir de un identificador */	
	public CuentaCorrienteConSocioDAO(final Long id)
	{
		super(id);
	}

	/** Indica si esta persistido en CASCADA
	@return <b>true</b> Si y solo si las entidades incluidas en este
	        paquete persistente ya estan PERSISTIDAS
	        previamente <br> */
	@Override
	public boolean estaPersistidoEnCascada()
	{		
		// Only the account is walked, matching its CascadeType.ALL mapping. The partner has no
		// cascade and is not checked.
		if (!super.estaPersistidoEnCascada())
			return false;
		else if ( tieneCuentaCorriente()
			      && !getCuentaCorrienteInicializado().estaPersistidoEnCascada())
			return false;
		return true;
	}

	/** Indica si tiene un objeto de la clase
		CuentaCorrienteDAO relacionado */
	public boolean tieneCuentaCorriente()
	{
		return (cuentaCorriente!=null);		
	}
	
	/** Indica si tiene un objeto de la clase
		SocioDAO relacionado */
	public boolean tieneSocio()
	{
		return (socio!=null);		
	}
	
	/** Necesario para ordenar objetos
		@param obj Otro objeto 
		@return Resultado normalizado de la comparacion */	
	@Override
	public int compareTo(final Object obj)
	{		
		// Compares the de-accented toString of both sides, so any object type is accepted. Against
		// null this always sorts after.
		if (obj!=null)
		{
			final String thisObj= CaracteresUtilesDTO.desacentuar(this.toString());
			final String target= CaracteresUtilesDTO.desacentuar((obj.toString()));
			return thisObj.compareTo(target);
		}
		return 1;
	}

	/** Algoritmo para generar un hash-code a partir de los campos principales */
	@Override
	public int hashCode() 
	{ 
		final int prime= 31;
		// Raw fields are hashed, so no relation is initialized here. Example: super 1, account 2,
		// partner 3 gives 31*(31*1+2)+3 = 1026; int overflow wraps silently.
		int result= super.hashCode();
		if (estaPersistido()) return result;
		
			result= prime*result + ((cuentaCorriente==null)? 0 : cuentaCorriente.hashCode());	
			result= prime*result + ((socio==null)? 0 : socio.hashCode());	

		return result;
	}

	/** Algoritmo para testear igualdad de contenido en los campos 
		principales de dos objetos */
	@Override
	public boolean equals(final Object obj)
	{
		// Primera prueba obvia
		if (this==obj)
			return true;

		// Segunda prueba obvia
		if (obj==null)
			return false;
		
		// Prueba especial, equivalente a instanceof
		if (!equalsPorClass(obj))
			return false;

		final CuentaCorrienteConSocioDAO other= (CuentaCorrienteConSocioDAO) obj;

		// Once both sides are persisted, the id alone decides and the relations are ignored.
		if (this.estaPersistido()
			&& other.estaPersistido())
			return this.igualPorId(other);
		else
		{
			if (!super.equals(obj))
				return false;

			// Unsaved entities compare by content. A relation present on one side only means
			// unequal. Present relations go through the initializing getters, which may load and
			// replace the stored references.
			if (cuentaCorriente==null)
			{
				if (other.cuentaCorriente!=null)
					return false;
			} 
			else
			if (!(this.getCuentaCorrienteInicializado().equals(other.getCuentaCorrienteInicializado())))
				return false;

			if (socio==null)
			{
				if (other.socio!=null)
					return false;
			} 
			else
			if (!(this.getSocioInicializado().equals(other.getSocioInicializado())))
				return false;

			return true;
		}		
	}

	@Override
	public CuentaCorrienteConSocioDAO duplicar(final ModalidadDeCopia modalidadDeCopia)
	{
		final CuentaCorrienteConSocioDAO resultado= new CuentaCorrienteConSocioDAO();
		
		// Recorremos todo hacia abajo, SIEMPRE con modalidad COMPLETA
		copiarA(resultado, ModalidadDeCopia.COMPLETA);

		return resultado;
	}
		
	// Usamos la modalidad COMPLETA, para nivel alto
	@Override
	public CuentaCorrienteConSocioDAO duplicar()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copia los atributos y duplica las entidades relacionadas
	public void copiarA(final CuentaCorrienteConSocioDAO entidadDuplicada,
							   final ModalidadDeCopia modalidadDeCopia)
	{
		// Inherited fields are copied first, then each present relation is duplicated in the same
		// mode. The copy owns new instances rather than sharing the originals, and absent
		// relations stay null.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	
		if ( tieneCuentaCorriente() )
			entidadDuplicada.setCuentaCorriente(getCuentaCorrienteInicializado().duplicar(modalidadDeCopia));
		if ( tieneSocio() )
			entidadDuplicada.setSocio(getSocioInicializado().duplicar(modalidadDeCopia));
	}
		
	// Usamos la modalidad COMPLETA, para nivel alto
	public void copiarA(final CuentaCorrienteConSocioDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	  
	  /** Toma UNICAMENTE los atributos del nivel superior, sin
	  * recorrer las entidades relacionadas */
	  public CuentaCorrienteConSocioDAO clonar()
	  {
		  // Leaves out both user fields and both relations, so the result breaks the @NotNull
		  // mapping until they are set.
		  final CuentaCorrienteConSocioDAO resultado = new CuentaCorrienteConSocioDAO();
		  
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

	  /** Toma UNICAMENTE los atributos del nivel superior, 
	  * PERO, ADEMAS, copia las referencias a los DAOs relacionados, 
	  * no sus DTOs asociados. 
	  * 
	  * !!! !!! !!!
	  * MANTENER SINCRONIZACION ESTRICTA
	  * !!! !!! !!! */
	  public CuentaCorrienteConSocioDAO clonarDAO()
	  {
		  // Keep this field list in step with clonar. Here the relations are shared by reference,
		  // so changes made through the clone's account or partner reach the original.
		  final CuentaCorrienteConSocioDAO resultado = new CuentaCorrienteConSocioDAO();
		  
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
		  
		  resultado.setCuentaCorriente(getCuentaCorriente());
		  resultado.setSocio(getSocio());

		  return resultado;
	  }
	  
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	// Getters
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////

	/** Nos protegemos frente a inicializaciones Lazy fallidas con Hibernate,
	  en las llamadas recurrentes */
	@Transient
	public CuentaCorrienteDAO getCuentaCorrienteInicializado()
	{
		// Protegemos de problemas con Hibernate
		this.cuentaCorriente= InicializarEntidadDAO.inicializarCuentaCorrienteDAO(this.getCuentaCorriente());
		return this.cuentaCorriente;
	}

	/** Inicializa o crea el objeto pedido */
	@Transient
	public CuentaCorrienteDAO getCuentaCorrienteInicializadoOCreado()
	{
		// A blank account created here is stored in the field, so tieneCuentaCorriente turns true
		// and the cascade will persist it with this entity.
		if (this.cuentaCorriente==null)
		{
			this.cuentaCorriente= new CuentaCorrienteDAO();
		}
		return getCuentaCorrienteInicializado();
	}

	/** Nos protegemos frente a inicializaciones Lazy fallidas con Hibernate,
	  en las llamadas recurrentes */
	@Transient
	public SocioDAO getSocioInicializado()
	{
		// Protegemos de problemas con Hibernate
		this.socio= InicializarEntidadDAO.inicializarSocioDAO(this.getSocio());
		return this.socio;
	}

	/** Inicializa o crea el objeto pedido */
	@Transient
	public SocioDAO getSocioInicializadoOCreado()
	{
		// The blank partner is stored too, but with no cascade it is not saved along with this
		// entity.
		if (this.socio==null)
		{
			this.socio= new SocioDAO();
		}
		return getSocioInicializado();
	}

	// Required: a null account is rejected. CascadeType.ALL carries persist, merge and remove
	// through, so deleting this entity deletes its account.
	@NotNull
	@Basic(optional= false)
	@ManyToOne(fetch= FetchType.LAZY, optional= false, cascade= CascadeType.ALL)
	public CuentaCorrienteDAO getCuentaCorriente()
	{
		return this.cuentaCorriente;
	}
	

	// Required as well, but not cascaded: the partner must be persisted on its own before this
	// entity is saved.
	@NotNull
	@Basic(optional= false)
	@ManyToOne(fetch= FetchType.LAZY, optional= false)
	public SocioDAO getSocio()
	{
		return this.socio;
	}
	
	// Se redefine para declarar el mapeo LAZY con cascada completa
	@Override
	@ManyToMany(fetch= FetchType.LAZY, cascade= CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
    {
	    return super.getConfiguracionesDeCuentasContables();
    }

	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	// Setters
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////

	public void setCuentaCorriente(final CuentaCorrienteDAO cuentaCorriente)
	{
		this.cuentaCorriente = cuentaCorriente;
	}	
	
	public void setSocio(final SocioDAO socio)
	{
		this.socio = socio;
	}
}
