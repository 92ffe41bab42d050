/*
 * Manages ElementoDeVentaValorizadoDAO entities on top of the generic
 * AdministradorGeneralDeEntidad. Searches run either through the inherited buscar with a typed
 * criterion, or through search, which builds a criterion from NxDaoSearchData with applyFilter and
 * runs it with generarConsultaDAO. exportarAExcel selects entities by composite id and writes
 * them, one row each under a header row, to a temporary .xlsx file whose location it returns. The
 * master-data methods fetch entities, drive a progress sequence with iniciarSecuencia and
 * avanzarSecuencia, and handle each entity in turn. Verification also hands the entity's taxes,
 * valued proportions, sale element and proportion type to administrators of those types, each
 * created with this one.
 */
package na.server.auto.dao.administradores.clases.valores;

import java.util.ArrayList;
import java.util.List;

import na.server.auto.dao.administradores.clases.articulos.AdministradorGeneralDeElementoDeVentaDAO;
import na.server.auto.dao.administradores.clases.articulos.AdministradorGeneralDeTipoDeProporcionDAO;
import na.server.auto.dao.administradores.clases.impositivo.AdministradorGeneralDeImpuestoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores.CriterioDeBusquedaDeElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.impositivo.ImpuestoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.ProporcionValorizadaDAO;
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

public class AdministradorGeneralDeElementoDeVentaValorizadoDAO extends AdministradorGeneralDeEntidad <ElementoDeVentaValorizadoDAO>{

    /**
     * The three constructors differ only in the source of service access (access data, an existing
     * Conversacion, or session data), and each passes it unchanged to the matching base
     * constructor. Any ExcepcionDeConversacion raised there reaches the caller, because nothing in
     * this class catches it.
     */
    public AdministradorGeneralDeElementoDeVentaValorizadoDAO(DatosDeAccesoAlServicio datosDeAccesoAlServicio) throws ExcepcionDeConversacion {
        super(datosDeAccesoAlServicio);
    }

    public AdministradorGeneralDeElementoDeVentaValorizadoDAO(Conversacion conversacion) throws ExcepcionDeConversacion {
        super(conversacion);
    }

    public AdministradorGeneralDeElementoDeVentaValorizadoDAO(DatosDeSesionDeNexus datosDeSesionDeNexus) throws ExcepcionDeConversacion {
        super(datosDeSesionDeNexus);
    }
    
    /**
     * The ten lifecycle hooks below, for general completion, validation, and pre- and
     * post-persistence and update steps, all have empty bodies. The base class therefore runs no
     * extra work specific to this entity at any of those points.
     */
    @Override
    protected void completarAtributosAutomatizadosGenerales() throws ExcepcionGeneral {
    }
    
    @Override
    protected void validacionGeneral() throws ExcepcionGeneral {
    }

    @Override
    protected void accionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void accionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void validacionesDePrePersistenciaGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void validacionesDePosPersistenciaGenerales() throws ExcepcionGeneral {
    }
  
    
    @Override
    protected void accionesDePreActualizacionGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void accionesDePosActualizacionGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void validacionesDePreActualizacionGenerales() throws ExcepcionGeneral {
    }

    @Override
    protected void validacionesDePosActualizacionGenerales() throws ExcepcionGeneral {
    }    

    /**
     * Delegates to the inherited buscar and converts the generic result with
     * toListaDeElementoDeVentaValorizadoDAO, so which rows come back depends entirely on the
     * criterion the caller builds, and query failures propagate as ExcepcionGeneral.
     */
    public List<ElementoDeVentaValorizadoDAO> buscarElementosDeVentaValorizado(CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
        return ( super.buscar( criterioDeBusquedaDAO ) ).toListaDeElementoDeVentaValorizadoDAO();
    }

    public List<ElementoDeVentaValorizadoDAO> buscarElementosDeVentaValorizadoEnDatosMaestros(CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterioDeBusquedaDAO) throws ExcepcionGeneral {
        return new ArrayList<ElementoDeVentaValorizadoDAO>( );
    }

