/*
 * Turns lazily loaded Hibernate references into usable objects. Every single-entity method passes
 * its argument to Hibernate.unproxy, and every list method passes its list to
 * Hibernate.initialize, both through the two private generic inicializar overloads. The public
 * methods add only a per-type name and return type, so callers get the exact declared type back
 * without a cast. The class holds no state and all methods are static. An uninitialized proxy or
 * collection can only be loaded while its Hibernate session is still open; otherwise a
 * LazyInitializationException is thrown.
 */
package na.server.auto.dao.herramientas.hibernate;

import java.util.List;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.MarcaDAO;
import na.server.auto.dao.modelo.clases.articulos.TipoDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.instrumental.BandejaDeInstrumentacionDAO;
import na.server.auto.dao.modelo.clases.caja.CajaDAO;
import na.server.auto.dao.modelo.clases.caja.ConciliacionDeTransaccionBancariaDAO;
import na.server.auto.dao.modelo.clases.caja.EntidadConValoresDAO;
import na.server.auto.dao.modelo.clases.caja.PeriodoDeCajaDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.InformacionParaPagoDAO;
import na.server.auto.dao.modelo.clases.contable.OrdenDePagoAsociadaDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.contractual.ContratoDAO;
import na.server.auto.dao.modelo.clases.contractual.TipoDeContratoDAO;
import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.costos.CuentaDeCostoDAO;
import na.server.auto.dao.modelo.clases.costos.ProporcionDeInsumoDAO;
import na.server.auto.dao.modelo.clases.documentacion.AgrupacionDePuntoDeVentaDAO;
import na.server.auto.dao.modelo.clases.documentacion.AjusteDeCuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.documentacion.PuntoDeVentaDAO;
import na.server.auto.dao.modelo.clases.documentacion.circuitos.AnotacionDeHistorialDeSucesoDAO;
import na.server.auto.dao.modelo.clases.documentacion.auxiliares.TipoDeComisionDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OrdenDeCompraDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OrdenDePagoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ReciboDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.RemitoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.documentacionOnline.AreasDePaginaDAO;
import na.server.auto.dao.modelo.clases.eventos.TipoDeEventoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.ReciboDeSueldoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.EstudioClinicoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares.TipoDeOrdenDeTallerDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.historial.conversaciones.ConversacionSocialSimpleDAO;
import na.server.auto.dao.modelo.clases.historial.conversaciones.MensajeDeConversacionSocialDAO;
import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaDAO;
import na.server.auto.dao.modelo.clases.historial.ComentarioDAO;
import na.server.auto.dao.modelo.clases.historial.TipoDeHistorialDeContactosDAO;
import na.server.auto.dao.modelo.clases.impositivo.AgenteImpositivoDAO;
import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.impositivo.padron.PadronImpositivoDAO;
import na.server.auto.dao.modelo.clases.legal.CausaDAO;
import na.server.auto.dao.modelo.clases.legal.FueroDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.multimedia.html.TextoEnriquecidoDAO;
import na.server.auto.dao.modelo.clases.personeria.AgrupacionDeEmpleadosDAO;
import na.server.auto.dao.modelo.clases.personeria.ClienteDAO;
import na.server.auto.dao.modelo.clases.personeria.ContactoDAO;
import na.server.auto.dao.modelo.clases.personeria.DocumentoDeIdentidadDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpleadoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.OrganismoPublicoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaFisicaDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaJuridicaDAO;
import na.server.auto.dao.modelo.clases.personeria.SocioDAO;
import na.server.auto.dao.modelo.clases.personeria.ProveedorDAO;
import na.server.auto.dao.modelo.clases.personeria.QuerellanteDAO;
import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.VendedorDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.InversorDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.AdministracionDeConsorcioDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.ConsorcioDePropietariosDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.LiquidacionDeExpensasDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.TipoDeProrrateoDAO;
import na.server.auto.dao.modelo.clases.productos.netBuilding.UnidadFuncionalDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoFisicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoLogicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DispositivoGenericoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.red.web.SitioDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.softwareInstalado.CuentaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.academico.CicloCurricularAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.academico.CicloLectivoAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.academico.TipoDePeriodoAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.ParteDeAsistenciaAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.TipoDeAsistenciaAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.TipoDeReincorporacionParaAsistenciaAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.aula.CursoDeEstudioAcademicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.horarios.HoraAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.horarios.TipoDeHoraAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.inscripciones.MotivoDeDesinscripcionAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.personas.AlumnoDAO;
import na.server.auto.dao.modelo.clases.personeria.rrhh.ObraSocialDAO;
import na.server.auto.dao.modelo.clases.personeria.rrhh.SindicatoDAO;
import na.server.auto.dao.modelo.clases.precios.ListaDePrecioDAO;
import na.server.auto.dao.modelo.clases.productos.netPack.TransportistaDAO;
import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;
import na.server.auto.dao.modelo.clases.respaldo.DescriptorDeArchivoDeRespaldoDAO;
import na.server.auto.dao.modelo.clases.rrhh.AfiliacionAObraSocialDAO;
import na.server.auto.dao.modelo.clases.rrhh.ClasificacionProfesionalDAO;
import na.server.auto.dao.modelo.clases.rrhh.ModalidadDeContratacionDAO;
import na.server.auto.dao.modelo.clases.rrhh.PlanDeObraSocialDAO;
import na.server.auto.dao.modelo.clases.rrhh.RegimenJubilatorioDAO;
import na.server.auto.dao.modelo.clases.rrhh.TareaSindicalDAO;
import na.server.auto.dao.modelo.clases.rrhh.TipoDeNovedadLaboralDAO;
import na.server.auto.dao.modelo.clases.rrhh.ZonaSindicalDAO;
import na.server.auto.dao.modelo.clases.rrhh.entidades.AseguradoraDeRiesgoDeTrabajoDAO;
import na.server.auto.dao.modelo.clases.seguridad.CredencialExternaDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ComportamientoDeImpresionDeClaseDAO;
import na.server.auto.dao.modelo.clases.stock.DepositoDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ConfiguracionDeAdministradorDeEntidadesDAO;
import na.server.auto.dao.modelo.clases.transporte.RemitoExtendidoDAO;
import na.server.auto.dao.modelo.clases.seguridad.encriptacion.ConfiguracionDeEncriptacionDAO;
import na.server.auto.dao.modelo.clases.tiempo.DiaDAO;
import na.server.auto.dao.modelo.clases.tarifario.CondicionDeTarifarioDAO;
import na.server.auto.dao.modelo.clases.tiempo.CalendarioLaboralDAO;
import na.server.auto.dao.modelo.clases.transporte.FormaDeIngresoDAO;
import na.server.auto.dao.modelo.clases.transporte.LicenciaVehicularDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.server.auto.dao.modelo.clases.transporte.VisitaDAO;
import na.server.auto.dao.modelo.clases.transporte.externos.ResumenDeArchivoExternoDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioCondicionalDAO;
import na.server.auto.dao.modelo.clases.ventas.AgrupacionDeUnidadDeNegocioDAO;
import na.server.auto.dao.modelo.clases.ventas.UnidadDeNegocioDAO;
import na.server.auto.dao.modelo.clases.ventas.online.PublicacionOnlineDAO;
import na.server.auto.dao.modelo.clases.ventas.online.etiquetas.TipoEtiquetaDePublicacionOnlineDAO;
import na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO;
import na.server.auto.dao.modelo.clases.vista.configuracion.componentesWeb.sliders.DatoDeComponenteWebSlideDAO;
import na.server.auto.dao.modelo.clases.vista.web.componentes.ComponenteWebHTMLDAO;
import na.server.auto.dao.modelo.clases.web.DatosDeFormularioDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.CertificadoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OfertaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ProyectoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.RedeterminacionDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentacionTecnicaDAO;
import na.server.auto.dao.modelo.clases.documentacion.renglones.RenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.personeria.TipoDeContactoDAO;
import na.server.auto.dao.modelo.clases.productos.netMailing.CampaniaDeEnvioMasivoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.AnticipoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.DesacopioDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.FondoDeReparoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionDeRenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;

