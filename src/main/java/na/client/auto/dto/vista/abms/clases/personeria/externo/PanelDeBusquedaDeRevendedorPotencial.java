/*
 * Builds the filter fields of a search panel for potential resellers, following the same pattern
 * as the distribution point search panel. The stored per-field configuration is read in
 * inicializarCampos to create two numeric fields, five text fields and three entity pickers. Each
 * simple field calls the inherited buscar() when Enter is pressed. Each picker is built with the
 * same builder settings and with a buscarTodos request for its own entity type, and is added both
 * to the validation list and to the fields panel.
 */
package na.client.auto.dto.vista.abms.clases.personeria.externo;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDeRevendedorPotencialDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.vista.abms.general.filtro.PanelDeBusqueda;
import na.client.core.vista.componentes.filtros.CampoDeEntidadConColumnas;
import na.client.core.vista.componentes.filtros.CampoDeEntidadGenerico;
import na.client.core.vista.componentes.filtros.CampoDeTexto;
import na.client.core.vista.componentes.filtros.CampoNumerico;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorPotencialDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeRevendedorPotencialDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.externo.ConfiguracionDeCargaDeTipoDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.PuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.RevendedorPotencialDTO;
import na.shared.auto.dto.modelo.clases.personeria.externo.TipoDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.herramientas.texto.StringsUtiles;

