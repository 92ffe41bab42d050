/*
 * A mapped superclass giving every concrete entity that extends it a date range: fechaDesde and
 * fechaHasta, each paired with a derived minute count. Both date setters compute the count from
 * epoch milliseconds plus the default time zone's raw offset. The _Long setters write the count
 * alone. Subclasses must provide both duplicar forms. copiarA runs the base copy and then copies
 * both dates through their setters, so the counts are rebuilt.
 */
package na.server.auto.dao.modelo.clases.productos.netMovil;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class ImputacionDeDispositivoMovilDAO extends EntidadPersistenteDAO {

	/**
	 * Each Date field has a Long twin holding whole minutes since the epoch, shifted by the
	 * default time zone's raw offset.
	 */
	private Date fechaDesde = null;
	private Long fechaDesde_Long = null;
	private Date fechaHasta = null;
	private Long fechaHasta_Long = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ImputacionDeDispositivoMovilDAO() {
	}

	public ImputacionDeDispositivoMovilDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ImputacionDeDispositivoMovilDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public abstract ImputacionDeDispositivoMovilDAO duplicar(ModalidadDeCopia modalidadDeCopia);

	@Override
	public abstract ImputacionDeDispositivoMovilDAO duplicar();

	public void copiarA(ImputacionDeDispositivoMovilDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaDesde(getFechaDesde());
		// The copy shares the same Date objects with the source, and its minute counts are
		// recomputed by the setters.
		entidadDuplicada.setFechaHasta(getFechaHasta());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public Date getFechaDesde() {
		return fechaDesde;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		// For example, 7,200,000 ms with an offset of 3,600,000 ms gives 10,800,000 ms, which
		// becomes 10,800 s and then 180 minutes. A null date clears the count as well.
		this.fechaDesde_Long = fechaDesde == null ? null : (fechaDesde.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaDesde_Long() {
		return fechaDesde_Long;
	}

	/**
	 * Writes only the minute count and leaves fechaDesde untouched, so the two can diverge.
	 */
	public void setFechaDesde_Long(Long fechaDesde_Long) {
		this.fechaDesde_Long = fechaDesde_Long;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		// Same derivation as for fechaDesde: with offset 0, 90,000 ms gives 1 minute, because the
		// division truncates the remaining 30 seconds.
		this.fechaHasta_Long = fechaHasta == null ? null : (fechaHasta.getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60;
	}

	public Long getFechaHasta_Long() {
		return fechaHasta_Long;
	}

	public void setFechaHasta_Long(Long fechaHasta_Long) {
		// Updates only the count, and fechaHasta keeps its previous value.
		this.fechaHasta_Long = fechaHasta_Long;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list. The override only adds lazy many-to-many mapping with
		// cascade ALL.
		return super.getConfiguracionesDeCuentasContables();
	}
}
