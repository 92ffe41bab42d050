/*
 * Runs system-initialisation searches against storage to check how search criteria build
 * conditions, groups, order and pages. One further check covers the client-side criterion and
 * needs no storage. Each test opens a transaction through an administrator before it runs and ends
 * it after. guardar saves rows with a per-instance marker prefixed to their descriptions. buscar
 * adds a match on that marker and strips it from each result, so only this test's rows count even
 * when other initialisations exist. All dates fall in March 1990 through fecha, so day ranges can
 * be traced by hand.
 */
package na.server.core.dao.herramientas.consultas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.sistema.CriterioDeBusquedaDeInicializacionDelSistemaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.sistema.InicializacionDelSistemaDAO;
import na.server.core.servicios.administrador.AdministradorDeComportamientoPuntual;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.sistema.CriterioDeBusquedaDeInicializacionDelSistemaDTO;
import na.shared.auto.dto.modelo.clases.persistencia.IDCompuestoDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.CriterioPuntualDeBusqueda;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.etc.modelo.clases.filtros.DatosDePeticionRPC;
import na.shared.core.etc.modelo.clases.filtros.RangoDeFechas;

/**
 * Searches of system initialisations, and through them the rules of the search criteria; the data is saved in a
 * transaction that is rolled back at the end.
 */
public class CriteriosDeBusquedaTest {

	/**
	 * This administrator is built on a session, owns the transaction and runs every query.
	 */
	private AdministradorDeComportamientoPuntual administrador;
	/**
	 * The prefix comes from the nanosecond clock, and JUnit makes a new instance for each test
	 * method, so each test gets its own marker.
	 */
	private final String marca = "ci" + System.nanoTime();

	@Before
	public void abrir() throws Exception {
		administrador = new AdministradorDeComportamientoPuntual(new DatosDeSesionDeNexus());
		administrador.comenzarTransaccion();
	}

	@After
	public void cerrar() {
		administrador.finalizar();
	}

	/**
	 * Persists an initialisation with the marker before its description; a non-null bajaLogica
	 * makes the row inactive for the default searches.
	 */
	private InicializacionDelSistemaDAO guardar(Date fecha, String descripcion, Date bajaLogica) throws Exception {
		InicializacionDelSistemaDAO inicializacion = new InicializacionDelSistemaDAO();
		inicializacion.setFecha(fecha);
		inicializacion.setDescripcion(marca + descripcion);
		inicializacion.setBajaLogica(bajaLogica);
		administrador.persistir(inicializacion);
		return inicializacion;
	}

	private static Date fecha(int dia, int hora, int minuto) {
		Calendar calendario = Calendar.getInstance();
		// clear zeroes every field first, so seconds and milliseconds are 0 and the result does
		// not depend on the current time.
		calendario.clear();
		calendario.set(1990, Calendar.MARCH, dia, hora, minuto);
		return calendario.getTime();
	}

