/*
 * Manages company entities for a session on top of the generic entity administrator: loading and
 * setting the current company, searching, exporting selected companies to a spreadsheet, and
 * copying companies from a master-data source into local storage. The bulk copy prepares an
 * in-memory registry, fetches all master records and passes each to the per-entity update. That
 * update checks the registry, then the entity finder, and otherwise builds a new company before
 * copying fields, resolving nested entities through their own administrators and persisting. A
 * parallel verify pass only reports what the copy would do. Search turns a generic filter object
 * into conditions on a company criterion.
 */
package na.server.auto.dao.administradores.clases.personeria;

import java.util.List;

import na.server.auto.dao.administradores.clases.contable.AdministradorGeneralDeCuentaCorrienteDAO;
import na.server.auto.dao.administradores.clases.correoElectronico.AdministradorGeneralDeCasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.administradores.clases.geografia.AdministradorGeneralDeDomicilioDAO;
import na.server.auto.dao.administradores.clases.geografia.AdministradorGeneralDeZonaGeograficaCondicionalDAO;
import na.server.auto.dao.administradores.clases.geografia.AdministradorGeneralDeZonaGeograficaDAO;
import na.server.auto.dao.administradores.clases.historico.AdministradorGeneralDeHistorialDAO;
import na.server.auto.dao.administradores.clases.impositivo.AdministradorGeneralDeCondicionArancelariaDAO;
import na.server.auto.dao.administradores.clases.impositivo.AdministradorGeneralDeTipoDeImpuestoDAO;
import na.server.auto.dao.administradores.clases.multimedia.AdministradorGeneralDeFotoDAO;
import na.server.auto.dao.administradores.clases.pagos.AdministradorGeneralDeCondicionDePagoDAO;
import na.server.auto.dao.administradores.clases.transporte.AdministradorGeneralDeVehiculoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.correoElectronico.CasillaDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.geografia.ZonaGeograficaCondicionalDAO;
import na.server.auto.dao.modelo.clases.historico.HistorialDAO;
import na.server.auto.dao.modelo.clases.impositivo.TipoDeImpuestoDAO;
import na.server.auto.dao.modelo.clases.pagos.CondicionDePagoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.ContactoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.personeria.SectorDAO;
import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.server.auto.dao.services.commons.model.NxDaoSearchData;
import na.server.core.dao.administradores.generales.AdministradorGeneralDeEntidad;
import na.server.core.herramientas.excel.poi.ExcelPoi;
import na.server.core.herramientas.fechas.FechasDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.excepciones.ExcepcionDeConversacion;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.excepciones.NxDaoException;
import na.shared.core.impresion.ResultadoDeImpresion;
import na.shared.core.servicios.fachada.DatosDeAccesoAlServicio;

/** Implementación del patrón DAO para EmpresaDAO.
 */
public class AdministradorGeneralDeEmpresaDAO extends AdministradorGeneralDeEntidad<EmpresaDAO> {

	//{{{ CONSTRUCTORES
	
	public AdministradorGeneralDeEmpresaDAO(DatosDeAccesoAlServicio datosDeAccesoAlServicio) throws ExcepcionDeConversacion {
		// Builds the administrator from service access data. The three constructors differ only in
		// what they hand to the base class, and each passes on any ExcepcionDeConversacion thrown
		// by the base constructor.
		super(datosDeAccesoAlServicio);
	}
	
	public AdministradorGeneralDeEmpresaDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
		// Builds the administrator from an existing conversation. Nested administrators created
		// elsewhere in this class receive this administrator itself as their constructor argument,
		// so they start from it rather than from fresh access data.
		super(conversacion);
	}
	
	public AdministradorGeneralDeEmpresaDAO(DatosDeSesionDeNexus datosDeSesionDeNexus) throws ExcepcionDeConversacion {
		// Builds the administrator from session data, for callers that hold a session but no
		// conversation or access data.
		super(datosDeSesionDeNexus);
	}
	
	//}}} FIN CONSTRUCTORES
	//{{{ Implementaciones Manuales
	//{{{ ID AUTOMATIZADO
	@Override protected void completarAtributosAutomatizadosGenerales() throws ExcepcionGeneral {
		// TODO Implementar completarAtributosAutomatizadosGenerales
	}
	//}}} FIN ID AUTOMATIZADO
	//{{{ Validaciones de Persistencia
	@Override protected void validacionGeneral() throws ExcepcionGeneral {
		// TODO Implementar
	}
	//}}} FIN Validaciones de Persistencia
	//{{{ Acciones de Persistencia
	@Override protected void accionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void accionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void validacionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void validacionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	//}}} FIN Acciones de Persistencia
	//{{{ Acciones de Actualizacion
	@Override protected void accionesDePreActualizacionGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void accionesDePosActualizacionGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void validacionesDePreActualizacionGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	
	@Override protected void validacionesDePosActualizacionGenerales() throws ExcepcionGeneral {
		// TODO Implementar
	}
	//}}} FIN Acciones de Actualizacion
	//{{{ Consultas Personalizadas
	public List<EmpresaDAO> buscarEmpresas(CriterioDeBusquedaDeEmpresaDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
		// Runs the inherited search with the given criterion and converts the generic result to a
		// list of companies. No extra filtering is done here, so the criterion alone decides what
		// comes back.
		return super.buscar(criterioDeBusquedaDAO).toListaDeEmpresaDAO();
	}
	
	public List<EmpresaDAO> buscarEmpresasEnDatosMaestros(CriterioDeBusquedaDeEmpresaDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
		// Same as buscarEmpresas but goes through the inherited buscarEnDatosMaestros. The
		// companies returned are master-data records, which actualizarConDatosMaestros then copies
		// into local entities.
		return super.buscarEnDatosMaestros(criterioDeBusquedaDAO).toListaDeEmpresaDAO();
	}
	
	public void actualizarConDatosMaestros() throws ExcepcionGeneral {
		// Must run before the loop. The per-entity overload both reads and writes the in-memory
		// registry, keyed by class and universal id, so the registry has to be ready before the
		// first record is processed.
		iniciarEntidadesEnMemoria();
		// A new criterion with no filters set is passed, so every company the master-data search
		// returns is processed. An empty result skips the loop and only sets up a zero-length
		// sequence.
		List<EmpresaDAO> resultadoDM = buscarEmpresasEnDatosMaestros(new CriterioDeBusquedaDeEmpresaDAO());
		// The sequence is sized to the record count and advanced once per record, so with 3 master
		// records it ends after three steps. The counter also moves for records that needed no
		// copy because they were already in the registry.
		iniciarSecuencia(resultadoDM.size());
		for (EmpresaDAO entidadDM : resultadoDM) {
			// The returned company is ignored here; each call persists its own entity. An
			// exception from one record leaves the records after it unprocessed.
			actualizarConDatosMaestros(entidadDM);
			avanzarSecuencia();
		}
	}
	//}}} FIN Consultas Personalizadas
	//{{{ Métodos de Reportes - Excel
	public ResultadoDeImpresion exportarAExcel(List<IDCompuestoDAO> ids) throws ExcepcionGeneral {
		// The file name is an underscore, the current time in milliseconds and the xlsx extension:
		// at 12345 ms it would be _12345.xlsx. This bare name is returned to the caller separately
		// from the full path.
		String nombreDelArchivoTemporal = "_" + System.currentTimeMillis() + ".xlsx";
		// The temporary directory path is concatenated as given, with no separator added. It must
		// already end with one for the file to land inside that directory.
		String rutaDelArchivoTemporal = getDirectoriosDelSistema().getRutaDelDirectorioTemporal() + nombreDelArchivoTemporal;
		
		// All cells go to the single sheet named in hoja. escribir is called once, after every row
		// is set.
		ExcelPoi<EntidadPersistenteDAO> excel = ExcelPoi.fabricar(rutaDelArchivoTemporal);
		String hoja = "DATOS";
		// Row 0 is the header: 77 column titles at indexes 0 to 76. Each must match the getter
		// written at the same index in the data loop below. A column added or moved here must be
		// changed in both places, or values land under the wrong title.
		excel.escribirCelda(hoja,0,0,"idCompuesto");
		excel.escribirCelda(hoja,0,1,"version");
		excel.escribirCelda(hoja,0,2,"bajaLogica");
		excel.escribirCelda(hoja,0,3,"altaLogica");
		excel.escribirCelda(hoja,0,4,"fechaDeUltimaModificacion");
		excel.escribirCelda(hoja,0,5,"usuarioDeUltimaModificacion");
		excel.escribirCelda(hoja,0,6,"usuarioDeCreacion");
		excel.escribirCelda(hoja,0,7,"idUniversal");
		excel.escribirCelda(hoja,0,8,"clasePersistida");
		excel.escribirCelda(hoja,0,9,"idDeMigracion");
		excel.escribirCelda(hoja,0,10,"idDeMigracionComoTexto");
		excel.escribirCelda(hoja,0,11,"usoInterno");
		excel.escribirCelda(hoja,0,12,"nivelDeSeguridadDeLectura");
		excel.escribirCelda(hoja,0,13,"nivelDeSeguridadDeEscritura");
		excel.escribirCelda(hoja,0,14,"idDeEmpresaGestionada");
		excel.escribirCelda(hoja,0,15,"ordinal");
		excel.escribirCelda(hoja,0,16,"textoDeBusquedaDeEntidadPersistente");
		excel.escribirCelda(hoja,0,17,"configuracionesDeCuentasContables");
		excel.escribirCelda(hoja,0,18,"fechaAlta");
		excel.escribirCelda(hoja,0,19,"documento");
		excel.escribirCelda(hoja,0,20,"prohibirFacturacion");
		excel.escribirCelda(hoja,0,21,"observaciones");
		excel.escribirCelda(hoja,0,22,"observacionesParaImpresion");
		excel.escribirCelda(hoja,0,23,"fechaDeUltimaDeuda");
		excel.escribirCelda(hoja,0,24,"fechaDeUltimaActividadDeVenta");
		excel.escribirCelda(hoja,0,25,"fechaDeUltimaActividadDeCompra");
		excel.escribirCelda(hoja,0,26,"fechaDePrimeraActividadDeVenta");
		excel.escribirCelda(hoja,0,27,"fechaDePrimeraActividadDeCompra");
		excel.escribirCelda(hoja,0,28,"fechaDeUltimaActividadDePago");
		excel.escribirCelda(hoja,0,29,"fechaDeUltimaActividadDeCobro");
		excel.escribirCelda(hoja,0,30,"cuentasCorrientes");
		excel.escribirCelda(hoja,0,31,"puedeComprar");
		excel.escribirCelda(hoja,0,32,"puedeVender");
		excel.escribirCelda(hoja,0,33,"esDeudorIncobrable");
		excel.escribirCelda(hoja,0,34,"condicionArancelaria");
		excel.escribirCelda(hoja,0,35,"porcentajeDeDescuentoPorDefecto");
		excel.escribirCelda(hoja,0,36,"porcentajeDeDescuentoMaximo");
		excel.escribirCelda(hoja,0,37,"porcentajeDeRecargoPorDefecto");
		excel.escribirCelda(hoja,0,38,"diasDeVencimientoDeLaFactura");
		excel.escribirCelda(hoja,0,39,"actividad");
		excel.escribirCelda(hoja,0,40,"tipoDePersona");
		excel.escribirCelda(hoja,0,41,"parametrosDeLiquidacion");
		excel.escribirCelda(hoja,0,42,"codigosDeIdentificacionDePagoElectronico");
		excel.escribirCelda(hoja,0,43,"casillaDeCorreoElectronico");
		excel.escribirCelda(hoja,0,44,"estadoDeAFIP");
		excel.escribirCelda(hoja,0,45,"configuracionesDeRedesSociales");
		excel.escribirCelda(hoja,0,46,"imagenes");
		excel.escribirCelda(hoja,0,47,"disponibilidadHoraria");
		excel.escribirCelda(hoja,0,48,"codigosDeBusquedaExternos");
		excel.escribirCelda(hoja,0,49,"colorRGB");
		excel.escribirCelda(hoja,0,50,"razonSocial");
		excel.escribirCelda(hoja,0,51,"domicilioLegal");
		excel.escribirCelda(hoja,0,52,"inscripcionIngresosBrutos");
		excel.escribirCelda(hoja,0,53,"inicioDeActividades");
		excel.escribirCelda(hoja,0,54,"nombreDeFantasia");
		excel.escribirCelda(hoja,0,55,"telefonoFijo");
		excel.escribirCelda(hoja,0,56,"telefonoMovil");
		excel.escribirCelda(hoja,0,57,"fax");
		excel.escribirCelda(hoja,0,58,"urlOficial");
		excel.escribirCelda(hoja,0,59,"correoElectronico");
		excel.escribirCelda(hoja,0,60,"contactos");
		excel.escribirCelda(hoja,0,61,"casillasDeCorreo");
		excel.escribirCelda(hoja,0,62,"sectores");
		excel.escribirCelda(hoja,0,63,"condicionesDePago");
		excel.escribirCelda(hoja,0,64,"registroProvincial");
		excel.escribirCelda(hoja,0,65,"sucursales");
		excel.escribirCelda(hoja,0,66,"logo");
		excel.escribirCelda(hoja,0,67,"zonaDeReparto");
		excel.escribirCelda(hoja,0,68,"zonasDeRepartoCondicionales");
		excel.escribirCelda(hoja,0,69,"zonaDeVenta");
		excel.escribirCelda(hoja,0,70,"zonaDeCobranza");
		excel.escribirCelda(hoja,0,71,"codigoDeIdentificacionEnOrigen");
		excel.escribirCelda(hoja,0,72,"historialDeNetCRM");
		excel.escribirCelda(hoja,0,73,"vehiculos");
		excel.escribirCelda(hoja,0,74,"horario");
		excel.escribirCelda(hoja,0,75,"limitarRetenciones");
		excel.escribirCelda(hoja,0,76,"limitarPercepciones");
		
		// The criterion starts from a search that includes inactive companies, so logically
		// deleted records the caller selected are still exported. It is then narrowed to the set
		// of composite ids given.
		CriterioDeBusquedaDeEmpresaDAO criterio = CriterioDeBusquedaDeEmpresaDAO.buscarTodosConInactivos();
		criterio.compararPorIdCompuestoEnConjunto(ids);
		// Rows follow the order of this query result rather than being rearranged to match ids. An
		// id with no matching company produces no row.
		List<EmpresaDAO> entidades = generarConsultaDAO(criterio).generarResultado().toListaDeEmpresaDAO();
		// i counts data rows from 1, so the n-th company goes to row n. With two companies the
		// rows are 1 and 2, and i ends at 3.
		int i=1;//la fila 0 es la cabecera.
		for (EmpresaDAO entidad : entidades) {
			// Values are passed exactly as the getters return them, including references and
			// collections. How each type becomes cell content is decided by escribirCelda.
			excel.escribirCelda(hoja,i,0,entidad.getIdCompuesto());
			excel.escribirCelda(hoja,i,1,entidad.getVersion());
			excel.escribirCelda(hoja,i,2,entidad.getBajaLogica());
			excel.escribirCelda(hoja,i,3,entidad.getAltaLogica());
			excel.escribirCelda(hoja,i,4,entidad.getFechaDeUltimaModificacion());
			excel.escribirCelda(hoja,i,5,entidad.getUsuarioDeUltimaModificacion());
			excel.escribirCelda(hoja,i,6,entidad.getUsuarioDeCreacion());
			excel.escribirCelda(hoja,i,7,entidad.getIdUniversal());
			excel.escribirCelda(hoja,i,8,entidad.getClasePersistida());
			excel.escribirCelda(hoja,i,9,entidad.getIdDeMigracion());
			excel.escribirCelda(hoja,i,10,entidad.getIdDeMigracionComoTexto());
			excel.escribirCelda(hoja,i,11,entidad.getUsoInterno());
			excel.escribirCelda(hoja,i,12,entidad.getNivelDeSeguridadDeLectura());
			excel.escribirCelda(hoja,i,13,entidad.getNivelDeSeguridadDeEscritura());
			excel.escribirCelda(hoja,i,14,entidad.getIdDeEmpresaGestionada());
			excel.escribirCelda(hoja,i,15,entidad.getOrdinal());
			excel.escribirCelda(hoja,i,16,entidad.getTextoDeBusquedaDeEntidadPersistente());
			excel.escribirCelda(hoja,i,17,entidad.getConfiguracionesDeCuentasContables());
			excel.escribirCelda(hoja,i,18,entidad.getFechaAlta());
			excel.escribirCelda(hoja,i,19,entidad.getDocumento());
			excel.escribirCelda(hoja,i,20,entidad.getProhibirFacturacion());
			excel.escribirCelda(hoja,i,21,entidad.getObservaciones());
			excel.escribirCelda(hoja,i,22,entidad.getObservacionesParaImpresion());
			excel.escribirCelda(hoja,i,23,entidad.getFechaDeUltimaDeuda());
			excel.escribirCelda(hoja,i,24,entidad.getFechaDeUltimaActividadDeVenta());
			excel.escribirCelda(hoja,i,25,entidad.getFechaDeUltimaActividadDeCompra());
			excel.escribirCelda(hoja,i,26,entidad.getFechaDePrimeraActividadDeVenta());
			excel.escribirCelda(hoja,i,27,entidad.getFechaDePrimeraActividadDeCompra());
			excel.escribirCelda(hoja,i,28,entidad.getFechaDeUltimaActividadDePago());
			excel.escribirCelda(hoja,i,29,entidad.getFechaDeUltimaActividadDeCobro());
			excel.escribirCelda(hoja,i,30,entidad.getCuentasCorrientes());
			excel.escribirCelda(hoja,i,31,entidad.getPuedeComprar());
			excel.escribirCelda(hoja,i,32,entidad.getPuedeVender());
			excel.escribirCelda(hoja,i,33,entidad.getEsDeudorIncobrable());
			excel.escribirCelda(hoja,i,34,entidad.getCondicionArancelaria());
			excel.escribirCelda(hoja,i,35,entidad.getPorcentajeDeDescuentoPorDefecto());
			excel.escribirCelda(hoja,i,36,entidad.getPorcentajeDeDescuentoMaximo());
			excel.escribirCelda(hoja,i,37,entidad.getPorcentajeDeRecargoPorDefecto());
			excel.escribirCelda(hoja,i,38,entidad.getDiasDeVencimientoDeLaFactura());
			excel.escribirCelda(hoja,i,39,entidad.getActividad());
			excel.escribirCelda(hoja,i,40,entidad.getTipoDePersona());
			excel.escribirCelda(hoja,i,41,entidad.getParametrosDeLiquidacion());
			excel.escribirCelda(hoja,i,42,entidad.getCodigosDeIdentificacionDePagoElectronico());
			excel.escribirCelda(hoja,i,43,entidad.getCasillaDeCorreoElectronico());
			excel.escribirCelda(hoja,i,44,entidad.getEstadoDeAFIP());
			excel.escribirCelda(hoja,i,45,entidad.getConfiguracionesDeRedesSociales());
			excel.escribirCelda(hoja,i,46,entidad.getImagenes());
			excel.escribirCelda(hoja,i,47,entidad.getDisponibilidadHoraria());
			excel.escribirCelda(hoja,i,48,entidad.getCodigosDeBusquedaExternos());
			excel.escribirCelda(hoja,i,49,entidad.getColorRGB());
			excel.escribirCelda(hoja,i,50,entidad.getRazonSocial());
			excel.escribirCelda(hoja,i,51,entidad.getDomicilioLegal());
			excel.escribirCelda(hoja,i,52,entidad.getInscripcionIngresosBrutos());
			excel.escribirCelda(hoja,i,53,entidad.getInicioDeActividades());
			excel.escribirCelda(hoja,i,54,entidad.getNombreDeFantasia());
			excel.escribirCelda(hoja,i,55,entidad.getTelefonoFijo());
			excel.escribirCelda(hoja,i,56,entidad.getTelefonoMovil());
			excel.escribirCelda(hoja,i,57,entidad.getFax());
			excel.escribirCelda(hoja,i,58,entidad.getUrlOficial());
			excel.escribirCelda(hoja,i,59,entidad.getCorreoElectronico());
			excel.escribirCelda(hoja,i,60,entidad.getContactos());
			excel.escribirCelda(hoja,i,61,entidad.getCasillasDeCorreo());
			excel.escribirCelda(hoja,i,62,entidad.getSectores());
			excel.escribirCelda(hoja,i,63,entidad.getCondicionesDePago());
			excel.escribirCelda(hoja,i,64,entidad.getRegistroProvincial());
			excel.escribirCelda(hoja,i,65,entidad.getSucursales());
			excel.escribirCelda(hoja,i,66,entidad.getLogo());
			excel.escribirCelda(hoja,i,67,entidad.getZonaDeReparto());
			excel.escribirCelda(hoja,i,68,entidad.getZonasDeRepartoCondicionales());
			excel.escribirCelda(hoja,i,69,entidad.getZonaDeVenta());
			excel.escribirCelda(hoja,i,70,entidad.getZonaDeCobranza());
			excel.escribirCelda(hoja,i,71,entidad.getCodigoDeIdentificacionEnOrigen());
			excel.escribirCelda(hoja,i,72,entidad.getHistorialDeNetCRM());
			excel.escribirCelda(hoja,i,73,entidad.getVehiculos());
			excel.escribirCelda(hoja,i,74,entidad.getHorario());
			excel.escribirCelda(hoja,i,75,entidad.getLimitarRetenciones());
			excel.escribirCelda(hoja,i,76,entidad.getLimitarPercepciones());
			
			// Incremented only after all 77 cells of the current row are set, so every value of
			// one company shares a row.
			i++;
		}
		// Writes the workbook to the temporary path once all rows are filled. The result built
		// below only reports where the file is.
		excel.escribir();
		
		// The caller receives both the full path, for reading the file, and the bare generated
		// name.
		ResultadoDeImpresion resultadoDeImpresion = new ResultadoDeImpresion();
		resultadoDeImpresion.setRutaDeArchivo(rutaDelArchivoTemporal);
		resultadoDeImpresion.setNombreDelArchivoGenerado(nombreDelArchivoTemporal);
		
		return resultadoDeImpresion;
	}
	//}}} FIN Métodos de Reportes - Excel
	//{{{ MIGRACIONBDIA - Datos Maestros
	public EmpresaDAO actualizarConDatosMaestros(EmpresaDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		// A null master reference yields null, so nested updates can pass optional links without
		// checking first.
		if (entidadEnDatosMaestros==null) {
			return null;
		}
		// The first lookup uses only the in-memory registry, not the entity finder. If this master
		// company was already handled in the current run, the object registered then is returned
		// as is, with no field copy and no second persist.
		EmpresaDAO entidadLocal = buscarEmpresaDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros, false, true);
		if (entidadLocal!=null) {
			return entidadLocal;
		}
		// The second lookup uses only the entity finder. When that also finds nothing, a fresh
		// company is built, so a master record is either merged into its existing local copy or
		// created once.
		entidadLocal = buscarEmpresaDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros);
		if (entidadLocal==null) {
			entidadLocal = getFabricaDeEntidadesDAO().fabricarEmpresaDAO();
		}
		// Logical deletion and universal id are copied before registration, because the registry
		// key below is built from the local entity's universal id.
		entidadLocal.setBajaLogica(entidadEnDatosMaestros.getBajaLogica());
		entidadLocal.setIdUniversal(entidadEnDatosMaestros.getIdUniversal());
		// Registered before the nested updates run. Any lookup in the same run for this universal
		// id, including one reached through a nested update, gets this object instead of creating
		// a second company. The key is the class text, the literal -idUniversal- and the id.
		agregarEntidadesEnMemoria(entidadLocal.getClass()+"-idUniversal-"+entidadLocal.getIdUniversal(), entidadLocal);
		entidadLocal.setOrdinal(entidadEnDatosMaestros.getOrdinal());
		//CAMPOS SIMPLES
		entidadLocal.setFechaAlta(entidadEnDatosMaestros.getFechaAlta());
		// Simple fields are overwritten unconditionally, so a null in master data clears the local
		// value. The document is the exception: it goes through the inherited
		// actualizarDocumentoDeIdentidadDAOConDatosMaestros instead of a plain copy.
		entidadLocal.setDocumento(actualizarDocumentoDeIdentidadDAOConDatosMaestros(entidadEnDatosMaestros.getDocumento()));
		entidadLocal.setProhibirFacturacion(entidadEnDatosMaestros.getProhibirFacturacion());
		entidadLocal.setObservaciones(entidadEnDatosMaestros.getObservaciones());
		entidadLocal.setObservacionesParaImpresion(entidadEnDatosMaestros.getObservacionesParaImpresion());
		entidadLocal.setFechaDeUltimaDeuda(entidadEnDatosMaestros.getFechaDeUltimaDeuda());
		entidadLocal.setFechaDeUltimaActividadDeVenta(entidadEnDatosMaestros.getFechaDeUltimaActividadDeVenta());
		entidadLocal.setFechaDeUltimaActividadDeCompra(entidadEnDatosMaestros.getFechaDeUltimaActividadDeCompra());
		entidadLocal.setFechaDePrimeraActividadDeVenta(entidadEnDatosMaestros.getFechaDePrimeraActividadDeVenta());
		entidadLocal.setFechaDePrimeraActividadDeCompra(entidadEnDatosMaestros.getFechaDePrimeraActividadDeCompra());
		entidadLocal.setFechaDeUltimaActividadDePago(entidadEnDatosMaestros.getFechaDeUltimaActividadDePago());
		entidadLocal.setFechaDeUltimaActividadDeCobro(entidadEnDatosMaestros.getFechaDeUltimaActividadDeCobro());
		//ENTIDADES COMPLEJAS
		entidadLocal.getCuentasCorrientesInicializado().clear();
		// The local current-account list was just cleared and is rebuilt from master data, so
		// accounts absent in master are dropped. Each master account is mapped through its own
		// administrator. The contains check keeps one entry when two master accounts map to the
		// same local object: master A, B, A2, with A2 resolving to A's local account, gives a list
		// of two.
		for (CuentaCorrienteDAO subEntidad : entidadEnDatosMaestros.getCuentasCorrientesInicializado()) {
			CuentaCorrienteDAO subEntidadActualizada = new AdministradorGeneralDeCuentaCorrienteDAO(this).actualizarConDatosMaestros(subEntidad);
			if (entidadLocal.getCuentasCorrientesInicializado().contains(subEntidadActualizada)) {
				//No se vuelven a agregar repetidos
			}
			else {
				entidadLocal.getCuentasCorrientesInicializado().add(subEntidadActualizada);
			}
		}
		entidadLocal.setPuedeComprar(entidadEnDatosMaestros.getPuedeComprar());
		entidadLocal.setPuedeVender(entidadEnDatosMaestros.getPuedeVender());
		entidadLocal.setEsDeudorIncobrable(entidadEnDatosMaestros.getEsDeudorIncobrable());
		// Single references are replaced only when master data has one. When it has none, the
		// local company keeps the reference it held before, unlike the simple fields above.
		if (entidadEnDatosMaestros.tieneCondicionArancelaria()) {
			// The nested administrator receives this administrator and returns the local
			// counterpart of the master tariff condition, which is what gets stored on the
			// company.
			entidadLocal.setCondicionArancelaria( new AdministradorGeneralDeCondicionArancelariaDAO(this).actualizarConDatosMaestros( entidadEnDatosMaestros.getCondicionArancelaria()) );
		}
		entidadLocal.setPorcentajeDeDescuentoPorDefecto(entidadEnDatosMaestros.getPorcentajeDeDescuentoPorDefecto());
		entidadLocal.setPorcentajeDeDescuentoMaximo(entidadEnDatosMaestros.getPorcentajeDeDescuentoMaximo());
		entidadLocal.setPorcentajeDeRecargoPorDefecto(entidadEnDatosMaestros.getPorcentajeDeRecargoPorDefecto());
		entidadLocal.setDiasDeVencimientoDeLaFactura(entidadEnDatosMaestros.getDiasDeVencimientoDeLaFactura());
		if (entidadEnDatosMaestros.tieneActividad()) {
			// Same rule as the tariff condition: the activity is resolved to its local counterpart
			// only when master data has one.
			entidadLocal.setActividad( new AdministradorGeneralDeActividadDAO(this).actualizarConDatosMaestros( entidadEnDatosMaestros.getActividad()) );
		}
		// Razón social and the plain fields after it are copied the same way as the earlier simple
		// fields, so null values overwrite local ones.
		entidadLocal.setRazonSocial(entidadEnDatosMaestros.getRazonSocial());
		if (entidadEnDatosMaestros.tieneDomicilioLegal()) {
			// The legal address is resolved through the address administrator only when present in
			// master data; otherwise the old local address stays.
			entidadLocal.setDomicilioLegal( new AdministradorGeneralDeDomicilioDAO(this).actualizarConDatosMaestros( entidadEnDatosMaestros.getDomicilioLegal()) );
		}
		entidadLocal.setNombreDeFantasia(entidadEnDatosMaestros.getNombreDeFantasia());
		entidadLocal.setTelefonoFijo(entidadEnDatosMaestros.getTelefonoFijo());
		entidadLocal.setCorreoElectronico(entidadEnDatosMaestros.getCorreoElectronico());
		// Persisted only after every field and nested reference is set, so the saved company
		// points at the local counterparts resolved above. The same object is returned to the
		// caller.
		persistir(entidadLocal);
		return entidadLocal;
	}
	
	public EmpresaDAO buscarEmpresaDAOPorIDUniversalOCamposUnicos(EmpresaDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		// The default lookup uses the entity finder and skips the in-memory registry, so it sees
		// only companies the finder knows.
		return buscarEmpresaDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros, true, false);
	}
	
	/**
	 * Looks up a local company for a master record in up to two stages, selected by the flags:
	 * entity finder first, then the in-memory registry. Returns null when no enabled stage finds
	 * one. Both stages key on the universal id only, so a record without one never matches.
	 */
	public EmpresaDAO buscarEmpresaDAOPorIDUniversalOCamposUnicos(EmpresaDAO entidadEnDatosMaestros, boolean utilizarAdministradorDeEntidades, boolean utilizarEntidadesEnMemoria) throws ExcepcionGeneral {
		EmpresaDAO entidadLocal = null;
		String valor = "";
		if (utilizarAdministradorDeEntidades) {
			if (entidadEnDatosMaestros.tieneIdUniversal()) {
				// Existence is checked before the get, so an unknown id leaves entidadLocal null
				// instead of depending on what the getter does for a missing id.
				if (getBuscadorDeEntidadesDAO().existeElEmpresaDAOPorIDUniversal(entidadEnDatosMaestros.getIdUniversal())) {
					entidadLocal = getBuscadorDeEntidadesDAO().getEmpresaDAOPorIDUniversal(entidadEnDatosMaestros.getIdUniversal());
				}
			}
		}
		// The registry is consulted only when the finder stage found nothing or was turned off, so
		// a finder hit always wins.
		if (entidadLocal==null && utilizarEntidadesEnMemoria) {
			// The key must match the one written by agregarEntidadesEnMemoria in
			// actualizarConDatosMaestros: class text plus "-idUniversal-" plus the id.
			// Without a universal id the key names no one entity, so nothing is looked up.
			if (entidadEnDatosMaestros.tieneIdUniversal())
				entidadLocal = (EmpresaDAO) getEntidadesEnMemoria(entidadEnDatosMaestros.getClass()+"-idUniversal-"+entidadEnDatosMaestros.getIdUniversal());
		}
		else {
			notificarTextoDeAdvertencia("EmpresaDAO no tiene claves candidatas");
		}
		// Null means no enabled stage matched. actualizarConDatosMaestros treats that as the cue
		// to try its next lookup or to build a new company.
		return entidadLocal;
	}
	
	public boolean existeEmpresaDAOPorIDUniversalOCamposUnicos(EmpresaDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
		// True only when the default finder-only lookup matches, so a company that exists only in
		// the in-memory registry counts as absent here.
		return buscarEmpresaDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros)!=null;
	}
	
	/**
	 * Dry run of the bulk update. It fetches all master companies with an empty criterion and
	 * reports, for each, what an update would do. It does not call persistir itself and does not
	 * prepare the in-memory registry.
	 */
	public void verificarActualizacionConDatosMaestros() throws ExcepcionGeneral {
		// The start and end messages carry the current date and time as text, so the log shows
		// when the pass began and ended.
		notificarTextoInformativo("Verificando EmpresaDAO con Datos Maestros: "+FechasDAO.getFechaYHoraComoTexto());
		List<EmpresaDAO> resultadoDM = buscarEmpresasEnDatosMaestros(new CriterioDeBusquedaDeEmpresaDAO());
		// Progress is sized to the master record count and advanced once per company, as in the
		// bulk update.
		iniciarSecuencia(resultadoDM.size());
		for (EmpresaDAO entidadDM : resultadoDM) {
			verificarActualizacionConDatosMaestros(entidadDM);
			avanzarSecuencia();
		}
		notificarTextoInformativo("Fin de verificacion: "+FechasDAO.getFechaYHoraComoTexto());
	}
	
	/**
	 * Reports one company, then walks all its nested data. With a universal id, a local match
	 * gives an informative "will use" message and no match gives an "import" warning. Without a
	 * universal id it reports an error asking for an update. The nested checks below run in every
	 * case, including the error case.
	 */
	public void verificarActualizacionConDatosMaestros(EmpresaDAO entidad) throws ExcepcionGeneral {
		if (entidad.tieneIdUniversal()) {
			if (existeEmpresaDAOPorIDUniversalOCamposUnicos(entidad)) {
				if (entidad.tieneIdUniversal()) {
					notificarTextoInformativo("Se va a utilizar "+entidad.getClass().getSimpleName()+" con IDUniversal: "+entidad.toString() + "("+entidad.getIdUniversal()+")");
				}
				else {
					notificarTextoDeAdvertencia("Se va a actualizar "+entidad.getClass().getSimpleName()+" con IDUniversal: "+entidad.toString() + "("+entidad.getIdUniversal()+")");
				}
			}
			else {
				notificarTextoDeAdvertencia("Se va a importar "+entidad.getClass().getSimpleName()+" con IDUniversal: "+entidad.toString() + "("+entidad.getIdUniversal()+")");
			}
		}
		else {
			notificarTextoDeError(entidad.getClass().getSimpleName() + " en Datos Maestros sin IDUniversal: "+entidad.toString()+" solicite una actualizacion");
		}
		// The same company is also checked as a persona jurídica by that type's administrator,
		// before the company's own collections are checked.
		new AdministradorGeneralDePersonaJuridicaDAO(this).verificarActualizacionConDatosMaestros(entidad);
		// Each collection gets one administrator, reused for all its items. The loop is skipped
		// entirely when the collection's tiene method returns false.
		if (entidad.tieneContactos()) {
			AdministradorGeneralDeContactoDAO administrador = new AdministradorGeneralDeContactoDAO(this);
			for (ContactoDAO subEntidad : entidad.getContactosInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneCasillasDeCorreo()) {
			AdministradorGeneralDeCasillaDeCorreoElectronicoDAO administrador = new AdministradorGeneralDeCasillaDeCorreoElectronicoDAO(this);
			for (CasillaDeCorreoElectronicoDAO subEntidad : entidad.getCasillasDeCorreoInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneSectores()) {
			AdministradorGeneralDeSectorDAO administrador = new AdministradorGeneralDeSectorDAO(this);
			for (SectorDAO subEntidad : entidad.getSectoresInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneCondicionesDePago()) {
			AdministradorGeneralDeCondicionDePagoDAO administrador = new AdministradorGeneralDeCondicionDePagoDAO(this);
			for (CondicionDePagoDAO subEntidad : entidad.getCondicionesDePagoInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneSucursales()) {
			AdministradorGeneralDeSucursalDAO administrador = new AdministradorGeneralDeSucursalDAO(this);
			for (SucursalDAO subEntidad : entidad.getSucursalesInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneLogo()) {
			// Single references each use a fresh administrator. The zone references build a
			// separate zone administrator for each of the three zone fields.
			new AdministradorGeneralDeFotoDAO(this).verificarActualizacionConDatosMaestros(entidad.getLogoInicializado());
		}
		if (entidad.tieneZonaDeReparto()) {
			new AdministradorGeneralDeZonaGeograficaDAO(this).verificarActualizacionConDatosMaestros(entidad.getZonaDeRepartoInicializado());
		}
		if (entidad.tieneZonasDeRepartoCondicionales()) {
			AdministradorGeneralDeZonaGeograficaCondicionalDAO administrador = new AdministradorGeneralDeZonaGeograficaCondicionalDAO(this);
			for (ZonaGeograficaCondicionalDAO subEntidad : entidad.getZonasDeRepartoCondicionalesInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneZonaDeVenta()) {
			new AdministradorGeneralDeZonaGeograficaDAO(this).verificarActualizacionConDatosMaestros(entidad.getZonaDeVentaInicializado());
		}
		if (entidad.tieneZonaDeCobranza()) {
			new AdministradorGeneralDeZonaGeograficaDAO(this).verificarActualizacionConDatosMaestros(entidad.getZonaDeCobranzaInicializado());
		}
		if (entidad.tieneHistorialDeNetCRM()) {
			AdministradorGeneralDeHistorialDAO administrador = new AdministradorGeneralDeHistorialDAO(this);
			for (HistorialDAO subEntidad : entidad.getHistorialDeNetCRMInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneVehiculos()) {
			AdministradorGeneralDeVehiculoDAO administrador = new AdministradorGeneralDeVehiculoDAO(this);
			for (VehiculoDAO subEntidad : entidad.getVehiculosInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		// Both tax-type lists use the same administrator type, with one instance per list.
		if (entidad.tieneLimitarRetenciones()) {
			AdministradorGeneralDeTipoDeImpuestoDAO administrador = new AdministradorGeneralDeTipoDeImpuestoDAO(this);
			for (TipoDeImpuestoDAO subEntidad : entidad.getLimitarRetencionesInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
		if (entidad.tieneLimitarPercepciones()) {
			AdministradorGeneralDeTipoDeImpuestoDAO administrador = new AdministradorGeneralDeTipoDeImpuestoDAO(this);
			for (TipoDeImpuestoDAO subEntidad : entidad.getLimitarPercepcionesInicializado()) {
				administrador.verificarActualizacionConDatosMaestros(subEntidad);
			}
		}
	}
	//}}} FIN MIGRACIONBDIA - Datos Maestros
	//{{{ Metodos para el Perfil Autorizador
	    
	    public List<EmpresaDAO> search(NxDaoSearchData nxDaoSearchData) throws NxDaoException {
	        // Starts from buscarTodos rather than buscarTodosConInactivos as the export does, then
	        // narrows by whatever filters the search data carries. With no filters set, it returns
	        // whatever buscarTodos selects.
	        CriterioDeBusquedaDeEmpresaDAO criterio = CriterioDeBusquedaDeEmpresaDAO.buscarTodos();
	        // applyFilter changes the criterion in place, so the query is generated only after all
	        // filters have been added.
	        applyFilter(criterio, nxDaoSearchData);
                return generarConsultaDAO(criterio).generarResultado().toListaDeEmpresaDAO();
	    }
	    
	    /**
	     * Agrega al criterio los filtros presentes en nxDaoSearchData.
	     * 
	     * @param criterio
	     * @param nxDaoSearchData 
	     */
	    public void applyFilter(CriterioDeBusquedaDeEmpresaDAO criterio, NxDaoSearchData nxDaoSearchData) throws NxDaoException {
	        // Each filter is independent and optional: a field adds a condition only when its has
	        // method is true, so empty search data leaves the criterion untouched. The composite
	        // id is compared on the company criterion itself.
	        if (nxDaoSearchData.hasIdCompuesto()) {
	            criterio.compararPorIdCompuesto(nxDaoSearchData.getIdCompuesto().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasVersion()) {
	            // Scalar fields call iniciarConAND before comparing, so their conditions join with
	            // AND. Integer, double and boolean filters compare by equality; for example,
	            // version 3 matches only version 3.
	            criterio.getVersionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getVersion().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasBajaLogica()) {
	                // Date filters use an inclusive range, so companies whose date equals either
	                // bound are included.
	                criterio.getBajaLogicaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getBajaLogica().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasAltaLogica()) {
	                criterio.getAltaLogicaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getAltaLogica().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaModificacion()) {
	                criterio.getFechaDeUltimaModificacionInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaModificacion().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasUsuarioDeUltimaModificacion()) {
	            // Reference fields compare by composite id on that field's nested criterion,
	            // without an iniciarConAND call here.
	            criterio.getUsuarioDeUltimaModificacionInicializado().compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeUltimaModificacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasUsuarioDeCreacion()) {
	            criterio.getUsuarioDeCreacionInicializado().compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeCreacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasIdUniversal()) {
	            criterio.getIdUniversalInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdUniversal().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasClasePersistida()) {
	            // Text filters pass the given value to compararPorLikeInicialYFinal, the same
	            // comparison used for every text field in this method.
	            criterio.getClasePersistidaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getClasePersistida().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasIdDeMigracion()) {
	            criterio.getIdDeMigracionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdDeMigracion().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasIdDeMigracionComoTexto()) {
	            criterio.getIdDeMigracionComoTextoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getIdDeMigracionComoTexto().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasUsoInterno()) {
	            criterio.getUsoInternoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getUsoInterno().toNxDaoBooleanFilter().getValue());
	        }
	        if (nxDaoSearchData.hasNivelDeSeguridadDeLectura()) {
	            // Security levels are compared as doubles for equality, so the filter value must
	            // match the stored value exactly.
	            criterio.getNivelDeSeguridadDeLecturaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeLectura().toNxDaoDoubleFilter().getValue());
	        }
	        if (nxDaoSearchData.hasNivelDeSeguridadDeEscritura()) {
	            criterio.getNivelDeSeguridadDeEscrituraInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeEscritura().toNxDaoDoubleFilter().getValue());
	        }
	        if (nxDaoSearchData.hasIdDeEmpresaGestionada()) {
	            criterio.getIdDeEmpresaGestionadaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdDeEmpresaGestionada().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasOrdinal()) {
	            criterio.getOrdinalInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getOrdinal().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasTextoDeBusquedaDeEntidadPersistente()) {
	            criterio.getTextoDeBusquedaDeEntidadPersistenteInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTextoDeBusquedaDeEntidadPersistente().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasConfiguracionesDeCuentasContables()) {
	            criterio.getConfiguracionesDeCuentasContablesInicializado().compararPorIdCompuesto(nxDaoSearchData.getConfiguracionesDeCuentasContables().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasFechaAlta()) {
	                criterio.getFechaAltaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaAlta().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasDocumento()) {
	            // TODO implementar
	        }
	        if (nxDaoSearchData.hasProhibirFacturacion()) {
	            criterio.getProhibirFacturacionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getProhibirFacturacion().toNxDaoBooleanFilter().getValue());
	        }
	        if (nxDaoSearchData.hasObservaciones()) {
	            criterio.getObservacionesInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getObservaciones().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasObservacionesParaImpresion()) {
	            criterio.getObservacionesParaImpresionInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getObservacionesParaImpresion().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaDeuda()) {
	                criterio.getFechaDeUltimaDeudaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaDeuda().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaActividadDeVenta()) {
	                criterio.getFechaDeUltimaActividadDeVentaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeVenta().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaActividadDeCompra()) {
	                criterio.getFechaDeUltimaActividadDeCompraInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeCompra().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDePrimeraActividadDeVenta()) {
	                criterio.getFechaDePrimeraActividadDeVentaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDePrimeraActividadDeVenta().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDePrimeraActividadDeCompra()) {
	                criterio.getFechaDePrimeraActividadDeCompraInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDePrimeraActividadDeCompra().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaActividadDePago()) {
	                criterio.getFechaDeUltimaActividadDePagoInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDePago().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasFechaDeUltimaActividadDeCobro()) {
	                criterio.getFechaDeUltimaActividadDeCobroInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeCobro().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasCuentasCorrientes()) {
	            // Collection fields such as current accounts are also filtered by the composite id
	            // of a single related entity.
	            criterio.getCuentasCorrientesInicializado().compararPorIdCompuesto(nxDaoSearchData.getCuentasCorrientes().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasPuedeComprar()) {
	            criterio.getPuedeComprarInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPuedeComprar().toNxDaoBooleanFilter().getValue());
	        }
	        if (nxDaoSearchData.hasPuedeVender()) {
	            criterio.getPuedeVenderInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPuedeVender().toNxDaoBooleanFilter().getValue());
	        }
	        if (nxDaoSearchData.hasEsDeudorIncobrable()) {
	            criterio.getEsDeudorIncobrableInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getEsDeudorIncobrable().toNxDaoBooleanFilter().getValue());
	        }
	        if (nxDaoSearchData.hasCondicionArancelaria()) {
	            criterio.getCondicionArancelariaInicializado().compararPorIdCompuesto(nxDaoSearchData.getCondicionArancelaria().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasPorcentajeDeDescuentoPorDefecto()) {
	            criterio.getPorcentajeDeDescuentoPorDefectoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoPorDefecto().toNxDaoDoubleFilter().getValue());
	        }
	        if (nxDaoSearchData.hasPorcentajeDeDescuentoMaximo()) {
	            criterio.getPorcentajeDeDescuentoMaximoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoMaximo().toNxDaoDoubleFilter().getValue());
	        }
	        if (nxDaoSearchData.hasPorcentajeDeRecargoPorDefecto()) {
	            criterio.getPorcentajeDeRecargoPorDefectoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeRecargoPorDefecto().toNxDaoDoubleFilter().getValue());
	        }
	        if (nxDaoSearchData.hasDiasDeVencimientoDeLaFactura()) {
	            criterio.getDiasDeVencimientoDeLaFacturaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getDiasDeVencimientoDeLaFactura().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasActividad()) {
	            criterio.getActividadInicializado().compararPorIdCompuesto(nxDaoSearchData.getActividad().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasTipoDePersona()) {
	            criterio.getTipoDePersonaInicializado().compararPorIdCompuesto(nxDaoSearchData.getTipoDePersona().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasParametrosDeLiquidacion()) {
	            criterio.getParametrosDeLiquidacionInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getParametrosDeLiquidacion().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasCodigosDeIdentificacionDePagoElectronico()) {
	            criterio.getCodigosDeIdentificacionDePagoElectronicoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigosDeIdentificacionDePagoElectronico().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasCasillaDeCorreoElectronico()) {
	            criterio.getCasillaDeCorreoElectronicoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCasillaDeCorreoElectronico().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasEstadoDeAFIP()) {
	            // TODO implementar
	        }
	        if (nxDaoSearchData.hasConfiguracionesDeRedesSociales()) {
	            criterio.getConfiguracionesDeRedesSocialesInicializado().compararPorIdCompuesto(nxDaoSearchData.getConfiguracionesDeRedesSociales().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasImagenes()) {
	            criterio.getImagenesInicializado().compararPorIdCompuesto(nxDaoSearchData.getImagenes().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasDisponibilidadHoraria()) {
	            criterio.getDisponibilidadHorariaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getDisponibilidadHoraria().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasCodigosDeBusquedaExternos()) {
	            criterio.getCodigosDeBusquedaExternosInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigosDeBusquedaExternos().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasColorRGB()) {
	            criterio.getColorRGBInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getColorRGB().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasRazonSocial()) {
	            criterio.getRazonSocialInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getRazonSocial().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasDomicilioLegal()) {
	            criterio.getDomicilioLegalInicializado().compararPorIdCompuesto(nxDaoSearchData.getDomicilioLegal().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasInscripcionIngresosBrutos()) {
	            // TODO implementar
	        }
	        if (nxDaoSearchData.hasInicioDeActividades()) {
	                criterio.getInicioDeActividadesInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getInicioDeActividades().toNxDaoDateFilter().getDateRange());
	        }
	        if (nxDaoSearchData.hasNombreDeFantasia()) {
	            criterio.getNombreDeFantasiaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getNombreDeFantasia().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasTelefonoFijo()) {
	            criterio.getTelefonoFijoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTelefonoFijo().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasTelefonoMovil()) {
	            criterio.getTelefonoMovilInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTelefonoMovil().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasFax()) {
	            criterio.getFaxInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getFax().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasUrlOficial()) {
	            criterio.getUrlOficialInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getUrlOficial().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasCorreoElectronico()) {
	            criterio.getCorreoElectronicoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCorreoElectronico().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasContactos()) {
	            criterio.getContactosInicializado().compararPorIdCompuesto(nxDaoSearchData.getContactos().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasCasillasDeCorreo()) {
	            criterio.getCasillasDeCorreoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCasillasDeCorreo().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasSectores()) {
	            criterio.getSectoresInicializado().compararPorIdCompuesto(nxDaoSearchData.getSectores().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasCondicionesDePago()) {
	            criterio.getCondicionesDePagoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCondicionesDePago().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasRegistroProvincial()) {
	            // Registro provincial is filtered as integer equality, unlike most identifier-like
	            // text fields, which use the like comparison.
	            criterio.getRegistroProvincialInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getRegistroProvincial().toNxDaoIntegerFilter().getValue());
	        }
	        if (nxDaoSearchData.hasSucursales()) {
	            criterio.getSucursalesInicializado().compararPorIdCompuesto(nxDaoSearchData.getSucursales().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasLogo()) {
	            criterio.getLogoInicializado().compararPorIdCompuesto(nxDaoSearchData.getLogo().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasZonaDeReparto()) {
	            criterio.getZonaDeRepartoInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeReparto().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasZonasDeRepartoCondicionales()) {
	            criterio.getZonasDeRepartoCondicionalesInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonasDeRepartoCondicionales().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasZonaDeVenta()) {
	            criterio.getZonaDeVentaInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeVenta().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasZonaDeCobranza()) {
	            criterio.getZonaDeCobranzaInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeCobranza().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasCodigoDeIdentificacionEnOrigen()) {
	            criterio.getCodigoDeIdentificacionEnOrigenInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigoDeIdentificacionEnOrigen().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasHistorialDeNetCRM()) {
	            criterio.getHistorialDeNetCRMInicializado().compararPorIdCompuesto(nxDaoSearchData.getHistorialDeNetCRM().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasVehiculos()) {
	            criterio.getVehiculosInicializado().compararPorIdCompuesto(nxDaoSearchData.getVehiculos().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasHorario()) {
	            criterio.getHorarioInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getHorario().toNxDaoStringFilter().getValue());
	        }
	        if (nxDaoSearchData.hasLimitarRetenciones()) {
	            // Each tax-type limit list filters by one composite id. If both lists are set,
	            // both nested conditions are added to the same criterion.
	            criterio.getLimitarRetencionesInicializado().compararPorIdCompuesto(nxDaoSearchData.getLimitarRetenciones().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	        if (nxDaoSearchData.hasLimitarPercepciones()) {
	            criterio.getLimitarPercepcionesInicializado().compararPorIdCompuesto(nxDaoSearchData.getLimitarPercepciones().toNxDaoCompundIdFilter().toIdCompuestoDao());
	        }
	    }
	    
	//}}} FIN Metodos para el Perfil Autorizador
	//}}} FIN Implementaciones Manuales
	//{{{ Mas Implementaciones Manuales
	/**
	 * @return la entidad EmpresaDAO que está cargada en esta sesión
	 */
	public EmpresaDAO getEmpresa() throws ExcepcionGeneral {
		// Returns the entity set by any of the three setEmpresa overloads, read back through the
		// base class.
		return getEntidadPersistente();
	}
	
	/**
	 * Instancia una entidad EmpresaDAO por su id y la carga en esta sesión
	 * @param idEmpresa
	 * @throws ExcepcionGeneral
	 */
	public void setEmpresa(Long idEmpresa) throws ExcepcionGeneral {
		// Loaded through the entity finder by plain numeric id; the base class then holds it as
		// the current entity.
		setEntidadPersistente( getBuscadorDeEntidadesDAO().getEmpresaDAO( idEmpresa ) );
	}
	
	/**
	 * Instancia una entidad EmpresaDAO por su id compuesta y la carga en esta sesión
	 * @param idEmpresa
	 * @throws ExcepcionGeneral
	 */
	public void setEmpresa(IDCompuestoDAO idEmpresa) throws ExcepcionGeneral {
		// Same as the Long overload, but the lookup goes through the composite-id variant of the
		// finder.
		setEntidadPersistente( getBuscadorDeEntidadesDAO().getEmpresaDAO( idEmpresa ) );
	}
	
	/**
	 * Carga en esta sesión una entidad EmpresaDAO ya instanciada
	 * @param entidadPersistente la entidad consultada e instanciada previamente
	 * @throws ExcepcionGeneral
	 */
	public void setEmpresa(EmpresaDAO entidadPersistente) throws ExcepcionGeneral {
		// No lookup happens here, so the object given is held as it is.
		setEntidadPersistente( entidadPersistente );
	}
	//}}} FIN Mas Implementaciones Manuales
}
