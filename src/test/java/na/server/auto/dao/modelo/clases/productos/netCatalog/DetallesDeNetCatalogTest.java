/*
 * Checks hayCambios on two inventory detail types. A CPU detail is compared with its own duplicar
 * copy while single fields are changed and restored. A disk detail has its physical and logical
 * disk lists set separately on each side.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoFisicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoLogicoDAO;

/**
 * hayCambios of the inventory details: fields compared one by one, lists by their size when both are loaded.
 */
public class DetallesDeNetCatalogTest {

	@Test
	public void hayCambiosComparaCamposYTamaniosDeListas() {
		DetalleDeCPUDAO cpu = new DetalleDeCPUDAO();
		cpu.setFabricante("Intel");
		cpu.setModelo("i5");
		// duplicar gives a separate object, so the setters below change only otraCpu and leave cpu
		// as the baseline.
		DetalleDeCPUDAO otraCpu = cpu.duplicar();
		assertFalse(cpu.hayCambios(otraCpu));
		otraCpu.setNucleos(4);
		assertTrue(cpu.hayCambios(otraCpu));
		// Nucleos is put back first, so the next true result can come only from the changed
		// modelo.
		otraCpu.setNucleos(cpu.getNucleos());
		otraCpu.setModelo("i7");
		assertTrue(cpu.hayCambios(otraCpu));

		DetalleDeDiscoDAO disco = new DetalleDeDiscoDAO();
		DetalleDeDiscoDAO otroDisco = new DetalleDeDiscoDAO();
		disco.setDiscosRigidosFisicos(Arrays.asList(new DiscoRigidoFisicoDAO()));
		// otroDisco has no list at all, so a one-element list against an unloaded one does not
		// count as a change.
		assertFalse(disco.hayCambios(otroDisco));
		otroDisco.setDiscosRigidosFisicos(new ArrayList<DiscoRigidoFisicoDAO>());
		// Both sides are now loaded, and sizes 1 against 0 differ.
		assertTrue(disco.hayCambios(otroDisco));
		// The physical lists are equal in size again, so the result rests only on the logical
		// lists: 2 against 1.
		otroDisco.setDiscosRigidosFisicos(Arrays.asList(new DiscoRigidoFisicoDAO()));
		disco.setDiscosRigidosLogicos(Arrays.asList(new DiscoRigidoLogicoDAO(), new DiscoRigidoLogicoDAO()));
		otroDisco.setDiscosRigidosLogicos(Arrays.asList(new DiscoRigidoLogicoDAO()));
		assertTrue(disco.hayCambios(otroDisco));
	}
}
