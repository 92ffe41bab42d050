/*
 * Shows a drop-down of entities fetched from the server and keeps the filter's value in step with
 * the chosen row. Row 0 is a blank entry meaning no selection, so row i maps to elementos at i -
 * 1. cargar asks the server asynchronously and its reply refills elementos and calls mostrar,
 * which rebuilds the rows from elementos and the filter's current value. Optional buttons reload,
 * toggle negation on the filter, or run a new-entity callback that marks the list to reload the
 * next time it gets focus.
 */
package na.client.core.vista.componentes.filtros;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.ListBox;

import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.herramientas.Mensaje;
import na.client.core.servicios.fachada.Fachada;
import na.client.core.vista.componentes.botones.IconoDeBoton;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;

/**
 * A selector of one entity among the ones the request finds; with buttons to load the list again, to negate the
 * selection (a filter for every entity but the chosen one) and to create a new entity.
 */
public class CampoDeEntidadConColumnas<T extends Serializable> extends Campo<T> {

	private final ListBox lista = new ListBox();
	private final PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion;
	private final boolean ordenarPorComparable;
	/**
	 * Holds the entities in the same order as the rows after the blank one; mostrar may append the
	 * selected value when the server's list lacks it, to keep that order.
	 */
	private final List<T> elementos = new ArrayList<T>();
	/**
	 * After the "new" button the list is loaded again when next used, so that it holds the entity just made.
	 */
	private boolean recargarAlUsar = false;

	CampoDeEntidadConColumnas(CampoDeEntidadGenerico.Builder builder, FiltroDeEntidadPersistenteDTO<T> filtroDTO, T entidadPorDefecto,
			PeticionDeAccionGeneralDeEntidadPersistenteDTO<T> peticion) {
		super(builder.etiqueta, null, filtroDTO, builder.requerido, builder.anchoDeEtiqueta, builder.ancho, builder.etiquetaEnElMismoRenglon);
		this.peticion = peticion;
		this.ordenarPorComparable = builder.ordenarPorComparable;
		// The default applies only while the filter is empty, so a value already in a filter
		// passed in takes precedence.
		if (filtroDTO.getValor() == null && entidadPorDefecto != null) {
			filtroDTO.setValor(entidadPorDefecto);
		}
		FlowPanel editor = new FlowPanel();
		editor.add(lista);
		lista.addChangeHandler(evento -> {
			int indice = lista.getSelectedIndex();
			// Selecting row 0 clears the value; selecting row 3 stores elementos.get(2).
			getFiltroDTO().setValor(indice <= 0 ? null : elementos.get(indice - 1));
		});
		if (builder.mostrarBotonRecargar) {
			Button recargar = new Button(IconoDeBoton.RECARGAR.getCaracter());
			recargar.setTitle("Recargar");
			recargar.addClickHandler(evento -> cargar());
			editor.add(recargar);
		}
		if (builder.mostrarBotonNegarEntidad) {
			final CheckBox negar = new CheckBox("distinto de");
			negar.setValue(filtroDTO.isNegado());
			negar.addValueChangeHandler(evento -> getFiltroDTO().setNegado(negar.getValue()));
			editor.add(negar);
		}
		if (builder.callbackOnCargarNuevaEntidad != null) {
			Button nueva = new Button(IconoDeBoton.NUEVO.getCaracter());
			nueva.setTitle("Nuevo");
			nueva.addClickHandler(evento -> {
				// The flag is set before the callback so that the entity it creates is fetched the
				// next time the list gets focus.
				recargarAlUsar = true;
				builder.callbackOnCargarNuevaEntidad.onCargarNuevaEntidad();
			});
			lista.addFocusHandler(evento -> {
				if (recargarAlUsar) {
					// Cleared before reloading so that later focus events do not reload again.
					recargarAlUsar = false;
					cargar();
				}
			});
			editor.add(nueva);
		}
		// Runs before any reply arrives, while elementos is still empty, so a non-null value shows
		// as the only row after the blank one.
		mostrar();
		armar(editor);
		if (builder.setFoco) {
			lista.setFocus(true);
		}
		// Called last; the reply replaces the rows when it arrives.
		cargar();
	}

	@Override
	public FiltroDeEntidadPersistenteDTO<T> getFiltroDTO() {
		return (FiltroDeEntidadPersistenteDTO<T>) super.getFiltroDTO();
	}

	/**
	 * Asks the server for the entities and shows them, keeping the one selected.
	 */
	public void cargar() {
		Fachada.invocar(peticion, new AsyncCallback<RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T>>() {
			@Override
			public void onFailure(Throwable caught) {
				// On failure the list keeps the rows it had.
				Mensaje.mostrarEnVentana(caught);
			}

			@Override
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public void onSuccess(RespuestaDeAccionGeneralDeEntidadPersistenteDTO<T> respuesta) {
				// The list is replaced wholly, so an entity mostrar appended earlier is dropped
				// unless the server returns an equal one, in which case mostrar selects that one.
				elementos.clear();
				elementos.addAll(respuesta.getEntidadesPersistentesDTO());
				// Only the first element is tested for Comparable; the sort uses natural order.
				if (ordenarPorComparable && !elementos.isEmpty() && elementos.get(0) instanceof Comparable) {
					Collections.sort((List) elementos);
				}
				mostrar();
			}
		});
	}

	@Override
	public void refrescar() {
		mostrar();
	}

	private void mostrar() {
		lista.clear();
		lista.addItem("");
		T seleccionado = getFiltroDTO().getValor();
		// Starts true when nothing is selected, so a null value is never appended.
		boolean encontrado = seleccionado == null;
		for (T elemento : elementos) {
			lista.addItem(elemento.toString());
			// Matching uses equals, so a server copy equal to the selected entity is the one
			// selected.
			if (seleccionado != null && seleccionado.equals(elemento)) {
				lista.setSelectedIndex(lista.getItemCount() - 1);
				encontrado = true;
			}
		}
		if (!encontrado) {
			// Example: value X with server list [a, b] gives rows "", a, b, X; X is selected at
			// row 3 and elementos becomes [a, b, X], so row 3 still maps to elementos.get(2).
			elementos.add(seleccionado);
			lista.addItem(seleccionado.toString());
			lista.setSelectedIndex(lista.getItemCount() - 1);
		}
	}
}
