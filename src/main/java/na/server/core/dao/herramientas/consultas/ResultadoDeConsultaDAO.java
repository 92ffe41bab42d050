package na.server.core.dao.herramientas.consultas;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;

/**
 * The rows a query found, read through typed readers.
 */
public class ResultadoDeConsultaDAO {

	private final List<?> registros;

	public ResultadoDeConsultaDAO(List<?> registros) {
		this.registros = registros;
	}

	public boolean hayRegistrosEnElResultado() {
		return !registros.isEmpty();
	}

	/**
	 * Each row as an array, also when the query has one column; integers of the database come as Long.
	 */
	public List<Object[]> toListaDeObjectArray() {
		List<Object[]> filas = new ArrayList<Object[]>();
		for (Object registro : registros) {
			Object[] fila = registro instanceof Object[] ? ((Object[]) registro).clone() : new Object[] { registro };
			for (int i = 0; i < fila.length; i++)
				if (fila[i] instanceof BigInteger)
					fila[i] = ((BigInteger) fila[i]).longValue();
			filas.add(fila);
		}
		return filas;
	}

	public CategoriaDeElementoDeVentaDAO toPrimeraCategoriaDeElementoDeVentaDAO() {
		return toPrimero(CategoriaDeElementoDeVentaDAO.class);
	}

	private <T> T toPrimero(Class<T> clase) {
		return registros.isEmpty() ? null : clase.cast(registros.get(0));
	}
}
