/*
 * Persists a lote as a JOINED subclass of DocumentoInternoDAO, and adds a lot type, a document
 * state and a stock quantity. duplicar builds an empty LoteDAO and fills it through
 * copiarA(LoteDAO, ModalidadDeCopia). That method runs the parent's copy first and then sets the
 * three fields. Both associations are copied by reference, so original and copy share the same
 * TipoDeLoteDAO and EstadoDelDocumentoDAO objects. The no-argument duplicar uses
 * ModalidadDeCopia.COMPLETA.
 */
package na.server.auto.dao.modelo.clases.trazabilidad;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.documentacion.EstadoDelDocumentoDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Only id and iddeservidor are indexed here. The lot's foreign-key columns have no index in this
 * list.
 */
@Entity
@Table(name = "lote", indexes = {
		@Index(columnList = "id", name = "indice_96311"),
		@Index(columnList = "iddeservidor", name = "indice_96312"),
		@Index(columnList = "id, iddeservidor", name = "indice_96313") })
@Inheritance(strategy = InheritanceType.JOINED)
public class LoteDAO extends DocumentoInternoDAO {

	// A lazy many-to-one through its getter, and null until set.
	private TipoDeLoteDAO tipoDeLote = null;
	// A lazy many-to-one to the document state, and null until set.
	private EstadoDelDocumentoDAO estadoDelDocumento = null;
	// A primitive, so it is 0 for a new lot and can never be null in Java.
	private double cantidadEnStock = 0;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public LoteDAO() {
	}

	// Passes the composite identifier up through the DocumentoInternoDAO chain.
	public LoteDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	// Passes the numeric identifier up through the parent chain.
	public LoteDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public LoteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// A fresh LoteDAO, so the duplicate keeps this exact type.
		LoteDAO resultado = new LoteDAO();
		// resultado is statically a LoteDAO, so this resolves to the typed overload below.
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public LoteDAO duplicar() {
		// Full copy by default.
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	public void copiarA(LoteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		// The parent copy must run first, so the lot's own fields are set on top of whatever
		// DocumentoInternoDAO copies.
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		// Shared reference: the copy points to the same lot type.
		entidadDuplicada.setTipoDeLote(getTipoDeLote());
		// Shared reference to the same document state.
		entidadDuplicada.setEstadoDelDocumento(getEstadoDelDocumento());
		// The quantity is copied by value.
		entidadDuplicada.setCantidadEnStock(getCantidadEnStock());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public TipoDeLoteDAO getTipoDeLote() {
		return tipoDeLote;
	}

	public void setTipoDeLote(TipoDeLoteDAO tipoDeLote) {
		this.tipoDeLote = tipoDeLote;
	}

	// Lazy, so this may be an uninitialized proxy until it is accessed inside a session.
	@ManyToOne(fetch = FetchType.LAZY)
	public EstadoDelDocumentoDAO getEstadoDelDocumento() {
		return estadoDelDocumento;
	}

	public void setEstadoDelDocumento(EstadoDelDocumentoDAO estadoDelDocumento) {
		this.estadoDelDocumento = estadoDelDocumento;
	}

	// Required at three levels: @NotNull for bean validation, optional=false for JPA, and a NOT
	// NULL column with a 0.0 default in the schema. The primitive double already rules out null on
	// the Java side.
	@NotNull
	@Basic(optional = false)
	@Column(nullable = false, columnDefinition = "double precision NOT NULL DEFAULT '0.0'::double precision")
	public double getCantidadEnStock() {
		return cantidadEnStock;
	}

	// No range check is made, so negative or fractional quantities are stored as given.
	public void setCantidadEnStock(double cantidadEnStock) {
		this.cantidadEnStock = cantidadEnStock;
	}
}
