/*
 * Covers rules of documentation entities that need no storage. A commission type is applied to an
 * invoice subtotal, including the case with no invoice. An empty internal document reports zero
 * totals and keeps its reference lists. A payment type derives its class name and file paths from
 * its compiled class name. A document with a receiver describes itself through that receiver.
 */
package na.server.auto.dao.modelo.documentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.documentacion.auxiliares.TipoDeComisionDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.FacturaDAO;
import na.server.auto.dao.modelo.clases.documentacion.comerciales.auxiliares.TipoDeAbonoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoConReceptorDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.core.servicios.netSuite.DirectoriosDelSistema;

/**
 * Rules of the documentation entities.
 */
public class DocumentacionTest {

	@Test
	public void laComisionEsElPorcentajeDelSubtotalDeLaFactura() throws Exception {
		MonedaDAO moneda = new MonedaDAO();
		FacturaDAO factura = new FacturaDAO();
		factura.setMoneda(moneda);
		factura.setSubTotal(new ValorMonetarioDAO(2000.0, moneda));
		TipoDeComisionDAO tipo = new TipoDeComisionDAO();
		tipo.setPorcentaje(5);
		// Five percent of a 2000 subtotal: 2000 * 5 / 100 = 100, returned in the same currency
		// instance that was passed in.
		ValorMonetarioDAO comision = tipo.calcularComision(factura, moneda);
		assertEquals(100.0, comision.getMonto(), 1e-9);
		assertSame(moneda, comision.getMoneda());
		// A null document gives a zero amount instead of an exception.
		assertEquals(0.0, tipo.calcularComision(null, moneda).getMonto(), 0.0);
	}

	@Test
	public void elDocumentoInternoTotalizaCeroYGuardaSusReferencias() throws Exception {
		MonedaDAO moneda = new MonedaDAO();
		DocumentoInternoDAO documento = new DocumentoInternoDAO();
		// An empty internal document totals 0, and its subtotal comes back in whichever currency
		// is asked for.
		assertEquals(0.0, documento.getTotal(moneda).getMonto(), 0.0);
		assertSame(moneda, documento.getSubTotal(moneda).getMoneda());
		// A newly built internal document already counts as emitted.
		assertTrue(documento.esDocumentoEmitido());
		DocumentoComercialDAO comercial = new DocumentoComercialDAO();
		DocumentoInternoDAO interno = new DocumentoInternoDAO();
		// The commercial and internal reference lists are kept separately, and each getter returns
		// a list equal to the one set.
		documento.setDocumentosReferenciados(Arrays.asList(comercial));
		documento.setDocumentosInternosReferenciados(Arrays.asList(interno));
		assertEquals(Arrays.asList(comercial), documento.getDocumentosReferenciados());
		assertEquals(Arrays.asList(interno), documento.getDocumentosInternosReferenciados());
	}

	@Test
	public void elTipoDeAbonoNombraSuClaseDinamicaYSusRutas() {
		TipoDeAbonoDAO tipo = new TipoDeAbonoDAO();
		tipo.setNombreDeLaClaseCompilada("Calc1");
		// The expected base is the web app's WEB-INF directory, then classes/, then the dynamic
		// package as a path, then the compiled class name.
		String base = DirectoriosDelSistema.getRutaDelDirectorioDelWebInfDelWebApp() + "classes/na/server/auto/dao/comportamiento/dinamico/Calc1";
		// The class name is prefixed with the dynamic behaviour package; the .class and .java
		// paths share one base and differ only in extension.
		assertEquals("na.server.auto.dao.comportamiento.dinamico.Calc1", tipo.getNombreDeClaseConPaqueteCompilada());
		assertEquals(base + ".class", tipo.getRutaDeLaClaseCompilada());
		assertEquals(base + ".java", tipo.getRutaDelCodigo());
	}

	@Test
	public void elDocumentoConReceptorSeDescribeConSuReceptor() {
		PersonaDAO receptor = new PersonaDAO();
		DocumentoInternoConReceptorDAO documento = new DocumentoInternoConReceptorDAO();
		documento.setReceptorDelDocumento(receptor);
		// toStringCompleto is the document's own toString, then " con ", then the receiver's
		// toString.
		assertEquals(documento.toString() + " con " + receptor.toString(), documento.toStringCompleto());
		// The counterpart is the receiver itself, the same instance.
		assertSame(receptor, documento.getContraparteInicializado());
	}
}
