/*
 * Builds queries on companies from up to 56 optional conditions, added on top of the
 * persistent-entity base. Each condition is created on first request by its get...Inicializado
 * method and reported only while non-null. Point criteria cover dates, flags, percentages, counts
 * and texts. Nested criteria cover related records and are split between a single-valued entity
 * list and a collection list. Root constructors create a paginator and, by default, add a
 * bajaLogica-equals-null condition. The parent-based constructor builds a nested criterion with no
 * such filter, and the protected one lets CriterioDeBusquedaDeBancoDAO supply its own class name.
 */
package na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria;

import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.contable.CriterioDeBusquedaDeCuentaCorrienteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.correoElectronico.CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.geografia.CriterioDeBusquedaDeDomicilioDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.geografia.CriterioDeBusquedaDeZonaGeograficaCondicionalDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.geografia.CriterioDeBusquedaDeZonaGeograficaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.historico.CriterioDeBusquedaDeHistorialDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo.CriterioDeBusquedaDeCondicionArancelariaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.impositivo.CriterioDeBusquedaDeTipoDeImpuestoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.multimedia.CriterioDeBusquedaDeFotoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.pagos.CriterioDeBusquedaDeCondicionDePagoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.auxiliares.CriterioDeBusquedaDeTipoDePersonaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.transporte.CriterioDeBusquedaDeVehiculoDAO;
import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeBoolean;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDouble;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeInteger;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeString;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Search criterion for "EmpresaDAO"; the criterion of each attribute is made when first asked for, and only those made take
 * part in the query.
 */
public class CriterioDeBusquedaDeEmpresaDAO extends CriterioDeBusquedaDeEntidadPersistenteDAO {
	/**
	 * Each of the 56 fields below is listed in exactly one of the three getAtributosTipo*
	 * overrides. A new field needs both a lazy getter and an entry in the right override, or it
	 * never leaves this object.
	 */
	private CriterioPuntualDeBusqueda fechaAlta = null;
	private CriterioPuntualDeBusqueda prohibirFacturacion = null;
	private CriterioPuntualDeBusqueda observaciones = null;
	private CriterioPuntualDeBusqueda observacionesParaImpresion = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaDeuda = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaActividadDeVenta = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaActividadDeCompra = null;
	private CriterioPuntualDeBusqueda fechaDePrimeraActividadDeVenta = null;
	private CriterioPuntualDeBusqueda fechaDePrimeraActividadDeCompra = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaActividadDePago = null;
	private CriterioPuntualDeBusqueda fechaDeUltimaActividadDeCobro = null;
	/**
	 * Nested criterion fields are created with this object as parent and a fixed class and
	 * attribute name. Each point criterion field holds one typed condition.
	 */
	private CriterioDeBusquedaDeCuentaCorrienteDAO cuentasCorrientes = null;
	private CriterioPuntualDeBusqueda puedeComprar = null;
	private CriterioPuntualDeBusqueda puedeVender = null;
	private CriterioPuntualDeBusqueda esDeudorIncobrable = null;
	private CriterioDeBusquedaDeCondicionArancelariaDAO condicionArancelaria = null;
	private CriterioPuntualDeBusqueda porcentajeDeDescuentoPorDefecto = null;
	private CriterioPuntualDeBusqueda porcentajeDeDescuentoMaximo = null;
	private CriterioPuntualDeBusqueda porcentajeDeRecargoPorDefecto = null;
	private CriterioPuntualDeBusqueda diasDeVencimientoDeLaFactura = null;
	private CriterioDeBusquedaDeActividadDAO actividad = null;
	private CriterioDeBusquedaDeTipoDePersonaDAO tipoDePersona = null;
	private CriterioPuntualDeBusqueda parametrosDeLiquidacion = null;
	private CriterioPuntualDeBusqueda codigosDeIdentificacionDePagoElectronico = null;
	private CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO casillaDeCorreoElectronico = null;
	private CriterioDeBusquedaDeConfiguracionDeRedSocialDAO configuracionesDeRedesSociales = null;
	private CriterioDeBusquedaDeFotoDAO imagenes = null;
	private CriterioPuntualDeBusqueda disponibilidadHoraria = null;
	private CriterioPuntualDeBusqueda codigosDeBusquedaExternos = null;
	private CriterioPuntualDeBusqueda colorRGB = null;
	private CriterioPuntualDeBusqueda razonSocial = null;
	private CriterioDeBusquedaDeDomicilioDAO domicilioLegal = null;
	private CriterioPuntualDeBusqueda inicioDeActividades = null;
	private CriterioPuntualDeBusqueda nombreDeFantasia = null;
	private CriterioPuntualDeBusqueda telefonoFijo = null;
	private CriterioPuntualDeBusqueda telefonoMovil = null;
	private CriterioPuntualDeBusqueda fax = null;
	private CriterioPuntualDeBusqueda urlOficial = null;
	private CriterioPuntualDeBusqueda correoElectronico = null;
	private CriterioDeBusquedaDeContactoDAO contactos = null;
	private CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO casillasDeCorreo = null;
	private CriterioDeBusquedaDeSectorDAO sectores = null;
	private CriterioDeBusquedaDeCondicionDePagoDAO condicionesDePago = null;
	private CriterioPuntualDeBusqueda registroProvincial = null;
	private CriterioDeBusquedaDeSucursalDAO sucursales = null;
	private CriterioDeBusquedaDeFotoDAO logo = null;
	private CriterioDeBusquedaDeZonaGeograficaDAO zonaDeReparto = null;
	private CriterioDeBusquedaDeZonaGeograficaCondicionalDAO zonasDeRepartoCondicionales = null;
	private CriterioDeBusquedaDeZonaGeograficaDAO zonaDeVenta = null;
	private CriterioDeBusquedaDeZonaGeograficaDAO zonaDeCobranza = null;
	private CriterioPuntualDeBusqueda codigoDeIdentificacionEnOrigen = null;
	private CriterioDeBusquedaDeHistorialDAO historialDeNetCRM = null;
	private CriterioDeBusquedaDeVehiculoDAO vehiculos = null;
	private CriterioPuntualDeBusqueda horario = null;
	private CriterioDeBusquedaDeTipoDeImpuestoDAO limitarRetenciones = null;
	private CriterioDeBusquedaDeTipoDeImpuestoDAO limitarPercepciones = null;

