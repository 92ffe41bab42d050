package na.server.auto.dao.modelo.clases.personeria.auxiliares;

import java.util.List;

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
 * Entity for the "rubrodeanunciante" table. JOINED inheritance means subclasses keep their own
 * columns in separate tables, joined on the key. The description is the only field of its own. It
 * is unique in the table, so it serves as the natural key and as the text shown and sorted.
 */
@Entity
@Table(name = "rubrodeanunciante", indexes = {
@Index(columnList = "bajalogica_long", name = "indice_5150")
, @Index(columnList = "bajalogica", name = "indice_5151")
, @Index(columnList = "altalogica_long", name = "indice_5152")
, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5153")
, @Index(columnList = "iduniversal", name = "indice_5154")
, @Index(columnList = "id", name = "indice_5156")
, @Index(columnList = "iddeservidor", name = "indice_5157")
, @Index(columnList = "id, iddeservidor", name = "indice_5158")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class RubroDeAnuncianteDAO extends EntidadPersistenteDAO {

// <editor-fold defaultstate="collapsed" desc="Propiedades">
    /**
     * En castellano: descripcion, en verbo: describir.
     */
    private String descripcion = null;
    // </editor-fold>

    public RubroDeAnuncianteDAO() {
        super();
    }

    public RubroDeAnuncianteDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public RubroDeAnuncianteDAO(Long id) {
        super(id);
    }

    /**
     * Chequea las relaciones y dependencias del objeto y devuelve true cuando se puede persistir.
     *
     * <b>Internal:</b> verifica que pueda persistir.<br>
     *
     * @return boolean
     */
    @Override
    public boolean estaPersistidoEnCascada() {
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }

// <editor-fold defaultstate="collapsed" desc="Metodos">
// métodos auxiliares útiles
// métodos "tiene"
    public boolean tieneDescripcion() {
        return descripcion != null && !descripcion.isEmpty();
    }

    // métodos "getter" extendidos
    @Transient
    public String[] getDescripcion(String separador) {
        if (tieneDescripcion()) {
            // split takes a regular expression, so separators such as "." or "|" must be escaped.
            // Trailing empty pieces are dropped, so "a;b;" with ";" gives two elements.
            return descripcion.split(separador);
        }
        // With no description this returns an empty array. "".split would give one empty element
        // instead.
        return new String[0];
    }

    public String getDescripcion(int longitud) {
        if (tieneDescripcion() && getDescripcion().length() > longitud) {
            return descripcion.substring(0, longitud);
        }
        return getDescripcion();
    }

    // Requires 0 <= posicionInicial <= posicionFinal, otherwise substring throws
    // StringIndexOutOfBoundsException. The end index is exclusive. With "Comercio" (8 chars), (2,
    // 5) gives "mer", (2, 20) is clipped to "mercio", and (10, 20) gives "".
    public String getDescripcion(int posicionInicial, int posicionFinal) {
        if (tieneDescripcion() && getDescripcion().length() > posicionFinal) {
            return descripcion.substring(posicionInicial, posicionFinal);
        }
        // Reached when posicionFinal is at or past the end, so the slice runs to the end of the
        // text.
        if (tieneDescripcion() && getDescripcion().length() > posicionInicial) {
            return descripcion.substring(posicionInicial);
        }
        return "";
    }
// </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Métodos de ordenamiento">

    /**
     * Compara dos entidades por su texto sin acentos para poder ordenarlas
     *
     * @param obj Objeto a comparar
     * @return int
     */
    @Override
    public int compareTo(Object obj) {
        // Ordering follows toString, that is the description, with accents removed so accented and
        // plain letters sort together. A null argument returns a positive value, so null sorts
        // before this entity.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="hashCode y equals">
    /**
     * Implementación de HashCode
     */
    @Override
    public int hashCode() {
        // The hash leaves out the description, since stored rows are equal by id alone whatever
        // their descriptions.
        return super.hashCode();
    }

    /**
     * Impementacion de Equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!equalsPorClass(obj)) {
            return false;
        }
        // The cast relies on equalsPorClass having rejected objects of other classes.
        RubroDeAnuncianteDAO other = (RubroDeAnuncianteDAO) obj;
        // Two stored rows are compared only by id, whatever their descriptions. Otherwise the
        // inherited comparison plus the description decides.
        if (estaPersistido() && other.estaPersistido()) {
            return igualPorId(other);
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (descripcion == null) {
            if (other.descripcion != null) {
                return false;
            }
        } else if (!descripcion.equals(other.descripcion)) {
            return false;
        }
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Duplicar y Clonar">
    /**
     * Crea una copia del bean.
     *
     * @param modalidadDeCopia
     * @return RubroDeAnuncianteDAO
     */
    @Override
    public RubroDeAnuncianteDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        RubroDeAnuncianteDAO resultado = new RubroDeAnuncianteDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    /**
     * Crea una copia del bean.
     *
     * @return RubroDeAnuncianteDAO
     */
    @Override
    public RubroDeAnuncianteDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    /**
     * Copia todos los atributos y referencias funcionales a una entidadDuplicada existente
     *
     * @param entidadDuplicada entidad destino
     * @param modalidadDeCopia
     * @return void
     */
    public void copiarA(RubroDeAnuncianteDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // Inherited fields are copied first, then the description.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setDescripcion(this.getDescripcion());
    }

    /**
     * Copia todos los atributos y referencias funcionales a una entidadDuplicada existente
     *
     * @param entidadDuplicada entidad destino
     * @return void
     */
    public void copiarA(RubroDeAnuncianteDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    /**
     * Crea una copia de todos los valores de los atributos en un la frontera cliente/servidor.
     *
     * @return RubroDeAnuncianteDAO
     */
    public RubroDeAnuncianteDAO clonar() {
        // Carries attribute values across the client/server boundary. No id is set here, and
        // unlike clonarDAO the creation and last-modification users are not carried.
        RubroDeAnuncianteDAO resultado = new RubroDeAnuncianteDAO();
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
        resultado.setDescripcion(this.getDescripcion());
        return resultado;
    }

    /**
     * Crea una copia de todos los valores de los atributos en un la frontera cliente/servidor.
     *
     * @return RubroDeAnuncianteDAO
     */
    public RubroDeAnuncianteDAO clonarDAO() {
        // Same as clonar, but also carries the creation and last-modification users.
        RubroDeAnuncianteDAO resultado = new RubroDeAnuncianteDAO();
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
        resultado.setDescripcion(this.getDescripcion());
        return resultado;
    }
// </editor-fold>

    @Override
    @Transient
    public String toString() {
        // Nota del Administrador: Dejar el toString() con algun dato legible del registro previendo debugging.
        return getDescripcion();
    }

    // métodos de inicialización de los objetos, contenidos y/o valores para evitar nulls
    @Transient
    public String getDescripcionInicializadoOCreado() {
        // Side effect: a null description is replaced with "" in this entity itself, so later
        // reads, copies and saves see "" instead of null.
        if (descripcion == null) {
            descripcion = "";
        }
        return getDescripcion();
    }

// <editor-fold defaultstate="collapsed" desc="Getters">
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
    public String getDescripcion() {
        // The mapping makes this a required, unique column of up to 255 characters. A null value
        // fails validation on save, and a second rubro with the same text is rejected by the
        // database.
        return descripcion;
    }

    // Redeclares the inherited association for this entity. It loads on first access, and every
    // operation, including remove, cascades to the linked configurations.
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Override
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="Setters">
    /**
     * Si se necesita realizar una validacion consistencia sobre el valor guardado o carge por primera vez, aquella se puede realizar aca mismo.<br>
     *
     * @param descripcion
     * @return void
     */
    public void setDescripcion(String descripcion) {
        // null is accepted here; the @NotNull and NOT NULL mapping reject it only when saving.
        this.descripcion = descripcion;
    }

// </editor-fold>
}
