/*
 * Persists a potential address as the JPA entity for table domiciliopotencial, joined to its
 * parent's table, with indexes on the bajalogica, altalogica, fechadeultimamodificacion,
 * iduniversal, id and iddeservidor columns. It declares no fields, so all state belongs to
 * PlantillaDeDomicilioDAO. duplicar makes an empty instance and lets copiarA delegate to the
 * parent for the chosen ModalidadDeCopia. clonar and clonarDAO instead copy properties one setter
 * at a time, and clonarDAO also carries users, localidad and geoCodificacion. compareTo orders
 * instances by their toString texts after desacentuar.
 */
package na.server.auto.dao.modelo.clases.geografia;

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
 * Entidad Domicilio potencial (entidad persistente perteneciente a las entidades automáticas dentro del módulo DAO)
 */
@Entity
@Table(name = "domiciliopotencial", indexes = { @Index(columnList = "bajalogica_long", name = "indice_3867"),
        @Index(columnList = "bajalogica", name = "indice_3868"),
        @Index(columnList = "altalogica_long", name = "indice_3869"),
        @Index(columnList = "fechadeultimamodificacion_long", name = "indice_3870"),
        @Index(columnList = "iduniversal", name = "indice_3871"), @Index(columnList = "id", name = "indice_3873"),
        @Index(columnList = "iddeservidor", name = "indice_3874"),
        @Index(columnList = "id, iddeservidor", name = "indice_3875") })
@Inheritance(strategy = InheritanceType.JOINED)
public class DomicilioPotencialDAO extends PlantillaDeDomicilioDAO {

    // Needed by JPA, and used by duplicar, both clone methods and getInstanciaParaDuplicar to
    // create empty targets.
    public DomicilioPotencialDAO() {
        super();
    }

    /**
     * Constructor con ID compuesto
     *
     * @param iDCompuesto
     *            ID compuesto
     */
    public DomicilioPotencialDAO(IDCompuestoDAO iDCompuesto) {
        // Forwards the composed id to the parent without further handling.
        super(iDCompuesto);
    }

    /**
     * Constructor con ID simple
     *
     * @param id
     *            ID simple
     */
    public DomicilioPotencialDAO(Long id) {
        // Forwards a single Long id to the parent without further handling.
        super(id);
    }

    @Override
    public boolean estaPersistidoEnCascada() {
        // The result always equals the parent's check, since this class declares no members of its
        // own that would add a condition.
        if (!super.estaPersistidoEnCascada()) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object obj) {

        // With null the method returns 1 without touching any text, so this instance sorts after
        // null. Otherwise the argument may be of any type: its toString and this object's toString
        // both pass through desacentuar, and their String comparison decides the sign, with 0 when
        // the two results match.
        if (obj != null) {
            return CaracteresUtilesDTO.desacentuar(toString())
                    .compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        return 1;
    }

    @Override
    public DomicilioPotencialDAO duplicar(ModalidadDeCopia modalidadDeCopia) {

        DomicilioPotencialDAO resultado;

        // The target begins empty, so it holds only what copiarA writes for the given modalidad.
        resultado = new DomicilioPotencialDAO();
        copiarA(resultado, modalidadDeCopia);
        return resultado;
    }

    @Override
    public DomicilioPotencialDAO duplicar() {
        // A call with no argument defaults to ModalidadDeCopia.COMPLETA.
        return duplicar(ModalidadDeCopia.COMPLETA);
    }

    /**
     * Copia las propiedades propias de esta clase a otra
     *
     * @param entidadDuplicada
     *            entidad a la cual se copia esta entidad
     * @param modalidadDeCopia
     *            modalidad de copia
     */
    public void copiarA(DomicilioPotencialDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        // Every property being inherited, the parent's copiarA does all the copying and applies
        // the modalidad.
        super.copiarA(entidadDuplicada, modalidadDeCopia);
    }

    /**
     * Copia las propiedades propias de esta clase a otra,
     * con modalidad de copia COMPLETA
     *
     * @param entidadDuplicada
     *            entidad a la cual se copia esta entidad
     * @see na.server.auto.dao.modelo.clases.geografia.DomicilioPotencialDAO#copiarA
     */
    public void copiarA(DomicilioPotencialDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }

    /**
     * Clona esta entidad persistente, instanciando y seteando
     * sus propiedades básicas (sin usuarios, localidad ni geocodificación)
     *
     * @return entidad clonada
     */
    @Override
    public DomicilioPotencialDAO clonar() {

        DomicilioPotencialDAO resultado;

        // Created with the no-argument constructor, and no id setter follows, so the clone does
        // not receive this entity's id.
        resultado = new DomicilioPotencialDAO();
        // Sets the version, logical-status, tracking and security values, then the address fields.
        // The two user references, localidad and geoCodificacion are not set, which is the
        // difference from clonarDAO.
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
        resultado.setCalle(getCalle());
        resultado.setAltura(getAltura());
        resultado.setAlturaEnTexto(getAlturaEnTexto());
        resultado.setTorre(getTorre());
        resultado.setPiso(getPiso());
        resultado.setDepartamento(getDepartamento());
        resultado.setUnidadFuncional(getUnidadFuncional());
        resultado.setCodigoPostal(getCodigoPostal());
        resultado.setEntreCalles(getEntreCalles());
        resultado.setPartido(getPartido());
        resultado.setZonaOBarrio(getZonaOBarrio());
        resultado.setObservaciones(getObservaciones());
        return resultado;
    }

    /**
     * Clona esta entidad persistente, instanciando y seteando
     * también usuarios, localidad y geocodificación
     *
     * @return entidad clonada
     */
    @Override
    public DomicilioPotencialDAO clonarDAO() {

        DomicilioPotencialDAO resultado;

        // Another blank instance that gets no id. It takes the same values clonar sets and adds
        // both user references, localidad and geoCodificacion.
        resultado = new DomicilioPotencialDAO();
        resultado.setVersion(getVersion());
        resultado.setBajaLogica(getBajaLogica());
        resultado.setAltaLogica(getAltaLogica());
        resultado.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        // The last-modifying and creating users are copied only in this method.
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
        resultado.setCalle(getCalle());
        resultado.setAltura(getAltura());
        resultado.setAlturaEnTexto(getAlturaEnTexto());
        resultado.setTorre(getTorre());
        resultado.setPiso(getPiso());
        resultado.setDepartamento(getDepartamento());
        resultado.setUnidadFuncional(getUnidadFuncional());
        resultado.setCodigoPostal(getCodigoPostal());
        // localidad is set between codigoPostal and entreCalles; clonar leaves it out.
        resultado.setLocalidad(getLocalidad());
        resultado.setEntreCalles(getEntreCalles());
        resultado.setPartido(getPartido());
        resultado.setZonaOBarrio(getZonaOBarrio());
        resultado.setObservaciones(getObservaciones());
        // geoCodificacion is set last and, like localidad, appears only in this clone.
        resultado.setGeoCodificacion(getGeoCodificacion());
        return resultado;
    }

    // @Transient stops JPA from mapping this get-prefixed method as a persistent property. It
    // returns a fresh DomicilioPotencialDAO, so callers using the parent type obtain this concrete
    // class.
    @Override
    @Transient
    protected PlantillaDeDomicilioDAO getInstanciaParaDuplicar() {
        return new DomicilioPotencialDAO();
    }

}