    /**
     * Loads the in-memory entities first, then fetches the master-data entities and sizes the
     * progress sequence to their count before looping. Each entity gets one avanzarSecuencia, so
     * the sequence ends exactly at that count. For an empty list the sequence starts at zero and
     * the loop body never runs.
     */
    public void actualizarConDatosMaestros() throws ExcepcionGeneral {
        iniciarEntidadesEnMemoria();
        
        List<ElementoDeVentaValorizadoDAO> resultadoDM = buscarElementosDeVentaValorizadoEnDatosMaestros( new CriterioDeBusquedaDeElementoDeVentaValorizadoDAO() );

        iniciarSecuencia( resultadoDM.size() );
        
        for (ElementoDeVentaValorizadoDAO entidadDM : resultadoDM ) {
            // Uses the single-entity overload for each item; its return value is ignored here.
            actualizarConDatosMaestros( entidadDM );
            avanzarSecuencia();
        }
    }
    
    public ResultadoDeImpresion exportarAExcel(List<IDCompuestoDAO> ids) throws ExcepcionGeneral {
        // The name is an underscore followed by the current time in milliseconds and .xlsx, and is
        // also returned as the generated file name. The path simply concatenates the temporary
        // directory path and that name with no separator added, so the directory path has to end
        // with one for the file to land inside it.
        String nombreDelArchivoTemporal = "_" + System.currentTimeMillis() + ".xlsx";
        String rutaDelArchivoTemporal = getDirectoriosDelSistema().getRutaDelDirectorioTemporal() + nombreDelArchivoTemporal;
        ExcelPoi<EntidadPersistenteDAO> excel = ExcelPoi.fabricar(rutaDelArchivoTemporal);

        // All cells go to this single sheet. Row 0 holds 44 headers in columns 0 to 43, and data
        // rows start at row 1.
        String hoja = "DATOS";

        // Each header at column n names the getter written at column n in the loop below. Adding,
        // removing or reordering a field means changing both lists at the same index, or the
        // columns will be mislabelled.
        excel.escribirCelda(hoja, 0, 0, "idCompuesto");
        excel.escribirCelda(hoja, 0, 1, "version");
        excel.escribirCelda(hoja, 0, 2, "bajaLogica");
        excel.escribirCelda(hoja, 0, 3, "altaLogica");
        excel.escribirCelda(hoja, 0, 4, "fechaDeUltimaModificacion");
        excel.escribirCelda(hoja, 0, 5, "usuarioDeUltimaModificacion");
        excel.escribirCelda(hoja, 0, 6, "usuarioDeCreacion");
        excel.escribirCelda(hoja, 0, 7, "idUniversal");
        excel.escribirCelda(hoja, 0, 8, "clasePersistida");
        excel.escribirCelda(hoja, 0, 9, "idDeMigracion");
        excel.escribirCelda(hoja, 0, 10, "idDeMigracionComoTexto");
        excel.escribirCelda(hoja, 0, 11, "usoInterno");
        excel.escribirCelda(hoja, 0, 12, "nivelDeSeguridadDeLectura");
        excel.escribirCelda(hoja, 0, 13, "nivelDeSeguridadDeEscritura");
        excel.escribirCelda(hoja, 0, 14, "idDeEmpresaGestionada");
        excel.escribirCelda(hoja, 0, 15, "ordinal");
        excel.escribirCelda(hoja, 0, 16, "textoDeBusquedaDeEntidadPersistente");
        excel.escribirCelda(hoja, 0, 17, "configuracionesDeCuentasContables");
        excel.escribirCelda(hoja, 0, 18, "valorDeReferencia");
        excel.escribirCelda(hoja, 0, 19, "valorDeOrigenDelCalculo");
        excel.escribirCelda(hoja, 0, 20, "precioFinalPreCalculado");
        excel.escribirCelda(hoja, 0, 21, "precioNetoPreCalculado");
        excel.escribirCelda(hoja, 0, 22, "costoFinal");
        excel.escribirCelda(hoja, 0, 23, "totalCostoBaseDeAdquisicion");
        excel.escribirCelda(hoja, 0, 24, "subTotalCostoBaseDeAdquisicion");
        excel.escribirCelda(hoja, 0, 25, "costoPorComisiones");
        excel.escribirCelda(hoja, 0, 26, "costoOperativo");
        excel.escribirCelda(hoja, 0, 27, "precioFinalPorPorcentaje");
        excel.escribirCelda(hoja, 0, 28, "factorDeImportacion");
        excel.escribirCelda(hoja, 0, 29, "impuestos");
        excel.escribirCelda(hoja, 0, 30, "precioSugerido");
        excel.escribirCelda(hoja, 0, 31, "proporcionesValorizadas");
        excel.escribirCelda(hoja, 0, 32, "numerosDeSerie");
        excel.escribirCelda(hoja, 0, 33, "elementoDeVenta");
        excel.escribirCelda(hoja, 0, 34, "porcentajeDeDescuentoAplicado");
        excel.escribirCelda(hoja, 0, 35, "porcentajeDeDescuentoGeneral");
        excel.escribirCelda(hoja, 0, 36, "porcentajeDeDescuentoParticular");
        excel.escribirCelda(hoja, 0, 37, "leyendaDeDescuentoAplicado");
        excel.escribirCelda(hoja, 0, 38, "porcentajeDeRecargoAplicado");
        excel.escribirCelda(hoja, 0, 39, "porcentajeDeRecargoGeneral");
        excel.escribirCelda(hoja, 0, 40, "porcentajeDeRecargoParticular");
        excel.escribirCelda(hoja, 0, 41, "conversionDeMedida");
        excel.escribirCelda(hoja, 0, 42, "cuantiaFinal");
        excel.escribirCelda(hoja, 0, 43, "tipoDeProporcion");

        // Starts from buscarTodosConInactivos, not the buscarTodos used by search, and then
        // narrows it to the given composite ids. The export can therefore include entities that
        // search would not return.
        CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterio = CriterioDeBusquedaDeElementoDeVentaValorizadoDAO.buscarTodosConInactivos();
        criterio.compararPorIdCompuestoEnConjunto(ids);
        // Runs the query through generarConsultaDAO directly rather than through the inherited
        // buscar used by buscarElementosDeVentaValorizado.
        List<ElementoDeVentaValorizadoDAO> entidades = generarConsultaDAO(criterio).generarResultado().toListaDeElementoDeVentaValorizadoDAO();

        // Data row counter: it starts at 1 because row 0 is the header, so the entity at list
        // position k goes to row k+1. For example, the third entity (position 2) is written to row
        // 3.
        int i = 1;

        for (ElementoDeVentaValorizadoDAO entidad : entidades) {
            // Every getter result is passed as is, including references such as elementoDeVenta
            // and collections such as impuestos or proporcionesValorizadas. ExcelPoi.escribirCelda
            // decides how each type becomes cell content.
            excel.escribirCelda(hoja, i, 0, entidad.getIdCompuesto());
            excel.escribirCelda(hoja, i, 1, entidad.getVersion());
            excel.escribirCelda(hoja, i, 2, entidad.getBajaLogica());
            excel.escribirCelda(hoja, i, 3, entidad.getAltaLogica());
            excel.escribirCelda(hoja, i, 4, entidad.getFechaDeUltimaModificacion());
            excel.escribirCelda(hoja, i, 5, entidad.getUsuarioDeUltimaModificacion());
            excel.escribirCelda(hoja, i, 6, entidad.getUsuarioDeCreacion());
            excel.escribirCelda(hoja, i, 7, entidad.getIdUniversal());
            excel.escribirCelda(hoja, i, 8, entidad.getClasePersistida());
            excel.escribirCelda(hoja, i, 9, entidad.getIdDeMigracion());
            excel.escribirCelda(hoja, i, 10, entidad.getIdDeMigracionComoTexto());
            excel.escribirCelda(hoja, i, 11, entidad.getUsoInterno());
            excel.escribirCelda(hoja, i, 12, entidad.getNivelDeSeguridadDeLectura());
            excel.escribirCelda(hoja, i, 13, entidad.getNivelDeSeguridadDeEscritura());
            excel.escribirCelda(hoja, i, 14, entidad.getIdDeEmpresaGestionada());
            excel.escribirCelda(hoja, i, 15, entidad.getOrdinal());
            excel.escribirCelda(hoja, i, 16, entidad.getTextoDeBusquedaDeEntidadPersistente());
            excel.escribirCelda(hoja, i, 17, entidad.getConfiguracionesDeCuentasContables());
            excel.escribirCelda(hoja, i, 18, entidad.getValorDeReferencia());
            excel.escribirCelda(hoja, i, 19, entidad.getValorDeOrigenDelCalculo());
            excel.escribirCelda(hoja, i, 20, entidad.getPrecioFinalPreCalculado());
            excel.escribirCelda(hoja, i, 21, entidad.getPrecioNetoPreCalculado());
            excel.escribirCelda(hoja, i, 22, entidad.getCostoFinal());
            excel.escribirCelda(hoja, i, 23, entidad.getTotalCostoBaseDeAdquisicion());
            excel.escribirCelda(hoja, i, 24, entidad.getSubTotalCostoBaseDeAdquisicion());
            excel.escribirCelda(hoja, i, 25, entidad.getCostoPorComisiones());
            excel.escribirCelda(hoja, i, 26, entidad.getCostoOperativo());
            excel.escribirCelda(hoja, i, 27, entidad.getPrecioFinalPorPorcentaje());
            excel.escribirCelda(hoja, i, 28, entidad.getFactorDeImportacion());
            excel.escribirCelda(hoja, i, 29, entidad.getImpuestos());
            excel.escribirCelda(hoja, i, 30, entidad.getPrecioSugerido());
            excel.escribirCelda(hoja, i, 31, entidad.getProporcionesValorizadas());
            excel.escribirCelda(hoja, i, 32, entidad.getNumerosDeSerie());
            excel.escribirCelda(hoja, i, 33, entidad.getElementoDeVenta());
            excel.escribirCelda(hoja, i, 34, entidad.getPorcentajeDeDescuentoAplicado());
            excel.escribirCelda(hoja, i, 35, entidad.getPorcentajeDeDescuentoGeneral());
            excel.escribirCelda(hoja, i, 36, entidad.getPorcentajeDeDescuentoParticular());
            excel.escribirCelda(hoja, i, 37, entidad.getLeyendaDeDescuentoAplicado());
            excel.escribirCelda(hoja, i, 38, entidad.getPorcentajeDeRecargoAplicado());
            excel.escribirCelda(hoja, i, 39, entidad.getPorcentajeDeRecargoGeneral());
            excel.escribirCelda(hoja, i, 40, entidad.getPorcentajeDeRecargoParticular());
            excel.escribirCelda(hoja, i, 41, entidad.getConversionDeMedida());
            excel.escribirCelda(hoja, i, 42, entidad.getCuantiaFinal());
            excel.escribirCelda(hoja, i, 43, entidad.getTipoDeProporcion());
            // Advanced once per entity, so the last data row index equals the number of entities
            // exported.
            i++;
        }

        // escribir is called once, after every row has been filled. If the query above throws,
        // this call is not reached.
        excel.escribir();
        
        // The result carries both the full temporary path and the bare file name built above.
        ResultadoDeImpresion resultadoDeImpresion = new ResultadoDeImpresion();
        resultadoDeImpresion.setRutaDeArchivo(rutaDelArchivoTemporal);
        resultadoDeImpresion.setNombreDelArchivoGenerado(nombreDelArchivoTemporal);
        
        return resultadoDeImpresion;
    }    
     
