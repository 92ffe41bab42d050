/*
 * Builds a GWT screen for searching, listing, creating, editing, cloning, exporting and retiring
 * PuntoDeDistribucionDTO records. It places a fixed-width filter column beside a container that
 * holds a toolbar and a result grid. inicializar wires anonymous subclasses of the filter panel,
 * toolbar and result panel so that their callbacks land in methods of this class, and every server
 * call shown goes through Fachada.invocar. Searches read the shared
 * configuracionDeCamposParaFiltro, and each form rebuilds configuracionDeCamposParaElFormulario
 * before its tabs are made, so the filter configuration must exist first. When the screen gets an
 * "id" parameter, it opens the edit form and launches a CerrarSolapaEvent instead of building the
 * list.
 */
package na.client.auto.dto.vista.abms.clases.personeria.externo;

import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.Style;
import com.google.gwt.query.client.Function;
import com.google.gwt.query.client.GQuery;
import com.google.gwt.query.client.css.CSS;
import com.google.gwt.query.client.css.Length;
import com.google.gwt.query.client.css.TakesCssValue;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDePuntoDeDistribucionDTO;
import na.client.auto.dto.vista.abms.clases.contabilidad.ABMDeConfiguracionDeCuentaContable;
import na.client.auto.dto.vista.abms.clases.personeria.ABMDeEmpresaGestionada;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.vistas.inicio.VistaDTODeNexus;
import na.client.core.herramientas.Mensaje;
import na.client.core.herramientas.cuadroDeDialogoNexus.ManejadorDeCuadroDeDialogo;
import na.client.core.modelo.componente.Componente;
import na.client.core.modelo.comportamiento.operaciones.contable.VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO;
import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.abms.general.filtro.PanelDeBusqueda;
import na.client.core.vista.abms.general.filtro.PanelDeFiltro;
import na.client.core.vista.abms.general.herramienta.GraficaDeSolapa;
import na.client.core.vista.abms.general.herramienta.GraficaDeSolapaParaFormulario;
import na.client.core.vista.abms.general.herramienta.PanelDeBarraDeHerramientasDeABM;
import na.client.core.vista.abms.general.herramienta.PanelModalConFormularioDeEntidadPersistente;
import na.client.core.vista.componentes.botones.BotonDeBarraDeHerramientas;
import na.client.core.vista.componentes.botones.CallbackOnBotonPresionado;
import na.client.core.vista.componentes.botones.IconoDeBoton;
import na.client.core.vista.componentes.filtros.CampoDeEmpresaGestionadaPorID;
import na.client.core.vista.componentes.filtros.CampoDeEntidadConColumnas;
import na.client.core.vista.componentes.filtros.CampoDeEntidadGenerico;
import na.client.core.vista.componentes.filtros.CampoDeTexto;
import na.client.core.vista.componentes.filtros.CampoDeVerificacion;
import na.client.core.vista.componentes.filtros.CampoNumerico;
import na.client.core.vista.componentes.grillas.Grilla;
import na.client.core.vista.componentes.grillas.GrillaDeDatos;
import na.client.core.vista.componentes.utiles.ImpresionesUtiles;
import na.client.core.vista.estilos.abmDeEntidades.FabricaDeEstilosDeAdministradores;
import na.client.core.vista.eventos.CerrarSolapaEvent;
import na.shared.auto.dto.herramientas.consultas.GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.contabilidad.CriterioDeBusquedaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos.CriterioDeBusquedaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.contabilidad.ConfiguracionDeCargaDeCuentaContableDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos.ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.ConfiguracionDeCargaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.diccionario.CodigosDeDiccionario;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.servicios.fachada.MensajeDePresentacion;
import na.shared.core.servicios.reporte.tablaConFiltros.FormatoDeArchivo;
import na.shared.core.vista.constantes.ColoresUtiles;
import na.shared.core.vista.constantes.TipoDeMensaje;

public class ABMDePuntoDeDistribucion extends Componente {

    /**
     * Dictionary keys for the entity name in plural and singular. They are resolved through
     * getEntradaDeDiccionario in titles and messages, and are appended at the end of the declared
     * key list.
     */
    public static String PUNTOS_DE_DISTRIBUCION = "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion-EntidadEnPlural";
    public static String PUNTO_DE_DISTRIBUCION = "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion-Entidad";

    /**
     * Root widget returned by dibujar. It receives the filter panel and the result container only
     * on the list path of inicializar.
     */
    private FlowPanel panelPrincipal = new FlowPanel();
    /**
     * Holds the toolbar above the result panel; the filter toggle animates its width and left
     * margin.
     */
    private FlowPanel contenedorDelPanelDeResultado = new FlowPanel();

    /**
     * Created in inicializar. Searches, exports and row updates all go through it, so those
     * methods must not run before inicializar.
     */
    private PanelDeResultadoDePuntoDeDistribucion panelDeResultado = null;
    /**
     * Replaced each time a create or edit form opens, so it refers to the latest form built; the
     * save callbacks hide the form through the getter.
     */
    private PanelModalConFormularioDeEntidadPersistente panelModalConFormulario = null;
    private PanelDeBarraDeHerramientasDeABM<PuntoDeDistribucionDTO> panelDeBarraDeHerramientasDeABM = null;

    private PanelDeFiltro panelDeFiltro = null;
    /**
     * Shared by both search tabs and read by every search; orden also stores the sort alias on it.
     */
    private ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracionDeCamposParaFiltro;
    /**
     * Rebuilt before each form's tabs are made, so one form's field state does not carry into the
     * next.
     */
    private ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracionDeCamposParaElFormulario;
    /**
     * Built once when the instance is created; generarConfiguracionDeCamposParaElFormulario marks
     * its managed-company field to be loaded as an entity.
     */
    private ConfiguracionDeCargaDePuntoDeDistribucionDTO configuracionDeCargaParaPersistir = generarConfiguracionDeCargaDePuntoDeDistribucionDTO();
    
    /**
     * Pixel sizes recomputed by calcularDimensionesDePaneles from the main view size.
     * onRedimensionar overrides the filter and container widths while the filter column is
     * collapsed.
     */
    private int altoPanelPrincipal = 0;
    private int anchoPanelPrincipal = 0;
    private int anchoPanelDeFiltros = 0;
    private int altoPanelDeFiltros = 0;
    private int anchoPanelContenedorDeResultado = 0;
    private int altoPanelContenedorDeResultado = 0;

    /**
     * Set by mostrarUOcultarPanelDeFiltros and read by onRedimensionar, so a window resize keeps
     * the collapsed layout instead of reopening the filter column.
     */
    private boolean panelLateralColapsado = false; //estado inicial normal

    /**
     * GQuery wrappers of the filter panel and the result container, used only by the toggle
     * animation. They are assigned at the very end of the list path of inicializar and stay null
     * when the id path returns early; the toolbar that triggers the toggle is also never shown on
     * that path.
     */
    private GQuery filtro;
    private GQuery resultado;

    public ABMDePuntoDeDistribucion(ComponenteDTO componenteDTO) {
        super(componenteDTO);
    }

