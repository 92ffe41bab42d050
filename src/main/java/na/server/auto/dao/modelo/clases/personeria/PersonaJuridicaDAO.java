/*
 * Maps a legal person onto table personajuridica, joined to the PersonaDAO hierarchy, adding a
 * business name, legal address, gross-income registration, activity start date, trade name and
 * contact data. Column and association mappings are declared on the getters, and the setters just
 * store what they receive. Copying takes one of three routes. duplicar makes an empty instance and
 * passes it to copiarA, which runs the superclass copiarA and then sets this class's ten fields.
 * clonar and clonarDAO each set their own fixed list of properties on a fresh instance without
 * going through copiarA.
 */
package na.server.auto.dao.modelo.clases.personeria;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;

/**
 * Persona de existencia ideal.
 */
@Entity
@Table(name = "personajuridica", indexes = {
		@Index(columnList = "id", name = "indice_93067"),
		@Index(columnList = "iddeservidor", name = "indice_93068"),
		@Index(columnList = "id, iddeservidor", name = "indice_93069") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaJuridicaDAO extends PersonaDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String razonSocial = null;
	// The one field here that refers to another entity; when copiarA copies it, the target gets
	// this same DomicilioDAO object, not a copy of it.
	private DomicilioDAO domicilioLegal = null;
	private String inscripcionIngresosBrutos = null;
	// A mutable java.util.Date: copiarA and clonar give the copy the very same instance, so
	// changing it in place through one entity also changes the other's value.
	private Date inicioDeActividades = null;
	private String nombreDeFantasia = null;
	private String telefonoFijo = null;
	private String telefonoMovil = null;
	private String fax = null;
	private String urlOficial = null;
	private String correoElectronico = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PersonaJuridicaDAO() {
	}

	// Hands the composite identifier to the superclass constructor; this class adds no state of
	// its own here.
	public PersonaJuridicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PersonaJuridicaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PersonaJuridicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy starts from the no-argument constructor, so it holds only what copiarA sets
		// under the given mode; with COMPLETA, for example, the ten fields of this class are
		// copied after the superclass step.
		PersonaJuridicaDAO resultado = new PersonaJuridicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PersonaJuridicaDAO duplicar() {
		// The parameterless form fixes the mode to COMPLETA, the same default that the
		// one-argument copiarA applies.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PersonaJuridicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copy runs first and is the only step that sees the mode; the ten
		// assignments after it ignore the mode, so a narrower mode still copies them exactly as
		// COMPLETA does.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setRazonSocial(getRazonSocial());
		// Shares the address rather than copying it: after copiarA both entities hold one
		// DomicilioDAO, and edits made to it through either one are visible from the other.
		entidadDuplicada.setDomicilioLegal(getDomicilioLegal());
		entidadDuplicada.setInscripcionIngresosBrutos(getInscripcionIngresosBrutos());
		entidadDuplicada.setInicioDeActividades(getInicioDeActividades());
		entidadDuplicada.setNombreDeFantasia(getNombreDeFantasia());
		entidadDuplicada.setTelefonoFijo(getTelefonoFijo());
		entidadDuplicada.setTelefonoMovil(getTelefonoMovil());
		entidadDuplicada.setFax(getFax());
		entidadDuplicada.setUrlOficial(getUrlOficial());
		entidadDuplicada.setCorreoElectronico(getCorreoElectronico());
	}

	// Writes onto an existing target with COMPLETA and overwrites all ten of its fields, so a null
	// in the source clears the matching value in the target.
	public void copiarA(PersonaJuridicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	public PersonaJuridicaDAO clonar() {
		// clonar bypasses copiarA and sets an explicit list of properties on a new instance, so a
		// property added to a superclass is not cloned until it is added here too; no identifier
		// goes through a constructor on this route.
		PersonaJuridicaDAO resultado = new PersonaJuridicaDAO();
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
		resultado.setFechaAlta(getFechaAlta());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		// From here on only the nine String and Date fields declared in this class are set, each
		// to the same reference the source holds.
		resultado.setRazonSocial(getRazonSocial());
		resultado.setInscripcionIngresosBrutos(getInscripcionIngresosBrutos());
		resultado.setInicioDeActividades(getInicioDeActividades());
		resultado.setNombreDeFantasia(getNombreDeFantasia());
		resultado.setTelefonoFijo(getTelefonoFijo());
		resultado.setTelefonoMovil(getTelefonoMovil());
		resultado.setFax(getFax());
		resultado.setUrlOficial(getUrlOficial());
		resultado.setCorreoElectronico(getCorreoElectronico());
		return resultado;
	}

	@Override
	public PersonaJuridicaDAO clonarDAO() {
		// clonarDAO keeps a different list from clonar: it adds the creation and last-modification
		// users, documento, condicionArancelaria, actividad, tipoDePersona and
		// casillaDeCorreoElectronico, but sets none of the fields declared in this class, so those
		// stay null in the result.
		PersonaJuridicaDAO resultado = new PersonaJuridicaDAO();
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
		resultado.setFechaAlta(getFechaAlta());
		resultado.setDocumento(getDocumento());
		resultado.setProhibirFacturacion(getProhibirFacturacion());
		resultado.setObservaciones(getObservaciones());
		resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
		resultado.setFechaDeUltimaDeuda(getFechaDeUltimaDeuda());
		resultado.setFechaDeUltimaActividadDeVenta(getFechaDeUltimaActividadDeVenta());
		resultado.setFechaDeUltimaActividadDeCompra(getFechaDeUltimaActividadDeCompra());
		resultado.setFechaDePrimeraActividadDeVenta(getFechaDePrimeraActividadDeVenta());
		resultado.setFechaDePrimeraActividadDeCompra(getFechaDePrimeraActividadDeCompra());
		resultado.setFechaDeUltimaActividadDePago(getFechaDeUltimaActividadDePago());
		resultado.setFechaDeUltimaActividadDeCobro(getFechaDeUltimaActividadDeCobro());
		resultado.setPuedeComprar(getPuedeComprar());
		resultado.setPuedeVender(getPuedeVender());
		resultado.setEsDeudorIncobrable(getEsDeudorIncobrable());
		resultado.setCondicionArancelaria(getCondicionArancelaria());
		resultado.setPorcentajeDeDescuentoPorDefecto(getPorcentajeDeDescuentoPorDefecto());
		resultado.setPorcentajeDeDescuentoMaximo(getPorcentajeDeDescuentoMaximo());
		resultado.setPorcentajeDeRecargoPorDefecto(getPorcentajeDeRecargoPorDefecto());
		resultado.setDiasDeVencimientoDeLaFactura(getDiasDeVencimientoDeLaFactura());
		resultado.setActividad(getActividad());
		resultado.setTipoDePersona(getTipoDePersona());
		resultado.setParametrosDeLiquidacion(getParametrosDeLiquidacion());
		resultado.setCodigosDeIdentificacionDePagoElectronico(getCodigosDeIdentificacionDePagoElectronico());
		resultado.setCasillaDeCorreoElectronico(getCasillaDeCorreoElectronico());
		resultado.setDisponibilidadHoraria(getDisponibilidadHoraria());
		resultado.setCodigosDeBusquedaExternos(getCodigosDeBusquedaExternos());
		resultado.setColorRGB(getColorRGB());
		return resultado;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************

	@Transient
	public boolean tieneDomicilioLegal() {
		// Checks only the reference and calls nothing on DomicilioDAO, even when the address is
		// loaded lazily; @Transient keeps this method out of the persistent mapping.
		return domicilioLegal != null;
	}

	// Each mapped property names its column in lower case with no separators; the setters below
	// carry no annotations.
	@Column(name = "razonsocial")
	public String getRazonSocial() {
		return razonSocial;
	}

	// Many-to-one: several legal persons may point to one address row, and the lazy fetch lets the
	// provider postpone loading the address until it is first used instead of loading it with this
	// row.
	@ManyToOne(fetch = FetchType.LAZY)
	public DomicilioDAO getDomicilioLegal() {
		return domicilioLegal;
	}

	@Column(name = "inscripcioningresosbrutos")
	public String getInscripcionIngresosBrutos() {
		return inscripcionIngresosBrutos;
	}

	@Column(name = "iniciodeactividades")
	public Date getInicioDeActividades() {
		return inicioDeActividades;
	}

	@Column(name = "nombredefantasia")
	public String getNombreDeFantasia() {
		return nombreDeFantasia;
	}

	@Column(name = "telefonofijo")
	public String getTelefonoFijo() {
		return telefonoFijo;
	}

	@Column(name = "telefonomovil")
	public String getTelefonoMovil() {
		return telefonoMovil;
	}

	@Column(name = "fax")
	public String getFax() {
		return fax;
	}

	@Column(name = "urloficial")
	public String getUrlOficial() {
		return urlOficial;
	}

	@Column(name = "correoelectronico")
	public String getCorreoElectronico() {
		return correoElectronico;
	}

	// The setters store the argument as given, with no checks or trimming; null is accepted and
	// clears the value, and an empty string is stored unchanged.
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	// Stores the reference passed in; null makes tieneDomicilioLegal return false.
	public void setDomicilioLegal(DomicilioDAO domicilioLegal) {
		this.domicilioLegal = domicilioLegal;
	}

	public void setInscripcionIngresosBrutos(String inscripcionIngresosBrutos) {
		this.inscripcionIngresosBrutos = inscripcionIngresosBrutos;
	}

	public void setInicioDeActividades(Date inicioDeActividades) {
		this.inicioDeActividades = inicioDeActividades;
	}

	public void setNombreDeFantasia(String nombreDeFantasia) {
		this.nombreDeFantasia = nombreDeFantasia;
	}

	public void setTelefonoFijo(String telefonoFijo) {
		this.telefonoFijo = telefonoFijo;
	}

	public void setTelefonoMovil(String telefonoMovil) {
		this.telefonoMovil = telefonoMovil;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setUrlOficial(String urlOficial) {
		this.urlOficial = urlOficial;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}
}
