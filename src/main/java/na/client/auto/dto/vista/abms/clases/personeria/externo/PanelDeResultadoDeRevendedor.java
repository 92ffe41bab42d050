/*
 * Builds the result grid of an ABM screen for RevendedorDTO rows on top of PanelDeResultadoDeABM,
 * and describes how the same rows are exported. getColumnasAnexas creates eight sortable columns
 * in a fixed order and registers one comparator per column on the caller's sort handler, with
 * headers taken from dictionary entries. Export is split in two: agregarColumnasParaExportar
 * declares column ids 1 to 8 with their labels, and agregarDatosParaExportar emits one value per
 * id for each row, so both must keep the same numbering. The panel's height follows the main panel
 * and is recomputed after every window resize. The row actions are left abstract for subclasses.
 */
package na.client.auto.dto.vista.abms.clases.personeria.externo;

import com.google.gwt.cell.client.Cell;
import com.google.gwt.cell.client.DateCell;
import com.google.gwt.cell.client.TextCell;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.i18n.client.DateTimeFormat;
import com.google.gwt.user.cellview.client.ColumnSortEvent;
import com.google.gwt.user.client.Window;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import na.client.core.dto.vistas.inicio.VistaDTODeNexus;
import na.client.core.vista.abms.general.resultado.PanelDeResultadoDeABM;
import na.client.core.vista.componentes.grillas.Columna;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.herramientas.fechas.FechasDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.persistencia.basesDeDatos.DatoString;

/**
 * Concrete subclasses decide what viewing, editing, retiring and PDF generation do for a row; this
 * class fixes only layout, columns and export.
 */
public abstract class PanelDeResultadoDeRevendedor extends PanelDeResultadoDeABM<RevendedorDTO> {
  
  public PanelDeResultadoDeRevendedor(ComponenteDTO componenteModelo) {
    super(componenteModelo, true, true, true, false);
  }
  
  /**
   * Lists the dictionary keys this panel works with; every header and export label lookup further
   * down uses one of these keys.
   */
  protected String[] entradasDeDiccionarioAUtilizar() {
    return new String [] { "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Apellido",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Fecha De Nacimiento",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Gerente",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Actividad",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Nombre",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Punto De Distribucion Preferencial",
                           "EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Correo Electronico" };
  }
  
  @Override
  protected void inicializar() {
    // Runs before the sizing steps so that they act on the panel as the superclass has set it up.
    super.inicializar();
    // Sizes the panel once at start. The handler below repeats the same deferred sizing on every
    // browser window resize, so the grid keeps tracking the main panel's height.
    ajustarAltoDelPanelDeResultado();
    Window.addResizeHandler(new ResizeHandler() {
      @Override
      public void onResize(ResizeEvent event) {
        ajustarAltoDelPanelDeResultado();
      }
    });
    // Width simply fills the container, while height is set in pixels by
    // ajustarAltoDelPanelDeResultado.
    setWidth("100%");
  }
  
  /**
   * Public wrapper that exposes the inherited selection typed as RevendedorDTO rows.
   */
  public ArrayList<RevendedorDTO> getElementosSeleccionados() {
    return getObjetosSeleccionados();
  }
  
  /**
   * Public wrapper over the inherited data list, typed as RevendedorDTO rows.
   */
  public ArrayList<RevendedorDTO> getElementos() {
    return getDatos();
  }
  
  /**
   * Row actions offered by the base result panel; each concrete subclass supplies the behaviour
   * for one RevendedorDTO.
   */
  @Override
  public abstract void dejarDeUsarEntidad(RevendedorDTO objeto);
  
  @Override
  public abstract void visualizarEntidad(RevendedorDTO objeto);
  
  @Override
  public abstract void generarPDF(RevendedorDTO objeto);
  
  @Override
  public abstract void editarEntidad(RevendedorDTO objeto);
  
