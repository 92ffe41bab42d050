/*
 * Declares the JPA entity for the notadepedido table, a subclass of NotaDeMovimientoDAO that adds
 * no state of its own and is joined to its parent tables by the JOINED inheritance strategy. Its
 * methods override the parent's copy, cascade-check and ordering hooks so that each returns or
 * compares NotaDePedidoDAO instances. duplicar builds an empty object and fills it through
 * copiarA, which only delegates to the parent's copiarA. clonar and clonarDAO instead set
 * properties one at a time from this object's getters, with clonar taking a smaller set than
 * clonarDAO. compareTo orders instances by the text of their toString.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The three indexes cover id alone, iddeservidor alone and the pair together, so lookups by either
 * column or by both can use an index.
 */
@Entity
@Table(name = "notadepedido", indexes = { @Index(columnList = "id", name = "indice_2768"), @Index(columnList = "iddeservidor", name = "indice_2769"), @Index(columnList = "id, iddeservidor", name = "indice_2770") })
@Inheritance(strategy = InheritanceType.JOINED)
public class NotaDePedidoDAO extends NotaDeMovimientoDAO {
	// No-argument constructor used by duplicar, clonar and clonarDAO to get the empty instance
	// they fill.
	public NotaDePedidoDAO() {
		super();		
	}
	
	// Builds the entity around a composite identifier, passed unchanged to the parent constructor.
	public NotaDePedidoDAO(IDCompuestoDAO idCompuesto) {
		super(idCompuesto);
	}
	
	// Builds the entity from a plain numeric id, passed unchanged to the parent constructor.
	public NotaDePedidoDAO(Long id) {
		super(id);
	}
	
