/*
 * Redirects standard output while the version tool's entry point runs, then checks the one line it
 * prints.
 */
package na.shared;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import na.shared.auto.etc.herramientas.version.Version;

public class VersionTest {

	@Test
	public void mainImprimeLaVersionActual() {
		PrintStream original = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida));
		try {
			Version.main(new String[] {});
		} finally {
			// Restoring in the finally block keeps later output on the real console even if main
			// throws.
			System.setOut(original);
		}
		assertEquals("La version actual es: 4.0.0.2020.10.21.8.45.26", salida.toString().trim());
	}
}
