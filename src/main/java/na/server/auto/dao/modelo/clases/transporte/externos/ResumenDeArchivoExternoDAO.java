/*
 * Maps the resumendearchivoexterno table as a JOINED subclass of EntidadPersistenteDAO, and the
 * class has no fields of its own. duplicar creates an empty instance and passes it to the copiarA
 * overload typed for this class. That overload only forwards to the parent's copy. The
 * one-argument copiarA and the no-argument duplicar both use ModalidadDeCopia.COMPLETA. The
 * accounting-configuration getter is overridden to attach a lazy, fully cascading many-to-many
 * mapping for this entity.
 */
package na.server.auto.dao.modelo.clases.transporte.externos;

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
 * The indexes cover only columns this class does not declare.
 */
@Entity
@Table(name = "resumendearchivoexterno", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93157"),
		@Index(columnList = "bajalogica", name = "indice_93158"),
		@Index(columnList = "altalogica_long", name = "indice_93159"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93160"),
		@Index(columnList = "iduniversal", name = "indice_93161"),
		@Index(columnList = "id", name = "indice_93162"),
		@Index(columnList = "iddeservidor", name = "indice_93163"),
		@Index(columnList = "id, iddeservidor", name = "indice_93164") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ResumenDeArchivoExternoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ResumenDeArchivoExternoDAO() {
	}

	// Builds the entity around an existing composite identifier through the parent.
	public ResumenDeArchivoExternoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Builds the entity around a numeric identifier through the parent.
	public ResumenDeArchivoExternoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ResumenDeArchivoExternoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Creating the result here keeps the duplicate typed as ResumenDeArchivoExternoDAO.
		ResumenDeArchivoExternoDAO resultado = new ResumenDeArchivoExternoDAO();
		// resultado is statically of this class, so overload resolution picks
		// copiarA(ResumenDeArchivoExternoDAO, ModalidadDeCopia) below.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ResumenDeArchivoExternoDAO duplicar() {
		// Full copy by default.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Adds nothing to the parent's copy, because this class has no state.
	public void copiarA(ResumenDeArchivoExternoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ResumenDeArchivoExternoDAO entidadDuplicada) {
		// Convenience form that copies in full mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Delegates to the parent. The annotations make the list load lazily and pass every
		// persistence operation on the summary on to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
