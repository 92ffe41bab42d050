/*
 * Stores a named system function, with a description and the kind of component it is offered as,
 * as a JPA entity built on EntidadPersistenteDAO. It offers three ways to copy. duplicar goes
 * through copiarA, always in full mode. clonar and clonarDAO instead set a fixed list of inherited
 * attributes one by one, then the three own fields, and differ only in the two user fields that
 * clonarDAO adds. Any field added to the class has to be added to copiarA and to both clone
 * methods.
 */
package na.server.auto.dao.modelo.clases.vista.componente;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.modelo.componente.TipoDeComponente;

/**
 * A function of the system offered as a component of the given kind.
 */
@Entity
@Table(name = "funcionalidad", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_97064"),
		@Index(columnList = "bajalogica", name = "indice_97065"),
		@Index(columnList = "altalogica_long", name = "indice_97066"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_97067"),
		@Index(columnList = "iduniversal", name = "indice_97068"),
		@Index(columnList = "id", name = "indice_97069"),
		@Index(columnList = "iddeservidor", name = "indice_97070"),
		@Index(columnList = "id, iddeservidor", name = "indice_97071") })
@Inheritance(strategy = InheritanceType.JOINED)
public class FuncionalidadDAO extends EntidadPersistenteDAO {

	private String nombre = null;
	private String descripcion = null;
	private TipoDeComponente tipoDeComponente = null;

	public FuncionalidadDAO() {
		super();
	}

	public FuncionalidadDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public FuncionalidadDAO(Long id) {
		super(id);
	}

	@Override
	public FuncionalidadDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		FuncionalidadDAO resultado = new FuncionalidadDAO();
		// The requested mode is ignored; every call copies with ModalidadDeCopia.COMPLETA.
		copiarA(resultado, ModalidadDeCopia.COMPLETA);
		return resultado;
	}

	@Override
	public FuncionalidadDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(FuncionalidadDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The base-class copy runs first with the caller's mode; the three own fields follow in
		// every mode, and the copy shares the same string and enum values.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombre(getNombre());
		entidadDuplicada.setDescripcion(getDescripcion());
		entidadDuplicada.setTipoDeComponente(getTipoDeComponente());
	}

	// Sets no id and no account configurations, and leaves out the user fields that clonarDAO
	// copies; only the attributes listed below reach the result.
	public FuncionalidadDAO clonar() {
		FuncionalidadDAO resultado = new FuncionalidadDAO();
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
		resultado.setNombre(getNombre());
		resultado.setDescripcion(getDescripcion());
		resultado.setTipoDeComponente(getTipoDeComponente());
		return resultado;
	}

	// Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion set right after the
	// modification date. Keep both lists in step when attributes change.
	public FuncionalidadDAO clonarDAO() {
		FuncionalidadDAO resultado = new FuncionalidadDAO();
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
		resultado.setNombre(getNombre());
		resultado.setDescripcion(getDescripcion());
		resultado.setTipoDeComponente(getTipoDeComponente());
		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Returns nombre as it is, so an unnamed function gives null.
		return nombre;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombre() {
		return nombre;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getDescripcion() {
		return descripcion;
	}

	// Stored by constant name: renaming a TipoDeComponente constant leaves existing rows
	// unreadable, while reordering the constants does not affect them.
	@Enumerated(EnumType.STRING)
	public TipoDeComponente getTipoDeComponente() {
		return tipoDeComponente;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to place a lazy, fully cascading many-to-many mapping on the inherited
		// configuration list.
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setTipoDeComponente(TipoDeComponente tipoDeComponente) {
		this.tipoDeComponente = tipoDeComponente;
	}
}
