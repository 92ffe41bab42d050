package na.client.core.vista.abms.general.resultado;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gwt.cell.client.ButtonCell;
import com.google.gwt.user.cellview.client.ColumnSortEvent;
import com.google.gwt.user.client.rpc.AsyncCallback;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.herramientas.Mensaje;
import na.client.core.herramientas.diccionario.Diccionario;
import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.abms.general.filtro.PanelDeBusqueda;
import na.client.core.vista.componentes.grillas.Columna;
import na.client.core.vista.componentes.grillas.Grilla;
import na.client.core.vista.componentes.utiles.ImpresionesUtiles;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.servicios.reporte.tablaConFiltros.FormatoDeArchivo;

/**
 * The result grid of an ABM: the columns of the screen, after the row actions (edit, clone, stop using as the
 * flags say, and PDF of the row), and the export of the rows shown.
 */
public abstract class PanelDeResultadoDeABM<T extends Serializable> extends Grilla<T> {

	private final ComponenteDTO componenteDTO;

	public PanelDeResultadoDeABM(ComponenteDTO componenteDTO, boolean mostrarBotonDeEditar, boolean mostrarBotonDeClonar,
			boolean mostrarBotonDeDejarDeUsar, boolean seleccionMultiple) {
		super(seleccionMultiple ? TipoDeSeleccionDeRegistros.SELECCION_MULTIPLE : TipoDeSeleccionDeRegistros.SELECCION_UNICA);
		this.componenteDTO = componenteDTO;
		getElement().setId("panelDeResultado");
		if (mostrarBotonDeEditar) {
			agregarAccion("Editar", 1);
		}
		if (mostrarBotonDeClonar) {
			agregarAccion("Clonar", 2);
		}
		if (mostrarBotonDeDejarDeUsar) {
			agregarAccion("Dejar de usar", 3);
		}
		agregarAccion("PDF", 4);
		inicializar();
	}

	private void agregarAccion(final String texto, final int accion) {
		Columna<T, String> columna = new Columna<T, String>(new ButtonCell(), "", 1) {
			@Override
			public String getValue(T elemento) {
				return texto;
			}
		};
		columna.setFieldUpdater((indice, elemento, valor) -> {
			switch (accion) {
			case 1:
				editarEntidad(elemento);
				break;
			case 2:
				clonarCopia(elemento);
				break;
			case 3:
				dejarDeUsarEntidad(elemento);
				break;
			default:
				generarPDF(elemento);
			}
		});
		agregarColumna(columna);
	}

	/**
	 * The screen clones (and may change) a copy of the row read anew from the server, so that the row keeps its
	 * values; when it cannot be read, the row itself.
	 */
	private void clonarCopia(final T elemento) {
		Fachada.leer(elemento, new AsyncCallback<T>() {
			@Override
			public void onFailure(Throwable caught) {
				clonarEntidad(elemento);
			}

			@Override
			public void onSuccess(T copia) {
				clonarEntidad(copia != null ? copia : elemento);
			}
		});
	}

	/**
	 * Adds the columns of the screen.
	 */
	protected void inicializar() {
		for (Columna<T, ?> columna : getColumnasAnexas(getOrdenador())) {
			agregarColumna(columna);
		}
	}

	public ComponenteDTO getComponenteDTO() {
		return componenteDTO;
	}

	/**
	 * The dictionary keys the panel uses.
	 */
	protected String[] entradasDeDiccionarioAUtilizar() {
		return new String[0];
	}

	public String getEntradaDeDiccionario(String clave) {
		return Diccionario.getEntrada(clave);
	}

	public ArrayList<T> getElementos() {
		return getDatos();
	}

	public abstract ArrayList<Columna<T, ?>> getColumnasAnexas(ColumnSortEvent.ListHandler<T> sortHandler);

	public abstract void dejarDeUsarEntidad(T entidad);

	public abstract void visualizarEntidad(T entidad);

	public abstract void generarPDF(T entidad);

	public abstract void editarEntidad(T entidad);

	/**
	 * The values of one row to export, each with the id of its column.
	 */
	protected abstract void agregarDatosParaExportar(ArrayList<Dato<?>> datos, T elementoDTO);

	/**
	 * The columns to export: id and title.
	 */
	protected abstract void agregarColumnasParaExportar(ArrayList<ConfiguracionDeColumnaDTO> configuracionesDeColumnas);

	/**
	 * Orders the results by the given criterion; the screen that orders in the server says how.
	 */
	public void orden(String titulo, String criterio) {
	}

	public void clonarEntidad(T entidad) {
	}

	/**
	 * A row action with a parameter that assigns; the screen says what it does.
	 */
	public void asignarConParametro(String parametro, Dato dato) {
	}

	/**
	 * A row action with a parameter that adds; the screen says what it does.
	 */
	public void agregarConParametro(String parametro, Dato dato) {
	}

	public void exportarRegistroAPDF(T entidad) {
		exportarUnRegistro(entidad, FormatoDeArchivo.PDF);
	}

	/**
	 * The search tab of the panel, for a screen that has one.
	 */
	public PanelDeBusqueda getSolapaDeBusqueda() {
		return null;
	}

	/**
	 * Exports every row shown, with the columns of agregarColumnasParaExportar, and downloads the file.
	 */
	public void exportarTodosLosRegistros(String titulo, FormatoDeArchivo formatoDeArchivo) {
		exportar(titulo, getDatos(), formatoDeArchivo);
	}

	/**
	 * Exports the row shown that is the given entity (the same id), and downloads the file.
	 */
	public void exportarUnRegistro(T entidad, FormatoDeArchivo formatoDeArchivo) {
		int indice = getDatos().indexOf(entidad);
		T registro = indice >= 0 ? getDatos().get(indice) : entidad;
		ArrayList<T> registros = new ArrayList<T>();
		registros.add(registro);
		exportar(registro.toString(), registros, formatoDeArchivo);
	}

	private void exportar(String titulo, ArrayList<T> registros, FormatoDeArchivo formatoDeArchivo) {
		PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion = new PeticionDeAccionGeneralDeEntidadPersistenteDTO<T>();
		peticion.setAccionGeneralDeEntidadPersistenteDTO(PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.EXPORTAR_REGISTROS);
		peticion.setFormatoDeArchivo(formatoDeArchivo);
		peticion.setTitulo(titulo);
		agregarColumnasParaExportar(peticion.getColumnasParaExportar());
		for (T registro : registros) {
			ArrayList<Dato<?>> fila = new ArrayList<Dato<?>>();
			agregarDatosParaExportar(fila, registro);
			peticion.getFilasParaExportar().add(fila);
		}
		exportar(peticion);
	}

	private void exportar(PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion) {
		Fachada.invocar(peticion, new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T>>() {
			@Override
			public void onFailure(Throwable caught) {
				Mensaje.mostrarEnVentana(caught);
			}

			@Override
			public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T> respuesta) {
				ImpresionesUtiles.descargar(respuesta.getResultadoDeImpresion());
			}
		});
	}
}
