/*
 * Persists a general configuration that applies over a date range. Each of the two bounds is kept
 * both as a Date and as a Long count of minutes shifted by the JVM's default raw time-zone offset,
 * which is what the indexed _long columns hold. The Date setters are the only shown code that
 * keeps each Date and its minute value in step. Copying takes two paths: duplicar and copiarA fill
 * a fresh object by reusing the parent's copy logic and then add the dates, while clonar and
 * clonarDAO set every field by hand.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares;

import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ConfiguracionGeneralDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Bean que representa y persiste a la entidad ConfiguraciónGeneralPorPeriodo,
 * y que ofrece funcionalidades relacionadas.
 *
 */
@Entity
@Table(name = "configuraciongeneralporperiodo", indexes =
{
        @Index(columnList = "fechadesde_long", name = "indice_3046"),
        @Index(columnList = "fechahasta_long", name = "indice_3047"),
        @Index(columnList = "id", name = "indice_3048"),
        @Index(columnList = "iddeservidor", name = "indice_3049"),
        @Index(columnList = "id, iddeservidor", name = "indice_3050")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionGeneralPorPeriodoDAO extends ConfiguracionGeneralDAO {

	// fechaDesde
	private Date fechaDesde = new Date();
	// The initial minute value is computed from the current clock, not from fechaDesde, so it only
	// matches the default Date because both are taken as the object is built; fechaHasta_Long
	// below works the same way.
	private Long fechaDesde_Long = (fechaDesde != null) ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
	// fechaHasta
	private Date fechaHasta = new Date();
	private Long fechaHasta_Long = (fechaHasta != null) ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;

	/** Constructor por defecto */
	public ConfiguracionGeneralPorPeriodoDAO() {
	}

	/** Constructor con parámetros */
	public ConfiguracionGeneralPorPeriodoDAO(final IDCompuestoDAO iDCompuesto) {
		// Identity setup is left entirely to the parent; both dates keep their construction-time
		// defaults.
		super(iDCompuesto);
	}

	/** Constructor con parámetros */
	public ConfiguracionGeneralPorPeriodoDAO(final Long id) {
		super(id);
	}

	/**
	 * Controla todos los objetos de la clase que estén asociados a objetos que aún no fueron persistidos. De esta manera, nos ahorramos los problemas que
	 * genera el mecanismo cascade de Hibernate. Además, tenemos una herramienta muy útil para ir depurando el código y detectar problemas de asociaciones no
	 * sincronizadas, porque podemos enviar una traza a la consola del servidor y detectar el objeto asociado no persistido. Esto facilita mucho el debug.
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// Adds no checks of its own, so the result is exactly the parent's; neither date is an
		// association that could be unsaved.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneFechaDesde() {
		return fechaDesde != null;
	};

	public boolean tieneFechaHasta() {
		return fechaHasta != null;
	};

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Compares the toString texts of both objects after passing each through
			// CaracteresUtilesDTO.desacentuar; a null argument yields 1, placing this object after
			// it.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public ConfiguracionGeneralPorPeriodoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionGeneralPorPeriodoDAO resultado = new ConfiguracionGeneralPorPeriodoDAO();
		// The dates are copied the same way whatever the mode; only the parent's share of copiarA
		// can vary with modalidadDeCopia.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionGeneralPorPeriodoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionGeneralPorPeriodoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
		// The parent copies its own fields first. The dates then go through setFechaDesde and
		// setFechaHasta, so the copy's minute values are recomputed from its Dates rather than
		// copied.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// En todos los casos se copian...
		entidadDuplicada.setFechaDesde(this.getFechaDesde());
		entidadDuplicada.setFechaHasta(this.getFechaHasta());
	}

	public void copiarA(ConfiguracionGeneralPorPeriodoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public ConfiguracionGeneralPorPeriodoDAO clonar() {
		ConfiguracionGeneralPorPeriodoDAO resultado = new ConfiguracionGeneralPorPeriodoDAO();
		// Copies the bookkeeping, security, company, ordinal, search-text, code and XML fields one
		// by one, but not the creation or last-modification user, which is what sets clonar apart
		// from clonarDAO.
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
		resultado.setCodigo(getCodigo());
		resultado.setXml(getXml());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
    }

	@Override
	public ConfiguracionGeneralPorPeriodoDAO clonarDAO() {
		ConfiguracionGeneralPorPeriodoDAO resultado = new ConfiguracionGeneralPorPeriodoDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// Unlike clonar, the two user fields are carried over as well.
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
		resultado.setCodigo(getCodigo());
		resultado.setXml(getXml());
		resultado.setFechaDesde(getFechaDesde());
		resultado.setFechaHasta(getFechaHasta());
		return resultado;
    }

	public Date getFechaDesde() {
		return fechaDesde;
	}

	public Long getFechaDesde_Long() {
		return this.fechaDesde_Long;
	}

	public Date getFechaHasta() {
		return fechaHasta;
	}

	public Long getFechaHasta_Long() {
		return this.fechaHasta_Long;
	}

	public void setFechaDesde(Date fechaDesde) {
		this.fechaDesde = fechaDesde;
		if (tieneFechaDesde()) {
			// Worked example: getTime() = 10,860,000 ms with a raw offset of -10,800,000 ms gives
			// 60,000 ms, which divides to 1 minute. The integer divisions drop leftover seconds
			// and milliseconds, and getRawOffset ignores daylight saving, so the shift is the same
			// all year.
			setFechaDesde_Long((this.getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			// A null Date also clears the minute value, so a missing bound is null in both fields.
			setFechaDesde_Long(null);
		}
	}

	public void setFechaDesde_Long(Long fechaDesde) {
		// Sets only the minute value and leaves the Date untouched, so calling this on its own can
		// leave the two fields out of step.
		this.fechaDesde_Long = fechaDesde;
	}

	public void setFechaHasta(Date fechaHasta) {
		this.fechaHasta = fechaHasta;
		if (tieneFechaHasta()) {
			// Same conversion as for fechaDesde: milliseconds plus raw offset, divided down to
			// whole minutes.
			setFechaHasta_Long((this.getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
		} else {
			setFechaHasta_Long(null);
		}
	}

	public void setFechaHasta_Long(Long fechaHasta) {
		this.fechaHasta_Long = fechaHasta;
	}

}
