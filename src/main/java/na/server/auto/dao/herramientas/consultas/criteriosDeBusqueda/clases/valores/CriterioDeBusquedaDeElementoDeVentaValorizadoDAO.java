/*
 * Search criterion for a priced sale element, built either with its own paginator state or under a
 * parent criterion. Its attributes fall into three groups. Monetary amounts and related entities
 * are reported as entity attributes, taxes and valued proportions as collection attributes, and
 * numbers and texts as atomic point criteria. Each getter builds its criterion on the first call
 * and returns that same object afterward. The three list overrides add only the ones built, so a
 * condition exists only for attributes the caller touched. The public paginator constructors add a
 * logical-deletion filter unless told not to.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos.CriterioDeBusquedaDeElementoDeVentaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.articulos.CriterioDeBusquedaDeTipoDeProporcionDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo.CriterioDeBusquedaDeImpuestoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDouble;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "ElementoDeVentaValorizadoDAO"; the criterion of each attribute is made when first asked for, and only those made take
 * part in the query.
 */
public class CriterioDeBusquedaDeElementoDeVentaValorizadoDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Monetary criteria are embedded value parts whose class name is fixed inside their own
	 * constructor, so their getters pass only the attribute name.
	 */
	private CriterioDeBusquedaDeValorMonetarioDAO valorDeReferencia = null;
	private CriterioDeBusquedaDeValorMonetarioDAO valorDeOrigenDelCalculo = null;
	private CriterioDeBusquedaDeValorMonetarioDAO precioFinalPreCalculado = null;
	private CriterioDeBusquedaDeValorMonetarioDAO precioNetoPreCalculado = null;
	private CriterioDeBusquedaDeValorMonetarioDAO costoFinal = null;
	private CriterioDeBusquedaDeValorMonetarioDAO totalCostoBaseDeAdquisicion = null;
	private CriterioDeBusquedaDeValorMonetarioDAO subTotalCostoBaseDeAdquisicion = null;
	private CriterioDeBusquedaDeValorMonetarioDAO costoPorComisiones = null;
	private CriterioDeBusquedaDeValorMonetarioDAO costoOperativo = null;
	/**
	 * Point criteria are typed by their getter: doubles for the percentages, the factor and
	 * cuantiaFinal, and strings for the serial numbers and the discount legend.
	 */
	private CriterioPuntualDeBusqueda precioFinalPorPorcentaje = null;
	private CriterioPuntualDeBusqueda factorDeImportacion = null;
	/**
	 * impuestos and proporcionesValorizadas are reported by getAtributosTipoColeccion, not with
	 * the other nested criteria in getAtributosTipoEntidad.
	 */
	private CriterioDeBusquedaDeImpuestoDAO impuestos = null;
	private CriterioDeBusquedaDeValorMonetarioDAO precioSugerido = null;
	private CriterioDeBusquedaDeProporcionValorizadaDAO proporcionesValorizadas = null;
	private CriterioPuntualDeBusqueda numerosDeSerie = null;
	private CriterioDeBusquedaDeElementoDeVentaDAO elementoDeVenta = null;
	private CriterioPuntualDeBusqueda porcentajeDeDescuentoAplicado = null;
	private CriterioPuntualDeBusqueda porcentajeDeDescuentoGeneral = null;
	private CriterioPuntualDeBusqueda porcentajeDeDescuentoParticular = null;
	private CriterioPuntualDeBusqueda leyendaDeDescuentoAplicado = null;
	private CriterioPuntualDeBusqueda porcentajeDeRecargoAplicado = null;
	private CriterioPuntualDeBusqueda porcentajeDeRecargoGeneral = null;
	private CriterioPuntualDeBusqueda porcentajeDeRecargoParticular = null;
	private CriterioPuntualDeBusqueda cuantiaFinal = null;
	private CriterioDeBusquedaDeTipoDeProporcionDAO tipoDeProporcion = null;

	/**
	 * Default criterion: a paginator state of (500, 1), with the logical-deletion filter switched
	 * on through the delegation chain.
	 */
	public CriterioDeBusquedaDeElementoDeVentaValorizadoDAO() throws ExcepcionGeneral {
		this(new EstadoDePaginador(500, 1));
	}

	public CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		this(estadoDePaginador, true);
	}

	/**
	 * The other public paginator constructors delegate here, and the class name passed up is
	 * fixed; only the protected constructor lets a different class name through.
	 */
	public CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) throws ExcepcionGeneral {
		super(estadoDePaginador, "ElementoDeVentaValorizadoDAO");
		// With the flag on, the logical-deletion attribute must compare equal to NULL, so rows
		// where that attribute is set are left out; buscarTodosConInactivos turns this off.
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * Child constructor: unlike the public paginator constructors, it adds no logical-deletion
	 * filter.
	 */
	public CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	/**
	 * Takes the class name from the caller; no logical-deletion filter is added here.
	 */
	protected CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	/**
	 * Same as the default criterion but with Integer.MAX_VALUE in place of 500 in the paginator
	 * state; the logical-deletion filter stays on.
	 */
	public static CriterioDeBusquedaDeElementoDeVentaValorizadoDAO buscarTodos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1));
	}

	/**
	 * Same paginator state as buscarTodos but passes false, so rows with the logical-deletion
	 * attribute set are returned too.
	 */
	public static CriterioDeBusquedaDeElementoDeVentaValorizadoDAO buscarTodosConInactivos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeElementoDeVentaValorizadoDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), false);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoColeccion() {
		// Inherited collection criteria come first; taxes and then proportions are appended only
		// if their getters have run.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoColeccion();
		if (impuestos != null)
			resultado.add(impuestos);
		if (proporcionesValorizadas != null)
			resultado.add(proporcionesValorizadas);
		return resultado;
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		// After the inherited entries, each built entity criterion is appended in field order,
		// including the embedded monetary ones. For example, calling getCostoFinalInicializado and
		// then getValorDeReferenciaInicializado still lists valorDeReferencia before costoFinal.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (valorDeReferencia != null)
			resultado.add(valorDeReferencia);
		if (valorDeOrigenDelCalculo != null)
			resultado.add(valorDeOrigenDelCalculo);
		if (precioFinalPreCalculado != null)
			resultado.add(precioFinalPreCalculado);
		if (precioNetoPreCalculado != null)
			resultado.add(precioNetoPreCalculado);
		if (costoFinal != null)
			resultado.add(costoFinal);
		if (totalCostoBaseDeAdquisicion != null)
			resultado.add(totalCostoBaseDeAdquisicion);
		if (subTotalCostoBaseDeAdquisicion != null)
			resultado.add(subTotalCostoBaseDeAdquisicion);
		if (costoPorComisiones != null)
			resultado.add(costoPorComisiones);
		if (costoOperativo != null)
			resultado.add(costoOperativo);
		if (precioSugerido != null)
			resultado.add(precioSugerido);
		if (elementoDeVenta != null)
			resultado.add(elementoDeVenta);
		if (tipoDeProporcion != null)
			resultado.add(tipoDeProporcion);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Same rule for point criteria: only the ones built are added, after the inherited ones,
		// in the fixed order of the checks below.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (precioFinalPorPorcentaje != null)
			resultado.add(precioFinalPorPorcentaje);
		if (factorDeImportacion != null)
			resultado.add(factorDeImportacion);
		if (numerosDeSerie != null)
			resultado.add(numerosDeSerie);
		if (porcentajeDeDescuentoAplicado != null)
			resultado.add(porcentajeDeDescuentoAplicado);
		if (porcentajeDeDescuentoGeneral != null)
			resultado.add(porcentajeDeDescuentoGeneral);
		if (porcentajeDeDescuentoParticular != null)
			resultado.add(porcentajeDeDescuentoParticular);
		if (leyendaDeDescuentoAplicado != null)
			resultado.add(leyendaDeDescuentoAplicado);
		if (porcentajeDeRecargoAplicado != null)
			resultado.add(porcentajeDeRecargoAplicado);
		if (porcentajeDeRecargoGeneral != null)
			resultado.add(porcentajeDeRecargoGeneral);
		if (porcentajeDeRecargoParticular != null)
			resultado.add(porcentajeDeRecargoParticular);
		if (cuantiaFinal != null)
			resultado.add(cuantiaFinal);
		return resultado;
	}

	/**
	 * Every getter follows one pattern: it creates the criterion on the first call, with this
	 * criterion as parent for nested ones, and then returns the same object. All conditions on
	 * that attribute therefore land on one criterion, and the attribute appears once in its list.
	 */
	public CriterioDeBusquedaDeValorMonetarioDAO getValorDeReferenciaInicializado() {
		if (valorDeReferencia == null)
			valorDeReferencia = new CriterioDeBusquedaDeValorMonetarioDAO(this, "valorDeReferencia");
		return valorDeReferencia;
	}

	/**
	 * This getter and the other monetary getters differ only in the attribute name they pass and
	 * the field they fill.
	 */
	public CriterioDeBusquedaDeValorMonetarioDAO getValorDeOrigenDelCalculoInicializado() {
		if (valorDeOrigenDelCalculo == null)
			valorDeOrigenDelCalculo = new CriterioDeBusquedaDeValorMonetarioDAO(this, "valorDeOrigenDelCalculo");
		return valorDeOrigenDelCalculo;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getPrecioFinalPreCalculadoInicializado() {
		if (precioFinalPreCalculado == null)
			precioFinalPreCalculado = new CriterioDeBusquedaDeValorMonetarioDAO(this, "precioFinalPreCalculado");
		return precioFinalPreCalculado;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getPrecioNetoPreCalculadoInicializado() {
		if (precioNetoPreCalculado == null)
			precioNetoPreCalculado = new CriterioDeBusquedaDeValorMonetarioDAO(this, "precioNetoPreCalculado");
		return precioNetoPreCalculado;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getCostoFinalInicializado() {
		if (costoFinal == null)
			costoFinal = new CriterioDeBusquedaDeValorMonetarioDAO(this, "costoFinal");
		return costoFinal;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getTotalCostoBaseDeAdquisicionInicializado() {
		if (totalCostoBaseDeAdquisicion == null)
			totalCostoBaseDeAdquisicion = new CriterioDeBusquedaDeValorMonetarioDAO(this, "totalCostoBaseDeAdquisicion");
		return totalCostoBaseDeAdquisicion;
	}

	/**
	 * The subtotal and the total of base acquisition cost are separate attributes with separate
	 * criteria.
	 */
	public CriterioDeBusquedaDeValorMonetarioDAO getSubTotalCostoBaseDeAdquisicionInicializado() {
		if (subTotalCostoBaseDeAdquisicion == null)
			subTotalCostoBaseDeAdquisicion = new CriterioDeBusquedaDeValorMonetarioDAO(this, "subTotalCostoBaseDeAdquisicion");
		return subTotalCostoBaseDeAdquisicion;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getCostoPorComisionesInicializado() {
		if (costoPorComisiones == null)
			costoPorComisiones = new CriterioDeBusquedaDeValorMonetarioDAO(this, "costoPorComisiones");
		return costoPorComisiones;
	}

	public CriterioDeBusquedaDeValorMonetarioDAO getCostoOperativoInicializado() {
		if (costoOperativo == null)
			costoOperativo = new CriterioDeBusquedaDeValorMonetarioDAO(this, "costoOperativo");
		return costoOperativo;
	}

	/**
	 * Point criteria carry just the attribute name and no parent; they reach the query only
	 * through getAtributosTipoAtomico.
	 */
	public CriterioPuntualDeBusqueda getPrecioFinalPorPorcentajeInicializado() {
		if (precioFinalPorPorcentaje == null)
			precioFinalPorPorcentaje = new CriterioPuntualDeBusquedaDeDouble("precioFinalPorPorcentaje");
		return precioFinalPorPorcentaje;
	}

	/**
	 * factorDeImportacion, like precioFinalPorPorcentaje, is compared as a double.
	 */
	public CriterioPuntualDeBusqueda getFactorDeImportacionInicializado() {
		if (factorDeImportacion == null)
			factorDeImportacion = new CriterioPuntualDeBusquedaDeDouble("factorDeImportacion");
		return factorDeImportacion;
	}

	/**
	 * Built as a persistent-entity child with class name ImpuestoDAO and attribute impuestos, and
	 * reported as a collection.
	 */
	public CriterioDeBusquedaDeImpuestoDAO getImpuestosInicializado() {
		if (impuestos == null)
			impuestos = new CriterioDeBusquedaDeImpuestoDAO(this, "ImpuestoDAO", "impuestos");
		return impuestos;
	}

	/**
	 * precioSugerido is another embedded monetary criterion, listed with the entity attributes
	 * after costoOperativo.
	 */
	public CriterioDeBusquedaDeValorMonetarioDAO getPrecioSugeridoInicializado() {
		if (precioSugerido == null)
			precioSugerido = new CriterioDeBusquedaDeValorMonetarioDAO(this, "precioSugerido");
		return precioSugerido;
	}

	/**
	 * Collection child for valued proportions; its criterion class declares no conditions of its
	 * own, so only inherited persistent-entity conditions apply.
	 */
	public CriterioDeBusquedaDeProporcionValorizadaDAO getProporcionesValorizadasInicializado() {
		if (proporcionesValorizadas == null)
			proporcionesValorizadas = new CriterioDeBusquedaDeProporcionValorizadaDAO(this, "ProporcionValorizadaDAO", "proporcionesValorizadas");
		return proporcionesValorizadas;
	}

	/**
	 * Serial numbers are matched as one string point criterion on the numerosDeSerie attribute.
	 */
	public CriterioPuntualDeBusqueda getNumerosDeSerieInicializado() {
		if (numerosDeSerie == null)
			numerosDeSerie = new CriterioPuntualDeBusquedaDeString("numerosDeSerie");
		return numerosDeSerie;
	}

	/**
	 * The nested sale element is a persistent-entity child; its own conditions are set through the
	 * returned criterion.
	 */
	public CriterioDeBusquedaDeElementoDeVentaDAO getElementoDeVentaInicializado() {
		if (elementoDeVenta == null)
			elementoDeVenta = new CriterioDeBusquedaDeElementoDeVentaDAO(this, "ElementoDeVentaDAO", "elementoDeVenta");
		return elementoDeVenta;
	}

	/**
	 * The discount and surcharge percentages each come in applied, general and particular
	 * variants, and each variant is an independent double criterion.
	 */
	public CriterioPuntualDeBusqueda getPorcentajeDeDescuentoAplicadoInicializado() {
		if (porcentajeDeDescuentoAplicado == null)
			porcentajeDeDescuentoAplicado = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeDescuentoAplicado");
		return porcentajeDeDescuentoAplicado;
	}

	public CriterioPuntualDeBusqueda getPorcentajeDeDescuentoGeneralInicializado() {
		if (porcentajeDeDescuentoGeneral == null)
			porcentajeDeDescuentoGeneral = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeDescuentoGeneral");
		return porcentajeDeDescuentoGeneral;
	}

	public CriterioPuntualDeBusqueda getPorcentajeDeDescuentoParticularInicializado() {
		if (porcentajeDeDescuentoParticular == null)
			porcentajeDeDescuentoParticular = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeDescuentoParticular");
		return porcentajeDeDescuentoParticular;
	}

	/**
	 * The discount legend is the only string criterion besides the serial numbers.
	 */
	public CriterioPuntualDeBusqueda getLeyendaDeDescuentoAplicadoInicializado() {
		if (leyendaDeDescuentoAplicado == null)
			leyendaDeDescuentoAplicado = new CriterioPuntualDeBusquedaDeString("leyendaDeDescuentoAplicado");
		return leyendaDeDescuentoAplicado;
	}

	public CriterioPuntualDeBusqueda getPorcentajeDeRecargoAplicadoInicializado() {
		if (porcentajeDeRecargoAplicado == null)
			porcentajeDeRecargoAplicado = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeRecargoAplicado");
		return porcentajeDeRecargoAplicado;
	}

	public CriterioPuntualDeBusqueda getPorcentajeDeRecargoGeneralInicializado() {
		if (porcentajeDeRecargoGeneral == null)
			porcentajeDeRecargoGeneral = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeRecargoGeneral");
		return porcentajeDeRecargoGeneral;
	}

	public CriterioPuntualDeBusqueda getPorcentajeDeRecargoParticularInicializado() {
		if (porcentajeDeRecargoParticular == null)
			porcentajeDeRecargoParticular = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeRecargoParticular");
		return porcentajeDeRecargoParticular;
	}

	/**
	 * cuantiaFinal is the last atomic attribute checked, so it comes last in that list.
	 */
	public CriterioPuntualDeBusqueda getCuantiaFinalInicializado() {
		if (cuantiaFinal == null)
			cuantiaFinal = new CriterioPuntualDeBusquedaDeDouble("cuantiaFinal");
		return cuantiaFinal;
	}

	/**
	 * The proportion type is the last entity attribute checked, so it comes last in that list.
	 */
	public CriterioDeBusquedaDeTipoDeProporcionDAO getTipoDeProporcionInicializado() {
		if (tipoDeProporcion == null)
			tipoDeProporcion = new CriterioDeBusquedaDeTipoDeProporcionDAO(this, "TipoDeProporcionDAO", "tipoDeProporcion");
		return tipoDeProporcion;
	}
}
