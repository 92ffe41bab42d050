/*
 * Collects the filters of one search in a single map keyed by attribute name. Callers fill it
 * through chained agregarFiltro calls; a consumer then asks a has... method whether a name is
 * present, takes the filter from the matching get... method and narrows it with one of the
 * NxDaoFilter to... casts. Each has/get pair reads one fixed literal key, so a filter stored under
 * any other name is kept but never returned.
 */
package na.server.auto.dao.services.commons.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The filters of a search by attribute: each attribute may have one filter, which the administrator of the entity
 * turns into a condition of its criterion.
 */
public class NxDaoSearchData {

	/**
	 * HashMap keeps at most one entry per key, accepts a null key and null values, has no defined
	 * order and is not synchronized.
	 */
	private final Map<String, NxDaoFilter> filtros = new HashMap<String, NxDaoFilter>();

	/**
	 * Sets the filter of the attribute (by its name, e.g. "razonSocial").
	 */
	public NxDaoSearchData agregarFiltro(String atributo, NxDaoFilter filtro) {
		// put replaces any earlier filter for the same name: agregarFiltro("razonSocial",
		// a).agregarFiltro("razonSocial", b) leaves getRazonSocial() returning b, with a dropped.
		filtros.put(atributo, filtro);
		// Returning this lets several filters be added in one chained expression on a new
		// instance.
		return this;
	}

	/**
	 * Each has... method tests only that the key is present: after agregarFiltro("actividad",
	 * null) this returns true, yet getActividad() returns null.
	 */
	public boolean hasActividad() {
		return filtros.containsKey("actividad");
	}

	/**
	 * Each get... returns null both when no filter was added and when null was stored, so the
	 * matching has... is what tells the two apart.
	 */
	public NxDaoFilter getActividad() {
		return filtros.get("actividad");
	}

	/**
	 * Keys match case-sensitively and exactly, so a filter added under "altalogica" or
	 * "AltaLogica" is never seen by this pair.
	 */
	public boolean hasAltaLogica() {
		return filtros.containsKey("altaLogica");
	}

	public NxDaoFilter getAltaLogica() {
		return filtros.get("altaLogica");
	}

	public boolean hasBajaLogica() {
		return filtros.containsKey("bajaLogica");
	}

	/**
	 * The result is the general NxDaoFilter; the consumer chooses a to... cast, which throws
	 * ClassCastException if a filter of another kind was stored under this name.
	 */
	public NxDaoFilter getBajaLogica() {
		return filtros.get("bajaLogica");
	}

	/**
	 * Singular and plural names are separate keys: a filter under "casillaDeCorreoElectronico"
	 * leaves hasCasillasDeCorreo() false, and the other way round.
	 */
	public boolean hasCasillaDeCorreoElectronico() {
		return filtros.containsKey("casillaDeCorreoElectronico");
	}

	public NxDaoFilter getCasillaDeCorreoElectronico() {
		return filtros.get("casillaDeCorreoElectronico");
	}

	public boolean hasCasillasDeCorreo() {
		return filtros.containsKey("casillasDeCorreo");
	}

	public NxDaoFilter getCasillasDeCorreo() {
		return filtros.get("casillasDeCorreo");
	}

	/**
	 * No method removes an entry, so once a name is added its has... stays true for the life of
	 * the instance.
	 */
	public boolean hasClasePersistida() {
		return filtros.containsKey("clasePersistida");
	}

	public NxDaoFilter getClasePersistida() {
		return filtros.get("clasePersistida");
	}

	public boolean hasCodigoBancario() {
		return filtros.containsKey("codigoBancario");
	}

	/**
	 * Nothing checks that the filter's kind suits the attribute; agregarFiltro accepts any
	 * NxDaoFilter subclass and get... hands back that same reference.
	 */
	public NxDaoFilter getCodigoBancario() {
		return filtros.get("codigoBancario");
	}

