/*
 * Maps the tipodeevento table as a JPA entity with no fields of its own. duplicar() runs COMPLETA
 * through duplicar(modalidad), which fills a blank instance via the copiarA overload for this
 * class. That overload and its one-argument shortcut forward to the inherited copy.
 * estaPersistidoEnCascada repeats the inherited answer.
 */
package na.server.auto.dao.modelo.clases.eventos;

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
 * Entity for the tipodeevento table: a kind of calendar event.
 */
@Entity
@Table(name = "tipodeevento", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94216"), @Index(columnList = "bajalogica", name = "indice_94217"), @Index(columnList = "altalogica_long", name = "indice_94218"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94219"), @Index(columnList = "iduniversal", name = "indice_94220"), @Index(columnList = "id", name = "indice_94221"), @Index(columnList = "iddeservidor", name = "indice_94222"), @Index(columnList = "id, iddeservidor", name = "indice_94223") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeEventoDAO extends EntidadPersistenteDAO {


	public TipoDeEventoDAO() {
		super();
	}

	public TipoDeEventoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeEventoDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// A false from the superclass returns false and anything else returns true, so the result
		// equals super.estaPersistidoEnCascada().
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeEventoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TipoDeEventoDAO resultado = new TipoDeEventoDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeEventoDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Chosen at compile time for arguments typed TipoDeEventoDAO, as in duplicar; it adds nothing
	// to super.copiarA.
	public void copiarA(TipoDeEventoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	// A shortcut for the COMPLETA mode; the entity passed in is written to, not this one.
	public void copiarA(TipoDeEventoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// The body only delegates; the annotations make this association lazy and cascade every entity
	// operation to the listed configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
