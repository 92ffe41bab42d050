/*
 * Hibernate entity, stored in its own joined table beneath ImputacionDeDispositivoMovilDAO, that
 * ties an assignment to one required ChoferDAO and one required VehiculoDAO, both fetched lazily.
 * The *Inicializado getters pass each reference through InicializarEntidadDAO and write the result
 * back into the field, and equals and copiarA read the references through them. Identity depends
 * on persistence: when both sides are persisted, equals compares ids, and a persisted instance
 * hashes with the parent hash alone; before that, chofer and vehiculo also count. copiarA and
 * duplicar copy the references with a ModalidadDeCopia, clonarDAO shares them, and clonar leaves
 * them out.
 */
package na.server.auto.dao.modelo.clases.productos.netMovil;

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
import na.server.auto.dao.modelo.clases.personeria.interna.ChoferDAO;
import na.server.auto.dao.modelo.clases.transporte.VehiculoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * POJO DAO/Persistent Object Hibernate Object Relational Mapping (ORM) + Data Access Object Data Access Object asociado
 * de la entidad ImputacionDeDispositivoMovilAChoferConVehiculoDAO.java
 *
 */
@Entity
@Table(name = "imputaciondedispositivomovilachoferconvehiculo",
       indexes = {@Index(columnList = "chofer_id", name = "indice_8358"),
                  @Index(columnList = "vehiculo_id", name = "indice_8359"),
                  @Index(columnList = "fechadesde_long", name = "indice_8360"),
                  @Index(columnList = "fechahasta_long", name = "indice_8361"),
                  @Index(columnList = "bajalogica_long", name = "indice_8362"),
                  @Index(columnList = "bajalogica", name = "indice_8363"),
                  @Index(columnList = "altalogica_long", name = "indice_8364"),
                  @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8365"),
                  @Index(columnList = "iduniversal", name = "indice_8366"),
                  @Index(columnList = "id", name = "indice_8368"),
                  @Index(columnList = "iddeservidor", name = "indice_8369"),
                  @Index(columnList = "id, iddeservidor", name = "indice_8370")})
@Inheritance(strategy = InheritanceType.JOINED)
public class ImputacionDeDispositivoMovilAChoferConVehiculoDAO extends ImputacionDeDispositivoMovilDAO {

	// Hibernate maps these through the getters below, so a lazy reference may sit here
	// uninitialised until getChoferInicializado or getVehiculoInicializado overwrites it with what
	// InicializarEntidadDAO returns.
	private ChoferDAO          chofer   = null;
	private VehiculoDAO        vehiculo = null;

	/**
	 * Constructor por defecto.
	 */
	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO() {
		super();
	}

	/**
	 * Contructor con clave compuesta.
	 *
	 * @param identificador
	 */
	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO(IDCompuestoDAO identificador) {
		super(identificador);
	}

	/**
	 * Contructor con clave única.
	 *
	 * @param id
	 */
	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO(Long id) {
		super(id);
	}


