/*
 * Carries the optional filters of one client request as nullable fields, where null means the
 * filter was not given. The sender fills only the filters it needs through the setters. The
 * receiver asks each tiene method before reading the matching getter. For text filters the tiene
 * methods also reject blank text, and getCodigoResumido hands the code on trimmed. The class is
 * Serializable, so the types of all its fields must be serializable for an instance to be sent.
 */
package na.shared.core.etc.modelo.clases.filtros;

import java.io.Serializable;
import java.util.Date;

import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;

/**
 * The filters a client sends with a request. Each "tiene" tells whether the filter was given; an empty text
 * counts as not given.
 */
public class DatosDePeticionRPC implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum AgrupacionDeResumen {
		POR_FECHA, POR_DOCUMENTO
	}

	public enum TipoDeLote {
		POR_COMPRA, POR_PRODUCCION
	}

	/**
	 * All filters start null. Boolean and Integer are boxed so that "not given" stays apart from
	 * false and 0.
	 */
	private IDCompuestoDTO idCompuestoDeArticulo = null;
	private IDCompuestoDTO idCompuestoDeLote = null;
	private IDCompuestoDTO idCompuestoDeDeposito = null;
	private String codigo = null;
	private String nombre = null;
	private RangoDeFechas rangoDeFechaDeEmision = null;
	private Date fechaDeReferencia = null;
	private AgrupacionDeResumen agrupacionDeResumen = null;
	private TipoDeLote tipoDeLote = null;
	private Boolean conDisponibilidadDeStock = null;
	private Boolean validado = null;
	private Integer cantidadMaximaDeResultados = null;

	public boolean tieneIdCompuestoDeArticulo() {
		return idCompuestoDeArticulo != null;
	}

	public IDCompuestoDTO getIdCompuestoDeArticulo() {
		return idCompuestoDeArticulo;
	}

	public void setIdCompuestoDeArticulo(IDCompuestoDTO idCompuestoDeArticulo) {
		this.idCompuestoDeArticulo = idCompuestoDeArticulo;
	}

	public boolean tieneIdCompuestoDeLote() {
		return idCompuestoDeLote != null;
	}

	public IDCompuestoDTO getIdCompuestoDeLote() {
		return idCompuestoDeLote;
	}

	public void setIdCompuestoDeLote(IDCompuestoDTO idCompuestoDeLote) {
		this.idCompuestoDeLote = idCompuestoDeLote;
	}

	public boolean tieneIdCompuestoDeDeposito() {
		return idCompuestoDeDeposito != null;
	}

	public IDCompuestoDTO getIdCompuestoDeDeposito() {
		return idCompuestoDeDeposito;
	}

	public void setIdCompuestoDeDeposito(IDCompuestoDTO idCompuestoDeDeposito) {
		this.idCompuestoDeDeposito = idCompuestoDeDeposito;
	}

	public boolean tieneCodigo() {
		// Blank text counts as absent: "  " gives false, while " A1 " gives true.
		return codigo != null && codigo.trim().length() > 0;
	}

	public String getCodigo() {
		return codigo;
	}

	/**
	 * The code without the spaces around it.
	 */
	public String getCodigoResumido() {
		// Only the ends are trimmed: " A 1 " becomes "A 1", and null stays null.
		return codigo == null ? null : codigo.trim();
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public boolean tieneNombre() {
		// Same blank rule as for the code: an empty or all-space name is not a filter.
		return nombre != null && nombre.trim().length() > 0;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean tieneRangoDeFechaDeEmision() {
		return rangoDeFechaDeEmision != null;
	}

	public RangoDeFechas getRangoDeFechaDeEmision() {
		return rangoDeFechaDeEmision;
	}

	public void setRangoDeFechaDeEmision(RangoDeFechas rangoDeFechaDeEmision) {
		this.rangoDeFechaDeEmision = rangoDeFechaDeEmision;
	}

	/**
	 * This date has no tiene method, so a null result is what means it was not given.
	 */
	public Date getFechaDeReferencia() {
		return fechaDeReferencia;
	}

	public void setFechaDeReferencia(Date fechaDeReferencia) {
		this.fechaDeReferencia = fechaDeReferencia;
	}

	public boolean tieneAgrupacionDeResumen() {
		return agrupacionDeResumen != null;
	}

	public AgrupacionDeResumen getAgrupacionDeResumen() {
		return agrupacionDeResumen;
	}

	public void setAgrupacionDeResumen(AgrupacionDeResumen agrupacionDeResumen) {
		this.agrupacionDeResumen = agrupacionDeResumen;
	}

	public boolean tieneTipoDeLote() {
		return tipoDeLote != null;
	}

	public TipoDeLote getTipoDeLote() {
		return tipoDeLote;
	}

	public void setTipoDeLote(TipoDeLote tipoDeLote) {
		this.tipoDeLote = tipoDeLote;
	}

	public boolean tieneConDisponibilidadDeStock() {
		// Tells only whether the filter was given; whether it asks for stock or for its absence
		// comes from the getter's value.
		return conDisponibilidadDeStock != null;
	}

	public Boolean getConDisponibilidadDeStock() {
		return conDisponibilidadDeStock;
	}

	public void setConDisponibilidadDeStock(Boolean conDisponibilidadDeStock) {
		this.conDisponibilidadDeStock = conDisponibilidadDeStock;
	}

	public boolean tieneValidado() {
		return validado != null;
	}

	public Boolean getValidado() {
		return validado;
	}

	public void setValidado(Boolean validado) {
		this.validado = validado;
	}

	public boolean tieneCantidadMaximaDeResultados() {
		return cantidadMaximaDeResultados != null;
	}

	/**
	 * Precondition: tieneCantidadMaximaDeResultados must be true, because intValue on a null field
	 * throws NullPointerException.
	 */
	public int getCantidadMaximaDeResultados() {
		return cantidadMaximaDeResultados.intValue();
	}

	public void setCantidadMaximaDeResultados(Integer cantidadMaximaDeResultados) {
		this.cantidadMaximaDeResultados = cantidadMaximaDeResultados;
	}
}
