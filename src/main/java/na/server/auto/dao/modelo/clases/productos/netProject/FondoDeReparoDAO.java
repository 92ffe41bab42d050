/*
 * Maps the fondodereparo table as a JPA entity that adds no columns of its own beyond those of
 * EntidadPersistenteDAO, while letting subclasses extend it in joined tables. Copies come from
 * duplicar, which builds a fresh empty instance and fills it through the inherited copiarA, the
 * no-argument form choosing COMPLETA mode. The only property remapped here is the list of account
 * configurations, given lazy many-to-many loading with every cascade.
 */
package na.server.auto.dao.modelo.clases.productos.netProject;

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
 * The indexed columns, such as bajalogica, altalogica_long and iduniversal, are inherited; JPA
 * applies these indexes only when it generates the schema from the mappings. JOINED means a
 * subclass row lives partly here and partly in its own table, both sharing the key.
 */
@Entity
@Table(name = "fondodereparo", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95108"),
		@Index(columnList = "bajalogica", name = "indice_95109"),
		@Index(columnList = "altalogica_long", name = "indice_95110"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95111"),
		@Index(columnList = "iduniversal", name = "indice_95112"),
		@Index(columnList = "id", name = "indice_95113"),
		@Index(columnList = "iddeservidor", name = "indice_95114"),
		@Index(columnList = "id, iddeservidor", name = "indice_95115") })
@Inheritance(strategy = InheritanceType.JOINED)
public class FondoDeReparoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public FondoDeReparoDAO() {
	}

	// Both keyed constructors pass the identity straight to EntidadPersistenteDAO; this class
	// holds no state of its own to set.
	public FondoDeReparoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FondoDeReparoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public FondoDeReparoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The copy is created as this exact type first so duplicar keeps the concrete class, then
		// copiarA fills it according to the mode.
		FondoDeReparoDAO resultado = new FondoDeReparoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public FondoDeReparoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only so the mapping annotations sit on this getter; the list is still the
		// superclass's. Cascade ALL carries persist, merge, remove, refresh and detach on to the
		// configurations, and LAZY defers loading until the list is first used.
		return super.getConfiguracionesDeCuentasContables();
	}
}
