/*
 * Holds one lazily created filter per property of a punto de distribución, plus nested
 * configurations for its empresa gestionada, its accounting configurations and an ordering
 * setting. Most properties have three getters: a plain one that may return null, an Inicializado
 * one that creates and keeps the filter, and one taking an entity. The entity getter first makes
 * sure the stored filter exists. It then calls vincular with a Vinculo whose leer and escribir go
 * through that property's getter and setter on the entity. With a null entity the stored filter
 * comes back unbound, for use as a search criterion.
 */
package na.client.auto.dto.vista.abms.campos.clases.personeria.externo;

import na.client.auto.dto.vista.abms.campos.clases.contabilidad.ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO;
import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeEntidadPersistenteDTO;
import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeIDCompuestoDTO;
import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeOrdenamientoDTO;
import na.client.core.vista.componentes.filtros.FiltroDTO;
import na.client.core.vista.componentes.filtros.FiltroDeBooleanDTO;
import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;
import na.client.core.vista.componentes.filtros.FiltroDeLongDTO;
import na.client.core.vista.componentes.filtros.FiltroDeStringDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;

/**
 * Configuration of the fields of a punto de distribución: as a filter its values are the criterion of a search; a
 * getter given an entity returns the field bound to that entity's property, for the form (null gives the unbound
 * field). Código, nombre and the empresa gestionada are required in the form, as the entity requires them.
 */
public class ConfiguracionDeCamposDePuntoDeDistribucionDTO extends ConfiguracionDeCamposDeEntidadPersistenteDTO<PuntoDeDistribucionDTO> {

	/**
	 * A nested configuration rather than a filter; its id filter comes from its own
	 * getIdInicializado. No getter here binds it to an entity.
	 */
	private ConfiguracionDeCamposDeIDCompuestoDTO idCompuesto = null;
	private FiltroDeLongDTO idUniversal = null;
	private FiltroDeStringDTO codigo = null;
	private FiltroDeStringDTO nombre = null;
	private FiltroDeLongDTO idDeMigracion = null;
	private FiltroDeStringDTO idDeMigracionComoTexto = null;
	private FiltroDeBooleanDTO usoInterno = null;
	private FiltroDeLongDTO idDeEmpresaGestionada = null;
	private FiltroDeLongDTO ordinal = null;
	/**
	 * The search text is treated as one more entity property: it gets a filter and an entity-bound
	 * getter like the other strings.
	 */
	private FiltroDeStringDTO textoDeBusquedaDeEntidadPersistente = null;
	/**
	 * Wrapper for the related company. getEmpresaGestionada(entidad) binds only its general
	 * filter, while campoPorEntidad, the result limit and the active discrimination remain on this
	 * wrapper.
	 */
	private ConfiguracionDeCamposDeEntidadPersistenteDTO<EmpresaGestionadaDTO> empresaGestionada = null;
	/**
	 * Nested settings for the accounting configurations, with no entity-bound getter. Its account
	 * and circuit kind fields are reached through its own Inicializado getters.
	 */
	private ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO configuracionesDeCuentasContables = null;
	/**
	 * Has no plain getter. Its only getter creates it when null, so callers never receive null.
	 */
	private ConfiguracionDeOrdenamientoDTO camposParaLasConfiguracionesDeCuentasContables = null;

	public ConfiguracionDeCamposDeIDCompuestoDTO getIdCompuesto() {
		return idCompuesto;
	}

	/**
	 * Creates the id configuration on the first call and returns the same instance on later calls,
	 * so anything set through it is kept.
	 */
	public ConfiguracionDeCamposDeIDCompuestoDTO getIdCompuestoInicializado() {
		if (idCompuesto == null) {
			idCompuesto = new ConfiguracionDeCamposDeIDCompuestoDTO();
		}
		return idCompuesto;
	}

	public FiltroDeLongDTO getIdUniversal() {
		return idUniversal;
	}

	public FiltroDeLongDTO getIdUniversalInicializado() {
		if (idUniversal == null) {
			idUniversal = new FiltroDeLongDTO();
		}
		return idUniversal;
	}

