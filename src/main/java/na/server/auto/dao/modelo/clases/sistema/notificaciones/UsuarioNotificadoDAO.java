/*
 * Maps a JPA entity that links one user to a notification and records whether it was sent and
 * delivered, and when each happened. Each date is stored twice: as a Date, and as a Long count of
 * minutes that the date setters compute. Annotations sit on the getters, so persistence reads
 * state through these properties. Copying follows three paths. duplicar and copiarA deep-copy the
 * user, clonar leaves the user out, and clonarDAO shares the same user reference.
 */
package na.server.auto.dao.modelo.clases.sistema.notificaciones;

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
import na.server.auto.dao.modelo.clases.seguridad.UsuarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

// <editor-fold defaultstate="collapsed" desc="Index">
@Entity
@Table(name = "usuarionotificado", indexes = {@Index(columnList = "fechadeenvio_long", name = "indice_10794")
                , @Index(columnList = "fechadenotificacion_long", name = "indice_10795")
                , @Index(columnList = "bajalogica_long", name = "indice_10796")
                , @Index(columnList = "bajalogica", name = "indice_10797")
                , @Index(columnList = "altalogica_long", name = "indice_10798")
                , @Index(columnList = "fechadeultimamodificacion_long", name = "indice_10799")
                , @Index(columnList = "iduniversal", name = "indice_10800")
                , @Index(columnList = "id", name = "indice_10802")
                , @Index(columnList = "iddeservidor", name = "indice_10803")
                , @Index(columnList = "id, iddeservidor", name = "indice_10804")
})
// </editor-fold>
@Inheritance(strategy = InheritanceType.JOINED)
public class UsuarioNotificadoDAO extends EntidadPersistenteDAO { 
    // <editor-fold defaultstate="collapsed" desc="Fields">
    private UsuarioDAO usuario = null;
    // Starts as false to match the column default, so esEnviado and getEnviado give false on a new
    // instance instead of null.
    private Boolean enviado = new Boolean(false);
    private Boolean notificado = new Boolean(false);
    private Date fechaDeEnvio = null;
    // fechaDeEnvio is still null when this initializer runs, so this starts as null.
    // setFechaDeEnvio keeps it in step with the Date afterwards.
    private Long fechaDeEnvio_Long = (fechaDeEnvio != null) ? ((System.currentTimeMillis()+ TimeZone.getDefault().getRawOffset())/1000)/60 : null;
    private Date fechaDeNotificacion = null;
    private Long fechaDeNotificacion_Long = (fechaDeNotificacion != null) ? ((System.currentTimeMillis()+ TimeZone.getDefault().getRawOffset())/1000)/60 : null;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public UsuarioNotificadoDAO() {
    }

    // Calls the no-argument superclass constructor implicitly, so only the user is set and no id
    // is assigned.
    public UsuarioNotificadoDAO(UsuarioDAO usuario) {
        this.usuario = usuario;
    }

