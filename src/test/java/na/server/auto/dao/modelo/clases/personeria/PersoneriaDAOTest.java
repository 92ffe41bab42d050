/*
 * Checks person-related models: a recipient's name, document and address parsing, SQL id lists of
 * company groups, contingent ranges, CUIT detection and the exemption certificate's company view.
 * It also covers duplication of a legal person and of a persisted company group across two
 * separate Conversacion sessions. It ends with picking the last comment by highest id and
 * comparing case details by contract and plaintiff.
 */
package na.server.auto.dao.modelo.clases.personeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.contractual.ContratoDAO;
import na.server.auto.dao.modelo.clases.geografia.DomicilioDAO;
import na.server.auto.dao.modelo.clases.geografia.LocalidadDAO;
import na.server.auto.dao.modelo.clases.historial.ComentarioDAO;
import na.server.auto.dao.modelo.clases.historial.HistorialComentarioDeUnContactoDAO;
import na.server.auto.dao.modelo.clases.impositivo.CertificadoDeExencionDAO;
import na.server.auto.dao.modelo.clases.legal.DetalleDeCausaDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.transporte.DestinatarioDAO;
import na.server.core.servicios.Conversacion;
import na.shared.core.excepciones.ExcepcionDeRemitoExtendido;

public class PersoneriaDAOTest {

	@Test
	public void elDestinatarioCargaNombreDocumentoYDomicilio() throws Exception {
		DestinatarioDAO destinatario = new DestinatarioDAO();
		// A comma splits surname before it from name after it, trimming the space. Without a
		// comma, the first word is the surname and the rest is the name. A single word leaves the
		// name as "NoEspecificado". A new recipient has document number "0".
		destinatario.cargarApellidoYNombre("Perez, Juan");
		assertEquals("Perez", destinatario.getApellido());
		assertEquals("Juan", destinatario.getNombre());
		assertEquals("0", destinatario.getDocumento().getNumeroDeDocumento());
		destinatario.cargarApellidoYNombre("Gomez Ana Maria");
		assertEquals("Gomez", destinatario.getApellido());
		assertEquals("Ana Maria", destinatario.getNombre());
		destinatario.cargarApellidoYNombre("Sosa");
		assertEquals("Sosa", destinatario.getApellido());
		assertEquals("NoEspecificado", destinatario.getNombre());

		TipoDeDocumentoDeIdentidadDAO dni = new TipoDeDocumentoDeIdentidadDAO(1L);
		destinatario.cargarDocumento(dni, "30111222");
		assertSame(dni, destinatario.getDocumento().getTipoDeDocumento());
		assertEquals("30111222", destinatario.getDocumento().getNumeroDeDocumento());

		LocalidadDAO localidad = new LocalidadDAO(2L);
		destinatario.setDomicilio(new DomicilioDAO());
		// cargarDomicilio sets the street, number 0, an empty postal code and the given localidad.
		// With a null localidad it throws, yet the street has already changed, so the check runs
		// after the assignment.
		destinatario.cargarDomicilio("San Martin", localidad);
		assertEquals("San Martin", destinatario.getDomicilio().getCalle());
		assertEquals(Double.valueOf(0d), destinatario.getDomicilio().getAltura());
		assertEquals("", destinatario.getDomicilio().getCodigoPostal());
		assertSame(localidad, destinatario.getDomicilio().getLocalidad());
		try {
			destinatario.cargarDomicilio("Rivadavia", null);
			fail("sin localidad");
		} catch (ExcepcionDeRemitoExtendido e) {
			assertEquals("Rivadavia", destinatario.getDomicilio().getCalle());
		}
	}

