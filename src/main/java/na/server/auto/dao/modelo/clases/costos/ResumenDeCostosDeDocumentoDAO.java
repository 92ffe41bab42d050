/*
 * Holds the fields shared by document cost summaries: a document code string, a lazily loaded
 * MonedaDAO, a lazily loaded ConversionDeValorMonetarioDAO, and a double interpretacion that
 * starts at 1. Being abstract, it has no duplicar of its own. copiarA copies the superclass part
 * and then these four values into a given target, and each concrete subclass must implement clonar
 * and clonarDAO.
 */
package na.server.auto.dao.modelo.clases.costos;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.ConversionDeValorMonetarioDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;

/**
 * Common part of the cost summaries of a document, in one currency; its columns live in the table of each summary.
 */
@MappedSuperclass
public abstract class ResumenDeCostosDeDocumentoDAO extends EntidadPersistenteDAO {

	/**
	 * A fixed serialVersionUID keeps the serialized form compatible across recompilations that do
	 * not change the fields.
	 */
	private static final long serialVersionUID = 1L;

	private String codigoDeDocumento = null;
	private MonedaDAO moneda = null;
	private ConversionDeValorMonetarioDAO conversionDeValorMonetario = null;
	/**
	 * Starts at 1, not 0, and its getter carries no columnDefinition, so unlike proporcion the
	 * mapping gives it no database DEFAULT.
	 */
	private double interpretacion = 1d;

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public ResumenDeCostosDeDocumentoDAO() {
	}

	public ResumenDeCostosDeDocumentoDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public ResumenDeCostosDeDocumentoDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	public void copiarA(ResumenDeCostosDeDocumentoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setCodigoDeDocumento(getCodigoDeDocumento());
		// Moneda and conversion are shared references, not duplicated; the code string, which is
		// immutable, and the double are copied as values.
		entidadDuplicada.setMoneda(getMoneda());
		entidadDuplicada.setConversionDeValorMonetario(getConversionDeValorMonetario());
		entidadDuplicada.setInterpretacion(getInterpretacion());
	}

	/**
	 * Abstract, so each concrete summary supplies the body and may narrow the return type to
	 * itself.
	 */
	public abstract ResumenDeCostosDeDocumentoDAO clonar();

	public abstract ResumenDeCostosDeDocumentoDAO clonarDAO();

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	public String getCodigoDeDocumento() {
		return codigoDeDocumento;
	}

	public void setCodigoDeDocumento(String codigoDeDocumento) {
		this.codigoDeDocumento = codigoDeDocumento;
	}

	/**
	 * Lazily fetched with no join column given, so the foreign key in each subclass table takes
	 * JPA's default name for the moneda property.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public MonedaDAO getMoneda() {
		return moneda;
	}

	public void setMoneda(MonedaDAO moneda) {
		this.moneda = moneda;
	}

	/**
	 * Same lazy, default-named many-to-one mapping as moneda, pointing at a
	 * ConversionDeValorMonetarioDAO.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	public ConversionDeValorMonetarioDAO getConversionDeValorMonetario() {
		return conversionDeValorMonetario;
	}

	public void setConversionDeValorMonetario(ConversionDeValorMonetarioDAO conversionDeValorMonetario) {
		this.conversionDeValorMonetario = conversionDeValorMonetario;
	}

	public double getInterpretacion() {
		return interpretacion;
	}

	public void setInterpretacion(double interpretacion) {
		this.interpretacion = interpretacion;
	}

	/**
	 * Adds the mapping to the inherited list: lazy fetch, and CascadeType.ALL reaching every
	 * linked configuration.
	 */
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