    public UsuarioNotificadoDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public UsuarioNotificadoDAO(Long id) {
        super(id);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="estaPersistidoEnCascada">
    @Override
    public boolean estaPersistidoEnCascada() {
        // Adds no checks of its own and gives exactly the inherited result.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="tiene">
    public boolean tieneUsuario() {
        return usuario != null;
    }
    
    public boolean tieneEnviado() {
        return enviado != null;
    }

    // Treats a null flag as false, so it never unboxes null the way a direct call to
    // getEnviado().booleanValue() could.
    public boolean esEnviado() {
        return tieneEnviado() && getEnviado();
    }

    public boolean tieneNotificado() {
        return notificado != null;
    }

    public boolean esNotificado() {
        return tieneNotificado() && getNotificado();
    }

    public boolean tieneFechaDeEnvio() {
        return fechaDeEnvio != null;
    }

    public boolean tieneFechaDeNotificacion() {
        return fechaDeNotificacion != null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="compareTo">
    @Override
    public int compareTo(Object obj) { 
        // Orders by accent-stripped toString text, so instances without a user (text "") sort
        // before those with one. A null argument counts as smaller and returns 1.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="duplicar">
    @Override
    public UsuarioNotificadoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // Starts from a fresh instance so that copiarA decides everything carried over, including
        // the inherited fields handled by the superclass copy.
        UsuarioNotificadoDAO resultado = new UsuarioNotificadoDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public UsuarioNotificadoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copiarA">
    public void copiarA(UsuarioNotificadoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) { 
        // Inherited fields are copied first. The lines below then add this class's own state.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        if(tieneUsuario()){
            // The user is initialized before duplication so that a lazy reference is loaded. It is
            // duplicated with the same mode, so the copy never shares the original's UsuarioDAO.
            entidadDuplicada.setUsuario(getUsuarioInicializado().duplicar(modalidadDeCopia));
        }
        entidadDuplicada.setEnviado(getEnviado());
        entidadDuplicada.setNotificado(getNotificado());
        // Going through the setter recomputes the minute field from the Date, so fechaDeEnvio_Long
        // is not copied separately.
        entidadDuplicada.setFechaDeEnvio(getFechaDeEnvio());
        entidadDuplicada.setFechaDeNotificacion(getFechaDeNotificacion());
    }

    public void copiarA(UsuarioNotificadoDAO entidadDuplicada) { 
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clonar">
    public UsuarioNotificadoDAO clonar() {
        // Copies the inherited scalar values and this class's flags and dates. It leaves out the
        // user, both audit users and the id, so the result has no associations.
        UsuarioNotificadoDAO resultado = new UsuarioNotificadoDAO();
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
        resultado.setEnviado(getEnviado());
        resultado.setNotificado(getNotificado());
        resultado.setFechaDeEnvio(getFechaDeEnvio());
        resultado.setFechaDeNotificacion(getFechaDeNotificacion());
        return resultado;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clonarDAO">
    public UsuarioNotificadoDAO clonarDAO() {
        // Unlike clonar, this also copies the audit users and the user. Those objects are the same
        // references, not duplicates.
        UsuarioNotificadoDAO resultado = new UsuarioNotificadoDAO();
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
        resultado.setUsuario(getUsuario());
        resultado.setEnviado(getEnviado());
        resultado.setNotificado(getNotificado());
        resultado.setFechaDeEnvio(getFechaDeEnvio());
        resultado.setFechaDeNotificacion(getFechaDeNotificacion());
        return resultado;
    }
    // </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="toString">
    @Override
	@Transient
    public String toString() { 
        // Takes its text from the user, which also drives compareTo. Gives an empty string when no
        // user is set.
        if (usuario != null) {
            return usuario.toString();
        } else {
            return "";
        }
    }
	// </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="gets">
    @Transient
    public UsuarioDAO getUsuarioInicializado() {
        // Replaces the field with what InicializarEntidadDAO returns, so later reads of usuario
        // see the initialized instance. Stays null if no user is set.
        usuario = InicializarEntidadDAO.inicializarUsuarioDAO(getUsuario());
        return usuario;
    }

    @Transient
    public UsuarioDAO getUsuarioInicializadoOCreado() {
        // Creates an empty UsuarioDAO when none is set, so callers always receive a non-null user
        // to fill in.
        if (usuario == null) {
            usuario = new UsuarioDAO();
        }
        return getUsuarioInicializado();
    }

    // Optional and lazily fetched. Before using its fields outside a loaded session, go through
    // getUsuarioInicializado.
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    public UsuarioDAO getUsuario() {
        return usuario;
    }

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getEnviado() {
        return enviado;
    }

    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getNotificado() {
        return notificado;
    }

    public Date getFechaDeEnvio() {
        return fechaDeEnvio;
    }

    // Minutes since the epoch, shifted by the default time zone's raw offset, which excludes
    // daylight saving. It is null when no send date is set.
    public Long getFechaDeEnvio_Long() {
        return fechaDeEnvio_Long;
    }

    public Date getFechaDeNotificacion() {
        return fechaDeNotificacion;
    }

    public Long getFechaDeNotificacion_Long() {
        return fechaDeNotificacion_Long;
    }

    // Overridden only to attach the many-to-many mapping with cascade ALL to this entity. The list
    // itself comes from the superclass.
    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ConfiguracionDeCuentaContableDAO> getConfiguracionesDeCuentasContables() {
        return super.getConfiguracionesDeCuentasContables(); 
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="sets">
    public void setUsuario(UsuarioDAO usuario) {
        this.usuario = usuario;
    }

    public void setEnviado(Boolean enviado) {
        this.enviado = enviado;
    }

    public void setNotificado(Boolean notificado) {
        this.notificado = notificado;
    }

    public void setFechaDeEnvio(Date fechaDeEnvio) {
        this.fechaDeEnvio = fechaDeEnvio;
        if (tieneFechaDeEnvio()) {
            // Example: with getTime() at 3,600,000 ms and a raw offset of 0, the result is
            // 3,600,000/1000 = 3600 seconds, and 3600/60 = 60 minutes. A zone at UTC+1 adds
            // 3,600,000 ms, giving 120. Integer division truncates any leftover seconds.
            setFechaDeEnvio_Long(((getFechaDeEnvio().getTime()+ TimeZone.getDefault().getRawOffset())/1000)/60);
        } else {
            // Clearing the Date also clears the minute value, so the two never disagree after this
            // setter.
            setFechaDeEnvio_Long(null);
        }
    }

    // Sets the minute value directly without changing fechaDeEnvio, so a value given here is not
    // reflected in the Date.
    public void setFechaDeEnvio_Long(Long fechaDeEnvio) {
        this.fechaDeEnvio_Long = fechaDeEnvio;
    }

    public void setFechaDeNotificacion(Date fechaDeNotificacion) {
        this.fechaDeNotificacion = fechaDeNotificacion;
        if (tieneFechaDeNotificacion()) {
            // Same conversion as the send date. For example, 7,200,000 ms with a zero offset gives
            // 120 minutes.
            setFechaDeNotificacion_Long(((getFechaDeNotificacion().getTime()+ TimeZone.getDefault().getRawOffset())/1000)/60);
        } else {
            setFechaDeNotificacion_Long(null);
        }
    }

    // Like setFechaDeEnvio_Long, this does not update the Date field.
    public void setFechaDeNotificacion_Long(Long fechaDeNotificacion) {
        this.fechaDeNotificacion_Long = fechaDeNotificacion;
    }
    // </editor-fold>
}
