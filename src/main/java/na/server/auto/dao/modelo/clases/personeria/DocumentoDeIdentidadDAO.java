/*
 * Maps an identity document onto the documentodeidentidad table. It holds a lazily loaded
 * reference to its document type and the document number as text. Duplication creates a blank
 * instance and fills it through the typed copiarA, which runs the superclass copy first and then
 * sets the two local fields. The inherited accounting-configuration list is remapped with full
 * cascading.
 */
package na.server.auto.dao.modelo.clases.personeria;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

@Entity
@Table(name = "documentodeidentidad", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_93048"),
		@Index(columnList = "bajalogica", name = "indice_93049"),
		@Index(columnList = "altalogica_long", name = "indice_93050"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_93051"),
		@Index(columnList = "iduniversal", name = "indice_93052"),
		@Index(columnList = "id", name = "indice_93053"),
		@Index(columnList = "iddeservidor", name = "indice_93054"),
		@Index(columnList = "id, iddeservidor", name = "indice_93055") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentoDeIdentidadDAO extends EntidadPersistenteDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private TipoDeDocumentoDeIdentidadDAO tipoDeDocumento = null;
	// Kept as a String in the numerodedocumento column, so leading zeros and separators are stored
	// exactly as set. It stays null until setNumeroDeDocumento is called.
	private String numeroDeDocumento = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DocumentoDeIdentidadDAO() {
	}

	public DocumentoDeIdentidadDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DocumentoDeIdentidadDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public DocumentoDeIdentidadDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Must stay typed as DocumentoDeIdentidadDAO. That static type binds the call below to the
		// overload that copies tipoDeDocumento and numeroDeDocumento.
		DocumentoDeIdentidadDAO resultado = new DocumentoDeIdentidadDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DocumentoDeIdentidadDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(DocumentoDeIdentidadDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The superclass state is copied before the two local fields. Both local fields are copied
		// whatever the modality, because modalidadDeCopia is only passed up to the superclass.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate receives the same TipoDeDocumentoDeIdentidadDAO instance, not a copy,
		// because the setter below stores the reference it is given.
		entidadDuplicada.setTipoDeDocumento(getTipoDeDocumento());
		entidadDuplicada.setNumeroDeDocumento(getNumeroDeDocumento());
	}

	public void copiarA(DocumentoDeIdentidadDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeDocumentoDeIdentidadDAO getTipoDeDocumento() {
		// The many-to-one is lazy, so the type row is fetched on first use rather than together
		// with the document.
		return tipoDeDocumento;
	}

	@Column(name = "numerodedocumento")
	public String getNumeroDeDocumento() {
		return numeroDeDocumento;
	}

	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		// Overridden only to add the mapping. Under CascadeType.ALL, persisting, merging or
		// removing a document does the same to every linked accounting configuration.
		return super.getConfiguracionesDeCuentasContables();
	}

	public void setTipoDeDocumento(TipoDeDocumentoDeIdentidadDAO tipoDeDocumento) {
		this.tipoDeDocumento = tipoDeDocumento;
	}

	public void setNumeroDeDocumento(String numeroDeDocumento) {
		this.numeroDeDocumento = numeroDeDocumento;
	}
}
