/*
 * Maps the causa table as an entity whose rows carry only the columns inherited from
 * EntidadPersistenteDAO. It adds the shared index set, the copy methods and the lazy, fully
 * cascading many-to-many link to accounting configurations. A full copy is the default wherever no
 * ModalidadDeCopia is given.
 */
package na.server.auto.dao.modelo.clases.legal;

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
 * With JOINED inheritance, a subclass row is split between causa and the subclass's own table,
 * matched on the primary key. A polymorphic query on CausaDAO therefore joins the subclass tables.
 */
@Entity
@Table(name = "causa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93103"),
		@Index(columnList = "bajalogica", name = "indice_93104"),
		@Index(columnList = "altalogica_long", name = "indice_93105"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93106"),
		@Index(columnList = "iduniversal", name = "indice_93107"),
		@Index(columnList = "id", name = "indice_93108"),
		@Index(columnList = "iddeservidor", name = "indice_93109"),
		@Index(columnList = "id, iddeservidor", name = "indice_93110") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CausaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CausaDAO() {
	}

	public CausaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CausaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CausaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CausaDAO resultado = new CausaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CausaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(CausaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Shorthand for a full copy into an instance the caller already holds, instead of a new one
	// built by duplicar.
	public void copiarA(CausaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