	public boolean hasCodigoDeIdentificacionEnOrigen() {
		return filtros.containsKey("codigoDeIdentificacionEnOrigen");
	}

	public NxDaoFilter getCodigoDeIdentificacionEnOrigen() {
		return filtros.get("codigoDeIdentificacionEnOrigen");
	}

	/**
	 * On a freshly built instance the map is empty, so every has... returns false and every get...
	 * returns null.
	 */
	public boolean hasCodigosDeBusquedaExternos() {
		return filtros.containsKey("codigosDeBusquedaExternos");
	}

	public NxDaoFilter getCodigosDeBusquedaExternos() {
		return filtros.get("codigosDeBusquedaExternos");
	}

	public boolean hasCodigosDeIdentificacionDePagoElectronico() {
		return filtros.containsKey("codigosDeIdentificacionDePagoElectronico");
	}

	public NxDaoFilter getCodigosDeIdentificacionDePagoElectronico() {
		return filtros.get("codigosDeIdentificacionDePagoElectronico");
	}

	/**
	 * Calling a to... cast straight on a get... result throws NullPointerException when the key is
	 * absent or holds null, so check has... and the value first.
	 */
	public boolean hasColorRGB() {
		return filtros.containsKey("colorRGB");
	}

	public NxDaoFilter getColorRGB() {
		return filtros.get("colorRGB");
	}

	public boolean hasCondicionArancelaria() {
		return filtros.containsKey("condicionArancelaria");
	}

	public NxDaoFilter getCondicionArancelaria() {
		return filtros.get("condicionArancelaria");
	}

	/**
	 * Each has/get pair costs two hash lookups; a caller may call get... once and test for null
	 * instead, as long as null is never stored.
	 */
	public boolean hasCondicionesDePago() {
		return filtros.containsKey("condicionesDePago");
	}

	public NxDaoFilter getCondicionesDePago() {
		return filtros.get("condicionesDePago");
	}

	public boolean hasConfiguracionesDeCuentasContables() {
		return filtros.containsKey("configuracionesDeCuentasContables");
	}

	/**
	 * A filter added under a name that matches none of these literals, such as "nombre", stays in
	 * the map but no method of this class returns it.
	 */
	public NxDaoFilter getConfiguracionesDeCuentasContables() {
		return filtros.get("configuracionesDeCuentasContables");
	}

	public boolean hasConfiguracionesDeRedesSociales() {
		return filtros.containsKey("configuracionesDeRedesSociales");
	}

	public NxDaoFilter getConfiguracionesDeRedesSociales() {
		return filtros.get("configuracionesDeRedesSociales");
	}

	/**
	 * Worked example: after agregarFiltro("contactos", f) only hasContactos() turns true; every
	 * other has... still returns false.
	 */
	public boolean hasContactos() {
		return filtros.containsKey("contactos");
	}

	public NxDaoFilter getContactos() {
		return filtros.get("contactos");
	}

	public boolean hasConversionDeMedida() {
		return filtros.containsKey("conversionDeMedida");
	}

	public NxDaoFilter getConversionDeMedida() {
		return filtros.get("conversionDeMedida");
	}

	/**
	 * Distinct from "casillaDeCorreoElectronico": the two names look alike but are unrelated keys,
	 * and each needs its own agregarFiltro call.
	 */
	public boolean hasCorreoElectronico() {
		return filtros.containsKey("correoElectronico");
	}

	public NxDaoFilter getCorreoElectronico() {
		return filtros.get("correoElectronico");
	}

	/**
	 * costoFinal, costoOperativo and costoPorComisiones are three independent keys; a filter on
	 * one does not make the others present.
	 */
	public boolean hasCostoFinal() {
		return filtros.containsKey("costoFinal");
	}

	public NxDaoFilter getCostoFinal() {
		return filtros.get("costoFinal");
	}

	public boolean hasCostoOperativo() {
		return filtros.containsKey("costoOperativo");
	}

