/*
 * Maps a JPA entity for a carrier, holding only what it inherits. It is stored in its own table
 * with eight indexes and joined-table inheritance. duplicar fills a fresh instance through the
 * inherited copiarA, since this class declares no copy method of its own. The no-argument form
 * asks for a full copy. The accounting-configuration list is redeclared as a lazy many-to-many
 * with cascade ALL.
 */
package na.server.auto.dao.modelo.clases.productos.netPack;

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
 * The eight indexed columns are all inherited, and the last index pairs id with iddeservidor.
 */
@Entity
@Table(name = "transportista", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96030"),
		@Index(columnList = "bajalogica", name = "indice_96031"),
		@Index(columnList = "altalogica_long", name = "indice_96032"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96033"),
		@Index(columnList = "iduniversal", name = "indice_96034"),
		@Index(columnList = "id", name = "indice_96035"),
		@Index(columnList = "iddeservidor", name = "indice_96036"),
		@Index(columnList = "id, iddeservidor", name = "indice_96037") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransportistaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TransportistaDAO() {
	}

	public TransportistaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TransportistaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TransportistaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TransportistaDAO resultado = new TransportistaDAO();
		// Resolves to the inherited copiarA, so the duplicate carries only base state.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TransportistaDAO duplicar() {
		// Defaults to ModalidadDeCopia.COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list as is. The override exists only to attach the lazy,
		// cascade-ALL association mapping.
		return super.getConfiguracionesDeCuentasContables();
	}
}
