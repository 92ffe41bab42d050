/*
 * Exercises rules of project, route, mailing and task entities entirely in memory, checking the
 * values each derives. Dates are whole days after the epoch built with DIA. The periodo helper
 * makes 30-day accounting periods, so ordering and containment can be worked out by hand. Several
 * tests check that duplicar gives copies with their own lists. Others check the order of sources a
 * value is taken from, such as a calendar period before a document period.
 */
package na.server.auto.dao.modelo.productos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.contable.PeriodoContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.CertificadoDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.OfertaDAO;
import na.server.auto.dao.modelo.clases.documentacion.renglones.RenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.productos.netMailing.GrupoDeEnvioDeCorreoElectronicoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.OfertaDeProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.PorcentajeDeMetaLaboralDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.CalendarioDeCertificacionDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.CalendarioDeProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.PeriodoDeCalendarioDeProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionDeProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionDeRenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.calendario.ProyeccionPuntualDeRenglonDetalladoDAO;
import na.server.auto.dao.modelo.clases.productos.netProject.imputaciones.ImputacionDeCompraAProyectoDAO;
import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;
import na.server.auto.dao.modelo.clases.productos.netTime.EstadoDeTareaDAO;
import na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas.ProgramacionDeHorarioAlInicioConRepeticionManualDAO;
import na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas.ProgramacionDeHorarioDAO;
import na.server.auto.dao.modelo.clases.productos.netTime.tareasProgramadas.ProgramacionDeHorarioSinRepeticionDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.excepciones.ExcepcionErrorDeValidacionDeDocumento;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Rules of the project, route, mailing and task entities.
 */
public class ReglasDeProyectosRutasYTareasTest {

	/**
	 * Milliseconds in a day: 24 * 60 * 60 * 1000 = 86 400 000; starting from 24L keeps the
	 * arithmetic and its multiples in long.
	 */
	private static final long DIA = 24L * 60 * 60 * 1000;

	/**
	 * Builds a period with the given id running from day desdeEnDias to day desdeEnDias + 30; for
	 * example, periodo(2, 31) spans days 31 to 61.
	 */
	private static PeriodoContableDAO periodo(long id, long desdeEnDias) {
		PeriodoContableDAO periodo = new PeriodoContableDAO(id);
		periodo.setFechaDesde(new Date(desdeEnDias * DIA));
		periodo.setFechaHasta(new Date((desdeEnDias + 30) * DIA));
		return periodo;
	}

	@Test
	public void porcentajeDeMetaLaboralActualizaElTotalYSoloUnaVezLaReferencia() {
		PorcentajeDeMetaLaboralDAO porcentaje = new PorcentajeDeMetaLaboralDAO();
		porcentaje.setPorcentaje(25);
		// The total to pay is 25 percent of the second amount (400 gives 100), and the reference
		// is 25 percent of the first (1000 gives 250).
		porcentaje.actualizarValores(new ValorMonetarioDAO(1000, null), new ValorMonetarioDAO(400, null));
		assertEquals(100, porcentaje.getTotalAPagar().getMonto(), 1e-9);
		assertEquals(250, porcentaje.getValorDeReferencia().getMonto(), 1e-9);
		// On a second call the total follows the new amount (800 gives 200), but the reference
		// stays at 250, so it is set only once.
		porcentaje.actualizarValores(new ValorMonetarioDAO(2000, null), new ValorMonetarioDAO(800, null));
		assertEquals(200, porcentaje.getTotalAPagar().getMonto(), 1e-9);
		assertEquals(250, porcentaje.getValorDeReferencia().getMonto(), 1e-9);
	}

