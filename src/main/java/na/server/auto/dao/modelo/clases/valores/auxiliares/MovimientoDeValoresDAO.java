/*
 * JPA entity for a movement of values from an origin EntidadConValoresDAO to a destination one,
 * holding a list of outgoing values, a list of incoming values and free-text observations. The
 * lists and both endpoints are lazily mapped, so the "Inicializado" getters pass each through
 * InicializarEntidadDAO and store what it returns back in the field; code that needs loaded data
 * should use them. estaBalanceado sums both lists in one currency and compares the totals.
 * duplicar and copiarA produce copies whose endpoints are duplicated, while clonar and clonarDAO
 * copy fields one by one.
 */
package na.server.auto.dao.modelo.clases.valores.auxiliares;

import java.util.ArrayList;
import java.util.List;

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
import na.server.auto.dao.modelo.clases.caja.EntidadConValoresDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDAO;
import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.server.auto.dao.modelo.interfaces.valores.ObtenedorDeValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.excepciones.ExcepcionGeneral;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "movimientodevalores", indexes = { @Index(name = "indice_11564", columnList = "entidadconvaloresorigen_id"), @Index(name = "indice_11565", columnList = "entidadconvaloresdestino_id"), @Index(name = "indice_11566", columnList = "bajalogica_long"), @Index(name = "indice_11567", columnList = "bajalogica"), @Index(name = "indice_11568", columnList = "altalogica_long"), @Index(name = "indice_11569", columnList = "fechadeultimamodificacion_long"), @Index(name = "indice_11570", columnList = "iduniversal"), @Index(name = "indice_11572", columnList = "id"), @Index(name = "indice_11573", columnList = "iddeservidor"), @Index(name = "indice_11574", columnList = "id, iddeservidor") })
@Inheritance(strategy = InheritanceType.JOINED)
public class MovimientoDeValoresDAO extends EntidadPersistenteDAO {
    // Null until a setter or getValoresEgresadosInicializado gives it a list, and
    // limpiarValoresEgresados puts it back to null; the same holds for valoresIngresados.
    private List<ValorDAO> valoresEgresados = null;
    private List<ValorDAO> valoresIngresados = null;
    // Starts as the empty string, but setObservaciones can store null; tieneObservaciones treats
    // null and "" alike.
    private String observaciones = "";
    // Null means the movement has no origin (or, for the next field, no destination); the tiene
    // methods test exactly this.
    private EntidadConValoresDAO entidadConValoresOrigen = null;
    private EntidadConValoresDAO entidadConValoresDestino = null;

    public MovimientoDeValoresDAO() {
    }

