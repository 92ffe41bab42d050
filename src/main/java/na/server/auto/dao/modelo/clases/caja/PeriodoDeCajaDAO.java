/*
 * Maps table "periododecaja" as an entity with joined inheritance that adds no state to its base.
 * A copy goes from duplicar() to duplicar(COMPLETA) to a blank instance that an inherited copiarA
 * fills in. The accounting-configuration getter returns the base list under a lazy, fully
 * cascading many-to-many mapping.
 */
package na.server.auto.dao.modelo.clases.caja;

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
@Table(name = "periododecaja", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_91036"),
		@Index(columnList = "bajalogica", name = "indice_91037"),
		@Index(columnList = "altalogica_long", name = "indice_91038"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_91039"),
		@Index(columnList = "iduniversal", name = "indice_91040"),
		@Index(columnList = "id", name = "indice_91041"),
		@Index(columnList = "iddeservidor", name = "indice_91042"),
		@Index(columnList = "id, iddeservidor", name = "indice_91043") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PeriodoDeCajaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public PeriodoDeCajaDAO() {
	}

	// Passes the composite identifier on to the base constructor.
	public PeriodoDeCajaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Passes the single Long identifier on to the base constructor.
	public PeriodoDeCajaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public PeriodoDeCajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PeriodoDeCajaDAO resultado = new PeriodoDeCajaDAO();
		// With no copiarA declared for this type, the inherited one alone decides which fields
		// reach the copy in the given mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PeriodoDeCajaDAO duplicar() {
		// A caller who names no mode gets a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Because the cascade includes REMOVE, deleting this entity also deletes each
		// configuration in the list.
		return super.getConfiguracionesDeCuentasContables();
	}
}
