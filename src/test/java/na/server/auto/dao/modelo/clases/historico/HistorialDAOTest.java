/*
 * Checks that the HistorialDAO constructors fill every field from their arguments. The
 * seven-argument form uses the given date both as the date and as the reference date. The
 * six-argument form supplies a date itself and uses that same value for both.
 */
package na.server.auto.dao.modelo.clases.historico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Date;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.historico.auxiliares.EstadoDeHistorialDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;

public class HistorialDAOTest {

	@Test
	public void losConstructoresCarganElRegistro() {
		EstadoDeHistorialDAO estado = new EstadoDeHistorialDAO();
		UsuarioDAO usuario = new UsuarioDAO(1L);
		Date fecha = new Date(1000000L);
		HistorialDAO historial = new HistorialDAO(estado, "titulo", "descripcion", "observacion", "pendiente", usuario, fecha);
		assertEquals("titulo", historial.getTitulo());
		assertEquals("descripcion", historial.getDescripcion());
		assertEquals("observacion", historial.getObservacion());
		assertEquals("pendiente", historial.getDescripcionDeEstado());
		assertSame(usuario, historial.getUsuario());
		assertEquals(fecha, historial.getFecha());
		assertEquals(fecha, historial.getFechaDeReferencia());
		assertSame(estado, historial.getEstado());

		// Without a date argument, the constructor sets a non-null date and uses the same value as
		// the reference date, so the two match at creation.
		HistorialDAO deAhora = new HistorialDAO(estado, "t", "d", "o", "e", usuario);
		assertNotNull(deAhora.getFecha());
		assertEquals(deAhora.getFecha(), deAhora.getFechaDeReferencia());
		assertSame(usuario, deAhora.getUsuario());
	}
}
