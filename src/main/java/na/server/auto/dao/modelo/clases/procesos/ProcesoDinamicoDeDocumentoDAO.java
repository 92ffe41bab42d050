/*
 * Persistent JPA entity for a dynamic process that extends ProcesoDinamicoDAO with three nullable
 * Boolean flags: alPersistir, alImprimir and alBorrar. Each flag is stored in its own column of
 * this class's table. The tiene/es pairs read those flags without failing on null. duplicar hands
 * a fresh instance to copiarA, which lets the superclass copy inherited state before adding the
 * flags, while clonar and clonarDAO fill a new instance from a fixed, hand-written property list.
 * Ordering compares the toString texts of both objects after each passes through desacentuar.
 */
package na.server.auto.dao.modelo.clases.procesos;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Mapped with JOINED inheritance, so only the three flags live in this table while inherited
 * properties stay in the parent tables; the indexes cover id, iddeservidor and the pair of both.
 */
@Entity
@Table(name = "procesodinamicodedocumento", indexes = { @Index(columnList = "id", name = "indice_5998"),
		@Index(columnList = "iddeservidor", name = "indice_5999"),
		@Index(columnList = "id, iddeservidor", name = "indice_6000") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProcesoDinamicoDeDocumentoDAO extends ProcesoDinamicoDAO {
	// Each flag starts as false in memory, but the setters accept null, so readers should go
	// through the tiene/es methods rather than unbox the getter directly.
	private Boolean alPersistir = new Boolean(false);
	private Boolean alImprimir = new Boolean(false);
	private Boolean alBorrar = new Boolean(false);

	/** Constructor estándar */
	public ProcesoDinamicoDeDocumentoDAO() {
		super();
	}

	/** Constructor con id compuesto */
	public ProcesoDinamicoDeDocumentoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/** Constructor con id simple */
	public ProcesoDinamicoDeDocumentoDAO(Long id) {
		super(id);
	}

	// Returns exactly what the superclass check returns: false when it fails, true otherwise,
	// since this class adds no condition of its own.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;
		return true;
	}

	/** Indica si AlPersistir tiene inicializado su valor */
	public boolean tieneAlPersistir() {
		return alPersistir != null;
	}

	/** Verifica si AlPersistir está activo */
	public boolean esAlPersistir() {
		// The short-circuit keeps a null flag from being unboxed: with alPersistir null,
		// tieneAlPersistir is false and the result is false without evaluating getAlPersistir().
		return tieneAlPersistir() && getAlPersistir();
	}

	/** Indica si AlImprimir tiene inicializado su valor */
	public boolean tieneAlImprimir() {
		return alImprimir != null;
	}

	/** Verifica si AlImprimir está activo */
	public boolean esAlImprimir() {
		return tieneAlImprimir() && getAlImprimir();
	}

	/** Indica si AlBorrar tiene inicializado su valor */
	public boolean tieneAlBorrar() {
		return alBorrar != null;
	}

	/** Verifica si AlBorrar está activo */
	public boolean esAlBorrar() {
		return tieneAlBorrar() && getAlBorrar();
	}

	// Accepts any object and compares only the toString texts after desacentuar; a null argument
	// returns 1, so this instance sorts after null.
	public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public ProcesoDinamicoDeDocumentoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Starts from a fresh instance built by the no-argument constructor and lets copiarA fill
		// it according to the chosen mode.
		ProcesoDinamicoDeDocumentoDAO resultado = new ProcesoDinamicoDeDocumentoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProcesoDinamicoDeDocumentoDAO duplicar() {
		// With no mode given, the copy is COMPLETA.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ProcesoDinamicoDeDocumentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copies inherited state first, following the mode; the three flags below
		// are then copied in the same way whatever the mode is.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setAlPersistir(getAlPersistir());
		entidadDuplicada.setAlImprimir(getAlImprimir());
		entidadDuplicada.setAlBorrar(getAlBorrar());
	}

	public void copiarA(ProcesoDinamicoDeDocumentoDAO entidadDuplicada) {
		// Same as the two-argument form with COMPLETA.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea un objeto ProcesoDinamicoDeDocumento con las propiedades de este, sin
	 * los usuarios de creación y de última modificación
	 */
	public ProcesoDinamicoDeDocumentoDAO clonar() {
		// Copies each property by hand instead of through copiarA, so a property added to this
		// class or a parent is left out here until it is listed explicitly.
		ProcesoDinamicoDeDocumentoDAO resultado = new ProcesoDinamicoDeDocumentoDAO();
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
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		resultado.setImplementacionDelMetodoProcesar(getImplementacionDelMetodoProcesar());
		resultado.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
		resultado.setMostrarEnFavoritos(getMostrarEnFavoritos());
		resultado.setAlEjecutarTareasProgramadas(getAlEjecutarTareasProgramadas());
		resultado.setEjecutarSincronizado(getEjecutarSincronizado());
		resultado.setAlPersistir(getAlPersistir());
		resultado.setAlImprimir(getAlImprimir());
		resultado.setAlBorrar(getAlBorrar());
		return resultado;
	}

	/** Como clonar, pero copiando también los usuarios de creación y de última modificación */
	public ProcesoDinamicoDeDocumentoDAO clonarDAO() {
		ProcesoDinamicoDeDocumentoDAO resultado = new ProcesoDinamicoDeDocumentoDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// These two user fields are the only difference from clonar.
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
		resultado.setCodigo(getCodigo());
		resultado.setNombre(getNombre());
		resultado.setImplementacionDelMetodoProcesar(getImplementacionDelMetodoProcesar());
		resultado.setNombreDeLaClaseCompilada(getNombreDeLaClaseCompilada());
		resultado.setMostrarEnFavoritos(getMostrarEnFavoritos());
		resultado.setAlEjecutarTareasProgramadas(getAlEjecutarTareasProgramadas());
		resultado.setEjecutarSincronizado(getEjecutarSincronizado());
		resultado.setAlPersistir(getAlPersistir());
		resultado.setAlImprimir(getAlImprimir());
		resultado.setAlBorrar(getAlBorrar());
		return resultado;
	}

	// The column carries a database default of false, matching the field's initial value.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlPersistir() {
		return alPersistir;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlImprimir() {
		return alImprimir;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlBorrar() {
		return alBorrar;
	}

	// Accepts null, after which tieneAlPersistir and esAlPersistir both return false.
	public void setAlPersistir(Boolean alPersistir) {
		this.alPersistir = alPersistir;
	}

	public void setAlImprimir(Boolean alImprimir) {
		this.alImprimir = alImprimir;
	}

	public void setAlBorrar(Boolean alBorrar) {
		this.alBorrar = alBorrar;
	}
}
