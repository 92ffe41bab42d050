/*
 * Maps a currency entity to the moneda table. It holds a unique, non-null symbol, optional
 * description and external-code text, two boolean flags, and a lazily loaded many-to-many list of
 * accounting-account configurations with full cascade. State lives in plain fields, read and
 * written through the annotated getters and setters, and every other method derives from those
 * fields. The split and substring readers treat null and empty strings alike as absent. Equality
 * and hashing compare by id once the entity is persisted and by symbol before that, and ordering
 * goes through toString, which returns the symbol.
 */
package na.server.auto.dao.modelo.clases.valores;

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

@Entity
@Table(name = "moneda", indexes = { @Index(columnList = "bajalogica_long", name = "indice_11693"),
		@Index(columnList = "bajalogica", name = "indice_11694"),
		@Index(columnList = "altalogica_long", name = "indice_11695"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_11696"),
		@Index(columnList = "iduniversal", name = "indice_11697"), @Index(columnList = "id", name = "indice_11699"),
		@Index(columnList = "iddeservidor", name = "indice_11700"),
		@Index(columnList = "id, iddeservidor", name = "indice_11701") })
@Inheritance(strategy = InheritanceType.JOINED)
public class MonedaDAO extends EntidadPersistenteDAO {
	// Mapped through getSimbolo as a non-null, unique column of at most 255 characters; it stays
	// null until a constructor or setter fills it.
	private String simbolo = null;
	private String descripcion = null;
	private String codigosExternos = null;
	// Both flags start as false and their columns default to false, but the setters accept null,
	// which tiene* reports as unset and es* reads as false.
	private Boolean generarResumenDeDocumentoComercial = false;
	private Boolean aplicaEnOperacionesContables = new Boolean(false);

	public MonedaDAO() {
		super();
	}

	// Sets only symbol and description; the other fields keep their initial values.
	public MonedaDAO(String simbolo, String descripcion) {
		super();
		this.simbolo = simbolo;
		this.descripcion = descripcion;
	}

	public MonedaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public MonedaDAO(Long id) {
		super(id);
	}

	// Returns exactly the inherited answer, since no field of this class adds a condition of its
	// own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Null and empty both count as no symbol, so the readers below never call split or substring
	// on null.
	public boolean tieneSimbolo() {
		return this.simbolo != null && !this.simbolo.isEmpty();
	}

	// String.split takes the separator as a regular expression, so "." or "|" must be escaped; for
	// example "USD;ARS" with ";" gives [USD, ARS], and no symbol gives an empty array.
	@Transient
	public String[] getSimbolo(String separador) {
		if (this.tieneSimbolo()) {
			return this.simbolo.split(separador);
		}
		else {
			return new String[]{};
		}
	}

	// Cuts to the first longitud characters only when the text is longer: "USD" with 2 gives "US",
	// and with 5 gives "USD"; with no symbol it returns the field as it is, which may be null.
	public String getSimbolo(int longitud) {
		if (this.tieneSimbolo() && this.getSimbolo().length() > longitud) {
			return this.simbolo.substring(0, longitud);
		}
		return getSimbolo();
	}

	// Clips the range to the text: "USD" with (1,2) gives "S" because 3 > 2, with (1,5) falls
	// through to substring(1) and gives "SD", and with (3,5) or no symbol gives "". A
	// posicionInicial greater than posicionFinal makes substring throw.
	public String getSimbolo(int posicionInicial, int posicionFinal) {
		if (this.tieneSimbolo() && this.getSimbolo().length() > posicionFinal) {
			return this.simbolo.substring(posicionInicial, posicionFinal);
		}
		if (this.tieneSimbolo() && this.getSimbolo().length() > posicionInicial) {
			return this.simbolo.substring(posicionInicial);
		}
		return "";
	}

	// The description readers below follow the same null, empty, split and clipping rules as the
	// symbol readers.
	public boolean tieneDescripcion() {
		return this.descripcion != null && !this.descripcion.isEmpty();
	}

	@Transient
	public String[] getDescripcion(String separador) {
		if (this.tieneDescripcion()) {
			return this.descripcion.split(separador);
		}
		else {
			return new String[]{};
		}
	}

	public String getDescripcion(int longitud) {
		if (this.tieneDescripcion() && this.getDescripcion().length() > longitud) {
			return this.descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (this.tieneDescripcion() && this.getDescripcion().length() > posicionFinal) {
			return this.descripcion.substring(posicionInicial, posicionFinal);
		}
		if (this.tieneDescripcion() && this.getDescripcion().length() > posicionInicial) {
			return this.descripcion.substring(posicionInicial);
		}
		return "";
	}

	// The external-code readers follow the same rules again, applied to codigosExternos.
	public boolean tieneCodigosExternos() {
		return this.codigosExternos != null && !this.codigosExternos.isEmpty();
	}

	@Transient
	public String[] getCodigosExternos(String separador) {
		if (this.tieneCodigosExternos()) {
			return this.codigosExternos.split(separador);
		}
		else {
			return new String[]{};
		}
	}

	public String getCodigosExternos(int longitud) {
		if (this.tieneCodigosExternos() && this.getCodigosExternos().length() > longitud) {
			return this.codigosExternos.substring(0, longitud);
		}
		return getCodigosExternos();
	}

	public String getCodigosExternos(int posicionInicial, int posicionFinal) {
		if (this.tieneCodigosExternos() && this.getCodigosExternos().length() > posicionFinal) {
			return this.codigosExternos.substring(posicionInicial, posicionFinal);
		}
		if (this.tieneCodigosExternos() && this.getCodigosExternos().length() > posicionInicial) {
			return this.codigosExternos.substring(posicionInicial);
		}
		return "";
	}

	// Only a null check, so a flag holding false still counts as set.
	public boolean tieneGenerarResumenDeDocumentoComercial() {
		return this.generarResumenDeDocumentoComercial != null;
	}

	// True only when the flag is non-null and true, so a null value reads as false instead of
	// failing on unboxing.
	public boolean esGenerarResumenDeDocumentoComercial() {
		return this.tieneGenerarResumenDeDocumentoComercial() && this.getGenerarResumenDeDocumentoComercial();
	}

	public boolean tieneAplicaEnOperacionesContables() {
		return this.aplicaEnOperacionesContables != null;
	}

	public boolean esAplicaEnOperacionesContables() {
		return this.tieneAplicaEnOperacionesContables() && this.getAplicaEnOperacionesContables();
	}

	// Orders by toString, which is the symbol, after passing both sides through
	// CaracteresUtilesDTO.desacentuar. Any non-null object is compared by its own toString, and a
	// null argument returns 1, placing this instance after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		else {
			return 1;
		}
	}

	// Once persisted, the hash is only the inherited one, which matches equals comparing by id.
	// Before that, the symbol is folded in as 31 * super.hashCode() + simbolo.hashCode(), so
	// setting the symbol or persisting the entity changes the hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((this.simbolo == null) ? 0 : this.simbolo.hashCode());
		return result;
	}

	// Two persisted instances are equal by id alone. In any other case, the inherited equality and
	// the symbol (null matches only null) must both agree. The cast relies on equalsPorClass
	// having accepted obj.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!this.equalsPorClass(obj)) {
			return false;
		}
		MonedaDAO other = (MonedaDAO) obj;
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (this.simbolo == null) {
			if (other.simbolo != null) {
				return false;
			}
		} else if (!this.simbolo.equals(other.simbolo)) {
			return false;
		}
		return true;
	}

	// Starts from an empty instance and lets copiarA fill it, so duplicating and copying share one
	// field list.
	@Override
	public MonedaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		MonedaDAO resultado = new MonedaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public MonedaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Base fields follow the inherited copy under the given modality, while the five fields of
	// this class are copied whatever the modality is.
	public void copiarA(MonedaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setSimbolo(this.getSimbolo());
		entidadDuplicada.setDescripcion(this.getDescripcion());
		entidadDuplicada.setCodigosExternos(this.getCodigosExternos());
		entidadDuplicada.setGenerarResumenDeDocumentoComercial(this.getGenerarResumenDeDocumentoComercial());
		entidadDuplicada.setAplicaEnOperacionesContables(this.getAplicaEnOperacionesContables());
	}

	public void copiarA(MonedaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies base attributes one by one through setters rather than through copiarA. It leaves out
	// the creation and last-modification users, which clonarDAO adds.
	public MonedaDAO clonar() {
		MonedaDAO resultado = new MonedaDAO();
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
		resultado.setSimbolo(this.getSimbolo());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCodigosExternos(this.getCodigosExternos());
		resultado.setGenerarResumenDeDocumentoComercial(this.getGenerarResumenDeDocumentoComercial());
		resultado.setAplicaEnOperacionesContables(this.getAplicaEnOperacionesContables());
		return resultado;
	}

	// Same as clonar, but it also copies usuarioDeUltimaModificacion and usuarioDeCreacion.
	public MonedaDAO clonarDAO() {
		MonedaDAO resultado = new MonedaDAO();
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
		resultado.setSimbolo(this.getSimbolo());
		resultado.setDescripcion(this.getDescripcion());
		resultado.setCodigosExternos(this.getCodigosExternos());
		resultado.setGenerarResumenDeDocumentoComercial(this.getGenerarResumenDeDocumentoComercial());
		resultado.setAplicaEnOperacionesContables(this.getAplicaEnOperacionesContables());
		return resultado;
	}

	// Returns the symbol as is, possibly null, and compareTo orders on this text.
	@Override
	@Transient
	public String toString() {
		return getSimbolo();
	}

	// @Transient keeps this no-argument getter out of the JPA mapping. A null symbol is replaced
	// in the field itself, so later getSimbolo calls return "" while tieneSimbolo stays false.
	@Transient
	public String getSimboloInicializadoOCreado() {
		if (this.simbolo == null) {
			this.simbolo = "";
		}
		return this.getSimbolo();
	}

	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (this.descripcion == null) {
			this.descripcion = "";
		}
		return this.getDescripcion();
	}

	@Transient
	public String getCodigosExternosInicializadoOCreado() {
		if (this.codigosExternos == null) {
			this.codigosExternos = "";
		}
		return this.getCodigosExternos();
	}

 	// Bean validation and a NOT NULL UNIQUE column together reject saving a currency without a
 	// symbol or with a symbol already in use.
 	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getSimbolo() {
		return this.simbolo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDescripcion() {
		return this.descripcion;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigosExternos() {
		return this.codigosExternos;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getGenerarResumenDeDocumentoComercial() {
		return this.generarResumenDeDocumentoComercial;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAplicaEnOperacionesContables() {
		return this.aplicaEnOperacionesContables;
	}

 	// Re-declares the inherited list to attach the mapping here: configurations load lazily, and
 	// every persistence operation on the currency cascades to them.
 	@Override
 	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
 	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// The setters store values without checks; a null symbol is only caught by the @NotNull rule
	// on getSimbolo when validation runs.
	public void setSimbolo(String simbolo) {
		this.simbolo = simbolo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setCodigosExternos(String codigosExternos) {
		this.codigosExternos = codigosExternos;
	}

	public void setGenerarResumenDeDocumentoComercial(Boolean generarResumenDeDocumentoComercial) {
		this.generarResumenDeDocumentoComercial = generarResumenDeDocumentoComercial;
	}

	public void setAplicaEnOperacionesContables(Boolean aplicaEnOperacionesContables) {
		this.aplicaEnOperacionesContables = aplicaEnOperacionesContables;
	}
}