	public NxDaoFilter getCostoOperativo() {
		return filtros.get("costoOperativo");
	}

	public boolean hasCostoPorComisiones() {
		return filtros.containsKey("costoPorComisiones");
	}

	public NxDaoFilter getCostoPorComisiones() {
		return filtros.get("costoPorComisiones");
	}

	public boolean hasCuantiaFinal() {
		return filtros.containsKey("cuantiaFinal");
	}

	public NxDaoFilter getCuantiaFinal() {
		return filtros.get("cuantiaFinal");
	}

	public boolean hasCuentasCorrientes() {
		return filtros.containsKey("cuentasCorrientes");
	}

	public NxDaoFilter getCuentasCorrientes() {
		return filtros.get("cuentasCorrientes");
	}

	/**
	 * get... returns the stored reference itself; the filter subclasses shown keep their value in
	 * a final field with no setter, so that field cannot be reassigned through it.
	 */
	public boolean hasDiasDeVencimientoDeLaFactura() {
		return filtros.containsKey("diasDeVencimientoDeLaFactura");
	}

	public NxDaoFilter getDiasDeVencimientoDeLaFactura() {
		return filtros.get("diasDeVencimientoDeLaFactura");
	}

	public boolean hasDisponibilidadHoraria() {
		return filtros.containsKey("disponibilidadHoraria");
	}

	public NxDaoFilter getDisponibilidadHoraria() {
		return filtros.get("disponibilidadHoraria");
	}

	public boolean hasDocumento() {
		return filtros.containsKey("documento");
	}

	public NxDaoFilter getDocumento() {
		return filtros.get("documento");
	}

	public boolean hasDomicilioLegal() {
		return filtros.containsKey("domicilioLegal");
	}

	public NxDaoFilter getDomicilioLegal() {
		return filtros.get("domicilioLegal");
	}

	public boolean hasElementoDeVenta() {
		return filtros.containsKey("elementoDeVenta");
	}

	public NxDaoFilter getElementoDeVenta() {
		return filtros.get("elementoDeVenta");
	}

	/**
	 * A filter stored here may carry a null value, e.g. new NxDaoBooleanFilter(null);
	 * hasEsDeudorIncobrable() is then true and the filter non-null, so the inner value needs its
	 * own check.
	 */
	public boolean hasEsDeudorIncobrable() {
		return filtros.containsKey("esDeudorIncobrable");
	}

	public NxDaoFilter getEsDeudorIncobrable() {
		return filtros.get("esDeudorIncobrable");
	}

	public boolean hasEstadoDeAFIP() {
		return filtros.containsKey("estadoDeAFIP");
	}

	public NxDaoFilter getEstadoDeAFIP() {
		return filtros.get("estadoDeAFIP");
	}

	public boolean hasFactorDeImportacion() {
		return filtros.containsKey("factorDeImportacion");
	}

	public NxDaoFilter getFactorDeImportacion() {
		return filtros.get("factorDeImportacion");
	}

	public boolean hasFax() {
		return filtros.containsKey("fax");
	}

	public NxDaoFilter getFax() {
		return filtros.get("fax");
	}

	/**
	 * fechaAlta and altaLogica are separate keys; a filter under one does not show up through the
	 * other.
	 */
	public boolean hasFechaAlta() {
		return filtros.containsKey("fechaAlta");
	}

	public NxDaoFilter getFechaAlta() {
		return filtros.get("fechaAlta");
	}

	public boolean hasFechaDePrimeraActividadDeCompra() {
		return filtros.containsKey("fechaDePrimeraActividadDeCompra");
	}

	public NxDaoFilter getFechaDePrimeraActividadDeCompra() {
		return filtros.get("fechaDePrimeraActividadDeCompra");
	}

	public boolean hasFechaDePrimeraActividadDeVenta() {
		return filtros.containsKey("fechaDePrimeraActividadDeVenta");
	}

