/*
 * Integration tests that write rows through Conversacion and then drive the general administrators
 * of companies, banks and valued sale items against those rows. Most tests search twice: once with
 * the typed criterion objects and once with NxDaoSearchData field filters. They then export the
 * found rows to an .xlsx file and read its DATOS sheet back with Apache POI. The last test seeds
 * the master-data database directly and checks the verification notices and the import. Text
 * fields carry the marca tag so that searches on it pick out this run's rows. Each administrator
 * is closed in a finally block.
 */
package na.server.auto.dao.administradores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import na.server.auto.dao.administradores.clases.personeria.AdministradorGeneralDeBancoDAO;
import na.server.auto.dao.administradores.clases.personeria.AdministradorGeneralDeEmpresaDAO;
import na.server.auto.dao.administradores.clases.valores.AdministradorGeneralDeElementoDeVentaValorizadoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeBancoDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaDAO;
import na.server.auto.dao.herramientas.consultas.criteriosDeBusqueda.clases.valores.CriterioDeBusquedaDeElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.personeria.ActividadDAO;
import na.server.auto.dao.modelo.clases.personeria.BancoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaDAO;
import na.server.auto.dao.modelo.clases.valores.ElementoDeVentaValorizadoDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.auto.dao.services.commons.model.NxDaoCompundIdFilter;
import na.server.auto.dao.services.commons.model.NxDaoDateFilter;
import na.server.auto.dao.services.commons.model.NxDaoDoubleFilter;
import na.server.auto.dao.services.commons.model.NxDaoIntegerFilter;
import na.server.auto.dao.services.commons.model.NxDaoMoneyFilter;
import na.server.auto.dao.services.commons.model.NxDaoSearchData;
import na.server.auto.dao.services.commons.model.NxDaoStringFilter;
import na.server.core.herramientas.fechas.FechasDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.seguridad.sesiones.DatosDeSesionDeNexus;
import na.shared.core.etc.modelo.clases.filtros.RangoDeFechas;
import na.shared.core.impresion.ResultadoDeImpresion;

/**
 * Searches, Excel export and master data of the general administrators of Banco, Empresa and
 * ElementoDeVentaValorizado, on the databases of the settings.
 */
