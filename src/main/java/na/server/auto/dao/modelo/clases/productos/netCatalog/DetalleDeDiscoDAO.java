package na.server.auto.dao.modelo.clases.productos.netCatalog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoFisicoDAO;
import na.server.auto.dao.modelo.clases.productos.netCatalog.hardwareInstalado.DiscoRigidoLogicoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Detail holding the physical and logical disk collections. With JOINED inheritance its own
 * columns live in table detallededisco, joined by key to the DetalleDAO table. The indexes cover
 * the soft-delete, timestamp and id columns, including the pair id, iddeservidor.
 */
@Entity
@Table(name = "detallededisco", indexes = { @Index(columnList = "bajalogica_long", name = "indice_6512"), @Index(columnList = "bajalogica", name = "indice_6513"),
        @Index(columnList = "altalogica_long", name = "indice_6514"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_6515"),
        @Index(columnList = "iduniversal", name = "indice_6516"),
        @Index(columnList = "id", name = "indice_6518"), @Index(columnList = "iddeservidor", name = "indice_6519"), @Index(columnList = "id, iddeservidor", name = "indice_6520")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class DetalleDeDiscoDAO extends DetalleDAO {

	// OneToMany
	private List<DiscoRigidoFisicoDAO> discosRigidosFisicos = null;
	// Both lists may be null until they are set or read through the Inicializado getters. Every
	// reader below either checks for null or goes through those getters.
	private List<DiscoRigidoLogicoDAO> discosRigidosLogicos = null;


	// Constructores
	/**
	 * Constructor por defecto de la clase DetalleDeDiscoDAO
	 */
	public DetalleDeDiscoDAO() {
		super();
	}

	/**
	 * Constructor de DetalleDeDiscoDAO con ID de Servidor
	 * 
	 * @param iDCompuesto
	 */
	public DetalleDeDiscoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor de DetalleDeDiscoDAO con ID local
	 * 
	 * @param id
	 */
	public DetalleDeDiscoDAO(Long id) {
		super(id);
	}

	

	/**
	 * Verifica si esta persistida en cascada
	 * 
	 * @return true si esta entidad y todos sus discos están persistidos en cascada
	 */
	@Override
	public boolean estaPersistidoEnCascada() {
		// The inherited state is checked first, and the check stops at the first disk not
		// persisted. Reading through the Inicializado getters replaces null lists, so this check
		// has that side effect.
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		for (DiscoRigidoFisicoDAO subEntidadPersistente : getDiscosRigidosFisicosInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		for (DiscoRigidoLogicoDAO subEntidadPersistente : getDiscosRigidosLogicosInicializado()) {
			if (!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Indica si al menos tiene un elemento en la colección de DiscoRigidoFisicoDAO
	 */
	public boolean tieneDiscosRigidosFisicos() {
		return !getDiscosRigidosFisicosInicializado().isEmpty();
	}

	/**
	 * Indica si la entidad está, por id, en la colección de DiscoRigidoFisicoDAO
	 * 
	 * @param entidadABuscar
	 *            entidad a buscar
	 */
	public boolean tieneEnDiscosRigidosFisicos(DiscoRigidoFisicoDAO entidadABuscar) {
		// An empty collection gives false. entidadABuscar must not be null, since the match is
		// asked of it.
		for (DiscoRigidoFisicoDAO entidadActual : getDiscosRigidosFisicosInicializado()) {
			if (entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Indica si al menos tiene un elemento en la colección de DiscoRigidoLogicoDAO
	 */
	public boolean tieneDiscosRigidosLogicos() {
		return !getDiscosRigidosLogicosInicializado().isEmpty();
	}

	/**
	 * Indica si la entidad está, por id, en la colección de DiscoRigidoLogicoDAO
	 * 
	 * @param entidadABuscar
	 *            entidad a buscar
	 */
	public boolean tieneEnDiscosRigidosLogicos(DiscoRigidoLogicoDAO entidadABuscar) {
		for (DiscoRigidoLogicoDAO entidadActual : getDiscosRigidosLogicosInicializado()) {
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
			// Order follows toString with accents removed, which for this class is only the list
			// of logical disks. Two details without logical disks compare as 0, and a null
			// argument sorts before this one.
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			return 1;
		}
	}

	// copiarA gives the duplicate its own lists of disks, each disk duplicated with the same mode.
	@Override
	public DetalleDeDiscoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		DetalleDeDiscoDAO duplicado = new DetalleDeDiscoDAO();
		copiarA(duplicado, modalidadDeCopia);
		return duplicado;
	}

	@Override
	public DetalleDeDiscoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los datos de esta instancia en el argumento
	 * 
	 * @param entidadDuplicada
	 * @param modalidadDeCopia
	 * 
	 */
	public void copiarA(DetalleDeDiscoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.getDiscosRigidosFisicos() != null) {
			List<DiscoRigidoFisicoDAO> discosRigidosFisicos = new ArrayList<DiscoRigidoFisicoDAO>();
			for (DiscoRigidoFisicoDAO elemento : this.getDiscosRigidosFisicos()) {
				discosRigidosFisicos.add(elemento.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setDiscosRigidosFisicos(discosRigidosFisicos);
		}
		if (this.getDiscosRigidosLogicos() != null) {
			List<DiscoRigidoLogicoDAO> discosRigidosLogicos = new ArrayList<DiscoRigidoLogicoDAO>();
			for (DiscoRigidoLogicoDAO elemento : this.getDiscosRigidosLogicos()) {
				discosRigidosLogicos.add(elemento.duplicar(modalidadDeCopia));
			}
			entidadDuplicada.setDiscosRigidosLogicos(discosRigidosLogicos);
		}
	}

	public void copiarA(DetalleDeDiscoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Ejecuta una copia superficial de esta instancia
	 */
	@Override
	public DetalleDeDiscoDAO clonar() {
		// Copies only the DetalleDAO fields listed below. The id, the creation and modification
		// users and both disk lists keep the values a new instance has.
		DetalleDeDiscoDAO copia = new DetalleDeDiscoDAO();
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
	public DetalleDeDiscoDAO clonarDAO() {
		// Same as clonar plus the two users. The id and the disk lists are still not copied.
		DetalleDeDiscoDAO copia = new DetalleDeDiscoDAO();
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
	 * @return los discos lógicos concatenados, cada uno precedido por un espacio
	 */
	@Override
	@Transient
	public String toString() {
		// Reads the field directly, not through the Inicializado getter, so printing does not
		// change the entity. Example: logical disks printing "C" and "D" give " C D", and no list
		// gives "".
		String resultado = "";
		if (this.discosRigidosLogicos == null) {
			return resultado;
		}
		Iterator<DiscoRigidoLogicoDAO> discosRigidosLogicoIterator = this.discosRigidosLogicos.iterator();
		while (discosRigidosLogicoIterator.hasNext()) {
			DiscoRigidoLogicoDAO discoRigidoLogico = discosRigidosLogicoIterator.next();
			resultado = resultado + " " + discoRigidoLogico.toString();
		}
		return resultado;
	}

	
	
	/**
	 * Indica si la cantidad de discos físicos o lógicos difiere de la del argumento
	 * 
	 * @param detalleDeDisco
	 */
	@Transient
	public boolean hayCambios(DetalleDeDiscoDAO detalleDeDisco) {
		// Compares only sizes, and only when both sides have the list. 2 physical disks against 3
		// is a change, while equal counts or a null list on either side are not. The argument must
		// not be null.
		if (this.discosRigidosFisicos != null && detalleDeDisco.discosRigidosFisicos != null) {
			if (this.discosRigidosFisicos.size() != detalleDeDisco.discosRigidosFisicos.size()) {
				return true;
			}
		}
		if (this.discosRigidosLogicos != null && detalleDeDisco.discosRigidosLogicos != null) {
			if (this.discosRigidosLogicos.size() != detalleDeDisco.discosRigidosLogicos.size()) {
				return true;
			}
		}
		return false;
	}
	
	/** Limpia la colección de discos físicos */
	public void limpiarDiscosRigidosFisicos() {
		// Sets the field to null, not to an empty list. The next Inicializado call builds a new
		// list, and until then hayCambios skips this collection.
		this.discosRigidosFisicos = null;
	}

	/** Limpia la colección de discos lógicos */
	public void limpiarDiscosRigidosLogicos() {
		this.discosRigidosLogicos = null;
	}

	/**
	 * Devuelve la colección de discos físicos y la inicializa previamente, en el caso de vacío
	 */
	@Transient
	public List<DiscoRigidoFisicoDAO> getDiscosRigidosFisicosInicializado() {
		//  Si esta vacia se inicializa
		if (this.discosRigidosFisicos == null) {
			this.discosRigidosFisicos = new ArrayList<DiscoRigidoFisicoDAO>();
		}
		// The field is replaced by what InicializarEntidadDAO returns for it, so a list obtained
		// before this call may no longer be the entity's list.
		this.discosRigidosFisicos = InicializarEntidadDAO.inicializarDiscoRigidoFisicoDAO(getDiscosRigidosFisicos());
		return this.discosRigidosFisicos;
	}
	
	/**
	 * Devuelve la colección de discos lógicos y la inicializa previamente, en el caso de vacío
	 */
	@Transient
	public List<DiscoRigidoLogicoDAO> getDiscosRigidosLogicosInicializado() {
		//  Si esta vacia se inicializa
		if (this.discosRigidosLogicos == null) {
			this.discosRigidosLogicos = new ArrayList<DiscoRigidoLogicoDAO>();
		}
		this.discosRigidosLogicos = InicializarEntidadDAO.inicializarDiscoRigidoLogicoDAO(getDiscosRigidosLogicos());
		return this.discosRigidosLogicos;
	}

	/**
	 * Devuelve la colección de los discos físicos
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<DiscoRigidoFisicoDAO> getDiscosRigidosFisicos() {
		// The mapping annotations sit on the getters, so JPA reads and writes these collections
		// through this getter and its setter. That is why the Inicializado getters and toString
		// carry @Transient. Cascade ALL means persisting or removing this detail does the same to
		// its disks.
		return this.discosRigidosFisicos;
	}
	
	/**
	 * Devuelve la colección de los discos lógicos
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<DiscoRigidoLogicoDAO> getDiscosRigidosLogicos() {
		return this.discosRigidosLogicos;
	}

	// void SET
	/**
	 * Asigna la colección de discos físicos
	 * 
	 * @param discosRigidosFisicos
	 */
	
	 public void setDiscosRigidosFisicos(List<DiscoRigidoFisicoDAO> discosRigidosFisicos) {
		this.discosRigidosFisicos = discosRigidosFisicos;
	 }
	 
	 public void setDiscosRigidosLogicos(List<DiscoRigidoLogicoDAO> discosRigidosLogicos) {
		this.discosRigidosLogicos = discosRigidosLogicos;
	}
}
