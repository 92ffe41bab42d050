/*
 * Unit tests of entity behaviour that open no Conversacion. They cover duplication, equality and
 * hash by compound id, ordering by text, and the minute value kept for dates.
 */
package na.server.auto.dao.modelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.horarios.HoraAcademicaDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.vista.web.EntidadWebDAO;
import na.server.auto.dao.modelo.clases.vista.web.PaginaWebDAO;

/**
 * The rules of the persistence base: copy and duplicate, equality by id, ordering by text.
 */
public class EntidadPersistenteDAOTest {

	@Test
	public void duplicarCopiaLosAtributosPeroNoLaIdentidad() {
		MonedaDAO original = new MonedaDAO("U$S", "Dólar");
		original.setIdCompuesto(new IDCompuestoDAO(7L, 1L));
		original.setIdUniversal(99L);
		original.setOrdinal(3L);
		original.setBajaLogica(new Date(0));
		// The copy is not persisted and loses its universal id and bajaLogica, while it keeps the
		// ordinal, symbol and description.
		MonedaDAO copia = original.duplicar();
		assertFalse(copia.estaPersistido());
		assertNull(copia.getIdUniversal());
		assertNull(copia.getBajaLogica());
		assertEquals(Long.valueOf(3L), copia.getOrdinal());
		assertEquals("U$S", copia.getSimbolo());
		assertEquals("Dólar", copia.getDescripcion());
	}

	@Test
	public void lasPersistidasSonIgualesPorIdYLasNuevasPorSusAtributos() {
		MonedaDAO a = new MonedaDAO("$", "Peso");
		MonedaDAO b = new MonedaDAO("$", "Peso");
		// Two new currencies with the same symbol and description are equal.
		assertEquals(a, b);
		a.setIdCompuesto(new IDCompuestoDAO(1L, 1L));
		// Once only a has an id, a and b differ.
		assertFalse(a.equals(b));
		assertFalse(a.igualPorId(b));
		assertFalse(a.igualPorId(null));
		b.setIdCompuesto(new IDCompuestoDAO(1L, 1L));
		b.setDescripcion("Otro");
		// With the same id, a different description and symbol no longer matter, and the hash
		// codes agree.
		assertEquals(a, b);
		b.setSimbolo("U$S");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		HoraAcademicaDAO primera = new HoraAcademicaDAO(), renombrada = new HoraAcademicaDAO();
		primera.setIdCompuesto(new IDCompuestoDAO(1L, 1L));
		renombrada.setIdCompuesto(new IDCompuestoDAO(1L, 1L));
		renombrada.setNombre("Segunda");
		assertEquals(primera, renombrada);
		assertEquals(primera.hashCode(), renombrada.hashCode());
		assertTrue(a.igualPorId(b));
		// A compound id prints as its two parts joined by *.
		assertEquals("1*1", a.getIdCompuesto().toString());
	}

	@Test
	public void seOrdenanPorSuTextoSinAcentosYUnNullVaPrimero() {
		MonedaDAO euro = new MonedaDAO("Éuro", "");
		MonedaDAO dolar = new MonedaDAO("Dolar", "");
		// Accents are ignored when ordering: "Éuro" sorts as "Euro", so it comes after "Dolar" and
		// is equal to "Euro".
		assertTrue(dolar.compareTo(euro) < 0);
		assertTrue(euro.compareTo(new MonedaDAO("Euro", "")) == 0);
		// Any entity sorts after null.
		assertTrue(euro.compareTo(null) > 0);
		// (1, 2) sorts before (2, 1), so here the first part decides the order.
		assertTrue(new IDCompuestoDAO(1L, 2L).compareTo(new IDCompuestoDAO(2L, 1L)) < 0);
		EntidadWebDAO entidadWeb = new EntidadWebDAO();
		entidadWeb.setCodigoConcatenado("B");
		PaginaWebDAO pagina = new PaginaWebDAO();
		pagina.setCodigoConcatenado("A");
		// Entities of different classes still compare by their text: page A comes before web
		// entity B.
		assertTrue(pagina.compareTo(entidadWeb) < 0);
	}

	@Test
	public void lasFechasGuardanSuColumnaEnMinutos() {
		MonedaDAO moneda = new MonedaDAO();
		moneda.setBajaLogica(new Date(0));
		// The value is minutes shifted by the default zone's raw offset; at UTC-3 the epoch gives
		// -10800000 / 60000 = -180.
		assertEquals(Long.valueOf(java.util.TimeZone.getDefault().getRawOffset() / 60000), moneda.getBajaLogica_Long());
		moneda.setBajaLogica(null);
		assertNull(moneda.getBajaLogica_Long());
	}
}