	public NxDaoFilter getFechaDePrimeraActividadDeVenta() {
		return filtros.get("fechaDePrimeraActividadDeVenta");
	}

	/**
	 * The fechaDePrimera... and fechaDeUltima... keys differ only in the middle of the name, so a
	 * misspelling there silently stores a filter no pair reads rather than failing.
	 */
	public boolean hasFechaDeUltimaActividadDeCobro() {
		return filtros.containsKey("fechaDeUltimaActividadDeCobro");
	}

	public NxDaoFilter getFechaDeUltimaActividadDeCobro() {
		return filtros.get("fechaDeUltimaActividadDeCobro");
	}

	public boolean hasFechaDeUltimaActividadDeCompra() {
		return filtros.containsKey("fechaDeUltimaActividadDeCompra");
	}

	public NxDaoFilter getFechaDeUltimaActividadDeCompra() {
		return filtros.get("fechaDeUltimaActividadDeCompra");
	}

	public boolean hasFechaDeUltimaActividadDePago() {
		return filtros.containsKey("fechaDeUltimaActividadDePago");
	}

	public NxDaoFilter getFechaDeUltimaActividadDePago() {
		return filtros.get("fechaDeUltimaActividadDePago");
	}

	public boolean hasFechaDeUltimaActividadDeVenta() {
		return filtros.containsKey("fechaDeUltimaActividadDeVenta");
	}

	public NxDaoFilter getFechaDeUltimaActividadDeVenta() {
		return filtros.get("fechaDeUltimaActividadDeVenta");
	}

	public boolean hasFechaDeUltimaDeuda() {
		return filtros.containsKey("fechaDeUltimaDeuda");
	}

	public NxDaoFilter getFechaDeUltimaDeuda() {
		return filtros.get("fechaDeUltimaDeuda");
	}

	/**
	 * All has/get methods read the map without changing it, so they can be called in any order and
	 * any number of times.
	 */
	public boolean hasFechaDeUltimaModificacion() {
		return filtros.containsKey("fechaDeUltimaModificacion");
	}

	public NxDaoFilter getFechaDeUltimaModificacion() {
		return filtros.get("fechaDeUltimaModificacion");
	}

	public boolean hasHistorialDeNetCRM() {
		return filtros.containsKey("historialDeNetCRM");
	}

	public NxDaoFilter getHistorialDeNetCRM() {
		return filtros.get("historialDeNetCRM");
	}

	public boolean hasHorario() {
		return filtros.containsKey("horario");
	}

	public NxDaoFilter getHorario() {
		return filtros.get("horario");
	}

	/**
	 * When an NxDaoCompundIdFilter was stored here, toNxDaoCompundIdFilter().toIdCompuestoDao()
	 * returns the composite id it was built with.
	 */
	public boolean hasIdCompuesto() {
		return filtros.containsKey("idCompuesto");
	}

	public NxDaoFilter getIdCompuesto() {
		return filtros.get("idCompuesto");
	}

	public boolean hasIdDeEmpresaGestionada() {
		return filtros.containsKey("idDeEmpresaGestionada");
	}

	public NxDaoFilter getIdDeEmpresaGestionada() {
		return filtros.get("idDeEmpresaGestionada");
	}

	/**
	 * idDeMigracion is a prefix of idDeMigracionComoTexto, yet containsKey compares whole strings,
	 * so adding either leaves the other absent.
	 */
	public boolean hasIdDeMigracion() {
		return filtros.containsKey("idDeMigracion");
	}

	public NxDaoFilter getIdDeMigracion() {
		return filtros.get("idDeMigracion");
	}

	public boolean hasIdDeMigracionComoTexto() {
		return filtros.containsKey("idDeMigracionComoTexto");
	}

	public NxDaoFilter getIdDeMigracionComoTexto() {
		return filtros.get("idDeMigracionComoTexto");
	}

	/**
	 * idUniversal, idDeEmpresaGestionada and idCompuesto are unrelated keys here; the class gives
	 * no id name any priority over the others.
	 */
	public boolean hasIdUniversal() {
		return filtros.containsKey("idUniversal");
	}

