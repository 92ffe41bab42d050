/*
 * A persisted purchase-request document that extends DocumentoInternoDAO through joined
 * inheritance. It links to one requesting user (many-to-one) and to a list of articles with
 * quantities (many-to-many, all operations cascaded). The *Inicializado getters pass the stored
 * reference through InicializarEntidadDAO and write the result back into the field, so later reads
 * see the initialized object. duplicar/copiarA build a copy by running the superclass copy, then
 * duplicating the user and giving the copy its own article list. clonar and clonarDAO assign
 * fields one by one, and each covers a different set of fields.
 */
package na.server.auto.dao.modelo.clases.documentacion.interno;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance this class keeps only its own columns in this table; reading an instance
 * joins it to the parent tables by key.
 */
@Entity
@Table(name = "solicituddecompra", indexes = { 
		@Index(columnList = "usuariosolicitante_id", name = "indice_3411"),
		@Index(columnList = "id", name = "indice_3412"), 
		@Index(columnList = "iddeservidor", name = "indice_3413"),
		@Index(columnList = "id, iddeservidor", name = "indice_3414") 
		})
@Inheritance(strategy = InheritanceType.JOINED)
public class SolicitudDeCompraDAO extends DocumentoInternoDAO {
	
	/* Persistentes */
	private na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO usuarioSolicitante = null; // MANYTOONE
	// Stays null until setArticulos or getArticulosInicializado assigns a list; the latter
	// replaces null with an empty list.
	private java.util.List<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO> articulos = null; // MANYTOMANY
	
	public SolicitudDeCompraDAO() {
		super();
		
	}
	
		
	
	public SolicitudDeCompraDAO(IDCompuestoDAO idDeEntidadDAO) {
        super(idDeEntidadDAO);
	}

	public SolicitudDeCompraDAO(java.lang.Long idDeServidor) {
        super(idDeServidor);
    }
        

	// Returns true only when the superclass check passes and every article reports itself
	// persisted in cascade; an empty article list counts as true.
	public boolean estaPersistidoEnCascada() {
			
		boolean estaPersistidoEnCascada = super.estaPersistidoEnCascada();
		if(!estaPersistidoEnCascada) {
			return false; 
		}
		
		// Going through getArticulosInicializado replaces a null list with a new empty one, so
		// this check can change the field.
		for(na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO subEntidadPersistente : getArticulosInicializado()) {
			if(!subEntidadPersistente.estaPersistidoEnCascada()) {
				return false;
			}
		} 

		return true;
	}
	
	public boolean tieneUsuarioSolicitante() {
		return (usuarioSolicitante != null);
	}
	
	public boolean tieneArticulos() {
		// A null list counts as empty here, but this call also stores an empty list in the field.
		return !getArticulosInicializado().isEmpty();
	}
	
