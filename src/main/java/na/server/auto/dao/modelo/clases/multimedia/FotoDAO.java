/*
 * Maps the foto table as an entity with no columns of its own beyond those of
 * EntidadPersistenteDAO. It adds the common index set, full-copy defaults for duplicar and
 * copiarA, and the lazy, fully cascading link to accounting configurations. Its persistence check
 * delegates entirely to the superclass.
 */
package na.server.auto.dao.modelo.clases.multimedia;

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
 * Entity for the foto table: an image kept by the system, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "foto", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94016"), @Index(columnList = "bajalogica", name = "indice_94017"), @Index(columnList = "altalogica_long", name = "indice_94018"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94019"), @Index(columnList = "iduniversal", name = "indice_94020"), @Index(columnList = "id", name = "indice_94021"), @Index(columnList = "iddeservidor", name = "indice_94022"), @Index(columnList = "id, iddeservidor", name = "indice_94023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class FotoDAO extends EntidadPersistenteDAO {


	public FotoDAO() {
		super();
	}

	public FotoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FotoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// The result equals the inherited check: false whenever the superclass reports the entity
		// as not persisted in cascade, and true otherwise.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public FotoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Resolves to the FotoDAO overload of copiarA, which passes straight to the superclass
		// with the same mode.
		FotoDAO resultado = new FotoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public FotoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(FotoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(FotoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Nothing is fetched until the list is touched, so reading it outside an open persistence
		// context depends on the JPA provider's lazy-loading handling.
		return super.getConfiguracionesDeCuentasContables();
	}
}
