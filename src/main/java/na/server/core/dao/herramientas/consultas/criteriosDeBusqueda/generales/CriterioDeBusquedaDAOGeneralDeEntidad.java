package na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.generales;

import java.util.ArrayList;
import java.util.List;

import na.server.core.dao.herramientas.consultas.criteriosDeBusqueda.CriterioDeBusquedaDAO;

/**
 * Criterion of an attribute whose declared class is a general one. The criteria of a particular class built
 * from it (its reinterpretations) join the same attribute treated as that class.
 */
public class CriterioDeBusquedaDAOGeneralDeEntidad extends CriterioDeBusquedaDAO {

	private final List<CriterioDeBusquedaDAO> reinterpretados = new ArrayList<CriterioDeBusquedaDAO>();

	public CriterioDeBusquedaDAOGeneralDeEntidad(CriterioDeBusquedaDAO criterioDeBusquedaDAOPadre, String nombreDeClase, String nombreDeAtributo) {
		super(criterioDeBusquedaDAOPadre, nombreDeClase, null, nombreDeAtributo, null);
	}

	public void agregarReinterpretado(CriterioDeBusquedaDAO reinterpretado) {
		reinterpretados.add(reinterpretado);
	}

	@Override
	public List<CriterioDeBusquedaDAO> getCriterioDeBusquedaDAOReinterpretados() {
		List<CriterioDeBusquedaDAO> resultado = super.getCriterioDeBusquedaDAOReinterpretados();
		resultado.addAll(reinterpretados);
		return resultado;
	}
}
