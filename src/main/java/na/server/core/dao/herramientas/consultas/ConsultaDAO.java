/*
 * Builds the criterion's JPQL, binds the named parameters it produced, applies the criterion's
 * paging when it has any, and wraps the returned rows in a ResultadoDeConsultaDAO.
 */
package na.server.core.dao.herramientas.consultas;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * The query of a search criterion, run in the EntityManager of a conversation and limited to the criterion's
 * page.
 */
public class ConsultaDAO {

	private final EntityManager entityManager;
	private final CriterioDeBusquedaDAO criterio;

	public ConsultaDAO(EntityManager entityManager, CriterioDeBusquedaDAO criterio) {
		this.entityManager = entityManager;
		this.criterio = criterio;
	}

	public ResultadoDeConsultaDAO generarResultado() throws ExcepcionGeneral {
		Map<String, Object> parametros = new LinkedHashMap<String, Object>();
		// The JPQL is generated outside the try, so an error while generating it, such as an
		// unknown operator, reaches the caller unwrapped.
		String jpql = criterio.generarJPQL(parametros);
		try {
			Query consulta = entityManager.createQuery(jpql);
			for (Map.Entry<String, Object> parametro : parametros.entrySet())
				consulta.setParameter(parametro.getKey(), parametro.getValue());
			EstadoDePaginador estadoDePaginador = criterio.getEstadoDePaginador();
			if (estadoDePaginador != null) {
				// The offset is capped at Integer.MAX_VALUE before it is narrowed to the int that
				// setFirstResult takes.
				consulta.setFirstResult((int) Math.min(Integer.MAX_VALUE, estadoDePaginador.getPrimerResultado()));
				consulta.setMaxResults(estadoDePaginador.getCantidadMaximaDeResultados());
			}
			return new ResultadoDeConsultaDAO(consulta.getResultList());
		} catch (RuntimeException e) {
			throw new ExcepcionGeneral("No se puede realizar la busqueda: " + e.getMessage(), e);
		}
	}
}
