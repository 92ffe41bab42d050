/*
 * Maps the redeterminacion table as a JPA entity with no columns of its own beyond the
 * EntidadPersistenteDAO base. Identity arrives through the constructors. duplicar copies into a
 * fresh instance via the inherited copiarA. The overridden getter attaches the
 * account-configuration mapping for this table.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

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
 * Under joined inheritance a subclass row lives in its own table and is joined here by primary
 * key. Every listed column gets a single-column index, and id with iddeservidor also gets a
 * combined index.
 */
@Entity
@Table(name = "redeterminacion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_95140"),
		@Index(columnList = "bajalogica", name = "indice_95141"),
		@Index(columnList = "altalogica_long", name = "indice_95142"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_95143"),
		@Index(columnList = "iduniversal", name = "indice_95144"),
		@Index(columnList = "id", name = "indice_95145"),
		@Index(columnList = "iddeservidor", name = "indice_95146"),
		@Index(columnList = "id, iddeservidor", name = "indice_95147") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RedeterminacionDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public RedeterminacionDAO() {
	}

	public RedeterminacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RedeterminacionDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public RedeterminacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh instance means no id or other state is shared with this one until copiarA copies
		// it.
		RedeterminacionDAO resultado = new RedeterminacionDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RedeterminacionDAO duplicar() {
		// COMPLETA is the default mode when the caller gives none.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The body only delegates. The mapping it carries makes the association lazy and cascades
		// every operation on a redeterminacion to its linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
