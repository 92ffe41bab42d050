/*
 * Shares one Boolean field and the account-configuration mapping among detail entities through a
 * JPA mapped superclass. Its columns therefore appear in each concrete subclass's table rather
 * than in a table of its own. The field is copied on top of the superclass copy, while each
 * subclass must supply clonar and clonarDAO.
 */
package na.server.auto.dao.modelo.clases.productos.netCatalog;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Common part of the inventory details of a catalogued computer; its columns live in the table of each detail.
 */
@MappedSuperclass
public abstract class DetalleDAO extends EntidadPersistenteDAO {

	/**
	 * Boolean object with three states; it is null when never set.
	 */
	private Boolean actualizacionConCambios = null;

	public DetalleDAO() {
		super();
	}

	public DetalleDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DetalleDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	/**
	 * Inherited state is copied first, then the flag, which is set whatever the copy mode.
	 */
	public void copiarA(DetalleDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setActualizacionConCambios(getActualizacionConCambios());
	}

	public void copiarA(DetalleDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Abstract with a covariant return, so each concrete detail returns its own type from both
	 * clone methods.
	 */
	public abstract DetalleDAO clonar();

	public abstract DetalleDAO clonarDAO();

	public Boolean getActualizacionConCambios() {
		return actualizacionConCambios;
	}

	/**
	 * Declared once here, so every subclass inherits the lazy, fully cascading mapping on its own
	 * table.
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setActualizacionConCambios(Boolean actualizacionConCambios) {
		this.actualizacionConCambios = actualizacionConCambios;
	}
}
