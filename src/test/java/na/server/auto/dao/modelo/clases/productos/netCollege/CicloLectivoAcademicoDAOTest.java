/*
 * Sets an academic year's start and end dates and checks that its year and month are read from the
 * start date. It also checks that a past range is not current while a range on today's date is.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.productos.netCollege.academico.CicloLectivoAcademicoDAO;
import na.server.core.herramientas.fechas.FechasDAO;

/**
 * Year, month and validity of an academic year, all read off its dates.
 */
public class CicloLectivoAcademicoDAOTest {

	@Test
	public void anioMesYVigenciaSalenDeLasFechas() {
		CicloLectivoAcademicoDAO ciclo = new CicloLectivoAcademicoDAO();
		ciclo.setFechaDesde(new GregorianCalendar(2019, Calendar.MARCH, 4).getTime());
		ciclo.setFechaHasta(new GregorianCalendar(2019, Calendar.DECEMBER, 20).getTime());
		assertEquals(2019, ciclo.getAnio());
		// March gives 3, so getMes is one-based, unlike Calendar.MARCH, which is 2.
		assertEquals(3, ciclo.getMes());
		assertFalse(ciclo.esVigente());

		// Both bounds are today, so a one-day range that contains today counts as current.
		ciclo.setFechaDesde(FechasDAO.hoy());
		ciclo.setFechaHasta(FechasDAO.hoy());
		assertTrue(ciclo.esVigente());
	}
}
