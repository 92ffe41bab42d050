/*
 * Maps an entity identified by a unique, non-null description onto the formadeingreso table,
 * building on EntidadPersistenteDAO, with JPA reading state through the annotated getters. The
 * description drives the text helpers (truncation, substrings, splitting), toString and therefore
 * compareTo, and, while the entity is not yet persisted, equals and hashCode. Copies come two
 * ways: duplicar and copiarA go through the parent's copiarA and then add the description, while
 * clonar and clonarDAO set the inherited fields one by one.
 */
package na.server.auto.dao.modelo.clases.transporte;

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
@Table(name = "formadeingreso", indexes = { @Index(columnList = "bajalogica_long", name = "indice_11281"),
		@Index(columnList = "bajalogica", name = "indice_11282"),
		@Index(columnList = "altalogica_long", name = "indice_11283"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_11284"),
		@Index(columnList = "iduniversal", name = "indice_11285"), @Index(columnList = "id", name = "indice_11287"),
		@Index(columnList = "iddeservidor", name = "indice_11288"),
		@Index(columnList = "id, iddeservidor", name = "indice_11289") })
@Inheritance(strategy = InheritanceType.JOINED)
public class FormaDeIngresoDAO extends EntidadPersistenteDAO {

	// Null until set; the column mapping on getDescripcion requires a non-null value that is
	// unique across the table before it is stored.
	private String descripcion = null;

	public FormaDeIngresoDAO() {
		super();

	}

	public FormaDeIngresoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FormaDeIngresoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	// Null and the empty string both count as no description, and every text helper below checks
	// this first.
	public boolean tieneDescripcion() {
		return ((descripcion != null) && (!descripcion.isEmpty()));
	}

	// The separator is a regular expression as String.split takes it, so "a;b" with ";" gives
	// ["a","b"]; a null or empty description gives an empty array, never null.
	@Transient
	public String[] getDescripcion(String separador) {
		if (tieneDescripcion()) {
			return descripcion.split(separador);
		}
		return (new String[0]);
	}

	// Cuts to at most longitud characters: "Efectivo" with 3 gives "Efe", with 20 the whole text;
	// a null description comes back as null.
	public String getDescripcion(int longitud) {
		if (tieneDescripcion() && getDescripcion().length() > longitud) {
			return descripcion.substring(0, longitud);
		}
		return getDescripcion();
	}

	// End index past the text falls back to the tail, and a start past the text gives "": with
	// "Efectivo", (2,5) gives "fec", (2,10) gives "fectivo", (9,12) gives "".
	public String getDescripcion(int posicionInicial, int posicionFinal) {
		if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
			return descripcion.substring(posicionInicial, posicionFinal);
		}
		if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
			return descripcion.substring(posicionInicial);
		}
		return "";
	}

	// Orders by the accent-stripped text of toString(), which here is the description; a null
	// argument sorts this entity after it.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Once persisted, the hash is only the parent's, so changing the description cannot move the
	// object within a hash-based collection; before that, the description is mixed in as 31 *
	// parent + description hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((descripcion == null) ? 0 : descripcion.hashCode());
		return result;
	}

	// The same split as hashCode: two persisted entities match by id alone, and otherwise the
	// parent's equals and the description must both match.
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
		FormaDeIngresoDAO other = (FormaDeIngresoDAO) obj;

		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}

		if (descripcion == null) {
			if (other.descripcion != null) {
				return false;
			}
		} else if (!descripcion.equals(other.descripcion)) {
			return false;
		}

		return true;
	}

	// The copy is always made in COMPLETA mode, so the argument does not change what is copied.
	@Override
	public FormaDeIngresoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		FormaDeIngresoDAO resultado = new FormaDeIngresoDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public FormaDeIngresoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The parent copies its own state first, then the description is added, and the target
	// receives the same String reference.
	public void copiarA(FormaDeIngresoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDescripcion(getDescripcion());
	}

	public void copiarA(FormaDeIngresoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets the inherited fields directly rather than through copiarA, and the id and the users of
	// creation and last change are not carried over.
	public FormaDeIngresoDAO clonar() {
		FormaDeIngresoDAO resultado = new FormaDeIngresoDAO();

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
		resultado.setDescripcion(getDescripcion());

		return resultado;
	}

	// Same as clonar, plus the users of creation and last change.
	public FormaDeIngresoDAO clonarDAO() {
		FormaDeIngresoDAO resultado = new FormaDeIngresoDAO();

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
		resultado.setDescripcion(getDescripcion());

		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		return descripcion;
	}

	// Replaces a null description with "" in the entity itself, so the caller gets a non-null
	// value and later tieneDescripcion still reports false.
	@Transient
	public String getDescripcionInicializadoOCreado() {
		if (descripcion == null) {
			descripcion = "";
		}
		return getDescripcion();
	}

	// Property-access mapping: this getter defines the column as varchar(255), non-null and
	// unique, and bean validation rejects null before the insert.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getDescripcion() {
		return descripcion;
	}

	// Redeclared only to give the inherited list its mapping on this entity, a lazy many-to-many
	// whose operations all cascade to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return (super.getConfiguracionesDeCuentasContables());
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
