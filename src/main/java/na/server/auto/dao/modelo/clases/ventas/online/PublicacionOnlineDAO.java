/*
 * Maps an online publication as a JPA entity with no fields of its own. Identity, audit state and
 * copying all come from EntidadPersistenteDAO. The class contributes only its table, its indexes
 * and the mapping of the inherited account-configuration list.
 */
package na.server.auto.dao.modelo.clases.ventas.online;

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
 * A publication of the online shop.
 */
@Entity
@Table(name = "publicaciononline", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97032"),
		@Index(columnList = "bajalogica", name = "indice_97033"),
		@Index(columnList = "altalogica_long", name = "indice_97034"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97035"),
		@Index(columnList = "iduniversal", name = "indice_97036"),
		@Index(columnList = "id", name = "indice_97037"),
		@Index(columnList = "iddeservidor", name = "indice_97038"),
		@Index(columnList = "id, iddeservidor", name = "indice_97039") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PublicacionOnlineDAO extends EntidadPersistenteDAO {

	public PublicacionOnlineDAO() {
		super();
	}

	public PublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PublicacionOnlineDAO(Long id) {
		super(id);
	}

	@Override
	public PublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PublicacionOnlineDAO resultado = new PublicacionOnlineDAO();
		// No copiarA is declared here, so this call binds to an inherited overload, and the copy
		// holds only base-class state in the caller's mode.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PublicacionOnlineDAO duplicar() {
		// Defaults to ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden just to attach a lazy many-to-many mapping that cascades every operation,
		// removal included, to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
