package na.server.auto.dao.modelo.clases.personeria.contractuales;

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
import na.server.auto.dao.modelo.clases.personeria.QuerellanteDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Esta entidad es parte del caso de uso 'Personería'. En esta clase se define una propiedad para gestionar números de querellantes.
 */
@Entity
@Table(name = "numeraciondequerellante", 
indexes
={
		
		@Index(columnList="bajalogica_long", name = "indice_5279"),
		@Index(columnList="bajalogica", name = "indice_5280"),
		@Index(columnList="altalogica_long", name = "indice_5281"),
		@Index(columnList="fechadeultimamodificacion_long", name = "indice_5282"),
		@Index(columnList="iduniversal", name = "indice_5283"),
		@Index(columnList="id", name = "indice_5285"),
		@Index(columnList="iddeservidor", name = "indice_5286"),
		@Index(columnList="id, iddeservidor", name = "indice_5287")})
		
@Inheritance(strategy=InheritanceType.JOINED)
public class NumeracionDeQuerellanteDAO extends EntidadPersistenteDAO
{

	
	
	//colección de propiedades:
	
	/**
	 * El numero en una secuencia de numeración de querellantes.
	 */	
	private int numero = 0;
	
	/**
	 * Querellante al que se le asigno este número en la secuencia.
	 */	
	private QuerellanteDAO querellante = null; //nullable
	

	
	//constructores:
	public NumeracionDeQuerellanteDAO() 
	{
		super();
		
	}
	// Runs the implicit no-argument superclass constructor before setting numero and querellante.
	public NumeracionDeQuerellanteDAO(int numero, QuerellanteDAO querellante) 
	{
		this.numero = numero;
		this.querellante = querellante;		
	}
	
	public NumeracionDeQuerellanteDAO(IDCompuestoDAO iDCompuesto) 
	{
		super(iDCompuesto);
	}
	
	public NumeracionDeQuerellanteDAO(Long id) 
	{
		super(id);
	}
	
	/**
	* Valida que la entidad y todas las que están contenidas por agregación estén persistidas.
	 */ 
	@Override
	public boolean estaPersistidoEnCascada() 	{
		// The base entity is checked first. A missing querellante does not fail the check; only
		// one that is not persisted in cascade does.
		if (!super.estaPersistidoEnCascada()) return false;
		//validamos todas las relaciones por agregación los que son casos de uso:
		if (tieneQuerellante()) 
			 if (!getQuerellanteInicializado().estaPersistidoEnCascada()) 
				return false;
		
		
		return true;
	}
	
	// Transient, so this BigInteger view is not mapped as a second column. It always fits, since
	// it is built from an int.
	@Transient
	public BigInteger getNumeroComoBigInteger() 
	{
	    return BigInteger.valueOf(numero);
	}
	
	public boolean tieneQuerellante() 
	{
		return querellante != null;
	}	
		
