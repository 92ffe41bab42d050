package na.server.core.servicios.fachada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDePuntoDeDistribucionDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.PuntoDeDistribucionDAO;
import na.server.core.servicios.Conversacion;
import na.server.core.servicios.netSuite.ServidorNexus;
import na.shared.auto.dto.herramientas.consultas.GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.vista.reporte.ConfiguracionDeColumnaDTO;
import na.shared.core.dto.servicios.generales.RespuestaDeAccionGeneralDeEntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;
import na.shared.core.persistencia.basesDeDatos.Dato;
import na.shared.core.persistencia.basesDeDatos.DatoString;
import na.shared.core.servicios.reporte.tablaConFiltros.FormatoDeArchivo;

/**
 * The facade's general actions on points of distribution, on PostgreSQL.
 */
public class ServicioDeFachadaImplTest {

	private final ServicioDeFachadaImpl fachada = new ServicioDeFachadaImpl();
	private final String prefijo = "PD" + System.nanoTime();

	@Test
	public void guardaYActualizaConSuEmpresaYRespondeConLaConfiguracionDeCarga() throws Exception {
		EmpresaGestionadaDTO empresa = guardarEmpresa();
		PuntoDeDistribucionDTO guardado = guardar("A", "Norte", empresa);
		assertNotNull(guardado.getId());
		assertEquals(prefijo + "A", guardado.getCodigo());
		assertEquals("the default answer loads the company as an entity", empresa.getId(), guardado.getEmpresaGestionada().getId());
		assertNotNull(guardado.getEmpresaGestionada().getRazonSocial());

		guardado.setNombre("Norte 2");
		PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> peticion = new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(
				AccionGeneralDeEntidadPersistenteDTO.ACTUALIZAR, guardado);
		peticion.setConfiguracionDeCargaDeEntidadPersistenteDTO(ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelFormulario());
		PuntoDeDistribucionDTO actualizado = (PuntoDeDistribucionDTO) fachada.invocar(peticion).getPrimerEntidadPersistenteDTO();
		assertEquals(guardado.getId(), actualizado.getId());
		assertEquals("Norte 2", actualizado.getNombre());
		assertEquals("the form loads the company by its id only", empresa.getId(), actualizado.getEmpresaGestionada().getId());
		assertNull(actualizado.getEmpresaGestionada().getRazonSocial());

		Conversacion conversacion = new Conversacion();
		try {
			List<?> leidos = conversacion.consultar("select x from PuntoDeDistribucionDAO x where x.codigo = ?1", prefijo + "A");
			assertEquals(1, leidos.size());
			assertEquals("Norte 2", ((PuntoDeDistribucionDAO) leidos.get(0)).getNombre());
		} finally {
			conversacion.finalizar();
		}
	}

	@Test
	public void buscaPorCriterioConFiltrosYSinLosDadosDeBaja() throws Exception {
		EmpresaGestionadaDTO empresa = guardarEmpresa();
		EmpresaGestionadaDTO otraEmpresa = guardarEmpresa();
		PuntoDeDistribucionDTO norte = guardar("A", "Norte", empresa);
		guardar("B", "Sur", empresa);
		guardar("C", "Norteño", otraEmpresa);

		CriterioDeBusquedaDePuntoDeDistribucionDTO porCodigo = CriterioDeBusquedaDePuntoDeDistribucionDTO.buscarTodos();
		porCodigo.getCodigoInicializado().iniciarConAND().compararPorLikeInicialYFinal(prefijo.toLowerCase());
		assertEquals(3, buscar(porCodigo).size());

		ConfiguracionDeCamposDePuntoDeDistribucionDTO filtro = new ConfiguracionDeCamposDePuntoDeDistribucionDTO();
		filtro.getCodigoInicializado().setValor(prefijo);
		filtro.getNombreInicializado().setValor("NORTE");
		filtro.getEmpresaGestionadaInicializado().getGeneralInicializado().setValor(empresa);
		List<PuntoDeDistribucionDTO> encontrados = buscar(GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda.toCriterioDeBusquedaDePuntoDeDistribucionDTO(filtro));
		assertEquals(1, encontrados.size());
		assertEquals(norte, encontrados.get(0));
		assertEquals(empresa.getId(), encontrados.get(0).getEmpresaGestionada().getId());

		CriterioDeBusquedaDePuntoDeDistribucionDTO porId = new CriterioDeBusquedaDePuntoDeDistribucionDTO(new EstadoDePaginador(1, 1), false);
		porId.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(norte.getId());
		assertEquals(prefijo + "A", buscar(porId).get(0).getCodigo());
		PuntoDeDistribucionDTO leido = (PuntoDeDistribucionDTO) fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(
				AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, new PuntoDeDistribucionDTO(norte.getId()))).getPrimerEntidadPersistenteDTO();
		assertEquals("a search with no criterion reads the given entity by its id", "Norte", leido.getNombre());

