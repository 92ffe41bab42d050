package na.server.core.dao.model.behaviour.stock;

import na.server.auto.dao.modelo.clases.articulos.ArticuloDAO;
import na.server.auto.dao.modelo.clases.stock.DepositoDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;

/**
 * The key a stock quantity is summed under: an item, and optionally its batch and its deposit. Two summaries are
 * equal when they have equal item, batch and deposit.
 */
public class NxDaoStockSummary {

	private ArticuloDAO item = null;
	private LoteDAO batch = null;
	private DepositoDAO deposit = null;

	public NxDaoStockSummary() {
	}

	/**
	 * The same item and deposit, with no batch.
	 */
	public static NxDaoStockSummary buildNonBatchSummary(NxDaoStockSummary summary) {
		NxDaoStockSummary resultado = new NxDaoStockSummary();
		resultado.setItem(summary.getItem());
		resultado.setDeposit(summary.getDeposit());
		return resultado;
	}

	/**
	 * The same item, with no batch and no deposit.
	 */
	public static NxDaoStockSummary buildNonDepositSummary(NxDaoStockSummary summary) {
		NxDaoStockSummary resultado = new NxDaoStockSummary();
		resultado.setItem(summary.getItem());
		return resultado;
	}

	public boolean hasBatch() {
		return batch != null;
	}

	public ArticuloDAO getItem() {
		return item;
	}

	public void setItem(ArticuloDAO item) {
		this.item = item;
	}

	public LoteDAO getBatch() {
		return batch;
	}

	public void setBatch(LoteDAO batch) {
		this.batch = batch;
	}

	public DepositoDAO getDeposit() {
		return deposit;
	}

	public void setDeposit(DepositoDAO deposit) {
		this.deposit = deposit;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((item == null) ? 0 : item.hashCode());
		result = prime * result + ((batch == null) ? 0 : batch.hashCode());
		result = prime * result + ((deposit == null) ? 0 : deposit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		NxDaoStockSummary other = (NxDaoStockSummary) obj;
		return igual(item, other.item) && igual(batch, other.batch) && igual(deposit, other.deposit);
	}

	private static boolean igual(Object uno, Object otro) {
		return uno == null ? otro == null : uno.equals(otro);
	}
}
