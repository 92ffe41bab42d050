/*
 * Maps an internal accounting transaction: a TransaccionContableDAO subclass that also links to a
 * list of DocumentoInternoDAO entities through a lazily fetched many-to-many association.
 * Instances are built in one of three ways: empty, for the persistence provider; from an id or
 * IDCompuestoDAO, to act as references; or from a CuentaCorrienteDAO plus an optional internal
 * document. duplicar creates a blank instance and fills it through copiarA, where the superclass
 * copies its part first and the document list is copied afterwards. clonar and clonarDAO both go
 * through the full-mode duplicar.
 */
package na.server.auto.dao.modelo.clases.contable.interno;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.contable.TransaccionContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Separate indexes on id and iddeservidor, plus a combined one, serve lookups by either column
 * alone or by both together.
 */
@Entity
@Table(name = "transaccioninterna", indexes = {
		@Index(columnList = "id", name = "indice_99030"),
		@Index(columnList = "iddeservidor", name = "indice_99031"),
		@Index(columnList = "id, iddeservidor", name = "indice_99032") })
@Inheritance(strategy = InheritanceType.JOINED)
public class TransaccionInternaDAO extends TransaccionContableDAO {

	// *************************************************
	// **** ESTRUCTURA PERSISTIBLE DE LA ENTIDAD ****
	// *************************************************
	private List<DocumentoInternoDAO> documentosInternos = new ArrayList<DocumentoInternoDAO>();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public TransaccionInternaDAO() {
	}

	/**
	 * A transaction of the current account for the internal document, when there is one.
	 */
	public TransaccionInternaDAO(CuentaCorrienteDAO cuentaCorriente, DocumentoInternoDAO documentoInterno) throws ExcepcionGeneral {
		// The second superclass argument is always null here; only the current account is passed
		// on.
		super(cuentaCorriente, null);
		// A null document leaves the initial empty list as it is, so this constructor never puts
		// null into the list.
		if (documentoInterno != null) {
			documentosInternos.add(documentoInterno);
		}
	}

	public TransaccionInternaDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public TransaccionInternaDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public TransaccionInternaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		TransaccionInternaDAO resultado = new TransaccionInternaDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public TransaccionInternaDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(TransaccionInternaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// The duplicate gets a new ArrayList holding the same DocumentoInternoDAO references.
		// Adding or removing documents on one list does not touch the other, but the documents
		// themselves stay shared. A null list stays null, and modalidadDeCopia is not consulted
		// for this step.
		entidadDuplicada.setDocumentosInternos(getDocumentosInternos() == null ? null : new ArrayList<DocumentoInternoDAO>(getDocumentosInternos()));
	}

	@Override
	public TransaccionInternaDAO clonar() {
		// Same result as duplicar(), a COMPLETA copy; clonarDAO below does the same.
		return duplicar();
	}

	@Override
	public TransaccionInternaDAO clonarDAO() {
		return duplicar();
	}

	// ***************************
	// **** GETTERS Y SETTERS ****
	// ***************************
	@ManyToMany(fetch = FetchType.LAZY)
	public List<DocumentoInternoDAO> getDocumentosInternos() {
		// Returns the live list, not a copy. Because fetching is lazy, a persisted instance's
		// documents are read from the default join table only when the list is first used.
		return documentosInternos;
	}

	public void setDocumentosInternos(List<DocumentoInternoDAO> documentosInternos) {
		this.documentosInternos = documentosInternos;
	}
}
