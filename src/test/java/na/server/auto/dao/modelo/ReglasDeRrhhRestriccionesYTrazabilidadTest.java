/*
 * Checks three model rules without any persistence. A personnel record turns a start date and a
 * reference date into whole and rounded-up years. A public-body certificate matches sale elements
 * and expires. A batch part reports its subtype and grows its associated quantity. The private
 * date helper gives midnight dates, so day-level comparisons in the first two tests hold exactly.
 */
package na.server.auto.dao.modelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.articulos.ElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.restricciones.CertificadoDeHabilitacionPorOrganismoPublicoDAO;
import na.server.auto.dao.modelo.clases.rrhh.LegajoDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.PartidaDeLoteDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.PartidaDeLotePorElementoDeVentaDAO;
import na.server.core.herramientas.fechas.FechasDAO;

/**
 * Rules of the employee files, the certificates of enablement and the batch parts.
 */
public class ReglasDeRrhhRestriccionesYTrazabilidadTest {

	private static final long UN_DIA = 24L * 60 * 60 * 1000;

	@Test
	public void laAntiguedadCuentaAniosCumplidosYLaTechoAniosEmpezados() {
		// Starting on 10 March 2020, only two full years have passed on 9 March 2023, and the
		// third completes on 10 March; a reference date before the start yields 0 rather than a
		// negative count.
		LegajoDAO legajo = new LegajoDAO();
		legajo.setFechaDeInicioDeActividades(fecha(2020, Calendar.MARCH, 10));
		assertEquals(2, legajo.getAntiguedad(fecha(2023, Calendar.MARCH, 9)));
		assertEquals(3, legajo.getAntiguedad(fecha(2023, Calendar.MARCH, 10)));
		assertEquals(0, legajo.getAntiguedad(fecha(2018, Calendar.JANUARY, 1)));
		// The ceiling variant counts started years. On 9 March 2023 the third year is under way,
		// so 3, and on its anniversary it also gives 3. Before the start it returns -2 (2018
		// against 2020), so unlike getAntiguedad it is not clamped at zero.
		assertEquals(3, legajo.getAntiguedadTecho(fecha(2023, Calendar.MARCH, 9)));
		assertEquals(3, legajo.getAntiguedadTecho(fecha(2023, Calendar.MARCH, 10)));
		assertEquals(-2, legajo.getAntiguedadTecho(fecha(2018, Calendar.JANUARY, 1)));
	}

	@Test
	public void elCertificadoHabilitaSusElementosHastaQueVence() {
		CertificadoDeHabilitacionPorOrganismoPublicoDAO certificado = new CertificadoDeHabilitacionPorOrganismoPublicoDAO();
		// A fresh element with the same composite ID (1,1) is accepted and ID (2,1) is rejected,
		// so matching goes by ID equality and not by instance.
		certificado.setElementosDeVenta(new ArrayList<>(Arrays.asList(new ElementoDeVentaDAO(new IDCompuestoDAO(1L, 1L)))));
		assertTrue(certificado.habilita(new ElementoDeVentaDAO(new IDCompuestoDAO(1L, 1L))));
		assertFalse(certificado.habilita(new ElementoDeVentaDAO(new IDCompuestoDAO(2L, 1L))));
		// With no end date the certificate is not expired. An end date equal to today still counts
		// as valid, and one millisecond before today already counts as expired.
		assertFalse(certificado.estaVencido());
		certificado.setFechaHasta(FechasDAO.hoy());
		assertFalse(certificado.estaVencido());
		certificado.setFechaHasta(new Date(FechasDAO.hoy().getTime() - 1));
		assertTrue(certificado.estaVencido());
	}

	@Test
	public void laPartidaDeLoteSabeSuTipoYCuentaSusUnidades() {
		PartidaDeLoteDAO porElemento = new PartidaDeLotePorElementoDeVentaDAO();
		// The by-element subclass answers true for its own kind and returns itself from its
		// converter, while the other kind queries give false or null; the plain base class answers
		// false.
		assertTrue(porElemento.esPartidaDeLotePorElementoDeVenta());
		assertSame(porElemento, porElemento.toPartidaDeLotePorElementoDeVenta());
		assertFalse(porElemento.esPartidaDeLotePorDocumentoComercialConRenglones());
		assertNull(porElemento.toPartidaDeLotePorDocumentoInternoConStockAsociado());
		assertFalse(new PartidaDeLoteDAO().esPartidaDeLotePorElementoDeVenta());
		// Starting from 2.5, one call to aumentarCantidadAsociada adds one unit, giving 3.5, and
		// the interpreted unit count equals the associated quantity for this plain batch part.
		PartidaDeLoteDAO partida = new PartidaDeLoteDAO(2.5);
		partida.aumentarCantidadAsociada();
		assertEquals(3.5, partida.getCantidadAsociada(), 0);
		assertEquals(3.5, partida.getCantidadDeUnidadesInterpretada(), 0);
	}

	private static Date fecha(int anio, int mes, int dia) {
		Calendar calendario = Calendar.getInstance();
		// clear() drops the current time of day and milliseconds, so every built date is midnight
		// and the anniversary cases land exactly on the day boundary.
		calendario.clear();
		calendario.set(anio, mes, dia);
		return calendario.getTime();
	}
}
