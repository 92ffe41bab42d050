/*
 * Maps a named grouping of price lists onto the agrupaciondelistasdeprecio table, with a unique
 * non-null name and a lazily loaded many-to-many list of ListaDePrecioDAO. The name drives
 * toString and the accent-stripped ordering of compareTo. For unsaved entities the name also feeds
 * equals and hashCode, while two persisted entities are compared by id alone. Membership queries
 * read the list through getListasDePrecioInicializado, which replaces a null list and stores back
 * whatever InicializarEntidadDAO returns. duplicar and copiarA copy inherited state through the
 * superclass and give the copy its own list, while clonar and clonarDAO set fields one by one and
 * leave the price lists out.
 */
package na.server.auto.dao.modelo.clases.precios;

import java.util.ArrayList;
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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

//@formatter:off
@Entity
@Table(name = "agrupaciondelistasdeprecio", indexes = {
			// Índices que mejoran el "where" de búsquedas.
			// Columnas de indización de EntidadPersistente.
			@Index(columnList = "bajalogica_long", name = "indice_5900"),
			@Index(columnList = "bajalogica", name = "indice_5901"),
			@Index(columnList = "altalogica_long", name = "indice_5902"),
			@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5903"),
			@Index(columnList = "iduniversal", name = "indice_5904"),
			@Index(columnList = "id", name = "indice_5906"),
			@Index(columnList = "iddeservidor", name = "indice_5907"),
			@Index(columnList = "id, iddeservidor", name = "indice_5908")		})
//@formatter:on
@Inheritance(strategy = InheritanceType.JOINED)
public class AgrupacionDeListasDePrecioDAO extends EntidadPersistenteDAO {
	// ESCALARES.
	private String nombre = null;
	// REFERENCIAS.
	private List<ListaDePrecioDAO> listasDePrecio = null;

	public AgrupacionDeListasDePrecioDAO() {
		super();
	}

	public AgrupacionDeListasDePrecioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AgrupacionDeListasDePrecioDAO(Long id) {
		super(id);
	}

	// Adds no checks of its own: the result is exactly the superclass answer, so the price lists
	// play no part in it.
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Both null and the empty string count as having no name.
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	@Transient
	public String[] getNombre(String separador) {
		// String.split treats separador as a regular expression, so separators such as "." or "|"
		// must be escaped; a missing name yields an empty array rather than null.
		if (tieneNombre()) {
			return nombre.split(separador);
		}

		return new String[0];
	}

	public String getNombre(int longitud) {
		// With no name the field is returned as it is, which may be null or the empty string; a
		// name no longer than longitud comes back whole.
		if (((tieneNombre()) == false) || getNombre().length() <= longitud) {
			return getNombre();
		}

		// Returns longitud characters: nombre "Mayorista" with longitud 4 gives "Mayo".
		// longitud must not be negative.
		return nombre.substring(0, longitud);
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		// Takes the slice from posicionInicial up to posicionFinal when the name is longer than
		// posicionFinal; for "Mayorista" (9 characters), 2 and 5 give "yor".
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}