/**
 * Loads lazy associations: an entity comes back unproxied (null stays null), a list comes back loaded.
 */
public class InicializarEntidadDAO {

	/**
	 * Returns null for null without touching Hibernate. For a proxy, Hibernate.unproxy loads it if
	 * needed and returns the real implementation object; for an object that is not a proxy, it
	 * returns the argument as is. The unchecked cast holds because that implementation is an
	 * instance of the proxied class or of a subclass of it, and therefore of the static type T the
	 * caller passed.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T inicializar(T entidad) {
		// The result can be a different object from the argument, so callers must keep the return
		// value; the argument still refers to the proxy.
		return entidad == null ? null : (T) Hibernate.unproxy(entidad);
	}

	/**
	 * Loads a lazy Hibernate collection in place and returns the very list it was given. A list
	 * that is not a Hibernate collection is left as it is. Elements are not passed through unproxy
	 * here, so each element is whatever object the session placed in the collection.
	 */
	private static <T> List<T> inicializar(List<T> entidades) {
		Hibernate.initialize(entidades);
		// This is the same reference as the argument, so the caller's own variable sees the loaded
		// list too; the return value only allows chaining.
		return entidades;
	}

	// **** persistencia ****
	public static UsuarioDAO inicializarUsuarioDAO(UsuarioDAO entidad) {
		// A UsuarioDAO proxy comes back as the loaded UsuarioDAO object, an already real
		// UsuarioDAO comes back as the same reference, and null comes back as null.
		return inicializar(entidad);
	}

	public static List<UsuarioDAO> inicializarUsuarioDAO(List<UsuarioDAO> entidades) {
		// Overloaded with the UsuarioDAO version, and the static argument type picks the method. A
		// bare null literal would not compile because it matches both overloads; a null-valued
		// variable of either declared type would compile.
		return inicializar(entidades);
	}

	public static ChoferDAO inicializarChoferDAO(ChoferDAO entidad) {
		// Unproxies a ChoferDAO. Use the returned reference, since the argument variable still
		// holds the proxy after the call.
		return inicializar(entidad);
	}

	public static CredencialExternaDAO inicializarCredencialExternaDAO(CredencialExternaDAO entidad) {
		// Returns the CredencialExternaDAO as its real object, so getClass() reports the mapped
		// class rather than a generated proxy class.
		return inicializar(entidad);
	}

	public static DocumentoComercialDAO inicializarDocumentoComercialDAO(DocumentoComercialDAO entidad) {
		// The result is an instance of DocumentoComercialDAO or of one of its subclasses,
		// whichever the stored row maps to. An instanceof test against that subclass succeeds on
		// the result, but fails on a proxy of DocumentoComercialDAO.
		return inicializar(entidad);
	}

