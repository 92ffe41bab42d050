/*
 * Maps a backup file descriptor as a JPA entity with its own table, joined to the parent
 * descriptor's table, and declares no fields of its own. There are two ways to copy it. duplicar
 * builds a fresh instance and hands it to copiarA, which passes straight to the parent's copy
 * logic with the chosen copy mode. clonar and clonarDAO instead set a fixed list of inherited
 * values one by one. Ordering compares the normalized text of toString, and the type always
 * reports that it is not an image.
 */
package na.server.auto.dao.modelo.clases.respaldo;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import na.server.auto.dao.modelo.clases.multimedia.DescriptorDeArchivoDAO;
import na.server.auto.dao.modelo.clases.persistencia.IDCompuestoDAO;
import na.shared.core.etc.herramientas.constantes.enumerados.ModalidadDeCopia;
import na.shared.core.herramientas.html.CaracteresUtilesDTO;

/**
 * The indexes cover the logical deletion and creation columns, the last-modification timestamp,
 * the universal id, and the id and server id both alone and as a pair, all declared under this
 * table's name.
 */
@Entity
@Table(indexes = {@Index(columnList = "bajalogica_long", name = "indice_9498"), @Index(columnList = "bajalogica", name = "indice_9499"), @Index(columnList = "altalogica_long", name = "indice_9500"), @Index(columnList = "fechadeultimamodificacion_long", name = "indice_9501"), @Index(columnList = "iduniversal", name = "indice_9502"), @Index(columnList = "id", name = "indice_9504"), @Index(columnList = "iddeservidor", name = "indice_9505"), @Index(columnList = "id, iddeservidor", name = "indice_9506")}, name = "descriptordearchivoderespaldo")
@Inheritance(strategy = InheritanceType.JOINED)
public class DescriptorDeArchivoDeRespaldoDAO extends DescriptorDeArchivoDAO {
    public DescriptorDeArchivoDeRespaldoDAO() {
        super();
    }


    public DescriptorDeArchivoDeRespaldoDAO(IDCompuestoDAO iDCompuesto) {
        super(iDCompuesto);
    }


    public DescriptorDeArchivoDeRespaldoDAO(Long id) {
        super(id);
    }


    // Adds no check of its own, so the result is exactly what the parent's cascade check returns.
    @Override
    public boolean estaPersistidoEnCascada() {
        if ( !super.estaPersistidoEnCascada() ) {
            return false;
        }

        return true;
    }


    // Both toString texts pass through CaracteresUtilesDTO.desacentuar before a plain
    // String.compareTo, so order follows the normalized text rather than the raw one. A null
    // argument returns 1, which places this object after null.
    @Override
    public int compareTo(Object obj) {
        if ( obj != null ) {
            return CaracteresUtilesDTO.desacentuar(toString()).compareTo(CaracteresUtilesDTO.desacentuar(obj.toString()));
        }
        else {
            return 1;
        }
    }


    // The caller's copy mode is forwarded unchanged to copiarA, so that mode decides what the
    // parent copies into the new instance.
    @Override
    public DescriptorDeArchivoDeRespaldoDAO duplicar(ModalidadDeCopia modalidadDeCopia) {
        DescriptorDeArchivoDeRespaldoDAO entidadDuplicada = new DescriptorDeArchivoDeRespaldoDAO();
        copiarA(entidadDuplicada, modalidadDeCopia);
        return entidadDuplicada;
    }


    // Defaults to the complete copy mode.
    @Override
    public DescriptorDeArchivoDeRespaldoDAO duplicar() {
        return duplicar(ModalidadDeCopia.COMPLETA);
    }


    // Only the parent's fields are copied, because this type declares none. Any field added here
    // would have to be copied after this super call.
    public void copiarA(DescriptorDeArchivoDeRespaldoDAO entidadDuplicada, ModalidadDeCopia modalidadDeCopia) {
        super.copiarA(entidadDuplicada, modalidadDeCopia);
    }


    public void copiarA(DescriptorDeArchivoDeRespaldoDAO entidadDuplicada) {
        copiarA(entidadDuplicada, ModalidadDeCopia.COMPLETA);
    }


    // Copies the version, logical dates, universal id, persisted class, migration ids, security
    // levels, managed company, ordinal, search text and the file name, original name, path and
    // identification code through setters. The creating and last-modifying users are left unset on
    // the clone.
    @Override
    public DescriptorDeArchivoDeRespaldoDAO clonar() {
        DescriptorDeArchivoDeRespaldoDAO clon = new DescriptorDeArchivoDeRespaldoDAO();
        clon.setVersion(getVersion());
        clon.setBajaLogica(getBajaLogica());
        clon.setAltaLogica(getAltaLogica());
        clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        clon.setIdUniversal(getIdUniversal());
        clon.setClasePersistida(getClasePersistida());
        clon.setIdDeMigracion(getIdDeMigracion());
        clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        clon.setUsoInterno(getUsoInterno());
        clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        clon.setOrdinal(getOrdinal());
        clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        clon.setNombreDelArchivo(getNombreDelArchivo());
        clon.setNombreOriginalDelArchivo(getNombreOriginalDelArchivo());
        clon.setRutaDelArchivo(getRutaDelArchivo());
        clon.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
        return clon;
    }


    // Sets the same values as clonar plus the creation and last-modification users, so the two
    // methods must be edited together whenever a copied field is added.
    @Override
    public DescriptorDeArchivoDeRespaldoDAO clonarDAO() {
        DescriptorDeArchivoDeRespaldoDAO clon = new DescriptorDeArchivoDeRespaldoDAO();
        clon.setVersion(getVersion());
        clon.setBajaLogica(getBajaLogica());
        clon.setAltaLogica(getAltaLogica());
        clon.setFechaDeUltimaModificacion(getFechaDeUltimaModificacion());
        clon.setUsuarioDeUltimaModificacion(getUsuarioDeUltimaModificacion());
        clon.setUsuarioDeCreacion(getUsuarioDeCreacion());
        clon.setIdUniversal(getIdUniversal());
        clon.setClasePersistida(getClasePersistida());
        clon.setIdDeMigracion(getIdDeMigracion());
        clon.setIdDeMigracionComoTexto(getIdDeMigracionComoTexto());
        clon.setUsoInterno(getUsoInterno());
        clon.setNivelDeSeguridadDeLectura(getNivelDeSeguridadDeLectura());
        clon.setNivelDeSeguridadDeEscritura(getNivelDeSeguridadDeEscritura());
        clon.setIdDeEmpresaGestionada(getIdDeEmpresaGestionada());
        clon.setOrdinal(getOrdinal());
        clon.setTextoDeBusquedaDeEntidadPersistente(getTextoDeBusquedaDeEntidadPersistente());
        clon.setNombreDelArchivo(getNombreDelArchivo());
        clon.setNombreOriginalDelArchivo(getNombreOriginalDelArchivo());
        clon.setRutaDelArchivo(getRutaDelArchivo());
        clon.setCodigoDeIdentificacion(getCodigoDeIdentificacion());
        return clon;
    }


    // Always false for backup descriptors. @Transient keeps this getter-style method out of the
    // column mapping.
    @Override
    @Transient
    public boolean esUnaImagen() {
        return false;
    }

}
