package na.server.auto.dao.modelo.clases.documentacion.circuitos;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * DAO (data access object o Objeto de Acceso a Datos) de la entidad persistente de negocio HistorialDeSucesos.
 * 
 * Esta clase de acceso a datos corresponde a una tabla de la base de datos.
 * Cada objeto instanciado de HistorialDeSucesos representa una fila de la tabla correspondiente y referencia entidades relacionadas (ManyToMany)
 * 
*/
@Entity
@Inheritance(strategy=InheritanceType.JOINED)
@Table(
name="historialdesucesos",
indexes={
		@Index(columnList="bajalogica_long", name="indice_2350"), 
		@Index(columnList="bajalogica", name="indice_2351"), 
		@Index(columnList="altalogica_long", name="indice_2352"), 
		@Index(columnList="fechadeultimamodificacion_long", name="indice_2353"), 
		@Index(columnList="iduniversal", name="indice_2354"), 
		@Index(columnList="id", name="indice_2356"), 
		@Index(columnList="iddeservidor", name="indice_2357"), 
		@Index(columnList="id, iddeservidor", name="indice_2358")
}
)
public class HistorialDeSucesosDAO extends EntidadPersistenteDAO {

	/**
	 * Referencia a otra Entidad de Persistencia. La lista de Anotaciones del Historial de Sucesos.

	 */
	private List<AnotacionDeHistorialDeSucesoDAO> anotaciones = null;
	
	/**
	 * Constructor predeterminado, requerido por JPA.
	 */
	public HistorialDeSucesosDAO() {
		super();
	}

	/**
	 * Constructor a dejar persistente.
	 * 
	 * @param iDCompuesto
	 */
	public HistorialDeSucesosDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor a dejar persistente.
	 * 
	 * @param id
	 */
	public HistorialDeSucesosDAO(Long id) {
		super(id);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#estaPersistidoEnCascada()
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;

		// Iterating the initialized list sets anotaciones to a non-null list as a side effect. The
		// history counts as persisted in cascade only if the base and every annotation do.
		for (AnotacionDeHistorialDeSucesoDAO subEntidadPersistente : getAnotacionesInicializado())
			if (!subEntidadPersistente.estaPersistidoEnCascada())
				return false;

		return true;
	}
	
	/**
	 * @return boolean si tiene o no Anotaciones.
	 */
	public boolean tieneAnotaciones() {
		// Calling this initializes the list, so afterwards anotaciones is never null.
		return !getAnotacionesInicializado().isEmpty();
	}

	/**
	 * Método que busca una entidad determinada representada por un DAO en un componente de anotaciones.
	 * @param entidadABuscar AnotacionDeHistorialDeSucesoDAO a encontrar.
	 * @return boolean Si la entidad pertenece o no a este componente.
	 */
	public boolean tieneEnAnotaciones(AnotacionDeHistorialDeSucesoDAO entidadABuscar) {
		for (AnotacionDeHistorialDeSucesoDAO entidadActual : getAnotacionesInicializado())
			if (entidadABuscar.igualPorId(entidadActual))
				return true;
		return false;
	}
	
	@Override
	public int compareTo(Object obj) {
		// toString is "Historial de Sucesos: " plus the composite id, so ordering is by the text
		// form of that id with accents removed. A null argument sorts this object after it.
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(toString())
					.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		else
			return 1;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar(na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	@Override
	public HistorialDeSucesosDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		HistorialDeSucesosDAO resultado = new HistorialDeSucesosDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#duplicar()
	 */
	@Override
	public HistorialDeSucesosDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO, na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia)
	 */
	public void copiarA(HistorialDeSucesosDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
				// The duplicate gets its own list holding the same annotations, so adding or removing
				// annotations on one entity does not change the other.
				entidadDuplicada.setAnotaciones(getAnotaciones() == null ? null : new ArrayList<AnotacionDeHistorialDeSucesoDAO>(getAnotaciones()));
	}

	/* (non-Javadoc)
	 * @see na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO#copiarA(na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO)
	 */
	public void copiarA(HistorialDeSucesosDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia el objeto actual creando un nuevo DAO.
	 * @return HistorialDeSucesosDAO con los datos actuales pero sin datos de relaciones, 
	 * únicamente con los campos propios de la clase sin ninguna relación con objetos persistidos.
	 */
	public HistorialDeSucesosDAO clonar() {
	
		// Only base fields are copied. anotaciones stays null on the copy.
		HistorialDeSucesosDAO resultado = new HistorialDeSucesosDAO();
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
		return resultado;
	}

	/**
	 * Copia el objeto actual creando un nuevo DAO.
	 * @return HistorialDeSucesosDAO con los datos actuales de esta entidad.
	 */
	public HistorialDeSucesosDAO clonarDAO() {
	
		HistorialDeSucesosDAO resultado = new HistorialDeSucesosDAO();
		resultado.setVersion(getVersion());
		resultado.setBajaLogica(getBajaLogica());
		resultado.setAltaLogica(getAltaLogica());
		resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		// Adds the creation and modification users on top of what clonar copies. anotaciones is
		// still left null.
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
		return resultado;
	}

	/**
	 * @return String con el id compuesto del historial
	 */
	@Override
	@Transient
	public String toString() {
		return "Historial de Sucesos: " + getIdCompuesto();
	}

	/**
	* Limpia la coleccion de anotaciones.	 */
	public void limpiarAnotaciones() {
		// The field is set to null rather than emptied, so a list held elsewhere keeps its
		// elements. The next getAnotacionesInicializado call creates a new empty list.
		this.anotaciones = null;
	}

	/**
	* @return List inicializado.
	*/
	@Transient
	public List<AnotacionDeHistorialDeSucesoDAO> getAnotacionesInicializado() {
		if (this.anotaciones == null) {
			// Swapping null for an empty ArrayList means the initializer below is never handed
			// null.
			this.anotaciones = new ArrayList<AnotacionDeHistorialDeSucesoDAO>();
		}
		// The field is replaced by the initializer's result, which may be a different list from
		// the one held before.
		this.anotaciones = InicializarEntidadDAO.inicializarAnotacionDeHistorialDeSucesoDAO(getAnotaciones());
		return this.anotaciones;
	}

	/**
	 * ManyToMany persistente.
	 * @return List&lt;AnotacionDeHistorialDeSucesoDAO&gt;
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<AnotacionDeHistorialDeSucesoDAO> getAnotaciones() {
		return anotaciones;
	}

	/**
	 * ManyToMany persistente.
	 * @return List&lt;ConfiguracionDeCuentaContableDAO&gt;
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	/**
	 * Setter para el atributo Anotaciones.
	 * @param anotaciones List<AnotacionDeHistorialDeSucesoDAO> a establecer
	 */
	public void setAnotaciones(
				List<AnotacionDeHistorialDeSucesoDAO> anotaciones) {
		// The reference is stored as given, with no copy, so the caller's list and this entity
		// share elements.
		this.anotaciones = anotaciones;
	}
}
