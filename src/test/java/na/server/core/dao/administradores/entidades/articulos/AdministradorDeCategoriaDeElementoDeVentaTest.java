/*
 * Saves a tree of sales categories through its administrator and checks the codes each step
 * assigns. Each test works in a conversation whose transaction opens before the test and ends
 * after it. One persistence cycle on the root also saves its children. Siblings are numbered under
 * the parent's concatenated code, and each category gets a code built from its id and its name.
 * The tests then regenerate codes over a list, rename and update one child, and search for
 * duplicate codes, both by instance and by id.
 */
package na.server.core.dao.administradores.entidades.articulos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import na.server.auto.dao.modelo.clases.ventas.online.CategoriaDeElementoDeVentaDAO;
import na.server.core.servicios.Conversacion;

/**
 * A category tree saved through its service, in a transaction rolled back at the end.
 */
public class AdministradorDeCategoriaDeElementoDeVentaTest {

	/**
	 * A new conversation is used for each test and shared by setup, the test body and teardown.
	 */
	private Conversacion conversacion;

	@Before
	public void abrir() throws Exception {
		conversacion = new Conversacion();
		// A transaction is begun before each test, so every save below runs inside it.
		conversacion.comenzarTransaccion();
	}

	@After
	public void cerrar() {
		// This runs after each test, even one whose assertions fail, so the conversation is always
		// ended.
		conversacion.finalizar();
	}

	/**
	 * Builds a category and, when a parent is given, links both ways: the parent is set on the
	 * child and the child is added to the parent's subcategories.
	 */
	private static CategoriaDeElementoDeVentaDAO categoria(String nombre, CategoriaDeElementoDeVentaDAO padre) {
		CategoriaDeElementoDeVentaDAO categoria = new CategoriaDeElementoDeVentaDAO();
		categoria.setNombre(nombre);
		if (padre != null) {
			categoria.setCategoriaDeElementoDeVentaPadre(padre);
			padre.getSubCategoriasInicializado().add(categoria);
		}
		return categoria;
	}

	@Test
	public void unArbolSeGuardaSeRenumeraYSeRegenera() throws Exception {
		CategoriaDeElementoDeVentaDAO ropa = categoria(" Ropa De Niños ", null);
		CategoriaDeElementoDeVentaDAO zapatos = categoria("Zapatos", ropa);
		CategoriaDeElementoDeVentaDAO abrigos = categoria("Abrigos", ropa);
		AdministradorDeCategoriaDeElementoDeVenta administrador = new AdministradorDeCategoriaDeElementoDeVenta(conversacion);
		administrador.setCategoriaDeElementoDeVenta(ropa);
		// A single cycle on the root also persists both children.
		administrador.cicloDePersistencia();

		assertTrue(zapatos.estaPersistido());
		// The name is trimmed, lowercased and joined with hyphens while ñ is kept; the code places
		// it after the id.
		assertEquals("nx-" + ropa.getIdCompuesto().getId() + "1-ropa-de-niños", ropa.getCodigo());
		assertEquals(ropa.getCodigoConcatenado() + ".1", abrigos.getCodigoConcatenado());
		// Abrigos gets .1 and Zapatos .2 even though Zapatos was added first.
		assertEquals(ropa.getCodigoConcatenado() + ".2", zapatos.getCodigoConcatenado());
		// A direct child of the root has height 2.
		assertEquals(2, administrador.getAltura(abrigos));

		administrador.regenerarCodigos(Arrays.asList(zapatos, ropa, abrigos));
		// Regeneration swaps ñ for n and numbers root, Abrigos, Zapatos in that order, not in the
		// order of the list passed.
		assertEquals(Arrays.asList("ropa-de-ninos-1", "abrigos-2", "zapatos-3"), Arrays.asList(ropa.getCodigo(), abrigos.getCodigo(), zapatos.getCodigo()));
		// The concatenated codes are rebuilt from 1 for the root.
		assertEquals(Arrays.asList("1", "1.1", "1.2"), Arrays.asList(ropa.getCodigoConcatenado(), abrigos.getCodigoConcatenado(), zapatos.getCodigoConcatenado()));

		abrigos.setNombre("Camperas");
		AdministradorDeCategoriaDeElementoDeVenta deAbrigos = new AdministradorDeCategoriaDeElementoDeVenta(conversacion);
		deAbrigos.setCategoriaDeElementoDeVenta(abrigos);
		// The update rebuilds the code from the new name but keeps the child's position .1.
		deAbrigos.cicloDeActualizacion();
		assertEquals("nx-" + abrigos.getIdCompuesto().getId() + "1-camperas", abrigos.getCodigo());
		assertEquals(ropa.getCodigoConcatenado() + ".1", abrigos.getCodigoConcatenado());
	}

	@Test
	public void unCodigoRepetidoSeEncuentraYUnoUnicoNo() throws Exception {
		CategoriaDeElementoDeVentaDAO primera = categoria("primera", null);
		AdministradorDeCategoriaDeElementoDeVenta administrador = new AdministradorDeCategoriaDeElementoDeVenta(conversacion);
		administrador.setCategoriaDeElementoDeVenta(primera);
		administrador.cicloDePersistencia();
		assertFalse(administrador.hayCategoriasConMismoCodigo());

		CategoriaDeElementoDeVentaDAO segunda = categoria("otra", null);
		// The second category copies the first one's code.
		segunda.setCodigo(primera.getCodigo());
		// It is saved directly through the conversation, outside any administrator cycle.
		conversacion.persistir(segunda);
		// The same administrator now finds the clash, so the check reads stored categories when it
		// is called.
		assertTrue(administrador.hayCategoriasConMismoCodigo());
		AdministradorDeCategoriaDeElementoDeVenta porId = new AdministradorDeCategoriaDeElementoDeVenta(conversacion);
		// An administrator given only the second category's id finds the clash too.
		porId.setCategoriaDeElementoDeVenta(segunda.getIdCompuesto().getId());
		assertTrue(porId.hayCategoriasConMismoCodigo());
	}
}
