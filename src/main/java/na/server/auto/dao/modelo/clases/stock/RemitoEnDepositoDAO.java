/*
 * Maps, as a JPA entity in its own joined table, a link between one RemitoDAO and one VisitaDAO,
 * each a lazily loaded many-to-one with no cascade. It also redeclares the inherited
 * accounting-configuration list so that this entity maps it as a lazy many-to-many with cascade
 * ALL. Its initializing getters store InicializarEntidadDAO results back into the fields, as in
 * the other stock entities. duplicar deep-copies both references through copiarA, clonarDAO shares
 * them, and clonar drops them.
 */
package na.server.auto.dao.modelo.clases.stock;

import java.util.List;

import javax.persistence.CascadeType;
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
import na.server.auto.dao.modelo.clases.documentacion.comerciales.RemitoDAO;
import na.server.auto.dao.modelo.clases.persistencia.EntidadPersistenteDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.transporte.VisitaDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "remitoendeposito",
        indexes = {
                @Index(name = "indice_10927", columnList = "remito_id"),
                @Index(name = "indice_10928", columnList = "visita_id"),
                @Index(name = "indice_10929", columnList = "bajalogica_long"),
                @Index(name = "indice_10930", columnList = "bajalogica"),
                @Index(name = "indice_10931", columnList = "altalogica_long"),
                @Index(name = "indice_10932", columnList = "fechadeultimamodificacion_long"),
                @Index(name = "indice_10933", columnList = "iduniversal"),
                @Index(name = "indice_10935", columnList = "id"),
                @Index(name = "indice_10936", columnList = "iddeservidor"),
                @Index(name = "indice_10937", columnList = "id, iddeservidor")
        }
)
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("serial")
public class RemitoEnDepositoDAO extends EntidadPersistenteDAO {

    // A null value means no remito, which is what tieneRemito tests.
    private RemitoDAO remito = null;
    // A null value means no visit, which is what tieneVisita tests.
    private VisitaDAO visita = null;

    public RemitoEnDepositoDAO() {
    }

    public RemitoEnDepositoDAO(final IDCompuestoDAO IDCompuesto) {
        super(IDCompuesto);
    }

    public RemitoEnDepositoDAO(final Long id) {
        super(id);
    }

    // Only the inherited check decides the result; the remito and the visit are not examined.
    @Override
    public boolean estaPersistidoEnCascada() {
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }

    public boolean tieneRemito() {
        return remito != null;
    }

    public boolean tieneVisita() {
        return visita != null;
    }

    // Orders by the accent-processed toString values, as in OrdenDeRecoleccionDAO. Against null it
    // returns +1.
    @Override
    public int compareTo(final Object obj) {
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return +1;
        }
    }

    // copiarA always receives COMPLETA here, whatever modalidadDeCopia is passed in.
    @Override
    public RemitoEnDepositoDAO duplicar(final ModalidadDeCopia modalidadDeCopia) {
        final RemitoEnDepositoDAO resultado = new RemitoEnDepositoDAO();
        this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
        return resultado;
    }

    @Override
    public RemitoEnDepositoDAO duplicar() {
        return this.duplicar(ModalidadDeCopia.COMPLETA);
    }

    // After the superclass copy, the remito and the visit are each duplicated with the given mode,
    // but only when present. An absent reference leaves the target's existing value untouched.
    public void copiarA(final RemitoEnDepositoDAO entidadDuplicada, final ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        if (tieneRemito()) {
            entidadDuplicada.setRemito(this.getRemitoInicializado().duplicar(modalidadDeCopia));
        }
        if (tieneVisita()) {
            entidadDuplicada.setVisita(this.getVisitaInicializado().duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(final RemitoEnDepositoDAO entidadDuplicada) {
        this.copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies only the base persistent attributes onto a new instance built without an id. The
    // remito and the visit are not carried over.
    public RemitoEnDepositoDAO clonar() {
        final RemitoEnDepositoDAO resultado = new RemitoEnDepositoDAO();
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
        return resultado;
    }

    // Adds the creating and last-modifying users plus the remito and the visit, all assigned as
    // the same objects rather than duplicates.
    public RemitoEnDepositoDAO clonarDAO() {
        final RemitoEnDepositoDAO resultado = new RemitoEnDepositoDAO();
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
        resultado.setRemito(getRemito());
        resultado.setVisita(getVisita());
        return resultado;
    }

    // Reads through getRemito and writes the initializer's result back into the field, so
    // tieneRemito reflects it afterwards.
    @Transient
    public RemitoDAO getRemitoInicializado() {
        remito = InicializarEntidadDAO.inicializarRemitoDAO(getRemito());
        return remito;
    }

    // When the field is null, it holds a new, unsaved RemitoDAO before the initializer runs.
    @Transient
    public RemitoDAO getRemitoInicializadoOCreado() {
        if (remito == null) {
            remito = new RemitoDAO();
        }
        return getRemitoInicializado();
    }

    // Reads through getVisita and writes the initializer's result back into the field, so
    // tieneVisita reflects it afterwards.
    @Transient
    public VisitaDAO getVisitaInicializado() {
        visita = InicializarEntidadDAO.inicializarVisitaDAO(getVisita());
        return visita;
    }

    // When the field is null, it holds a new, unsaved VisitaDAO before the initializer runs.
    @Transient
    public VisitaDAO getVisitaInicializadoOCreado() {
        if (visita == null) {
            visita = new VisitaDAO();
        }
        return getVisitaInicializado();
    }

    // Lazy and without cascade, so saving this entity does not save a new remito.
    @ManyToOne(fetch = FetchType.LAZY)
    public RemitoDAO getRemito() {
        return remito;
    }

    // Lazy and without cascade, so saving this entity does not save a new visit.
    @ManyToOne(fetch = FetchType.LAZY)
    public VisitaDAO getVisita() {
        return visita;
    }

    // Adds no logic and returns the superclass list; it exists so that the lazy many-to-many
    // mapping with cascade ALL applies on this entity.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables();
    }

    public void setRemito(RemitoDAO remito) {
        this.remito = remito;
    }

    public void setVisita(VisitaDAO visita) {
        this.visita = visita;
    }
}
