/*
 * Supplies shared file-description columns to every entity that extends it: stored name, original
 * name, path and identification code. As a JPA mapped superclass it has no table of its own, and
 * the columns appear in each subclass table. copiarA copies the inherited state first and then the
 * four strings. Concrete subclasses must provide clonar and clonarDAO. esUnaImagen classifies a
 * file by the extension of its stored name alone.
 */
package na.server.auto.dao.modelo.clases.multimedia;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@MappedSuperclass
public abstract class DescriptorDeArchivoDAO extends EntidadPersistenteDAO {

	private String nombreDelArchivo = null;
	private String nombreOriginalDelArchivo = null;
	private String rutaDelArchivo = null;
	private String codigoDeIdentificacion = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DescriptorDeArchivoDAO() {
	}

	/**
	 * Sets only the stored name. The implicit no-argument superclass constructor runs first, and
	 * the original name, path and code stay null.
	 */
	public DescriptorDeArchivoDAO(String nombreDelArchivo) {
		this.nombreDelArchivo = nombreDelArchivo;
	}

	public DescriptorDeArchivoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DescriptorDeArchivoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(DescriptorDeArchivoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass copy runs first. The four assignments after it share String references,
		// which is enough because strings are immutable.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setNombreDelArchivo(getNombreDelArchivo());
		entidadDuplicada.setNombreOriginalDelArchivo(getNombreOriginalDelArchivo());
		entidadDuplicada.setRutaDelArchivo(getRutaDelArchivo());
		entidadDuplicada.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
	}

	public abstract DescriptorDeArchivoDAO clonar();

	public abstract DescriptorDeArchivoDAO clonarDAO();

	/**
	 * True when the file name has the extension of an image.
	 */
	@Transient
	public boolean esUnaImagen() {
		// The whole lowercased name must match, so the extension has to come last. For example,
		// 'Plano.JPG' becomes 'plano.jpg' and gives true, 'foto.png.zip' gives false, and a name
		// with no dot gives false. A null name gives false before toLowerCase is ever called.
		return nombreDelArchivo != null && nombreDelArchivo.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp)");
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@Column(columnDefinition = "character varying(255)")
	public String getNombreDelArchivo() {
		return nombreDelArchivo;
	}

	public void setNombreDelArchivo(String nombreDelArchivo) {
		this.nombreDelArchivo = nombreDelArchivo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getNombreOriginalDelArchivo() {
		return nombreOriginalDelArchivo;
	}

	public void setNombreOriginalDelArchivo(String nombreOriginalDelArchivo) {
		this.nombreOriginalDelArchivo = nombreOriginalDelArchivo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getRutaDelArchivo() {
		return rutaDelArchivo;
	}

	public void setRutaDelArchivo(String rutaDelArchivo) {
		this.rutaDelArchivo = rutaDelArchivo;
	}

	@Column(columnDefinition = "character varying(255)")
	public String getCodigoDeIdentificacion() {
		return codigoDeIdentificacion;
	}

	public void setCodigoDeIdentificacion(String codigoDeIdentificacion) {
		this.codigoDeIdentificacion = codigoDeIdentificacion;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
