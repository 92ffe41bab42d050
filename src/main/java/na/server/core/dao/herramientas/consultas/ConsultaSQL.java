/*
 * Runs a fixed native SQL text and wraps its raw rows, turning runtime errors from the persistence
 * layer into an ExcepcionGeneral.
 */
package na.server.core.dao.herramientas.consultas;

import javax.persistence.EntityManager;

import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * A native SQL query run in the EntityManager of a conversation.
 */
public class ConsultaSQL {

	private final EntityManager entityManager;
	private final String sql;

	public ConsultaSQL(EntityManager entityManager, String sql) {
		this.entityManager = entityManager;
		this.sql = sql;
	}

	public ResultadoDeConsultaDAO generarResultado() throws ExcepcionGeneral {
		try {
			// No parameters are bound, so the SQL must be complete as given.
			return new ResultadoDeConsultaDAO(entityManager.createNativeQuery(sql).getResultList());
		} catch (RuntimeException e) {
			throw new ExcepcionGeneral("No se puede realizar la consulta: " + e.getMessage(), e);
		}
	}
}
