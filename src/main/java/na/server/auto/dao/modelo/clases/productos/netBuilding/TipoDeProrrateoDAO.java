/*
 * A JPA entity stored in table "tipodeprorrateo" with joined inheritance, holding a unique
 * required name, four Boolean flags and an integer order on top of EntidadPersistenteDAO. Each
 * flag has a tiene check for null and an es check that treats null as false, so callers can read
 * flags without unboxing errors. Sorting uses the order, not the name, while equality and hashing
 * for unpersisted entities use both name and order, and persisted pairs compare by id only.
 * duplicar and copiarA delegate base fields to the parent, whereas clonar and clonarDAO set every
 * field by hand, and only clonarDAO copies the creation and last-modification users.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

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

@Entity
@Table(
    name = "tipodeprorrateo",
    indexes = { @Index(columnList = "bajalogica_long", name = "indice_6354"), @Index(columnList = "bajalogica", name = "indice_6355"), @Index(columnList = "altalogica_long", name = "indice_6356"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6357"), @Index(columnList = "iduniversal", name = "indice_6358"), @Index(columnList = "id", name = "indice_6360"), @Index(columnList = "iddeservidor", name = "indice_6361"), @Index(columnList = "id, iddeservidor", name = "indice_6362") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeProrrateoDAO extends EntidadPersistenteDAO {

	private String nombre = null;
	// The flags start as false, matching their column defaults, but the setters accept null, so
	// use the es methods when a plain boolean is needed.
	private Boolean imputarRecursosHumanosPorDefecto = new Boolean(false);
	private Boolean imputarLiquidacionDeImpuestosPorDefecto = new Boolean(false);
	private Boolean notificacionFija = new Boolean(false);
	private Boolean prorratearPorMontoFijo = new Boolean(false);
	// Starts at 1, matching the column's DEFAULT 1.
	private int orden = 1;

	public TipoDeProrrateoDAO() {
		super();
	}

	public TipoDeProrrateoDAO(final IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeProrrateoDAO(final Long id) {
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

	@Transient
	public String[] getNombre(final String separador) {
		// String.split takes a regular expression; with no name the result is an empty array,
		// never null.
		if (tieneNombre()) {
			return nombre.split(separador);
		}

		return new String[0];
	}

	// Truncates only when the name is longer than longitud, e.g. "Gastos" with 3 gives "Gas"; a
	// null name returns null.
	public String getNombre(final int longitud) {
		if (tieneNombre() && getNombre().length() > longitud) {
			return nombre.substring(0, longitud);
		}
		return getNombre();
	}

	// With "Gastos" (length 6), (1,4) gives "ast", (2,9) falls back to "stos", and (7,9) gives "";
	// a start greater than the end makes substring throw.
	public String getNombre(final int posicionInicial, final int posicionFinal) {
		if (tieneNombre() && getNombre().length() > posicionFinal) {
			return nombre.substring(posicionInicial, posicionFinal);
		}
		if (tieneNombre() && getNombre().length() > posicionInicial) {
			return nombre.substring(posicionInicial);
		}
		return "";
	}

	public boolean tieneImputarRecursosHumanosPorDefecto() {
		return imputarRecursosHumanosPorDefecto != null;
	}

	public boolean esImputarRecursosHumanosPorDefecto() {
		// The null check comes first so a null flag yields false instead of a NullPointerException
		// when unboxed.
		return tieneImputarRecursosHumanosPorDefecto() && getImputarRecursosHumanosPorDefecto();
	}

	public boolean tieneImputarLiquidacionDeImpuestosPorDefecto() {
		return imputarLiquidacionDeImpuestosPorDefecto != null;
	}

	public boolean esImputarLiquidacionDeImpuestosPorDefecto() {
		return tieneImputarLiquidacionDeImpuestosPorDefecto() && getImputarLiquidacionDeImpuestosPorDefecto();
	}

	public boolean tieneNotificacionFija() {
		return notificacionFija != null;
	}

	public boolean esNotificacionFija() {
		return tieneNotificacionFija() && getNotificacionFija();
	}

	public boolean tieneProrratearPorMontoFijo() {
		return prorratearPorMontoFijo != null;
	}

	public boolean esProrratearPorMontoFijo() {
		return tieneProrratearPorMontoFijo() && getProrratearPorMontoFijo();
	}

	@Transient
	public BigInteger getOrdenComoBigInteger() {
		return BigInteger.valueOf(orden);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted, only the parent's value counts; otherwise result is 31 * (31 * base +
		// name hash) + orden, since the hash of an Integer is its value.
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
		result = prime * result + Integer.valueOf(orden).hashCode();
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
		final TipoDeProrrateoDAO other = (TipoDeProrrateoDAO) obj;
		// If only one side is persisted, the comparison falls through to the parent's equals plus
		// the name and order.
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
		// The four flags take no part in equality, so two unpersisted types that differ only in
		// flags are equal.
		if (orden != other.orden) {
			return false;
		}
		return true;

	}

	@Override
	public TipoDeProrrateoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		final TipoDeProrrateoDAO resultado = new TipoDeProrrateoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeProrrateoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(final TipoDeProrrateoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// The parent copies its fields first according to modalidadDeCopia; the name, flags and
		// order are always copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setImputarRecursosHumanosPorDefecto(getImputarRecursosHumanosPorDefecto());
		entidadDuplicada.setImputarLiquidacionDeImpuestosPorDefecto(getImputarLiquidacionDeImpuestosPorDefecto());
		entidadDuplicada.setNotificacionFija(getNotificacionFija());
		entidadDuplicada.setProrratearPorMontoFijo(getProrratearPorMontoFijo());
		entidadDuplicada.setOrden(getOrden());
	}

	public void copiarA(final TipoDeProrrateoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets the base fields one by one instead of using copiarA; unlike clonarDAO it leaves the
	// creation and last-modification users unset, and neither method copies an id.
	public TipoDeProrrateoDAO clonar() {
		final TipoDeProrrateoDAO resultado = new TipoDeProrrateoDAO();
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
		resultado.setImputarRecursosHumanosPorDefecto(getImputarRecursosHumanosPorDefecto());
		resultado.setImputarLiquidacionDeImpuestosPorDefecto(getImputarLiquidacionDeImpuestosPorDefecto());
		resultado.setNotificacionFija(getNotificacionFija());
		resultado.setProrratearPorMontoFijo(getProrratearPorMontoFijo());
		resultado.setOrden(getOrden());

		return resultado;
	}

	public TipoDeProrrateoDAO clonarDAO() {
		final TipoDeProrrateoDAO resultado = new TipoDeProrrateoDAO();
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
		resultado.setImputarRecursosHumanosPorDefecto(getImputarRecursosHumanosPorDefecto());
		resultado.setImputarLiquidacionDeImpuestosPorDefecto(getImputarLiquidacionDeImpuestosPorDefecto());
		resultado.setNotificacionFija(getNotificacionFija());
		resultado.setProrratearPorMontoFijo(getProrratearPorMontoFijo());
		resultado.setOrden(getOrden());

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
		// Orders by orden alone, e.g. 2 against 5 gives a negative result; two types with equal
		// orden compare as 0 even when their names differ, which disagrees with equals. A
		// non-matching argument type throws ClassCastException.
		return Integer.valueOf(getOrden()).compareTo(Integer.valueOf(((TipoDeProrrateoDAO) o).getOrden()));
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

	// The column is unique as well as NOT NULL, so two rows cannot share a name, and saving
	// without a name fails validation.
	@NotNull
	@Basic(optional = false)
	@Column(
	    columnDefinition = "character varying(255) NOT NULL",
	    unique = true,
	    nullable = false
	)
	public String getNombre() {
		return nombre;
	}

	// The column default applies only to inserts that omit the column; a null set through the
	// setter is still stored as null.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getImputarRecursosHumanosPorDefecto() {
		return imputarRecursosHumanosPorDefecto;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getImputarLiquidacionDeImpuestosPorDefecto() {
		return imputarLiquidacionDeImpuestosPorDefecto;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getNotificacionFija() {
		return notificacionFija;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getProrratearPorMontoFijo() {
		return prorratearPorMontoFijo;
	}

	@NotNull
	@Basic(optional = false)
	@Column(
	    columnDefinition = "integer NOT NULL DEFAULT 1",
	    nullable = false
	)
	public int getOrden() {
		return orden;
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

	public void setImputarRecursosHumanosPorDefecto(final Boolean imputarRecursosHumanosPorDefecto) {
		this.imputarRecursosHumanosPorDefecto = imputarRecursosHumanosPorDefecto;
	}

	public void setImputarLiquidacionDeImpuestosPorDefecto(final Boolean imputarLiquidacionDeImpuestosPorDefecto) {
		this.imputarLiquidacionDeImpuestosPorDefecto = imputarLiquidacionDeImpuestosPorDefecto;
	}

	public void setNotificacionFija(final Boolean notificacionFija) {
		this.notificacionFija = notificacionFija;
	}

	public void setProrratearPorMontoFijo(final Boolean prorratearPorMontoFijo) {
		this.prorratearPorMontoFijo = prorratearPorMontoFijo;
	}

	public void setOrden(final int orden) {
		this.orden = orden;
	}

	public void setOrdenComoBigInteger(final BigInteger valor) {
		// intValue keeps only the low 32 bits, so 2^32 + 1 becomes 1; a null argument throws
		// NullPointerException.
		orden = valor.intValue();
	}
}
