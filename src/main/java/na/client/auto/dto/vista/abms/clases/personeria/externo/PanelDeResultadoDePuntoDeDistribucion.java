/*
 * Shows distribution points in a result grid with sortable code, name and managed company columns,
 * and supplies the matching rows and column headers for export. Column titles come from three
 * dictionary keys that the panel declares up front. The panel height is derived from the main
 * panel height and set through a deferred command, at initialization and on load. A window resize
 * handler repeats that adjustment and is kept only between onLoad and onUnload. Subclasses supply
 * the per-entity actions: retire, view, PDF and edit.
 */
package na.client.auto.dto.vista.abms.clases.personeria.externo;

import com.google.gwt.cell.client.TextCell;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.cellview.client.ColumnSortEvent;
import com.google.gwt.user.client.Window;

import java.util.ArrayList;
import java.util.Comparator;

import na.client.core.dto.vistas.inicio.VistaDTODeNexus;
import na.client.core.vista.abms.general.resultado.PanelDeResultadoDeABM;
import na.client.core.vista.componentes.grillas.Columna;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.persistencia.basesDeDatos.DatoString;

public abstract class PanelDeResultadoDePuntoDeDistribucion extends
        PanelDeResultadoDeABM<PuntoDeDistribucionDTO> {

    /**
     * Holds the resize handler added in the latest onLoad, so that onUnload can remove exactly
     * that registration.
     */
    private HandlerRegistration registroDeRedimension;

    /**
     * Constructor.
     *
     * @param componenteModelo contiene datos generales del panel
     */
    public PanelDeResultadoDePuntoDeDistribucion(final ComponenteDTO componenteModelo) {
        // The four flags are passed straight to PanelDeResultadoDeABM, and their meaning is
        // defined there.
        super(componenteModelo,
                true, true, true, false);
    }

    /*
     * (non-Javadoc)
     * @see na.client.core.vista.abms.general.resultado.PanelDeResultadoDeABM#
     * entradasDeDiccionarioAUtilizar()
     */
    @Override
    protected String[] entradasDeDiccionarioAUtilizar() {
        // Lists every key that getEntradaDeDiccionario is later called with in this class, for
        // both the grid headers and the export labels.
        return new String[]{"EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Codigo",
                "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Empresa Gestionada",
                "EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Nombre"
        };
    }

    /*
     * (non-Javadoc)
     * @see na.client.core.vista.abms.general.resultado.PanelDeResultadoDeABM#inicializar()
     */
    @Override
    protected void inicializar() {
        // The superclass initialization runs first, so the height adjustment below acts on an
        // already built panel.
        super.inicializar();
        // The height is set once during initialization, and again on every browser window resize
        // while the panel is shown (onLoad to onUnload).
        ajustarAltoDelPanelDeResultado();
        setWidth("100%");
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // si cambia el tamaño de la pantalla se vuelve a recalcular el tamaño.
        registroDeRedimension = Window.addResizeHandler(new ResizeHandler() {
            @Override
            public void onResize(final ResizeEvent event) {
                ajustarAltoDelPanelDeResultado();
            }
        });
        // Besides listening for later resizes, the height is recomputed right away, so a panel
        // reattached after the window changed size is corrected without waiting for a resize
        // event.
        ajustarAltoDelPanelDeResultado();
    }

    @Override
    protected void onUnload() {
        // Removing the handler before detaching stops later window resizes from resizing a panel
        // that is no longer shown. Each load and unload pair adds and removes exactly one handler.
        registroDeRedimension.removeHandler();
        super.onUnload();
    }


    public ArrayList<PuntoDeDistribucionDTO> getElementosSeleccionados() {
        // Returns the inherited selection under an entity-specific name.
        return getObjetosSeleccionados();
    }

    /*
     * (non-Javadoc)
     * @see na.client.core.vista.abms.general.resultado.PanelDeResultadoDeABM#getElementos()
     */
    @Override
    public ArrayList<PuntoDeDistribucionDTO> getElementos() {
        return getDatos();
    }

    /**
     * Each entity action is left to subclasses, so this panel only provides the grid, the sorting
     * and the export.
     */
    @Override
    public abstract void dejarDeUsarEntidad(PuntoDeDistribucionDTO entidad);

    @Override
    public abstract void visualizarEntidad(PuntoDeDistribucionDTO entidad);

    @Override
    public abstract void generarPDF(PuntoDeDistribucionDTO entidad);

    @Override
    public abstract void editarEntidad(PuntoDeDistribucionDTO entidad);

    /*
     * (non-Javadoc)
     * @see
     * na.client.core.vista.abms.general.resultado.GrillaDeTablaInternaAbstracta#getColumnasAnexas(com
     * .google.gwt.user.cellview.client.ColumnSortEvent.ListHandler)
     */
    @Override
    public ArrayList<Columna<PuntoDeDistribucionDTO,?>> getColumnasAnexas(
            final ColumnSortEvent.ListHandler<PuntoDeDistribucionDTO> sortHandler) {
        // Columns are added in the order code, name, managed company.
        ArrayList<Columna<PuntoDeDistribucionDTO,?>> resultado = new ArrayList<Columna<PuntoDeDistribucionDTO,?>>();


        //______________COLUMNA CODIGO_________________
        Columna<PuntoDeDistribucionDTO, String> codigoColumna = new Columna<PuntoDeDistribucionDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Codigo"), 33) {
            @Override
            public String getValue(final PuntoDeDistribucionDTO object) {
                return object.getCodigo();
            }

        };

        codigoColumna.setSortable(true);
        // The comparator applies only when the grid's ListHandler sorts by this column. A null
        // code sorts before any non-null code, and two nulls are equal.
        sortHandler.setComparator(codigoColumna, new Comparator<PuntoDeDistribucionDTO>() {
            @Override
            public int compare(final PuntoDeDistribucionDTO o1, final PuntoDeDistribucionDTO o2) {
                if (o1.getCodigo() == null) {
                    return o2.getCodigo() == null ? 0 : -1;
                } else if (o2.getCodigo() == null) {
                    return 1;
                }
                try {
                    // String.compareTo orders by UTF-16 code units, so case matters: "B" sorts
                    // before "a". Any exception thrown here is treated as a tie.
                    return o1.getCodigo().compareTo(o2.getCodigo());
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        resultado.add(codigoColumna);

        //______________COLUMNA NOMBRE_________________
        Columna<PuntoDeDistribucionDTO, String> descripcionColumna = new Columna<PuntoDeDistribucionDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Nombre"), 33) {
            @Override
            public String getValue(final PuntoDeDistribucionDTO object) {
                return object.getNombre();
            }

        };
        descripcionColumna.setSortable(true);
        // Same ordering rules as the code column, applied to the name.
        sortHandler.setComparator(descripcionColumna, new Comparator<PuntoDeDistribucionDTO>() {
            @Override
            public int compare(final PuntoDeDistribucionDTO o1, final PuntoDeDistribucionDTO o2) {
                if (o1.getNombre() == null) {
                    return o2.getNombre() == null ? 0 : -1;
                } else if (o2.getNombre() == null) {
                    return 1;
                }
                try {
                    return o1.getNombre().compareTo(o2.getNombre());
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        resultado.add(descripcionColumna);

        //______________COLUMNA EMPRESA GESTIONADA_________________
        Columna<PuntoDeDistribucionDTO, String> empresaGestionadaColumna = new Columna<PuntoDeDistribucionDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Empresa Gestionada"), 33) {
            @Override
            public String getValue(final PuntoDeDistribucionDTO object) {
                // A null row or a point without a managed company shows an empty cell instead of
                // calling toString.
                if (object == null) {
                    return "";
                } else {
                    if (!object.tieneEmpresaGestionada()) {
                        return "";
                    } else {
                        return object.getEmpresaGestionadaInicializado().toString();
                    }
                }

            }

        };

        empresaGestionadaColumna.setSortable(true);
        sortHandler.setComparator(empresaGestionadaColumna, new Comparator<PuntoDeDistribucionDTO>() {
            @Override
            public int compare(final PuntoDeDistribucionDTO o1, final PuntoDeDistribucionDTO o2) {
                // Rows are ordered by the company's toString text. A row whose getter returns null
                // goes first when it is the left operand, and otherwise goes last.
                if (o1.getEmpresaGestionadaInicializado() == null) {
                    return -1;
                } else if (o2.getEmpresaGestionadaInicializado() == null) {
                    return 1;
                }
                try {
                    return o1.getEmpresaGestionadaInicializado().toString().compareTo(o2.getEmpresaGestionadaInicializado().toString());
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        resultado.add(empresaGestionadaColumna);


        return resultado;
    }

    @Override
    protected void agregarDatosParaExportar(final ArrayList<Dato<?>> datos, final PuntoDeDistribucionDTO elementoDTO) {

        // The second argument links each value to the export column with the same id in
        // agregarColumnasParaExportar. Here 1 is the code, 2 the name and 3 the company, so the
        // two methods must stay in step.
        datos.add(new DatoString(elementoDTO.getCodigo(), 1L));

        datos.add(new DatoString(elementoDTO.getNombre(), 2L));

        // As in the grid, a point without a managed company exports an empty string.
        datos.add(new DatoString(String.valueOf(elementoDTO.tieneEmpresaGestionada() ? elementoDTO.getEmpresaGestionadaInicializado().toString() : ""), 3L));
    }


    protected void agregarColumnasParaExportar(final ArrayList<ConfiguracionDeColumnaDTO> configuracionesDeColumnas) {
        // Each header gets a fresh DTO whose composite id (1, 2, 3) matches the value ids written
        // in agregarDatosParaExportar, with its label taken from the same dictionary key as the
        // grid column.
        ConfiguracionDeColumnaDTO configuracionDeColumna = new ConfiguracionDeColumnaDTO();
        configuracionDeColumna.getIdCompuestoInicializado().setId(1L);
        configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Codigo"));
        configuracionesDeColumnas.add(configuracionDeColumna);

        configuracionDeColumna = new ConfiguracionDeColumnaDTO();
        configuracionDeColumna.getIdCompuestoInicializado().setId(2L);
        configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Nombre"));
        configuracionesDeColumnas.add(configuracionDeColumna);


        configuracionDeColumna = new ConfiguracionDeColumnaDTO();
        configuracionDeColumna.getIdCompuestoInicializado().setId(3L);
        configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDePuntoDeDistribucion.PR.Columna.Empresa Gestionada"));
        configuracionesDeColumnas.add(configuracionDeColumna);
    }

    /**
     * ajusta el alto del panel de ABM, de forma que no sea mas alto que ninguno de los otros, para
     * que salgan las barras de scroll en cada panel y no se mueva el contenedor.
     */
    private void ajustarAltoDelPanelDeResultado() {

        // Deferring the command lets the current browser event finish before the height is
        // applied, so the main panel height can be read after any pending layout changes.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                // The height is the main panel height without padding minus 44 pixels, joined to
                // the unit string "px". For example, 700 gives "656px".
                PanelDeResultadoDePuntoDeDistribucion.this.setHeight((VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() - 44) + Style.Unit.PX.getType());
            }
        });
    }



}