		// When posicionFinal reaches or passes the end, the rest of the name from posicionInicial
		// is returned: "Mayorista" with 2 and 20 gives "yorista".
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}

		// Reached with no name or when posicionInicial is at or past the end, e.g. "Mayorista"
		// with 12 and 20.
		return "";
	}

	public boolean tieneListasDePrecio() {
		// Goes through getListasDePrecioInicializado, so a null list counts as empty and the field
		// is replaced as a side effect of this check.
		return (getListasDePrecioInicializado().isEmpty() ? false : true);
	}

	public boolean tieneEnListasDePrecio(ListaDePrecioDAO entidadABuscar) {
		for (ListaDePrecioDAO entidadActual : getListasDePrecioInicializado()) {
			// Matches by id with igualPorId called on entidadABuscar, so the argument must not be
			// null.
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int compareTo(Object obj) {
		// Orders by the accent-stripped toString of both sides, which is the name here, using
		// case-sensitive String.compareTo; a null argument always puts this entity after it.
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(this.toString())
						.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return(1);
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes by the superclass value only, in line with equals comparing
		// ids alone; the name is mixed in only before persistence.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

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
		AgrupacionDeListasDePrecioDAO other = (AgrupacionDeListasDePrecioDAO) obj;
		if (estaPersistido() && other.estaPersistido()) {
			return (igualPorId(other)); // Si están persistidos entonces solo comparar ids.
		}
		// Reached when at least one side is unpersisted: the superclass fields must match and the
		// names must be equal, case included, with two null names counting as equal.
		if (!super.equals(obj)) {
			return false;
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

	public AgrupacionDeListasDePrecioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AgrupacionDeListasDePrecioDAO resultado = new AgrupacionDeListasDePrecioDAO();
		// A fresh entity from the no-argument constructor receives everything through copiarA.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	public AgrupacionDeListasDePrecioDAO duplicar() {
		return (duplicar(ModalidadDeCopia.COMPLETA));
	}

	/**
	 * Copia en la entidad indicada los campos heredados y los propios de esta entidad.
	 */
	public void copiarA(AgrupacionDeListasDePrecioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited fields are copied first, and only this call receives modalidadDeCopia; the
		// name and list below are copied whatever the mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		entidadDuplicada.setNombre(getNombre());
		// The duplicate gets its own list holding the same price lists, so adding or removing price lists
		// on one entity does not change the other.
		entidadDuplicada.setListasDePrecio(getListasDePrecio() == null ? null : new ArrayList<ListaDePrecioDAO>(getListasDePrecio()));
	}

	/**
	 * Copia en la entidad indicada los campos heredados y los propios de esta entidad.
	 */
	public void copiarA(AgrupacionDeListasDePrecioDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea una copia de la entidad sin los usuarios de creación y de última modificación.
	 */
	public AgrupacionDeListasDePrecioDAO clonar() {
		// Copies inherited values one setter at a time instead of going through copiarA; no id and
		// no user fields are set here.
		AgrupacionDeListasDePrecioDAO resultado = new AgrupacionDeListasDePrecioDAO();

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
		// The name is the only field of this class copied, so listasDePrecio stays null in the
		// clone.
		resultado.setNombre(getNombre());
		return resultado;
	}
	
	/**
	 * Crea una copia de la entidad incluyendo los usuarios de creación y de última modificación.
	 */
	public AgrupacionDeListasDePrecioDAO clonarDAO() {
		// Same as clonar plus the creation and last-modification users; price lists are still left
		// out.
		AgrupacionDeListasDePrecioDAO resultado = new AgrupacionDeListasDePrecioDAO();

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

		return resultado;
	}

	// @---------------------------- Métodos sobreescritos. ----------------------------@ //
	@Override
	@Transient
	public String toString() {
		// Returns the raw field, so an entity with no name gives null or the empty string, and
		// compareTo sorts on this value.
		return this.nombre;
	}

	// @---------------------------- Métodos propios. ----------------------------@ //

	@Transient
	public boolean contieneLaListaDePrecio(ListaDePrecioDAO listaDePrecio) {
		// Same id test as tieneEnListasDePrecio, but with igualPorId called on each stored list
		// and the argument passed in.
		for (ListaDePrecioDAO listaDePrecioActual : getListasDePrecioInicializado()) {
			if (listaDePrecioActual.igualPorId(listaDePrecio)) {
				return true;
			}
		}
		return false;
	}

	public void limpiarListasDePrecio() {
		// Drops the reference only; the next call to getListasDePrecioInicializado starts again
		// from a new empty list.
		this.listasDePrecio = null;
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Writes the empty string into the field, so later getNombre calls also return it instead
		// of null, while tieneNombre stays false.
		if (this.nombre == null) {
			this.nombre = "";
		}

		return(getNombre());
	}


	// @---------------------------- Accesos. ----------------------------@ //

	// @---- Accesos escalares. ----@ //
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		// This getter carries the mapping: a unique, non-null column of up to 255 characters, so
		// two groupings cannot share a name.
		return this.nombre;
	}

	// @---- Accesos References. ----@ //
	// @ManyToMany, "una Agrupación de listas de precios TIENE una colección de listas de precios". A su vez, una lista de precios puede pertenecer a más de una agrupación.
	@Transient
	public List<ListaDePrecioDAO> getListasDePrecioInicializado() {
		// Garantiza una lista no nula y la inicializa.
		if (this.listasDePrecio == null) {
			this.listasDePrecio = new ArrayList<>();
		}

		// The list just made non-null is handed to InicializarEntidadDAO, and whatever it returns
		// becomes the field on every call.
		this.listasDePrecio = InicializarEntidadDAO.inicializarListaDePrecioDAO(getListasDePrecio());
		return(this.listasDePrecio);
	}

	// No cascade is declared, so persisting or removing a grouping does not carry over to its
	// price lists, unlike the account configurations below.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<ListaDePrecioDAO> getListasDePrecio() {
		return this.listasDePrecio;
	}
	
	// Redeclares the inherited collection only to map it on this entity with every cascade
	// operation; the list itself comes from the superclass.
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
		
	// @---- Modificadores escalares. ----@ //
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	// @---- Modificadores References. ----@ //
	public void setListasDePrecio(List<ListaDePrecioDAO> listasDePrecio) {
		// Keeps the given list itself, so later changes the caller makes to it show up in this
		// entity.
		this.listasDePrecio = listasDePrecio;
	}
}