	public static ElementoDeVentaDAO inicializarElementoDeVentaDAO(ElementoDeVentaDAO entidad) {
		// Loads the ElementoDeVentaDAO behind a proxy; the list overload of the same name handles
		// lists of this type.
		return inicializar(entidad);
	}

	public static EmpleadoDAO inicializarEmpleadoDAO(EmpleadoDAO entidad) {
		return inicializar(entidad);
	}

	public static PeriodoContableDAO inicializarPeriodoContableDAO(PeriodoContableDAO entidad) {
		// Only the PeriodoContableDAO itself is resolved; any lazy relations it holds stay lazy
		// after the call.
		return inicializar(entidad);
	}

	public static PersonaDAO inicializarPersonaDAO(PersonaDAO entidad) {
		// Accepts any PersonaDAO reference. The result is the real object, possibly of a subclass
		// of PersonaDAO, so a later cast to that subclass succeeds where the same cast on the
		// proxy throws ClassCastException.
		return inicializar(entidad);
	}

	public static ReciboDAO inicializarReciboDAO(ReciboDAO entidad) {
		return inicializar(entidad);
	}

	public static VehiculoDAO inicializarVehiculoDAO(VehiculoDAO entidad) {
		// Returns the real VehiculoDAO: loaded now if the proxy was not yet initialized, without a
		// new query if it already was.
		return inicializar(entidad);
	}

	public static EmpresaGestionadaDAO inicializarEmpresaGestionadaDAO(EmpresaGestionadaDAO entidad) {
		// Resolves an EmpresaGestionadaDAO, for instance one reached through a lazy relation of
		// another entity, to its implementation object.
		return inicializar(entidad);
	}

	public static FotoDAO inicializarFotoDAO(FotoDAO entidad) {
		return inicializar(entidad);
	}

	public static PuntoDeVentaDAO inicializarPuntoDeVentaDAO(PuntoDeVentaDAO entidad) {
		return inicializar(entidad);
	}

	public static PersonaFisicaDAO inicializarPersonaFisicaDAO(PersonaFisicaDAO entidad) {
		// Differs from inicializarPersonaDAO only in its types: both run the same unproxy, but
		// this one returns PersonaFisicaDAO so the caller needs no cast.
		return inicializar(entidad);
	}

	public static List<EmpleadoDAO> inicializarEmpleadoDAO(List<EmpleadoDAO> entidades) {
		// Loads the EmpleadoDAO list in place. Its elements are not unproxied, so an element that
		// must be a real object also needs inicializarEmpleadoDAO(EmpleadoDAO).
		return inicializar(entidades);
	}

	public static List<ElementoDeVentaDAO> inicializarElementoDeVentaDAO(List<ElementoDeVentaDAO> entidades) {
		// For an ElementoDeVentaDAO list that is a Hibernate collection, iterating it after this
		// call needs no further load of the collection.
		return inicializar(entidades);
	}

	public static List<ArticuloConCantidadAsociadaDAO> inicializarArticuloConCantidadAsociadaDAO(List<ArticuloConCantidadAsociadaDAO> entidades) {
		// ArticuloConCantidadAsociadaDAO has only this list method; there is no single-object
		// method for it in this class.
		return inicializar(entidades);
	}

	public static TransportistaDAO inicializarTransportistaDAO(TransportistaDAO entidad) {
		return inicializar(entidad);
	}

	public static VisitaDAO inicializarVisitaDAO(VisitaDAO entidad) {
		// VisitaDAO: null in, null out without calling Hibernate; any other value is unproxied.
		return inicializar(entidad);
	}

	public static RemitoDAO inicializarRemitoDAO(RemitoDAO entidad) {
		return inicializar(entidad);
	}

	public static CuentaDeCostoDAO inicializarCuentaDeCostoDAO(CuentaDeCostoDAO entidad) {
		return inicializar(entidad);
	}

	public static SucursalDAO inicializarSucursalDAO(SucursalDAO entidad) {
		return inicializar(entidad);
	}

	public static DomicilioDAO inicializarDomicilioDAO(DomicilioDAO entidad) {
		// Only the DomicilioDAO itself is unproxied; its own lazy relations, if any, stay lazy.
		return inicializar(entidad);
	}

	public static GeoCodificacionDAO inicializarGeoCodificacionDAO(GeoCodificacionDAO entidad) {
		return inicializar(entidad);
	}

	public static List<GeoCodificacionDAO> inicializarGeoCodificacionDAO(List<GeoCodificacionDAO> entidades) {
		// Both GeoCodificacionDAO overloads share the name, so the declared type of the argument
		// decides at compile time: a List<GeoCodificacionDAO> variable picks this version.
		return inicializar(entidades);
	}

	public static PersonaJuridicaDAO inicializarPersonaJuridicaDAO(PersonaJuridicaDAO entidad) {
		// The PersonaJuridicaDAO counterpart of inicializarPersonaFisicaDAO; the result is typed
		// as PersonaJuridicaDAO, so no cast is needed.
		return inicializar(entidad);
	}

	public static EmpresaDAO inicializarEmpresaDAO(EmpresaDAO entidad) {
		// Single-object form for EmpresaDAO; its list twin follows directly.
		return inicializar(entidad);
	}