	@Test
	public void calendarioDeProyectoBuscaSusPeriodosYActualizaSusFechas() {
		// The periods span days 0 to 30, 31 to 61 and 62 to 92, with ids 1, 2 and 3.
		PeriodoContableDAO enero = periodo(1, 0), febrero = periodo(2, 31), marzo = periodo(3, 62);
		CalendarioDeProyectoDAO calendario = new CalendarioDeProyectoDAO();
		// They are added out of order, so the first and last periods are not taken from insertion
		// order.
		calendario.agregar(febrero, 2);
		calendario.agregar(marzo, 3);
		calendario.agregar(enero, 1);
		assertSame(enero, calendario.getPrimerPeriodoContable());
		assertSame(marzo, calendario.getUltimoPeriodoContable());
		assertEquals(3, calendario.getUltimoPeriodoDeCalendarioDeProyecto().getNumero());
		// Day 40 falls within days 31 to 61, so period number 2 is found.
		assertEquals(2, calendario.getPeriodoDeCalendarioDeProyecto(new Date(40 * DIA)).getNumero());
		// A new period carrying only id 3 still finds number 3, so lookup by period matches on id,
		// not on the instance.
		assertEquals(3, calendario.getPeriodoDeCalendarioDeProyecto(new PeriodoContableDAO(3L)).getNumero());
		assertTrue(calendario.tieneCalendarioDeProyectoDelPeriodo(new PeriodoContableDAO(2L)));
		// Id 9 was never added, so the check reports false.
		assertFalse(calendario.tienePeriodoDeCalendarioDeProyecto(new PeriodoContableDAO(9L)));

		// the bounds of a period are inside it
		PeriodoDeCalendarioDeProyectoDAO primero = calendario.getPeriodoDeCalendarioDeProyecto(enero);
		assertTrue(primero.contiene(enero.getFechaDesde()));
		assertTrue(primero.contiene(enero.getFechaHasta()));
		// Day 1 is an inner date of days 0 to 30.
		assertTrue(primero.contiene(new Date(DIA)));

		// Afterwards, the start is January's start (day 0) and the end is March's end (day 92).
		calendario.actualizarFechas();
		assertEquals(enero.getFechaDesde(), calendario.getFechaDeInicio());
		assertEquals(marzo.getFechaHasta(), calendario.getFechaDeFin());
		assertEquals(enero.getFechaDesde_Long(), calendario.getFechaDeInicio_Long());
		assertEquals(marzo.getFechaHasta_Long(), calendario.getFechaDeFin_Long());
	}

	@Test
	public void proyeccionesSumanSusPorcentajesYSeBuscanPorRenglon() {
		ProyeccionDeRenglonDetalladoDAO proyeccion = new ProyeccionDeRenglonDetalladoDAO();
		// Two point projections: projected 30 and 45, real 20 and 50.
		for (double[] porcentajes : new double[][] { { 30, 20 }, { 45, 50 } }) {
			ProyeccionPuntualDeRenglonDetalladoDAO puntual = new ProyeccionPuntualDeRenglonDetalladoDAO();
			puntual.setPorcentajeProyectado(porcentajes[0]);
			puntual.setPorcentajeReal(porcentajes[1]);
			proyeccion.getProyeccionesPuntualesInicializado().add(puntual);
		}
		// The totals are plain sums: 30 + 45 = 75 projected and 20 + 50 = 70 real.
		assertEquals(75, proyeccion.getTotalPorcentajeProyectado(), 1e-9);
		assertEquals(70, proyeccion.getTotalPorcentajeReal(), 1e-9);

		proyeccion.setRenglonDetallado(new RenglonDetalladoDAO(5L));
		ProyeccionDeProyectoDAO proyeccionDeProyecto = new ProyeccionDeProyectoDAO();
		proyeccionDeProyecto.setProyecciones(new ArrayList<ProyeccionDeRenglonDetalladoDAO>(Arrays.asList(proyeccion)));
		// A new line object with id 5 finds the projection, so matching is by id; id 6 finds none
		// and gives null.
		assertSame(proyeccion, proyeccionDeProyecto.getProyeccionPuntualDeRenglon(new RenglonDetalladoDAO(5L)));
		assertNull(proyeccionDeProyecto.getProyeccionPuntualDeRenglon(new RenglonDetalladoDAO(6L)));
	}

