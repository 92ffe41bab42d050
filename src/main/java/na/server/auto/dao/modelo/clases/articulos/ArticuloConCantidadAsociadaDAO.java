/*
 * Maps a JPA entity that adds a unit count, cantidadDeUnidades, to the common fields of
 * EntidadPersistenteDAO, stored in its own table joined to the parent table under the JOINED
 * strategy. duplicar creates a blank instance and fills it through copiarA, which lets the base
 * class copy its fields under the given ModalidadDeCopia and then copies the count; the
 * no-argument duplicar uses COMPLETA. The accounting-configuration list is inherited, and the
 * override only places a lazily loaded many-to-many mapping with full cascade on this entity.
 */
package na.server.auto.dao.modelo.clases.articulos;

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
@Table(name = "articuloconcantidadasociada", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96022"),
		@Index(columnList = "bajalogica", name = "indice_96023"),
		@Index(columnList = "altalogica_long", name = "indice_96024"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96025"),
		@Index(columnList = "iduniversal", name = "indice_96026"),
		@Index(columnList = "id", name = "indice_96027"),
		@Index(columnList = "iddeservidor", name = "indice_96028"),
		@Index(columnList = "id, iddeservidor", name = "indice_96029") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ArticuloConCantidadAsociadaDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private double cantidadDeUnidades = 0.0;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ArticuloConCantidadAsociadaDAO() {
	}

	public ArticuloConCantidadAsociadaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ArticuloConCantidadAsociadaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ArticuloConCantidadAsociadaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built with the no-argument constructor, so no id or IDCompuesto is passed in; anything
		// beyond the default count comes from copiarA.
		ArticuloConCantidadAsociadaDAO resultado = new ArticuloConCantidadAsociadaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ArticuloConCantidadAsociadaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ArticuloConCantidadAsociadaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The base copy runs first; the mode reaches only that call, and the count is copied the
		// same way in every mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCantidadDeUnidades(getCantidadDeUnidades());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list unchanged; with cascade ALL, persisting, merging or removing
		// this entity applies the same operation to every listed configuration.
		return super.getConfiguracionesDeCuentasContables();
	}

	public double getCantidadDeUnidades() {
		return cantidadDeUnidades;
	}

	public void setCantidadDeUnidades(double cantidadDeUnidades) {
		this.cantidadDeUnidades = cantidadDeUnidades;
	}
}
