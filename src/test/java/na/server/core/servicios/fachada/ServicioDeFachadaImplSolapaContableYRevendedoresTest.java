/*
 * Exercises ServicioDeFachadaImpl against the real database through its GUARDAR and
 * BUSCAR_POR_CRITERIO_DE_BUSQUEDA actions. It covers accounting configurations attached to a point
 * of distribution, the company shown by its business name, and reseller searches. Fixtures are
 * written either straight through a committed Conversacion (persistir) or through the facade
 * (guardar), then read back with buscar. buscar pairs a search criterion with a load
 * configuration, and that configuration decides how much of each related entity comes back. Every
 * code and name carries a per-instance prefix, so searches match only rows this test created even
 * though these rows are committed and never removed.
 */
package na.server.core.servicios.fachada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDeRevendedorPotencialDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO;
import na.server.auto.dao.modelo.clases.contabilidad.CuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.personeria.ActividadDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.server.auto.dao.modelo.clases.personeria.auxiliares.TipoDePersonaDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.PuntoDeDistribucionDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.RevendedorDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.RevendedorPotencialDAO;
import na.server.auto.dao.modelo.clases.personeria.externo.TipoDeRevendedorDAO;
import na.server.core.servicios.Conversacion;
import na.shared.auto.dto.herramientas.consultas.GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.documentacion.circuitos.CriterioDeBusquedaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorPotencialDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.documentacion.circuitos.ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.persistencia.ConfiguracionDeCargaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.ConfiguracionDeCargaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorPotencialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDTO;
import na.shared.auto.dto.modelo.clases.contabilidad.CuentaContableDTO;
import na.shared.auto.dto.modelo.clases.documentacion.circuitos.TipoDeCircuitoComercialDTO;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorPotencialDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.TipoDeRevendedorDTO;

/**
 * The facade on PostgreSQL for the accounting tab and the company selector of the screen of points of distribution,
 * and for the searches of the reseller panels.
 */
public class ServicioDeFachadaImplSolapaContableYRevendedoresTest {

	/**
	 * JUnit 4 builds a new test instance for each test method, so each test gets its own facade
	 * and its own prefix.
	 */
	private final ServicioDeFachadaImpl fachada = new ServicioDeFachadaImpl();
	/**
	 * nanoTime makes the prefix differ between runs, for example "SC123456789", so equality and
	 * like filters on codes, names and surnames only hit rows made here.
	 */
	private final String prefijo = "SC" + System.nanoTime();

	@Test
	public void guardaLaConfiguracionContableConSuCuentaYSuTipoYElPuntoLaLeeConEllas() throws Exception {
		// The account and the circuit type are persisted directly as DAOs, so their generated ids
		// exist before DTOs that refer to them by id alone are built.
		CuentaContableDAO cuenta = new CuentaContableDAO();
		cuenta.setCodigo(prefijo + "-1.1");
		cuenta.setNombre("Caja");
		TipoDeCircuitoComercialDAO tipo = new TipoDeCircuitoComercialDAO();
		tipo.setNombre(prefijo + " Ventas");
		persistir(cuenta, tipo);

		List<TipoDeCircuitoComercialDTO> tipos = buscar(CriterioDeBusquedaDeTipoDeCircuitoComercialDTO.buscarTodos(), ConfiguracionDeCargaDeTipoDeCircuitoComercialDTO.generar(true));
		// indexOf relies on DTO equality by id: a DTO holding only the id finds the fully loaded
		// one in the selector list, and toString of that one must give the type's name.
		TipoDeCircuitoComercialDTO tipoDelSelector = tipos.get(tipos.indexOf(new TipoDeCircuitoComercialDTO(tipo.getIdCompuesto().getId())));
		assertEquals(prefijo + " Ventas", tipoDelSelector.toString());

		ConfiguracionDeCuentaContableDTO configuracion = new ConfiguracionDeCuentaContableDTO();
		// Only the account's id is sent, yet the answer's text below includes its code and name,
		// so the facade must load the account when it saves.
		configuracion.setCuentaContable(new CuentaContableDTO(cuenta.getIdCompuesto().getId()));
		configuracion.setTipoDeCircuitoComercial(tipoDelSelector);
		ConfiguracionDeCuentaContableDTO guardada = (ConfiguracionDeCuentaContableDTO) guardar(configuracion);
		// The expected text is account code, account name, then the circuit type in parentheses,
		// for example "SC…-1.1 Caja (SC… Ventas)".
		assertEquals(prefijo + "-1.1 Caja (" + prefijo + " Ventas)", guardada.toString());

		PuntoDeDistribucionDTO punto = new PuntoDeDistribucionDTO();
		punto.setCodigo(prefijo);
		punto.setNombre("Centro");
		// A point of distribution needs a company here, and an empty company saved through the
		// facade is enough for that.
		punto.setEmpresaGestionada((EmpresaGestionadaDTO) guardar(new EmpresaGestionadaDTO()));
		// The configurations go in a modifiable ArrayList, not the fixed-size list that
		// Arrays.asList returns.
		punto.setConfiguracionesDeCuentasContables(new ArrayList<ConfiguracionDeCuentaContableDTO>(Arrays.asList(guardada)));
		PuntoDeDistribucionDTO puntoGuardado = (PuntoDeDistribucionDTO) guardar(punto);
		CriterioDeBusquedaDePuntoDeDistribucionDTO porId = CriterioDeBusquedaDePuntoDeDistribucionDTO.buscarTodos();
		// Narrows the criterion to one row with an AND equality on the id part of the compound id.
		porId.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(puntoGuardado.getId());
		// This is the form's load configuration. The saved list must come back equal by id and
		// with the same display text, so the nested account and type are loaded too.
		PuntoDeDistribucionDTO leido = this.<PuntoDeDistribucionDTO> buscar(porId, ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelFormulario()).get(0);
		assertEquals(Arrays.asList(guardada), leido.getConfiguracionesDeCuentasContables());
		assertEquals(guardada.toString(), leido.getConfiguracionesDeCuentasContables().get(0).toString());
	}

