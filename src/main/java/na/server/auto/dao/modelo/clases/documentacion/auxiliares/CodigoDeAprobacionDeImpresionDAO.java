/*
 * Persistent entity, mapped by JPA to its own joined table, that holds an approval code, a text of
 * classes and three dates: a start, an end and an expiry. Each date setter also stores the same
 * instant as a Long count of minutes, shifted by the default time zone's raw offset, and these
 * minute columns are indexed alongside the dates. Getters for the two text fields come in
 * overloads that split by a regular expression or cut a substring, and they return empty results
 * instead of failing when the text is null or empty. Equality and hashing rely on identifiers once
 * both sides are persisted and compare the five own fields otherwise. duplicar, copiarA, clonar
 * and clonarDAO build copies that pass these fields through the setters, so the minute values are
 * recomputed in the copy.
 */
package na.server.auto.dao.modelo.clases.documentacion.auxiliares;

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

/**
 *         Indice2187 - Índice para: fechaDesde_Long
 *         Indice2188 - Índice para: fechaDesde
 *         Indice2189 - Índice para: fechaHasta_Long
 *         Indice2190 - Índice para: fechaHasta
 *         Indice2192 - Índice para: fechaDeVencimiento_Long
 *         Indice2193 - Índice para: fechaDeVencimiento
 *         Indice2194 - Índice para: bajaLogica_Long
 *         Indice2195 - Índice para: bajaLogica
 *         Indice2196 - Índice para: altaLogica_Long
 *         Indice2197 - Índice para: fechaDeUltimaModificacion_Long
 *         Indice2198 - Índice para: idUniversal
 *         Indice2200 - Índice para: id
 *         Indice2201 - Índice para: idDeServidor
 *         Indice2202 - Índice para: id,idDeServidor
 */
