/*
 * Declares the JPA entity for the ordendepago table, a subclass of ReciboDAO joined to its parent
 * tables, that adds one optional lazy many-to-one link to a suggested CuentaCorrienteDAO.
 * Constructors that start a new document set afectarCaja to false, while those built from an
 * identifier leave the parent's value. duplicar creates an empty instance and fills it through
 * copiarA, which after the parent's copy duplicates the suggested account, obtained through
 * getCuentaCorrienteSugeridaInicializado, with the same copy mode. clonar and clonarDAO set values
 * one by one from getters; only clonarDAO passes on the suggested account, and it sets the same
 * reference instead of duplicating it. getTotalInterpretado is overridden to give zero in the
 * requested currency.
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

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contable.CuentaCorrienteDAO;
import na.server.auto.dao.modelo.clases.documentacion.tipos.TipoDeDocumentoGeneralDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Besides id, iddeservidor and their pair, the cuentacorrientesugerida_id foreign-key column of
 * the suggested account has its own index.
 */
@Entity
@Table(name = "ordendepago", indexes = { @Index(columnList = "cuentacorrientesugerida_id", name = "indice_2815"), @Index(columnList = "id", name = "indice_2816"), @Index(columnList = "iddeservidor", name = "indice_2817"), @Index(columnList = "id, iddeservidor", name = "indice_2818") })
@Inheritance(strategy = InheritanceType.JOINED)
public class OrdenDePagoDAO extends ReciboDAO {

	// Null means no suggested account; tieneCuentaCorrienteSugerida and copiarA test exactly this.
	// The JPA mapping sits on the getter, not on this field.
	private CuentaCorrienteDAO cuentaCorrienteSugerida = null;

	// Calls setAfectarCaja(false) after the parent constructor, so this value wins over whatever
	// ReciboDAO's constructor set.
	public OrdenDePagoDAO() {
		super();

		this.setAfectarCaja(false);
	}

	// Same as the no-argument constructor but lets the parent receive a document type first;
	// afectarCaja is still forced to false afterwards.
	public OrdenDePagoDAO(TipoDeDocumentoGeneralDAO tipoDeDocumento) {
		super(tipoDeDocumento);

		this.setAfectarCaja(false);
	}