	@Override
	public int compareTo(Object obj) 
	{	
		if (obj != null)
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())); //un criterio posible...
		}
		else
		{	
			return 1; //si no hay nada a comparar esto va después.
		}
	}	
	
	
	// Only numero is mixed into the inherited hash; querellante plays no part. With a super hash
	// of 7 and numero 3: 31 * 7 + 3 = 220.
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + Integer.valueOf(numero).hashCode();

		
		return result;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)return true;	
		if (obj == null) return false;	
		if (!equalsPorClass(obj))return false;	
		NumeracionDeQuerellanteDAO other = (NumeracionDeQuerellanteDAO) obj;
		//si las dos instancias están persistidas se usa el id para saber si son iguales
		if (estaPersistido() && other.estaPersistido()) return igualPorId(other);
		//si no se pueden usar atributos caracteristicos
		if (!super.equals(obj))return false;
		// Querellante is not compared, so two unpersisted instances with the same numero and equal
		// base state are equal even with different querellantes.
		if (numero != other.numero) return false;
		return true;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public NumeracionDeQuerellanteDAO duplicar(ModalidadDeCopia modalidadDeCopia)	{
		NumeracionDeQuerellanteDAO resultado = new NumeracionDeQuerellanteDAO();
		 copiarA(resultado,ModalidadDeCopia.COMPLETA);  //el proceso de duplicación siempre es completo
		return resultado;
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	public NumeracionDeQuerellanteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA); //por defecto siempre es completa la duplicación (FULLCOPY).
	}
	
	/**
	 * Copia las propiedades de esta entidad en la entidad indicada, duplicando las relaciones.
	 */
	public void copiarA(NumeracionDeQuerellanteDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia) {
		// The base copy runs first, then numero. The querellante is duplicated, not shared, so the
		// copy owns a separate querellante. When this entity has none, the target keeps whatever
		// querellante it already holds.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
			entidadDuplicada.setNumero(getNumero());
		if (tieneQuerellante())	{
			entidadDuplicada.setQuerellante(getQuerellanteInicializado().duplicar(modalidadDeCopia)); 
		}
	}
	

	
	public void copiarA(NumeracionDeQuerellanteDAO entidadDuplicada)
	{
		  copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);  //el proceso de duplicación siempre es completo
	}
	
	
	/*
	 * Copia en una nueva instancia las propiedades, sin las relaciones.
	 */
	
	public NumeracionDeQuerellanteDAO clonar()
	{
		
		// No id, no creation or last-modification users, and no querellante are set here. The
		// result carries only the base properties and numero.
		NumeracionDeQuerellanteDAO resultado = new NumeracionDeQuerellanteDAO();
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
		
		
		resultado.setNumero(getNumero());
		
		return resultado;
		
	}
	
	/*
	 * Copia en una nueva instancia todas las propiedades, incluidas las relaciones (sin duplicarlas).
	 */
	public NumeracionDeQuerellanteDAO clonarDAO()
	{
		
		// Unlike clonar, this also copies the creation and last-modification users. It shares the
		// same querellante instance, so changes made through either object reach the same
		// querellante.
		NumeracionDeQuerellanteDAO resultado = new NumeracionDeQuerellanteDAO(); 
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

		
		resultado.setNumero(getNumero());
		resultado.setQuerellante(getQuerellante()); //QuerellanteDAO
		
		return resultado;
	}
	
	
	
	//getter()s y setter()s:

	
	@Transient
	public QuerellanteDAO getQuerellanteInicializado() 
	{
		// The initialized instance is stored back in the field, so later reads of querellante
		// return it instead of the earlier reference.
		querellante=InicializarEntidadDAO.inicializarQuerellanteDAO(getQuerellante());
		return querellante;
	}
	
	
	@Transient
	public QuerellanteDAO getQuerellanteInicializadoOCreado() 
	{
		// A querellante created here is unsaved. Because the relation cascades ALL, persisting
		// this entity also persists it.
		if (querellante==null) querellante= new QuerellanteDAO() ;
		return getQuerellanteInicializado();
	}
		
	// The Java field starts at 0 and the column default is also 0, so a row without an explicit
	// number stores 0.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getNumero() 
	{
		return numero;
	}
	
	// Cascade ALL includes REMOVE and MERGE, so deleting or merging this numeración carries over
	// to its querellante. The field may be null when no querellante has been assigned.
	@ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	public QuerellanteDAO getQuerellante() 
	{
		return querellante;
	}
	
	// Overridden only to declare the many-to-many mapping for this entity; the list itself comes
	// from the superclass.
	@Override
	@ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.ALL})
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() 
	{
		return super.getConfiguracionesDeCuentasContables();
	}
	
	
	public void setNumero(int numero) 
	{
		this.numero = numero;
	}
	
	// Keeps only the low 32 bits, so values outside the int range wrap: 2^32 + 5 becomes 5. A null
	// argument throws NullPointerException.
	public void setNumeroComoBigInteger(BigInteger valor) 
	{
	    this.numero = valor.intValue();
	}
	
	public void setQuerellante(QuerellanteDAO querellante) 
	{
		this.querellante = querellante;
	}
	
	
	
	
}