	@Test
	public void losDuplicadosDeCalendarioDeCertificacionYDePeriodoTienenSusPropiasListas() {
		CalendarioDeCertificacionDAO calendario = new CalendarioDeCertificacionDAO();
		calendario.setCertificados(new ArrayList<CertificadoDAO>());
		// The duplicate's certificate list is a separate object, so adding to it leaves the
		// original empty.
		calendario.duplicar().getCertificados().add(new CertificadoDAO());
		assertTrue(calendario.getCertificados().isEmpty());

		PeriodoDeCalendarioDeProyectoDAO periodo = new PeriodoDeCalendarioDeProyectoDAO();
		ProyeccionPuntualDeRenglonDetalladoDAO puntual = new ProyeccionPuntualDeRenglonDetalladoDAO();
		puntual.setPorcentajeProyectado(30);
		periodo.setProyecciones(new ArrayList<ProyeccionPuntualDeRenglonDetalladoDAO>(Arrays.asList(puntual)));
		// The copied period holds its own point projections: a different instance that keeps
		// projected 30.
		ProyeccionPuntualDeRenglonDetalladoDAO copia = periodo.duplicar().getProyecciones().get(0);
		assertNotSame(puntual, copia);
		assertEquals(30, copia.getPorcentajeProyectado(), 1e-9);
	}

	@Test
	public void imputacionDeCompraAProyectoTomaElPeriodoDelCalendarioOElDelPrimerComprobante() throws Exception {
		ImputacionDeCompraAProyectoDAO imputacion = new ImputacionDeCompraAProyectoDAO();
		try {
			// With no calendar period and no documents, there is no period to return, so
			// ExcepcionErrorDeValidacionDeDocumento is thrown.
			imputacion.getPeriodoContable();
			fail("sin periodo contable");
		} catch (ExcepcionErrorDeValidacionDeDocumento esperada) {
		}
		// Each source gets a distinct period, so assertSame shows which source was chosen.
		PeriodoContableDAO deRemito = periodo(1, 0), deFactura = periodo(2, 31), deCalendario = periodo(3, 62);
		imputacion.setFactura(new DocumentoComercialDAO());
		imputacion.setRemito(new DocumentoComercialDAO());
		imputacion.getRemito().setPeriodoContable(deRemito);
		// The factura is set but has no period, so the remito's period is returned.
		assertSame(deRemito, imputacion.getPeriodoContable());
		imputacion.getFactura().setPeriodoContable(deFactura);
		// Once the factura has a period, the imputation period is the factura's.
		assertSame(deFactura, imputacion.getPeriodoContableDeImputacion());
		imputacion.setPeriodoDeCalendarioDeProyecto(new PeriodoDeCalendarioDeProyectoDAO());
		imputacion.getPeriodoDeCalendarioDeProyecto().setPeriodoContable(deCalendario);
		// A calendar period takes precedence over both document periods.
		assertSame(deCalendario, imputacion.getPeriodoContable());
	}