    /**
     * Delegates to the DTO's form load configuration. It is static so the field initializer of
     * configuracionDeCargaParaPersistir can call it.
     */
    public static ConfiguracionDeCargaDePuntoDeDistribucionDTO generarConfiguracionDeCargaDePuntoDeDistribucionDTO()
    {
        return ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelFormulario();
    }

    public ConfiguracionDeCamposDePuntoDeDistribucionDTO getConfiguracionDeCamposParaElFormulario() {
        return configuracionDeCamposParaElFormulario;
    }

    public ConfiguracionDeCargaDePuntoDeDistribucionDTO getConfiguracionDeCargaParaPersistir() {
        return configuracionDeCargaParaPersistir;
    }

    public PanelModalConFormularioDeEntidadPersistente getPanelModalConFormularioDeEntidadPersistente() {
        return panelModalConFormulario;
    }

    /**
     * Keys this screen declares to Componente. The list mixes the generic CGDD entries with this
     * entity's field labels, descriptions, tab and column names, and ends with the two constants.
     */
    @Override
    protected String[] entradasDeDiccionarioAUtilizar() {
        return new String[]{
                    "CGDD.Datos.Guardados", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.codigo", "CGDD.Funcionalidad.en.desarrollo", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeMigracion",
                    "CGDD.Asignar.Con.Parametro", "CGDD.Configuracion", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion-Entidad", "CGDD.Generar.PDF",
                    "CGDD.Datos.Actualizados", "CGDD.Actualizando.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.textoDeBusquedaDeEntidadPersistente", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.getIdCompuesto().id",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.codigo", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.usoInterno", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.idDeMigracionComoTexto",
                    "CGDD.Guardando.Con.Parametro", "CGDD.Eliminado.Con.Parametro", "CGDD.Guardado.Exitoso.Con.Parametros", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.SolapaCompatibilidad.NombreDeColumna.Configuraciones De Cuentas Contables.Tipo De Circuito Comercial",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.nombre", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion-EntidadEnPlural", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeMigracionComoTexto",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.usoInterno", "CGDD.Alta.Con.Parametro", "CGDD.Cargado.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.NombreDeSolapa.General",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.SolapaCompatibilidad.NombreDeColumna.Configuraciones De Cuentas Contables.Cuenta Contable", "CGDD.Abm.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.nombre",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.idDeEmpresaGestionada", "CGDD.Agregar.ConParametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeEmpresaGestionada",
                    "CGDD.Error.No.Encontrado", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.codigo", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.NombreDeSolapa.Compatibilidad",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.getIdCompuesto().id", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idUniversal", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.textoDeBusquedaDeEntidadPersistente",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.empresaGestionada", "CGDD.Quitar", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.ordinal",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeEmpresaGestionada", "CGDD.Error.No.Cargando.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.nombre", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Codigo",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.idUniversal", "CGDD.Numero", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.idDeMigracion",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.idUniversal", "CGDD.Actualizado.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.usoInterno",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Nombre", "CGDD.Asignados.Con.Parametro", "CGDD.Cargando", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.ordinal",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.textoDeBusquedaDeEntidadPersistente", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.idDeMigracion",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.idDeMigracionComoTexto", "CGDD.Disponible.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Empresa Gestionada",
                    "CGDD.PreguntaDeEliminar.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.idDeEmpresaGestionada", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.ordinal",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idUniversal", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeMigracion",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeMigracionComoTexto", "CGDD.Eliminar.Con.Parametro", "CGDD.Editando.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.ordinal",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.textoDeBusquedaDeEntidadPersistente", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.empresaGestionada", "CGDD.Busqueda",
                    "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.codigo", "CGDD.Cargando.Con.Parametro", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.nombre", "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.usoInterno",
                    PUNTOS_DE_DISTRIBUCION, PUNTO_DE_DISTRIBUCION
                };
    }

    /**
     * Returns the root panel as it is; its children are added by inicializar, so it is empty
     * before that.
     */
    @Override
    protected Widget dibujar() {
        return panelPrincipal;
    }

    //ABMService Central
    public void onNuevaEntidadPersistida(PuntoDeDistribucionDTO nuevaEntidadCreada) {
        // Prepends the saved entity to the grid without a new search, so the row appears even if
        // it would not match the current filter.
        getPanelDeResultado().agregarObjetoAlInicio(nuevaEntidadCreada);
    }

    public void onEntidadEliminada() {
        // Removal refreshes the grid by re-running the search with the current filter instead of
        // dropping rows locally.
        buscarCoincidenciasDePuntoDeDistribucion();
    }

    public void onEntidadEditada(PuntoDeDistribucionDTO entidadEditada) {
        // Swaps the matching row for the given instance; editarPuntoDeDistribucion passes its
        // local object, not the server reply.
        getPanelDeResultado().reemplazarEntidad(entidadEditada);
    }

    @Override
    protected void inicializar() {
        // Sizes are computed before anything is built, because the main panel and the filter panel
        // are sized from them right away.
        calcularDimensionesDePaneles();
        panelPrincipal.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelPrincipalBirt());
        panelPrincipal.setPixelSize(anchoPanelPrincipal, altoPanelPrincipal);

        // The filter configuration comes first. generarConfiguracionDeCamposParaElFormulario
        // writes into configuracionDeCamposParaFiltro, and the search tabs read it, so swapping
        // these two calls would dereference null.
        generarConfiguracionDeCamposParaFiltro();
        generarConfiguracionDeCamposParaElFormulario();
        // The filter panel takes its search tab from this override.
        panelDeFiltro =
                new PanelDeFiltro(getComponenteDTO()) {
            @Override
            public PanelDeBusqueda getSolapaDeBusqueda() {
                // Each call builds a new tab with a null ComponenteDTO, and its buscar runs the
                // shared search.
                return new PanelDeBusquedaDePuntoDeDistribucion(null, configuracionDeCamposParaFiltro) {

                    @Override
                    public void buscar() {
                        buscarCoincidenciasDePuntoDeDistribucion();
                    }
                };
            }
        };
        panelDeFiltro.setPixelSize(anchoPanelDeFiltros, altoPanelDeFiltros);

        // Toolbar actions map onto this screen. The collapse button toggles the filter column,
        // "new" opens a blank alta form, and the bulk actions act on the elements currently loaded
        // in the result panel.
        panelDeBarraDeHerramientasDeABM = new PanelDeBarraDeHerramientasDeABM<PuntoDeDistribucionDTO>(null, true, true, true, true, false, false,null) {
            @Override
            public void colapsarOExpandirFiltros() {
                mostrarUOcultarPanelDeFiltros();
            }

            @Override
            public void generarNuevaEntidad() {
                generarNuevaEntidadDePuntoDeDistribucion();
            }

            @Override
            public void dejarDeUsarTodasLasEntidades() {
                // Retires every loaded row at once, after the same confirmation dialog used for a
                // single row.
                dejarDeUsarPuntosDeDistribucion(getPanelDeResultado().getElementos());
            }

            @Override
            public void exportarTodasLasEntidadesAPDF() {
                // PDF export is delegated to the result panel with the plural entity name as
                // title. Excel goes through a server call in exportarPanelDeResultadoAExcel
                // instead.
                getPanelDeResultado().exportarTodosLosRegistros(getEntradaDeDiccionario(PUNTOS_DE_DISTRIBUCION), FormatoDeArchivo.PDF);
            }

            @Override
            public void exportarTodasLasEntidadesAExcel() {
                // Shows an error and sends nothing when no rows are loaded.
                exportarPanelDeResultadoAExcel();
            }

            @Override
            protected String getClaseDeImportacionDeEntidades() {
                return 
                        "";
            }

            @Override
            protected PuntoDeDistribucionDTO getEntidad() {
                // Returns a new empty DTO on each call.
                return  getPuntoDeDistribucionDTOInicializado();
            }
        };