public abstract class PanelDeBusquedaDeRevendedorPotencial extends
        PanelDeBusqueda {

    /**
     * variable interna que contiene las configuraciones de los campos.
     */
    private ConfiguracionDeCamposDeRevendedorPotencialDTO configuracionDeCampos;

    /**
     * Constructor.
     *
     * @param componenteModelo              contiene datos generales del panel
     * @param configuracionDeCamposProvisto contiene las configuraciones particulares de cada
     *                                      campo.
     */
    public PanelDeBusquedaDeRevendedorPotencial(final ComponenteDTO componenteModelo,
                                                final ConfiguracionDeCamposDeRevendedorPotencialDTO configuracionDeCamposProvisto) {
        super(componenteModelo);
        // Stored after super returns and dereferenced once per field in inicializarCampos; a null
        // value fails there.
        configuracionDeCampos = configuracionDeCamposProvisto;
    }

/*
 * (non-Javadoc)
 * @see na.client.core.vista.abms.general.filtro.PanelDeBusqueda#entradasDeDiccionarioAUtilizar()
 */
    @Override
    protected String[] entradasDeDiccionarioAUtilizar() {
        // Appends two extra dictionary keys to whatever the superclass already requests and
        // returns the combined array.
        return StringsUtiles.juntar(super.entradasDeDiccionarioAUtilizar(),
                new String[]{"codigo2", "codigo3"});
    }

    /* (non-Javadoc)
     * @see na.client.core.vista.abms.general.principal.PanelDeABMDeNexus#inicializarCampos()
     */
    @Override
    protected void inicializarCampos() {
        /*
         * Creando y agregando los campos al panel de campos:
		 */
        CampoNumerico campoDeId = new CampoNumerico(null, null, configuracionDeCampos.getIdCompuesto().getId(), false, 0L, false) {
            @Override
            public void accionOnEnter() {
                // Every simple field in this method has the same Enter override, so pressing Enter
                // anywhere in the form calls buscar().
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeId);

        CampoNumerico campoDeIdUniversal = new CampoNumerico(null, null, configuracionDeCampos.getIdUniversal(), false, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeIdUniversal);

        // The text fields use the argument pattern (null, null, config, false, 0, 0L, false) and
        // differ only in which configuration getter supplies their settings.
        CampoDeTexto campoDeApellido = new CampoDeTexto(null, null, configuracionDeCampos.getApellido(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeApellido);

        CampoDeTexto campoDeNombre = new CampoDeTexto(null, null, configuracionDeCampos.getNombre(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeNombre);

        // The phone and e-mail fields each take a flat getter from the configuration, like the
        // surname and name fields.
        CampoDeTexto campoDeNumeroDeTelefonoCelular = new CampoDeTexto(null, null, configuracionDeCampos.getNumeroDeTelefonoCelular(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeNumeroDeTelefonoCelular);

        CampoDeTexto campoDeCasillaDeCorreoElectronico = new CampoDeTexto(null, null, configuracionDeCampos.getCasillaDeCorreoElectronico(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeCasillaDeCorreoElectronico);

        // This field's settings come one level deeper, from the identity document's number entry,
        // so getDocumentoDeIdentidad() must not return null.
        CampoDeTexto campoDeNumeroDeDocumento = new CampoDeTexto(null, null, configuracionDeCampos.getDocumentoDeIdentidad().getNumeroDeDocumento(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeNumeroDeDocumento);

        // Lets the user pick a distribution point. getCampo's request uses the distribution
        // point's buscarTodos criterion and its minimal load configuration.
        CampoDeEntidadConColumnas<PuntoDeDistribucionDTO> campoDePunto = new CampoDeEntidadGenerico.Builder()
                .setFiltroDTO(configuracionDeCampos.getPuntoDeDistribucion().getGeneralInicializado())
                .ancho(0L)
                .etiquetaEnElMismoRenglon(false)
                .mostrarBotonRecargar(true)
                .mostrarBotonNegarEntidad(true)
                .build(new PuntoDeDistribucionDTO())
                .getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, CriterioDeBusquedaDePuntoDeDistribucionDTO.buscarTodos(), ConfiguracionDeCargaDePuntoDeDistribucionDTO.generarConfiguracionMinima()));
        // Each entity picker is added to the validation list before the fields panel, and the same
        // order is kept for all three.
        getCamposAValidar().add(campoDePunto);
        getPanelDeCampos().add(campoDePunto);

        // The related manager is itself a potential reseller, so this picker is built on
        // RevendedorPotencialDTO and uses that entity's criterion and load configuration, the same
        // type this panel searches for.
        CampoDeEntidadConColumnas<RevendedorPotencialDTO> campoDeGerenteRelacionado = new CampoDeEntidadGenerico.Builder()
                .setFiltroDTO(configuracionDeCampos.getGerenteRelacionado().getGeneralInicializado())
                .ancho(0L)
                .etiquetaEnElMismoRenglon(false)
                .mostrarBotonRecargar(true)
                .mostrarBotonNegarEntidad(true)
                .build(new RevendedorPotencialDTO())
                .getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, CriterioDeBusquedaDeRevendedorPotencialDTO.buscarTodos(), ConfiguracionDeCargaDeRevendedorPotencialDTO.generarConfiguracionMinima()));
        getCamposAValidar().add(campoDeGerenteRelacionado);
        getPanelDeCampos().add(campoDeGerenteRelacionado);

        // The reseller type picker repeats the builder settings of the two pickers above, with
        // TipoDeRevendedorDTO in every entity-specific position.
        CampoDeEntidadConColumnas<TipoDeRevendedorDTO> campoDeTipoDeRevendedor = new CampoDeEntidadGenerico.Builder()
                .setFiltroDTO(configuracionDeCampos.getTipoDeRevendedor().getGeneralInicializado())
                .ancho(0L)
                .etiquetaEnElMismoRenglon(false)
                .mostrarBotonRecargar(true)
                .mostrarBotonNegarEntidad(true)
                .build(new TipoDeRevendedorDTO())
                .getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, CriterioDeBusquedaDeTipoDeRevendedorDTO.buscarTodos(), ConfiguracionDeCargaDeTipoDeRevendedorDTO.generarConfiguracionMinima()));
        // Registered for validation like the other pickers, and the last field added to the panel.
        getCamposAValidar().add(campoDeTipoDeRevendedor);
        getPanelDeCampos().add(campoDeTipoDeRevendedor);
    }
}
