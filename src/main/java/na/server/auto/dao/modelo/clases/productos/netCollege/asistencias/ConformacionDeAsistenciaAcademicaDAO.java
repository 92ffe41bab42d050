/*
 * Defines a persistent entity holding two required dates and a required lazily loaded link to a
 * course, stored in its own table under JOINED inheritance. Each date is kept alongside a Long
 * column of minutes, and only the date setters keep that minute value in step, which is why copies
 * go through the setters. Before the entity is persisted, equality and hashing use the parent's
 * rules plus the field values; once persisted they use the id. duplicar builds a fresh object and
 * fills it through copiarA, which duplicates the course in depth. clonar and clonarDAO instead
 * copy fields one by one, and only clonarDAO carries the course, as the same reference.
 */
package na.server.auto.dao.modelo.clases.productos.netCollege.asistencias;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.productos.netCollege.aula.CursoDeEstudioAcademicoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Under JOINED inheritance, subclasses keep their own rows in separate tables joined on the key.
 * The indexes cover the minute columns rather than the Date columns, so indexed lookups by date
 * have to go through the _long values.
 */
@Entity
@Table(name = "conformaciondeasistenciaacademica",
    indexes = { @Index(columnList = "fechadeconformacion_long", name = "indice_7512"),
 @Index(columnList = "fechadeasistenciaacademicahasta_long", name = "indice_7513"),
 @Index(columnList = "cursodeestudioacademico_id", name = "indice_7514"),
 @Index(columnList = "bajalogica_long", name = "indice_7515"),
 @Index(columnList = "bajalogica", name = "indice_7516"),
 @Index(columnList = "altalogica_long", name = "indice_7517"),
 @Index(columnList = "fechadeultimamodificacion_long", name = "indice_7518"),
 @Index(columnList = "iduniversal", name = "indice_7519"),
 @Index(columnList = "id", name = "indice_7521"),
 @Index(columnList = "iddeservidor", name = "indice_7522"),
 @Index(columnList = "id, iddeservidor", name = "indice_7523") })
@Inheritance(strategy = InheritanceType.JOINED)
public class ConformacionDeAsistenciaAcademicaDAO extends EntidadPersistenteDAO {
    private Date fechaDeConformacion = null;
    // This evaluates to null, because the date field above is still null when the initializer
    // runs. The minute value is therefore only ever set by setFechaDeConformacion or by its own
    // setter.
    private Long fechaDeConformacion_Long =
        fechaDeConformacion != null ? (System.currentTimeMillis()
            + TimeZone.getDefault().getRawOffset()) / 1000 / 60 : null;
    private Date fechaDeAsistenciaAcademicaHasta = null;
    // The same holds here: the initializer yields null, and setFechaDeAsistenciaAcademicaHasta
    // supplies the real value.
    private Long fechaDeAsistenciaAcademicaHasta_Long =
        fechaDeAsistenciaAcademicaHasta != null
            ? (System.currentTimeMillis() + TimeZone.getDefault()
            .getRawOffset()) / 1000 / 60 : null;
    // The mapping on the getter makes this a required, lazily fetched many-to-one link. It can
    // hold a not-yet-loaded reference until getCursoDeEstudioAcademicoInicializado replaces it.
    private CursoDeEstudioAcademicoDAO cursoDeEstudioAcademico = null;

    public ConformacionDeAsistenciaAcademicaDAO() {
        super();
    }

    public ConformacionDeAsistenciaAcademicaDAO(
        IDCompuestoDAO idCompuestoDAO) {
        super(idCompuestoDAO);
    }

    public ConformacionDeAsistenciaAcademicaDAO(Long id) {
        super(id);
    }

    @Override
    // OJO: se pregunta primero por las referencias anteriores
    public boolean estaPersistidoEnCascada() {
        // Nothing beyond the parent's check is added, not even the course link, so the result is
        // always the parent's answer.
        if (!super.estaPersistidoEnCascada()) return false;
        return true;
    }

    public boolean tieneFechaDeConformacion() {
        return this.fechaDeConformacion != null;
    }

    public boolean tieneFechaDeAsistenciaAcademicaHasta() {
        return this.fechaDeAsistenciaAcademicaHasta != null;
    }

    public boolean tieneCursoDeEstudioAcademico() {
        return this.cursoDeEstudioAcademico != null;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj != null) {
            // Ordering compares the accent-stripped toString texts, so the result depends on
            // whatever toString prints. A null argument sorts before this object.
            return (CaracteresUtilesDTO.desacentuar(this.toString()))
                .compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }

    // A persisted one hashes by id alone. An unpersisted one mixes the parent hash with both dates
    // and the course, using multiplier 31; changing any of them changes its hash, so do not change
    // them while it sits in a hash-based collection.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        if (estaPersistido()) return result;
        result = (prime * result) + ((this.fechaDeConformacion == null) ? 0
            : this.fechaDeConformacion.hashCode());
        result =
            (prime * result) + ((this.fechaDeAsistenciaAcademicaHasta == null)
            ? 0 : this.fechaDeAsistenciaAcademicaHasta.hashCode());
        result = (prime * result) + ((this.cursoDeEstudioAcademico == null) ? 0
            : this.cursoDeEstudioAcademico.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!equalsPorClass(obj)) return false;
        ConformacionDeAsistenciaAcademicaDAO other =
            (ConformacionDeAsistenciaAcademicaDAO) obj;
        // The id shortcut applies only when both sides are persisted. If only one side is
        // persisted, the comparison falls through to the parent check and the field comparison.
        if (this.estaPersistido() && other.estaPersistido()) {
            return this.igualPorId(other);
        }
        if (!super.equals(obj)) return false;
        if (this.fechaDeConformacion == null) {
            if (other.fechaDeConformacion != null) return false;
        } else if (!fechaDeConformacion.equals(other.fechaDeConformacion))
            return false;
        if (this.fechaDeAsistenciaAcademicaHasta == null) {
            if (other.fechaDeAsistenciaAcademicaHasta != null) return false;
        } else if (!fechaDeAsistenciaAcademicaHasta
            .equals(other.fechaDeAsistenciaAcademicaHasta)) return false;
        // The courses are compared after initializing both sides, and that call stores the
        // initialized course back into each object. As a result, equals can change the course
        // field of either object.
        if (this.cursoDeEstudioAcademico == null) {
            if (other.cursoDeEstudioAcademico != null) return false;
        } else if (!this.getCursoDeEstudioAcademicoInicializado()
            .equals(other.getCursoDeEstudioAcademicoInicializado()))
                return false;
        return true;
    }

    @Override
    public ConformacionDeAsistenciaAcademicaDAO duplicar(
        ModalidadDeCopia modalidadDeCopia) {
        ConformacionDeAsistenciaAcademicaDAO resultado =
            new ConformacionDeAsistenciaAcademicaDAO();
        // The fresh instance gets its content only from copiarA. Any new field must be copied
        // there, or duplicar will drop it.
        this.copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public ConformacionDeAsistenciaAcademicaDAO duplicar() {
        return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(ConformacionDeAsistenciaAcademicaDAO entidadDuplicada,
        ModalidadDeCopia modalidadDeCopia) {
        // The parent's fields are copied first. Each date then goes through its setter, so the
        // copy's minute columns are recomputed rather than copied.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setFechaDeConformacion(this.getFechaDeConformacion());
        entidadDuplicada.setFechaDeAsistenciaAcademicaHasta(
            this.getFechaDeAsistenciaAcademicaHasta());
        // The course is duplicated with the same copy mode, so the copy does not share it. When
        // there is no course, the target's course is left as it was, which is null for an instance
        // that duplicar has just created.
        if (this.tieneCursoDeEstudioAcademico()) {
            entidadDuplicada.setCursoDeEstudioAcademico(
                this.getCursoDeEstudioAcademicoInicializado()
                    .duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(ConformacionDeAsistenciaAcademicaDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // The base bookkeeping fields and both dates are copied. No course, no creating or modifying
    // user, and no id are set, so the clone is detached from all of them.
    public ConformacionDeAsistenciaAcademicaDAO clonar() {
        ConformacionDeAsistenciaAcademicaDAO resultado =
            new ConformacionDeAsistenciaAcademicaDAO();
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
        resultado.setFechaDeConformacion(this.getFechaDeConformacion());
        resultado.setFechaDeAsistenciaAcademicaHasta(this.getFechaDeAsistenciaAcademicaHasta());
        return resultado;
    }

    // This copies the same fields as clonar, plus the two user fields and the course. The course
    // is the same reference, not a duplicate, so changes to it show through both objects.
    public ConformacionDeAsistenciaAcademicaDAO clonarDAO() {
        ConformacionDeAsistenciaAcademicaDAO resultado =
            new ConformacionDeAsistenciaAcademicaDAO();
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
        resultado.setFechaDeConformacion(this.getFechaDeConformacion());
        resultado.setFechaDeAsistenciaAcademicaHasta(this.getFechaDeAsistenciaAcademicaHasta());
        resultado.setCursoDeEstudioAcademico(this.getCursoDeEstudioAcademico());
        return resultado;
    }

    @Transient
    public CursoDeEstudioAcademicoDAO
        getCursoDeEstudioAcademicoInicializado() {
        // The initialized result replaces the field, so later plain getter calls see the loaded
        // course.
        this.cursoDeEstudioAcademico = InicializarEntidadDAO
            .inicializarCursoDeEstudioAcademicoDAO(this.getCursoDeEstudioAcademico());
        return this.cursoDeEstudioAcademico;
    }

    @Transient
    public CursoDeEstudioAcademicoDAO
        getCursoDeEstudioAcademicoInicializadoOCreado() {
        // A missing course is replaced by a new empty one before initializing. This getter
        // therefore never leaves the field null, but it does give the entity an unsaved course.
        if (this.cursoDeEstudioAcademico == null) {
            this.cursoDeEstudioAcademico = new CursoDeEstudioAcademicoDAO();
        }
        return getCursoDeEstudioAcademicoInicializado();
    }

    // The mapping sits on the getters, so the persistence layer reads and writes through these
    // accessors. The date column is declared non-null both for validation and for the schema.
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaDeConformacion() {
        return fechaDeConformacion;
    }

    // This getter has no Transient mark, so the minute value is persisted as its own column, the
    // one the class indexes point at.
    public Long getFechaDeConformacion_Long() {
        return fechaDeConformacion_Long;
    }

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaDeAsistenciaAcademicaHasta() {
        return fechaDeAsistenciaAcademicaHasta;
    }

    public Long getFechaDeAsistenciaAcademicaHasta_Long() {
        return fechaDeAsistenciaAcademicaHasta_Long;
    }

    @NotNull
    @Basic(optional = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    public CursoDeEstudioAcademicoDAO getCursoDeEstudioAcademico() {
        return this.cursoDeEstudioAcademico;
    }

    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
    public List<ConfiguracionDeCuentaContableDAO>
        getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

    public void setFechaDeConformacion(Date fechaDeConformacion) {
        this.fechaDeConformacion = fechaDeConformacion;
        // A null date clears the minute value as well, so the two fields never disagree after a
        // setter call.
        if (tieneFechaDeConformacion()) {
            // The value is whole minutes since the epoch in the default zone's standard time;
            // getRawOffset ignores daylight saving. For example, getTime 120000 with offset
            // -10800000 gives (120000 - 10800000) / 1000 / 60 = -178.
            setFechaDeConformacion_Long((getFechaDeConformacion().getTime()
                + TimeZone.getDefault().getRawOffset()) / 1000 / 60);
        } else
            setFechaDeConformacion_Long((Long) null);
    }

    public void setFechaDeConformacion_Long(Long fechaDeConformacion_Long) {
        this.fechaDeConformacion_Long = fechaDeConformacion_Long;
    }

    public void setFechaDeAsistenciaAcademicaHasta(
        Date fechaDeAsistenciaAcademicaHasta) {
        this.fechaDeAsistenciaAcademicaHasta = fechaDeAsistenciaAcademicaHasta;
        if (tieneFechaDeAsistenciaAcademicaHasta()) {
            // This uses the same minute formula as setFechaDeConformacion, so the two minute
            // columns can be compared directly.
            setFechaDeAsistenciaAcademicaHasta_Long(
                (getFechaDeAsistenciaAcademicaHasta().getTime() + TimeZone
                    .getDefault().getRawOffset()) / 1000 / 60);
        } else
            setFechaDeAsistenciaAcademicaHasta_Long((Long) null);
    }

    public void setFechaDeAsistenciaAcademicaHasta_Long(
        Long fechaDeAsistenciaAcademicaHasta_Long) {
        this.fechaDeAsistenciaAcademicaHasta_Long =
            fechaDeAsistenciaAcademicaHasta_Long;
    }

    // No check is made here. A null course is accepted in memory, even though the mapping marks
    // the link as required when stored.
    public void setCursoDeEstudioAcademico(
        CursoDeEstudioAcademicoDAO cursoDeEstudioAcademico) {
        this.cursoDeEstudioAcademico = cursoDeEstudioAcademico;
    }
}
