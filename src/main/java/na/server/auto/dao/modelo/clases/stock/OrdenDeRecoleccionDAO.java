/*
 * Maps a collection order as a JPA entity in its own table, joined to the inherited
 * internal-document data. It holds two associations: a lazily loaded list of articles with
 * quantities, where every persistence operation cascades, and a lazily loaded collecting user with
 * no cascade. The "Inicializado" getters pass each association through InicializarEntidadDAO and
 * write the result back into the field, so later plain getters return the initialized value. The
 * cascade check, the article search and the user copy in copiarA all read through those getters.
 * duplicar fills a fresh instance through copiarA, while clonar and clonarDAO copy attributes one
 * by one and never copy the article list.
 */
package na.server.auto.dao.modelo.clases.stock;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.documentacion.interno.DocumentoInternoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "ordenderecoleccion",
        indexes = {
                @Index(name = "indice_10919", columnList = "usuarioquerecolecta_id"),
                @Index(name = "indice_10920", columnList = "id"),
                @Index(name = "indice_10921", columnList = "iddeservidor"),
                @Index(name = "indice_10922", columnList = "id, iddeservidor")
        }
)
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class OrdenDeRecoleccionDAO extends DocumentoInternoDAO {

    // Starts null; getArticulosInicializado replaces it with a list and limpiarArticulos sets it
    // back to null.
    private List<ArticuloConCantidadAsociadaDAO> articulos = null;
    // A null value means no collecting user, which is what tieneUsuarioQueRecolecta tests.
    private UsuarioDAO usuarioQueRecolecta = null;

    // duplicar, clonar and clonarDAO build their results with this constructor, and JPA also needs
    // a no-argument constructor to instantiate entities.
    public OrdenDeRecoleccionDAO() {
    }

    public OrdenDeRecoleccionDAO(final IDCompuestoDAO IDCompuesto) {
        super(IDCompuesto);
    }

    public OrdenDeRecoleccionDAO(final Long id) {
        super(id);
    }

    // Returns false at the first failure, checking the inherited state before any article. With an
    // empty article list the result equals the superclass result.
    @Override
    public boolean estaPersistidoEnCascada() {
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        // Going through getArticulosInicializado instead of the field runs the initializer and
        // stores its result in the field as a side effect.
        for (ArticuloConCantidadAsociadaDAO subEntidadPersistente : getArticulosInicializado()) {
            if (!subEntidadPersistente.estaPersistidoEnCascada()) {
                return false;
            }
        }
        return true;
    }

    // Unlike tieneUsuarioQueRecolecta, this goes through the initializing getter rather than only
    // testing the field for null.
    public boolean tieneArticulos() {
        return !getArticulosInicializado().isEmpty();
    }

    // Matches by igualPorId rather than equals, so a copy with the same identifier counts as
    // present. entidadABuscar must not be null because its method is called on every element.
    public boolean tieneEnArticulos(final ArticuloConCantidadAsociadaDAO entidadABuscar) {
        for (ArticuloConCantidadAsociadaDAO entidadActual : getArticulosInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    public boolean tieneUsuarioQueRecolecta() {
        return usuarioQueRecolecta != null;
    }

    // Compares the toString values after both pass through CaracteresUtilesDTO.desacentuar. A null
    // argument returns +1, which sorts this order after null.
    @Override
    public int compareTo(final Object obj) {
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return +1;
        }
    }

    // The requested mode is passed on to copiarA, so it also governs how the collecting user is
    // duplicated.
    @Override
    public OrdenDeRecoleccionDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
        final OrdenDeRecoleccionDAO resultado = new OrdenDeRecoleccionDAO();
        this.copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public OrdenDeRecoleccionDAO duplicar() {
        return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    // The superclass copies the inherited state first. The article list is copied into a new
    // ArrayList that still holds the same article objects, so changing an article affects both
    // orders. The collecting user, by contrast, is duplicated with the same mode. A null list
    // stays null. When there is no collecting user, the target keeps whatever user it already had.
    public void copiarA(final OrdenDeRecoleccionDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setArticulos(getArticulos() == null ? null : new ArrayList<ArticuloConCantidadAsociadaDAO>(getArticulos()));
        if (tieneUsuarioQueRecolecta()) {
            entidadDuplicada.setUsuarioQueRecolecta(this.getUsuarioQueRecolectaInicializado().duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(final OrdenDeRecoleccionDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies only the inherited attributes listed here onto a new instance built without an id.
    // The copy has no articles, no collecting user, and none of the related-entity references that
    // clonarDAO carries over.
    @Override
    public OrdenDeRecoleccionDAO clonar() {
        final OrdenDeRecoleccionDAO resultado = new OrdenDeRecoleccionDAO();
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
        resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        resultado.setIdUniversal(getIdUniversal());
        resultado.setClasePersistida(getClasePersistida());
        resultado.setIdDeMigracion(getIdDeMigracion());
        resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        resultado.setUsoInterno(getUsoInterno());
        resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        resultado.setOrdinal(getOrdinal());
        resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        resultado.setFechaDeEmision(getFechaDeEmision());
        resultado.setFechaDeVencimiento(getFechaDeVencimiento());
        resultado.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
        resultado.setFechaEstimadaDePago(getFechaEstimadaDePago());
        resultado.setObservacionesInternas(getObservacionesInternas());
        resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
        resultado.setIdentificacion(getIdentificacion());
        resultado.setIdentificacionCorta(getIdentificacionCorta());
        resultado.setInterpretacion(getInterpretacion());
        resultado.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
        resultado.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
        resultado.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
        resultado.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
        resultado.setProporcionDeIntercambio(getProporcionDeIntercambio());
        resultado.setAccionOrigen(getAccionOrigen());
        resultado.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
        resultado.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
        resultado.setCodigoEstatal(getCodigoEstatal());
        return resultado;
    }

    // Copies everything clonar does plus the related-entity references, such as
    // getUsuarioDeCreacion, getEmisorDelDocumento, getMoneda and getUnidadDeNegocio. These are
    // assigned as the same objects, not duplicates, and the article list is still left out.
    @Override
    public OrdenDeRecoleccionDAO clonarDAO() {
        final OrdenDeRecoleccionDAO resultado = new OrdenDeRecoleccionDAO();
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
        resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        resultado.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
        resultado.setUsuarioDeCreacion(getUsuarioDeCreacion());
        resultado.setIdUniversal(getIdUniversal());
        resultado.setClasePersistida(getClasePersistida());
        resultado.setIdDeMigracion(getIdDeMigracion());
        resultado.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        resultado.setUsoInterno(getUsoInterno());
        resultado.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        resultado.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        resultado.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        resultado.setOrdinal(getOrdinal());
        resultado.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        resultado.setFechaDeEmision(getFechaDeEmision());
        resultado.setFechaDeVencimiento(getFechaDeVencimiento());
        resultado.setFechaDeSegundoVencimiento(getFechaDeSegundoVencimiento());
        resultado.setFechaEstimadaDePago(getFechaEstimadaDePago());
        resultado.setEmisorDelDocumento(getEmisorDelDocumento());
        resultado.setPeriodoContable(getPeriodoContable());
        resultado.setCuentaDeCosto(getCuentaDeCosto());
        resultado.setPuntoDeVentaSugerido(getPuntoDeVentaSugerido());
        resultado.setCircuitoComercial(getCircuitoComercial());
        resultado.setComprobanteFisico(getComprobanteFisico());
        resultado.setTipoDeDocumento(getTipoDeDocumento());
        resultado.setObservacionesInternas(getObservacionesInternas());
        resultado.setObservacionesParaImpresion(getObservacionesParaImpresion());
        resultado.setMoneda(getMoneda());
        resultado.setConversionDeValorMonetario(getConversionDeValorMonetario());
        resultado.setUnidadDeNegocio(getUnidadDeNegocio());
        resultado.setIdentificacion(getIdentificacion());
        resultado.setIdentificacionCorta(getIdentificacionCorta());
        resultado.setInterpretacion(getInterpretacion());
        resultado.setCodigoDeAutorizacion(getCodigoDeAutorizacion());
        resultado.setCodigoDeAplicacionExterna(getCodigoDeAplicacionExterna());
        resultado.setFechaDeVencimientoDeCodigoDeAutorizacion(getFechaDeVencimientoDeCodigoDeAutorizacion());
        resultado.setCodigoDeIdentificacionGrafica(getCodigoDeIdentificacionGrafica());
        resultado.setProporcionDeIntercambio(getProporcionDeIntercambio());
        resultado.setAccionOrigen(getAccionOrigen());
        resultado.setMonedaDeImpresion(getMonedaDeImpresion());
        resultado.setConversionDeValorMonetarioDeImpresion(getConversionDeValorMonetarioDeImpresion());
        resultado.setVariablesDeNomenclatura(getVariablesDeNomenclatura());
        resultado.setXmlDeVariablesResultado(getXmlDeVariablesResultado());
        resultado.setRegimenEstatal(getRegimenEstatal());
        resultado.setCodigoEstatal(getCodigoEstatal());
        // The collecting user is shared with the original here, whereas copiarA duplicates it.
        resultado.setUsuarioQueRecolecta(getUsuarioQueRecolecta());
        return resultado;
    }

    // Afterwards getArticulos returns null, so copiarA copies null, and the next
    // getArticulosInicializado call starts from a new empty list.
    public void limpiarArticulos() {
        this.articulos = null;
    }

    // Transient keeps JPA from treating this getter as a mapped property, since the mapping
    // annotations sit on the getters.
    @Transient
    public List<ArticuloConCantidadAsociadaDAO> getArticulosInicializado() {
        // The initializer always receives a list, because a null field is replaced by an empty
        // list before getArticulos is read.
        if (articulos == null) {
            articulos = new ArrayList<ArticuloConCantidadAsociadaDAO>();
        }
        // The field is overwritten with whatever the initializer returns, replacing the list that
        // was loaded or set earlier.
        articulos = InicializarEntidadDAO.inicializarArticuloConCantidadAsociadaDAO(getArticulos());
        return articulos;
    }

    // Like the article getter, this stores the initializer's result back into the field.
    @Transient
    public UsuarioDAO getUsuarioQueRecolectaInicializado() {
        usuarioQueRecolecta = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuarioQueRecolecta());
        return usuarioQueRecolecta;
    }

    // When the field is null, it holds a new, unsaved UsuarioDAO before the initializer runs.
    @Transient
    public UsuarioDAO getUsuarioQueRecolectaInicializadoOCreado() {
        if (usuarioQueRecolecta == null) {
            usuarioQueRecolecta = new UsuarioDAO();
        }
        return getUsuarioQueRecolectaInicializado();
    }

    // Being lazy, the list is loaded on first access, and with cascade ALL, persisting, merging or
    // removing the order applies the same operation to its articles.
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    public List<ArticuloConCantidadAsociadaDAO> getArticulos() {
        return articulos;
    }

    // No cascade is declared, so persisting the order does not persist a new collecting user.
    @ManyToOne(fetch = FetchType.LAZY)
    public UsuarioDAO getUsuarioQueRecolecta() {
        return usuarioQueRecolecta;
    }

    // Stores the caller's list itself, so later changes to that list are visible through this
    // order.
    public void setArticulos(List<ArticuloConCantidadAsociadaDAO> articulos) {
        this.articulos = articulos;
    }

    public void setUsuarioQueRecolecta(UsuarioDAO usuarioQueRecolecta) {
        this.usuarioQueRecolecta = usuarioQueRecolecta;
    }
}
