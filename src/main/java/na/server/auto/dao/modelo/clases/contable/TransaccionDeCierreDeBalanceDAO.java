/*
 * Maps the closing balance transaction to the transacciondecierredebalance table, joined under
 * JOINED inheritance to the balance transaction table it extends. It repeats the parent's copy,
 * clone and ordering helpers with return types of its own class. It also adds a constructor that
 * takes only a current account. toString builds a fixed label and appends the initialized
 * documents when there are any, and compareTo orders instances by that label.
 */
package na.server.auto.dao.modelo.clases.contable;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Clase <b>TransaccionDeCierreDeBalanceDAO</b> <br>
 * 
 * Objeto de acceso a datos para la clase <b>TransaccionDeCierreDeBalance</b> <br>
 * 
 */
@Entity
@Table(name = "transacciondecierredebalance", indexes = {
        @Index(name = "indice_1657", columnList = "id")
        ,
        @Index(name = "indice_1658", columnList = "iddeservidor")
        ,
        @Index(name = "indice_1659", columnList = "id, iddeservidor")
})

@Inheritance(strategy = InheritanceType.JOINED)

public class TransaccionDeCierreDeBalanceDAO
        extends TransaccionDeBalanceDAO
{

    // The no-argument constructor is needed for JPA loading and serves as the blank target in
    // duplicar, clonar and clonarDAO.
    public TransaccionDeCierreDeBalanceDAO() {

        super();

    }

    // Creates a closing transaction with no document by passing null as the document to the parent
    // constructor.
    public TransaccionDeCierreDeBalanceDAO(CuentaCorrienteDAO cc)
    {

        super(cc, null);
    }

    public TransaccionDeCierreDeBalanceDAO(
            CuentaCorrienteDAO cc,
            DocumentoComercialDAO documento)
    {

        super(cc, documento);

    }

    public TransaccionDeCierreDeBalanceDAO(IDCompuestoDAO idCompuesto) {

        super(idCompuesto);

    }

    public TransaccionDeCierreDeBalanceDAO(Long id) {

        super(id);

    }

    // Delegates entirely to the parent check, because this class declares no fields of its own.
    public boolean estaPersistidoEnCascada() {

        if (!super.estaPersistidoEnCascada()) {

            return false;

        }

        return true;

    }

    // The sort key is this class's own toString label. For example, two instances without
    // documents compare "Transaccion de Cierre de Balance" with "Transaccion de Inicio de
    // Balance". The first sorts before the second because 'C' precedes 'I'. A null argument
    // returns 1.
    public int compareTo(Object otro) {

        if (otro != null) {

            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
                                                                              CaracteresUtilesDTO.desacentuar(otro.toString()));

        }
        else {

            return 1;

        }

    }

    // Creates a fresh closing instance and passes it to copiarA with the requested mode, so the
    // duplicate keeps this subclass type.
    public TransaccionDeCierreDeBalanceDAO duplicar(
            ModalidadDeCopia modalidad)
    {

        TransaccionDeCierreDeBalanceDAO resultado = new TransaccionDeCierreDeBalanceDAO();

        this.copiarA(resultado, modalidad);

        return resultado;

    }

    public TransaccionDeCierreDeBalanceDAO duplicar() {

        return this.duplicar(ModalidadDeCopia.COMPLETA);

    }

    // Delegates straight to the balance transaction copy; this overload only narrows the parameter
    // type.
    public void copiarA(
            TransaccionDeCierreDeBalanceDAO mutante,
            ModalidadDeCopia modalidad)
    {

        super.copiarA(mutante, modalidad);

    }

    public void copiarA(TransaccionDeCierreDeBalanceDAO mutante) {

        this.copiarA(mutante, ModalidadDeCopia.COMPLETA);

    }

    // Copies bookkeeping values, fecha, descripcion and codigo onto a new closing instance. The
    // identifier, cuenta corriente and both user fields are left unset.
    public TransaccionDeCierreDeBalanceDAO clonar()
    {

        TransaccionDeCierreDeBalanceDAO resultado = new TransaccionDeCierreDeBalanceDAO();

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
    // corriente.
    public TransaccionDeCierreDeBalanceDAO clonarDAO() {

        TransaccionDeCierreDeBalanceDAO resultado = new TransaccionDeCierreDeBalanceDAO();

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
    // The label depends on getDocumentosInicializado. When that collection is empty, the plain
    // label is returned. Otherwise the label ending in BalanceDAO is returned, followed by the
    // collection's own toString in parentheses. compareTo sorts by this text, so adding or
    // removing documents changes where an instance sorts.
    @Transient
    public String toString() {

        if (!this.getDocumentosInicializado().isEmpty()) {

            return "Transaccion de Cierre de BalanceDAO"
                    + " ("
                    + this.getDocumentosInicializado().toString()
                    + ")";

        }
        else {

            return "Transaccion de Cierre de Balance";

        }

    }
}
