/*
 * Maps an entity that links a LicenciaVehicularDAO to a date range onto the
 * imputaciondelicenciavehicular table, building on EntidadPersistenteDAO through annotated
 * getters. Each date is kept twice: the Date itself and a Long minute count that setFechaDesde and
 * setFechaHasta recompute, which the table's fechadesde_long and fechahasta_long indexes cover.
 * Equality and hashing use the two dates while unsaved and the id once persisted, and toString
 * joins the license and the start date, which is also what compareTo sorts on. duplicar and
 * copiarA make a deep copy of the license, clonarDAO shares the same license reference, and clonar
 * leaves it out.
 */
package na.server.auto.dao.modelo.clases.transporte;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "imputaciondelicenciavehicular", indexes = { @Index(columnList = "fechadesde_long", name = "indice_11294"),
		@Index(columnList = "fechahasta_long", name = "indice_11295"),
		@Index(columnList = "bajalogica_long", name = "indice_11296"),
		@Index(columnList = "bajalogica", name = "indice_11297"),
		@Index(columnList = "altalogica_long", name = "indice_11298"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_11299"),
		@Index(columnList = "iduniversal", name = "indice_11300"), @Index(columnList = "id", name = "indice_11302"),
		@Index(columnList = "iddeservidor", name = "indice_11303"),
		@Index(columnList = "id, iddeservidor", name = "indice_11304") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeLicenciaVehicularDAO extends EntidadPersistenteDAO {

	// The _Long initializers test the Date fields, which are still null at that point, so both
	// minute counts start null; only the Date setters fill them.
	private Date fechaDesde = null;
	private Long fechaDesde_Long = (fechaDesde != null)
			? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
	private Date fechaHasta = null;
	private Long fechaHasta_Long = (fechaHasta != null)
			? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
	// Many-to-one and lazily loaded, so reads that need its state go through
	// getLicenciaVehicularInicializado.
	private LicenciaVehicularDAO licenciaVehicular = null;

	public ImputacionDeLicenciaVehicularDAO() {
		super();

	}

	public ImputacionDeLicenciaVehicularDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeLicenciaVehicularDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	public boolean tieneFechaDesde() {
		return (fechaDesde != null);
	}

	public boolean tieneFechaHasta() {
		return (fechaHasta != null);
	}

	public boolean tieneLicenciaVehicular() {
		return (licenciaVehicular != null);
	}

	// Compares accent-stripped toString() text, that is the license text followed by the start
	// date as text, so order follows those strings and not the dates' time order; null sorts
	// first.
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	// Persisted entities hash as the parent alone; before that both dates are mixed in, while the
	// license never is.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((fechaDesde == null) ? 0 : fechaDesde.hashCode());
		result = prime * result + ((fechaHasta == null) ? 0 : fechaHasta.hashCode());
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
		ImputacionDeLicenciaVehicularDAO other = (ImputacionDeLicenciaVehicularDAO) obj;

		// Two persisted entities match by id alone; in any other case the parent's equals and both
		// dates must match, and the license is never compared.
		if (this.estaPersistido() && other.estaPersistido()) {
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}

		if (fechaDesde == null) {
			if (other.fechaDesde != null) {
				return false;
			}
		} else if (!fechaDesde.equals(other.fechaDesde)) {
			return false;
		}

		if (fechaHasta == null) {
			if (other.fechaHasta != null) {
				return false;
			}
		} else if (!fechaHasta.equals(other.fechaHasta)) {
			return false;
		}

		return true;
	}

	@Override
	public ImputacionDeLicenciaVehicularDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeLicenciaVehicularDAO resultado = new ImputacionDeLicenciaVehicularDAO();
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public ImputacionDeLicenciaVehicularDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Dates are passed as the same Date objects, not copied, while a present license is duplicated
	// with the given mode, so the copy gets its own license instance.
	public void copiarA(ImputacionDeLicenciaVehicularDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
		// With no license the target keeps whatever license it already had.
		if (tieneLicenciaVehicular()) {
			entidadDuplicada.setLicenciaVehicular((getLicenciaVehicularInicializado()).duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ImputacionDeLicenciaVehicularDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Omits the license, the users of creation and last change and the id, so the result holds
	// only the inherited flags and the two dates.
	public ImputacionDeLicenciaVehicularDAO clonar() {
		ImputacionDeLicenciaVehicularDAO resultado = new ImputacionDeLicenciaVehicularDAO();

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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());

		return resultado;
	}

	// Unlike clonar, this also copies the users and shares the same license object, with no
	// initialization or duplication.
	public ImputacionDeLicenciaVehicularDAO clonarDAO() {
		ImputacionDeLicenciaVehicularDAO resultado = new ImputacionDeLicenciaVehicularDAO();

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
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		resultado.setLicenciaVehicular(getLicenciaVehicular());

		return resultado;
	}

	// A null license prints as "null" through string concatenation, and the date text comes from
	// FechasDAO.formatear.
	@Override
	@Transient
	public String toString() {
		return licenciaVehicular + " desde " + FechasDAO.formatear(fechaDesde);
	}

	// Whatever InicializarEntidadDAO returns is stored back in the field, so later plain getters
	// see that instance too.
	@Transient
	public LicenciaVehicularDAO getLicenciaVehicularInicializado() {
		licenciaVehicular = InicializarEntidadDAO.inicializarLicenciaVehicularDAO(getLicenciaVehicular());
		return licenciaVehicular;
	}

	// Creates an empty, unsaved license when there is none, then initializes it, so the caller
	// always gets a value and the entity now refers to it.
	@Transient
	public LicenciaVehicularDAO getLicenciaVehicularInicializadoOCreado() {
		if (licenciaVehicular == null) {
			licenciaVehicular = new LicenciaVehicularDAO();

		}
		return getLicenciaVehicularInicializado();
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}
	// Unannotated, so property access maps it as its own column; it holds local standard-time
	// minutes since the epoch, not milliseconds.
	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}

	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaHasta() {
		return fechaHasta;
	}
	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public LicenciaVehicularDAO getLicenciaVehicular() {
		return licenciaVehicular;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return (super.getConfiguracionesDeCuentasContables());
	}

	// Calling this after setFechaDesde_Long overwrites that value, so the Date setter decides the
	// stored minute count.
	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if (tieneFechaDesde()) {
			// Adds the default zone's raw offset, which leaves out daylight saving, then divides
			// down to minutes: with UTC-3 (-10,800,000 ms) and getTime() 86,400,000, (86,400,000 -
			// 10,800,000) / 60,000 = 1260.
			this.setFechaDesde_Long(((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60));

		}
		else {
			this.setFechaDesde_Long(null);
		}
	}
	// Changes only the minute count; fechaDesde is left as is, so the two can disagree until
	// setFechaDesde runs again.
	public void setFechaDesde_Long(Long fechaDesde) {
		this.fechaDesde_Long = fechaDesde;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (tieneFechaHasta()) {
			this.setFechaHasta_Long(((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60));

		}
		else {
			this.setFechaHasta_Long(null);
		}
	}
	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
	}

	public void setLicenciaVehicular(LicenciaVehicularDAO licenciaVehicular) {
		this.licenciaVehicular = licenciaVehicular;
	}
}