    public MovimientoDeValoresDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public MovimientoDeValoresDAO(Long id) {
        super(id);
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        // Returns false at the first entity not persisted, checking this entity first, then each
        // outgoing value, then each incoming value. Going through the Inicializado getters turns a
        // null list into an empty one, so a movement with no values passes the loops and keeps the
        // new empty list in its field.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        for (ValorDAO subEntidadPersistente : getValoresEgresadosInicializado()) {
            if (!subEntidadPersistente.estaPersistidoEnCascada()) {
                return false;
            }
        }
        for (ValorDAO subEntidadPersistente : getValoresIngresadosInicializado()) {
            if (!subEntidadPersistente.estaPersistidoEnCascada()) {
                return false;
            }
        }
        return true;
    }

    public boolean tieneValoresEgresados() {
        return !getValoresEgresadosInicializado().isEmpty();
    }

    // Matches by igualPorId rather than equals, so a different instance with the same id counts as
    // present; entidadABuscar must not be null, since the call is made on it.
    public boolean tieneEnValoresEgresados(ValorDAO entidadABuscar) {
        for (ValorDAO entidadActual : getValoresEgresadosInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    public boolean tieneValoresIngresados() {
        return !getValoresIngresadosInicializado().isEmpty();
    }

    public boolean tieneEnValoresIngresados(ValorDAO entidadABuscar) {
        for (ValorDAO entidadActual : getValoresIngresadosInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    public boolean tieneObservaciones() {
        return (observaciones != null && !observaciones.isEmpty());
    }

    // String.split reads separador as a regular expression, so "." or "|" must be escaped.
    // Example: "a;b" split on ";" gives {"a", "b"}. Null or empty observations give an empty
    // array.
    @Transient
    public String[] getObservaciones(String separador) {
        if (tieneObservaciones()) {
            return observaciones.split(separador);
        }
        return new String[0];
    }

    // Cuts to the first longitud characters only when the text is longer. Example: "abcdef" with 3
    // gives "abc", with 10 the whole "abcdef". Null observations come back as null, not "".
    public String getObservaciones(int longitud) {
        if ((tieneObservaciones()) && (getObservaciones().length() > longitud)) {
            return observaciones.substring(0, longitud);
        } else {
            return getObservaciones();
        }
    }

    // Example with "abcdef": (2, 4) gives "cd"; (2, 10) gives "cdef" through the second branch;
    // (7, 10) gives "". When the length equals posicionFinal, the second branch runs and returns
    // the same text as the first would. Null observations give "".
    public String getObservaciones(int posicionInicial, int posicionFinal) {
        if ((tieneObservaciones()) && (getObservaciones().length() > posicionFinal)) {
            return observaciones.substring(posicionInicial, posicionFinal);
        } else if ((tieneObservaciones()) && (getObservaciones().length() > posicionInicial)) {
            return observaciones.substring(posicionInicial);
        } else {
            return "";
        }
    }

    public boolean tieneEntidadConValoresOrigen() {
        return (entidadConValoresOrigen != null);
    }

    public boolean tieneEntidadConValoresDestino() {
        return (entidadConValoresDestino != null);
    }

    @Override
    public int compareTo(Object obj) {
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }

    @Override
    public MovimientoDeValoresDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // The copy starts from the no-argument constructor, so it gets no id from here; what it
        // carries comes from copiarA.
        MovimientoDeValoresDAO resultado = new MovimientoDeValoresDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public MovimientoDeValoresDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    // The duplicate receives new lists holding the same values, so adding to or removing from a
    // list on one entity does not show in the other. Origin and destination are duplicated, and
    // only when present, because their Inicializado getters do not guard against null.
    public void copiarA(MovimientoDeValoresDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setValoresEgresados(getValoresEgresados() == null ? null : new ArrayList<ValorDAO>(getValoresEgresados()));
        entidadDuplicada.setValoresIngresados(getValoresIngresados() == null ? null : new ArrayList<ValorDAO>(getValoresIngresados()));
        entidadDuplicada.setObservaciones(getObservaciones());
        if (tieneEntidadConValoresOrigen()) {
            entidadDuplicada.setEntidadConValoresOrigen(getEntidadConValoresOrigenInicializado().duplicar(modalidadDeCopia));
        }
        if (tieneEntidadConValoresDestino()) {
            entidadDuplicada.setEntidadConValoresDestino(getEntidadConValoresDestinoInicializado().duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(MovimientoDeValoresDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies base metadata and observaciones only: no value lists, no origin or destination, and
    // no creation or modification users. clonarDAO adds the two users and the endpoints.
    public MovimientoDeValoresDAO clonar() {
        MovimientoDeValoresDAO resultado = new MovimientoDeValoresDAO();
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
        resultado.setObservaciones(getObservaciones());
        return resultado;
    }

    public MovimientoDeValoresDAO clonarDAO() {
        MovimientoDeValoresDAO resultado = new MovimientoDeValoresDAO();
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
        resultado.setObservaciones(getObservaciones());
        // Origin and destination are shared by reference, not duplicated as in copiarA, so changes
        // made through the clone reach the same endpoint objects as the original.
        resultado.setEntidadConValoresOrigen(getEntidadConValoresOrigen());
        resultado.setEntidadConValoresDestino(getEntidadConValoresDestino());
        return resultado;
    }

    @Override
    @Transient
    public String toString() {
        return "Movimiento de Valores Nro. " + getIdCompuesto();
    }

    @Transient
    public boolean estaBalanceado(MonedaDAO moneda) throws ExcepcionGeneral {
        // Reads the fields directly, not the Inicializado getters, so the lists are summed as they
        // stand. Each anonymous ObtenedorDeValorMonetarioDAO casts the element to ValorDAO and
        // returns its monetary value for ValorMonetarioDAO.sumar to total in moneda.
        ValorMonetarioDAO egresa = ValorMonetarioDAO.sumar(valoresEgresados, new ObtenedorDeValorMonetarioDAO() {
            @Override
            public ValorMonetarioDAO get(Object objeto) throws ExcepcionGeneral {
                return ((ValorDAO) objeto).getValorMonetario();
            }
        }, moneda);
        ValorMonetarioDAO ingresa = ValorMonetarioDAO.sumar(valoresIngresados, new ObtenedorDeValorMonetarioDAO() {
            @Override
            public ValorMonetarioDAO get(Object objeto) throws ExcepcionGeneral {
                return ((ValorDAO) objeto).getValorMonetario();
            }
        }, moneda);
        // The result comes from equalsRedondeando rather than exact equality. Example: outgoing
        // values of 100 and 50 against one incoming value of 150 give true.
        return egresa.equalsRedondeando(ingresa);
    }

    public void limpiarValoresEgresados() {
        // Sets null rather than emptying the list, so the list object already handed out is left
        // unchanged; the next Inicializado call starts a new empty one.
        valoresEgresados = null;
    }

    public void limpiarValoresIngresados() {
        valoresIngresados = null;
    }

    @Transient
    public List<ValorDAO> getValoresEgresadosInicializado() {
        // Giving an empty list first means inicializarValorDAO never receives null from here; its
        // return value then replaces the field, so callers should reuse the returned list rather
        // than a reference held earlier.
        if (valoresEgresados == null) {
            valoresEgresados = new ArrayList<ValorDAO>();
        }
        valoresEgresados = InicializarEntidadDAO.inicializarValorDAO(getValoresEgresados());
        return valoresEgresados;
    }

    @Transient
    public List<ValorDAO> getValoresIngresadosInicializado() {
        if (valoresIngresados == null) {
            valoresIngresados = new ArrayList<ValorDAO>();
        }
        valoresIngresados = InicializarEntidadDAO.inicializarValorDAO(getValoresIngresados());
        return valoresIngresados;
    }

    @Transient
    public String getObservacionesInicializadoOCreado() {
        // Writes "" into the field, so after this call the entity no longer holds null
        // observations.
        if (observaciones == null) {
            observaciones = "";
        }
        return getObservaciones();
    }

    @Transient
    public EntidadConValoresDAO getEntidadConValoresOrigenInicializado() {
        // No empty entity is created here; a null origin goes to inicializarEntidadConValoresDAO
        // as it is, and whatever comes back is stored.
        entidadConValoresOrigen = InicializarEntidadDAO.inicializarEntidadConValoresDAO(getEntidadConValoresOrigen());
        return entidadConValoresOrigen;
    }

    @Transient
    public EntidadConValoresDAO getEntidadConValoresOrigenInicializadoOCreado() {
        // Attaches a new, unsaved EntidadConValoresDAO as origin when there is none, so just
        // reading through this getter changes the movement.
        if (entidadConValoresOrigen == null) {
            entidadConValoresOrigen = new EntidadConValoresDAO();
        }
        return getEntidadConValoresOrigenInicializado();
    }

    @Transient
    public EntidadConValoresDAO getEntidadConValoresDestinoInicializado() {
        entidadConValoresDestino = InicializarEntidadDAO.inicializarEntidadConValoresDAO(getEntidadConValoresDestino());
        return entidadConValoresDestino;
    }

    @Transient
    public EntidadConValoresDAO getEntidadConValoresDestinoInicializadoOCreado() {
        if (entidadConValoresDestino == null) {
            entidadConValoresDestino = new EntidadConValoresDAO();
        }
        return getEntidadConValoresDestinoInicializado();
    }

    // Cascade ALL carries persist, merge, remove and the other operations from the movement to
    // each listed value.
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ValorDAO> getValoresEgresados() {
        return valoresEgresados;
    }

    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ValorDAO> getValoresIngresados() {
        return valoresIngresados;
    }

    // The database default of '' applies to rows inserted without this column; an entity holding
    // null still writes null.
    @Column(columnDefinition = "character varying(255) DEFAULT ''::character varying")
    public String getObservaciones() {
        return observaciones;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    public EntidadConValoresDAO getEntidadConValoresOrigen() {
        return entidadConValoresOrigen;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    public EntidadConValoresDAO getEntidadConValoresDestino() {
        return entidadConValoresDestino;
    }

    // Overrides only to put a lazy many-to-many mapping with full cascade on the inherited list;
    // the value itself comes unchanged from the superclass.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

    public void setValoresEgresados(List<ValorDAO> valoresEgresados) {
        this.valoresEgresados = valoresEgresados;
    }

    public void setValoresIngresados(List<ValorDAO> valoresIngresados) {
        this.valoresIngresados = valoresIngresados;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setEntidadConValoresOrigen(EntidadConValoresDAO entidadConValoresOrigen) {
        this.entidadConValoresOrigen = entidadConValoresOrigen;
    }

    public void setEntidadConValoresDestino(EntidadConValoresDAO entidadConValoresDestino) {
        this.entidadConValoresDestino = entidadConValoresDestino;
    }

}