	private List<String> buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO criterio) throws Exception {
		// ANDs a match on the marker onto whatever the caller already set on descripcion, keeping
		// out rows from elsewhere.
		criterio.getDescripcionInicializado().iniciarConAND().compararPorLikeInicialYFinal(marca);
		List<String> descripciones = new ArrayList<String>();
		// The first column of each row is the entity; the marker is cut off its description before
		// it is collected.
		for (Object[] fila : administrador.generarConsultaDAO(criterio).generarResultado().toListaDeObjectArray())
			descripciones.add(((InicializacionDelSistemaDAO) fila[0]).getDescripcion().substring(marca.length()));
		return descripciones;
	}

	@Test
	public void unaInicializacionSeEncuentraPorFechaPorDescripcionYPorId() throws Exception {
		// Three rows straddle midnight: day 9 at 23:59, day 10 at 23:59 and day 11 at 00:00.
		InicializacionDelSistemaDAO buscada = guardar(fecha(10, 23, 59), "Arranque Anual", null);
		guardar(fecha(11, 0, 0), "otra", null);
		guardar(fecha(9, 23, 59), "previa", null);

		CriterioDeBusquedaDeInicializacionDelSistemaDAO porDia = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos();
		// Noon to noon on day 10 still covers the whole day, so 23:59 is in, while 00:00 on day 11
		// and 23:59 on day 9 are out.
		porDia.getFechaInicializado().iniciarConAND().compararPorRangoInclusivoPorDia(new RangoDeFechas(fecha(10, 12, 0), fecha(10, 12, 0)));
		assertEquals(Arrays.asList("Arranque Anual"), buscar(porDia));

		CriterioDeBusquedaDeInicializacionDelSistemaDAO porDescripcion = new CriterioDeBusquedaDeInicializacionDelSistemaDAO();
		// ANUAL matches "Arranque Anual", so the comparison ignores case and matches text inside
		// the description.
		porDescripcion.getDescripcionInicializado().iniciarConAND().compararPorLikeInicialYFinal("ANUAL");
		assertEquals(Arrays.asList("Arranque Anual"), buscar(porDescripcion));

		assertEquals(Arrays.asList("Arranque Anual"), buscar(new CriterioDeBusquedaDeInicializacionDelSistemaDAO(buscada.getIdCompuesto().getId())));
		assertEquals(Arrays.asList("Arranque Anual"), buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos(buscada.getIdCompuesto())));
		// The same id with server id 2 finds nothing, so both parts of the composite id must
		// match.
		assertEquals(Collections.emptyList(), buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos(new IDCompuestoDAO(buscada.getIdCompuesto().getId(), 2L))));

		DatosDePeticionRPC peticion = new DatosDePeticionRPC();
		peticion.setCantidadMaximaDeResultados(2);
		// A limit of 2 caps the result at 2 of the 3 rows, while a request with no limit set
		// returns all 3.
		assertEquals(2, buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos(peticion)).size());
		assertEquals(3, buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos(new DatosDePeticionRPC())).size());
	}

	@Test
	public void losGruposSeUnenConANDYSusCondicionesPorSuOperador() throws Exception {
		// Four rows: a on day 1, b and c on day 2, and another b on day 5.
		guardar(fecha(1, 10, 0), "a", null);
		guardar(fecha(2, 10, 0), "b", null);
		guardar(fecha(2, 10, 0), "c", null);
		guardar(fecha(5, 10, 0), "b", null);

		CriterioDeBusquedaDeInicializacionDelSistemaDAO criterio = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos();
		CriterioPuntualDeBusqueda descripcion = criterio.getDescripcionInicializado();
		// Within the first group, the conditions are equal to a OR equal to b, and that group is
		// ANDed with the date range.
		descripcion.agruparEnPrimerGrupoConAND().compararPorIgual(marca + "a");
		descripcion.agruparEnPrimerGrupoConAND().operarLogicamenteConOR().compararPorIgual(marca + "b");
		// Days 1 to 2 inclusive drop the b from day 5; false orders by date descending, so b from
		// day 2 comes before a from day 1.
		criterio.getFechaInicializado().iniciarConAND().compararPorRangoInclusivoPorDia(new RangoDeFechas(fecha(1, 0, 0), fecha(2, 0, 0)))
				.ordenarResultadoEnPrimerOrden(false);
		assertEquals(Arrays.asList("b", "a"), buscar(criterio));

		CriterioDeBusquedaDeInicializacionDelSistemaDAO ambas = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos();
		ambas.getDescripcionInicializado().agruparEnPrimerGrupoConAND().compararPorIgual(marca + "b");
		// Joined by AND in one group, equal to b and equal to c cannot both hold, so nothing is
		// returned.
		ambas.getDescripcionInicializado().agruparEnPrimerGrupoConAND().operarLogicamenteConAND().compararPorIgual(marca + "c");
		assertEquals(Collections.emptyList(), buscar(ambas));
	}

	@Test
	public void conjuntosNulosOrdenYPaginas() throws Exception {
		InicializacionDelSistemaDAO a = guardar(fecha(1, 10, 0), "a", null);
		InicializacionDelSistemaDAO b = guardar(fecha(3, 10, 0), "b", null);
		guardar(fecha(2, 10, 0), "c", null);
		// d carries a bajaLogica date, so it is inactive.
		guardar(fecha(4, 10, 0), "d", new Date());

		CriterioDeBusquedaDeInicializacionDelSistemaDAO enConjunto = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos();
		// The third id pairs a's id with server id 9 and matches nothing; true orders ascending,
		// giving a (day 1) and then b (day 3).
		enConjunto.compararPorIdCompuestoEnConjunto(Arrays.asList(a.getIdCompuesto(), b.getIdCompuesto(), new IDCompuestoDAO(a.getIdCompuesto().getId(), 9L)));
		enConjunto.getFechaInicializado().ordenarResultadoEnPrimerOrden(true);
		assertEquals(Arrays.asList("a", "b"), buscar(enConjunto));
		CriterioDeBusquedaDeInicializacionDelSistemaDAO vacio = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos();
		// An empty id set yields no rows rather than every row.
		vacio.compararPorIdCompuestoEnConjunto(new ArrayList<IDCompuestoDAO>());
		assertEquals(Collections.emptyList(), buscar(vacio));

		// This search includes inactive rows, and the not-null condition on bajaLogica keeps only
		// d.
		CriterioDeBusquedaDeInicializacionDelSistemaDAO conBaja = CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodosConInactivos();
		conBaja.getBajaLogicaInicializado().iniciarConAND().compararPorDistintoDeNULL();
		assertEquals(Arrays.asList("d"), buscar(conBaja));

		// Page 2 with 2 per page: the active rows in descending date order are b, c, a, so the
		// second page holds only a.
		CriterioDeBusquedaDeInicializacionDelSistemaDAO segundaPagina = new CriterioDeBusquedaDeInicializacionDelSistemaDAO(new EstadoDePaginador(2, 2));
		segundaPagina.getFechaInicializado().iniciarConAND().compararPorDistintoDeNULL().ordenarResultadoEnPrimerOrden(false);
		assertEquals(Arrays.asList("a"), buscar(segundaPagina));
	}

	@Test
	public void losInactivosSeDejanFueraOSeConservan() throws Exception {
		guardar(fecha(1, 10, 0), "activa", null);
		guardar(fecha(1, 10, 0), "inactiva", new Date());
		// The default search leaves out the inactive row.
		assertEquals(Arrays.asList("activa"), buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodos()));
		List<String> todas = buscar(CriterioDeBusquedaDeInicializacionDelSistemaDAO.buscarTodosConInactivos());
		// No order was requested, so the list is sorted before it is compared.
		Collections.sort(todas);
		assertEquals(Arrays.asList("activa", "inactiva"), todas);
	}

	@Test
	public void elCriterioDelClienteGuardaPaginaBajaLogicaYId() {
		CriterioDeBusquedaDeInicializacionDelSistemaDTO porId = new CriterioDeBusquedaDeInicializacionDelSistemaDTO(new IDCompuestoDTO(5L, 1L));
		// A criterion built from a composite id limits results to 1.
		assertEquals(1, porId.getEstadoDePaginador().getCantidadMaximaDeResultados());
		CriterioPuntualDeBusqueda.Condicion id = porId.getIdCompuestoInicializado().getIdInicializado().getCondiciones().get(0);
		assertEquals(Long.valueOf(5L), id.getValor());
		// The id condition sits in PRIMER_GRUPO with value 5, and the server id condition carries
		// 1.
		assertEquals(CriterioPuntualDeBusqueda.PRIMER_GRUPO, id.getGrupo());
		assertEquals(Long.valueOf(1L), porId.getIdCompuestoInicializado().getIdDeServidorInicializado().getCondiciones().get(0).getValor());
		// An ES_NULL condition on bajaLogica is added by default.
		assertEquals(CriterioPuntualDeBusqueda.Operador.ES_NULL, porId.getBajaLogicaInicializado().getCondiciones().get(0).getOperador());

		// buscarTodos allows 10000 results, while the no-argument constructor allows 500.
		assertEquals(10000, CriterioDeBusquedaDeInicializacionDelSistemaDTO.buscarTodos().getEstadoDePaginador().getCantidadMaximaDeResultados());
		assertEquals(500, new CriterioDeBusquedaDeInicializacionDelSistemaDTO().getEstadoDePaginador().getCantidadMaximaDeResultados());
		// Passing false leaves no bajaLogica condition.
		assertFalse(new CriterioDeBusquedaDeInicializacionDelSistemaDTO(false).tieneBajaLogica());
		// A plain id 3 sets an id condition and nothing on fecha.
		assertTrue(new CriterioDeBusquedaDeInicializacionDelSistemaDTO(3L).getIdCompuestoInicializado().getIdInicializado().tieneCondiciones());
		assertFalse(new CriterioDeBusquedaDeInicializacionDelSistemaDTO(3L).tieneFecha());
	}
}
