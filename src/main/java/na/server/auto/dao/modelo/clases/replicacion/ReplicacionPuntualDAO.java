/*
 * Persists one replication record: a send counter, an action, a title, a file name, origin and
 * destination server names, and three flags for whether the destination received, processed or
 * rejected the action. Mapping annotations sit on the getters. Each text property gets the same
 * set of helpers: a presence test, regex splitting, truncation, a ranged substring, and a getter
 * that swaps null for an empty string. Equality and hashing switch on estaPersistido(): persisted
 * records compare through igualPorId and super.hashCode(), unsaved ones by their field values.
 * duplicar, copiarA, clonar and clonarDAO each build a fresh instance and copy values into it;
 * they differ in which inherited fields they carry over.
 */
package na.server.auto.dao.modelo.clases.replicacion;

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
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance keeps these columns in their own table, joined to the parent table. Every
 * indexed column except accion is not declared in this class. The pair index covers id and
 * iddeservidor together.
 */
@Entity
@Table(name = "replicacionpuntual", indexes = {
    @Index(columnList = "bajalogica_long", name = "indice_9484"),
    @Index(columnList = "bajalogica", name = "indice_9485"),
    @Index(columnList = "altalogica_long", name = "indice_9486"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_9487"),
    @Index(columnList = "iduniversal", name = "indice_9488"),
    @Index(columnList = "id", name = "indice_9490"),
    @Index(columnList = "iddeservidor", name = "indice_9491"),
    @Index(columnList = "id, iddeservidor", name = "indice_9492"),
    @Index(columnList = "accion", name = "indice_9493")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ReplicacionPuntualDAO extends EntidadPersistenteDAO {

    // Starts at 0, matching the column default, and is also exposed as BigInteger through the
    // ComoBigInteger getter and setter.
    private int cantidadDeEnvios = 0;
    // Null until set, although the mapped column is NOT NULL and its getter carries @NotNull; the
    // other four strings below work the same way. The InicializadoOCreado getters turn null into
    // an empty string.
    private String accion = null;
    private String titulo = null;
    private String nombreDeArchivo = null;
    private String nombreDelServidorOrigen = null;
    private String nombreDelServidorDestino = null;
    // The three flags start as false rather than null, so the tieneX checks are true on a fresh
    // instance. Their setters can still store null, which the esX methods read as false.
    private Boolean accionRecibidaPorServidorDestino = new Boolean(false);
    private Boolean accionProcesadaPorServidorDestino = new Boolean(false);
    private Boolean accionRechazadaPorServidorDestino = new Boolean(false);

    // Used by duplicar, clonar and clonarDAO to start each copy.
    public ReplicacionPuntualDAO() {
		}

    // Hands the composite id to the superclass; no field of this class is set from it.
    public ReplicacionPuntualDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
		}

    public ReplicacionPuntualDAO(Long id) {
		super(id);
		}

    // Adds no condition of its own, so the result always equals the superclass answer.
    @Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;

		return true;
		}

	// Widens the count, so 7 becomes BigInteger 7. @Transient keeps this no-arg getter out of the
	// column mapping next to getCantidadDeEnvios.
	@Transient
	public BigInteger getCantidadDeEnviosComoBigInteger() {
	    return BigInteger.valueOf(cantidadDeEnvios);
			}
	
    // True only for a non-null, non-empty value; a string of spaces still counts as present. Each
    // accion helper below checks this first.
    public boolean tieneAccion() {
		return accion != null && !accion.isEmpty();
    }

    // The separator is a regular expression, as in String.split, so a literal dot or pipe must be
    // escaped. Trailing empty pieces are dropped: "a;b;;" split on ";" gives [a, b]. A null or
    // empty accion gives an empty array, never null.
    @Transient
    public String[] getAccion(String separador) {
		if (tieneAccion())
			return accion.split(separador);

		return new String[0];
		}

    // Truncates to at most longitud characters. With accion "ENVIAR", 3 gives "ENV" and 10 gives
    // the whole "ENVIAR". A null accion returns null and an empty one returns "". longitud must
    // not be negative when the text is longer than it.
    public String getAccion(int longitud) {
		if (tieneAccion() && getAccion().length() > longitud)
			return accion.substring(0, longitud);

		return getAccion();
		}

    // Three cases. If the text is longer than posicionFinal, it returns the range from
    // posicionInicial up to posicionFinal. If it is only longer than posicionInicial, it returns
    // the rest from posicionInicial. Otherwise it returns "". With "ENVIAR": (2, 4) gives "VI",
    // (2, 10) gives "VIAR", (7, 10) gives "". Unlike the one-argument form it never returns null.
    // posicionInicial must be between 0 and posicionFinal.
    public String getAccion(int posicionInicial, int posicionFinal) {
		if (tieneAccion() && getAccion().length() > posicionFinal)
			return accion.substring(posicionInicial, posicionFinal);
		else if (tieneAccion() && getAccion().length() > posicionInicial)
			return accion.substring(posicionInicial);

		return "";
		}

    // The titulo helpers follow the same presence, split, truncation and range rules as the accion
    // helpers.
    public boolean tieneTitulo() {
		return titulo != null && !titulo.isEmpty();
    }

    @Transient
    public String[] getTitulo(String separador) {
		if (tieneTitulo())
			return titulo.split(separador);

		return new String[0];
		}

    public String getTitulo(int longitud) {
		if (tieneTitulo() && getTitulo().length() > longitud)
			return titulo.substring(0, longitud);

		return getTitulo();
		}

    public String getTitulo(int posicionInicial, int posicionFinal) {
		if (tieneTitulo() && getTitulo().length() > posicionFinal)
			return titulo.substring(posicionInicial, posicionFinal);
		else if (tieneTitulo() && getTitulo().length() > posicionInicial)
			return titulo.substring(posicionInicial);

		return "";
		}

    // Same pattern for nombreDeArchivo; splitting on the extension dot needs an escaped dot as the
    // separator.
    public boolean tieneNombreDeArchivo() {
		return nombreDeArchivo != null && !nombreDeArchivo.isEmpty();
    }

    @Transient
    public String[] getNombreDeArchivo(String separador) {
		if (tieneNombreDeArchivo())
			return nombreDeArchivo.split(separador);

		return new String[0];
		}

    public String getNombreDeArchivo(int longitud) {
		if (tieneNombreDeArchivo() && getNombreDeArchivo().length() > longitud)
			return nombreDeArchivo.substring(0, longitud);

		return getNombreDeArchivo();
		}

    public String getNombreDeArchivo(int posicionInicial, int posicionFinal) {
		if (tieneNombreDeArchivo() && getNombreDeArchivo().length() > posicionFinal)
			return nombreDeArchivo.substring(posicionInicial, posicionFinal);
		else if (tieneNombreDeArchivo() && getNombreDeArchivo().length() > posicionInicial)
			return nombreDeArchivo.substring(posicionInicial);

		return "";
		}

    // Origin server helpers: the ranged form returns "" for a null name, while the one-argument
    // form returns null.
    public boolean tieneNombreDelServidorOrigen() {
		return nombreDelServidorOrigen != null && !nombreDelServidorOrigen.isEmpty();
    }

    @Transient
    public String[] getNombreDelServidorOrigen(String separador) {
		if (tieneNombreDelServidorOrigen())
			return nombreDelServidorOrigen.split(separador);

		return new String[0];
		}

    public String getNombreDelServidorOrigen(int longitud) {
		if (tieneNombreDelServidorOrigen() && getNombreDelServidorOrigen().length() > longitud)
			return nombreDelServidorOrigen.substring(0, longitud);

		return getNombreDelServidorOrigen();
		}

    public String getNombreDelServidorOrigen(int posicionInicial, int posicionFinal) {
		if (tieneNombreDelServidorOrigen() && getNombreDelServidorOrigen().length() > posicionFinal)
			return nombreDelServidorOrigen.substring(posicionInicial, posicionFinal);
		else if (tieneNombreDelServidorOrigen() && getNombreDelServidorOrigen().length() > posicionInicial)
			return nombreDelServidorOrigen.substring(posicionInicial);

		return "";
		}

    // Destination server helpers keep the same rules; getNombreDelServidorDestino(3) on "srv-b"
    // yields "srv".
    public boolean tieneNombreDelServidorDestino() {
		return nombreDelServidorDestino != null && !nombreDelServidorDestino.isEmpty();
    }

    @Transient
    public String[] getNombreDelServidorDestino(String separador) {
		if (tieneNombreDelServidorDestino())
			return nombreDelServidorDestino.split(separador);

		return new String[0];
		}

    public String getNombreDelServidorDestino(int longitud) {
		if (tieneNombreDelServidorDestino() && getNombreDelServidorDestino().length() > longitud)
			return nombreDelServidorDestino.substring(0, longitud);

		return getNombreDelServidorDestino();
		}

    public String getNombreDelServidorDestino(int posicionInicial, int posicionFinal) {
		if (tieneNombreDelServidorDestino() && getNombreDelServidorDestino().length() > posicionFinal)
			return nombreDelServidorDestino.substring(posicionInicial, posicionFinal);
		else if (tieneNombreDelServidorDestino() && getNombreDelServidorDestino().length() > posicionInicial)
			return nombreDelServidorDestino.substring(posicionInicial);

		return "";
		}

    // Unlike the string tests, this only checks for null; a stored false still counts as present.
    public boolean tieneAccionRecibidaPorServidorDestino() {
		return accionRecibidaPorServidorDestino != null;
    }

    // The tieneX check runs first, so a null Boolean is never unboxed and null reads as false.
    public boolean esAccionRecibidaPorServidorDestino() {
		return tieneAccionRecibidaPorServidorDestino() && getAccionRecibidaPorServidorDestino();
    }

    public boolean tieneAccionProcesadaPorServidorDestino() {
		return accionProcesadaPorServidorDestino != null;
    }

    // Null reads as false, as with the received flag.
    public boolean esAccionProcesadaPorServidorDestino() {
		return tieneAccionProcesadaPorServidorDestino() && getAccionProcesadaPorServidorDestino();
    }

    public boolean tieneAccionRechazadaPorServidorDestino() {
		return accionRechazadaPorServidorDestino != null;
    }

    // Null reads as false, as with the other two flags.
    public boolean esAccionRechazadaPorServidorDestino() {
		return tieneAccionRechazadaPorServidorDestino() && getAccionRechazadaPorServidorDestino();
    }

    // Orders by comparing the toString() values of both objects after each passes through
    // CaracteresUtilesDTO.desacentuar, so objects of other classes are compared as text too. A
    // null argument returns 1, placing this record after null.
    @Override
    public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));

		return 1;
		} 

	// Once estaPersistido() is true, only the superclass hash is used, matching the id path in
	// equals. Before that, the count and the five strings are mixed in with the multiplier 31. The
	// three flags never enter the hash. The value changes when a record becomes persisted, so an
	// unsaved instance placed in a hash set may not be found under its new hash after saving.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;

		// Integer.valueOf(n).hashCode() is n itself, so this step adds the raw count.
		result = prime * result + (Integer.valueOf(cantidadDeEnvios).hashCode());
		result = prime * result + (accion == null ? 0 : accion.hashCode());
		result = prime * result + (titulo == null ? 0 : titulo.hashCode());
		result = prime * result + (nombreDeArchivo == null ? 0 : nombreDeArchivo.hashCode());
		result = prime * result + (nombreDelServidorOrigen == null ? 0 : nombreDelServidorOrigen.hashCode());
		result = prime * result + (nombreDelServidorDestino == null ? 0 : nombreDelServidorDestino.hashCode());
		return result;
		}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		// The cast on the next step depends on this check having passed.
		if (!equalsPorClass(obj))
			return false;

		ReplicacionPuntualDAO other = (ReplicacionPuntualDAO) obj;

		// Both sides must be persisted to take the id path; a persisted record compared with an
		// unsaved one falls through to field comparison.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);

		if (!super.equals(obj))
			return false;

		if (cantidadDeEnvios != other.cantidadDeEnvios)
			return false;

		if (accion == null) {
			if (other.accion != null)
				return false;
    		}
        else if (!accion.equals(other.accion))
            return false;

		if (titulo == null) {
			if (other.titulo != null)
				return false;
    		}
        else if (!titulo.equals(other.titulo))
            return false;

		if (nombreDeArchivo == null) {
			if (other.nombreDeArchivo != null)
				return false;
    		}
        else if (!nombreDeArchivo.equals(other.nombreDeArchivo))
            return false;

		if (nombreDelServidorOrigen == null) {
			if (other.nombreDelServidorOrigen != null)
				return false;
    		}
        else if (!nombreDelServidorOrigen.equals(other.nombreDelServidorOrigen))
            return false;

		if (nombreDelServidorDestino == null) {
			if (other.nombreDelServidorDestino != null)
				return false;
    		}
        else if (!nombreDelServidorDestino.equals(other.nombreDelServidorDestino))
            return false;

		return true;
		}

    // Builds a new instance and lets copiarA fill it, passing the mode on unchanged.
    @Override
    public ReplicacionPuntualDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ReplicacionPuntualDAO resultado = new ReplicacionPuntualDAO();

		copiarA(resultado, modalidadDeCopia);

		return resultado;
		}

    // Defaults to a complete copy.
    @Override
    public ReplicacionPuntualDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
		}

    // The superclass copies its inherited state first, with the same mode. This class then copies
    // all nine of its own values whatever the mode. Strings and Booleans are immutable, so the
    // original and the copy share references without affecting each other.
    public void copiarA(ReplicacionPuntualDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
    	super.copiarA(entidadDuplicada, modalidadDeCopia);

    	entidadDuplicada.setCantidadDeEnvios(getCantidadDeEnvios());
    	entidadDuplicada.setAccion(getAccion());
    	entidadDuplicada.setTitulo(getTitulo());
    	entidadDuplicada.setNombreDeArchivo(getNombreDeArchivo());
    	entidadDuplicada.setNombreDelServidorOrigen(getNombreDelServidorOrigen());
    	entidadDuplicada.setNombreDelServidorDestino(getNombreDelServidorDestino());
		entidadDuplicada.setAccionRecibidaPorServidorDestino(getAccionRecibidaPorServidorDestino());
		entidadDuplicada.setAccionProcesadaPorServidorDestino(getAccionProcesadaPorServidorDestino());
		entidadDuplicada.setAccionRechazadaPorServidorDestino(getAccionRechazadaPorServidorDestino());
    }

    public void copiarA(ReplicacionPuntualDAO entidadDuplicada) {
    	copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    	}

	// Copies inherited fields through explicit setters instead of copiarA, so no copy mode
	// applies. Compared with clonarDAO it leaves out usuarioDeCreacion and
	// usuarioDeUltimaModificacion. No id and no account configurations are set on the result.
	public ReplicacionPuntualDAO clonar() {
		ReplicacionPuntualDAO resultado = new ReplicacionPuntualDAO();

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

    	resultado.setCantidadDeEnvios(getCantidadDeEnvios());
    	resultado.setAccion(getAccion());
    	resultado.setTitulo(getTitulo());
    	resultado.setNombreDeArchivo(getNombreDeArchivo());
    	resultado.setNombreDelServidorOrigen(getNombreDelServidorOrigen());
    	resultado.setNombreDelServidorDestino(getNombreDelServidorDestino());
    	resultado.setAccionRecibidaPorServidorDestino(getAccionRecibidaPorServidorDestino());
    	resultado.setAccionProcesadaPorServidorDestino(getAccionProcesadaPorServidorDestino());
    	resultado.setAccionRechazadaPorServidorDestino(getAccionRechazadaPorServidorDestino());

		return resultado;
		}

	// Same as clonar, plus the two user fields, copied right after the modification date.
	public ReplicacionPuntualDAO clonarDAO() {
		ReplicacionPuntualDAO resultado = new ReplicacionPuntualDAO();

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

    	resultado.setCantidadDeEnvios(getCantidadDeEnvios());
    	resultado.setAccion(getAccion());
    	resultado.setTitulo(getTitulo());
    	resultado.setNombreDeArchivo(getNombreDeArchivo());
    	resultado.setNombreDelServidorOrigen(getNombreDelServidorOrigen());
    	resultado.setNombreDelServidorDestino(getNombreDelServidorDestino());
    	resultado.setAccionRecibidaPorServidorDestino(getAccionRecibidaPorServidorDestino());
    	resultado.setAccionProcesadaPorServidorDestino(getAccionProcesadaPorServidorDestino());
    	resultado.setAccionRechazadaPorServidorDestino(getAccionRechazadaPorServidorDestino());

		return resultado;
		}

	// Replaces a null accion with "" in the field itself, so the change stays on the entity, then
	// returns it. An empty string satisfies the NOT NULL column and @NotNull, even though
	// tieneAccion() still reports false.
	@Transient()
    public String getAccionInicializadoOCreado() {
		if (accion == null)
			accion = "";

		return getAccion();
		}

	// Same replacement for titulo; after this call getTitulo() no longer returns null.
	@Transient()
    public String getTituloInicializadoOCreado() {
		if (titulo == null)
			titulo = "";

		return getTitulo();
		}

	@Transient()
    public String getNombreDeArchivoInicializadoOCreado() {
		if (nombreDeArchivo == null)
			nombreDeArchivo = "";

		return getNombreDeArchivo();
		}

	@Transient()
    public String getNombreDelServidorOrigenInicializadoOCreado() {
		if (nombreDelServidorOrigen == null)
			nombreDelServidorOrigen = "";

		return getNombreDelServidorOrigen();
		}

	@Transient()
    public String getNombreDelServidorDestinoInicializadoOCreado() {
		if (nombreDelServidorDestino == null)
			nombreDelServidorDestino = "";

		return getNombreDelServidorDestino();
		}

    // Mapped as a non-null integer with database default 0. An int cannot hold null, so @NotNull
    // here always passes.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
    public int getCantidadDeEnvios() {
        return cantidadDeEnvios;
    	}

    // @NotNull makes bean validation reject a null accion when validation runs, and the column
    // holds at most 255 characters. The four string getters below use the same mapping.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getAccion() {
        return accion;
    	}

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getTitulo() {
        return titulo;
    	}

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getNombreDeArchivo() {
        return nombreDeArchivo;
    	}

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getNombreDelServidorOrigen() {
        return nombreDelServidorOrigen;
    	}

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getNombreDelServidorDestino() {
        return nombreDelServidorDestino;
    	}

    // Nullable column with database default false; the esX methods read a stored null as false.
    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getAccionRecibidaPorServidorDestino() {
        return accionRecibidaPorServidorDestino;
    	}

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getAccionProcesadaPorServidorDestino() {
        return accionProcesadaPorServidorDestino;
    	}

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getAccionRechazadaPorServidorDestino() {
        return accionRechazadaPorServidorDestino;
    	}

    // Redeclares the inherited list to give it a lazy many-to-many mapping with every cascade
    // type. Persisting, merging or removing this record therefore also applies to its linked
    // account configurations. The list is fetched only when first accessed.
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Override
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    	}

    public void setCantidadDeEnvios(int cantidadDeEnvios) {
        this.cantidadDeEnvios = cantidadDeEnvios;
		}

	// Keeps only the low 32 bits through intValue: 4294967301, which is 2^32 + 5, becomes 5, and
	// values just above Integer.MAX_VALUE wrap to negatives. A null argument throws
	// NullPointerException.
	public void setCantidadDeEnviosComoBigInteger(BigInteger cantidadDeEnvios) {
	    this.cantidadDeEnvios = cantidadDeEnvios.intValue();
			}
	
    // Stores the value as given, so null or text over 255 characters is only caught later by
    // validation or the database.
    public void setAccion(String accion) {
        this.accion = accion;
		}

    public void setTitulo(String titulo) {
        this.titulo = titulo;
		}

    public void setNombreDeArchivo(String nombreDeArchivo) {
        this.nombreDeArchivo = nombreDeArchivo;
		}

    public void setNombreDelServidorOrigen(String nombreDelServidorOrigen) {
        this.nombreDelServidorOrigen = nombreDelServidorOrigen;
		}

    public void setNombreDelServidorDestino(String nombreDelServidorDestino) {
        this.nombreDelServidorDestino = nombreDelServidorDestino;
		}

    // Accepts null, which the tieneX methods tell apart from false.
    public void setAccionRecibidaPorServidorDestino(Boolean accionRecibidaPorServidorDestino) {
        this.accionRecibidaPorServidorDestino = accionRecibidaPorServidorDestino;
		}

    public void setAccionProcesadaPorServidorDestino(Boolean accionProcesadaPorServidorDestino) {
        this.accionProcesadaPorServidorDestino = accionProcesadaPorServidorDestino;
		}

    public void setAccionRechazadaPorServidorDestino(Boolean accionRechazadaPorServidorDestino) {
        this.accionRechazadaPorServidorDestino = accionRechazadaPorServidorDestino;
		}

}
