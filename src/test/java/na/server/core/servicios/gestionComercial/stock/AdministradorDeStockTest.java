/*
 * Tests AdministradorDeStock's history search, valued-stock search, stock recalculation, annulment
 * and cost-summary lookup on rows each test writes itself. Every test uses one Conversacion,
 * opened with a transaction in abrir and closed in cerrar, and the administrator is built on that
 * same conversation. Stock movements are HistoricoDeStockDeElementoDeVentaDAO rows made by
 * historico. cantidades reduces a result to a sorted list of quantities, so assertions do not
 * depend on result order.
 */
package na.server.core.servicios.gestionComercial.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import na.server.auto.dao.modelo.clases.articulos.ArticuloDAO;
import na.server.auto.dao.modelo.clases.costos.ResumenDeCostosDeDocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.documentacion.EstadoDelDocumentoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.stock.ArticuloEnDepositoDAO;
import na.server.auto.dao.modelo.clases.stock.DepositoDAO;
import na.server.auto.dao.modelo.clases.stock.HistoricoDeStockDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.TipoDeLoteDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC.AgrupacionDeResumen;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC.TipoDeLote;
import na.shared.core.etc.modelo.clases.filtros.RangoDeFechas;

/**
 * The stock service on data each test saves first, in a transaction rolled back at the end (the annulment commits,
 * since its recalculation runs after the commit).
 */
public class AdministradorDeStockTest {

	private Conversacion conversacion;
	private AdministradorDeStock administrador;

	@Before
	public void abrir() throws Exception {
		conversacion = new Conversacion();
		conversacion.comenzarTransaccion();
		// Built after the transaction starts, on the same conversation that persists the fixtures.
		administrador = new AdministradorDeStock(conversacion);
	}

	@After
	public void cerrar() {
		conversacion.finalizar();
	}

	/**
	 * Persists into the open transaction and returns the same object with its own type, so calls
	 * can nest, as in comprado.setTipoDeLote(guardar(porCompra)).
	 */
	private <T extends EntidadPersistenteDAO> T guardar(T entidad) throws Exception {
		conversacion.persistir(entidad);
		return entidad;
	}

	/**
	 * clear() zeroes every field, so seconds and milliseconds are 0 and the time zone is the
	 * default one. Calendar months start at 0, hence mes - 1; fecha(2023, 3, 20, 10) is 20 March
	 * 2023 at 10:00.
	 */
	private static Date fecha(int anio, int mes, int dia, int hora) {
		Calendar calendario = Calendar.getInstance();
		calendario.clear();
		calendario.set(anio, mes - 1, dia, hora, 0);
		return calendario.getTime();
	}

	private ArticuloDAO articulo() throws Exception {
		ArticuloDAO articulo = new ArticuloDAO();
		articulo.setCodigo("art-" + UUID.randomUUID());
		return guardar(articulo);
	}

	/**
	 * The sign of cantidad sets the flags: positive is an entry, negative an exit, and zero sets
	 * neither. totalPosterior fills both posterior fields.
	 */
	private HistoricoDeStockDeElementoDeVentaDAO historico(ArticuloDAO articulo, LoteDAO lote, DepositoDAO deposito, DocumentoComercialDAO documento, Date fecha,
			double cantidad, double totalPosterior) throws Exception {
		HistoricoDeStockDeElementoDeVentaDAO historico = new HistoricoDeStockDeElementoDeVentaDAO();
		historico.setElementoDeVenta(articulo);
		historico.setLoteAsociado(lote);
		historico.setDepositoAsociado(deposito);
		historico.setDocumentoComercialAsociado(documento);
		historico.setFechaDeCambioDeStock(fecha);
		historico.setIngreso(cantidad > 0);
		historico.setEgreso(cantidad < 0);
		historico.setCantidadEnStockAsociado(cantidad);
		historico.setCantidadEnStockPosterior(totalPosterior);
		historico.setCantidadEnStockTotalPosterior(totalPosterior);
		return guardar(historico);
	}

