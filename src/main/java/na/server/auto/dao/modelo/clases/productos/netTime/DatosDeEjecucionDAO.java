/*
 * Maps one execution record to the datosdeejecucion table through JPA property access: a text
 * code, an execution date with an indexed whole-minute copy, and a success flag that starts as
 * true. Identity, persistence state and the shared columns come from EntidadPersistenteDAO, and
 * this class adds its three fields to equality, hashing, copying and cloning. The minute copy
 * changes only through setFechaDeEjecucion or its own setter, so writing the date any other way
 * leaves the two out of step. The codigo helpers split, truncate or slice the code and treat a
 * null code and an empty one alike.
 */
package na.server.auto.dao.modelo.clases.productos.netTime;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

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

/**
 * JOINED inheritance gives each subclass its own table joined to this one by key. The first index
 * is on the derived minute column rather than on the Date column.
 */
@Entity
@Table ( name = "datosdeejecucion",
		 indexes = {@Index(columnList = "fechadeejecucion_long", name = "indice_9042"),
					@Index(columnList = "bajalogica_long", name = "indice_9043"),
					@Index(columnList = "bajalogica", name = "indice_9044"),
					@Index(columnList = "altalogica_long", name = "indice_9045"),
					@Index(columnList = "fechadeultimamodificacion_long", name = "indice_9046"),
					@Index(columnList = "iduniversal", name = "indice_9047"),
					@Index(columnList = "id", name = "indice_9049"),
					@Index(columnList = "iddeservidor", name = "indice_9050"),
					@Index(columnList = "id, iddeservidor", name = "indice_9051")} )
