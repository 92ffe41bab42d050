/*
 * Maps table "tipodeproporcion" as a joined-inheritance entity with no fields of its own. Its copy
 * path runs through overloads declared here: duplicar() calls duplicar(COMPLETA), which builds an
 * empty instance and passes it to copiarA(TipoDeProporcionDAO, mode), and that method forwards to
 * the base copiarA. The one-argument copiarA defaults the mode to COMPLETA. The
 * accounting-configuration getter adds a lazy, fully cascading many-to-many mapping over the base
 * list.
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
 * Tipo de proporcion de un elemento de venta valorizado.
 */
@Entity
@Table(name = "tipodeproporcion", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_100032"),
		@Index(columnList = "bajalogica", name = "indice_100033"),
		@Index(columnList = "altalogica_long", name = "indice_100034"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_100035"),
		@Index(columnList = "iduniversal", name = "indice_100036"),
		@Index(columnList = "id", name = "indice_100037"),
		@Index(columnList = "iddeservidor", name = "indice_100038"),
		@Index(columnList = "id, iddeservidor", name = "indice_100039") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeProporcionDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TipoDeProporcionDAO() {
	}

	public TipoDeProporcionDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeProporcionDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TipoDeProporcionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeProporcionDAO resultado = new TipoDeProporcionDAO();
		// resultado is statically a TipoDeProporcionDAO, so overload resolution picks the copiarA
		// declared below rather than the base one.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeProporcionDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The narrowed parameter makes this an overload, not an override. It is chosen only when the
	// argument's static type is TipoDeProporcionDAO or a subtype, and because this class has no
	// fields, it produces the same result as the base copy.
	public void copiarA(TipoDeProporcionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// Copies in COMPLETA mode, the same default that duplicar() uses.
	public void copiarA(TipoDeProporcionDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
