/*
 * Records an attendance report in the partedeasistenciaacademica table: its registration date, the
 * TipoDeAsistenciaAcademicaDAO it registers, the UsuarioDAO who registered it, and a configuration
 * held as text. The date is kept both as a Date and as a Long companion that
 * setFechaDeRegistracion derives with aMinutos; the companion, both foreign keys and the inherited
 * columns are indexed. There are three copy paths: duplicar runs copiarA, which does the
 * superclass copy and then the four own values. clonar and clonarDAO set inherited and own values
 * one by one, and clonarDAO also carries the creating and last-modifying users.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

import java.util.Date;
import java.util.List;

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

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the partedeasistenciaacademica table: an attendance report registered for a student, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "partedeasistenciaacademica", indexes = { @Index(columnList = "fechaderegistracion_long", name = "indice_94072"), @Index(columnList = "parteregistrado_id", name = "indice_94073"), @Index(columnList = "usuarioqueregistro_id", name = "indice_94074"), @Index(columnList = "bajalogica_long", name = "indice_94075"), @Index(columnList = "bajalogica", name = "indice_94076"), @Index(columnList = "altalogica_long", name = "indice_94077"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94078"), @Index(columnList = "iduniversal", name = "indice_94079"), @Index(columnList = "id", name = "indice_94080"), @Index(columnList = "iddeservidor", name = "indice_94081"), @Index(columnList = "id, iddeservidor", name = "indice_94082") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ParteDeAsistenciaAcademicaDAO extends EntidadPersistenteDAO {

	// fechaDeRegistracion and its Long companion stay in step only when written through
	// setFechaDeRegistracion.
	private Date fechaDeRegistracion = null;
	private Long fechaDeRegistracion_Long = null;
	// Both references are mapped lazily on their getters and stored as the foreign-key columns
	// parteregistrado_id and usuarioqueregistro_id, each indexed.
	private TipoDeAsistenciaAcademicaDAO parteRegistrado = null;
	private UsuarioDAO usuarioQueRegistro = null;
	// Mapped to a text column by its getter, so it is not held to the default string column
	// length.
	private String configuracionDeGeneracionDeAsistenciasAcademicas = null;

	// No-argument constructor; duplicar, clonar and clonarDAO start from it, and the provider uses
	// it for loaded rows.
	public ParteDeAsistenciaAcademicaDAO() {
		super();
	}

	// Binds a composite key at creation; the Long overload does the same from a plain id.
	public ParteDeAsistenciaAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ParteDeAsistenciaAcademicaDAO(Long id) {
		super(id);
	}

	// Same result as the superclass check; the report's references add no condition.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Fills a keyless instance via copiarA; the four own values are copied in every mode.
	@Override
	public ParteDeAsistenciaAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ParteDeAsistenciaAcademicaDAO resultado = new ParteDeAsistenciaAcademicaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ParteDeAsistenciaAcademicaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// After the superclass copy, all four own values are set whatever the mode. The copy refers to
	// the same TipoDeAsistenciaAcademicaDAO, UsuarioDAO and Date instances as the source, so a
	// change made through one object's references shows in the other. fechaDeRegistracion_Long is
	// recomputed by aMinutos through setFechaDeRegistracion rather than copied. A new field must
	// be added here and in clonar and clonarDAO.
	public void copiarA(ParteDeAsistenciaAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setFechaDeRegistracion(getFechaDeRegistracion());
		entidadDuplicada.setParteRegistrado(getParteRegistrado());
		entidadDuplicada.setUsuarioQueRegistro(getUsuarioQueRegistro());
		entidadDuplicada.setConfiguracionDeGeneracionDeAsistenciasAcademicas(getConfiguracionDeGeneracionDeAsistenciasAcademicas());
	}

	public void copiarA(ParteDeAsistenciaAcademicaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Skips copiarA and sets fourteen inherited values by hand, from version through
	// textoDeBusquedaDeEntidadPersistente, then the four own values. No id or composite key is
	// set, and usuarioDeCreacion and usuarioDeUltimaModificacion stay unset, unlike in clonarDAO.
	public ParteDeAsistenciaAcademicaDAO clonar() {
		ParteDeAsistenciaAcademicaDAO resultado = new ParteDeAsistenciaAcademicaDAO();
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
		resultado.setFechaDeRegistracion(getFechaDeRegistracion());
		resultado.setParteRegistrado(getParteRegistrado());
		resultado.setUsuarioQueRegistro(getUsuarioQueRegistro());
		resultado.setConfiguracionDeGeneracionDeAsistenciasAcademicas(getConfiguracionDeGeneracionDeAsistenciasAcademicas());
		return resultado;
	}

	// Same as clonar plus usuarioDeUltimaModificacion and usuarioDeCreacion, sixteen inherited
	// values in all; the own references are shared with the source, as in copiarA.
	public ParteDeAsistenciaAcademicaDAO clonarDAO() {
		ParteDeAsistenciaAcademicaDAO resultado = new ParteDeAsistenciaAcademicaDAO();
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
		resultado.setFechaDeRegistracion(getFechaDeRegistracion());
		resultado.setParteRegistrado(getParteRegistrado());
		resultado.setUsuarioQueRegistro(getUsuarioQueRegistro());
		resultado.setConfiguracionDeGeneracionDeAsistenciasAcademicas(getConfiguracionDeGeneracionDeAsistenciasAcademicas());
		return resultado;
	}

	public Date getFechaDeRegistracion() {
		return fechaDeRegistracion;
	}

	// This companion, not the Date, is the registration-date column that the table indexes
	// (fechaderegistracion_long).
	public Long getFechaDeRegistracion_Long() {
		return fechaDeRegistracion_Long;
	}

	// The lazy fetch means the attendance type is loaded on first access, and the provider may
	// return a proxy that needs an open persistence context to initialise.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeAsistenciaAcademicaDAO getParteRegistrado() {
		return parteRegistrado;
	}

	// Loaded lazily like the attendance type; the registering user is read only when this getter's
	// result is first used.
	@ManyToOne(fetch = FetchType.LAZY)
	public UsuarioDAO getUsuarioQueRegistro() {
		return usuarioQueRegistro;
	}

	// columnDefinition "text" makes the generated column unbounded text instead of the
	// default-length string column.
	@Column(columnDefinition = "text")
	public String getConfiguracionDeGeneracionDeAsistenciasAcademicas() {
		return configuracionDeGeneracionDeAsistenciasAcademicas;
	}

	// Carries the many-to-many mapping for this entity: configurations load lazily, and every
	// cascade type propagates from the report to them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	// Sets both the Date and its indexed Long companion, derived with aMinutos from the same
	// argument, so callers should write the date here rather than through the companion setter.
	public void setFechaDeRegistracion(Date fechaDeRegistracion) {
		this.fechaDeRegistracion = fechaDeRegistracion;
		this.fechaDeRegistracion_Long = aMinutos(fechaDeRegistracion);
	}

	// Writes only the companion; fechaDeRegistracion keeps its old value, so the two can disagree
	// until setFechaDeRegistracion runs again.
	public void setFechaDeRegistracion_Long(Long fechaDeRegistracion_Long) {
		this.fechaDeRegistracion_Long = fechaDeRegistracion_Long;
	}

	public void setParteRegistrado(TipoDeAsistenciaAcademicaDAO parteRegistrado) {
		this.parteRegistrado = parteRegistrado;
	}

	public void setUsuarioQueRegistro(UsuarioDAO usuarioQueRegistro) {
		this.usuarioQueRegistro = usuarioQueRegistro;
	}

	public void setConfiguracionDeGeneracionDeAsistenciasAcademicas(String configuracionDeGeneracionDeAsistenciasAcademicas) {
		this.configuracionDeGeneracionDeAsistenciasAcademicas = configuracionDeGeneracionDeAsistenciasAcademicas;
	}
}
