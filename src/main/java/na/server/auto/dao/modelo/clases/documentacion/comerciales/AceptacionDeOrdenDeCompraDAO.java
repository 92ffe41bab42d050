/*
 * JPA entity for the acceptance of a purchase order, mapped with joined inheritance under
 * DocumentoComercialDAO. It adds two things to the commercial document: an estimated delivery
 * date, whose setter also keeps a minutes-based copy for the indexed column, and a lazily fetched
 * many-to-one link to an OrdenDeCompraDAO. It offers three copy paths. duplicar and copiarA copy
 * the inherited state and give the copy its own duplicated purchase order. clonar copies scalar
 * fields only. clonarDAO also copies related entities, including the purchase order, as the same
 * references.
 */
package na.server.auto.dao.modelo.clases.documentacion.comerciales;

import java.util.Date;
import java.util.TimeZone;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The index named indice_2392 covers the minutes column filled by setFechaEstimadaDeEntrega, not
 * the Date itself, so date-range queries must use minute values.
 */
@Entity
@Table(name = "aceptaciondeordendecompra", indexes = {
		@Index(columnList = "fechaestimadadeentrega_long", name = "indice_2392"),
		@Index(columnList = "id", name = "indice_2393"),
		@Index(columnList = "iddeservidor", name = "indice_2394"),
		@Index(columnList = "id, iddeservidor", name = "indice_2395")

})
@Inheritance(strategy=InheritanceType.JOINED)


public class AceptacionDeOrdenDeCompraDAO extends DocumentoComercialDAO {

	// The no-argument constructor is the one JPA requires for instantiation, and duplicar, clonar
	// and clonarDAO use it to build their copies.
	public AceptacionDeOrdenDeCompraDAO() {

	}

	// Both keyed constructors only forward the id to the superclass, so the delivery date and
	// purchase order start out null.
	public AceptacionDeOrdenDeCompraDAO(IDCompuestoDAO id) {
		super(id);
	}

	public AceptacionDeOrdenDeCompraDAO(Long id) {
		super(id);
	}


    // The result always equals the superclass result, and the purchase order reference is not
    // consulted here.
    @Override
    public boolean estaPersistidoEnCascada() {

        if (!super.estaPersistidoEnCascada()) {
             return false;
        }

       return true;
    }

    public boolean tieneFechaEstimadaDeEntrega() {
        return fechaEstimadaDeEntrega != null;
    }

    // Only the field is tested, so an uninitialized lazy reference still counts as present.
    public boolean tieneOrdenDeCompra() {
       return ordenDeCompra != null;
    }