	@Test
	public void reglasDeAgrupacionesContingentesYDocumentos() {
		AgrupacionDeEmpresasDAO agrupacion = new AgrupacionDeEmpresasDAO();
		// An empty list gives "()", and ids are joined with commas and no spaces, so 3 and 7 give
		// "(3,7)".
		assertEquals("()", agrupacion.getStringConIdsParaSqlIn());
		agrupacion.setEmpresas(new ArrayList<EmpresaDAO>(Arrays.asList(new EmpresaDAO(3L), new EmpresaDAO(7L))));
		assertEquals("(3,7)", agrupacion.getStringConIdsParaSqlIn());

		ContingenteDAO contingente = new ContingenteDAO();
		contingente.setCantidadMinima(2);
		contingente.setCantidadMaxima(4);
		// The range includes both bounds: 2 to 4 gives 2, 3, 4.
		assertEquals(Arrays.asList(2, 3, 4), contingente.getRangoDePersonas());

		TipoDeDocumentoDeIdentidadDAO tipo = new TipoDeDocumentoDeIdentidadDAO();
		tipo.setAbreviatura("cuit");
		// The CUIT check ignores case, since lowercase "cuit" is accepted.
		assertTrue(tipo.esCUIT());
		tipo.setAbreviatura("DNI");
		assertFalse(tipo.esCUIT());

		CertificadoDeExencionDAO certificado = new CertificadoDeExencionDAO();
		// With no person set the company view is null; with an EmpresaDAO it returns that same
		// instance.
		assertNull(certificado.getPersonaComoEmpresa());
		EmpresaDAO empresa = new EmpresaDAO(5L);
		certificado.setPersona(empresa);
		assertSame(empresa, certificado.getPersonaComoEmpresa());
	}

	@Test
	public void losDuplicadosConservanSusDatosYSeGuardanJuntoALaOriginal() throws Exception {
		PersonaJuridicaDAO persona = new PersonaJuridicaDAO();
		persona.setRazonSocial("Alfa S.A.");
		persona.setTelefonoFijo("4444-5555");
		assertEquals("Alfa S.A.", persona.duplicar().getRazonSocial());
		assertEquals("4444-5555", persona.duplicar().getTelefonoFijo());

		AgrupacionDeEmpresasDAO agrupacion = new AgrupacionDeEmpresasDAO();
		agrupacion.setDescripcion("Grupo duplicado");
		agrupacion.setEmpresas(new ArrayList<EmpresaDAO>());
		// The first session persists and commits the original so it gets a composite id; finalizar
		// in finally ends each session even when a step fails.
		Conversacion conversacion = new Conversacion();
		try {
			conversacion.comenzarTransaccion();
			conversacion.persistir(agrupacion);
			conversacion.realizarCommit();
		} finally {
			conversacion.finalizar();
		}
		conversacion = new Conversacion();
		try {
			conversacion.comenzarTransaccion();
			// The second session reads the stored group back, duplicates it and persists the copy
			// in the same transaction, and the copy keeps the description.
			AgrupacionDeEmpresasDAO copia = conversacion.leer(AgrupacionDeEmpresasDAO.class, agrupacion.getIdCompuesto()).duplicar();
			conversacion.persistir(copia);
			conversacion.realizarCommit();
			assertEquals("Grupo duplicado", copia.getDescripcion());
		} finally {
			conversacion.finalizar();
		}
	}

	@Test
	public void elUltimoComentarioEsElDeMayorId() {
		HistorialComentarioDeUnContactoDAO historial = new HistorialComentarioDeUnContactoDAO();
		assertNull(historial.getUltimoComentario());
		List<ComentarioDAO> comentarios = new ArrayList<ComentarioDAO>();
		// Ids are added out of order (5, 9, 2), so the result shows selection by maximum id and
		// not by list position; an empty history gives null.
		for (long id : new long[] { 5, 9, 2 }) {
			comentarios.add(new ComentarioDAO(new IDCompuestoDAO(id, 1L)));
		}
		historial.setComentarios(comentarios);
		assertEquals(Long.valueOf(9), historial.getUltimoComentario().getIdCompuesto().getId());
	}

	@Test
	public void losDetallesDeCausaSeComparanPorContratoYQuerellante() {
		ContratoDAO contrato = new ContratoDAO(1L);
		// Separate contract instances with id 1 and plaintiffs with id 2 still match, so
		// comparison goes by ids. A different plaintiff id, a null plaintiff on the other side or
		// a null argument all give false.
		DetalleDeCausaDAO detalle = new DetalleDeCausaDAO(contrato, null);
		detalle.setQuerellante(new QuerellanteDAO(2L));
		DetalleDeCausaDAO otro = new DetalleDeCausaDAO(new ContratoDAO(1L), null);
		otro.setQuerellante(new QuerellanteDAO(2L));
		assertTrue(detalle.igualPorIdDeContratoYQuerellante(otro));
		otro.setQuerellante(new QuerellanteDAO(3L));
		assertFalse(detalle.igualPorIdDeContratoYQuerellante(otro));
		otro.setQuerellante(null);
		assertFalse(detalle.igualPorIdDeContratoYQuerellante(otro));
		assertFalse(detalle.igualPorIdDeContratoYQuerellante(null));
	}
}
