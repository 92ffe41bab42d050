/*
 * Defines the JPA entity for a manufactured sale item, stored in its own joined table, that adds a
 * list of input proportions to the inherited sale-item fields. Reads of that list inside this
 * class go through getProporcionesDeInsumoInicializado, which first replaces a null field with an
 * empty list and then stores whatever InicializarEntidadDAO returns for it. getCosto sums, over
 * those proportions, each input's suggested cost times its proportion. duplicar and copiarA carry
 * the proportion list over, while clonar and clonarDAO copy only inherited fields and leave the
 * new entity's list empty.
 */
package na.server.auto.dao.modelo.clases.articulos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.costos.ProporcionDeInsumoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With the JOINED strategy, this class's own columns live in productomanufacturado and are joined
 * to the parent tables' rows. The three indexes cover id, iddeservidor and the pair of both.
 */
@Entity
@Table(name="productomanufacturado", indexes={@Index(name="indice_485", columnList="id"), @Index(name="indice_486", columnList="iddeservidor"), @Index(name="indice_487", columnList="id, iddeservidor")})
@Inheritance(strategy=InheritanceType.JOINED)
public class ProductoManufacturadoDAO extends ElementoDeVentaDAO {

    // Starts as an empty list so a newly built entity has a non-null list.
    // limpiarProporcionesDeInsumo and setProporcionesDeInsumo can still make it null.
    private List<ProporcionDeInsumoDAO> proporcionesDeInsumo = new ArrayList<ProporcionDeInsumoDAO>();

    // JPA requires a no-argument constructor. duplicar, clonar and clonarDAO also use it, so their
    // results carry no identifier of their own.
    public ProductoManufacturadoDAO() {
    }