        // Result panel whose row actions are routed back to this class; viewing and editing both
        // open the edit form.
        panelDeResultado = new PanelDeResultadoDePuntoDeDistribucion(getComponenteDTO()) {
            @Override
            public void orden(String titulo, String criterio) {
                // The sort criterion is stored as the parent alias on the accounting-configuration
                // fields of the filter configuration. The next criterion built from that
                // configuration therefore carries the order, and the new search reloads the grid
                // with it.
                configuracionDeCamposParaFiltro.getCamposParaLasConfiguracionesDeCuentasContables()
                    .setCampoPorEntidad(configuracionDeCamposParaFiltro.getConfiguracionesDeCuentasContables())
                    .setAliasDePadreParaOrdenamiento(criterio);
                buscarCoincidenciasDePuntoDeDistribucion();
            }

            @Override
            public void editarEntidad(PuntoDeDistribucionDTO entidad) {
                // Opens the edit form on the row's instance.
                editarPuntoDeDistribucion(entidad);
            }

            @Override
            public void dejarDeUsarEntidad(PuntoDeDistribucionDTO entidad) {
                // Goes through the confirmation dialog of dejarDeUsarPuntosDeDistribucion.
                dejarDeUsarPuntoDeDistribucion(entidad);
            }

            @Override
            public void visualizarEntidad(PuntoDeDistribucionDTO entidad) {
                // Viewing opens the same editable form as editing.
                editarPuntoDeDistribucion(entidad);
            }

            @Override
            public void generarPDF(PuntoDeDistribucionDTO entidad) {
                // Routes to this panel's own exportarRegistroAPDF override.
                exportarRegistroAPDF(entidad);
            }

            // The id of the instance passed in is cleared, and so are those of its accounting
            // configurations, so that the clone saves its own instead of sharing the original's;
            // the alta form then opens with that instance's data.
            @Override
            public void clonarEntidad(PuntoDeDistribucionDTO entidad) {
                entidad.mostrarEnConsola();
                entidad.setId(null);
                for (ConfiguracionDeCuentaContableDTO configuracion : entidad.getConfiguracionesDeCuentasContablesInicializado())
                    configuracion.setId(null);
                generarNuevaEntidadDePuntoDeDistribucion(entidad);
            }

            @Override
            public void asignarConParametro(String parametro, Dato dato) {
                // Only the "idEmpresaGestionada" parameter is handled, and any other is ignored.
                // The dato must be a PuntoDeDistribucionDTO or the cast throws ClassCastException.
                // It then goes through the removal confirmation.
                if (parametro.equals("idEmpresaGestionada")) {
                    dejarDeUsarPuntoDeDistribucion((PuntoDeDistribucionDTO) dato);
                }
            }

            @Override
            public void exportarRegistroAPDF(PuntoDeDistribucionDTO entidad) {
                // Sends a new DTO that carries only the row's id, so the export depends on the id
                // alone and not on the row's loaded fields.
                getPanelDeResultado().exportarUnRegistro(new PuntoDeDistribucionDTO(entidad.getId()), FormatoDeArchivo.PDF);
            }

            @Override
            public void agregarConParametro(String parametro, Dato dato) {
                // For "idEmpresaGestionada" a blank alta form opens, and the dato is not passed to
                // it.
                if (parametro.equals("idEmpresaGestionada")) {
                    generarNuevaEntidadDePuntoDeDistribucion();
                }
            }
            
            protected void avisarModificacionSeleccionDeEntidadesDePuntoDeDistribucion(List<FilaDeResultadoDePuntoDeDistribucion> filas) {
                // Wraps the given rows in an IdConSeleccionDeFilaDePuntoDeDistribucion notice and
                // sends it through the screen's ComponenteDTO.
                getComponenteDTO().enviarAviso(new IdConSeleccionDeFilaDePuntoDeDistribucion(filas));
            }

            @Override
            public PanelDeBusqueda getSolapaDeBusqueda() {
                // This search tab also gets the screen's ComponenteDTO.
                return new PanelDeBusquedaDePuntoDeDistribucion(getComponenteDTO(), configuracionDeCamposParaFiltro) {

                    @Override
                    public void buscar() {
                        buscarCoincidenciasDePuntoDeDistribucion();
                    }
                };
            }
        };
        //Intento cargar una instancia de puntoDeDistribucionDTO por id
        if (getMapaDeParametros() != null && getMapaDeParametros().get("id") != null) {
                    // The parameter's dato is turned to text and parsed. A non-numeric value makes
                    // Long.valueOf throw NumberFormatException, which stops inicializar.
                    Long id = Long.valueOf(getMapaDeParametros().get("id").getDato().toString());
            if (id != null) {
                // A DTO carrying only the id in its composite id goes to the edit path, which
                // routes through the result panel to editarPuntoDeDistribucion.
                PuntoDeDistribucionDTO entidad = new PuntoDeDistribucionDTO();
                entidad.getIdCompuestoInicializado().setId(id);
                buscarPorIDYEditarPuntoDeDistribucion(entidad);
                // After the form opens, a CerrarSolapaEvent is launched and inicializar returns.
                // The filter and result panels are therefore never added to panelPrincipal, and
                // the GQuery wrappers stay unset.
                lanzar(new CerrarSolapaEvent());
                return;
            }
        }

        // List path: inside the container the toolbar goes above the result panel, and the
        // container sits after the filter panel in the root.
        contenedorDelPanelDeResultado.setPixelSize(anchoPanelContenedorDeResultado, altoPanelContenedorDeResultado);
        contenedorDelPanelDeResultado.setStyleName(FabricaDeEstilosDeAdministradores.instancia.administradoresCssResource().panelContenedorBirt());
        contenedorDelPanelDeResultado.add(panelDeBarraDeHerramientasDeABM);
        contenedorDelPanelDeResultado.add(panelDeResultado);

        panelPrincipal.add(panelDeFiltro);
        panelPrincipal.add(contenedorDelPanelDeResultado);