	public NxDaoFilter getIdUniversal() {
		return filtros.get("idUniversal");
	}

	public boolean hasImagenes() {
		return filtros.containsKey("imagenes");
	}

	public NxDaoFilter getImagenes() {
		return filtros.get("imagenes");
	}

	public boolean hasImpuestos() {
		return filtros.containsKey("impuestos");
	}

	public NxDaoFilter getImpuestos() {
		return filtros.get("impuestos");
	}

	public boolean hasInicioDeActividades() {
		return filtros.containsKey("inicioDeActividades");
	}

	public NxDaoFilter getInicioDeActividades() {
		return filtros.get("inicioDeActividades");
	}

	public boolean hasInscripcionIngresosBrutos() {
		return filtros.containsKey("inscripcionIngresosBrutos");
	}

	public NxDaoFilter getInscripcionIngresosBrutos() {
		return filtros.get("inscripcionIngresosBrutos");
	}

	public boolean hasLeyendaDeDescuentoAplicado() {
		return filtros.containsKey("leyendaDeDescuentoAplicado");
	}

	public NxDaoFilter getLeyendaDeDescuentoAplicado() {
		return filtros.get("leyendaDeDescuentoAplicado");
	}

	public boolean hasLimitarPercepciones() {
		return filtros.containsKey("limitarPercepciones");
	}

	public NxDaoFilter getLimitarPercepciones() {
		return filtros.get("limitarPercepciones");
	}

	public boolean hasLimitarRetenciones() {
		return filtros.containsKey("limitarRetenciones");
	}

	public NxDaoFilter getLimitarRetenciones() {
		return filtros.get("limitarRetenciones");
	}

	public boolean hasLogo() {
		return filtros.containsKey("logo");
	}

	public NxDaoFilter getLogo() {
		return filtros.get("logo");
	}

	/**
	 * nivelDeSeguridadDeEscritura and nivelDeSeguridadDeLectura are independent keys; either may
	 * be present without the other.
	 */
	public boolean hasNivelDeSeguridadDeEscritura() {
		return filtros.containsKey("nivelDeSeguridadDeEscritura");
	}

	public NxDaoFilter getNivelDeSeguridadDeEscritura() {
		return filtros.get("nivelDeSeguridadDeEscritura");
	}

	public boolean hasNivelDeSeguridadDeLectura() {
		return filtros.containsKey("nivelDeSeguridadDeLectura");
	}

	public NxDaoFilter getNivelDeSeguridadDeLectura() {
		return filtros.get("nivelDeSeguridadDeLectura");
	}

	public boolean hasNombreDeFantasia() {
		return filtros.containsKey("nombreDeFantasia");
	}

	public NxDaoFilter getNombreDeFantasia() {
		return filtros.get("nombreDeFantasia");
	}

	public boolean hasNumerosDeSerie() {
		return filtros.containsKey("numerosDeSerie");
	}

	public NxDaoFilter getNumerosDeSerie() {
		return filtros.get("numerosDeSerie");
	}

	/**
	 * observaciones and observacionesParaImpresion are separate keys; the shorter name never
	 * matches the longer one.
	 */
	public boolean hasObservaciones() {
		return filtros.containsKey("observaciones");
	}

	public NxDaoFilter getObservaciones() {
		return filtros.get("observaciones");
	}

	public boolean hasObservacionesParaImpresion() {
		return filtros.containsKey("observacionesParaImpresion");
	}

	public NxDaoFilter getObservacionesParaImpresion() {
		return filtros.get("observacionesParaImpresion");
	}

	public boolean hasOrdinal() {
		return filtros.containsKey("ordinal");
	}

	public NxDaoFilter getOrdinal() {
		return filtros.get("ordinal");
	}

	public boolean hasParametrosDeLiquidacion() {
		return filtros.containsKey("parametrosDeLiquidacion");
	}

