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

// TABLE "tipodepersona"
@Entity
@Table(name = "tipodepersona", indexes = {
@Index(columnList = "bajalogica_long", name = "indice_5164")
, @Index(columnList = "bajalogica", name = "indice_5165")
, @Index(columnList = "altalogica_long", name = "indice_5166")
, @Index(columnList = "fechadeultimamodificacion_long", name = "indice_5167")
, @Index(columnList = "iduniversal", name = "indice_5168")
, @Index(columnList = "id", name = "indice_5170")
, @Index(columnList = "iddeservidor", name = "indice_5171")
, @Index(columnList = "id, iddeservidor", name = "indice_5172")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class TipoDePersonaDAO extends EntidadPersistenteDAO {

// <editor-fold defaultstate="collapsed" desc="Propiedades*">
    /**
     * En castellano: nombre, en verbo: nombrar<br>
     */
    private String nombre = null;
    /**
     * Boolean (prefijo "por")<br>
     */
    private Boolean porAbono = new Boolean(false);
    /**
     * Boolean (prefijo "por")<br>
     */
    private Boolean porCuentaCorriente = new Boolean(false);
    /**
     * Boolean (prefijo "habilitado")<br>
     */
    private Boolean habilitadoParaTouchScreen = new Boolean(false);

    // </editor-fold>
    public TipoDePersonaDAO() {
        super();
    }

    public TipoDePersonaDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public TipoDePersonaDAO(Long id) {
        super(id);
    }

    public TipoDePersonaDAO(String nombre) {
        // The implicit super() runs first, so this is an unsaved entity with only the name set.
        // The flags keep their false defaults.
        this.nombre = nombre;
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
    public boolean tieneNombre() {
        // Null and "" both count as having no name. The overloaded getters below rely on this to
        // avoid NullPointerException.
        return nombre != null && !nombre.isEmpty();
    }

    // métodos "getter" extendidos
    @Transient
    public String[] getNombre(String separador) {
        if (tieneNombre()) {
            // split takes a regular expression, so separators such as "." or "|" must be escaped.
            // A name with no match gives a one-element array holding the whole name.
            return nombre.split(separador);
        }
        // With no name this returns an empty array, not one empty element.
        return new String[0];
    }

    public String getNombre(int longitud) {
        if (tieneNombre() && getNombre().length() > longitud) {
            return nombre.substring(0, longitud);
        }
        return getNombre();
    }

    // Requires 0 <= posicionInicial <= posicionFinal, otherwise substring throws
    // StringIndexOutOfBoundsException. The end is exclusive. With "Empresa" (7 chars), (1, 4)
    // gives "mpr", (1, 9) gives "mpresa", and (8, 9) gives "".
    public String getNombre(int posicionInicial, int posicionFinal) {
        if (tieneNombre() && getNombre().length() > posicionFinal) {
            return nombre.substring(posicionInicial, posicionFinal);
        }
        if (tieneNombre() && getNombre().length() > posicionInicial) {
            return nombre.substring(posicionInicial);
        }
        return "";
    }

    // métodos "tiene"
    public boolean tienePorAbono() {
        // The flags start as false but setters accept null. Here null means "not set".
        return porAbono != null;
    }

    // métodos "es" (obtiene un true false dependiendo de un valor "tiene")
    public boolean esPorAbono() {
        // Null counts as false, so this never unboxes a null and never throws. Use it instead of
        // getPorAbono() in conditions.
        return tienePorAbono() && getPorAbono();
    }

    // métodos "tiene"
    public boolean tienePorCuentaCorriente() {
        return porCuentaCorriente != null;
    }

    // métodos "es" (obtiene un true false dependiendo de un valor "tiene")
    public boolean esPorCuentaCorriente() {
        // Same rule as esPorAbono: a null flag reads as false.
        return tienePorCuentaCorriente() && getPorCuentaCorriente();
    }

    // métodos "tiene"
    public boolean tieneHabilitadoParaTouchScreen() {
        return habilitadoParaTouchScreen != null;
    }

    // métodos "es" (obtiene un true false dependiendo de un valor "tiene")
    public boolean esHabilitadoParaTouchScreen() {
        // Same rule as esPorAbono: a null flag reads as false.
        return tieneHabilitadoParaTouchScreen() && getHabilitadoParaTouchScreen();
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
        // Sorting uses toString, which returns the name, with accents removed. A null argument
        // returns 1, so null sorts first. A null name is handed to desacentuar as is.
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
        final int prime = 31;
        int result = super.hashCode();
        if (estaPersistido()) return result;
        // Only the name is added to the inherited hash; the three flags are left out. Renaming a
        // type while it is held in a HashSet or as a map key leaves it unreachable there.
        result = prime * result + ((nombre == null) ? 0 : nombre.hashCode());
        return result;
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
        TipoDePersonaDAO other = (TipoDePersonaDAO) obj;
        // Once both sides are stored, the id alone decides equality, and name and flags are
        // ignored. Unsaved entities compare by the inherited fields plus the name. The flags never
        // take part.
        if (estaPersistido() && other.estaPersistido()) {
            return igualPorId(other);
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (nombre == null) {
            if (other.nombre != null) {
                return false;
            }
        } else if (!nombre.equals(other.nombre)) {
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
     * @return TipoDePersonaDAO
     */
    @Override
    public TipoDePersonaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        TipoDePersonaDAO resultado = new TipoDePersonaDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    /**
     * Crea una copia del bean.
     *
     * @return TipoDePersonaDAO
     */
    @Override
    public TipoDePersonaDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    /**
     * Copia todos los atributos y referencias funcionales a una entidadDuplicada existente
     *
     * @param entidadDuplicada entidad destino
     * @param modalidadDeCopia
     * @return void
     */
    public void copiarA(TipoDePersonaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // Inherited fields go first, then name and flags. The Boolean objects are shared with the
        // copy, which is harmless because Boolean is immutable.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setNombre(this.getNombre());
        entidadDuplicada.setPorAbono(this.getPorAbono());
        entidadDuplicada.setPorCuentaCorriente(this.getPorCuentaCorriente());
        entidadDuplicada.setHabilitadoParaTouchScreen(this.getHabilitadoParaTouchScreen());
    }

    /**
     * Copia todos los atributos y referencias funcionales a una entidadDuplicada existente
     *
     * @param entidadDuplicada entidad destino
     * @return void
     */
    public void copiarA(TipoDePersonaDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    /**
     * Crea una copia de todos los valores de los atributos en un la frontera cliente/servidor.
     *
     * @return TipoDePersonaDAO
     */
    public TipoDePersonaDAO clonar() {
        // Carries attribute values across the client/server boundary. No id is set, and the
        // creation and last-modification users are left out, unlike clonarDAO.
        TipoDePersonaDAO resultado = new TipoDePersonaDAO();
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
        resultado.setNombre(this.getNombre());
        resultado.setPorAbono(this.getPorAbono());
        resultado.setPorCuentaCorriente(this.getPorCuentaCorriente());
        resultado.setHabilitadoParaTouchScreen(this.getHabilitadoParaTouchScreen());
        return resultado;
    }

    /**
     * Crea una copia de todos los valores de los atributos en un la frontera cliente/servidor.
     *
     * @return TipoDePersonaDAO
     */
    public TipoDePersonaDAO clonarDAO() {
        // Same as clonar, but also carries the creation and last-modification users.
        TipoDePersonaDAO resultado = new TipoDePersonaDAO();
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
        resultado.setNombre(this.getNombre());
        resultado.setPorAbono(this.getPorAbono());
        resultado.setPorCuentaCorriente(this.getPorCuentaCorriente());
        resultado.setHabilitadoParaTouchScreen(this.getHabilitadoParaTouchScreen());
        return resultado;
    }
// </editor-fold>

    @Override
    @Transient
    public String toString() {
        // Nota del Administrador: Dejar el toString() con algun dato legible del registro previendo debugging.
        return nombre;
    }

    // métodos de inicialización de los objetos, contenidos y/o valores para evitar nulls
    @Transient
    public String getNombreInicializadoOCreado() {
        // Side effect: a null name is replaced with "" in this entity itself.
        if (nombre == null) {
            nombre = "";
        }
        return getNombre();
    }

// <editor-fold defaultstate="collapsed" desc="Getters">
    @NotNull
    @Basic(optional = false)
    @Column(nullable = false, unique = true, columnDefinition = "character varying(255) NOT NULL")
    public String getNombre() {
        // Required, unique, up to 255 characters. A duplicate name is rejected by the database,
        // and null fails validation on save.
        return nombre;
    }

    // The database default only applies to rows inserted without this column. A null set in Java
    // is written as null.
    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getPorAbono() {
        return porAbono;
    }

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getPorCuentaCorriente() {
        return porCuentaCorriente;
    }

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getHabilitadoParaTouchScreen() {
        return habilitadoParaTouchScreen;
    }

    // Redeclares the inherited association for this entity: it loads lazily, and every operation,
    // including remove, cascades to the linked configurations.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="Setters*">
    /**
     * Si se necesita realizar una validacion consistencia sobre el valor guardado o carge por primera vez, aquella se puede realizar aca mismo.<br>
     *
     * @param nombre
     * @return void
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    // No check is made. null is stored, and tienePorAbono and esPorAbono then treat it as unset
    // and false.
    public void setPorAbono(Boolean porAbono) {
        this.porAbono = porAbono;
    }

    public void setPorCuentaCorriente(Boolean porCuentaCorriente) {
        this.porCuentaCorriente = porCuentaCorriente;
    }

    public void setHabilitadoParaTouchScreen(Boolean habilitadoParaTouchScreen) {
        this.habilitadoParaTouchScreen = habilitadoParaTouchScreen;
    }

// </editor-fold>
}
