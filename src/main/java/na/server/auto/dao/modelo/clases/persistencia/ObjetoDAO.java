package na.server.auto.dao.modelo.clases.persistencia;

/**
 * Any object of the model that a rule can be applied to.
 */
public interface ObjetoDAO {
}