  /**
   * Builds the extra grid columns in display order: surname, name, email, birth date, preferred
   * distribution point, manager, person type, activity. Each column is made sortable and gets its
   * comparator on the given sortHandler, which the grid consults when that header is clicked. The
   * returned list keeps that order, which matches export ids 1 to 8.
   */
  public ArrayList<Columna<RevendedorDTO, ?>> getColumnasAnexas(ColumnSortEvent.ListHandler<RevendedorDTO> sortHandler) {
    ArrayList<Columna<RevendedorDTO, ?>> resultado = new ArrayList<Columna<RevendedorDTO,?>>();
    
    Columna<RevendedorDTO, String> apellidoColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Apellido"), 80) {
      @Override
      public String getValue(RevendedorDTO object) {
        return object.getApellido();
      }
    };
    apellidoColumna.setSortable(true);
    // A null surname sorts before any non-null one, and two nulls tie. For example, null vs "abc"
    // gives -1, "abc" vs null gives 1, and null vs null gives 0. Non-null values use
    // String.compareTo, which is case-sensitive, and any exception is treated as a tie.
    sortHandler.setComparator(apellidoColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getApellido() == null) {
          return o2.getApellido() == null ? 0 : -1;
        }
        if (o2.getApellido() == null) {
          return 1;
        }
        try {
          return o1.getApellido().compareTo(o2.getApellido());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(apellidoColumna);
    
    Columna<RevendedorDTO, String> nombreColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Nombre"), 80) {
      @Override
      public String getValue(RevendedorDTO object) {
        return object.getNombre();
      }
    };
    nombreColumna.setSortable(true);
    // Applies the surname comparator's null-first rule to the first name.
    sortHandler.setComparator(nombreColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getNombre() == null) {
          return o2.getNombre() == null ? 0 : -1;
        }
        if (o2.getNombre() == null) {
          return 1;
        }
        try {
          return o1.getNombre().compareTo(o2.getNombre());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(nombreColumna);
    
    Columna<RevendedorDTO, String> correoElectronicoColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Correo Electronico"), 12) {
      @Override
      public String getValue(RevendedorDTO object) {
        return object.getCorreoElectronico();
      }
    };
    correoElectronicoColumna.setSortable(true);
    // Applies the same null-first rule to the email address, comparing the raw strings character
    // by character.
    sortHandler.setComparator(correoElectronicoColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getCorreoElectronico() == null) {
          return o2.getCorreoElectronico() == null ? 0 : -1;
        }
        if (o2.getCorreoElectronico() == null) {
          return 1;
        }
        try {
          return o1.getCorreoElectronico().compareTo(o2.getCorreoElectronico());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(correoElectronicoColumna);
    
    // Renders the birth date as day/month/year; for example, the fifth of March 1990 shows as
    // 05/03/1990.
    Columna<RevendedorDTO, Date> fechaDeNacimientoColumna = new Columna<RevendedorDTO, Date>(new DateCell(DateTimeFormat.getFormat("dd/MM/yyyy")), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Fecha De Nacimiento"), 12) {
      @Override
      public Date getValue(RevendedorDTO object) {
        return object.getFechaDeNacimiento();
      }
    };
    fechaDeNacimientoColumna.setSortable(true);
    // Compares Date values chronologically rather than the formatted text, so 31/01/1990 sorts
    // before 05/03/1990 even though "31" is greater than "05" as text. Null dates go first.
    sortHandler.setComparator(fechaDeNacimientoColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getFechaDeNacimiento() == null) {
          return o2.getFechaDeNacimiento() == null ? 0 : -1;
        }
        if (o2.getFechaDeNacimiento() == null) {
          return 1;
        }
        try {
          return o1.getFechaDeNacimiento().compareTo(o2.getFechaDeNacimiento());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(fechaDeNacimientoColumna);
    
    Columna<RevendedorDTO, String> puntoDeDistribucionPreferencialColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Punto De Distribucion Preferencial"), 12) {
      @Override
      public String getValue(RevendedorDTO object) {
        // Guards against a null row and against a row without a preferred distribution point,
        // showing an empty cell rather than calling toString.
        if (object == null) {
          return "";
        }
        if (!object.tienePuntoDeDistribucionPreferencial()) {
          return "";
        }
        return object.getPuntoDeDistribucionPreferencialInicializado().toString();
      }
    };
    puntoDeDistribucionPreferencialColumna.setSortable(true);
    // Orders rows by the toString text of each distribution point, so the sort follows what the
    // cells show.
    sortHandler.setComparator(puntoDeDistribucionPreferencialColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getPuntoDeDistribucionPreferencialInicializado() == null) {
          return -1;
        }
        if (o2.getPuntoDeDistribucionPreferencialInicializado() == null) {
          return 1;
        }
        try {
          return o1.getPuntoDeDistribucionPreferencialInicializado().toString().compareTo(o2.getPuntoDeDistribucionPreferencialInicializado().toString());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(puntoDeDistribucionPreferencialColumna);
    
    Columna<RevendedorDTO, String> gerenteColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Gerente"), 12) {
      @Override
      public String getValue(RevendedorDTO object) {
        // Shows an empty cell when the row is null or has no manager; otherwise the cell shows the
        // manager's toString text.
        if (object == null) {
          return "";
        }
        if (!object.tieneGerente()) {
          return "";
        }
        return object.getGerenteInicializado().toString();
      }
    };
    gerenteColumna.setSortable(true);
    // Orders rows by the manager's toString text, matching what the cells display.
    sortHandler.setComparator(gerenteColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        if (o1.getGerenteInicializado() == null) {
          return -1;
        }
        if (o2.getGerenteInicializado() == null) {
          return 1;
        }
        try {
          return o1.getGerenteInicializado().toString().compareTo(o2.getGerenteInicializado().toString());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(gerenteColumna);
    
    // Shows the name of the row's person type, or an empty cell when the row is null or has no
    // person type.
    Columna<RevendedorDTO, String> tipoDePersonaColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Nombre"), 80) {
      @Override
      public String getValue(RevendedorDTO object) {
        if (object == null) {
          return "";
        }
        if (!object.tieneTipoDePersona()) {
          return "";
        }
        return object.getTipoDePersona().getNombre();
      }
    };
    tipoDePersonaColumna.setSortable(true);
    sortHandler.setComparator(tipoDePersonaColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        // A person type counts as absent when tieneTipoDePersona is false or its name is null.
        // Absent values sort first and tie with each other, so only two present names ever reach
        // compareTo.
        if (!o1.tieneTipoDePersona() || o1.getTipoDePersona().getNombre() == null) {
          return (!o2.tieneTipoDePersona() || o2.getTipoDePersona().getNombre() == null) ? 0 : -1;
        }
        if (!o2.tieneTipoDePersona() || o2.getTipoDePersona().getNombre() == null) {
          return 1;
        }
        try {
          return o1.getTipoDePersona().getNombre().compareTo(o2.getTipoDePersona().getNombre());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(tipoDePersonaColumna);
    
    // Shows the activity's name, or an empty cell when the row is null or has no activity.
    Columna<RevendedorDTO, String> actividadColumna = new Columna<RevendedorDTO, String>(new TextCell(), getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Actividad"), 80) {
      @Override
      public String getValue(RevendedorDTO object) {
        if (object == null) {
          return "";
        }
        if (!object.tieneActividad()) {
          return "";
        }
        return object.getActividad().getNombre();
      }
    };
    actividadColumna.setSortable(true);
    sortHandler.setComparator(actividadColumna, new Comparator<RevendedorDTO>() {
      @Override
      public int compare(RevendedorDTO o1, RevendedorDTO o2) {
        // Uses the same absent-first rule as the person type comparator: a missing activity or a
        // null activity name sorts first, and two such rows tie.
        if (!o1.tieneActividad() || o1.getActividad().getNombre() == null) {
          return (!o2.tieneActividad() || o2.getActividad().getNombre() == null) ? 0 : -1;
        }
        if (!o2.tieneActividad() || o2.getActividad().getNombre() == null) {
          return 1;
        }
        try {
          return o1.getActividad().getNombre().compareTo(o2.getActividad().getNombre());
        } catch (Exception e) {
          return 0;
        }
      }
    });
    resultado.add(actividadColumna);
    
    return resultado;
  }
  
  /**
   * Emits one DatoString per export column for a row. The second argument is the column id and
   * must equal the id given to the same column in agregarColumnasParaExportar; for example, id 4
   * carries the birth date, formatted by FechasDTO, under the Fecha De Nacimiento label.
   */
  @Override
  protected void agregarDatosParaExportar(ArrayList<Dato<?>> datos, RevendedorDTO dto) {
    datos.add(new DatoString(dto.getApellido(), 1l));
    datos.add(new DatoString(dto.getNombre(), 2l));
    datos.add(new DatoString(dto.getCorreoElectronico(), 3l));
    datos.add(new DatoString(FechasDTO.formatear(dto.getFechaDeNacimiento()), 4l));
    // A missing distribution point or manager becomes an empty string here, so toString is only
    // called on objects that exist.
    datos.add(new DatoString(String.valueOf(dto.getPuntoDeDistribucionPreferencialInicializado() != null ? dto.getPuntoDeDistribucionPreferencialInicializado().toString() : ""), 5l));
    datos.add(new DatoString(String.valueOf(dto.getGerenteInicializado() != null ? dto.getGerenteInicializado().toString() : ""), 6l));
    // Person type and activity are tested with their tiene checks, like the grid cells, and fall
    // back to an empty string.
    datos.add(new DatoString(dto.tieneTipoDePersona() ? dto.getTipoDePersona().getNombre() : "", 7l));
    datos.add(new DatoString(dto.tieneActividad() ? dto.getActividad().getNombre() : "", 8l));
  }
  
  /**
   * Declares the eight export columns with ids 1 to 8 in the same order as the grid. One
   * ConfiguracionDeColumnaDTO is created per column, labelled from the dictionary and added in id
   * order.
   */
  protected void agregarColumnasParaExportar(ArrayList<ConfiguracionDeColumnaDTO> configuracionesDeColumnas) {
    ConfiguracionDeColumnaDTO configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(1l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Apellido"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(2l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Nombre"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(3l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Correo Electronico"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(4l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Fecha De Nacimiento"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(5l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Punto De Distribucion Preferencial"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(6l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Gerente"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(7l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Nombre"));
    configuracionesDeColumnas.add(configuracionDeColumna);
    configuracionDeColumna = new ConfiguracionDeColumnaDTO();
    configuracionDeColumna.getIdCompuestoInicializado().setId(8l);
    configuracionDeColumna.setEtiqueta(getEntradaDeDiccionario("EDABM.dic.PanelDeResultadoDeRevendedor.PR.Columna.Actividad"));
    configuracionesDeColumnas.add(configuracionDeColumna);
  }
  
  /**
   * Deferring the height change through the scheduler runs it after the current browser event
   * returns, instead of during initialisation or the resize event itself. The height is the main
   * panel's height minus 44 pixels; for example, 700 yields "656px", because
   * Style.Unit.PX.getType() supplies the "px" suffix.
   */
  private void ajustarAltoDelPanelDeResultado(){
    Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
      @Override
      public void execute() {
        setHeight(VistaDTODeNexus.getAltoPanelPrincipalSinRelleno() - 44 + Style.Unit.PX.getType());
      }
    });
  }
}
