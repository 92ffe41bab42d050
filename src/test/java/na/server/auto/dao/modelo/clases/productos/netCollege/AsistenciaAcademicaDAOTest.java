/*
 * Checks how an attendance compares its computed and proposed report types and how it renders its
 * HTML detail from them. Also checks how it classes an absent computed type that carries no
 * justification state. Every type is built by tipo with only a name, so equality and rendering
 * depend on that name and on defaults.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.AsistenciaAcademicaDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.asistencias.TipoDeAsistenciaAcademicaDAO;

/**
 * The detailed HTML of an attendance names the computed and the proposed report only when they differ.
 */
public class AsistenciaAcademicaDAOTest {

	@Test
	public void elDetalleEnHTMLMuestraElPropuestoSoloSiDifiereDelComputado() {
		AsistenciaAcademicaDAO asistencia = new AsistenciaAcademicaDAO();
		TipoDeAsistenciaAcademicaDAO ausente = tipo("Ausente");
		asistencia.setParteComputado(ausente);
		// With no proposed type set, the comparison is false rather than a match.
		assertFalse(asistencia.tienePartePropuestoIgualAlComputado());

		// This is a separate instance with the same name, and it still counts as equal, so the
		// comparison is not by identity alone.
		asistencia.setPartePropuesto(tipo("Ausente"));
		assertTrue(asistencia.tienePartePropuestoIgualAlComputado());
		// When the two match, the detail is just the computed type's HTML detail, with no labels.
		assertEquals(ausente.toStringDetalladoEnHTML(), asistencia.toStringDetalladoEnHTML());

		TipoDeAsistenciaAcademicaDAO presente = tipo("Presente");
		asistencia.setPartePropuesto(presente);
		assertFalse(asistencia.tienePartePropuestoIgualAlComputado());
		// The proposed part comes after a <br/> and uses toStringDetallado, not the HTML form that
		// the computed part uses.
		assertEquals("Computado: " + ausente.toStringDetalladoEnHTML() + "<br/>Propuesto: " + presente.toStringDetallado(),
				asistencia.toStringDetalladoEnHTML());
	}

	@Test
	public void unaAusenciaSinEstadoCuentaComoInjustificada() {
		AsistenciaAcademicaDAO asistencia = new AsistenciaAcademicaDAO();
		TipoDeAsistenciaAcademicaDAO ausente = tipo("Ausente");
		ausente.setAusente(true);
		asistencia.setParteComputado(ausente);
		// Only the absent flag is set on the type; with nothing else marked, the absence is
		// unjustified, not justified.
		assertFalse(asistencia.esAusenteJustificado());
		assertTrue(asistencia.esAusenteInjustificado());
	}

	/**
	 * Builds a type with only its name; every other field keeps its default.
	 */
	private static TipoDeAsistenciaAcademicaDAO tipo(String nombre) {
		TipoDeAsistenciaAcademicaDAO tipo = new TipoDeAsistenciaAcademicaDAO();
		tipo.setNombre(nombre);
		return tipo;
	}
}
