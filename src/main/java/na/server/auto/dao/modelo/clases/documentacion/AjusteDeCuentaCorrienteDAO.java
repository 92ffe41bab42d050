/*
 * Maps an entity with no fields beyond EntidadPersistenteDAO. Its cascade-persistence check,
 * duplicar and copiarA all end in the superclass versions, adding nothing of their own. The
 * inherited accounting configurations are remapped as a lazy, fully cascading many-to-many.
 */
package na.server.auto.dao.modelo.clases.documentacion;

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

/**
 * Entity for the ajustedecuentacorriente table: an adjustment of a current account.
 */
@Entity
@Table(name = "ajustedecuentacorriente", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94131"), @Index(columnList = "bajalogica", name = "indice_94132"), @Index(columnList = "altalogica_long", name = "indice_94133"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94134"), @Index(columnList = "iduniversal", name = "indice_94135"), @Index(columnList = "id", name = "indice_94136"), @Index(columnList = "iddeservidor", name = "indice_94137"), @Index(columnList = "id, iddeservidor", name = "indice_94138") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AjusteDeCuentaCorrienteDAO extends EntidadPersistenteDAO {


	// Explicit super() call, equivalent to the implicit one the other entities rely on.
	public AjusteDeCuentaCorrienteDAO() {
		super();
	}

	public AjusteDeCuentaCorrienteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AjusteDeCuentaCorrienteDAO(Long id) {
		super(id);
	}

	// Returns exactly the superclass's answer, false when it reports false and true otherwise, so
	// this class adds no condition of its own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public AjusteDeCuentaCorrienteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AjusteDeCuentaCorrienteDAO resultado = new AjusteDeCuentaCorrienteDAO();
		// The this qualifier changes nothing; the call resolves to the typed overload below.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AjusteDeCuentaCorrienteDAO duplicar() {
		// With no argument, the copy mode is COMPLETA.
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AjusteDeCuentaCorrienteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// No fields here, so only the superclass copy runs; any field added later must be set on
		// entidadDuplicada after this line.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(AjusteDeCuentaCorrienteDAO entidadDuplicada) {
		// Shortcut for a COMPLETA copy into an existing instance.
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Overridden only for the mapping: lazy fetch, and CascadeType.ALL carrying every entity
	// operation on the adjustment to the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
