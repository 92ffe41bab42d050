package na.server.auto.dao.modelo.clases.productos.netTime;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Persistent task state: a unique name, a numeric orden and five independent status flags. Nothing
 * here stops several flags from being true at once. With JOINED inheritance, subclasses keep their
 * own columns in separate tables joined to this one.
 */
@Entity
@Table ( name = "estadodetarea",
		 indexes = {@Index(columnList = "bajalogica_long", name = "indice_9057"),
					@Index(columnList = "bajalogica", name = "indice_9058"),
					@Index(columnList = "altalogica_long", name = "indice_9059"),
					@Index(columnList = "fechadeultimamodificacion_long", name = "indice_9060"),
					@Index(columnList = "iduniversal", name = "indice_9061"),
					@Index(columnList = "id", name = "indice_9063"),
					@Index(columnList = "iddeservidor", name = "indice_9064"),
					@Index(columnList = "id, iddeservidor", name = "indice_9065")} )
@Inheritance(strategy=InheritanceType.JOINED)
@SuppressWarnings("all")
public class EstadoDeTareaDAO
extends EntidadPersistenteDAO
{
	// Atributo:
	//
	private String nombre = null;

	// Atributo:
	//
	private int orden = 0;

	// Atributo:
	//
	private Boolean pendiente = new Boolean(false);

	// Atributo:
	//
	private Boolean enDesarrollo = new Boolean(false);

	// Atributo:
	//
	private Boolean enPrueba = new Boolean(false);

	// Atributo:
	//
	private Boolean cancelada = new Boolean(false);

	// Atributo:
	//
	private Boolean finalizada = new Boolean(false);


	// Constructores:
	// ==============================================================================================================

	/**
	 *
	 * Constructor de la clase EstadoDeTareaDAO. 
	 * 
	 */
	public EstadoDeTareaDAO ()
	{
	}

	/**
	 *
	 * Constructor de la clase EstadoDeTareaDAO. 
	 * 
	 * @param iDCompuesto Identificador compuesto de la entidad persistida.
	 */
	public EstadoDeTareaDAO (IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}

	/**
	 * 
	 * Constructor de la clase EstadoDeTareaDAO. 
	 *
	 * @param id Identificador de la entidad persistida en el servidor.
	 */
	public EstadoDeTareaDAO (Long id)
	{
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// This class adds no cascaded relations of its own to check, so the answer is exactly the
		// parent's.
		if ( !super.estaPersistidoEnCascada() )
			return false;

		return true;
	}

	// Métodos consultores propios:
	// ==============================================================================================================

	/**
	 * @return TRUE si la propiedad "nombre" ha sido asignada.
	 */
	public boolean tieneNombre ()
	{
		// An empty string counts as unassigned, the same as null.
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * @param separador Carácter o cadena utilizada para separar los items de la enumeracion.
	 * @return Array con los items diferenciados a partir del separador.
	 */
	@Transient
	public String[] getNombre (String separador)
	{
		// String.split takes a regular expression, so separators such as "." or "|" must be
		// escaped; trailing empty items are dropped.
		if ( tieneNombre() )
			return nombre.split(separador);
		else
			return new String[0];
	}

	/**
	 * @param longitud Longitud concreta a evaluar.
	 * @return La propiedad para que se corresponda con la longitud indicada. Esta funcion trunca los valores que excedan de dicha cantidad.
	 */
	public String getNombre (int longitud)
	{
		// Truncates only when longer: "ABCDEF" with 3 gives "ABC". A null nombre comes back as
		// null, not "", and a negative length on a longer text throws.
		if ( tieneNombre() && getNombre().length() > longitud )
			return nombre.substring(0, longitud);
		else
			return getNombre();
	}

	/**
	 * @param posicionInicial Posicion inicial a partir de la cual se debe devolver el texto.
	 * @param posicionFinal Posicion final hasta la que se debe devolver el texto.
	 * @return La propiedad para que se corresponda con la longitud indicada.
	 */
	public String getNombre (int posicionInicial, int posicionFinal)
	{
		// Clamps the end to the text: with "ABCDEF", (2, 4) gives "CD", (2, 10) gives "CDEF" and
		// (7, 10) gives "". A negative start, or a start after the end, throws.
		if ( tieneNombre() && getNombre().length() > posicionFinal )
			return nombre.substring(posicionInicial, posicionFinal);
		else if ( tieneNombre() && getNombre().length() > posicionInicial )
			return nombre.substring(posicionInicial);
		else
			return "";
	}



	/**
	 * @return Valor de la propiedad "orden", pero en forma de BigInteger.
	 */
	@Transient
	public BigInteger getOrdenComoBigInteger ()
	{
		// orden is a primitive int, so this never returns null; an unassigned orden gives zero.
		return BigInteger.valueOf(orden);
	}

	/**
	 * @return TRUE si la propiedad "pendiente" ha sido asignada.
	 */
	public boolean tienePendiente ()
	{
		return pendiente != null;
	}

	/**
	 * @return Valor de la propiedad "pendiente".
	 */
	public boolean esPendiente ()
	{
		// Null counts as false, so the Boolean is never unboxed while null; the other four flags
		// follow the same rule.
		return tienePendiente() && getPendiente();
	}

	/**
	 * @return TRUE si la propiedad "enDesarrollo" ha sido asignada.
	 */
	public boolean tieneEnDesarrollo ()
	{
		return enDesarrollo != null;
	}

	/**
	 * @return Valor de la propiedad "enDesarrollo".
	 */
	public boolean esEnDesarrollo ()
	{
		return tieneEnDesarrollo() && getEnDesarrollo();
	}

	/**
	 * @return TRUE si la propiedad "enPrueba" ha sido asignada.
	 */
	public boolean tieneEnPrueba ()
	{
		return enPrueba != null;
	}

	/**
	 * @return Valor de la propiedad "enPrueba".
	 */
	public boolean esEnPrueba ()
	{
		return tieneEnPrueba() && getEnPrueba();
	}

	/**
	 * @return TRUE si la propiedad "cancelada" ha sido asignada.
	 */
	public boolean tieneCancelada ()
	{
		return cancelada != null;
	}

	/**
	 * @return Valor de la propiedad "cancelada".
	 */
	public boolean esCancelada ()
	{
		return tieneCancelada() && getCancelada();
	}

	/**
	 * @return TRUE si la propiedad "finalizada" ha sido asignada.
	 */
	public boolean tieneFinalizada ()
	{
		return finalizada != null;
	}

	/**
	 * @return Valor de la propiedad "finalizada".
	 */
	public boolean esFinalizada ()
	{
		return tieneFinalizada() && getFinalizada();
	}

	// Redefiniciones:
	// ==============================================================================================================

	@Override
	public int hashCode ()
	{
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		// The status flags are left out of both hashCode and equals here, so two unsaved states
		// that differ only in their flags compare equal and hash alike.
		result = prime * result + (nombre					== null? 0: nombre.hashCode()				);
		// Integer.valueOf(orden).hashCode() is simply orden itself.
		result = prime * result + Integer.valueOf(orden).hashCode()									 ;
		return result;
	}

	@Override
	public boolean equals (Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;

		EstadoDeTareaDAO other = (EstadoDeTareaDAO) obj;

		// Two persisted states are equal only by id; otherwise the parent's state, nombre and
		// orden must match.
		if ( this.estaPersistido() && other.estaPersistido() )
			return this.igualPorId(other);
		else
			if ( !super.equals(obj) )
				return false;
			if ( nombre == null )
			{
				if ( other.nombre != null )
					return false;
			}
			else if ( !nombre.equals(other.nombre) )
				return false;
			if ( orden != other.orden )
				return false;
		return true;
	}

	@Override
	public EstadoDeTareaDAO duplicar (ModalidadDeCopia modalidadDeCopia)
	{
		EstadoDeTareaDAO resultado = new EstadoDeTareaDAO();

		copiarA(resultado, modalidadDeCopia);

		return resultado;
	}

	@Override
	public EstadoDeTareaDAO duplicar ()
	{
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA (EstadoDeTareaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// The parent's state is copied first; all seven own fields hold immutable values, so
		// nothing mutable ends up shared between source and copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre 					( 	getNombre						()	);
		entidadDuplicada.setOrden 					( 	getOrden						()	);
		entidadDuplicada.setPendiente 				( 	getPendiente					()	);
		entidadDuplicada.setEnDesarrollo 			( 	getEnDesarrollo					()	);
		entidadDuplicada.setEnPrueba 				( 	getEnPrueba						()	);
		entidadDuplicada.setCancelada 				( 	getCancelada					()	);
		entidadDuplicada.setFinalizada 				( 	getFinalizada					()	);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA (EstadoDeTareaDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public EstadoDeTareaDAO clonar ()
	{
		// Copies base bookkeeping and own fields but no identifier; unlike clonarDAO it leaves the
		// creation and last-modification users unset.
		EstadoDeTareaDAO resultado = new EstadoDeTareaDAO();

		resultado.setVersion						(	getVersion											());
		resultado.setBajaLogica						(	getBajaLogica										());
		resultado.setAltaLogica						(	getAltaLogica										());
		resultado.setFechaDeUltimaModificacion		(	getFechaDeUltimaModificacion						());
		resultado.setIdUniversal					(	getIdUniversal										());
		resultado.setClasePersistida				(	getClasePersistida									());
		resultado.setIdDeMigracion					(	getIdDeMigracion									());
		resultado.setIdDeMigracionComoTexto			(	getIdDeMigracionComoTexto							());
		resultado.setUsoInterno						(	getUsoInterno										());
		resultado.setNivelDeSeguridadDeLectura		(	getNivelDeSeguridadDeLectura						());
		resultado.setNivelDeSeguridadDeEscritura	(	getNivelDeSeguridadDeEscritura						());
		resultado.setIdDeEmpresaGestionada			(	getIdDeEmpresaGestionada							());
		resultado.setOrdinal						(	getOrdinal											());
		resultado.setTextoDeBusquedaDeEntidadPersistente
													(	getTextoDeBusquedaDeEntidadPersistente				());

		resultado.setNombre 						( 	getNombre											()	);
		resultado.setOrden 							( 	getOrden											()	);
		resultado.setPendiente 						( 	getPendiente										()	);
		resultado.setEnDesarrollo 					( 	getEnDesarrollo										()	);
		resultado.setEnPrueba 						( 	getEnPrueba											()	);
		resultado.setCancelada 						( 	getCancelada										()	);
		resultado.setFinalizada 					( 	getFinalizada										()	);

		return resultado;
	}

	public EstadoDeTareaDAO clonarDAO ()
	{
		// Same as clonar, plus the creation and last-modification users.
		EstadoDeTareaDAO resultado = new EstadoDeTareaDAO();

		resultado.setVersion						(	getVersion											());
		resultado.setBajaLogica						(	getBajaLogica										());
		resultado.setAltaLogica						(	getAltaLogica										());
		resultado.setFechaDeUltimaModificacion		(	getFechaDeUltimaModificacion						());
		resultado.setUsuarioDeUltimaModificacion	(	getUsuarioDeUltimaModificacion						());
		resultado.setUsuarioDeCreacion				(	getUsuarioDeCreacion								());
		resultado.setIdUniversal					(	getIdUniversal										());
		resultado.setClasePersistida				(	getClasePersistida									());
		resultado.setIdDeMigracion					(	getIdDeMigracion									());
		resultado.setIdDeMigracionComoTexto			(	getIdDeMigracionComoTexto							());
		resultado.setUsoInterno						(	getUsoInterno										());
		resultado.setNivelDeSeguridadDeLectura		(	getNivelDeSeguridadDeLectura						());
		resultado.setNivelDeSeguridadDeEscritura	(	getNivelDeSeguridadDeEscritura						());
		resultado.setIdDeEmpresaGestionada			(	getIdDeEmpresaGestionada							());
		resultado.setOrdinal						(	getOrdinal											());
		resultado.setTextoDeBusquedaDeEntidadPersistente
													(	getTextoDeBusquedaDeEntidadPersistente				());

		resultado.setNombre 						( 	getNombre											()	);
		resultado.setOrden 							( 	getOrden											()	);
		resultado.setPendiente 						( 	getPendiente										()	);
		resultado.setEnDesarrollo 					( 	getEnDesarrollo										()	);
		resultado.setEnPrueba 						( 	getEnPrueba											()	);
		resultado.setCancelada 						( 	getCancelada										()	);
		resultado.setFinalizada 					( 	getFinalizada										()	);

		return resultado;
	}

	@Override
	@Transient
	public String toString ()
	{
		// Returns null while nombre is unassigned.
		return nombre;
	}

	@Override
	@Transient
	public int compareTo (Object o)
	{
		// Throws ClassCastException for any other type, and NullPointerException for a null
		// argument or an unassigned ordinal on this object. Sorting uses the inherited ordinal,
		// not the orden field.
		EstadoDeTareaDAO estadoDeTarea = ( EstadoDeTareaDAO ) o;

		// Ordenamos por el ordinal que tiene cada estado de la tarea:
		//
		return Long.valueOf(getOrdinal ().longValue()).compareTo( estadoDeTarea.getOrdinal() );
	}
	

	// Getters & setters:
	// ==============================================================================================================

	/**
	 * @return Valor de la propiedad "NombreInicializadoOCreado".
	 */
	@Transient
	public String getNombreInicializadoOCreado ()
	{
		// Replaces null with "" in the field itself, so later getNombre calls return "" while
		// tieneNombre stays false.
		if ( nombre == null )
			nombre = "";

		return getNombre();
	}

	/**
	 * @return the nombre
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre ()
	{
		// The column is unique, so no two states can be stored with the same name.
		return nombre;
	}

	/**
	 * @return the orden
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getOrden ()
	{
		// The field starts at 0, matching the column default.
		return orden;
	}

	/**
	 * @return the pendiente
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getPendiente ()
	{
		// The column allows null with a default of false; the field also starts false, so null
		// appears only when it is set explicitly.
		return pendiente;
	}

	/**
	 * @return the enDesarrollo
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEnDesarrollo ()
	{
		return enDesarrollo;
	}

	/**
	 * @return the enPrueba
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getEnPrueba ()
	{
		return enPrueba;
	}

	/**
	 * @return the cancelada
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getCancelada ()
	{
		return cancelada;
	}

	/**
	 * @return the finalizada
	 */
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getFinalizada ()
	{
		return finalizada;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#getConfiguracionesDeCuentasContables()
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		// Overridden to place the lazy many-to-many mapping on this entity; with CascadeType.ALL,
		// every persistence operation on this entity also applies to the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	// Setters:

	/**
	 * @param nombre the nombre to set
	 */
	public void setNombre (String nombre)
	{
		this.nombre = nombre;
	}

	/**
	 * @param orden the orden to set
	 */
	public void setOrden (int orden)
	{
		this.orden = orden;
	}

	/**
	 * @param valor Valor de la propiedad "orden", pero en forma de BigInteger.
	 */
	public void setOrdenComoBigInteger (BigInteger valor)
	{
		// intValue keeps only the low 32 bits, so 4,294,967,301 (2^32 + 5) becomes 5. A null value
		// throws.
		orden = valor.intValue();
	}

	/**
	 * @param pendiente the pendiente to set
	 */
	public void setPendiente (Boolean pendiente)
	{
		this.pendiente = pendiente;
	}

	/**
	 * @param enDesarrollo the enDesarrollo to set
	 */
	public void setEnDesarrollo (Boolean enDesarrollo)
	{
		this.enDesarrollo = enDesarrollo;
	}

	/**
	 * @param enPrueba the enPrueba to set
	 */
	public void setEnPrueba (Boolean enPrueba)
	{
		this.enPrueba = enPrueba;
	}

	/**
	 * @param cancelada the cancelada to set
	 */
	public void setCancelada (Boolean cancelada)
	{
		this.cancelada = cancelada;
	}

	/**
	 * @param finalizada the finalizada to set
	 */
	public void setFinalizada (Boolean finalizada)
	{
		this.finalizada = finalizada;
	}

}
