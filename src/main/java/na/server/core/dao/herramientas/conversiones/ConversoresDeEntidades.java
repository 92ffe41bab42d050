package na.server.core.dao.herramientas.conversiones;

import java.util.Arrays;
import java.util.List;

import na.server.auto.dao.herramientas.conversiones.clases.contabilidad.ConversorDeConfiguracionDeCuentaContable;
import na.server.auto.dao.herramientas.conversiones.clases.contabilidad.ConversorDeCuentaContable;
import na.server.auto.dao.herramientas.conversiones.clases.personeria.ConversorDeEmpresaGestionada;
import na.server.auto.dao.herramientas.conversiones.clases.personeria.externo.ConversorDePuntoDeDistribucion;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * The converters of the entities the client works with, found by the class of a DTO or of a search criterion.
 */
public class ConversoresDeEntidades {

	private static final List<ConversorDeEntidadPersistente<?, ?>> CONVERSORES = Arrays.<ConversorDeEntidadPersistente<?, ?>> asList(
			new ConversorDePuntoDeDistribucion(), new ConversorDeEmpresaGestionada(), new ConversorDeCuentaContable(), new ConversorDeConfiguracionDeCuentaContable());

	public static ConversorDeEntidadPersistente<?, ?> porClaseDeDTO(Class<?> claseDTO) throws ExcepcionGeneral {
		for (ConversorDeEntidadPersistente<?, ?> conversor : CONVERSORES)
			if (conversor.getClaseDTO() == claseDTO)
				return conversor;
		throw new ExcepcionGeneral("No hay conversion para " + claseDTO.getSimpleName());
	}

	public static ConversorDeEntidadPersistente<?, ?> porClaseDeCriterio(Class<?> claseDeCriterioDTO) throws ExcepcionGeneral {
		for (ConversorDeEntidadPersistente<?, ?> conversor : CONVERSORES)
			if (conversor.getClaseDeCriterioDTO() == claseDeCriterioDTO)
				return conversor;
		throw new ExcepcionGeneral("No hay busqueda para " + claseDeCriterioDTO.getSimpleName());
	}
}