	// Unlike the two constructors above, this one and the Long one do not touch afectarCaja.
	public OrdenDePagoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}

	public OrdenDePagoDAO(Long id) {
		super(id);
	}

	// Adds no checks of its own; the result is exactly ReciboDAO's answer.
	@Override
	public boolean estaPersistidoEnCascada() {
		if (!super.estaPersistidoEnCascada())
			return false;

		return true;
	}

	// True only when the field holds an object; it does not load or initialize the lazy
	// association.
	public boolean tieneCuentaCorrienteSugerida() {
		return cuentaCorrienteSugerida != null;
	}

	// Orders by the toString texts after CaracteresUtilesDTO.desacentuar, using String.compareTo;
	// a null argument gives 1, so this instance orders after null.
	@Override
	public int compareTo(Object obj) {
		if (obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));

		return 1;
	}

	// Returns a new OrdenDePagoDAO filled by copiarA; because it uses the no-argument constructor,
	// afectarCaja starts false before the parent's copy runs.
	@Override
	public OrdenDePagoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		OrdenDePagoDAO entidadDuplicada = new OrdenDePagoDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}

	// Default copy uses ModalidadDeCopia.COMPLETA.
	@Override
	public OrdenDePagoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}

	// Runs the ReciboDAO copy first, then handles the one field this class adds.
	public void copiarA(OrdenDePagoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);

	 	// Skipped when there is no suggested account, leaving the copy's field null. Otherwise the
	 	// account is read through getCuentaCorrienteSugeridaInicializado, which also replaces this
	 	// object's own field with the value InicializarEntidadDAO returns, and the copy receives a
	 	// new account from duplicar with the same mode, not the same instance.
	 	if(this.tieneCuentaCorrienteSugerida()) entidadDuplicada.setCuentaCorrienteSugerida(this.getCuentaCorrienteSugeridaInicializado().duplicar(modalidadDeCopia));
	}

	// Same as the two-argument form with ModalidadDeCopia.COMPLETA.
	public void copiarA(OrdenDePagoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}

	// Sets the same scalar-style values as the other commercial documents plus afectarCaja;
	// related objects, the users and the suggested account are not set, and no id is set.
	@Override
	public OrdenDePagoDAO clonar() {
		// The constructor sets afectarCaja to false here; the line near the end replaces it with
		// this object's value.
		OrdenDePagoDAO OrdenDePagoClon = new OrdenDePagoDAO();

		OrdenDePagoClon.setVersion(this.getVersion());
		OrdenDePagoClon.setBajaLogica(this.getBajaLogica());
		OrdenDePagoClon.setAltaLogica(this.getAltaLogica());
		OrdenDePagoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		OrdenDePagoClon.setIdUniversal(this.getIdUniversal());
		OrdenDePagoClon.setClasePersistida(this.getClasePersistida());
		OrdenDePagoClon.setIdDeMigracion(this.getIdDeMigracion());
		OrdenDePagoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		OrdenDePagoClon.setUsoInterno(this.getUsoInterno());
		OrdenDePagoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		OrdenDePagoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		OrdenDePagoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		OrdenDePagoClon.setOrdinal(this.getOrdinal());
		OrdenDePagoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		OrdenDePagoClon.setFechaDeEmision(this.getFechaDeEmision());
		OrdenDePagoClon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		OrdenDePagoClon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		OrdenDePagoClon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		OrdenDePagoClon.setObservacionesInternas(this.getObservacionesInternas());
		OrdenDePagoClon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		OrdenDePagoClon.setIdentificacion(this.getIdentificacion());
		OrdenDePagoClon.setIdentificacionCorta(this.getIdentificacionCorta());
		OrdenDePagoClon.setInterpretacion(this.getInterpretacion());
		OrdenDePagoClon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		OrdenDePagoClon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		OrdenDePagoClon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		OrdenDePagoClon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		OrdenDePagoClon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		OrdenDePagoClon.setAccionOrigen(this.getAccionOrigen());
		OrdenDePagoClon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		OrdenDePagoClon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		OrdenDePagoClon.setCodigoEstatal(this.getCodigoEstatal());
		OrdenDePagoClon.setDocumentoFiscal(this.getDocumentoFiscal());
		// Needed because the no-argument constructor always leaves the clone with false.
		OrdenDePagoClon.setAfectarCaja(this.getAfectarCaja());

		return OrdenDePagoClon;
	}

	// Sets everything clonar does plus the users and related objects, including firmante,
	// entidadConValores and the suggested account. No id is set.
	@Override
	public OrdenDePagoDAO clonarDAO() {
		OrdenDePagoDAO OrdenDePagoClon = new OrdenDePagoDAO();
		OrdenDePagoClon.setVersion(this.getVersion());
		OrdenDePagoClon.setBajaLogica(this.getBajaLogica());
		OrdenDePagoClon.setAltaLogica(this.getAltaLogica());
		OrdenDePagoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		OrdenDePagoClon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		OrdenDePagoClon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		OrdenDePagoClon.setIdUniversal(this.getIdUniversal());
		OrdenDePagoClon.setClasePersistida(this.getClasePersistida());
		OrdenDePagoClon.setIdDeMigracion(this.getIdDeMigracion());
		OrdenDePagoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		OrdenDePagoClon.setUsoInterno(this.getUsoInterno());
		OrdenDePagoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		OrdenDePagoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		OrdenDePagoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		OrdenDePagoClon.setOrdinal(this.getOrdinal());
		OrdenDePagoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		OrdenDePagoClon.setFechaDeEmision(this.getFechaDeEmision());
		OrdenDePagoClon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		OrdenDePagoClon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		OrdenDePagoClon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		OrdenDePagoClon.setEmisorDelDocumento(this.getEmisorDelDocumento());
		OrdenDePagoClon.setPeriodoContable(this.getPeriodoContable());
		OrdenDePagoClon.setCuentaDeCosto(this.getCuentaDeCosto());
		OrdenDePagoClon.setPuntoDeVentaSugerido(this.getPuntoDeVentaSugerido());
		OrdenDePagoClon.setCircuitoComercial(this.getCircuitoComercial());
		OrdenDePagoClon.setComprobanteFisico(this.getComprobanteFisico());
		OrdenDePagoClon.setTipoDeDocumento(this.getTipoDeDocumento());
		OrdenDePagoClon.setObservacionesInternas(this.getObservacionesInternas());
		OrdenDePagoClon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		OrdenDePagoClon.setMoneda(this.getMoneda());
		OrdenDePagoClon.setConversionDeValorMonetario(this.getConversionDeValorMonetario());
		OrdenDePagoClon.setUnidadDeNegocio(this.getUnidadDeNegocio());
		OrdenDePagoClon.setIdentificacion(this.getIdentificacion());
		OrdenDePagoClon.setIdentificacionCorta(this.getIdentificacionCorta());
		OrdenDePagoClon.setInterpretacion(this.getInterpretacion());
		OrdenDePagoClon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		OrdenDePagoClon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		OrdenDePagoClon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		OrdenDePagoClon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		OrdenDePagoClon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		OrdenDePagoClon.setAccionOrigen(this.getAccionOrigen());
		OrdenDePagoClon.setMonedaDeImpresion(this.getMonedaDeImpresion());
		OrdenDePagoClon.setConversionDeValorMonetarioDeImpresion(this.getConversionDeValorMonetarioDeImpresion());
		OrdenDePagoClon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		OrdenDePagoClon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		OrdenDePagoClon.setRegimenEstatal(this.getRegimenEstatal());
		OrdenDePagoClon.setCodigoEstatal(this.getCodigoEstatal());
		OrdenDePagoClon.setReceptorDelDocumento(this.getReceptorDelDocumento());
		OrdenDePagoClon.setSucursalDelReceptor(this.getSucursalDelReceptor());
		OrdenDePagoClon.setSucursalDelEmisor(this.getSucursalDelEmisor());
		OrdenDePagoClon.setEmisorDelDocumentoParaImpresion(this.getEmisorDelDocumentoParaImpresion());
		OrdenDePagoClon.setReceptorDelDocumentoParaImpresion(this.getReceptorDelDocumentoParaImpresion());
		OrdenDePagoClon.setResponsableDeLaOperacion(this.getResponsableDeLaOperacion());
		OrdenDePagoClon.setDocumentoFiscal(this.getDocumentoFiscal());
		OrdenDePagoClon.setResponsableDeLaContraparte(this.getResponsableDeLaContraparte());
		OrdenDePagoClon.setTipoDeDocumentoComercial(this.getTipoDeDocumentoComercial());
		OrdenDePagoClon.setCondicionComercialGeneral(this.getCondicionComercialGeneral());
		OrdenDePagoClon.setFormaDeContacto(this.getFormaDeContacto());
		OrdenDePagoClon.setFirmante(this.getFirmante());
		OrdenDePagoClon.setAfectarCaja(this.getAfectarCaja());
		OrdenDePagoClon.setEntidadConValores(this.getEntidadConValores());
		// Passes the getter result as is: no initialization and no duplicar call, unlike copiarA.
		OrdenDePagoClon.setCuentaCorrienteSugerida(this.getCuentaCorrienteSugerida());

		return OrdenDePagoClon;
	}

	// Ignores every value held by this document and returns a new zero amount in the given
	// currency; @Transient keeps it out of the mapping.
	@Override
	@Transient
	public ValorMonetarioDAO getTotalInterpretado(MonedaDAO moneda) {
		return new ValorMonetarioDAO(0., moneda);
	}

	// Replaces the field with the value InicializarEntidadDAO returns for the current association
	// before returning it, so later reads of the field see that same object.
	@Transient
	public CuentaCorrienteDAO getCuentaCorrienteSugeridaInicializado() {
		cuentaCorrienteSugerida = InicializarEntidadDAO.inicializarCuentaCorrienteDAO(getCuentaCorrienteSugerida());
		return cuentaCorrienteSugerida;
	}

	// If no account is set, an empty CuentaCorrienteDAO is stored in the field first and then
	// passed through the same initialization as getCuentaCorrienteSugeridaInicializado.
	@Transient
	public CuentaCorrienteDAO getCuentaCorrienteSugeridaInicializadoOCreado() {
		if(cuentaCorrienteSugerida == null) cuentaCorrienteSugerida = new CuentaCorrienteDAO();
		return getCuentaCorrienteSugeridaInicializado();
	}

	// Lazy fetch: the account is not loaded together with this document, so callers that need its
	// contents go through the Inicializado getters.
	@ManyToOne(fetch = FetchType.LAZY)
	public CuentaCorrienteDAO getCuentaCorrienteSugerida() {
		return cuentaCorrienteSugerida;
	}

	public void setCuentaCorrienteSugerida(CuentaCorrienteDAO cuentaCorrienteSugerida) {
		this.cuentaCorrienteSugerida = cuentaCorrienteSugerida;
	}

}
