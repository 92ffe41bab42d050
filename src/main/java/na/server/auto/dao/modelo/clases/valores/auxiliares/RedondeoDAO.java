/*
 * JPA entity for a rounding amount, stored as a kind of ValorDAO in its own joined table with one
 * extra "manual" flag. The constructors that build a new amount call acreditar() after the
 * superclass constructor, while the two that take an id or compound id do not. duplicar and
 * copiarA add the manual flag to what the superclass copies, and clonar and clonarDAO set each
 * field by hand, including manual. The value type it reports is a fixed label.
 */
package na.server.auto.dao.modelo.clases.valores.auxiliares;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.valores.MonedaDAO;
import na.server.auto.dao.modelo.clases.valores.ValorMonetarioDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

@Entity
@Table(name = "redondeo", indexes = { @Index(name = "indice_11587", columnList = "id"), @Index(name = "indice_11588", columnList = "iddeservidor"), @Index(name = "indice_11589", columnList = "id, iddeservidor") })
@Inheritance(strategy = InheritanceType.JOINED)
public class RedondeoDAO extends ValorDAO {
    // Starts false, but setManual can store null; esManual reads null as not manual.
    private Boolean manual = new Boolean(false);

    // acreditar() runs after the superclass constructor has set up the amount, in each of the
    // three constructors that create a new value.
    public RedondeoDAO() {
        acreditar();
    }

    public RedondeoDAO(double valor, MonedaDAO moneda) {
        super(valor, moneda);
        acreditar();
    }

    public RedondeoDAO(ValorMonetarioDAO valor) {
        super(valor);
        acreditar();
    }

    // Unlike the constructors above, this one and the Long one skip acreditar(), so objects made
    // from an id keep the state the superclass constructor leaves.
    public RedondeoDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public RedondeoDAO(Long id) {
        super(id);
    }

    // Adds no checks of its own; the result is the superclass answer.
    @Override
    public boolean estaPersistidoEnCascada() {
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }

    public boolean tieneManual() {
        return (manual != null);
    }

    // tieneManual is checked first so a null Boolean is not unboxed, which would throw; null
    // therefore gives false.
    public boolean esManual() {
        return (tieneManual() && getManual());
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
    public RedondeoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        // The no-argument constructor runs acreditar() on the new object before copiarA copies the
        // source's state onto it.
        RedondeoDAO resultado = new RedondeoDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public RedondeoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(RedondeoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        entidadDuplicada.setManual(getManual());
    }

    public void copiarA(RedondeoDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    // Copies metadata, dates and state flags one by one. clonarDAO also copies the creation and
    // last-modification users and the physical voucher, which this method leaves out.
    @Override
    public RedondeoDAO clonar() {
        RedondeoDAO resultado = new RedondeoDAO();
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
        resultado.setFecha(getFecha());
        resultado.setEnCartera(getEnCartera());
        resultado.setEmitido(getEmitido());
        resultado.setAcreditado(getAcreditado());
        resultado.setEnProcesoDePago(getEnProcesoDePago());
        resultado.setBloqueado(getBloqueado());
        resultado.setFechaDeAcreditacion(getFechaDeAcreditacion());
        resultado.setAnulado(getAnulado());
        resultado.setDevuelto(getDevuelto());
        resultado.setManual(getManual());
        return resultado;
    }

    @Override
    public RedondeoDAO clonarDAO() {
        RedondeoDAO resultado = new RedondeoDAO();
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
        resultado.setFecha(getFecha());
        resultado.setEnCartera(getEnCartera());
        resultado.setEmitido(getEmitido());
        resultado.setAcreditado(getAcreditado());
        resultado.setEnProcesoDePago(getEnProcesoDePago());
        resultado.setBloqueado(getBloqueado());
        resultado.setComprobanteFisico(getComprobanteFisico());
        resultado.setFechaDeAcreditacion(getFechaDeAcreditacion());
        resultado.setAnulado(getAnulado());
        resultado.setDevuelto(getDevuelto());
        resultado.setManual(getManual());
        return resultado;
    }

    @Override
    @Transient
    public String getTipoDeValor() {
        return "Efectivo";
    }

    // The database default of false covers only rows inserted without this column; a null in the
    // entity is written as null.
    @Column(columnDefinition = "boolean DEFAULT false")
    public Boolean getManual() {
        return manual;
    }

    public void setManual(Boolean manual) {
        this.manual = manual;
    }

}
