/*
 * Holds optional Long conditions on the two attributes of a composite id, id and idDeServidor,
 * each created on first request.
 */
package na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia;

import java.io.Serializable;

import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusquedaDeLong;

/**
 * Conditions on the two parts of a composite id, on the client.
 */
public class CriterioDeBusquedaDeIDCompuestoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private CriterioPuntualDeBusqueda id = null;
	private CriterioPuntualDeBusqueda idDeServidor = null;

	/**
	 * Creates the condition once and returns the same object afterwards, so repeated calls refine
	 * one condition rather than replacing it.
	 */
	public CriterioPuntualDeBusqueda getIdInicializado() {
		if (id == null)
			id = new CriterioPuntualDeBusquedaDeLong("id");
		return id;
	}

	public CriterioPuntualDeBusqueda getIdDeServidorInicializado() {
		if (idDeServidor == null)
			idDeServidor = new CriterioPuntualDeBusquedaDeLong("idDeServidor");
		return idDeServidor;
	}
}
