/*
 * JPA entity that stores the boot and uptime details of a machine: the operating system install
 * date, three uptime/downtime texts and three counters for restarts and clean and unclean
 * shutdowns. It extends DetalleDAO, and with JOINED inheritance its own table holds only these
 * seven columns, joined to the parent's row. Mapping is read from the annotated getters, so every
 * extra getter without parameters is marked @Transient to keep it out of the schema. Callers read
 * the texts whole, split, truncated or as substrings, and copy instances through duplicar/copiarA
 * or clonar/clonarDAO. Equality and hashing switch on whether the instance is persisted, using the
 * parent's id once it is stored and the three counts before that.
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
 * The indexed columns (bajalogica, iduniversal, iddeservidor and so on) come from the inherited
 * mapping; this class adds no index on its own columns.
 */
@Entity
@Table(name = "detalledearranque"
	, indexes = 
	{
		@Index(columnList = "bajalogica_long", name = "indice_6470"),
		@Index(columnList = "bajalogica", name = "indice_6471"),
		@Index(columnList = "altalogica_long", name = "indice_6472"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_6473"),
		@Index(columnList = "iduniversal", name = "indice_6474"),
		@Index(columnList = "id", name = "indice_6476"),
		@Index(columnList = "iddeservidor", name = "indice_6477"),
		@Index(columnList = "id, iddeservidor", name = "indice_6478")
	}
)
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeArranqueDAO extends DetalleDAO
{
	// The four text fields start null and stay null until set; every reader below treats null and
	// the empty string alike as "no value".
	private String	fechaDeInstalacionDelSistemaOperativo	= null;
	private String	tiempoEnEjecucion						= null;
	private String	tiempoTotalEnEjecucion					= null;
	private String	tiempoTotalApagado						= null;
	// The counters default to 0, which matches the column default, so a new instance and a freshly
	// inserted row agree.
	private int		cantidadDeReinicios						= 0;
	private int		cantidadDeApagadosCorrectos				= 0;
	private int		cantidadDeApagadosIncorrectos			= 0;
	/**
	 * Constructor por defecto de DetalleDeArranqueDAO
	 */
	public DetalleDeArranqueDAO()
	{
		// Used by duplicar and by the clone methods, which then fill every field by setter.
		super();
	}
	/**
	 * @param iDCompuesto IDCompuestoDAO
	 */
	public DetalleDeArranqueDAO(IDCompuestoDAO iDCompuesto)
	{
		super(iDCompuesto);
	}
	/**
	 * @param id			Long
	 */
	public DetalleDeArranqueDAO(Long id)
	{
		super(id);
	}
	// The answer is the parent's alone, since this entity has no child entities of its own to
	// check.
	@Override
	public boolean estaPersistidoEnCascada()
	{
		if ( !super.estaPersistidoEnCascada() ) return false;
		return true;
	}
	//!* Fecha de instalación del sistema operativo ***************************************************************************
	/**
	 * @return boolean
	 */
	public boolean tieneFechaDeInstalacionDelSistemaOperativo()
	{
		// An empty string counts as unset, so a value filled by
		// getFechaDeInstalacionDelSistemaOperativoInicializadoOCreado still reports false.
		return fechaDeInstalacionDelSistemaOperativo != null && !fechaDeInstalacionDelSistemaOperativo.isEmpty();
	}
	/**
	 * @return String[]
	 */
	@Transient
	public String[] getFechaDeInstalacionDelSistemaOperativo(String separador)
	{
		if ( tieneFechaDeInstalacionDelSistemaOperativo() )
		{
			// The separator is a regular expression, as with String.split, and trailing empty
			// pieces are dropped; an unset value gives an empty array rather than null.
			return fechaDeInstalacionDelSistemaOperativo.split(separador);
		} else
			return new String[0];
	}
	@SuppressWarnings("unused")
	/**
	 * @param longitud			int
	 */
	public String getFechaDeInstalacionDelSistemaOperativo(int longitud)
	{
		// Truncates only when the text is longer than longitud; for example "2021-03-04 10:00"
		// with 10 gives "2021-03-04", while a shorter value, or a null one, is returned unchanged.
		if ( tieneFechaDeInstalacionDelSistemaOperativo() && getFechaDeInstalacionDelSistemaOperativo()
				.length() > longitud )
			return fechaDeInstalacionDelSistemaOperativo.substring(0,longitud);
		else
			return getFechaDeInstalacionDelSistemaOperativo();
	}
	@SuppressWarnings("unused")
	/**
	 * @param posicionInicial			int
	 * @param posicionFinal				int
	 */
	public String getFechaDeInstalacionDelSistemaOperativo(int posicionInicial,int posicionFinal)
	{
		// Tries a bounded substring first, then an open-ended one: for "abcdef", (2,4) gives "cd",
		// (2,10) gives "cdef" and (8,10) gives "". posicionFinal must not be below
		// posicionInicial, as String.substring requires.
		if ( tieneFechaDeInstalacionDelSistemaOperativo() && getFechaDeInstalacionDelSistemaOperativo()
				.length() > posicionFinal )
			return fechaDeInstalacionDelSistemaOperativo.substring(posicionInicial,posicionFinal);
		else if ( tieneFechaDeInstalacionDelSistemaOperativo() && getFechaDeInstalacionDelSistemaOperativo()
				.length() > posicionInicial ) return fechaDeInstalacionDelSistemaOperativo.substring(posicionInicial);
		else
			return "";
	}
	//!* Tiempo en ejecucion **************************************************************************************************
	/**
	 * @return boolean
	 */
	public boolean tieneTiempoEnEjecucion()
	{
		return tiempoEnEjecucion != null && !tiempoEnEjecucion.isEmpty();
	}
	/**
	 * @return String[]
	 */
	@Transient
	public String[] getTiempoEnEjecucion(String separador)
	{
		if ( tieneTiempoEnEjecucion() )
		{
			// Same contract as the install date split: regex separator, empty array when unset.
			return tiempoEnEjecucion.split(separador);
		} else
			return new String[0];
	}
	@SuppressWarnings("unused")
	/**
	 * @param longitud			int
	 */
	public String getTiempoEnEjecucion(int longitud)
	{
		// For "123:45:67" and 5 this gives "123:4"; a value no longer than longitud comes back
		// whole, including null.
		if ( tieneTiempoEnEjecucion() && getTiempoEnEjecucion().length() > longitud )
			return tiempoEnEjecucion.substring(0,longitud);
		else
			return getTiempoEnEjecucion();
	}
	@SuppressWarnings("unused")
	/**
	 * @param posicionInicial			int
	 * @param posicionFinal				int
	 */
	public String getTiempoEnEjecucion(int posicionInicial,int posicionFinal)
	{
		// Both branches require a non-empty text; an unset value always yields "" here, unlike the
		// one-argument version, which can return null.
		if ( tieneTiempoEnEjecucion() && getTiempoEnEjecucion().length() > posicionFinal )
			return tiempoEnEjecucion.substring(posicionInicial,posicionFinal);
		else if ( tieneTiempoEnEjecucion() && getTiempoEnEjecucion().length() > posicionInicial )
			return tiempoEnEjecucion.substring(posicionInicial);
		else
			return "";
	}
	//!* Tiempo total en ejecucion ********************************************************************************************
	/**
	 * @return boolean
	 */
	public boolean tieneTiempoTotalEnEjecucion()
	{
		return tiempoTotalEnEjecucion != null && !tiempoTotalEnEjecucion.isEmpty();
	}
	/**
	 * @return String[]
	 */
	@Transient
	public String[] getTiempoTotalEnEjecucion(String separador)
	{
		if ( tieneTiempoTotalEnEjecucion() )
		{
			// Regex separator, empty array when unset, as in the other split getters.
			return tiempoTotalEnEjecucion.split(separador);
		} else
			return new String[0];
	}
	@SuppressWarnings("unused")
	/**
	 * @param longitud			int
	 */
	public String getTiempoTotalEnEjecucion(int longitud)
	{
		// Returns the first longitud characters, or the whole value (possibly null) when it
		// already fits.
		if ( tieneTiempoTotalEnEjecucion() && getTiempoTotalEnEjecucion().length() > longitud )
			return tiempoTotalEnEjecucion.substring(0,longitud);
		else
			return getTiempoTotalEnEjecucion();
	}
	@SuppressWarnings("unused")
	/**
	 * @param posicionInicial			int
	 * @param posicionFinal				int
	 */
	public String getTiempoTotalEnEjecucion(int posicionInicial,int posicionFinal)
	{
		// Falls back to the tail from posicionInicial when the text ends before posicionFinal, and
		// to "" when it ends before posicionInicial.
		if ( tieneTiempoTotalEnEjecucion() && getTiempoTotalEnEjecucion().length() > posicionFinal )
			return tiempoTotalEnEjecucion.substring(posicionInicial,posicionFinal);
		else if ( tieneTiempoTotalEnEjecucion() && getTiempoTotalEnEjecucion().length() > posicionInicial )
			return tiempoTotalEnEjecucion.substring(posicionInicial);
		else
			return "";
	}
	//!* Tiempo total apagado **************************************************************************************************
	/**
	 * @return boolean
	 */
	public boolean tieneTiempoTotalApagado()
	{
		return tiempoTotalApagado != null && !tiempoTotalApagado.isEmpty();
	}
	/**
	 * @return String[]
	 */
	@Transient
	public String[] getTiempoTotalApagado(String separador)
	{
		if ( tieneTiempoTotalApagado() )
		{
			// Regex separator, empty array when unset, as in the other split getters.
			return tiempoTotalApagado.split(separador);
		} else
			return new String[0];
	}
	@SuppressWarnings("unused")
	/**
	 * @param longitud			int
	 */
	public String getTiempoTotalApagado(int longitud)
	{
		// Returns the first longitud characters, or the whole value (possibly null) when it
		// already fits.
		if ( tieneTiempoTotalApagado() && getTiempoTotalApagado().length() > longitud )
			return tiempoTotalApagado.substring(0,longitud);
		else
			return getTiempoTotalApagado();
	}
	@SuppressWarnings("unused")
	/**
	 * @param posicionInicial			int
	 * @param posicionFinal				int
	 */
	public String getTiempoTotalApagado(int posicionInicial,int posicionFinal)
	{
		// Same three-way choice as the other range getters: bounded substring, open tail, or "".
		if ( tieneTiempoTotalApagado() && getTiempoTotalApagado().length() > posicionFinal )
			return tiempoTotalApagado.substring(posicionInicial,posicionFinal);
		else if ( tieneTiempoTotalApagado() && getTiempoTotalApagado().length() > posicionInicial )
			return tiempoTotalApagado.substring(posicionInicial);
		else
			return "";
	}
	/**
	 * @return BigInteger
	 */
	@Transient
	public BigInteger getCantidadDeReiniciosComoBigInteger()
	{
		// The int widens exactly, so every counter value round-trips through this getter.
		return BigInteger.valueOf(cantidadDeReinicios);
	}
	/**
	 * @return BigInteger
	 */
	@Transient
	public BigInteger getCantidadDeApagadosCorrectosComoBigInteger()
	{
		return BigInteger.valueOf(cantidadDeApagadosCorrectos);
	}
	/**
	 * @return BigInteger
	 */
	@Transient
	public BigInteger getCantidadDeApagadosIncorrectosComoBigInteger()
	{
		return BigInteger.valueOf(cantidadDeApagadosIncorrectos);
	}
	@Override
	public int compareTo(Object obj)
	{
		// Orders by the unaccented toString text, that is by uptime text and then shutdown counts
		// as characters, so "10" sorts before "9".
		if ( obj != null )
		{
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument sorts this instance after it.
		return 1;
	}
	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Only the parent hash and, for unpersisted instances, the three counts go in; the text
		// fields stay out, matching the unpersisted branch of equals.
		int result = super.hashCode();
		// Persisted instances hash like the parent, so saving an instance can change its hash
		// code.
		if ( estaPersistido() ) return result;
		result = prime * result + Integer.valueOf(cantidadDeReinicios).hashCode();
		result = prime * result + Integer.valueOf(cantidadDeApagadosCorrectos).hashCode();
		result = prime * result + Integer.valueOf(cantidadDeApagadosIncorrectos).hashCode();
		return result;
	}
	@Override
	public boolean equals(Object obj)
	{
		if( this == obj )
            return true;
        if( obj == null )
            return false;
        // Checked before the cast below, so the cast only runs on a matching class.
        if( !equalsPorClass(obj) )
            return false;
        DetalleDeArranqueDAO other = (DetalleDeArranqueDAO) obj;
		// Once both sides are stored, identity alone decides and the boot fields are ignored.
		if ( estaPersistido() && other.estaPersistido() )
		{
			return igualPorId(other);
		}
		// Otherwise the parent's fields must match and then the three counts; the four text fields
		// take no part.
		if ( !super.equals(obj) ) return false;
		if ( cantidadDeReinicios != other.cantidadDeReinicios ) return false;
		if ( cantidadDeApagadosCorrectos != other.cantidadDeApagadosCorrectos ) return false;
		if ( cantidadDeApagadosIncorrectos != other.cantidadDeApagadosIncorrectos ) return false;
		return true;
	}
	@Override
	public DetalleDeArranqueDAO duplicar(ModalidadDeCopia modalidadDeCopia)
	{
		// Starts from the no-argument constructor, so the copy gets only what copiarA sets.
		DetalleDeArranqueDAO resultado = new DetalleDeArranqueDAO();
		copiarA(resultado,modalidadDeCopia);
		return resultado;
	}
	@Override
	public DetalleDeArranqueDAO duplicar()
	{
		// The default copy mode is COMPLETA.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}
	public void copiarA(DetalleDeArranqueDAO entidadDuplicada,ModalidadDeCopia modalidadDeCopia)
	{
		// Parent fields are copied by the superclass first, in the given mode; the seven fields
		// below are copied whatever the mode.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		// Strings are shared by reference, which is harmless because they are immutable.
		entidadDuplicada.setFechaDeInstalacionDelSistemaOperativo(getFechaDeInstalacionDelSistemaOperativo());
		entidadDuplicada.setTiempoEnEjecucion(getTiempoEnEjecucion());
		entidadDuplicada.setTiempoTotalEnEjecucion(getTiempoTotalEnEjecucion());
		entidadDuplicada.setTiempoTotalApagado(getTiempoTotalApagado());
		entidadDuplicada.setCantidadDeReinicios(getCantidadDeReinicios());
		entidadDuplicada.setCantidadDeApagadosCorrectos(getCantidadDeApagadosCorrectos());
		entidadDuplicada.setCantidadDeApagadosIncorrectos(getCantidadDeApagadosIncorrectos());
	}
	public void copiarA(DetalleDeArranqueDAO entidadDuplicada)
	{
		// Shorthand for a COMPLETA copy into an existing instance.
		this.copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
	}
	@Override
	public DetalleDeArranqueDAO clonar()
	{
		// Copies the audit, security, search and version fields one by one; no id is set here, so
		// the clone starts without this instance's identity.
		DetalleDeArranqueDAO resultado = new DetalleDeArranqueDAO();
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
		resultado.setActualizacionConCambios(getActualizacionConCambios());
		// The seven boot fields follow the inherited ones and match the list in copiarA.
		resultado.setFechaDeInstalacionDelSistemaOperativo(getFechaDeInstalacionDelSistemaOperativo());
		resultado.setTiempoEnEjecucion(getTiempoEnEjecucion());
		resultado.setTiempoTotalEnEjecucion(getTiempoTotalEnEjecucion());
		resultado.setTiempoTotalApagado(getTiempoTotalApagado());
		resultado.setCantidadDeReinicios(getCantidadDeReinicios());
		resultado.setCantidadDeApagadosCorrectos(getCantidadDeApagadosCorrectos());
		resultado.setCantidadDeApagadosIncorrectos(getCantidadDeApagadosIncorrectos());
		return resultado;
	}
	@Override
	public DetalleDeArranqueDAO clonarDAO()
	{
		// Same field list as clonar, plus the creating and last modifying users at the next lines.
		DetalleDeArranqueDAO resultado = new DetalleDeArranqueDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are what set clonarDAO apart from clonar.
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
		resultado.setActualizacionConCambios(getActualizacionConCambios());
		resultado.setFechaDeInstalacionDelSistemaOperativo(getFechaDeInstalacionDelSistemaOperativo());
		resultado.setTiempoEnEjecucion(getTiempoEnEjecucion());
		resultado.setTiempoTotalEnEjecucion(getTiempoTotalEnEjecucion());
		resultado.setTiempoTotalApagado(getTiempoTotalApagado());
		resultado.setCantidadDeReinicios(getCantidadDeReinicios());
		resultado.setCantidadDeApagadosCorrectos(getCantidadDeApagadosCorrectos());
		resultado.setCantidadDeApagadosIncorrectos(getCantidadDeApagadosIncorrectos());
		return resultado;
	}
	@Override
	@Transient
	public String toString()
	{
		// Null text prints as "null"; this string is also what compareTo sorts by.
		return "Encendido: "+tiempoEnEjecucion+" ("+cantidadDeApagadosCorrectos+" / "+cantidadDeApagadosIncorrectos+")";
	}
	@Transient
	public boolean hayCambios(DetalleDeArranqueDAO detalleDeArranque)
	{
		// Only the install date is compared, so differing uptime texts or counts report no change;
		// Objects.equals treats null and "" as different.
		if( !Objects.equals(fechaDeInstalacionDelSistemaOperativo, detalleDeArranque.fechaDeInstalacionDelSistemaOperativo) )
		{
			return true;
		}
		return false;
	}
	@Transient
	public String getFechaDeInstalacionDelSistemaOperativoInicializadoOCreado()
	{
		// Replaces null with "" in the field itself, so later calls and hayCambios see "" instead
		// of null.
		if (fechaDeInstalacionDelSistemaOperativo == null)
		{
			fechaDeInstalacionDelSistemaOperativo = "";
		}
		return getFechaDeInstalacionDelSistemaOperativo();
	}
	@Transient
	public String getTiempoEnEjecucionInicializadoOCreado()
	{
		// Stores "" in the field when it is null, so the value returned is never null.
		if (tiempoEnEjecucion == null)
		{
			tiempoEnEjecucion = "";
		}
		return getTiempoEnEjecucion();
	}
	@Transient
	public String getTiempoTotalEnEjecucionInicializadoOCreado()
	{
		// Same null-to-empty replacement, kept in the field after the call.
		if (tiempoTotalEnEjecucion == null)
		{
			tiempoTotalEnEjecucion = "";
		}
		return getTiempoTotalEnEjecucion();
	}

	@Transient
	public String getTiempoTotalApagadoInicializadoOCreado()
	{
		// Same null-to-empty replacement, kept in the field after the call.
		if (tiempoTotalApagado == null)
		{
			tiempoTotalApagado = "";
		}
		return getTiempoTotalApagado();
	}
	// The four text columns are plain varchar(255) and nullable, unlike the counters below.
	@Column(columnDefinition = "character varying(255)")
	public String getFechaDeInstalacionDelSistemaOperativo() { return fechaDeInstalacionDelSistemaOperativo; }
	@Column(columnDefinition = "character varying(255)")
	public String getTiempoEnEjecucion() { return tiempoEnEjecucion; }
	@Column(columnDefinition = "character varying(255)")
	public String getTiempoTotalEnEjecucion() { return tiempoTotalEnEjecucion; }
	@Column(columnDefinition = "character varying(255)")
	public String getTiempoTotalApagado() { return tiempoTotalApagado; }
	// The counters are NOT NULL with database default 0; being primitives, they can never be null
	// in Java either.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getCantidadDeReinicios() { return cantidadDeReinicios; }
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getCantidadDeApagadosCorrectos() { return cantidadDeApagadosCorrectos; }
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getCantidadDeApagadosIncorrectos() { return cantidadDeApagadosIncorrectos; }
	
	public void setFechaDeInstalacionDelSistemaOperativo(String fechaDeInstalacionDelSistemaOperativo) { this.fechaDeInstalacionDelSistemaOperativo = fechaDeInstalacionDelSistemaOperativo; }
	public void setTiempoEnEjecucion(String tiempoEnEjecucion) { this.tiempoEnEjecucion = tiempoEnEjecucion; }
	public void setTiempoTotalEnEjecucion(String tiempoTotalEnEjecucion) { this.tiempoTotalEnEjecucion = tiempoTotalEnEjecucion; }
	public void setTiempoTotalApagado(String tiempoTotalApagado) { this.tiempoTotalApagado = tiempoTotalApagado; }
	public void setCantidadDeReinicios(int cantidadDeReinicios) { this.cantidadDeReinicios = cantidadDeReinicios; }
	// intValue keeps only the low 32 bits, so 2^32 + 5 is stored as 5; a null argument throws
	// NullPointerException.
	public void setCantidadDeReiniciosComoBigInteger(BigInteger valor) { this.cantidadDeReinicios = valor.intValue(); }
	public void setCantidadDeApagadosCorrectos(int cantidadDeApagadosCorrectos) { this.cantidadDeApagadosCorrectos = cantidadDeApagadosCorrectos; }
	// Narrowed with intValue like the restart counter, so values outside the int range wrap.
	public void setCantidadDeApagadosCorrectosComoBigInteger(BigInteger valor) { this.cantidadDeApagadosCorrectos = valor.intValue(); }
	public void setCantidadDeApagadosIncorrectos(int cantidadDeApagadosIncorrectos) { this.cantidadDeApagadosIncorrectos = cantidadDeApagadosIncorrectos; }
	// Narrowed with intValue like the other counters, so values outside the int range wrap.
	public void setCantidadDeApagadosIncorrectosComoBigInteger(BigInteger valor) { this.cantidadDeApagadosIncorrectos = valor.intValue(); }
}
