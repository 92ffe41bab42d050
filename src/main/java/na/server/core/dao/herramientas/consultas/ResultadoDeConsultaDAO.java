/*
 * Holds the raw row list of a JPQL or native query and hands it out either as object arrays or as
 * instances of one entity class. Typed lists check each row with Class.cast, so a row of another
 * class raises ClassCastException. The first-row readers give null on an empty result, except
 * toArticuloEnDepositoDAO, which throws.
 */
package na.server.core.dao.herramientas.consultas;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import na.server.auto.dao.modelo.clases.costos.ResumenDeCostosDeDocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.stock.ArticuloEnDepositoDAO;
import na.server.auto.dao.modelo.clases.stock.HistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.server.auto.dao.modelo.clases.personeria.BancoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;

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
			// A scalar row is wrapped in a one-element array, and an array row is cloned, so
			// replacing BigInteger values does not change the stored rows; a row {BigInteger 7,
			// "a"} becomes {7L, "a"}.
			Object[] fila = registro instanceof Object[] ? ((Object[]) registro).clone() : new Object[] { registro };
			for (int i = 0; i < fila.length; i++)
				if (fila[i] instanceof BigInteger)
					fila[i] = ((BigInteger) fila[i]).longValue();
			filas.add(fila);
		}
		return filas;
	}

	public List<BancoDAO> toListaDeBancoDAO() {
		return toLista(BancoDAO.class);
	}

	public List<EmpresaDAO> toListaDeEmpresaDAO() {
		return toLista(EmpresaDAO.class);
	}

	public List<ElementoDeVentaValorizadoDAO> toListaDeElementoDeVentaValorizadoDAO() {
		return toLista(ElementoDeVentaValorizadoDAO.class);
	}

	private <T> List<T> toLista(Class<T> clase) {
		List<T> lista = new ArrayList<T>();
		for (Object registro : registros)
			lista.add(clase.cast(registro));
		return lista;
	}

	public CategoriaDeElementoDeVentaDAO toPrimeraCategoriaDeElementoDeVentaDAO() {
		return toPrimero(CategoriaDeElementoDeVentaDAO.class);
	}

	@SuppressWarnings("unchecked")
	public List<HistoricoDeStockDeElementoDeVentaDAO> toListaDeHistoricoDeStockDeElementoDeVentaDAO() {
		// This copy uses an unchecked cast with no check per row, unlike toLista, so a row of
		// another class fails only when an element is later read as
		// HistoricoDeStockDeElementoDeVentaDAO.
		return new ArrayList<HistoricoDeStockDeElementoDeVentaDAO>((List<HistoricoDeStockDeElementoDeVentaDAO>) registros);
	}

	public ResumenDeCostosDeDocumentoInternoDAO toPrimerResumenDeCostosDeDocumentoInternoDAO() {
		return toPrimero(ResumenDeCostosDeDocumentoInternoDAO.class);
	}

	/**
	 * The first one found; finding none is an error.
	 */
	public ArticuloEnDepositoDAO toArticuloEnDepositoDAO() throws ExcepcionGeneral {
		if (!hayRegistrosEnElResultado())
			throw new ExcepcionGeneral("No se encontro el articulo en el deposito");
		// The emptiness check comes first because toPrimero would otherwise return null.
		return toPrimero(ArticuloEnDepositoDAO.class);
	}

	private <T> T toPrimero(Class<T> clase) {
		return registros.isEmpty() ? null : clase.cast(registros.get(0));
	}
}