@Entity
@Table(name = "codigodeaprobaciondeimpresion", indexes = {@Index(columnList = "fechadesde_long", name = "indice_2187"),
    @Index(columnList = "fechadesde", name = "indice_2188"), @Index(columnList = "fechahasta_long", name = "indice_2189"),
    @Index(columnList = "fechahasta", name = "indice_2190"), @Index(columnList = "fechadevencimiento_long", name = "indice_2192"),
    @Index(columnList = "fechadevencimiento", name = "indice_2193"), @Index(columnList = "bajalogica_long", name = "indice_2194"),
    @Index(columnList = "bajalogica", name = "indice_2195"), @Index(columnList = "altalogica_long", name = "indice_2196"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_2197"), @Index(columnList = "iduniversal", name = "indice_2198"),
    @Index(columnList = "id", name = "indice_2200"), @Index(columnList = "iddeservidor", name = "indice_2201"),
    @Index(columnList = "id, iddeservidor", name = "indice_2202") })
@Inheritance(strategy = InheritanceType.JOINED)
public class CodigoDeAprobacionDeImpresionDAO extends EntidadPersistenteDAO {
    // Text returned by toString and hence used for ordering in compareTo; its getter maps it as a
    // non-null varchar(255) column.
    private String             clases                   = null;
    // Starts null, and the fechaDesde_Long initializer below reads this field, so it takes its
    // null branch; the minute value is only filled in once setFechaDesde runs. The same holds for
    // fechaHasta and fechaDeVencimiento with their own Long fields.
    private Date               fechaDesde               = null;
    /**
     * La fecha se guarda además como minutos, ajustados al desfase horario local, en un campo Long.
     */
    private Long               fechaDesde_Long          = fechaDesde != null
            ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
    private Date               fechaHasta               = null;
    /**
     * La fecha se guarda además como minutos, ajustados al desfase horario local, en un campo Long.
     */
    private Long               fechaHasta_Long          = fechaHasta != null
            ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;
    // Approval code text, mapped as a non-null varchar(255) column; its split and substring
    // overloads below mirror those for clases.
    private String             codigoDeAprobacion       = null;
    private Date               fechaDeVencimiento       = null;
    /**
     * La fecha se guarda además como minutos, ajustados al desfase horario local, en un campo Long.
     */
    private Long               fechaDeVencimiento_Long  = fechaDeVencimiento != null
            ? ((System.currentTimeMillis() + TimeZone.getDefault().getRawOffset()) / 1000 / 60) : null;


    // ------------------------------------------------------------------------------------
    // Métodos sobrecargados equivalentes a sus heredadas (mayormente)
    public CodigoDeAprobacionDeImpresionDAO() {
        // Leaves every own field null; the dates and their minute values stay null until they are
        // set.
        super();
    }


    public CodigoDeAprobacionDeImpresionDAO(IDCompuestoDAO iDCompuesto) {
        // Identity comes from the composite id handled by the superclass; own fields stay null.
        super(iDCompuesto);
    }


    public CodigoDeAprobacionDeImpresionDAO(Long id) {
        super(id);
    }


    @Override
    public boolean estaPersistidoEnCascada() {
        // Has no cascaded associations of its own to check, so the answer is whatever the
        // superclass reports.
        if(!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }


    public boolean tieneClases() {
        // Null and empty both count as absent, which the overloads below rely on to return empty
        // results instead of throwing.
        return (clases != null) && !clases.isEmpty();
    }


    /**
     * @param separador, expresión regular por la que se usará como separador
     * @return La cadena categorizada según el separador enviado
     */
    @Transient
    public String[] getClases(String separador) {
        // The separator is a regular expression, so a literal dot or pipe must be escaped; for
        // example "A;B" with ";" gives ["A","B"], and a null or empty value gives an empty array.
        if(tieneClases()) {
            return clases.split(separador);
        }
        return new String[] {};
    }


    public String getClases(int longitud) {
        // Truncates only when the text is longer than longitud: "ABCDEF" with 3 gives "ABC" and
        // with 10 gives the whole text; a null value is returned as null and an empty one as
        // empty.
        if(tieneClases() && ((getClases().length()) > longitud)) {
            return clases.substring(0, longitud);
        }
        return getClases();
    }


    public String getClases(int posicionInicial, int posicionFinal) {
        // Cuts [posicionInicial, posicionFinal) when the text reaches past the end index,
        // otherwise takes the tail from posicionInicial, otherwise gives an empty string: for
        // "ABCDEF", (1,3) gives "BC", (2,10) gives "CDEF" and (7,10) gives "".
        if(tieneClases() && ((getClases().length()) > posicionFinal)) {
            return clases.substring(posicionInicial, (posicionFinal));
        }
        if(tieneClases() && ((getClases().length()) > posicionInicial)) {
            return clases.substring(posicionInicial);
        }
        return "";
    }


    public boolean tieneFechaDesde() {
        return fechaDesde != null;
    }


    public boolean tieneFechaHasta() {
        return fechaHasta != null;
    }


    public boolean tieneCodigoDeAprobacion() {
        return (codigoDeAprobacion != null) && !codigoDeAprobacion.isEmpty();
    }


    /**
     * @param separador, expresión regular por la que se usará como separador
     * @return La cadena categorizada según el separador enviado
     */
    @Transient
    public String[] getCodigoDeAprobacion(String separador) {
        // Same regular-expression splitting as getClases(String), applied to the approval code.
        if(tieneCodigoDeAprobacion()) {
            return codigoDeAprobacion.split(separador);
        }
        return new String[] {};
    }


    public String getCodigoDeAprobacion(int longitud) {
        // Same truncation rule as getClases(int), so a null code comes back as null.
        if(tieneCodigoDeAprobacion() && ((getCodigoDeAprobacion().length()) > longitud)) {
            return codigoDeAprobacion.substring(0, longitud);
        }
        return getCodigoDeAprobacion();
    }


    public String getCodigoDeAprobacion(int posicionInicial, int posicionFinal) {
        if(tieneCodigoDeAprobacion() && ((getCodigoDeAprobacion().length()) > posicionFinal)) {
            return codigoDeAprobacion.substring(posicionInicial, (posicionFinal));
        }
        if(tieneCodigoDeAprobacion() && ((getCodigoDeAprobacion().length()) > posicionInicial)) {
            return codigoDeAprobacion.substring(posicionInicial);
        }
        return "";
    }


    public boolean tieneFechaDeVencimiento() {
        return fechaDeVencimiento != null;
    }


    /**
     * ---------------> Otros <----------------
     */

    @Override
    public int compareTo(Object obj) {
        // Orders by toString, which is clases, after removing accents on both sides so accented
        // and plain letters compare alike; a null argument makes this entity sort after it.
        if(obj != null) {
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        return 1;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from super.hashCode; an unpersisted one then folds in every field using the usual
        // 31 multiplier, a null field contributing 0.
        int result = super.hashCode();
        // A persisted entity hashes on the superclass value alone, matching equals, which compares
        // persisted pairs by id only; changing a field of a stored entity therefore leaves its
        // hash unchanged.
        if (estaPersistido()) return result;
        result = (prime * result) + ((clases == null)
                ? 0
                : clases.hashCode());
        result = (prime * result) + ((fechaDesde == null)
                ? 0
                : fechaDesde.hashCode());
        result = (prime * result) + ((fechaHasta == null)
                ? 0
                : fechaHasta.hashCode());
        result = (prime * result) + ((codigoDeAprobacion == null)
                ? 0
                : codigoDeAprobacion.hashCode());
        result = (prime * result) + ((fechaDeVencimiento == null)
                ? 0
                : fechaDeVencimiento.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // Runs before the cast below; whatever equalsPorClass rejects never reaches the cast.
        if(!equalsPorClass(obj)) {
            return false;
        }
        CodigoDeAprobacionDeImpresionDAO other = (CodigoDeAprobacionDeImpresionDAO)obj;
        // Two stored entities are equal exactly when igualPorId says so, whatever their field
        // values; if either is unsaved, the superclass fields and then the five own fields are
        // compared one by one, with null matching only null.
        if(estaPersistido() && other.estaPersistido()) {
            return igualPorId(other);
        }
        if(!super.equals(obj)) {
            return false;
        }
        if(clases == null) {
            if(other.clases != null) {
                return false;
            }
        } else if(!clases.equals(other.clases)) {
            return false;
        }
        if(fechaDesde == null) {
            if(other.fechaDesde != null) {
                return false;
            }
        } else if(!fechaDesde.equals(other.fechaDesde)) {
            return false;
        }
        if(fechaHasta == null) {
            if(other.fechaHasta != null) {
                return false;
            }
        } else if(!fechaHasta.equals(other.fechaHasta)) {
            return false;
        }
        if(codigoDeAprobacion == null) {
            if(other.codigoDeAprobacion != null) {
                return false;
            }
        } else if(!codigoDeAprobacion.equals(other.codigoDeAprobacion)) {
            return false;
        }
        if(fechaDeVencimiento == null) {
            if(other.fechaDeVencimiento != null) {
                return false;
            }
        } else if(!fechaDeVencimiento.equals(other.fechaDeVencimiento)) {
            return false;
        }
        return true;
    }


    @Override
    public CodigoDeAprobacionDeImpresionDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // A fresh instance is filled by copiarA with the given copy mode; the no-argument form
        // uses COMPLETA.
        CodigoDeAprobacionDeImpresionDAO resultado = new CodigoDeAprobacionDeImpresionDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }


    @Override
    public CodigoDeAprobacionDeImpresionDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }


    public void copiarA(CodigoDeAprobacionDeImpresionDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // Superclass state is copied first with the same mode, then the own fields, which are
        // copied the same way whatever the mode. The dates pass through their setters, so the copy
        // recomputes its minute values, while the Date objects themselves are shared with the
        // source.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setClases(getClases());
        entidadDuplicada.setFechaDesde(getFechaDesde());
        entidadDuplicada.setFechaHasta(getFechaHasta());
        entidadDuplicada.setCodigoDeAprobacion(getCodigoDeAprobacion());
        entidadDuplicada.setFechaDeVencimiento(getFechaDeVencimiento());
    }


    public void copiarA(CodigoDeAprobacionDeImpresionDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }


    /**
     * Este metodo duplicará los campos salvo id, idDeServidor y los usuarios de creación y modificación
     */

    public CodigoDeAprobacionDeImpresionDAO clonar() {
        // Copies the bookkeeping and own fields but not id, idDeServidor, nor the creation and
        // last-modification users; dates go through their setters, so the minute values are
        // recomputed.
        CodigoDeAprobacionDeImpresionDAO resultado = new CodigoDeAprobacionDeImpresionDAO();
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
        resultado.setClases(getClases());
        resultado.setFechaDesde(getFechaDesde());
        resultado.setFechaHasta(getFechaHasta());
        resultado.setCodigoDeAprobacion(getCodigoDeAprobacion());
        resultado.setFechaDeVencimiento(getFechaDeVencimiento());
        return resultado;
    }


    /**
     * Este metodo no vuelca id ni idDeServidor
     */

    public CodigoDeAprobacionDeImpresionDAO clonarDAO() {
        // Differs from clonar only in also copying the creation and last-modification users; id
        // and idDeServidor are still left unset.
        CodigoDeAprobacionDeImpresionDAO resultado = new CodigoDeAprobacionDeImpresionDAO();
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
        resultado.setClases(getClases());
        resultado.setFechaDesde(getFechaDesde());
        resultado.setFechaHasta(getFechaHasta());
        resultado.setCodigoDeAprobacion(getCodigoDeAprobacion());
        resultado.setFechaDeVencimiento(getFechaDeVencimiento());
        return resultado;
    }


    @Override
    @Transient
    public String toString() {
        // Returns the raw clases value, so it is null while clases is unset; compareTo orders
        // entities by it.
        return clases;
    }


    ///////////////////////////////////////////////////////////////////////////////////////
    // Convenciones
    ///////////////////////////////////////////////////////////////////////////////////////
    /**
     * Metodos getters transient para campos de tipo String que al asignar pueden modificar su valor sin usar
     * set
     */

    /**
     * Incializa el (String clases) y la modifica, pero no invoca setClases
     */

    @Transient
    public String getClasesInicializadoOCreado() {
        // Writes the empty string straight into the field instead of calling setClases, so the
        // value is created in place; a later getClases returns "" rather than null.
        if(clases == null) {
            clases = "";
        }
        return getClases();
    }


    /**
     * Incializa el (String codigoDeAprobacion) y la modifica, pero no invoca setCodigoDeAprobacion
     */

    @Transient
    public String getCodigoDeAprobacionInicializadoOCreado() {
        // Same in-place initialization as for clases, leaving codigoDeAprobacion as "" instead of
        // null.
        if(codigoDeAprobacion == null) {
            codigoDeAprobacion = "";
        }
        return getCodigoDeAprobacion();
    }


    /**
     * SETTERS Y GETTERS
     */

    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getClases() {
        // Mapping annotations sit on the getters, so persistence reads and writes these properties
        // through the accessors; @NotNull and nullable=false reject saving an entity whose clases
        // is null.
        return clases;
    }


    @NotNull
    @Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaDesde() {
        return fechaDesde;
    }


    // Not annotated, so it maps to a default column, fechadesde_long, which the table indexes; it
    // holds the minutes computed by setFechaDesde.
    public Long getFechaDesde_Long() {
        return fechaDesde_Long;
    }


    @NotNull
    @Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaHasta() {
        return fechaHasta;
    }


    public Long getFechaHasta_Long() {
        return fechaHasta_Long;
    }


    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, columnDefinition = "character varying(255) NOT NULL")
    public String getCodigoDeAprobacion() {
        return codigoDeAprobacion;
    }


    @NotNull
    @Basic(optional = false)
    @Column(nullable = false)
    public Date getFechaDeVencimiento() {
        return fechaDeVencimiento;
    }


    public Long getFechaDeVencimiento_Long() {
        return fechaDeVencimiento_Long;
    }


    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        // Overrides only to redeclare the mapping: the inherited list is loaded lazily, and every
        // persistence operation cascades to its entries.
        return super.getConfiguracionesDeCuentasContables();
    }


    public void setClases(String clases) {
        this.clases = clases;
    }


    public void setFechaDesde(Date fechaDesde) {
        // The field must be assigned before tieneFechaDesde runs, since that check reads it.
        // Minutes are (epoch millis + raw offset) / 1000 / 60 with integer division: 3,600,000 ms
        // at a raw offset of +3,600,000 gives 7,200,000 / 1000 / 60 = 120. The raw offset ignores
        // daylight saving, and clearing the date clears the minutes too.
        this.fechaDesde = fechaDesde;
        if(tieneFechaDesde()) {
            setFechaDesde_Long((((getFechaDesde().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60));
        } else {
            setFechaDesde_Long(null);
        }
    }


    public void setFechaDesde_Long(Long fechaDesde) {
        // Sets the minutes alone without touching fechaDesde, so a direct call can leave the two
        // out of step.
        fechaDesde_Long = fechaDesde;
    }


    public void setFechaHasta(Date fechaHasta) {
        // Same conversion as setFechaDesde: at raw offset 0, 90,000 ms gives 90 / 60 = 1 minute,
        // and the leftover 30 seconds are dropped.
        this.fechaHasta = fechaHasta;
        if(tieneFechaHasta()) {
            setFechaHasta_Long((((getFechaHasta().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60));
        } else {
            setFechaHasta_Long(null);
        }
    }


    public void setFechaHasta_Long(Long fechaHasta) {
        fechaHasta_Long = fechaHasta;
    }


    public void setCodigoDeAprobacion(String codigoDeAprobacion) {
        this.codigoDeAprobacion = codigoDeAprobacion;
    }


    public void setFechaDeVencimiento(Date fechaDeVencimiento) {
        // Same minute conversion as the other dates; with a negative raw offset of -10,800,000 and
        // 120,000 ms, (120,000 - 10,800,000) / 1000 / 60 = -178, since integer division truncates
        // toward zero.
        this.fechaDeVencimiento = fechaDeVencimiento;
        if(tieneFechaDeVencimiento()) {
            setFechaDeVencimiento_Long((((getFechaDeVencimiento().getTime() + TimeZone.getDefault().getRawOffset()) / 1000) / 60));
        } else {
            setFechaDeVencimiento_Long(null);
        }
    }


    public void setFechaDeVencimiento_Long(Long fechaDeVencimiento) {
        // Like the other minute setters, it does not check that the value matches
        // fechaDeVencimiento.
        fechaDeVencimiento_Long = fechaDeVencimiento;
    }


}