	// Adds no checks of its own: the result is exactly the parent's answer, and the false branch
	// returns early so any checks placed after it only run once the parent reports true.
	@Override
	public boolean estaPersistidoEnCascada() {
		if(!super.estaPersistidoEnCascada())
				return false;
		
				
		
		return true;
	}
	
	
	// Orders by comparing the toString texts after each has gone through
	// CaracteresUtilesDTO.desacentuar, so the result follows String.compareTo on those texts and
	// not any id or date.
	@Override
	public int compareTo(Object obj) {
		// The argument may be any object, not only a NotaDePedidoDAO, since only its toString is
		// used.
		if(obj != null)
			return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));

		// A null argument gives 1, so this instance orders after null.
		return 1;
	}
	
	// Returns a new NotaDePedidoDAO, not the parent type, filled by copiarA with the given copy
	// mode.
	@Override 
	public NotaDePedidoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		NotaDePedidoDAO entidadDuplicada = new NotaDePedidoDAO();
		// Resolves to the NotaDePedidoDAO overload below, which hands the work to the parent's
		// copiarA.
		copiarA(entidadDuplicada, modalidadDeCopia);
		return entidadDuplicada;
	}
	
	// Default copy uses ModalidadDeCopia.COMPLETA.
	@Override 
	public NotaDePedidoDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
	// Has nothing of its own to copy, so the whole copy is done by the parent with the same mode.
	public void copiarA(NotaDePedidoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
		super.copiarA(entidadDuplicada, modalidadDeCopia);
	}
	// Same as the two-argument form with ModalidadDeCopia.COMPLETA.
	public void copiarA(NotaDePedidoDAO entidadDuplicada) {
		this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}	
	
	// Sets only version, audit flags, identification codes, dates, observations and similar
	// values; none of the related objects set by clonarDAO (emisor, moneda, tipo de documento,
	// receptor, condicion de pago and others) nor the creation and modification users are set
	// here. No setter for an id is called either.
	@Override
	public NotaDePedidoDAO clonar() {
		NotaDePedidoDAO NotaDePedidoClon = new NotaDePedidoDAO(); 
		
		// Each line passes the getter result straight to the matching setter on the new instance,
		// so what the clone ends up holding depends on those accessors.
		NotaDePedidoClon.setVersion(this.getVersion());
		NotaDePedidoClon.setBajaLogica(this.getBajaLogica());
		NotaDePedidoClon.setAltaLogica(this.getAltaLogica());
		NotaDePedidoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		NotaDePedidoClon.setIdUniversal(this.getIdUniversal());
		NotaDePedidoClon.setClasePersistida(this.getClasePersistida());
		NotaDePedidoClon.setIdDeMigracion(this.getIdDeMigracion());
		NotaDePedidoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		NotaDePedidoClon.setUsoInterno(this.getUsoInterno());
		NotaDePedidoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		NotaDePedidoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		NotaDePedidoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		NotaDePedidoClon.setOrdinal(this.getOrdinal());
		NotaDePedidoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		NotaDePedidoClon.setFechaDeEmision(this.getFechaDeEmision());
		NotaDePedidoClon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		NotaDePedidoClon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		NotaDePedidoClon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		NotaDePedidoClon.setObservacionesInternas(this.getObservacionesInternas());
		NotaDePedidoClon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		NotaDePedidoClon.setIdentificacion(this.getIdentificacion());
		NotaDePedidoClon.setIdentificacionCorta(this.getIdentificacionCorta());
		NotaDePedidoClon.setInterpretacion(this.getInterpretacion());
		NotaDePedidoClon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		NotaDePedidoClon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		NotaDePedidoClon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		NotaDePedidoClon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		NotaDePedidoClon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		NotaDePedidoClon.setAccionOrigen(this.getAccionOrigen());
		NotaDePedidoClon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		NotaDePedidoClon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		NotaDePedidoClon.setCodigoEstatal(this.getCodigoEstatal());
		NotaDePedidoClon.setDocumentoFiscal(this.getDocumentoFiscal());
	
		return NotaDePedidoClon;
	}
	
	// Sets the same values as clonar plus the creation and modification users and the related
	// objects such as emisor, periodo contable, moneda, receptor, sucursales, responsables and
	// condicion de pago. As in clonar, no id is set.
	@Override
	public NotaDePedidoDAO clonarDAO() {
		NotaDePedidoDAO NotaDePedidoClon = new NotaDePedidoDAO();
		NotaDePedidoClon.setVersion(this.getVersion());
		NotaDePedidoClon.setBajaLogica(this.getBajaLogica());
		NotaDePedidoClon.setAltaLogica(this.getAltaLogica());
		NotaDePedidoClon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		NotaDePedidoClon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		NotaDePedidoClon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		NotaDePedidoClon.setIdUniversal(this.getIdUniversal());
		NotaDePedidoClon.setClasePersistida(this.getClasePersistida());
		NotaDePedidoClon.setIdDeMigracion(this.getIdDeMigracion());
		NotaDePedidoClon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		NotaDePedidoClon.setUsoInterno(this.getUsoInterno());
		NotaDePedidoClon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		NotaDePedidoClon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		NotaDePedidoClon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		NotaDePedidoClon.setOrdinal(this.getOrdinal());
		NotaDePedidoClon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		NotaDePedidoClon.setFechaDeEmision(this.getFechaDeEmision());
		NotaDePedidoClon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		NotaDePedidoClon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		NotaDePedidoClon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		// From here on the list also includes related objects that clonar leaves unset on its
		// clone.
		NotaDePedidoClon.setEmisorDelDocumento(this.getEmisorDelDocumento());
		NotaDePedidoClon.setPeriodoContable(this.getPeriodoContable());
		NotaDePedidoClon.setCuentaDeCosto(this.getCuentaDeCosto());
		NotaDePedidoClon.setPuntoDeVentaSugerido(this.getPuntoDeVentaSugerido());
		NotaDePedidoClon.setCircuitoComercial(this.getCircuitoComercial());
		NotaDePedidoClon.setComprobanteFisico(this.getComprobanteFisico());
		NotaDePedidoClon.setTipoDeDocumento(this.getTipoDeDocumento());
		NotaDePedidoClon.setObservacionesInternas(this.getObservacionesInternas());
		NotaDePedidoClon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		NotaDePedidoClon.setMoneda(this.getMoneda());
		NotaDePedidoClon.setConversionDeValorMonetario(this.getConversionDeValorMonetario());
		NotaDePedidoClon.setUnidadDeNegocio(this.getUnidadDeNegocio());
		NotaDePedidoClon.setIdentificacion(this.getIdentificacion());
		NotaDePedidoClon.setIdentificacionCorta(this.getIdentificacionCorta());
		NotaDePedidoClon.setInterpretacion(this.getInterpretacion());
		NotaDePedidoClon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		NotaDePedidoClon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		NotaDePedidoClon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		NotaDePedidoClon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		NotaDePedidoClon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		NotaDePedidoClon.setAccionOrigen(this.getAccionOrigen());
		NotaDePedidoClon.setMonedaDeImpresion(this.getMonedaDeImpresion());
		NotaDePedidoClon.setConversionDeValorMonetarioDeImpresion(this.getConversionDeValorMonetarioDeImpresion());
		NotaDePedidoClon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		NotaDePedidoClon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		NotaDePedidoClon.setRegimenEstatal(this.getRegimenEstatal());
		NotaDePedidoClon.setCodigoEstatal(this.getCodigoEstatal());
		NotaDePedidoClon.setReceptorDelDocumento(this.getReceptorDelDocumento());
		NotaDePedidoClon.setSucursalDelReceptor(this.getSucursalDelReceptor());
		NotaDePedidoClon.setSucursalDelEmisor(this.getSucursalDelEmisor());
		NotaDePedidoClon.setEmisorDelDocumentoParaImpresion(this.getEmisorDelDocumentoParaImpresion());
		NotaDePedidoClon.setReceptorDelDocumentoParaImpresion(this.getReceptorDelDocumentoParaImpresion());
		NotaDePedidoClon.setResponsableDeLaOperacion(this.getResponsableDeLaOperacion());
		NotaDePedidoClon.setDocumentoFiscal(this.getDocumentoFiscal());
		NotaDePedidoClon.setResponsableDeLaContraparte(this.getResponsableDeLaContraparte());
		NotaDePedidoClon.setTipoDeDocumentoComercial(this.getTipoDeDocumentoComercial());
		NotaDePedidoClon.setCondicionComercialGeneral(this.getCondicionComercialGeneral());
		NotaDePedidoClon.setFormaDeContacto(this.getFormaDeContacto());
		NotaDePedidoClon.setCondicionDePago(this.getCondicionDePago());
		
		return NotaDePedidoClon;
	}

}