	/**
	 * The default constructor chains to EstadoDePaginador(500, 1) and then to the filtered
	 * constructor.
	 */
	public CriterioDeBusquedaDeEmpresaDAO() throws ExcepcionGeneral {
		this(new EstadoDePaginador(500, 1));
	}

	/**
	 * Always switches the bajaLogica filter on. Use the boolean overload or
	 * buscarTodosConInactivos to skip it.
	 */
	public CriterioDeBusquedaDeEmpresaDAO(EstadoDePaginador estadoDePaginador) throws ExcepcionGeneral {
		this(estadoDePaginador, true);
	}

	/**
	 * Passes EmpresaDAO as the class name to the root base constructor. Then, when asked, it
	 * creates the bajaLogica criterion and adds an equals-null condition on it through
	 * iniciarParaBajaLogica. With false, that criterion stays null and is left out of the atomic
	 * list.
	 */
	public CriterioDeBusquedaDeEmpresaDAO(EstadoDePaginador estadoDePaginador, boolean incluirFiltroPorBajaLogica) throws ExcepcionGeneral {
		super(estadoDePaginador, "EmpresaDAO");
		// The filter is set only after super has returned. getBajaLogicaInicializado stores the
		// base field, so later callers get the same criterion that already carries this condition.
		if (incluirFiltroPorBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	/**
	 * For nested use under a parent criterion. No paginator and no bajaLogica filter are set, so
	 * the caller must add any condition it wants.
	 */
	public CriterioDeBusquedaDeEmpresaDAO(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, nombreDeAtributo);
	}

	/**
	 * Lets subclasses pass their own class name without the automatic filter.
	 * CriterioDeBusquedaDeBancoDAO uses it and then adds the filter itself.
	 */
	protected CriterioDeBusquedaDeEmpresaDAO(EstadoDePaginador estadoDePaginador, String nombreDeClase) {
		super(estadoDePaginador, nombreDeClase);
	}

	/**
	 * Same as the paginator constructor, but with Integer.MAX_VALUE instead of 500 as the first
	 * paginator argument. The bajaLogica filter is still added.
	 */
	public static CriterioDeBusquedaDeEmpresaDAO buscarTodos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeEmpresaDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1));
	}

	/**
	 * Like buscarTodos, but passes false, so no condition on bajaLogica is added.
	 */
	public static CriterioDeBusquedaDeEmpresaDAO buscarTodosConInactivos() throws ExcepcionGeneral {
		return new CriterioDeBusquedaDeEmpresaDAO(new EstadoDePaginador(Integer.MAX_VALUE, 1), false);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoColeccion() {
		// Up to thirteen collection attributes, appended after whatever the base returns. For
		// example, after getSectoresInicializado and getContactosInicializado, in either order,
		// this adds contactos and then sectores.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoColeccion();
		if (cuentasCorrientes != null)
			resultado.add(cuentasCorrientes);
		if (configuracionesDeRedesSociales != null)
			resultado.add(configuracionesDeRedesSociales);
		if (imagenes != null)
			resultado.add(imagenes);
		if (contactos != null)
			resultado.add(contactos);
		if (casillasDeCorreo != null)
			resultado.add(casillasDeCorreo);
		if (sectores != null)
			resultado.add(sectores);
		if (condicionesDePago != null)
			resultado.add(condicionesDePago);
		if (sucursales != null)
			resultado.add(sucursales);
		if (zonasDeRepartoCondicionales != null)
			resultado.add(zonasDeRepartoCondicionales);
		if (historialDeNetCRM != null)
			resultado.add(historialDeNetCRM);
		if (vehiculos != null)
			resultado.add(vehiculos);
		if (limitarRetenciones != null)
			resultado.add(limitarRetenciones);
		if (limitarPercepciones != null)
			resultado.add(limitarPercepciones);
		return resultado;
	}

	@Override
	public List<CriterioDeBusquedaDAO> getAtributosTipoEntidad() {
		// Up to nine single-valued nested criteria, appended after the base's idCompuesto and user
		// criteria when those exist. The order follows these checks, from condicionArancelaria to
		// zonaDeCobranza.
		List<CriterioDeBusquedaDAO> resultado = super.getAtributosTipoEntidad();
		if (condicionArancelaria != null)
			resultado.add(condicionArancelaria);
		if (actividad != null)
			resultado.add(actividad);
		if (tipoDePersona != null)
			resultado.add(tipoDePersona);
		if (casillaDeCorreoElectronico != null)
			resultado.add(casillaDeCorreoElectronico);
		if (domicilioLegal != null)
			resultado.add(domicilioLegal);
		if (logo != null)
			resultado.add(logo);
		if (zonaDeReparto != null)
			resultado.add(zonaDeReparto);
		if (zonaDeVenta != null)
			resultado.add(zonaDeVenta);
		if (zonaDeCobranza != null)
			resultado.add(zonaDeCobranza);
		return resultado;
	}

	@Override
	public List<CriterioPuntualDeBusqueda> getAtributosTipoAtomico() {
		// Up to thirty-four atomic criteria, appended after the base's atomic ones. If only
		// getRazonSocialInicializado and then getPuedeVenderInicializado were called, this adds
		// puedeVender first and then razonSocial, following the order of these checks rather than
		// the call order.
		List<CriterioPuntualDeBusqueda> resultado = super.getAtributosTipoAtomico();
		if (fechaAlta != null)
			resultado.add(fechaAlta);
		if (prohibirFacturacion != null)
			resultado.add(prohibirFacturacion);
		if (observaciones != null)
			resultado.add(observaciones);
		if (observacionesParaImpresion != null)
			resultado.add(observacionesParaImpresion);
		if (fechaDeUltimaDeuda != null)
			resultado.add(fechaDeUltimaDeuda);
		if (fechaDeUltimaActividadDeVenta != null)
			resultado.add(fechaDeUltimaActividadDeVenta);
		if (fechaDeUltimaActividadDeCompra != null)
			resultado.add(fechaDeUltimaActividadDeCompra);
		if (fechaDePrimeraActividadDeVenta != null)
			resultado.add(fechaDePrimeraActividadDeVenta);
		if (fechaDePrimeraActividadDeCompra != null)
			resultado.add(fechaDePrimeraActividadDeCompra);
		if (fechaDeUltimaActividadDePago != null)
			resultado.add(fechaDeUltimaActividadDePago);
		if (fechaDeUltimaActividadDeCobro != null)
			resultado.add(fechaDeUltimaActividadDeCobro);
		if (puedeComprar != null)
			resultado.add(puedeComprar);
		if (puedeVender != null)
			resultado.add(puedeVender);
		if (esDeudorIncobrable != null)
			resultado.add(esDeudorIncobrable);
		if (porcentajeDeDescuentoPorDefecto != null)
			resultado.add(porcentajeDeDescuentoPorDefecto);
		if (porcentajeDeDescuentoMaximo != null)
			resultado.add(porcentajeDeDescuentoMaximo);
		if (porcentajeDeRecargoPorDefecto != null)
			resultado.add(porcentajeDeRecargoPorDefecto);
		if (diasDeVencimientoDeLaFactura != null)
			resultado.add(diasDeVencimientoDeLaFactura);
		if (parametrosDeLiquidacion != null)
			resultado.add(parametrosDeLiquidacion);
		if (codigosDeIdentificacionDePagoElectronico != null)
			resultado.add(codigosDeIdentificacionDePagoElectronico);
		if (disponibilidadHoraria != null)
			resultado.add(disponibilidadHoraria);
		if (codigosDeBusquedaExternos != null)
			resultado.add(codigosDeBusquedaExternos);
		if (colorRGB != null)
			resultado.add(colorRGB);
		if (razonSocial != null)
			resultado.add(razonSocial);
		if (inicioDeActividades != null)
			resultado.add(inicioDeActividades);
		if (nombreDeFantasia != null)
			resultado.add(nombreDeFantasia);
		if (telefonoFijo != null)
			resultado.add(telefonoFijo);
		if (telefonoMovil != null)
			resultado.add(telefonoMovil);
		if (fax != null)
			resultado.add(fax);
		if (urlOficial != null)
			resultado.add(urlOficial);
		if (correoElectronico != null)
			resultado.add(correoElectronico);
		if (registroProvincial != null)
			resultado.add(registroProvincial);
		if (codigoDeIdentificacionEnOrigen != null)
			resultado.add(codigoDeIdentificacionEnOrigen);
		if (horario != null)
			resultado.add(horario);
		return resultado;
	}

	/**
	 * Date criterion, kept apart from the base's altaLogica, which is a separate Date criterion in
	 * the base list.
	 */
	public CriterioPuntualDeBusqueda getFechaAltaInicializado() {
		if (fechaAlta == null)
			fechaAlta = new CriterioPuntualDeBusquedaDeDate("fechaAlta");
		return fechaAlta;
	}

	/**
	 * Boolean criterion, like puedeComprar, puedeVender and esDeudorIncobrable.
	 */
	public CriterioPuntualDeBusqueda getProhibirFacturacionInicializado() {
		if (prohibirFacturacion == null)
			prohibirFacturacion = new CriterioPuntualDeBusquedaDeBoolean("prohibirFacturacion");
		return prohibirFacturacion;
	}

	/**
	 * String criterion. observacionesParaImpresion is a separate one, so conditions on one do not
	 * affect the other.
	 */
	public CriterioPuntualDeBusqueda getObservacionesInicializado() {
		if (observaciones == null)
			observaciones = new CriterioPuntualDeBusquedaDeString("observaciones");
		return observaciones;
	}

	public CriterioPuntualDeBusqueda getObservacionesParaImpresionInicializado() {
		if (observacionesParaImpresion == null)
			observacionesParaImpresion = new CriterioPuntualDeBusquedaDeString("observacionesParaImpresion");
		return observacionesParaImpresion;
	}

	/**
	 * Date criterion. The six activity dates that follow are Date criteria too, each with its own
	 * instance.
	 */
	public CriterioPuntualDeBusqueda getFechaDeUltimaDeudaInicializado() {
		if (fechaDeUltimaDeuda == null)
			fechaDeUltimaDeuda = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaDeuda");
		return fechaDeUltimaDeuda;
	}

	/**
	 * First and last activity dates exist for both sales and purchases. Each is a separate
	 * criterion, so conditions on one leave the others untouched.
	 */
	public CriterioPuntualDeBusqueda getFechaDeUltimaActividadDeVentaInicializado() {
		if (fechaDeUltimaActividadDeVenta == null)
			fechaDeUltimaActividadDeVenta = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaActividadDeVenta");
		return fechaDeUltimaActividadDeVenta;
	}

	/**
	 * A separate Date instance from the sales counterpart just above.
	 */
	public CriterioPuntualDeBusqueda getFechaDeUltimaActividadDeCompraInicializado() {
		if (fechaDeUltimaActividadDeCompra == null)
			fechaDeUltimaActividadDeCompra = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaActividadDeCompra");
		return fechaDeUltimaActividadDeCompra;
	}

	public CriterioPuntualDeBusqueda getFechaDePrimeraActividadDeVentaInicializado() {
		if (fechaDePrimeraActividadDeVenta == null)
			fechaDePrimeraActividadDeVenta = new CriterioPuntualDeBusquedaDeDate("fechaDePrimeraActividadDeVenta");
		return fechaDePrimeraActividadDeVenta;
	}

	/**
	 * Date criterion, paired with fechaDePrimeraActividadDeVenta.
	 */
	public CriterioPuntualDeBusqueda getFechaDePrimeraActividadDeCompraInicializado() {
		if (fechaDePrimeraActividadDeCompra == null)
			fechaDePrimeraActividadDeCompra = new CriterioPuntualDeBusquedaDeDate("fechaDePrimeraActividadDeCompra");
		return fechaDePrimeraActividadDeCompra;
	}

	/**
	 * Payments and collections have only a last-activity date, with no first-activity counterpart.
	 */
	public CriterioPuntualDeBusqueda getFechaDeUltimaActividadDePagoInicializado() {
		if (fechaDeUltimaActividadDePago == null)
			fechaDeUltimaActividadDePago = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaActividadDePago");
		return fechaDeUltimaActividadDePago;
	}

	/**
	 * Date criterion, the last of the activity dates in the atomic list.
	 */
	public CriterioPuntualDeBusqueda getFechaDeUltimaActividadDeCobroInicializado() {
		if (fechaDeUltimaActividadDeCobro == null)
			fechaDeUltimaActividadDeCobro = new CriterioPuntualDeBusquedaDeDate("fechaDeUltimaActividadDeCobro");
		return fechaDeUltimaActividadDeCobro;
	}

	/**
	 * Nested criterion of class CuentaCorrienteDAO under the attribute cuentasCorrientes, reported
	 * as a collection.
	 */
	public CriterioDeBusquedaDeCuentaCorrienteDAO getCuentasCorrientesInicializado() {
		if (cuentasCorrientes == null)
			cuentasCorrientes = new CriterioDeBusquedaDeCuentaCorrienteDAO(this, "CuentaCorrienteDAO", "cuentasCorrientes");
		return cuentasCorrientes;
	}

	/**
	 * Boolean criterion. puedeComprar and puedeVender are independent, so asking for both adds two
	 * separate criteria.
	 */
	public CriterioPuntualDeBusqueda getPuedeComprarInicializado() {
		if (puedeComprar == null)
			puedeComprar = new CriterioPuntualDeBusquedaDeBoolean("puedeComprar");
		return puedeComprar;
	}

	/**
	 * Boolean criterion, appended right after puedeComprar when both exist.
	 */
	public CriterioPuntualDeBusqueda getPuedeVenderInicializado() {
		if (puedeVender == null)
			puedeVender = new CriterioPuntualDeBusquedaDeBoolean("puedeVender");
		return puedeVender;
	}

	/**
	 * Boolean criterion, listed after puedeVender in the atomic list.
	 */
	public CriterioPuntualDeBusqueda getEsDeudorIncobrableInicializado() {
		if (esDeudorIncobrable == null)
			esDeudorIncobrable = new CriterioPuntualDeBusquedaDeBoolean("esDeudorIncobrable");
		return esDeudorIncobrable;
	}

	/**
	 * Single-valued nested criterion, reported in getAtributosTipoEntidad.
	 */
	public CriterioDeBusquedaDeCondicionArancelariaDAO getCondicionArancelariaInicializado() {
		if (condicionArancelaria == null)
			condicionArancelaria = new CriterioDeBusquedaDeCondicionArancelariaDAO(this, "CondicionArancelariaDAO", "condicionArancelaria");
		return condicionArancelaria;
	}

	/**
	 * Percentages are Double criteria. The default discount, maximum discount and default
	 * surcharge each get their own instance.
	 */
	public CriterioPuntualDeBusqueda getPorcentajeDeDescuentoPorDefectoInicializado() {
		if (porcentajeDeDescuentoPorDefecto == null)
			porcentajeDeDescuentoPorDefecto = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeDescuentoPorDefecto");
		return porcentajeDeDescuentoPorDefecto;
	}

	/**
	 * Double criterion for the maximum, independent of the default discount.
	 */
	public CriterioPuntualDeBusqueda getPorcentajeDeDescuentoMaximoInicializado() {
		if (porcentajeDeDescuentoMaximo == null)
			porcentajeDeDescuentoMaximo = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeDescuentoMaximo");
		return porcentajeDeDescuentoMaximo;
	}

	/**
	 * Double criterion, placed after the two discounts in the atomic list.
	 */
	public CriterioPuntualDeBusqueda getPorcentajeDeRecargoPorDefectoInicializado() {
		if (porcentajeDeRecargoPorDefecto == null)
			porcentajeDeRecargoPorDefecto = new CriterioPuntualDeBusquedaDeDouble("porcentajeDeRecargoPorDefecto");
		return porcentajeDeRecargoPorDefecto;
	}

	/**
	 * Built as an Integer criterion, unlike the Long ones in the base. registroProvincial is the
	 * only other Integer criterion here.
	 */
	public CriterioPuntualDeBusqueda getDiasDeVencimientoDeLaFacturaInicializado() {
		if (diasDeVencimientoDeLaFactura == null)
			diasDeVencimientoDeLaFactura = new CriterioPuntualDeBusquedaDeInteger("diasDeVencimientoDeLaFactura");
		return diasDeVencimientoDeLaFactura;
	}

	/**
	 * Nested ActividadDAO criterion, treated as a single entity rather than a collection.
	 */
	public CriterioDeBusquedaDeActividadDAO getActividadInicializado() {
		if (actividad == null)
			actividad = new CriterioDeBusquedaDeActividadDAO(this, "ActividadDAO", "actividad");
		return actividad;
	}

	/**
	 * Nested TipoDePersonaDAO criterion, listed with the entity attributes.
	 */
	public CriterioDeBusquedaDeTipoDePersonaDAO getTipoDePersonaInicializado() {
		if (tipoDePersona == null)
			tipoDePersona = new CriterioDeBusquedaDeTipoDePersonaDAO(this, "TipoDePersonaDAO", "tipoDePersona");
		return tipoDePersona;
	}

	/**
	 * String criterion, added to the atomic list right after diasDeVencimientoDeLaFactura.
	 */
	public CriterioPuntualDeBusqueda getParametrosDeLiquidacionInicializado() {
		if (parametrosDeLiquidacion == null)
			parametrosDeLiquidacion = new CriterioPuntualDeBusquedaDeString("parametrosDeLiquidacion");
		return parametrosDeLiquidacion;
	}

	/**
	 * String criterion, appended after parametrosDeLiquidacion.
	 */
	public CriterioPuntualDeBusqueda getCodigosDeIdentificacionDePagoElectronicoInicializado() {
		if (codigosDeIdentificacionDePagoElectronico == null)
			codigosDeIdentificacionDePagoElectronico = new CriterioPuntualDeBusquedaDeString("codigosDeIdentificacionDePagoElectronico");
		return codigosDeIdentificacionDePagoElectronico;
	}

	/**
	 * Single-valued mailbox criterion under casillaDeCorreoElectronico, in the entity list.
	 * casillasDeCorreo uses the same class as a collection.
	 */
	public CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO getCasillaDeCorreoElectronicoInicializado() {
		if (casillaDeCorreoElectronico == null)
			casillaDeCorreoElectronico = new CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO(this, "CasillaDeCorreoElectronicoDAO", "casillaDeCorreoElectronico");
		return casillaDeCorreoElectronico;
	}

	/**
	 * Collection criterion under configuracionesDeRedesSociales.
	 */
	public CriterioDeBusquedaDeConfiguracionDeRedSocialDAO getConfiguracionesDeRedesSocialesInicializado() {
		if (configuracionesDeRedesSociales == null)
			configuracionesDeRedesSociales = new CriterioDeBusquedaDeConfiguracionDeRedSocialDAO(this, "ConfiguracionDeRedSocialDAO", "configuracionesDeRedesSociales");
		return configuracionesDeRedesSociales;
	}

	/**
	 * Photos under imagenes are reported as a collection, whereas logo uses the same criterion
	 * class as a single entity.
	 */
	public CriterioDeBusquedaDeFotoDAO getImagenesInicializado() {
		if (imagenes == null)
			imagenes = new CriterioDeBusquedaDeFotoDAO(this, "FotoDAO", "imagenes");
		return imagenes;
	}

	/**
	 * String criterion, as are codigosDeBusquedaExternos, colorRGB and horario.
	 */
	public CriterioPuntualDeBusqueda getDisponibilidadHorariaInicializado() {
		if (disponibilidadHoraria == null)
			disponibilidadHoraria = new CriterioPuntualDeBusquedaDeString("disponibilidadHoraria");
		return disponibilidadHoraria;
	}

	/**
	 * String criterion, independent of codigoDeIdentificacionEnOrigen.
	 */
	public CriterioPuntualDeBusqueda getCodigosDeBusquedaExternosInicializado() {
		if (codigosDeBusquedaExternos == null)
			codigosDeBusquedaExternos = new CriterioPuntualDeBusquedaDeString("codigosDeBusquedaExternos");
		return codigosDeBusquedaExternos;
	}

	/**
	 * colorRGB is kept as a String criterion, not a numeric one.
	 */
	public CriterioPuntualDeBusqueda getColorRGBInicializado() {
		if (colorRGB == null)
			colorRGB = new CriterioPuntualDeBusquedaDeString("colorRGB");
		return colorRGB;
	}

	/**
	 * String criterion. Conditions set on the returned object make it appear in the atomic list.
	 */
	public CriterioPuntualDeBusqueda getRazonSocialInicializado() {
		if (razonSocial == null)
			razonSocial = new CriterioPuntualDeBusquedaDeString("razonSocial");
		return razonSocial;
	}

	/**
	 * Nested DomicilioDAO criterion for domicilioLegal, listed with the entities. Conditions on
	 * its own fields are set on the returned child.
	 */
	public CriterioDeBusquedaDeDomicilioDAO getDomicilioLegalInicializado() {
		if (domicilioLegal == null)
			domicilioLegal = new CriterioDeBusquedaDeDomicilioDAO(this, "DomicilioDAO", "domicilioLegal");
		return domicilioLegal;
	}

	/**
	 * Date criterion, unlike the String ones around it.
	 */
	public CriterioPuntualDeBusqueda getInicioDeActividadesInicializado() {
		if (inicioDeActividades == null)
			inicioDeActividades = new CriterioPuntualDeBusquedaDeDate("inicioDeActividades");
		return inicioDeActividades;
	}

	/**
	 * String criterion, independent of razonSocial.
	 */
	public CriterioPuntualDeBusqueda getNombreDeFantasiaInicializado() {
		if (nombreDeFantasia == null)
			nombreDeFantasia = new CriterioPuntualDeBusquedaDeString("nombreDeFantasia");
		return nombreDeFantasia;
	}

	/**
	 * Fixed phone, mobile phone, fax, URL and email are each separate String criteria, appended in
	 * that order.
	 */
	public CriterioPuntualDeBusqueda getTelefonoFijoInicializado() {
		if (telefonoFijo == null)
			telefonoFijo = new CriterioPuntualDeBusquedaDeString("telefonoFijo");
		return telefonoFijo;
	}

	public CriterioPuntualDeBusqueda getTelefonoMovilInicializado() {
		if (telefonoMovil == null)
			telefonoMovil = new CriterioPuntualDeBusquedaDeString("telefonoMovil");
		return telefonoMovil;
	}

	public CriterioPuntualDeBusqueda getFaxInicializado() {
		if (fax == null)
			fax = new CriterioPuntualDeBusquedaDeString("fax");
		return fax;
	}

	public CriterioPuntualDeBusqueda getUrlOficialInicializado() {
		if (urlOficial == null)
			urlOficial = new CriterioPuntualDeBusquedaDeString("urlOficial");
		return urlOficial;
	}

	public CriterioPuntualDeBusqueda getCorreoElectronicoInicializado() {
		if (correoElectronico == null)
			correoElectronico = new CriterioPuntualDeBusquedaDeString("correoElectronico");
		return correoElectronico;
	}

	/**
	 * Collection criterion of class ContactoDAO under contactos.
	 */
	public CriterioDeBusquedaDeContactoDAO getContactosInicializado() {
		if (contactos == null)
			contactos = new CriterioDeBusquedaDeContactoDAO(this, "ContactoDAO", "contactos");
		return contactos;
	}

	/**
	 * Same criterion class as casillaDeCorreoElectronico, but a distinct instance under
	 * casillasDeCorreo, reported as a collection.
	 */
	public CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO getCasillasDeCorreoInicializado() {
		if (casillasDeCorreo == null)
			casillasDeCorreo = new CriterioDeBusquedaDeCasillaDeCorreoElectronicoDAO(this, "CasillaDeCorreoElectronicoDAO", "casillasDeCorreo");
		return casillasDeCorreo;
	}

	/**
	 * Collection criterion of class SectorDAO under sectores.
	 */
	public CriterioDeBusquedaDeSectorDAO getSectoresInicializado() {
		if (sectores == null)
			sectores = new CriterioDeBusquedaDeSectorDAO(this, "SectorDAO", "sectores");
		return sectores;
	}

	/**
	 * Collection criterion under condicionesDePago.
	 */
	public CriterioDeBusquedaDeCondicionDePagoDAO getCondicionesDePagoInicializado() {
		if (condicionesDePago == null)
			condicionesDePago = new CriterioDeBusquedaDeCondicionDePagoDAO(this, "CondicionDePagoDAO", "condicionesDePago");
		return condicionesDePago;
	}

	/**
	 * Integer criterion, the second of the two in this class along with
	 * diasDeVencimientoDeLaFactura.
	 */
	public CriterioPuntualDeBusqueda getRegistroProvincialInicializado() {
		if (registroProvincial == null)
			registroProvincial = new CriterioPuntualDeBusquedaDeInteger("registroProvincial");
		return registroProvincial;
	}

	/**
	 * Collection criterion of class SucursalDAO under sucursales.
	 */
	public CriterioDeBusquedaDeSucursalDAO getSucursalesInicializado() {
		if (sucursales == null)
			sucursales = new CriterioDeBusquedaDeSucursalDAO(this, "SucursalDAO", "sucursales");
		return sucursales;
	}

	/**
	 * Single photo criterion under logo, reported with the entities and distinct from the imagenes
	 * collection.
	 */
	public CriterioDeBusquedaDeFotoDAO getLogoInicializado() {
		if (logo == null)
			logo = new CriterioDeBusquedaDeFotoDAO(this, "FotoDAO", "logo");
		return logo;
	}

	/**
	 * Three separate ZonaGeograficaDAO criteria exist, for reparto, venta and cobranza. Each is in
	 * the entity list, so each zone can be constrained on its own.
	 */
	public CriterioDeBusquedaDeZonaGeograficaDAO getZonaDeRepartoInicializado() {
		if (zonaDeReparto == null)
			zonaDeReparto = new CriterioDeBusquedaDeZonaGeograficaDAO(this, "ZonaGeograficaDAO", "zonaDeReparto");
		return zonaDeReparto;
	}

	/**
	 * Uses a different class, ZonaGeograficaCondicionalDAO, and is reported as a collection,
	 * unlike zonaDeReparto.
	 */
	public CriterioDeBusquedaDeZonaGeograficaCondicionalDAO getZonasDeRepartoCondicionalesInicializado() {
		if (zonasDeRepartoCondicionales == null)
			zonasDeRepartoCondicionales = new CriterioDeBusquedaDeZonaGeograficaCondicionalDAO(this, "ZonaGeograficaCondicionalDAO", "zonasDeRepartoCondicionales");
		return zonasDeRepartoCondicionales;
	}

	/**
	 * A separate instance from zonaDeReparto, even though both use ZonaGeograficaDAO.
	 */
	public CriterioDeBusquedaDeZonaGeograficaDAO getZonaDeVentaInicializado() {
		if (zonaDeVenta == null)
			zonaDeVenta = new CriterioDeBusquedaDeZonaGeograficaDAO(this, "ZonaGeograficaDAO", "zonaDeVenta");
		return zonaDeVenta;
	}

	/**
	 * The third ZonaGeograficaDAO instance and the last entry of the entity list.
	 */
	public CriterioDeBusquedaDeZonaGeograficaDAO getZonaDeCobranzaInicializado() {
		if (zonaDeCobranza == null)
			zonaDeCobranza = new CriterioDeBusquedaDeZonaGeograficaDAO(this, "ZonaGeograficaDAO", "zonaDeCobranza");
		return zonaDeCobranza;
	}

	/**
	 * String criterion, second to last in the atomic list, before horario.
	 */
	public CriterioPuntualDeBusqueda getCodigoDeIdentificacionEnOrigenInicializado() {
		if (codigoDeIdentificacionEnOrigen == null)
			codigoDeIdentificacionEnOrigen = new CriterioPuntualDeBusquedaDeString("codigoDeIdentificacionEnOrigen");
		return codigoDeIdentificacionEnOrigen;
	}

	/**
	 * Nested HistorialDAO criterion under historialDeNetCRM, reported as a collection.
	 */
	public CriterioDeBusquedaDeHistorialDAO getHistorialDeNetCRMInicializado() {
		if (historialDeNetCRM == null)
			historialDeNetCRM = new CriterioDeBusquedaDeHistorialDAO(this, "HistorialDAO", "historialDeNetCRM");
		return historialDeNetCRM;
	}

	/**
	 * Collection criterion of class VehiculoDAO under vehiculos.
	 */
	public CriterioDeBusquedaDeVehiculoDAO getVehiculosInicializado() {
		if (vehiculos == null)
			vehiculos = new CriterioDeBusquedaDeVehiculoDAO(this, "VehiculoDAO", "vehiculos");
		return vehiculos;
	}

	/**
	 * String criterion, the last entry of the atomic list.
	 */
	public CriterioPuntualDeBusqueda getHorarioInicializado() {
		if (horario == null)
			horario = new CriterioPuntualDeBusquedaDeString("horario");
		return horario;
	}

	/**
	 * Both limiting attributes use TipoDeImpuestoDAO criteria and sit in the collection list, as
	 * two independent instances.
	 */
	public CriterioDeBusquedaDeTipoDeImpuestoDAO getLimitarRetencionesInicializado() {
		if (limitarRetenciones == null)
			limitarRetenciones = new CriterioDeBusquedaDeTipoDeImpuestoDAO(this, "TipoDeImpuestoDAO", "limitarRetenciones");
		return limitarRetenciones;
	}

	/**
	 * Listed after limitarRetenciones as the last collection attribute.
	 */
	public CriterioDeBusquedaDeTipoDeImpuestoDAO getLimitarPercepcionesInicializado() {
		if (limitarPercepciones == null)
			limitarPercepciones = new CriterioDeBusquedaDeTipoDeImpuestoDAO(this, "TipoDeImpuestoDAO", "limitarPercepciones");
		return limitarPercepciones;
	}
}