	/**
	 * Binds the universal id filter to the entity. Unlike codigo and nombre, the returned filter
	 * is not marked required.
	 */
	public FiltroDeLongDTO getIdUniversal(final PuntoDeDistribucionDTO entidad) {
		// With no entity there is nothing to bind. The stored filter is returned as it is, and no
		// required flag is set on this path.
		if (entidad == null) {
			return getIdUniversalInicializado();
		}
		// getIdUniversalInicializado runs first so that vincular is called on an existing filter.
		// The Vinculo's parameter shadows the outer entidad: leer and escribir act on whatever
		// entity they are given.
		FiltroDeLongDTO vinculado = getIdUniversalInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, Long>() {
			@Override
			public Long leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getIdUniversal();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, Long valor) {
				entidad.setIdUniversal(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeStringDTO getCodigo() {
		return codigo;
	}

	public FiltroDeStringDTO getCodigoInicializado() {
		if (codigo == null) {
			codigo = new FiltroDeStringDTO();
		}
		return codigo;
	}

	public FiltroDeStringDTO getCodigo(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getCodigoInicializado();
		}
		// Same binding pattern as the id, reading with getCodigo and writing with setCodigo on the
		// entity.
		FiltroDeStringDTO vinculado = getCodigoInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, String>() {
			@Override
			public String leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getCodigo();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, String valor) {
				entidad.setCodigo(valor);
			}
		});
		// Set only on the entity path. For example, getCodigo(null) returns the filter without
		// touching this flag, while getCodigo(punto) marks the returned bound filter required.
		vinculado.setRequerido(true);
		return vinculado;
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

	public FiltroDeStringDTO getNombre(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getNombreInicializado();
		}
		// Same binding for the name, through getNombre and setNombre.
		FiltroDeStringDTO vinculado = getNombreInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, String>() {
			@Override
			public String leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getNombre();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, String valor) {
				entidad.setNombre(valor);
			}
		});
		// As with codigo, only the bound filter is flagged; the null-entity path never sets it.
		vinculado.setRequerido(true);
		return vinculado;
	}

	public FiltroDeLongDTO getIdDeMigracion() {
		return idDeMigracion;
	}

	public FiltroDeLongDTO getIdDeMigracionInicializado() {
		if (idDeMigracion == null) {
			idDeMigracion = new FiltroDeLongDTO();
		}
		return idDeMigracion;
	}

	/**
	 * Binds the migration id as a Long. No required flag is set, so the field stays optional in
	 * the form.
	 */
	public FiltroDeLongDTO getIdDeMigracion(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getIdDeMigracionInicializado();
		}
		FiltroDeLongDTO vinculado = getIdDeMigracionInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, Long>() {
			@Override
			public Long leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getIdDeMigracion();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, Long valor) {
				entidad.setIdDeMigracion(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeStringDTO getIdDeMigracionComoTexto() {
		return idDeMigracionComoTexto;
	}

	public FiltroDeStringDTO getIdDeMigracionComoTextoInicializado() {
		if (idDeMigracionComoTexto == null) {
			idDeMigracionComoTexto = new FiltroDeStringDTO();
		}
		return idDeMigracionComoTexto;
	}

	/**
	 * Text counterpart of the migration id, bound through its own getter and setter. Nothing here
	 * keeps it in step with the Long filter above.
	 */
	public FiltroDeStringDTO getIdDeMigracionComoTexto(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getIdDeMigracionComoTextoInicializado();
		}
		FiltroDeStringDTO vinculado = getIdDeMigracionComoTextoInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, String>() {
			@Override
			public String leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getIdDeMigracionComoTexto();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, String valor) {
				entidad.setIdDeMigracionComoTexto(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeBooleanDTO getUsoInterno() {
		return usoInterno;
	}

	public FiltroDeBooleanDTO getUsoInternoInicializado() {
		if (usoInterno == null) {
			usoInterno = new FiltroDeBooleanDTO();
		}
		return usoInterno;
	}

	/**
	 * The Boolean type argument ties this filter to the entity's boxed getUsoInterno and
	 * setUsoInterno.
	 */
	public FiltroDeBooleanDTO getUsoInterno(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getUsoInternoInicializado();
		}
		FiltroDeBooleanDTO vinculado = getUsoInternoInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, Boolean>() {
			@Override
			public Boolean leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getUsoInterno();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, Boolean valor) {
				entidad.setUsoInterno(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeLongDTO getIdDeEmpresaGestionada() {
		return idDeEmpresaGestionada;
	}

	public FiltroDeLongDTO getIdDeEmpresaGestionadaInicializado() {
		if (idDeEmpresaGestionada == null) {
			idDeEmpresaGestionada = new FiltroDeLongDTO();
		}
		return idDeEmpresaGestionada;
	}

	/**
	 * Binds the company id as a plain Long. It is separate from the entity-valued
	 * empresaGestionada binding below, and nothing here links the two.
	 */
	public FiltroDeLongDTO getIdDeEmpresaGestionada(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getIdDeEmpresaGestionadaInicializado();
		}
		FiltroDeLongDTO vinculado = getIdDeEmpresaGestionadaInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, Long>() {
			@Override
			public Long leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getIdDeEmpresaGestionada();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, Long valor) {
				entidad.setIdDeEmpresaGestionada(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeLongDTO getOrdinal() {
		return ordinal;
	}

	public FiltroDeLongDTO getOrdinalInicializado() {
		if (ordinal == null) {
			ordinal = new FiltroDeLongDTO();
		}
		return ordinal;
	}

	/**
	 * Ordinal bound as a Long and left optional.
	 */
	public FiltroDeLongDTO getOrdinal(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getOrdinalInicializado();
		}
		FiltroDeLongDTO vinculado = getOrdinalInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, Long>() {
			@Override
			public Long leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getOrdinal();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, Long valor) {
				entidad.setOrdinal(valor);
			}
		});
		return vinculado;
	}

	public FiltroDeStringDTO getTextoDeBusquedaDeEntidadPersistente() {
		return textoDeBusquedaDeEntidadPersistente;
	}

	public FiltroDeStringDTO getTextoDeBusquedaDeEntidadPersistenteInicializado() {
		if (textoDeBusquedaDeEntidadPersistente == null) {
			textoDeBusquedaDeEntidadPersistente = new FiltroDeStringDTO();
		}
		return textoDeBusquedaDeEntidadPersistente;
	}

	/**
	 * The search text is bound like any other string property, so it can be read from and written
	 * to a punto.
	 */
	public FiltroDeStringDTO getTextoDeBusquedaDeEntidadPersistente(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			return getTextoDeBusquedaDeEntidadPersistenteInicializado();
		}
		FiltroDeStringDTO vinculado = getTextoDeBusquedaDeEntidadPersistenteInicializado().vincular(entidad, new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, String>() {
			@Override
			public String leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getTextoDeBusquedaDeEntidadPersistente();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, String valor) {
				entidad.setTextoDeBusquedaDeEntidadPersistente(valor);
			}
		});
		return vinculado;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<EmpresaGestionadaDTO> getEmpresaGestionada() {
		return empresaGestionada;
	}

	public ConfiguracionDeCamposDeEntidadPersistenteDTO<EmpresaGestionadaDTO> getEmpresaGestionadaInicializado() {
		if (empresaGestionada == null) {
			empresaGestionada = new ConfiguracionDeCamposDeEntidadPersistenteDTO<EmpresaGestionadaDTO>();
		}
		return empresaGestionada;
	}

	/**
	 * Returns the general filter of the nested company configuration, not the configuration
	 * itself. That is why its return type differs from the no-argument getter.
	 */
	public FiltroDeEntidadPersistenteDTO<EmpresaGestionadaDTO> getEmpresaGestionada(final PuntoDeDistribucionDTO entidad) {
		if (entidad == null) {
			// Lazy creation in two steps: first the wrapper configuration, then its general
			// filter, each created only if missing.
			return getEmpresaGestionadaInicializado().getGeneralInicializado();
		}
		// Binds the whole EmpresaGestionadaDTO object rather than its id, through
		// getEmpresaGestionada and setEmpresaGestionada on the punto.
		FiltroDeEntidadPersistenteDTO<EmpresaGestionadaDTO> vinculado = getEmpresaGestionadaInicializado().getGeneralInicializado().vincular(entidad,
				new FiltroDTO.Vinculo<PuntoDeDistribucionDTO, EmpresaGestionadaDTO>() {
			@Override
			public EmpresaGestionadaDTO leer(PuntoDeDistribucionDTO entidad) {
				return entidad.getEmpresaGestionada();
			}

			@Override
			public void escribir(PuntoDeDistribucionDTO entidad, EmpresaGestionadaDTO valor) {
				entidad.setEmpresaGestionada(valor);
			}
		});
		// The third required binding in this class, alongside codigo and nombre.
		vinculado.setRequerido(true);
		return vinculado;
	}

	public ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO getConfiguracionesDeCuentasContables() {
		return configuracionesDeCuentasContables;
	}

	/**
	 * Creates the accounting configuration settings on the first call; later calls reuse them.
	 */
	public ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO getConfiguracionesDeCuentasContablesInicializado() {
		if (configuracionesDeCuentasContables == null) {
			configuracionesDeCuentasContables = new ConfiguracionDeCamposDeConfiguracionDeCuentaContableDTO();
		}
		return configuracionesDeCuentasContables;
	}

	/**
	 * A lazy getter under a plain name. The first call stores a new ordering configuration, and
	 * each later call returns that same instance.
	 */
	public ConfiguracionDeOrdenamientoDTO getCamposParaLasConfiguracionesDeCuentasContables() {
		if (camposParaLasConfiguracionesDeCuentasContables == null) {
			camposParaLasConfiguracionesDeCuentasContables = new ConfiguracionDeOrdenamientoDTO();
		}
		return camposParaLasConfiguracionesDeCuentasContables;
	}
}
