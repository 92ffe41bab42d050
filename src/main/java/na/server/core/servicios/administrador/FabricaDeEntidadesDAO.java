package na.server.core.servicios.administrador;

import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;

/**
 * Makes the new entities a service fills in; they are saved by the service.
 */
public class FabricaDeEntidadesDAO {

	public CategoriaDeElementoDeVentaDAO fabricarCategoriaDeElementoDeVentaDAO() {
		return new CategoriaDeElementoDeVentaDAO();
	}
}
