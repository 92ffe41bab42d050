/*
 * Persists one e-mail address record as a JPA entity, with a query counter, the date its existence
 * was last verified, and a minute-based Long copy of that date in its own indexed column.
 * setFechaDeVerificacionDeExistencia recomputes the Long every time the date is set, so assigning
 * the date through it keeps both in step, while setting the Long directly leaves the date
 * unchanged. The overloaded getCasillaDeCorreoElectronico readers split or cut the address text
 * and tolerate a null or empty address. equals compares persisted instances by id and unpersisted
 * ones by superclass equality and the counter.
 */
package na.server.auto.dao.modelo.clases.correoElectronico;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "padrondecorreoelectronico", indexes = {
    @Index(columnList = "fechadeverificaciondeexistencia_long", name = "indice_2017"),
    @Index(columnList = "bajalogica_long", name = "indice_2018"),
    @Index(columnList = "bajalogica", name = "indice_2019"),
    @Index(columnList = "altalogica_long", name = "indice_2020"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2021"),
    @Index(columnList = "iduniversal", name = "indice_2022"),
    @Index(columnList = "id", name = "indice_2024"),
    @Index(columnList = "iddeservidor", name = "indice_2025"),
    @Index(columnList = "id, iddeservidor", name = "indice_2026")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class PadronDeCorreoElectronicoDAO extends EntidadPersistenteDAO
{
    // Holds the address as one string; the split overload below can treat it as several addresses
    // joined by a separator.
    private String casillaDeCorreoElectronico = null;
    // Primitive, so it starts at 0 and can never be null.
    private int cantidadDeConsultas = 0;
    private java.util.Date fechaDeVerificacionDeExistencia = null;
    // Evaluated while the date field is still null, so it always starts as null. A value arrives
    // only through the date setter or setFechaDeVerificacionDeExistencia_Long.
    private java.lang.Long fechaDeVerificacionDeExistencia_Long = fechaDeVerificacionDeExistencia != null ? (System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;

    public PadronDeCorreoElectronicoDAO()
    {
        super();
    }

    public PadronDeCorreoElectronicoDAO(final IDCompuestoDAO iDCompuesto)
    {
        super(iDCompuesto);
    }

    public PadronDeCorreoElectronicoDAO(final Long id)
    {
        super(id);
    }

    // Returns exactly the superclass result; this class checks no associations of its own.
    public boolean estaPersistidoEnCascada()
    {
        if(super.estaPersistidoEnCascada() == false)
        {
            return false;
        }
        return true;
    }

    public boolean tieneCasillaDeCorreoElectronico()
    {
        // A null or empty string counts as having no address; whitespace-only text counts as
        // present.
        return (casillaDeCorreoElectronico != null && casillaDeCorreoElectronico.isEmpty() == false);
    }

    @Transient
    public String[] getCasillaDeCorreoElectronico(String separador)
    {
        if(tieneCasillaDeCorreoElectronico())
        {
            return casillaDeCorreoElectronico.split(separador);
        }
        else
        {
            return new String[0];
        }
    }

    // Cuts the address to at most longitud characters: "abcdef" with 3 gives "abc", and with 10
    // gives "abcdef". A null address is returned as null, and a negative longitud throws
    // StringIndexOutOfBoundsException when the address is non-empty.
    public String getCasillaDeCorreoElectronico(int longitud)
    {
        if(tieneCasillaDeCorreoElectronico() && getCasillaDeCorreoElectronico().length() > longitud)
        {
            return casillaDeCorreoElectronico.substring(0, longitud);
        }
        else
        {
            return getCasillaDeCorreoElectronico();
        }
    }

    // Returns the slice between the two positions, or the rest of the text when it is too short
    // for posicionFinal. With "abcdef": (1, 4) gives "bcd", (2, 10) gives "cdef" and (7, 9) gives
    // "". A null or empty address gives "" rather than null, and posicionInicial above
    // posicionFinal throws in the first branch.
    public String getCasillaDeCorreoElectronico(int posicionInicial, int posicionFinal)
    {
        if(tieneCasillaDeCorreoElectronico() && getCasillaDeCorreoElectronico().length() > posicionFinal)
        {
            return casillaDeCorreoElectronico.substring(posicionInicial, posicionFinal);
        }
        else if(tieneCasillaDeCorreoElectronico() && getCasillaDeCorreoElectronico().length() > posicionInicial)
        {
            return casillaDeCorreoElectronico.substring(posicionInicial);
        }
        else
        {
            return "";
        }
    }

    // Transient BigInteger view of the int counter; no column is mapped for it.
    @Transient
    public BigInteger getCantidadDeConsultasComoBigInteger()
    {
        return BigInteger.valueOf(cantidadDeConsultas);
    }

    public boolean tieneFechaDeVerificacionDeExistencia()
    {
        return fechaDeVerificacionDeExistencia != null;
    }

    // Orders by accent-stripped toString text; null sorts before this instance by returning 1.
    @Override
    public int compareTo(Object obj)
    {
        if(obj != null)
        {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        else
        {
            return 1;
        }
    }

    // Combines only super.hashCode with the prime, so changing the address, counter or date never
    // changes the hash.
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result;
        return result;
    }

    // When both sides are persisted, the result rests on id alone and the fields are ignored.
    // Otherwise superclass equality and cantidadDeConsultas must both match, and the address and
    // date are never compared.
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(equalsPorClass(obj) == false)
            return false;
        PadronDeCorreoElectronicoDAO other = (PadronDeCorreoElectronicoDAO) obj;
        if(estaPersistido() && other.estaPersistido())
        {
            return this.igualPorId(other);
        }
        if(super.equals(obj) == false)
            return false;
        if(cantidadDeConsultas != other.cantidadDeConsultas)
            return false;
        return true;
    }

    // Always copies with ModalidadDeCopia.COMPLETA through copiarA.
    public PadronDeCorreoElectronicoDAO duplicar(ModalidadDeCopia modalidadDeCopia)
    {
        PadronDeCorreoElectronicoDAO entidadDuplicada = new PadronDeCorreoElectronicoDAO();
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
        return entidadDuplicada;
    }
    
    public PadronDeCorreoElectronicoDAO duplicar()
    {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    // Runs the superclass's copiarA first, then the three own fields. The date goes through its
    // setter, so the copy's Long is recomputed with the current default time zone rather than
    // copied. The Date object itself is shared with the source.
    public void copiarA(PadronDeCorreoElectronicoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia)
    {
        super.copiarA(entidadDuplicada, modalidadDeCopia);

        entidadDuplicada.setCasillaDeCorreoElectronico(this.getCasillaDeCorreoElectronico());
        entidadDuplicada.setCantidadDeConsultas(this.getCantidadDeConsultas());
        entidadDuplicada.setFechaDeVerificacionDeExistencia(this.getFechaDeVerificacionDeExistencia());
    }
    
    public void copiarA(PadronDeCorreoElectronicoDAO entidadDuplicada)
    {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies base-entity metadata and all three own fields by setters, without an id or the
    // creating and last-modifying users. The verification Date object is shared with the source.
    public PadronDeCorreoElectronicoDAO clonar()
    {
        PadronDeCorreoElectronicoDAO entidadDuplicada = new PadronDeCorreoElectronicoDAO();

        entidadDuplicada.setVersion(this.getVersion());
        entidadDuplicada.setBajaLogica(this.getBajaLogica());
        entidadDuplicada.setAltaLogica(this.getAltaLogica());
        entidadDuplicada.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        entidadDuplicada.setIdUniversal(this.getIdUniversal());
        entidadDuplicada.setClasePersistida(this.getClasePersistida());
        entidadDuplicada.setIdDeMigracion(this.getIdDeMigracion());
        entidadDuplicada.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        entidadDuplicada.setUsoInterno(this.getUsoInterno());
        entidadDuplicada.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        entidadDuplicada.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        entidadDuplicada.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        entidadDuplicada.setOrdinal(this.getOrdinal());
        entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

        entidadDuplicada.setCasillaDeCorreoElectronico(this.getCasillaDeCorreoElectronico());
        entidadDuplicada.setCantidadDeConsultas(this.getCantidadDeConsultas());
        entidadDuplicada.setFechaDeVerificacionDeExistencia(this.getFechaDeVerificacionDeExistencia());
       
        return entidadDuplicada;
    }

    // Same as clonar, plus usuarioDeUltimaModificacion and usuarioDeCreacion.
    public PadronDeCorreoElectronicoDAO clonarDAO()
    {
        PadronDeCorreoElectronicoDAO entidadDuplicada = new PadronDeCorreoElectronicoDAO();

        entidadDuplicada.setVersion(this.getVersion());
        entidadDuplicada.setBajaLogica(this.getBajaLogica());
        entidadDuplicada.setAltaLogica(this.getAltaLogica());
        entidadDuplicada.setFechaDeUltimaModificacion(this.getFechaDeUltimaModificacion());
        entidadDuplicada.setUsuarioDeUltimaModificacion(this.getUsuarioDeUltimaModificacion());
        entidadDuplicada.setUsuarioDeCreacion(this.getUsuarioDeCreacion());

        entidadDuplicada.setIdUniversal(this.getIdUniversal());
        entidadDuplicada.setClasePersistida(this.getClasePersistida());
        entidadDuplicada.setIdDeMigracion(this.getIdDeMigracion());
        entidadDuplicada.setIdDeMigracionComoTexto(this.getIdDeMigracionComoTexto());
        entidadDuplicada.setUsoInterno(this.getUsoInterno());
        entidadDuplicada.setNivelDeSeguridadDeLectura(this.getNivelDeSeguridadDeLectura());
        entidadDuplicada.setNivelDeSeguridadDeEscritura(this.getNivelDeSeguridadDeEscritura());
        entidadDuplicada.setIdDeEmpresaGestionada(this.getIdDeEmpresaGestionada());
        entidadDuplicada.setOrdinal(this.getOrdinal());
        entidadDuplicada.setTextoDeBusquedaDeEntidadPersistente(this.getTextoDeBusquedaDeEntidadPersistente());

        entidadDuplicada.setCasillaDeCorreoElectronico(this.getCasillaDeCorreoElectronico());
        entidadDuplicada.setCantidadDeConsultas(this.getCantidadDeConsultas());
        entidadDuplicada.setFechaDeVerificacionDeExistencia(this.getFechaDeVerificacionDeExistencia());
        
        return entidadDuplicada;
    }

    // Writes "" into the field when it is null, so from then on the plain getter also returns ""
    // instead of null.
    @Transient
    public String getCasillaDeCorreoElectronicoInicializadoOCreado()
    {
        if(casillaDeCorreoElectronico == null)
        {
            casillaDeCorreoElectronico = "";
        }
        return this.getCasillaDeCorreoElectronico();
    }
    
    // JPA reads and writes the address through this getter and its setter, and the column
    // definition limits it to 255 characters.
    @Column(columnDefinition = "character varying(255)")
    public String getCasillaDeCorreoElectronico()
    {
        return casillaDeCorreoElectronico;
    }
    
    // The primitive int cannot hold null, so the @NotNull check passes for every instance built in
    // Java.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "integer NOT NULL DEFAULT 0")
    public int getCantidadDeConsultas()
    {
        return cantidadDeConsultas;
    }
    
    public java.util.Date getFechaDeVerificacionDeExistencia()
    {
        return fechaDeVerificacionDeExistencia;
    }
    
    // The value is derived from the date by setFechaDeVerificacionDeExistencia, not recomputed on
    // read.
    public java.lang.Long getFechaDeVerificacionDeExistencia_Long()
    {
        return fechaDeVerificacionDeExistencia_Long;
    }
    
    // Overridden to place the lazy, cascading many-to-many mapping for the superclass's list on
    // this entity.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables()
    {
        return super.getConfiguracionesDeCuentasContables();
    }
    
    public void setCasillaDeCorreoElectronico(String casillaDeCorreoElectronico)
    {
        this.casillaDeCorreoElectronico = casillaDeCorreoElectronico;
    }
    
    public void setCantidadDeConsultas(int cantidadDeConsultas)
    {
        this.cantidadDeConsultas = cantidadDeConsultas;
    }
    
    // BigInteger.intValue keeps only the low 32 bits, so out-of-range values wrap: 2^32 + 5
    // becomes 5. A null valor throws NullPointerException.
    public void setCantidadDeConsultasComoBigInteger(BigInteger valor)
    {
        this.cantidadDeConsultas = valor.intValue();
    }
    
    // Keeps the Long column in step with the date; a null date clears it.
    public void setFechaDeVerificacionDeExistencia(java.util.Date fechaDeVerificacionDeExistencia)
    {
        this.fechaDeVerificacionDeExistencia = fechaDeVerificacionDeExistencia;
        // Example: a getTime() of 86,400,000 ms with a raw offset of +3,600,000 ms gives
        // (86,400,000 + 3,600,000) / 1000 / 60 = 1500. getRawOffset ignores daylight saving, so
        // only the zone's standard offset is applied, and the result depends on the JVM default
        // zone.
        if(tieneFechaDeVerificacionDeExistencia())
        {
            // Minutes since epoch, local time
            setFechaDeVerificacionDeExistencia_Long((getFechaDeVerificacionDeExistencia().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
        }
        else
        {
            setFechaDeVerificacionDeExistencia_Long(null);
        }
    }
    
    // Sets the Long alone and leaves the date untouched, so the two disagree when the value was
    // not derived from the current date.
    public void setFechaDeVerificacionDeExistencia_Long(java.lang.Long fechaDeVerificacionDeExistencia)
    {
        this.fechaDeVerificacionDeExistencia_Long = fechaDeVerificacionDeExistencia;
    }
    
    
    
    
}
