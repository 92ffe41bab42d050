/*
 * Tests two shared behaviours: looking up component types by name regardless of case, and copying,
 * describing and ordering a configuration of the my-account section's tabs.
 */
package na.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import na.shared.auto.dto.modelo.clases.vista.configuracion.ConfiguracionDeSeccionMiCuentaDTO;
import na.shared.core.modelo.componente.TipoDeComponente;

public class ComponentesYConfiguracionTest {

	@Test
	public void getTipoReporteIgnoraMayusculasYDaNullSiNoExiste() {
		assertEquals(TipoDeComponente.ABMDeCuentaContable, TipoDeComponente.getTipoReporte("abmdecuentacontable"));
		assertEquals(TipoDeComponente.ADMIN_MENU, TipoDeComponente.getTipoReporte("Admin_Menu"));
		assertNull(TipoDeComponente.getTipoReporte("NoExiste"));
		// A null name yields null instead of throwing, just like an unknown name.
		assertNull(TipoDeComponente.getTipoReporte(null));
	}

	@Test
	public void configuracionDeMiCuentaSeDuplicaYOrdenaPorSuTexto() {
		ConfiguracionDeSeccionMiCuentaDTO original = new ConfiguracionDeSeccionMiCuentaDTO();
		original.setVerSolapaMisPedidos(true);
		original.setVerSolapaNewsLetters(true);
		// The copy must be a separate object that carries over the flags set on the source.
		ConfiguracionDeSeccionMiCuentaDTO copia = original.duplicar();
		assertNotSame(original, copia);
		assertEquals(Boolean.TRUE, copia.getVerSolapaMisPedidos());
		assertEquals(Boolean.TRUE, copia.getVerSolapaNewsLetters());
		// A flag never set reads back as Boolean.FALSE, not null.
		assertEquals(Boolean.FALSE, copia.getVerSolapaMisExpensas());
		// Only the orders tab appears in the text, followed by its separator, although the
		// newsletters flag is set too.
		assertEquals("Configuración de sección mi cuenta: Solapa Pedidos | ", copia.toString());

		ConfiguracionDeSeccionMiCuentaDTO conEmpresa = new ConfiguracionDeSeccionMiCuentaDTO();
		conEmpresa.setVerSolapaMisDatosDeEmpresa(true);
		// "Solapa Datos..." sorts before "Solapa Pedidos" once the accents are stripped.
		assertTrue(conEmpresa.compareTo(original) < 0);
		// Any configuration ranks after null.
		assertTrue(original.compareTo(null) > 0);
		// A copy compares equal to its source.
		assertEquals(0, original.compareTo(copia));
	}
}
