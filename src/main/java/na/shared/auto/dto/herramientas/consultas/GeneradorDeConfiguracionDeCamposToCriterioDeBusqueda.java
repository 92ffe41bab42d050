package na.shared.auto.dto.herramientas.consultas;

import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDePuntoDeDistribucionDTO;
import na.client.core.vista.abms.general.filtro.TipoDeDiscriminacionDeActivos;
import na.client.core.vista.componentes.filtros.FiltroDTO;
import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.modelo.clases.personeria.EmpresaGestionadaDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Turns what the user entered in a filter into the search criterion sent to the server: every field with a value
 * is one condition joined with AND (numbers equal, texts contained, an entity equal or, negated, distinct); the
 * kind of activity chooses the entities in use, the logically removed ones or all; the maximum number of results
 * is the page size. An ordering alias naming an attribute orders the results by it.
 */
public class GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda {

	private static final int CANTIDAD_MAXIMA_POR_DEFECTO = 500;

	public static CriterioDeBusquedaDePuntoDeDistribucionDTO toCriterioDeBusquedaDePuntoDeDistribucionDTO(ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracion) {
		int cantidadMaxima = configuracion.getCantidadMaximaDeResultados() != null ? configuracion.getCantidadMaximaDeResultados().intValue() : CANTIDAD_MAXIMA_POR_DEFECTO;
		TipoDeDiscriminacionDeActivos activos = configuracion.getActivos() != null ? configuracion.getActivos() : TipoDeDiscriminacionDeActivos.ACTIVOS;
		CriterioDeBusquedaDePuntoDeDistribucionDTO criterio = new CriterioDeBusquedaDePuntoDeDistribucionDTO(new EstadoDePaginador(cantidadMaxima, 1),
				activos == TipoDeDiscriminacionDeActivos.ACTIVOS);
		if (activos == TipoDeDiscriminacionDeActivos.INACTIVOS)
			criterio.getBajaLogicaInicializado().iniciarConAND().compararPorDistintoDeNULL();
		if (configuracion.getIdCompuesto() != null && tieneValor(configuracion.getIdCompuesto().getId()))
			criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(configuracion.getIdCompuesto().getId().getValor());
		if (tieneValor(configuracion.getIdUniversal()))
			criterio.getIdUniversalInicializado().iniciarConAND().compararPorIgual(configuracion.getIdUniversal().getValor());
		if (tieneValor(configuracion.getCodigo()))
			criterio.getCodigoInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getCodigo().getValor().trim());
		if (tieneValor(configuracion.getNombre()))
			criterio.getNombreInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getNombre().getValor().trim());
		if (configuracion.getEmpresaGestionada() != null) {
			FiltroDeEntidadPersistenteDTO<EmpresaGestionadaDTO> empresa = configuracion.getEmpresaGestionada().getGeneral();
			if (tieneValor(empresa) && empresa.getValor().getId() != null) {
				if (empresa.isNegado())
					criterio.getEmpresaGestionadaInicializado().getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorDistinto(empresa.getValor().getId());
				else
					criterio.getEmpresaGestionadaInicializado().getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(empresa.getValor().getId());
			}
		}
		String orden = configuracion.getCamposParaLasConfiguracionesDeCuentasContables().getAliasDePadreParaOrdenamiento();
		if ("codigo".equals(orden))
			criterio.getCodigoInicializado().ordenarResultadoEnPrimerOrden(true);
		else if ("nombre".equals(orden))
			criterio.getNombreInicializado().ordenarResultadoEnPrimerOrden(true);
		return criterio;
	}

	private static boolean tieneValor(FiltroDTO<?> filtro) {
		return filtro != null && filtro.tieneValor();
	}
}
