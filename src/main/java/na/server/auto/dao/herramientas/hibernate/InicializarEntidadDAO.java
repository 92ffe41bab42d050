package na.server.auto.dao.herramientas.hibernate;

import java.util.List;

import org.hibernate.Hibernate;

import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.InformacionParaPagoDAO;
import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.costos.CuentaDeCostoDAO;
import na.server.auto.dao.modelo.clases.documentacion.PuntoDeVentaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ReciboDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.RemitoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.EstudioClinicoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.auxiliares.TipoDeOrdenDeTallerDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.multimedia.FotoDAO;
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
import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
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
import na.server.auto.dao.modelo.clases.ventas.UnidadDeNegocioDAO;

/**
 * Loads lazy associations: an entity comes back unproxied (null stays null), a list comes back loaded.
 */
public class InicializarEntidadDAO {

	@SuppressWarnings("unchecked")
	private static <T> T inicializar(T entidad) {
		return entidad == null ? null : (T) Hibernate.unproxy(entidad);
	}

	private static <T> List<T> inicializar(List<T> entidades) {
		Hibernate.initialize(entidades);
		return entidades;
	}

	// **** persistencia ****
	public static UsuarioDAO inicializarUsuarioDAO(UsuarioDAO entidad) {
		return inicializar(entidad);
	}

	public static List<UsuarioDAO> inicializarUsuarioDAO(List<UsuarioDAO> entidades) {
		return inicializar(entidades);
	}

	public static ChoferDAO inicializarChoferDAO(ChoferDAO entidad) {
		return inicializar(entidad);
	}

	public static CredencialExternaDAO inicializarCredencialExternaDAO(CredencialExternaDAO entidad) {
		return inicializar(entidad);
	}

	public static DocumentoComercialDAO inicializarDocumentoComercialDAO(DocumentoComercialDAO entidad) {
		return inicializar(entidad);
	}

	public static ElementoDeVentaDAO inicializarElementoDeVentaDAO(ElementoDeVentaDAO entidad) {
		return inicializar(entidad);
	}

	public static EmpleadoDAO inicializarEmpleadoDAO(EmpleadoDAO entidad) {
		return inicializar(entidad);
	}

	public static PeriodoContableDAO inicializarPeriodoContableDAO(PeriodoContableDAO entidad) {
		return inicializar(entidad);
	}

	public static PersonaDAO inicializarPersonaDAO(PersonaDAO entidad) {
		return inicializar(entidad);
	}

	public static ReciboDAO inicializarReciboDAO(ReciboDAO entidad) {
		return inicializar(entidad);
	}

	public static VehiculoDAO inicializarVehiculoDAO(VehiculoDAO entidad) {
		return inicializar(entidad);
	}

	public static EmpresaGestionadaDAO inicializarEmpresaGestionadaDAO(EmpresaGestionadaDAO entidad) {
		return inicializar(entidad);
	}

	public static FotoDAO inicializarFotoDAO(FotoDAO entidad) {
		return inicializar(entidad);
	}

	public static PuntoDeVentaDAO inicializarPuntoDeVentaDAO(PuntoDeVentaDAO entidad) {
		return inicializar(entidad);
	}

	public static PersonaFisicaDAO inicializarPersonaFisicaDAO(PersonaFisicaDAO entidad) {
		return inicializar(entidad);
	}

	public static List<EmpleadoDAO> inicializarEmpleadoDAO(List<EmpleadoDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<ElementoDeVentaDAO> inicializarElementoDeVentaDAO(List<ElementoDeVentaDAO> entidades) {
		return inicializar(entidades);
	}

	public static List<ArticuloConCantidadAsociadaDAO> inicializarArticuloConCantidadAsociadaDAO(List<ArticuloConCantidadAsociadaDAO> entidades) {
		return inicializar(entidades);
	}

	public static TransportistaDAO inicializarTransportistaDAO(TransportistaDAO entidad) {
		return inicializar(entidad);
	}

	public static VisitaDAO inicializarVisitaDAO(VisitaDAO entidad) {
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
		return inicializar(entidad);
	}

	public static GeoCodificacionDAO inicializarGeoCodificacionDAO(GeoCodificacionDAO entidad) {
		return inicializar(entidad);
	}

	public static List<GeoCodificacionDAO> inicializarGeoCodificacionDAO(List<GeoCodificacionDAO> entidades) {
		return inicializar(entidades);
	}

	public static PersonaJuridicaDAO inicializarPersonaJuridicaDAO(PersonaJuridicaDAO entidad) {
		return inicializar(entidad);
	}

	public static EmpresaDAO inicializarEmpresaDAO(EmpresaDAO entidad) {
		return inicializar(entidad);
	}

	public static List<EmpresaDAO> inicializarEmpresaDAO(List<EmpresaDAO> entidades) {
		return inicializar(entidades);
	}

	public static ClienteDAO inicializarClienteDAO(ClienteDAO entidad) {
		return inicializar(entidad);
	}

	public static List<ClienteDAO> inicializarClienteDAO(List<ClienteDAO> entidades) {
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
		return inicializar(entidad);
	}

	public static CuentaCorrienteDAO inicializarCuentaCorrienteDAO(CuentaCorrienteDAO entidad) {
		return inicializar(entidad);
	}

	public static MonedaDAO inicializarMonedaDAO(MonedaDAO entidad) {
		return inicializar(entidad);
	}

	public static List<DocumentoComercialDAO> inicializarDocumentoComercialDAO(List<DocumentoComercialDAO> entidades) {
		return inicializar(entidades);
	}

	public static ResumenDeArchivoExternoDAO inicializarResumenDeArchivoExternoDAO(ResumenDeArchivoExternoDAO entidad) {
		return inicializar(entidad);
	}

	public static List<CasillaDeCorreoElectronicoDAO> inicializarCasillaDeCorreoElectronicoDAO(List<CasillaDeCorreoElectronicoDAO> entidades) {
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

	// **** chunk A ****

	// **** chunk B ****

	// **** chunk C ****

	// **** chunk D ****

	// **** chunk E ****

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
		return inicializar(entidad);
	}

	public static TipoDeOrdenDeTallerDAO inicializarTipoDeOrdenDeTallerDAO(TipoDeOrdenDeTallerDAO entidad) {
		return inicializar(entidad);
	}

	public static ZonaSindicalDAO inicializarZonaSindicalDAO(ZonaSindicalDAO entidad) {
		return inicializar(entidad);
	}

	public static List<CalendarioLaboralDAO> inicializarCalendarioLaboralDAO(List<CalendarioLaboralDAO> entidades) {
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

	// **** services ****
}