@Inheritance(strategy=InheritanceType.JOINED)
@SuppressWarnings("all")
public class DatosDeEjecucionDAO
extends EntidadPersistenteDAO
{
	// Atributo:
	//
	private String codigo = null;

	// Atributo:
	//
	private Date fechaDeEjecucion = null;

	// Atributo suplementario:
	//
	private Long fechaDeEjecucion_Long = fechaDeEjecucion != null ? (Long) ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;

	// Atributo:
	//
	private Boolean ejecucionExitosa = new Boolean(true);


	// Constructores:
	// ==============================================================================================================

	/**
	 *
	 * Constructor de la clase DatosDeEjecucionDAO. 
	 * 
	 */
	public DatosDeEjecucionDAO ()
	{
	}

	/**
	 *
	 * Constructor de la clase DatosDeEjecucionDAO. 
	 * 
	 * @param iDCompuesto Identificador compuesto de la entidad persistida.
	 */
	public DatosDeEjecucionDAO (IDCompuestoDAO iDCompuesto)
	{
		// The composite identifier is handed unchanged to EntidadPersistenteDAO.
		super(iDCompuesto);
	}

	/**
	 * 
	 * Constructor de la clase DatosDeEjecucionDAO. 
	 *
	 * @param id Identificador de la entidad persistida en el servidor.
	 */
	public DatosDeEjecucionDAO (Long id)
	{
		// The server-side id is handed unchanged to EntidadPersistenteDAO.
		super(id);
	}

	// No relations of its own are checked here, so the result is whatever the superclass reports.
	@Override
	public boolean estaPersistidoEnCascada()
	{
		if ( !super.estaPersistidoEnCascada() )
			return false;

		return true;
	}

	// Métodos consultores propios:
	// ==============================================================================================================

	/**
	 * @return TRUE si la propiedad "codigo" ha sido asignada.
	 */
	public boolean tieneCodigo ()
	{
		// An empty string counts as unassigned, so every codigo helper below treats "" exactly
		// like null.
		return codigo != null && !codigo.isEmpty();
	}

	/**
	 * @param separador Carácter o cadena utilizada para separar los items de la enumeracion.
	 * @return Array con los items diferenciados a partir del separador.
	 */
	@Transient
	public String[] getCodigo (String separador)
	{
		// String.split takes a regular expression, so a separator such as "." or "|" must be
		// escaped or it will not split literally. For example, "A;B;C" with ";" gives three items,
		// and a missing code gives an empty array, never null.
		if ( tieneCodigo() )
			return codigo.split(separador);
		else
			return new String[0];
	}

	/**
	 * @param longitud Longitud concreta a evaluar.
	 * @return La propiedad para que se corresponda con la longitud indicada. Esta funcion trunca los valores que excedan de dicha cantidad.
	 */
	public String getCodigo (int longitud)
	{
		// For "ABCDEF" and 4 the result is "ABCD". When the code is no longer than the limit, or
		// is unassigned, the stored value comes back as is, which may be null.
		if ( tieneCodigo() && getCodigo().length() > longitud )
			return codigo.substring(0, longitud);
		else
			return getCodigo();
	}

	/**
	 * @param posicionInicial Posicion inicial a partir de la cual se debe devolver el texto.
	 * @param posicionFinal Posicion final hasta la que se debe devolver el texto.
	 * @return La propiedad para que se corresponda con la longitud indicada.
	 */
	public String getCodigo (int posicionInicial, int posicionFinal)
	{
		// For "ABCDEF", the pair (2,4) gives "CD", while (2,10) and (2,6) fall to the second
		// branch and give "CDEF". A start of 6 or more gives "", as does an unassigned code. A
		// start greater than the end still reaches substring and throws.
		if ( tieneCodigo() && getCodigo().length() > posicionFinal )
			return codigo.substring(posicionInicial, posicionFinal);
		else if ( tieneCodigo() && getCodigo().length() > posicionInicial )
			return codigo.substring(posicionInicial);
		else
			return "";
	}


	/**
	 * @return Si la fecha de ejecucion tiene asignado un valor
	 */
	public boolean tieneFechaDeEjecucion()
	{
		return fechaDeEjecucion != null;
	}


	/**
	 * @return TRUE si la propiedad "ejecucionExitosa" ha sido asignada.
	 */
	public boolean tieneEjecucionExitosa ()
	{
		return ejecucionExitosa != null;
	}

	/**
	 * @return Valor de la propiedad "ejecucionExitosa".
	 */
	public boolean esEjecucionExitosa ()
	{
		// A null flag reads as false rather than raising an unboxing error.
		return tieneEjecucionExitosa() && getEjecucionExitosa();
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo (Object obj)
	{
		// Both sides are compared by their accent-stripped toString text. Any non-null value sorts
		// before null, because null makes this return 1.
		if ( obj != null )
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	// Redefiniciones:
	// ==============================================================================================================

	@Override
	public int hashCode ()
	{
		// Once persisted, only the superclass hash is used, so later edits to the fields do not
		// move the object between hash buckets.
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + (codigo					== null? 0: codigo.hashCode()					);
		result = prime * result + (fechaDeEjecucion			== null? 0: fechaDeEjecucion.hashCode()			);
		result = prime * result + (ejecucionExitosa			== null? 0: ejecucionExitosa.hashCode()			);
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

		DatosDeEjecucionDAO other = (DatosDeEjecucionDAO) obj;

		// Two persisted instances are equal only by id. If either is unsaved, the superclass check
		// runs and then codigo, fecha and exito are compared with null treated as a value. The
		// returns inside the first branch keep the field checks from running for persisted pairs.
		if ( this.estaPersistido() && other.estaPersistido() )
			return this.igualPorId(other);
		else
			if ( !super.equals(obj) )
				return false;
			if ( codigo == null )
			{
				if ( other.codigo != null )
					return false;
			}
			else if ( !codigo.equals(other.codigo) )
				return false;
			if ( fechaDeEjecucion == null )
			{
				if ( other.fechaDeEjecucion != null )
					return false;
			}
			else if ( !fechaDeEjecucion.equals(other.fechaDeEjecucion) )
				return false;
			if ( ejecucionExitosa == null )
			{
				if ( other.ejecucionExitosa != null )
					return false;
			}
			else if ( !ejecucionExitosa.equals(other.ejecucionExitosa) )
				return false;
		return true;
	}

	@Override
	public DatosDeEjecucionDAO duplicar (ModalidadDeCopia modalidadDeCopia)
	{
		// The new instance starts with the field defaults and receives everything through copiarA,
		// so added fields belong in copiarA rather than here.
		DatosDeEjecucionDAO resultado = new DatosDeEjecucionDAO();

		copiarA(resultado, modalidadDeCopia);

		return resultado;
	}

	@Override
	public DatosDeEjecucionDAO duplicar ()
	{
		// Without an argument, a duplicate uses the COMPLETA copy mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA (DatosDeEjecucionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
	{
		// The superclass copies its part first, in the chosen mode, and then the three own fields
		// follow. The Date object itself is shared with the copy, and setFechaDeEjecucion
		// recomputes the copy's minute value.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setCodigo 					( 	getCodigo						()	);
		entidadDuplicada.setFechaDeEjecucion 		( 	getFechaDeEjecucion				()	);
		entidadDuplicada.setEjecucionExitosa 		( 	getEjecucionExitosa				()	);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA (DatosDeEjecucionDAO entidadDuplicada)
	{
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public DatosDeEjecucionDAO clonar ()
	{
		// Shared columns are copied one by one without any identifier, so the clone is a separate
		// instance. Unlike clonarDAO, this version leaves out both user fields.
		DatosDeEjecucionDAO resultado = new DatosDeEjecucionDAO();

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

		resultado.setCodigo 						( 	getCodigo											()	);
		resultado.setFechaDeEjecucion 				( 	getFechaDeEjecucion									()	);
		resultado.setEjecucionExitosa 				( 	getEjecucionExitosa									()	);

		return resultado;
	}

	public DatosDeEjecucionDAO clonarDAO ()
	{
		// This matches clonar but also carries the creation user and the last-modification user.
		DatosDeEjecucionDAO resultado = new DatosDeEjecucionDAO();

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

		resultado.setCodigo 						( 	getCodigo											()	);
		resultado.setFechaDeEjecucion 				( 	getFechaDeEjecucion									()	);
		resultado.setEjecucionExitosa 				( 	getEjecucionExitosa									()	);

		return resultado;
	}

	// Getters & setters:
	// ==============================================================================================================

	/**
	 * @return Valor de la propiedad "CodigoInicializadoOCreado".
	 */
	@Transient
	public String getCodigoInicializadoOCreado ()
	{
		// This has a side effect: a null code is replaced by "" on the entity itself, so later
		// tieneCodigo calls still report false and a later save stores "" instead of failing the
		// not-null rule.
		if ( codigo == null )
			codigo = "";

		return getCodigo();
	}

	/**
	 * @return the codigo
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
	public String getCodigo ()
	{
		// The not-null and optional=false mappings mean an instance cannot be saved without a
		// code.
		return codigo;
	}

	/**
	 * @return the fechaDeEjecucion
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDeEjecucion ()
	{
		// This Date is the value that gets persisted, and its whole-minute copy is kept apart in
		// fechaDeEjecucion_Long.
		return fechaDeEjecucion;
	}


	/**
	 * @return The fechaDeEjecucion in long value
	 */
	public Long getFechaDeEjecucion_Long(){
		// The value is minutes since the epoch shifted by the default zone's raw offset, which
		// ignores daylight saving. For example, 120000 ms at UTC+1 gives (120000+3600000)/1000/60
		// = 62, with leftover seconds truncated.
		return fechaDeEjecucion_Long;
	}


	/**
	 * @return the ejecucionExitosa
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "boolean NOT NULL DEFAULT true")
	public Boolean getEjecucionExitosa ()
	{
		// The database default of true matches the field's initial value.
		return ejecucionExitosa;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#getConfiguracionesDeCuentasContables()
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
	{
		// This override only adds a lazy many-to-many mapping with every cascade type for this
		// entity.
		return super.getConfiguracionesDeCuentasContables();
	}

	// Setters:

	/**
	 * @param codigo the codigo to set
	 */
	public void setCodigo (String codigo)
	{
		// No trimming or length check is done here, but the column holds 255 characters.
		this.codigo = codigo;
	}

	/**
	 * @param fechaDeEjecucion the fechaDeEjecucion to set
	 */
	public void setFechaDeEjecucion (Date fechaDeEjecucion)
	{
		// The minute copy is recomputed right after the date is stored, and a null date clears it,
		// so this is the only setter that keeps both in step.
		this.fechaDeEjecucion = fechaDeEjecucion;

		// Ajustamos el valor "long" equivalente a este nuevo objeto "Date":
		//
		if ( tieneFechaDeEjecucion() )
			setFechaDeEjecucion_Long((Long) ((getFechaDeEjecucion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60));
		else
			setFechaDeEjecucion_Long(null);
	}

	// Setter suplementario:
	//
	public void setFechaDeEjecucion_Long (Long fechaDeEjecucion)
	{
		// This writes the minute column alone and leaves the Date as it was, which lets JPA load
		// the stored value.
		this.fechaDeEjecucion_Long = fechaDeEjecucion;
	}

	/**
	 * @param ejecucionExitosa the ejecucionExitosa to set
	 */
	public void setEjecucionExitosa (Boolean ejecucionExitosa)
	{
		// A null can be set here, but the not-null mapping rejects it on save, and
		// esEjecucionExitosa reads it as false.
		this.ejecucionExitosa = ejecucionExitosa;
	}

}
