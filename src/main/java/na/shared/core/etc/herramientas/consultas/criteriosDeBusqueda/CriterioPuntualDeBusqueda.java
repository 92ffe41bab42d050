package na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import na.shared.core.etc.modelo.clases.filtros.RangoDeFechas;

/**
 * The conditions on one attribute of a search, written as a chain: a start (iniciarConAND,
 * iniciarParaBajaLogica, or agruparEnPrimerGrupoConAND with operarLogicamenteConAND/OR) followed by one
 * comparison. Conditions outside a group are joined with AND; the conditions of a group are joined in
 * parentheses by the operator of each one (the first one's is not used), and the group with AND to the rest.
 * The typed kinds turn each compared value into the attribute's type.
 */
public abstract class CriterioPuntualDeBusqueda implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int SIN_GRUPO = 0;
	public static final int PRIMER_GRUPO = 1;

	public enum Operador {
		IGUAL, DISTINTO, ES_NULL, NO_ES_NULL, LIKE_INICIAL_Y_FINAL, RANGO_INCLUSIVO_POR_DIA, MAYOR, MENOR_O_IGUAL, RANGO_INCLUSIVO
	}

	/**
	 * One comparison: its operator, its values, its group and how it joins the conditions before it in the group.
	 */
	public static class Condicion implements Serializable {

		private static final long serialVersionUID = 1L;

		private Operador operador;
		private Serializable valor;
		private Serializable valorHasta;
		private int grupo;
		private boolean conOR;

		public Condicion() {
		}

		public Condicion(Operador operador, Object valor, Object valorHasta, int grupo, boolean conOR) {
			this.operador = operador;
			this.valor = (Serializable) valor;
			this.valorHasta = (Serializable) valorHasta;
			this.grupo = grupo;
			this.conOR = conOR;
		}

		public Operador getOperador() {
			return operador;
		}

		public Object getValor() {
			return valor;
		}

		public Object getValorHasta() {
			return valorHasta;
		}

		public int getGrupo() {
			return grupo;
		}

		public boolean esConOR() {
			return conOR;
		}
	}

	private String nombreDeAtributo;
	private List<Condicion> condiciones = new ArrayList<Condicion>();
	private int grupoPendiente = SIN_GRUPO;
	private boolean conORPendiente = false;
	private Integer prioridadDeOrden = null;
	private boolean ordenAscendente = true;

	protected CriterioPuntualDeBusqueda() {
	}

	protected CriterioPuntualDeBusqueda(String nombreDeAtributo) {
		this.nombreDeAtributo = nombreDeAtributo;
	}

	/**
	 * The value in the attribute's type; null stays null.
	 */
	protected abstract Object convertir(Object valor);

	// **** inicio de la condicion ****
	public CriterioPuntualDeBusqueda iniciarConAND() {
		grupoPendiente = SIN_GRUPO;
		conORPendiente = false;
		return this;
	}

	/**
	 * Starts the logical-removal condition; it joins the others with AND.
	 */
	public CriterioPuntualDeBusqueda iniciarParaBajaLogica() {
		return iniciarConAND();
	}

	public CriterioPuntualDeBusqueda agruparEnPrimerGrupoConAND() {
		grupoPendiente = PRIMER_GRUPO;
		return this;
	}

	public CriterioPuntualDeBusqueda operarLogicamenteConAND() {
		conORPendiente = false;
		return this;
	}

	public CriterioPuntualDeBusqueda operarLogicamenteConOR() {
		conORPendiente = true;
		return this;
	}

	// **** comparaciones ****
	public CriterioPuntualDeBusqueda compararPorIgual(Object valor) {
		return agregar(Operador.IGUAL, convertir(valor), null);
	}

	public CriterioPuntualDeBusqueda compararPorDistinto(Long valor) {
		return agregar(Operador.DISTINTO, convertir(valor), null);
	}

	public CriterioPuntualDeBusqueda compararPorIgualANULL() {
		return agregar(Operador.ES_NULL, null, null);
	}

	public CriterioPuntualDeBusqueda compararPorDistintoDeNULL() {
		return agregar(Operador.NO_ES_NULL, null, null);
	}

	public CriterioPuntualDeBusqueda compararPorVerdadero() {
		return compararPorIgual(Boolean.TRUE);
	}

	/**
	 * The attribute contains the text, upper or lower case alike.
	 */
	public CriterioPuntualDeBusqueda compararPorLikeInicialYFinal(String texto) {
		return agregar(Operador.LIKE_INICIAL_Y_FINAL, texto, null);
	}

	/**
	 * From the range's first moment to its last one, both included; an open end has no limit.
	 */
	public CriterioPuntualDeBusqueda compararPorRangoInclusivo(RangoDeFechas rango) {
		Date desde = rango == null ? null : rango.getDesde();
		Date hasta = rango == null ? null : rango.getHasta();
		return agregar(Operador.RANGO_INCLUSIVO, desde, hasta);
	}

	/**
	 * From the first moment of the range's first day to the last moment of its last day; an open end has no limit.
	 */
	public CriterioPuntualDeBusqueda compararPorRangoInclusivoPorDia(RangoDeFechas rango) {
		Date desde = rango == null ? null : rango.getDesde();
		Date hasta = rango == null ? null : rango.getHasta();
		return agregar(Operador.RANGO_INCLUSIVO_POR_DIA, desde, hasta);
	}

	public CriterioPuntualDeBusqueda compararPorMayor(double valor) {
		return agregar(Operador.MAYOR, convertir(Double.valueOf(valor)), null);
	}

	public CriterioPuntualDeBusqueda compararPorMenorOIgual(double valor) {
		return agregar(Operador.MENOR_O_IGUAL, convertir(Double.valueOf(valor)), null);
	}

	// **** orden ****
	/**
	 * The results are sorted first by this attribute.
	 */
	public CriterioPuntualDeBusqueda ordenarResultadoEnPrimerOrden(boolean ascendente) {
		prioridadDeOrden = Integer.valueOf(1);
		ordenAscendente = ascendente;
		return this;
	}

	private CriterioPuntualDeBusqueda agregar(Operador operador, Object valor, Object valorHasta) {
		condiciones.add(new Condicion(operador, valor, valorHasta, grupoPendiente, conORPendiente));
		grupoPendiente = SIN_GRUPO;
		conORPendiente = false;
		return this;
	}

	public boolean tieneCondiciones() {
		return !condiciones.isEmpty() || prioridadDeOrden != null;
	}

	public String getNombreDeAtributo() {
		return nombreDeAtributo;
	}

	public List<Condicion> getCondiciones() {
		return condiciones;
	}

	public Integer getPrioridadDeOrden() {
		return prioridadDeOrden;
	}

	public boolean esOrdenAscendente() {
		return ordenAscendente;
	}
}
