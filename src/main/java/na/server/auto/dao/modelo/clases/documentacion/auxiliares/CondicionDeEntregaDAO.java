/*
 * Maps a delivery condition to the table condiciondeentrega as a JPA entity joined to
 * EntidadPersistenteDAO, with a required unique nombre and an optional descripcion that both start
 * as "". Splitting and slicing helpers check tieneNombre or tieneDescripcion before touching the
 * string and return an empty array or "" otherwise. equals compares by id once both sides are
 * persisted and by inherited fields plus nombre before that, and hashCode follows the same split.
 * toString gives the display text that compareTo orders by. Copies come from duplicar and copiarA
 * through the inherited copy step, or from clonar and clonarDAO field by field.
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
 * JOINED inheritance keeps subclass columns in their own tables joined by key; the indexes cover
 * inherited columns, including the composite id, iddeservidor.
 */
@Entity
@Table(name = "condiciondeentrega", indexes = { @Index(columnList = "bajalogica_long", name = "indice_2222"), @Index(columnList = "bajalogica", name = "indice_2223"),
		@Index(columnList = "altalogica_long", name = "indice_2224"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2225"),
		@Index(columnList = "iduniversal", name = "indice_2226"), @Index(columnList = "id", name = "indice_2228"), @Index(columnList = "iddeservidor", name = "indice_2229"),
		@Index(columnList = "id, iddeservidor", name = "indice_2230") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CondicionDeEntregaDAO extends EntidadPersistenteDAO {

	// Defaults to "" so a fresh instance already meets the not-null column; a constructor argument
	// or setNombre can still make it null.
	private String nombre = "";

	private String descripcion = "";

	/**
	 * Constructor por defecto
	 */
	public CondicionDeEntregaDAO() {
		super();
	}

	/**
	 * Constructor con nombre y descripcion
	 */
	public CondicionDeEntregaDAO(String nombre, String descripcion) {
		super();
		this.nombre = nombre;
		this.descripcion = descripcion;
	}

	/**
	 * Constructor por identificador compuesto.
	 */
	public CondicionDeEntregaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor por identificador.
	 */
	public CondicionDeEntregaDAO(Long id) {
		super(id);
	}

	// Adds nothing to the inherited check; it returns the inherited result as is.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// False for both null and "", which keeps the helpers below from calling methods on null.
	public boolean tieneNombre() {
		return (nombre != null && !nombre.isEmpty());
	}

	// The separador is a regular expression for String.split: "Retirar en local" with " " gives
	// three pieces, while "." must be escaped to split on a dot.
	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			return nombre.split(separador);
		}
		return new String[0];
	}

	// If nombre already fits in longitud, the plain getter result is returned, null included.
	public String getNombre(int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			// Yields longitud characters: "Retirar" (7) with longitud 5 gives "Retir". If
			// nombre is longer than longitud, longitud must not be negative or substring throws.
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	// For "Retirar", (1, 4) gives "eti", (3, 20) falls to the second branch and gives "irar", and
	// (8, 9) gives "". A posicionInicial above posicionFinal throws in the first branch.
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

	// Cuts descripcion to longitud characters when longer; otherwise returns it unchanged, null
	// included.
	public String getDescripcion(int longitud) {
		if (tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	// Same clipping as getNombre(int, int): for "Envio", (2, 9) gives "vio".
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		}
		if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}
		return "";
	}

	// Orders by toString after CaracteresUtilesDTO.desacentuar on both sides, so descripcion
	// decides first and nombre breaks ties; null sorts before this instance.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return (CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString())));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted instance returns the inherited hash alone; unpersisted, a super hash of 7
		// and a nombre hash of 100 give 31 * 7 + 100 = 317. Renaming an unpersisted instance
		// changes its hash while it sits in a hash-based collection.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	// Equality ignores descripcion entirely.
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
		CondicionDeEntregaDAO other = (CondicionDeEntregaDAO) obj;
		// For two persisted instances the id comparison decides alone; in any other case the
		// inherited equals must pass before nombre is compared null-safely.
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

	// modalidadDeCopia controls the inherited part of the copy; nombre and descripcion are always
	// carried over.
	@Override
	public CondicionDeEntregaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CondicionDeEntregaDAO resultado = new CondicionDeEntregaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CondicionDeEntregaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CondicionDeEntregaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Copies the inherited fields before the two strings of this class.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setDescripcion(getDescripcion());

	}

	public void copiarA(CondicionDeEntregaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the listed inherited fields by setter without the inherited copy step, and omits the
	// two user fields that clonarDAO includes.
	public CondicionDeEntregaDAO clonar() {
		CondicionDeEntregaDAO resultado = new CondicionDeEntregaDAO();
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

	// clonar plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public CondicionDeEntregaDAO clonarDAO() {
		CondicionDeEntregaDAO resultado = new CondicionDeEntregaDAO();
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
		// A null descripcion is shown as "", without changing the field.
		String descripcionMostrada = (getDescripcion() == null) ? "" : getDescripcion();
		// Descripcion "Entrega en 48 horas" with nombre "E48" gives "Entrega en 48 horas (E48)";
		// when the two are equal only one is shown, and a null nombre prints as "null".
		if (descripcionMostrada.equals(getNombre())) {
			return descripcionMostrada;
		} else {
			return descripcionMostrada + " (" + getNombre() + ")";
		}
	}
	
	// Stores "" in the field when nombre is null, so calling it changes the entity.
	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null) {
			nombre = "";
		}
		return getNombre();
	}

	// Stores "" in the field when descripcion is null before returning it.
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

	// Optional column with a database default of ''; null is allowed here.
	@Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
	public String getDescripcion() {
		return descripcion;
	}

	// Present only to add the mapping: lazy loading, and CascadeType.ALL propagates every entity
	// operation on this instance to the linked configurations.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Accepts null; the @NotNull and non-null column constraints catch it only at validation or
	// write time.
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
