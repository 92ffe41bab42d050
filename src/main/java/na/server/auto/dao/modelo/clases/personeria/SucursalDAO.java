/*
 * Maps the sucursal table as a JPA entity and adds no fields of its own, so all of its state comes
 * from EntidadPersistenteDAO. The constructors pass identity to the superclass. duplicar builds an
 * empty instance and fills it through the inherited copiarA. The overridden getter exists only to
 * attach the account-configuration mapping.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
 * Under JOINED inheritance any subclass of this entity gets its own table joined to this one by
 * key. The indexes cover id and iddeservidor, each alone and as a pair, plus bajalogica,
 * bajalogica_long, altalogica_long, fechadeultimamodificacion_long and iduniversal.
 */
@Entity
@Table(name = "sucursal", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96062"),
		@Index(columnList = "bajalogica", name = "indice_96063"),
		@Index(columnList = "altalogica_long", name = "indice_96064"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96065"),
		@Index(columnList = "iduniversal", name = "indice_96066"),
		@Index(columnList = "id", name = "indice_96067"),
		@Index(columnList = "iddeservidor", name = "indice_96068"),
		@Index(columnList = "id, iddeservidor", name = "indice_96069") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SucursalDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public SucursalDAO() {
	}

	public SucursalDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public SucursalDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public SucursalDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SucursalDAO resultado = new SucursalDAO();
		// This class declares no copiarA, so the inherited overload decides which state the given
		// mode copies.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public SucursalDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the superclass list unchanged; the override only carries the mapping. Being
		// LAZY, the list loads on first access. CascadeType.ALL makes persist, merge and remove on
		// this entity reach every linked configuration.
		return super.getConfiguracionesDeCuentasContables();
	}
}
