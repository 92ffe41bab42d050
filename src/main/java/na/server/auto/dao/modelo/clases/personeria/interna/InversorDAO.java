/*
 * Maps the inversor table as a JPA entity with joined inheritance and no fields of its own. The
 * constructors hand identity to EntidadPersistenteDAO. duplicar relies on the inherited copiarA to
 * fill a newly built instance. The only overridden getter exists to attach the lazy, cascading
 * many-to-many to account configurations.
 */
package na.server.auto.dao.modelo.clases.personeria.interna;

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
 * Besides id and iddeservidor, singly and combined, the indexes cover bajalogica, bajalogica_long,
 * altalogica_long, fechadeultimamodificacion_long and iduniversal. None of these columns is mapped
 * in this class.
 */
@Entity
@Table(name = "inversor", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91084"),
		@Index(columnList = "bajalogica", name = "indice_91085"),
		@Index(columnList = "altalogica_long", name = "indice_91086"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91087"),
		@Index(columnList = "iduniversal", name = "indice_91088"),
		@Index(columnList = "id", name = "indice_91089"),
		@Index(columnList = "iddeservidor", name = "indice_91090"),
		@Index(columnList = "id, iddeservidor", name = "indice_91091") })
@Inheritance(strategy = InheritanceType.JOINED)
public class InversorDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public InversorDAO() {
	}

	public InversorDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public InversorDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public InversorDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		InversorDAO resultado = new InversorDAO();
		// What is copied depends entirely on the inherited copiarA and the mode passed in, since
		// nothing here adds state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public InversorDAO duplicar() {
		// Delegates with ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the superclass list unchanged. The list is fetched on first access, and cascade
		// ALL means deleting an inversor also deletes the configurations linked to it.
		return super.getConfiguracionesDeCuentasContables();
	}
}
