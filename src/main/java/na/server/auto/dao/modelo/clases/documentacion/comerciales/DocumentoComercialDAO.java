/*
 * Maps the documentocomercial table as a JPA entity that extends DocumentoDAO with JOINED
 * inheritance. It adds the parties and branches of a commercial document, a fiscal flag, a type
 * and contact text, a general commercial condition, and an embedded total and subtotal. Each
 * relation to a person, branch or condition is a lazy many-to-one, indexed by its foreign-key
 * column. copiarA copies the parent's state and then these fields: related entities are shared by
 * reference, while the two amounts are duplicated. duplicar, clonar and clonarDAO each build an
 * empty instance and run copiarA on it. getTotal(MonedaDAO) and getSubTotal(MonedaDAO) both go
 * through enMoneda to express a stored amount in a requested currency.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.documentacion.DocumentoDAO;
import na.server.auto.dao.modelo.clases.documentacion.auxiliares.CondicionComercialGeneralDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.personeria.PersonaDAO;
import na.server.auto.dao.modelo.clases.personeria.SucursalDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;

/**
 * Root of the commercial documents under JOINED inheritance; the columns of DocumentoDAO live in this table.
 */
@Entity
@Table(name = "documentocomercial", indexes = {
		@Index(columnList = "bajalogica_long", name = "indice_92060"),
		@Index(columnList = "bajalogica", name = "indice_92061"),
		@Index(columnList = "altalogica_long", name = "indice_92062"),
		@Index(columnList = "fechadeultimamodificacion_long", name = "indice_92063"),
		@Index(columnList = "iduniversal", name = "indice_92064"),
		@Index(columnList = "receptordeldocumento_id", name = "indice_92065"),
		@Index(columnList = "sucursaldelreceptor_id", name = "indice_92066"),
		@Index(columnList = "sucursaldelemisor_id", name = "indice_92067"),
		@Index(columnList = "emisordeldocumentoparaimpresion_id", name = "indice_92068"),
		@Index(columnList = "receptordeldocumentoparaimpresion_id", name = "indice_92069"),
		@Index(columnList = "responsabledelaoperacion_id", name = "indice_92070"),
		@Index(columnList = "responsabledelacontraparte_id", name = "indice_92071"),
		@Index(columnList = "condicioncomercialgeneral_id", name = "indice_92072"),
		@Index(columnList = "id", name = "indice_92073"),
		@Index(columnList = "iddeservidor", name = "indice_92074"),
		@Index(columnList = "id, iddeservidor", name = "indice_92075") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentoComercialDAO extends DocumentoDAO {

	private static final long serialVersionUID = 1L;

	// The person and branch fields start null. Their getters carry the lazy many-to-one mappings,
	// so a loaded value may be a proxy until it is initialized.
	private PersonaDAO receptorDelDocumento = null;
	private SucursalDAO sucursalDelReceptor = null;
	private SucursalDAO sucursalDelEmisor = null;
	private PersonaDAO emisorDelDocumentoParaImpresion = null;
	private PersonaDAO receptorDelDocumentoParaImpresion = null;
	private PersonaDAO responsableDeLaOperacion = null;
	// Boxed Boolean, so null stands for "not set" alongside true and false.
	private Boolean documentoFiscal = null;
	private PersonaDAO responsableDeLaContraparte = null;
	private String tipoDeDocumentoComercial = null;
	private CondicionComercialGeneralDAO condicionComercialGeneral = null;
	private String formaDeContacto = null;
	// Both amounts start as empty ValorMonetarioDAO instances, so getTotal and getSubTotal return
	// non-null until a setter stores null. enMoneda calls getMonto on them without a null check.
	private ValorMonetarioDAO total = new ValorMonetarioDAO();
	private ValorMonetarioDAO subTotal = new ValorMonetarioDAO();

	// ***********************
	// **** CONSTRUCTORES ****
	// ***********************
	public DocumentoComercialDAO() {
	}

	public DocumentoComercialDAO(IDCompuestoDAO iDCompuesto) {
		super(iDCompuesto);
	}

	public DocumentoComercialDAO(Long id) {
		super(id);
	}

	// ****************************************************************************************
	// **** OPERACIONES AUXILIARES(TALES COMO COMPARE, EQUALS, DUPLICAR, COPIAR, CLONAR, SUSPENDER) ****
	// ****************************************************************************************
	@Override
	public DocumentoComercialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		// Built on a new DocumentoComercialDAO. A subclass that does not override duplicar
		// therefore gets this type back, not its own.
		DocumentoComercialDAO resultado = new DocumentoComercialDAO();
		copiarA(resultado, modalidadDeCopia);
		return resultado;
	}

	@Override
	public DocumentoComercialDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Runs the parent's copy first, then each field of this class in declaration order. Related
	// entities are assigned by reference, so the copy and the original point to the same
	// PersonaDAO, SucursalDAO and CondicionComercialGeneralDAO instances.
	public void copiarA(DocumentoComercialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
		entidadDuplicada.setReceptorDelDocumento(getReceptorDelDocumento());
		entidadDuplicada.setSucursalDelReceptor(getSucursalDelReceptor());
		entidadDuplicada.setSucursalDelEmisor(getSucursalDelEmisor());
		entidadDuplicada.setEmisorDelDocumentoParaImpresion(getEmisorDelDocumentoParaImpresion());
		entidadDuplicada.setReceptorDelDocumentoParaImpresion(getReceptorDelDocumentoParaImpresion());
		entidadDuplicada.setResponsableDeLaOperacion(getResponsableDeLaOperacion());
		entidadDuplicada.setDocumentoFiscal(getDocumentoFiscal());
		entidadDuplicada.setResponsableDeLaContraparte(getResponsableDeLaContraparte());
		entidadDuplicada.setTipoDeDocumentoComercial(getTipoDeDocumentoComercial());
		entidadDuplicada.setCondicionComercialGeneral(getCondicionComercialGeneral());
		entidadDuplicada.setFormaDeContacto(getFormaDeContacto());
		// Instead of being assigned as they are, the amounts are passed through their own
		// duplicar. A null amount stays null.
		entidadDuplicada.setTotal(getTotal() == null ? null : getTotal().duplicar());
		entidadDuplicada.setSubTotal(getSubTotal() == null ? null : getSubTotal().duplicar());
	}

	// Uses ModalidadDeCopia.COMPLETA with no choice of mode. NotaDeMovimientoDAO overrides this
	// method to return its own type.
	public DocumentoComercialDAO clonar() {
		DocumentoComercialDAO nuevaInstancia = new DocumentoComercialDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	// Follows the same steps as clonar: a new DocumentoComercialDAO filled by copiarA in
	// ModalidadDeCopia.COMPLETA.
	public DocumentoComercialDAO clonarDAO() {
		DocumentoComercialDAO nuevaInstancia = new DocumentoComercialDAO();
		copiarA(nuevaInstancia, ModalidadDeCopia.COMPLETA);
		return nuevaInstancia;
	}

	/**
	 * The stored total in the given currency: the same amount in the document's currency, else converted by the
	 * document's proporcionDeIntercambio.
	 */
	@Override
	@Transient
	public ValorMonetarioDAO getTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		// Marked transient so JPA does not treat this currency-taking accessor as a mapped
		// property. The stored amount comes from the plain getTotal().
		return enMoneda(getTotal(), moneda);
	}

	// Same conversion as getTotal(MonedaDAO), applied to the stored subtotal. Both methods share
	// enMoneda, so changing the rule there changes both.
	@Override
	@Transient
	public ValorMonetarioDAO getSubTotal(MonedaDAO moneda) throws ExcepcionGeneral {
		return enMoneda(getSubTotal(), moneda);
	}

	// Keeps the amount unchanged when the target matches this document's currency by reference, is
	// null, or matches by id. Any other currency gets the amount multiplied by
	// getProporcionDeIntercambio. Either way the result carries the requested currency. Example:
	// an amount of 100 with a proportion of 1.5, asked in a different currency, gives 150. valor
	// must not be null, because getMonto is called on it directly.
	private ValorMonetarioDAO enMoneda(ValorMonetarioDAO valor, MonedaDAO moneda) {
		// The reference test comes first, and the null test guards the igualPorId call. A null
		// target therefore returns the unconverted amount with a null currency.
		if (moneda == getMoneda() || moneda == null || moneda.igualPorId(getMoneda())) {
			return new ValorMonetarioDAO(valor.getMonto(), moneda);
		}
		return new ValorMonetarioDAO(valor.getMonto() * getProporcionDeIntercambio(), moneda);
	}

	// *****************************
	// **** GETTERS Y SETTERS ****
	// *****************************
	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getReceptorDelDocumento() {
		return receptorDelDocumento;
	}

	@Transient
	public PersonaDAO getReceptorDelDocumentoInicializado() {
		// Stores what inicializarPersonaDAO returns back into the field, so later calls to
		// getReceptorDelDocumento see that same instance. Marked transient so JPA does not map it
		// as a second receptor property.
		receptorDelDocumento = InicializarEntidadDAO.inicializarPersonaDAO(getReceptorDelDocumento());
		return receptorDelDocumento;
	}

	public void setReceptorDelDocumento(PersonaDAO receptorDelDocumento) {
		this.receptorDelDocumento = receptorDelDocumento;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public SucursalDAO getSucursalDelReceptor() {
		return sucursalDelReceptor;
	}

	public void setSucursalDelReceptor(SucursalDAO sucursalDelReceptor) {
		this.sucursalDelReceptor = sucursalDelReceptor;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public SucursalDAO getSucursalDelEmisor() {
		return sucursalDelEmisor;
	}

	public void setSucursalDelEmisor(SucursalDAO sucursalDelEmisor) {
		this.sucursalDelEmisor = sucursalDelEmisor;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getEmisorDelDocumentoParaImpresion() {
		return emisorDelDocumentoParaImpresion;
	}

	public void setEmisorDelDocumentoParaImpresion(PersonaDAO emisorDelDocumentoParaImpresion) {
		this.emisorDelDocumentoParaImpresion = emisorDelDocumentoParaImpresion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getReceptorDelDocumentoParaImpresion() {
		return receptorDelDocumentoParaImpresion;
	}

	public void setReceptorDelDocumentoParaImpresion(PersonaDAO receptorDelDocumentoParaImpresion) {
		this.receptorDelDocumentoParaImpresion = receptorDelDocumentoParaImpresion;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getResponsableDeLaOperacion() {
		return responsableDeLaOperacion;
	}

	public void setResponsableDeLaOperacion(PersonaDAO responsableDeLaOperacion) {
		this.responsableDeLaOperacion = responsableDeLaOperacion;
	}

	public Boolean getDocumentoFiscal() {
		return documentoFiscal;
	}

	public void setDocumentoFiscal(Boolean documentoFiscal) {
		this.documentoFiscal = documentoFiscal;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public PersonaDAO getResponsableDeLaContraparte() {
		return responsableDeLaContraparte;
	}

	public void setResponsableDeLaContraparte(PersonaDAO responsableDeLaContraparte) {
		this.responsableDeLaContraparte = responsableDeLaContraparte;
	}

	public String getTipoDeDocumentoComercial() {
		return tipoDeDocumentoComercial;
	}

	public void setTipoDeDocumentoComercial(String tipoDeDocumentoComercial) {
		this.tipoDeDocumentoComercial = tipoDeDocumentoComercial;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	public CondicionComercialGeneralDAO getCondicionComercialGeneral() {
		return condicionComercialGeneral;
	}

	public void setCondicionComercialGeneral(CondicionComercialGeneralDAO condicionComercialGeneral) {
		this.condicionComercialGeneral = condicionComercialGeneral;
	}

	public String getFormaDeContacto() {
		return formaDeContacto;
	}

	public void setFormaDeContacto(String formaDeContacto) {
		this.formaDeContacto = formaDeContacto;
	}

	// Renames the embedded monto column to total_monto, while getSubTotal uses subtotal_monto.
	// Without the overrides, the two embedded amounts in one table would clash on a single monto
	// column.
	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "total_monto")) })
	public ValorMonetarioDAO getTotal() {
		return total;
	}

	public void setTotal(ValorMonetarioDAO total) {
		this.total = total;
	}

	@Embedded
	@AttributeOverrides({ @AttributeOverride(name = "monto", column = @Column(name = "subtotal_monto")) })
	public ValorMonetarioDAO getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(ValorMonetarioDAO subTotal) {
		this.subTotal = subTotal;
	}

	// Returns the parent's list unchanged. The override puts the lazy many-to-many mapping with
	// CascadeType.ALL on this entity, so every entity operation reaches the linked configurations.
	@Override
	@ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
		return super.getConfiguracionesDeCuentasContables();
	}
}