	@Test
	public void programacionesDeHorarioDicenSiEstanEnHorarioYSusPeriodos() throws ExcepcionGeneral {
		Date desde = new Date(10 * DIA), hasta = new Date(11 * DIA);
		ProgramacionDeHorarioDAO sinHorario = new ProgramacionDeHorarioDAO();
		// The base schedule is never in schedule, and asking for its periods throws
		// ExcepcionGeneral.
		assertFalse(sinHorario.enHorario(desde, hasta));
		try {
			sinHorario.getPeriodosDeTiempo(desde, hasta);
			fail("no implementado");
		} catch (ExcepcionGeneral esperada) {
		}
		ProgramacionDeHorarioSinRepeticionDAO sinRepeticion = new ProgramacionDeHorarioSinRepeticionDAO();
		assertFalse(sinRepeticion.enHorario(desde, hasta));
		// A no-repeat schedule with nothing set is not in schedule and yields an empty period
		// list, not an exception.
		assertTrue(sinRepeticion.getPeriodosDeTiempo(desde, hasta).isEmpty());

		ProgramacionDeHorarioAlInicioConRepeticionManualDAO manual = new ProgramacionDeHorarioAlInicioConRepeticionManualDAO();
		// The interval is half a day, 43 200 000 ms.
		manual.setIntervalo(DIA / 2);
		// With no last run recorded, it counts as in schedule.
		assertTrue("nunca ejecutada", manual.enHorario(desde, hasta));
		Date antes = new Date();
		// The last run is stamped with the current time, no earlier than the instant captured just
		// before.
		manual.actualizarEstadoDeEjecucion();
		assertFalse(manual.getUltimaEjecucion().before(antes));
		// The last run is at day 10, so the next run falls due at day 10.5.
		manual.setUltimaEjecucion(new Date(10 * DIA));
		// Day 10.5 lies inside the window from day 10 to day 11.
		assertTrue("vence dentro de la ventana", manual.enHorario(desde, hasta));
		// The window from day 11 to day 12 opens after day 10.5, and an overdue run still counts.
		assertTrue("vencida antes de la ventana", manual.enHorario(new Date(11 * DIA), new Date(12 * DIA)));
		// The window from day 9 to day 10 closes before day 10.5 is due.
		assertFalse("vence despues de la ventana", manual.enHorario(new Date(9 * DIA), new Date(10 * DIA)));
		// A due time exactly at the window's end is not in schedule.
		assertFalse("vence en el borde", manual.enHorario(desde, new Date(10 * DIA + DIA / 2)));
	}

	@Test
	public void geoCodificacionUneLatitudYLongitud() {
		GeoCodificacionDAO geoCodificacion = new GeoCodificacionDAO();
		geoCodificacion.setLatitud(-34.6);
		geoCodificacion.setLongitud(-58.4);
		// Latitude and longitude are joined with a hyphen, so a negative longitude gives a double
		// hyphen.
		assertEquals("-34.6--58.4", geoCodificacion.codificar());
	}

	@Test
	public void grupoDeEnvioLeidoQuedaMarcadoConSuFecha() {
		GrupoDeEnvioDeCorreoElectronicoDAO grupo = new GrupoDeEnvioDeCorreoElectronicoDAO();
		assertFalse(grupo.getEstadoDeEnvioDeGrupoDeCorreoElectronico().getLeido());
		// leer marks the state as read and records a reading date.
		grupo.leer();
		assertTrue(grupo.getEstadoDeEnvioDeGrupoDeCorreoElectronico().getLeido());
		assertNotNull(grupo.getEstadoDeEnvioDeGrupoDeCorreoElectronico().getFechaDeLectura());
	}

	@Test
	public void estadosDeTareaSeOrdenanPorOrdinal() {
		List<EstadoDeTareaDAO> estados = new ArrayList<EstadoDeTareaDAO>();
		// Inserted as 3, 1, 2, so the sort must reorder them.
		for (long ordinal : new long[] { 3, 1, 2 }) {
			EstadoDeTareaDAO estado = new EstadoDeTareaDAO();
			estado.setOrdinal(ordinal);
			estados.add(estado);
		}
		// Natural ordering is by ordinal, ascending: 1 comes first and 3 last.
		Collections.sort(estados);
		assertEquals(Long.valueOf(1), estados.get(0).getOrdinal());
		assertEquals(Long.valueOf(3), estados.get(2).getOrdinal());
	}

	@Test
	public void ofertaDeProyectoMuestraSusPresupuestos() {
		OfertaDeProyectoDAO oferta = new OfertaDeProyectoDAO();
		// With no budgets set, toString returns an empty string.
		assertEquals("", oferta.toString());
		OfertaDAO deOferta = new OfertaDAO(1L), deLanzamiento = new OfertaDAO(2L);
		oferta.setPresupuestoDeLanzamiento(deLanzamiento);
		// With only the launch budget set, toString is its short form.
		assertEquals(deLanzamiento.toStringCorto(), oferta.toString());
		oferta.setPresupuestoDeOferta(deOferta);
		// With both set, the offer budget comes first, then " | ", then the launch budget.
		assertEquals(deOferta.toStringCorto() + " | " + deLanzamiento.toStringCorto(), oferta.toString());
	}
}