	@Test
	public void muestraLaEmpresaPorSuRazonSocialEnElSelectorYEnLaColumna() throws Exception {
		EmpresaGestionadaDTO empresa = new EmpresaGestionadaDTO();
		empresa.setRazonSocial(prefijo + " S.A.");
		EmpresaGestionadaDTO guardada = (EmpresaGestionadaDTO) guardar(empresa);

		// The minimal configuration is the selector's, and it must still give the razon social as
		// the company's display text.
		List<EmpresaGestionadaDTO> delSelector = buscar(CriterioDeBusquedaDeEmpresaGestionadaDTO.buscarTodos(), ConfiguracionDeCargaDeEmpresaGestionadaDTO.generarConfiguracionMinima());
		assertEquals(prefijo + " S.A.", delSelector.get(delSelector.indexOf(guardada)).toString());

		PuntoDeDistribucionDTO punto = new PuntoDeDistribucionDTO();
		punto.setCodigo(prefijo);
		punto.setNombre("Norte");
		punto.setEmpresaGestionada(guardada);
		CriterioDeBusquedaDePuntoDeDistribucionDTO porId = CriterioDeBusquedaDePuntoDeDistribucionDTO.buscarTodos();
		// The point is saved inline and its new id goes straight into the criterion.
		porId.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(guardar(punto).getId());
		// The result-panel configuration must load the company deeply enough for its toString to
		// show the razon social, as the column does.
		PuntoDeDistribucionDTO fila = this.<PuntoDeDistribucionDTO> buscar(porId, ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionDelPanelDeResultado()).get(0);
		assertEquals(prefijo + " S.A.", fila.getEmpresaGestionada().toString());
	}

