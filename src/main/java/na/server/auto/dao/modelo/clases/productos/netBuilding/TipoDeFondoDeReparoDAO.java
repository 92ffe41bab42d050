/*
 * A JPA entity stored in table "tipodefondodereparo" with joined inheritance, which adds one
 * required name to the fields of EntidadPersistenteDAO. The name helpers check tieneNombre first,
 * so a null or empty name gives an empty array, an empty string or the raw value instead of an
 * exception. Identity depends on persistence: when both sides are persisted, equals compares ids
 * only and hashCode uses only the parent's value; otherwise the name also counts. duplicar and
 * copiarA delegate base fields to the parent's copiarA, while clonar and clonarDAO set each base
 * field by hand, and only clonarDAO carries the creation and last-modification users.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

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

@Entity
@Table(
    name = "tipodefondodereparo",
    indexes = { @Index(columnList = "bajalogica_long", name = "indice_6340"), @Index(columnList = "bajalogica", name = "indice_6341"), @Index(columnList = "altalogica_long", name = "indice_6342"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6343"), @Index(columnList = "iduniversal", name = "indice_6344"), @Index(columnList = "id", name = "indice_6346"), @Index(columnList = "iddeservidor", name = "indice_6347"), @Index(columnList = "id, iddeservidor", name = "indice_6348") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeFondoDeReparoDAO extends EntidadPersistenteDAO {

	// Stays null until set; getNombreInicializadoOCreado is the only method here that writes it
	// besides the setter, replacing null with "".
	private String nombre = null;

	public TipoDeFondoDeReparoDAO() {
		super();
	}

	public TipoDeFondoDeReparoDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeFondoDeReparoDAO(final Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// No field of this class adds a check, so the result is always the parent's result.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// An empty string counts as having no name, so the helpers below treat "" the same as null.
	public boolean tieneNombre() {
		return nombre != null && !nombre.isEmpty();
	}

	// String.split takes a regular expression, so "A-B" with "-" gives ["A","B"], while "." would
	// need escaping; with no name the result is an empty array, never null.
	@Transient
	public String[] getNombre(final String separador) {
		if (tieneNombre()) {
			return nombre.split(separador);
		}

		return new String[0];
	}

	// Truncates only when the name is longer than longitud: "Fondo" with 3 gives "Fon", and with
	// 10 gives "Fondo"; a null name returns null.
	public String getNombre(final int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	// With "Fondo" (length 5), (1,3) gives "on", (1,9) falls back to "ondo" because the end is
	// past the length, and (6,9) gives ""; a start greater than the end makes substring throw.
	public String getNombre(final int posicionInicial, final int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, the name no longer affects the hash, matching equals, which then
		// compares ids only.
		if (this.estaPersistido()) {
			return result;
		}
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!equalsPorClass(obj)) {
			return false;
		}
		// The cast depends on equalsPorClass having accepted obj.
		final TipoDeFondoDeReparoDAO other = (TipoDeFondoDeReparoDAO) obj;
		// If only one side is persisted, the comparison falls through to the parent's equals plus
		// the name.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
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

	@Override
	public TipoDeFondoDeReparoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final TipoDeFondoDeReparoDAO resultado = new TipoDeFondoDeReparoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeFondoDeReparoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(final TipoDeFondoDeReparoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// The parent copies its fields first according to modalidadDeCopia; the name is always
		// copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
	}

	public void copiarA(final TipoDeFondoDeReparoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets the base fields one by one instead of using copiarA; unlike clonarDAO it leaves the
	// creation and last-modification users unset, and neither method copies an id.
	public TipoDeFondoDeReparoDAO clonar() {
		final TipoDeFondoDeReparoDAO resultado = new TipoDeFondoDeReparoDAO();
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

		return resultado;
	}

	public TipoDeFondoDeReparoDAO clonarDAO() {
		final TipoDeFondoDeReparoDAO resultado = new TipoDeFondoDeReparoDAO();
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

	@Override
	@Transient
	public String toString() {
		// Returns null when no name is set.
		return nombre;
	}

	@Override
	@Transient
	public int compareTo(final Object o) {
		// Orders by name; a null name on this object throws NullPointerException, and a
		// non-matching argument type throws ClassCastException.
		return getNombre().compareTo(((TipoDeFondoDeReparoDAO) o).getNombre());
	}

	@Transient
	public String getNombreInicializadoOCreado() {
		// Writes "" into the field itself, so calling this changes the entity's state and, while
		// unpersisted, its hash.
		if (nombre == null) {
			nombre = "";
		}
		return this.getNombre();
	}

	// The column is declared NOT NULL and the getter is validated @NotNull, so saving without a
	// name fails.
	@NotNull
	@Basic(optional = false)
	@Column(
	    columnDefinition = "character varying(255) NOT NULL",
	    nullable = false
	)
	public String getNombre() {
		return nombre;
	}

	// Overridden only to attach the mapping: a lazy many-to-many to the accounting configurations
	// with every operation cascaded.
	@Override
	@ManyToMany(
	    fetch = FetchType.LAZY,
	    cascade = CascadeType.ALL
	)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}
}
