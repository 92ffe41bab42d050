package na.server.auto.dao.modelo.interfaces.valores;

import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Reads the money value of one element of a list, for ValorMonetarioDAO.sumar.
 */
public interface ObtenedorDeValorMonetarioDAO {

	ValorMonetarioDAO get(Object objeto) throws ExcepcionGeneral;
}
