/*
 * Maps a public body as a joined-inheritance entity on the shared persistent base, with no fields
 * of its own. Duplicating creates an instance of this class and fills it through the inherited
 * copy routine, with COMPLETA as the default mode. The only mapping added here is a many-to-many
 * for the account configuration list, declared on an overriding getter.
 */
package na.server.auto.dao.modelo.clases.personeria;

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
 * The indexes cover the inherited base columns, the identifier, the server identifier and the pair
 * of them, so lookups by either part or by both can use an index.
 */
@Entity
@Table(name = "organismopublico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_96124"),
		@Index(columnList = "bajalogica", name = "indice_96125"),
		@Index(columnList = "altalogica_long", name = "indice_96126"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_96127"),
		@Index(columnList = "iduniversal", name = "indice_96128"),
		@Index(columnList = "id", name = "indice_96129"),
		@Index(columnList = "iddeservidor", name = "indice_96130"),
		@Index(columnList = "id, iddeservidor", name = "indice_96131") })
@Inheritance(strategy = InheritanceType.JOINED)
public class OrganismoPublicoDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public OrganismoPublicoDAO() {
	}

	public OrganismoPublicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public OrganismoPublicoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public OrganismoPublicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// copiarA is not declared in this class, so the inherited version runs and copies only
		// what the base class knows about.
		OrganismoPublicoDAO resultado = new OrganismoPublicoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public OrganismoPublicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// The list itself lives in the base class. The override only attaches a lazy many-to-many
		// mapping with every cascade type, so persisting, merging or removing the body also
		// reaches the linked configurations.
		return super.getConfiguracionesDeCuentasContables();
	}
}
