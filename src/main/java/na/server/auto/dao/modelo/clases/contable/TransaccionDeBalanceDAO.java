/*
 * Maps the balance transaction entity to the transacciondebalance table and adds copy, clone and
 * ordering helpers on top of TransaccionDAO. With JOINED inheritance, its rows join to the
 * parent's table by key. The closing and opening balance transactions extend it, each with a table
 * of its own. Every constructor only forwards to the parent. duplicar builds an empty instance and
 * lets copiarA fill it, while clonar and clonarDAO set fields one by one through getters and
 * setters.
 */
package na.server.auto.dao.modelo.clases.contable;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.documentacion.comerciales.DocumentoComercialDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * Clase <b>TransaccionDeBalanceDAO</b> <br>
 * 
 * Objeto de acceso a datos para la clase <b>TransaccionDeBalance</b> <br>
 * 
 */
@Entity
@Table(name = "transacciondebalance", indexes = {
        @Index(name = "indice_1654", columnList = "id")
        ,
        @Index(name = "indice_1655", columnList = "iddeservidor")
        ,
        @Index(name = "indice_1656", columnList = "id, iddeservidor")
})

@Inheritance(strategy = InheritanceType.JOINED)

public class TransaccionDeBalanceDAO
        extends TransaccionDAO
{

    // JPA needs this no-argument constructor to build the entity when it loads rows. duplicar,
    // clonar and clonarDAO also use it to create their blank target.
    public TransaccionDeBalanceDAO() {

        super();

    }

    public TransaccionDeBalanceDAO(
            CuentaCorrienteDAO cc,
            DocumentoComercialDAO documento)
    {

        super(cc, documento);

    }

    public TransaccionDeBalanceDAO(IDCompuestoDAO idCompuesto) {

        super(idCompuesto);

    }

    public TransaccionDeBalanceDAO(Long id) {

        super(id);

    }

    // Returns exactly what the parent check returns, because this class declares no fields of its
    // own to verify.
    public boolean estaPersistidoEnCascada() {

        if (!super.estaPersistidoEnCascada()) {

            return false;

        }

        return true;

    }

    // Orders instances by display text. Both toString results go through
    // CaracteresUtilesDTO.desacentuar and are then compared with String.compareTo, which is
    // case-sensitive. A null argument yields 1, so this instance sorts after null.
    public int compareTo(Object otro) {

        if (otro != null) {

            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(
                                                                              CaracteresUtilesDTO.desacentuar(otro.toString()));

        }
        else {

            return 1;

        }

    }

    // Creates a blank instance and passes it to copiarA with the given mode, so the copy rules in
    // the parent's copiarA decide which values reach the result.
    public TransaccionDeBalanceDAO duplicar(
            ModalidadDeCopia modalidad)
    {

        TransaccionDeBalanceDAO resultado = new TransaccionDeBalanceDAO();

        this.copiarA(resultado, modalidad);

        return resultado;

    }

    public TransaccionDeBalanceDAO duplicar() {

        return this.duplicar(ModalidadDeCopia.COMPLETA);

    }

    // Adds nothing to the parent copy; this overload only gives callers a version typed to this
    // class.
    public void copiarA(
            TransaccionDeBalanceDAO mutante,
            ModalidadDeCopia modalidad)
    {

        super.copiarA(mutante, modalidad);

    }

    public void copiarA(TransaccionDeBalanceDAO mutante) {

        this.copiarA(mutante, ModalidadDeCopia.COMPLETA);

    }

    // Copies the bookkeeping values, fecha, descripcion and codigo onto a new instance. No setter
    // is called for the identifier, the cuenta corriente or the two user fields, so those stay at
    // whatever the no-argument constructor leaves.
    public TransaccionDeBalanceDAO clonar()
    {

        TransaccionDeBalanceDAO resultado = new TransaccionDeBalanceDAO();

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

    // Does the same as clonar, but also carries over the creating user, the last-modifying user
    // and the cuenta corriente.
    public TransaccionDeBalanceDAO clonarDAO() {

        TransaccionDeBalanceDAO resultado = new TransaccionDeBalanceDAO();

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

}
