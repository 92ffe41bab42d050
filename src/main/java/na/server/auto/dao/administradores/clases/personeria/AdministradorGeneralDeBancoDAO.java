/*
 * Manages bank entities (BancoDAO) on top of the generic entity administrator. It searches them by
 * criterion, exports chosen ones to an .xlsx sheet, turns a generic search-data object into query
 * conditions, and runs master-data update and verification passes that report progress. Searches
 * build a CriterioDeBusquedaDeBancoDAO, run it through super.buscar or
 * generarConsultaDAO(...).generarResultado(), and turn the generic result into a list with
 * toListaDeBancoDAO. Both master-data passes fetch their candidate list once, size the progress
 * sequence to it with iniciarSecuencia, and call avanzarSecuencia once per processed entity. The
 * setBanco overloads pick which BancoDAO the administrator holds as its current persistent entity,
 * and getBanco returns that entity.
 */
package na.server.auto.dao.administradores.clases.personeria;

import java.util.ArrayList;
import java.util.List;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeBancoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.BancoDAO;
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

/**
 * Specialises AdministradorGeneralDeEntidad for BancoDAO. Every lifecycle hook overridden here has
 * an empty body, so saving or updating a bank adds no bank-specific steps to what the base class
 * already does around those hooks.
 */
public class AdministradorGeneralDeBancoDAO extends AdministradorGeneralDeEntidad<BancoDAO> {


  /**
   * Each constructor only forwards its argument to the matching base constructor. The three accept
   * service access data, an existing Conversacion, or Nexus session data, and each can throw
   * ExcepcionDeConversacion from the base.
   */
  public AdministradorGeneralDeBancoDAO(DatosDeAccesoAlServicio datosDeAccesoAlServicio) throws ExcepcionDeConversacion {
    super(datosDeAccesoAlServicio);
  }

  public AdministradorGeneralDeBancoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
    super(conversacion);
  }

  public AdministradorGeneralDeBancoDAO(DatosDeSesionDeNexus datosDeSesionDeNexus) throws ExcepcionDeConversacion {
    super(datosDeSesionDeNexus);
  }


  /**
   * Empty override: no general attributes are filled in automatically for banks before the base
   * class carries on.
   */
  @Override
  protected void completarAtributosAutomatizadosGenerales() throws ExcepcionGeneral {
  }

  /**
   * Empty override: bank administration adds no general validation of its own, so any rule a bank
   * must meet has to be added here or enforced elsewhere.
   */
  @Override
  protected void validacionGeneral() throws ExcepcionGeneral {
  }



  /**
   * The eight hooks from here down are all empty. They split into actions and validations, each
   * for the pre and post phase of persistence and of update. Bank-specific steps belong in the
   * hook whose name matches the phase they must run in.
   */
  @Override
  protected void accionesDePrePersistenciaGenerales() throws ExcepcionGeneral {}

  @Override
  protected void accionesDePosPersistenciaGenerales() throws ExcepcionGeneral {}

  @Override
  protected void validacionesDePrePersistenciaGenerales() throws ExcepcionGeneral {}

  @Override
  protected void validacionesDePosPersistenciaGenerales() throws ExcepcionGeneral {}

  @Override
  protected void accionesDePreActualizacionGenerales() throws ExcepcionGeneral {}

  @Override
  protected void accionesDePosActualizacionGenerales() throws ExcepcionGeneral {}

  @Override
  protected void validacionesDePreActualizacionGenerales() throws ExcepcionGeneral {}

  @Override
  protected void validacionesDePosActualizacionGenerales() throws ExcepcionGeneral {}



  /**
   * Delegates to the base class search with the given criterion and turns the generic result into
   * a typed BancoDAO list. Whether inactive banks come back depends on how the caller built the
   * criterion.
   */
  public List<BancoDAO> buscarBancos(CriterioDeBusquedaDeBancoDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
   return super.buscar(criterioDeBusquedaDAO).toListaDeBancoDAO();
  }

  /**
   * Supplies the master-data banks for both the update pass and the verification pass. As written
   * it ignores the criterion and returns a new, empty, mutable list, so those passes process no
   * entities with this body.
   */
  public List<BancoDAO> buscarBancosEnDatosMaestros(CriterioDeBusquedaDeBancoDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
    return new ArrayList<BancoDAO>();
  }


  /**
   * Master-data update pass. The in-memory entity set is started before anything is fetched or
   * updated. The progress sequence is then sized to the fetched list, so each avanzarSecuencia
   * call matches exactly one processed entity. For an empty list the sequence starts at 0 and
   * nothing is updated.
   */
  public void actualizarConDatosMaestros() throws ExcepcionGeneral {
    iniciarEntidadesEnMemoria();
    // A new criterion is passed with no conditions added here, so the master-data source receives
    // no restriction from this method.
    List<BancoDAO> resultadoDM = buscarBancosEnDatosMaestros(new CriterioDeBusquedaDeBancoDAO());
    iniciarSecuencia(resultadoDM.size());
    for(BancoDAO entidadDM: resultadoDM){
      // Calls the single-entity overload below; the BancoDAO it returns is not used by this loop.
      actualizarConDatosMaestros(entidadDM);
      avanzarSecuencia();
    }
  }

  /**
   * Builds a spreadsheet of the banks whose compound ids are in ids: one header row, then one row
   * per bank found. It saves the sheet under the system temporary directory and returns the path
   * and file name in a ResultadoDeImpresion so the caller can fetch the file.
   */
  public ResultadoDeImpresion exportarAExcel(List<IDCompuestoDAO> ids) throws ExcepcionGeneral {
      // The file name is an underscore, the current millisecond count and the .xlsx extension; at
      // millisecond 12345 it is "_12345.xlsx". Two exports started in the same millisecond get the
      // same name.
      String nombreDelArchivoTemporal = "_" + System.currentTimeMillis() + ".xlsx";
      // The temporary directory path is joined to the name with plain concatenation. That
      // directory string must end with a path separator for the file to be placed inside the
      // directory.
      String rutaDelArchivoTemporal = getDirectoriosDelSistema().getRutaDelDirectorioTemporal() + nombreDelArchivoTemporal;
      ExcelPoi<EntidadPersistenteDAO> excel = ExcelPoi.fabricar(rutaDelArchivoTemporal);
      // Every cell, header and data alike, goes on the single sheet named "DATOS".
      String hoja = "DATOS";
      // f and c start at -1, so the pre-increments in the first header call give row 0, column 0.
      // After that, f stays 0 for the whole header row while each ++c moves one column to the
      // right.
      int f = -1;
      int c = -1;
      // The header order fixes the column layout. The trailing numbers are the column indexes, 0
      // to 77, which makes 78 columns. The value writes in the loop must follow exactly the same
      // order, or values land under the wrong heading.
      excel.escribirCelda(hoja, ++f, ++c, "idCompuesto");   //0
      excel.escribirCelda(hoja, f, ++c, "version");   //1
      excel.escribirCelda(hoja, f, ++c, "bajaLogica");   //2
      excel.escribirCelda(hoja, f, ++c, "altaLogica");   //3
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaModificacion");   //4
      excel.escribirCelda(hoja, f, ++c, "usuarioDeUltimaModificacion");   //5
      excel.escribirCelda(hoja, f, ++c, "usuarioDeCreacion");   //6
      excel.escribirCelda(hoja, f, ++c, "idUniversal");   //7
      excel.escribirCelda(hoja, f, ++c, "clasePersistida");   //8
      excel.escribirCelda(hoja, f, ++c, "idDeMigracion");   //9
      excel.escribirCelda(hoja, f, ++c, "idDeMigracionComoTexto");   //10
      excel.escribirCelda(hoja, f, ++c, "usoInterno");   //11
      excel.escribirCelda(hoja, f, ++c, "nivelDeSeguridadDeLectura");   //12
      excel.escribirCelda(hoja, f, ++c, "nivelDeSeguridadDeEscritura");   //13
      excel.escribirCelda(hoja, f, ++c, "idDeEmpresaGestionada");   //14
      excel.escribirCelda(hoja, f, ++c, "ordinal");   //15
      excel.escribirCelda(hoja, f, ++c, "textoDeBusquedaDeEntidadPersistente");   //16
      excel.escribirCelda(hoja, f, ++c, "configuracionesDeCuentasContables");   //17
      excel.escribirCelda(hoja, f, ++c, "fechaAlta");   //18
      excel.escribirCelda(hoja, f, ++c, "documento");   //19
      excel.escribirCelda(hoja, f, ++c, "prohibirFacturacion");   //20
      excel.escribirCelda(hoja, f, ++c, "observaciones");   //21
      excel.escribirCelda(hoja, f, ++c, "observacionesParaImpresion");   //22
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaDeuda");   //23
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaActividadDeVenta");   //24
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaActividadDeCompra");   //25
      excel.escribirCelda(hoja, f, ++c, "fechaDePrimeraActividadDeVenta");   //26
      excel.escribirCelda(hoja, f, ++c, "fechaDePrimeraActividadDeCompra");   //27
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaActividadDePago");   //28
      excel.escribirCelda(hoja, f, ++c, "fechaDeUltimaActividadDeCobro");   //29
      excel.escribirCelda(hoja, f, ++c, "cuentasCorrientes");   //30
      excel.escribirCelda(hoja, f, ++c, "puedeComprar");   //31
      excel.escribirCelda(hoja, f, ++c, "puedeVender");   //32
      excel.escribirCelda(hoja, f, ++c, "esDeudorIncobrable");   //33
      excel.escribirCelda(hoja, f, ++c, "condicionArancelaria");   //34
      excel.escribirCelda(hoja, f, ++c, "porcentajeDeDescuentoPorDefecto");   //35
      excel.escribirCelda(hoja, f, ++c, "porcentajeDeDescuentoMaximo");   //36
      excel.escribirCelda(hoja, f, ++c, "porcentajeDeRecargoPorDefecto");   //37
      excel.escribirCelda(hoja, f, ++c, "diasDeVencimientoDeLaFactura");   //38
      excel.escribirCelda(hoja, f, ++c, "actividad");   //39
      excel.escribirCelda(hoja, f, ++c, "tipoDePersona");   //40
      excel.escribirCelda(hoja, f, ++c, "parametrosDeLiquidacion");   //41
      excel.escribirCelda(hoja, f, ++c, "codigosDeIdentificacionDePagoElectronico");   //42
      excel.escribirCelda(hoja, f, ++c, "casillaDeCorreoElectronico");   //43
      excel.escribirCelda(hoja, f, ++c, "estadoDeAFIP");   //44
      excel.escribirCelda(hoja, f, ++c, "configuracionesDeRedesSociales");   //45
      excel.escribirCelda(hoja, f, ++c, "imagenes");   //46
      excel.escribirCelda(hoja, f, ++c, "disponibilidadHoraria");   //47
      excel.escribirCelda(hoja, f, ++c, "codigosDeBusquedaExternos");   //48
      excel.escribirCelda(hoja, f, ++c, "colorRGB");   //49
      excel.escribirCelda(hoja, f, ++c, "razonSocial");   //50
      excel.escribirCelda(hoja, f, ++c, "domicilioLegal");   //51
      excel.escribirCelda(hoja, f, ++c, "inscripcionIngresosBrutos");   //52
      excel.escribirCelda(hoja, f, ++c, "inicioDeActividades");   //53
      excel.escribirCelda(hoja, f, ++c, "nombreDeFantasia");   //54
      excel.escribirCelda(hoja, f, ++c, "telefonoFijo");   //55
      excel.escribirCelda(hoja, f, ++c, "telefonoMovil");   //56
      excel.escribirCelda(hoja, f, ++c, "fax");   //57
      excel.escribirCelda(hoja, f, ++c, "urlOficial");   //58
      excel.escribirCelda(hoja, f, ++c, "correoElectronico");   //59
      excel.escribirCelda(hoja, f, ++c, "contactos");   //60
      excel.escribirCelda(hoja, f, ++c, "casillasDeCorreo");   //61
      excel.escribirCelda(hoja, f, ++c, "sectores");   //62
      excel.escribirCelda(hoja, f, ++c, "condicionesDePago");   //63
      excel.escribirCelda(hoja, f, ++c, "registroProvincial");   //64
      excel.escribirCelda(hoja, f, ++c, "sucursales");   //65
      excel.escribirCelda(hoja, f, ++c, "logo");   //66
      excel.escribirCelda(hoja, f, ++c, "zonaDeReparto");   //67
      excel.escribirCelda(hoja, f, ++c, "zonasDeRepartoCondicionales");   //68
      excel.escribirCelda(hoja, f, ++c, "zonaDeVenta");   //69
      excel.escribirCelda(hoja, f, ++c, "zonaDeCobranza");   //70
      excel.escribirCelda(hoja, f, ++c, "codigoDeIdentificacionEnOrigen");   //71
      excel.escribirCelda(hoja, f, ++c, "historialDeNetCRM");   //72
      excel.escribirCelda(hoja, f, ++c, "vehiculos");   //73
      excel.escribirCelda(hoja, f, ++c, "horario");   //74
      excel.escribirCelda(hoja, f, ++c, "limitarRetenciones");   //75
      excel.escribirCelda(hoja, f, ++c, "limitarPercepciones");   //76
      // Last header column, index 77. Adding a field means adding a header here and a matching
      // getter write in the same position inside the loop.
      excel.escribirCelda(hoja, f, ++c, "codigoBancario");   //77
      // Starts from the criterion that includes inactive entities, so requested banks are exported
      // even when inactive. It then limits the query to the compound ids in ids.
      CriterioDeBusquedaDeBancoDAO criterio = CriterioDeBusquedaDeBancoDAO.buscarTodosConInactivos();
      criterio.compararPorIdCompuestoEnConjunto(ids);
      // Runs the query through generarConsultaDAO rather than super.buscar. No ordering is set
      // here, so rows follow the query result and not the order of ids.
      List<BancoDAO> entidades = generarConsultaDAO(criterio).generarResultado().toListaDeBancoDAO();
      // i counts data rows and is pre-incremented before any write. The first bank goes on row 1,
      // directly under header row 0, and after n banks the last data row is n. If nothing matches,
      // only the header row is written.
      int i = 0;
      for (BancoDAO entidad : entidades) {
      // c is reset to -1 for each bank, so the first ++c of every row writes column 0 again and
      // the row lines up with the header.
      c = -1;
      ++i;
      // Each getter result is passed to escribirCelda unchanged. How a date, boolean, number or
      // related entity appears in the cell is decided by the escribirCelda overload that the
      // value's type selects.
      excel.escribirCelda(hoja, i, ++c, entidad.getIdCompuesto());
      excel.escribirCelda(hoja, i, ++c, entidad.getVersion());
      excel.escribirCelda(hoja, i, ++c, entidad.getBajaLogica());
      excel.escribirCelda(hoja, i, ++c, entidad.getAltaLogica());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaModificacion());
      excel.escribirCelda(hoja, i, ++c, entidad.getUsuarioDeUltimaModificacion());
      excel.escribirCelda(hoja, i, ++c, entidad.getUsuarioDeCreacion());
      excel.escribirCelda(hoja, i, ++c, entidad.getIdUniversal());
      excel.escribirCelda(hoja, i, ++c, entidad.getClasePersistida());
      excel.escribirCelda(hoja, i, ++c, entidad.getIdDeMigracion());
      excel.escribirCelda(hoja, i, ++c, entidad.getIdDeMigracionComoTexto());
      excel.escribirCelda(hoja, i, ++c, entidad.getUsoInterno());
      excel.escribirCelda(hoja, i, ++c, entidad.getNivelDeSeguridadDeLectura());
      excel.escribirCelda(hoja, i, ++c, entidad.getNivelDeSeguridadDeEscritura());
      excel.escribirCelda(hoja, i, ++c, entidad.getIdDeEmpresaGestionada());
      excel.escribirCelda(hoja, i, ++c, entidad.getOrdinal());
      excel.escribirCelda(hoja, i, ++c, entidad.getTextoDeBusquedaDeEntidadPersistente());
      excel.escribirCelda(hoja, i, ++c, entidad.getConfiguracionesDeCuentasContables());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaAlta());
      excel.escribirCelda(hoja, i, ++c, entidad.getDocumento());
      excel.escribirCelda(hoja, i, ++c, entidad.getProhibirFacturacion());
      excel.escribirCelda(hoja, i, ++c, entidad.getObservaciones());
      excel.escribirCelda(hoja, i, ++c, entidad.getObservacionesParaImpresion());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaDeuda());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaActividadDeVenta());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaActividadDeCompra());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDePrimeraActividadDeVenta());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDePrimeraActividadDeCompra());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaActividadDePago());
      excel.escribirCelda(hoja, i, ++c, entidad.getFechaDeUltimaActividadDeCobro());
      excel.escribirCelda(hoja, i, ++c, entidad.getCuentasCorrientes());
      excel.escribirCelda(hoja, i, ++c, entidad.getPuedeComprar());
      excel.escribirCelda(hoja, i, ++c, entidad.getPuedeVender());
      excel.escribirCelda(hoja, i, ++c, entidad.getEsDeudorIncobrable());
      excel.escribirCelda(hoja, i, ++c, entidad.getCondicionArancelaria());
      excel.escribirCelda(hoja, i, ++c, entidad.getPorcentajeDeDescuentoPorDefecto());
      excel.escribirCelda(hoja, i, ++c, entidad.getPorcentajeDeDescuentoMaximo());
      excel.escribirCelda(hoja, i, ++c, entidad.getPorcentajeDeRecargoPorDefecto());
      excel.escribirCelda(hoja, i, ++c, entidad.getDiasDeVencimientoDeLaFactura());
      excel.escribirCelda(hoja, i, ++c, entidad.getActividad());
      excel.escribirCelda(hoja, i, ++c, entidad.getTipoDePersona());
      excel.escribirCelda(hoja, i, ++c, entidad.getParametrosDeLiquidacion());
      excel.escribirCelda(hoja, i, ++c, entidad.getCodigosDeIdentificacionDePagoElectronico());
      excel.escribirCelda(hoja, i, ++c, entidad.getCasillaDeCorreoElectronico());
      excel.escribirCelda(hoja, i, ++c, entidad.getEstadoDeAFIP());
      excel.escribirCelda(hoja, i, ++c, entidad.getConfiguracionesDeRedesSociales());
      excel.escribirCelda(hoja, i, ++c, entidad.getImagenes());
      excel.escribirCelda(hoja, i, ++c, entidad.getDisponibilidadHoraria());
      excel.escribirCelda(hoja, i, ++c, entidad.getCodigosDeBusquedaExternos());
      excel.escribirCelda(hoja, i, ++c, entidad.getColorRGB());
      excel.escribirCelda(hoja, i, ++c, entidad.getRazonSocial());
      excel.escribirCelda(hoja, i, ++c, entidad.getDomicilioLegal());
      excel.escribirCelda(hoja, i, ++c, entidad.getInscripcionIngresosBrutos());
      excel.escribirCelda(hoja, i, ++c, entidad.getInicioDeActividades());
      excel.escribirCelda(hoja, i, ++c, entidad.getNombreDeFantasia());
      excel.escribirCelda(hoja, i, ++c, entidad.getTelefonoFijo());
      excel.escribirCelda(hoja, i, ++c, entidad.getTelefonoMovil());
      excel.escribirCelda(hoja, i, ++c, entidad.getFax());
      excel.escribirCelda(hoja, i, ++c, entidad.getUrlOficial());
      excel.escribirCelda(hoja, i, ++c, entidad.getCorreoElectronico());
      excel.escribirCelda(hoja, i, ++c, entidad.getContactos());
      excel.escribirCelda(hoja, i, ++c, entidad.getCasillasDeCorreo());
      excel.escribirCelda(hoja, i, ++c, entidad.getSectores());
      excel.escribirCelda(hoja, i, ++c, entidad.getCondicionesDePago());
      excel.escribirCelda(hoja, i, ++c, entidad.getRegistroProvincial());
      excel.escribirCelda(hoja, i, ++c, entidad.getSucursales());
      excel.escribirCelda(hoja, i, ++c, entidad.getLogo());
      excel.escribirCelda(hoja, i, ++c, entidad.getZonaDeReparto());
      excel.escribirCelda(hoja, i, ++c, entidad.getZonasDeRepartoCondicionales());
      excel.escribirCelda(hoja, i, ++c, entidad.getZonaDeVenta());
      excel.escribirCelda(hoja, i, ++c, entidad.getZonaDeCobranza());
      excel.escribirCelda(hoja, i, ++c, entidad.getCodigoDeIdentificacionEnOrigen());
      excel.escribirCelda(hoja, i, ++c, entidad.getHistorialDeNetCRM());
      excel.escribirCelda(hoja, i, ++c, entidad.getVehiculos());
      excel.escribirCelda(hoja, i, ++c, entidad.getHorario());
      excel.escribirCelda(hoja, i, ++c, entidad.getLimitarRetenciones());
      excel.escribirCelda(hoja, i, ++c, entidad.getLimitarPercepciones());
      // Column 77, codigoBancario, matching the last header written above.
      excel.escribirCelda(hoja, i, ++c, entidad.getCodigoBancario());
      }
      // escribir is called once, after the header and every data row have been set, and before the
      // result object is built.
      excel.escribir();
      ResultadoDeImpresion resultadoDeImpresion = new ResultadoDeImpresion();
      // The result carries both the full path and the bare generated name, so callers can read the
      // file and also present it under that name.
      resultadoDeImpresion.setRutaDeArchivo(rutaDelArchivoTemporal);
      resultadoDeImpresion.setNombreDelArchivoGenerado(nombreDelArchivoTemporal);
      return resultadoDeImpresion;
  }


  /**
   * Single-entity master-data update. Here it returns null for any input, and the loop in
   * actualizarConDatosMaestros ignores that return value.
   */
  public BancoDAO actualizarConDatosMaestros(BancoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
    return null;
  }

  /**
   * Convenience overload that fixes utilizarAdministradorDeEntidades to true and
   * utilizarEntidadesEnMemoria to false before delegating.
   */
  public BancoDAO buscarBancoDAOPorIDUniversalOCamposUnicos(BancoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
    return buscarBancoDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros, true, false);
  }

  /**
   * The two flags pick where a match may be looked up, through the entity administrator and/or
   * among in-memory entities. In this class the body returns null for every argument combination,
   * so callers get "not found".
   */
  public BancoDAO buscarBancoDAOPorIDUniversalOCamposUnicos(BancoDAO entidadEnDatosMaestros, boolean  utilizarAdministradorDeEntidades, boolean utilizarEntidadesEnMemoria) throws ExcepcionGeneral {
    return null;
  }

  /**
   * Existence is derived from the lookup: true only when the two-argument-default overload returns
   * a non-null bank.
   */
  public boolean existeBancoDAOPorIDUniversalOCamposUnicos(BancoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
    return buscarBancoDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros) != null;
  }

  /**
   * Verification pass. It brackets the run with informational messages stamped by
   * FechasDAO.getFechaYHoraComoTexto(), fetches master-data banks with an unrestricted criterion,
   * and checks each one while advancing a progress sequence sized to the list. Unlike
   * actualizarConDatosMaestros, it does not call iniciarEntidadesEnMemoria.
   */
  public void verificarActualizacionConDatosMaestros() throws ExcepcionGeneral {
    notificarTextoInformativo("Verificando BancoDAO con Datos Maestros: " + FechasDAO.getFechaYHoraComoTexto());
    List<BancoDAO> resultadoDM = buscarBancosEnDatosMaestros(new CriterioDeBusquedaDeBancoDAO());
    iniciarSecuencia(resultadoDM.size());
    for(BancoDAO entidadDM: resultadoDM){
      verificarActualizacionConDatosMaestros(entidadDM);
      avanzarSecuencia();
    }
    // The closing message is sent even when the fetched list was empty and no bank was checked.
    notificarTextoInformativo("Fin de verificacion: " + FechasDAO.getFechaYHoraComoTexto());
  }

  /**
   * Sorts one master-data bank into a notification level. A bank without a universal id is
   * reported as an error. A bank with a universal id but no local match is reported as a warning
   * that it would be imported. A bank with a universal id and a local match is reported as
   * information that it would be used.
   */
  public void verificarActualizacionConDatosMaestros(BancoDAO entidad) throws ExcepcionGeneral {
    if(entidad.tieneIdUniversal()) {
      // The match test goes through existeBancoDAOPorIDUniversalOCamposUnicos, and so through the
      // lookup that uses the entity administrator and not the in-memory entities.
      if(existeBancoDAOPorIDUniversalOCamposUnicos(entidad)) {
        if(entidad.tieneIdUniversal()) {
          notificarTextoInformativo("Se va a utilizar " + entidad.getClass().getSimpleName() + " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
        } else {
          notificarTextoDeAdvertencia("Se va a actualizar " + entidad.getClass().getSimpleName() + " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
        }
      }else{
        notificarTextoDeAdvertencia("Se va a importar " + entidad.getClass().getSimpleName() + " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
      }
    } else {
      notificarTextoDeError(entidad.getClass().getSimpleName() + " en Datos Maestros sin IDUniversal: " + entidad.toString() + " solicite una actualizacion");
    }
    // Runs after every outcome above, including the error case. It hands the same bank to an
    // AdministradorGeneralDeEmpresaDAO built from this administrator, so the Empresa-level
    // verification also runs for it.
    new AdministradorGeneralDeEmpresaDAO(this).verificarActualizacionConDatosMaestros(entidad);
  }

    /**
     * Generic search entry point. It starts from buscarTodos (the export uses
     * buscarTodosConInactivos instead), lets applyFilter add one condition per field present in
     * nxDaoSearchData, then runs the query. With no fields present, the criterion is queried
     * exactly as buscarTodos built it.
     */
    public List<BancoDAO> search(NxDaoSearchData nxDaoSearchData)
            throws NxDaoException {
        CriterioDeBusquedaDeBancoDAO criterio = CriterioDeBusquedaDeBancoDAO.buscarTodos();
        applyFilter(criterio, nxDaoSearchData);
        return generarConsultaDAO(criterio).generarResultado().toListaDeBancoDAO();
    }

    /**
     * Each hasX check guards one field, and absent fields add nothing. The filter type picks the
     * comparison: date filters use compararPorRangoInclusivo on their range, string filters use
     * compararPorLikeInicialYFinal, and integer, double and boolean filters use compararPorIgual,
     * each after iniciarConAND. Compound-id filters call compararPorIdCompuesto on the related
     * field's nested criterion, with no iniciarConAND call. The criterion is changed in place, so
     * calling this twice on the same criterio adds the conditions again.
     */
    public void applyFilter(CriterioDeBusquedaDeBancoDAO criterio, NxDaoSearchData nxDaoSearchData) throws NxDaoException {
        // The bank's own compound id is compared directly on criterio rather than on a nested
        // field criterion.
        if(nxDaoSearchData.hasIdCompuesto()) {
            criterio.compararPorIdCompuesto(nxDaoSearchData.getIdCompuesto().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasVersion()) {
            // An integer filter value of 3 adds the condition version equal to 3.
            criterio.getVersionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getVersion().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasBajaLogica()) {
            // Both ends of the date range are included. With a range from the first to the last
            // day of a month, banks whose bajaLogica falls on either of those days are kept.
            criterio.getBajaLogicaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getBajaLogica().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasAltaLogica()) {
            criterio.getAltaLogicaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getAltaLogica().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDeUltimaModificacion()) {
            criterio.getFechaDeUltimaModificacionInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaModificacion().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasUsuarioDeUltimaModificacion()) {
            // Related-entity fields are initialised through their getXInicializado accessor and
            // compared by compound id on that nested criterion.
            criterio.getUsuarioDeUltimaModificacionInicializado().compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeUltimaModificacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasUsuarioDeCreacion()) {
            criterio.getUsuarioDeCreacionInicializado().compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeCreacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasIdUniversal()) {
            criterio.getIdUniversalInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdUniversal().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasClasePersistida()) {
            criterio.getClasePersistidaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getClasePersistida().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasIdDeMigracion()) {
            criterio.getIdDeMigracionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdDeMigracion().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasIdDeMigracionComoTexto()) {
            criterio.getIdDeMigracionComoTextoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getIdDeMigracionComoTexto().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasUsoInterno()) {
            // Boolean filters compare by equality, so a false value selects banks with usoInterno
            // false instead of being skipped. Only hasUsoInterno decides whether the field is
            // filtered at all.
            criterio.getUsoInternoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getUsoInterno().toNxDaoBooleanFilter().getValue());
        }
        if(nxDaoSearchData.hasNivelDeSeguridadDeLectura()) {
            // Double filters use exact equality: a value of 1.5 matches only a stored 1.5, with no
            // tolerance applied here.
            criterio.getNivelDeSeguridadDeLecturaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeLectura().toNxDaoDoubleFilter().getValue());
        }
        if(nxDaoSearchData.hasNivelDeSeguridadDeEscritura()) {
            criterio.getNivelDeSeguridadDeEscrituraInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeEscritura().toNxDaoDoubleFilter().getValue());
        }
        if(nxDaoSearchData.hasIdDeEmpresaGestionada()) {
            criterio.getIdDeEmpresaGestionadaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getIdDeEmpresaGestionada().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasOrdinal()) {
            criterio.getOrdinalInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getOrdinal().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasTextoDeBusquedaDeEntidadPersistente()) {
            criterio.getTextoDeBusquedaDeEntidadPersistenteInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTextoDeBusquedaDeEntidadPersistente().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasConfiguracionesDeCuentasContables()) {
            criterio.getConfiguracionesDeCuentasContablesInicializado().compararPorIdCompuesto(nxDaoSearchData.getConfiguracionesDeCuentasContables().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasFechaAlta()) {
            criterio.getFechaAltaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaAlta().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasDocumento()) {
        }
        if(nxDaoSearchData.hasProhibirFacturacion()) {
            criterio.getProhibirFacturacionInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getProhibirFacturacion().toNxDaoBooleanFilter().getValue());
        }
        if(nxDaoSearchData.hasObservaciones()) {
            criterio.getObservacionesInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getObservaciones().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasObservacionesParaImpresion()) {
            criterio.getObservacionesParaImpresionInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getObservacionesParaImpresion().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasFechaDeUltimaDeuda()) {
            criterio.getFechaDeUltimaDeudaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaDeuda().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDeUltimaActividadDeVenta()) {
            criterio.getFechaDeUltimaActividadDeVentaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeVenta().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDeUltimaActividadDeCompra()) {
            criterio.getFechaDeUltimaActividadDeCompraInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeCompra().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDePrimeraActividadDeVenta()) {
            criterio.getFechaDePrimeraActividadDeVentaInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDePrimeraActividadDeVenta().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDePrimeraActividadDeCompra()) {
            criterio.getFechaDePrimeraActividadDeCompraInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDePrimeraActividadDeCompra().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDeUltimaActividadDePago()) {
            criterio.getFechaDeUltimaActividadDePagoInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDePago().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasFechaDeUltimaActividadDeCobro()) {
            criterio.getFechaDeUltimaActividadDeCobroInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaActividadDeCobro().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasCuentasCorrientes()) {
            criterio.getCuentasCorrientesInicializado().compararPorIdCompuesto(nxDaoSearchData.getCuentasCorrientes().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasPuedeComprar()) {
            criterio.getPuedeComprarInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPuedeComprar().toNxDaoBooleanFilter().getValue());
        }
        if(nxDaoSearchData.hasPuedeVender()) {
            criterio.getPuedeVenderInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPuedeVender().toNxDaoBooleanFilter().getValue());
        }
        if(nxDaoSearchData.hasEsDeudorIncobrable()) {
            criterio.getEsDeudorIncobrableInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getEsDeudorIncobrable().toNxDaoBooleanFilter().getValue());
        }
        if(nxDaoSearchData.hasCondicionArancelaria()) {
            criterio.getCondicionArancelariaInicializado().compararPorIdCompuesto(nxDaoSearchData.getCondicionArancelaria().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasPorcentajeDeDescuentoPorDefecto()) {
            criterio.getPorcentajeDeDescuentoPorDefectoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoPorDefecto().toNxDaoDoubleFilter().getValue());
        }
        if(nxDaoSearchData.hasPorcentajeDeDescuentoMaximo()) {
            criterio.getPorcentajeDeDescuentoMaximoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoMaximo().toNxDaoDoubleFilter().getValue());
        }
        if(nxDaoSearchData.hasPorcentajeDeRecargoPorDefecto()) {
            criterio.getPorcentajeDeRecargoPorDefectoInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getPorcentajeDeRecargoPorDefecto().toNxDaoDoubleFilter().getValue());
        }
        if(nxDaoSearchData.hasDiasDeVencimientoDeLaFactura()) {
            criterio.getDiasDeVencimientoDeLaFacturaInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getDiasDeVencimientoDeLaFactura().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasActividad()) {
            criterio.getActividadInicializado().compararPorIdCompuesto(nxDaoSearchData.getActividad().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasTipoDePersona()) {
            criterio.getTipoDePersonaInicializado().compararPorIdCompuesto(nxDaoSearchData.getTipoDePersona().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasParametrosDeLiquidacion()) {
            criterio.getParametrosDeLiquidacionInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getParametrosDeLiquidacion().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasCodigosDeIdentificacionDePagoElectronico()) {
            criterio.getCodigosDeIdentificacionDePagoElectronicoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigosDeIdentificacionDePagoElectronico().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasCasillaDeCorreoElectronico()) {
            criterio.getCasillaDeCorreoElectronicoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCasillaDeCorreoElectronico().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasEstadoDeAFIP()) {
        }
        if(nxDaoSearchData.hasConfiguracionesDeRedesSociales()) {
            criterio.getConfiguracionesDeRedesSocialesInicializado().compararPorIdCompuesto(nxDaoSearchData.getConfiguracionesDeRedesSociales().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasImagenes()) {
            criterio.getImagenesInicializado().compararPorIdCompuesto(nxDaoSearchData.getImagenes().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasDisponibilidadHoraria()) {
            criterio.getDisponibilidadHorariaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getDisponibilidadHoraria().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasCodigosDeBusquedaExternos()) {
            criterio.getCodigosDeBusquedaExternosInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigosDeBusquedaExternos().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasColorRGB()) {
            criterio.getColorRGBInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getColorRGB().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasRazonSocial()) {
            criterio.getRazonSocialInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getRazonSocial().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasDomicilioLegal()) {
            criterio.getDomicilioLegalInicializado().compararPorIdCompuesto(nxDaoSearchData.getDomicilioLegal().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasInscripcionIngresosBrutos()) {
        }
        if(nxDaoSearchData.hasInicioDeActividades()) {
            criterio.getInicioDeActividadesInicializado().iniciarConAND().compararPorRangoInclusivo(nxDaoSearchData.getInicioDeActividades().toNxDaoDateFilter().getDateRange());
        }
        if(nxDaoSearchData.hasNombreDeFantasia()) {
            criterio.getNombreDeFantasiaInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getNombreDeFantasia().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasTelefonoFijo()) {
            criterio.getTelefonoFijoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTelefonoFijo().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasTelefonoMovil()) {
            criterio.getTelefonoMovilInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getTelefonoMovil().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasFax()) {
            criterio.getFaxInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getFax().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasUrlOficial()) {
            criterio.getUrlOficialInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getUrlOficial().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasCorreoElectronico()) {
            criterio.getCorreoElectronicoInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCorreoElectronico().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasContactos()) {
            criterio.getContactosInicializado().compararPorIdCompuesto(nxDaoSearchData.getContactos().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasCasillasDeCorreo()) {
            criterio.getCasillasDeCorreoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCasillasDeCorreo().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasSectores()) {
            criterio.getSectoresInicializado().compararPorIdCompuesto(nxDaoSearchData.getSectores().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasCondicionesDePago()) {
            criterio.getCondicionesDePagoInicializado().compararPorIdCompuesto(nxDaoSearchData.getCondicionesDePago().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasRegistroProvincial()) {
            // registroProvincial is filtered as an integer by equality, not as text.
            criterio.getRegistroProvincialInicializado().iniciarConAND().compararPorIgual(nxDaoSearchData.getRegistroProvincial().toNxDaoIntegerFilter().getValue());
        }
        if(nxDaoSearchData.hasSucursales()) {
            criterio.getSucursalesInicializado().compararPorIdCompuesto(nxDaoSearchData.getSucursales().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasLogo()) {
            criterio.getLogoInicializado().compararPorIdCompuesto(nxDaoSearchData.getLogo().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasZonaDeReparto()) {
            criterio.getZonaDeRepartoInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeReparto().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasZonasDeRepartoCondicionales()) {
            criterio.getZonasDeRepartoCondicionalesInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonasDeRepartoCondicionales().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasZonaDeVenta()) {
            criterio.getZonaDeVentaInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeVenta().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasZonaDeCobranza()) {
            criterio.getZonaDeCobranzaInicializado().compararPorIdCompuesto(nxDaoSearchData.getZonaDeCobranza().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasCodigoDeIdentificacionEnOrigen()) {
            criterio.getCodigoDeIdentificacionEnOrigenInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigoDeIdentificacionEnOrigen().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasHistorialDeNetCRM()) {
            criterio.getHistorialDeNetCRMInicializado().compararPorIdCompuesto(nxDaoSearchData.getHistorialDeNetCRM().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasVehiculos()) {
            criterio.getVehiculosInicializado().compararPorIdCompuesto(nxDaoSearchData.getVehiculos().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasHorario()) {
            criterio.getHorarioInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getHorario().toNxDaoStringFilter().getValue());
        }
        if(nxDaoSearchData.hasLimitarRetenciones()) {
            // limitarRetenciones and limitarPercepciones are compared as related entities by
            // compound id, not as boolean flags.
            criterio.getLimitarRetencionesInicializado().compararPorIdCompuesto(nxDaoSearchData.getLimitarRetenciones().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasLimitarPercepciones()) {
            criterio.getLimitarPercepcionesInicializado().compararPorIdCompuesto(nxDaoSearchData.getLimitarPercepciones().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
        if(nxDaoSearchData.hasCodigoBancario()) {
            // Last field mapped. Fields are added in the same order as the export columns, which
            // helps keep the two lists in step when the entity gains a field.
            criterio.getCodigoBancarioInicializado().iniciarConAND().compararPorLikeInicialYFinal(nxDaoSearchData.getCodigoBancario().toNxDaoStringFilter().getValue());
        }
    }

  //<editor-fold desc="Metodos especializados del getter">

  public BancoDAO getBanco() throws ExcepcionGeneral {
    // Returns the administrator's current persistent entity typed as BancoDAO. Which bank that is
    // depends on the last setBanco call or on whatever the base class set.
    return getEntidadPersistente();
  }
  //</editor-fold>

  //<editor-fold desc="Metodos especializados del setter">

  public void setBanco(Long idBanco) throws ExcepcionGeneral {
    // Resolves the numeric id through the shared entity finder and makes the bank it returns the
    // current persistent entity.
    setEntidadPersistente(getBuscadorDeEntidadesDAO().getBancoDAO(idBanco));
  }

  public void setBanco(IDCompuestoDAO idBanco) throws ExcepcionGeneral {
    // Same as the Long overload, but the lookup is keyed by a compound id.
    setEntidadPersistente(getBuscadorDeEntidadesDAO().getBancoDAO(idBanco));
  }

  public void setBanco(BancoDAO entidadPersistente) throws ExcepcionGeneral {
    // Makes the given instance the current entity directly, with no lookup through the entity
    // finder.
    setEntidadPersistente(entidadPersistente);
  }

  //</editor-fold>
}
