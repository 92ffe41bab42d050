/*
 * JPA entity stored in table retirodevaloresdeperiododecaja, with indexes on tesorero_id and on
 * shared audit and id columns. It declares no fields of its own. Its state comes from
 * PlantillaDeValoresConUsuarioDAO, and it re-annotates the inherited getValoresRendidos getter
 * only to set fetch and cascade. duplicar fills a fresh instance through copiarA, while clonar and
 * clonarDAO build a new instance and copy fields one setter at a time.
 */
package na.server.auto.dao.modelo.clases.caja;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import na.server.auto.dao.modelo.clases.pagos.ValorDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * With JOINED inheritance, each row of this type is split between this table and the tables of its
 * parent classes, matched by primary key.
 */
@Entity
@Table(name = "retirodevaloresdeperiododecaja", indexes = {
    @Index(columnList = "tesorero_id", name = "indice_925"),
    @Index(columnList = "bajalogica_long", name = "indice_926"),
    @Index(columnList = "bajalogica", name = "indice_927"),
    @Index(columnList = "altalogica_long", name = "indice_928"),
    @Index(columnList = "fechadeultimamodificacion_long", name = "indice_929"),
    @Index(columnList = "iduniversal", name = "indice_930"),
    @Index(columnList = "id", name = "indice_932"),
    @Index(columnList = "iddeservidor", name = "indice_933"),
    @Index(columnList = "id, iddeservidor", name = "indice_934")
})
@Inheritance(strategy = InheritanceType.JOINED)
public class RetiroDeValoresDePeriodoDeCajaDAO extends PlantillaDeValoresConUsuarioDAO {
    // #GENERADOR_DECLARACIONES_AUTODAO

    public RetiroDeValoresDePeriodoDeCajaDAO() {
        // duplicar, clonar and clonarDAO all start from this constructor, so any defaults the
        // parent sets here are the base that their setters overwrite.
        super();
        // #GENERADOR_CONSTRUCTORES_SIN_PARAMETROS_AUTODAO
    }

    public RetiroDeValoresDePeriodoDeCajaDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
        // #GENERADOR_CONSTRUCTORES_CON_PARAMETROS_AUTODAO
    }

    public RetiroDeValoresDePeriodoDeCajaDAO(Long id) {
        super(id);
        // #GENERADOR_CONSTRUCTORES_CON_PARAMETROS_AUTODAO
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        // The parent's check runs first, and a false there ends the method at once. This class
        // adds no checks of its own, so a true from the parent yields true.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        // #GENERADOR_ESTA_PERSISTIDO_EN_CASCADA_AUTODAO
        return true;
    }

    // #GENERADOR_MEDODOS_EXTRA_AUTODAO
    @Override
    public int compareTo(Object obj) {
        // A null argument returns 1, so this entity sorts after null. Otherwise both toString
        // texts go through CaracteresUtilesDTO.desacentuar and are compared with String.compareTo,
        // so the order follows the converted texts, not ids.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(this.toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        return 1;
    }

    @Override
    public RetiroDeValoresDePeriodoDeCajaDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        RetiroDeValoresDePeriodoDeCajaDAO resultado = new RetiroDeValoresDePeriodoDeCajaDAO();
        this.copiarA(resultado, ModalidadDeCopia.COMPLETA);
        return resultado;
    }

    @Override
    public RetiroDeValoresDePeriodoDeCajaDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    public void copiarA(RetiroDeValoresDePeriodoDeCajaDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // All copied state comes from the parent's copiarA, since this class has no fields of its
        // own to add.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
        // #GENERADOR_COPIAR_A_AUTODAO
    }

    public void copiarA(RetiroDeValoresDePeriodoDeCajaDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    @Override
    public RetiroDeValoresDePeriodoDeCajaDAO clonar() {
        // clonar copies the persistence and security metadata and observaciones. It does not copy
        // the creating or last-modifying user, the tesorero or the valoresRendidos list, and it
        // sets no id on the result.
        RetiroDeValoresDePeriodoDeCajaDAO resultado = new RetiroDeValoresDePeriodoDeCajaDAO();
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
        // #GENERADOR_CLONAR_AUTODAO
        resultado.setObservaciones(getObservaciones());
        return resultado;
    }

    @Override
    public RetiroDeValoresDePeriodoDeCajaDAO clonarDAO() {
        // clonarDAO differs from clonar by also copying usuarioDeUltimaModificacion,
        // usuarioDeCreacion and tesorero. The valoresRendidos list is still left out and no id is
        // set.
        RetiroDeValoresDePeriodoDeCajaDAO resultado = new RetiroDeValoresDePeriodoDeCajaDAO();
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
        // #GENERADOR_CLONAR_AUTODAO
        resultado.setTesorero(getTesorero());
        resultado.setObservaciones(getObservaciones());
        return resultado;
    }
    //##ABAJO_GENERADOR_INFO_ADICIONAL
    // #GENERADOR_INFO_ADICIONAL_AUTODAO

    @Override
    @ManyToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    public List<ValorDAO> getValoresRendidos() {
        // The override only carries the mapping: a lazily loaded many-to-many whose operations all
        // cascade to the ValorDAO entries, so removing this entity also removes the values in its
        // list.
        return super.getValoresRendidos();
    }

}
