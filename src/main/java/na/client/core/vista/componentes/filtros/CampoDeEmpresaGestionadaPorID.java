package na.client.core.vista.componentes.filtros;

/**
 * The id of the managed company an entity belongs to, as a number.
 */
public class CampoDeEmpresaGestionadaPorID extends CampoNumerico {

	public CampoDeEmpresaGestionadaPorID(FiltroDeLongDTO filtroDTO, boolean requerido, boolean etiquetaEnElMismoRenglon, int anchoDeEtiqueta) {
		super(null, null, filtroDTO, requerido, 110L, etiquetaEnElMismoRenglon, false, anchoDeEtiqueta);
	}
}
