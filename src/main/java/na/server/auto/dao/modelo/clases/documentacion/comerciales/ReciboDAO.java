/*
 * Maps the recibo table as a commercial document that adds a cash-affecting flag, a signing person
 * and a link to an EntidadConValoresDAO, each with plain accessors. Both associations are lazy
 * many-to-one, and their foreign key columns firmante_id and entidadconvalores_id are indexed.
 * duplicar fills a blank receipt through the inherited copiarA. getTotalInterpretado combines the
 * inherited total and interpretacion into one signed amount.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.caja.EntidadConValoresDAO;
import na.server.auto.dao.modelo.clases.documentacion.tipos.TipoDeDocumentoGeneralDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

@Entity
@Table(name = "recibo", indexes = {
		@Index(columnList = "id", name = "indice_95054"),
		@Index(columnList = "iddeservidor", name = "indice_95055"),
		@Index(columnList = "id, iddeservidor", name = "indice_95056"),
		@Index(columnList = "firmante_id", name = "indice_99015"),
		@Index(columnList = "entidadconvalores_id", name = "indice_99016") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ReciboDAO extends DocumentoComercialDAO {

	// A receipt moves cash unless its subclass says otherwise.
	private Boolean afectarCaja = true;
	private PersonaDAO firmante = null;
	private EntidadConValoresDAO entidadConValores = null;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ReciboDAO() {
	}

	public ReciboDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ReciboDAO(Long id) {
		super(id);
	}

	// Leaves identity unset, as the no-argument constructor does, and only assigns the document
	// type through the inherited setter.
	public ReciboDAO(TipoDeDocumentoGeneralDAO tipoDeDocumento) {
		super();
		setTipoDeDocumento(tipoDeDocumento);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public ReciboDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// No copiarA is declared in this class, so the copy holds whatever the inherited copiarA
		// writes into resultado.
		ReciboDAO resultado = new ReciboDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public ReciboDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	/**
	 * The total in the given currency with the sign of the document's interpretacion.
	 */
	@Transient
	public ValorMonetarioDAO getTotalInterpretado(MonedaDAO moneda) throws ExcepcionGeneral {
		// Any ExcepcionGeneral raised while computing the total or the product propagates to the
		// caller. For example, if getInterpretacion() yields -1, a total of 150 becomes -150.
		return getTotal(moneda).multiplicar(getInterpretacion());
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public Boolean getAfectarCaja() {
		return afectarCaja;
	}

	// The flag is a boxed Boolean, so null is accepted and stored; a caller that then unboxes
	// getAfectarCaja() gets a NullPointerException.
	public void setAfectarCaja(Boolean afectarCaja) {
		this.afectarCaja = afectarCaja;
	}

	// Because the fetch is LAZY, the PersonaDAO may be a proxy that is loaded on first access,
	// which needs an open persistence context.
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getFirmante() {
		return firmante;
	}

	public void setFirmante(PersonaDAO firmante) {
		this.firmante = firmante;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public EntidadConValoresDAO getEntidadConValores() {
		return entidadConValores;
	}

	public void setEntidadConValores(EntidadConValoresDAO entidadConValores) {
		this.entidadConValores = entidadConValores;
	}
}
