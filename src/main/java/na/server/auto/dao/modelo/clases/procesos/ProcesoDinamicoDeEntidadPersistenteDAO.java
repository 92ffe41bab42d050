/*
 * Persistent JPA entity for a dynamic process that adds three nullable Boolean flags to
 * ProcesoDinamicoDAO: alPersistir, alSincronizar and alBorrar, each in its own column. The tiene
 * methods report whether a flag is non-null, and the es methods return true only for a non-null
 * true value. duplicar creates an empty instance and passes it to copiarA, which runs the
 * superclass copy before the flags. clonar and clonarDAO instead copy a fixed list of properties
 * one by one and differ only in the two user fields. Instances are ordered by the toString texts
 * after desacentuar.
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
 * JOINED inheritance keeps this table to the three flag columns, joined by id to the inherited
 * tables; separate indexes exist on id, on iddeservidor and on both together.
 */
@Entity
@Table(name = "procesodinamicodeentidadpersistente", indexes = { @Index(columnList = "id", name = "indice_6001"),
		@Index(columnList = "iddeservidor", name = "indice_6002"),
		@Index(columnList = "id, iddeservidor", name = "indice_6003") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ProcesoDinamicoDeEntidadPersistenteDAO extends ProcesoDinamicoDAO {
	// All three flags begin as false, yet any of them can become null through its setter, which is
	// why the es methods test tiene first.
	private Boolean alPersistir = new Boolean(false);
	private Boolean alSincronizar = new Boolean(false);
	private Boolean alBorrar = new Boolean(false);

	/** Constructor estándar */
	public ProcesoDinamicoDeEntidadPersistenteDAO() {
		super();
	}

	/** Constructor con id compuesto */
	public ProcesoDinamicoDeEntidadPersistenteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/** Constructor con id simple */
	public ProcesoDinamicoDeEntidadPersistenteDAO(Long id) {
		super(id);
	}

	// Yields the superclass result unchanged: false when that check fails and true in every other
	// case.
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
		// Returns false for null as well as for false: alPersistir null makes tieneAlPersistir
		// false, and && skips the unboxing that would otherwise throw.
		return tieneAlPersistir() && getAlPersistir();
	}

	/** Indica si AlSincronizar tiene inicializado su valor */
	public boolean tieneAlSincronizar() {
		return alSincronizar != null;
	}

	/** Verifica si AlSincronizar está activo */
	public boolean esAlSincronizar() {
		// alSincronizar follows the same rule: true only when it is set and true.
		return tieneAlSincronizar() && getAlSincronizar();
	}

	/** Indica si AlBorrar tiene inicializado su valor */
	public boolean tieneAlBorrar() {
		return alBorrar != null;
	}

	/** Verifica si AlBorrar está activo */
	public boolean esAlBorrar() {
		return tieneAlBorrar() && getAlBorrar();
	}

	// Compares the toString form of both objects after desacentuar, whatever the other object's
	// type; compareTo(null) returns 1, ranking this instance after null.
	public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	@Override
	public ProcesoDinamicoDeEntidadPersistenteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// The no-argument constructor gives an empty instance, and copiarA then copies into it
		// according to modalidadDeCopia.
		ProcesoDinamicoDeEntidadPersistenteDAO resultado = new ProcesoDinamicoDeEntidadPersistenteDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ProcesoDinamicoDeEntidadPersistenteDAO duplicar() {
		// Shortcut that always asks for a COMPLETA copy.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ProcesoDinamicoDeEntidadPersistenteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Inherited state is copied first by the superclass under the given mode; the three flags
		// are then copied unconditionally, whatever the mode.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setAlPersistir(getAlPersistir());
		entidadDuplicada.setAlSincronizar(getAlSincronizar());
		entidadDuplicada.setAlBorrar(getAlBorrar());
	}

	public void copiarA(ProcesoDinamicoDeEntidadPersistenteDAO entidadDuplicada) {
		// Delegates with COMPLETA as the mode.
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Crea un objeto ProcesoDinamicoDeEntidadPersistente con las propiedades de
	 * este, sin los usuarios de creación y de última modificación
	 */
	public ProcesoDinamicoDeEntidadPersistenteDAO clonar() {
		// Does not reuse copiarA: every property is set explicitly, so a new property in this
		// class or a parent must be added to this list and to clonarDAO's list to be cloned.
		ProcesoDinamicoDeEntidadPersistenteDAO resultado = new ProcesoDinamicoDeEntidadPersistenteDAO();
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
		resultado.setAlSincronizar(getAlSincronizar());
		resultado.setAlBorrar(getAlBorrar());
		return resultado;
	}

	/** Como clonar, pero copiando también los usuarios de creación y de última modificación */
	public ProcesoDinamicoDeEntidadPersistenteDAO clonarDAO() {
		ProcesoDinamicoDeEntidadPersistenteDAO resultado = new ProcesoDinamicoDeEntidadPersistenteDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// Copying these two users is what distinguishes this method from clonar.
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
		resultado.setAlSincronizar(getAlSincronizar());
		resultado.setAlBorrar(getAlBorrar());
		return resultado;
	}

	// The database column defaults to false, the same value the field starts with in memory.
	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlPersistir() {
		return alPersistir;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlSincronizar() {
		return alSincronizar;
	}

	@Column(columnDefinition = "boolean DEFAULT false")
	public Boolean getAlBorrar() {
		return alBorrar;
	}

	public void setAlPersistir(Boolean alPersistir) {
		this.alPersistir = alPersistir;
	}

	// Passing null leaves tieneAlSincronizar and esAlSincronizar returning false.
	public void setAlSincronizar(Boolean alSincronizar) {
		this.alSincronizar = alSincronizar;
	}

	public void setAlBorrar(Boolean alBorrar) {
		this.alBorrar = alBorrar;
	}
}
