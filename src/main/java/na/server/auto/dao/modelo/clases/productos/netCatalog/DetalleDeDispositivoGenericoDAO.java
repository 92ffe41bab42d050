package na.server.auto.dao.modelo.clases.productos.netCatalog;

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
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DispositivoGenericoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Detail holding generic devices in a many-to-many relation, so one device can belong to several
 * details. JOINED inheritance keeps its columns in detallededispositivogenerico, joined by key to
 * the DetalleDAO table.
 */
@Entity
@Table(name = "detallededispositivogenerico", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6529"), @Index(columnList = "bajalogica", name = "indice_6530"),
        @Index(columnList = "altalogica_long", name = "indice_6531"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6532"),
        @Index(columnList = "iduniversal", name = "indice_6533"), 
        @Index(columnList = "id", name = "indice_6535"), @Index(columnList = "iddeservidor", name = "indice_6536"), @Index(columnList = "id, iddeservidor", name = "indice_6537")})
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeDispositivoGenericoDAO extends DetalleDAO {

	// ManyToMany
	private List<DispositivoGenericoDAO> dispositivosGenericos = null;

	// Constructores
	/**
	 * Constructor por defecto de la clase DetalleDeDispositivoGenericoDAO
	 */
	public DetalleDeDispositivoGenericoDAO() {
		super();
	}

	/**
	 * Constructor de DetalleDeDispositivoGenericoDAO con ID de Servidor
	 * 
	 * @param iDCompuesto
	 */
	public DetalleDeDispositivoGenericoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor de DetalleDeDispositivoGenericoDAO con ID local
	 * 
	 * @param id
	 */
	public DetalleDeDispositivoGenericoDAO(Long id) {
		super(id);
	}

	// Metodos (Cuerpo de los métodos)


	/**
	 * Verifica si esta persistida en cascada
	 * 
	 * @return true si esta entidad y todos sus dispositivos están persistidos en cascada
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// The inherited state is checked first. Reading through
		// getDispositivosGenericosInicializado turns a null list into a list as a side effect.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		for (DispositivoGenericoDAO subEntidadPersistente : getDispositivosGenericosInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Indica si al menos tiene un elemento en la colección de DispositivoGenericoDAO
	 */
	public boolean tieneDispositivosGenericos() {
		return !getDispositivosGenericosInicializado().isEmpty();
	}

	/**
	 * Indica si la entidad está, por id, en la colección de DispositivoGenericoDAO
	 * 
	 * @param entidadABuscar
	 *            entidad a buscar
	 */
	public boolean tieneEnDispositivosGenericos(DispositivoGenericoDAO entidadABuscar) {
		// An empty collection gives false. entidadABuscar must not be null, since the match is
		// asked of it.
		for (DispositivoGenericoDAO entidadActual : getDispositivosGenericosInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Comparar por su valor para la interface Comparable<Object>
	 * 
	 * @param obj
	 *            Objeto a comparar
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			// Ordering uses toString, which here is only the device count, so details with the
			// same count compare as 0. The comparison is by characters, so "Hay 10 ..." sorts
			// before "Hay 9 ...". A null argument sorts first.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// copiarA gives the duplicate its own device list holding the same devices.
	@Override
	public DetalleDeDispositivoGenericoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DetalleDeDispositivoGenericoDAO duplicado = new DetalleDeDispositivoGenericoDAO();
		copiarA(duplicado, modalidadDeCopia);
		return duplicado;
	}

	@Override
	public DetalleDeDispositivoGenericoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los datos de esta instancia en el argumento
	 * 
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 * 
	 */
	public void copiarA(DetalleDeDispositivoGenericoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setDispositivosGenericos(this.getDispositivosGenericos() == null ? null : new ArrayList<DispositivoGenericoDAO>(this.getDispositivosGenericos()));
	}

	public void copiarA(DetalleDeDispositivoGenericoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Ejecuta una copia superficial de esta instancia
	 */
	@Override
	public DetalleDeDispositivoGenericoDAO clonar() {
		// Copies only the DetalleDAO fields listed below. The id, both users and the device list
		// keep the values a new instance has.
		DetalleDeDispositivoGenericoDAO copia = new DetalleDeDispositivoGenericoDAO();
		// Fragmento de la Super Clase DetalleDAO
		copia.setVersion(getVersion());
		copia.setBajaLogica(getBajaLogica());
		copia.setAltaLogica(getAltaLogica());
		copia.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		copia.setIdUniversal(getIdUniversal());
		copia.setClasePersistida(getClasePersistida());
		copia.setIdDeMigracion(getIdDeMigracion());
		copia.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		copia.setUsoInterno(getUsoInterno());
		copia.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		copia.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		copia.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		copia.setOrdinal(getOrdinal());
		copia.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		copia.setActualizacionConCambios(getActualizacionConCambios());


		return copia;
	}
	

	
	/**
	 * Ejecuta una copia superficial de esta instancia, incluyendo los usuarios de creación y de última modificación
	 */
	@Override
	public DetalleDeDispositivoGenericoDAO clonarDAO() {
		// Same as clonar plus the creation and last-modification users. The id and the device list
		// are still not copied.
		DetalleDeDispositivoGenericoDAO copia = new DetalleDeDispositivoGenericoDAO();
		// Fragmento de la Super Clase DetalleDAO
		copia.setVersion(getVersion());
		copia.setBajaLogica(getBajaLogica());
		copia.setAltaLogica(getAltaLogica());
		copia.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		copia.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		copia.setUsuarioDeCreacion(getUsuarioDeCreacion());
		copia.setIdUniversal(getIdUniversal());
		copia.setClasePersistida(getClasePersistida());
		copia.setIdDeMigracion(getIdDeMigracion());
		copia.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		copia.setUsoInterno(getUsoInterno());
		copia.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		copia.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		copia.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		copia.setOrdinal(getOrdinal());
		copia.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		copia.setActualizacionConCambios(getActualizacionConCambios());


		return copia;
	}

	

	/**
	 * Ve la representacion visual de un objeto como cadena de texto
	 * 
	 * @return texto con la cantidad de dispositivos
	 */
	@Override
	@Transient
	public String toString() {
		// Reads the field directly, so printing does not change the entity. Null gives "No hay
		// dispositivos", while an empty list gives "Hay 0 dispositivos encontrados".
		if (this.dispositivosGenericos == null) {
			return "No hay dispositivos"; 
		}
		return "Hay " + this.dispositivosGenericos.size() + " dispositivos encontrados";
	}

	
	/**
	 * Indica si la cantidad de dispositivos difiere de la del argumento
	 * 
	 * @param detalleDeDispositivoGenerico
	 */
	@Transient
	public boolean hayCambios(DetalleDeDispositivoGenericoDAO detalleDeDispositivoGenerico) {
		// Compares only sizes, and only when both lists exist. 2 against 3 devices is a change,
		// while the same count with other devices, or a null list on either side, is not. The
		// argument must not be null.
		if (this.dispositivosGenericos != null && detalleDeDispositivoGenerico.dispositivosGenericos != null) {
			if (this.dispositivosGenericos.size() != detalleDeDispositivoGenerico.dispositivosGenericos.size()) {
				return true;
			}
		}
		return false;
	}
	
	

	/** Limpia la colección de dispositivos genéricos */
	public void limpiarDispositivosGenericos() {
		// Sets the field to null rather than to an empty list. The next Inicializado call builds a
		// new list, and until then hayCambios skips the collection.
		this.dispositivosGenericos = null;
	}

	/**
	 * Devuelve la colección de dispositivos genéricos y la inicializa previamente, en el caso de vacío
	 */
	@Transient
	public List<DispositivoGenericoDAO> getDispositivosGenericosInicializado() {
		//  Si esta vacia se inicializa
		if (this.dispositivosGenericos == null) {
			this.dispositivosGenericos = new ArrayList<DispositivoGenericoDAO>();
		}
		// The field takes whatever InicializarEntidadDAO returns for it, so a list obtained before
		// this call may no longer be the entity's list.
		this.dispositivosGenericos = InicializarEntidadDAO.inicializarDispositivoGenericoDAO(getDispositivosGenericos());
		return this.dispositivosGenericos;
	}


	/**
	 * Devuelve la colección de los dispositivos genéricos
	 */
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.MERGE, CascadeType.REFRESH })
	public List<DispositivoGenericoDAO> getDispositivosGenericos() {
		// Cascade is only MERGE and REFRESH, so persisting or removing this detail neither
		// persists nor removes devices; they must be stored on their own. Mapping on the getter
		// means JPA uses this getter and its setter.
		return this.dispositivosGenericos;
	}

	// void SET
	/**
	 * Asigna la colección de dispositivos genéricos
	 * 
	 * @param dispositivosGenericos
	 */
	public void setDispositivosGenericos(List<DispositivoGenericoDAO> dispositivosGenericos) {
		this.dispositivosGenericos = dispositivosGenericos;
	}

}
