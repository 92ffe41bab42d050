/*
 * Maps a named commercial condition to the table condicioncomercialgeneral as a JPA entity joined
 * to EntidadPersistenteDAO, holding a required unique nombre and an optional descripcion, both
 * starting as empty strings. The tiene* checks guard the splitting and slicing helpers, which fall
 * back to an empty array or an empty string when the field is null or empty. Identity depends on
 * persistence state: when both sides are persisted equals goes by id, otherwise by the inherited
 * comparison plus nombre. toString builds the text that compareTo sorts by. duplicar and copiarA
 * go through the inherited copy step, while clonar and clonarDAO set the base fields one by one.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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
 * With the JOINED strategy each subclass keeps its own table joined to this one by key; the
 * indexes cover inherited columns, including the composite pair id, iddeservidor.
 */
@Entity
@Table(name = "condicioncomercialgeneral", indexes = { @Index(columnList = "bajalogica_long", name = "indice_2208"), @Index(columnList = "bajalogica", name = "indice_2209"),
		@Index(columnList = "altalogica_long", name = "indice_2210"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2211"),
		@Index(columnList = "iduniversal", name = "indice_2212"), @Index(columnList = "id", name = "indice_2214"), @Index(columnList = "iddeservidor", name = "indice_2215"),
		@Index(columnList = "id, iddeservidor", name = "indice_2216") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CondicionComercialGeneralDAO extends EntidadPersistenteDAO {

	// Starts as "" rather than null so a new instance meets the not-null column; the two-argument
	// constructor and setNombre can still store null here.
	private String nombre = "";

	private String descripcion = "";

	/**
	 * Constructor por defecto
	 */
	public CondicionComercialGeneralDAO() {
		super();
	}

	/**
	 * Constructor con nombre y descripcion
	 */
	public CondicionComercialGeneralDAO(String nombre, String descripcion) {
		super();
		this.nombre = nombre;
		this.descripcion = descripcion;
	}

	/**
	 * Constructor por identificador compuesto.
	 */
	public CondicionComercialGeneralDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor por identificador.
	 */
	public CondicionComercialGeneralDAO(Long id) {
		super(id);
	}

	// Adds no check of its own, so the result is exactly the inherited one.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// True only for a non-null, non-empty nombre; the helpers below test this first so they never
	// dereference null.
	public boolean tieneNombre() {
		return (nombre != null && !nombre.isEmpty());
	}

	// String.split treats separador as a regular expression, so "." or "|" must be escaped; "A-B"
	// with "-" gives ["A", "B"], and trailing empty pieces are dropped.
	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			return nombre.split(separador);
		}
		return new String[0];
	}

	// When nombre fits within longitud the plain getter result comes back unchanged, which is null
	// for a null nombre rather than "".
	public String getNombre(int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			// Returns longitud characters: "Contado" (7) with longitud 5 gives
			// "Conta". When nombre is longer than longitud, longitud must not be negative or
			// substring throws.
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	// Takes characters from posicionInicial to posicionFinal, clipped at the end: for "Contado",
	// (2, 5) gives "nta", (2, 10) gives "ntado" and (9, 12) gives "". A posicionInicial above
	// posicionFinal makes the first branch throw.
	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneDescripcion() {
		return (descripcion != null && !descripcion.isEmpty());
	}

	@Transient
	public String[] getDescripcion(String separador) {
		if (tieneDescripcion()) {
			return descripcion.split(separador);
		}
		return new String[0];
	}

	// Same truncation as getNombre(int) applied to descripcion; a null descripcion comes back as
	// null.
	public String getDescripcion(int longitud) {
		if (tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	// Mirrors getNombre(int, int): for "Pago", (1, 10) reaches the second branch and gives "ago".
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		}
		if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}
		return "";
	}

	// Sorts by the toString text after both sides pass through CaracteresUtilesDTO.desacentuar, so
	// descripcion leads the key and nombre follows; a null argument makes this instance the
	// greater one.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return (CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		}
		return 1;
	}

	// While unpersisted the hash is 31 * super.hashCode() + nombre.hashCode(); once persisted
	// nombre adds 0. Changing nombre on an unpersisted instance changes its hash, which matters
	// while it sits in a hash set or serves as a map key.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((nombre == null || estaPersistido()) ? 0 : nombre.hashCode());
		return result;
	}

	// descripcion never takes part in equality.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		CondicionComercialGeneralDAO other = (CondicionComercialGeneralDAO) obj;
		// Two persisted instances are equal exactly when igualPorId says so, whatever their
		// nombre; otherwise the inherited equals and a null-safe nombre match must both hold.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		} else {
			if (!super.equals(obj)) {
				return false;
			}
		}

		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}
		return true;
	}

	// Which inherited fields are carried over depends on modalidadDeCopia through copiarA; nombre
	// and descripcion are always copied.
	@Override
	public CondicionComercialGeneralDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CondicionComercialGeneralDAO resultado = new CondicionComercialGeneralDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CondicionComercialGeneralDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CondicionComercialGeneralDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The inherited fields go first, then both strings are set on entidadDuplicada.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setDescripcion(getDescripcion());

	}

	public void copiarA(CondicionComercialGeneralDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets each listed inherited field through its setter instead of the inherited copy step; it
	// leaves out both user fields that clonarDAO copies.
	public CondicionComercialGeneralDAO clonar() {
		CondicionComercialGeneralDAO resultado = new CondicionComercialGeneralDAO();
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
		resultado.setNombre(getNombre());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}

	// Same as clonar plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public CondicionComercialGeneralDAO clonarDAO() {
		CondicionComercialGeneralDAO resultado = new CondicionComercialGeneralDAO();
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
		resultado.setNombre(getNombre());
		resultado.setDescripcion(getDescripcion());
		return resultado;
	}
	
	/**
	 * Si la descripcion es igual al nombre, mostrar solamente esto; en caso contrario
	 * mostrar <code>DESCRIPCION (NOMBRE)</code>.
	 */
	@Transient
	public String toString() {
		// A null descripcion is shown as "".
		String descripcionMostrada = (getDescripcion() == null) ? "" : getDescripcion();
		// Descripcion "Contado" with nombre "CTD" gives "Contado (CTD)"; with nombre "Contado" it
		// gives just "Contado". A null nombre is joined as the text "null".
		if (descripcionMostrada.equals(getNombre())) {
			return descripcionMostrada;
		} else {
			return descripcionMostrada + " (" + getNombre() + ")";
		}
	}
	
	// Writes "" into the field when nombre is null before returning, so this getter can change the
	// entity's state.
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	// Writes "" into the field when descripcion is null, so later reads see "" as well.
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			descripcion = "";
		}
		return getDescripcion();
	}

	/**
	 * Campo de tipo <code>VARCHAR(255)</code>. No puede ser nulo
	 */
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL DEFAULT ''::character varying")
	public String getNombre() {
		return nombre;
	}

	// Nullable column that the database fills with '' by default; no validation constraint applies
	// to it.
	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getDescripcion() {
		return descripcion;
	}

	// Overrides only to attach the mapping: the list loads lazily, and with CascadeType.ALL every
	// persist, merge, remove, refresh and detach on this entity also reaches the configurations in
	// it.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// No null check here; a null nombre is rejected by the @NotNull and non-null column
	// constraints only when validated or written.
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
