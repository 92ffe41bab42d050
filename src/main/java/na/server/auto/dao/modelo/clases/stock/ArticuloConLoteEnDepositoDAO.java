/*
 * Maps a JPA entity that extends the article-in-deposit record with a required lot association,
 * stored in its own table under joined inheritance. equals compares ids when both sides are
 * persisted. Otherwise it compares the inherited fields plus the lot, and hashCode adds the lot
 * only while the entity is not persisted. duplicar and copiarA deep-copy the lot. clonar copies
 * only scalar values, and clonarDAO shares the article, deposit and lot references.
 */
package na.server.auto.dao.modelo.clases.stock;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import na.server.auto.dao.herramientas.hibernate.InicializarEntidadDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.server.auto.dao.modelo.clases.trazabilidad.LoteDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

// <editor-fold defaultstate="collapsed" desc="Index">
@Entity
@Table(name = "articuloconloteendeposito", indexes = {@Index(columnList = "id", name = "indice_10822")
                , @Index(columnList = "iddeservidor", name = "indice_10823")
                , @Index(columnList = "id, iddeservidor", name = "indice_10824")
})
// </editor-fold>
@Inheritance(strategy = InheritanceType.JOINED)
public class ArticuloConLoteEnDepositoDAO extends ArticuloEnDepositoDAO { 
    // <editor-fold defaultstate="collapsed" desc="Fields">
    private LoteDAO lote = null;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public ArticuloConLoteEnDepositoDAO() {
    }

    // Delegates id assignment to the superclass. The lot stays null until setLote is called.
    public ArticuloConLoteEnDepositoDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }

    public ArticuloConLoteEnDepositoDAO(Long id) {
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
    public boolean tieneLote() {
        return lote != null;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="compareTo">
    @Override
    public int compareTo(Object obj) { 
        // Orders by accent-stripped toString text. A null argument counts as smaller and returns
        // 1.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        } else {
            return 1;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="hashCode">
    @Override
    public int hashCode() { 
        final int prime = 31;
        int result = super.hashCode();
        // A persisted entity returns the inherited hash alone, so later changes to the lot do not
        // change its hash.
        if (estaPersistido()) return result;
        // Example: with an inherited hash of 7 and a lot hash of 10, the result is 31*7 + 10 =
        // 227. With no lot it is 31*7 = 217.
        result = prime * result + ((lote == null) ? 0 : lote.hashCode());
        return result;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="equals">
    @Override
    public boolean equals(Object obj) { 
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The cast below relies on equalsPorClass having accepted obj.
        if (!equalsPorClass(obj)) {
            return false;
        }
        ArticuloConLoteEnDepositoDAO other = (ArticuloConLoteEnDepositoDAO) obj;
        // Identity by id applies only when both sides are persisted. If only one side is
        // persisted, the comparison falls through to the field checks.
        if (estaPersistido() && other.estaPersistido()) {

            return igualPorId(other);
        }

        if (!super.equals(obj)) {
            return false;
        }
        if (lote == null) {
            if (other.lote != null) {
                return false;
            }
        } else if (!getLoteInicializado().equals(other.getLoteInicializado())) {
            return false;
        }

        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="duplicar">
    @Override
    public ArticuloConLoteEnDepositoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        ArticuloConLoteEnDepositoDAO resultado = new ArticuloConLoteEnDepositoDAO();
        // Starts from a fresh instance so that copiarA decides everything carried over.
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public ArticuloConLoteEnDepositoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copiarA">
    public void copiarA(ArticuloConLoteEnDepositoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) { 
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        if(tieneLote()){
            // The lot is duplicated with the same mode, so the copy does not share the original's
            // LoteDAO. With no lot set, the copy's lot stays null.
            entidadDuplicada.setLote(getLoteInicializado().duplicar(modalidadDeCopia));
        }
    }

    public void copiarA(ArticuloConLoteEnDepositoDAO entidadDuplicada) { 
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clonar">
    @Override
    public ArticuloConLoteEnDepositoDAO clonar() {
        // Copies the inherited scalar values and the stock quantities, but not the article,
        // deposit, lot or audit users. The result has no associations.
        ArticuloConLoteEnDepositoDAO resultado = new ArticuloConLoteEnDepositoDAO();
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
        resultado.setCantidadEnStock(getCantidadEnStock());
        resultado.setCantidadEnStockReservado(getCantidadEnStockReservado());
        resultado.setCantidadEnProcesoDeCompra(getCantidadEnProcesoDeCompra());
        return resultado;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="clonarDAO">
    @Override
    public ArticuloConLoteEnDepositoDAO clonarDAO() {
        // Copies the associations as shared references, not duplicates. The article, deposit and
        // lot objects are the same instances as in the source.
        ArticuloConLoteEnDepositoDAO resultado = new ArticuloConLoteEnDepositoDAO();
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
        resultado.setArticulo(getArticulo());
        resultado.setDeposito(getDeposito());
        resultado.setCantidadEnStock(getCantidadEnStock());
        resultado.setCantidadEnStockReservado(getCantidadEnStockReservado());
        resultado.setCantidadEnProcesoDeCompra(getCantidadEnProcesoDeCompra());
        resultado.setLote(getLote());
        return resultado;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="gets">
    @Transient
    public LoteDAO getLoteInicializado() {
        // Replaces the field with what InicializarEntidadDAO returns, so later reads see the
        // initialized lot.
        lote = InicializarEntidadDAO.inicializarLoteDAO(getLote());
        return lote;
    }

    @Transient
    public LoteDAO getLoteInicializadoOCreado() {
        // Creates an empty LoteDAO when none is set, so callers always receive a non-null lot.
        if (lote == null) {
            lote = new LoteDAO();
        }
        return getLoteInicializado();
    }

    // The lot is required both by bean validation and by the mapping. The field starts as null, so
    // setLote must be called before the entity is persisted.
    @NotNull
    @Basic(optional = false)
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    public LoteDAO getLote() {
        return lote;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="sets">
    public void setLote(LoteDAO lote) {
        this.lote = lote;
    }
    // </editor-fold>
}
