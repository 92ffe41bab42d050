/*
 * Maps the condicionarancelaria table as a JPA entity that adds no columns of its own to
 * EntidadPersistenteDAO. It only declares indexes over the inherited audit and identity columns.
 * Copying runs from duplicar() to duplicar(ModalidadDeCopia.COMPLETA), which builds an empty
 * instance and fills it through copiarA, which hands all the work to the superclass. Because the
 * inheritance type is JOINED, a subclass keeps its own columns in its own table, joined to this
 * one on the primary key.
 */
package na.server.auto.dao.modelo.clases.impositivo;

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
 * Each table uses its own numbered series of index names. A new index here should take a name used
 * nowhere else, since databases such as PostgreSQL reject two indexes with the same name in one
 * schema.
 */
@Entity
@Table(name = "condicionarancelaria", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93016"),
		@Index(columnList = "bajalogica", name = "indice_93017"),
		@Index(columnList = "altalogica_long", name = "indice_93018"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93019"),
		@Index(columnList = "iduniversal", name = "indice_93020"),
		@Index(columnList = "id", name = "indice_93021"),
		@Index(columnList = "iddeservidor", name = "indice_93022"),
		@Index(columnList = "id, iddeservidor", name = "indice_93023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CondicionArancelariaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public CondicionArancelariaDAO() {
	}

	public CondicionArancelariaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public CondicionArancelariaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public CondicionArancelariaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		CondicionArancelariaDAO resultado = new CondicionArancelariaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public CondicionArancelariaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// This is an overload, not an override. Java picks it at compile time only when the argument's
	// static type is CondicionArancelariaDAO. It adds nothing to the superclass call, so the copy
	// comes out the same whichever method is chosen.
	public void copiarA(CondicionArancelariaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(CondicionArancelariaDAO entidadDuplicada) {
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
