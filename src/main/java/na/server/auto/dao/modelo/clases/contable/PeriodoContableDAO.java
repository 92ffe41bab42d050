/*
 * Persists a period bounded by a start and an end Date, and keeps beside each a Long measured in
 * whole minutes. The Date setters derive that Long using the JVM's default time zone, while the
 * _Long setters store a value as given without touching the Date. esPosterior and esAnterior order
 * periods by start date alone, and toString formats both bounds through FechasDAO. Duplicating
 * copies the dates through the setters, so the duplicate's Long values are recomputed, not copied.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.core.herramientas.fechas.FechasDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "periodocontable", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95030"),
		@Index(columnList = "bajalogica", name = "indice_95031"),
		@Index(columnList = "altalogica_long", name = "indice_95032"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95033"),
		@Index(columnList = "iduniversal", name = "indice_95034"),
		@Index(columnList = "id", name = "indice_95035"),
		@Index(columnList = "iddeservidor", name = "indice_95036"),
		@Index(columnList = "id, iddeservidor", name = "indice_95037") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoContableDAO extends EntidadPersistenteDAO {

	// Each Date has a paired Long field. The two agree only when the value was set through the
	// Date setter.
	private Date fechaDesde = null;
	private Long fechaDesde_Long = null;
	private Date fechaHasta = null;
	private Long fechaHasta_Long = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PeriodoContableDAO() {
	}

	public PeriodoContableDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PeriodoContableDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PeriodoContableDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PeriodoContableDAO resultado = new PeriodoContableDAO();
		// The type of resultado picks the PeriodoContableDAO overload of copiarA, which copies the
		// dates.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PeriodoContableDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PeriodoContableDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Going through the setters recomputes fechaDesde_Long and fechaHasta_Long in the
		// duplicate, so a Long set directly with a _Long setter is not carried over. The Date
		// objects themselves are shared.
		entidadDuplicada.setFechaDesde(getFechaDesde());
		entidadDuplicada.setFechaHasta(getFechaHasta());
	}

	/**
	 * True when this period starts after the given one.
	 */
	public boolean esPosterior(PeriodoContableDAO periodoContable) {
		// Compares start dates only, and both periods need a non-null start. When the starts are
		// equal, this method and esAnterior both return false.
		return getFechaDesde().after(periodoContable.getFechaDesde());
	}

	/**
	 * True when this period starts before the given one.
	 */
	public boolean esAnterior(PeriodoContableDAO periodoContable) {
		return getFechaDesde().before(periodoContable.getFechaDesde());
	}

	@Override
	public String toString() {
		return FechasDAO.formatear(getFechaDesde()) + " - " + FechasDAO.formatear(getFechaHasta());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public Date getFechaDesde() {
		return fechaDesde;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		// Adds the default zone's raw offset, which ignores daylight saving, then truncates
		// milliseconds to minutes. With a raw offset of 3,600,000 ms, a time of 1,000 ms gives
		// (1,000 + 3,600,000) / 1000 / 60 = 60. Division truncates toward zero, so instants before
		// the epoch round up. A null date stores a null Long.
		this.fechaDesde_Long = fechaDesde == null ? null : (fechaDesde.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}

	// Stores the minute value unchecked and leaves fechaDesde as it was, so the two can disagree.
	public void setFechaDesde_Long(Long fechaDesde_Long) {
		this.fechaDesde_Long = fechaDesde_Long;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		// Same minute conversion as setFechaDesde, using the default time zone at the time of the
		// call.
		this.fechaHasta_Long = fechaHasta == null ? null : (fechaHasta.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}

	public void setFechaHasta_Long(Long fechaHasta_Long) {
		this.fechaHasta_Long = fechaHasta_Long;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only adds lazy loading and every cascade type to the inherited list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