	public static List<EmpresaDAO> inicializarEmpresaDAO(List<EmpresaDAO> entidades) {
		// List form for EmpresaDAO; the same list object comes back loaded, not a copy.
		return inicializar(entidades);
	}

	public static ClienteDAO inicializarClienteDAO(ClienteDAO entidad) {
		// Resolves a ClienteDAO proxy to its implementation. It checks for null, unlike the list
		// overload below, which passes its argument straight to Hibernate.initialize.
		return inicializar(entidad);
	}

	public static List<ClienteDAO> inicializarClienteDAO(List<ClienteDAO> entidades) {
		// Loads the ClienteDAO list in place and returns the same reference.
		return inicializar(entidades);
	}

	public static ContactoDAO inicializarContactoDAO(ContactoDAO entidad) {
		return inicializar(entidad);
	}

	public static DocumentoDeIdentidadDAO inicializarDocumentoDeIdentidadDAO(DocumentoDeIdentidadDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeImpuestoDAO inicializarTipoDeImpuestoDAO(TipoDeImpuestoDAO entidad) {
		return inicializar(entidad);
	}

	public static ElementoDeVentaValorizadoDAO inicializarElementoDeVentaValorizadoDAO(ElementoDeVentaValorizadoDAO entidad) {
		// ElementoDeVentaValorizadoDAO has only this single-object method; there is no list method
		// for it here.
		return inicializar(entidad);
	}

	public static CuentaCorrienteDAO inicializarCuentaCorrienteDAO(CuentaCorrienteDAO entidad) {
		return inicializar(entidad);
	}

	public static MonedaDAO inicializarMonedaDAO(MonedaDAO entidad) {
		// A MonedaDAO proxy that is already initialized comes back without a new load; an
		// uninitialized one is loaded first.
		return inicializar(entidad);
	}

	public static List<DocumentoComercialDAO> inicializarDocumentoComercialDAO(List<DocumentoComercialDAO> entidades) {
		// Each element of the DocumentoComercialDAO list keeps whatever runtime class the session
		// gave it. Only the single-object overload turns an element into a non-proxy.
		return inicializar(entidades);
	}

	public static ResumenDeArchivoExternoDAO inicializarResumenDeArchivoExternoDAO(ResumenDeArchivoExternoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<CasillaDeCorreoElectronicoDAO> inicializarCasillaDeCorreoElectronicoDAO(List<CasillaDeCorreoElectronicoDAO> entidades) {
		// CasillaDeCorreoElectronicoDAO appears here only as a list. Initializing it loads the
		// collection now instead of on first access.
		return inicializar(entidades);
	}

	public static List<UnidadDeNegocioDAO> inicializarUnidadDeNegocioDAO(List<UnidadDeNegocioDAO> entidades) {
		return inicializar(entidades);
	}

	public static AgrupacionDeEmpleadosDAO inicializarAgrupacionDeEmpleadosDAO(AgrupacionDeEmpleadosDAO entidad) {
		return inicializar(entidad);
	}

	public static DocumentoInternoDAO inicializarDocumentoInternoDAO(DocumentoInternoDAO entidad) {
		return inicializar(entidad);
	}

	public static LoteDAO inicializarLoteDAO(LoteDAO entidad) {
		return inicializar(entidad);
	}

	public static DepositoDAO inicializarDepositoDAO(DepositoDAO entidad) {
		// Resolves the DepositoDAO to its real object, whose already loaded fields stay readable
		// after the session closes.
		return inicializar(entidad);
	}

	// **** chunk A ****
	public static List<OrdenDePagoAsociadaDAO> inicializarOrdenDePagoAsociadaDAO(List<OrdenDePagoAsociadaDAO> entidades) {
		// Loads the OrdenDePagoAsociadaDAO list in place. Since the method returns its argument,
		// calling it for its effect alone and ignoring the return value is enough.
		return inicializar(entidades);
	}

	public static List<ProporcionDeInsumoDAO> inicializarProporcionDeInsumoDAO(List<ProporcionDeInsumoDAO> entidades) {
		return inicializar(entidades);
	}

	public static ConciliacionDeTransaccionBancariaDAO inicializarConciliacionDeTransaccionBancariaDAO(ConciliacionDeTransaccionBancariaDAO entidad) {
		// Returns the real ConciliacionDeTransaccionBancariaDAO. If the argument is a proxy,
		// comparing it by reference with the result gives false, so identity comparisons should
		// use results of this call, not proxies.
		return inicializar(entidad);
	}

	public static TipoDeElementoDeVentaDAO inicializarTipoDeElementoDeVentaDAO(TipoDeElementoDeVentaDAO entidad) {
		return inicializar(entidad);
	}

	public static CajaDAO inicializarCajaDAO(CajaDAO entidad) {
		// If the argument is a proxy, its getClass() reports a generated class; the result's
		// getClass() reports CajaDAO or a subclass.
		return inicializar(entidad);
	}

	public static EntidadConValoresDAO inicializarEntidadConValoresDAO(EntidadConValoresDAO entidad) {
		// The result is an EntidadConValoresDAO or a subclass instance, whichever the session
		// loads, so instanceof dispatch on it sees that class.
		return inicializar(entidad);
	}

	public static PeriodoDeCajaDAO inicializarPeriodoDeCajaDAO(PeriodoDeCajaDAO entidad) {
		return inicializar(entidad);
	}

	public static CuentaBancariaDAO inicializarCuentaBancariaDAO(CuentaBancariaDAO entidad) {
		return inicializar(entidad);
	}

	public static SocioDAO inicializarSocioDAO(SocioDAO entidad) {
		return inicializar(entidad);
	}

	public static InversorDAO inicializarInversorDAO(InversorDAO entidad) {
		// InversorDAO and SocioDAO each get their own method, and both run the same unproxy.
		return inicializar(entidad);
	}

	public static RemitoExtendidoDAO inicializarRemitoExtendidoDAO(RemitoExtendidoDAO entidad) {
		return inicializar(entidad);
	}

	public static ValorDAO inicializarValorDAO(ValorDAO entidad) {
		return inicializar(entidad);
	}

	public static List<BandejaDeInstrumentacionDAO> inicializarBandejaDeInstrumentacionDAO(List<BandejaDeInstrumentacionDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<ValorDAO> inicializarValorDAO(List<ValorDAO> entidades) {
		// Pairs with inicializarValorDAO(ValorDAO). This version loads the collection but leaves
		// its ValorDAO elements as given, so an element that will be tested by type still needs
		// the single-object call.
		return inicializar(entidades);
	}


	// **** chunk B ****
	public static OrdenDePagoDAO inicializarOrdenDePagoDAO(OrdenDePagoDAO entidad) {
		// Unproxies an OrdenDePagoDAO. Argument and result may be different objects, and only the
		// result holds the loaded state in its own fields.
		return inicializar(entidad);
	}

	public static TipoDeComisionDAO inicializarTipoDeComisionDAO(TipoDeComisionDAO entidad) {
		return inicializar(entidad);
	}

	public static List<AnotacionDeHistorialDeSucesoDAO> inicializarAnotacionDeHistorialDeSucesoDAO(List<AnotacionDeHistorialDeSucesoDAO> entidades) {
		// Loads the AnotacionDeHistorialDeSucesoDAO list without reordering, filtering or copying
		// it.
		return inicializar(entidades);
	}

	public static List<AreasDePaginaDAO> inicializarAreasDePaginaDAO(List<AreasDePaginaDAO> entidades) {
		return inicializar(entidades);
	}

	public static OrdenDeCompraDAO inicializarOrdenDeCompraDAO(OrdenDeCompraDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeEventoDAO inicializarTipoDeEventoDAO(TipoDeEventoDAO entidad) {
		return inicializar(entidad);
	}

	// **** chunk C ****
	public static AgenteImpositivoDAO inicializarAgenteImpositivoDAO(AgenteImpositivoDAO entidad) {
		return inicializar(entidad);
	}

	public static AgrupacionDePuntoDeVentaDAO inicializarAgrupacionDePuntoDeVentaDAO(AgrupacionDePuntoDeVentaDAO entidad) {
		return inicializar(entidad);
	}

	public static AgrupacionDeUnidadDeNegocioDAO inicializarAgrupacionDeUnidadDeNegocioDAO(AgrupacionDeUnidadDeNegocioDAO entidad) {
		return inicializar(entidad);
	}

	public static CausaDAO inicializarCausaDAO(CausaDAO entidad) {
		// CausaDAO and FueroDAO have separate single-object methods, each with the same null check
		// before unproxy.
		return inicializar(entidad);
	}

	public static List<ComentarioDAO> inicializarComentarioDAO(List<ComentarioDAO> entidades) {
		// An empty ComentarioDAO collection initializes to an empty list and comes back as such.
		return inicializar(entidades);
	}

	public static ContratoDAO inicializarContratoDAO(ContratoDAO entidad) {
		return inicializar(entidad);
	}

	public static FueroDAO inicializarFueroDAO(FueroDAO entidad) {
		return inicializar(entidad);
	}

	public static PadronImpositivoDAO inicializarPadronImpositivoDAO(PadronImpositivoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ProveedorDAO> inicializarProveedorDAO(List<ProveedorDAO> entidades) {
		// Loads the ProveedorDAO list in place; a collection that is already initialized is left
		// as it is, with no query.
		return inicializar(entidades);
	}

	public static QuerellanteDAO inicializarQuerellanteDAO(QuerellanteDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeHistorialDeContactosDAO inicializarTipoDeHistorialDeContactosDAO(TipoDeHistorialDeContactosDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeContratoDAO inicializarTipoDeContratoDAO(TipoDeContratoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ValorMonetarioCondicionalDAO> inicializarValorMonetarioCondicionalDAO(List<ValorMonetarioCondicionalDAO> entidades) {
		// Initializes the ValorMonetarioCondicionalDAO list as given; there is no single-object
		// method for this type here.
		return inicializar(entidades);
	}

	public static ZonaGeograficaDAO inicializarZonaGeograficaDAO(ZonaGeograficaDAO entidad) {
		return inicializar(entidad);
	}


	// **** chunk D ****
	public static AdministracionDeConsorcioDAO inicializarAdministracionDeConsorcioDAO(AdministracionDeConsorcioDAO entidad) {
		return inicializar(entidad);
	}

	public static AlumnoDAO inicializarAlumnoDAO(AlumnoDAO entidad) {
		// Resolves an AlumnoDAO from a proxy; there is no list method for this type here.
		return inicializar(entidad);
	}


	public static AjusteDeCuentaCorrienteDAO inicializarAjusteDeCuentaCorrienteDAO(AjusteDeCuentaCorrienteDAO entidad) {
		return inicializar(entidad);
	}

	public static CicloCurricularAcademicoDAO inicializarCicloCurricularAcademicoDAO(CicloCurricularAcademicoDAO entidad) {
		return inicializar(entidad);
	}

	public static CicloLectivoAcademicoDAO inicializarCicloLectivoAcademicoDAO(CicloLectivoAcademicoDAO entidad) {
		return inicializar(entidad);
	}

	public static ConfiguracionDeEncriptacionDAO inicializarConfiguracionDeEncriptacionDAO(ConfiguracionDeEncriptacionDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ConsorcioDePropietariosDAO> inicializarConsorcioDePropietariosDAO(List<ConsorcioDePropietariosDAO> entidades) {
		return inicializar(entidades);
	}

	public static ConsorcioDePropietariosDAO inicializarConsorcioDePropietariosDAO(ConsorcioDePropietariosDAO entidad) {
		// The single-object twin of the list method above it; the argument's static type chooses
		// between the two.
		return inicializar(entidad);
	}

	public static List<CuentaDeCorreoElectronicoDAO> inicializarCuentaDeCorreoElectronicoDAO(List<CuentaDeCorreoElectronicoDAO> entidades) {
		return inicializar(entidades);
	}

	public static CursoDeEstudioAcademicoDAO inicializarCursoDeEstudioAcademicoDAO(CursoDeEstudioAcademicoDAO entidad) {
		return inicializar(entidad);
	}

	public static DiaDAO inicializarDiaDAO(DiaDAO entidad) {
		// DiaDAO: a real object back, or null for null.
		return inicializar(entidad);
	}

	public static List<DiscoRigidoFisicoDAO> inicializarDiscoRigidoFisicoDAO(List<DiscoRigidoFisicoDAO> entidades) {
		// DiscoRigidoFisicoDAO, DiscoRigidoLogicoDAO and DispositivoGenericoDAO lists each have
		// their own method, although all three run the same generic initialization.
		return inicializar(entidades);
	}

	public static List<DiscoRigidoLogicoDAO> inicializarDiscoRigidoLogicoDAO(List<DiscoRigidoLogicoDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<DispositivoGenericoDAO> inicializarDispositivoGenericoDAO(List<DispositivoGenericoDAO> entidades) {
		return inicializar(entidades);
	}

	public static HoraAcademicaDAO inicializarHoraAcademicaDAO(HoraAcademicaDAO entidad) {
		return inicializar(entidad);
	}

	public static LiquidacionDeExpensasDAO inicializarLiquidacionDeExpensasDAO(LiquidacionDeExpensasDAO entidad) {
		// For example, a LiquidacionDeExpensasDAO proxy from a lazy relation comes back as the
		// loaded object, and one that is no proxy comes back unchanged.
		return inicializar(entidad);
	}

	public static MotivoDeDesinscripcionAcademicaDAO inicializarMotivoDeDesinscripcionAcademicaDAO(MotivoDeDesinscripcionAcademicaDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ParteDeAsistenciaAcademicaDAO> inicializarParteDeAsistenciaAcademicaDAO(List<ParteDeAsistenciaAcademicaDAO> entidades) {
		// Loads the ParteDeAsistenciaAcademicaDAO list in place; its elements are not unproxied
		// one by one.
		return inicializar(entidades);
	}

	public static ReciboDeSueldoDAO inicializarReciboDeSueldoDAO(ReciboDeSueldoDAO entidad) {
		// Unproxies a ReciboDeSueldoDAO; this is distinct from inicializarReciboDAO, which takes a
		// ReciboDAO.
		return inicializar(entidad);
	}

	public static List<SitioDAO> inicializarSitioDAO(List<SitioDAO> entidades) {
		// The return value is the SitioDAO list passed in, so a loop or stream on the call's
		// result works on the loaded collection.
		return inicializar(entidades);
	}

	public static TipoDeAsistenciaAcademicaDAO inicializarTipoDeAsistenciaAcademicaDAO(TipoDeAsistenciaAcademicaDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeHoraAcademicaDAO inicializarTipoDeHoraAcademicaDAO(TipoDeHoraAcademicaDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDePeriodoAcademicoDAO inicializarTipoDePeriodoAcademicoDAO(TipoDePeriodoAcademicoDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeProrrateoDAO inicializarTipoDeProrrateoDAO(TipoDeProrrateoDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoDeReincorporacionParaAsistenciaAcademicaDAO inicializarTipoDeReincorporacionParaAsistenciaAcademicaDAO(TipoDeReincorporacionParaAsistenciaAcademicaDAO entidad) {
		return inicializar(entidad);
	}

	public static UnidadFuncionalDAO inicializarUnidadFuncionalDAO(UnidadFuncionalDAO entidad) {
		return inicializar(entidad);
	}

	// **** chunk E ****
	public static AnticipoDAO inicializarAnticipoDAO(AnticipoDAO entidad) {
		return inicializar(entidad);
	}

	public static CampaniaDeEnvioMasivoDAO inicializarCampaniaDeEnvioMasivoDAO(CampaniaDeEnvioMasivoDAO entidad) {
		// Unproxies a CampaniaDeEnvioMasivoDAO; the argument variable still refers to the proxy
		// afterwards.
		return inicializar(entidad);
	}

	public static List<CertificadoDAO> inicializarCertificadoDAO(List<CertificadoDAO> entidades) {
		// Loads the CertificadoDAO list as it stands; the certificates inside are not unproxied
		// one by one.
		return inicializar(entidades);
	}

	public static DesacopioDAO inicializarDesacopioDAO(DesacopioDAO entidad) {
		return inicializar(entidad);
	}

	public static DocumentacionTecnicaDAO inicializarDocumentacionTecnicaDAO(DocumentacionTecnicaDAO entidad) {
		return inicializar(entidad);
	}

	public static FondoDeReparoDAO inicializarFondoDeReparoDAO(FondoDeReparoDAO entidad) {
		return inicializar(entidad);
	}

	public static OfertaDAO inicializarOfertaDAO(OfertaDAO entidad) {
		// Resolves the OfertaDAO to its real instance, loading it first if the proxy was still
		// uninitialized.
		return inicializar(entidad);
	}

	public static PeriodoDeCalendarioDeProyectoDAO inicializarPeriodoDeCalendarioDeProyectoDAO(PeriodoDeCalendarioDeProyectoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<PeriodoDeCalendarioDeProyectoDAO> inicializarPeriodoDeCalendarioDeProyectoDAO(List<PeriodoDeCalendarioDeProyectoDAO> entidades) {
		// The list form for PeriodoDeCalendarioDeProyectoDAO sits right after its single-object
		// twin, and the static argument type picks between them. Passing a list element to the
		// twin gives that element as a real object.
		return inicializar(entidades);
	}

	public static List<ProyeccionDeRenglonDetalladoDAO> inicializarProyeccionDeRenglonDetalladoDAO(List<ProyeccionDeRenglonDetalladoDAO> entidades) {
		// ProyeccionDeRenglonDetalladoDAO and ProyeccionPuntualDeRenglonDetalladoDAO lists have
		// separate methods; each loads its own list in place and returns it.
		return inicializar(entidades);
	}

	public static List<ProyeccionPuntualDeRenglonDetalladoDAO> inicializarProyeccionPuntualDeRenglonDetalladoDAO(List<ProyeccionPuntualDeRenglonDetalladoDAO> entidades) {
		return inicializar(entidades);
	}

	public static ProyectoDAO inicializarProyectoDAO(ProyectoDAO entidad) {
		// Unproxies a ProyectoDAO; code that reads the project's class or casts it to a subclass
		// should do so on this result.
		return inicializar(entidad);
	}

	public static List<RedeterminacionDAO> inicializarRedeterminacionDAO(List<RedeterminacionDAO> entidades) {
		return inicializar(entidades);
	}

	public static RenglonDetalladoDAO inicializarRenglonDetalladoDAO(RenglonDetalladoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<TipoDeContactoDAO> inicializarTipoDeContactoDAO(List<TipoDeContactoDAO> entidades) {
		// After loading, the size and elements of the TipoDeContactoDAO list can be read without
		// another load of the collection.
		return inicializar(entidades);
	}


	// **** chunk F ****

	public static AfiliacionAObraSocialDAO inicializarAfiliacionAObraSocialDAO(AfiliacionAObraSocialDAO entidad) {
		return inicializar(entidad);
	}

	public static AseguradoraDeRiesgoDeTrabajoDAO inicializarAseguradoraDeRiesgoDeTrabajoDAO(AseguradoraDeRiesgoDeTrabajoDAO entidad) {
		return inicializar(entidad);
	}

	public static ClasificacionProfesionalDAO inicializarClasificacionProfesionalDAO(ClasificacionProfesionalDAO entidad) {
		return inicializar(entidad);
	}

	public static DescriptorDeArchivoDeRespaldoDAO inicializarDescriptorDeArchivoDeRespaldoDAO(DescriptorDeArchivoDeRespaldoDAO entidad) {
		// Unproxies a DescriptorDeArchivoDeRespaldoDAO; no extra loading of its relations happens
		// here.
		return inicializar(entidad);
	}

	public static FormaDeIngresoDAO inicializarFormaDeIngresoDAO(FormaDeIngresoDAO entidad) {
		return inicializar(entidad);
	}

	public static InformacionParaPagoDAO inicializarInformacionParaPagoDAO(InformacionParaPagoDAO entidad) {
		return inicializar(entidad);
	}

	public static LicenciaVehicularDAO inicializarLicenciaVehicularDAO(LicenciaVehicularDAO entidad) {
		return inicializar(entidad);
	}

	public static ModalidadDeContratacionDAO inicializarModalidadDeContratacionDAO(ModalidadDeContratacionDAO entidad) {
		return inicializar(entidad);
	}

	public static ObraSocialDAO inicializarObraSocialDAO(ObraSocialDAO entidad) {
		return inicializar(entidad);
	}

	public static OrganismoPublicoDAO inicializarOrganismoPublicoDAO(OrganismoPublicoDAO entidad) {
		// Resolves an OrganismoPublicoDAO to its implementation object; null passes through
		// untouched.
		return inicializar(entidad);
	}

	public static PlanDeObraSocialDAO inicializarPlanDeObraSocialDAO(PlanDeObraSocialDAO entidad) {
		return inicializar(entidad);
	}

	public static RegimenJubilatorioDAO inicializarRegimenJubilatorioDAO(RegimenJubilatorioDAO entidad) {
		return inicializar(entidad);
	}

	public static SindicatoDAO inicializarSindicatoDAO(SindicatoDAO entidad) {
		return inicializar(entidad);
	}

	public static TareaSindicalDAO inicializarTareaSindicalDAO(TareaSindicalDAO entidad) {
		return inicializar(entidad);
	}

	public static TextoEnriquecidoDAO inicializarTextoEnriquecidoDAO(TextoEnriquecidoDAO entidad) {
		// Unproxies a TextoEnriquecidoDAO. Whether its content fields are loaded eagerly depends
		// on the mapping, not on this call.
		return inicializar(entidad);
	}

	public static TipoDeOrdenDeTallerDAO inicializarTipoDeOrdenDeTallerDAO(TipoDeOrdenDeTallerDAO entidad) {
		return inicializar(entidad);
	}

	public static ZonaSindicalDAO inicializarZonaSindicalDAO(ZonaSindicalDAO entidad) {
		return inicializar(entidad);
	}

	public static List<CalendarioLaboralDAO> inicializarCalendarioLaboralDAO(List<CalendarioLaboralDAO> entidades) {
		// The five list methods from CalendarioLaboralDAO through TipoDeNovedadLaboralDAO have no
		// single-object counterpart here. Each loads its list in place and returns the same list.
		return inicializar(entidades);
	}

	public static List<CondicionDeTarifarioDAO> inicializarCondicionDeTarifarioDAO(List<CondicionDeTarifarioDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<EstudioClinicoDAO> inicializarEstudioClinicoDAO(List<EstudioClinicoDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<ListaDePrecioDAO> inicializarListaDePrecioDAO(List<ListaDePrecioDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<TipoDeNovedadLaboralDAO> inicializarTipoDeNovedadLaboralDAO(List<TipoDeNovedadLaboralDAO> entidades) {
		return inicializar(entidades);
	}

	// **** chunk G ****
	public static ComponenteWebHTMLDAO inicializarComponenteWebHTMLDAO(ComponenteWebHTMLDAO entidad) {
		// Unproxies a ComponenteWebHTMLDAO; the result may be a different object from the
		// argument.
		return inicializar(entidad);
	}

	public static List<ComportamientoDeImpresionDeClaseDAO> inicializarComportamientoDeImpresionDeClaseDAO(List<ComportamientoDeImpresionDeClaseDAO> entidades) {
		// ComportamientoDeImpresionDeClaseDAO has only this list method; the loaded list is the
		// same object that was passed in.
		return inicializar(entidades);
	}

	public static ConfiguracionDeAdministradorDeEntidadesDAO inicializarConfiguracionDeAdministradorDeEntidadesDAO(ConfiguracionDeAdministradorDeEntidadesDAO entidad) {
		// Unproxies a ConfiguracionDeAdministradorDeEntidadesDAO; null stays null.
		return inicializar(entidad);
	}

	public static ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO inicializarConfiguracionDeVistaDeComponenteWebSliderPuntualDAO(ConfiguracionDeVistaDeComponenteWebSliderPuntualDAO entidad) {
		return inicializar(entidad);
	}

	public static ConversacionSocialSimpleDAO inicializarConversacionSocialSimpleDAO(ConversacionSocialSimpleDAO entidad) {
		return inicializar(entidad);
	}

	public static DatoDeComponenteWebSlideDAO inicializarDatoDeComponenteWebSlideDAO(DatoDeComponenteWebSlideDAO entidad) {
		return inicializar(entidad);
	}

	public static DatosDeFormularioDAO inicializarDatosDeFormularioDAO(DatosDeFormularioDAO entidad) {
		// The loaded DatosDeFormularioDAO replaces the proxy only in the caller's hands: the
		// method returns it and changes no reference anywhere else.
		return inicializar(entidad);
	}

	public static MarcaDAO inicializarMarcaDAO(MarcaDAO entidad) {
		return inicializar(entidad);
	}

	public static MensajeDeConversacionSocialDAO inicializarMensajeDeConversacionSocialDAO(MensajeDeConversacionSocialDAO entidad) {
		return inicializar(entidad);
	}

	public static PublicacionOnlineDAO inicializarPublicacionOnlineDAO(PublicacionOnlineDAO entidad) {
		return inicializar(entidad);
	}

	public static TipoEtiquetaDePublicacionOnlineDAO inicializarTipoEtiquetaDePublicacionOnlineDAO(TipoEtiquetaDePublicacionOnlineDAO entidad) {
		return inicializar(entidad);
	}

	public static VendedorDAO inicializarVendedorDAO(VendedorDAO entidad) {
		// VendedorDAO, like ChoferDAO and InversorDAO, has only a single-object method.
		return inicializar(entidad);
	}

	// **** services ****
	public static CategoriaDeElementoDeVentaDAO inicializarCategoriaDeElementoDeVentaDAO(CategoriaDeElementoDeVentaDAO entidad) {
		// CategoriaDeElementoDeVentaDAO has both forms; this one returns the real object, or null
		// for null.
		return inicializar(entidad);
	}

	public static List<CategoriaDeElementoDeVentaDAO> inicializarCategoriaDeElementoDeVentaDAO(List<CategoriaDeElementoDeVentaDAO> entidades) {
		// List form for CategoriaDeElementoDeVentaDAO: loads the collection in place. To get each
		// category as a real object, pass each element to the single-object overload above.
		return inicializar(entidades);
	}
}
