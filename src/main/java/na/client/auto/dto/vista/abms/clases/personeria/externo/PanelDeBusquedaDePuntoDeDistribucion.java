/*
 * Builds the filter fields of a search panel for distribution points from a per-field
 * configuration supplied at construction. The constructor only stores that configuration, and
 * inicializarCampos later reads it to create two numeric fields, two text fields and one entity
 * picker, adding each to the inherited fields panel. Pressing Enter in any simple field calls the
 * inherited buscar(), so a search can start from the keyboard. The entity picker is also
 * registered in the list of fields to validate.
 */
package na.client.auto.dto.vista.abms.clases.personeria.externo;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDePuntoDeDistribucionDTO;
import na.client.core.dto.servicios.generales.PeticionDeAccionGeneralDeEntidadPersistenteDTO;
import na.client.core.vista.abms.general.filtro.PanelDeBusqueda;
import na.client.core.vista.componentes.filtros.CampoDeEntidadConColumnas;
import na.client.core.vista.componentes.filtros.CampoDeEntidadGenerico;
import na.client.core.vista.componentes.filtros.CampoDeTexto;
import na.client.core.vista.componentes.filtros.CampoNumerico;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.CriterioDeBusquedaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.herramientas.conversiones.configuracionesDeCarga.clases.personeria.ConfiguracionDeCargaDeEmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.auto.dto.modelo.clases.vista.componente.ComponenteDTO;
import na.shared.core.herramientas.texto.StringsUtiles;

public abstract class PanelDeBusquedaDePuntoDeDistribucion extends
        PanelDeBusqueda {

    /**
     * variable interna que contiene las configuraciones de los campos.
     */
    private ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracionDeCampos;

    /**
     * Constructor.
     *
     * @param componenteModelo              contiene datos generales del panel
     * @param configuracionDeCamposProvisto contiene las configuraciones particulares de cada
     *                                      campo.
     */
    public PanelDeBusquedaDePuntoDeDistribucion(final ComponenteDTO componenteModelo,
                                                final ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracionDeCamposProvisto) {
        super(componenteModelo);
        // inicializarCampos dereferences this reference for every field it builds, so a null
        // configuration makes that method fail on its first line.
        configuracionDeCampos = configuracionDeCamposProvisto;
    }

/*
 * (non-Javadoc)
 * @see na.client.core.vista.abms.general.filtro.PanelDeBusqueda#entradasDeDiccionarioAUtilizar()
 */
    @Override
    protected String[] entradasDeDiccionarioAUtilizar() {
        // Keeps every dictionary key the superclass asks for and appends two more, so the
        // inherited lookup also loads them.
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
                // Enter in this field calls the inherited buscar() directly, with no separate
                // button click.
                buscar();
            }
        };
        // Numeric and text fields go only into the fields panel, not into the validation list.
        getPanelDeCampos().add(campoDeId);

        // Same construction as the id field, but it reads its settings from the universal id
        // configuration rather than from the nested composite id.
        CampoNumerico campoDeIdUniversal = new CampoNumerico(null, null, configuracionDeCampos.getIdUniversal(), false, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeIdUniversal);

        CampoDeTexto campoDeCodigo = new CampoDeTexto(null, null, configuracionDeCampos.getCodigo(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeCodigo);

        CampoDeTexto campoDeNombre = new CampoDeTexto(null, null, configuracionDeCampos.getNombre(), false, 0, 0L, false) {
            @Override
            public void accionOnEnter() {
                buscar();
            }
        };
        getPanelDeCampos().add(campoDeNombre);

        // The builder takes its filter from the configuration's company entry and shows the reload
        // and negate buttons. getCampo receives a request that pairs the search-by-criterion
        // action with the buscarTodos criterion and the minimal load configuration, from which the
        // picker gets its candidate companies.
        CampoDeEntidadConColumnas<EmpresaGestionadaDTO> campoDeEmpresaGestionada = new CampoDeEntidadGenerico.Builder()
                .setFiltroDTO(configuracionDeCampos.getEmpresaGestionada().getGeneralInicializado())
                .ancho(0L)
                .etiquetaEnElMismoRenglon(false)
                .mostrarBotonRecargar(true)
                .mostrarBotonNegarEntidad(true)
                .build(new EmpresaGestionadaDTO())
                .getCampo(new PeticionDeAccionGeneralDeEntidadPersistenteDTO(
                        PeticionDeAccionGeneralDeEntidadPersistenteDTO.AccionGeneralDeEntidadPersistenteDTO.BUSCAR_POR_CRITERIO_DE_BUSQUEDA, CriterioDeBusquedaDeEmpresaGestionadaDTO.buscarTodos(), ConfiguracionDeCargaDeEmpresaGestionadaDTO.generarConfiguracionMinima()));
        // Unlike the simple fields, this picker is also added to getCamposAValidar, so the
        // inherited validation covers it. It is then added to the panel.
        getCamposAValidar().add(campoDeEmpresaGestionada);
        getPanelDeCampos().add(campoDeEmpresaGestionada);
    }
}
