/*
 * JPA entity stored in table tesoreria that adds two lazily loaded, unidirectional many-to-many
 * lists of UsuarioDAO to the state inherited from EntidadDeTesoroDAO. The tiene* helpers read the
 * lists through the *Inicializado getters. Those getters replace a null field with an empty list,
 * pass it through InicializarEntidadDAO.inicializarUsuarioDAO and store the result back, so
 * querying a list also changes the field. copiarA gives a duplicate fresh lists, while clonar and
 * clonarDAO copy only scalar fields, never the user lists.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.contabilidad.ConfiguracionDeCuentaContableDeValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * JOINED inheritance keeps this type's columns here and joins to the parent tables by primary key.
 */
@Entity
@Table(name = "tesoreria", indexes = {
    @Index(columnList = "bajalogica_long", name = "indice_940"),
    @Index(columnList = "bajalogica", name = "indice_941"),
    @Index(columnList = "altalogica_long", name = "indice_942"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_943"),
    @Index(columnList = "iduniversal", name = "indice_944"),
    @Index(columnList = "id", name = "indice_946"),
    @Index(columnList = "iddeservidor", name = "indice_947"),
    @Index(columnList = "id, iddeservidor", name = "indice_948")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class TesoreriaDAO extends EntidadDeTesoroDAO {
    // #GENERADOR_DECLARACIONES_AUTODAO
    // #ATRIBUTO_MN_UNIDIRECCIONAL_AUTODAO(nombre=tesoreros, entidad=UsuarioDAO)
    private List<UsuarioDAO> tesoreros = null;
    // #ATRIBUTO_MN_UNIDIRECCIONAL_AUTODAO(nombre=usuariosHabilitadosParaAportarValores, entidad=UsuarioDAO)
    private List<UsuarioDAO> usuariosHabilitadosParaAportarValores = null;

    public TesoreriaDAO() {
        super();
        // #GENERADOR_CONSTRUCTORES_SIN_PARAMETROS_AUTODAO
    }

    public TesoreriaDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
        // #GENERADOR_CONSTRUCTORES_CON_PARAMETROS_AUTODAO
    }

    public TesoreriaDAO(Long id) {
        super(id);
        // #GENERADOR_CONSTRUCTORES_CON_PARAMETROS_AUTODAO
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        // #GENERADOR_ESTA_PERSISTIDO_EN_CASCADA_AUTODAO
        return true;
    }

    // #GENERADOR_MEDODOS_EXTRA_AUTODAO
    public boolean tieneTesoreros() {
        // Going through the initializing getter means a null field becomes an empty list here, so
        // after this call copiarA copies an empty list instead of null.
        return !getTesorerosInicializado().isEmpty();
    }

    public boolean tieneEnTesoreros(UsuarioDAO entidadABuscar) {
        // entidadABuscar is the receiver of igualPorId, so a null argument throws
        // NullPointerException once the list has an entry. With an empty list the loop never runs
        // and false is returned.
        for (UsuarioDAO entidadActual : getTesorerosInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    public boolean tieneUsuariosHabilitadosParaAportarValores() {
        // Same null-to-empty side effect as tieneTesoreros, applied to the second list.
        return !getUsuariosHabilitadosParaAportarValoresInicializado().isEmpty();
    }

    public boolean tieneEnUsuariosHabilitadosParaAportarValores(UsuarioDAO entidadABuscar) {
        // Matching is by igualPorId, not equals, with the same null behaviour as tieneEnTesoreros.
        for (UsuarioDAO entidadActual : getUsuariosHabilitadosParaAportarValoresInicializado()) {
            if (entidadABuscar.igualPorId(entidadActual)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj != null) {
            // A null argument returns 1, placing this entity after null. Otherwise the
            // desacentuar-converted toString texts are compared with String.compareTo.
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        return 1;
    }

    @Override
    public TesoreriaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        TesoreriaDAO resultado = new TesoreriaDAO();
        // The copy starts from the no-argument constructor and takes every field through copiarA
        // with the mode passed in.
        this.copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public TesoreriaDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(TesoreriaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // Parent fields are copied first. Each user list is then given as a new list holding the
        // same users, so a change to one entity's list does not show in the other.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        // #GENERADOR_COPIAR_A_AUTODAO
        entidadDuplicada.setTesoreros(getTesoreros() == null ? null : new ArrayList<UsuarioDAO>(getTesoreros()));
        entidadDuplicada.setUsuariosHabilitadosParaAportarValores(getUsuariosHabilitadosParaAportarValores() == null ? null : new ArrayList<UsuarioDAO>(getUsuariosHabilitadosParaAportarValores()));
    }

    public void copiarA(TesoreriaDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    @Override
    public TesoreriaDAO clonar() {
        // clonar copies metadata, nombre and creacionDePeriodoAutomatico. It does not copy the two
        // user lists, the inherited configurations or the creating and modifying users, and it
        // sets no id.
        TesoreriaDAO resultado = new TesoreriaDAO();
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
        resultado.setNombre(getNombre());
        // #GENERADOR_CLONAR_AUTODAO
        resultado.setCreacionDePeriodoAutomatico(getCreacionDePeriodoAutomatico());
        return resultado;
    }

    @Override
    public TesoreriaDAO clonarDAO() {
        // clonarDAO also copies usuarioDeUltimaModificacion and usuarioDeCreacion, but like clonar
        // it leaves both user lists unset.
        TesoreriaDAO resultado = new TesoreriaDAO();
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
        resultado.setNombre(getNombre());
        // #GENERADOR_CLONAR_AUTODAO
        resultado.setCreacionDePeriodoAutomatico(getCreacionDePeriodoAutomatico());
        return resultado;
    }
    //##ABAJO_GENERADOR_INFO_ADICIONAL
    // #GENERADOR_INFO_ADICIONAL_AUTODAO

    public void limpiarTesoreros() {
        // Resetting to null makes the next getTesorerosInicializado call start again from a new
        // empty list.
        tesoreros = null;
    }

    public void limpiarUsuariosHabilitadosParaAportarValores() {
        usuariosHabilitadosParaAportarValores = null;
    }

    // @Transient keeps JPA from mapping this getter as a second property, since annotations sit on
    // getters.
    @Transient
    public List<UsuarioDAO> getTesorerosInicializado() {
        if (tesoreros == null) {
            // Replacing null first means inicializarUsuarioDAO is handed a list rather than null.
            tesoreros = new ArrayList<>();
        }
        // The list returned by inicializarUsuarioDAO replaces the field, so after this call the
        // field may refer to a different list object than before.
        tesoreros = InicializarEntidadDAO.inicializarUsuarioDAO(getTesoreros());
        return tesoreros;
    }

    @Transient
    public List<UsuarioDAO> getUsuariosHabilitadosParaAportarValoresInicializado() {
        if (usuariosHabilitadosParaAportarValores == null) {
            usuariosHabilitadosParaAportarValores = new ArrayList<>();
        }
        usuariosHabilitadosParaAportarValores = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuariosHabilitadosParaAportarValores());
        return usuariosHabilitadosParaAportarValores;
    }

    // This raw getter is the mapped property and may return null. With no cascade here, saving a
    // treasury does not save users added to this list, unlike the configurations below.
    @ManyToMany(fetch = FetchType.LAZY)
    public List<UsuarioDAO> getTesoreros() {
        return tesoreros;
    }

    @ManyToMany(fetch = FetchType.LAZY)
    public List<UsuarioDAO> getUsuariosHabilitadosParaAportarValores() {
        return usuariosHabilitadosParaAportarValores;
    }

    /**
     * La configuración permite determinar cuenta debo seleccionar para el debe y para el haber en función un valor de forma pago
     */
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDeValorDAO> getConfiguracionesDeCuentaContableDeValor() {
        // The override exists to carry the mapping. CascadeType.ALL makes persisting, merging or
        // removing the treasury do the same to each configuration in the list.
        return super.getConfiguracionesDeCuentaContableDeValor();
    }

    public void setTesoreros(List<UsuarioDAO> tesoreros) {
        // The list reference is stored as given, so later changes to the caller's list show up in
        // this entity.
        this.tesoreros = tesoreros;
    }

    public void setUsuariosHabilitadosParaAportarValores(List<UsuarioDAO> usuariosHabilitadosParaAportarValores) {
        this.usuariosHabilitadosParaAportarValores = usuariosHabilitadosParaAportarValores;
    }
}
