package na.server.core.servicios.administrador;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.ventas.online.CriterioDeBusquedaDeCategoriaDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.server.core.dao.herramientas.consultas.ResultadoDeConsultaDAO;
import na.shared.core.excepciones.ExcepcionGeneral;
import java.util.List;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.BancoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;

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
	/**
	 * The BancoDAO of the id (of any server), or null.
	 */
	public BancoDAO getBancoDAO(Long id) {
		return primero(administrador.consultar("select x from BancoDAO x where x.idCompuesto.id = ?1", id));
	}

	public BancoDAO getBancoDAO(IDCompuestoDAO idCompuesto) {
		return administrador.leer(BancoDAO.class, idCompuesto);
	}

	/**
	 * The EmpresaDAO of the id (of any server), or null.
	 */
	public EmpresaDAO getEmpresaDAO(Long id) {
		return primero(administrador.consultar("select x from EmpresaDAO x where x.idCompuesto.id = ?1", id));
	}

	public EmpresaDAO getEmpresaDAO(IDCompuestoDAO idCompuesto) {
		return administrador.leer(EmpresaDAO.class, idCompuesto);
	}

	/**
	 * The ElementoDeVentaValorizadoDAO of the id (of any server), or null.
	 */
	public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizadoDAO(Long id) {
		return primero(administrador.consultar("select x from ElementoDeVentaValorizadoDAO x where x.idCompuesto.id = ?1", id));
	}

	public ElementoDeVentaValorizadoDAO getElementoDeVentaValorizadoDAO(IDCompuestoDAO idCompuesto) {
		return administrador.leer(ElementoDeVentaValorizadoDAO.class, idCompuesto);
	}

	public boolean existeElEmpresaDAOPorIDUniversal(Long idUniversal) {
		return getEmpresaDAOPorIDUniversal(idUniversal) != null;
	}

	/**
	 * The EmpresaDAO (or a subclass) of the universal id, or null.
	 */
	public EmpresaDAO getEmpresaDAOPorIDUniversal(Long idUniversal) {
		return primero(administrador.consultar("select x from EmpresaDAO x where x.idUniversal = ?1", idUniversal));
	}

	@SuppressWarnings("unchecked")
	private static <T> T primero(List<?> resultado) {
		return resultado.isEmpty() ? null : (T) resultado.get(0);
	}
}
