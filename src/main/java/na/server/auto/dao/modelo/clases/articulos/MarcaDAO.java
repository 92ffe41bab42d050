/*
 * Maps table "marca" as an entity with joined inheritance, so a subclass would keep its own
 * columns in a separate table joined on the key. Its indexes name columns that this class does not
 * declare. It adds no fields: it provides typed duplication and re-declares the
 * accounting-configuration list so that the list's many-to-many mapping applies to this entity.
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

/**
 * Brand of articles.
 */
@Entity
@Table(name = "marca", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97048"),
		@Index(columnList = "bajalogica", name = "indice_97049"),
		@Index(columnList = "altalogica_long", name = "indice_97050"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97051"),
		@Index(columnList = "iduniversal", name = "indice_97052"),
		@Index(columnList = "id", name = "indice_97053"),
		@Index(columnList = "iddeservidor", name = "indice_97054"),
		@Index(columnList = "id, iddeservidor", name = "indice_97055") })
@Inheritance(strategy = InheritanceType.JOINED)
public class MarcaDAO extends EntidadPersistenteDAO {

	public MarcaDAO() {
		super();
	}

	public MarcaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public MarcaDAO(Long id) {
		super(id);
	}

	@Override
	public MarcaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from an empty instance; the inherited copiarA and the given mode decide what the
		// copy ends up holding.
		MarcaDAO resultado = new MarcaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public MarcaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Lazy fetch defers loading the list until it is first read; CascadeType.ALL passes persist,
	// merge, remove, refresh and detach of this entity on to each linked configuration.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
