/*
 * Extends the person entity with a second joined table holding names, phones, email, messaging,
 * marital status, sex, birth data and a cascaded address. The copy methods follow the parent's
 * routes and add these fields. copiarA calls the parent first and then duplicates the address.
 * clonar rebuilds the whole list of plain values itself so the result is this type, and clonarDAO
 * shares the address by reference. getNombreCompleto builds a display name from surname and given
 * name.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Persona de existencia fisica.
 */
@Entity
@Table(name = "personafisica", indexes = {
		@Index(columnList = "id", name = "indice_96008"),
		@Index(columnList = "iddeservidor", name = "indice_96009"),
		@Index(columnList = "id, iddeservidor", name = "indice_96010") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PersonaFisicaDAO extends PersonaDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private String apellido = null;
	// Apart from the birth date and the address, these fields are plain strings, and no format is
	// enforced on set or copy.
	private String nombre = null;
	private String apellidoDeCasado = null;
	private String telefonoFijo = null;
	private String telefonoMovil = null;
	private String correoElectronico = null;
	private String mensajeriaInstantanea = null;
	// The address is a many-to-one with full cascade. copiarA duplicates it, clonarDAO shares it
	// and clonar leaves it null.
	private DomicilioDAO domicilio = null;
	private String estadoCivil = null;
	private String sexo = null;
	private Date fechaDeNacimiento = null;
	private String paisDeNacimiento = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PersonaFisicaDAO() {
	}

	public PersonaFisicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PersonaFisicaDAO(Long id) {
		super(id);
	}

	/**
	 * Apellido y nombre separados por una coma; sin alguno de los dos, el que haya.
	 */
	@Transient
	public String getNombreCompleto() {
		// With a null or empty surname, the given name is returned as is, even when it is itself
		// null or empty. Example: surname "" and name null give null, and surname "" and name ""
		// give "".
		if (getApellido() == null || getApellido().isEmpty()) {
			return getNombre();
		}
		// Reached only with a non-empty surname, so a missing name leaves just the surname.
		if (getNombre() == null || getNombre().isEmpty()) {
			return getApellido();
		}
		// Both present: surname "A" and name "B" give "A, B".
		return getApellido() + ", " + getNombre();
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PersonaFisicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The instance is created here so the copy is a PersonaFisicaDAO and the parent's copiarA
		// fills the inherited part.
		PersonaFisicaDAO resultado = new PersonaFisicaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PersonaFisicaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(PersonaFisicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent call copies the base and person fields, including a duplicated identity
		// document, before the fields below.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setApellido(getApellido());
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setApellidoDeCasado(getApellidoDeCasado());
		entidadDuplicada.setTelefonoFijo(getTelefonoFijo());
		entidadDuplicada.setTelefonoMovil(getTelefonoMovil());
		entidadDuplicada.setCorreoElectronico(getCorreoElectronico());
		entidadDuplicada.setMensajeriaInstantanea(getMensajeriaInstantanea());
		// Without an address, the target's address is left untouched. With one, the target gets
		// its own duplicate in the same mode, so the cascaded address is not shared.
		if (getDomicilio() != null) {
			entidadDuplicada.setDomicilio(getDomicilio().duplicar(modalidadDeCopia));
		}
		entidadDuplicada.setEstadoCivil(getEstadoCivil());
		entidadDuplicada.setSexo(getSexo());
		entidadDuplicada.setFechaDeNacimiento(getFechaDeNacimiento());
		entidadDuplicada.setPaisDeNacimiento(getPaisDeNacimiento());
	}

	public void copiarA(PersonaFisicaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Rebuilds every value itself instead of calling the parent's clonar, which would return a
	// plain PersonaDAO. It keeps to plain values: no document, address, lookup references, lists
	// or users, and no id or composite id.
	@Override
	public PersonaFisicaDAO clonar() {
		PersonaFisicaDAO resultado = new PersonaFisicaDAO();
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
		resultado.setApellido(getApellido());
		resultado.setNombre(getNombre());
		resultado.setApellidoDeCasado(getApellidoDeCasado());
		resultado.setTelefonoFijo(getTelefonoFijo());
		resultado.setTelefonoMovil(getTelefonoMovil());
		resultado.setCorreoElectronico(getCorreoElectronico());
		resultado.setMensajeriaInstantanea(getMensajeriaInstantanea());
		resultado.setEstadoCivil(getEstadoCivil());
		resultado.setSexo(getSexo());
		resultado.setFechaDeNacimiento(getFechaDeNacimiento());
		resultado.setPaisDeNacimiento(getPaisDeNacimiento());
		return resultado;
	}

	// Reference-level copy. The document, address and lookup references are the same instances as
	// in the source, the creating and modifying users are carried over, and the lists stay null.
	@Override
	public PersonaFisicaDAO clonarDAO() {
		PersonaFisicaDAO resultado = new PersonaFisicaDAO();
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
		resultado.setApellido(getApellido());
		resultado.setNombre(getNombre());
		resultado.setApellidoDeCasado(getApellidoDeCasado());
		resultado.setTelefonoFijo(getTelefonoFijo());
		resultado.setTelefonoMovil(getTelefonoMovil());
		resultado.setCorreoElectronico(getCorreoElectronico());
		resultado.setMensajeriaInstantanea(getMensajeriaInstantanea());
		resultado.setDomicilio(getDomicilio());
		resultado.setEstadoCivil(getEstadoCivil());
		resultado.setSexo(getSexo());
		resultado.setFechaDeNacimiento(getFechaDeNacimiento());
		resultado.setPaisDeNacimiento(getPaisDeNacimiento());
		return resultado;
	}

	// ********************************
	// **** INICIALIZACION DE OBJETOS ****
	// ********************************
	@Transient
	public DomicilioDAO getDomicilioInicializado() {
		// Unlike the parent's document helper, this does not create a missing address. The current
		// value, null included, goes to the initializer, and whatever it returns replaces the
		// field.
		domicilio = InicializarEntidadDAO.inicializarDomicilioDAO(getDomicilio());
		return domicilio;
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(name = "apellido")
	public String getApellido() {
		return apellido;
	}

	@Column(name = "nombre")
	public String getNombre() {
		return nombre;
	}

	@Column(name = "apellidodecasado")
	public String getApellidoDeCasado() {
		return apellidoDeCasado;
	}

	@Column(name = "telefonofijo")
	public String getTelefonoFijo() {
		return telefonoFijo;
	}

	@Column(name = "telefonomovil")
	public String getTelefonoMovil() {
		return telefonoMovil;
	}

	@Column(name = "correoelectronico")
	public String getCorreoElectronico() {
		return correoElectronico;
	}

	@Column(name = "mensajeriainstantanea")
	public String getMensajeriaInstantanea() {
		return mensajeriaInstantanea;
	}

	// Lazy, with every cascade type, so persist, merge and remove on the person also reach its
	// address.
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public DomicilioDAO getDomicilio() {
		return domicilio;
	}

	@Column(name = "estadocivil")
	public String getEstadoCivil() {
		return estadoCivil;
	}

	@Column(name = "sexo")
	public String getSexo() {
		return sexo;
	}

	@Column(name = "fechadenacimiento")
	public Date getFechaDeNacimiento() {
		return fechaDeNacimiento;
	}

	@Column(name = "paisdenacimiento")
	public String getPaisDeNacimiento() {
		return paisDeNacimiento;
	}

	public void setApellido(String apellido) {
		this.apellido = apellido;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setApellidoDeCasado(String apellidoDeCasado) {
		this.apellidoDeCasado = apellidoDeCasado;
	}

	public void setTelefonoFijo(String telefonoFijo) {
		this.telefonoFijo = telefonoFijo;
	}

	public void setTelefonoMovil(String telefonoMovil) {
		this.telefonoMovil = telefonoMovil;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	public void setMensajeriaInstantanea(String mensajeriaInstantanea) {
		this.mensajeriaInstantanea = mensajeriaInstantanea;
	}

	// Stores the given instance as is; clonarDAO relies on this to share the source's address.
	public void setDomicilio(DomicilioDAO domicilio) {
		this.domicilio = domicilio;
	}

	public void setEstadoCivil(String estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public void setFechaDeNacimiento(Date fechaDeNacimiento) {
		this.fechaDeNacimiento = fechaDeNacimiento;
	}

	public void setPaisDeNacimiento(String paisDeNacimiento) {
		this.paisDeNacimiento = paisDeNacimiento;
	}
}
