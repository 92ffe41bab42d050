/*
 * Maps a JPA entity for a kind of academic hour, carrying only inherited state. It is stored in
 * its own table with eight indexes and joined-table inheritance. duplicar and copiarA provide
 * typed copies that go through the base copy, and the forms without a mode use
 * ModalidadDeCopia.COMPLETA. The inherited accounting-configuration list is redeclared here as a
 * lazy, cascading many-to-many association.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.horarios;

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
 * Entity for the tipodehoraacademica table: a kind of academic hour.
 */
@Entity
@Table(name = "tipodehoraacademica", indexes = { @Index(columnList = "bajalogica_long", name = "indice_94091"), @Index(columnList = "bajalogica", name = "indice_94092"), @Index(columnList = "altalogica_long", name = "indice_94093"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_94094"), @Index(columnList = "iduniversal", name = "indice_94095"), @Index(columnList = "id", name = "indice_94096"), @Index(columnList = "iddeservidor", name = "indice_94097"), @Index(columnList = "id, iddeservidor", name = "indice_94098") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDeHoraAcademicaDAO extends EntidadPersistenteDAO {


	public TipoDeHoraAcademicaDAO() {
		super();
	}

	public TipoDeHoraAcademicaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TipoDeHoraAcademicaDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		// No condition of its own is added, so the result matches the base answer.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	@Override
	public TipoDeHoraAcademicaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A new, empty instance receives the copy, so nothing is shared beyond what the base
		// copiarA transfers.
		TipoDeHoraAcademicaDAO resultado = new TipoDeHoraAcademicaDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TipoDeHoraAcademicaDAO duplicar() {
		return this.duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TipoDeHoraAcademicaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// No local fields exist, so the mode matters only to the base copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}

	public void copiarA(TipoDeHoraAcademicaDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Returns the inherited list as is. The annotations on this override give it lazy loading
		// and cascade ALL for this entity.
		return super.getConfiguracionesDeCuentasContables();
	}
}
