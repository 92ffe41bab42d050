/*
 * Maps a route record to the "ruta" table: an integer number and order, a gateway, primary and
 * secondary DNS and test IP stored as strings, and a nullable active flag. Each of the four
 * strings has the same helpers: a presence check, a regex split, a truncation to a length, a
 * substring range and a getter that turns null into "". Copies come from duplicar, which calls
 * copiarA and through it the superclass copy, or from clonar and clonarDAO, which list the fields
 * one by one. Equality and hashing use identity once persisted and numero and orden before that.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog.red;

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
 * JOINED inheritance means any subclass keeps its own columns in its own table, joined to "ruta"
 * by key. The indexes cover the logical delete and create columns, the modification date, the
 * universal id and the id plus server id pair.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ruta", indexes = { @Index(columnList = "bajalogica_long", name = "indice_7049"),
		@Index(columnList = "bajalogica", name = "indice_7050"),
		@Index(columnList = "altalogica_long", name = "indice_7051"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_7052"),
		@Index(columnList = "iduniversal", name = "indice_7053"),
		@Index(columnList = "id", name = "indice_7055"), @Index(columnList = "iddeservidor", name = "indice_7056"),
		@Index(columnList = "id, iddeservidor", name = "indice_7057") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RutaDAO extends EntidadPersistenteDAO {

	// Mapped as NOT NULL with database default 0, so the primitive's 0 and the column default
	// agree.
	private int numero = 0;
	private String puertaDeEnlace = null;
	private String dnsPrimario = null;
	private String dnsSecundario = null;
	private String ipDePrueba = null;
	// Starts false but the setter accepts null, so esActiva must handle a null value.
	private Boolean activa = false;
	// Like numero, NOT NULL with default 0; it takes part in equals and hashCode alongside numero.
	private int orden = 0;

	/********************************************
	 * CONSTRUCTORES
	 ********************************************/
	public RutaDAO() {
		super();
	}

	public RutaDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RutaDAO(final Long id) {
		super(id);
	}

	/********************************************
	 * QUERYS SOBRE LA ENTIDAD
	 ********************************************/

	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no condition of its own; the result is exactly the superclass check.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Transient
	public BigInteger getNumeroComoBigInteger() {
		// Widens the int to BigInteger for callers that need that type; it cannot overflow.
		return BigInteger.valueOf(numero);
	}

	public boolean tienePuertaDeEnlace() {
		// An empty string counts as absent, so "" and null both make the split and substring
		// helpers take their fallback branches.
		return puertaDeEnlace != null && !puertaDeEnlace.isEmpty();
	}

	@Transient
	public String[] getPuertaDeEnlace(final String separador) {
		if (tienePuertaDeEnlace()) {
			return puertaDeEnlace.split(separador);
		} else {
			return new String[0];
		}
	}

	public String getPuertaDeEnlace(final int longitud) {
		if (tienePuertaDeEnlace() && getPuertaDeEnlace().length() > longitud) {
			return puertaDeEnlace.substring(0, longitud);
		} else {
			return getPuertaDeEnlace();
		}
	}

	public String getPuertaDeEnlace(final int posicionInicial, final int posicionFinal) {
		if (tienePuertaDeEnlace() && getPuertaDeEnlace().length() > posicionFinal) {
			return puertaDeEnlace.substring(posicionInicial, posicionFinal);
		} else if (tienePuertaDeEnlace() && getPuertaDeEnlace().length() > posicionInicial) {
			return puertaDeEnlace.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneDnsPrimario() {
		return dnsPrimario != null && !dnsPrimario.isEmpty();
	}

	@Transient
	public String[] getDnsPrimario(final String separador) {
		if (tieneDnsPrimario()) {
			// Same split rules as the gateway: the separator is a regex and trailing empty parts
			// are removed.
			return dnsPrimario.split(separador);
		} else {
			return new String[0];
		}
	}

	public String getDnsPrimario(final int longitud) {
		// Returns the stored value, possibly null, whenever it is not longer than longitud.
		if (tieneDnsPrimario() && getDnsPrimario().length() > longitud) {
			return dnsPrimario.substring(0, longitud);
		} else {
			return getDnsPrimario();
		}
	}

	public String getDnsPrimario(final int posicionInicial, final int posicionFinal) {
		// An end beyond the length clamps to the end of the text; a start at or beyond it yields
		// "".
		if (tieneDnsPrimario() && getDnsPrimario().length() > posicionFinal) {
			return dnsPrimario.substring(posicionInicial, posicionFinal);
		} else if (tieneDnsPrimario() && getDnsPrimario().length() > posicionInicial) {
			return dnsPrimario.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneDnsSecundario() {
		return dnsSecundario != null && !dnsSecundario.isEmpty();
	}

	@Transient
	public String[] getDnsSecundario(final String separador) {
		if (tieneDnsSecundario()) {
			// Applies the regex split only when the secondary DNS is present; otherwise it returns
			// a new empty array.
			return dnsSecundario.split(separador);
		} else {
			return new String[0];
		}
	}

	public String getDnsSecundario(final int longitud) {
		if (tieneDnsSecundario() && getDnsSecundario().length() > longitud) {
			return dnsSecundario.substring(0, longitud);
		} else {
			return getDnsSecundario();
		}
	}

	public String getDnsSecundario(final int posicionInicial, final int posicionFinal) {
		// The two-step check mirrors the gateway version: a full range first, then a tail from
		// posicionInicial.
		if (tieneDnsSecundario() && getDnsSecundario().length() > posicionFinal) {
			return dnsSecundario.substring(posicionInicial, posicionFinal);
		} else if (tieneDnsSecundario() && getDnsSecundario().length() > posicionInicial) {
			return dnsSecundario.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneIpDePrueba() {
		return ipDePrueba != null && !ipDePrueba.isEmpty();
	}

	@Transient
	public String[] getIpDePrueba(final String separador) {
		if (tieneIpDePrueba()) {
			// Splits the test IP with the same regex semantics as the other string fields.
			return ipDePrueba.split(separador);
		} else {
			return new String[0];
		}
	}

	public String getIpDePrueba(final int longitud) {
		if (tieneIpDePrueba() && getIpDePrueba().length() > longitud) {
			return ipDePrueba.substring(0, longitud);
		} else {
			return getIpDePrueba();
		}
	}

	public String getIpDePrueba(final int posicionInicial, final int posicionFinal) {
		if (tieneIpDePrueba() && getIpDePrueba().length() > posicionFinal) {
			return ipDePrueba.substring(posicionInicial, posicionFinal);
		} else if (tieneIpDePrueba() && getIpDePrueba().length() > posicionInicial) {
			return ipDePrueba.substring(posicionInicial);
		} else {
			return "";
		}
	}

	public boolean tieneActiva() {
		// Only null counts as missing here; false is a present value.
		return activa != null;
	}

	public boolean esActiva() {
		// Null-safe: a null flag yields false instead of failing on unboxing.
		return tieneActiva() && getActiva();
	}

	@Transient
	public BigInteger getOrdenComoBigInteger() {
		return BigInteger.valueOf(orden);
	}

	/********************************************
	 * QUERY COMPARE
	 ********************************************/
	@Override
	@SuppressWarnings("rawtypes")
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering is by toString, which is the gateway, after desacentuar is applied to both
			// sides.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// Any RutaDAO sorts after a null argument.
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the superclass hash is used, so later edits to numero or orden do
		// not change it.
		if (estaPersistido()) return result;
		// Unpersisted: from a superclass hash r, numero 2 and orden 3 give (31*r+2)*31+3 =
		// 961r+65.
		result = prime * result + Integer.valueOf(numero).hashCode();
		result = prime * result + Integer.valueOf(orden).hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!equalsPorClass(obj))
			return false;
		RutaDAO other = (RutaDAO) obj;
		// When both sides are persisted, only the ids are compared and the field checks below are
		// skipped.
		if (estaPersistido() && other.estaPersistido())
			return igualPorId(other);
		// Atributos simples
		if (!super.equals(obj))
			return false;
		// Of this class's own fields, only numero and orden are compared for unpersisted
		// instances; the strings and the flag are ignored.
		if (numero != other.numero)
			return false;
		if (orden != other.orden)
			return false;
		return true;
	}

	/********************************************
	 * QUERY DUPLICAR
	 ********************************************/
	@Override
	public RutaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		final RutaDAO resultado = new RutaDAO();
		// Starts from a blank instance, so the result holds only what copiarA sets.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RutaDAO duplicar() {
		// The no-argument form always copies in COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(RutaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass state is copied first; the own fields follow regardless of the mode, which
		// only the superclass call receives.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNumero(this.getNumero());
		entidadDuplicada.setPuertaDeEnlace(this.getPuertaDeEnlace());
		entidadDuplicada.setDnsPrimario(this.getDnsPrimario());
		entidadDuplicada.setDnsSecundario(this.getDnsSecundario());
		entidadDuplicada.setIpDePrueba(this.getIpDePrueba());
		entidadDuplicada.setActiva(this.getActiva());
		entidadDuplicada.setOrden(this.getOrden());
	}

	public void copiarA(RutaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public RutaDAO clonar() {
		// Field by field copy with no id set; the account configuration list is not copied.
		final RutaDAO resultado = new RutaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNumero(this.getNumero());
		resultado.setPuertaDeEnlace(this.getPuertaDeEnlace());
		resultado.setDnsPrimario(this.getDnsPrimario());
		resultado.setDnsSecundario(this.getDnsSecundario());
		resultado.setIpDePrueba(this.getIpDePrueba());
		resultado.setActiva(this.getActiva());
		resultado.setOrden(this.getOrden());
		return resultado;
	}

	public RutaDAO clonarDAO() {
		// Differs from clonar only in also copying the creation and last-modification users.
		final RutaDAO resultado = new RutaDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNumero(this.getNumero());
		resultado.setPuertaDeEnlace(this.getPuertaDeEnlace());
		resultado.setDnsPrimario(this.getDnsPrimario());
		resultado.setDnsSecundario(this.getDnsSecundario());
		resultado.setIpDePrueba(this.getIpDePrueba());
		resultado.setActiva(this.getActiva());
		resultado.setOrden(this.getOrden());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Returns the raw gateway, so an unset gateway gives null.
		return puertaDeEnlace;
	}

	@Transient
	public String getPuertaDeEnlaceInicializadoOCreado() {
		// Writes "" into the field itself, so the entity afterwards stores an empty string instead
		// of null; tienePuertaDeEnlace still reports false.
		if (puertaDeEnlace == null)
			puertaDeEnlace = "";
		return getPuertaDeEnlace();
	}

	@Transient
	public String getDnsPrimarioInicializadoOCreado() {
		// Same in-place null replacement, here for the primary DNS field.
		if (dnsPrimario == null)
			dnsPrimario = "";
		return getDnsPrimario();
	}

	@Transient
	public String getDnsSecundarioInicializadoOCreado() {
		// Same in-place null replacement, here for the secondary DNS field.
		if (dnsSecundario == null)
			dnsSecundario = "";
		return getDnsSecundario();
	}

	@Transient
	public String getIpDePruebaInicializadoOCreado() {
		// Same in-place null replacement, here for the test IP field.
		if (ipDePrueba == null)
			ipDePrueba = "";
		return getIpDePrueba();
	}

	/********************************************
	 * GETTERS
	 ********************************************/
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getNumero() {
		return this.numero;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getPuertaDeEnlace() {
		return this.puertaDeEnlace;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDnsPrimario() {
		return this.dnsPrimario;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDnsSecundario() {
		return this.dnsSecundario;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getIpDePrueba() {
		return this.ipDePrueba;
	}

	// Only the database supplies the false default; the mapping still allows NULL.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getActiva() {
		return this.activa;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
	public int getOrden() {
		return this.orden;
	}

	// Overrides only to attach the mapping: a lazy many-to-many whose cascade ALL carries every
	// entity operation to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/********************************************
	 * SETTERS
	 ********************************************/
	public void setNumero(int numero) {
		this.numero = numero;
	}

	public void setNumeroComoBigInteger(BigInteger valor) {
		// valor must be non-null; intValue keeps the low 32 bits, so 2^32+5 stores 5.
		this.numero = valor.intValue();
	}

	public void setPuertaDeEnlace(String puertaDeEnlace) {
		this.puertaDeEnlace = puertaDeEnlace;
	}

	public void setDnsPrimario(String dnsPrimario) {
		this.dnsPrimario = dnsPrimario;
	}

	public void setDnsSecundario(String dnsSecundario) {
		this.dnsSecundario = dnsSecundario;
	}

	public void setIpDePrueba(String ipDePrueba) {
		this.ipDePrueba = ipDePrueba;
	}

	public void setActiva(Boolean activa) {
		this.activa = activa;
	}

	public void setOrden(int orden) {
		this.orden = orden;
	}

	public void setOrdenComoBigInteger(BigInteger valor) {
		// Same truncation as setNumeroComoBigInteger, applied to orden.
		this.orden = valor.intValue();
	}
}