	// Adds no check of its own on chofer or vehiculo, so the result is exactly the parent's.
	@Override
	public boolean estaPersistidoEnCascada() {

		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Reads the field directly, so it never triggers InicializarEntidadDAO; a lazy reference
	// counts as present.
	public boolean tieneChofer() {
		return chofer != null;
	}

	public boolean tieneVehiculo() {
		return vehiculo != null;
	}


	// Orden alfabético del texto sin acentos
	@Override
	public int compareTo(Object obj) {

		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		// A null argument returns 1, placing null before this instance; any other argument, of any
		// class, is compared only by its toString text.
		return 1;
	}

	@Override
	public int hashCode() {

		final int prime  = 31;
		int       result = super.hashCode();
		// Once persisted, chofer and vehiculo no longer affect the hash; before that each is mixed
		// in with the 31 multiplier, a null reference adding 0.
		if (estaPersistido()) return result;
		result = prime * result + ((chofer == null) ? 0 : chofer.hashCode());
		result = prime * result + ((vehiculo == null) ? 0 : vehiculo.hashCode());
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
		ImputacionDeDispositivoMovilAChoferConVehiculoDAO other = (ImputacionDeDispositivoMovilAChoferConVehiculoDAO) obj;
		// verificación de identidad persistente
		if (this.estaPersistido() && other.estaPersistido()) {
			// Reached only when both sides are persisted; a mixed pair or two transient instances
			// fall through to super.equals and the reference checks below.
			return this.igualPorId(other);
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Non-null references are compared after initialisation, and both getChoferInicializado
		// calls store their result back, so equals can replace the chofer and vehiculo fields of
		// this and of other.
		if (chofer == null) {
			if (other.chofer != null) {
				return false;
			}
		} else if (!(getChoferInicializado().equals(other.getChoferInicializado()))) {
			return false;
		}
		if (vehiculo == null) {
			if (other.vehiculo != null) {
				return false;
			}
		} else if (!(getVehiculoInicializado().equals(other.getVehiculoInicializado()))) {
			return false;
		}
		return true;
	}

	@Override
	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

		// Starts from an empty instance. copiarA then fills the parent state and copies of
		// chofer and vehiculo made with the requested mode.
		ImputacionDeDispositivoMovilAChoferConVehiculoDAO resultado = new ImputacionDeDispositivoMovilAChoferConVehiculoDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(ImputacionDeDispositivoMovilAChoferConVehiculoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {

		// Parent state is copied first; each present reference is then replaced in the copy by
		// what its own duplicar returns under the same mode, and an absent one stays null in the
		// copy.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		if (this.tieneChofer()) {
			entidadDuplicada.setChofer(this.getChoferInicializado().duplicar(modalidadDeCopia));
		}
		if (this.tieneVehiculo()) {
			entidadDuplicada.setVehiculo(this.getVehiculoInicializado().duplicar(modalidadDeCopia));
		}
	}

	public void copiarA(ImputacionDeDispositivoMovilAChoferConVehiculoDAO entidadDuplicada) {

		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO clonar() {

		// Copies the inherited bookkeeping fields and the date range, but sets no id, no creation
		// or modification user, and neither chofer nor vehiculo, so the @NotNull checks on
		// getChofer and getVehiculo fail until both are set.
		ImputacionDeDispositivoMovilAChoferConVehiculoDAO resultado = new ImputacionDeDispositivoMovilAChoferConVehiculoDAO();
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
		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());
		return resultado;
	}

	public ImputacionDeDispositivoMovilAChoferConVehiculoDAO clonarDAO() {

		// Unlike clonar, also copies both user fields and assigns the same chofer and vehiculo
		// objects, without initialising or duplicating them, so clone and original share them.
		ImputacionDeDispositivoMovilAChoferConVehiculoDAO resultado = new ImputacionDeDispositivoMovilAChoferConVehiculoDAO();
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

		resultado.setFechaDesde(this.getFechaDesde());
		resultado.setFechaHasta(this.getFechaHasta());

		// de la clase ImputacionDeDispositivoMovilAChoferConVehiculo
		resultado.setChofer(this.getChofer());
		resultado.setVehiculo(this.getVehiculo());
		return resultado;
	}

	/* getters, setters y related methods para atributos */

	@Transient
	public ChoferDAO getChoferInicializado() {

		// getChofer is read first, so a null chofer is passed to inicializarChoferDAO as null, and
		// whatever it returns replaces the field.
		chofer = InicializarEntidadDAO.inicializarChoferDAO(getChofer());
		return chofer;
	}

	@Transient
	public ChoferDAO getChoferInicializadoOCreado() {

		// When no chofer is set, an empty ChoferDAO is created and kept in the field, so
		// initialisation gets a non-null argument.
		if (chofer == null) {
			chofer = new ChoferDAO();
		}
		return getChoferInicializado();
	}

	@Transient
	public VehiculoDAO getVehiculoInicializado() {

		// Same write-back as getChoferInicializado, applied to vehiculo.
		vehiculo = InicializarEntidadDAO.inicializarVehiculoDAO(getVehiculo());
		return vehiculo;
	}

	@Transient
	public VehiculoDAO getVehiculoInicializadoOCreado() {

		if (vehiculo == null) {
			vehiculo = new VehiculoDAO();
		}
		return getVehiculoInicializado();
	}

	// Mapping annotations sit on getters, so Hibernate uses property access; that is why the
	// helper getters carry @Transient. optional = false with @NotNull makes chofer required in the
	// indexed chofer_id column.
	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public ChoferDAO getChofer() {
		return chofer;
	}

	@NotNull
	@Basic(optional = false)
	@ManyToOne(fetch = FetchType.LAZY, optional = false)
	public VehiculoDAO getVehiculo() {
		return vehiculo;
	}

	public void setChofer(ChoferDAO chofer) {
		this.chofer = chofer;
	}

	public void setVehiculo(VehiculoDAO vehiculo) {
		this.vehiculo = vehiculo;
	}


}
