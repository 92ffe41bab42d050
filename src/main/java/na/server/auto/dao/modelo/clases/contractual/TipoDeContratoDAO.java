/*
 * Maps a contract-type entity that declares no fields beyond those of EntidadPersistenteDAO;
 * ContratoDAO refers to it through a many-to-one link. duplicar creates a blank instance and hands
 * it to copiarA, which only delegates to the superclass, so a duplicate carries exactly what the
 * superclass copies. Its accounting configurations are remapped as a cascading, lazily fetched
 * many-to-many.
 */
package na.server.auto.dao.modelo.clases.contractual;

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
 * Uses the same eight column lists as the contrato table, under index names of its own, so the two
 * tables' indexes never share a name.
 */
@Entity
@Table(name = "tipodecontrato", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93087"),
		@Index(columnList = "bajalogica", name = "indice_93088"),
		@Index(columnList = "altalogica_long", name = "indice_93089"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93090"),
		@Index(columnList = "iduniversal", name = "indice_93091"),
		@Index(columnList = "id", name = "indice_93092"),
		@Index(columnList = "iddeservidor", name = "indice_93093"),
		@Index(columnList = "id, iddeservidor", name = "indice_93094") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeContratoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeContratoDAO() {
	}

	public TipoDeContratoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeContratoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeContratoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeContratoDAO resultado = new TipoDeContratoDAO();
		// Resolves to this class's own copiarA overload, which defers entirely to the superclass.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeContratoDAO duplicar() {
		// The no-argument form defaults to a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeContratoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Nothing follows the superclass copy because this class declares no fields. Any field
		// added to the class must also be copied here, or duplicates will lose it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(TipoDeContratoDAO entidadDuplicada) {
		// Convenience overload fixed to COMPLETA mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Only the mapping changes: CascadeType.ALL carries every entity operation on a contract
		// type over to its linked configurations, which are loaded lazily.
		return super.getConfiguracionesDeCuentasContables();
	}
}
