/*
 * Maps a consortium administration as a JPA entity. It has a required, lazily loaded managed
 * company (EmpresaGestionadaDAO), a lazily loaded many-to-many list of ConsorcioDePropietariosDAO
 * and two free-text columns, matricula and horariosDeAtencion, each with split, truncate and slice
 * helpers. equals, hashCode and toString are built around the company and matricula; persisted
 * instances compare by id. duplicar passes the company through its own duplicar but keeps a new
 * list holding the same consortia; clonar and clonarDAO copy flat fields, and only clonarDAO
 * shares the company reference. Getters named *Inicializado or *InicializadoOCreado write their
 * result back into the field they read.
 */
package na.server.auto.dao.modelo.clases.productos.netBuilding;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.EmpresaGestionadaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "administraciondeconsorcio", indexes = { @Index(columnList = "empresagestionada_id", name = "indice_6024"), @Index(columnList = "bajalogica_long", name = "indice_6025"), @Index(columnList = "bajalogica", name = "indice_6026"), @Index(columnList = "altalogica_long", name = "indice_6027"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6028"), @Index(columnList = "iduniversal", name = "indice_6029"), @Index(columnList = "id", name = "indice_6031"), @Index(columnList = "iddeservidor", name = "indice_6032"), @Index(columnList = "id, iddeservidor", name = "indice_6033") })
@Inheritance(strategy = InheritanceType.JOINED)
public class AdministracionDeConsorcioDAO extends EntidadPersistenteDAO {

	private EmpresaGestionadaDAO empresaGestionada = null;
	// A null list is distinct from an empty one here: getConsorciosDePropietariosInicializado
	// turns null into a new ArrayList, and limpiarConsorciosDePropietarios sets it back to null.
	private List<ConsorcioDePropietariosDAO> consorciosDePropietarios = null;
	private String matricula = null;
	private String horariosDeAtencion = null;

	public AdministracionDeConsorcioDAO() {
	}

	public AdministracionDeConsorcioDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public AdministracionDeConsorcioDAO(Long id) {
		super(id);
	}

	@Override
	public boolean estaPersistidoEnCascada()
	{
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}

		return true;
	}

	public boolean tieneEmpresaGestionada() {
		return empresaGestionada != null;
	}

	public boolean tieneConsorciosDePropietarios() {
		// Goes through the initializing getter, so calling it can replace a null list on this
		// entity before checking emptiness.
		return !getConsorciosDePropietariosInicializado().isEmpty();
	}

	public boolean tieneEnConsorciosDePropietarios(ConsorcioDePropietariosDAO entidadABuscar) {
		for (ConsorcioDePropietariosDAO entidadActual : getConsorciosDePropietariosInicializado()) {
			// Matching uses entidadABuscar.igualPorId on each element instead of equals; the list
			// is initialized first.
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	public boolean tieneMatricula() {
		// An empty string counts as having no matricula, just like null.
		return matricula != null && !matricula.isEmpty();
	}

	@Transient
	public String[] getMatricula(String separador) {
		if (tieneMatricula()) {
			// String.split treats separador as a regular expression and drops trailing empty
			// parts, e.g. "12-34-" split on "-" gives ["12", "34"]; characters such as "." or "|"
			// need escaping.
			return matricula.split(separador);
		}
		return new String[0];
	}

	public String getMatricula(int longitud) {
		// Truncates to at most longitud characters, e.g. "ABCDEF" with 3 gives "ABC"; shorter,
		// empty or null values are returned unchanged, so null can come back.
		if (tieneMatricula() && getMatricula().length() > longitud) {
			return matricula.substring(0, longitud);
		} else {
			return getMatricula();
		}
	}

	public String getMatricula(int posicionInicial, int posicionFinal) {
		// Clamps the end to the string length, e.g. for "ABCDEF": (1,4) gives "BCD", (2,9) gives
		// "CDEF" and (7,9) gives ""; a missing matricula also gives "".
		if (tieneMatricula() && getMatricula().length() > posicionFinal) {
			return matricula.substring(posicionInicial, posicionFinal);
		} else if (tieneMatricula() && getMatricula().length() > posicionInicial) {
			return matricula.substring(posicionInicial);
		}
		return "";
	}

	@Transient
	public String[] getHorariosDeAtencion(String separador) {
		if (tieneHorariosDeAtencion()) {
			return horariosDeAtencion.split(separador);
		}
		return new String[0];
	}

	public String getHorariosDeAtencion(int longitud) {
		if (tieneHorariosDeAtencion() && getHorariosDeAtencion().length() > longitud) {
			return horariosDeAtencion.substring(0, longitud);
		} else {
			return getHorariosDeAtencion();
		}
	}

	public String getHorariosDeAtencion(int posicionInicial, int posicionFinal) {
		if (tieneHorariosDeAtencion() && getHorariosDeAtencion().length() > posicionFinal) {
			return horariosDeAtencion.substring(posicionInicial, posicionFinal);
		} else if (tieneHorariosDeAtencion() && getHorariosDeAtencion().length() > posicionInicial) {
			return horariosDeAtencion.substring(posicionInicial);
		}
		return "";
	}

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Sorting depends on toString below, so the order is driven by the company text
			// followed by the matricula.
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A persisted entity keeps the superclass hash; an unpersisted one mixes in the company as
		// 31 * superHash + companyHash, with 0 for no company.
		if (estaPersistido()) return result;
		result = prime * result + ((empresaGestionada == null) ? 0 : empresaGestionada.hashCode());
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
		AdministracionDeConsorcioDAO other = (AdministracionDeConsorcioDAO) obj;
		// Two persisted objects compare only via igualPorId; otherwise the superclass fields and
		// the company are compared.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (empresaGestionada == null) {
			if (other.empresaGestionada != null) {
				return false;
			}
		} else if (!getEmpresaGestionadaInicializado().equals(other.getEmpresaGestionadaInicializado())) {
			return false;
		}
		return true;
	}

	@Override
	public AdministracionDeConsorcioDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		AdministracionDeConsorcioDAO resultado = new AdministracionDeConsorcioDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public AdministracionDeConsorcioDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// The company is duplicated, and the owners' list is a new list holding the same consortia.
	public void copiarA(AdministracionDeConsorcioDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (tieneEmpresaGestionada()) {
			entidadDuplicada.setEmpresaGestionada(getEmpresaGestionadaInicializado().duplicar(modalidadDeCopia));
		}
		// A null list stays null in the copy rather than becoming empty, and modalidadDeCopia is
		// not applied to the consortia themselves.
		entidadDuplicada.setConsorciosDePropietarios(getConsorciosDePropietarios() == null ? null : new ArrayList<ConsorcioDePropietariosDAO>(getConsorciosDePropietarios()));
		entidadDuplicada.setMatricula(getMatricula());
		entidadDuplicada.setHorariosDeAtencion(getHorariosDeAtencion());
	}

	public void copiarA(AdministracionDeConsorcioDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// The result has no id, company, consortia list or audit users; only scalar fields and the two
	// text fields are copied.
	public AdministracionDeConsorcioDAO clonar() {
		AdministracionDeConsorcioDAO resultado = new AdministracionDeConsorcioDAO();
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
		resultado.setMatricula(getMatricula());
		resultado.setHorariosDeAtencion(getHorariosDeAtencion());
		return resultado;
	}

	public AdministracionDeConsorcioDAO clonarDAO() {
		AdministracionDeConsorcioDAO resultado = new AdministracionDeConsorcioDAO();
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
		// The company reference is shared with the clone, but the consortia list is still not
		// copied.
		resultado.setEmpresaGestionada(getEmpresaGestionada());
		resultado.setMatricula(getMatricula());
		resultado.setHorariosDeAtencion(getHorariosDeAtencion());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// String.valueOf makes a missing company print as "null", so an empty entity prints "null
		// RPA: null".
		return String.valueOf(empresaGestionada) + " RPA: " + matricula;
	}

	@Transient
	public boolean tieneHorariosDeAtencion() {
		// Null and empty text both count as absent.
		return horariosDeAtencion != null && !getHorariosDeAtencion().isEmpty();
	}

	public void limpiarConsorciosDePropietarios() {
		// The list is set to null, not emptied, so no list object that other code might hold is
		// changed.
		consorciosDePropietarios = null;
	}

	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInicializado() {
		this.empresaGestionada = InicializarEntidadDAO.inicializarEmpresaGestionadaDAO(getEmpresaGestionada());
		return empresaGestionada;
	}

	@Transient
	public EmpresaGestionadaDAO getEmpresaGestionadaInicializadoOCreado() {
		if (empresaGestionada == null) {
			this.empresaGestionada = new EmpresaGestionadaDAO();
		}
		return getEmpresaGestionadaInicializado();
	}

	@Transient
	public List<ConsorcioDePropietariosDAO> getConsorciosDePropietariosInicializado() {
		// The null check runs first so the initializer always receives a non-null list; its return
		// value then replaces the field.
		if (consorciosDePropietarios == null) {
			this.consorciosDePropietarios = new ArrayList<ConsorcioDePropietariosDAO>();
		}
		this.consorciosDePropietarios = InicializarEntidadDAO.inicializarConsorcioDePropietariosDAO(getConsorciosDePropietarios());
		return consorciosDePropietarios;
	}

	@Transient
	public String getMatriculaInicializadoOCreado() {
		if (matricula == null) {
			// A null is replaced by "" and stored, so after this call the field holds an empty
			// string rather than null.
			this.matricula = "";
		}
		return getMatricula();
	}

	@Transient
	public String getHorariosDeAtencionInicializadoOCreado() {
		if (horariosDeAtencion == null) {
			this.horariosDeAtencion = "";
		}
		return getHorariosDeAtencion();
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public EmpresaGestionadaDAO getEmpresaGestionada() {
		return empresaGestionada;
	}

	// Loaded lazily, with no cascade declared, so the consortia in this list must be saved on
	// their own.
	@ManyToMany(fetch = FetchType.LAZY)
	public List<ConsorcioDePropietariosDAO> getConsorciosDePropietarios() {
		return consorciosDePropietarios;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getMatricula() {
		return matricula;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getHorariosDeAtencion() {
		return horariosDeAtencion;
	}

	// Overrides the superclass mapping so that every JPA operation on this entity cascades to its
	// accounting account configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setEmpresaGestionada(EmpresaGestionadaDAO empresaGestionada) {
		this.empresaGestionada = empresaGestionada;
	}

	public void setConsorciosDePropietarios(List<ConsorcioDePropietariosDAO> consorciosDePropietarios) {
		this.consorciosDePropietarios = consorciosDePropietarios;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public void setHorariosDeAtencion(String horariosDeAtencion) {
		this.horariosDeAtencion = horariosDeAtencion;
	}
}