	@Test
	public void respondeLasBusquedasDeRevendedoresRevendedoresPotencialesYTiposDeRevendedor() throws Exception {
		// A whole reseller graph is built. A manager, a point with its company, a person type and
		// an activity sit around one reseller, next to a potential reseller of the same wholesale
		// type.
		TipoDeRevendedorDAO mayorista = new TipoDeRevendedorDAO();
		mayorista.setNombre(prefijo + " Mayorista");
		EmpresaGestionadaDAO empresa = new EmpresaGestionadaDAO();
		PuntoDeDistribucionDAO punto = new PuntoDeDistribucionDAO();
		punto.setCodigo(prefijo);
		punto.setNombre("Sur");
		punto.setEmpresaGestionada(empresa);
		TipoDePersonaDAO tipoDePersona = new TipoDePersonaDAO();
		tipoDePersona.setNombre(prefijo + " Consumidor final");
		ActividadDAO actividad = new ActividadDAO();
		actividad.setNombre("Cosmetica");
		RevendedorDAO gerente = new RevendedorDAO();
		gerente.setApellido(prefijo + "Alvarez");
		RevendedorDAO revendedor = new RevendedorDAO();
		revendedor.setApellido(prefijo + "Perez");
		revendedor.setNombre("Ana");
		revendedor.setCorreoElectronico("ana@ejemplo.com");
		revendedor.setFechaDeNacimiento(new Date(0));
		revendedor.setPuntoDeDistribucionPreferencial(punto);
		revendedor.setGerente(gerente);
		revendedor.setTipoDeRevendedor(mayorista);
		revendedor.setTipoDePersona(tipoDePersona);
		revendedor.setActividad(actividad);
		RevendedorPotencialDAO potencial = new RevendedorPotencialDAO();
		potencial.setApellido(prefijo + "Gomez");
		potencial.setNombre("Luis");
		potencial.setTipoDeRevendedor(mayorista);
		// The argument list puts every entity after each entity it refers to, and all of them are
		// committed in one transaction.
		persistir(mayorista, empresa, punto, tipoDePersona, actividad, gerente, revendedor, potencial);

		List<TipoDeRevendedorDTO> tipos = buscar(CriterioDeBusquedaDeTipoDeRevendedorDTO.buscarTodos(), ConfiguracionDeCargaDeTipoDeRevendedorDTO.generarConfiguracionMinima());
		// The minimal type configuration still yields the type's name for display.
		assertEquals(prefijo + " Mayorista", tipos.get(tipos.indexOf(new TipoDeRevendedorDTO(mayorista.getIdCompuesto().getId()))).toString());

		CriterioDeBusquedaDeRevendedorPotencialDTO potenciales = CriterioDeBusquedaDeRevendedorPotencialDTO.buscarTodos();
		// Filters on the prefix in the surname and on the wholesale type id. The reseller and the
		// potential reseller both match, and the assertion below expects the reseller to be
		// counted as a potential reseller too.
		potenciales.getApellidoInicializado().iniciarConAND().compararPorLikeInicialYFinal(prefijo);
		potenciales.getTipoDeRevendedorInicializado().getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(mayorista.getIdCompuesto().getId());
		List<RevendedorPotencialDTO> encontrados = buscar(potenciales, ConfiguracionDeCargaDeRevendedorPotencialDTO.generarConfiguracionMinima());
		assertEquals("a reseller is a potential reseller too", 2, encontrados.size());
		// Besides the count, the potential reseller itself is checked, found by equality on a DTO
		// that holds only its id.
		assertTrue(encontrados.contains(new RevendedorPotencialDTO(potencial.getIdCompuesto().getId())));

		ConfiguracionDeCamposDeRevendedorPotencialDTO filtro = new ConfiguracionDeCamposDeRevendedorPotencialDTO();
		// The screen's field filter is turned into a reseller criterion by the generated
		// converter. The manager shares the prefix but has no type, so only one row is expected.
		filtro.getApellidoInicializado().setValor(prefijo);
		filtro.getTipoDeRevendedorInicializado().getGeneralInicializado().setValor(new TipoDeRevendedorDTO(mayorista.getIdCompuesto().getId()));
		List<RevendedorDTO> filas = buscar(GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda.toCriterioDeBusquedaDeRevendedorDTO(filtro),
				ConfiguracionDeCargaDeRevendedorDTO.generarConfiguracionDelPanelDeResultado());
		assertEquals(1, filas.size());
		RevendedorDTO fila = filas.get(0);
		// A reseller displays as "surname, name".
		assertEquals(prefijo + "Perez, Ana", fila.toString());
		assertEquals("ana@ejemplo.com", fila.getCorreoElectronico());
		// new Date(0) must come back equal, so the birth date survives the round trip to the
		// database unchanged.
		assertEquals(new Date(0), fila.getFechaDeNacimiento());
		// The preferred point displays as its code, a space, then its name, for example "SC… Sur".
		assertEquals(prefijo + " Sur", fila.getPuntoDeDistribucionPreferencial().toString());
		assertEquals(prefijo + "Alvarez", fila.getGerente().toString());
		assertEquals(prefijo + " Consumidor final", fila.getTipoDePersona().getNombre());
		assertEquals("Cosmetica", fila.getActividad().getNombre());
	}

	/**
	 * Persists all given DAOs in one transaction and commits, so the rows outlive the test.
	 * finalizar runs in finally and closes the conversation even when persisting or committing
	 * throws.
	 */
	private static void persistir(EntidadPersistenteDAO... entidades) throws Exception {
		Conversacion conversacion = new Conversacion();
		try {
			conversacion.comenzarTransaccion();
			for (EntidadPersistenteDAO entidad : entidades)
				conversacion.persistir(entidad);
			conversacion.realizarCommit();
		} finally {
			conversacion.finalizar();
		}
	}

	/**
	 * Sends a GUARDAR request with no load configuration and returns the first entity of the
	 * answer, the stored version with its id.
	 */
	private EntidadPersistenteDTO guardar(EntidadPersistenteDTO entidad) throws Exception {
		return (EntidadPersistenteDTO) fachada
				.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<EntidadPersistenteDTO>(AccionGeneralDeEntidadPersistenteDTO.GUARDAR, entidad))
				.getPrimerEntidadPersistenteDTO();
	}

	/**
	 * Runs a criterion search with the given load configuration. The unchecked cast lets the
	 * caller choose the element type, for example this.<PuntoDeDistribucionDTO>buscar; a wrong
	 * choice fails only when an element is used.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> buscar(CriterioDeBusquedaDeEntidadPersistenteDTO criterio, ConfiguracionDeCargaDeEntidadPersistenteDTO configuracion) throws Exception {
		return (List<T>) fachada.invocar(new PeticionDeAccionGeneralDeEntidadPersistenteDTO<EntidadPersistenteDTO>(
				AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, criterio, configuracion)).getEntidadesPersistentesDTO();
	}
}