        // With a menu option the status text is passed once. Otherwise the same "Abm" text with
        // the entity name is passed as both arguments.
        if(getComponenteDTO() != null && getComponenteDTO().tieneOpcionDeMenu())
        {
            lanzarCambioEstadoExitoso(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Abm_ConParametro,getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
        }
        else
        {
            lanzarCambioEstadoExitoso(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Abm_ConParametro,getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)), getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Abm_ConParametro,getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
        }
        // Wrapped last, after both panels are attached, for use by the toggle animation.
        filtro = GQuery.$(panelDeFiltro);
        resultado = GQuery.$(contenedorDelPanelDeResultado);
    }

    /**
     * Widths and heights come from the main view without padding. The filter column is fixed at
     * 300 px and 15 px separate the columns, so a 1280 px wide view gives the result container
     * 1280 - 300 - 15 = 965 px. All heights equal the main panel's height.
     */
    private void calcularDimensionesDePaneles() {
        altoPanelPrincipal = VistaDTODeNexus.getAltoPanelPrincipalSinRelleno();
        anchoPanelPrincipal = VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno();
        anchoPanelDeFiltros = 300;
        altoPanelDeFiltros = altoPanelPrincipal;
        anchoPanelContenedorDeResultado = anchoPanelPrincipal - anchoPanelDeFiltros - 15;
        altoPanelContenedorDeResultado = altoPanelPrincipal;
        
    }

    public void exportarPanelDeResultadoAExcel() {
        // With nothing loaded, an error message is shown and no request is sent.
        if (getPanelDeResultado().getDatos().isEmpty()) {
            getAdministradorDeVistaDeNexusGWT().getAdministradorDeMensajesDeNexusGWT().mostrarMensajeDeError("Error", "No hay datos");
            return;
        }
        // The rows already loaded in the grid are sent with EXPORTAR_A_EXCEL. The reply carries a
        // print result that ImpresionesUtiles downloads, and failures go to the view's message
        // manager.
        Fachada.invocar(
                new PeticionDeAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.EXPORTAR_A_EXCEL, getPanelDeResultado().getDatos()),
                new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>>() {

                    @Override
                    public void onFailure(Throwable caught) {
                        getAdministradorDeVistaDeNexusGWT().getAdministradorDeMensajesDeNexusGWT().mostrarMensajeDeError(caught);
                    }

                    @Override
                    public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> respuesta) {
                        ImpresionesUtiles.descargar(respuesta.getResultadoDeImpresion());
                    }
                });
    }

    @Override
    protected void onRedimensionar() {
        // Dimensions are recomputed from the current view size. While the filter column is
        // collapsed, its width then becomes 0 and the result container takes the full width,
        // matching the state left by the toggle.
        calcularDimensionesDePaneles();
        if (panelLateralColapsado) {
            anchoPanelDeFiltros = 0;
            anchoPanelContenedorDeResultado = anchoPanelPrincipal;
        }
        panelPrincipal.setPixelSize(anchoPanelPrincipal, altoPanelPrincipal);
        // panelDeFiltro is null until inicializar builds it, so a resize before then only sizes
        // the root panel and the container.
        if(panelDeFiltro != null)
        {
            panelDeFiltro.setPixelSize(anchoPanelDeFiltros, altoPanelDeFiltros);
        }
        contenedorDelPanelDeResultado.setPixelSize(anchoPanelContenedorDeResultado, altoPanelContenedorDeResultado);
    }

    private void mostrarUOcultarPanelDeFiltros() {
        // Recomputed so the animation targets use the current view width.
        calcularDimensionesDePaneles();
        // The rendered width decides the direction. Exactly 300 px means open, so the column
        // collapses; any other width, including 0 or a width reached midway through an animation,
        // expands it. stop() cancels a running animation before the new one starts.
        if (filtro.outerWidth() == 300) {
            panelLateralColapsado = true;
            // Fades and shrinks the filter over 150 ms and then hides it with display none so it
            // takes no space. Meanwhile the result container grows to the full width and loses its
            // left margin.
            filtro.stop().animate("opacity:'0', width:'0px'", 150, new Function() {
                @Override
                public void f(Element e) {
                    filtro.css(CSS.DISPLAY.with(Style.Display.NONE));
                }
            });
            resultado.stop().animate("width:'" + anchoPanelPrincipal + "px'", 150).css(CSS.MARGIN_LEFT.with(Length.px(0)));
        } else {
            panelLateralColapsado = false;
            // Expanding mirrors calcularDimensionesDePaneles. For a 1280 px view the container
            // animates to 1280 - 315 = 965 px with a 15 px left margin, and after a 5 ms delay the
            // filter returns to 300 px and full opacity, shown as inline-block.
            resultado.stop().animate("width:'" + (anchoPanelPrincipal - 315) + "px'", 150)
                    .css(CSS.MARGIN_LEFT.with(Length.px(15)));
            filtro.stop().delay(5).animate("width:'300px', opacity:'1'", 150).css(CSS.DISPLAY.with(Style.Display.INLINE_BLOCK));
        }
    }

    //Accion Especifica de Solapa o Panel
    public void dejarDeUsarPuntoDeDistribucion(final PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion) {
        // Wraps one entity in a mutable list so that single and bulk removal share one dialog and
        // one request.
        dejarDeUsarPuntosDeDistribucion(new ArrayList<PuntoDeDistribucionDTO>(Arrays.asList(atributoParaPuntoDeDistribucion)));
    }

    public void dejarDeUsarPuntosDeDistribucion(final ArrayList<PuntoDeDistribucionDTO> puntosDeDistribucion) {
        // Confirmation dialog: accept is never blocked and cancel does nothing. The request is
        // sent only from onClickAceptar.
        ManejadorDeCuadroDeDialogo ventana = new ManejadorDeCuadroDeDialogo(true, true) {
            @Override
            public boolean validarAceptar(StringBuilder mensajeError) {
                return true;
            }

            @Override
            public void onClickCancelar() {
            }

            @Override
            public void onClickAceptar() {
                // All the given entities go in one ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION
                // request. A failure is shown in a window and leaves the grid as it was.
                Fachada.invocar(
                        new PeticionDeAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION, puntosDeDistribucion),
                        new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>>() {
                            @Override
                            public void onFailure(Throwable caught) {
                                Mensaje.mostrarEnVentana(caught);
                            }

                            @Override
                            public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> respuesta) {
                                // A success message with the singular entity name is shown before
                                // the grid is refreshed.
                                MensajeDePresentacion mensajeDePresentacion = new MensajeDePresentacion(TipoDeMensaje.EXITOSO);
                                mensajeDePresentacion.setTitulo(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Eliminar_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
                                mensajeDePresentacion.setDescripcion(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Eliminado_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
                                mostrarMensajeDeExito(mensajeDePresentacion);
                                // Refreshes the grid through a new search.
                                onEntidadEliminada();
                            }
                        }
                );
            }
        };
        // The dialog is created after the anonymous class is built. The question uses the plural
        // entity name whether one row or many are being removed.
        ventana.crearCuadroDeDialogo(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Eliminar_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
        MensajeDePresentacion mensajeDePresentacion = new MensajeDePresentacion(TipoDeMensaje.INTERROGACION);
        mensajeDePresentacion.setTitulo(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Eliminar_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
        mensajeDePresentacion.setDescripcion(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_PreguntaDeEliminar_Con_Parametro, getEntradaDeDiccionario(PUNTOS_DE_DISTRIBUCION)));
        ventana.cargarContenido(mensajeDePresentacion);
    }

    public void buscarCoincidenciasDePuntoDeDistribucion() {
        // Stops without a request and without a loading state when the filter panel reports
        // invalid input.
        if (!panelDeFiltro.validar()) {
            return;
        }
        // The grid enters its loading state before the request. onFailure hands the error to
        // cargarError, and onSuccess replaces the grid's data with the entities returned.
        panelDeResultado.iniciarCarga();
        // The row limit and the active/inactive choice are copied from the filter panel onto the
        // shared filter configuration. That configuration is then converted to a search criterion,
        // and the rows load with the result-panel load configuration.
        configuracionDeCamposParaFiltro.setCantidadMaximaDeResultados(panelDeFiltro.getCantidadMaximaDeResultados());
        configuracionDeCamposParaFiltro.setActivos(panelDeFiltro.getTipoDeDiscriminacionDeActivos());
        Fachada.invocar(
                new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
                                GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda.toCriterioDeBusquedaDePuntoDeDistribucionDTO(configuracionDeCamposParaFiltro),
                                ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelPanelDeResultado()
                ),
                new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>>() {
                    @Override
                    public void onFailure(Throwable caught) {
                        getPanelDeResultado().cargarError(caught);
                    }

                    @Override
                    public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> respuesta) {
                        getPanelDeResultado().setDatos(respuesta.getEntidadesPersistentesDTO());
                    }
                });
    }

    //Alta con Formulario
    public void generarNuevaEntidadDePuntoDeDistribucion(final PuntoDeDistribucionDTO nuevaEntidad) {
        // Each call replaces panelModalConFormulario with a new alta form sized to 85% of the main
        // view.
        panelModalConFormulario = new PanelModalConFormularioDeEntidadPersistente(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Alta_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)),
                getAnchoMaximo(),
                getAltoMaximo()) {
            @Override
            public void onAceptar() {
                // Invalid tab input keeps the form open and sends nothing.
                if (!getPanelDeEnlacesTabuladores().validar()) {
                    return;
                }
                // Sends nuevaEntidad, the same instance given to the tabs, with GUARDAR. A failure
                // is shown and the form stays open.
                Fachada.invocar(
                        new PeticionDeAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.GUARDAR, nuevaEntidad),
                        new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>>() {
                            @Override
                            public void onFailure(Throwable caught) {
                                mostrarMensajeDeError(caught);
                            }

                            @Override
                            public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> respuesta) {
                                MensajeDePresentacion mensajeDePresentacion = new MensajeDePresentacion(TipoDeMensaje.EXITOSO);
                                mensajeDePresentacion.setTitulo(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Guardado_Exitoso_Con_Parametros, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
                                // The description uses the name of the first entity in the
                                // server's reply, and it is that returned entity, not
                                // nuevaEntidad, that is prepended to the grid.
                                mensajeDePresentacion.setDescripcion(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Guardando_Con_Parametro, respuesta.getPrimerEntidadPersistenteDTO().getNombre()));
                                mostrarMensajeDeExito(mensajeDePresentacion);
                                getPanelModalConFormularioDeEntidadPersistente().ocultar();
                                onNuevaEntidadPersistida(respuesta.getPrimerEntidadPersistenteDTO());
                            }
                        }
                );
            }
        };
        // Regenerated after the form is built but before the tabs, since both tabs read
        // configuracionDeCamposParaElFormulario.
        generarConfiguracionDeCamposParaElFormulario();
        panelModalConFormulario.agregarPanel(getSolapaGeneral(nuevaEntidad), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.NombreDeSolapa.General"), 0);
        panelModalConFormulario.agregarPanel(getSolapaCompatibilidad(nuevaEntidad), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.NombreDeSolapa.Compatibilidad"), 0);
    }

    public void generarNuevaEntidadDePuntoDeDistribucion() {
        // Opens the alta form on a new empty DTO.
        generarNuevaEntidadDePuntoDeDistribucion(getPuntoDeDistribucionDTOInicializado());
    }

    //Acciones Genericas
    public void buscarPorIDYEditarPuntoDeDistribucion(PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion) {
        // Goes through the result panel's override, which opens editarPuntoDeDistribucion with
        // this instance.
        panelDeResultado.editarEntidad(atributoParaPuntoDeDistribucion);
    }

    public void abrirVentanaDeInformacion(PuntoDeDistribucionDTO entidad) {
        // The result panel's visualizarEntidad also ends in editarPuntoDeDistribucion, so this
        // opens the edit form.
        panelDeResultado.visualizarEntidad(entidad);
    }

    //Edicion con Formulario
    public void editarPuntoDeDistribucion(final PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion) {
        // Regenerated before the form and its tabs so that the field state starts fresh.
        generarConfiguracionDeCamposParaElFormulario();
        // The title appends " id:" and the composite id as text.
        panelModalConFormulario = new PanelModalConFormularioDeEntidadPersistente(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Editando_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)) + " id:" + atributoParaPuntoDeDistribucion.getIdCompuesto(),
                getAnchoMaximo(),
                getAltoMaximo(), true, atributoParaPuntoDeDistribucion) {
            @Override
            public void onAceptar() {
                if (!getPanelDeEnlacesTabuladores().validar()) {
                    return;
                }
                // Sends the instance given to the form with ACTUALIZAR; on failure the form stays
                // open.
                Fachada.invocar(
                        new PeticionDeAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.ACTUALIZAR, atributoParaPuntoDeDistribucion),
                        new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>>() {

                            @Override
                            public void onFailure(Throwable caught) {
                                mostrarMensajeDeError(caught);
                            }

                            @Override
                            public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> respuesta) {
                                MensajeDePresentacion mensajeDePresentacion = new MensajeDePresentacion(TipoDeMensaje.EXITOSO);
                                mensajeDePresentacion.setTitulo(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Datos_Actualizados, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
                                mensajeDePresentacion.setDescripcion(getEntradaDeDiccionario(CodigosDeDiccionario.CGDD_Actualizando_Con_Parametro, getEntradaDeDiccionario(PUNTO_DE_DISTRIBUCION)));
                                mostrarMensajeDeExito(mensajeDePresentacion);
                                getPanelModalConFormularioDeEntidadPersistente().ocultar();
                                // The grid row is replaced with the local instance, not with the
                                // entity in the reply.
                                onEntidadEditada(atributoParaPuntoDeDistribucion);
                            }
                        }
                );
            }
        };
        // Unlike in the alta form, the tab names here are literal texts rather than dictionary
        // entries.
        panelModalConFormulario.agregarPanel(getSolapaGeneral(atributoParaPuntoDeDistribucion), "General", 0);
        panelModalConFormulario.agregarPanel(getSolapaCompatibilidad(atributoParaPuntoDeDistribucion), "Compatibilidad", 0);
    }

