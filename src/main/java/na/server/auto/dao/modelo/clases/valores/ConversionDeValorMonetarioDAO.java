/*
 * Maps an entity to its own joined table that holds no state beyond what EntidadPersistenteDAO
 * provides, and makes typed copies of it. duplicar() supplies the full-copy mode. duplicar(mode)
 * builds an empty instance and passes it to this class's copiarA, which at present only delegates
 * to the superclass. That copiarA is the place where copying of any field added to this class
 * belongs.
 */
package na.server.auto.dao.modelo.clases.valores;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "conversiondevalormonetario", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92024"),
		@Index(columnList = "bajalogica", name = "indice_92025"),
		@Index(columnList = "altalogica_long", name = "indice_92026"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92027"),
		@Index(columnList = "iduniversal", name = "indice_92028"),
		@Index(columnList = "id", name = "indice_92029"),
		@Index(columnList = "iddeservidor", name = "indice_92030"),
		@Index(columnList = "id, iddeservidor", name = "indice_92031") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConversionDeValorMonetarioDAO extends EntidadPersistenteDAO {

	// Fixes the serialization version, so the JVM does not derive one from the class shape.
	// Serialized instances then stay readable after a recompilation, as long as the structure
	// stays compatible.
	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ConversionDeValorMonetarioDAO() {
	}

	public ConversionDeValorMonetarioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConversionDeValorMonetarioDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ConversionDeValorMonetarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A new instance from the no-argument constructor carries no state until copiarA fills it.
		ConversionDeValorMonetarioDAO resultado = new ConversionDeValorMonetarioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConversionDeValorMonetarioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Declared with the concrete parameter type, so duplicar binds to it at compile time. Being an
	// overload, a call through a superclass-typed reference reaches the inherited method instead.
	public void copiarA(ConversionDeValorMonetarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The override exists only to put this entity's mapping on the inherited list: lazy
		// loading with every cascade type. Removing a conversion therefore also removes the
		// account configurations linked to it.
		return super.getConfiguracionesDeCuentasContables();
	}
}
