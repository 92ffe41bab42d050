/*
 * Checks geography models. One test covers point-in-polygon membership for areas by ray crossing,
 * including a point on a vertex latitude and an area spanning the 180 meridian. The other checks
 * that addresses duplicate into their own concrete class with their data. The helpers build points
 * and areas from flat latitude and longitude lists.
 */
package na.server.auto.dao.modelo.clases.geografia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.productos.netRoute.GeoCodificacionDAO;

public class GeografiaDAOTest {

	private static GeoCodificacionDAO punto(double latitud, double longitud) {
		GeoCodificacionDAO punto = new GeoCodificacionDAO();
		punto.setLatitud(latitud);
		punto.setLongitud(longitud);
		return punto;
	}

	/**
	 * Arguments are read in pairs, latitude then longitude; an odd count would index past the
	 * array end on the last pair.
	 */
	private static AreaGeograficaDAO area(double... latitudesYLongitudes) {
		List<GeoCodificacionDAO> codificaciones = new ArrayList<GeoCodificacionDAO>();
		for (int i = 0; i < latitudesYLongitudes.length; i += 2) {
			codificaciones.add(punto(latitudesYLongitudes[i], latitudesYLongitudes[i + 1]));
		}
		AreaGeograficaDAO area = new AreaGeograficaDAO();
		area.setCodificaciones(codificaciones);
		return area;
	}

	@Test
	public void enElTerritorioCuentaLosCrucesDelRayo() {
		// The square has corners (0,0), (0,10), (10,10) and (10,0): (5,5) lies inside, while
		// longitude 15 and latitude -5 lie outside.
		AreaGeograficaDAO cuadrado = area(0, 0, 0, 10, 10, 10, 10, 0);
		assertTrue(cuadrado.enElTerritorio(punto(5, 5)));
		assertFalse(cuadrado.enElTerritorio(punto(5, 15)));
		assertFalse(cuadrado.enElTerritorio(punto(-5, 5)));
		// a vertex latitude is nudged, so the point still lies inside
		assertTrue(cuadrado.enElTerritorio(punto(0, 5)));
		// an area across the 180 meridian
		AreaGeograficaDAO pacifico = area(0, 170, 0, -170, 10, -170, 10, 170);
		// Vertices at longitudes 170 and -170 must be read as the narrow span across the
		// antimeridian, so 179 and -179 count as inside while 160 counts as outside.
		assertTrue(pacifico.enElTerritorio(punto(5, 179)));
		assertTrue(pacifico.enElTerritorio(punto(5, -179)));
		assertFalse(pacifico.enElTerritorio(punto(5, 160)));
	}

	@Test
	public void losDomiciliosSeDuplicanEnSuPropiaClase() {
		LocalidadDAO localidad = new LocalidadDAO(1L);
		DomicilioDAO domicilio = new DomicilioDAO(2L);
		domicilio.setCalle("Belgrano");
		domicilio.setAltura(120d);
		domicilio.setLocalidad(localidad);
		// duplicar returns a new, unpersisted DomicilioDAO with the same street and number, and it
		// shares the same localidad instance rather than copying it.
		PlantillaDeDomicilioDAO copia = domicilio.duplicar();
		assertEquals(DomicilioDAO.class, copia.getClass());
		assertFalse(copia.estaPersistido());
		assertEquals("Belgrano", copia.getCalle());
		assertEquals(Double.valueOf(120d), copia.getAltura());
		assertSame(localidad, copia.getLocalidad());

		DomicilioPotencialDAO potencial = new DomicilioPotencialDAO();
		potencial.setCalle("Mitre");
		PlantillaDeDomicilioDAO copiaPotencial = potencial.duplicar();
		assertEquals(DomicilioPotencialDAO.class, copiaPotencial.getClass());
		assertEquals("Mitre", copiaPotencial.getCalle());
	}
}
