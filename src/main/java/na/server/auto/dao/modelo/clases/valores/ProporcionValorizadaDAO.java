/*
 * Maps an entity in its own joined table that adds no columns to those of EntidadPersistenteDAO,
 * apart from remapping the inherited account-configuration list. duplicar() fixes the full-copy
 * mode, and duplicar(mode) creates a blank instance and passes it to this class's copiarA. That
 * copiarA currently defers entirely to the superclass. ElementoDeVentaValorizadoDAO links to these
 * entities through a join table and, when it is duplicated, shares them instead of calling this
 * duplicar.
 */
package na.server.auto.dao.modelo.clases.valores;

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
 * Proporcion valorizada de un elemento de venta valorizado.
 */
@Entity
@Table(name = "proporcionvalorizada", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100024"),
		@Index(columnList = "bajalogica", name = "indice_100025"),
		@Index(columnList = "altalogica_long", name = "indice_100026"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100027"),
		@Index(columnList = "iduniversal", name = "indice_100028"),
		@Index(columnList = "id", name = "indice_100029"),
		@Index(columnList = "iddeservidor", name = "indice_100030"),
		@Index(columnList = "id, iddeservidor", name = "indice_100031") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProporcionValorizadaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ProporcionValorizadaDAO() {
	}

	public ProporcionValorizadaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ProporcionValorizadaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ProporcionValorizadaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The no-argument constructor gives an empty entity that copiarA then fills.
		ProporcionValorizadaDAO resultado = new ProporcionValorizadaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProporcionValorizadaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// An overload with the concrete type, so duplicar binds here at compile time. A call through a
	// superclass-typed reference binds to the inherited method instead.
	public void copiarA(ProporcionValorizadaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Shorthand that always copies in COMPLETA mode.
	public void copiarA(ProporcionValorizadaDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach this entity's mapping: lazy loading with every cascade type.
		// Removing a valued proportion also removes its linked account configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
