/*
 * Makes two checks. First, a printing configuration splits its class behaviours into those printed
 * before and those printed after. The behaviours are fed in mixed order, and each filtered list
 * keeps that input order. A behaviour with both flags appears in both lists, and one with neither
 * flag appears in none. Second, a social-conversation notification is built from a conversation's
 * question, and its title, description, flag and toString are checked.
 */
package na.server.auto.dao.modelo.clases.sistema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.historial.conversaciones.ConversacionSocialSimpleDAO;
import na.server.auto.dao.modelo.clases.historial.conversaciones.MensajeDeConversacionSocialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ComportamientoDeImpresionDeClaseDAO;
import na.server.auto.dao.modelo.clases.sistema.configuraciones.ConfiguracionDeComportamientoDeImpresionDAO;
import na.server.auto.dao.modelo.clases.sistema.notificaciones.NotificacionDeConversacionSocialDAO;

/**
 * The printing order of related classes and the notification built from a question.
 */
public class ConfiguracionesYNotificacionesTest {

	@Test
	public void lasClasesSeImprimenAntesODespuesSegunSuComportamiento() {
		ComportamientoDeImpresionDeClaseDAO antes = comportamiento(true, false);
		ComportamientoDeImpresionDeClaseDAO despues = comportamiento(false, true);
		ComportamientoDeImpresionDeClaseDAO ambos = comportamiento(true, true);
		ComportamientoDeImpresionDeClaseDAO ninguno = comportamiento(false, false);
		ConfiguracionDeComportamientoDeImpresionDAO configuracion = new ConfiguracionDeComportamientoDeImpresionDAO();
		// A fresh configuration with no behaviours gives an empty before-list rather than failing.
		assertTrue(configuracion.getDocumentosRelacionadosParaAntecederEnLaImpresion().isEmpty());
		configuracion.setComportamientosDeImpresion(Arrays.asList(despues, antes, ninguno, ambos));
		// Input order is despues, antes, ninguno, ambos; filtering by the before flag keeps antes
		// then ambos, and by the after flag keeps despues then ambos.
		assertEquals(Arrays.asList(antes, ambos), configuracion.getDocumentosRelacionadosParaAntecederEnLaImpresion());
		assertEquals(Arrays.asList(despues, ambos), configuracion.getDocumentosRelacionadosParaSucederEnLaImpresion());
		// The duplicate holds a different list object, so adding to or removing from the copy's
		// list does not touch the original's.
		assertNotSame(configuracion.getComportamientosDeImpresion(), configuracion.duplicar().getComportamientosDeImpresion());
	}

	@Test
	public void unaPreguntaGeneraUnaNotificacionEmergente() {
		UsuarioDAO emisor = new UsuarioDAO(new IDCompuestoDAO(5L, 1L));
		ConversacionSocialSimpleDAO conversacion = new ConversacionSocialSimpleDAO();
		conversacion.setPregunta(new MensajeDeConversacionSocialDAO("¿Hay stock?", emisor));
		NotificacionDeConversacionSocialDAO notificacion = new NotificacionDeConversacionSocialDAO(conversacion);
		assertEquals("Nueva Pregunta", notificacion.getTitulo());
		// The description is the sender's toString, then " pregunta: ", then the question text.
		assertEquals(emisor + " pregunta: ¿Hay stock?", notificacion.getDescripcion());
		// A notification built from a question is flagged emergente.
		assertTrue(notificacion.getEmergente());
		// toString is the question text alone, not the title or the description.
		assertEquals("¿Hay stock?", notificacion.toString());
	}

	/**
	 * Builds a behaviour with just its two printing flags set.
	 */
	private static ComportamientoDeImpresionDeClaseDAO comportamiento(boolean anteceder, boolean suceder) {
		ComportamientoDeImpresionDeClaseDAO comportamiento = new ComportamientoDeImpresionDeClaseDAO();
		comportamiento.setAntecederEnLaImpresion(anteceder);
		comportamiento.setSucederEnLaImpresion(suceder);
		return comportamiento;
	}
}
