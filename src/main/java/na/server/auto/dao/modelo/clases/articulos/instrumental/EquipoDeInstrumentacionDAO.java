/*
 * Persists an instrumentation equipment record: JPA mappings on its getters store a lazily fetched
 * many-to-many list of bandejas and two dates, egreso and retorno. Each date is paired with a
 * numeric minute value that its setter recomputes. The plain list getter returns the raw field.
 * The Inicializado getter replaces a null list with an empty one, passes it through
 * InicializarEntidadDAO and keeps the result, and the tiene methods read through that path.
 * duplicar and copiarA copy inherited state first and then this class's fields, while clonar and
 * clonarDAO copy a fixed list of inherited properties plus the two dates, but no bandejas.
 */
package na.server.auto.dao.modelo.clases.articulos.instrumental;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Joined inheritance gives this class its own table. The indexed _long columns hold the minute
 * counts written by setFechaDeEgreso and setFechaDeRetorno.
 */
@Entity
@javax.persistence.Table(name = "equipodeinstrumentacion", indexes = {
    @Index(columnList = "fechadeegreso_long", name = "indice_420"),
    @Index(columnList = "fechaderetorno_long", name = "indice_421"),
    @Index(columnList = "bajalogica_long", name = "indice_422"),
    @Index(columnList = "bajalogica", name = "indice_423"),
    @Index(columnList = "altalogica_long", name = "indice_424"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_425"),

    @Index(columnList = "iduniversal", name = "indice_426"),

    @Index(columnList = "id", name = "indice_428"),

    @Index(columnList = "iddeservidor", name = "indice_429"),

    @Index(columnList = "id, iddeservidor", name = "indice_430")

})
@Inheritance(strategy = InheritanceType.JOINED)
public class EquipoDeInstrumentacionDAO extends EntidadPersistenteDAO
{
    //<editor-fold defaultstate="collapsed" desc="Atributos con getter/setter">
    private List<BandejaDeInstrumentacionDAO> bandejasDeInstrumentacion = null;
    private Date fechaDeEgreso = null;
    // The initializer runs while fechaDeEgreso is still null, so the ternary takes its null branch
    // and this starts as null. Only setFechaDeEgreso or setFechaDeEgreso_Long give it a value.
    private Long fechaDeEgreso_Long = (fechaDeEgreso!=null) ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
    private Date fechaDeRetorno = null;
    // Starts as null for the same reason as fechaDeEgreso_Long and is then driven by
    // setFechaDeRetorno.
    private Long fechaDeRetorno_Long = (fechaDeRetorno!=null) ?  (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructores">
    public EquipoDeInstrumentacionDAO()
    {
    }

    public EquipoDeInstrumentacionDAO(IDCompuestoDAO iDCompuesto)
    {
        super(iDCompuesto);
    }

    public EquipoDeInstrumentacionDAO(Long id)
    {
        super(id);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="estaPersistidoEnCascada">
    public boolean estaPersistidoEnCascada()
    {
        // Only the inherited check decides the result. The bandejas list is not walked here, and
        // its mapping declares no cascade.
        if (!super.estaPersistidoEnCascada())
        {
            return  false;
        }
        return  true;
    }
    //</editor-fold>

    public boolean tieneBandejasDeInstrumentacion()
    {
        // Reads through the Inicializado getter, so a null list counts as empty instead of
        // throwing.
        return (!getBandejasDeInstrumentacionInicializado().isEmpty());
    }

    public boolean tieneEnBandejasDeInstrumentacion(BandejaDeInstrumentacionDAO entidadABuscar)
    {
        for (BandejaDeInstrumentacionDAO entidadActual : getBandejasDeInstrumentacionInicializado())
        {
            // Membership is decided by igualPorId, not equals. entidadABuscar is the receiver, so
            // it must be non-null whenever the list has entries.
            if (entidadABuscar.igualPorId(entidadActual))
            {
                return true;
            }
        }
        return false;
    }

    public boolean tieneFechaDeEgreso()
    {
        return  (fechaDeEgreso!=null);
    }

    public boolean tieneFechaDeRetorno()
    {
        return  (fechaDeRetorno!=null);
    }

    //<editor-fold defaultstate="collapsed" desc="compareTo">
    @Override
    public int compareTo(Object obj)
    {
        // Compares the toString text of both objects after each is passed through
        // CaracteresUtilesDTO.desacentuar. A null argument returns 1, so this instance orders
        // after null.
        if (obj!=null)
        {
            return  CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        else return 1;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="duplicar">
    public EquipoDeInstrumentacionDAO duplicar(ModalidadDeCopia modalidadDeCopia)
    {
        // A blank instance is filled entirely by copiarA, so the copy rules for duplicar live in
        // one place.
        EquipoDeInstrumentacionDAO resultado = new EquipoDeInstrumentacionDAO();
        copiarA(resultado,modalidadDeCopia);
        return resultado;
    }

    public EquipoDeInstrumentacionDAO duplicar()
    {
        return  duplicar(ModalidadDeCopia.COMPLETA);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="copiarA">
    public void copiarA(EquipoDeInstrumentacionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
    {
        // Inherited state is copied first, then this class's fields.
        super.copiarA(entidadDuplicada,modalidadDeCopia);
        // The duplicate gets its own list holding the same bandejas, so adding or removing bandejas
        // on one entity does not change the other.
        entidadDuplicada.setBandejasDeInstrumentacion(getBandejasDeInstrumentacion() == null ? null : new ArrayList<BandejaDeInstrumentacionDAO>(getBandejasDeInstrumentacion()));
        // Going through the setters makes the duplicate recompute its own _Long minute values from
        // the dates. The Date objects themselves are shared, not copied.
        entidadDuplicada.setFechaDeEgreso(getFechaDeEgreso());
        entidadDuplicada.setFechaDeRetorno(getFechaDeRetorno());
    }
    //</editor-fold>

    public void copiarA(EquipoDeInstrumentacionDAO entidadDuplicada)
    {
        copiarA(entidadDuplicada,ModalidadDeCopia.COMPLETA);
    }
    
    //<editor-fold defaultstate="collapsed" desc="clonar">
    public EquipoDeInstrumentacionDAO clonar()
    {
        // Unlike duplicar, this copies only the inherited properties listed below plus the two
        // dates. No id setter, user fields or bandejas are copied.
        EquipoDeInstrumentacionDAO resultado = new EquipoDeInstrumentacionDAO();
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
        resultado.setFechaDeEgreso(getFechaDeEgreso());
        resultado.setFechaDeRetorno(getFechaDeRetorno());
        return  resultado;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="clonarDAO">
    public EquipoDeInstrumentacionDAO clonarDAO()
    {
        // Same as clonar, plus the creation and last-modification users.
        EquipoDeInstrumentacionDAO resultado = new EquipoDeInstrumentacionDAO();
        //<editor-fold defaultstate="collapsed" desc="Propiedades clonadas DE ENTIDAD PERSISTENTE">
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
        //</editor-fold>
        resultado.setFechaDeEgreso(getFechaDeEgreso());
        resultado.setFechaDeRetorno(getFechaDeRetorno());
        return  resultado;
    }
    //</editor-fold>

    public void limpiarBandejasDeInstrumentacion()
    {
        // Sets the field to null rather than emptying the list. getBandejasDeInstrumentacion
        // returns null until the next Inicializado call rebuilds an empty list.
        this.bandejasDeInstrumentacion = null;
    }

    //<editor-fold defaultstate="collapsed" desc="get/set atributos de clase">
    @Transient
    public List<BandejaDeInstrumentacionDAO> getBandejasDeInstrumentacionInicializado()
    {
        if (bandejasDeInstrumentacion==null)
        {
            // The field is made non-null first, so the initializer always receives a list even
            // when nothing was loaded.
            bandejasDeInstrumentacion = new ArrayList();
        }
        // The initializer's return value replaces the field, so later reads through either getter
        // see the initialized list.
        bandejasDeInstrumentacion = InicializarEntidadDAO.inicializarBandejaDeInstrumentacionDAO(getBandejasDeInstrumentacion());
        return  bandejasDeInstrumentacion;
    }

    // Fetched lazily and declared with no cascade, so saving this equipo does not save the
    // bandejas it references.
    @javax.persistence.ManyToMany(fetch = javax.persistence.FetchType.LAZY)
    public List<BandejaDeInstrumentacionDAO> getBandejasDeInstrumentacion()
    {
        return bandejasDeInstrumentacion;
    }
    
    public Date getFechaDeEgreso()
    {
        return fechaDeEgreso;
    }
    
    public Long getFechaDeEgreso_Long()
    {
        return fechaDeEgreso_Long;
    }
    
    public Date getFechaDeRetorno()
    {
        return fechaDeRetorno;
    }
    
    public Long getFechaDeRetorno_Long()
    {
        return fechaDeRetorno_Long;
    }

    // Overrides only to attach the mapping: lazy many-to-many with cascade ALL, so persist, merge
    // and remove on this equipo also reach its configuraciones.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

    
    public void setBandejasDeInstrumentacion(List<BandejaDeInstrumentacionDAO> bandejasDeInstrumentacion)
    {
        // Stores the given list itself. copiarA passes a fresh ArrayList, so duplicates do not
        // share one.
        this.bandejasDeInstrumentacion = bandejasDeInstrumentacion;
    }
    
    //<editor-fold defaultstate="collapsed" desc="Implementar en los DAO de entidades que guardan datos de tipo fecha y hora">
    public void setFechaDeEgreso(Date fechaDeEgreso)
    {
        this.fechaDeEgreso = fechaDeEgreso;
        // Stores whole minutes since the epoch, shifted by the default zone's raw offset with no
        // daylight saving. Example: getTime() 3,600,000 ms with offset −10,800,000 gives
        // −7,200,000 / 1000 / 60 = −120. Leftover seconds are truncated, so 90,000 ms with offset
        // 0 gives 1.
        if (tieneFechaDeEgreso())
        {
            setFechaDeEgreso_Long( (getFechaDeEgreso().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 );
        }
        else {
            // A cleared date also clears its minute value, so no stale number stays behind.
            setFechaDeEgreso_Long(null);
        }
    }
    
    // Sets the minute value without touching the Date. Calling this after setFechaDeEgreso leaves
    // the two out of step.
    public void setFechaDeEgreso_Long(Long fechaDeEgreso)
    {
        this.fechaDeEgreso_Long = fechaDeEgreso;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Implementar en los DAO de entidades que guardan datos de tipo fecha y hora">
    public void setFechaDeRetorno(Date fechaDeRetorno)
    {
        this.fechaDeRetorno = fechaDeRetorno;
        if (tieneFechaDeRetorno())
        {
            // Same minute conversion as setFechaDeEgreso, applied to the return date.
            setFechaDeRetorno_Long( (getFechaDeRetorno().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 );
        }
        else {
            setFechaDeRetorno_Long(null);
        }
    }
    
    public void setFechaDeRetorno_Long(Long fechaDeRetorno)
    {
        // Like setFechaDeEgreso_Long, this bypasses the Date and does not resync it.
        this.fechaDeRetorno_Long = fechaDeRetorno;
    }
    //</editor-fold>
    //</editor-fold>
}
