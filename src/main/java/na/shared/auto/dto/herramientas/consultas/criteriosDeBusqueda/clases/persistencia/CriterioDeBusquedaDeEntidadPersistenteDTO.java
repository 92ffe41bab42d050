/*
 * Carries the parts shared by the criteria that extend it: a paging state, an optional condition
 * on the bajaLogica date and an optional composite-id condition. Both conditions stay null until
 * their ...Inicializado getter is first called, so a null field means the search puts no condition
 * on that attribute, and tieneBajaLogica reports whether one exists.
 */
package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia;

import java.io.Serializable;

import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeDate;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Base of the search criteria the client builds: the page asked for, the logical-removal condition and the
 * composite id.
 */
public class CriterioDeBusquedaDeEntidadPersistenteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Set only by the two-argument constructor; the protected no-argument one leaves it null, so a
	 * nested criterion has no page of its own.
	 */
	private EstadoDePaginador estadoDePaginador = null;
	private CriterioPuntualDeBusqueda bajaLogica = null;
	private CriterioDeBusquedaDeIDCompuestoDTO idCompuesto = null;

	protected CriterioDeBusquedaDeEntidadPersistenteDTO() {
	}

	/**
	 * With iniciarBajaLogica only the entities not logically removed are searched.
	 */
	public CriterioDeBusquedaDeEntidadPersistenteDTO(EstadoDePaginador estadoDePaginador, boolean iniciarBajaLogica) {
		this.estadoDePaginador = estadoDePaginador;
		// The lazy getter creates the date condition first, and the chain then sets it to match
		// NULL.
		if (iniciarBajaLogica)
			getBajaLogicaInicializado().iniciarParaBajaLogica().compararPorIgualANULL();
	}

	public EstadoDePaginador getEstadoDePaginador() {
		return estadoDePaginador;
	}

	public boolean tieneBajaLogica() {
		return bajaLogica != null;
	}

	public CriterioPuntualDeBusqueda getBajaLogicaInicializado() {
		if (bajaLogica == null)
			bajaLogica = new CriterioPuntualDeBusquedaDeDate("bajaLogica");
		return bajaLogica;
	}

	public CriterioDeBusquedaDeIDCompuestoDTO getIdCompuestoInicializado() {
		if (idCompuesto == null)
			idCompuesto = new CriterioDeBusquedaDeIDCompuestoDTO();
		return idCompuesto;
	}
}