	/**
	 * Takes either the total after each movement or the moved quantity, and sorts ascending; moved
	 * quantities 5 and 3 become [3.0, 5.0].
	 */
	private static List<Double> cantidades(List<HistoricoDeStockDeElementoDeVentaDAO> historicos, boolean totalPosterior) {
		List<Double> cantidades = new ArrayList<>();
		for (HistoricoDeStockDeElementoDeVentaDAO historico : historicos)
			cantidades.add(totalPosterior ? historico.getCantidadEnStockTotalPosterior() : historico.getCantidadEnStockAsociado());
		Collections.sort(cantidades);
		return cantidades;
	}

	@Test
	public void elHistoricoSeFiltraYSeAgrupaPorFechaYPorDocumento() throws Exception {
		ArticuloDAO articulo = articulo();
		DocumentoComercialDAO factura = guardar(new DocumentoComercialDAO());
		DocumentoComercialDAO remito = guardar(new DocumentoComercialDAO());
		historico(articulo, null, null, factura, fecha(2023, 3, 20, 10), 5, 5);
		historico(articulo, null, null, remito, fecha(2023, 3, 20, 18), 3, 8);
		historico(articulo, null, null, factura, fecha(2023, 3, 21, 9), -2, 6);
		DatosDePeticionRPC peticion = new DatosDePeticionRPC();
		peticion.setIdCompuestoDeArticulo(new IDCompuestoDTO(articulo.getIdCompuesto().getId(), articulo.getIdCompuesto().getIdDeServidor()));
		// The code is padded with spaces and upper-cased, yet all three movements are found, so
		// the search is expected to trim and ignore case.
		peticion.setCodigo(" " + articulo.getCodigo().toUpperCase() + " ");

		assertEquals(3, administrador.buscarHistoricoDeStock(peticion).size());
		// Start and end are the same midnight, yet both movements of the 20th (10:00 and 18:00)
		// come back, so the end covers that whole day; the -2 of the 21st is left out.
		peticion.setRangoDeFechaDeEmision(new RangoDeFechas(fecha(2023, 3, 20, 0), fecha(2023, 3, 20, 0)));
		assertEquals(Arrays.asList(3d, 5d), cantidades(administrador.buscarHistoricoDeStock(peticion), false));
		peticion.setRangoDeFechaDeEmision(null);

		// Grouped by day, moved quantities add up (5 + 3 = 8 on the 20th, -2 on the 21st). The
		// total after is the day's last one, 8 and then 6.
		peticion.setAgrupacionDeResumen(AgrupacionDeResumen.POR_FECHA);
		List<HistoricoDeStockDeElementoDeVentaDAO> porFecha = administrador.buscarHistoricoDeStock(peticion);
		assertEquals(Arrays.asList(-2d, 8d), cantidades(porFecha, false));
		assertEquals(Arrays.asList(6d, 8d), cantidades(porFecha, true));

		// Grouped by document, the invoice gives 5 + (-2) = 3 and the delivery note 3. Their
		// totals after are 6 (the invoice's last movement) and 8.
		peticion.setAgrupacionDeResumen(AgrupacionDeResumen.POR_DOCUMENTO);
		List<HistoricoDeStockDeElementoDeVentaDAO> porDocumento = administrador.buscarHistoricoDeStock(peticion);
		assertEquals(Arrays.asList(3d, 3d), cantidades(porDocumento, false));
		assertEquals(Arrays.asList(6d, 8d), cantidades(porDocumento, true));
	}

