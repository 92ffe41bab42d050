package na.server.auto.dao.modelo.clases.ventas.online;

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
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Persistencia de los sitios de comercio electrónico en la base de datos relacional.
 */
@Entity
@Table(name = "sitiodecomercioelectronico", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_12273"), @Index(columnList = "bajalogica", name = "indice_12274"),
		@Index(columnList = "altalogica_long", name = "indice_12275"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_12276"),
		@Index(columnList = "iduniversal", name = "indice_12277"), @Index(columnList = "id", name = "indice_12279"),
		@Index(columnList = "iddeservidor", name = "indice_12280"),
		@Index(columnList = "id, iddeservidor", name = "indice_12281") })
@Inheritance(strategy = InheritanceType.JOINED)
public class SitioDeComercioElectronicoDAO extends EntidadPersistenteDAO {

	private String nombre = null;

	/**
	 * Constructor.
	 */
	public SitioDeComercioElectronicoDAO() {
	}

	/**
	 * Constructor con ID compuesto.
	 */
	public SitioDeComercioElectronicoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	/**
	 * Constructor con ID primitivo.
	 */
	public SitioDeComercioElectronicoDAO(Long id) {
		super(id);
	}

	//
	// Métodos de negocio
	//

	@Override
	public boolean estaPersistidoEnCascada() {
		// ¿está completamente persistido con todos los objetos contenidos?
		if (!super.estaPersistidoEnCascada()) {
			return false; // faltan datos
		}
		return true; // todos los objetos necesarios están completos y persistidos
	}

	public boolean tieneNombre() {
		// An empty name counts as no name.
		return nombre != null && !nombre.isEmpty();
	}

	/**
	 * Devuelve los diferentes campos del nombre divididos por el separador indicado, en el array.
	 */
	@Transient
	public String[] getNombre(String separador) {
		if (tieneNombre()) {
			// The separator is a regular expression, so characters such as "." or "|" must be
			// escaped. Trailing empty fields are dropped.
			return nombre.split(separador);
		} else {
			// Callers always get an array, empty when the name is null or empty.
			return new String[0]; // vacío.
		}
	}

	public String getNombre(int longitud) {
		if (tieneNombre() && (getNombre().length() > longitud)) {
			// A longer name returns longitud characters: for "Tienda" and longitud 4 the
			// result is "Tien". A negative longitud on a non-empty name throws
			// StringIndexOutOfBoundsException.
			return nombre.substring(0, longitud);
		} else {
			// A shorter name is returned whole, and a missing name comes back null or empty
			// exactly as stored.
			return getNombre();
		}
	}

	public String getNombre(int posicionInicial, int posicionFinal) {
		if (tieneNombre() && (getNombre().length() > posicionFinal)) {
			// The end index is exclusive: "Tienda" with 2 and 4 gives "en". A start greater than
			// the end throws.
			return nombre.substring(posicionInicial, posicionFinal);
		} else if (tieneNombre() && (getNombre().length() > posicionInicial)) {
			// When the end lies past the name, the tail from posicionInicial is returned: "Tienda"
			// with 2 and 10 gives "enda".
			return nombre.substring(posicionInicial);
		} else {
			// A missing name, or a start at or beyond its length, gives an empty string, never
			// null.
			return "";
		}
	}

	//
	// Métodos generales
	//

	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		} else {
			// Any site sorts after null.
			return +1;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		if (estaPersistido()) return result;
		result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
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

		SitioDeComercioElectronicoDAO other = (SitioDeComercioElectronicoDAO) obj;
		// Persisted sites compare by id alone. The name decides only while one of them is unsaved.
		if (estaPersistido() && other.estaPersistido()) {
			return igualPorId(other);
		}

		if (!super.equals(obj)) {
			return false;
		}

		if (nombre == null) {
			if (other.nombre != null) {
				return false;
			}
		} else if (!nombre.equals(other.nombre)) {
			return false;
		}

		return true;
	}

	@Override
	public SitioDeComercioElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SitioDeComercioElectronicoDAO resultado = new SitioDeComercioElectronicoDAO();
		// The modalidad argument is replaced by a full copy here.
		copiarA(resultado, ModalidadDeCopia.COMPLETA); // copia completa siempre
		return resultado;
	}

	@Override
	public SitioDeComercioElectronicoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia los atributos del objeto actual en la entidad pasada como parámetro.
	 */
	public void copiarA(SitioDeComercioElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia); // copia los atributos heredados
		entidadDuplicada.setNombre(getNombre());
	}

	/**
	 * Idem al anterior, usando siempre la copia completa.
	 */
	public void copiarA(SitioDeComercioElectronicoDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA); // copia completa
	}

	/**
	 * Clonar Devuelve un clon del objeto actual.
	 */
	public SitioDeComercioElectronicoDAO clonar() {
		// Crear una nueva instancia que va a ser una réplica de la original.
		SitioDeComercioElectronicoDAO resultado = new SitioDeComercioElectronicoDAO();

		// ----------
		// Copia de atributos heredados.
		// ----------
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

		// ----------
		// Copia de atributos propios.
		// ----------
		resultado.setNombre(getNombre());

		return resultado;
	}

	/**
	 * ClonarDAO Devuelve un clon del DAO actual con todos sus atributos.
	 */
	public SitioDeComercioElectronicoDAO clonarDAO() {
		// Crear una nueva instancia que va a ser una réplica de la original.
		SitioDeComercioElectronicoDAO resultado = new SitioDeComercioElectronicoDAO();

		// ----------
		// Copia de atributos heredados.
		// ----------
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

		// ----------
		// Copia de atributos propios.
		// ----------
		resultado.setNombre(getNombre());

		return resultado;
	}

	@Override
	@Transient
	public String toString() {
		// Returns null when no name is set. compareTo orders sites by this text.
		return nombre;
	}

	//
	// Atributos primitivos
	//

	@Transient
	public String getNombreInicializadoOCreado() {
		if (nombre == null) {
			// A missing name is stored as an empty string in the field. Because the column is
			// unique, only one site can be saved with it.
			nombre = "";
		}
		return getNombre();
	}

	// The name is required and unique in the database, so two saved sites cannot share a name.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
	public String getNombre() {
		return nombre;
	}

	//
	// Referencias a clases de EntidadDeModelo
	//

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}

	//
	// Método setters
	//

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}