public class AdministradoresGeneralesTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own tag, such as
	 * t81234567890123; text filters on it keep rows from other runs out of the results.
	 */
	private final String marca = "t" + System.nanoTime();

	private static void guardar(EntidadPersistenteDAO... entidades) throws Exception {
		// Opens its own conversation and persists the entities in the order given inside one
		// transaction, then commits. Callers pass a referenced entity, such as the activity,
		// before the companies that point to it.
		Conversacion conversacion = new Conversacion();
		try {
			conversacion.comenzarTransaccion();
			for (EntidadPersistenteDAO entidad : entidades)
				conversacion.persistir(entidad);
			conversacion.realizarCommit();
		} finally {
			// Runs even when a persist or the commit throws, so the conversation is closed in
			// every case.
			conversacion.finalizar();
		}
	}

	private static Sheet leerExcel(ResultadoDeImpresion resultado) throws Exception {
		// The file path must end with the offered file name, so that name is the name of the file
		// actually written.
		assertTrue(resultado.getRutaDeArchivo().endsWith(resultado.getNombreDelArchivoGenerado()));
		try (FileInputStream entrada = new FileInputStream(resultado.getRutaDeArchivo()); XSSFWorkbook libro = new XSSFWorkbook(entrada)) {
			return libro.getSheet("DATOS");
		}
	}

	private static Date fecha(int anio, int mes, int dia) {
		// The deprecated constructor takes the year minus 1900 and a month counted from 0. For
		// example, fecha(2020, 3, 10) calls Date(120, 2, 10, 12, 0), which is 10 March 2020 at
		// 12:00 local time.
		return new Date(anio - 1900, mes - 1, dia, 12, 0);
	}

	@Test
	public void empresaSeBuscaPorCriterioYPorFiltrosDeTextoNumeroFechaEIdYSeExportaAExcel() throws Exception {
		// Company a has the activity and b has none. Their name, discount, due days and start date
		// differ, so each filter below can pick out just one of them.
		ActividadDAO actividad = new ActividadDAO();
		EmpresaDAO a = new EmpresaDAO();
		a.setRazonSocial("Alfa " + marca);
		a.setPorcentajeDeDescuentoMaximo(10d);
		a.setDiasDeVencimientoDeLaFactura(30);
		a.setFechaAlta(fecha(2020, 3, 10));
		a.setActividad(actividad);
		EmpresaDAO b = new EmpresaDAO();
		b.setRazonSocial("Beta " + marca);
		b.setPorcentajeDeDescuentoMaximo(20d);
		b.setDiasDeVencimientoDeLaFactura(60);
		b.setFechaAlta(fecha(2021, 3, 10));
		guardar(actividad, a, b);
		AdministradorGeneralDeEmpresaDAO administrador = new AdministradorGeneralDeEmpresaDAO(new DatosDeSesionDeNexus());
		try {
			CriterioDeBusquedaDeEmpresaDAO criterio = new CriterioDeBusquedaDeEmpresaDAO();
			// A LIKE with the upper-cased tag still finds both companies, whose names hold the tag
			// in lower case, so the assertion expects a comparison that ignores case.
			criterio.getRazonSocialInicializado().iniciarConAND().compararPorLikeInicialYFinal(marca.toUpperCase());
			assertEquals(2, administrador.buscarEmpresas(criterio).size());

			// The lower-case "alfa " plus the tag matches only a's "Alfa " name, so the string
			// filter ignores case as well.
			NxDaoSearchData texto = new NxDaoSearchData().agregarFiltro("razonSocial", new NxDaoStringFilter("alfa " + marca));
			assertEquals(Arrays.asList(a), administrador.search(texto));
			// The tag alone matches both names; the filters 20 and 60 then leave only b, whose
			// discount is 20 and whose due days are 60.
			NxDaoSearchData numero = new NxDaoSearchData().agregarFiltro("razonSocial", new NxDaoStringFilter(marca))
					.agregarFiltro("porcentajeDeDescuentoMaximo", new NxDaoDoubleFilter(20d)).agregarFiltro("diasDeVencimientoDeLaFactura", new NxDaoIntegerFilter(60L));
			assertEquals(Arrays.asList(b), administrador.search(numero));
			// The 2020 range holds a's 10 March 2020 but not b's 10 March 2021.
			NxDaoSearchData rango = new NxDaoSearchData().agregarFiltro("razonSocial", new NxDaoStringFilter(marca))
					.agregarFiltro("fechaAlta", new NxDaoDateFilter(new RangoDeFechas(fecha(2020, 1, 1), fecha(2020, 12, 31))));
			assertEquals(Arrays.asList(a), administrador.search(rango));
			// Only a has the activity, so filtering on the activity's compound id finds a alone.
			NxDaoSearchData id = new NxDaoSearchData().agregarFiltro("actividad", new NxDaoCompundIdFilter(actividad.getIdCompuesto()));
			assertEquals(Arrays.asList(a), administrador.search(id));

			// Row 0 holds the field names as headers, and the data rows follow it.
			Sheet hoja = leerExcel(administrador.exportarAExcel(Arrays.asList(a.getIdCompuesto(), b.getIdCompuesto())));
			assertEquals("idCompuesto", hoja.getRow(0).getCell(0).getStringCellValue());
			assertEquals("limitarPercepciones", hoja.getRow(0).getCell(76).getStringCellValue());
			// getLastRowNum counts from 0, so 2 means one header row plus two data rows.
			assertEquals(2, hoja.getLastRowNum());
			// The test does not rely on row order, so it collects the names from column 50 and
			// checks them as a set.
			List<String> razones = new ArrayList<String>();
			for (int fila = 1; fila <= 2; fila++)
				razones.add(hoja.getRow(fila).getCell(50).getStringCellValue());
			assertTrue(razones.containsAll(Arrays.asList(a.getRazonSocial(), b.getRazonSocial())));
			// a's row is its index in razones plus one for the header row; column 38 must hold 30,
			// which is the due days a was given.
			assertEquals(30d, hoja.getRow(razones.indexOf(a.getRazonSocial()) + 1).getCell(38).getNumericCellValue(), 0d);
		} finally {
			administrador.finalizar();
		}
	}

	@Test
	public void bancoSeBuscaPorCriterioYPorFiltroYSeExportaAExcel() throws Exception {
		BancoDAO banco = new BancoDAO();
		banco.setCodigoBancario("cb" + marca);
		banco.setRazonSocial("Banco " + marca);
		guardar(banco);
		AdministradorGeneralDeBancoDAO administrador = new AdministradorGeneralDeBancoDAO(new DatosDeSesionDeNexus());
		try {
			CriterioDeBusquedaDeBancoDAO criterio = new CriterioDeBusquedaDeBancoDAO();
			// Equality on the whole code finds the bank.
			criterio.getCodigoBancarioInicializado().iniciarConAND().compararPorIgual("cb" + marca);
			assertEquals(Arrays.asList(banco), administrador.buscarBancos(criterio));
			// The tag alone is only part of the stored code "cb" plus tag, yet the string filter
			// finds the bank, so this filter matches part of a text.
			assertEquals(Arrays.asList(banco), administrador.search(new NxDaoSearchData().agregarFiltro("codigoBancario", new NxDaoStringFilter(marca))));
			// The compound id filter also works on the idCompuesto field itself.
			assertEquals(Arrays.asList(banco), administrador.search(new NxDaoSearchData().agregarFiltro("idCompuesto", new NxDaoCompundIdFilter(banco.getIdCompuesto()))));
			Sheet hoja = leerExcel(administrador.exportarAExcel(Arrays.asList(banco.getIdCompuesto())));
			// Column 77 holds the bank code; row 1 is the only data row, since a single id was
			// exported.
			assertEquals("codigoBancario", hoja.getRow(0).getCell(77).getStringCellValue());
			assertEquals("cb" + marca, hoja.getRow(1).getCell(77).getStringCellValue());
		} finally {
			administrador.finalizar();
		}
	}

	@Test
	public void elementoDeVentaValorizadoSeBuscaPorCriterioYPorMontoYSeExportaAExcel() throws Exception {
		ElementoDeVentaValorizadoDAO elemento = new ElementoDeVentaValorizadoDAO();
		elemento.setNumerosDeSerie("ns" + marca);
		elemento.setCostoFinal(new ValorMonetarioDAO(1234.5, null));
		// Both items share the serial numbers, so the criterion finds two and only the cost tells
		// them apart.
		ElementoDeVentaValorizadoDAO otro = new ElementoDeVentaValorizadoDAO();
		otro.setNumerosDeSerie("ns" + marca);
		otro.setCostoFinal(new ValorMonetarioDAO(1d, null));
		guardar(elemento, otro);
		AdministradorGeneralDeElementoDeVentaValorizadoDAO administrador = new AdministradorGeneralDeElementoDeVentaValorizadoDAO(new DatosDeSesionDeNexus());
		try {
			CriterioDeBusquedaDeElementoDeVentaValorizadoDAO criterio = new CriterioDeBusquedaDeElementoDeVentaValorizadoDAO();
			criterio.getNumerosDeSerieInicializado().iniciarConAND().compararPorIgual("ns" + marca);
			assertEquals(2, administrador.buscarElementosDeVentaValorizado(criterio).size());
			// The tag matches both serial numbers; the amount 1234.5 leaves elemento, because the
			// other item costs 1.
			NxDaoSearchData monto = new NxDaoSearchData().agregarFiltro("numerosDeSerie", new NxDaoStringFilter(marca)).agregarFiltro("costoFinal",
					new NxDaoMoneyFilter(1234.5));
			assertEquals(Arrays.asList(elemento), administrador.search(monto));
			Sheet hoja = leerExcel(administrador.exportarAExcel(Arrays.asList(elemento.getIdCompuesto())));
			assertEquals("costoFinal", hoja.getRow(0).getCell(22).getStringCellValue());
			// A delta of 0 asks for the exact stored amount.
			assertEquals(1234.5, hoja.getRow(1).getCell(22).getNumericCellValue(), 0d);
			// a duplicate, as made when importing from master data, keeps the values
			ElementoDeVentaValorizadoDAO duplicado = elemento.duplicar();
			assertEquals("ns" + marca, duplicado.getNumerosDeSerie());
			assertEquals(1234.5, duplicado.getCostoFinal().getMonto(), 0d);
		} finally {
			administrador.finalizar();
		}
	}

	@Test
	public void empresaSeImportaDeLosDatosMaestrosConSusSubEntidadesUnaVezYLaVerificacionLoInforma() throws Exception {
		// The universal ids are the current nanoTime and the next two values: the company takes
		// id, its activity id + 1, and the second company id + 2.
		long idUniversal = System.nanoTime();
		ActividadDAO actividad = new ActividadDAO();
		actividad.setIdUniversal(idUniversal + 1);
		EmpresaDAO primera = new EmpresaDAO();
		primera.setIdUniversal(idUniversal);
		primera.setRazonSocial("Maestra " + marca);
		primera.setActividad(actividad);
		EmpresaDAO segunda = new EmpresaDAO();
		segunda.setIdUniversal(idUniversal + 2);
		// The second company shares the first one's activity, so after import both local copies
		// must point to one activity.
		segunda.setActividad(actividad);
		// A company and an activity without a universal id; verification must report this company
		// as an error.
		EmpresaDAO sinIdUniversal = new EmpresaDAO();
		ActividadDAO actividadSinIdUniversal = new ActividadDAO();
		sinIdUniversal.setActividad(actividadSinIdUniversal);
		// Writes straight into the master-data database through JPA, without going through the
		// administrator.
		EntityManager datosMaestros = Conversacion.getFabricaDeEntityManagersDeDatosMaestros().createEntityManager();
		try {
			datosMaestros.getTransaction().begin();
			// Gives the current time to every company in master data that has no bajaLogica. After
			// that, the three companies persisted next are the only ones there without one.
			datosMaestros.createQuery("update EmpresaDAO x set x.bajaLogica = ?1 where x.bajaLogica is null").setParameter(1, FechasDAO.ahora()).executeUpdate();
			// The activities are persisted before the companies that refer to them.
			for (EntidadPersistenteDAO entidad : Arrays.asList(actividad, actividadSinIdUniversal, primera, segunda, sinIdUniversal))
				datosMaestros.persist(entidad);
			datosMaestros.getTransaction().commit();
		} finally {
			// Closed in finally, so a failed commit still releases the entity manager.
			datosMaestros.close();
		}

		AdministradorGeneralDeEmpresaDAO administrador = new AdministradorGeneralDeEmpresaDAO(new DatosDeSesionDeNexus());
		try {
			// Verification runs first, and its notices are read before anything is imported.
			administrador.verificarActualizacionConDatosMaestros();
			String notificaciones = administrador.getNotificaciones().toString();
			// The notice names primera through its toString, followed by its universal id in
			// brackets.
			assertTrue(notificaciones, notificaciones.contains("Se va a importar EmpresaDAO con IDUniversal: " + primera + "(" + idUniversal + ")"));
			assertTrue(notificaciones, notificaciones.contains("ERROR: EmpresaDAO en Datos Maestros sin IDUniversal"));

			administrador.comenzarTransaccion();
			// The import runs inside the administrator's own transaction, and the lookups below
			// read what realizarCommit stored.
			administrador.actualizarConDatosMaestros();
			administrador.realizarCommit();
			// Expects 3 from getAvanceDeLaSecuencia; three companies were written to master data
			// above.
			assertEquals(3, administrador.getAvanceDeLaSecuencia());
			EmpresaDAO local = administrador.getBuscadorDeEntidadesDAO().getEmpresaDAOPorIDUniversal(idUniversal);
			assertEquals("Maestra " + marca, local.getRazonSocial());
			// The activity shared by two companies must exist locally once, not once per company.
			assertEquals(1, administrador.consultar("select x from ActividadDAO x where x.idUniversal = ?1", idUniversal + 1).size());
			// Both local companies point to the same local activity.
			assertEquals(local.getActividad(), administrador.getBuscadorDeEntidadesDAO().getEmpresaDAOPorIDUniversal(idUniversal + 2).getActividad());

			// another one without a universal id is imported as itself, with its own activity
			EmpresaDAO otraSinIdUniversal = new EmpresaDAO();
			otraSinIdUniversal.setRazonSocial("Otra " + marca);
			otraSinIdUniversal.setActividad(new ActividadDAO());
			otraSinIdUniversal.getActividad().setNombre("Otra " + marca);
			administrador.comenzarTransaccion();
			// Importing one entity without a universal id returns its local copy, with the
			// company's own values and its own activity.
			EmpresaDAO otraLocal = administrador.actualizarConDatosMaestros(otraSinIdUniversal);
			administrador.realizarCommit();
			assertEquals("Otra " + marca, otraLocal.getRazonSocial());
			assertEquals("Otra " + marca, otraLocal.getActividad().getNombre());

			// The notices are cleared so the check below sees only those of the second
			// verification.
			administrador.getNotificaciones().clear();
			administrador.verificarActualizacionConDatosMaestros(primera);
			// primera is now present locally, so verification reports it as used rather than as
			// imported.
			assertTrue(administrador.getNotificaciones().toString().contains("Se va a utilizar EmpresaDAO"));
		} finally {
			administrador.finalizar();
		}
	}
}
