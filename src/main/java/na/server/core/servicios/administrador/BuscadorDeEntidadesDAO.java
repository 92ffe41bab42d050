package na.server.core.servicios.administrador;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.ventas.online.CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.server.core.dao.herramientas.consultas.ResultadoDeConsultaDAO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Finds saved entities in the conversation of a service.
 */
public class BuscadorDeEntidadesDAO {

	private final AdministradorDeComportamientoPuntual administrador;

	public BuscadorDeEntidadesDAO(AdministradorDeComportamientoPuntual administrador) {
		this.administrador = administrador;
	}

	/**
	 * The active category of the id, or null.
	 */
	public CategoriaDeElementoDeVentaDAO getCategoriaDeElementoDeVentaDAO(Long id) throws ExcepcionGeneral {
		ResultadoDeConsultaDAO resultado = administrador.generarConsultaDAO(new CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO(id)).generarResultado();
		return resultado.toPrimeraCategoriaDeElementoDeVentaDAO();
	}
}