		filtro.getEmpresaGestionadaInicializado().getGeneral().setNegado(true);
		assertEquals(prefijo + "C", buscar(GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda.toCriterioDeBusquedaDePuntoDeDistribucionDTO(filtro)).get(0).getCodigo());

		eliminar(norte);
		assertEquals(2, buscar(porCodigo).size());
		CriterioDeBusquedaDePuntoDeDistribucionDTO dadosDeBaja = new CriterioDeBusquedaDePuntoDeDistribucionDTO(new EstadoDePaginador(100, 1), false);
		dadosDeBaja.getCodigoInicializado().iniciarConAND().compararPorLikeInicialYFinal(prefijo);
		dadosDeBaja.getBajaLogicaInicializado().iniciarConAND().compararPorDistintoDeNULL();
		assertEquals(Arrays.asList(norte), buscar(dadosDeBaja));
	}

	@Test
	public void eliminaPorPoliticaDeGestionConBajaLogica() throws Exception {
		PuntoDeDistribucionDTO punto = guardar("A", "Norte", guardarEmpresa());
		PuntoDeDistribucionDTO eliminado = eliminar(punto);
		assertNotNull(eliminado.getBajaLogica());
		Conversacion conversacion = new Conversacion();
		try {
			PuntoDeDistribucionDAO leido = (PuntoDeDistribucionDAO) conversacion.consultar("select x from PuntoDeDistribucionDAO x where x.idCompuesto.id = ?1", punto.getId())
					.get(0);
			assertNotNull("the record stays, logically removed", leido.getBajaLogica());
		} finally {
			conversacion.finalizar();
		}
	}

	@Test
	public void exportaAExcelLasEntidadesDeLaPeticion() throws Exception {
		EmpresaGestionadaDTO empresa = guardarEmpresa();
		ArrayList<PuntoDeDistribucionDTO> puntos = new ArrayList<PuntoDeDistribucionDTO>(Arrays.asList(guardar("A", "Norte", empresa), guardar("B", "Sur", empresa)));
		RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> respuesta = fachada
				.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(AccionGeneralDeEntidadPersistenteDTO.EXPORTAR_A_EXCEL, puntos));
		try (InputStream entrada = new FileInputStream(respuesta.getResultadoDeImpresion().getRutaDeArchivo()); XSSFWorkbook libro = new XSSFWorkbook(entrada)) {
			assertEquals("codigo", libro.getSheet("DATOS").getRow(0).getCell(2).getStringCellValue());
			assertEquals(prefijo + "A", libro.getSheet("DATOS").getRow(1).getCell(2).getStringCellValue());
			assertEquals("Sur", libro.getSheet("DATOS").getRow(2).getCell(3).getStringCellValue());
		}
	}

	@Test
	public void exportaLasFilasAPDFYLoSirveComoDescarga() throws Exception {
		PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> peticion = new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>();
		peticion.setAccionGeneralDeEntidadPersistenteDTO(AccionGeneralDeEntidadPersistenteDTO.EXPORTAR_REGISTROS);
		peticion.setFormatoDeArchivo(FormatoDeArchivo.PDF);
		peticion.setTitulo("Puntos de distribucion");
		peticion.getColumnasParaExportar().add(columna(1L, "Codigo"));
		peticion.getColumnasParaExportar().add(columna(2L, "Nombre"));
		peticion.getFilasParaExportar().add(new ArrayList<Dato<?>>(Arrays.asList(new DatoString("Norte", 2L), new DatoString("PD-1", 1L))));
		RespuestaDeAccionGeneralDeEntidadPersistenteDTO<?> respuesta = fachada.invocar(peticion);

		String texto = new PdfTextExtractor(new PdfReader(respuesta.getResultadoDeImpresion().getRutaDeArchivo()))
				.getTextFromPage(1);
		assertTrue(texto, texto.contains("Puntos de distribucion"));
		assertTrue("each value goes to the column of its id: " + texto, texto.contains("PD-1 Norte"));

		Server servidor = ServidorNexus.iniciarServidorWeb(0);
		try {
			URL url = new URL("http://localhost:" + ((ServerConnector) servidor.getConnectors()[0]).getLocalPort() + "/nexus/descarga?archivo="
					+ respuesta.getResultadoDeImpresion().getNombreDelArchivoGenerado());
			HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
			assertEquals(200, conexion.getResponseCode());
			assertEquals("application/pdf", conexion.getContentType());
			try (InputStream entrada = conexion.getInputStream()) {
				assertEquals(new File(respuesta.getResultadoDeImpresion().getRutaDeArchivo()).length(), entrada.readAllBytes().length);
			}
			HttpURLConnection fuera = (HttpURLConnection) new URL(url.toString().replaceAll("archivo=.*", "archivo=../etc/passwd")).openConnection();
			assertEquals(400, fuera.getResponseCode());
		} finally {
			servidor.stop();
		}
	}

	private static ConfiguracionDeColumnaDTO columna(Long id, String etiqueta) {
		ConfiguracionDeColumnaDTO columna = new ConfiguracionDeColumnaDTO();
		columna.getIdCompuestoInicializado().setId(id);
		columna.setEtiqueta(etiqueta);
		return columna;
	}

	private EmpresaGestionadaDTO guardarEmpresa() throws Exception {
		Conversacion conversacion = new Conversacion();
		try {
			conversacion.comenzarTransaccion();
			EmpresaGestionadaDAO empresa = new EmpresaGestionadaDAO();
			conversacion.persistir(empresa);
			conversacion.realizarCommit();
			return new EmpresaGestionadaDTO(empresa.getIdCompuesto().getId());
		} finally {
			conversacion.finalizar();
		}
	}

	private PuntoDeDistribucionDTO guardar(String codigo, String nombre, EmpresaGestionadaDTO empresa) throws Exception {
		PuntoDeDistribucionDTO punto = new PuntoDeDistribucionDTO();
		punto.setCodigo(prefijo + codigo);
		punto.setNombre(nombre);
		punto.setEmpresaGestionada(empresa);
		return (PuntoDeDistribucionDTO) fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(AccionGeneralDeEntidadPersistenteDTO.GUARDAR, punto))
				.getPrimerEntidadPersistenteDTO();
	}

	private PuntoDeDistribucionDTO eliminar(PuntoDeDistribucionDTO punto) throws Exception {
		return (PuntoDeDistribucionDTO) fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(
				AccionGeneralDeEntidadPersistenteDTO.ELIMINAR_POR_POLITICA_DE_GESTION_DE_ELIMINACION, new PuntoDeDistribucionDTO(punto.getId())))
				.getPrimerEntidadPersistenteDTO();
	}

	@SuppressWarnings("unchecked")
	private List<PuntoDeDistribucionDTO> buscar(CriterioDeBusquedaDePuntoDeDistribucionDTO criterio) throws Exception {
		return (List<PuntoDeDistribucionDTO>) fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>(
				AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, criterio, ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelPanelDeResultado()))
				.getEntidadesPersistentesDTO();
	}
}
