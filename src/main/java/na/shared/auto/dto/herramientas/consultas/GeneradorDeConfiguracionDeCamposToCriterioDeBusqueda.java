/*
 * Both public builders follow one pattern: the page size and kind of activity are read with
 * defaults, the criterion is built, and then each filter field reported as set adds one AND
 * condition to the matching attribute of the criterion, while fields left empty add nothing.
 * Entity filters go through tieneEntidad and compararPorEntidad, which put the condition on the
 * related entity's id. Only the point-of-distribution builder applies an ordering. The helpers
 * treat a null filter as an empty one.
 */
package na.shared.auto.dto.herramientas.consultas;

import na.client.auto.dto.vista.abms.campos.clases.persistencia.ConfiguracionDeCamposDeEntidadPersistenteDTO;
import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDePuntoDeDistribucionDTO;
import na.client.auto.dto.vista.abms.campos.clases.personeria.externo.ConfiguracionDeCamposDeRevendedorPotencialDTO;
import na.client.core.vista.abms.general.filtro.TipoDeDiscriminacionDeActivos;
import na.client.core.vista.componentes.filtros.FiltroDTO;
import na.client.core.vista.componentes.filtros.FiltroDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.persistencia.CriterioDeBusquedaDeEntidadPersistenteDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDePuntoDeDistribucionDTO;
import na.shared.auto.dto.herramientas.consultas.criteriosDeBusqueda.clases.personeria.externo.CriterioDeBusquedaDeRevendedorDTO;
import na.shared.auto.dto.modelo.clases.persistencia.EntidadPersistenteDTO;
import na.shared.core.etc.herramientas.consultas.criteriosDeBusqueda.EstadoDePaginador;

/**
 * Turns what the user entered in a filter into the search criterion sent to the server: every field with a value
 * is one condition joined with AND (numbers equal, texts contained, an entity equal or, negated, distinct); the
 * kind of activity chooses the entities in use, the logically removed ones or all; the maximum number of results
 * is the page size. An ordering alias naming an attribute orders the results by it.
 */
public class GeneradorDeConfiguracionDeCamposToCriterioDeBusqueda {

	/**
	 * Page size used when the filter sets no maximum number of results.
	 */
	private static final int CANTIDAD_MAXIMA_POR_DEFECTO = 500;

