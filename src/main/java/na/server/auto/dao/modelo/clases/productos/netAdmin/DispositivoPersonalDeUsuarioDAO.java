/*
 * Maps a user's personal electronic device as a JPA entity that extends EquipoElectronicoDAO and
 * adds one required, lazily loaded link to a UsuarioDAO. equals and hashCode switch strategy: when
 * persisted they rely on the id and the superclass, and before that the user also counts. duplicar
 * creates a blank instance and copiarA fills it, passing the user through its own duplicar with
 * the same ModalidadDeCopia. clonar and clonarDAO copy flat fields only, and only clonarDAO
 * carries over the user reference and the audit users. The *Inicializado getters store the
 * initializer's result back into the field, so reading through them can replace it.
 */
package na.server.auto.dao.modelo.clases.productos.netAdmin;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.EquipoElectronicoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance this table stores only this class's columns, joined to the parent row by
 * key; the indexes cover the user foreign key and the id/iddeservidor columns.
 */
@Entity
@Table(name = "dispositivopersonaldeusuario", indexes = { @Index(columnList = "usuario_id", name = "indice_6020"), @Index(columnList = "id", name = "indice_6021"), @Index(columnList = "iddeservidor", name = "indice_6022"), @Index(columnList = "id, iddeservidor", name = "indice_6023") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DispositivoPersonalDeUsuarioDAO extends EquipoElectronicoDAO {

	// Null until set or loaded; getUsuario marks it @NotNull and optional = false, so it has to be
	// set before the entity is persisted.
	private UsuarioDAO usuario = null;

	public DispositivoPersonalDeUsuarioDAO() {
	}

	public DispositivoPersonalDeUsuarioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DispositivoPersonalDeUsuarioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		// This class adds no check of its own, so the result always equals the superclass's
		// result.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	public boolean tieneUsuario() {
		return usuario != null;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering compares the inherited toString text of both objects after each passes
			// through CaracteresUtilesDTO.desacentuar; a null argument returns 1, so this object
			// sorts after null.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Once persisted the user is left out and the superclass hash is used as is; otherwise the
		// result is 31 * superHash + userHash, with 0 standing for no user.
		if (estaPersistido()) return result;
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!equalsPorClass(obj)) {
			return false;
		}
		DispositivoPersonalDeUsuarioDAO other = (DispositivoPersonalDeUsuarioDAO) obj;
		// Two persisted objects are compared only via igualPorId; if just one is persisted the
		// code falls through to the field comparison below.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (usuario == null) {
			if (other.usuario != null) {
				return false;
			}
		} else if (!getUsuarioInicializado().equals(other.getUsuarioInicializado())) {
			return false;
		}
		return true;
	}

	@Override
	public DispositivoPersonalDeUsuarioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DispositivoPersonalDeUsuarioDAO resultado = new DispositivoPersonalDeUsuarioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DispositivoPersonalDeUsuarioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Inherited fields are copied first; the user is copied only when present, so on a reused
	// target an existing user is kept when this object has none.
	public void copiarA(DispositivoPersonalDeUsuarioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneUsuario()) {
			entidadDuplicada.setUsuario(getUsuarioInicializado().duplicar(modalidadDeCopia));
		}

	}

	public void copiarA(DispositivoPersonalDeUsuarioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies scalar and MAC fields only: no id, no user and no creation or last-modification users
	// are set on the result.
	@Override
	public DispositivoPersonalDeUsuarioDAO clonar() {
		DispositivoPersonalDeUsuarioDAO resultado = new DispositivoPersonalDeUsuarioDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNombreDeFantasia(getNombreDeFantasia());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		resultado.setMacPrincipal(getMacPrincipal());
		resultado.setMacSecundaria(getMacSecundaria());
		resultado.setMacTerciaria(getMacTerciaria());
		resultado.setClaveDeAcceso(getClaveDeAcceso());
		resultado.setNombresAdicionales(getNombresAdicionales());
		resultado.setNombreDelEquipo(getNombreDelEquipo());
		resultado.setPuertoNTP(getPuertoNTP());
		return resultado;
	}

	@Override
	public DispositivoPersonalDeUsuarioDAO clonarDAO() {
		DispositivoPersonalDeUsuarioDAO resultado = new DispositivoPersonalDeUsuarioDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		resultado.setIdUniversal(getIdUniversal());
		resultado.setClasePersistida(getClasePersistida());
		resultado.setIdDeMigracion(getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		resultado.setUsoInterno(getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		resultado.setOrdinal(getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		resultado.setNombreDeFantasia(getNombreDeFantasia());
		resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
		resultado.setMacPrincipal(getMacPrincipal());
		resultado.setMacSecundaria(getMacSecundaria());
		resultado.setMacTerciaria(getMacTerciaria());
		resultado.setClaveDeAcceso(getClaveDeAcceso());
		resultado.setNombresAdicionales(getNombresAdicionales());
		resultado.setNombreDelEquipo(getNombreDelEquipo());
		resultado.setPuertoNTP(getPuertoNTP());
		// Unlike clonar, the same UsuarioDAO reference is shared with the clone rather than
		// duplicated.
		resultado.setUsuario(getUsuario());
		return resultado;
	}

	@Transient
	public UsuarioDAO getUsuarioInicializado() {
		// The initializer's return value replaces the field, so later direct reads of usuario see
		// the initialized object.
		this.usuario = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuario());
		return usuario;
	}

	@Transient
	public UsuarioDAO getUsuarioInicializadoOCreado() {
		if (usuario == null) {
			// A blank UsuarioDAO is attached to this entity before initialization, so after this
			// call tieneUsuario returns true.
			this.usuario = new UsuarioDAO();
		}
		return getUsuarioInicializado();
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public UsuarioDAO getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioDAO usuario) {
		this.usuario = usuario;
	}
}