    // Ordering is by text: both toString values pass through CaracteresUtilesDTO.desacentuar
    // before a String comparison. A null argument yields 1, so null sorts before this entity. obj
    // may be of any type because only its toString is used.
    @Override
    public int compareTo(Object obj) {
        return (obj != null) ? (CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()))) : 1;

    }



    // The fresh entity is filled by copiarA, so any new field must be added there to be
    // duplicated.
    @Override
    public AceptacionDeOrdenDeCompraDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

        AceptacionDeOrdenDeCompraDAO entidadDuplicada = new AceptacionDeOrdenDeCompraDAO();
        copiarA(entidadDuplicada, modalidadDeCopia);
        return entidadDuplicada;
    }

    @Override
    public AceptacionDeOrdenDeCompraDAO duplicar() {
        // With no mode given, the full copy mode is used.
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    // The superclass copy runs first so that inherited fields are set before the fields declared
    // here.
    public void copiarA(AceptacionDeOrdenDeCompraDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {

        super.copiarA(entidadDuplicada, modalidadDeCopia);
        
        // The Date object is shared, not copied. The setter also recomputes the minutes value for
        // the copy.
        entidadDuplicada.setFechaEstimadaDeEntrega(getFechaEstimadaDeEntrega());
        // The purchase order is first initialized, which reassigns this entity's own field, and
        // then duplicated with the same mode, so the copy does not share it. A null order leaves
        // the copy's link null.
        if (tieneOrdenDeCompra()) entidadDuplicada.setOrdenDeCompra(getOrdenDeCompraInicializado().duplicar(modalidadDeCopia));
    }

    public void copiarA(AceptacionDeOrdenDeCompraDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Only simple values are copied: version, logical flags, identifiers, dates, texts and codes.
    // Related entities such as the emitter, currency and purchase order are left unset, and no id
    // is passed.
    @Override
    public AceptacionDeOrdenDeCompraDAO clonar() {

        AceptacionDeOrdenDeCompraDAO entidadDuplicada = new AceptacionDeOrdenDeCompraDAO();
        entidadDuplicada.setVersion(getVersion());
        entidadDuplicada.setBajaLogica(getBajaLogica());
        entidadDuplicada.setAltaLogica(getAltaLogica());
        entidadDuplicada.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());

        entidadDuplicada.setIdUniversal (getIdUniversal());
        entidadDuplicada.setClasePersistida (getClasePersistida());
        entidadDuplicada.setIdDeMigracion (getIdDeMigracion());
        entidadDuplicada.setIdDeMigracionComoTexto (getIdDeMigracionComoTexto());
        entidadDuplicada.setUsoInterno (getUsoInterno());
        entidadDuplicada.setNivelDeSeguridadDeLectura (getNivelDeSeguridadDeLectura());
        entidadDuplicada.setNivelDeSeguridadDeEscritura (getNivelDeSeguridadDeEscritura());
        entidadDuplicada.setIdDeEmpresaGestionada (getIdDeEmpresaGestionada());
        entidadDuplicada.setOrdinal (getOrdinal());
        entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente (getTextoDeBusquedaDeEntidadPersistente());
        entidadDuplicada.setFechaDeEmision (getFechaDeEmision());
        entidadDuplicada.setFechaDeVencimiento (getFechaDeVencimiento());
        entidadDuplicada.setFechaDeSegundoVencimiento (getFechaDeSegundoVencimiento());
        entidadDuplicada.setFechaEstimadaDePago (getFechaEstimadaDePago());
        entidadDuplicada.setObservacionesInternas (getObservacionesInternas());
        entidadDuplicada.setObservacionesParaImpresion (getObservacionesParaImpresion());
        entidadDuplicada.setIdentificacion (getIdentificacion());
        entidadDuplicada.setIdentificacionCorta (getIdentificacionCorta());
        entidadDuplicada.setInterpretacion (getInterpretacion());
        entidadDuplicada.setCodigoDeAutorizacion (getCodigoDeAutorizacion());
        entidadDuplicada.setCodigoDeAplicacionExterna (getCodigoDeAplicacionExterna());
        entidadDuplicada.setFechaDeVencimientoDeCodigoDeAutorizacion (getFechaDeVencimientoDeCodigoDeAutorizacion());
        entidadDuplicada.setCodigoDeIdentificacionGrafica (getCodigoDeIdentificacionGrafica());
        entidadDuplicada.setProporcionDeIntercambio (getProporcionDeIntercambio());
        entidadDuplicada.setAccionOrigen (getAccionOrigen());
        entidadDuplicada.setVariablesDeNomenclatura (getVariablesDeNomenclatura());
        entidadDuplicada.setXmlDeVariablesResultado (getXmlDeVariablesResultado());
        entidadDuplicada.setCodigoEstatal (getCodigoEstatal());
        entidadDuplicada.setDocumentoFiscal (getDocumentoFiscal());
        
        // Going through the setter keeps the minutes column consistent with the copied date.
        entidadDuplicada.setFechaEstimadaDeEntrega(getFechaEstimadaDeEntrega());
        return entidadDuplicada;

    }

    // Unlike clonar, this also copies the creating and modifying users and every related entity
    // listed, each as the same reference.
    @Override
    public AceptacionDeOrdenDeCompraDAO clonarDAO()  {

        AceptacionDeOrdenDeCompraDAO entidadDuplicada = new AceptacionDeOrdenDeCompraDAO();
        entidadDuplicada.setVersion(getVersion());
        entidadDuplicada.setBajaLogica(getBajaLogica());
        entidadDuplicada.setAltaLogica(getAltaLogica());
        entidadDuplicada.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        entidadDuplicada.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
        entidadDuplicada.setUsuarioDeCreacion(getUsuarioDeCreacion());

        

        entidadDuplicada.setIdUniversal (getIdUniversal());
        entidadDuplicada.setClasePersistida (getClasePersistida());
        entidadDuplicada.setIdDeMigracion (getIdDeMigracion());
        entidadDuplicada.setIdDeMigracionComoTexto (getIdDeMigracionComoTexto());
        entidadDuplicada.setUsoInterno (getUsoInterno());
        entidadDuplicada.setNivelDeSeguridadDeLectura (getNivelDeSeguridadDeLectura());
        entidadDuplicada.setNivelDeSeguridadDeEscritura (getNivelDeSeguridadDeEscritura());
        entidadDuplicada.setIdDeEmpresaGestionada (getIdDeEmpresaGestionada());
        entidadDuplicada.setOrdinal (getOrdinal());
        entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente (getTextoDeBusquedaDeEntidadPersistente());
        entidadDuplicada.setFechaDeEmision (getFechaDeEmision());
        entidadDuplicada.setFechaDeVencimiento (getFechaDeVencimiento());
        entidadDuplicada.setFechaDeSegundoVencimiento (getFechaDeSegundoVencimiento());
        entidadDuplicada.setFechaEstimadaDePago (getFechaEstimadaDePago());
        entidadDuplicada.setEmisorDelDocumento (getEmisorDelDocumento());
        entidadDuplicada.setPeriodoContable (getPeriodoContable());
        entidadDuplicada.setCuentaDeCosto (getCuentaDeCosto());
        entidadDuplicada.setPuntoDeVentaSugerido (getPuntoDeVentaSugerido());
        entidadDuplicada.setCircuitoComercial (getCircuitoComercial());
        entidadDuplicada.setComprobanteFisico (getComprobanteFisico());
        entidadDuplicada.setTipoDeDocumento (getTipoDeDocumento());
        entidadDuplicada.setObservacionesInternas (getObservacionesInternas());
        entidadDuplicada.setObservacionesParaImpresion (getObservacionesParaImpresion());
        entidadDuplicada.setMoneda (getMoneda());
        entidadDuplicada.setConversionDeValorMonetario (getConversionDeValorMonetario());
        entidadDuplicada.setUnidadDeNegocio (getUnidadDeNegocio());
        entidadDuplicada.setIdentificacion (getIdentificacion());
        entidadDuplicada.setIdentificacionCorta (getIdentificacionCorta());
        entidadDuplicada.setInterpretacion (getInterpretacion());
        entidadDuplicada.setCodigoDeAutorizacion (getCodigoDeAutorizacion());
        entidadDuplicada.setCodigoDeAplicacionExterna (getCodigoDeAplicacionExterna());
        entidadDuplicada.setFechaDeVencimientoDeCodigoDeAutorizacion (getFechaDeVencimientoDeCodigoDeAutorizacion());
        entidadDuplicada.setCodigoDeIdentificacionGrafica (getCodigoDeIdentificacionGrafica());
        entidadDuplicada.setProporcionDeIntercambio (getProporcionDeIntercambio());
        entidadDuplicada.setAccionOrigen (getAccionOrigen());
        entidadDuplicada.setMonedaDeImpresion (getMonedaDeImpresion());
        entidadDuplicada.setConversionDeValorMonetarioDeImpresion (getConversionDeValorMonetarioDeImpresion());
        entidadDuplicada.setVariablesDeNomenclatura (getVariablesDeNomenclatura());
        entidadDuplicada.setXmlDeVariablesResultado (getXmlDeVariablesResultado());
        entidadDuplicada.setRegimenEstatal (getRegimenEstatal());
        entidadDuplicada.setCodigoEstatal (getCodigoEstatal());
        entidadDuplicada.setReceptorDelDocumento (getReceptorDelDocumento());
        entidadDuplicada.setSucursalDelReceptor (getSucursalDelReceptor());
        entidadDuplicada.setSucursalDelEmisor (getSucursalDelEmisor());
        entidadDuplicada.setEmisorDelDocumentoParaImpresion (getEmisorDelDocumentoParaImpresion());
        entidadDuplicada.setReceptorDelDocumentoParaImpresion (getReceptorDelDocumentoParaImpresion());
        entidadDuplicada.setResponsableDeLaOperacion (getResponsableDeLaOperacion());
        entidadDuplicada.setDocumentoFiscal (getDocumentoFiscal());
        entidadDuplicada.setResponsableDeLaContraparte (getResponsableDeLaContraparte());
        entidadDuplicada.setTipoDeDocumentoComercial (getTipoDeDocumentoComercial());
        entidadDuplicada.setCondicionComercialGeneral (getCondicionComercialGeneral());
        entidadDuplicada.setFormaDeContacto (getFormaDeContacto());
        
        entidadDuplicada.setFechaEstimadaDeEntrega(getFechaEstimadaDeEntrega());
        // The raw getter is used, so whatever reference is held, including an uninitialized lazy
        // one, is shared rather than duplicated as in copiarA.
        entidadDuplicada.setOrdenDeCompra(getOrdenDeCompra());
        return entidadDuplicada;

    }

    // The mapping annotation sits on getOrdenDeCompra, not on this field.
    private OrdenDeCompraDAO ordenDeCompra = null;

    // The loaded result is stored back in the field, so later calls to getOrdenDeCompra return the
    // initialized object.
    @Transient
    public OrdenDeCompraDAO getOrdenDeCompraInicializado() {
       ordenDeCompra = InicializarEntidadDAO.inicializarOrdenDeCompraDAO(getOrdenDeCompra());
       return ordenDeCompra;
    }

    // When the link is null, an empty OrdenDeCompraDAO is attached before initialization. It is
    // only set on this entity and is not saved here.
    @Transient
    public OrdenDeCompraDAO getOrdenDeCompraInicializadoOCreado() {
       if (ordenDeCompra == null) ordenDeCompra = new OrdenDeCompraDAO();
       return getOrdenDeCompraInicializado();
    }


    private Date fechaEstimadaDeEntrega = null;

    // Field initializers run in declaration order and fechaEstimadaDeEntrega is still null at this
    // point, so this expression always evaluates to null at construction.
    private Long fechaEstimadaDeEntrega_Long =
        (fechaEstimadaDeEntrega != null) ? (Long) ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;

    public Date getFechaEstimadaDeEntrega() {
        return fechaEstimadaDeEntrega;
    }

    public Long getFechaEstimadaDeEntrega_Long() {
        return fechaEstimadaDeEntrega_Long;
    }

    @ManyToOne(fetch=FetchType.LAZY)
    public OrdenDeCompraDAO getOrdenDeCompra() {
        return ordenDeCompra;
    }


    // The stored value is (epoch millis + raw offset) / 1000 / 60 using long integer division. For
    // example, 120000 ms with an offset of -10800000 gives -10680000 / 1000 = -10680, then / 60 =
    // -178. getRawOffset leaves out daylight saving, so the value depends on the JVM default zone
    // when it is set.
    public void setFechaEstimadaDeEntrega(Date fechaEstimadaDeEntrega) {
        this.fechaEstimadaDeEntrega = fechaEstimadaDeEntrega;

        // Guarda tambien la fecha en minutos locales para poder indexarla
        if (tieneFechaEstimadaDeEntrega())
             setFechaEstimadaDeEntrega_Long((Long) ((getFechaEstimadaDeEntrega().getTime() + TimeZone.getDefault().getRawOffset())
                 / 1000 / 60));
        else
             setFechaEstimadaDeEntrega_Long(null);
    }

    // No check ties this value to the Date, and any later call to setFechaEstimadaDeEntrega
    // overwrites it.
    public void setFechaEstimadaDeEntrega_Long(Long fechaEstimadaDeEntrega) {
        this.fechaEstimadaDeEntrega_Long = fechaEstimadaDeEntrega;

    }


    // The reference is stored as given without initialization, and null clears the link.
    public void setOrdenDeCompra(OrdenDeCompraDAO ordenDeCompra) {
        this.ordenDeCompra = ordenDeCompra;
    }

}