	public static CriterioDeBusquedaDePuntoDeDistribucionDTO toCriterioDeBusquedaDePuntoDeDistribucionDTO(ConfiguracionDeCamposDePuntoDeDistribucionDTO configuracion) {
		// A null maximum falls back to 500; a null kind of activity is taken as ACTIVOS.
		int cantidadMaxima = configuracion.getCantidadMaximaDeResultados() != null ? configuracion.getCantidadMaximaDeResultados().intValue() : CANTIDAD_MAXIMA_POR_DEFECTO;
		TipoDeDiscriminacionDeActivos activos = configuracion.getActivos() != null ? configuracion.getActivos() : TipoDeDiscriminacionDeActivos.ACTIVOS;
		// The constructor's flag is true only for ACTIVOS; INACTIVOS adds its own bajaLogica
		// condition below, and any other kind adds no activity condition in this method.
		CriterioDeBusquedaDePuntoDeDistribucionDTO criterio = new CriterioDeBusquedaDePuntoDeDistribucionDTO(new EstadoDePaginador(cantidadMaxima, 1),
				activos == TipoDeDiscriminacionDeActivos.ACTIVOS);
		// Logically removed entities are those whose bajaLogica is not null.
		if (activos == TipoDeDiscriminacionDeActivos.INACTIVOS)
			criterio.getBajaLogicaInicializado().iniciarConAND().compararPorDistintoDeNULL();
		// The composite id is checked for null before its id filter is read.
		if (configuracion.getIdCompuesto() != null && tieneValor(configuracion.getIdCompuesto().getId()))
			criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(configuracion.getIdCompuesto().getId().getValor());
		if (tieneValor(configuracion.getIdUniversal()))
			criterio.getIdUniversalInicializado().iniciarConAND().compararPorIgual(configuracion.getIdUniversal().getValor());
		// Texts are trimmed and matched as contained: an entry of '  ab ' looks for codes
		// containing 'ab'.
		if (tieneValor(configuracion.getCodigo()))
			criterio.getCodigoInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getCodigo().getValor().trim());
		if (tieneValor(configuracion.getNombre()))
			criterio.getNombreInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getNombre().getValor().trim());
		if (tieneEntidad(configuracion.getEmpresaGestionada()))
			compararPorEntidad(configuracion.getEmpresaGestionada().getGeneral(), criterio.getEmpresaGestionadaInicializado());
		// Only the aliases 'codigo' and 'nombre' order the results; any other alias, or null,
		// leaves them unordered here.
		String orden = configuracion.getCamposParaLasConfiguracionesDeCuentasContables().getAliasDePadreParaOrdenamiento();
		if ("codigo".equals(orden))
			criterio.getCodigoInicializado().ordenarResultadoEnPrimerOrden(true);
		else if ("nombre".equals(orden))
			criterio.getNombreInicializado().ordenarResultadoEnPrimerOrden(true);
		return criterio;
	}

	/**
	 * The resellers whose attributes as potential resellers match the filter of potential resellers: the mobile phone
	 * is the telefonoMovil, the e-mail box the correoElectronico, and the number of the identity document that of
	 * the documento.
	 */
	public static CriterioDeBusquedaDeRevendedorDTO toCriterioDeBusquedaDeRevendedorDTO(ConfiguracionDeCamposDeRevendedorPotencialDTO configuracion) {
		// Same defaults and activity handling as the point-of-distribution builder; this one
		// applies no ordering.
		int cantidadMaxima = configuracion.getCantidadMaximaDeResultados() != null ? configuracion.getCantidadMaximaDeResultados().intValue() : CANTIDAD_MAXIMA_POR_DEFECTO;
		TipoDeDiscriminacionDeActivos activos = configuracion.getActivos() != null ? configuracion.getActivos() : TipoDeDiscriminacionDeActivos.ACTIVOS;
		CriterioDeBusquedaDeRevendedorDTO criterio = new CriterioDeBusquedaDeRevendedorDTO(new EstadoDePaginador(cantidadMaxima, 1), activos == TipoDeDiscriminacionDeActivos.ACTIVOS);
		if (activos == TipoDeDiscriminacionDeActivos.INACTIVOS)
			criterio.getBajaLogicaInicializado().iniciarConAND().compararPorDistintoDeNULL();
		if (configuracion.getIdCompuesto() != null && tieneValor(configuracion.getIdCompuesto().getId()))
			criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(configuracion.getIdCompuesto().getId().getValor());
		if (tieneValor(configuracion.getIdUniversal()))
			criterio.getIdUniversalInicializado().iniciarConAND().compararPorIgual(configuracion.getIdUniversal().getValor());
		if (tieneValor(configuracion.getApellido()))
			criterio.getApellidoInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getApellido().getValor().trim());
		if (tieneValor(configuracion.getNombre()))
			criterio.getNombreInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getNombre().getValor().trim());
		if (tieneValor(configuracion.getNumeroDeTelefonoCelular()))
			criterio.getTelefonoMovilInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getNumeroDeTelefonoCelular().getValor().trim());
		if (tieneValor(configuracion.getCasillaDeCorreoElectronico()))
			criterio.getCorreoElectronicoInicializado().iniciarConAND().compararPorLikeInicialYFinal(configuracion.getCasillaDeCorreoElectronico().getValor().trim());
		// The document filter may be null as a whole; only its number is compared, as contained
		// text.
		if (configuracion.getDocumentoDeIdentidad() != null && tieneValor(configuracion.getDocumentoDeIdentidad().getNumeroDeDocumento()))
			criterio.getNumeroDeDocumentoInicializado().iniciarConAND()
					.compararPorLikeInicialYFinal(configuracion.getDocumentoDeIdentidad().getNumeroDeDocumento().getValor().trim());
		// Each related-entity filter conditions the nested criterion of that relation, not the
		// reseller's own id.
		if (tieneEntidad(configuracion.getPuntoDeDistribucion()))
			compararPorEntidad(configuracion.getPuntoDeDistribucion().getGeneral(), criterio.getPuntoDeDistribucionInicializado());
		if (tieneEntidad(configuracion.getGerenteRelacionado()))
			compararPorEntidad(configuracion.getGerenteRelacionado().getGeneral(), criterio.getGerenteRelacionadoInicializado());
		if (tieneEntidad(configuracion.getTipoDeRevendedor()))
			compararPorEntidad(configuracion.getTipoDeRevendedor().getGeneral(), criterio.getTipoDeRevendedorInicializado());
		return criterio;
	}

	/**
	 * True only when the filter exists, has a value and that value has an id, so an entity not yet
	 * saved adds no condition.
	 */
	private static boolean tieneEntidad(ConfiguracionDeCamposDeEntidadPersistenteDTO<? extends EntidadPersistenteDTO> configuracion) {
		return configuracion != null && tieneValor(configuracion.getGeneral()) && configuracion.getGeneral().getValor().getId() != null;
	}

	/**
	 * The entity of the criterion is the filter's one or, negated, another.
	 */
	private static void compararPorEntidad(FiltroDeEntidadPersistenteDTO<? extends EntidadPersistenteDTO> filtro, CriterioDeBusquedaDeEntidadPersistenteDTO criterio) {
		// The condition goes on the id of the given nested criterion's idCompuesto, using the
		// filter's entity id: distinct when negated, equal otherwise.
		if (filtro.isNegado())
			criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorDistinto(filtro.getValor().getId());
		else
			criterio.getIdCompuestoInicializado().getIdInicializado().iniciarConAND().compararPorIgual(filtro.getValor().getId());
	}

	/**
	 * A null filter counts as having no value.
	 */
	private static boolean tieneValor(FiltroDTO<?> filtro) {
		return filtro != null && filtro.tieneValor();
	}
}