	public NxDaoFilter getParametrosDeLiquidacion() {
		return filtros.get("parametrosDeLiquidacion");
	}

	/**
	 * Each porcentajeDeDescuento... name (Aplicado, General, Maximo, Particular, PorDefecto) is
	 * its own key, and so is each porcentajeDeRecargo... one; adding one sets none of the rest.
	 */
	public boolean hasPorcentajeDeDescuentoAplicado() {
		return filtros.containsKey("porcentajeDeDescuentoAplicado");
	}

	public NxDaoFilter getPorcentajeDeDescuentoAplicado() {
		return filtros.get("porcentajeDeDescuentoAplicado");
	}

	public boolean hasPorcentajeDeDescuentoGeneral() {
		return filtros.containsKey("porcentajeDeDescuentoGeneral");
	}

	public NxDaoFilter getPorcentajeDeDescuentoGeneral() {
		return filtros.get("porcentajeDeDescuentoGeneral");
	}

	public boolean hasPorcentajeDeDescuentoMaximo() {
		return filtros.containsKey("porcentajeDeDescuentoMaximo");
	}

	public NxDaoFilter getPorcentajeDeDescuentoMaximo() {
		return filtros.get("porcentajeDeDescuentoMaximo");
	}

	public boolean hasPorcentajeDeDescuentoParticular() {
		return filtros.containsKey("porcentajeDeDescuentoParticular");
	}

	public NxDaoFilter getPorcentajeDeDescuentoParticular() {
		return filtros.get("porcentajeDeDescuentoParticular");
	}

	public boolean hasPorcentajeDeDescuentoPorDefecto() {
		return filtros.containsKey("porcentajeDeDescuentoPorDefecto");
	}

	public NxDaoFilter getPorcentajeDeDescuentoPorDefecto() {
		return filtros.get("porcentajeDeDescuentoPorDefecto");
	}

	public boolean hasPorcentajeDeRecargoAplicado() {
		return filtros.containsKey("porcentajeDeRecargoAplicado");
	}

	public NxDaoFilter getPorcentajeDeRecargoAplicado() {
		return filtros.get("porcentajeDeRecargoAplicado");
	}

	public boolean hasPorcentajeDeRecargoGeneral() {
		return filtros.containsKey("porcentajeDeRecargoGeneral");
	}

	public NxDaoFilter getPorcentajeDeRecargoGeneral() {
		return filtros.get("porcentajeDeRecargoGeneral");
	}

	public boolean hasPorcentajeDeRecargoParticular() {
		return filtros.containsKey("porcentajeDeRecargoParticular");
	}

	public NxDaoFilter getPorcentajeDeRecargoParticular() {
		return filtros.get("porcentajeDeRecargoParticular");
	}

	public boolean hasPorcentajeDeRecargoPorDefecto() {
		return filtros.containsKey("porcentajeDeRecargoPorDefecto");
	}

	public NxDaoFilter getPorcentajeDeRecargoPorDefecto() {
		return filtros.get("porcentajeDeRecargoPorDefecto");
	}

	/**
	 * precioFinalPorPorcentaje, precioFinalPreCalculado and precioNetoPreCalculado share words but
	 * are three keys, each read only by its own pair.
	 */
	public boolean hasPrecioFinalPorPorcentaje() {
		return filtros.containsKey("precioFinalPorPorcentaje");
	}

	public NxDaoFilter getPrecioFinalPorPorcentaje() {
		return filtros.get("precioFinalPorPorcentaje");
	}

	public boolean hasPrecioFinalPreCalculado() {
		return filtros.containsKey("precioFinalPreCalculado");
	}

	public NxDaoFilter getPrecioFinalPreCalculado() {
		return filtros.get("precioFinalPreCalculado");
	}

	public boolean hasPrecioNetoPreCalculado() {
		return filtros.containsKey("precioNetoPreCalculado");
	}

