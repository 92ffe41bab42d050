/*
 * Persists a tax agent for a withholding or perception regime: its title and description, regime,
 * retention percentages, exempt base and minimum amounts, a regime execution class name, eight
 * optional flags and a link to a tax type. Every value is a nullable wrapper, so null means unset,
 * and that is distinct from zero or false. There are three copy paths. copiarA lets the parent
 * copy inherited state for the given mode and then copies all sixteen fields of this class. clonar
 * sets the inherited metadata explicitly, together with the fifteen plain values, and copies no
 * entity reference. clonarDAO does the same as clonar but also copies the two inherited user
 * references and tipoDeImpuesto. Each path shares references instead of duplicating the entities
 * they point to.
 */
package na.server.auto.dao.modelo.clases.impositivo;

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
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Agente de un regimen de percepcion o retencion de un impuesto.
 */
@Entity
@Table(name = "agenteimpositivo", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93079"),
		@Index(columnList = "bajalogica", name = "indice_93080"),
		@Index(columnList = "altalogica_long", name = "indice_93081"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93082"),
		@Index(columnList = "iduniversal", name = "indice_93083"),
		@Index(columnList = "id", name = "indice_93084"),
		@Index(columnList = "iddeservidor", name = "indice_93085"),
		@Index(columnList = "id, iddeservidor", name = "indice_93086") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AgenteImpositivoDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String titulo = null;
	private String descripcion = null;
	private String regimen = null;
	// Like the other Double fields, it maps to a nullable column. Code that unboxes it to a
	// primitive double throws NullPointerException when it is null.
	private Double porcentajeDeRetencion = null;
	private Double porcentajeDeRetencionParaPorDefecoParaNoInscriptos = null;
	private Double montoBaseExento = null;
	private Double montoDeRetencionMinimo = null;
	// Stored as plain text in a column, with no check here on its content.
	private String claseDeEjecucionDeRegimen = null;
	// The flags are Boolean rather than boolean, so each can be true, false or null. A null value
	// unboxed in an if statement throws NullPointerException, so callers must test for null or
	// compare with Boolean.TRUE.
	private Boolean usarMascaraDeNumeracionConAnio = null;
	private Boolean utilizarClasificacionEstatal = null;
	private Boolean utilizarPadronDeRiesgo = null;
	private Boolean utilizarPadron = null;
	private Boolean aprobarValoresNegativos = null;
	private Boolean aprobarValoresNegativosParciales = null;
	private Boolean acumularMontosPorPeriodoContable = null;
	// The only entity reference declared in this class, loaded lazily by its getter.
	private TipoDeImpuestoDAO tipoDeImpuesto = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public AgenteImpositivoDAO() {
	}

	public AgenteImpositivoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AgenteImpositivoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public AgenteImpositivoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Creates a blank agent and fills it through copiarA. The copy path is therefore the one
		// that honours the mode for inherited state.
		AgenteImpositivoDAO resultado = new AgenteImpositivoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AgenteImpositivoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AgenteImpositivoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copies the inherited state first. Every assignment after it is unconditional,
		// so the mode affects only what the parent copies.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The sixteen fields are copied in the order they are declared. Each value is handed over
		// as is, and null stays null.
		entidadDuplicada.setTitulo(getTitulo());
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setRegimen(getRegimen());
		entidadDuplicada.setPorcentajeDeRetencion(getPorcentajeDeRetencion());
		entidadDuplicada.setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos());
		entidadDuplicada.setMontoBaseExento(getMontoBaseExento());
		entidadDuplicada.setMontoDeRetencionMinimo(getMontoDeRetencionMinimo());
		entidadDuplicada.setClaseDeEjecucionDeRegimen(getClaseDeEjecucionDeRegimen());
		entidadDuplicada.setUsarMascaraDeNumeracionConAnio(getUsarMascaraDeNumeracionConAnio());
		entidadDuplicada.setUtilizarClasificacionEstatal(getUtilizarClasificacionEstatal());
		entidadDuplicada.setUtilizarPadronDeRiesgo(getUtilizarPadronDeRiesgo());
		entidadDuplicada.setUtilizarPadron(getUtilizarPadron());
		entidadDuplicada.setAprobarValoresNegativos(getAprobarValoresNegativos());
		entidadDuplicada.setAprobarValoresNegativosParciales(getAprobarValoresNegativosParciales());
		entidadDuplicada.setAcumularMontosPorPeriodoContable(getAcumularMontosPorPeriodoContable());
		// The tax type is shared, not duplicated, so both agents point to the same tax-type
		// entity.
		entidadDuplicada.setTipoDeImpuesto(getTipoDeImpuesto());
	}

	public void copiarA(AgenteImpositivoDAO entidadDuplicada) {
		// Shorthand for a COMPLETA copy, the mode the no-argument duplicar also uses.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public AgenteImpositivoDAO clonar() {
		// Starts from the no-argument constructor and never sets the id or the composite id, so
		// those stay as that constructor leaves them.
		AgenteImpositivoDAO resultado = new AgenteImpositivoDAO();
		// The inherited metadata is set here directly, not through the parent copy, so the result
		// does not depend on any copy mode. The version is carried over unchanged.
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		// Carries the internal-use marker, the read and write security levels, the managed-company
		// id, the ordinal and the search text, in that order, after the migration ids.
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		// From here the agent's own plain values follow in the same order as in copiarA.
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setRegimen(getRegimen());
		resultado.setPorcentajeDeRetencion(getPorcentajeDeRetencion());
		resultado.setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos());
		resultado.setMontoBaseExento(getMontoBaseExento());
		resultado.setMontoDeRetencionMinimo(getMontoDeRetencionMinimo());
		resultado.setClaseDeEjecucionDeRegimen(getClaseDeEjecucionDeRegimen());
		resultado.setUsarMascaraDeNumeracionConAnio(getUsarMascaraDeNumeracionConAnio());
		resultado.setUtilizarClasificacionEstatal(getUtilizarClasificacionEstatal());
		resultado.setUtilizarPadronDeRiesgo(getUtilizarPadronDeRiesgo());
		resultado.setUtilizarPadron(getUtilizarPadron());
		resultado.setAprobarValoresNegativos(getAprobarValoresNegativos());
		resultado.setAprobarValoresNegativosParciales(getAprobarValoresNegativosParciales());
		resultado.setAcumularMontosPorPeriodoContable(getAcumularMontosPorPeriodoContable());
		// tipoDeImpuesto, usuarioDeCreacion and usuarioDeUltimaModificacion are not set in this
		// method, so the clone holds no entity references of this class and none of those two
		// inherited users.
		return resultado;
	}

	public AgenteImpositivoDAO clonarDAO() {
		// Matches clonar step for step, except that it also carries the two inherited user
		// references and the tax type.
		AgenteImpositivoDAO resultado = new AgenteImpositivoDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// The users of the last modification and of creation are copied by reference, right after
		// the last modification date.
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
		resultado.setTitulo(getTitulo());
		resultado.setDescripcion(getDescripcion());
		resultado.setRegimen(getRegimen());
		resultado.setPorcentajeDeRetencion(getPorcentajeDeRetencion());
		resultado.setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos());
		resultado.setMontoBaseExento(getMontoBaseExento());
		resultado.setMontoDeRetencionMinimo(getMontoDeRetencionMinimo());
		resultado.setClaseDeEjecucionDeRegimen(getClaseDeEjecucionDeRegimen());
		resultado.setUsarMascaraDeNumeracionConAnio(getUsarMascaraDeNumeracionConAnio());
		resultado.setUtilizarClasificacionEstatal(getUtilizarClasificacionEstatal());
		resultado.setUtilizarPadronDeRiesgo(getUtilizarPadronDeRiesgo());
		resultado.setUtilizarPadron(getUtilizarPadron());
		resultado.setAprobarValoresNegativos(getAprobarValoresNegativos());
		resultado.setAprobarValoresNegativosParciales(getAprobarValoresNegativosParciales());
		resultado.setAcumularMontosPorPeriodoContable(getAcumularMontosPorPeriodoContable());
		// The last step, and the main difference from clonar: the tax type link is kept, shared
		// with the source agent.
		resultado.setTipoDeImpuesto(getTipoDeImpuesto());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "titulo")
	public String getTitulo() {
		return titulo;
	}

	@Column(name = "descripcion")
	public String getDescripcion() {
		return descripcion;
	}

	@Column(name = "regimen")
	public String getRegimen() {
		return regimen;
	}

	@Column(name = "porcentajederetencion")
	public Double getPorcentajeDeRetencion() {
		// Returns the stored value unchanged, and null when it was never set; the scale of the
		// percentage is not fixed here.
		return porcentajeDeRetencion;
	}

	@Column(name = "porcentajederetencionparapordefecoparanoinscriptos")
	public Double getPorcentajeDeRetencionParaPorDefecoParaNoInscriptos() {
		return porcentajeDeRetencionParaPorDefecoParaNoInscriptos;
	}

	@Column(name = "montobaseexento")
	public Double getMontoBaseExento() {
		return montoBaseExento;
	}

	@Column(name = "montoderetencionminimo")
	public Double getMontoDeRetencionMinimo() {
		return montoDeRetencionMinimo;
	}

	@Column(name = "clasedeejecucionderegimen")
	public String getClaseDeEjecucionDeRegimen() {
		return claseDeEjecucionDeRegimen;
	}

	@Column(name = "usarmascaradenumeracionconanio")
	public Boolean getUsarMascaraDeNumeracionConAnio() {
		// May return null, which is not the same as false, as explained at the field declarations.
		return usarMascaraDeNumeracionConAnio;
	}

	@Column(name = "utilizarclasificacionestatal")
	public Boolean getUtilizarClasificacionEstatal() {
		return utilizarClasificacionEstatal;
	}

	@Column(name = "utilizarpadronderiesgo")
	public Boolean getUtilizarPadronDeRiesgo() {
		return utilizarPadronDeRiesgo;
	}

	@Column(name = "utilizarpadron")
	public Boolean getUtilizarPadron() {
		return utilizarPadron;
	}

	@Column(name = "aprobarvaloresnegativos")
	public Boolean getAprobarValoresNegativos() {
		return aprobarValoresNegativos;
	}

	@Column(name = "aprobarvaloresnegativosparciales")
	public Boolean getAprobarValoresNegativosParciales() {
		return aprobarValoresNegativosParciales;
	}

	@Column(name = "acumularmontosporperiodocontable")
	public Boolean getAcumularMontosPorPeriodoContable() {
		return acumularMontosPorPeriodoContable;
	}

	// Lazy many-to-one with no cascade, so the tax type must be persisted on its own; with no
	// JoinColumn, the provider's default join column name is used.
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeImpuestoDAO getTipoDeImpuesto() {
		return tipoDeImpuesto;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Re-declared to attach the lazy many-to-many mapping with every cascade type to this
		// entity's accounting configurations.
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setRegimen(String regimen) {
		this.regimen = regimen;
	}

	public void setPorcentajeDeRetencion(Double porcentajeDeRetencion) {
		// Stores the value as given, with no range check, so negative numbers or values above any
		// expected limit are accepted.
		this.porcentajeDeRetencion = porcentajeDeRetencion;
	}

	public void setPorcentajeDeRetencionParaPorDefecoParaNoInscriptos(Double porcentajeDeRetencionParaPorDefecoParaNoInscriptos) {
		this.porcentajeDeRetencionParaPorDefecoParaNoInscriptos = porcentajeDeRetencionParaPorDefecoParaNoInscriptos;
	}

	public void setMontoBaseExento(Double montoBaseExento) {
		this.montoBaseExento = montoBaseExento;
	}

	public void setMontoDeRetencionMinimo(Double montoDeRetencionMinimo) {
		this.montoDeRetencionMinimo = montoDeRetencionMinimo;
	}

	public void setClaseDeEjecucionDeRegimen(String claseDeEjecucionDeRegimen) {
		this.claseDeEjecucionDeRegimen = claseDeEjecucionDeRegimen;
	}

	public void setUsarMascaraDeNumeracionConAnio(Boolean usarMascaraDeNumeracionConAnio) {
		this.usarMascaraDeNumeracionConAnio = usarMascaraDeNumeracionConAnio;
	}

	public void setUtilizarClasificacionEstatal(Boolean utilizarClasificacionEstatal) {
		this.utilizarClasificacionEstatal = utilizarClasificacionEstatal;
	}

	public void setUtilizarPadronDeRiesgo(Boolean utilizarPadronDeRiesgo) {
		this.utilizarPadronDeRiesgo = utilizarPadronDeRiesgo;
	}

	public void setUtilizarPadron(Boolean utilizarPadron) {
		this.utilizarPadron = utilizarPadron;
	}

	public void setAprobarValoresNegativos(Boolean aprobarValoresNegativos) {
		this.aprobarValoresNegativos = aprobarValoresNegativos;
	}

	public void setAprobarValoresNegativosParciales(Boolean aprobarValoresNegativosParciales) {
		this.aprobarValoresNegativosParciales = aprobarValoresNegativosParciales;
	}

	public void setAcumularMontosPorPeriodoContable(Boolean acumularMontosPorPeriodoContable) {
		this.acumularMontosPorPeriodoContable = acumularMontosPorPeriodoContable;
	}

	public void setTipoDeImpuesto(TipoDeImpuestoDAO tipoDeImpuesto) {
		// Replaces the link only in memory. The related tax type is not saved by this entity,
		// because the mapping declares no cascade.
		this.tipoDeImpuesto = tipoDeImpuesto;
	}
}