    // Hands the composite identifier to the parent constructor unchanged.
    public ProductoManufacturadoDAO(final IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    /**
     * Creador de objetos ProductoManufacturadoDAO
     *
     * @param id
     *            id del objeto a crear.
     */
    public ProductoManufacturadoDAO(final Long id) {
        // Hands the plain numeric id to the parent constructor unchanged.
        super(id);
    }

    // Returns exactly the parent's answer. The proportion list adds no condition of its own to
    // whether the entity counts as persisted in cascade.
    @Override
    public boolean estaPersistidoEnCascada() {
        if (super.estaPersistidoEnCascada() == false) {
            return false;
        }
        return true;
    }

    // Goes through the initializing getter, so a null field counts as no proportions instead of
    // throwing.
    public boolean tieneProporcionesDeInsumo() {
        return !this.getProporcionesDeInsumoInicializado().isEmpty();
    }

    // Linear scan that matches by igualPorId, not equals. The first hit returns true and an empty
    // list returns false. A null entidadABuscar throws NullPointerException as soon as the list
    // has one element, because igualPorId is called on it.
    public boolean tieneEnProporcionesDeInsumo(final ProporcionDeInsumoDAO entidadABuscar) {
        for (final ProporcionDeInsumoDAO entidadActual : this.getProporcionesDeInsumoInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    // Orders entities by their toString text after both strings pass through
    // CaracteresUtilesDTO.desacentuar, using String.compareTo, which is case-sensitive.
    @Override
    public int compareTo(final Object obj) {
        // Objects of any class are accepted because only toString is used. A null argument returns
        // 1, so this entity sorts after null.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        return 1;
    }

    /**
     * Crea una copia (duplicado) de una entidad para que persiste con un nuevo
     * ID.
     *
     * Siempre se copia todo el objeto.
     *
     * @param modalidadDeCopia
     *            qué datos copiar.
     * @return el objeto duplicado.
     */
    @Override
    public ProductoManufacturadoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
        final ProductoManufacturadoDAO resultado = new ProductoManufacturadoDAO();
        this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
        return resultado;
    }

    // Convenience overload that delegates to duplicar with COMPLETA.
    @Override
    public ProductoManufacturadoDAO duplicar() {
        return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    /**
     * Copia de los atributos.
     *
     * @param entidadDuplicada
     *            es el objeto que recibe la copia.
     * @param modalidadDeCopia
     *            qué datos copiar.
     */
    public void copiarA(final ProductoManufacturadoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        // The list is copied into a new one, so the duplicate and this entity hold separate lists
        // that refer to the same proportions.
        entidadDuplicada.setProporcionesDeInsumo(new ArrayList<ProporcionDeInsumoDAO>(this.getProporcionesDeInsumoInicializado()));
    }

    // Overload for callers that do not choose a mode, fixed to COMPLETA.
    public void copiarA(final ProductoManufacturadoDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies inherited scalar attributes one by one onto a fresh entity. It sets no users, rubro,
    // familia, linea, moneda, foto, proveedor or other related entities, and no proportions. The
    // clone therefore starts with an empty proportion list and no identifier. Adding an attribute
    // to the parent class means adding a line here if clones should carry it.
    @Override
    public ProductoManufacturadoDAO clonar() {
        final ProductoManufacturadoDAO resultado = new ProductoManufacturadoDAO();

        resultado.setVersion(this.getVersion());
        resultado.setBajaLogica(this.getBajaLogica());
        resultado.setAltaLogica(this.getAltaLogica());
        resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        resultado.setIdUniversal(this.getIdUniversal());
        resultado.setClasePersistida(this.getClasePersistida());
        resultado.setIdDeMigracion(this.getIdDeMigracion());
        resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        resultado.setUsoInterno(this.getUsoInterno());
        resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        resultado.setOrdinal(this.getOrdinal());
        resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        resultado.setCodigo(this.getCodigo());
        resultado.setSku(this.getSku());
        resultado.setCodigoDelProveedor(this.getCodigoDelProveedor());
        resultado.setCodigoDelCliente(this.getCodigoDelCliente());
        resultado.setNombre(this.getNombre());
        resultado.setTextoParaFactura(this.getTextoParaFactura());
        resultado.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
        resultado.setDescripcion(this.getDescripcion());
        resultado.setDescripcionAdicional(this.getDescripcionAdicional());
        resultado.setPuedeComprar(this.getPuedeComprar());
        resultado.setPuedeVender(this.getPuedeVender());
        resultado.setCostoVariable(this.getCostoVariable());
        resultado.setAutomatizarPrecioEnSistemasExternos(this.getAutomatizarPrecioEnSistemasExternos());
        resultado.setConversionDeCostoDeCompraACostoDeVenta(this.getConversionDeCostoDeCompraACostoDeVenta());
        resultado.setFechaDeHabilitacionDesde(this.getFechaDeHabilitacionDesde());
        resultado.setObservaciones(this.getObservaciones());
        resultado.setObservacionesParaRemito(this.getObservacionesParaRemito());
        resultado.setObservacionesParaFactura(this.getObservacionesParaFactura());
        resultado.setObservacionesParaNotaDeCredito(this.getObservacionesParaNotaDeCredito());
        resultado.setOrden(this.getOrden());
        resultado.setMargenSugeridoParaCompras(this.getMargenSugeridoParaCompras());
        resultado.setMargenDeGanaciaSobreElCosto(this.getMargenDeGanaciaSobreElCosto());
        resultado.setMargenDeGanaciaMinimoSobreElCosto(this.getMargenDeGanaciaMinimoSobreElCosto());
        resultado.setValorDeclaradoPorPorcentaje(this.getValorDeclaradoPorPorcentaje());
        resultado.setFechaDeUltimaModificacionValores(this.getFechaDeUltimaModificacionValores());
        resultado.setPorcentajeDeDescuentoEquivalenteParaCompras(this.getPorcentajeDeDescuentoEquivalenteParaCompras());
        resultado.setCodigoDeIdentificacionEstatal(this.getCodigoDeIdentificacionEstatal());
        resultado.setInterpretarDescuento(this.getInterpretarDescuento());
        resultado.setIgnorarDescuento(this.getIgnorarDescuento());
        resultado.setIgnorarAcopio(this.getIgnorarAcopio());
        resultado.setCuantiaVariable(this.getCuantiaVariable());
        resultado.setAdministrarCostoPorImportacion(this.getAdministrarCostoPorImportacion());
        resultado.setBloquearImpresion(this.getBloquearImpresion());
        resultado.setVariables(this.getVariables());
        resultado.setGenerarHistoricoDeCompras(this.getGenerarHistoricoDeCompras());
        resultado.setPalabrasClaves(this.getPalabrasClaves());
        resultado.setGarantia(this.getGarantia());
        resultado.setDescripcionTecnica(this.getDescripcionTecnica());
        resultado.setPermiteFacturacionSinValor(this.getPermiteFacturacionSinValor());
        resultado.setTerminosLegales(this.getTerminosLegales());

        return resultado;
    }

    /**
     * Clona la entidad copiando, además de lo que copia "clonar", los
     * usuarios y las entidades relacionadas.
     */
    @Override
    public ProductoManufacturadoDAO clonarDAO() {
        final ProductoManufacturadoDAO resultado = new ProductoManufacturadoDAO();

        resultado.setVersion(this.getVersion());
        resultado.setBajaLogica(this.getBajaLogica());
        resultado.setAltaLogica(this.getAltaLogica());
        resultado.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        resultado.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
        resultado.setUsuarioDeCreacion(this.getUsuarioDeCreacion());
        resultado.setIdUniversal(this.getIdUniversal());
        resultado.setClasePersistida(this.getClasePersistida());
        resultado.setIdDeMigracion(this.getIdDeMigracion());
        resultado.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        resultado.setUsoInterno(this.getUsoInterno());
        resultado.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        resultado.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        resultado.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        resultado.setOrdinal(this.getOrdinal());
        resultado.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());
        resultado.setCodigo(this.getCodigo());
        resultado.setSku(this.getSku());
        resultado.setCodigoDelProveedor(this.getCodigoDelProveedor());
        resultado.setCodigoDelCliente(this.getCodigoDelCliente());
        resultado.setNombre(this.getNombre());
        resultado.setTextoParaFactura(this.getTextoParaFactura());
        resultado.setCodigoDeIdentificacionGrafica(this.getCodigoDeIdentificacionGrafica());
        resultado.setDescripcion(this.getDescripcion());
        resultado.setDescripcionAdicional(this.getDescripcionAdicional());
        resultado.setRubro(this.getRubro());
        resultado.setFamilia(this.getFamilia());
        resultado.setLinea(this.getLinea());
        resultado.setMoneda(this.getMoneda());
        resultado.setPuedeComprar(this.getPuedeComprar());
        resultado.setPuedeVender(this.getPuedeVender());
        resultado.setCostoVariable(this.getCostoVariable());
        resultado.setAutomatizarPrecioEnSistemasExternos(this.getAutomatizarPrecioEnSistemasExternos());
        resultado.setConversionDeCostoDeCompraACostoDeVenta(this.getConversionDeCostoDeCompraACostoDeVenta());
        resultado.setFechaDeHabilitacionDesde(this.getFechaDeHabilitacionDesde());
        resultado.setFoto(this.getFoto());
        resultado.setObservaciones(this.getObservaciones());
        resultado.setObservacionesParaRemito(this.getObservacionesParaRemito());
        resultado.setObservacionesParaFactura(this.getObservacionesParaFactura());
        resultado.setObservacionesParaNotaDeCredito(this.getObservacionesParaNotaDeCredito());
        resultado.setOrden(this.getOrden());
        resultado.setMargenSugeridoParaCompras(this.getMargenSugeridoParaCompras());
        resultado.setMargenDeGanaciaSobreElCosto(this.getMargenDeGanaciaSobreElCosto());
        resultado.setMargenDeGanaciaMinimoSobreElCosto(this.getMargenDeGanaciaMinimoSobreElCosto());
        resultado.setProveedor(this.getProveedor());
        resultado.setValorDeclaradoPorPorcentaje(this.getValorDeclaradoPorPorcentaje());
        resultado.setFechaDeUltimaModificacionValores(this.getFechaDeUltimaModificacionValores());
        resultado.setTipoDeElementoDeVenta(this.getTipoDeElementoDeVenta());
        resultado.setPorcentajeDeDescuentoEquivalenteParaCompras(this.getPorcentajeDeDescuentoEquivalenteParaCompras());
        resultado.setCodigoDeIdentificacionEstatal(this.getCodigoDeIdentificacionEstatal());
        resultado.setInterpretarDescuento(this.getInterpretarDescuento());
        resultado.setIgnorarDescuento(this.getIgnorarDescuento());
        resultado.setIgnorarAcopio(this.getIgnorarAcopio());
        resultado.setCuantiaVariable(this.getCuantiaVariable());
        resultado.setAdministrarCostoPorImportacion(this.getAdministrarCostoPorImportacion());
        resultado.setBloquearImpresion(this.getBloquearImpresion());
        resultado.setClasificacionEstatal(this.getClasificacionEstatal());
        resultado.setVariables(this.getVariables());
        resultado.setGenerarHistoricoDeCompras(this.getGenerarHistoricoDeCompras());
        resultado.setOrigenDeElementoDeVenta(this.getOrigenDeElementoDeVenta());
        resultado.setPalabrasClaves(this.getPalabrasClaves());
        resultado.setEtapaDeProduccion(this.getEtapaDeProduccion());
        resultado.setVariante(this.getVariante());
        resultado.setColor(this.getColor());
        resultado.setTalle(this.getTalle());
        resultado.setGarantia(this.getGarantia());
        resultado.setDescripcionTecnica(this.getDescripcionTecnica());
        resultado.setPermiteFacturacionSinValor(this.getPermiteFacturacionSinValor());
        resultado.setTerminosLegales(this.getTerminosLegales());

        return resultado;
    }

    /**
     * Costo del ProductoManufacturado: suma de los costos sugeridos de sus
     * insumos multiplicados por su proporción.
     *
     * @param monedaConversion
     *            la moneda en que se quiere devolver.
     *
     * @return Costo del ProductoManufacturado.
     */
    @Transient
    public ValorMonetarioDAO getCosto(final MonedaDAO monedaConversion) {
        final Iterator<ProporcionDeInsumoDAO> iterador = this.getProporcionesDeInsumoInicializado().iterator();
        // Only this starting value is built with monedaConversion. Each added term keeps whatever
        // currency its input's suggested cost carries, and sumar decides how they combine.
        ValorMonetarioDAO resultado = new ValorMonetarioDAO(0.0, monedaConversion);
        while (iterador.hasNext()) {
            final ProporcionDeInsumoDAO proporcionDeInsumo = iterador.next();
            // resultado is reassigned because sumar returns the new value instead of changing
            // resultado in place.
            resultado = resultado.sumar(proporcionDeInsumo.getInsumoInicializado().getCostoSugerido().multiplicar(proporcionDeInsumo.getProporcion()));
        }
        return resultado;
    }

    // This sets the field to null rather than clearing the list, so a list reference held
    // elsewhere stays intact.
    public void limpiarProporcionesDeInsumo() {
        this.proporcionesDeInsumo = null;
    }

    // Marked @Transient so JPA does not map this getter as a second property.
    @Transient
    public List<ProporcionDeInsumoDAO> getProporcionesDeInsumoInicializado() {
        // Guarantees a non-null list before the field is handed to the initializer on the next
        // line.
        if (this.proporcionesDeInsumo == null) {
            this.proporcionesDeInsumo = new ArrayList<ProporcionDeInsumoDAO>();
        }
        // The field is overwritten with the initializer's return value on every call. Code that
        // kept the old reference may therefore no longer point at the list this entity holds.
        this.proporcionesDeInsumo = InicializarEntidadDAO.inicializarProporcionDeInsumoDAO(this.getProporcionesDeInsumo());
        return this.proporcionesDeInsumo;
    }

    // This getter carries the mapping. The many-to-many association is loaded lazily, so reading
    // it outside a session goes through the initializing getter above. Callers that may see null
    // should also use that getter.
    @ManyToMany(fetch=FetchType.LAZY)
    public List<ProporcionDeInsumoDAO> getProporcionesDeInsumo() {
        return this.proporcionesDeInsumo;
    }

    // Stores the given reference as is, null included. Later changes to the caller's list are seen
    // by this entity.
    public void setProporcionesDeInsumo(final List<ProporcionDeInsumoDAO> proporcionesDeInsumo) {
        this.proporcionesDeInsumo = proporcionesDeInsumo;
    }
}