	public NxDaoFilter getPrecioNetoPreCalculado() {
		return filtros.get("precioNetoPreCalculado");
	}

	public boolean hasPrecioSugerido() {
		return filtros.containsKey("precioSugerido");
	}

	public NxDaoFilter getPrecioSugerido() {
		return filtros.get("precioSugerido");
	}

	/**
	 * A later agregarFiltro("prohibirFacturacion", null) keeps hasProhibirFacturacion() true but
	 * makes getProhibirFacturacion() return null, so storing null does not clear the key.
	 */
	public boolean hasProhibirFacturacion() {
		return filtros.containsKey("prohibirFacturacion");
	}

	public NxDaoFilter getProhibirFacturacion() {
		return filtros.get("prohibirFacturacion");
	}

	public boolean hasProporcionesValorizadas() {
		return filtros.containsKey("proporcionesValorizadas");
	}

	public NxDaoFilter getProporcionesValorizadas() {
		return filtros.get("proporcionesValorizadas");
	}

	/**
	 * Worked example: new NxDaoSearchData().agregarFiltro("puedeComprar", new
	 * NxDaoBooleanFilter(true)) makes hasPuedeComprar() true and leaves hasPuedeVender() false,
	 * with getPuedeVender() null.
	 */
	public boolean hasPuedeComprar() {
		return filtros.containsKey("puedeComprar");
	}

	public NxDaoFilter getPuedeComprar() {
		return filtros.get("puedeComprar");
	}

	public boolean hasPuedeVender() {
		return filtros.containsKey("puedeVender");
	}

	public NxDaoFilter getPuedeVender() {
		return filtros.get("puedeVender");
	}

	/**
	 * The key literals are camelCase attribute names; a caller building the map from outside input
	 * must pass the same spelling, as no normalisation is done.
	 */
	public boolean hasRazonSocial() {
		return filtros.containsKey("razonSocial");
	}

	public NxDaoFilter getRazonSocial() {
		return filtros.get("razonSocial");
	}

	public boolean hasRegistroProvincial() {
		return filtros.containsKey("registroProvincial");
	}

	public NxDaoFilter getRegistroProvincial() {
		return filtros.get("registroProvincial");
	}

	public boolean hasSectores() {
		return filtros.containsKey("sectores");
	}

	public NxDaoFilter getSectores() {
		return filtros.get("sectores");
	}

	/**
	 * subTotalCostoBaseDeAdquisicion and totalCostoBaseDeAdquisicion are separate keys; the first
	 * has a capital T after "sub", which containsKey requires exactly.
	 */
	public boolean hasSubTotalCostoBaseDeAdquisicion() {
		return filtros.containsKey("subTotalCostoBaseDeAdquisicion");
	}

	public NxDaoFilter getSubTotalCostoBaseDeAdquisicion() {
		return filtros.get("subTotalCostoBaseDeAdquisicion");
	}

	public boolean hasSucursales() {
		return filtros.containsKey("sucursales");
	}

	public NxDaoFilter getSucursales() {
		return filtros.get("sucursales");
	}

	public boolean hasTelefonoFijo() {
		return filtros.containsKey("telefonoFijo");
	}

	public NxDaoFilter getTelefonoFijo() {
		return filtros.get("telefonoFijo");
	}

	public boolean hasTelefonoMovil() {
		return filtros.containsKey("telefonoMovil");
	}

	public NxDaoFilter getTelefonoMovil() {
		return filtros.get("telefonoMovil");
	}

	/**
	 * This pair, like the others, only stores and returns the filter; turning it into a search
	 * condition happens in whatever code reads it.
	 */
	public boolean hasTextoDeBusquedaDeEntidadPersistente() {
		return filtros.containsKey("textoDeBusquedaDeEntidadPersistente");
	}

	public NxDaoFilter getTextoDeBusquedaDeEntidadPersistente() {
		return filtros.get("textoDeBusquedaDeEntidadPersistente");
	}

