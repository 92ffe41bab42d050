/*
 * Maps one record of a backup run as a JPA entity. It holds an optional backup file descriptor,
 * the run date, a minute-count copy of that date in its own indexed column, free-text notes, and a
 * validity flag that starts as true. Setting the date through setFechaDeEjecucion is what keeps
 * the minute column in step with it. getArchivoInicializado replaces the descriptor field with the
 * helper's initialized result, and both the cascade check and copiarA read the descriptor through
 * it. Copies handle the descriptor in three ways: copiarA duplicates it, clonarDAO shares the same
 * object, and clonar leaves it out.
 */
package na.server.auto.dao.modelo.clases.respaldo;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.CascadeType;
import javax.persistence.Column;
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
 * Besides the shared audit and id indexes, this table indexes the minute copy of the run date.
 */
@Entity
@Table(indexes = {@Index(columnList = "fechadeejecucion_long", name = "indice_9507"), @Index(columnList = "bajalogica_long", name = "indice_9508"), @Index(columnList = "bajalogica", name = "indice_9509"), @Index(columnList = "altalogica_long", name = "indice_9510"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_9511"), @Index(columnList = "iduniversal", name = "indice_9512"), @Index(columnList = "id", name = "indice_9514"), @Index(columnList = "iddeservidor", name = "indice_9515"), @Index(columnList = "id, iddeservidor", name = "indice_9516")}, name = "informacionderespaldo")
@Inheritance(strategy = InheritanceType.JOINED)
public class InformacionDeRespaldoDAO extends EntidadPersistenteDAO {
    private DescriptorDeArchivoDeRespaldoDAO archivo               = null;

    private Date                             fechaDeEjecucion      = null;

    // In practice this starts null: fechaDeEjecucion is still null when this initializer runs, so
    // the condition is false. setFechaDeEjecucion fills it later.
    private Long                             fechaDeEjecucion_Long = fechaDeEjecucion != null ? Long.valueOf((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000L / 60L) : null;

    private String                           observaciones         = null;

    // A new record counts as in force until told otherwise, which matches the DEFAULT true column
    // definition on its getter.
    private Boolean                          enVigencia            = Boolean.valueOf(true);


    public InformacionDeRespaldoDAO() {
        super();
    }


    public InformacionDeRespaldoDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }


    public InformacionDeRespaldoDAO(Long id) {
        super(id);
    }


    // When a descriptor is present, it must also report itself persisted in cascade. A missing
    // descriptor does not make the check fail.
    @Override
    public boolean estaPersistidoEnCascada() {
        if ( !super.estaPersistidoEnCascada() ) {
            return false;
        }

        if ( tieneArchivo() && !getArchivoInicializado().estaPersistidoEnCascada() ) {
            return false;
        }

        return true;
    }


    public boolean tieneArchivo() {
        return archivo != null;
    }


    public boolean tieneFechaDeEjecucion() {
        return fechaDeEjecucion != null;
    }


    public boolean tieneObservaciones() {
        return observaciones != null && !observaciones.isEmpty();
    }


    // String.split treats the separator as a regular expression, so characters like "." or "|"
    // need escaping. For example, "a;b;" split on ";" gives ["a", "b"], because trailing empty
    // parts are dropped. Null or empty notes give an empty array.
    @Transient
    public String[] getObservaciones(String separador) {
        if ( tieneObservaciones() ) {
            return observaciones.split(separador);
        }
        else {
            return new String[0];
        }
    }


    // Truncates to the first longitud characters only when the notes are longer; for example,
    // "abcdef" with 4 gives "abcd". Otherwise it returns the notes unchanged, which is null when
    // none are set. A negative longitud on non-empty notes makes substring throw.
    public String getObservaciones(int longitud) {
        if ( tieneObservaciones() && getObservaciones().length() > longitud ) {
            return observaciones.substring(0, longitud);
        }
        else {
            return getObservaciones();
        }
    }


    // Returns the slice between the two positions when the text is longer than posicionFinal,
    // otherwise the tail from posicionInicial, otherwise an empty string. With "abcdef", (1, 3)
    // gives "bc", (2, 9) gives "cdef" and (7, 9) gives "". Unlike the one-argument form, null
    // notes give "" rather than null.
    public String getObservaciones(int posicionInicial, int posicionFinal) {
        if ( tieneObservaciones() && getObservaciones().length() > posicionFinal ) {
            return observaciones.substring(posicionInicial, posicionFinal);
        }
        else if ( tieneObservaciones() && getObservaciones().length() > posicionInicial ) {
            return observaciones.substring(posicionInicial);
        }
        else {
            return "";
        }
    }


    public boolean tieneEnVigencia() {
        return enVigencia != null;
    }


    // A null flag counts as not in force, and checking it first means null is never unboxed.
    public boolean esEnVigencia() {
        return tieneEnVigencia() && getEnVigencia();
    }


    @Override
    public int compareTo(Object obj) {
        if ( obj != null ) {
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        else {
            return 1;
        }
    }


    @Override
    public InformacionDeRespaldoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        InformacionDeRespaldoDAO entidadDuplicada = new InformacionDeRespaldoDAO();
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
        return entidadDuplicada;
    }


    @Override
    public InformacionDeRespaldoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }


    // Parent values are copied first, then the descriptor is duplicated rather than shared, using
    // the same mode, so the copy owns its own descriptor. The same Date object is passed to
    // setFechaDeEjecucion, which recomputes the minute column on the copy.
    public void copiarA(InformacionDeRespaldoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);

        if ( tieneArchivo() ) {
            entidadDuplicada.setArchivo(getArchivoInicializado().duplicar(modalidadDeCopia));
        }
        entidadDuplicada.setFechaDeEjecucion(getFechaDeEjecucion());
        entidadDuplicada.setObservaciones(getObservaciones());
        entidadDuplicada.setEnVigencia(getEnVigencia());
    }


    public void copiarA(InformacionDeRespaldoDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }


    // Copies the inherited version, dates, ids, security levels, ordinal and search text, plus
    // this type's date, notes and flag. The descriptor and the creating and modifying users are
    // left unset.
    public InformacionDeRespaldoDAO clonar() {
        InformacionDeRespaldoDAO clon = new InformacionDeRespaldoDAO();
        clon.setVersion(getVersion());
        clon.setBajaLogica(getBajaLogica());
        clon.setAltaLogica(getAltaLogica());
        clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        clon.setIdUniversal(getIdUniversal());
        clon.setClasePersistida(getClasePersistida());
        clon.setIdDeMigracion(getIdDeMigracion());
        clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        clon.setUsoInterno(getUsoInterno());
        clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        clon.setOrdinal(getOrdinal());
        clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        clon.setFechaDeEjecucion(getFechaDeEjecucion());
        clon.setObservaciones(getObservaciones());
        clon.setEnVigencia(getEnVigencia());
        return clon;
    }


    // Differs from clonar in two ways: it also copies both user fields, and it points the clone at
    // the same descriptor object, so changes to that descriptor show through both records.
    public InformacionDeRespaldoDAO clonarDAO() {
        InformacionDeRespaldoDAO clon = new InformacionDeRespaldoDAO();
        clon.setVersion(getVersion());
        clon.setBajaLogica(getBajaLogica());
        clon.setAltaLogica(getAltaLogica());
        clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        clon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
        clon.setUsuarioDeCreacion(getUsuarioDeCreacion());
        clon.setIdUniversal(getIdUniversal());
        clon.setClasePersistida(getClasePersistida());
        clon.setIdDeMigracion(getIdDeMigracion());
        clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        clon.setUsoInterno(getUsoInterno());
        clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        clon.setOrdinal(getOrdinal());
        clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        clon.setArchivo(getArchivo());
        clon.setFechaDeEjecucion(getFechaDeEjecucion());
        clon.setObservaciones(getObservaciones());
        clon.setEnVigencia(getEnVigencia());
        return clon;
    }


    // Writes the helper's result back into the field, so later getArchivo calls return that same
    // object.
    @Transient
    public DescriptorDeArchivoDeRespaldoDAO getArchivoInicializado() {
        archivo = InicializarEntidadDAO.inicializarDescriptorDeArchivoDeRespaldoDAO(getArchivo());
        return archivo;
    }


    // Makes sure a descriptor exists by creating an empty one when the field is null, then runs it
    // through the same initialization as getArchivoInicializado.
    @Transient
    public DescriptorDeArchivoDeRespaldoDAO getArchivoInicializadoOCreado() {
        if ( archivo == null ) {
            archivo = new DescriptorDeArchivoDeRespaldoDAO();
        }
        return getArchivoInicializado();
    }


    // Replaces null notes with an empty string, so the result is never null, while
    // tieneObservaciones still reports false.
    @Transient
    public String getObservacionesInicializadoOCreado() {
        if ( observaciones == null ) {
            observaciones = "";
        }
        return getObservaciones();
    }


    // Cascade ALL carries persist, merge, remove, refresh and detach operations on this record
    // through to its descriptor.
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public DescriptorDeArchivoDeRespaldoDAO getArchivo() {
        return archivo;
    }


    public Date getFechaDeEjecucion() {
        return fechaDeEjecucion;
    }


    // Holds the same instant as minutes since the epoch, shifted by the zone's raw offset. It
    // changes only through the two setters.
    public Long getFechaDeEjecucion_Long() {
        return fechaDeEjecucion_Long;
    }


    @Column(columnDefinition = "character varying(255)")
    public String getObservaciones() {
        return observaciones;
    }


    // The database default applies only when a row is inserted without this column. New objects
    // already carry true from the field initializer.
    @Column(columnDefinition = "boolean DEFAULT true")
    public Boolean getEnVigencia() {
        return enVigencia;
    }


    // Overridden only to attach a lazy many-to-many mapping with full cascade to the inherited
    // list. The list itself still comes from the parent.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }


    public void setArchivo(DescriptorDeArchivoDeRespaldoDAO archivo) {
        this.archivo = archivo;
    }


    public void setFechaDeEjecucion(Date fechaDeEjecucion) {
        this.fechaDeEjecucion = fechaDeEjecucion;
        // Copia en minutos desde la época, en hora local
        if ( tieneFechaDeEjecucion() ) {
            // For example, getTime() of 120000 with a raw offset of 3600000 gives (120000 +
            // 3600000) / 1000 / 60 = 62. getRawOffset ignores daylight saving, so the stored
            // minutes use the standard zone offset all year.
            setFechaDeEjecucion_Long((getFechaDeEjecucion().getTime() + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
        }
        else {
            setFechaDeEjecucion_Long(null);
        }
    }


    // Writes the minute column alone without touching the Date, so a direct call can leave the two
    // out of step until the next setFechaDeEjecucion.
    public void setFechaDeEjecucion_Long(Long fechaDeEjecucion) {
        this.fechaDeEjecucion_Long = fechaDeEjecucion;
    }


    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }


    public void setEnVigencia(Boolean enVigencia) {
        this.enVigencia = enVigencia;
    }

}
