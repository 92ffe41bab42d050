/*
 * Holds lazily created search filters for a revendedor potencial: ids, names, mobile phone and
 * mail, plus nested configurations for its identity document, punto de distribución, related
 * manager and reseller kind. Every member comes as a pair: a plain getter that returns null until
 * configured, and an Inicializado getter that creates the member once and then keeps returning it.
 * Nothing in this class binds a filter to an entity, so it carries only criteria, unlike the punto
 * de distribución configuration.
 */
package na.client.auto.dto.vista.abms.campos.clases.personeria.externo;

import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeEntidadPersistenteDTO;
import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeIDCompuestoDTO;
import na.client.auto.dto.vista.abms.campos.clases.personeria.ConfiguracionDeCamposDeDocumentoDeIdentidadDTO;
import na.client.core.vista.componentes.filtros.FiltroDeLongDTO;
import na.client.core.vista.componentes.filtros.FiltroDeStringDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorPotencialDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.TipoDeRevendedorDTO;

/**
 * Configuration of the fields of a filter of revendedores potenciales: its values are the criterion of a search.
 */
public class ConfiguracionDeCamposDeRevendedorPotencialDTO extends ConfiguracionDeCamposDeEntidadPersistenteDTO<RevendedorPotencialDTO> {

	/**
	 * Nested id configuration; the id filter itself is reached through
	 * getIdCompuestoInicializado().getIdInicializado().
	 */
	private ConfiguracionDeCamposDeIDCompuestoDTO idCompuesto = null;
	private FiltroDeLongDTO idUniversal = null;
	private FiltroDeStringDTO apellido = null;
	private FiltroDeStringDTO nombre = null;
	private FiltroDeStringDTO numeroDeTelefonoCelular = null;
	private FiltroDeStringDTO casillaDeCorreoElectronico = null;
	/**
	 * The document number filter sits one level down, inside this configuration, rather than as a
	 * string filter here.
	 */
	private ConfiguracionDeCamposDeDocumentoDeIdentidadDTO documentoDeIdentidad = null;
	/**
	 * Typed by PuntoDeDistribucionDTO but declared as the base configuration, so only the base
	 * members are reachable through it, not the punto's property filters.
	 */
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> puntoDeDistribucion = null;
	/**
	 * Typed by RevendedorPotencialDTO itself, so the related manager is configured as another
	 * entity of the same type.
	 */
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<RevendedorPotencialDTO> gerenteRelacionado = null;
	/**
	 * Configuration of the reseller kind relation, created only through
	 * getTipoDeRevendedorInicializado.
	 */
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeRevendedorDTO> tipoDeRevendedor = null;

	public ConfiguracionDeCamposDeIDCompuestoDTO getIdCompuesto() {
		return idCompuesto;
	}

	public ConfiguracionDeCamposDeIDCompuestoDTO getIdCompuestoInicializado() {
		if (idCompuesto == null) {
			idCompuesto = new ConfiguracionDeCamposDeIDCompuestoDTO();
		}
		return idCompuesto;
	}

	public FiltroDeLongDTO getIdUniversal() {
		return idUniversal;
	}

	/**
	 * Same create-once pattern: the filter is stored on the first call and returned unchanged
	 * afterwards.
	 */
	public FiltroDeLongDTO getIdUniversalInicializado() {
		if (idUniversal == null) {
			idUniversal = new FiltroDeLongDTO();
		}
		return idUniversal;
	}

	public FiltroDeStringDTO getApellido() {
		return apellido;
	}

	public FiltroDeStringDTO getApellidoInicializado() {
		if (apellido == null) {
			apellido = new FiltroDeStringDTO();
		}
		return apellido;
	}

	public FiltroDeStringDTO getNombre() {
		return nombre;
	}

	public FiltroDeStringDTO getNombreInicializado() {
		if (nombre == null) {
			nombre = new FiltroDeStringDTO();
		}
		return nombre;
	}

	public FiltroDeStringDTO getNumeroDeTelefonoCelular() {
		return numeroDeTelefonoCelular;
	}

	public FiltroDeStringDTO getNumeroDeTelefonoCelularInicializado() {
		if (numeroDeTelefonoCelular == null) {
			numeroDeTelefonoCelular = new FiltroDeStringDTO();
		}
		return numeroDeTelefonoCelular;
	}

	public FiltroDeStringDTO getCasillaDeCorreoElectronico() {
		return casillaDeCorreoElectronico;
	}

	public FiltroDeStringDTO getCasillaDeCorreoElectronicoInicializado() {
		if (casillaDeCorreoElectronico == null) {
			casillaDeCorreoElectronico = new FiltroDeStringDTO();
		}
		return casillaDeCorreoElectronico;
	}

	public ConfiguracionDeCamposDeDocumentoDeIdentidadDTO getDocumentoDeIdentidad() {
		return documentoDeIdentidad;
	}

	/**
	 * Creates the document configuration once. Its number filter still needs its own Inicializado
	 * call before it can be set.
	 */
	public ConfiguracionDeCamposDeDocumentoDeIdentidadDTO getDocumentoDeIdentidadInicializado() {
		if (documentoDeIdentidad == null) {
			documentoDeIdentidad = new ConfiguracionDeCamposDeDocumentoDeIdentidadDTO();
		}
		return documentoDeIdentidad;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> getPuntoDeDistribucion() {
		return puntoDeDistribucion;
	}

	/**
	 * Creates a base entity configuration; its general filter, result limit and active
	 * discrimination can then be set on the returned object.
	 */
	public ConfiguracionDeCamposDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> getPuntoDeDistribucionInicializado() {
		if (puntoDeDistribucion == null) {
			puntoDeDistribucion = new ConfiguracionDeCamposDeEntidadPersistenteDTO<PuntoDeDistribucionDTO>();
		}
		return puntoDeDistribucion;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<RevendedorPotencialDTO> getGerenteRelacionado() {
		return gerenteRelacionado;
	}

	/**
	 * Lazy creation for the manager relation, following the same pattern as the punto de
	 * distribución above.
	 */
	public ConfiguracionDeCamposDeEntidadPersistenteDTO<RevendedorPotencialDTO> getGerenteRelacionadoInicializado() {
		if (gerenteRelacionado == null) {
			gerenteRelacionado = new ConfiguracionDeCamposDeEntidadPersistenteDTO<RevendedorPotencialDTO>();
		}
		return gerenteRelacionado;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeRevendedorDTO> getTipoDeRevendedor() {
		return tipoDeRevendedor;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeRevendedorDTO> getTipoDeRevendedorInicializado() {
		if (tipoDeRevendedor == null) {
			tipoDeRevendedor = new ConfiguracionDeCamposDeEntidadPersistenteDTO<TipoDeRevendedorDTO>();
		}
		return tipoDeRevendedor;
	}
}