	public boolean hasTipoDePersona() {
		return filtros.containsKey("tipoDePersona");
	}

	public NxDaoFilter getTipoDePersona() {
		return filtros.get("tipoDePersona");
	}

	public boolean hasTipoDeProporcion() {
		return filtros.containsKey("tipoDeProporcion");
	}

	public NxDaoFilter getTipoDeProporcion() {
		return filtros.get("tipoDeProporcion");
	}

	public boolean hasTotalCostoBaseDeAdquisicion() {
		return filtros.containsKey("totalCostoBaseDeAdquisicion");
	}

	public NxDaoFilter getTotalCostoBaseDeAdquisicion() {
		return filtros.get("totalCostoBaseDeAdquisicion");
	}

	public boolean hasUrlOficial() {
		return filtros.containsKey("urlOficial");
	}

	public NxDaoFilter getUrlOficial() {
		return filtros.get("urlOficial");
	}

	public boolean hasUsoInterno() {
		return filtros.containsKey("usoInterno");
	}

	public NxDaoFilter getUsoInterno() {
		return filtros.get("usoInterno");
	}

	public boolean hasUsuarioDeCreacion() {
		return filtros.containsKey("usuarioDeCreacion");
	}

	public NxDaoFilter getUsuarioDeCreacion() {
		return filtros.get("usuarioDeCreacion");
	}

	/**
	 * usuarioDeCreacion and usuarioDeUltimaModificacion are independent entries; a search may
	 * carry either, both or neither.
	 */
	public boolean hasUsuarioDeUltimaModificacion() {
		return filtros.containsKey("usuarioDeUltimaModificacion");
	}

	public NxDaoFilter getUsuarioDeUltimaModificacion() {
		return filtros.get("usuarioDeUltimaModificacion");
	}

	public boolean hasValorDeOrigenDelCalculo() {
		return filtros.containsKey("valorDeOrigenDelCalculo");
	}

	public NxDaoFilter getValorDeOrigenDelCalculo() {
		return filtros.get("valorDeOrigenDelCalculo");
	}

	public boolean hasValorDeReferencia() {
		return filtros.containsKey("valorDeReferencia");
	}

	public NxDaoFilter getValorDeReferencia() {
		return filtros.get("valorDeReferencia");
	}

	public boolean hasVehiculos() {
		return filtros.containsKey("vehiculos");
	}

	public NxDaoFilter getVehiculos() {
		return filtros.get("vehiculos");
	}

	/**
	 * The "version" key is an ordinary entry with no special handling.
	 */
	public boolean hasVersion() {
		return filtros.containsKey("version");
	}

	public NxDaoFilter getVersion() {
		return filtros.get("version");
	}

	/**
	 * zonaDeCobranza, zonaDeVenta and zonaDeReparto are three separate keys, each answered only by
	 * its own pair.
	 */
	public boolean hasZonaDeCobranza() {
		return filtros.containsKey("zonaDeCobranza");
	}

	public NxDaoFilter getZonaDeCobranza() {
		return filtros.get("zonaDeCobranza");
	}

	public boolean hasZonaDeReparto() {
		return filtros.containsKey("zonaDeReparto");
	}

	public NxDaoFilter getZonaDeReparto() {
		return filtros.get("zonaDeReparto");
	}

	public boolean hasZonaDeVenta() {
		return filtros.containsKey("zonaDeVenta");
	}

	public NxDaoFilter getZonaDeVenta() {
		return filtros.get("zonaDeVenta");
	}

	/**
	 * The plural zonasDeRepartoCondicionales key is apart from zonaDeReparto; a filter on one
	 * never answers for the other.
	 */
	public boolean hasZonasDeRepartoCondicionales() {
		return filtros.containsKey("zonasDeRepartoCondicionales");
	}

	public NxDaoFilter getZonasDeRepartoCondicionales() {
		return filtros.get("zonasDeRepartoCondicionales");
	}
}