	// Matches by igualPorId, called on the argument; a null argument throws NullPointerException
	// once the list has at least one element.
	public boolean tieneEnArticulos(na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO entidadABuscar) {
		for(na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO entidadActual : getArticulosInicializado()) {
			if(entidadABuscar.igualPorId(entidadActual)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int compareTo(Object obj) {
       // Compares the toString texts after each is passed through CaracteresUtilesDTO.desacentuar;
       // any non-null object is ordered by text even if it is not of this class.
       if (obj != null) {
           return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
       } else {
           // This entity ranks after null, so nulls sort first in ascending order.
           return 1;
       }
	}
 
	// Starts from the no-argument constructor, so the copy gets no id from here; all content comes
	// from copiarA.
	public SolicitudDeCompraDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
		SolicitudDeCompraDAO entidadDuplicada = new SolicitudDeCompraDAO();
		copiarA(entidadDuplicada, modalidadDeCopia);
        return entidadDuplicada;
	}
	

	// Uses the COMPLETA copy mode.
	public SolicitudDeCompraDAO duplicar() {
		return duplicar(ModalidadDeCopia.COMPLETA);
	}
	
     public void copiarA(SolicitudDeCompraDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // The superclass fields are copied first, then the fields declared in this class.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        
		if(tieneUsuarioSolicitante()) {
			// The lazy user is initialized before it is duplicated with the same copy mode, so the
			// copy holds a separate user object.
			entidadDuplicada.setUsuarioSolicitante(getUsuarioSolicitanteInicializado().duplicar(modalidadDeCopia));
		}
 
        // The duplicate gets its own list holding the same articles, so adding or removing an
        // article on either does not show in the other. Without a list, the duplicate keeps null.
        if(getArticulos() != null) {
            entidadDuplicada.setArticulos(new java.util.ArrayList<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO>(getArticulosInicializado()));
        }
    }
    
	// Uses the COMPLETA copy mode.
	public void copiarA(SolicitudDeCompraDAO entidadDuplicada) {
		copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
	}
	
	// Builds a new instance and assigns a fixed set of inherited fields. It skips the requesting
	// user, the articles, the creation and last-modification users, and the other related entities
	// that clonarDAO copies.
	public SolicitudDeCompraDAO clonar() {
		SolicitudDeCompraDAO clon = new SolicitudDeCompraDAO();
		
		// Values are assigned, not duplicated, so any mutable value ends up shared between the
		// original and the clone.
		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clon.setFechaDeEmision(this.getFechaDeEmision());
		clon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		clon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		clon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		clon.setObservacionesInternas(this.getObservacionesInternas());
		clon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		clon.setIdentificacion(this.getIdentificacion());
		clon.setIdentificacionCorta(this.getIdentificacionCorta());
		clon.setInterpretacion(this.getInterpretacion());
		clon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		clon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		clon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		clon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		clon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		clon.setAccionOrigen(this.getAccionOrigen());
		clon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		clon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		clon.setCodigoEstatal(this.getCodigoEstatal());

		return clon;
	}
	
	// Copies more than clonar: also the creation and last-modification users, issuer, accounting
	// period, currencies, business unit and the requesting user. It still leaves the article list
	// null.
	public SolicitudDeCompraDAO clonarDAO() {
		SolicitudDeCompraDAO clon = new SolicitudDeCompraDAO();

		clon.setVersion(this.getVersion());
		clon.setBajaLogica(this.getBajaLogica());
		clon.setAltaLogica(this.getAltaLogica());
		clon.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
		clon.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
		clon.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
		clon.setIdUniversal(this.getIdUniversal());
		clon.setClasePersistida(this.getClasePersistida());
		clon.setIdDeMigracion(this.getIdDeMigracion());
		clon.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
		clon.setUsoInterno(this.getUsoInterno());
		clon.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
		clon.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
		clon.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
		clon.setOrdinal(this.getOrdinal());
		clon.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
		clon.setFechaDeEmision(this.getFechaDeEmision());
		clon.setFechaDeVencimiento(this.getFechaDeVencimiento());
		clon.setFechaDeSegundoVencimiento(this.getFechaDeSegundoVencimiento());
		clon.setFechaEstimadaDePago(this.getFechaEstimadaDePago());
		clon.setEmisorDelDocumento(this.getEmisorDelDocumento());
		clon.setPeriodoContable(this.getPeriodoContable());
		clon.setCuentaDeCosto(this.getCuentaDeCosto());
		clon.setPuntoDeVentaSugerido(this.getPuntoDeVentaSugerido());
		clon.setCircuitoComercial(this.getCircuitoComercial());
		clon.setComprobanteFisico(this.getComprobanteFisico());
		clon.setTipoDeDocumento(this.getTipoDeDocumento());
		clon.setObservacionesInternas(this.getObservacionesInternas());
		clon.setObservacionesParaImpresion(this.getObservacionesParaImpresion());
		clon.setMoneda(this.getMoneda());
		clon.setConversionDeValorMonetario(this.getConversionDeValorMonetario());
		clon.setUnidadDeNegocio(this.getUnidadDeNegocio());
		clon.setIdentificacion(this.getIdentificacion());
		clon.setIdentificacionCorta(this.getIdentificacionCorta());
		clon.setInterpretacion(this.getInterpretacion());
		clon.setCodigoDeAutorizacion(this.getCodigoDeAutorizacion());
		clon.setCodigoDeAplicacionExterna(this.getCodigoDeAplicacionExterna());
		clon.setFechaDeVencimientoDeCodigoDeAutorizacion(this.getFechaDeVencimientoDeCodigoDeAutorizacion());
		clon.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
		clon.setProporcionDeIntercambio(this.getProporcionDeIntercambio());
		clon.setAccionOrigen(this.getAccionOrigen());
		clon.setMonedaDeImpresion(this.getMonedaDeImpresion());
		clon.setConversionDeValorMonetarioDeImpresion(this.getConversionDeValorMonetarioDeImpresion());
		clon.setVariablesDeNomenclatura(this.getVariablesDeNomenclatura());
		clon.setXmlDeVariablesResultado(this.getXmlDeVariablesResultado());
		clon.setRegimenEstatal(this.getRegimenEstatal());
		clon.setCodigoEstatal(this.getCodigoEstatal());
		// The clone receives the same user reference, which may still be lazy, not a duplicate as
		// copiarA makes.
		clon.setUsuarioSolicitante(this.getUsuarioSolicitante());

		return clon;
	}
	
	// After this call getArticulos returns null, tieneArticulos returns false, and
	// getArticulosInicializado starts again from a new empty list.
	public void limpiarArticulos() {
		this.articulos = null;
	}

	//usuarioSolicitante - MANYTOONE
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	public na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO getUsuarioSolicitante(){
		// Returns the field as stored, which may be null or a reference that has not been loaded
		// yet.
		return this.usuarioSolicitante;
	}

	public void setUsuarioSolicitante(na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO objeto){
		// Assigns the reference as given; null clears the link.
		this.usuarioSolicitante = objeto;
	}

	@javax.persistence.Transient
	public na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO getUsuarioSolicitanteInicializado(){
		// Whatever inicializarUsuarioDAO returns for the current value replaces the field,
		// including when the field is null.
		this.usuarioSolicitante = na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO.inicializarUsuarioDAO(this.getUsuarioSolicitante());
		return this.usuarioSolicitante;
	}

	@javax.persistence.Transient
	public na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO getUsuarioSolicitanteInicializadoOCreado(){
		// A blank user is created only when none is set. An existing user is kept and goes through
		// the same initialization.
		if(this.usuarioSolicitante == null){
			this.usuarioSolicitante = new na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO();
		}
		return this.getUsuarioSolicitanteInicializado();
	}


	//articulos - MANYTOMANY 
	@javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY,cascade = {javax.persistence.CascadeType.ALL})
	public java.util.List<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO> getArticulos(){
		// Returns the raw field, which may be null; the mapping cascades every persistence
		// operation on the request to these articles.
		return this.articulos;
	}

	public void setArticulos(java.util.List<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO> objetos){
		// Stores the given list itself, so later changes to that list show up here.
		this.articulos = objetos;
	}

	@javax.persistence.Transient
	public java.util.List<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO> getArticulosInicializado(){
		// Null becomes an empty list first, so the initializer always receives a list.
		if(this.articulos == null) {
			this.articulos = new java.util.ArrayList<na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO>();
		}
		// The initializer's result is written back to the field, so tieneArticulos,
		// tieneEnArticulos and estaPersistidoEnCascada all work on this list afterwards.
		this.articulos = na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO.inicializarArticuloConCantidadAsociadaDAO(this.getArticulos());
		return this.articulos;
	}

}
