/*
 * Maps the circuitocomercial table as a JPA entity that declares JOINED inheritance and has no
 * persistent fields beyond those of EntidadPersistenteDAO. It indexes bajalogica_long, bajalogica,
 * altalogica_long, fechadeultimamodificacion_long and iduniversal, and indexes id and iddeservidor
 * both alone and as a pair. duplicar builds an empty instance and fills it through copiarA, whose
 * only step is the parent's copy. The no-argument duplicar fixes the mode to
 * ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.documentacion.circuitos;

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
@Table(name = "circuitocomercial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92008"),
		@Index(columnList = "bajalogica", name = "indice_92009"),
		@Index(columnList = "altalogica_long", name = "indice_92010"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92011"),
		@Index(columnList = "iduniversal", name = "indice_92012"),
		@Index(columnList = "id", name = "indice_92013"),
		@Index(columnList = "iddeservidor", name = "indice_92014"),
		@Index(columnList = "id, iddeservidor", name = "indice_92015") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CircuitoComercialDAO extends EntidadPersistenteDAO {

	private static final long serialVersionUID = 1L;


	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CircuitoComercialDAO() {
	}

	public CircuitoComercialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CircuitoComercialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CircuitoComercialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from a new, empty CircuitoComercialDAO, so the result keeps the subclass type.
		// Everything the result holds comes from copiarA.
		CircuitoComercialDAO resultado = new CircuitoComercialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CircuitoComercialDAO duplicar() {
		// Fixes the mode to ModalidadDeCopia.COMPLETA, so both duplicar forms share one copy path.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Adds nothing after the parent's copy because this class declares no fields. A field added
	// later must also be copied here, or duplicates will lack it.
	public void copiarA(CircuitoComercialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the parent's list unchanged. What the override adds is the lazy many-to-many
		// mapping with CascadeType.ALL on this entity, so persist, merge, remove, refresh and
		// detach also reach the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
