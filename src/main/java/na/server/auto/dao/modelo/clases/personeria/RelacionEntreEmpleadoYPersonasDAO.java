/*
 * Models a persisted link from one employee to the clients and suppliers assigned to them. It is
 * mapped with JPA through annotated getters and stored in its own joined-inheritance table.
 * Identity depends on persistence state: once persisted, hashCode and equals rely on the
 * superclass and the id, and before that they also take the employee into account. The
 * *Inicializado getters pass the lazily loaded associations through InicializarEntidadDAO and
 * write the result back into the field, and the client and supplier checks, equality and copying
 * all read through them.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "relacionentreempleadoypersonas", indexes = { @Index(columnList = "bajalogica_long", name = "indice_5631"), @Index(columnList = "bajalogica", name = "indice_5632"),
		@Index(columnList = "altalogica_long", name = "indice_5633"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5634"),
		@Index(columnList = "iduniversal", name = "indice_5635"), @Index(columnList = "id", name = "indice_5637"),
		@Index(columnList = "iddeservidor", name = "indice_5638"), @Index(columnList = "id, iddeservidor", name = "indice_5639") })

@Inheritance(strategy = InheritanceType.JOINED)
public class RelacionEntreEmpleadoYPersonasDAO extends EntidadPersistenteDAO {

	private EmpleadoDAO empleado = null;
	// Can be null or empty; getClientesInicializado turns null into an empty list, and
	// limpiarClientes sets it back to null.
	private List<ClienteDAO> clientes = null;
	private List<ProveedorDAO> proveedores = null;

	public RelacionEntreEmpleadoYPersonasDAO() {
		super();
	}

	public RelacionEntreEmpleadoYPersonasDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public RelacionEntreEmpleadoYPersonasDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	public boolean tieneEmpleado() {
		return (this.empleado != null);
	}

	public boolean tieneClientes() {
		return !getClientesInicializado().isEmpty();
	}

	// Matches by id through igualPorId rather than equals, so a separate instance with the same id
	// counts as present; entidadABuscar is the receiver of that call and must not be null.
	public boolean tieneEnClientes(ClienteDAO entidadABuscar) {
		for (ClienteDAO entidadActual : getClientesInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	public boolean tieneProveedores() {
		return !getProveedoresInicializado().isEmpty();
	}

	public boolean tieneEnProveedores(ProveedorDAO entidadABuscar) {
		for (ProveedorDAO entidadActual : getProveedoresInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Orders by the accent-stripped text of toString, which is the employee's text when
			// there is one; a null argument yields 1, placing null before this.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity hashes from the superclass only, matching equals, which compares
		// persisted pairs by id; an unpersisted one also mixes in the employee, so one object's
		// hash differs before and after it is persisted.
		if (estaPersistido()) return result;
		result = prime * result + ((empleado == null) ? 0 : empleado.hashCode());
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
		RelacionEntreEmpleadoYPersonasDAO other = (RelacionEntreEmpleadoYPersonasDAO) obj;
		// Two persisted relations are equal exactly when their ids match; if only one is
		// persisted, the comparison falls through to superclass equality and the employee.
		if (this.estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		// The employees are compared through getEmpleadoInicializado on both sides, which also
		// writes the initialized employee back into each object's field.
		if (this.empleado == null) {
			if (other.empleado != null) {
				return false;
			}
		} else if (!this.getEmpleadoInicializado().equals(other.getEmpleadoInicializado())) {
			return false;
		}
		return true;
	}

	@Override
	public RelacionEntreEmpleadoYPersonasDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		RelacionEntreEmpleadoYPersonasDAO resultado = new RelacionEntreEmpleadoYPersonasDAO();
		this.copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public RelacionEntreEmpleadoYPersonasDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(RelacionEntreEmpleadoYPersonasDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

		if (this.tieneEmpleado()) {
			// The employee is duplicated, and the client and supplier lists below are new lists holding the
			// same clients and suppliers, so a change to one entity's list does not change the copy.
			entidadDuplicada.setEmpleado(this.getEmpleadoInicializado().duplicar(modalidadDeCopia));
		}

		// A null list stays null in the copy instead of becoming empty.
		entidadDuplicada.setClientes(this.getClientes() == null ? null : new ArrayList<ClienteDAO>(this.getClientes()));

		entidadDuplicada.setProveedores(this.getProveedores() == null ? null : new ArrayList<ProveedorDAO>(this.getProveedores()));

	}

	public void copiarA(RelacionEntreEmpleadoYPersonasDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Copies only the inherited bookkeeping fields; the employee, clients and suppliers stay null
	// in the result.
	public RelacionEntreEmpleadoYPersonasDAO clonar() {
		RelacionEntreEmpleadoYPersonasDAO resultado = new RelacionEntreEmpleadoYPersonasDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		return resultado;
	}

	// Like clonar, but it also copies the creating and last-modifying users and points at the same
	// EmpleadoDAO instance rather than a duplicate; clients and suppliers are still left null.
	public RelacionEntreEmpleadoYPersonasDAO clonarDAO() {
		RelacionEntreEmpleadoYPersonasDAO resultado = new RelacionEntreEmpleadoYPersonasDAO();
		resultado.setVersion(this.getVersion());
		resultado.setBajaLogica(this.getBajaLogica());
		resultado.setAltaLogica(this.getAltaLogica());
		resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		resultado.setIdUniversal(this.getIdUniversal());
		resultado.setClasePersistida(this.getClasePersistida());
		resultado.setIdDeMigracion(this.getIdDeMigracion());
		resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		resultado.setUsoInterno(this.getUsoInterno());
		resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		resultado.setOrdinal(this.getOrdinal());
		resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		resultado.setEmpleado(this.getEmpleado());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		if (this.empleado != null) {
			return empleado.toString();
		}
		// Without an employee, the text falls back to the composite id, so compareTo still has a
		// value to order by.
		return "No tiene empleado: " + this.getIdCompuesto();

	}

	// Sets the field to null rather than emptying the list; the next getClientesInicializado call
	// replaces it with an empty list.
	public void limpiarClientes() {
		this.clientes = null;
	}

	public void limpiarProveedores() {
		this.proveedores = null;
	}

	@Transient
	public EmpleadoDAO getEmpleadoInicializado() {
		// Reads through getEmpleado, hands the current value, possibly null, to
		// InicializarEntidadDAO and keeps whatever it returns, so later reads of the field see
		// that instance.
		this.empleado = InicializarEntidadDAO.inicializarEmpleadoDAO(this.getEmpleado());
		return this.empleado;
	}

	@Transient
	public EmpleadoDAO getEmpleadoInicializadoOCreado() {
		// Gives the initializer an instance instead of null, so a caller can fill in a new
		// employee when the relation had none.
		if (this.empleado == null) {
			this.empleado = new EmpleadoDAO();
		}
		return this.getEmpleadoInicializado();
	}

	@Transient
	public List<ClienteDAO> getClientesInicializado() {
		// Swaps a null list for an empty one before initialization, so tieneClientes and
		// tieneEnClientes iterate with no null check of their own.
		if (this.clientes == null) {
			this.clientes = new ArrayList<ClienteDAO>();
		}
		this.clientes = InicializarEntidadDAO.inicializarClienteDAO(this.getClientes());
		return this.clientes;
	}

	@Transient
	public List<ProveedorDAO> getProveedoresInicializado() {
		if (this.proveedores == null) {
			this.proveedores = new ArrayList<ProveedorDAO>();
		}
		this.proveedores = InicializarEntidadDAO.inicializarProveedorDAO(this.getProveedores());
		return this.proveedores;
	}

	// Mappings sit on the getters; the employee link is one-to-one, lazy and required, and
	// @NotNull also rejects a null employee at validation.
	@NotNull
	@Basic(optional = false)
	@OneToOne(fetch = FetchType.LAZY, optional = false)
	public EmpleadoDAO getEmpleado() {
		return empleado;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	public List<ClienteDAO> getClientes() {
		return clientes;
	}

	@ManyToMany(fetch = FetchType.LAZY)
	public List<ProveedorDAO> getProveedores() {
		return proveedores;
	}

	// Overrides only to attach this entity's many-to-many mapping, with every cascade type, to the
	// superclass's list of accounting configurations.
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Override
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setEmpleado(EmpleadoDAO empleado) {
		this.empleado = empleado;
	}

	public void setClientes(List<ClienteDAO> clientes) {
		this.clientes = clientes;
	}

	public void setProveedores(List<ProveedorDAO> proveedores) {
		this.proveedores = proveedores;
	}

}
