/*
 * Holds one tax settlement charge as a JPA entity with its own table. On top of the inherited
 * persistent-entity state it adds an identifier, a reference date, a particular-settlement flag
 * and a note. Writing the date through its setter also fills a numeric companion that the table
 * indexes, so the two columns move together. Copies are made three ways. duplicar builds a fresh
 * instance and fills it through copiarA, which leaves inherited state to the superclass under the
 * requested copy mode. clonar and clonarDAO set inherited and own fields one by one, and clonarDAO
 * also carries the creating and last-modifying users.
 */
package na.server.auto.dao.modelo.clases.productos.netAccount.imputaciones;

import java.util.Date;
import java.util.List;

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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Entity for the imputaciondeliquidaciondeimpuesto table: the charge of a tax settlement, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "imputaciondeliquidaciondeimpuesto", indexes = { @Index(columnList = "fechadereferencia_long", name = "indice_94197"), @Index(columnList = "bajalogica_long", name = "indice_94198"), @Index(columnList = "bajalogica", name = "indice_94199"), @Index(columnList = "altalogica_long", name = "indice_94200"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94201"), @Index(columnList = "iduniversal", name = "indice_94202"), @Index(columnList = "id", name = "indice_94203"), @Index(columnList = "iddeservidor", name = "indice_94204"), @Index(columnList = "id, iddeservidor", name = "indice_94205") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeLiquidacionDeImpuestoDAO extends EntidadPersistenteDAO {

	// Free-text identifier of the charge; it is null until set and is copied as is by every copy
	// path.
	private String identificacion = null;
	// Paired with fechaDeReferencia_Long; write it through setFechaDeReferencia so that the
	// numeric column is refreshed at the same time.
	private Date fechaDeReferencia = null;
	// Numeric form of fechaDeReferencia as returned by aMinutos, stored in the
	// fechadereferencia_long column that the table indexes.
	private Long fechaDeReferencia_Long = null;
	// Boolean object, so it has three states: true, false, and null when never set.
	private Boolean liquidacionDeImpuestoParticular = null;
	private String observacion = null;

	// The no-arg form is the one that duplicar, clonar and clonarDAO use to create their blank
	// target.
	public ImputacionDeLiquidacionDeImpuestoDAO() {
		super();
	}

	// Builds the entity around an existing composite id, which goes unchanged to the superclass.
	public ImputacionDeLiquidacionDeImpuestoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Builds the entity around a plain id, handled by the superclass.
	public ImputacionDeLiquidacionDeImpuestoDAO(Long id) {
		super(id);
	}

	// Returns exactly what the inherited check returns; this entity adds no condition of its own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Builds a blank instance and lets copiarA fill it. The copy mode only reaches the superclass
	// part, because copiarA sets the four own fields whatever the mode.
	@Override
	public ImputacionDeLiquidacionDeImpuestoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ImputacionDeLiquidacionDeImpuestoDAO resultado = new ImputacionDeLiquidacionDeImpuestoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	// Shortcut for a COMPLETA copy.
	@Override
	public ImputacionDeLiquidacionDeImpuestoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Inherited state is copied first, then the own fields. The date goes through its setter, so
	// the target's numeric column is recomputed from the date rather than copied. For example, a
	// source whose _Long was set directly to a value that does not match its date ends up, in the
	// copy, with the value aMinutos derives from that date.
	public void copiarA(ImputacionDeLiquidacionDeImpuestoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setIdentificacion(getIdentificacion());
		entidadDuplicada.setFechaDeReferencia(getFechaDeReferencia());
		entidadDuplicada.setLiquidacionDeImpuestoParticular(getLiquidacionDeImpuestoParticular());
		entidadDuplicada.setObservacion(getObservacion());
	}

	public void copiarA(ImputacionDeLiquidacionDeImpuestoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets fields directly, without the superclass copy logic. Identity values, the account
	// configurations and the two user fields are not among those set. The Date object is shared
	// with the source, so changing it in place affects both.
	public ImputacionDeLiquidacionDeImpuestoDAO clonar() {
		ImputacionDeLiquidacionDeImpuestoDAO resultado = new ImputacionDeLiquidacionDeImpuestoDAO();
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
		resultado.setIdentificacion(getIdentificacion());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setLiquidacionDeImpuestoParticular(getLiquidacionDeImpuestoParticular());
		resultado.setObservacion(getObservacion());
		return resultado;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
	public ImputacionDeLiquidacionDeImpuestoDAO clonarDAO() {
		ImputacionDeLiquidacionDeImpuestoDAO resultado = new ImputacionDeLiquidacionDeImpuestoDAO();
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
		resultado.setIdentificacion(getIdentificacion());
		resultado.setFechaDeReferencia(getFechaDeReferencia());
		resultado.setLiquidacionDeImpuestoParticular(getLiquidacionDeImpuestoParticular());
		resultado.setObservacion(getObservacion());
		return resultado;
	}

	public String getIdentificacion() {
		return identificacion;
	}

	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public Long getFechaDeReferencia_Long() {
		return fechaDeReferencia_Long;
	}

	public Boolean getLiquidacionDeImpuestoParticular() {
		return liquidacionDeImpuestoParticular;
	}

	public String getObservacion() {
		return observacion;
	}

	// Redeclares the inherited list to put its mapping on this entity: lazy many-to-many, with
	// every persistence operation on the charge cascading to its account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	// Stores the date and derives the numeric column in the same call, so the two stay aligned.
	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
		this.fechaDeReferencia_Long = aMinutos(fechaDeReferencia);
	}

	// Writes only the numeric column and leaves the Date untouched, so the two may differ until
	// setFechaDeReferencia runs again.
	public void setFechaDeReferencia_Long(Long fechaDeReferencia_Long) {
		this.fechaDeReferencia_Long = fechaDeReferencia_Long;
	}

	public void setLiquidacionDeImpuestoParticular(Boolean liquidacionDeImpuestoParticular) {
		this.liquidacionDeImpuestoParticular = liquidacionDeImpuestoParticular;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}
}
