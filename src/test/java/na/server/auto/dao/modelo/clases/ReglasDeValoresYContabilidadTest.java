/*
 * Checks money arithmetic and accounting entries: ValorMonetarioDAO operations and rounded
 * comparison, the balance of a values movement, and the choice between debit and credit opening
 * entries by sign. It also covers copying bank-transfer data, proportions and tray unit totals,
 * and bank-account transaction balances and pending values. The shared currency field and the vm
 * helper keep every amount in one currency, so no test mixes currencies.
 */
package na.server.auto.dao.modelo.clases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.caja.ConciliacionDeTransaccionBancariaDAO;
import na.server.auto.dao.modelo.clases.caja.TransaccionDeCuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.articulos.ProporcionPorTipoDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.TipoDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.articulos.instrumental.PrototipoDeBandejaDeInstrumentacionDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaBancariaDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionDeInicioDePeriodoDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionDeInicioDePeriodoDeDebeDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionDeInicioDePeriodoDeHaberDAO;
import na.server.auto.dao.modelo.clases.pagos.TransferenciaBancariaDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.auto.dao.modelo.clases.valores.auxiliares.MovimientoDeValoresDAO;

public class ReglasDeValoresYContabilidadTest {

	private final MonedaDAO moneda = new MonedaDAO();

	private ValorMonetarioDAO vm(double monto) {
		return new ValorMonetarioDAO(monto, moneda);
	}

	@Test
	public void aritmeticaDeValorMonetario() {
		// 10 - 2.5 = 7.5; multiplying 2 by -2 keeps the sign and gives -4; porcentajeDirecto(25)
		// takes 25% of 10, which is 2.5; a zero amount counts as esNulo.
		assertEquals(7.5, vm(10).restar(vm(2.5)).getMonto(), 0);
		assertEquals(-4, vm(2).multiplicar(-2).getMonto(), 0);
		assertEquals(2.5, vm(10).porcentajeDirecto(25).getMonto(), 0);
		assertTrue(vm(0).esNulo());
		// With tolerance 0.1, a difference of 0.05 is equal and a difference of 0.2 is not.
		assertTrue(vm(10).equalsRedondeando(new ValorDAO(10.05, moneda), 0.1));
		assertFalse(vm(10).equalsRedondeando(new ValorDAO(10.2, moneda), 0.1));
	}

	@Test
	public void unMovimientoDeValoresEstaBalanceadoAlRedondear() throws Exception {
		MovimientoDeValoresDAO movimiento = new MovimientoDeValoresDAO();
		// Outgoing 10.001 + 5 = 15.001 against incoming 15.003 differs by 0.002 and counts as
		// balanced once rounded; 15.1 differs by 0.099 and does not.
		movimiento.setValoresEgresados(Arrays.asList(new ValorDAO(10.001, moneda), new ValorDAO(5, moneda)));
		movimiento.setValoresIngresados(Arrays.asList(new ValorDAO(15.003, moneda)));
		assertTrue(movimiento.estaBalanceado(moneda));
		movimiento.setValoresIngresados(Arrays.asList(new ValorDAO(15.1, moneda)));
		assertFalse(movimiento.estaBalanceado(moneda));
	}

	@Test
	public void elInicioDePeriodoVaAlDebeOAlHaberSegunElSigno() {
		CuentaCorrienteDAO cuenta = new CuentaCorrienteDAO();
		// For an asset, a positive or zero amount gives a debit entry with the amount in debe and
		// zero in haber, bound to the given account; a negative amount gives a credit entry
		// holding its absolute value, 150.
		TransaccionDeInicioDePeriodoDAO activo = TransaccionDeInicioDePeriodoDAO.obtenerActivo(cuenta, vm(150));
		assertTrue(activo instanceof TransaccionDeInicioDePeriodoDeDebeDAO);
		assertEquals(150, activo.getDebe().getMonto(), 0);
		assertEquals(0, activo.getHaber().getMonto(), 0);
		assertSame(cuenta, activo.getCuentaCorriente());
		TransaccionDeInicioDePeriodoDAO activoNegativo = TransaccionDeInicioDePeriodoDAO.obtenerActivo(cuenta, vm(-150));
		assertTrue(activoNegativo instanceof TransaccionDeInicioDePeriodoDeHaberDAO);
		assertEquals(150, activoNegativo.getHaber().getMonto(), 0);
		assertTrue(TransaccionDeInicioDePeriodoDAO.obtenerActivo(cuenta, vm(0)) instanceof TransaccionDeInicioDePeriodoDeDebeDAO);
		// For a liability the choice inverts: a negative amount becomes a debit entry that keeps
		// its sign (-80), and zero becomes a credit entry with zero debe. So zero goes to the
		// debit side for assets and to the credit side for liabilities.
		TransaccionDeInicioDePeriodoDAO pasivoNegativo = TransaccionDeInicioDePeriodoDAO.obtenerPasivo(cuenta, vm(-80));
		assertTrue(pasivoNegativo instanceof TransaccionDeInicioDePeriodoDeDebeDAO);
		assertEquals(-80, pasivoNegativo.getDebe().getMonto(), 0);
		TransaccionDeInicioDePeriodoDAO pasivo = TransaccionDeInicioDePeriodoDAO.obtenerPasivo(cuenta, vm(0));
		assertTrue(pasivo instanceof TransaccionDeInicioDePeriodoDeHaberDAO);
		assertEquals(0, pasivo.getDebe().getMonto(), 0);
	}

