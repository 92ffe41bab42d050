/*
 * Maps configuraciondeencriptacion as a JOINED entity with no columns beyond those of
 * EntidadPersistenteDAO. duplicar creates an empty instance and hands it to the typed copiarA,
 * which delegates to the inherited copy. The one-argument copiarA and the no-argument duplicar fix
 * the mode at ModalidadDeCopia.COMPLETA. estaPersistidoEnCascada and the accounting-configuration
 * list reuse inherited logic, and only the list's JPA mapping is declared here.
 */
package na.server.auto.dao.modelo.clases.seguridad.encriptacion;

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
 * Entity for the configuraciondeencriptacion table: the encryption settings of an external application.
 */
@Entity
@Table(name = "configuraciondeencriptacion", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94147"), @Index(columnList = "bajalogica", name = "indice_94148"), @Index(columnList = "altalogica_long", name = "indice_94149"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94150"), @Index(columnList = "iduniversal", name = "indice_94151"), @Index(columnList = "id", name = "indice_94152"), @Index(columnList = "iddeservidor", name = "indice_94153"), @Index(columnList = "id, iddeservidor", name = "indice_94154") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConfiguracionDeEncriptacionDAO extends EntidadPersistenteDAO {


	public ConfiguracionDeEncriptacionDAO() {
		super();
	}

	public ConfiguracionDeEncriptacionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ConfiguracionDeEncriptacionDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// A false from the inherited check ends the method at once, so any check on this class's
		// own state belongs after it. As written, the method returns exactly what the inherited
		// check returns.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public ConfiguracionDeEncriptacionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ConfiguracionDeEncriptacionDAO resultado = new ConfiguracionDeEncriptacionDAO();
		// Because resultado is declared as this class, Java picks the typed copiarA overload below
		// rather than the inherited one.
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ConfiguracionDeEncriptacionDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ConfiguracionDeEncriptacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ConfiguracionDeEncriptacionDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// The mapping sits on the getter, so the linked ConfiguracionDeCuentaContableDAO rows load on
	// first access. Every entity operation (persist, merge, remove, refresh, detach) cascades to
	// them.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