//Formulario solapas
    public GraficaDeSolapa getSolapaGeneral(PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion) {
        // Code and name are text fields with a 300 px label and a 350 px field. A null entity is
        // passed on as null to the configuration getters.
        GraficaDeSolapaParaFormulario panel = new GraficaDeSolapaParaFormulario();

        CampoDeTexto campoDeCodigo = new CampoDeTexto(null, null, configuracionDeCamposParaElFormulario.getCodigo((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 300, 350L, true);
        panel.add(campoDeCodigo);
        CampoDeTexto campoDeNombre = new CampoDeTexto(null, null, configuracionDeCamposParaElFormulario.getNombre((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 300, 350L, true);
        panel.add(campoDeNombre);
        // Request the managed-company picker uses to load every managed company with the minimal
        // load configuration.
        PeticionDeAccionGeneralDeEntidadPersistenteDTO<EmpresaGestionadaDTO> peticion = new PeticionDeAccionGeneralDeEntidadPersistenteDTO<EmpresaGestionadaDTO>();
        peticion.setAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA);
        peticion.setCriterioDeBusquedaDTO(CriterioDeBusquedaDeEmpresaGestionadaDTO.buscarTodos());
        peticion.setConfiguracionDeCargaDeEntidadPersistenteDTO(ConfiguracionDeCargaDeEmpresaGestionadaDTO.generarConfiguracionMinima());

        // The picker defaults to the entity's current company, or to none for a null entity. Its
        // "new" button opens a managed-company screen whose inicializar is extended to open that
        // screen's alta form right after its own set-up.
        CampoDeEntidadConColumnas<EmpresaGestionadaDTO> campoDeEmpresaGestionada =
                new CampoDeEntidadGenerico.Builder().setFiltroDTO(configuracionDeCamposParaElFormulario.getEmpresaGestionada((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion))
                .ancho(350L)
                .anchoDeEtiqueta(300)
                .etiquetaEnElMismoRenglon(true)
                .entidadPorDefecto((atributoParaPuntoDeDistribucion != null) ? atributoParaPuntoDeDistribucion.getEmpresaGestionada() : null)
                .mostrarBotonNuevaEntidad(new CampoDeEntidadGenerico.CallbackOnCargarNuevaEntidad() {
                    @Override
                    public void onCargarNuevaEntidad() {
                        new ABMDeEmpresaGestionada(getComponenteDTO()) {
                            @Override
                            protected void inicializar() {
                                super.inicializar();
                                generarNuevaEntidadDeEmpresaGestionada();
                            }
                        };
                    }
                })
                .build(new EmpresaGestionadaDTO())
                .getCampo(peticion);
        // Uses the plain getter, which relies on generarConfiguracionDeCamposParaElFormulario
        // having created the field in its last steps. It is set only after the picker is built.
        configuracionDeCamposParaElFormulario.getEmpresaGestionada().setCampoPorEntidad(true);
        panel.add(campoDeEmpresaGestionada);
        // Width of 100 percent so the tab fills the form.
        panel.setWidth(100 + Style.Unit.PCT.getType());
        return panel;
    }

    public GraficaDeSolapa getSolapaCompatibilidad(PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion) {
        // Numeric fields are 110 px wide with a 300 px label; the text fields use the same 300 and
        // 350 px widths as the general tab.
        GraficaDeSolapaParaFormulario panel = new GraficaDeSolapaParaFormulario();

        CampoNumerico campoDeIdUniversal = new CampoNumerico(null, null, configuracionDeCamposParaElFormulario.getIdUniversal((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 110L, true, false, 300);
        panel.add(campoDeIdUniversal);
        CampoNumerico campoDeIdDeMigracion = new CampoNumerico(null, null, configuracionDeCamposParaElFormulario.getIdDeMigracion((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 110L, true, false, 300);
        panel.add(campoDeIdDeMigracion);
        CampoDeTexto campoDeIdDeMigracionComoTexto = new CampoDeTexto(null, null, configuracionDeCamposParaElFormulario.getIdDeMigracionComoTexto((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 300, 350L, true);
        panel.add(campoDeIdDeMigracionComoTexto);
        CampoDeVerificacion campoDeUsoInterno = new CampoDeVerificacion(null, null, configuracionDeCamposParaElFormulario.getUsoInterno((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false);
        panel.add(campoDeUsoInterno);
        CampoDeEmpresaGestionadaPorID campoDeIdDeEmpresaGestionada = new CampoDeEmpresaGestionadaPorID(configuracionDeCamposParaElFormulario.getIdDeEmpresaGestionada((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, true, 300);
        panel.add(campoDeIdDeEmpresaGestionada);
        CampoNumerico campoDeOrdinal = new CampoNumerico(null, null, configuracionDeCamposParaElFormulario.getOrdinal((atributoParaPuntoDeDistribucion == null) ? null : atributoParaPuntoDeDistribucion), false, 110L, true, false, 300);
        panel.add(campoDeOrdinal);
        CampoDeTexto campoDeTextoDeBusquedaDeEntidadPersistente = new CampoDeTexto(null, null, 
            configuracionDeCamposParaElFormulario.getTextoDeBusquedaDeEntidadPersistente((atributoParaPuntoDeDistribucion == null) 
                    ? null
                    : atributoParaPuntoDeDistribucion), 
            false, 300, 350L, true);
        panel.add(campoDeTextoDeBusquedaDeEntidadPersistente);
        
        // Single-selection grid of the entity's accounting configurations. It is built from the
        // form configuration's settings for that list and bound to the entity being edited.
        GrillaDeDatos<ConfiguracionDeCuentaContableDTO> grilla = new GrillaDeDatos<ConfiguracionDeCuentaContableDTO>(getComponenteDTO(), configuracionDeCamposParaElFormulario.getConfiguracionesDeCuentasContablesInicializado().getGeneralInicializado("ConfiguracionesDeCuentasContables", false), Grilla.TipoDeSeleccionDeRegistros.SELECCION_UNICA, "Configuraciones De Cuentas Contables", atributoParaPuntoDeDistribucion) {
            // Clicks on a row do nothing, so existing configurations are not edited from this
            // grid.
            @Override
            public void clicSobreElementoDeGrilla(final int nroFila, final ConfiguracionDeCuentaContableDTO elementoActual, int nroColumna) {
            }

            @Override
            public void clicSobreDosElementoDeGrilla(final int nroFila, final ConfiguracionDeCuentaContableDTO elementoActual, int nroColumna) {
            }

            @Override
            public void clicSobreElementoCheckeableDeGrilla(int nroFila, ConfiguracionDeCuentaContableDTO elementoActual, int nroColumna, Boolean checked) {
            }

            @Override
            public void clicSobreNingunElementoDeGrilla() {
                // A click outside the rows opens the dialog with no current element, so from here
                // it creates a new configuration for the entity being edited.
                generarNuevoOEditarConfiguracionDeCuentaContable(getEntidadEnEdicion(), this, null);
            }
        };
        // The grid and its component panel take the full height of the tab.
        grilla.setHeight("100%");
        grilla.setAltoDelPanelDeComponente(100, Style.Unit.PCT);
        panel.add(grilla);
        // The grid shows the entity's own list, empty or not, so what is added in it is saved with
        // the entity. With a null entity it keeps its initial state.
        if (atributoParaPuntoDeDistribucion != null) {
            if (atributoParaPuntoDeDistribucion.getConfiguracionesDeCuentasContablesInicializado() != null) {
                if (!atributoParaPuntoDeDistribucion.getConfiguracionesDeCuentasContablesInicializado().isEmpty()) {
                    // The loading state is entered only for a non-empty list; setDatos then loads
                    // the list in both cases.
                    grilla.iniciarCarga();
                }
                grilla.setDatos(atributoParaPuntoDeDistribucion.getConfiguracionesDeCuentasContablesInicializado());
            }
        }
        panel.setWidth(100 + Style.Unit.PCT.getType());
        return panel;
    }

    public void generarNuevoOEditarConfiguracionDeCuentaContable(final PuntoDeDistribucionDTO atributoParaPuntoDeDistribucion, final GrillaDeDatos<ConfiguracionDeCuentaContableDTO> grilla, final ConfiguracionDeCuentaContableDTO elementoActual) {
        // A 440 x 150 px table holds the two required pickers in rows 0 and 1 of column 0.
        FlexTable dialogo = new FlexTable();
        dialogo.setPixelSize(440, 150);
        dialogo.getFlexCellFormatter().setHorizontalAlignment(0, 1, HasHorizontalAlignment.ALIGN_CENTER);
        // Required account picker that loads all accounting accounts, sorted by their comparable
        // order, and defaults to the current element's account when one is given.
        final CampoDeEntidadConColumnas<CuentaContableDTO> campoCuentaContable =
            new CampoDeEntidadGenerico.Builder()
                .etiqueta("Cuenta Contable")
                .requerido(true)
                .ordenarPorComparable(true)
                .setFoco(false)
                .etiquetaEnElMismoRenglon(true)
                .ancho(176L)
                .anchoDeEtiqueta(300)
                .entidadPorDefecto((elementoActual != null) ? elementoActual.getCuentaContable() : null)
                .build(new CuentaContableDTO())
                .getCampo(
                    new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
                        CriterioDeBusquedaDeCuentaContableDTO.buscarTodos(),
                        ConfiguracionDeCargaDeCuentaContableDTO.generar(true)
                    )
                );
dialogo.setWidget(0, 0, campoCuentaContable);
        // Same set-up for the commercial circuit type, defaulting to the current element's type.
        final CampoDeEntidadConColumnas<TipoDeCircuitoComercialDTO> campoTipoDeCircuitoComercial =
            new CampoDeEntidadGenerico.Builder()
                .etiqueta("Tipo De Circuito Comercial")
                .requerido(true)
                .ordenarPorComparable(true)
                .setFoco(false)
                .etiquetaEnElMismoRenglon(true)
                .ancho(176L)
                .anchoDeEtiqueta(300)
                .entidadPorDefecto((elementoActual != null) ? elementoActual.getTipoDeCircuitoComercial() : null)
                .build(new TipoDeCircuitoComercialDTO())
                .getCampo(
                    new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA,
                        CriterioDeBusquedaDeTipoDeCircuitoComercialDTO.buscarTodos(),
                        ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO.generar(true)
                    )
                );
dialogo.setWidget(1, 0, campoTipoDeCircuitoComercial);
        final ManejadorDeCuadroDeDialogo ventana = new ManejadorDeCuadroDeDialogo(true, true) {
            @Override
            public boolean validarAceptar(StringBuilder mensajeError) {
                // Accept is allowed only when both pickers validate. Otherwise the error text is
                // appended and the dialog stays open.
                if (campoCuentaContable.validar() && campoTipoDeCircuitoComercial.validar()) {
                    return true;
                }
                mensajeError.append("Campos invalidos!");
                return false;
            }

            @Override
            public void onClickCancelar() {
            }

            @Override
            public void onClickAceptar() {
                VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO generador = new VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO();
                // Without a current element, the generator builds a new configuration from the two
                // picked values; with one, it updates that element.
                if (elementoActual == null) {
                    generador.nuevo(
                        (CuentaContableDTO) campoCuentaContable.getFiltroDTO().getValorComoEntidadPersistente(),
                        (TipoDeCircuitoComercialDTO) campoTipoDeCircuitoComercial.getFiltroDTO().getValorComoEntidadPersistente()
                    );
                } else {
                    generador.actualizar(
                        elementoActual,
                        (CuentaContableDTO) campoCuentaContable.getFiltroDTO().getValorComoEntidadPersistente(),
                        (TipoDeCircuitoComercialDTO) campoTipoDeCircuitoComercial.getFiltroDTO().getValorComoEntidadPersistente()
                    );
                }

                // On success a new configuration is appended to the grid, while an update appends
                // nothing because the element is already there. Failures are shown in a window.
                Fachada.invocar(
                    generador.generarPeticionDePersistencia(),
                    new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO>>() {
                        @Override
                        public void onFailure(Throwable caught) {
                            Mensaje.mostrarEnVentana(caught);
                        }

                        @Override
                        public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO> resultado) {
                            if (elementoActual == null) {
                                grilla.agregarElemento(resultado.getPrimerEntidadPersistenteDTO());
                            }
                        }
                    }
                );
                // Runs as soon as the request is sent, without waiting for the reply; the append
                // happens when the reply arrives.
                grilla.redibujar();
            }
        };

        ventana.crearCuadroDeDialogo("Nuevo Configuracion De Cuenta Contable");
        ventana.cargarContenido(dialogo, true);
        // The "Avanzado" button saves in the same way, then hides the dialog, appends a new
        // configuration to the grid and opens the accounting-configuration screen on the saved
        // entity.
        ventana.agregarBoton(
        new BotonDeBarraDeHerramientas.Builder()
            .textoDelBoton("Avanzado")
            .color(ColoresUtiles.MATERIAL_NARANJA)
            .iconoDeBoton(IconoDeBoton.EDITAR_CAMPO)
            .callbackOnBotonPresionado(
                new CallbackOnBotonPresionado() {
                    @Override
                    public void onBotonPresionado() {
                        VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO generador = new VistaDePanelParaCrearOEditarUnaConfiguracionDeCuentaContableDTO();
                        if (elementoActual == null) {
                            generador.nuevo(
                                (CuentaContableDTO) campoCuentaContable.getFiltroDTO().getValorComoEntidadPersistente(),
                                (TipoDeCircuitoComercialDTO) campoTipoDeCircuitoComercial.getFiltroDTO().getValorComoEntidadPersistente()
                            );
                        } else {
                            generador.actualizar(
                                elementoActual,
                                (CuentaContableDTO) campoCuentaContable.getFiltroDTO().getValorComoEntidadPersistente(),
                                (TipoDeCircuitoComercialDTO) campoTipoDeCircuitoComercial.getFiltroDTO().getValorComoEntidadPersistente()
                            );
                        }

                        Fachada.invocar(
                                generador.generarPeticionDePersistencia(),
                                new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO>>() {
                                    @Override
                                    public void onFailure(Throwable caught) {
                                        Mensaje.mostrarEnVentana(caught);
                                    }

                                    @Override
                                    public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<ConfiguracionDeCuentaContableDTO> resultado) {
                                        // The dialog is hidden only after a successful save; on
                                        // failure it stays open beside the error window.
                                        ventana.ocultar();
                                        if (elementoActual == null) {
                                            grilla.agregarElemento(resultado.getPrimerEntidadPersistenteDTO());
                                        }
                                        // The screen is extended so that, once its own set-up
                                        // ends, it opens the edit form for the configuration in
                                        // the reply.
                                        new ABMDeConfiguracionDeCuentaContable(getComponenteDTO()) {
                                            @Override
                                            protected void inicializar() {
                                                super.inicializar();
                                                buscarPorIDYEditarConfiguracionDeCuentaContable(resultado.getPrimerEntidadPersistenteDTO());
                                            }
                                        };
                                    }
                                }
                        );
                        grilla.redibujar();
                    }
                }
            )
            .build()
        );
    }

    /**
     * Genera las configuraciones de campos utilizadas en el panel de filtros.
     */
    private void generarConfiguracionDeCamposParaFiltro() {
        // Each call starts from a new configuration object. The composite id, universal id, code
        // and name get a label and a description from the dictionary, while the managed company
        // gets only a label through getGeneralInicializado.
        configuracionDeCamposParaFiltro = new ConfiguracionDeCamposDePuntoDeDistribucionDTO();
        configuracionDeCamposParaFiltro.getIdCompuestoInicializado().getIdInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.getIdCompuesto().id"));
        configuracionDeCamposParaFiltro.getIdCompuestoInicializado().getIdInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.getIdCompuesto().id"));
        configuracionDeCamposParaFiltro.getIdUniversalInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.idUniversal"));
        configuracionDeCamposParaFiltro.getIdUniversalInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.idUniversal"));
        configuracionDeCamposParaFiltro.getCodigoInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.codigo"));
        configuracionDeCamposParaFiltro.getCodigoInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.codigo"));
        configuracionDeCamposParaFiltro.getNombreInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.nombre"));
        configuracionDeCamposParaFiltro.getNombreInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeBusqueda.nombre"));
        configuracionDeCamposParaFiltro.getEmpresaGestionadaInicializado().getGeneralInicializado(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeBusqueda.empresaGestionada"),false);
    }

    private void generarConfiguracionDeCamposParaElFormulario() {
        // Each call replaces the form configuration with a new object and sets a label and a
        // description for the fields shown in the two tabs.
        configuracionDeCamposParaElFormulario = new ConfiguracionDeCamposDePuntoDeDistribucionDTO();
        configuracionDeCamposParaElFormulario.getIdUniversalInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idUniversal"));
        configuracionDeCamposParaElFormulario.getIdUniversalInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idUniversal"));
        configuracionDeCamposParaElFormulario.getIdDeMigracionInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeMigracion"));
        configuracionDeCamposParaElFormulario.getIdDeMigracionInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeMigracion"));
        configuracionDeCamposParaElFormulario.getIdDeMigracionComoTextoInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeMigracionComoTexto"));
        configuracionDeCamposParaElFormulario.getIdDeMigracionComoTextoInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeMigracionComoTexto"));
        configuracionDeCamposParaElFormulario.getUsoInternoInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.usoInterno"));
        configuracionDeCamposParaElFormulario.getUsoInternoInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.usoInterno"));
        configuracionDeCamposParaElFormulario.getIdDeEmpresaGestionadaInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.idDeEmpresaGestionada"));
        configuracionDeCamposParaElFormulario.getIdDeEmpresaGestionadaInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.idDeEmpresaGestionada"));
        configuracionDeCamposParaElFormulario.getOrdinalInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.ordinal"));
        configuracionDeCamposParaElFormulario.getOrdinalInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.ordinal"));
        configuracionDeCamposParaElFormulario.getTextoDeBusquedaDeEntidadPersistenteInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.textoDeBusquedaDeEntidadPersistente"));
        configuracionDeCamposParaElFormulario.getTextoDeBusquedaDeEntidadPersistenteInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.textoDeBusquedaDeEntidadPersistente"));
//Parent que es child en otro campo de la grilla
        configuracionDeCamposParaFiltro.getConfiguracionesDeCuentasContablesInicializado().getCuentaContableInicializado().getGeneralInicializado(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.getConfiguracionesDeCuentasContables().cuentaContable"),false);
        // These two lines, unlike the rest, write into configuracionDeCamposParaFiltro, so this
        // method needs generarConfiguracionDeCamposParaFiltro to have run first; inicializar keeps
        // that order.
        configuracionDeCamposParaFiltro.getConfiguracionesDeCuentasContablesInicializado().getTipoDeCircuitoComercialInicializado().getGeneralInicializado(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.getConfiguracionesDeCuentasContables().tipoDeCircuitoComercial"),false);
        configuracionDeCamposParaElFormulario.getCodigoInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.codigo"));
        configuracionDeCamposParaElFormulario.getCodigoInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.codigo"));
        configuracionDeCamposParaElFormulario.getNombreInicializado().setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.nombre"));
        configuracionDeCamposParaElFormulario.getNombreInicializado().setDescripcion(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.DescripcionDeCampoDeFormulario.nombre"));
        configuracionDeCamposParaElFormulario.getEmpresaGestionadaInicializado().getGeneralInicializado(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.EtiquetaDeCampoDeFormulario.empresaGestionada"),false);
        // Runs on every regeneration, so the persist load configuration keeps loading the managed
        // company as an entity.
        configuracionDeCargaParaPersistir.getEmpresaGestionada().setCampoPorEntidad(true);
    }

    public int getAnchoMaximo() {
        // 85% of the main view width, truncated by the cast: a 1001 px view gives 850.85, so 850
        // px. The height below follows the same rule.
        return (int) (VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno() * 0.85);
    }

    public int getAltoMaximo() {
        return (int) (VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() * 0.85);
    }

    public int getPosicionHorizontalDelDialogo() {
        // One eighth of the main view width, truncated: a 1200 px view gives 150 px. The vertical
        // position below uses the height in the same way.
        return (int) (VistaDTODeNexus.getAnchoPanelPrincipalSinRelleno() * 0.125);
    }

    public int getPosicionVerticalDelDialogo() {
        return (int) (VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() * 0.125);
    }

    //Principales Propiedades del ABMDTO de tipo PuntoDeDistribucionDTO
    public PuntoDeDistribucionDTO getPuntoDeDistribucionDTOInicializado() {
        // A new empty instance on each call; the toolbar's entity, the blank alta form and the
        // "agregar" parameter path all start from here.
        return new PuntoDeDistribucionDTO();
    }

    /**
     * Null until inicializar has built the result panel.
     */
    public PanelDeResultadoDePuntoDeDistribucion getPanelDeResultado() {
        return panelDeResultado;
    }
}
