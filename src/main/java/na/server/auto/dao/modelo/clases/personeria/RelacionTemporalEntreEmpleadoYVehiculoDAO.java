/*
 * Models a persisted assignment of a driver (ChoferDAO) to a vehicle over a period bounded by
 * fechaDesde and fechaHasta. It is mapped with JPA through annotated getters in a
 * joined-inheritance table. Each date has a companion Long holding whole minutes since the epoch,
 * shifted by the default time zone's raw offset; the date setters recompute it, while setting a
 * _Long directly leaves its Date unchanged. Equality and hashing follow the same pattern as
 * RelacionEntreEmpleadoYPersonasDAO: based on the id once persisted, on the fields before that.
 * The *Inicializado getters pass lazy associations through InicializarEntidadDAO and store the
 * result back in the field.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "relaciontemporalentreempleadoyvehiculo", indexes = { @Index(columnList = "vehiculo_id", name = "indice_5652"), @Index(columnList = "fechadesde_long", name = "indice_5653"),
		@Index(columnList = "fechahasta_long", name = "indice_5654"), @Index(columnList = "bajalogica_long", name = "indice_5655"),
		@Index(columnList = "bajalogica", name = "indice_5656"), @Index(columnList = "altalogica_long", name = "indice_5657"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_5658"), @Index(columnList = "iduniversal", name = "indice_5659"),
		@Index(columnList = "id", name = "indice_5661"), @Index(columnList = "iddeservidor", name = "indice_5662"),
		@Index(columnList = "id, iddeservidor", name = "indice_5663") })

@Inheritance(strategy = InheritanceType.JOINED)
public class RelacionTemporalEntreEmpleadoYVehiculoDAO extends EntidadPersistenteDAO {

	private VehiculoDAO vehiculo = null;
	private ChoferDAO chofer = null;
	private Date fechaDesde = null;
	// Evaluated while fechaDesde is still null, so it starts null; setFechaDesde keeps it in step
	// from then on.
	private Long fechaDesde_Long = (fechaDesde != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null);
	private Date fechaHasta = null;
	// Starts null for the same reason; setFechaHasta keeps it in step.
	private Long fechaHasta_Long = (fechaHasta != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null);

	public RelacionTemporalEntreEmpleadoYVehiculoDAO() {
		super();
	}

	public RelacionTemporalEntreEmpleadoYVehiculoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RelacionTemporalEntreEmpleadoYVehiculoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneVehiculo() {
		return (this.vehiculo != null);
	}

	public boolean tieneChofer() {
		return (this.chofer != null);
	}

	public boolean tieneFechaDesde() {
		return (this.fechaDesde != null);
	}

	public boolean tieneFechaHasta() {
		return (this.fechaHasta != null);
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Orders by accent-stripped toString text, that is the plate, then the driver's name,
			// then the start month as concatenated; a null argument yields 1.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// An unpersisted relation mixes vehicle, driver and both dates in that order with the
		// multiplier 31; a persisted one keeps only the superclass hash, matching the id-based
		// equals.
		if (estaPersistido()) return result;
		result = prime * result + ((vehiculo == null) ? 0 : vehiculo.hashCode());
		result = prime * result + ((chofer == null) ? 0 : chofer.hashCode());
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
		RelacionTemporalEntreEmpleadoYVehiculoDAO other = (RelacionTemporalEntreEmpleadoYVehiculoDAO) obj;
		if (this.estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Vehicle and driver are compared through their initializing getters, which also replace
		// each side's field; the dates below are compared directly with Date.equals, down to the
		// millisecond.
		if (this.vehiculo == null) {
			if (other.vehiculo != null) {
				return false;
			}
		} else if (!this.getVehiculoInicializado().equals(other.getVehiculoInicializado())) {
			return false;
		}
		if (this.chofer == null) {
			if (other.chofer != null) {
				return false;
			}
		} else if (!this.getChoferInicializado().equals(other.getChoferInicializado())) {
			return false;
		}
		if (this.fechaDesde == null) {
			if (other.fechaDesde != null) {
				return false;
			}
		} else if (!this.fechaDesde.equals(other.fechaDesde)) {
			return false;
		}
		if (this.fechaHasta == null) {
			if (other.fechaHasta != null) {
				return false;
			}
		} else if (!this.fechaHasta.equals(other.fechaHasta)) {
			return false;
		}
		return true;
	}

	@Override
	public RelacionTemporalEntreEmpleadoYVehiculoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		RelacionTemporalEntreEmpleadoYVehiculoDAO resultado = new RelacionTemporalEntreEmpleadoYVehiculoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RelacionTemporalEntreEmpleadoYVehiculoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(RelacionTemporalEntreEmpleadoYVehiculoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		// Vehicle and driver are duplicated with the same copy mode, while both Date objects are
		// shared with the source.
		if (this.tieneVehiculo()) {
			entidadDuplicada.setVehiculo(this.getVehiculoInicializado().duplicar(modalidadDeCopia));
		}

		if (this.tieneChofer()) {
			entidadDuplicada.setChofer(this.getChoferInicializado().duplicar(modalidadDeCopia));
		}

		// Going through the setter recomputes fechaDesde_Long from the default time zone at copy
		// time instead of copying the stored minute count.
		entidadDuplicada.setFechaDesde(this.getFechaDesde());

		entidadDuplicada.setFechaHasta(this.getFechaHasta());

	}

	public void copiarA(RelacionTemporalEntreEmpleadoYVehiculoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies the bookkeeping fields and both dates, again through the setters so the minute counts
	// are recomputed, but leaves vehicle and driver null.
	public RelacionTemporalEntreEmpleadoYVehiculoDAO clonar() {
		RelacionTemporalEntreEmpleadoYVehiculoDAO resultado = new RelacionTemporalEntreEmpleadoYVehiculoDAO();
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
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		return resultado;
	}

	// Adds the user fields and shares the same VehiculoDAO and ChoferDAO instances with the source
	// instead of duplicating them.
	public RelacionTemporalEntreEmpleadoYVehiculoDAO clonarDAO() {
		RelacionTemporalEntreEmpleadoYVehiculoDAO resultado = new RelacionTemporalEntreEmpleadoYVehiculoDAO();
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
		resultado.setVehiculo(this.getVehiculo());
		resultado.setChofer(this.getChofer());
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {

		// Builds the plate, the driver's full name and the start date as MM/yyyy, with a space
		// after each of the first two parts when present; with only a date the text is just the
		// month and year, and with everything null it is empty.
		String resultado = "";
		if (vehiculo != null) {
			resultado = vehiculo.getPatente() + " ";
		}
		if (chofer != null) {
			resultado = resultado + chofer.getNombreCompleto() + " ";
		}
		if (fechaDesde != null) {
			resultado = resultado + FechasDAO.formatear(fechaDesde, "MM/yyyy");
		}
		return resultado;

	}

	@Transient
	public VehiculoDAO getVehiculoInicializado() {
		// Hands the current vehicle, possibly null, to InicializarEntidadDAO and keeps what it
		// returns in the field.
		this.vehiculo = InicializarEntidadDAO.inicializarVehiculoDAO(this.getVehiculo());
		return this.vehiculo;
	}

	@Transient
	public VehiculoDAO getVehiculoInicializadoOCreado() {
		// Creates a blank VehiculoDAO when none is set, so the initializer gets an instance to
		// work with.
		if (this.vehiculo == null) {
			this.vehiculo = new VehiculoDAO();
		}
		return this.getVehiculoInicializado();
	}

	@Transient
	public ChoferDAO getChoferInicializado() {
		this.chofer = InicializarEntidadDAO.inicializarChoferDAO(this.getChofer());
		return this.chofer;
	}

	@Transient
	public ChoferDAO getChoferInicializadoOCreado() {
		if (this.chofer == null) {
			this.chofer = new ChoferDAO();
		}
		return this.getChoferInicializado();
	}

	// Many-to-one, so one vehicle or driver can appear in many relations; both are required by the
	// annotations on the getters.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public VehiculoDAO getVehiculo() {
		return vehiculo;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public ChoferDAO getChofer() {
		return chofer;
	}

	// Required both at validation and at column level, so a relation cannot be stored without a
	// start date; the same holds for fechaHasta below.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false)
	public Date getFechaDesde() {
		return fechaDesde;
	}

	// Holds the minute count computed in setFechaDesde; it is null whenever fechaDesde was last
	// set to null.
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

	// Overrides only to attach this entity's many-to-many mapping, with every cascade type, to the
	// inherited accounting configurations.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setVehiculo(VehiculoDAO vehiculo) {
		this.vehiculo = vehiculo;
	}

	public void setChofer(ChoferDAO chofer) {
		this.chofer = chofer;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if (this.tieneFechaDesde()) {
			// Whole minutes after adding the raw offset, which leaves out daylight saving: with
			// getTime() 10,860,000 ms and an offset of -10,800,000 ms, (10,860,000 - 10,800,000) /
			// 1000 / 60 = 1, and integer division drops leftover seconds.
			this.setFechaDesde_Long(((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset())) / 1000 / 60);
		} else {
			// Clearing the date clears the minute count too, keeping the pair in step.
			this.setFechaDesde_Long(null);
		}
	}

	// Sets only the minute count; the Date field is left as it is.
	public void setFechaDesde_Long(Long fechaDesde) {
		this.fechaDesde_Long = fechaDesde;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (this.tieneFechaHasta()) {
			// Same conversion as setFechaDesde, so the start and end counts are in the same units
			// and shift.
			this.setFechaHasta_Long(((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset())) / 1000 / 60);
		} else {
			this.setFechaHasta_Long(null);
		}
	}

	// Sets only the minute count; fechaHasta itself is not touched.
	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
	}

}
