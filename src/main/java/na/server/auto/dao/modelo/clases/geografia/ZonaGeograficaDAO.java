/*
 * Maps the geographic zone entity to table zonageografica and adds no persistent fields of its own
 * beyond what EntidadPersistenteDAO holds. The table declares eight indexes over inherited
 * columns, including the composite id plus iddeservidor. JOINED inheritance gives any subclass its
 * own table, joined to this one by key. Copying starts in duplicar, which creates an empty
 * instance and passes it to copiarA, which hands the whole job to the parent.
 */
package na.server.auto.dao.modelo.clases.geografia;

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

@Entity
@Table(name = "zonageografica", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93141"),
		@Index(columnList = "bajalogica", name = "indice_93142"),
		@Index(columnList = "altalogica_long", name = "indice_93143"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93144"),
		@Index(columnList = "iduniversal", name = "indice_93145"),
		@Index(columnList = "id", name = "indice_93146"),
		@Index(columnList = "iddeservidor", name = "indice_93147"),
		@Index(columnList = "id, iddeservidor", name = "indice_93148") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ZonaGeograficaDAO extends EntidadPersistenteDAO {

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ZonaGeograficaDAO() {
	}

	public ZonaGeograficaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ZonaGeograficaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ZonaGeograficaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The new instance starts empty, and every value it gets comes from copiarA, so the result
		// holds exactly what the parent copy transfers for the given mode.
		ZonaGeograficaDAO resultado = new ZonaGeograficaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ZonaGeograficaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ZonaGeograficaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// This class declares no fields, so the parent's copy is the whole copy and the mode is
		// simply passed through.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(ZonaGeograficaDAO entidadDuplicada) {
		// Same as the two-argument form with ModalidadDeCopia.COMPLETA, the mode the no-argument
		// duplicar also uses.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to attach the mapping. Lazy fetch loads the list on first access, and
		// CascadeType.ALL carries persist, merge, remove, refresh and detach from the zone to each
		// listed configuration.
		return super.getConfiguracionesDeCuentasContables();
	}
}