    public ElementoDeVentaValorizadoDAO actualizarConDatosMaestros(ElementoDeVentaValorizadoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
        return null;
    }
    
    /**
     * Convenience form that asks the full lookup to use the entity administrator and not the
     * in-memory entities.
     */
    public ElementoDeVentaValorizadoDAO buscarElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(ElementoDeVentaValorizadoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
        return buscarElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros, true, false);
    }
    
    public ElementoDeVentaValorizadoDAO buscarElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(ElementoDeVentaValorizadoDAO entidadEnDatosMaestros, boolean utilizarAdministradorDeEntidades, boolean utilizarEntidadesEnMemoria) throws ExcepcionGeneral {
        return null;
    }
        
    /**
     * True only when the lookup returns a non-null entity. The verification of a single entity
     * uses this to choose between the use notice and the import notice.
     */
    public boolean existeElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(ElementoDeVentaValorizadoDAO entidadEnDatosMaestros) throws ExcepcionGeneral {
        return ( buscarElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(entidadEnDatosMaestros) != null );
    }    
    
    /**
     * Wraps the per-entity checks between two informational notices, each stamped with the current
     * date and time from FechasDAO. The progress sequence is sized to the master-data count before
     * the loop and advanced once per entity. Unlike actualizarConDatosMaestros, it does not call
     * iniciarEntidadesEnMemoria first.
     */
    public void verificarActualizacionConDatosMaestros() throws ExcepcionGeneral {
        notificarTextoInformativo("Verificando ElementoDeVentaValorizadoDAO con Datos Maestros: " + FechasDAO.getFechaYHoraComoTexto() );

        List<ElementoDeVentaValorizadoDAO> resultadoDM = buscarElementosDeVentaValorizadoEnDatosMaestros( new CriterioDeBusquedaDeElementoDeVentaValorizadoDAO() );

        iniciarSecuencia(resultadoDM.size());

        for (ElementoDeVentaValorizadoDAO entidadDM : resultadoDM) {
            verificarActualizacionConDatosMaestros(entidadDM);
            avanzarSecuencia();
        }

        notificarTextoInformativo("Fin de verificacion: " + FechasDAO.getFechaYHoraComoTexto() );
    }
    
    /**
     * Reports how one master-data entity would be treated, and then repeats the check for each of
     * its related entities.
     */
    public void verificarActualizacionConDatosMaestros(ElementoDeVentaValorizadoDAO entidad) throws ExcepcionGeneral {
     
        // An entity without an IDUniversal gets an error notice asking for an update, and no
        // lookup is made. An entity with one is looked up: a match gives an informational use
        // notice, and no match gives a warning import notice. Each message includes the class
        // simple name, toString and the IDUniversal.
        if (entidad.tieneIdUniversal()) {
            if (existeElementoDeVentaValorizadoDAOPorIDUniversalOCamposUnicos(entidad)) {
                if (entidad.tieneIdUniversal()) {
                    notificarTextoInformativo("Se va a utilizar " +  entidad.getClass().getSimpleName() +  " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
                } else {
                    notificarTextoDeAdvertencia("Se va a actualizar " +  entidad.getClass().getSimpleName() +  " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
                }
            } else {
                notificarTextoDeAdvertencia("Se va a importar " +  entidad.getClass().getSimpleName() +  " con IDUniversal: " + entidad.toString() + "(" + entidad.getIdUniversal() + ")");
            }
        } else {
            notificarTextoDeError(entidad.getClass().getSimpleName() + " en Datos Maestros sin IDUniversal: " + entidad.toString() + " solicite una actualizacion");
        }
        
        // Related entities are checked whether or not the parent had an IDUniversal. Each kind
        // gets a new administrator of its own type, created with this one. Collections are checked
        // element by element, and the Inicializado getters are called only after the matching
        // tiene check.
        if (entidad.tieneImpuestos()) {
            AdministradorGeneralDeImpuestoDAO administrador = new AdministradorGeneralDeImpuestoDAO(this);
            for (ImpuestoDAO subEntidad : entidad.getImpuestosInicializado())
                administrador.verificarActualizacionConDatosMaestros(subEntidad);
        }

        if (entidad.tieneProporcionesValorizadas()) {
            AdministradorGeneralDeProporcionValorizadaDAO administrador = new AdministradorGeneralDeProporcionValorizadaDAO(this);
            for (ProporcionValorizadaDAO subEntidad : entidad.getProporcionesValorizadasInicializado())
                administrador.verificarActualizacionConDatosMaestros(subEntidad);
        }

        // Single references, the sale element and below the proportion type, are checked once
        // each, through a freshly created administrator.
        if (entidad.tieneElementoDeVenta())
            (new AdministradorGeneralDeElementoDeVentaDAO(this)).verificarActualizacionConDatosMaestros(entidad.getElementoDeVentaInicializado());

        if (entidad.tieneTipoDeProporcion())
            (new AdministradorGeneralDeTipoDeProporcionDAO(this)).verificarActualizacionConDatosMaestros(entidad.getTipoDeProporcionInicializado());
    }
            
    /**
     * Begins from buscarTodos, so only the filters present in nxDaoSearchData narrow the result.
     * With no filter set, the query runs on the unmodified buscarTodos criterion.
     */
    public List<ElementoDeVentaValorizadoDAO> search(final NxDaoSearchData nxDaoSearchData)
            throws NxDaoException {
        CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterio = CriterioDeBusquedaDeElementoDeVentaValorizadoDAO.buscarTodos();
        applyFilter(criterio, nxDaoSearchData);
        return generarConsultaDAO(criterio).generarResultado().toListaDeElementoDeVentaValorizadoDAO();
    }

    /**
     * Mutates criterio in place, adding one condition for each field that nxDaoSearchData reports
     * as present and skipping absent ones. Scalar, date, text and money fields open their
     * condition with iniciarConAND. Composite-id references (users, accounting configurations,
     * taxes, proportions, sale element, proportion type) call compararPorIdCompuesto directly on
     * that field's criterion.
     */
    public void applyFilter(CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterio,
                            final NxDaoSearchData nxDaoSearchData) throws NxDaoException {
        // The entity's own composite id is matched on the root criterion rather than on a field
        // criterion.
        if (nxDaoSearchData.hasIdCompuesto()) {
            criterio.compararPorIdCompuesto(nxDaoSearchData.getIdCompuesto().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        // Integer filters compare for equality with the filter's single value; for example, a
        // version filter of 3 keeps only version 3.
        if (nxDaoSearchData.hasVersion()) {
            criterio.getVersionInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getVersion().toNxDaoIntegerFilter().getValue());
        }

        // Date fields take the filter's date range and compare inclusively, so an entity whose
        // date equals either end of the range still matches.
        if (nxDaoSearchData.hasBajaLogica()) {
            criterio.getBajaLogicaInicializado().iniciarConAND()
                    .compararPorRangoInclusivo(nxDaoSearchData.getBajaLogica().toNxDaoDateFilter().getDateRange());
        }

        if (nxDaoSearchData.hasAltaLogica()) {
            criterio.getAltaLogicaInicializado().iniciarConAND()
                    .compararPorRangoInclusivo(nxDaoSearchData.getAltaLogica().toNxDaoDateFilter().getDateRange());
        }

        if (nxDaoSearchData.hasFechaDeUltimaModificacion()) {
            criterio.getFechaDeUltimaModificacionInicializado().iniciarConAND()
                    .compararPorRangoInclusivo(nxDaoSearchData.getFechaDeUltimaModificacion().toNxDaoDateFilter().getDateRange());
        }

        // User references are matched by the composite id carried in the filter, not by any user
        // attribute.
        if (nxDaoSearchData.hasUsuarioDeUltimaModificacion()) {
            criterio.getUsuarioDeUltimaModificacionInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeUltimaModificacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        if (nxDaoSearchData.hasUsuarioDeCreacion()) {
            criterio.getUsuarioDeCreacionInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getUsuarioDeCreacion().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        if (nxDaoSearchData.hasIdUniversal()) {
            criterio.getIdUniversalInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getIdUniversal().toNxDaoIntegerFilter().getValue());
        }

        // Text fields use compararPorLikeInicialYFinal rather than equality. The other string
        // fields below, such as idDeMigracionComoTexto, numerosDeSerie and
        // leyendaDeDescuentoAplicado, are handled the same way.
        if (nxDaoSearchData.hasClasePersistida()) {
            criterio.getClasePersistidaInicializado().iniciarConAND()
                    .compararPorLikeInicialYFinal(nxDaoSearchData.getClasePersistida().toNxDaoStringFilter().getValue());
        }

        if (nxDaoSearchData.hasIdDeMigracion()) {
            criterio.getIdDeMigracionInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getIdDeMigracion().toNxDaoIntegerFilter().getValue());
        }

        if (nxDaoSearchData.hasIdDeMigracionComoTexto()) {
            criterio.getIdDeMigracionComoTextoInicializado().iniciarConAND()
                    .compararPorLikeInicialYFinal(nxDaoSearchData.getIdDeMigracionComoTexto().toNxDaoStringFilter().getValue());
        }

        // usoInterno is read through the boolean filter and compared for equality.
        if (nxDaoSearchData.hasUsoInterno()) {
            criterio.getUsoInternoInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getUsoInterno().toNxDaoBooleanFilter().getValue());
        }

        // Both security levels are read through the double filter and compared for equality.
        if (nxDaoSearchData.hasNivelDeSeguridadDeLectura()) {
            criterio.getNivelDeSeguridadDeLecturaInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeLectura().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasNivelDeSeguridadDeEscritura()) {
            criterio.getNivelDeSeguridadDeEscrituraInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getNivelDeSeguridadDeEscritura().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasIdDeEmpresaGestionada()) {
            criterio.getIdDeEmpresaGestionadaInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getIdDeEmpresaGestionada().toNxDaoIntegerFilter().getValue());
        }

        if (nxDaoSearchData.hasOrdinal()) {
            criterio.getOrdinalInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getOrdinal().toNxDaoIntegerFilter().getValue());
        }

        if (nxDaoSearchData.hasTextoDeBusquedaDeEntidadPersistente()) {
            criterio.getTextoDeBusquedaDeEntidadPersistenteInicializado().iniciarConAND()
                    .compararPorLikeInicialYFinal(nxDaoSearchData.getTextoDeBusquedaDeEntidadPersistente().toNxDaoStringFilter().getValue());
        }

        if (nxDaoSearchData.hasConfiguracionesDeCuentasContables()) {
            criterio.getConfiguracionesDeCuentasContablesInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getConfiguracionesDeCuentasContables().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        // For money fields, only the amount from getAmountValue is compared, through the monto
        // sub-criterion of the field. The same pattern repeats for each money field down to
        // precioSugerido.
        if (nxDaoSearchData.hasValorDeReferencia()) {
            criterio.getValorDeReferenciaInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getValorDeReferencia().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasValorDeOrigenDelCalculo()) {
            criterio.getValorDeOrigenDelCalculoInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getValorDeOrigenDelCalculo().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasPrecioFinalPreCalculado()) {
            criterio.getPrecioFinalPreCalculadoInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPrecioFinalPreCalculado().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasPrecioNetoPreCalculado()) {
            criterio.getPrecioNetoPreCalculadoInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPrecioNetoPreCalculado().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasCostoFinal()) {
            criterio.getCostoFinalInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getCostoFinal().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasTotalCostoBaseDeAdquisicion()) {
            criterio.getTotalCostoBaseDeAdquisicionInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getTotalCostoBaseDeAdquisicion().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasSubTotalCostoBaseDeAdquisicion()) {
            criterio.getSubTotalCostoBaseDeAdquisicionInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getSubTotalCostoBaseDeAdquisicion().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasCostoPorComisiones()) {
            criterio.getCostoPorComisionesInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getCostoPorComisiones().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasCostoOperativo()) {
            criterio.getCostoOperativoInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getCostoOperativo().toNxDaoMoneyFilter().getAmountValue());
        }

        // precioFinalPorPorcentaje and factorDeImportacion are compared as doubles directly, not
        // through a monto sub-criterion like the money fields.
        if (nxDaoSearchData.hasPrecioFinalPorPorcentaje()) {
            criterio.getPrecioFinalPorPorcentajeInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPrecioFinalPorPorcentaje().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasFactorDeImportacion()) {
            criterio.getFactorDeImportacionInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getFactorDeImportacion().toNxDaoDoubleFilter().getValue());
        }

        // Taxes are a collection on the entity, but here they are matched through the single
        // composite id taken from the filter.
        if (nxDaoSearchData.hasImpuestos()) {
            criterio.getImpuestosInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getImpuestos().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        if (nxDaoSearchData.hasPrecioSugerido()) {
            criterio.getPrecioSugeridoInicializado().getMonto().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPrecioSugerido().toNxDaoMoneyFilter().getAmountValue());
        }

        if (nxDaoSearchData.hasProporcionesValorizadas()) {
            criterio.getProporcionesValorizadasInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getProporcionesValorizadas().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        if (nxDaoSearchData.hasNumerosDeSerie()) {
            criterio.getNumerosDeSerieInicializado().iniciarConAND()
                    .compararPorLikeInicialYFinal(nxDaoSearchData.getNumerosDeSerie().toNxDaoStringFilter().getValue());
        }

        if (nxDaoSearchData.hasElementoDeVenta()) {
            criterio.getElementoDeVentaInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getElementoDeVenta().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }

        // The applied, general and particular percentages for discount and surcharge are each
        // compared as doubles by exact equality.
        if (nxDaoSearchData.hasPorcentajeDeDescuentoAplicado()) {
            criterio.getPorcentajeDeDescuentoAplicadoInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoAplicado().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasPorcentajeDeDescuentoGeneral()) {
            criterio.getPorcentajeDeDescuentoGeneralInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoGeneral().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasPorcentajeDeDescuentoParticular()) {
            criterio.getPorcentajeDeDescuentoParticularInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeDescuentoParticular().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasLeyendaDeDescuentoAplicado()) {
            criterio.getLeyendaDeDescuentoAplicadoInicializado().iniciarConAND()
                    .compararPorLikeInicialYFinal(nxDaoSearchData.getLeyendaDeDescuentoAplicado().toNxDaoStringFilter().getValue());
        }

        if (nxDaoSearchData.hasPorcentajeDeRecargoAplicado()) {
            criterio.getPorcentajeDeRecargoAplicadoInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeRecargoAplicado().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasPorcentajeDeRecargoGeneral()) {
            criterio.getPorcentajeDeRecargoGeneralInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeRecargoGeneral().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasPorcentajeDeRecargoParticular()) {
            criterio.getPorcentajeDeRecargoParticularInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getPorcentajeDeRecargoParticular().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasConversionDeMedida()) {
        }

        // cuantiaFinal is compared as a double by equality.
        if (nxDaoSearchData.hasCuantiaFinal()) {
            criterio.getCuantiaFinalInicializado().iniciarConAND()
                    .compararPorIgual(nxDaoSearchData.getCuantiaFinal().toNxDaoDoubleFilter().getValue());
        }

        if (nxDaoSearchData.hasTipoDeProporcion()) {
            criterio.getTipoDeProporcionInicializado()
                    .compararPorIdCompuesto(nxDaoSearchData.getTipoDeProporcion().toNxDaoCompundIdFilter().toIdCompuestoDao());
        }
    }
        
    /**
     * Returns the entity currently held by the base administrator, typed as
     * ElementoDeVentaValorizadoDAO.
     */
    public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizado() throws ExcepcionGeneral {
        return getEntidadPersistente();
    }

    /**
     * The plain-id and composite-id setters load the entity through getBuscadorDeEntidadesDAO
     * before making it the current entity. Whatever the lookup returns is stored as is.
     */
    public void setElementoDeVentaValorizado(Long idElementoDeVentaValorizado) throws ExcepcionGeneral {
        setEntidadPersistente(getBuscadorDeEntidadesDAO().getElementoDeVentaValorizadoDAO(idElementoDeVentaValorizado));
    }

    public void setElementoDeVentaValorizado(IDCompuestoDAO idElementoDeVentaValorizado) throws ExcepcionGeneral {
        setEntidadPersistente(getBuscadorDeEntidadesDAO().getElementoDeVentaValorizadoDAO(idElementoDeVentaValorizado));
    }

    /**
     * Makes an already loaded entity current, without any lookup.
     */
    public void setElementoDeVentaValorizado(ElementoDeVentaValorizadoDAO entidadPersistente) throws ExcepcionGeneral {
        setEntidadPersistente(entidadPersistente);
    }
}
