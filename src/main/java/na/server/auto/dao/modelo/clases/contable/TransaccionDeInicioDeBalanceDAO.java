/*
 * Maps the opening balance transaction to the transacciondeiniciodebalance table, joined under
 * JOINED inheritance to the balance transaction table it extends. Its constructors take a current
 * account and, optionally, a date, and always pass null as the document. The copy, clone and
 * ordering helpers repeat the parent's with return types of this class. toString builds a fixed
 * label that includes the initialized documents when there are any, and compareTo sorts by that
 * label.
 */
package na.server.auto.dao.modelo.clases.contable;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Clase <b>TransaccionDeInicioDeBalanceDAO</b> <br>
 * 
 * Objeto de acceso a datos para la clase <b>TransaccionDeInicioDeBalance</b> <br>
 * 
 */
@Entity
@Table(name = "transacciondeiniciodebalance", indexes = {
        @Index(name = "indice_1660", columnList = "id")
        ,
        @Index(name = "indice_1661", columnList = "iddeservidor")
        ,
        @Index(name = "indice_1662", columnList = "id, iddeservidor")
})

@Inheritance(strategy = InheritanceType.JOINED)

public class TransaccionDeInicioDeBalanceDAO
        extends TransaccionDeBalanceDAO
{

    // The no-argument constructor is needed for JPA loading and serves as the blank target in
    // duplicar, clonar and clonarDAO.
    public TransaccionDeInicioDeBalanceDAO() {

        super();

    }

    // Creates an opening transaction for the account with no document, passing null to the parent
    // constructor.
    public TransaccionDeInicioDeBalanceDAO(CuentaCorrienteDAO cc)
    {

        super(cc, null);
    }

    public TransaccionDeInicioDeBalanceDAO(
            CuentaCorrienteDAO cc,
            Date fecha)
    {

        super(cc, null);

        // This runs after the parent constructor, so the given date replaces any fecha that
        // constructor may have set. A null argument leaves fecha null.
        this.setFecha(fecha);

    }

    public TransaccionDeInicioDeBalanceDAO(IDCompuestoDAO idCompuesto) {

        super(idCompuesto);

    }

    public TransaccionDeInicioDeBalanceDAO(Long id) {

        super(id);

    }

    // Returns the parent's result unchanged, because this class declares no fields of its own.
    public boolean estaPersistidoEnCascada() {

        if (!super.estaPersistidoEnCascada()) {

            return false;

        }

        return true;

    }

    // The sort key is the opening label from this class's toString, with accents handled by
    // CaracteresUtilesDTO.desacentuar. For example, "Transaccion de Inicio de Balance" sorts after
    // "Transaccion de Cierre de Balance" because 'I' follows 'C'. A null argument returns 1.
    public int compareTo(Object otro) {

        if (otro != null) {

            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
                                                                              CaracteresUtilesDTO.desacentuar(otro.toString()));

        }
        else {

            return 1;

        }

    }

    // Creates a fresh opening instance and fills it through copiarA, so the duplicate keeps this
    // subclass type.
    public TransaccionDeInicioDeBalanceDAO duplicar(
            ModalidadDeCopia modalidad)
    {

        TransaccionDeInicioDeBalanceDAO resultado = new TransaccionDeInicioDeBalanceDAO();

        this.copiarA(resultado, ModalidadDeCopia.COMPLETA);

        return resultado;

    }

    public TransaccionDeInicioDeBalanceDAO duplicar() {

        return this.duplicar(ModalidadDeCopia.COMPLETA);

    }

    // Delegates straight to the balance transaction copy; this overload only narrows the parameter
    // type.
    public void copiarA(
            TransaccionDeInicioDeBalanceDAO mutante,
            ModalidadDeCopia modalidad)
    {

        super.copiarA(mutante, modalidad);

    }

    public void copiarA(TransaccionDeInicioDeBalanceDAO mutante) {

        this.copiarA(mutante, ModalidadDeCopia.COMPLETA);

    }

    // Copies bookkeeping values, fecha, descripcion and codigo onto a new opening instance. The
    // identifier, cuenta corriente and both user fields are left unset.
    public TransaccionDeInicioDeBalanceDAO clonar()
    {

        TransaccionDeInicioDeBalanceDAO resultado = new TransaccionDeInicioDeBalanceDAO();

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
        resultado.setFecha(this.getFecha());
        resultado.setDescripcion(this.getDescripcion());

        resultado.setCodigo(this.getCodigo());

        return resultado;

    }

    // Works like clonar, and also copies the creating user, the last-modifying user and the cuenta
    // corriente, so the result stays tied to the same account.
    public TransaccionDeInicioDeBalanceDAO clonarDAO() {

        TransaccionDeInicioDeBalanceDAO resultado = new TransaccionDeInicioDeBalanceDAO();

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
        resultado.setFecha(this.getFecha());
        resultado.setDescripcion(this.getDescripcion());
        resultado.setCuentaCorriente(this.getCuentaCorriente());

        resultado.setCodigo(this.getCodigo());

        return resultado;

    }

// With documents present, the result is the label ending in BalanceDAO followed by the documents
// collection's toString in parentheses. Otherwise it is the plain opening label. Because compareTo
// uses this text, the document list affects ordering.
@Transient
    public String toString() {

        if (!this.getDocumentosInicializado().isEmpty()) {

            return "Transaccion de Inicio de BalanceDAO"
                    + " ("
                    + this.getDocumentosInicializado().toString()
                    + ")";

        }
        else {

            return "Transaccion de Inicio de Balance";

        }

    }

}
