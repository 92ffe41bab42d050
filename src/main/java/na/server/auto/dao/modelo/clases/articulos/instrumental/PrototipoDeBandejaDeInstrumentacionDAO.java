/*
 * Persists an instrumentation-tray prototype: one required tipoDeElementoDeVenta and a cascading
 * many-to-many list of artículos, each contributing a unit quantity. Reads go through Inicializado
 * getters, which pass the raw fields through InicializarEntidadDAO and keep the result.
 * getCantidadDeUnidades and estaPersistidoEnCascada both walk that list. equals and hashCode
 * compare by id once entities are persisted and by the tipo before that. toString, and therefore
 * compareTo, reads the tipo directly, so both need it set.
 */
package na.server.auto.dao.modelo.clases.articulos.instrumental;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.articulos.ArticuloConCantidadAsociadaDAO;
import na.server.auto.dao.modelo.clases.articulos.TipoDeElementoDeVentaDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance with indexes only on inherited and id columns. This class maps no date
 * columns of its own.
 */
@Entity
@javax.persistence.Table(name = "prototipodebandejadeinstrumentacion", indexes = {
    @Index(columnList = "bajalogica_long", name = "indice_439"),
    @Index(columnList = "bajalogica", name = "indice_440"),
    @Index(columnList = "altalogica_long", name = "indice_441"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_442"),

    @Index(columnList = "iduniversal", name = "indice_443"),

    @Index(columnList = "id", name = "indice_445"),

    @Index(columnList = "iddeservidor", name = "indice_446"),

    @Index(columnList = "id, iddeservidor", name = "indice_447")

})
@Inheritance(strategy = InheritanceType.JOINED)
public class PrototipoDeBandejaDeInstrumentacionDAO extends EntidadPersistenteDAO
{
    //<editor-fold defaultstate="collapsed" desc="Atributos con getter/setter">
    private TipoDeElementoDeVentaDAO tipoDeElementoDeVenta = null;
    // Null until set or until getArticulosInicializado replaces it with an initialized list.
    private List<ArticuloConCantidadAsociadaDAO> articulos = null;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructores">
    public PrototipoDeBandejaDeInstrumentacionDAO()
    {
    }

    public PrototipoDeBandejaDeInstrumentacionDAO(IDCompuestoDAO iDCompuesto)
    {
        super(iDCompuesto);
    }

    public PrototipoDeBandejaDeInstrumentacionDAO(Long id)
    {
        super(id);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="estaPersistidoEnCascada">
    public boolean estaPersistidoEnCascada()
    {
        // The inherited check runs first. A false result skips the walk over the artículos.
        if (!super.estaPersistidoEnCascada())
        {
            return  false;
        }
        // The artículos are saved by cascade, so each one must also report itself persisted. Any
        // single false makes the whole result false, and an empty list leaves only the inherited
        // result.
        for (ArticuloConCantidadAsociadaDAO subEntidadPersistente : getArticulosInicializado())
        {
            if (!subEntidadPersistente.estaPersistidoEnCascada())
            {
                return false;
            }
        }
        return  true;
    }
    //</editor-fold>

    public boolean tieneTipoDeElementoDeVenta()
    {
        return  (tipoDeElementoDeVenta!=null);
    }

    public boolean tieneArticulos()
    {
        // Reads through the Inicializado getter, so a null list counts as empty.
        return (!getArticulosInicializado().isEmpty());
    }

    public boolean tieneEnArticulos(ArticuloConCantidadAsociadaDAO entidadABuscar)
    {
        for (ArticuloConCantidadAsociadaDAO entidadActual : getArticulosInicializado())
        {
            // Membership is decided by igualPorId, and entidadABuscar must be non-null whenever
            // the list has entries.
            if (entidadABuscar.igualPorId(entidadActual))
            {
                return true;
            }
        }
        return false;
    }

    //<editor-fold defaultstate="collapsed" desc="compareTo">
    @Override
    public int compareTo(Object obj)
    {
        if (obj!=null)
        {
            // Both sides go through toString, which dereferences tipoDeElementoDeVenta, so a
            // prototype with no tipo throws here. A null argument returns 1.
            return  CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        else return 1;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="hashCode">
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Once persisted, only the inherited hash is used, so later changes to the tipo do not
        // change it.
        if (estaPersistido()) return result;
        // Before persistence the tipo is mixed in. Example: an inherited hash of 7 and a tipo hash
        // of 3 give 31 × 7 + 3 = 220, and a null tipo gives 217.
        result = prime * result + ((tipoDeElementoDeVenta == null) ? 0 : tipoDeElementoDeVenta.hashCode());
        return result;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="equals">
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // The cast below happens only after equalsPorClass has accepted obj.
        if (!equalsPorClass(obj))
        {
            return false;
        }
        PrototipoDeBandejaDeInstrumentacionDAO other = (PrototipoDeBandejaDeInstrumentacionDAO) obj;
        // When both sides are persisted, identity is their id alone and the tipo is ignored.
        if (estaPersistido() && other.estaPersistido())
        {
            return igualPorId(other);
        }
        // Otherwise the inherited equality must hold and the tipos must match. Two null tipos
        // count as equal.
        if (!super.equals(obj))
        {
            return false;
        }
        if (tipoDeElementoDeVenta == null)
        {
            if (other.tipoDeElementoDeVenta != null)
            {
                return false;
            }
        } else if (!getTipoDeElementoDeVentaInicializado().equals(other.getTipoDeElementoDeVentaInicializado()))
        {
            return false;
        }
        return true;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="duplicar">
    public PrototipoDeBandejaDeInstrumentacionDAO duplicar(ModalidadDeCopia modalidadDeCopia)
    {
        // A blank instance is filled by copiarA, which holds the copy rules.
        PrototipoDeBandejaDeInstrumentacionDAO resultado = new PrototipoDeBandejaDeInstrumentacionDAO();
        copiarA(resultado,modalidadDeCopia);
        return resultado;
    }

    public PrototipoDeBandejaDeInstrumentacionDAO duplicar()
    {
        return  duplicar(ModalidadDeCopia.COMPLETA);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="copiarA">
    public void copiarA(PrototipoDeBandejaDeInstrumentacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
    {
        super.copiarA(entidadDuplicada,modalidadDeCopia);
        // The tipo is duplicated deeply with the same modalidad. Without a tipo, the duplicate
        // keeps whatever it had, which is null for an instance created by duplicar.
        if (tieneTipoDeElementoDeVenta())
        {
            entidadDuplicada.setTipoDeElementoDeVenta(getTipoDeElementoDeVentaInicializado().duplicar(modalidadDeCopia));
        }
        // The duplicate gets its own list holding the same artículos, so adding or removing
        // artículos on one entity does not change the other.
        entidadDuplicada.setArticulos(getArticulos() == null ? null : new ArrayList<ArticuloConCantidadAsociadaDAO>(getArticulos()));
    }
    //</editor-fold>

    public void copiarA(PrototipoDeBandejaDeInstrumentacionDAO entidadDuplicada)
    {
        copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
    }
    
    //<editor-fold defaultstate="collapsed" desc="clonar">
    public PrototipoDeBandejaDeInstrumentacionDAO clonar()
    {
        // Copies only the listed inherited properties. The tipo and artículos stay unset, so
        // toString and compareTo on the result fail until setTipoDeElementoDeVenta is called.
        PrototipoDeBandejaDeInstrumentacionDAO resultado = new PrototipoDeBandejaDeInstrumentacionDAO();
        //<editor-fold defaultstate="collapsed" desc="Propiedades clonadas DE ENTIDAD PERSISTENTE">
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
        //</editor-fold>
        return  resultado;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="clonarDAO">
    public PrototipoDeBandejaDeInstrumentacionDAO clonarDAO()
    {
        PrototipoDeBandejaDeInstrumentacionDAO resultado = new PrototipoDeBandejaDeInstrumentacionDAO();
        //<editor-fold defaultstate="collapsed" desc="Propiedades clonadas DE ENTIDAD PERSISTENTE">
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
        resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        // Besides the fields clonar copies, this also copies the creation and last-modification
        // users.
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
        //</editor-fold>
        resultado.setTipoDeElementoDeVenta(getTipoDeElementoDeVenta());
        return  resultado;
    }
    //</editor-fold>

    @Override
    @Transient
    public String toString()
    {
        // Throws NullPointerException when the tipo is unset. The mapping requires it before
        // saving.
        return tipoDeElementoDeVenta.toString();
    }

    @Transient
    public double getCantidadDeUnidades()
    {
        // Sums the artículos' unit counts, for example 2.5 and 3 give 5.5. An empty or null list
        // gives 0.
        double cantidadDeUnidades = 0;
        for (ArticuloConCantidadAsociadaDAO articuloConCantidadAsociada : getArticulosInicializado())
        {
            cantidadDeUnidades += articuloConCantidadAsociada.getCantidadDeUnidades();
        }
        return  cantidadDeUnidades;
    }

    public void limpiarArticulos()
    {
        // Set to null rather than emptied, so the next Inicializado call rebuilds an empty list.
        this.articulos = null;
    }

    //<editor-fold defaultstate="collapsed" desc="get/set atributos de clase">
    @Transient
    public TipoDeElementoDeVentaDAO getTipoDeElementoDeVentaInicializado()
    {
        // The initializer's return value replaces the field, so later reads see the initialized
        // tipo. It may be null if none was set.
        tipoDeElementoDeVenta = InicializarEntidadDAO.inicializarTipoDeElementoDeVentaDAO(getTipoDeElementoDeVenta());
        return  tipoDeElementoDeVenta;
    }

    @Transient
    public TipoDeElementoDeVentaDAO getTipoDeElementoDeVentaInicializadoOCreado()
    {
        if (tipoDeElementoDeVenta==null)
        {
            // A new, unsaved tipo is attached only when none exists. An existing tipo is never
            // replaced.
            tipoDeElementoDeVenta = new TipoDeElementoDeVentaDAO();
        }
        return getTipoDeElementoDeVentaInicializado();
    }

    @Transient
    public List<ArticuloConCantidadAsociadaDAO> getArticulosInicializado()
    {
        if (articulos==null)
        {
            // The field is made non-null before the initializer sees it.
            articulos = new ArrayList();
        }
        articulos = InicializarEntidadDAO.inicializarArticuloConCantidadAsociadaDAO(getArticulos());
        return  articulos;
    }

    // Marked non-optional and @NotNull: a prototype cannot be saved without a tipo.
    @javax.persistence.ManyToOne( fetch = javax.persistence.FetchType.LAZY, optional = false)
    @NotNull
    @Basic(optional = false)
    public TipoDeElementoDeVentaDAO getTipoDeElementoDeVenta()
    {
        return tipoDeElementoDeVenta;
    }

    // Cascade ALL means persist, merge and remove on the prototype also apply to its artículos,
    // which matches the walk in estaPersistidoEnCascada.
    @javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ArticuloConCantidadAsociadaDAO> getArticulos()
    {
        return articulos;
    }

    // Overrides only to attach a lazy many-to-many mapping with cascade ALL to the inherited
    // configuraciones.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

    
    public void setTipoDeElementoDeVenta(TipoDeElementoDeVentaDAO tipoDeElementoDeVenta)
    {
        this.tipoDeElementoDeVenta = tipoDeElementoDeVenta;
    }

    public void setArticulos(List<ArticuloConCantidadAsociadaDAO> articulos)
    {
        // Stores the given list itself. copiarA passes a fresh ArrayList, so duplicates keep
        // separate lists.
        this.articulos = articulos;
    }
    //</editor-fold>
}
