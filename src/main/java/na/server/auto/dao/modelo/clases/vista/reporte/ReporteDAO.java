package na.server.auto.dao.modelo.clases.vista.reporte;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.vista.componente.FuncionalidadDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;
import na.shared.core.modelo.reporte.TipoDeReporte;

/**
 * DAO de Reporte
 *
 */
@Entity
@Table(name = "reporte", indexes = {
		@Index(columnList = "id", name = "indice_12880"),
		@Index(columnList = "iddeservidor", name = "indice_12881"),
		@Index(columnList = "id, iddeservidor", name = "indice_12882")
	})
@Inheritance(strategy = InheritanceType.JOINED)
public class ReporteDAO extends FuncionalidadDAO {

	// Stored by enum name (EnumType.STRING on the getter), so renaming a TipoDeReporte constant
	// changes the value existing rows must hold, while reordering constants does not.
	private TipoDeReporte tipoDeReporte = null;
	private String nombreArchivoDeExportacion = null;

	/**
	 * Constructor de la clase
	 */
	public ReporteDAO() {
		super();
	}

	/**
	 * Constructor de la clase
	 *
	 * @param id
	 */
	public ReporteDAO(Long id) {
		super(id);
	}

	/**
	 * Constructor de la clase
	 *
	 * @param iDCompuesto
	 */
	public ReporteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Adds no checks of its own, so the result always equals the superclass result. Checks for
	// this class belong after the super call so they are only reached when the superclass already
	// passed.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada()) {
			return false;
		}
		return true;
	}

	// Métodos de acceso a atributos de texto

	/**
	 * Devuelve true si tieneNombreArchivoDeExportacion
	 * @return tieneNombreArchivoDeExportacion
	 */
	public boolean tieneNombreArchivoDeExportacion() {
		// An empty string counts as absent, the same as null.
		return	nombreArchivoDeExportacion != null && !nombreArchivoDeExportacion.isEmpty();
	}

	/**
	 * Devuelve un array con el nombreArchivoDeExportacion dividido usando el separador
	 * @param separador caracter de separación
	 * @return nombreArchivoDeExportacion
	 */
	@Transient
	public String[] getNombreArchivoDeExportacion(String separador) {
		// split takes a regular expression, so separators such as "." or "|" must be escaped. A
		// null or empty name yields a zero-length array rather than [""].
		if (tieneNombreArchivoDeExportacion()) {
			return nombreArchivoDeExportacion.split(separador);
		} else {
			return new String[0];
		}
	}

	/**
	 * Devuelve longitud caracteres del nombreArchivoDeExportacion
	 * @param longitud longitud de los caracteres a devolver
	 * @return nombreArchivoDeExportacion
	 */
	public String getNombreArchivoDeExportacion(int longitud) {
		// A name no longer than longitud is returned as is, possibly null. Example: "informe.pdf"
		// with longitud 7 gives "informe". A negative longitud on a non-empty name throws
		// StringIndexOutOfBoundsException.
		if (tieneNombreArchivoDeExportacion() && getNombreArchivoDeExportacion().length() > longitud) {
			return nombreArchivoDeExportacion.substring(0, longitud);
		} else {
			return getNombreArchivoDeExportacion();
		}
	}

	/**
	 * Devuelve de la posición inicial a la final el nombreArchivoDeExportacion
	 * @param posicionInicial posición inicial
	 * @param posicionFinal posición final
	 * @return nombreArchivoDeExportacion
	 */
	public String getNombreArchivoDeExportacion(int posicionInicial, int posicionFinal) {
		// Example with "informe.pdf" (11 chars): (0, 7) gives "informe"; (8, 20) gives "pdf"
		// because an end past the length falls back to the tail; (12, 20) gives "". An end equal
		// to the length takes the second branch with the same result. posicionInicial greater than
		// posicionFinal throws when posicionFinal is below the length.
		if (tieneNombreArchivoDeExportacion() && getNombreArchivoDeExportacion().length() > posicionFinal) {
			return nombreArchivoDeExportacion.substring(posicionInicial, posicionFinal);
		} else if (tieneNombreArchivoDeExportacion() && getNombreArchivoDeExportacion().length() > posicionInicial) {
			return nombreArchivoDeExportacion.substring(posicionInicial);
		} else {
			return "";
		}
	}

	// Orders by the accent-stripped toString() of both objects. Any non-null object is accepted,
	// and null always sorts before this one (returns 1).
	@Override
	public int compareTo(Object obj) {
		if (obj != null) {
			return CaracteresUtilesDTO.desacentuar(toString())
				.compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
		}
		return 1;
	}

	/**
	 * Duplica la entidad (por defecto es una copia completa)
	 * @param modalidadDeCopia Enum ModalidadDeCopia
	 * @return entidadDuplicada
	 */
	@Override
	public ReporteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		ReporteDAO entidadDuplicada = new ReporteDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}

	/**
	 * Duplica la entidad (por defecto es una copia completa)
	 * @return entidadDuplicada
	 */
	@Override
	public ReporteDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Copia el estado de la entidad duplicada
	 * @param entidadDuplicada entidad duplicada
	 * @param modalidadDeCopia Enum ModalidadDeCopia
	 */
	public void copiarA(ReporteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// Superclass state is copied first, then the report type is set on top of it.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setTipoDeReporte(getTipoDeReporte());
	}

	/**
	 * Copia (por defecto es una copia completa)
	 * @param entidadDuplicada entidad duplicada
	 */
	public void copiarA(ReporteDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	/**
	 * Clona el objeto
	 * @return objetoClonado
	 */
	@Override
	public ReporteDAO clonar() {
		// No identifier is passed to the new instance. Unlike clonarDAO, this copy leaves out the
		// creation and last-modification users, tipoDeComponente and tipoDeReporte.
		ReporteDAO objetoClonado = new ReporteDAO();
		objetoClonado.setVersion(getVersion());
		objetoClonado.setBajaLogica(getBajaLogica());
		objetoClonado.setAltaLogica(getAltaLogica());
		objetoClonado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		objetoClonado.setIdUniversal(getIdUniversal());
		objetoClonado.setClasePersistida(getClasePersistida());
		objetoClonado.setIdDeMigracion(getIdDeMigracion());
		objetoClonado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoClonado.setUsoInterno(getUsoInterno());
		objetoClonado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoClonado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoClonado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoClonado.setOrdinal(getOrdinal());
		objetoClonado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		objetoClonado.setNombre(getNombre());
		objetoClonado.setDescripcion(getDescripcion());
		return objetoClonado;
	}

	/**
	 * Clona el DAO
	 * @return objetoDAOClonado
	 */
	@Override
	public ReporteDAO clonarDAO() {
		// Same base fields as clonar, plus the creation and last-modification users,
		// tipoDeComponente and tipoDeReporte.
		ReporteDAO objetoDAOClonado = new ReporteDAO();
		objetoDAOClonado.setVersion(getVersion());
		objetoDAOClonado.setBajaLogica(getBajaLogica());
		objetoDAOClonado.setAltaLogica(getAltaLogica());
		objetoDAOClonado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
		objetoDAOClonado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
		objetoDAOClonado.setUsuarioDeCreacion(getUsuarioDeCreacion());
		objetoDAOClonado.setIdUniversal(getIdUniversal());
		objetoDAOClonado.setClasePersistida(getClasePersistida());
		objetoDAOClonado.setIdDeMigracion(getIdDeMigracion());
		objetoDAOClonado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
		objetoDAOClonado.setUsoInterno(getUsoInterno());
		objetoDAOClonado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
		objetoDAOClonado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
		objetoDAOClonado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
		objetoDAOClonado.setOrdinal(getOrdinal());
		objetoDAOClonado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
		objetoDAOClonado.setNombre(getNombre());
		objetoDAOClonado.setDescripcion(getDescripcion());
		objetoDAOClonado.setTipoDeComponente(getTipoDeComponente());
		objetoDAOClonado.setTipoDeReporte(getTipoDeReporte());
		return objetoDAOClonado;
	}

	@Transient
	protected String contenidoReporteToXml() {
		return "";
	}

	@Transient
	public String getNombreArchivoDeExportacionInicializadoOCreado() {
		// Replaces null with "" in the field itself, so later calls to the plain getter no longer
		// return null. tieneNombreArchivoDeExportacion still reports false afterwards.
		if (nombreArchivoDeExportacion == null) {
			nombreArchivoDeExportacion = "";
		}
		return getNombreArchivoDeExportacion();
	}

	// Getters y Setters

	/**
	 * Devuelve tipoDeReporte
	 * @return tipoDeReporte
	 */
	@Enumerated(EnumType.STRING)
	public TipoDeReporte getTipoDeReporte() {
		return tipoDeReporte;
	}

	/**
	 * Devuelve nombreArchivoDeExportacion
	 * @return nombreArchivoDeExportacion
	 */
	@Column(columnDefinition = "character varying(255)")
	@Transient
	public String getNombreArchivoDeExportacion() {
		return nombreArchivoDeExportacion;
	}

	/**
	 * Pre establece tipoDeReporte
	 * @param tipoDeReporte el tipoDeReporte
	 */
	public void setTipoDeReporte(TipoDeReporte tipoDeReporte) {
		this.tipoDeReporte = tipoDeReporte;
	}

	/**
	 * Pre establece nombreArchivoDeExportacion
	 * @param nombreArchivoDeExportacion el nombreArchivoDeExportacion
	 */
	public void setNombreArchivoDeExportacion(String nombreArchivoDeExportacion) {
		this.nombreArchivoDeExportacion = nombreArchivoDeExportacion;
	}

}
