/*
 * JPA entity for one group of an email send, stored in its own table under joined inheritance from
 * EntidadPersistenteDAO. It holds four things: an identification code, an embedded send state, a
 * lazily loaded many-to-one link to a mass-send campaign, and a free-text send result. The two
 * text fields have helpers that split, truncate or slice them, returning empty values when the
 * text is absent. duplicar and copiarA build a copy whose state and campaign are duplicated in
 * turn, while clonar and clonarDAO only copy field values. Ordering compares the accent-stripped
 * code, since toString returns it.
 */
package na.server.auto.dao.modelo.clases.productos.netMailing;

import java.util.List;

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
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes cover the campaign foreign key and the inherited bookkeeping columns, plus a
 * combined index on id with iddeservidor.
 */
@Entity
@Table(name = "grupodeenviodecorreoelectronico", indexes = {
    @Index(columnList = "campaniadeenviomasivo_id", name = "indice_8318"),
    @Index(columnList = "bajalogica_long", name = "indice_8319"),
    @Index(columnList = "bajalogica", name = "indice_8320"),
    @Index(columnList = "altalogica_long", name = "indice_8321"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_8322"),
    @Index(columnList = "iduniversal", name = "indice_8323"),
    @Index(columnList = "id", name = "indice_8325"),
    @Index(columnList = "iddeservidor", name = "indice_8326"),
    @Index(columnList = "id, iddeservidor", name = "indice_8327")})
@Inheritance(strategy = InheritanceType.JOINED)
public class GrupoDeEnvioDeCorreoElectronicoDAO extends EntidadPersistenteDAO
{
    private String                                                               codigoDeIdentificacion                  = "";
    // Created on construction, so leer can call it directly; the other readers still check for
    // null because the setter accepts null.
    private EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO                           estadoDeEnvioDeGrupoDeCorreoElectronico = new EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO();
    // Null until a campaign is linked; reads that must touch its contents go through
    // getCampaniaDeEnvioMasivoInicializado.
    private CampaniaDeEnvioMasivoDAO                                             campaniaDeEnvioMasivo                   = null;
    private String                                                               resultadoDelEnvio                     = "";

    public GrupoDeEnvioDeCorreoElectronicoDAO()
    {
    }

    public GrupoDeEnvioDeCorreoElectronicoDAO(IDCompuestoDAO iDCompuesto)
    {
        super(iDCompuesto);
    }

    public GrupoDeEnvioDeCorreoElectronicoDAO(Long id)
    {
        super(id);
    }

    // Adds no check of its own, so the result always equals the superclass result.
    @Override
    public boolean estaPersistidoEnCascada()
    {
        if (!super.estaPersistidoEnCascada())
        {
            return false;
        }

        return true;
    }

    public boolean tieneCodigoDeIdentificacion()
    {
        // Null and "" both count as absent, which is what every split, truncate and slice helper
        // below tests first.
        return (codigoDeIdentificacion != null) && !codigoDeIdentificacion.isEmpty();
    }

    @Transient
    public String[] getCodigoDeIdentificacion(String separador)
    {
        // The separator is a regular expression, as String.split requires; for example "A-B-C"
        // with "-" gives three parts. An absent code yields a zero-length array instead of split's
        // single empty element.
        if (tieneCodigoDeIdentificacion())
        {
            return codigoDeIdentificacion.split(separador);
        }

        return new String[0];
    }

    public String getCodigoDeIdentificacion(int longitud)
    {
        // For "ABCDEF" with longitud 3 the result is "ABC"; a shorter or equal code comes back
        // whole, and an absent one is returned as stored, possibly null. A negative longitud makes
        // substring throw.
        if (tieneCodigoDeIdentificacion() && (getCodigoDeIdentificacion().length() > longitud))
        {
            return codigoDeIdentificacion.substring(0, longitud);
        }

        return getCodigoDeIdentificacion();
    }

    public String getCodigoDeIdentificacion(int posicionInicial, int posicionFinal)
    {
        // For "ABCDEF": (1,4) gives "BCD"; (2,10) fails the first test and gives "CDEF" from the
        // second; (7,10) gives "". posicionInicial must not exceed posicionFinal when the first
        // branch is taken, or substring throws.
        if (tieneCodigoDeIdentificacion() && (getCodigoDeIdentificacion().length() > posicionFinal))
        {
            return codigoDeIdentificacion.substring(posicionInicial, posicionFinal);
        }
        else if (tieneCodigoDeIdentificacion() && (getCodigoDeIdentificacion().length() > posicionInicial))
        {
            return codigoDeIdentificacion.substring(posicionInicial);
        }

        return "";
    }

    public boolean tieneEstadoDeEnvioDeGrupoDeCorreoElectronico()
    {
        return estadoDeEnvioDeGrupoDeCorreoElectronico != null;
    }

    public boolean tieneCampaniaDeEnvioMasivo()
    {
        return campaniaDeEnvioMasivo != null;
    }

    public boolean tieneResultadoDelEnvio()
    {
        return (resultadoDelEnvio != null) && !resultadoDelEnvio.isEmpty();
    }

    @Transient
    public String[] getResultadoDelEnvio(String separador)
    {
        if (tieneResultadoDelEnvio())
        {
            return resultadoDelEnvio.split(separador);
        }

        return new String[0];
    }

    public String getResultadoDelEnvio(int longitud)
    {
        // Same rule as the code truncation: only text longer than longitud is cut; otherwise the
        // stored value is returned unchanged.
        if (tieneResultadoDelEnvio() && (getResultadoDelEnvio().length() > longitud))
        {
            return resultadoDelEnvio.substring(0, longitud);
        }

        return getResultadoDelEnvio();
    }

    public String getResultadoDelEnvio(int posicionInicial, int posicionFinal)
    {
        // Same three cases as the code slice: a full slice, a tail from posicionInicial when the
        // end is past the text, or "" when even the start is past it.
        if (tieneResultadoDelEnvio() && (getResultadoDelEnvio().length() > posicionFinal))
        {
            return resultadoDelEnvio.substring(posicionInicial, posicionFinal);
        }
        else if (tieneResultadoDelEnvio() && (getResultadoDelEnvio().length() > posicionInicial))
        {
            return resultadoDelEnvio.substring(posicionInicial);
        }

        return "";
    }

    @Override
    public int compareTo(Object obj)
    {
        if (obj != null)
        {
            // Any object is compared through its own toString, after accents are stripped from
            // both sides; a null argument sorts this entity after it.
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar((obj).toString()));
        }

        return 1;
    }

    @Override
    public GrupoDeEnvioDeCorreoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
    {
        // The copy starts from the no-argument constructor, so it already has a fresh default
        // state and no campaign before copiarA fills it.
        GrupoDeEnvioDeCorreoElectronicoDAO resultado = new GrupoDeEnvioDeCorreoElectronicoDAO();

        copiarA(resultado, modalidadDeCopia);

        return resultado;
    }

    @Override
    public GrupoDeEnvioDeCorreoElectronicoDAO duplicar()
    {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(GrupoDeEnvioDeCorreoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
    {
        // Inherited fields are copied first, then this class's own fields.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setCodigoDeIdentificacion(getCodigoDeIdentificacion());

        // When the state is null the duplicate keeps the default state its constructor created.
        if (tieneEstadoDeEnvioDeGrupoDeCorreoElectronico())
        {
            entidadDuplicada.setEstadoDeEnvioDeGrupoDeCorreoElectronico(getEstadoDeEnvioDeGrupoDeCorreoElectronicoInicializado().duplicar(modalidadDeCopia));
        }

        if (tieneCampaniaDeEnvioMasivo())
        {
            // The campaign is duplicated with the same mode, so the copy points at a new campaign
            // object rather than sharing this one.
            entidadDuplicada.setCampaniaDeEnvioMasivo(getCampaniaDeEnvioMasivoInicializado().duplicar(modalidadDeCopia));
        }

        entidadDuplicada.setResultadoDelEnvio(getResultadoDelEnvio());
    }

    public void copiarA(GrupoDeEnvioDeCorreoElectronicoDAO entidadDuplicada)
    {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Value copy without duplicating related objects: the campaign is left null, the state stays
    // the constructor default, and the creation and modification users are not copied.
    public GrupoDeEnvioDeCorreoElectronicoDAO clonar()
    {
        GrupoDeEnvioDeCorreoElectronicoDAO resultado = new GrupoDeEnvioDeCorreoElectronicoDAO();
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
        resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
        resultado.setResultadoDelEnvio(getResultadoDelEnvio());

        return resultado;
    }

    // Like clonar, but it also copies the creation and last-modification users and shares the same
    // campaign reference instead of duplicating it.
    public GrupoDeEnvioDeCorreoElectronicoDAO clonarDAO()
    {
        GrupoDeEnvioDeCorreoElectronicoDAO resultado = new GrupoDeEnvioDeCorreoElectronicoDAO();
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
        resultado.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
        resultado.setCampaniaDeEnvioMasivo(getCampaniaDeEnvioMasivo());
        resultado.setResultadoDelEnvio(getResultadoDelEnvio());

        return resultado;
    }

    @Override
    @Transient
    public String toString()
    {
        // Returns the stored code, which is null if a null was set.
        return codigoDeIdentificacion;
    }

    @Transient
    public void leer()
    {
        estadoDeEnvioDeGrupoDeCorreoElectronico.leer();
    }

    @Transient
    public String getCodigoDeIdentificacionInicializadoOCreado()
    {
        // Stores "" in place of null, so later calls see a non-null code, although
        // tieneCodigoDeIdentificacion still reports false.
        if (codigoDeIdentificacion == null)
        {
            codigoDeIdentificacion = "";
        }

        return getCodigoDeIdentificacion();
    }

    @Transient
    public EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO getEstadoDeEnvioDeGrupoDeCorreoElectronicoInicializado()
    {
        // The new state is kept in the field, so later calls return the same instance.
        if (estadoDeEnvioDeGrupoDeCorreoElectronico == null)
        {
            estadoDeEnvioDeGrupoDeCorreoElectronico = new EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO();
        }

        return estadoDeEnvioDeGrupoDeCorreoElectronico;
    }

    @Transient
    public CampaniaDeEnvioMasivoDAO getCampaniaDeEnvioMasivoInicializado()
    {
        // The field is replaced by whatever InicializarEntidadDAO returns for the current value,
        // so later plain reads see that result.
        campaniaDeEnvioMasivo = InicializarEntidadDAO.inicializarCampaniaDeEnvioMasivoDAO(getCampaniaDeEnvioMasivo());

        return campaniaDeEnvioMasivo;
    }

    @Transient
    public CampaniaDeEnvioMasivoDAO getCampaniaDeEnvioMasivoInicializadoOCreado()
    {
        // A null link is replaced by a new, unsaved campaign before it goes through the same
        // initialization.
        if (campaniaDeEnvioMasivo == null)
        {
            campaniaDeEnvioMasivo = new CampaniaDeEnvioMasivoDAO();
        }

        return getCampaniaDeEnvioMasivoInicializado();
    }

    @Transient
    public String getResultadoDelEnvioInicializadoOCreado()
    {
        if (resultadoDelEnvio == null)
        {
            resultadoDelEnvio = "";
        }

        return getResultadoDelEnvio();
    }

    // The database default is an empty string, in PostgreSQL cast syntax, matching the field's ""
    // initial value.
    @Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
    public String getCodigoDeIdentificacion()
    {
        return codigoDeIdentificacion;
    }

    // The state's columns live in this entity's own table rather than in a separate one.
    @Embedded
    public EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO getEstadoDeEnvioDeGrupoDeCorreoElectronico()
    {
        return estadoDeEnvioDeGrupoDeCorreoElectronico;
    }

    // Lazy fetch means the campaign row is loaded only when its contents are accessed.
    @ManyToOne(fetch = FetchType.LAZY)
    public CampaniaDeEnvioMasivoDAO getCampaniaDeEnvioMasivo()
    {
        return campaniaDeEnvioMasivo;
    }

    @Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
    public String getResultadoDelEnvio()
    {
        return resultadoDelEnvio;
    }

    // Overridden only to attach the mapping: a lazy many-to-many whose persistence operations all
    // cascade from this entity to its configurations.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade =
    { CascadeType.ALL })
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
    {
        return super.getConfiguracionesDeCuentasContables();
    }

    public void setCodigoDeIdentificacion(String codigoDeIdentificacion)
    {
        this.codigoDeIdentificacion = codigoDeIdentificacion;
    }

    public void setEstadoDeEnvioDeGrupoDeCorreoElectronico(EstadoDeEnvioDeGrupoDeCorreoElectronicoDAO estadoDeEnvioDeGrupoDeCorreoElectronico)
    {
        this.estadoDeEnvioDeGrupoDeCorreoElectronico = estadoDeEnvioDeGrupoDeCorreoElectronico;
    }

    // Setting null unlinks the campaign; tieneCampaniaDeEnvioMasivo then reports false, and
    // copiarA leaves the copy without one.
    public void setCampaniaDeEnvioMasivo(CampaniaDeEnvioMasivoDAO campaniaDeEnvioMasivo)
    {
        this.campaniaDeEnvioMasivo = campaniaDeEnvioMasivo;
    }

    public void setResultadoDelEnvio(String resultadoDelEnvio)
    {
        this.resultadoDelEnvio = resultadoDelEnvio;
    }
}
