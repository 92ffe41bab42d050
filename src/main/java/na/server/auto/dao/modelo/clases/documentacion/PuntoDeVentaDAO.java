/*
 * Maps the puntodeventa table as a JPA entity that declares JOINED inheritance and adds no
 * persistent fields beyond those of EntidadPersistenteDAO. duplicar creates an empty instance and
 * hands it to copiarA, and copiarA passes the work to the parent's copy. The no-argument forms fix
 * the mode to ModalidadDeCopia.COMPLETA. The inherited list of accounting configurations is mapped
 * here as a lazy many-to-many that cascades every operation.
 */
package na.server.auto.dao.modelo.clases.documentacion;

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
 * Entity for the puntodeventa table: a point of sale of the documents, root of a JOINED hierarchy.
 */
@Entity
@Table(name = "puntodeventa", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94024"), @Index(columnList = "bajalogica", name = "indice_94025"), @Index(columnList = "altalogica_long", name = "indice_94026"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94027"), @Index(columnList = "iduniversal", name = "indice_94028"), @Index(columnList = "id", name = "indice_94029"), @Index(columnList = "iddeservidor", name = "indice_94030"), @Index(columnList = "id, iddeservidor", name = "indice_94031") })
@Inheritance(strategy = InheritanceType.JOINED)
public class PuntoDeVentaDAO extends EntidadPersistenteDAO {


	public PuntoDeVentaDAO() {
		super();
	}

	public PuntoDeVentaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public PuntoDeVentaDAO(Long id) {
		super(id);
	}

	// Returns the parent's answer unchanged: false whenever the parent reports false, true
	// otherwise. This class has no associations of its own to add to that check.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Returns a new PuntoDeVentaDAO rather than the parent type, so callers need no cast.
	// Everything the copy holds is written by copiarA.
	@Override
	public PuntoDeVentaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		PuntoDeVentaDAO resultado = new PuntoDeVentaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public PuntoDeVentaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Copies only through the parent, since this class declares no fields. Any field added to this
	// class must also be copied here, or duplicates will lack it.
	public void copiarA(PuntoDeVentaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(PuntoDeVentaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Returns the parent's list unchanged. The override exists to attach the lazy many-to-many
	// mapping with CascadeType.ALL to this entity.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
