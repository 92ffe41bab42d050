/*
 * A JPA entity that adds a required, lazily loaded many-to-one link to a PeriodoContableDAO on top
 * of the inherited accounting account. Equality and hashing fall back to the inherited id
 * comparison once an instance is persisted, and before that they also compare the period. duplicar
 * and copiarA build a copy whose period is itself duplicated in the same copy mode. clonar and
 * clonarDAO set fields one by one, and only clonarDAO carries the period, sharing the same
 * reference. The ...Inicializado getters pass the lazy reference through InicializarEntidadDAO and
 * store the result back in the field.
 */
package na.server.auto.dao.modelo.clases.contabilidad.cuentas;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.CuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The table gets three indexes: one on id, one on iddeservidor, and a composite one on both
 * columns.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "cuentacontableconperiodocontable", indexes = {@Index(columnList = "id", name = "indice_1185"),
		@Index(columnList = "iddeservidor", name = "indice_1186"),
		@Index(columnList = "id, iddeservidor", name = "indice_1187")})
@Inheritance(strategy = InheritanceType.JOINED)
public class CuentaContableConPeriodoContableDAO extends CuentaContableDAO {

	// The mapping annotations sit on getPeriodoContable, not on this field. The field stays null
	// until it is set or loaded.
	private PeriodoContableDAO periodoContable = null;

	public CuentaContableConPeriodoContableDAO() {
		super();
	}

	public CuentaContableConPeriodoContableDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CuentaContableConPeriodoContableDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// This adds no check of its own, so the result is always the inherited one and the period
		// is never inspected.
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	public boolean tienePeriodoContable() {
		return (periodoContable != null);
	}

	@Override
	public int compareTo(Object obj) {
		// Any object can be compared, not just accounts. Both toString texts are passed through
		// CaracteresUtilesDTO.desacentuar before String.compareTo. A null argument returns 1, so
		// this instance ranks after null.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
					CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once the instance is persisted, only the inherited hash is returned. This matches
		// equals, which compares by id alone when both sides are persisted.
		if (estaPersistido()) return result;
		// Before persistence the period is mixed in as 31 * h + periodHash, or 31 * h when there
		// is no period. For example, an inherited hash of 7 and a period hash of 3 give 31 * 7 + 3
		// = 220.
		result = prime * result + ((this.periodoContable == null) ? 0 : this.periodoContable.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!this.equalsPorClass(obj)) return false;
		CuentaContableConPeriodoContableDAO other = (CuentaContableConPeriodoContableDAO) obj;
		// When both sides are persisted, the id decides the result alone, and the period is never
		// compared or loaded.
		if (this.estaPersistido() && other.estaPersistido())
			return igualPorId(other);
			
		if (!super.equals(obj))
			return false;
		// Otherwise the inherited fields must match and both periods must be null or equal. Both
		// sides are read through getPeriodoContableInicializado, which also rewrites each object's
		// period field.
		if (this.periodoContable == null) {
		    if (other.periodoContable != null)
		        return false;
		} else if (!this.getPeriodoContableInicializado().equals(other.getPeriodoContableInicializado()))
		    return false;
		return true;
	}

	@Override
	public CuentaContableConPeriodoContableDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts as a fresh instance with no id passed in, and copiarA fills it with the
		// requested mode.
		CuentaContableConPeriodoContableDAO resultado = new CuentaContableConPeriodoContableDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CuentaContableConPeriodoContableDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CuentaContableConPeriodoContableDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited fields are copied first. The period is then duplicated with the same mode
		// instead of being shared. When this account has no period, the target's existing period
		// is left untouched.
		super.copiarA(entidadDuplicada,modalidadDeCopia);
		if (this.tienePeriodoContable())
			entidadDuplicada.setPeriodoContable(this.getPeriodoContableInicializado().duplicar(modalidadDeCopia));
	}

	public void copiarA(CuentaContableConPeriodoContableDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public CuentaContableConPeriodoContableDAO clonar() {
		// Only scalar and bookkeeping values are copied. The user fields, parent account, account
		// type, classification and period are left out, so the result has a null period.
		CuentaContableConPeriodoContableDAO resultado = new CuentaContableConPeriodoContableDAO();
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
		resultado.setCodigo(this.getCodigo());
		resultado.setCodigoConcatenado(this.getCodigoConcatenado());
		resultado.setNombre(this.getNombre());
		resultado.setCodigoDeBusqueda(this.getCodigoDeBusqueda());
		resultado.setRepitePorMovimientoContable(this.getRepitePorMovimientoContable());
		resultado.setIngresaPorDefectoEnLaLeyenda(this.getIngresaPorDefectoEnLaLeyenda());
		resultado.setEsCuentaContableEstructural(this.getEsCuentaContableEstructural());
		return resultado;
	}

	@Override
	public CuentaContableConPeriodoContableDAO clonarDAO() {
		// Unlike clonar, this also copies the user fields, parent, type and classification. The
		// period is assigned by reference, so both objects point to the same PeriodoContableDAO.
		CuentaContableConPeriodoContableDAO resultado = new CuentaContableConPeriodoContableDAO();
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
		resultado.setCodigo(this.getCodigo());
		resultado.setCodigoConcatenado(this.getCodigoConcatenado());
		resultado.setNombre(this.getNombre());
		resultado.setCuentaContablePadre(this.getCuentaContablePadre());
		resultado.setTipoDeCuentaContable(this.getTipoDeCuentaContable());
		resultado.setCodigoDeBusqueda(this.getCodigoDeBusqueda());
		resultado.setRepitePorMovimientoContable(this.getRepitePorMovimientoContable());
		resultado.setIngresaPorDefectoEnLaLeyenda(this.getIngresaPorDefectoEnLaLeyenda());
		resultado.setClasificacionDeEstructuraDeCuentaContable(this.getClasificacionDeEstructuraDeCuentaContable());
		resultado.setEsCuentaContableEstructural(this.getEsCuentaContableEstructural());
		resultado.setPeriodoContable(this.getPeriodoContable());
		return resultado;
	}

	@Transient
	public PeriodoContableDAO getPeriodoContableInicializado() {
		// The value returned by InicializarEntidadDAO is written back into the field, so later
		// plain reads through getPeriodoContable see the initialized object.
		this.periodoContable = InicializarEntidadDAO.inicializarPeriodoContableDAO(this.getPeriodoContable());
		return periodoContable;
	}

	/**
	 * Permite reutilizar objetos que tienen una propiedad que debe ser inicializada Si es nulo, lo inicializa con un nuevo objeto
	 */
	@Transient
	public PeriodoContableDAO getPeriodoContableInicializadoOCreado() {
		// A missing period is replaced by an empty new PeriodoContableDAO before initialization,
		// so this method does not return null as long as the initializer keeps a non-null value.
		if (periodoContable == null)
			periodoContable= new PeriodoContableDAO();
		return getPeriodoContableInicializado();
	}

	// The period is validated as not null and mapped as a required many-to-one that is loaded
	// lazily.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public PeriodoContableDAO getPeriodoContable() {
		return this.periodoContable;
	}

	public void setPeriodoContable(PeriodoContableDAO periodoContable) {
		// The setter performs no null check. A null is only rejected by the @NotNull validation on
		// the getter.
		this.periodoContable = periodoContable;
	}

}
