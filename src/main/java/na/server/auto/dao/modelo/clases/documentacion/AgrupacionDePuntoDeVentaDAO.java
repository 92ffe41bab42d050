/*
 * Maps the AgrupacionDePuntoDeVentaDAO entity, which adds no fields to EntidadPersistenteDAO.
 * duplicar builds an empty instance and runs copiarA, which does nothing beyond the superclass
 * copy, so duplicates hold exactly the inherited state. The inherited accounting configurations
 * get a lazy many-to-many mapping that cascades every entity operation.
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
 * Same column lists as the other entities' index sets, with the agrupaciondepuntodeventa table's
 * own index names.
 */
@Entity
@Table(name = "agrupaciondepuntodeventa", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93133"),
		@Index(columnList = "bajalogica", name = "indice_93134"),
		@Index(columnList = "altalogica_long", name = "indice_93135"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93136"),
		@Index(columnList = "iduniversal", name = "indice_93137"),
		@Index(columnList = "id", name = "indice_93138"),
		@Index(columnList = "iddeservidor", name = "indice_93139"),
		@Index(columnList = "id, iddeservidor", name = "indice_93140") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AgrupacionDePuntoDeVentaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public AgrupacionDePuntoDeVentaDAO() {
	}

	public AgrupacionDePuntoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AgrupacionDePuntoDeVentaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public AgrupacionDePuntoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AgrupacionDePuntoDeVentaDAO resultado = new AgrupacionDePuntoDeVentaDAO();
		// Resolves to the typed overload below rather than an inherited one.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AgrupacionDePuntoDeVentaDAO duplicar() {
		// Without an argument, the copy uses COMPLETA mode.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(AgrupacionDePuntoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Only the superclass copy runs, since the class declares no fields. A new field would
		// need copying here, or duplicar would drop it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(AgrupacionDePuntoDeVentaDAO entidadDuplicada) {
		// Fixes the mode to COMPLETA for callers that already have a target instance.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Present only to carry the mapping: the list is fetched lazily, and persist, merge,
		// remove, refresh and detach on the grouping cascade to each linked configuration.
		return super.getConfiguracionesDeCuentasContables();
	}
}