	@Test
	public void elStockValorizadoEsElUltimoDeCadaLoteAntesDeLaFecha() throws Exception {
		ArticuloDAO articulo = articulo();
		TipoDeLoteDAO porCompra = new TipoDeLoteDAO();
		porCompra.setPorCompra(true);
		EstadoDelDocumentoDAO validado = new EstadoDelDocumentoDAO();
		validado.setValidado(true);
		LoteDAO comprado = new LoteDAO();
		comprado.setTipoDeLote(guardar(porCompra));
		comprado.setEstadoDelDocumento(guardar(validado));
		EstadoDelDocumentoDAO sinValidar = new EstadoDelDocumentoDAO();
		sinValidar.setValidado(false);
		LoteDAO producido = new LoteDAO();
		producido.setTipoDeLote(guardar(new TipoDeLoteDAO()));
		producido.setEstadoDelDocumento(guardar(sinValidar));
		guardar(comprado);
		guardar(producido);
		historico(articulo, comprado, null, null, fecha(2023, 3, 13, 10), 5, 5);
		historico(articulo, producido, null, null, fecha(2023, 3, 13, 11), 4, 4);
		// The 00:00 movement on the 25th is earlier than the 12:00 reference, yet the expected
		// totals leave it out. Only movements from days before the reference day count, so this 7
		// is the purchased lot's latest.
		HistoricoDeStockDeElementoDeVentaDAO ultimoComprado = historico(articulo, comprado, null, null, fecha(2023, 3, 24, 23), 2, 7);
		historico(articulo, comprado, null, null, fecha(2023, 3, 25, 0), 10, 17);
		DatosDePeticionRPC peticion = new DatosDePeticionRPC();
		peticion.setFechaDeReferencia(fecha(2023, 3, 25, 12));
		peticion.setCodigo(articulo.getCodigo());

		// One row per lot is expected: the produced lot's last total 4 and the purchased lot's 7.
		assertEquals(Arrays.asList(4d, 7d), cantidades(administrador.buscarStockValorizado(peticion), true));
		peticion.setCodigo(articulo.getCodigo().toUpperCase());
		assertEquals(Arrays.asList(4d, 7d), cantidades(administrador.buscarStockValorizado(peticion), true));
		// POR_COMPRA leaves only the lot whose type has porCompra set, and the row returned is its
		// latest movement.
		peticion.setTipoDeLote(TipoDeLote.POR_COMPRA);
		assertEquals(Arrays.asList(ultimoComprado), administrador.buscarStockValorizado(peticion));
		peticion.setTipoDeLote(null);
		// validado false keeps lots whose document state is not validated, here the produced lot
		// with 4.
		peticion.setValidado(false);
		assertEquals(Arrays.asList(4d), cantidades(administrador.buscarStockValorizado(peticion), true));
		peticion.setValidado(null);
		// With conDisponibilidadDeStock false nothing is returned for these lots, whose totals are
		// both positive.
		peticion.setConDisponibilidadDeStock(false);
		assertTrue(administrador.buscarStockValorizado(peticion).isEmpty());
	}

	@Test
	public void elStockSeRecalculaPorArticuloLoteYDepositoTrasNuevosHistoricos() throws Exception {
		ArticuloDAO articulo = articulo();
		DepositoDAO deposito = guardar(new DepositoDAO());
		DocumentoComercialDAO documento = guardar(new DocumentoComercialDAO());
		LoteDAO lote = new LoteDAO();
		lote.getDocumentosReferenciados().add(documento);
		guardar(lote);
		ArticuloEnDepositoDAO enDeposito = new ArticuloEnDepositoDAO();
		enDeposito.setArticulo(articulo);
		enDeposito.setDeposito(deposito);
		guardar(enDeposito);
		// The prior and posterior quantities are passed as 0, so any value the assertions see
		// comes from the recalculation.
		HistoricoDeStockDeElementoDeVentaDAO entrada = historico(articulo, lote, deposito, documento, fecha(2023, 1, 2, 10), 5, 0);
		HistoricoDeStockDeElementoDeVentaDAO salida = historico(articulo, lote, deposito, null, fecha(2023, 1, 3, 10), -2, 0);
		HistoricoDeStockDeElementoDeVentaDAO sinLote = historico(articulo, null, deposito, null, fecha(2023, 1, 1, 10), 4, 0);

		// Per lot, in date order: the entry goes 0 to 5, then the exit 5 to 3, while the lot-less
		// movement goes 0 to 4 on its own. Deposit 4 + 5 - 2 = 7, article 7, lot 3.
		administrador.recalcularStockDeArticulo(documento.getIdCompuesto(), articulo.getIdCompuesto());
		assertEquals(Arrays.asList(0d, 5d, 5d, 3d, 0d, 4d), Arrays.asList(entrada.getCantidadEnStockAnterior(), entrada.getCantidadEnStockPosterior(),
				salida.getCantidadEnStockAnterior(), salida.getCantidadEnStockPosterior(), sinLote.getCantidadEnStockAnterior(), sinLote.getCantidadEnStockPosterior()));
		assertEquals(Arrays.asList(7d, 7d, 3d), Arrays.asList(enDeposito.getCantidadEnStock(), articulo.getCantidadEnStock(), lote.getCantidadEnStock()));

		historico(articulo, lote, deposito, null, fecha(2023, 1, 4, 10), 6, 0);
		historico(articulo, null, null, null, fecha(2023, 1, 5, 10), 1, 0);
		// With a null document, the deposit becomes 7 + 6 = 13 and the article 13 + 1 = 14, the
		// lot-less and deposit-less movement counting only for the article. The lot is expected to
		// stay at 3 despite its new entry of 6.
		administrador.recalcularStockDeArticulo(null, articulo.getIdCompuesto());
		assertEquals(Arrays.asList(13d, 14d, 3d), Arrays.asList(enDeposito.getCantidadEnStock(), articulo.getCantidadEnStock(), lote.getCantidadEnStock()));
	}

