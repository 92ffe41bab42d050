/*
 * Maps the valor table, the root of a JOINED hierarchy of payment values. A value holds an amount
 * in an embedded ValorMonetarioDAO plus a date, Boolean state flags, an accreditation date and an
 * optional physical voucher. Every copy path goes through copiarValores: the copy constructor,
 * actualizar, copiarA, clonar and clonarDAO. A new persistent field therefore has to be added
 * there to survive copying. clonar also copies the audit and security properties of
 * EntidadPersistenteDAO one by one, and clonarDAO adds the creating and modifying users.
 */
package na.server.auto.dao.modelo.clases.pagos;

import java.util.Date;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.multimedia.ComprobanteFisicoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

@Entity
@Table(name = "valor", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91009"),
		@Index(columnList = "bajalogica", name = "indice_91010"),
		@Index(columnList = "altalogica_long", name = "indice_91011"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91012"),
		@Index(columnList = "iduniversal", name = "indice_91013"),
		@Index(columnList = "id", name = "indice_91014"),
		@Index(columnList = "iddeservidor", name = "indice_91015"),
		@Index(columnList = "id, iddeservidor", name = "indice_91016") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ValorDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private Date fecha = new Date();
	// The flags start as false rather than null. copiarValores and the setters can still store
	// null, which is why estaAcreditado tests for null before unboxing.
	private Boolean enCartera = false;
	private Boolean emitido = false;
	private Boolean acreditado = false;
	private Boolean enProcesoDePago = false;
	private Boolean bloqueado = false;
	private ComprobanteFisicoDAO comprobanteFisico = null;
	private Date fechaDeAcreditacion = null;
	private Boolean anulado = false;
	private Boolean devuelto = false;
	private ValorMonetarioDAO valorMonetario = new ValorMonetarioDAO();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ValorDAO() {
	}

	public ValorDAO(double valor, MonedaDAO moneda) {
		// Field initializers run before this body, so the default ValorMonetarioDAO is built and
		// then replaced by one with the given amount and currency.
		this.valorMonetario = new ValorMonetarioDAO(valor, moneda);
	}

	public ValorDAO(ValorMonetarioDAO valorMonetario) {
		// Keeps the caller's instance, not a copy, so later changes to that ValorMonetarioDAO show
		// up in this value.
		this.valorMonetario = valorMonetario;
	}

	/**
	 * A new value with the amount, dates and states of valorACopiar.
	 */
	public ValorDAO(ValorDAO valorACopiar) {
		// valorACopiar must not be null. Only the fields handled by copiarValores are taken, and
		// the inherited EntidadPersistenteDAO state keeps its defaults.
		copiarValores(valorACopiar);
	}

	public ValorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ValorDAO(Long id) {
		super(id);
	}

	// *******************************
	// **** METODOS DE NEGOCIO/BD ****
	// *******************************
	@Transient
	public String getTipoDeValor() {
		return "Valor";
	}

	@Transient
	public Boolean estaAcreditable() {
		return false;
	}

	public boolean estaAcreditado() {
		// A null flag counts as not credited.
		return acreditado != null && acreditado;
	}

	/**
	 * Marks the value as credited today.
	 */
	public void acreditar() {
		// Sets the flag without consulting estaAcreditable, and stamps the current date and time,
		// not just the day.
		acreditado = true;
		fechaDeAcreditacion = new Date();
	}

	/**
	 * Takes the amount, dates and states of valor.
	 */
	public void actualizar(ValorDAO valor) throws ExcepcionGeneral {
		copiarValores(valor);
	}

	private void copiarValores(ValorDAO valor) {
		// The amount goes through ValorMonetarioDAO.duplicar instead of being shared, and a null
		// amount stays null. The Date objects and the ComprobanteFisicoDAO are assigned by
		// reference, so both values point at the same instances.
		valorMonetario = valor.getValorMonetario() == null ? null : valor.getValorMonetario().duplicar();
		fecha = valor.getFecha();
		enCartera = valor.getEnCartera();
		emitido = valor.getEmitido();
		acreditado = valor.getAcreditado();
		enProcesoDePago = valor.getEnProcesoDePago();
		bloqueado = valor.getBloqueado();
		comprobanteFisico = valor.getComprobanteFisico();
		fechaDeAcreditacion = valor.getFechaDeAcreditacion();
		anulado = valor.getAnulado();
		devuelto = valor.getDevuelto();
	}

	public boolean tieneCuentaBancaria() {
		return false;
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ValorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ValorDAO resultado = new ValorDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ValorDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ValorDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// copiarValores runs on the target with this as the source, so data flows from this into
		// entidadDuplicada, after the superclass has copied its part.
		entidadDuplicada.copiarValores(this);
	}

	public ValorDAO clonar() {
		ValorDAO resultado = new ValorDAO();
		// The inherited properties are set one at a time, and the identifier is not among them.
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
		resultado.copiarValores(this);
		return resultado;
	}

	public ValorDAO clonarDAO() {
		ValorDAO resultado = clonar();
		// clonar leaves these two user references unset; only clonarDAO carries them over.
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		return resultado;
	}

	@Override
	public String toString() {
		// String concatenation prints 'null' for a missing amount, so a null valorMonetario gives
		// 'Valor de null' rather than an exception.
		return getTipoDeValor() + " de " + getValorMonetario();
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	@Transient
	public CuentaBancariaDAO getCuentaBancaria() {
		// The base value has no bank account: this returns null and tieneCuentaBancaria returns
		// false. @Transient keeps the getter out of the mapping.
		return null;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Boolean getEnCartera() {
		return enCartera;
	}

	public void setEnCartera(Boolean enCartera) {
		this.enCartera = enCartera;
	}

	public Boolean getEmitido() {
		return emitido;
	}

	public void setEmitido(Boolean emitido) {
		this.emitido = emitido;
	}

	public Boolean getAcreditado() {
		return acreditado;
	}

	public void setAcreditado(Boolean acreditado) {
		this.acreditado = acreditado;
	}

	public Boolean getEnProcesoDePago() {
		return enProcesoDePago;
	}

	public void setEnProcesoDePago(Boolean enProcesoDePago) {
		this.enProcesoDePago = enProcesoDePago;
	}

	public Boolean getBloqueado() {
		return bloqueado;
	}

	public void setBloqueado(Boolean bloqueado) {
		this.bloqueado = bloqueado;
	}

	// Loaded lazily. Because copiarValores copies the reference, copies point at the same voucher
	// row.
	@ManyToOne(fetch = FetchType.LAZY)
	public ComprobanteFisicoDAO getComprobanteFisico() {
		return comprobanteFisico;
	}

	public void setComprobanteFisico(ComprobanteFisicoDAO comprobanteFisico) {
		this.comprobanteFisico = comprobanteFisico;
	}

	public Date getFechaDeAcreditacion() {
		return fechaDeAcreditacion;
	}

	public void setFechaDeAcreditacion(Date fechaDeAcreditacion) {
		this.fechaDeAcreditacion = fechaDeAcreditacion;
	}

	public Boolean getAnulado() {
		return anulado;
	}

	public void setAnulado(Boolean anulado) {
		this.anulado = anulado;
	}

	public Boolean getDevuelto() {
		return devuelto;
	}

	public void setDevuelto(Boolean devuelto) {
		this.devuelto = devuelto;
	}

	@Embedded
	@AttributeOverrides({
			// The amount maps to valormonetario_monto with a database default of 0.0, written in
			// PostgreSQL cast syntax. Other ValorMonetarioDAO attributes keep their default column
			// names.
			@AttributeOverride(name = "monto", column = @Column(name = "valormonetario_monto", columnDefinition = "double precision DEFAULT '0.0'::double precision")) })
	public ValorMonetarioDAO getValorMonetario() {
		return valorMonetario;
	}

	public void setValorMonetario(ValorMonetarioDAO valorMonetario) {
		this.valorMonetario = valorMonetario;
	}
}
