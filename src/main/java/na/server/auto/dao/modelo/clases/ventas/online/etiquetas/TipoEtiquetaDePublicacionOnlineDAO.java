/*
 * Maps a kind of label for online publications as a JPA entity with no fields of its own. It
 * relies on EntidadPersistenteDAO for identity, audit state and copying. Duplication always copies
 * in ModalidadDeCopia.COMPLETA, whatever mode is asked for.
 */
package na.server.auto.dao.modelo.clases.ventas.online.etiquetas;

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
 * Kind of label of an online publication.
 */
@Entity
@Table(name = "tipoetiquetadepublicaciononline", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97040"),
		@Index(columnList = "bajalogica", name = "indice_97041"),
		@Index(columnList = "altalogica_long", name = "indice_97042"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97043"),
		@Index(columnList = "iduniversal", name = "indice_97044"),
		@Index(columnList = "id", name = "indice_97045"),
		@Index(columnList = "iddeservidor", name = "indice_97046"),
		@Index(columnList = "id, iddeservidor", name = "indice_97047") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoEtiquetaDePublicacionOnlineDAO extends EntidadPersistenteDAO {

	public TipoEtiquetaDePublicacionOnlineDAO() {
		super();
	}

	public TipoEtiquetaDePublicacionOnlineDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoEtiquetaDePublicacionOnlineDAO(Long id) {
		super(id);
	}

	@Override
	public TipoEtiquetaDePublicacionOnlineDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoEtiquetaDePublicacionOnlineDAO resultado = new TipoEtiquetaDePublicacionOnlineDAO();
		// The modalidadDeCopia argument is not used: any mode gives the same full copy as
		// duplicar(). The call resolves to an inherited copiarA overload, since none is declared
		// here.
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public TipoEtiquetaDePublicacionOnlineDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to carry the mapping: lazy many-to-many, with every persistence
		// operation, removal included, cascading to the configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
