package na.server.core.servicios.administrador;

import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;

/**
 * Makes the new entities a service fills in; they are saved by the service.
 */
public class FabricaDeEntidadesDAO {

	public CategoriaDeElementoDeVentaDAO fabricarCategoriaDeElementoDeVentaDAO() {
		return new CategoriaDeElementoDeVentaDAO();
	}

	public EmpresaDAO fabricarEmpresaDAO() {
		return new EmpresaDAO();
	}
}
