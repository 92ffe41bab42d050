/*
 * Checks cost and price derivation. A manufactured product's cost is summed from its inputs
 * weighted by proportion. A transfer service is recalculated from its visit. A payment order
 * reports its total differently from a plain receipt. Most objects share the single currency held
 * in a field, so assertSame can check that results come back in the requested currency.
 */
package na.server.auto.dao.modelo.clases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.ProductoManufacturadoDAO;
import na.server.auto.dao.modelo.clases.costos.ProporcionDeInsumoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OrdenDePagoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.ReciboDAO;
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.transporte.VisitaDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ServicioDeTrasladoValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;

public class ReglasDeCostosTrasladosYOrdenesDePagoTest {

	private final MonedaDAO moneda = new MonedaDAO();

	/**
	 * Builds a proportion whose input carries the given suggested cost in the shared currency,
	 * with the quantity used as the weight.
	 */
	private ProporcionDeInsumoDAO proporcion(double costoSugerido, double cantidad) {
		ElementoDeVentaDAO insumo = new ElementoDeVentaDAO();
		insumo.setCostoSugerido(new ValorMonetarioDAO(costoSugerido, moneda));
		ProporcionDeInsumoDAO proporcion = new ProporcionDeInsumoDAO();
		proporcion.setInsumo(insumo);
		proporcion.setProporcion(cantidad);
		return proporcion;
	}

	@Test
	public void elCostoDeUnProductoManufacturadoSumaSusInsumosPorProporcion() {
		ProductoManufacturadoDAO producto = new ProductoManufacturadoDAO();
		// With no proportions set, the cost is a zero amount rather than null.
		assertEquals(0, producto.getCosto(moneda).getMonto(), 0);
		producto.setProporcionesDeInsumo(Arrays.asList(proporcion(10, 2), proporcion(4, 0.5)));
		// 10 × 2 + 4 × 0.5 = 20 + 2 = 22; the small tolerance absorbs floating-point rounding in
		// the sum.
		assertEquals(22, producto.getCosto(moneda).getMonto(), 1e-9);
	}

	@Test
	public void unTrasladoSeRecalculaConLaVisita() throws Exception {
		MonedaDAO monedaDeLaVisita = new MonedaDAO();
		ElementoDeVentaValorizadoDAO servicio = new ElementoDeVentaValorizadoDAO();
		servicio.setCostoOperativo(new ValorMonetarioDAO(30, monedaDeLaVisita));
		VisitaDAO visita = new VisitaDAO();
		visita.setChofer(new ChoferDAO());
		visita.setServicioValorizadoPrincipal(servicio);
		visita.setMoneda(monedaDeLaVisita);
		visita.setTotal(new ValorMonetarioDAO(50, monedaDeLaVisita));
		visita.setProporcionDeIntercambio(2);
		ServicioDeTrasladoValorizadoDAO traslado = new ServicioDeTrasladoValorizadoDAO();
		traslado.setVisita(visita);

		// recalcular takes the driver from the visit. It sets the driver payment to the principal
		// service's operating cost (30) as a separate object, not the same instance. It sets the
		// client price to the visit total times the exchange proportion: 50 × 2 = 100.
		traslado.recalcular(moneda);
		assertSame(visita.getChofer(), traslado.getChofer());
		assertEquals(30, traslado.getPagoDelChofer().getMonto(), 0);
		assertNotSame(servicio.getCostoOperativo(), traslado.getPagoDelChofer());
		assertEquals(100, traslado.getPrecioFinalDelCliente().getMonto(), 0);
	}

	@Test
	public void unaOrdenDePagoInterpretaSuTotalComoCero() throws Exception {
		ReciboDAO recibo = new ReciboDAO();
		OrdenDePagoDAO orden = new OrdenDePagoDAO();
		// Both documents get identical setup, so any difference in the result comes from the
		// class. The receipt applies interpretation -1 and gives -100, while the payment order
		// reports zero in the requested currency.
		for (ReciboDAO documento : Arrays.asList(recibo, orden)) {
			documento.setMoneda(moneda);
			documento.setTotal(new ValorMonetarioDAO(100, moneda));
			documento.setInterpretacion(-1);
		}
		assertEquals(-100, recibo.getTotalInterpretado(moneda).getMonto(), 0);
		assertEquals(0, orden.getTotalInterpretado(moneda).getMonto(), 0);
		assertSame(moneda, orden.getTotalInterpretado(moneda).getMoneda());
	}
}