	@Test
	public void unaTransferenciaSeActualizaConOtroValor() throws Exception {
		CuentaBancariaDAO cuenta = new CuentaBancariaDAO();
		// The source carries account, identification and 100, and is marked as credited before
		// being copied.
		TransferenciaBancariaDAO origen = new TransferenciaBancariaDAO(cuenta, "T-1", vm(100));
		origen.acreditar();
		TransferenciaBancariaDAO destino = new TransferenciaBancariaDAO(vm(5));
		// Updating from another transfer copies amount, credited state, bank account and
		// identification. Updating from a plain ValorDAO replaces only the amount and leaves the
		// account in place. The copy constructor also carries the identification.
		destino.actualizar(origen);
		assertEquals(100, destino.getValorMonetario().getMonto(), 0);
		assertTrue(destino.estaAcreditado());
		assertSame(cuenta, destino.getCuentaBancaria());
		assertEquals("T-1", destino.getIdentificacion());
		destino.actualizar(new ValorDAO(7, moneda));
		assertEquals(7, destino.getValorMonetario().getMonto(), 0);
		assertSame(cuenta, destino.getCuentaBancaria());
		assertEquals("T-1", new TransferenciaBancariaDAO(origen).getIdentificacion());
	}

	@Test
	public void proporcionesYBandejasDeArticulos() {
		TipoDeElementoDeVentaDAO tipo = new TipoDeElementoDeVentaDAO();
		ProporcionPorTipoDeElementoDeVentaDAO actual = new ProporcionPorTipoDeElementoDeVentaDAO();
		actual.setTipoDeElementoDeVenta(tipo);
		actual.setProporcionPuntualPorProyecto(0.4);
		ProporcionPorTipoDeElementoDeVentaDAO proporcion = new ProporcionPorTipoDeElementoDeVentaDAO();
		// actualizar copies the type reference itself and the per-project proportion from the
		// other instance.
		proporcion.actualizar(actual);
		assertSame(tipo, proporcion.getTipoDeElementoDeVenta());
		assertEquals(0.4, proporcion.getProporcionPuntualPorProyecto(), 0);

		ArticuloConCantidadAsociadaDAO dos = new ArticuloConCantidadAsociadaDAO();
		dos.setCantidadDeUnidades(2);
		ArticuloConCantidadAsociadaDAO tresYMedio = new ArticuloConCantidadAsociadaDAO();
		tresYMedio.setCantidadDeUnidades(3.5);
		PrototipoDeBandejaDeInstrumentacionDAO bandeja = new PrototipoDeBandejaDeInstrumentacionDAO();
		bandeja.setArticulos(Arrays.asList(dos, tresYMedio));
		// The tray's unit count sums its articles' quantities: 2 + 3.5 = 5.5.
		assertEquals(5.5, bandeja.getCantidadDeUnidades(), 0);
	}

	@Test
	public void transaccionDeCuentaBancaria() throws Exception {
		TransaccionDeCuentaBancariaDAO transaccion = new TransaccionDeCuentaBancariaDAO();
		// With neither side set there is no balance at all (null) rather than a zero amount.
		assertNull(transaccion.getSaldo());
		TransferenciaBancariaDAO acreditada = new TransferenciaBancariaDAO(vm(50));
		acreditada.acreditar();
		TransferenciaBancariaDAO pendiente = new TransferenciaBancariaDAO(vm(80));
		transaccion.setValorDeDebe(acreditada);
		transaccion.setValorDeHaber(pendiente);
		// The balance is debe minus haber: 50 - 80 = -30. estaAcreditado holds here even though
		// the credit-side transfer is still pending.
		assertEquals(-30, transaccion.getSaldo().getMonto(), 0);
		assertTrue(transaccion.estaAcreditado());
		// The lookup for a non-credited value works within a tolerance. 80.04 matches the pending
		// 80 because the difference 0.04 is below 0.05. 50 matches only the credited transfer, so
		// the answer is false. 79.99 returns the pending instance itself. 81 is off by 1, and the
		// getter then throws a validation exception instead of returning null.
		assertTrue(transaccion.tieneValorNoAcreditadoPor(vm(80.04), 0.05));
		assertFalse(transaccion.tieneValorNoAcreditadoPor(vm(50), 0.05));
		assertSame(pendiente, transaccion.getValorNoAcreditado(vm(79.99), 0.05));
		try {
			transaccion.getValorNoAcreditado(vm(81), 0.05);
			org.junit.Assert.fail();
		} catch (na.shared.core.excepciones.ExcepcionPorErrorDeValidacionDeEntidadPersistente e) {
		}
		// With debe removed, the balance is 0 - 20 = -20, so a missing side counts as zero once
		// the other exists; a plain ValorDAO of 20 is not reported as a non-credited value.
		transaccion.setValorDeDebe(null);
		transaccion.setValorDeHaber(new ValorDAO(20, moneda));
		assertEquals(-20, transaccion.getSaldo().getMonto(), 0);
		assertFalse(transaccion.tieneValorNoAcreditadoPor(vm(20), 0.05));

		ConciliacionDeTransaccionBancariaDAO conciliacion = new ConciliacionDeTransaccionBancariaDAO();
		CuentaBancariaDAO cuenta = new CuentaBancariaDAO();
		// inicializar binds the account, copies the conciliation date into both the real and
		// imputed dates, and sets a transaction type whose getMovimientos is true.
		transaccion.inicializar(cuenta, conciliacion);
		assertSame(cuenta, transaccion.getCuentaBancaria());
		assertEquals(conciliacion.getFecha(), transaccion.getFechaReal());
		assertEquals(conciliacion.getFecha(), transaccion.getFechaImputada());
		assertTrue(transaccion.getTipoDeTransaccionDeCuentaBancaria().getMovimientos());
	}
}