	@Test
	public void laAnulacionBorraLosMovimientosDelDocumentoYRecalculaTrasElCommit() throws Exception {
		ArticuloDAO articulo = articulo();
		DepositoDAO deposito = guardar(new DepositoDAO());
		DocumentoComercialDAO anulado = guardar(new DocumentoComercialDAO());
		historico(articulo, null, deposito, null, fecha(2023, 2, 1, 10), 5, 5);
		historico(articulo, null, deposito, anulado, fecha(2023, 2, 2, 10), 3, 8);
		// The fixtures are committed so they are stored before the annulment runs in a new
		// transaction.
		conversacion.realizarCommit();

		conversacion.comenzarTransaccion();
		administrador.anularTransacciones(anulado);
		// Right after the annulment and before the commit, the article object in memory reads 0.
		assertEquals(0d, articulo.getCantidadEnStock(), 0);
		conversacion.realizarCommit();

		double cantidadEnStock = 0;
		// The recalculation may not be done when realizarCommit returns, so the test polls up to
		// 100 times at 100 ms. Clearing the persistence context each time makes leer reload from
		// the database; 5 is what remains once the annulled document's 3 is removed.
		for (int intento = 0; intento < 100 && cantidadEnStock != 5; intento++) {
			Thread.sleep(100);
			conversacion.getEntityManager().clear();
			cantidadEnStock = conversacion.leer(ArticuloDAO.class, articulo.getIdCompuesto()).getCantidadEnStock();
		}
		assertEquals(5d, cantidadEnStock, 0);
		DatosDePeticionRPC peticion = new DatosDePeticionRPC();
		peticion.setIdCompuestoDeArticulo(new IDCompuestoDTO(articulo.getIdCompuesto().getId(), articulo.getIdCompuesto().getIdDeServidor()));
		// Only the movement without a document is left in the history.
		assertEquals(Arrays.asList(5d), cantidades(administrador.buscarHistoricoDeStock(peticion), false));
	}

	@Test
	public void elResumenDeCostosDelLoteEsElDeSuMoneda() throws Exception {
		// The summary exists only in pesos: the lookup in pesos must return that same instance,
		// and the one in dollars null.
		MonedaDAO pesos = new MonedaDAO();
		pesos.setSimbolo("$");
		MonedaDAO dolares = new MonedaDAO();
		dolares.setSimbolo("US$");
		LoteDAO lote = guardar(new LoteDAO());
		ResumenDeCostosDeDocumentoInternoDAO resumen = new ResumenDeCostosDeDocumentoInternoDAO();
		resumen.setDocumentoInterno(lote);
		resumen.setMoneda(guardar(pesos));
		guardar(resumen);
		guardar(dolares);

		assertSame(resumen, administrador.getResumenDeCostosDeDocumentoInternoDAO(lote, pesos));
		assertNull(administrador.getResumenDeCostosDeDocumentoInternoDAO(lote, dolares));
	}
}
